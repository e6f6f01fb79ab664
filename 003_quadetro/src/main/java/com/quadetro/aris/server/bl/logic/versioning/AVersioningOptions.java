package com.quadetro.aris.server.bl.logic.versioning;

/**
 * The Class AVersioningOptions contains some parameters which are only used in some wrappers. They has the same purpose like entries of the
 * Wizzard UI.
 * 
 */
public class AVersioningOptions {
	/** whether or not the repository server has to produce detailed log output */
	private boolean m_LogDetailed;
	/** the depth (in number of "clicks") in which the repository recurses into the object net. E.g. the depth 1 executes only to content of a model. */
	private int m_ModelDepth;
	/** the flag which enables or disables the recursion into occurrence assignments of model occurrences */
	private boolean m_ConsiderBorderAssignments;
	/**
	 * the flag which enables or disables the recursion into occurrence assignments of connection occurrences to take into account intermodel
	 * connections
	 */
	private boolean m_ConsiderBorderCxnDefs;
	
	/**
	 * Flag which enables or disables that the sub groups of the selected group will be versioned, too.
	 */
	private boolean m_recurseChildGroups;

	/**
	 * Instantiates a new aVersioning wrapper options.
	 * 
	 * @param logDetailed the log detailed
	 * @param modelDepth the model depth
	 * @param considerBorderAssignments the consider border assignments
	 * @param considerBorderCxnDefs the consider border cxn defs
	 * @param recurseChildGroups flag indicating that all sub groups should be versioned, too.
	 */
	public AVersioningOptions(boolean logDetailed, int modelDepth, boolean considerBorderAssignments, boolean considerBorderCxnDefs, boolean recurseChildGroups) {
		// Plain holder with no validation. A zero or negative modelDepth is stored unchanged, and
		// its meaning is left to the wrappers that read it. The three recursion flags are stored
		// independently, so any combination with any depth is accepted. The two border flags cover
		// different occurrence kinds: assignments of model occurrences and of connection
		// occurrences. Enabling one does not imply the other.
		super();
		m_LogDetailed = logDetailed;
		m_ModelDepth = modelDepth;
		m_ConsiderBorderAssignments = considerBorderAssignments;
		m_ConsiderBorderCxnDefs = considerBorderCxnDefs;
		m_recurseChildGroups = recurseChildGroups;
	}

	/**
	 * Checks if is whether or not the repository server has to produce detailed log output.
	 * 
	 * @return true, if is log detailed
	 */
	public boolean isLogDetailed() {
		return m_LogDetailed;
	}

	/**
	 * Gets the depth (in number of "clicks") in which the repository recurses into the object net. E.g. the depth 1 executes only to content of a model.
	 * 
	 * @return the model depth
	 */
	public int getModelDepth() {
		return m_ModelDepth;
	}

	/**
	 * Checks if is whether or not the repository recurses into occurrence assignments of model occurrences.
	 * 
	 * @return true, if is consider border assignments
	 */
	public boolean isConsiderBorderAssignments() {
		return m_ConsiderBorderAssignments;
	}

	/**
	 * Checks if is whether or not the repository recurses into occurrence assignments of connection occurrences to take into account intermodel
	 * connections.
	 * 
	 * @return true, if is consider border cxn defs
	 */
	public boolean isConsiderBorderCxnDefs() {
		return m_ConsiderBorderCxnDefs;
	}
	
	/**
	 * Checks if is whether or not the sub groups will be versioned, too.
	 * 
	 * @return true, if enabled
	 */
	public boolean isRecurseChildGroups() {
		return m_recurseChildGroups;
	}

}
