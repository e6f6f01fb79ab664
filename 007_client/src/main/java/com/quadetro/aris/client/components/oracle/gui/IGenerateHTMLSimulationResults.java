/*
 * Resource-bundle key for the generate HTML simulation results menu item, plus the inherited key.
 */
package com.quadetro.aris.client.components.oracle.gui;

interface IGenerateHTMLSimulationResults extends IOracleGuiActionConstants {

    String GENERATE_HTML_SIMULATION_RESULTS_PREFIX = "MAINWND.MAINMENU.GENERATE_HTML_SIMULATION_RESULTS.MNI";
}
