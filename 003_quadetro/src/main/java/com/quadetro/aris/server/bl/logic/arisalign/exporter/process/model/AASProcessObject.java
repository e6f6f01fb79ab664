/*
 * Base for process objects backed by an ARIS object occurrence. The type is derived again on each
 * call from the definition's type number and the occurrence's symbol number. Name, description and
 * input/output values come from the definition's attributes in the stored locale. Position and
 * size are converted from ARIS to XML coordinates, and a nested object's position is measured from
 * its enclosing pool or expanded subprocess. Equality and hash code rest on the occurrence and the
 * locale together.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASBoundsCalc;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.logic.arisalign.AASInputOutputAttributeHelper;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExportMappingHelper;
import com.quadetro.aris.server.common.ADebug;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract object implementation that covers common properties.
 *
 * @modulesascomp@
 */
abstract class AASProcessObject implements IASProcessObject
{
	/**
	 * Package-private so subclasses such as the pool read the occurrence and locale directly.
	 */
	IObjOcc m_objOcc;
	int m_localeID;

	/**
	 * Expects an occurrence the mapping helper can type; the assertion reports one it cannot.
	 */
	AASProcessObject(IObjOcc objOcc, int locale)
	{
		// check if we can map object to some type
		ADebug.Assert(AASProcessExportMappingHelper.getObjectType(objOcc.ObjDef().TypeNum(), objOcc.SymbolNum()) != null,
				"Given object can't be mapped to any process object !!!");

		m_objOcc = objOcc;
		m_localeID = locale;
	}

	/**
	 * Not cached: every call repeats the helper lookup, so the result follows the occurrence's
	 * current type and symbol.
	 */
	public AASProcessObjectTypeEnum getType()
	{
		return AASProcessExportMappingHelper.getObjectType(m_objOcc.ObjDef().TypeNum(), m_objOcc.SymbolNum());
	}

	public String getName()
	{
		return m_objOcc.ObjDef().Name(m_localeID, true);
	}

	/**
	 * Top-level occurrences keep absolute coordinates. A child of a lane is offset from the lane's
	 * parent pool, skipping the lane itself; a child of an expanded subprocess or of a pool is
	 * offset from that parent. For example, an object at (500, 300) in a lane whose pool sits at
	 * (100, 50) gives (400, 250) before conversion.
	 */
	public Point getPosition()
	{
		if (m_objOcc.getParentObjOcc() == null)
		{
			return AASBoundsCalc.transformARISPointToXMLPoint(new Point(m_objOcc.X(), m_objOcc.Y()));
		}
		else
		{
			IObjOcc parentOcc = m_objOcc.getParentObjOcc();
			// special case when parent is Lane -> we need to get his parent first (it must be pool)
			if (AASProcessExportMappingHelper.getObjectType(parentOcc.ObjDef().TypeNum(), parentOcc.SymbolNum()) == AASProcessObjectTypeEnum.LANE)
			{
				IObjOcc pool = parentOcc.getParentObjOcc();
				ADebug.Assert(AASProcessExportMappingHelper.getObjectType(pool.ObjDef().TypeNum(), pool.SymbolNum()) == AASProcessObjectTypeEnum.POOL,
						"Lane should be in pool!!!");

				return getRelativePosition(pool);
			}
			else if (AASProcessExportMappingHelper.getObjectType(parentOcc.ObjDef().TypeNum(), parentOcc.SymbolNum()) == AASProcessObjectTypeEnum.SUBPROCESS_EXP)
			{
				ADebug.Assert(AASProcessExportMappingHelper.getObjectType(parentOcc.ObjDef().TypeNum(), parentOcc.SymbolNum()) == AASProcessObjectTypeEnum.SUBPROCESS_EXP,
						"Parent should be subprocess!!!");

				return getRelativePosition(parentOcc);
			}
			else if (AASProcessExportMappingHelper.getObjectType(parentOcc.ObjDef().TypeNum(), parentOcc.SymbolNum()) == AASProcessObjectTypeEnum.POOL)
			{
				return getRelativePosition(parentOcc);
			}
		}

		// Reached when the parent is mapped to any other type or to none.
		return null;
	}

	/**
	 * Subtracts the parent's ARIS coordinates from this occurrence's, then converts: object (120,
	 * 80) under parent (20, 30) gives (100, 50) before the XML transform.
	 */
	Point getRelativePosition(IObjOcc parentOcc)
	{
		int pX = parentOcc.X();
		int pY = parentOcc.Y();

		pX = m_objOcc.X() - pX;
		pY = m_objOcc.Y() - pY;
		return AASBoundsCalc.transformARISPointToXMLPoint(new Point(pX, pY));
	}

	public Dimension getSize()
	{
		return AASBoundsCalc.transformARISDimensionToXMLDimension(new Dimension(m_objOcc.Width(), m_objOcc.Height()));
	}

	public String getDescription()
	{
		// attribute type 9: description
		return m_objOcc.ObjDef().Attribute(
				9, m_localeID).getValue();
	}

	public List<? extends IASProcessInputOutput> getInputs()
	{
		return createInputOutputAttributes(AASInputOutputAttributeHelper.getInputAttributeNums());
	}

	public List<? extends IASProcessInputOutput> getOutputs()
	{
		return createInputOutputAttributes(AASInputOutputAttributeHelper.getOutputAttributeNums());
	}

	/**
	 * Produces one entry per attribute number, in array order, whatever the attribute's value; an
	 * empty array yields an empty list.
	 */
	private List<? extends IASProcessInputOutput> createInputOutputAttributes(int[] attributeNums)
	{
		List processInputs = new ArrayList();
		for (int i = 0; i < attributeNums.length; i++)
		{
			final String inputValue = m_objOcc.ObjDef().Attribute(attributeNums[i], m_localeID).getValue();
			processInputs.add(new AASProcessInputOutput(inputValue));
		}
		return processInputs;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// Requires the exact same runtime class, so a lane and a general object wrapping the same
		// occurrence are never equal.
		if (o == null || getClass() != o.getClass()) return false;

		AASProcessObject that = (AASProcessObject) o;

		if (m_localeID != that.m_localeID) return false;
		if (m_objOcc != null ? !m_objOcc.equals(that.m_objOcc) : that.m_objOcc != null) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = m_objOcc != null ? m_objOcc.hashCode() : 0;
		// Combines the occurrence hash and locale with the usual 31 multiplier, matching the two
		// fields equals compares.
		result = 31 * result + m_localeID;
		return result;
	}
}
