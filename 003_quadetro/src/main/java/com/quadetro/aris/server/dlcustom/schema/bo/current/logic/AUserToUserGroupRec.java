/*
 * Represents one row of table 105, which links a user to a user group. Both IDs are held as IDLOID
 * values: setters convert incoming IOID values with ADLOIDConversion.toDL before storing them and
 * calling onSetValue, and getters convert back with toARIS on every call. The static block maps
 * field IDs 1 to 3 onto m_ID, m_UserID and m_UserGroupID by reflection.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Data record implementation.
 */
public class AUserToUserGroupRec extends AArisRecord implements
		IUserToUserGroupRec {

	// *** static members ***

	private static Field[] g_arrayField = null;
	static {
		try {
			String[] asFieldName = { "ID", "UserID", "UserGroupID" };
			g_arrayField = new Field[asFieldName.length];
			for (int i = 0; i < asFieldName.length; i++)
				g_arrayField[i] = AUserToUserGroupRec.class
						.getField("m_" + asFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// *** members ***

	public IDLOID m_UserID = null;
	public IDLOID m_UserGroupID = null;

	@Override
	protected Field getField(int fieldID) {
		// Field IDs are one-based, so field ID 2 reads index 1, which is m_UserID.
		return g_arrayField[fieldID - 1];
	}

	@Override
	public int getTableID() {
		return 105;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public IOID getUserID() {
		return ADLOIDConversion.toARIS(m_UserID);
	}

	@Override
	public void setUserID(IOID userID) {
		m_UserID = ADLOIDConversion.toDL(userID);

		onSetValue();
	}

	@Override
	public IOID getUserGroupID() {
		return ADLOIDConversion.toARIS(m_UserGroupID);
	}

	@Override
	public void setUserGroupID(IOID userGroupID) {
		m_UserGroupID = ADLOIDConversion.toDL(userGroupID);

		onSetValue();
	}
}
