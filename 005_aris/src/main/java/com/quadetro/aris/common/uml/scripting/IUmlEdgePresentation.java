package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * UML diagram edge representation.
 */

@Arishelp(alias = "UmlEdgePresentation", tocpath={"COMPONENT_INTERFACES", "UML"})
public interface IUmlEdgePresentation extends IUmlPresentation {
	
}
