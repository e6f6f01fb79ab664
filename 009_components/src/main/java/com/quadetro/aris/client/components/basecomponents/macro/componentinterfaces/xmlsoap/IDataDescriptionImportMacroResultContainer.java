/*
 * Result of a data description import: adds to the generic macro action result the created UML
 * class diagram model and an array of schema object definitions.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroActionResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface IDataDescriptionImportMacroResultContainer
extends IMacroActionResult {
    public IModel getUMLClassDiagram();

    public IObjDef[] getSchemas();
}
