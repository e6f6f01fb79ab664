package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Definition an attribute group referenced by a complexType after
 * <get><attributeGroup id = ID ref = QName></get>
 */
public interface XSDAttributeGroupRef extends XSDIsTopLevel {
	/**
	 * This method returns a reference to the attribute Group in ref
	 * @return the referenced attribute group
	 */
	public XSDAttributeGroup getReference() throws XSDOMException;
	
	

}
