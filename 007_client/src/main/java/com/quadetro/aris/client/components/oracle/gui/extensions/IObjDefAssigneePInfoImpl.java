/*
 * Keeps an object definition and a name, as its parent does, plus a sequence number set at
 * construction and changeable later; the inherited equals and hashCode ignore that number.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class IObjDefAssigneePInfoImpl extends IObjDefInfoImpl implements IObjDefAssigneePInfo {
	
	private int		m_sequenceNumber;
	
	public IObjDefAssigneePInfoImpl(IObjDef aObjDef, String aName, int aSequenceNumber) {
		super(aObjDef,aName);
		m_sequenceNumber = aSequenceNumber;
	}

	public int getSequenceNumber() {
		return m_sequenceNumber;
	}

	public void setSequenceNumber(int aSequenceNumber) {
		m_sequenceNumber = aSequenceNumber;
	}
}
