/*
 * Holds one row of table 14 in public fields and exposes them through typed getters and setters. A
 * static block resolves the fields by reflection in the fixed order ID, Name, FunctionPrivileges,
 * Password, System, so the base class can reach a column by a one-based field ID through getField.
 * Each setter assigns its field and then calls onSetValue from the base class.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserRec;

import java.lang.reflect.Field;

/**
 * Data record implementation.
 */
public class AUserRec extends AArisRecord implements IUserRec {

	// *** static members ***

	private static Field[] g_arrayField = null;
	static {
		// Class.getField also finds public fields declared in superclasses; if a name is not
		// found, the exception is printed and that slot and all later ones stay null.
		try {
			String[] asFieldName = { "ID", "Name", "FunctionPrivileges",
					"Password", "System" };
			g_arrayField = new Field[asFieldName.length];
			for (int i = 0; i < asFieldName.length; i++)
				g_arrayField[i] = AUserRec.class.getField("m_" + asFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// *** members ***

	public String m_Name = null;
	public int m_FunctionPrivileges = 0;
	public String m_Password = null;
	public boolean m_System = false;

	@Override
	protected Field getField(int fieldID) {
		// Field IDs are one-based: ID 1 gives index 0 (m_ID) and ID 5 gives index 4 (m_System),
		// while 0 or 6 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}

	@Override
	public int getTableID() {
		return 14;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public String getName() {
		return m_Name;
	}

	@Override
	public void setName(String name) {
		m_Name = name;

		onSetValue();
	}

	@Override
	public int getFunctionPrivileges() {
		return m_FunctionPrivileges;
	}

	@Override
	public void setFunctionPrivileges(int functionPrivileges) {
		m_FunctionPrivileges = functionPrivileges;

		onSetValue();
	}

	@Override
	public String getPassword() {
		return m_Password;
	}

	@Override
	public void setPassword(String password) {
		m_Password = password;

		onSetValue();
	}

	@Override
	public boolean isSystem() {
		return m_System;
	}

	@Override
	public void setSystem(boolean system) {
		m_System = system;

		onSetValue();
	}
}
