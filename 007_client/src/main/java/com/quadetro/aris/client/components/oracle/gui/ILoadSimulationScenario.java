/*
 * Resource-bundle key for the load simulation scenario menu item, plus the inherited key.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface ILoadSimulationScenario extends IOracleGuiActionConstants {

    String LOAD_SIMULATION_SCENARIO_PREFIX = "MAINWND.MAINMENU.LOAD_SIMULATION_SCENARIO.MNI";
}
