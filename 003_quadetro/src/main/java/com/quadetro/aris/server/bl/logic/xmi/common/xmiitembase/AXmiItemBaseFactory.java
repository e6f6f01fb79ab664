package com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase;

import com.quadetro.aris.server.bl.logic.xmi.common.IXMIVersion;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;

/**
 * Factory class for version dependend XMI concrete object access.
 * Here: for XMI 1.1 (Together) and 1.2 there exists no different AXmiItem.
 * So return always the XMI 1.1 version.
 *
 */
public class AXmiItemBaseFactory
{
    /**
     * Returns the concrete XmiItem object depending on the document version
     * @param theVersion The information on the document version
     * @return AXmiItemBase the concrete XmiItem object, or null for other versions
     */
    public static AXmiItemBase createXmiItemBase(IDocumentVersion theVersion)
    {
        int aXmiVersion = theVersion.getXMIVersion();

        // Only XMI 1.1 Together and 1.2 yield an item, and both get the same 1.1 singleton.
        switch (aXmiVersion) {
        case IXMIVersion.XMI_VERSION_1_1_TOGETHER:
        	return AXmiItem11Base.theInstance();
        case IXMIVersion.XMI_VERSION_1_2:	
        	return AXmiItem11Base.theInstance();
        }
        // Reached for plain XMI 1.1, 2.0 and unknown codes, so callers must handle null.
        return null;
    }
}
