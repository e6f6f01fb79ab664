/*
 * Records the state of one control as held in ADialogStateData.m_controlData: a long ID, an int of
 * used fields, m_hwndItem, enabled, focus and visibility flags, a text value, a list of values and
 * a byte array for image data.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AControlValue implements Serializable, ICLObject {
	/**
	 * Java serialization compares this constant when reading, so changing it makes data written
	 * under the old value fail to deserialize.
	 */
	static final long serialVersionUID = -1073890923853992531L;

	public long m_nIDControl;

	public int m_nUsedFields;

	public int m_hwndItem;

	public boolean m_bEnabled;

	public boolean m_bHasFocus;

	public boolean m_bVisible;

	public String m_sValue;

	public String[] m_lstValues;

	public byte[] m_aImageData;

	public AControlValue() {
	}

	/**
	 * Arguments follow field declaration order, and the String and byte arrays are stored by
	 * reference, not copied.
	 */
	public AControlValue(long _m_nIDControl, int _m_nUsedFields, int _m_hwndItem, boolean _m_bEnabled, boolean _m_bHasFocus, boolean _m_bVisible, String _m_sValue, String[] _m_lstValues, byte[] _m_aImageData) {
		this.m_nIDControl = _m_nIDControl;
		this.m_nUsedFields = _m_nUsedFields;
		this.m_hwndItem = _m_hwndItem;
		this.m_bEnabled = _m_bEnabled;
		this.m_bHasFocus = _m_bHasFocus;
		this.m_bVisible = _m_bVisible;
		this.m_sValue = _m_sValue;
		this.m_lstValues = _m_lstValues;
		this.m_aImageData = _m_aImageData;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/AControlValue:1.0";
	}
}
