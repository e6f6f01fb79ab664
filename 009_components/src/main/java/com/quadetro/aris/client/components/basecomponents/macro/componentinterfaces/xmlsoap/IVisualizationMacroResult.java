/*
 * Macro action result holding an access diagram and a UML component diagram, the same two model
 * getters that the service description import result declares.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroActionResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

public interface IVisualizationMacroResult
extends IMacroActionResult {
    public IModel getAccessDiagram();

    public IModel getUMLComponentDiagram();
}
