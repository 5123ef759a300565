/*
 * A concrete activity that adds nothing to LorlalinActivity, so the tests have a class to build.
 */
package lorlalin;

public class MainActivity extends LorlalinActivity {}
