package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Implementation of the ComplexType after 
 * <get><complexType abstract = true | false block = (#all | List of (extension | restriction)) final = (#all | List of (extension | restriction)) id = ID mixed = true | false name = NCName></get>
 */
public interface XSDComplexType extends XSDGroup, XSDXMLType, XSDRedefinable {
	
	/**
	 * @return The associated wildcard for any attribute or <code>null</code> if not defined
	 */
	public XSDWildcard getAnyAttribute() throws XSDOMException;
	
	/**
	 * @return a structure containing the content of the block attribute
	 */
	public XSDBlockValues.XSDBlock getBlock() throws XSDOMException;
	
	/**
	 * @return a structure containing the content of the final attribute
	 */
	public XSDFinalValues.XSDFinal getFinal() throws XSDOMException; 
	
	/**
	 * Specifies whether the element can be instantiated in an instance
	 * @return null if the complexType is not abstract true or false 
	 */
	public Boolean isAbstract() throws XSDOMException;

	/**
	 * @return <code>true</code> if it is a derived type via <get>node.getContentType() instanceof XSDComplexContent {@link XSDComplexContent}</get>
	 * Element.xx are the Elements of ComplexContent
 	 */
	public boolean isComplexContent() throws XSDOMException;

	/**
	 * @return <code>true</code> if it is a simple content derived type 
	 * @see <get>node.getContentType() instanceof XSDSimpleType {@link XSDSimpleContent}</get>
	 * Element.zz are the Elements of SimpleContent.
	 */
	public boolean isSimpleContent() throws XSDOMException;

	/**
	 * @return <code>true</code> if element has <restriction> subelement
	 * @see Element.zz
	 */
	public boolean isRestricted() throws XSDOMException;
	
	/** 
	 * @return null if mixed attribute is not set
	 * <code>true</code> if character information can appear between 
	 * subelements in an instance
	 */
	public Boolean isMixed() throws XSDOMException;
	
	/**
	 * @return <code>true</code> if element has <extension> subelement
	 * @see Element.zz
	 */
	public boolean isExtended() throws XSDOMException;

	/**
	 * @return <code>true</code> if this complexType has an wildcard any
	 */
	public boolean hasAny() throws XSDOMException;

	/**
	 * @return a list of all containing references to attributeGroups
	 * containing the elements:<br/>see
	 * <get><attributeGroup id = ID ref = QName></get>
	 */
	public List<XSDAttributeGroupRef> getAttributeGroupReferences() throws XSDOMException;
	
	/**
	 * @return a list of all containing Attributes
	 */
	public List<XSDAttribute> getAttributes() throws XSDOMException;
	
	/**
	 * @return a structure containing the elements of simpleType or complexType
	 */
	public XSDContentType getContentType() throws XSDOMException;

}
