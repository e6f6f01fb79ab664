/*
 * Pairs a Locale with the node id of a change management language. Equality and hashing use the
 * locale alone, so two instances with the same locale and different ids are equal and hash alike.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.resource.ALocale;

import java.util.Locale;

public class ACMLanguage
{
	private AID m_Id;
	private Locale m_Locale;

	ACMLanguage(Locale l, VNodeId id)
	{
		m_Id = new AID(id);
		m_Locale = l;
	}

	public String toString()
	{
		// Names the locale in the interface locale returned by ALocale.getInterfaceLocale(null).
		return m_Locale.getDisplayName(ALocale.getInterfaceLocale(null));
	}

	AID getID()
	{
		return m_Id;
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	public boolean equals(Object o)
	{
		if (o instanceof ACMLanguage)
		{
			ACMLanguage a = (ACMLanguage) o;
			return this.getLocale().equals(a.getLocale());
		}
		return false;
	}

	public int hashCode()
	{
		return getLocale().hashCode();
	}

}
