/*
 * Result of a service description import. Through its parent it also carries the generic action
 * result, the UML class diagram and the schemas. Here it adds an object definition array for each
 * kind of imported definition, plus the access diagram and UML component diagram models.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface IServiceDescriptionImportMacroResultContainer
extends IDataDescriptionImportMacroResultContainer {
    public IObjDef[] getApplicationSystemTypes();

    public IObjDef[] getDefinitions();

    public IObjDef[] getMessages();

    public IObjDef[] getPortTypes();

    public IObjDef[] getBpelPartnerLinkTypes();

    public IObjDef[] getBindings();

    public IObjDef[] getServices();

    public IModel getAccessDiagram();

    public IModel getUMLComponentDiagram();
}
