/*
 * Base for export items that each wrap one connectable occurrence. The superclass's attribute
 * access reads through getDefinition, which returns the occurrence's definition, and two items are
 * equal when their occurrences have equal OIDs.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;

abstract class BpelItemImpl extends BpelAttributeItem {

	private final IConnectableOcc m_theOcc;

	public BpelItemImpl(final IConnectableOcc theOcc, final IBpelHelper bpelHelper) {
		super(bpelHelper);
		m_theOcc = theOcc;
	}

	protected IConnectableOcc getOcc() {
		return m_theOcc;
	}

	/**
	 * Returns false for objects that are not BpelItemImpl, and also when reading either OID
	 * throws.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof BpelItemImpl) {
			final BpelItemImpl that = (BpelItemImpl) obj;
			try {
				return this.getOcc().getOID().equals(that.getOcc().getOID());
			} catch (final AULException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	protected IAttrDefObject getDefinition() {
		// A null occurrence, or a failing read, gives a null definition.
		if (null != m_theOcc) {
			try {
				return m_theOcc.getDefinition();
			} catch (final AULException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

}
