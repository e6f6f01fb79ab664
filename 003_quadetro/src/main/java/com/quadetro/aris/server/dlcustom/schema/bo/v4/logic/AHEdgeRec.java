/*
 * Holds one row of table 30: three OID references, two int type numbers and a boolean flag. OID
 * columns are stored as DL OIDs and converted through ADLOIDConversion on every access. The ints
 * and the flag are stored as given. Each setter calls onSetValue after storing. A static array of
 * reflected Fields, built once at class load, maps 1-based field numbers to these columns for the
 * inherited record code.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IHEdgeRec;

import java.lang.reflect.Field;

public class AHEdgeRec extends AArisRecord implements IHEdgeRec
{
	public com.quadetro.dl.IDLOID m_UserTypeID;
	public int m_BOTypeNum;
	public int m_UserTypeNum;
	public boolean m_NavigationFlag;
	public com.quadetro.dl.IDLOID m_ParentTreeSubjectID;
	public com.quadetro.dl.IDLOID m_ChildTreeSubjectID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Seven entries give numbers 1 to 7 in order, for example "NavigationFlag" is 5 and
			// "ChildTreeSubjectID" is 7. Any change here renumbers the fields.
			String[] arrayFieldName = { "ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "NavigationFlag", "ParentTreeSubjectID", "ChildTreeSubjectID" };
			g_arrayField = new Field[arrayFieldName.length];
			// The lookup prefixes "m_", so "UserTypeID" resolves to m_UserTypeID. If a name fails,
			// the remaining slots stay null.
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = AHEdgeRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Field number 6 reads index 5, which is m_ParentTreeSubjectID. Numbers outside 1 to 7
		// throw.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 30;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IHEdgeRec 

	public com.quadetro.aris.common.datatypes.IOID getUserTypeID()
	{
		return ADLOIDConversion.toARIS(m_UserTypeID);
	}

	public void setUserTypeID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_UserTypeID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public int getBOTypeNum()
	{
		return m_BOTypeNum;
	}

	public void setBOTypeNum(int value)
	{
		// Stored as an int without checks. Unlike m_UserTypeID, it is not converted between OID
		// forms.
		m_BOTypeNum = value;
		onSetValue();
	}

	public int getUserTypeNum()
	{
		return m_UserTypeNum;
	}

	public void setUserTypeNum(int value)
	{
		m_UserTypeNum = value;
		onSetValue();
	}

	public boolean isNavigationFlag()
	{
		return m_NavigationFlag;
	}

	public void setNavigationFlag(boolean value)
	{
		m_NavigationFlag = value;
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getParentTreeSubjectID()
	{
		return ADLOIDConversion.toARIS(m_ParentTreeSubjectID);
	}

	public void setParentTreeSubjectID(com.quadetro.aris.common.datatypes.IOID value)
	{
		// The parent and child references are set independently. Nothing here checks that they
		// differ.
		m_ParentTreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getChildTreeSubjectID()
	{
		return ADLOIDConversion.toARIS(m_ChildTreeSubjectID);
	}

	public void setChildTreeSubjectID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_ChildTreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
