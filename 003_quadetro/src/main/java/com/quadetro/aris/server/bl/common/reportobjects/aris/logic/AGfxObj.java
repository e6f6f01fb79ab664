package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGfxObj;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Class AGfxObj is the base class of all graphic objects.
 * 
 */
abstract class AGfxObj extends AArisObject implements IGfxObj {
	
	/** The m_n pen color. */
	protected int m_nPenColor;
	
	/** The m_n pen style. */
	protected int m_nPenStyle;
	
	/** The m_n pen width. */
	protected int m_nPenWidth;
	
	/** The m_n brush color. */
	protected int m_nBrushColor = Color.LIGHT_GRAY.getRGB();
	
	/** The m_n brush color2. */
	protected int m_nBrushColor2 = 0;
	
	/** The m_n fill style. */
	protected int m_nFillStyle = 0;
	
	/**
	 * Instantiates a new AGfxObj.
	 * 
	 * @param delegationObject
	 *            the delegation object
	 * @param arisRoot
	 *            the ARIS report root object
	 */
	AGfxObj(com.quadetro.aris.server.arisom.aris.IGfxObj delegationObject,
			AArisReportRoot arisRoot) {
		// The pen is copied into fields once, here. With no delegation object or no pen, colour,
		// style and width are all 0.
		super(delegationObject, arisRoot);
		if (delegationObject != null) {
			APen pen = delegationObject.getPen();
			if (pen != null) {
				m_nPenColor = pen.getColor();
				m_nPenStyle = pen.getStyle();
				m_nPenWidth = pen.getWidth();
			} else {
				m_nPenColor = 0;
				m_nPenStyle = 0;
				m_nPenWidth = 0;
			}
		} else {
			m_nPenColor = 0;
			m_nPenStyle = 0;
			m_nPenWidth = 0;
		}
	}

	/**
	 * Saves the changed properties contained in this object.
	 * 
	 * @return true, if successful
	 * @throws AArisReportObjectException
	 */
	protected abstract boolean saveThisObject()
			throws AArisReportObjectException;

	/**
	 * returns the color of the brush which is used to fill this graphic object.
	 * 
	 * @return the brush color
	 */
	public int getBrushColor() throws AArisReportObjectException {
		// Same value as getFillColor(), so a transparent fill reads as -1.
		return getFillColor();
	}

	/**
	 * sets the color of the brush which is used to fill this graphic object.
	 * 
	 * @param brushColor
	 *            the brush color
	 */
	public void setBrushColor(int brushColor) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run setBrushColor(). RoundedRectangle-object invalid");
		}
		// The field is changed before saveThisObject() runs, so the new colour stays in memory
		// even if the save fails.
		this.m_nBrushColor = getRGBfromBGR(brushColor);
		saveThisObject();
	}

	/**
	 * Gets the fill color.
	 * 
	 * @return the fill color
	 * @throws AArisReportObjectException
	 */
	public int getFillColor() throws AArisReportObjectException {
		if (!IsValid()) {
			handleError("GfxObj.getFillColor()", "object is invalid", true);
		}
		// A transparent fill reports -1 whatever brush colour is stored. setFillColor(-1) maps
		// back to transparent, so -1 round-trips.
		if (m_nFillStyle == IFillType.FILLTYPE_TRANSPARENT) {
			return -1;
		}
		return getRGBfromBGR(m_nBrushColor);
	}

	/**
	 * Gets the fill color2.
	 * 
	 * @return the fill color2
	 * @throws AArisReportObjectException
	 */
	public int getFillColor2() throws AArisReportObjectException {
		if (!IsValid()) {
			handleError("GfxObj.getFillColor2()", "object is invalid", true);
		}
		return getRGBfromBGR(m_nBrushColor2);
	}

	/**
	 * Gets the fill style.
	 * 
	 * @return the fill style
	 * @throws AArisReportObjectException
	 */
	public int getFillType() throws AArisReportObjectException {
		if (!IsValid()) {
			handleError("GfxObj.getFillType()", "object is invalid", true);
		}
		return m_nFillStyle;
	}

	/**
	 * Sets the fill color.
	 * 
	 * @param nFillColor1
	 *            the n fill color1
	 * @param nFillColor2
	 *            the n fill color2
	 * @param nFillStyle
	 *            the n fill style
	 * @return true, if successful
	 * @throws AArisReportObjectException
	 */
	public boolean setFillColor(int nFillColor1, int nFillColor2, int nFillStyle)
			throws AArisReportObjectException {
		if (!IsValid()) {
			handleError("GfxObj.setFillColor()", "object is invalid", true);
		}
		// Only styles from 0 up to FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT are accepted. Anything
		// else returns false, with no field changed and nothing saved.
		if (nFillStyle < 0
				|| nFillStyle > IFillType.FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT) {
			return false;
		}
		m_nBrushColor = getRGBfromBGR(nFillColor1);
		m_nBrushColor2 = getRGBfromBGR(nFillColor2);
		m_nFillStyle = nFillStyle;
		return saveThisObject();
	}

	/**
	 * A shortcut method for <code>setFillColor(nFillColor, 0, FILLTYPE_SOLID)</code> respectively
	 *  <code>setFillColor(0, 0, FILLTYPE_TRANSPARENT)</code> for nFillColor = -1.
	 *
	 * @param nFillColor the fill color
	 * @return true, if successful
	 */
	public boolean setFillColor(int nFillColor) throws AArisReportObjectException {
		// For example, setFillColor(-1) stores colours 0 and 0 with FILLTYPE_TRANSPARENT. Any
		// other value, such as 255, is stored as a solid fill with second colour 0.
		return (nFillColor != -1)
			? setFillColor(nFillColor, 0, IFillType.FILLTYPE_SOLID)
			: setFillColor(0, 0, IFillType.FILLTYPE_TRANSPARENT);
	}
	

	/**
	 * 
	 * returns the hatch style of the brush which is used to fill this graphic object.
	 * 
	 * @return the brush hatch
	 */
	public int getBrushHatch() throws AArisReportObjectException {
		// Always -1, and setBrushHatch() ignores its argument.
		return -1;
	}

	/**
	 * 
	 * returns the style of the brush which is used to fill this graphic object.
	 * 
	 * @return the brush style
	 */
	public int getBrushStyle() throws AArisReportObjectException {
		// Always -1, and setBrushStyle() ignores its argument.
		return -1;
	}

	/**
	 * sets the hatch style of the brush which is used to fill this graphic object.
	 * Does nothing.
	 *
	 * @param brushHatch the brush hatch
	 */
	public void setBrushHatch(int brushHatch) throws AArisReportObjectException {
	}

	/**
	 * sets the style of the brush which is used to fill this graphic object.
	 * Does nothing.
	 *
	 * @param brushStyle the brush style
	 */
	public void setBrushStyle(int brushStyle) throws AArisReportObjectException {
	}

	/**
	 * returns the color of the pen which is used to draw this graphic object.
	 * 
	 * @return the pen color
	 */
	public int getPenColor() throws AArisReportObjectException {
		// The pen, size, position and z-order accessors throw AArisReportObjectException on an
		// invalid object. The fill accessors report through handleError() instead.
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run getPenColor(). RoundedRectangle-object invalid");
		}
		// Returns the value cached in the constructor or by the last setter, not a fresh read of
		// the pen.
		return getRGBfromBGR(this.m_nPenColor);
	}

	/**
	 * 
	 * return style of the pen which is used to draw this graphic object.
	 * 
	 * @return the pen style
	 */
	public int getPenStyle() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run getPenStyle(). RoundedRectangle-object invalid");
		}
		return this.m_nPenStyle;
	}

	/**
	 * returns the width of the pen.
	 * 
	 * @return the pen width
	 */
	public int getPenWidth() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run getPenWidth(). RoundedRectangle-object invalid");
		}
		return this.m_nPenWidth;
	}

	/**
	 * returns the type-number of this graphical object.
	 * 
	 * @return the int type-number of this graphic object
	 */
	public int getTypeNum() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run getTypeNum(). RoundedRectangle-object invalid");
		}
		// Read live from the delegation object. AGrouping.getMembers() wraps type 1 as APolygon
		// and type 0 as ARoundedRectangle.
		return getDelegatObj().getTypeNum();
	}

	/**
	 * returns for overlapping graphical objects the z-order of this object to the other
	 * overlapping objects.
	 * 
	 * @return the z order of this object to the other objects in the model
	 */
	public int getZOrder() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run getZOrder(). RoundedRectangle-object invalid");
		}
		return getDelegatObj().getZOrder();
	}

	/**
	 * @return the height of this object.
	 */
	public int getHeight() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run Height(). RoundedRectangle-object invalid");
		}
		// Height is the Y component of the size, and getWidth() uses X.
		return getDelegatObj().getSize().getY();
	}

	/**
	 * sets the color of the pen which is used to draw this graphic object.
	 * 
	 * @param penColor
	 *            the pen color
	 */
	public void setPenColor(int penColor) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run setPenColor(). RoundedRectangle-object invalid");
		}
		this.m_nPenColor = getRGBfromBGR(penColor);
		saveThisObject();
	}

	/**
	 * this method sets the style of the pen which is used to draw this graphic object.
	 * 
	 * @param penStyle
	 *            the pen style
	 */
	public void setPenStyle(int penStyle) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run setPenStyle(). RoundedRectangle-object invalid");
		}
		this.m_nPenStyle = penStyle;
		// pen style 5 resets the pen width
		if (m_nPenStyle == 5) {
			// Only the width field is reset here. It is saved together with the style in the
			// single saveThisObject() call below.
			this.m_nPenWidth = 0;
		}
		saveThisObject();
	}

	/**
	 * sets the width of the pen.
	 * 
	 * @param penWidth
	 *            the width of the pen
	 */
	public void setPenWidth(int penWidth) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run setPenWidth(). RoundedRectangle-object invalid");
		}
		// Any int is stored, with no range check, before saving.
		this.m_nPenWidth = penWidth;
		saveThisObject();
	}

	/**
	 * set the position of this graphic object.
	 * 
	 * @param x
	 *            the x-position of the object
	 * @param y
	 *            the y-position of the object
	 * @return true, if successful
	 */
	public boolean setPosition(int x, int y) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run SetPosition(). RoundedRectangle-object invalid");
		}
		// Position, size and z-order are written straight to the delegation object and committed
		// through the root's saveModifiedObjects(), not saveThisObject(). On AAOMException the
		// error is logged; it is rethrown only if the root rates it critical, otherwise false is
		// returned. Any other Throwable is always rethrown wrapped.
		try {
			getDelegatObj().setPosition(new APosition(x, y));
			return getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "- cannot run SetPosition()", e);
			if (getArisReportRoot().isCriticalOMException(e)) {
				throw new AArisReportObjectException(getArisReportRoot()
						.getBundle(), 0,
						"- cannot run SetPosition()", e);
			}
			return false;
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "- cannot run SetPosition()", e);
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run SetPosition()", e);
		}
	}

	/**
	 * Set the size of this graphic object.
	 * 
	 * @param width
	 *            the width of the object
	 * @param height
	 *            the height of the object
	 * @return true, if set size of
	 *         {@link com.quadetro.aris.server.arisom.aris.IGfxObj} was
	 *         successful otherwise false
	 */
	public boolean setSize(int width, int height) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run SetSize(). RoundedRectangle-object invalid");
		}
		try {
			// Same error handling as setPosition(): a non-critical AAOMException gives false,
			// anything else is thrown.
			getDelegatObj().setSize(
					new APosition(width, height));
			return getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "- cannot run SetSize()", e);
			if (getArisReportRoot().isCriticalOMException(e)) {
				throw new AArisReportObjectException(getArisReportRoot()
						.getBundle(), 0,
						"- cannot run SetSize()", e);
			}
			return false;
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "- cannot run SetSize()", e);
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run SetSize()", e);
		}
	}

	/**
	 * set the z-order of this graphic object.
	 * 
	 * @param zOrder
	 *            the z order for this object.
	 * @return true, if successful
	 */
	public boolean setZOrder(int zOrder) throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run setZOrder(). RoundedRectangle-object invalid");
		}
		try {
			// Same error handling as setPosition().
			getDelegatObj().setZOrder(zOrder);
			return getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "- cannot run setZOrder()", e);
			if (getArisReportRoot().isCriticalOMException(e)) {
				throw new AArisReportObjectException(getArisReportRoot()
						.getBundle(), 0,
						"- cannot run setZOrder()", e);
			}
			return false;
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "- cannot run setZOrder()", e);
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run setZOrder()", e);
		}
	}

	/**
	 * Gets the width.
	 * 
	 * @return the width
	 * @throws AArisReportObjectException
	 */
	public int getWidth() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run Width(). RoundedRectangle-object invalid");
		}
		return getDelegatObj().getSize().getX();
	}

	/**
	 * Gets the x position.
	 * 
	 * @return the x position
	 * @throws AArisReportObjectException
	 */
	public int getX() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run X(). RoundedRectangle-object invalid");
		}
		return getDelegatObj().getPosition().getX();
	}

	/**
	 * Gets the y position.
	 * 
	 * @return the y position
	 * @throws AArisReportObjectException
	 */
	public int getY() throws AArisReportObjectException {
		if (!IsValid()) {
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0,
					"- cannot run Y(). RoundedRectangle-object invalid");
		}
		return getDelegatObj().getPosition().getY();
	}
	
	/**
	 * returns the union (grouping) this object belongs to or null if this object does not belong to a grouping.
	 * @return the grouping of this object
	 */
	public IGrouping getGrouping() {
		// Each call builds a new AGrouping with no parent model, so that grouping loads its model
		// when first asked. Returns null for an invalid object, no union or a reported failure.
		if(!IsValid()) {
			return null;
		}
		IUnion union;
		try {
			union = getDelegatObj().getUnion();
			if(union==null) {
				return null;
			}
			return new AGrouping(union, getArisReportRoot());	
		} catch (Throwable e) {
			handleError("GfxObj.getGrouping()", e, true, true);
		}
		return null;
	}
	
	/**
	 * adds this object to a members list of an created Grouping. 
	 * 
	 * @param grouping
	 *            the grouping where this object should be added, if this
	 *            parameter is null this object is removed from the old grouping
	 *            of this object
	 * @return true if operation was successful, otherwise false.
	 */
	public boolean addToGrouping(IGrouping grouping) {
		// A null grouping means leave the current grouping, and the result of removeFromGrouping()
		// is returned.
		if(grouping==null) {
			return removeFromGrouping();
		}
		// The argument must be an AGrouping because of the cast.
		if(!IsValid()||!((AGrouping)grouping).IsValid()) {
			return false;
		}
		try {
			return AGrouping.addToGrouping(getDelegatObj(), getArisReportRoot(), ((AGrouping)grouping).getUnionDelegationObject());
		} catch (Throwable e) {
			handleError("GfxObj.addToGrouping()", e, true, true);
		}
		return false;
	}
	
	/**
	 * removes this object form a parent grouping. 
	 * 
	 * @return true, if the object is not in a grouping or was removed and saved successfully, otherwise false
	 */
	public boolean removeFromGrouping() {
		if(!IsValid()) {
			return false;
		}
		try {
			return AGrouping.removeFromGrouping(getDelegatObj(), getArisReportRoot());
		} catch (Throwable e) {
			handleError("GfxObj.removeFromGrouping()", e, true, true);
		}
		return false;
	}
	
	/*
	 * Removes this object from the ARIS DB.
	 */
	public boolean Remove() {
		// Without a delegation object this returns false. The wrapper is invalidated only after
		// delete() succeeds. If the delete works but there is no root, the result is still false.
		if (getDelegationObject() != null) {
			try {
				getDelegatObj().delete();
				makeObjectInvalid();
			} catch (AAOMException e) {
				handleError("GfxObj.Remove()", e, false, false);
				return false;
			}
			if (getArisReportRoot() != null) {
				try {
					return getArisReportRoot().saveModifiedObjects();
				} catch (AArisReportObjectException e) {
					handleError("GfxObj.Remove()", e, false, false);
				}
			}
		}
		return false;
	}
	
	/**
	 * Gets the delegation object of this object.
	 * 
	 * @return the delegation object
	 */
	protected com.quadetro.aris.server.arisom.aris.IGfxObj getDelegatObj() {
		return (com.quadetro.aris.server.arisom.aris.IGfxObj) getDelegationObject();
	}
}
