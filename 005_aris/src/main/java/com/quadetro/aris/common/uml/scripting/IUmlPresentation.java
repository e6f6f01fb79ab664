package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Base interface for an UML presentation.
 */
@Arishelp(tocpath = {"COMPONENT_INTERFACES" , "UML"}, alias = "UmlPresentation")
public interface IUmlPresentation {
	/**
	 * @return true, if this presentation is a node, false otherwise
	 */
	boolean isNode();
	
	/**
	 * @return true, if this presentation is an edge, false otherwise
	 */
	boolean isEdge();
}
