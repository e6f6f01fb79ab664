package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IComObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Object occurrence in a model. DefinitionID and UnionID are optional links, held in DL form and
 * converted on each get and set.
 */
public class AComObjOccRec
			extends AArisRecord
			implements IComObjOccRec {

	/**
	 * Model that contains an object occurrence.
	 */
	public IDLOID m_ModelID;
	/**
	 * Defines a stacking order in which objects are to be displayed.The relative depth of superimposed objects are specified within a model.
	 */
	public int m_ZOrder;
	/**
	 * Object definition assigned to the object occurrence (if one has been assigned).
	 */
	public IDLOID m_DefinitionID;
	/**
	 * Union assigned to the object occurrence (if one has been assigned).
	 */
	public IDLOID m_UnionID;
	/**
	 * Position of the object occurrence within a model.
	 */
	public APosition m_Position;
	/**
	 * Size of the object occurrence.
	 */
	public APosition m_Size;

	private static Field[] g_arrayField = null;
	static {


		try {
			// Seven columns, numbered from 1 in this order. Position and Size are columns 6 and 7,
			// and both use APosition.
			String[] arrayFieldName = {
				"ID",
				"ModelID",
				"ZOrder",
				"DefinitionID",
				"UnionID",
				"Position",
				"Size"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = AComObjOccRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Column 2 reads slot 1, m_ModelID. A name that failed to resolve left its slot null, so
		// that column returns null here.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 35;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public IOID getModelID() {
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	@Override
	public void setModelID(final IOID _oidModelID) {
		m_ModelID = ADLOIDConversion.toDL(_oidModelID);
		onSetValue();
	}

	@Override
	public int getZOrder() {
		return m_ZOrder;
	}

	@Override
	public void setZOrder(final int _ZOrder) {
		m_ZOrder = _ZOrder;
		onSetValue();
	}

	@Override
	public IOID getDefinitionID() {
		return ADLOIDConversion.toARIS(m_DefinitionID);
	}

	@Override
	public void setDefinitionID(final IOID _oidDefinitionID) {
		m_DefinitionID = ADLOIDConversion.toDL(_oidDefinitionID);
		onSetValue();
	}

	@Override
	public IOID getUnionID() {
		return ADLOIDConversion.toARIS(m_UnionID);
	}

	@Override
	public void setUnionID(final IOID _oidUnionID) {
		m_UnionID = ADLOIDConversion.toDL(_oidUnionID);
		onSetValue();
	}

	@Override
	public APosition getPosition() {
		return m_Position;
	}

	@Override
	public void setPosition(final APosition _Position) {
		// The APosition is stored as passed, with no copy, unlike the points array in the
		// connection occurrence record.
		m_Position = _Position;
		onSetValue();
	}

	@Override
	public APosition getSize() {
		return m_Size;
	}

	@Override
	public void setSize(final APosition _Size) {
		m_Size = _Size;
		onSetValue();
	}

}
