/*
 * Resource-bundle key for the compare simulation scenarios menu item, plus the inherited key.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface ICompareSimulationScenarios extends IOracleGuiActionConstants {

    String COMPARE_SIMULATION_SCENARIOS_PREFIX = "MAINWND.MAINMENU.COMPARE_SIMULATION_SCENARIOS.MNI";
}
