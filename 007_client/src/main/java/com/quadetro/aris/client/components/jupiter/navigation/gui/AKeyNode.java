package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKeyStreamDB;

/**
 * Tree-Objekt, das ein Key darstellt
 */
public class AKeyNode extends AJupiterTreeNode {
	
	/**
	 * These are plain codes to compare with ==, not bit flags: 0x1 | 0x2 equals
	 * NODE_STATUS_CHECKED.
	 */
	public static final int NODE_STATUS_NOT_LOCKED_NOT_CHECKED = 0x1;
	public static final int NODE_STATUS_LOCKED = 0x2;
	public static final int NODE_STATUS_CHECKED = 0x3;
	public static final int NODE_STATUS_LOCKED_CHECKED = 0x4;
	
	
	/**
	 * The status starts at 0, which matches none of the NODE_STATUS constants until setStatus
	 * sets it.
	 */
	private int m_status = 0;
	/**
	 * Erzeugt einen KeyNode
	 * @param obj - {@link com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey}
	 */
	public AKeyNode(IPropertyKey obj) {
		super(obj);
		// m_key is kept beside the user object. getStatus reads m_key and getPropertyKey reads the
		// user object, so setM_key can make them differ.
		m_key = obj;
	}

	
	private IPropertyKey m_key;
	
	/**
	 * Gibt den PropertyKey zurück, den dieser Knoten repräsentiert
	 * @return PropertyKey, den dieser Knoten repräsentiert
	 */
	public IPropertyKey getPropertyKey() {
		return (IPropertyKey) getUserObject();
	}
	

	/**
	 * Liefert den Status; ist der Key von einem Benutzer gesperrt, wird er als gesperrt markiert
	 * @return Status des Knoten
	 */
	public int getStatus() {
		// A nonzero locker ID reports LOCKED, or LOCKED_CHECKED for a checked node, without
		// changing the stored status. Every call queries APropertyKeyStreamDB.
		if (APropertyKeyStreamDB.getLockedBy(m_key.getID()) != 0) {
			return (m_status == AKeyNode.NODE_STATUS_CHECKED || m_status == AKeyNode.NODE_STATUS_LOCKED_CHECKED)
					? AKeyNode.NODE_STATUS_LOCKED_CHECKED : AKeyNode.NODE_STATUS_LOCKED;
		}		
		return m_status;
	}
	
	public void setStatus(int status) {
		m_status = status;
	}


	public IPropertyKey getM_key() {
		return m_key;
	}


	public void setM_key(IPropertyKey m_key) {
		this.m_key = m_key;
	}

	/**
	 * Vergleicht diesen KeyNode mit einem Objekt auf Gleichheit
	 * @param obj - Objekt mit dem dieser KeyNode verglichen werden soll
	 * @return <code>true</code> , wenn die IDs der PropertyKeys beider KeyNodes
	 *         gleich sind, sonst <code>false</code>
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AKeyNode) {
			return (((IPropertyKey)((AKeyNode)obj).getUserObject()).getID() == ((IPropertyKey)getUserObject()).getID());
		} else {
			return false;
		}
	}

}
