/*
 * Carries the export format chosen for a run plus four boolean switches for how attributes and
 * GUIDs are written, and travels inside VExportProperties2 to startExport2. _getCLID returns a
 * fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportConfiguration
    implements Serializable, ICLObject
{

    public VExportConfiguration()
    {
    }

    /**
     * Assigns each argument to its field in order, keeping the format by reference; the no-arg
     * constructor leaves the format null and every flag false.
     */
    public VExportConfiguration(VExportFormatFromConfigFile exportFormat, boolean shouldUseAttributeFlags, boolean exportAttributesAsOpenTag, boolean exportAttributesAsEmbedded, boolean GUIDAsTagValue)
    {
        m_ExportFormat = exportFormat;
        m_bShouldUseAttributeFlags = shouldUseAttributeFlags;
        m_bExportAttributesAsOpenTag = exportAttributesAsOpenTag;
        m_bExportAttributesAsEmbedded = exportAttributesAsEmbedded;
        m_bGUIDAsTagValue = GUIDAsTagValue;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VExportConfiguration:1.0";
    }

    public VExportFormatFromConfigFile m_ExportFormat;
    public boolean m_bShouldUseAttributeFlags;
    public boolean m_bExportAttributesAsOpenTag;
    public boolean m_bExportAttributesAsEmbedded;
    /**
     * Set only from the constructor's last argument, independently of the field with the same name
     * in VExportFormatFromConfigFile.
     */
    public boolean m_bGUIDAsTagValue;
    static final long serialVersionUID = -2929352077069558064L;
}
