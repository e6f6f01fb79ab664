package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.INormalRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Record of the normal ratio node table
 */
public class ANormalRatioNodeRec extends com.quadetro.aris.server.dlcustom.AArisRecord implements INormalRatioNodeRec {
	/**
	 * OID attributes are held as IDLOID and converted to or from IOID on every get and set.
	 */
	public IDLOID m_SheetID; // OID
	public String m_StringValue; // attribute ID = StringValue
	public short m_TypeValue; // attribute ID = TypeValue
	public int m_OpCode; // attribute ID = OpCode
	public short m_CalcAccuracy; // attribute ID = CalcAccuracy
	public int m_RangeIndexFrom; // attribute ID = RangeIndexFrom
	public int m_RangeIndexTo; // attribute ID = RangeIndexTo
	public boolean m_IsOutOfSync; // attribute ID = IsOutOfSync
	public boolean m_IsSavePoint; // attribute ID = IsSavePoint
	public IDLOID m_KPIID; // OID

	// Initialize array of fields
	private static Field[] g_arrayField = null;
	static {
		try {
			// This order fixes attribute IDs 1 to 11; KPIID is ID 11 and sits at index 10.
			String[] arrayNames = new String[] {	"ID",
													"SheetID",
													"StringValue",
													"TypeValue",
													"OpCode",
													"CalcAccuracy",
													"RangeIndexFrom",
													"RangeIndexTo",
													"IsOutOfSync",
													"IsSavePoint",
													"KPIID",
										};
			g_arrayField = new Field[arrayNames.length];
			for (int i = 0; i < arrayNames.length; i++)
				g_arrayField[i] = ANormalRatioNodeRec.class.getField("m_" + arrayNames[i]);
		} catch (NoSuchFieldException e_Fatal) {
			// The array is already sized here, so a missing name leaves its slot and every later
			// one null. getField then returns null for those IDs instead of failing.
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
		// Valid IDs run from 1 to 11; any other value throws ArrayIndexOutOfBoundsException.
		return g_arrayField[p_nID - 1];
	}

	/**
	 * @see IRecord#getTableID()
	 */
	public int getTableID() {
		return 78;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/**
	 * Returns the value of attribute SheetID
	 */
	public IOID getSheetID() {
		// Returns the converted IOID, not the stored IDLOID.
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	/**
	 * Sets the value of attribute SheetID
	 */
	public void setSheetID(IOID p_SheetID) {
		// onSetValue runs after the field is assigned, so it sees the new value. It is called even
		// when the value is unchanged.
		m_SheetID = ADLOIDConversion.toDL(p_SheetID);
		onSetValue();
	}

	/**
	 * Returns the value of attribute StringValue
	 */
	public String getStringValue() {
		return m_StringValue;
	}
	/**
	 * Sets the value of attribute StringValue
	 */
	public void setStringValue(String p_StringValue) {
		m_StringValue = p_StringValue;
		onSetValue();
	}

	/**
	 * Returns the value of attribute TypeValue
	 */
	public short getTypeValue() {
		return m_TypeValue;
	}
	/**
	 * Sets the value of attribute TypeValue
	 */
	public void setTypeValue(short p_TypeValue) {
		m_TypeValue = p_TypeValue;
		onSetValue();
	}

	/**
	 * Returns the value of attribute OpCode
	 */
	public int getOpCode() {
		return m_OpCode;
	}
	/**
	 * Sets the value of attribute OpCode
	 */
	public void setOpCode(int p_OpCode) {
		m_OpCode = p_OpCode;
		onSetValue();
	}

	/**
	 * Returns the value of attribute CalcAccuracy
	 */
	public short getCalcAccuracy() {
		return m_CalcAccuracy;
	}
	/**
	 * Sets the value of attribute CalcAccuracy
	 */
	public void setCalcAccuracy(short p_CalcAccuracy) {
		m_CalcAccuracy = p_CalcAccuracy;
		onSetValue();
	}

	/**
	 * Returns the value of attribute RangeIndexFrom
	 */
	public int getRangeIndexFrom() {
		return m_RangeIndexFrom;
	}
	/**
	 * Sets the value of attribute RangeIndexFrom
	 */
	public void setRangeIndexFrom(int p_RangeIndexFrom) {
		// Nothing ties this to RangeIndexTo; the bounds may be set in either order, and From may
		// exceed To.
		m_RangeIndexFrom = p_RangeIndexFrom;
		onSetValue();
	}

	/**
	 * Returns the value of attribute RangeIndexTo
	 */
	public int getRangeIndexTo() {
		return m_RangeIndexTo;
	}
	/**
	 * Sets the value of attribute RangeIndexTo
	 */
	public void setRangeIndexTo(int p_RangeIndexTo) {
		m_RangeIndexTo = p_RangeIndexTo;
		onSetValue();
	}

	/**
	 * Returns the value of attribute IsOutOfSync
	 */
	public boolean isIsOutOfSync() {
		// The accessor keeps the attribute name whole, which is why "is" appears twice.
		return m_IsOutOfSync;
	}
	/**
	 * Sets the value of attribute IsOutOfSync
	 */
	public void setIsOutOfSync(boolean p_IsOutOfSync) {
		m_IsOutOfSync = p_IsOutOfSync;
		onSetValue();
	}

	/**
	 * Returns the value of attribute IsSavePoint
	 */
	public boolean isIsSavePoint() {
		return m_IsSavePoint;
	}
	/**
	 * Sets the value of attribute IsSavePoint
	 */
	public void setIsSavePoint(boolean p_IsSavePoint) {
		m_IsSavePoint = p_IsSavePoint;
		onSetValue();
	}

	/**
	 * Returns the value of attribute KPIID
	 */
	public IOID getKPIID() {
		return ADLOIDConversion.toARIS(m_KPIID);
	}
	/**
	 * Sets the value of attribute KPIID
	 */
	public void setKPIID(IOID p_KPIID) {
		m_KPIID = ADLOIDConversion.toDL(p_KPIID);
		onSetValue();
	}

}
