package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Implementation of an element derived from XSDParticle {@link com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle}
 * see <get><element abstract = true | false block = (#all | List of (extension | restriction | substitution)) default = string final = (#all | List of (extension | restriction)) fixed = string form = (qualified | unqualified) id = ID name = NCName nillable = true | false ref = QName substitutionGroup = QName type = QName></get>
 */
public interface XSDElement extends XSDParticle {
	/**
	 * This method returns the type by type=QNAME as a parsable object 
	 * @return the complexType or simpleType or anyType
	 * @see  {@link com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType}
	 */
	public XSDXMLType getType() throws XSDOMException;

	public boolean isReference() throws XSDOMException;
	
	/**
	 * @return a structure containing the elements of the <get>block</get> attribute
	 */
	public XSDBlockValues.XSDBlock getBlock() throws XSDOMException;
	
	/**
	 * @return a structure containing the elements of the <get>final</get> attribute
	 */
	public XSDFinalValues.XSDFinal getFinal() throws XSDOMException; 
	
	/**
	 * @return a typed string that holds a reference to the default value
	 */
	public String getDefaultValue() throws XSDOMException;
	
	/**
	 * @return a string holding a reference to the fixed value contained in the fixed attribute
	 */
	public String getFixedValue() throws XSDOMException;

	/**
	 * Controls whether the element name must be qualified in the XML instance. 
	 * By default the element name must be in the same namespace as the containing element. 
	 * If the default form has been specified as unqualified in the schema definition then 
	 * the element name need not be qualified.
	 * @return <code>XSDForm</code> if attribute is defined, or null for default value
	 * 
	 */
	public XSDForm getForm() throws XSDOMException;
	
	/**
	 * List of all identity constraints specified as a child element of the element element
	 * @return A list of XSDIdentityConstraints
	 */
	public List<XSDIdentityConstraint> getIdentityConstraints() throws XSDOMException;
	
	/**
	 * Specifies whether the element can be instantiated in an instance 
	 * @return <code>true</code> if present
	 */
	public Boolean isAbstract() throws XSDOMException;
	
	/**
	 * Specifies whether the element can have nill values
	 * @return <code>null</code> if attribute not present or True if nillable defined
	 */
	public Boolean isNillable() throws XSDOMException;
	
	/**
	 * Checks if there is a <complexType> or a <simpleType> or a type attribute
	 * @return true if this is not allowed
	 */
	public boolean isTopLevel() throws XSDOMException;

}
