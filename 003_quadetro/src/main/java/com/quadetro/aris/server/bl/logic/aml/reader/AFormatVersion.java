/*
 * Captures the ArisExeVersion attribute of the header element while parsing, so callers can read
 * it afterwards through getFormatVersion; the other callbacks do nothing.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.HeaderInfoObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;

final class AFormatVersion implements HeaderInfoObjectListener,
                                      AMLObjectListener
{
    /**
     * Stays null until startHeaderInfo runs; a second header element would overwrite the earlier
     * value.
     */
    private String m_FormatVersion;

    public String getFormatVersion()
    {
        return m_FormatVersion;
    }
    
    public void startHeaderInfo(IXMLData attributes)
    {
        m_FormatVersion = attributes.getAttribute("ArisExeVersion");
    }

    public void endHeaderInfo(IXMLData attributes)
    {
    }
    
    public void startAML(IXMLData attributes)
    {
    }
    

    public void endAML(IXMLData attributes)
    {
    }
    
}
