/*
 * Record pairing a prefix string with a default flag. Its fields are resolved by reflection so the
 * base class can reach them by 1-based index, and its setters assign the value and then call
 * onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IIdPrefixRec;

import java.lang.reflect.Field;

public class AIdPrefixRec extends AArisRecord implements IIdPrefixRec {

	public String m_IdPrefix;
	public boolean m_Default;

	private static Field g_arrayField[] = null;

	static {
		try {
			// Index 2 maps to m_IdPrefix and 3 to m_Default. A failed lookup only prints a stack
			// trace and leaves the remaining slots null.
			String a_arrayFieldName[] = { "ID", "IdPrefix", "Default" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = AIdPrefixRec.class.getField("m_"
						+ a_arrayFieldName[i]);

		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		}
	}

	// field indices are 1-based
	protected Field getField(int length) {
		return g_arrayField[length - 1];
	}

	public int getTableID() {
		// Fixed value, different from the one returned by every other record class in this
		// package.
		return 8;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public String getIdPrefix() {
		return m_IdPrefix;
	}

	@Override
	public void setIdPrefix(String IdPrefix) {
		m_IdPrefix = IdPrefix;
		onSetValue();
	}

	@Override
	public boolean isDefault() {
		return m_Default;
	}

	@Override
	public void setDefault(boolean Default) {
		m_Default = Default;
		onSetValue();
	}
}
