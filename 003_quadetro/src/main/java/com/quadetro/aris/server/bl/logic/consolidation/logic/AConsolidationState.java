package com.quadetro.aris.server.bl.logic.consolidation.logic;

/**
 * Konstanten des Konsolidationcontrollers
 */
public class AConsolidationState
{
	/**
	 * Initialise parameters
	 */
	public final static AConsolidationState Init = new AConsolidationState("Initialization", "INITIALIZATION"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Loads font style sheet master and slaves from db
	 */
	public final static AConsolidationState LoadFSSMasterAndSlaves = new AConsolidationState("LoadFSSs", "LOADFONTSTYLESHEETS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Loads master and slaves from db
	 */
	public final static AConsolidationState LoadMasterAndSlaves = new AConsolidationState("LoadObjDefs", "LOADOBJDEFS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Consolidate objects
	 */
	public final static AConsolidationState ObjCons = new AConsolidationState("Consolidate", "CONSOLIDATE"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Consolidate font style sheets
	 */
	public final static AConsolidationState FSSCons = new AConsolidationState("Consolidate", "CONSOLIDATEFSS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Consolidate Attributes
	 */
	public final static AConsolidationState AttrCons = new AConsolidationState("AttributeConsolidation", "ATTRIBUTECONSOLIDATION"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * UML reorganisation flags
	 */
	public final static AConsolidationState UmlReorgFlags = new AConsolidationState("UmlReorgFlags", "UMLREORGFLAGS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Searching linked models
	 */
	public final static AConsolidationState SearchLinkedModels = new AConsolidationState("SearchLinkedModels", "SEARCHLINKEDMODELS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Searching for variants
	 */
	public final static AConsolidationState SearchVariants = new AConsolidationState("SearchVariants", "SEARCHVARIANTS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * reassign master (variant and model)
	 */
	public final static AConsolidationState ReassignMaster = new AConsolidationState("ReassignMaster", "REASSIGNMASTER"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Save an object def
	 */
	public final static AConsolidationState Save = new AConsolidationState("Save", "SAVE"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Delete slaves
	 */
	public final static AConsolidationState DeleteSlaves = new AConsolidationState("DeleteSlaves", "DELETESLAVES"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Delete FSS slaves
	 */
	public final static AConsolidationState DeleteFSSSlaves = new AConsolidationState("DeleteSlaves", "DELETEFSSSLAVES"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Delete Relations
	 */
	public final static AConsolidationState DeleteRelations = new AConsolidationState("DeleteRelations", "DELETERELATIONS"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Display name only; it is not unique, since ObjCons and FSSCons both use "Consolidate".
	 */
	private final String m_sStateName;

	/**
	 * Unique key fragment for bundle keys "ID.STATE.INFO.<key>.PGR" and
	 * "ID.STATE.ERROR.<key>.ERR"; changing it requires matching bundle entries.
	 */
	private final String m_sInfoResourceString;

	/**
	 * Store the name
	 * 
	 * @param sStateName
	 *            String os the state
	 * @param sInfoResourceString
	 *            String resource key for property file
	 */
	private AConsolidationState(String sStateName, String sInfoResourceString)
	{
		// The private constructor limits states to the constants above, so states can be compared
		// by identity.
		m_sStateName = sStateName;
		m_sInfoResourceString = sInfoResourceString;
	}

	/**
	 * Returns the name
	 * 
	 * @return String name of state
	 */
	@Override
	public String toString()
	{
		// Returns the display name, which is not unique; use getInfoResourceString to tell states
		// apart.
		return m_sStateName;
	}

	/**
	 * gives the resource string for property file
	 * 
	 * @return String resource string representing this state
	 */
	public String getInfoResourceString()
	{
		return m_sInfoResourceString;
	}
}
