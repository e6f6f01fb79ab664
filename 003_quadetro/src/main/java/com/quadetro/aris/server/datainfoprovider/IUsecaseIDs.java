package com.quadetro.aris.server.datainfoprovider;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * IDs of the use cases that can be used to load data. The actual functionality
 * that is associated with a use case ID is defined in the algorithm factory
 * class.
 * 
 */
public interface IUsecaseIDs extends IUsecaseBaseIDs {

	/**
	 * Load attribute data for a model.
	 */
	public static final int UCID_UML_GETMODELS = 23001;

	/**
	 * Load all definitions and connections for a model.
	 */
	public static final int UCID_UML_GETDEFINITIONS = 23002;

	/**
	 * Load nested relations for a list of connections.
	 */
	public static final int UCID_UML_GETNESTEDRELATIONS = 23003;

	/**
	 * Load attributes of the object.
	 */
	public static final int UCID_UML_GETATTRIBUTES = 23004;

	/**
	 * Load required connection ends for a set of connections.
	 */
	public static final int UCID_UML_GETBASECXNENDS = 23005;

	/**
	 * Returns the basic attributes for the requested models.
	 */
	public static final int UCID_UML_GETMODELS_MERGE = 23006;

	/**
	 * Returns the basic attributes for the definitions with the requested names
	 * (semantic merge mode). This mode provides any parameters. You can only
	 * select a file ID AND item IDs, so the mode cannot be AXIM_AImportContext.
	 */
	public static final int UCID_UML_GET_DEFINITIONS = 23007;

	/**
	 * Returns the connections for a list of models.
	 */
	public static final int UCID_UML_GET_CONNECTIONS = 23008;

	/**
	 * Returns the namespaces their attributes.
	 */
	public static final int UCID_UML_GET_NAMESPACES = 23009;

	/**
	 * Returns the groups, their attributes, and models.
	 */
	public static final int UCID_UML_GET_GROUPS_ATTRIBUTES_LANGUAGES = 23010;
	
	
	/**
	 * Returns nested diagrams of a list of diagrams.
	 */
	public static final int UCID_UML_GET_NESTED_DIAGRAMS = 23011;

	
	/** 
	 * Returns the missing object definitions for a list of OIDs needed for an entire model.
	 */
	public static final int UCID_UML_GETMISSING_OBJDEFS = 23012;
}
