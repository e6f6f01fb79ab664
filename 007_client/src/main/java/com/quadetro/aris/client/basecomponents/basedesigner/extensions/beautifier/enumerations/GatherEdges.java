/*
 * Defines the two edge gathering modes, in and out. The private constructor allows no other
 * instances, and toString returns each mode's constant name.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Diese Klasse definiert Kanten-Gruppierungskonstanten.
 */
public class GatherEdges implements IEnumeration {
	public static final GatherEdges BEAUTIFIER_OPTION_EDGES_GATHER_IN = new GatherEdges("BEAUTIFIER_OPTION_EDGES_GATHER_IN");
	public static final GatherEdges BEAUTIFIER_OPTION_EDGES_GATHER_OUT = new GatherEdges("BEAUTIFIER_OPTION_EDGES_GATHER_OUT");
	
	private String m_gatherEdges;
	
	private GatherEdges(String gathereEdgesMode){
		m_gatherEdges = gathereEdgesMode;
	}
	
	public String toString(){
		return m_gatherEdges;
	}
	
}
