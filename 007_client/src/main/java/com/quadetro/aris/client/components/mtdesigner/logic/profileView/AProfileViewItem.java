/*
 * One entry of a profile view row: a type code compared against OPERATOR_TYPE, PATTERN_TYPE or
 * INTENDED_TYPE, plus a name, OID and GUID that may be null.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.profileView;

public class AProfileViewItem {
	private String mName;
	private String mGuid;
	private String mOID;
	private int mType;
	
	public static int OPERATOR_TYPE = 1;
	public static int PATTERN_TYPE = 2;
	public static int INTENDED_TYPE = 3;
	
	/**
	 * Argument order is type, name, OID, GUID; the drop action passes the GUID last with a null
	 * OID.
	 */
	public AProfileViewItem(int type, String name, String oid, String guid) {
		mType = type;
		mName = name;
		mGuid = guid;
		mOID = oid;
	}
	
	public void setType(int type) {
		mType = type;
	}
	
	public int getType() {
		return mType;
	}
	
	public String getName() {
		return mName;
	}
	public String getGuid() {
		return mGuid;
	}
	public String getOID() {
		return mOID;
	}
	
	public void setName(String name) {
		mName = name;
	}
	public void setGuid(String guid) {
		mGuid = guid;
	}
	public void setOID(String oid) {
		mOID = oid;
	}
}
