/*
 * Record for a model: global and referenced GUIDs, a type, group and business-model references,
 * flags, and display settings such as scale, grid size, background colour and arc and curve radii.
 * At class load the fourteen field names, the inherited ID first, are resolved into an array so
 * getField can return a column by 1-based index. Setters assign the value and then call
 * onSetValue. The two DL references are converted on every get and set, and initializeIfNew
 * assigns a fresh GlobalID to each new record.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IModelRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelRec extends AArisRecord implements IModelRec {

	public IGUID m_GlobalID;
	public int m_TypeNum;
	public IDLOID m_GroupID;
	public int m_Flags;
	/**
	 * Scale, PrintScale, GridSize and AttrHandling are shorts, so their setters accept only values
	 * from -32768 to 32767.
	 */
	public short m_Scale;
	public short m_PrintScale;
	public short m_GridSize;
	public int m_BackgroundColor;
	public short m_AttrHandling;
	public IGUID m_RefGlobalID;
	public IDLOID m_BizModelID;
	public int m_ArcRadius;
	public int m_CurveRadius;

	private static Field g_arrayField[] = null;

	static {
		try {
			// The index follows this list: 2 is GlobalID, 4 GroupID, 11 RefGlobalID and 14
			// CurveRadius. Adding a column means adding its public m_ field and putting its name
			// here in the matching position.
			String a_arrayFieldName[] = { "ID", "GlobalID", "TypeNum",
					"GroupID", "Flags", "Scale", "PrintScale", "GridSize",
					"BackgroundColor", "AttrHandling", "RefGlobalID",
					"BizModelID", "ArcRadius", "CurveRadius" };
			g_arrayField = new Field[a_arrayFieldName.length];
			for ( int i = 0; i < a_arrayFieldName.length; i++ )
				g_arrayField[i] = AModelRec.class.getField("m_"
						+ a_arrayFieldName[i]);

		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		}
	}

	// field indices are 1-based
	protected Field getField(int length) {
		// Valid indices run from 1 to 14; getField(0) or getField(15) throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[length - 1];
	}

	public int getTableID() {
		return 30;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// Only GlobalID is generated here. RefGlobalID keeps whatever it already held, which is
		// null on a fresh object unless something else sets it.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IGUID getGlobalID() {
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(IGUID GlobalID) {
		m_GlobalID = GlobalID;
		onSetValue();
	}

	@Override
	public int getTypeNum() {
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int TypeNum) {
		m_TypeNum = TypeNum;
		onSetValue();
	}

	@Override
	public IOID getGroupID() {
		return ADLOIDConversion.toARIS(m_GroupID);
	}

	@Override
	public void setGroupID(IOID GroupID) {
		m_GroupID = ADLOIDConversion.toDL(GroupID);
		onSetValue();
	}

	@Override
	public int getFlags() {
		return m_Flags;
	}

	@Override
	public void setFlags(int Flags) {
		m_Flags = Flags;
		onSetValue();
	}

	@Override
	public short getScale() {
		return m_Scale;
	}

	@Override
	public void setScale(short Scale) {
		m_Scale = Scale;
		onSetValue();
	}

	@Override
	public short getPrintScale() {
		return m_PrintScale;
	}

	@Override
	public void setPrintScale(short PrintScale) {
		m_PrintScale = PrintScale;
		onSetValue();
	}

	@Override
	public short getGridSize() {
		return m_GridSize;
	}

	@Override
	public void setGridSize(short GridSize) {
		m_GridSize = GridSize;
		onSetValue();
	}

	@Override
	public int getBackgroundColor() {
		return m_BackgroundColor;
	}

	@Override
	public void setBackgroundColor(int BackgroundColor) {
		m_BackgroundColor = BackgroundColor;
		onSetValue();
	}

	@Override
	public short getAttrHandling() {
		return m_AttrHandling;
	}

	@Override
	public void setAttrHandling(short AttrHandling) {
		m_AttrHandling = AttrHandling;
		onSetValue();
	}

	@Override
	public IGUID getRefGlobalID() {
		return m_RefGlobalID;
	}

	@Override
	public void setRefGlobalID(IGUID RefGlobalID) {
		m_RefGlobalID = RefGlobalID;
		onSetValue();
	}

	@Override
	public IOID getBizModelID() {
		// Converted from the stored DL reference on each call, the same way as getGroupID.
		return ADLOIDConversion.toARIS(m_BizModelID);
	}

	@Override
	public void setBizModelID(IOID BizModelID) {
		m_BizModelID = ADLOIDConversion.toDL(BizModelID);
		onSetValue();
	}

	@Override
	public int getArcRadius() {
		return m_ArcRadius;
	}

	@Override
	public void setArcRadius(int ArcRadius) {
		m_ArcRadius = ArcRadius;
		onSetValue();
	}

	@Override
	public int getCurveRadius() {
		return m_CurveRadius;
	}

	@Override
	public void setCurveRadius(int CurveRadius) {
		m_CurveRadius = CurveRadius;
		onSetValue();
	}
}
