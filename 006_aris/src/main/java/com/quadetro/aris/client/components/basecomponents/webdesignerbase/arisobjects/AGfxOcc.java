/*
 * Base for graphic occurrences whose state lives in a VGfxOccActionObject. Type number, position
 * and size are read and written directly on that action object, while pen, brush and the shape
 * data sit in an AGfxObject that each subclass supplies through getGfxPersist. Before the action
 * object is reported as changed, and when it is added to a save set with pending changes, that
 * AGfxObject is serialized into the action object's byte data, so the stored bytes follow
 * in-memory edits. The static create method picks the subclass from the stored type number, and
 * the setters call prepareChange before they mutate anything.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webactionobject.VGfxOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Only known subclassess:
 * <ul>
 *  <li> AGfxRectOcc </li>
 *  <li> AGfxPolyOcc </li>
 * </ul>
 *
 */
public abstract class AGfxOcc
	extends AHasUnion
	implements IConstants,
	IArisGfxOcc
{

	/**
	 * The cast holds because both constructors hand a VGfxOccActionObject to the superclass.
	 */
	private VGfxOccActionObject getVGfxOccActionObject()
	{
		return (VGfxOccActionObject) getActionObject();
	}

	public AGfxOcc(VPosition position,
		VPosition size,
		int iTypeNum,
		AModel model)
	{
		// Starts from a fresh action object with empty byte data. setPen and setBrush below reach
		// the subclass's getGfxPersist before the subclass constructor body runs, so subclasses
		// must create their graphics object on demand.
		super(new VGfxOccActionObjectImpl(
			null,
			new byte[0],
			null,
			0,
			position,
			size),
		model);

		setTypeNum(iTypeNum);
		setPosition(position);
		setSize(size);
		setPen(null);
		setBrush(null);
	}
	public AGfxOcc(VGfxOccActionObject gfxOccActionObject, ADesignerContext context)
	{
		super(gfxOccActionObject, context);
	}

	// factory
	static AGfxOcc create(VGfxOccActionObject gfxOccActionObject, ADesignerContext context)
	{
		AGfxOcc gfxOcc = null;

		// Type 0 builds a rectangle occurrence and type 1 a polygon occurrence; any other value
		// trips the debug assertion and leaves the result null.
		switch (gfxOccActionObject.m_iTypeNum)
		{
			case 0:
			{
				gfxOcc = new AGfxRectOcc(gfxOccActionObject, context);
				break;
			}

			case 1:
			{
				gfxOcc = new AGfxPolyOcc(gfxOccActionObject, context);
				break;
			}

			default:
			{
				ADebug.Assert(false, "unknown gfx object type");
			}
		}
		return gfxOcc;
	}

	protected boolean actionObjectChanged()
	{
		// keep the stored byte data in sync with the graphics object
		writeData();
		return super.actionObjectChanged();
	}

	protected void addForSave(ASaveSet saveSet)
	{
		super.addForSave(saveSet);
		// Serialization runs only when needsSave reports pending changes, and only after the
		// superclass has handled the save set.
		if (needsSave())
			writeData();
	}

	public abstract boolean isShaded();

	public abstract void setShaded(boolean bShaded);

	/**
	 * AGfxPolyOcc overrides this with the filled flag stored in its polygon data.
	 */
	public boolean isFilled()
	{
		// ignored for most graphic items
		return true;
	}

	public void setFilled(boolean value)
	{
		// ignored for most graphic items
	}

	public abstract int getRoundness();

	public abstract void setRoundness(int iRoundness);

	public void setTypeNum(int iTypeNum)
	{
		getVGfxOccActionObject().m_iTypeNum = iTypeNum;
	}

	public int getTypeNum()
	{
		return getVGfxOccActionObject().m_iTypeNum;
	}

	public void setSize(VPosition size)
	{
		prepareChange();
		getVGfxOccActionObject().m_Size = size;
	}

	public VPosition getSize()
	{
		return getVGfxOccActionObject().m_Size;
	}

	public VPosition getPosition()
	{
		return getVGfxOccActionObject().m_Position;
	}

	public void setPosition(VPosition position)
	{
		prepareChange();
		getVGfxOccActionObject().m_Position = position;
	}

	public void setPen(AGraphicsPen pen)
	{
		prepareChange();
		getGfxPersist().setPen(AGraphicsConvertor.AGraphicsPen2APen(pen));
	}

	public AGraphicsPen getPen()
	{
		return AGraphicsConvertor.APen2AGraphicsPen(getGfxPersist().getPen());
	}

	public void setBrush(AGraphicsBrush brush)
	{
		prepareChange();
		getGfxPersist().setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(brush));
	}

	protected abstract AGfxObject getGfxPersist();

	public AGraphicsBrush getBrush()
	{
		return AGraphicsConvertor.ABrush2AGraphicsBrush(getGfxPersist().getBrush());
	}

	protected int getDefaultRoundness()
	{
		return AModelOption.getOptions().getGfxDefaultRoundness();
	}

	protected boolean getDefaultShaded()
	{
		return AModelOption.getOptions().getGfxDefaultShaded();
	}

// the following stuff helps to store the byte data in the dbserver
	private void writeData()
	{
		// AGfxPolyOcc's constructor reads these bytes back with APolygon.fromByteArray, so both
		// must agree on the format.
		getVGfxOccActionObject().m_Data = getGfxPersist().toByteArray();
	}

	public abstract java.awt.Rectangle getBoundingBox();

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion#copy(com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel, com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode)
	 */
	@Override
	public abstract AHasUnion copy(AModel model, APasteMode context);

	public abstract void move(int dx, int dy);
	public void paste(Point point)
	{
		// Offsets the current position; for example, position (10,20) pasted with point (5,5)
		// becomes (15,25).
		setPosition(new VPosition(getPosition().m_lX + point.x, getPosition().m_lY + point.y));
	}

	/**
 * @return true if this is a polyline
 */
public boolean isPolyline() {
	// Type number 1 is the value that create maps to AGfxPolyOcc.
	return getTypeNum() == 1;
}

	public java.awt.Rectangle getBounds()
	{
		// Size's m_lX is used as the width and m_lY as the height; position (10,20) with size
		// (30,40) gives a rectangle covering x 10 to 40 and y 20 to 60.
		return new java.awt.Rectangle(getPosition().m_lX, getPosition().m_lY,
			getSize().m_lX , getSize().m_lY);
	}
	
	public void setBounds(java.awt.Rectangle bounds)
	{
		// Goes through both setters, so each of them calls prepareChange.
		setPosition(new VPosition(bounds.x,bounds.y));
		setSize(new VPosition(bounds.width,bounds.height));
	}

}
