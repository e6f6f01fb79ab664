/*
 * Stores a record with a type ID, two int type numbers, a name, a string FID, a visibility flag
 * and an int kind. The static reflection table lists these in column order after the inherited ID,
 * and getField indexes it by a 1-based column. Every setter updates its field and then calls
 * onSetValue(). Only the type ID goes through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISubjectFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubjectFolderRec extends AArisRecord implements ISubjectFolderRec {
	
	public IDLOID	m_UserTypeID;
	public int	m_BOTypeNum;
	public int	m_UserTypeNum;
	public String	m_Name;
	public String	m_FID;
	public boolean	m_IsVisible;
	public int	m_FolderKind;
	
	/**
	 * Eight slots filled at class load in the order of the name list. A missing field prints a
	 * stack trace and leaves that slot and all later slots null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"UserTypeID",
				"BOTypeNum",
				"UserTypeNum",
				"Name",
				"FID",
				"IsVisible",
				"FolderKind",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ASubjectFolderRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 6 gives index 5, which is m_FID. Column 9 or above throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 20;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public IOID getUserTypeID() {
		return ADLOIDConversion.toARIS(m_UserTypeID);
	}
	public void setUserTypeID(IOID value) {
		// The IOID from the caller is converted to IDLOID before it is stored, and getUserTypeID
		// converts it back on each read.
		m_UserTypeID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public int getBOTypeNum() {
		return m_BOTypeNum;
	}
	public void setBOTypeNum(int value) {
		m_BOTypeNum = value;
		onSetValue();
	}
	public int getUserTypeNum() {
		return m_UserTypeNum;
	}
	public void setUserTypeNum(int value) {
		m_UserTypeNum = value;
		onSetValue();
	}
	public String getName() {
		return m_Name;
	}
	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}
	public String getFID() {
		return m_FID;
	}
	public void setFID(String value) {
		// The string is stored as given, with no check on its content or length.
		m_FID = value;
		onSetValue();
	}
	public boolean isIsVisible() {
		return m_IsVisible;
	}
	public void setIsVisible(boolean value) {
		m_IsVisible = value;
		onSetValue();
	}
	public int getFolderKind() {
		return m_FolderKind;
	}
	public void setFolderKind(int value) {
		m_FolderKind = value;
		onSetValue();
	}
}
