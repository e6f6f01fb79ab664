package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Rectangle, rounded rectangle or ellipse graphic occurrence.
 */
public class AGfxRectOcc extends AGfxOcc implements IConstants, IDesignerOval, IArisGfxRectOcc {
    /**
     * These constants select the shape for the constructor only. The type number stored in the
     * action object is always GFX_RECT, and an ellipse is marked by roundness 100.
     */
    public static final int GFX_RECT = 0;
    public static final int GFX_ROUND_RECT = 1;
    public static final int GFX_ELLIPSE = 2;
    private ARoundedRectangle m_GfxPersist;

    /**
     * Constructs a new <code>AGfxRectOcc</code> object. If iType is <code>GFX_RECT</code>, a normal rectangle is
     * created. If iType is <code>GFX_ROUND_RECT</code>, a rectangle with rounded edges is created, using the
     * default roundness of the model options. If iType is <code>GFX_ELLIPSE</code>, an ellipse is created.
     * Shaded mode is set according to model option settings.
     *
     * @param pos position of new object
     * @param size size of new object
     * @param iType the type of the new object
     * @param p defining model
     */
    public AGfxRectOcc(final VPosition pos, final VPosition size, int iType, AModel p) {
        // GFX_RECT is passed whatever iType is; the requested kind is expressed through the
        // roundness set below.
        super(pos, size, GFX_RECT, p);

        // The superclass constructor has usually created the persist object already through
        // getGfxPersist, in which case this call keeps it.
        initGfxPersist();
        m_GfxPersist.setShaded(getDefaultShaded());
        m_GfxPersist.setSymbolEffect(false);

        switch (iType) {
            case GFX_RECT:
                setRoundness(0);
                break;
            case GFX_ROUND_RECT:
                setRoundness(getDefaultRoundness());
                break;
            case GFX_ELLIPSE:
                setRoundness(100);
                break;
            default:
                ADebug.Assert(false, "unknown gfx type");
        }
    }

    /**
     * Constructs a new <code> AGfxRectOcc</code> given a corresponding action object instance.
     *
     * @param actionObject the underlying action object represenation
     */
    public AGfxRectOcc(VGfxOccActionObject actionObject, ADesignerContext context) {
        super(actionObject, context);
        m_GfxPersist = ARoundedRectangle.fromByteArray(actionObject.m_Data);
    }

    /**
     * {@inheritDoc}
     * <p/>
     * For ellipses this method always returns 100.
     */
    @Override
    public int getRoundness() {
        // Only the X radius is returned; getRoundness2 gives both.
        return m_GfxPersist.getRoundness().getX();
    }


    public Dimension getRoundness2() {
        APosition roundness = m_GfxPersist.getRoundness();
        return new Dimension(roundness.getX(), roundness.getY());
    }

    @Override
    public void setRoundness(int x) {
        prepareChange();
        // Sets the same value for X and Y.
        m_GfxPersist.setRoundness(new APosition(x, x));
    }

    public void setRoundness2(Dimension wh) {
        prepareChange();
        m_GfxPersist.setRoundness(new APosition(wh.width, wh.height));
    }


    @Override
    public boolean hitTest(Point pt) {
        // The whole bounding box counts as a hit, including the corners outside a rounded
        // rectangle or an ellipse.
        return getBoundingBox().contains(pt);
    }

    /**
     * Returns <code>true</code> if shaded mode is enabled, <code>false</code> otherwise.
     */
    @Override
    public boolean isShaded() {
        return m_GfxPersist.isShaded();
    }

    /**
     * Activates or deactivates shaded mode.
     */
    @Override
    public void setShaded(boolean on) {
        prepareChange();
        m_GfxPersist.setShaded(on);
    }

    /**
     * Returns <code>true</code> if symbol effect is enabled, <code>false</code> otherwise.
     */
    @Override
    public boolean hasSymbolEffect() {
        return m_GfxPersist.hasSymbolEffect();
    }

    /**
     * Activates or deactivates symbol effect.
     */
    @Override
    public void setSymbolEffect(boolean on) {
        prepareChange();
        m_GfxPersist.setSymbolEffect(on);
    }

    private void initGfxPersist() {
        if (m_GfxPersist == null) {
            m_GfxPersist = new ARoundedRectangle();
        }
    }

    @Override
    protected AGfxObject getGfxPersist() {
        initGfxPersist();
        return m_GfxPersist;
    }

    /**
     * Returns the bounding box of the gfx object.
     */
    @Override
    public Rectangle getBoundingBox() {
        return AArisObjectDrawer.getBoundingBox(this, false);
    }

    /**
     * Returns the full bounding box of the gfx object.
     */
    @Override
    public Rectangle getFullBoundingBox() {
        return AArisObjectDrawer.getBoundingBox(this, true);
    }

    /**
     * Returns shape of gfx object.
     */
    @Override
    public Shape getShape() {
        return AArisObjectDrawer.getShape(this);
    }


    /**
     * Resize gfx object to bounding box.
     */
    @Override
    public void setBoundingBox(Rectangle boundingBox) {
        setPosition(new VPosition(boundingBox.x, boundingBox.y));
        setSize(new VPosition(boundingBox.width, boundingBox.height));
    }

    /**
     * {@inheritDoc}
     * <p/>
     * Preserves roundness, shaded mode and symbol effect when copying.
     */
    @Override
    public AHasUnion copy(AModel targetModel, APasteMode pasteMode) {
        // getTypeNum() is GFX_RECT for objects made by the constructor, so the shape kind of the
        // copy comes from the roundness copied below.
        AGfxRectOcc copy = new AGfxRectOcc(getPosition(), getSize(), getTypeNum(), targetModel);
        copy.setSize(getSize());
        copy.setBrush(getBrush());
        copy.setPen(getPen());
        copy.setRoundness2(getRoundness2());
        copy.setShaded(isShaded());
        copy.setSymbolEffect(hasSymbolEffect());
        return copy;
    }

    /**
     * Moves the item by dx, dy aris coordinates
     */
    @Override
    public void move(int dx, int dy) {
        prepareChange();
        // For example, position (100,50) moved by (5,-10) becomes (105,40).
        setPosition(new VPosition(getPosition().m_lX + dx, getPosition().m_lY + dy));
    }

    /**
     * Returns absolute X position of left upper corner of rectangle within model page.
     */
    public int getPositionX() {
        return getPosition().m_lX;
    }

    /**
     * Returns absolute Y position of left upper corner of rectangle within model page.
     */
    public int getPositionY() {
        return getPosition().m_lY;
    }

    /**
     * Returns the width of the rectangle.
     */
    public int getSizeX() {
        return getSize().m_lX;
    }

    /**
     * Returns the height of the rectangle.
     */
    public int getSizeY() {
        return getSize().m_lY;
    }

    // implementation of IDesignerOval
    @Override
    public IDesignerModel getDesignerModel() {
        return getModel_2();
    }

    /**
     * Returns true if object is ellipse.
     */
    public boolean isEllipse() {
        // Only the X roundness is checked, so a value of 100 in X marks an ellipse whatever Y
        // holds.
        return getRoundness() == 100;
    }

    /**
     * Retrieves shaded status of object.
     */
    public boolean getIsShaded() {
        return this.isShaded();
    }


    public void setIsShaded(boolean shaded) {
        this.setShaded(shaded);
    }

    /**
     * changes this element for a layout process using the given new bounding box if possible
     *
     * @param newBoundingBox the new bounding box of this element given from the automatic layout process
     */
    public void changeForLayout(final Rectangle newBoundingBox) {
        getModel_2().changeElementForLayout(this, newBoundingBox);
    }

    public int getRoundnessXForMacroOnly() {
        return m_GfxPersist.getRoundness().getX();
    }

    public int getRoundnessYForMacroOnly() {
        return m_GfxPersist.getRoundness().getY();
    }

    public void setRoundnessForMacroOnly(int x, int y) {
        // Unlike setRoundness, X and Y may differ here.
        prepareChange();
        m_GfxPersist.setRoundness(new APosition(x, y));
    }

    @Override
    protected void fillFormattings(AArisCopyFormatProperties formatingsObjectToFill) {
        super.fillFormattings(formatingsObjectToFill);
        formatingsObjectToFill.setGfxRectRoundness(getRoundness());
    }

    @Override
    public void applyCopyFormattings(ACopyFormatProperties p, boolean bRememberGeometry) {
        super.applyCopyFormattings(p, bRememberGeometry);
        if (bRememberGeometry) setRoundness(((AArisCopyFormatProperties) p).getGfxRectRoundness());
    }

}
