/*
 * Contract for the import dialog model: it accepts an import file, returning false when the file
 * is refused, and exposes the import options it fills.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;

public interface IXMLImportModel extends INodeActionGetter, IUserSettings {

    public abstract boolean setImportFile(String p_strFile);

    public abstract IXMLImportOptions getImportOptions();

}
