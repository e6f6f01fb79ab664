package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIGroupRec;

import java.lang.reflect.Field;

/**
 * TKPIGroup is the default translation for database table KPIGroup
 */
public class AKPIGroupRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements IKPIGroupRec {
	/**
	 * Fields must stay public, because the static block finds them with Class.getField, which sees
	 * only public members.
	 */
	public String m_FID; // attribute ID = FID
	public String m_Name; // attribute ID = Name
	public short m_OrderNum; // attribute ID = OrderNum

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// A name's position in this list is its attribute ID minus one, so reordering
			// renumbers attributes. "ID" resolves to an m_ID field inherited from the superclass.
			String[] arrayNames = new String[] {	"ID",
													"FID",
													"Name",
													"OrderNum",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = AKPIGroupRec.class.getField("m_" + arrayNames[i]);
		} catch (NoSuchFieldException e_Fatal) {
			e_Fatal.printStackTrace(); // should never be thrown - stack to out!
		}
	}

	/**
	 * Returns field descriptor that accesses the field ID
	 * (note IDs are 1-based!)
	 * @see AArisRecord#getField(int)
	 */
	@Override
	protected Field getField(int p_nID) {
		// Attribute ID 4 reads index 3, which is m_OrderNum. An ID of 0, or one past the list
		// length, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 59;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute KPIGroup.FID
	 */
	public String getFID() {
		return m_FID;
	}
	/**
	 * Sets the value of attribute KPIGroup.FID
	 */
	public void setFID(String p_FID) {
		m_FID = p_FID;
		onSetValue();
	}

	/**
	 * Returns the value of attribute KPIGroup.Name
	 */
	public String getName() {
		return m_Name;
	}
	/**
	 * Sets the value of attribute KPIGroup.Name
	 */
	public void setName(String p_Name) {
		m_Name = p_Name;
		onSetValue();
	}

	/**
	 * Returns the value of attribute KPIGroup.OrderNum
	 */
	public short getOrderNum() {
		return m_OrderNum;
	}
	/**
	 * Sets the value of attribute KPIGroup.OrderNum
	 */
	public void setOrderNum(short p_OrderNum) {
		// A short holds -32768 to 32767, so a caller's cast such as (short) 40000 arrives as
		// -25536.
		m_OrderNum = p_OrderNum;
		onSetValue();
	}
}
