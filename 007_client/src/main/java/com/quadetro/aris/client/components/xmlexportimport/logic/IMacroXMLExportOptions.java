/*
 * Export options for macros, which add a list of export languages, given as locales, to the common
 * export settings.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.IXMLCommonExportOptions;

import java.util.Locale;

public interface IMacroXMLExportOptions extends IXMLCommonExportOptions {

    public abstract Locale[] getExportLanguages();

    public abstract void setExportLanguages(Locale[] p_exportLanguages);
}
