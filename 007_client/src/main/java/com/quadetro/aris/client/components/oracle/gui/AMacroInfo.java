/*
 * A fixed set of macro descriptors, each pairing a script id with output settings. Because both
 * constructors are private, the public static constants are the only instances. Action handlers
 * pass one to executeMacro to pick the script to run. The two results constants carry output
 * format 3, the client documents directory and an HTML file name. All the other constants use the
 * defaults: -1 and empty strings.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.AClientPath;

public class AMacroInfo implements IMacroInfo {
    
    private static final String ACCEPT_IT_UPDATE_GUID = "Oracle_BPA_Suite/273562d0-cdbf-11dc-689d-e29bd1495765";
    private static final String DECLINE_IT_UPDATE_GUID = "Oracle_BPA_Suite/165c5630-cdbf-11dc-689d-e29bd1495765";
    
    private static final String CHECK_UPDATE_BY_IT_GUID = "Oracle_BPA_Suite/79a6c9a0-9dfe-11dc-2b41-856af8451992";

    private static final String LOAD_SIMULATION_SCENARIO_GUID = "Oracle_BPA_Suite/82de6810-0c9f-11dd-4b7e-d1bbe68f61cf";
    private static final String SAVE_SIMULATION_SCENARIO_GUID = "Oracle_BPA_Suite/5ba71480-0ca0-11dd-4b7e-d1bbe68f61cf";
    private static final String COMPARE_SIMULATION_SCENARIOS_GUID = "Oracle_BPA_Suite/7cf8e350-0cb6-11dd-4b7e-d1bbe68f61cf";
    private static final String GENERATE_HTML_SIMULATION_RESULTS_GUID = "Oracle_BPA_Suite/11124d50-0d80-11dd-4b7e-d1bbe68f61cf";

	private static final String DISPLAY_SIMULATION_RESULTS_GUID = "Oracle_BPA_Suite/10da8430-2632-11de-7dcb-00188bd178c6";
	
    private static final String CHECK_TASKS_GUID = "Oracle_BPA_Suite/0933f5d0-9df9-11dc-2b41-856af8451992";
    
    public static final AMacroInfo ACCEPT_IT_UPDATE = new AMacroInfo(ACCEPT_IT_UPDATE_GUID);
    public static final AMacroInfo DECLINE_IT_UPDATE = new AMacroInfo(DECLINE_IT_UPDATE_GUID);
    
    public static final AMacroInfo CHECK_UPDATE_BY_IT = new AMacroInfo(CHECK_UPDATE_BY_IT_GUID);
    
    public static final AMacroInfo LOAD_SIMULATION_SCENARIO = new AMacroInfo(LOAD_SIMULATION_SCENARIO_GUID);
    public static final AMacroInfo SAVE_SIMULATION_SCENARIO = new AMacroInfo(SAVE_SIMULATION_SCENARIO_GUID);
    public static final AMacroInfo COMPARE_SIMULATION_SCENARIOS = new AMacroInfo(COMPARE_SIMULATION_SCENARIOS_GUID);
    /**
     * The documents directory is read once, when the class is initialised. The stored path does
     * not follow later changes to that directory.
     */
    public static final AMacroInfo GENERATE_HTML_SIMULATION_RESULTS = new AMacroInfo(GENERATE_HTML_SIMULATION_RESULTS_GUID, 3, AClientPath.getDocumentsDir(), "result.html");
    
	/**
	 * Uses the same output format and directory as GENERATE_HTML_SIMULATION_RESULTS, but a
	 * different file name.
	 */
	public static final AMacroInfo DISPLAY_SIMULATION_RESULTS = new AMacroInfo(DISPLAY_SIMULATION_RESULTS_GUID, 3, AClientPath.getDocumentsDir(), "DisplaySimulationResults.html");

    public static final AMacroInfo CHECK_TASKS = new AMacroInfo(CHECK_TASKS_GUID);
    
	/**
	 * All four fields are final and set only by the constructor, so every constant is immutable
	 * once the class is loaded.
	 */
	private final String scriptId;
	private final int outputFormat;
	private final String outputPath;
	private final String outputFileName;
	
    /**
     * Returns the full id string, including the part before the slash.
     */
    public String getScriptID() {
        return scriptId;
    }

    public int getOutputFormat() {
        return outputFormat;
    }

    public String getOutputPath() {
		return outputPath;
	}

	public String getOutputFileName() {
		return outputFileName;
	}

    /**
     * Delegates with -1 and empty path and file name for macros that set no output file.
     */
    private AMacroInfo(String scriptID) {
        this(scriptID, -1, "", "");
    }

    private AMacroInfo(String scriptID, int outputFormat, String outputPath, String outputFileName) {
        this.scriptId = scriptID;
        this.outputFormat = outputFormat;
		this.outputPath = outputPath;
		this.outputFileName = outputFileName;
    }

}
