/*
 * Record that holds only an int MaxIndex besides the ID; its setter calls onSetValue, and its
 * field table maps field IDs 1 and 2 to m_ID and m_MaxIndex.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOProjectBRec;

import java.lang.reflect.Field;

/**
 * Implementation of DL records.
 *
 */
public class ABOProjectBRec extends AArisRecord
	implements IBOProjectBRec {

	public int getTableID() {
		return 50;
	}

	protected Field getField(int nFieldID) {
		// Only IDs 1 and 2 are valid; any other ID throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Stores the value without a range check, so negative values are accepted.
	 */
	public void setMaxIndex(int newMaxIndex) {
		m_MaxIndex = newMaxIndex;
		onSetValue();
	}
	public int getMaxIndex() {
		return m_MaxIndex;
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public int m_MaxIndex;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			String strFieldName[] = new String[] {
			"ID",
			"MaxIndex",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = ABOProjectBRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

}
