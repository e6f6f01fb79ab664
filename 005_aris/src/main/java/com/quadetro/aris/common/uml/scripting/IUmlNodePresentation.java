package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Represents an UML presentation of a node in an UML diagram.
 */
@Arishelp(tocpath = {"COMPONENT_INTERFACES" , "UML"}, alias = "UmlNodePresentation")
public interface IUmlNodePresentation extends IUmlPresentation {
}
