package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IRatioNodeCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TRatioNodeCxn is the default translation for database table RatioNodeCxn
 */
public class ARatioNodeCxnRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements IRatioNodeCxnRec {
	/**
	 * PredID and SuccID are separate OIDs; the setters do not check that they differ.
	 */
	public IDLOID m_PredID; // OID
	public IDLOID m_SuccID; // OID
	public short m_OrderNum; // attribute ID = OrderNum
	public int m_CurrentIndex; // attribute ID = CurrentIndex

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// Attribute IDs 1 to 5 follow this order; a new name appended at the end keeps
			// existing IDs stable.
			String[] arrayNames = new String[] {	"ID",
													"PredID",
													"SuccID",
													"OrderNum",
													"CurrentIndex",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ARatioNodeCxnRec.class.getField("m_" + arrayNames[i]);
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
		// getField(5) returns index 4, which is m_CurrentIndex.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 81;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute RatioNodeCxn.PredID
	 */
	public IOID getPredID() {
		return ADLOIDConversion.toARIS(m_PredID);
	}
	/**
	 * Sets the value of attribute RatioNodeCxn.PredID
	 */
	public void setPredID(IOID p_PredID) {
		m_PredID = ADLOIDConversion.toDL(p_PredID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute RatioNodeCxn.SuccID
	 */
	public IOID getSuccID() {
		return ADLOIDConversion.toARIS(m_SuccID);
	}
	/**
	 * Sets the value of attribute RatioNodeCxn.SuccID
	 */
	public void setSuccID(IOID p_SuccID) {
		m_SuccID = ADLOIDConversion.toDL(p_SuccID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute RatioNodeCxn.OrderNum
	 */
	public short getOrderNum() {
		return m_OrderNum;
	}
	/**
	 * Sets the value of attribute RatioNodeCxn.OrderNum
	 */
	public void setOrderNum(short p_OrderNum) {
		// Values outside -32768 to 32767 cannot reach this field, and a caller narrowing an int
		// wraps silently.
		m_OrderNum = p_OrderNum;
		onSetValue();
	}

	/**
	 * Returns the value of attribute RatioNodeCxn.CurrentIndex
	 */
	public int getCurrentIndex() {
		return m_CurrentIndex;
	}
	/**
	 * Sets the value of attribute RatioNodeCxn.CurrentIndex
	 */
	public void setCurrentIndex(int p_CurrentIndex) {
		m_CurrentIndex = p_CurrentIndex;
		onSetValue();
	}

}
