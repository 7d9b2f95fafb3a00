/* Stand-in for a screen of the status-saver module of another maker, which no registry serves:
 * it only opens and says what it stands for. */
package com.cd.statussaver.activity;

public class MainActivity extends StandInScreen {
}
