package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

/**
 * 
 * The class is responsible for loading wsdl elements that are linked by
 * arisproperty "specifies".
 * 
 */
public interface WSDLOMEnvironment {
	/**
	 * if uml-element which is specified by a wsdl-element in the database has
	 * not been loaded until now this method loads the specifying wsdl-element.
	 * 
	 * @param umlElement
	 *            the "owner" of the element to be loaded
	 * @return WSDLElement the according wsdl-element
	 * @throws WSDLOMException
	 */
	WSDLElement loadWsdlElement(IUmlModelElement umlElement) throws WSDLOMException;

	/**
	 * loads the wsdl-elements specifying several uml-elements.
	 * 
	 * @param umlElements
	 *            the "owners" of the elements to be loaded
	 * @return List &lt;WSDLElement&gt; the wsdl-elements
	 * @throws WSDLOMException 
	 * @see #loadWsdlElement(IUmlModelElement)
	 */
	List<? extends WSDLElement> loadWsdlElements(List<IUmlModelElement> umlElements) throws WSDLOMException;

	/**
	 * Resource bundle of this environment. Unlike both load methods, it declares no
	 * WSDLOMException.
	 */
	IResourceBundle getResourceBoundle();
}
