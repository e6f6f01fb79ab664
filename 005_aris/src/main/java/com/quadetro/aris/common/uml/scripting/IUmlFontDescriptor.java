/*
 * Declares no methods; only its script-help annotation gives it content.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp(alias = "UmlFontDescriptor", tocpath={"COMPONENT_INTERFACES", "UML"})
public interface IUmlFontDescriptor
{
}
