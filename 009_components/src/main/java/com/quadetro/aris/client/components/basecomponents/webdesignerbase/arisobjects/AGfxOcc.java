package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webactionobject.VGfxOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;

public abstract class AGfxOcc extends AHasUnion implements IConstants, IArisGfxOcc {

    /******************************************************
    Method-Overwritten, Evtl.
     ******************************************************/
    /**
     * Write data to ActionObject before saving is performed.
     * <p/>
     * IF OVERRIDDEN, DO NOT FORGET TO CALL THE SUPER METHOD HERE!
     */
    @Override
    protected boolean actionObjectChanged() {
        // The graphic state is serialized into the action object's byte data before the base class
        // handles the change, so it sees the current pen, brush and flags.
        writeData();
        return super.actionObjectChanged();
    }

    /**
     * Add this objects ActionObjects to the set of action objects to save.
     * <p>
     * IF OVERRIDDEN, DO NOT FORGET TO CALL THE SUPER METHOD HERE!
     *
     * @param saveSetToAddTo    add action objects needing to be saved to this set
     * @param ignoreUnsavedFlag passed on to the check whether the object needs to be saved
     */
    @Override
    protected void addForSave(ASaveSet saveSetToAddTo, boolean ignoreUnsavedFlag) {
        super.addForSave(saveSetToAddTo, ignoreUnsavedFlag);

        // Serialization is done only for objects that will actually be saved. It runs after super
        // has added the action objects to the save set.
        if (needsSave(ignoreUnsavedFlag)) {
            writeData();
        }
    }

    /**
     * fills the format properties of this object
     */
    @Override
    protected void fillFormattings(AArisCopyFormatProperties formatingsObjectToFill) {
        super.fillFormattings(formatingsObjectToFill);
        formatingsObjectToFill.setShaded(isShaded());
        formatingsObjectToFill.setBrush(getBrush());
        formatingsObjectToFill.setPen(getPen());
        formatingsObjectToFill.setGfxType(getTypeNum());
        formatingsObjectToFill.setSymbolEffect(hasSymbolEffect());
    }

    @Override
    public void applyCopyFormattings(ACopyFormatProperties p, boolean bRememberRoundness) {
        super.applyCopyFormattings(p, bRememberRoundness);
        // A null property means "not captured", so only the formattings present in p overwrite
        // this object's values.
        if (p.isShaded() != null) setShaded(p.isShaded());
        if (p.getBrush() != null) setBrush(p.getBrush());
        if (p.getPen() != null) setPen(p.getPen());
        if (p.hasSymbolEffect() != null) setSymbolEffect(p.hasSymbolEffect());

    }

    @Override
    public boolean isSourceAndTargetElementEquivalent(ACopyFormatProperties copyFormaterialProperties) {
        // Equivalence depends only on the item kind number, not on the graphic type or geometry.
        if (copyFormaterialProperties.getItemKindNum().equals(this.getItemKindNum())) {
            return true;
        } else {
            return false;
        }
    }

    /******************************************************
    Abstracts
     ******************************************************/
    public abstract boolean isShaded();

    public abstract void setShaded(boolean on);

    public abstract boolean hasSymbolEffect();

    public abstract void setSymbolEffect(boolean on);

    /******************************************************
    Overwritten, Optional
     ******************************************************/

    /**
     * Weist diesem Items einen neuen Wert fuer ein Filled-Flag zu. Grafikobjekte,
     * die ggf. nicht gefuellt sind, besitzen kein Filled-Flag, aber eine Flaeche.
     *
     * @param b Der neue wert fuer das Filled flag.
     */
    public void setFilled(boolean b) {
        // Default ist Nichts
    }

    /**
     * Gibt eine Information zurueck, ob dieses items gefuellt ist.
     * Grafikobjekte, die ggf. nicht gefuellt sind, besitzen kein Filled-Flag,
     * aber eine Flaeche.
     *
     * @return Gibt zurueck, ob dieses items gefuellt ist.
     */
    public boolean isFilled() {
        // Default ist immer gefuellt
        return true;
    }

    /**
     * Gibt den Rundungsfaktor dieses Objektes zurueck
     * ( 0 = Rechteck, 100 = Ellipse ).
     *
     * @return Den Rundungsfaktor dieses Objektes
     */
    public abstract int getRoundness();

    /**
     * Setzt den Rundungsfaktor dieses Objektes
     * ( 0 = Rechteck, 100 = Ellipse ).
     *
     * @param r Den Rundungsfaktor dieses Objektes
     */
    public abstract void setRoundness(int r);

    /******************************************************
    Constructor
     ******************************************************/
    public AGfxOcc(final VPosition pos, final VPosition size, int iTypeNum, AModel parent) {
        // Starts from an action object with empty byte data. Type, position, size, pen and brush
        // are then written through the regular setters.
        super(new VGfxOccActionObjectImpl(null, new byte[0], null, 0, pos, size), parent);
        setTypeNum(iTypeNum);
        setPosition(pos);
        setSize(size);
        // setPen and setBrush call the abstract getGfxPersist before the subclass constructor body
        // and field initializers have run. Subclasses therefore create their persist object lazily
        // inside getGfxPersist.
        setPen(null);
        setBrush(null);

    }

    /**
     * Erzeugt ein AGfxOcc aus dem uebergebenen ActionObject.
     */
    public AGfxOcc(VGfxOccActionObject gfx_Args, ADesignerContext context) {
        super(gfx_Args, context);
    }

    /**
     * Erzeugt je nach Typnummer des ActionObjects ein Rechteck- oder Polygon-Objekt.
     * Bei unbekanntem Typ wird null zurueckgegeben.
     */
    static AGfxOcc create(final VGfxOccActionObject gfx_Args, ADesignerContext context) {
        switch (gfx_Args.m_iTypeNum) {
            case AGfxRectOcc.GFX_RECT: // rect
                return new AGfxRectOcc(gfx_Args, context);
            // Type number 1 is both GFX_ROUND_RECT and the type AGfxPolyOcc uses. Rectangles
            // created here are stored with type 0 (AGfxRectOcc passes GFX_RECT), and rounded
            // rectangles and ellipses differ from plain ones only by roundness.
            case AGfxRectOcc.GFX_ROUND_RECT: // polygon
                return new AGfxPolyOcc(gfx_Args, context);
            default:
                ADebug.Assert(false, "unknown gfx object type");
                // Callers must handle a null result for an unknown type number.
                return null;
        }
    }

    /******************************************************
    Implementation
     ******************************************************/
    // Returns ActionObject in proper type
    private VGfxOccActionObject getVGfxOccActionObject() {
        return (VGfxOccActionObject) getActionObject();
    }

    // Sets the type number
    public void setTypeNum(int iNum) {
        getVGfxOccActionObject().m_iTypeNum = iNum;
    }

    @Override
    public int getTypeNum() {
        return getVGfxOccActionObject().m_iTypeNum;
    }

    // Sets size of object
    public void setSize(VPosition size) {
        prepareChange();
        getVGfxOccActionObject().m_Size = size;
    }

    public VPosition getSize() {
        return getVGfxOccActionObject().m_Size;
    }

    // Position of Gfx Objects
    public VPosition getPosition() {
        return getVGfxOccActionObject().m_Position;
    }

    // Sets New Position of object
    public void setPosition(VPosition newPos) {
        prepareChange();
        getVGfxOccActionObject().m_Position = newPos;
    }

    // Sets new pen
    @Override
    public void setPen(AGraphicsPen pen) {
        prepareChange();
        final AGfxObject impl = getGfxPersist();
        impl.setPen(AGraphicsConvertor.AGraphicsPen2APen(pen));
    }

    // Returns Pen
    @Override
    public AGraphicsPen getPen() {
        final AGfxObject impl = getGfxPersist();
        return AGraphicsConvertor.APen2AGraphicsPen(impl.getPen());
    }

    // Sets new brush
    @Override
    public void setBrush(AGraphicsBrush brush) {
        prepareChange();
        final AGfxObject impl = getGfxPersist();
        impl.setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(brush));
    }

    // Returns current Brush
    @Override
    public AGraphicsBrush getBrush() {
        final AGfxObject impl = getGfxPersist();
        // Unlike getPen, the stored brush is not returned as is but passed through
        // fixBrushBrokenByToolset, so it can differ from what setBrush stored.
        return AArisObjectDrawer.fixBrushBrokenByToolset(impl.getBrush());
    }

    protected abstract AGfxObject getGfxPersist();

    /**
     * Returns the def. Gfx Objects Roundness for newly created Gfx Ojects
     *
     * @return Default Roundness
     */
    protected int getDefaultRoundness() {
        return AModelOption.getOptions().getGfxDefaultRoundness();
    }

    /**
     * Returns default shaded mode for new Gfx Ojects
     *
     * @return Default Shaded
     */
    protected boolean getDefaultShaded() {
        return AModelOption.getOptions().getGfxDefaultShaded();
    }

    /* Writes all internal data back in ActionObject */
    private void writeData() {
        VGfxOccActionObject ao = getVGfxOccActionObject();
        final AGfxObject gfxImpl = getGfxPersist();
        // m_Data is the serialized persist object. The action-object constructors of the
        // subclasses rebuild it with fromByteArray.
        ao.m_Data = gfxImpl.toByteArray();
    }

    /******************************************************
     * Management
     ******************************************************/

    /**
     * returns true if this is a polyline
     */
    public boolean isPolyline() {
        // 1 is the type number that AGfxPolyOcc passes to this class's constructor.
        return getTypeNum() == 1;
    }

    @Override
    public abstract Rectangle getBoundingBox();

    @Override
    public abstract AHasUnion copy(AModel targetModel, APasteMode pasteMode);

    @Override
    public abstract void move(int dx, int dy);

    /*
    Moves the position by the given offset
    */
    @Override
    public void paste(Point mousePos) {
        VPosition cursorPos = getPosition();
        // mousePos is an offset, not an absolute target, e.g. position (100,50) with mousePos
        // (20,30) becomes (120,80).
        VPosition newPos = new VPosition(cursorPos.m_lX + mousePos.x,
                cursorPos.m_lY + mousePos.y);
        setPosition(newPos);
    }

    public Rectangle getBounds() {
        return new Rectangle(getPosition().m_lX, getPosition().m_lY, getSize().m_lX, getSize().m_lY);
    }

    public void setBounds(Rectangle newBounds) {
        setPosition(new VPosition(newBounds.x, newBounds.y));
        setSize(new VPosition(newBounds.width, newBounds.height));
    }

}
