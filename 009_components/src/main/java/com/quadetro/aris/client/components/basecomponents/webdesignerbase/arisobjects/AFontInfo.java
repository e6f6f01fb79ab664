/*
 * Wraps a font style sheet for display in lists. Its name is the sheet's nice name in the model
 * language; when the sheet ID is a node ID, it gets the software component version name in
 * parentheses. Equality and hash depend only on the sheet. Sorting uses the superclass order first
 * and then the locale's collator on the display name.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class AFontInfo extends AAbstractFontInfo
{
	public final AFontStyleSheet m_fss;
	private String m_name;
	private Locale m_locale;

	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AFontInfo aFontInfo = (AFontInfo) o;

		// Two infos for the same sheet are equal even when their names or locales differ.
		if (m_fss != null ? !m_fss.equals(aFontInfo.m_fss) : aFontInfo.m_fss != null) return false;

		return true;
	}

	public int hashCode()
	{
		return m_fss != null ? m_fss.hashCode() : 0;
	}

	public AFontInfo(AFontStyleSheet fss, AModel model, Locale inLocale)
	{
		m_fss = fss;
        m_locale = inLocale;
        ADebug.Assert(m_fss != null);
		m_name = m_fss.getNiceName(model.getAArisLanguage());
		
		String swcvName = null;
		VActionObjectId id = m_fss.getID();
		// Only node IDs carry an OID with a version, so other ID kinds leave the name without a
		// suffix. For example, "Standard" with version name "V" becomes "Standard (V)".
		if (id instanceof VNodeId)
		{
			VNodeId nodeId = (VNodeId) id;
			IOID oid = AConvertor.toAOID(nodeId.m_OID, AClientRuntime.theInstance().getOIDFactory());
			ICommandController commandController = model.getDesignerComponent().getContainer().getCommandController();
			swcvName = commandController.getSWCVNameFromShort(oid.getSwcv());
		}
		if(swcvName != null && swcvName.length() > 0)
			m_name = m_name + " (" + swcvName + ")";
	}

	public String toString()
	{
		return m_name;
	}

	public AFontStyleSheet getFSS()
	{
		return m_fss;
	}

	public int compareTo(Object o)
	{
		int comp = super.compareTo(o);
		if(comp != 0)
		{
			return comp;
		}
		else
		{
			// Reached only on a superclass tie; o is then cast to AFontInfo, and the collator
			// comes from this object's locale.
			return ATextHelper.getCollator(m_locale).compare(m_name, ( (AFontInfo) o).m_name);
		}
	}
}
