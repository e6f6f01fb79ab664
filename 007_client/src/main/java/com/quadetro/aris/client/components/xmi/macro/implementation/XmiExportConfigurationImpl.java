/*
 * Adapts an export format read from a configuration file to the XmiExportConfiguration interface.
 * Each getter reads the wrapped format's field on every call, so a change to that format shows up
 * in later calls.
 */
package com.quadetro.aris.client.components.xmi.macro.implementation;

import com.quadetro.aris.client.components.xmi.macro.XmiExportConfiguration;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;

public final class XmiExportConfigurationImpl implements XmiExportConfiguration {
    
    private VExportFormatFromConfigFile exportFormat;
    
    public XmiExportConfigurationImpl(VExportFormatFromConfigFile exportFormat) {
        this.exportFormat = exportFormat;
    }
    
    /**
     * Public beyond the interface so that XmiMacroInterfaceImpl can unwrap the format again when
     * it builds an export container.
     */
    public VExportFormatFromConfigFile getExportFormat() {
        return this.exportFormat;
    }

    public String getInternalName() {
        return this.exportFormat.m_sExportFormatName;
    }

    public String getDisplayName() {
        return this.exportFormat.m_sExportFormatDisplayName;
    }

    public String getDescription() {
        return this.exportFormat.m_sExportFormatDescription;
    }

    /**
     * These three flags decide whether XmiExportOptionsImpl accepts the matching setter calls or
     * keeps its current value.
     */
    public boolean isTagAttributeOptionAllowed() {
        return this.exportFormat.m_bEnableOpenTag;
    }

    public boolean isEmbeddedTagOptionAllowed() {
        return this.exportFormat.m_bEnableEmbeddedTag;
    }

    public boolean isGuidsAsTaggedValuesOptionAllowed() {
        return this.exportFormat.m_bEnableGUIDAsTagValue;
    }

}
