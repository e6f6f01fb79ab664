/*
 * Defines the beautifier features as constant instances that differ only by identity, because the
 * class keeps no state and does not override equals. Callers pass arrays of these constants to
 * IBeautifier to enable or disable features.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Die noetige Grundlagen fuer Feature-IDs
 */
public class BeautifierFeatureID implements IEnumeration {

	/**
	 * Each constant is a separate new instance, so comparing with == gives the same result as
	 * equals.
	 */
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_ADJUST_SIZE_OF_NODES = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_ALIGN_NODES = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_ELIMINATE_NODES_OVERLAP = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_ELIMINATE_EDGES_OVERLAP = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_REROUTE_EDGES = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_ALIGN_TO_GRID = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_RECOGNIZE_ELEMENTS = new BeautifierFeatureID(); 
	public static final BeautifierFeatureID BEAUTIFIER_FEATURE_ID_DISTRIBUTE_ELEMENTS = new BeautifierFeatureID(); 
	
}
