/*
 * Pairs an attribute definition object with a list of locales that can be added to and removed
 * from. Equality and hash code use only the attribute definition, so two instances for the same
 * definition with different locales are equal, and a hash set keeps one of them.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Locale;

public class ALanguageVisibility
{
	private IAEAttrDefObject m_attrDefObject;
	private ArrayList<Locale> m_locales = new ArrayList<Locale>();

	/**
	 * @param attrDefObject
	 * @param locales
	 */
	public ALanguageVisibility(IAEAttrDefObject attrDefObject, Locale[] locales)
	{
		m_attrDefObject = attrDefObject;
		// The locales are held in this object's own list; later changes go through addLocale and
		// removeLocale.
		ACollectionHelper.addAll(m_locales, locales);
	}
	
	/**
	 * @return Returns the attribute definition object.
	 */
	public IAEAttrDefObject getAttrDefObject()
	{
		return m_attrDefObject;
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		ALanguageVisibility compareObj = (ALanguageVisibility) obj;
		return compareObj.m_attrDefObject.equals(m_attrDefObject);
	}
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return m_attrDefObject.hashCode();
	}
	/**
	 * @return Returns the locales.
	 */
	public Locale[] getLocales()
	{
		// A new array is built on each call, so changing it does not change the stored list.
		return m_locales.toArray(new Locale[m_locales.size()]);
	}
	/**
	 * @param locale
	 */
	public void removeLocale(Locale locale)
	{
		// Removes the first equal locale; an absent locale is a no-op.
		m_locales.remove(locale);	
	}
	/**
	 * @param locale
	 */
	public void addLocale(Locale locale)
	{
		// The contains check keeps a locale from being added twice by this method.
		if (!m_locales.contains(locale))
		{
			m_locales.add(locale);
		}
	}
}
