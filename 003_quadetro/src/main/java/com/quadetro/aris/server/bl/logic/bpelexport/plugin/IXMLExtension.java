package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;

/**
 * An interface implemented by an object that can hold an XML element in it
 */
public interface IXMLExtension {

    /**
     * Sets the XML element as the extension of this object
     * @param extension the XML element
     */
    public void setXMLExtension(IBpelElementExtension extension);
    
    /**
     * Returns the XML element that was set as an extension of this object
     * @return the XML element that was set as an extension of this object
     */
    public IBpelElementExtension getXMLExtension();
}
