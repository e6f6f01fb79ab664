package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Serializable export settings whose public fields VExportConfigurationConvertor copies one by
 * one; a new field must be added there in both directions or it is dropped.
 */
public class VExportConfiguration implements Serializable, ITLObject
{
    static final long serialVersionUID = -697934810442518727L;
    
    /**
     * The selected format for the export.
     */
	public VExportFormatFromConfigFile m_ExportFormat;
	
    /**
     * Whether attribute flags are used.
     */
	public boolean m_bShouldUseAttributeFlags;
	
    /**
     * Export attributes in separate tags.
     */
    public boolean m_bExportAttributesAsOpenTag;
    
	/**
     * Export attributes as embedded xml
     */
	public boolean m_bExportAttributesAsEmbedded;
	
    /**
     * Export GUID as tag value.
     */
    public boolean m_bGUIDAsTagValue;

    
    /**
     * Leaves m_ExportFormat null and every flag false.
     */
    public VExportConfiguration()
    {
    }

    public VExportConfiguration(VExportFormatFromConfigFile exportFormat, boolean shouldUseAttributeFlags, boolean exportAttributesAsOpenTag, boolean exportAttributesAsEmbedded, boolean exportGUIDAsTagValue)
    {
        m_ExportFormat = exportFormat;
        m_bShouldUseAttributeFlags = shouldUseAttributeFlags;
        m_bExportAttributesAsOpenTag = exportAttributesAsOpenTag;
        m_bExportAttributesAsEmbedded = exportAttributesAsEmbedded;
        m_bGUIDAsTagValue = exportGUIDAsTagValue;
    }
}
