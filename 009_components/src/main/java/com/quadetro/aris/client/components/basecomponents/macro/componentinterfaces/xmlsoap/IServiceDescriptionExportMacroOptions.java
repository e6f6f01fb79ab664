/*
 * Export settings for service descriptions. They extend the common export options with the groups
 * and object definitions to export and with flags for referenced WSDLs and concrete parts. A
 * caller sets the file name, zip and schema settings through this same type, because it inherits
 * them.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface IServiceDescriptionExportMacroOptions
extends IExportMacroOptions {
    public IGroup[] getGroupsToBeExported();

    public void setGroupsToBeExported(IGroup[] groupsToBeExported);

    public IObjDef[] getObjectsToBeExported();

    public void setObjectsToBeExported(IObjDef[] objectsToBeExported);

    public boolean getExportReferencedWSDLs();

    public void setExportReferencedWSDLs(boolean exportReferencedWSDLs);

    public boolean getExportConcreteParts();

    public void setExportConcreteParts(boolean exportConcreteParts);
}
