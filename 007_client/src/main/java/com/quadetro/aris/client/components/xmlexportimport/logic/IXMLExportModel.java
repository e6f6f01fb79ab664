/*
 * Contract for the export dialog model. It offers all database languages, accepts the chosen
 * languages, export file and overwrite flag, and exposes the resulting export options and the
 * languages selected last time.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;

import java.util.Locale;
import java.util.Set;

public interface IXMLExportModel extends INodeActionGetter, IUserSettings {

    public abstract Locale[] getAllDatabaseLanguages();

    public abstract void setExportLanguages(Locale[] p_locales);

    public abstract boolean setExportFile(String p_strFile, boolean p_bSilent);

    public abstract IXMLExportOptions getExportOptions();

    public abstract Set getLastSelectedLanguages();

    public abstract boolean getOverwriteExisting();

    public abstract void setOverwriteExisting(boolean p_overwrite);
}
