package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Definition of an Attribute Group after
 * <get><attributeGroup id = ID name = NCName ref = QName ></get>
 */
public interface XSDAttributeGroup extends XSDIsTopLevel, XSDRedefinable {
	/**
	 * @return A list of all Group Attributes and resolves every AttributeGroupRef along the way
	 */
	public List<XSDAttribute> getAllAttributes() throws XSDOMException;
	
	/**
	 * @return A list of all Group Attributes but do not resolves AttributeGroupRefs
	 */
	public List<XSDAttribute> getAttributes() throws XSDOMException;
	
	/**
	 * @return a list of all contained <get><attributeGroup ref= /></get>
	 */
	public List<XSDAttributeGroupRef> getAttributeGroupReferences() throws XSDOMException;
		
	/**
	 * @return a wildcard if one is defined in the group
	 */
	public XSDWildcard getAnyAttribute() throws XSDOMException;

	public boolean isEmpty() throws XSDOMException;
	
	/**
	 * Narrows the throws clause inherited from XSDIsTopLevel to XSDOMException, so callers typed
	 * against XSDAttributeGroup only catch XSDOMException.
	 */
	public boolean isTopLevel() throws XSDOMException;	
}
