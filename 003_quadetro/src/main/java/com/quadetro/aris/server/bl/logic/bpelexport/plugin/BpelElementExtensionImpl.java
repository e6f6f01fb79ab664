/*
 * Wraps another IBpelElementExtension and forwards both calls to it, returning its XML element and
 * its list of additional nodes unchanged. The wrapped extension is fixed at construction and is
 * not checked for null, so a null argument fails only when a method is called.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;

import java.util.List;

import org.w3c.dom.Element;

public class BpelElementExtensionImpl implements IBpelElementExtension {

    private final IBpelElementExtension m_extension;

    public BpelElementExtensionImpl(IBpelElementExtension extension) {
        m_extension = extension;
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelElementExtension#getXMLNotation(java.util.List)
     */
    public Element getXMLNotation(List arguments) {
        return m_extension.getXMLNotation(arguments);
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.IBpelElementExtension#getAdditionalNodes()
     */
    public List getAdditionalNodes() {
        return m_extension.getAdditionalNodes();
    }
}
