package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.ITextAttrInfo;

/**
 * A simple implementation of {@link ITextAttrInfo}.
 */
public class ITextAttrInfoImpl extends IAttributeInfoImpl implements ITextAttrInfo {

	private final String m_textValue;
	
	/**
	 * Constructor.
	 * @param p_attrName the attribute name
	 * @param p_value the text value
	 */
	public ITextAttrInfoImpl(final String p_attrName, final String p_value)
	{
		super(p_attrName);
		// Null is kept as null here, with no empty string substitution.
		m_textValue = p_value;
	}
	

	public String getTextValue() {
		return m_textValue;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns null when constructed with a null value.
		return getTextValue();
	}
	
	
}
