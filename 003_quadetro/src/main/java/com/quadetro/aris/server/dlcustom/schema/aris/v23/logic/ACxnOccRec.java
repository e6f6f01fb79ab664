package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ICxnOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Connection occurrence between two object occurrences in a model. The points array is the only
 * field copied on get and set.
 */
public class ACxnOccRec
			extends AArisRecord
			implements ICxnOccRec {

	/**
	 * Model that contains a connection occurrence.
	 */
	public IDLOID m_ModelID;
	/**
	 * Defines a stacking order in which objects are to be displayed.The relative depth of superimposed objects are specified within a model.
	 */
	public int m_ZOrder;
	/**
	 * Connection definition assigned to the connection occurrence (if one has been assigned).
	 */
	public IDLOID m_DefinitionID;
	/**
	 * APen structure containing information about the color, width (thickness), and style (dash pattern) of the connection occurrence.
	 */
	public APen m_Pen;
	/**
	 * Connection occurrence state flags.
	 */
	public int m_Flags;
	/**
	 * Object occurrence from which the connection leads.
	 */
	public IDLOID m_FromObjOccID;
	/**
	 * Object occurrence to which the connection leads.
	 */
	public IDLOID m_ToObjOccID;
	/**
	 * Array of APosition structures defining the points which define the connection occurrence.
	 */
	public APosition[] m_Points;
	/**
	 * Hint flags of the connection occurrence.
	 */
	public int m_Hints;

	private static Field[] g_arrayField = null;
	static {


		try {
			// Ten columns, numbered from 1, with Points as column 9 and Hints as column 10. Each
			// name here needs a matching public m_ field.
			String[] arrayFieldName = {
				"ID",
				"ModelID",
				"ZOrder",
				"DefinitionID",
				"Pen",
				"Flags",
				"FromObjOccID",
				"ToObjOccID",
				"Points",
				"Hints"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = ACxnOccRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 34;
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
	public APen getPen() {
		return m_Pen;
	}

	@Override
	public void setPen(final APen _Pen) {
		m_Pen = _Pen;
		onSetValue();
	}

	@Override
	public int getFlags() {
		return m_Flags;
	}

	@Override
	public void setFlags(final int _Flags) {
		// Flags are stored as a raw int, with no check on which bits are set.
		m_Flags = _Flags;
		onSetValue();
	}

	@Override
	public IOID getFromObjOccID() {
		return ADLOIDConversion.toARIS(m_FromObjOccID);
	}

	@Override
	public void setFromObjOccID(final IOID _oidFromObjOccID) {
		m_FromObjOccID = ADLOIDConversion.toDL(_oidFromObjOccID);
		onSetValue();
	}

	@Override
	public IOID getToObjOccID() {
		return ADLOIDConversion.toARIS(m_ToObjOccID);
	}

	@Override
	public void setToObjOccID(final IOID _oidToObjOccID) {
		m_ToObjOccID = ADLOIDConversion.toDL(_oidToObjOccID);
		onSetValue();
	}

	@Override
	public APosition[] getPoints() {
		// Returns a copy so callers cannot replace entries in the stored array. The copy is
		// shallow, so the APosition elements are shared. Null stays null.
		return (m_Points==null ? null : m_Points.clone());
	}

	@Override
	public void setPoints(final APosition[] _Points) {
		// Copies the incoming array for the same reason. An empty array stays empty, and null is
		// stored as null.
		m_Points = (_Points==null ? null : _Points.clone());
		onSetValue();
	}

	@Override
	public int getHints() {
		return m_Hints;
	}

	@Override
	public void setHints(final int _Hints) {
		m_Hints = _Hints;
		onSetValue();
	}

}
