/*
 * Wraps an AObjOcc as a layout graph node so that a layout can move, resize and change the symbol
 * of an object occurrence on values held here. The constructor copies the occurrence's bounding
 * box, full bounding box and symbol number. setBoundingBox, setPosition, setSize, setSymbolNum and
 * changeNodeForLayout then work only on these fields, and getMetafile picks its metafile by the
 * local symbol. Most other getters and setters, such as pen, brush, shading, expansion and info
 * tips, forward to the wrapped occurrence, so writes through them reach it directly. The parent
 * union is kept locally and is null until setLayUnion is called.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.designerbase.layout.ALayoutNodePortInfo;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class ALayoutObj extends ALayoutOcc implements ILayGraphNode, IDesignerObjOcc
{
   /**
    * The wrapped occurrence; the constructor casts the given node to AObjOcc, so any other
    * ILayGraphNode implementation fails there with a ClassCastException.
    */
   private final AObjOcc m_objOcc;
   private ILayUnion     m_layUnion;
   /**
    * Replaced as a whole by setBoundingBox, so a rectangle returned earlier by getBoundingBox
    * keeps its old values.
    */
   private Rectangle     m_boundingBox;
   /**
    * Unlike the bounding box, this rectangle is shifted and resized in place, so a rectangle
    * returned by getFullBoundingBox follows later changes.
    */
   private Rectangle     m_fullBoundingBox;
   /**
    * Symbol number used for the layout; setSymbolNum changes only this field.
    */
   private int           m_symbol;

	public ALayoutObj(ILayGraphNode theObjOccs)
	{
		this.m_objOcc = (AObjOcc)theObjOccs;
		this.m_boundingBox = m_objOcc.getBoundingBox();
		this.m_fullBoundingBox = m_objOcc.getFullBoundingBox();
		m_symbol = m_objOcc.getSymbolNum();
	}
	
	public void draw(AGraphics theGc)
	{
		AObjOccDrawer.drawObjOcc(this, theGc);
	}
	
	public ILayUnion getLayUnion()
	{
		return m_layUnion;
	}

	public AObjAttrDataManager getAttStore()
	{
		return this.m_objOcc.getAttStore();
	}

	public Rectangle getBoundingBox()
	{
		return this.m_boundingBox;
	}

	public AGraphicsBrush getBrush()
	{
		return this.m_objOcc.getBrush();
	}

	/**
	 * Derived from the local bounding box, so it follows setBoundingBox, setPosition and setSize.
	 */
	public Point getCenter()
	{
		return AObjOccHelper.getCenter(getBoundingBox());
	}

	public AGraphicsPen getDefaultPen()
	{
		return this.m_objOcc.getDefaultPen();
	}

	public IDesignerObjDef getDesignerObjDef()
	{
		return this.m_objOcc.getDesignerObjDef();
	}

	/**
	 * Uses the local symbol number, so after setSymbolNum or changeNodeForLayout the wrapped
	 * occurrence is asked for the metafile of the new symbol.
	 */
	public AMetafile getMetafile()
	{
		int symbolNum = getSymbolNum();
		return this.m_objOcc.getMF(symbolNum);
	}

	public IDesignerUnion getOutermostUnion()
	{
		return this.m_objOcc.getOutermostUnion();
	}


	public AGraphicsPen getPen()
	{
		return this.m_objOcc.getPen();
	}

	/**
	 * A new Point on each call, so changing the returned point does not move the node.
	 */
	public Point getPosition()
	{
		Rectangle boundingBox = getBoundingBox();
		return new Point(boundingBox.x, boundingBox.y);
	}

	public Dimension getSize()
	{

		return getBoundingBox().getSize();
	}

	public int getSymbolNum()
	{
		return m_symbol;
	}

	public AGraphicsBrush getTrueBrush()
	{
		return this.m_objOcc.getTrueBrush();
	}

	public AGraphicsPen getTruePen()
	{
		return this.m_objOcc.getTruePen();
	}

	public int getTypeNum()
	{
		return this.m_objOcc.getTypeNum();
	}

	public boolean hasAccess()
	{
		return this.m_objOcc.hasAccess();
	}

	public boolean hasAssignmentsToShow()
	{
		return this.m_objOcc.hasAssignmentsToShow();
	}

	public boolean isInactive()
	{
		return this.m_objOcc.isInactive();
	}

	public boolean isShaded()
	{
		return this.m_objOcc.isShaded();
	}

	public boolean isExpanded()
	{
		return this.m_objOcc.isExpanded();
	}

	public boolean isEmbeddingContainer()
	{
		return this.m_objOcc.isEmbeddingContainer();
	}

	public boolean isGeoLocked(AGeometricProperties theGprop)
	{
		return this.m_objOcc.isGeoLocked(theGprop);
	}

	public void setExpanded(boolean expand)
	{
		m_objOcc.setExpanded(expand);
	}

	public void setEmbeddingContainer(boolean embdeddingContaioner)
	{
		m_objOcc.setEmbeddingContainer(embdeddingContaioner);		
	}

	/**
	 * Stores theBB itself, not a copy, and moves and resizes the full box by the same amounts, so
	 * the margins between the two boxes are kept. Example: box (10,10,100,50) and full box
	 * (5,10,110,70) set to (30,20,120,50) give deltas 20, 10, 20 and 0, so the full box becomes
	 * (25,20,130,70), still 5 wider on each side.
	 */
	public void setBoundingBox(Rectangle theBB)
	{
		// Calculate deltas
		int deltaX = theBB.x - m_boundingBox.x;
		int deltaY = theBB.y - m_boundingBox.y;
		int deltaWidth  = theBB.width - m_boundingBox.width;
		int deltaHeight = theBB.height - m_boundingBox.height;
		
		// Set bounding box and the full bounding box
		m_boundingBox = theBB;
		m_fullBoundingBox.translate(deltaX, deltaY);
		m_fullBoundingBox.width += (deltaWidth);
		m_fullBoundingBox.height += (deltaHeight);
	}

	public void setBrush(AGraphicsBrush brush)
	{
		m_objOcc.setBrush(brush);		
	}

	public void setInactive(boolean inactive)
	{
		m_objOcc.setInactive(inactive);		
	}

	public void setPen(AGraphicsPen pen)
	{
		m_objOcc.setPen(pen);		
	}

	/**
	 * Keeps the current size and goes through setBoundingBox so the full box moves too; moving a
	 * 100x50 box from (10,10) to (40,10) shifts the full box 30 to the right.
	 */
	public void setPosition(Point p)
	{
		Dimension dime = getSize();
		setBoundingBox(new Rectangle(p.x, p.y, dime.width, dime.height));
	}
	

	public void setShaded(boolean shaded)
	{
		m_objOcc.setShaded(shaded);		
	}

	/**
	 * Resizing a 100x50 box to 120x60 makes the full box 20 wider and 10 taller while both keep
	 * their x and y.
	 */
	public void setSize(Dimension newSize)
	{
		// Keep the position, apply the new size
		Point position = getPosition();
		setBoundingBox(new Rectangle(position.x, position.y, newSize.width, newSize.height));
	}

	public IDesignerCxnOccBase[] getIncomingCxns()
	{
		return m_objOcc.getIncomingCxns();
	}

	public IDesignerCxnOccBase[] getOutgoingCxns()
	{
		return m_objOcc.getOutgoingCxns();
	}

	/**
	 * Always false for this node.
	 */
	public boolean isObjectBoundsAttributeDependant()
	{
		return false;
	}

	public void setSymbolNum(int symbolNum)
	{
		m_symbol = symbolNum;
	}


	/**
	 * Attribute occurrences cannot be created or deleted on this node; both methods throw
	 * UnsupportedOperationException, while getDesignerAttrOccs still reads the wrapped
	 * occurrence's array.
	 */
	public IDesignerAttrOcc createAttrOcc(int attrTypeNum, short height, short fontSize, int fontStyle, short x, IDesignerFontStyleSheet fss, int color, int intFlag, Dimension modelSize)
	{
		throw new UnsupportedOperationException();
	}

	public void deleteDrawableAttrOcc(IDesignerAttrOcc drawableAttrOcc)
	{
		throw new UnsupportedOperationException();
	}

	public IDesignerAttrOcc[] getDesignerAttrOccs()
	{
		return m_objOcc.getDesignerAttrOccs();
	}

	public int getDesignerDefItemKind()
	{
		return m_objOcc.getDesignerDefItemKind();
	}

	public int getDesignerDefItemType()
	{
		return m_objOcc.getDesignerDefItemType();
	}

	public IDesignerModel getDesignerModel()
	{
		return m_objOcc.getDesignerModel();
	}

	public IDesignerUnion getDesignerUnion()
	{
		return m_objOcc.getDesignerUnion();
	}

	public Rectangle getFullBoundingBox()
	{
		return m_fullBoundingBox;
	}


	public int getZOrder()
	{
		return m_objOcc.getZOrder();
	}

	public boolean isCxnOcc()
	{
		return m_objOcc.isCxnOcc();
	}

	public boolean isObjOcc()
	{
		return m_objOcc.isObjOcc();
	}

	public boolean isTextOcc()
	{
		return m_objOcc.isTextOcc();
	}

	public boolean memberOfUnion()
	{
		return m_objOcc.memberOfUnion();
	}

	/**
	 * Relative moves are not supported; callers position the node with setPosition or
	 * setBoundingBox instead.
	 */
	public void move(int xshift, int yshift)
	{
		throw new UnsupportedOperationException();
	}
	
	public boolean isLayLocked()
	{
		return m_objOcc.isLayLocked();
	}
	
    /**
     * Sets the symbol first and then the box, both only on the local fields; the full box shifts
     * and resizes by the difference, as in setBoundingBox.
     */
    public void changeNodeForLayout(int symbolNum, Rectangle newBB)
	{
    	setSymbolNum(symbolNum);
    	setBoundingBox(newBB);
	}

    /**
     * Unlike changeNodeForLayout, this passes the wrapper to AObjOccHelper.changeSymbol instead of
     * setting the symbol field directly.
     */
    public void changeNodeSymbolForLayout(int symbolNum)
    {
    	AObjOccHelper.changeSymbol(this, symbolNum);
    }

    public boolean isSAPKeyFieldSet()
    {
    	return m_objOcc.isSAPKeyFieldSet();
    }
    
    public ALayoutNodePortInfo getLayoutPortInfo()
    {
    	return m_objOcc.getLayoutPortInfo();
    }

    /**
     * Final, so subclasses cannot change which identifier the layout sees for this node.
     */
    public final IOID getIOID()
    {
    	return m_objOcc.getArisOID();
    }

    public String getNameForLayout()
    {
    	return m_objOcc.getNameForLayout();
    }

	/**
	 * Kept on the wrapper only and not passed on to the wrapped occurrence.
	 */
	public void setLayUnion(ILayUnion theParent)
	{
		m_layUnion = theParent;
	}

	public IDesignerConnectableDef getDesignerConnectableDef()
	{
		return m_objOcc.getDesignerConnectableDef();
	}


	@Override
	public String getInfoTip() {
		return m_objOcc.getInfoTip();
	}


	@Override
	public Color getInfoTipColor() {
		return m_objOcc.getInfoTipColor();
	}


	@Override
	public void setInfoTip(String infotip) {
		m_objOcc.setInfoTip(infotip);
		
	}


	@Override
	public void setInfoTipColor(Color col) {
		m_objOcc.setInfoTipColor(col);
		
	}

	public NodeMethodOverride getMethodOverride()
	{
		return this.m_objOcc.getMethodOverride();
	}

	public boolean hasSymbolEffect() {
		return m_objOcc.hasSymbolEffect();
	}

	public void setSymbolEffect(boolean symbolEffect) {
		m_objOcc.setSymbolEffect(symbolEffect);
	}

	public boolean isTemplateOnOpen() {
		return m_objOcc.isTemplateOnOpen();
	}

	public void setTemplateOnOpen(boolean templateOnOpen) {
		m_objOcc.setTemplateOnOpen(templateOnOpen);
	}

	public AArisMetafile getInfoTipIcon() {
		return m_objOcc.getInfoTipIcon();
	}

	public void setInfoTipIcon(AArisMetafile icon) {
		m_objOcc.setInfoTipIcon(icon);
	}
}
