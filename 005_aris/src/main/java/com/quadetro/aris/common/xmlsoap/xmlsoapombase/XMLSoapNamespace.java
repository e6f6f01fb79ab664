/*
 * Marker type for an XML namespace that is backed by a UML model element.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase;

import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;

public interface XMLSoapNamespace extends IHasUmlModelElement {
}
