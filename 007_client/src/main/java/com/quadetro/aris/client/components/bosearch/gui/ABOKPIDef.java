/*
 * Wraps one VBOKPI and a locale as a combo box entry that shows the KPI's name. Equality follows
 * the OID built from the KPI's node id, and sorting compares names with a locale collator. The
 * no-argument constructor leaves both fields empty; ABOKPIDefaultItem builds on that form.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;

import java.text.Collator;
import java.util.Locale;

public class ABOKPIDef implements Comparable {

	private VBOKPI m_vbokpi;
	
	private Locale m_locale;
	
	public ABOKPIDef() {
		super();
	}
	
	public ABOKPIDef(VBOKPI vbokpi, Locale locale) {
		super();
		m_vbokpi = vbokpi;
		m_locale = locale;
	}

	public VBOKPI getVbokpi() {
		return m_vbokpi;
	}

	public String toString() {
		
		return m_vbokpi.m_sName;
	}

	public boolean isDefaultString() {
		return false;
	}

	/**
	 * Falls back to identity comparison when either side has no KPI or either OID cannot be
	 * created. An object that is not an ABOKPIDef fails the cast and gives false. Otherwise two
	 * defs are equal when the OIDs built from their node ids are equal.
	 */
	public boolean equals(Object anotherIntershipKPI) {
		if ((m_vbokpi == null) || (anotherIntershipKPI == null)) {
			return super.equals(anotherIntershipKPI);
		}
		IOID vbokpiOid;
		ABOKPIDef vbokpiDef;
		try {
			vbokpiDef = (ABOKPIDef) anotherIntershipKPI;
		} catch (ClassCastException e) {
			return false;
		}
		if ((vbokpiDef.getVbokpi()) == null) {
			return super.equals(anotherIntershipKPI);
		}
		vbokpiOid = ANodeIdFactory.createOID(vbokpiDef.getVbokpi().m_nodeId.m_OID);
		IOID ownVbokpiOid = ANodeIdFactory.createOID(m_vbokpi.m_nodeId.m_OID);
		if (vbokpiOid == null || ownVbokpiOid == null) {
			return super.equals(anotherIntershipKPI);
		}
		return ownVbokpiOid.equals(vbokpiOid);
	}
	
	/**
	 * Hashes on m_LVal of the KPI's node-id OID, so it needs a KPI to be set.
	 */
	public int hashCode() {
		return m_vbokpi.m_nodeId.m_OID.m_LVal;
	}

	/**
	 * A null argument or a missing own KPI is logged and sorts as smaller (-1). Otherwise the own
	 * name is compared to the other's toString, so a default item sorts by its default text.
	 * SECONDARY strength ignores case but not accents: "sales" and "Sales" compare as 0, while "e"
	 * and "é" differ.
	 */
	public int compareTo(Object o) {
		if ((m_vbokpi == null) || (o == null)) {
			ADebug.println("compareTo in ABOKPIDef bekommt null-Objekte rein!!! Pr\u00fcfen ob korrektes Verhalten!!!!");
			return -1;
		}
	    ABOKPIDef def = (ABOKPIDef) o;
	    Collator collator = Collator.getInstance(m_locale);
		collator.setStrength(Collator.SECONDARY);
	    return collator.compare(m_vbokpi.m_sName, def.toString());
	}

}
