package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * <p>Marker interface for UML diagrams.</p>
 */

@Arishelp(alias = "UmlDiagram", tocpath={"COMPONENT_INTERFACES", "UML"})
public interface IUmlDiagram {
	
}
