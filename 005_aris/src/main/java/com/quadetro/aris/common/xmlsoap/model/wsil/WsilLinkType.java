package com.quadetro.aris.common.xmlsoap.model.wsil;

import org.w3c.dom.Element;

/**
 * Same shape as WsilDescriptionType, but getExtensibilityElement may return null, so callers must
 * check it.
 */
public interface WsilLinkType extends WsilReferenceType
{
    /**
     * <p>Accessor for the extensibility element of this <code>LinkType</code> element.
     * <b>null</b> if it has none.</p>
     * 
     * @return extensibility element
     */
    public Element getExtensibilityElement();

    /**
     * <p>Sets the extensibility property of this <code>LinkType</code>
     * element.</p>
     * 
     * @param extensibilityElement property to set
     */
    public void setExtensibilityElement(Element extensibilityElement);
}
