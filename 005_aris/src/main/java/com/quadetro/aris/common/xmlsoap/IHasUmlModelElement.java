package com.quadetro.aris.common.xmlsoap;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;

/**
 * Interface to be implemented by objects that have (are) a uml element as information representation.
 * 
 * The uml ui wrapper needs to know if a element can be in a namespace. If the method {@code isNestedInNamespace()} returns
 * {@code true} a drag and drop in the clipboard operation should set the main element in its namespace.
 */
public interface IHasUmlModelElement extends XMLSoapElement {

    /**
     * XMLSOAPHelper.getQName converts this name to an NCName, so it may contain characters that
     * are invalid in XML names.
     */
    public String getName();

    /**
     * The wrapped UML element; XMLSOAPHelper uses it without null checks, so it must not be null.
     */
    public IUmlModelElement getUmlModelElement();

    /**
     * The returned namespace should be the last nested surrounding namespace of the element. E.g. the namespace a
     * schema is nested in.
     * 
     * @return The namespace where this element is need. The results of this method are used to compute the qualified
     *         name of the element.
     * 
     * @throws Exception
     *             If the namespace could not be retrieved.
     */
    public String getNamespace() throws Exception;

    /**
     * Indicates if this element can be put into a namespace to be useful.
     * 
     * @return {@code true} If the main element can be placed into a namespace; otherwise {@code false}
     */
    public boolean canNestedInNamespace();

    /**
     * @return {@code true} If the main element is nested in a namespace; otherwise {@code false}
     */
    public boolean isNestedInNamespace();

}
