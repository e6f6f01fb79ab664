package com.quadetro.aris.common.xmlsoap.model.wsil;

import org.w3c.dom.Element;

/**
 * Wraps a raw DOM element alongside the inherited referencedNamespace, location and abstracts.
 */
public interface WsilDescriptionType extends WsilReferenceType
{
    /**
     * <p>Returns the DOM element that <b>this</b> description element encapsulates.</p>
     *
     * @return DOM element
     */
    public Element getExtensibilityElement();

    /**
     * <p>Sets a DOM element as the extensibility element for this object.</p>
     * 
     * @param   extensibilityElement node to set    
     */
    public void setExtensibilityElement(Element extensibilityElement);
}
