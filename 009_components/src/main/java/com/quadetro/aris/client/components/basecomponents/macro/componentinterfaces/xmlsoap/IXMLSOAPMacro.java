/*
 * Macro entry point for importing service and data descriptions, exporting service descriptions
 * and handling the SOA profile. Each create method returns exactly the options type that the
 * matching import or export method takes. A caller therefore gets the options here, fills them
 * through their setters and passes them back.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroActionResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;

public interface IXMLSOAPMacro
extends IMacroInterface {
    public IServiceDescriptionImportMacroOptions createServiceDescriptionImportOptions();

    public IServiceDescriptionImportMacroResultContainer importServiceDescription(IServiceDescriptionImportMacroOptions options);

    public IDataDescriptionImportMacroOptions createDataDescriptionImportOptions();

    public IDataDescriptionImportMacroResultContainer importDataDescription(IDataDescriptionImportMacroOptions options);

    public IServiceDescriptionExportMacroOptions createServiceDescriptionExportOptions();

    public IMacroActionResult exportServiceDescription(IServiceDescriptionExportMacroOptions options);

    /**
     * Returns only a boolean for a database, while importSOAProfile takes a target group and
     * returns a full action result.
     */
    public boolean checkSOAProfile(IDatabase database);

    public IMacroActionResult importSOAProfile(IGroup targetGroup);
}
