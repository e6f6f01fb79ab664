package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * This interface implements all elements that could have an annotation like 
 * <xsd:annotation>
 * <xsd:documentation><interface definition/></xsd:documentation>
 * <xsd:appinfo><generated Method signature/></xsd:appinfo>
 * </xsd:annotation>
 */
public interface XSDAnnotated extends XSDStructure {
	/**
	 * @return a list of all annotation of this element
	 */
	public List<XSDAnnotation> getAnnotations() throws XSDOMException;	
}
