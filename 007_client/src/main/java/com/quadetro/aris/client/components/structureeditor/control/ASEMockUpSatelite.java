/*
 * Pairs a column item meta info with a text value and a changed flag that starts false; the flag
 * is only set from outside, and the string form is just the text.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;

public class ASEMockUpSatelite {
	ISEColumnItemMetaInfo m_item;
	String			   	m_texValue;
	boolean			   	m_textChanged;

	/**
	 * Package-private, so only classes in this package can create one.
	 */
	ASEMockUpSatelite(ISEColumnItemMetaInfo item,String texValue ){
		m_item = item;
		m_texValue = texValue;
		m_textChanged = false;

	}
	public ISEColumnItemMetaInfo getItem(){
		return m_item;
	}
	public String getTexValue() {
		return m_texValue;
	}
	public void setTextChanged(boolean textChanged) {
		m_textChanged = textChanged;
	}

	public boolean getTextChanged() {
		return m_textChanged;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the stored text unchanged, so a null text gives null here.
		return m_texValue;
	}
}
