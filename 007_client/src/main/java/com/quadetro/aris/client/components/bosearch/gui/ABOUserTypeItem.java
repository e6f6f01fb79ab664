/*
 * Wraps a user type with a locale so that combo-box entries show and sort by localized name; the
 * no-argument constructor serves the default subclass, which overrides the display text.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.common.ADebug;

import java.text.Collator;
import java.util.Locale;

class ABOUserTypeItem implements Comparable
{
	private VBOUserType m_vboUserType;
	private Locale m_locale;
		
	public ABOUserTypeItem()
	{
	}
	
	public ABOUserTypeItem(VBOUserType vboUserType, Locale locale)
	{
		m_vboUserType = vboUserType; 
		m_locale = locale;
	}
	
	public VBOUserType getVboUserType()
	{
		return m_vboUserType;
	}
	
	public String toString()
	{
		return m_vboUserType.m_localizedName;
	}
	
	public boolean isDefaultString()
	{
		return false;
	}  
	
	public int compareTo(Object o)
	{
		// A missing user type or argument always sorts this entry first.
		if (m_vboUserType == null || o == null)
		{
            ADebug.println("compareTo in ABOUserTypeItem bekommt null-Objekte rein!!! Prüfen ob korrektes Verhalten!!!!");
			return -1;
		}
		ABOUserTypeItem vdtArg = (ABOUserTypeItem) o;
		Collator col = Collator.getInstance(m_locale);
		// Secondary strength lets accents matter but not case, and comparing against toString lets
		// a default entry sort by its label.
		col.setStrength(Collator.SECONDARY);
		return col.compare(m_vboUserType.m_localizedName, vdtArg.toString());
	}
}
