package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;

import org.xml.sax.Attributes;

/**
 * XML implementation for a connection definition.
 */
final class ABOXCxnDef extends ABOXAttrDefObject implements IBOCxn {
	/** source object definition. */
    private IOID m_source;
    /** target object definition. */
    private IOID m_target;
	/** flag stores whether the connection is virtual. */
    private boolean m_bVirtual;
	/**
	 * constructs and initializes an ABOXCxnDef instance.
	 */
    public ABOXCxnDef() {
    }
	/**
	 * initializes the connection with an XML representation.
	 * @param source source object definition
	 * @param target target object definition
	 * @param attributes the XML attribute definitions.
	 * @throws ABOXImportException if the item type cannot be analyzed
	 */
    public void postCreate(IOID source, IOID target, Attributes attributes) throws ABOXImportException {
		// init runs here because the instance may be a placeholder, created empty when another
		// element referred to this Id.
		init(attributes);
		// Source and target are definition OIDs, not occurrence OIDs.
		m_source = source;
		m_target = target;
		checkIsVirtual(attributes);
	}
	/**
	 * reads the virtual flag from the XML representation.
	 * @param attributes the XML attribute definitions.
	 */
	private void checkIsVirtual(Attributes attributes) {
			// Only the exact, case-sensitive value "Yes" marks the connection virtual. An absent
			// attribute means false.
			m_bVirtual = IBOXImportConstants.VALUE_YES.equals(attributes.getValue(IBOXImportConstants.ATTR_VIRTUAL));
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bofreezer.xml.ABOXAttrDefObject#getNameAttrNum()
	 */
	protected int getNameAttrNum() {
		// Connections take their name from attribute 731 instead of the default 1.
		return 731;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#getSource()
	 */
	public IOID getSource() {
		return m_source;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#getTarget()
	 */
	public IOID getTarget() {
		return m_target;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#isVirtual()
	 */
	public boolean isVirtual() {
		return m_bVirtual;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn#isImplicit()
	 */
	public boolean isImplicit() {
		// implicit connections are not supported here
		return false;
	}
}
