package com.quadetro.aris.client.components.oracle.gui;

/**
 * Immutable macro descriptors. The shared constants below are the only instances, since both
 * constructors are private.
 */
public class AMacroInfo implements IMacroInfo {
	
	
	/**
	 * Each string is handed to MacroExecutor unchanged as the script id.
	 */
	private static final String ACCEPT_IT_UPDATE_GUID = "Oracle_BPA_Suite/273562d0-cdbf-11dc-689d-e29bd1495765"; //$NON-NLS-1$
	private static final String DECLINE_IT_UPDATE_GUID = "Oracle_BPA_Suite/165c5630-cdbf-11dc-689d-e29bd1495765"; //$NON-NLS-1$
	private static final String CHECK_UPDATE_BY_IT_GUID = "Oracle_BPA_Suite/79a6c9a0-9dfe-11dc-2b41-856af8451992"; //$NON-NLS-1$
	
	private static final String LOAD_SIMULATION_SCENARIO_GUID = "Oracle_BPA_Suite/82de6810-0c9f-11dd-4b7e-d1bbe68f61cf"; //$NON-NLS-1$
	private static final String SAVE_SIMULATION_SCENARIO_GUID = "Oracle_BPA_Suite/5ba71480-0ca0-11dd-4b7e-d1bbe68f61cf"; //$NON-NLS-1$
	private static final String COMPARE_SIMULATION_SCENARIOS_GUID = "Oracle_BPA_Suite/7cf8e350-0cb6-11dd-4b7e-d1bbe68f61cf"; //$NON-NLS-1$
	private static final String GENERATE_HTML_SIMULATION_RESULTS_GUID = "Oracle_BPA_Suite/11124d50-0d80-11dd-4b7e-d1bbe68f61cf"; //$NON-NLS-1$

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IMacroInfo#getScriptID()
	 */
	public String getScriptID() {
		return scriptId;
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IMacroInfo#getOutputFormat()
	 */
	public int getOutputFormat() {
		return outputFormat;
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IMacroInfo#getOutputPath()
	 */
	public String getOutputPath() {
		return outputPath;
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.IMacroInfo#getOutputFileName()
	 */
	public String getOutputFileName() {
		return outputFileName;
	}

	/**
	 * Every constant below uses this constructor, so each one passes output format -1 and an empty
	 * output path and file name.
	 */
	private AMacroInfo(String scriptId) {
		this(scriptId, -1, "", "");
	}

	private AMacroInfo(String scriptId, int outputFormat, String outputPath, String outputFileName) {
		this.scriptId = scriptId;
		this.outputFormat = outputFormat;
		this.outputPath = outputPath;
		this.outputFileName = outputFileName;
	}

	/**
	 * The GUID strings are compile-time constants, so these static initializers can see them even
	 * though they come first textually.
	 */
	public static final AMacroInfo ACCEPT_IT_UPDATE = new AMacroInfo(ACCEPT_IT_UPDATE_GUID);
	public static final AMacroInfo DECLINE_IT_UPDATE = new AMacroInfo(DECLINE_IT_UPDATE_GUID);
	public static final AMacroInfo CHECK_UPDATE_BY_IT = new AMacroInfo(CHECK_UPDATE_BY_IT_GUID);
	
	public static final AMacroInfo LOAD_SIMULATION_SCENARIO = new AMacroInfo(LOAD_SIMULATION_SCENARIO_GUID);
	public static final AMacroInfo SAVE_SIMULATION_SCENARIO = new AMacroInfo(SAVE_SIMULATION_SCENARIO_GUID);
	public static final AMacroInfo COMPARE_SIMULATION_SCENARIOS = new AMacroInfo(COMPARE_SIMULATION_SCENARIOS_GUID);
	public static final AMacroInfo GENERATE_HTML_SIMULATION_RESULTS = new AMacroInfo(GENERATE_HTML_SIMULATION_RESULTS_GUID);

	private final String scriptId;
	private final int outputFormat;
	private final String outputPath;
	private final String outputFileName;


}
