/*
 * Resource-bundle key for the save simulation scenario menu item, plus the inherited key.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface ISaveSimulationScenario extends IOracleGuiActionConstants {

    String SAVE_SIMULATION_SCENARIO_PREFIX = "MAINWND.MAINMENU.SAVE_SIMULATION_SCENARIO.MNI";
}
