/*
 * Wraps one attribute definition for the attribute editor. It keeps the value the definition had
 * when wrapped, a current value that edits replace, and deleted and new flags that only
 * same-package code sets. isChanged compares the two values with same(). Equality and hashing
 * follow the wrapped definition, so two wrappers of one definition count as one element in a hash
 * set.
 */
package com.quadetro.aris.client.components.info.attreditor.implementation;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.info.attreditor.AAEHelper;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Locale;

public class AAEAttrDef implements IAEAttrDef
{
	private final AAttrDef           m_attrDef;
	private final AAEAttrDefObject   m_parent;
	/**
	 * Captured once in the constructor; isChanged always compares the current value against this
	 * one.
	 */
	private final AAEAttrValue       m_originalValue;
	private AAEAttrValue             m_currentValue;
	/**
	 * Set only through the package-private setters, so only code in this package can mark a
	 * wrapper deleted or new.
	 */
	private boolean                  m_deleted = false;
	private boolean                  m_new     = false;

	public AAEAttrDef(AAEAttrDefObject parent, AAttrDef attrDef)
	{
		m_parent = parent;
		m_attrDef = attrDef;
		m_currentValue  = attrDef.getAttrValue();
		m_originalValue = m_currentValue;
	}
	protected AAttrDef getAttrDef()
	{
	  return m_attrDef;
	}
	public IAEAttrDefObject getIAEAttrDefObject()
	{
		return m_parent;
	}
	public IAELanguage getIAELanguage()
	{
		return m_attrDef.getLanguage();
	}
	public INodeId getNodeId()
	{
		return m_attrDef.getNodeId();
	}
	public int getAttrTypeNum()
	{
		return m_attrDef.getAttrTypeNum();
	}
	public AStyledDocument getStringValue(Locale locale)
	{
		// The text is built from the current edited value, not from the value stored in the
		// wrapped definition.
		return AAEHelper.getStringValue(getIAEAttrDefObject(), getAttrTypeNum(), getAttrValue());
	}
	public AAEAttrValue getAttrValue()
	{
		return m_currentValue;
	}
	public void setAttrValue(AAEAttrValue attrValue)
	{
		m_currentValue = attrValue;
	}
	public boolean isAttrTextDef()
	{
		return getAttrValue() instanceof AAEAttrTextValue;
	}
	public boolean isDeleted()
	{
		return m_deleted;
	}
	public boolean isChanged()
	{
		// Setting a value that same() treats as equal to the original makes this report unchanged
		// again.
		return !m_originalValue.same(m_currentValue);
	}
	void setDeleted(boolean del)
	{
		m_deleted = del;
	}
	public boolean isNew()
	{
		return m_new;
	}
	void setNew()
	{
		m_new = true;
	}
	/**
	 * Identity is that of the wrapped AAttrDef, so wrappers of the same definition replace each
	 * other in hash-based collections.
	 */
	public boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (! (other instanceof AAEAttrDef))
			return false;
		return m_attrDef.equals(((AAEAttrDef)other).m_attrDef);
	}
	public int hashCode()
	{
		return m_attrDef.hashCode();
	}
  public void restoreOriginalValue()
  {
  	// Writes the captured value into the wrapped definition; m_currentValue is left as it was.
  	m_attrDef.setAttrValue(m_originalValue);
  }
}
