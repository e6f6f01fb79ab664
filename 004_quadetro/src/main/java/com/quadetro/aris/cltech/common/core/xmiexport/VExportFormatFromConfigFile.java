/*
 * Describes one export format as listed by IXMIExportCompBI.getExportFormats: a name, a display
 * name, a description and four boolean flags. The same object is referenced from
 * VExportConfiguration as the format chosen for an export, and _getCLID returns a fixed identifier
 * string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportFormatFromConfigFile
    implements Serializable, ICLObject
{

    public VExportFormatFromConfigFile()
    {
    }

    /**
     * Copies the three strings and four flags into their fields in argument order; the no-arg form
     * leaves the strings null and every flag false.
     */
    public VExportFormatFromConfigFile(String exportFormatName, String exportFormatDisplayName, String exportFormatDescription, boolean bEnableOpenTag, boolean bEnableEmbeddedTag, boolean bEnableGUIDAsTagValue, boolean 
            bGUIDAsTagValue)
    {
        m_sExportFormatName = exportFormatName;
        m_sExportFormatDisplayName = exportFormatDisplayName;
        m_sExportFormatDescription = exportFormatDescription;
        m_bEnableOpenTag = bEnableOpenTag;
        m_bEnableEmbeddedTag = bEnableEmbeddedTag;
        m_bEnableGUIDAsTagValue = bEnableGUIDAsTagValue;
        m_bGUIDAsTagValue = bGUIDAsTagValue;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VExportFormatFromConfigFile:1.0";
    }

    public String m_sExportFormatName;
    public String m_sExportFormatDisplayName;
    public String m_sExportFormatDescription;
    public boolean m_bEnableOpenTag;
    public boolean m_bEnableEmbeddedTag;
    public boolean m_bEnableGUIDAsTagValue;
    /**
     * Kept separate from m_bEnableGUIDAsTagValue: the constructor takes the two as distinct
     * arguments, so neither is derived from the other.
     */
    public boolean m_bGUIDAsTagValue;
    static final long serialVersionUID = 6620170053032887348L;
}
