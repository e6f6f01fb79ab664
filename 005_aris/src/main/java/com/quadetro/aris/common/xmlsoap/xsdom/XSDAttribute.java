package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Definition of xml schema attributes after
 * <get><attribute default = string fixed = string form = (qualified | unqualified) id = ID name = NCName ref = QName type = QName use = (optional | prohibited | required) ></get>
 */
public interface XSDAttribute extends XSDIsTopLevel {
	/**
	 * Controls whether the attribute name must be locally qualified in the XML instance. 
	 * By default the attribute name must be in the same namespace as the containing element.
	 * If the default form has been specified as unqualified in the schema definition then 
	 * the attribute name need not be qualified.
	 * @return <code>null</code> or a valid <code>XSDForm</code> object 
	 */
	public XSDForm getForm() throws XSDOMException;
	
	/**
	 * Specifies a Default Value for the attribute after
	 * <get></get>
	 * @return <code>null</code> or the String representation of the DefaultValue
	 */
	public String getDefaultValue() throws XSDOMException;
	
	/**
	 * Specifies a fixed value for the attribute
	 * <get></get>
	 * @return <code>null</code> or the String representation of the Fixed value
	 */
	public String getFixedValue() throws XSDOMException;
	
	/**
	 * @return The use of the attribute containing a valid <code>XSDUse</code>. This attribute
	 * is used only with referenced attributes. If not set <optional/> will be returned
	 */
	public XSDUse getUse() throws XSDOMException;
	
	/**
	 * This subelement of attribute is only used on attributes that 
	 * are not referenced ones so this method returns <code>null</code> on
	 * referenced attributes.
	 * @return the <code>XSDSimpleType</code> structure or <code>null</code>
	 */
	public XSDSimpleType getSimpleType() throws XSDOMException;

	/**
	 * This method returns the referenced attribute by ref=NCname
	 * @return Referenced attribute or <code>null</code> if not referenced
	 */
	public XSDAttribute getReference() throws XSDOMException;
	
	/**
	 * @return true if the attribute has a default value
	 */
	public boolean isDefault() throws XSDOMException;
	
	/**
	 * @return true if the attribute has a fixed value
	 */
	public boolean isFixed() throws XSDOMException;
	
	/**
	 * @return true if the X..Element is a reference
	 */
	public boolean isReference() throws XSDOMException;
	
	/**
	 * Redeclared from XSDIsTopLevel to narrow the throws clause from XMLSoapException to its
	 * subclass XSDOMException. Code that holds an XSDAttribute then only has to catch
	 * XSDOMException. Implementations of this interface cannot throw any other XMLSoapException
	 * from this method. Removing the declaration would widen the checked exception again for every
	 * caller typed against XSDAttribute.
	 */
	public boolean isTopLevel() throws XSDOMException;
	

}
