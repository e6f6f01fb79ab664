package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MouseResizeCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInsertSpaceMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsManualMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAttributeModelingManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroInterface;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroResult;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.basedesigner.core.IShapeOperations;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.designerbase.layout.ALayoutInfoNode;
import com.quadetro.aris.common.designerbase.layout.ALayoutNodePortInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webactionobject.VObjOccActionObjectImpl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.Collection;

/**
 * This will be the object occurrence for the standard
 * base components case.
 */
public class AObjOcc extends AConnectableOcc implements IConstants, IFlagObject, IDesignerObjOcc, IHasGroup, IArisObjOcc, IShapeOperations {

    private AMetafile m_mf;
    private AObjAttrDataManager m_AttStore = null;
    /**
     * only used/valid for attribute dependant occs
     */
    private AGraphicsPen   m_pen;
    /**
     * only used/valid for attribute dependant occs
     */
    private AGraphicsBrush m_brush;
    private Boolean m_invisibleBecauseOutOfLaneBounds = null;

    /**
     * Creates an occurrence from a symbol table entry.
     * @param pos position.
     * @param st symbol table entry.
     * @param model model to insert to.
     */
    public AObjOcc(Point pos, SymbolTbl st, AModel model) {
        // Each call creates a new objdef of the entry's object type in the model, so the
        // occurrence never shares a definition with an existing one.
        this(pos, st.SymbolNum, model.createObjDef(st.ObjTypeNum), model);
    }

    /**
     * Create a passed default size + symbol around a position.
     * @param position position
     * @param size size of the rectangle
     * @return rectangle of the given size centered on the position
     */
    private static Rectangle getCenteredRectangle(final Point position,
                                                  final Dimension size) {
        Rectangle result = new Rectangle(0, 0, size.width, size.height);

        // deliver position => center it
        AObjOccHelper.setCenter(result, position.x, position.y);

        return result;
    }

    /**
     * Language agnostic constructor. Creates an occ around the specified position, centered
     * on it.
     * @param position position where the occurrence shall be located.
     * @param iSymbolNum symbol number.
     * @param objdef objdef for which this is an occurrence.
     * @param _model the Model.
     */
    public AObjOcc(Point position, int iSymbolNum, AObjDef objdef,
                   AModel _model) {
        // The size is the symbol's default size from the model's symbol method.
        this(getCenteredRectangle(position,
                                  AObjOccHelper.getDefaultSize(_model.getSymbolMethod(),
                                                               iSymbolNum)),
             iSymbolNum, objdef, _model);
    }

    /**
     * Language agnostic constructor.
     * @param boundingBox boundingBox.
     * @param iSymbolNum symbol number.
     * @param objdef objdef for which this is an occurrence.
     * @param _model the Model.
     */
    public AObjOcc(Rectangle boundingBox, int iSymbolNum, AObjDef objdef, AModel _model) {
        // The action object starts at position 0,0 with the given symbol; the real bounds come
        // from setBoundingBox below.
        super(new VObjOccActionObjectImpl(null, objdef.getID(), null, 0, 0, null, new VPosition(0,
                                                                                                0),
                                          null, iSymbolNum, null, true), _model, objdef);

        // Resetting pen and brush writes the invalid markers into the action object. With null,
        // setPen and setBrush never compare against the metafile default.
        setPen(null);
        setBrush(null);
        // The bounds are set before the default attribute occurrences are created, and may be
        // moved again by adaptOccToAttributeValues at the end.
        setBoundingBox(boundingBox);
        IDesignerAttrOcc[] defaultAOs = AObjOccHelper.getDefaultAttrOccs(this);

        for (IDesignerAttrOcc anAo : defaultAOs) {
            // Every default attribute occurrence must be an AAttrOcc, or the cast throws.
            createAttrOcc((AAttrOcc) anAo);
        }

        // Under XI the objdef's default symbol is not set, and a negative symbol number is kept as
        // passed.
        if (!_model.getContext().getDesignerComponent().runningUnderXI()) {
            // if the objdef was not given a default symbol yet, it gets this one
            if (objdef.getDefaultSymbolNum() == 0) {
                // Only the first occurrence created for an objdef whose default symbol is 0 sets
                // it; later ones leave it alone.
                objdef.setDefaultSymbolNum(iSymbolNum);
            }

            // no valid symbol passed -> use the symbol suitable for the model
            if (iSymbolNum < 0) {
                // The replacement can itself be -1 when no symbol suits the model.
                setSymbolNum(getSymbolForModel(_model));
            }
        }
        // This runs last, so attribute-based bounds override the bounding box given above and the
        // out-of-lane state is initialized.
        adaptOccToAttributeValues();
    }

    /**
     * returns default attrocc for given ati
     * @param ati attribute type number
     * @return the default attribute occurrence, or null on a method error
     */
    public IDesignerAttrOcc getDefaultAttrOcc(final int ati) {
        try {
            // The text position entry is looked up by objdef type, current symbol and attribute
            // type. A method error yields null instead of an exception, so callers must handle
            // null.
            return AObjOccHelper.getDefaultAttrOcc(this,
                                                   getModel().getMethod().getModelMethod().getObjTypeTextPosTblEntry(getObjDef().getTypeNum(),
                                                                                                                     getSymbolNum(), ati));
        } catch (AMethodException e) {
            return null;
        }
    }

    /**
     * Creates an occurrence from an action object.
     * @param _actObj _actObj.
     * @param _context _context.
     */
    public AObjOcc(VObjOccActionObject _actObj, ADesignerContext _context) {
        // Pen, brush, position and size all come from the action object here, through
        // initFromActionObject.
        super(_actObj, _context);
    }

    /** {@inheritDoc}*/
    @Override
    protected void initFromActionObject(final AModel model) {
        super.initFromActionObject(model);

        // this is ess. for attribute dependant occs which become attribute independant - we read the brush/pen
        final VBrush brush = getVObjOccAO().m_Brush;

        // An invalid brush or pen in the action object becomes null, meaning the metafile default
        // is used. This mirrors setBrush and setPen, which write the invalid markers for null.
        m_brush = brush.m_bValid ? AGraphicsConvertor.toAGraphicsBrush(brush) : null;
        final VPen pen = getVObjOccAO().m_Pen;

        m_pen = pen.m_bValid ? AGraphicsConvertor.toAGraphicsPen(pen) : null;
    }

    /**
     * {@inheritDoc}
      */
    public AMetafile getMetafile() {
        // Loaded on first use; setSymbolNum clears it so the next call loads the new symbol's
        // metafile.
        if (m_mf == null) {
            m_mf = getMF(getSymbolNum());
        }

        return m_mf;
    }

    /**
     * {@inheritDoc}
     */
    public Shape getDefaultShapeForSymbol(int iSymbolNum) {
        // The shape uses the current position with the symbol's default size, not the occurrence's
        // actual size.
        final AMetafile mf = getMF(iSymbolNum);
        final Dimension size = AObjOccHelper.getDefaultSize(this, iSymbolNum);
        final Point position = getPosition();

        return mf.getShape(new Rectangle(position.x, position.y, size.width, size.height));
    }

    /**
     * Get metafile for given symbol number.
     * @param iSymbolNum the symbol number.
     * @return metafile for symbol number.
     */
    public AMetafile getMF(final int iSymbolNum) {
        return getModel().getMethod().getMF(iSymbolNum);
    }

    /**
     * Get the brush of the symbolnumber - as properties dialog would like to have it.
     * @param iSymbolNum the symbol number.
     * @return brush of symbol.
     */
    public AGraphicsBrush getBrushOfSymbolForPropertyDialog(final int iSymbolNum) {
        final AMetafile mf = getMF(iSymbolNum);

        // Without a metafile for the symbol there is no default to start from, so null is
        // returned.
        if (mf == null) {
            return null;
        }

        AGraphicsBrush result = getDefaultBrush(mf);
        // adjust symbol default by configuration entries
        final IDesignerConfTemplSymbol tmpl = getIDesignerConfTemplSymbol(iSymbolNum);

        if (tmpl == null) {
            return result;
        }

        // Template entries override the metafile's default brush.
        return AObjOccDrawer.applyTemplate(tmpl, result);
    }

    /**
     * Get size of this symbol as the properties dialog wants it. This is the
     * real configuration entry - the real size.
     * @param iSymbolNum symbolnumber.
     * @return the size the properties dialog wants to see.
     */
    public Dimension getSizeOfSymbolForPropertyDialogInPercent(int iSymbolNum) {
        // Each axis starts at 100 and is replaced by the template value only when its mask bit is
        // set. A template with neither bit keeps 100 by 100.
        Dimension result = new Dimension(100, 100);
        final IDesignerConfTemplSymbol tmpl = getIDesignerConfTemplSymbol(iSymbolNum);

        if (tmpl == null) {
            return result;
        }

        // mask bit for the configured width
        if ((tmpl.getMask() & 0x40) != 0) {
            result.width = tmpl.getSize().width;
        }

        // mask bit for the configured height
        if ((tmpl.getMask() & 0x80) != 0) {
            result.height = tmpl.getSize().height;
        }

        return result;
    }

    /**
     * @param iSymbolNum symbol number
     * @return the symbol template of the model's template, or null if there is none
     */
    private IDesignerConfTemplSymbol getIDesignerConfTemplSymbol(final int iSymbolNum) {
        // Without a designer template, every property dialog getter falls back to the metafile
        // defaults.
        final IDesignerTemplate tmplt = getModel().getDesignerTemplate();

        if (tmplt == null) {
            return null;
        }

        return tmplt.getSymbolTemplate(iSymbolNum);
    }

    /**
     * does properties dialog expect the symbol to be "shaded"? (grey'ed?) not?
     * @param iSymbolNum symbol number
     * @return true if the symbol template marks it as shaded
     */
    public boolean getShadedOfSymbolForPropertyDialog(final int iSymbolNum) {
        final IDesignerConfTemplSymbol tmpl = getIDesignerConfTemplSymbol(iSymbolNum);

        if (tmpl == null) {
            return false;
        }

        // The template's shaded value counts only when bit 0x20 of its mask is set; otherwise the
        // result is false.
        if ((tmpl.getMask() & 0x20) != 0) {
            return tmpl.isShaded();
        }

        return false;
    }

    /**
     * Get the pen of the symbolnumber - as properties dialog would like to have it.
     * @param iSymbolNum the symbol number.
     * @return pen of symbol.
     */
    public AGraphicsPen getPenOfSymbolForPropertyDialog(final int iSymbolNum) {
        final AMetafile mf = getMF(iSymbolNum);

        if (mf == null) {
            return null;
        }

        AGraphicsPen result = getDefaultPen(mf);
        // adjust symbol default by configuration entries
        final IDesignerTemplate tmplt = getModel().getDesignerTemplate();

        if (tmplt == null) {
            return result;
        }

        final IDesignerConfTemplSymbol tmpl = tmplt.getSymbolTemplate(iSymbolNum);

        if (tmpl == null) {
            return result;
        }

        return AObjOccDrawer.applyTemplate(tmpl, result);
    }

    private VObjOccActionObject getVObjOccAO() {
        // The cast holds because every constructor passes a VObjOccActionObject.
        return (VObjOccActionObject) getActionObject();
    }

    /**
     * {@inheritDoc}
     */
    public int getFlags() {
        // Bits used by this class: 1 inactive, 2 hidden, 4 shaded, 8 expanded, 16 embedding
        // container.
        return getVObjOccAO().m_iFlags;
    }

    /**
     * {@inheritDoc}
     */
    public void setFlags(int nFlags) {
        // prepareChange comes before every change to the action object; new setters should keep
        // that order.
        prepareChange();
        getVObjOccAO().m_iFlags = nFlags;
    }

    /**
     * Set the position.
     * @param newPosition the new position.
     */
    public void setPosition(Point newPosition) {
        prepareChange();
        getVObjOccAO().m_Position = new VPosition(newPosition.x, newPosition.y);

        // The cached visible part is dropped on every move and recomputed only outside matrix
        // models. In a matrix model it stays null, so getSize returns the full stored size.
        setVisiblePartOfPartlyVisibleObjects(null);

        if (!getModel().isMatrix() && onlyPartlyVisible()) {
            updatePartlyVisiblePart();
        }
    }

    /**
     * Set the position.
     * @param iX x-coordinate.
     * @param iY y-coordinate.
     */
    public void setPosition(int iX, int iY) {
        setPosition(new Point(iX, iY));
    }

    /**
     * {@inheritDoc}
     */
    public void setSymbolNum(final int _iSymbolNum) {
        prepareChange();
        // The cached metafile and the cached node id both depend on the symbol, since
        // getTypeNumForNodeId returns it, so both are invalidated.
        getVObjOccAO().m_iSymbolNum = _iSymbolNum;
        m_mf = null;
        invalidateCachedNodeId();
    }

    /**
     * {@inheritDoc}
     */
    public void setShaded(boolean bShade) {
        changeFlag(this, 4, bShade);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInactive(boolean bActive) {
        // true sets bit 1, the same bit isInactive reads, so true marks the occurrence inactive.
        changeFlag(this, 1, bActive);
    }

    /**
     * {@inheritDoc}
     */
    public void setIsVisible(boolean bVisible) {
        // Bit 2 is stored inverted: set means hidden, so flags of 0 mean visible.
        changeFlag(this, 2, !bVisible);
    }

    /** When an object is only partly visible because some of its attributes
     *  which define its position are outside of the lanes then this field
     * contains the visible part of it. */
    private Dimension m_visiblePartOfPartlyVisibleObjects = null;

    /**
     * Set the size.
     * @param newSize the new size.
     */
    public void setSize(Dimension newSize) {
        prepareChange();

        // The old bounds are captured before the change so free-port offsets can be shifted
        // against them afterwards.
        Rectangle oldBounds = this.getBoundingBox();

        // A null size falls back to the symbol's default size through a second call, which runs
        // prepareChange again.
        if (newSize == null) {
            setSize(getDefaultSize());
            return;
        } else {
            // For a partly visible object only the visible part changes. The stored size in the
            // action object is left as it is.
            if (onlyPartlyVisible()) {
                setVisiblePartOfPartlyVisibleObjects(new Dimension(newSize));
            } else {
                getVObjOccAO().m_Size = new VPosition(newSize.width, newSize.height);
                setVisiblePartOfPartlyVisibleObjects(null);
            }
        }

        adaptFreePortOffsets(oldBounds, this.getBoundingBox());
    }

    /**
     * Determines whether this OccurrenceObject is attribute dependant
     * regarding the object bounds.
     * 
     * @return Will return true if this OccurrenceObject is valid in this method
     *         and its bounds are defined by attributes 
     */
    public boolean isObjectBoundsAttributeDependant() {
        return AAttributeBasedModelingHelper.isObjectBoundsAttributeDependant(this);
    }

    /**
     * {@inheritDoc}
     */
    public int getSequenceNumber() {
        return getVObjOccAO().m_sequenceNumber;
    }

    /**
     * {@inheritDoc}
     */
    public void setSequenceNumber(int nSequenceNumber) {
        prepareChange();
        getVObjOccAO().m_sequenceNumber = nSequenceNumber;
    }
    

    /**
     * {@inheritDoc}
     */
    public IGUID getExternalGUID(){
    		return AConvertor.toAGUID(getVObjOccAO().m_externalGUID, AClientRuntime.theInstance().getGUIDFactory());	
    }

    /**
     * {@inheritDoc}
     */
    public void setExternalGUID(IGUID extGUID){
    	prepareChange();
    	getVObjOccAO().m_externalGUID = AConvertor.toVGUID(extGUID);		
    }

    /**
     * Adapts the offsets of free-port attribute occurrences to changed bounds.
     * @param oldBounds bounds before the change
     * @param newBounds bounds after the change
     */
    private void adaptFreePortOffsets(Rectangle oldBounds, Rectangle newBounds) {

        // Nothing is adapted when there were no previous bounds or the bounds did not change.
        if (oldBounds == null || oldBounds.equals(newBounds)) {
            return;
        }

        for (AAttrOcc attOcc : this.getAttrOccs()) {
            // free port
            if (attOcc.getPort() == 12) {
                int xOffset = attOcc.getXOffset();
                int yOffset = attOcc.getYOffset();

                int newXOffset = xOffset;
                int newYOffset = yOffset;

                // Offsets are taken relative to the center, and the three checks must run in this
                // order. An offset outside on the right or bottom keeps its distance to that edge.
                // Example: width 100 to 60 with offset +70 gives 70 - 50 + 30 = 50, still 20
                // beyond the new right edge. Halves use integer division, so a width of 101 counts
                // as 50.
                newXOffset =
                        checkRightBottomBorder(xOffset, newXOffset, oldBounds.width,
                                                      newBounds.width);
                newYOffset =
                        checkRightBottomBorder(yOffset, newYOffset, oldBounds.height,
                                                      newBounds.height);

                // Negative offsets are shifted the same way against the left or top edge. Example:
                // width 100 to 60 with offset -70 gives -70 + 50 - 30 = -50. A positive offset
                // passes through unchanged.
                newXOffset =
                        checkLeftTopBorder(xOffset, newXOffset, oldBounds.width, newBounds.width);
                newYOffset =
                        checkLeftTopBorder(yOffset, newYOffset, oldBounds.height, newBounds.height);

                // A port that was inside the old bounds but lands outside the new ones after
                // shifting goes back to the center. Example: offset +10 with width 100 to 10
                // shifts to 10 - 50 + 5 = -35, which lies beyond the new half width of 5, so the
                // result is 0.
                newXOffset = checkOffset(xOffset, newXOffset, oldBounds.width, newBounds.width);
                newYOffset = checkOffset(yOffset, newYOffset, oldBounds.height, newBounds.height);

                attOcc.setXOffset(newXOffset);
                attOcc.setYOffset(newYOffset);
            }
        }
    }
    
    /**
     * Dependent on borders the new offsets will be calculated.
     * This borders are: left and top borders
     * 
     * @param oldOffset
     * @param newAttOccOffset
     * @param oldObjBounds
     * @param newObjBounds
     * @return
     */
    private int checkLeftTopBorder(int oldOffset, int newAttOccOffset, int oldObjBounds,
                                   int newObjBounds) {
        
        int result = newAttOccOffset;
        
        // Only ports left of or above the center move with the left or top edge; zero and positive
        // offsets keep the value from the previous check.
        if (oldOffset < 0) {
            result = oldOffset + (oldObjBounds / 2) - (newObjBounds / 2);
        }
        
        return result;
    }

    
    /**
     * Dependent on borders the new offsets will be calculated.
     * This borders are: right and bottom borders
     * 
     * @param oldOffset
     * @param newAttOccOffset
     * @param oldObjBounds
     * @param newObjBounds
     * @return
     */
    private int checkRightBottomBorder(int oldOffset, int newAttOccOffset, int oldObjBounds,
                                       int newObjBounds) {
        int result = newAttOccOffset;

        // Only ports right of or below the center move with the right or bottom edge.
        if (oldOffset > 0) {
            result = oldOffset - (oldObjBounds / 2) + (newObjBounds / 2);
        }
        
        return result;
    }
    
    /**
     * Returns 0 when the old offset lay within the old half size but the shifted one lies beyond
     * the new half size; otherwise returns the shifted offset. Offset 0 always stays 0.
     */
    private int checkOffset(int oldOffset, int newAttOccOffset, int oldObjBounds,
                            int newObjBounds) {

        if (oldObjBounds / 2 >= Math.abs(oldOffset) && newObjBounds / 2 < Math.abs(newAttOccOffset)) {
            return 0;
        }
        
        return newAttOccOffset;
    }
    
    /**
     * {@inheritDoc}
     */
    public Point getPosition() {
        VPosition p = getVObjOccAO().m_Position;

        if (p == null) {
            return null;
        }

        // A new Point is returned on each call; changing it does not move the occurrence.
        return new Point(p.m_lX, p.m_lY);
    }

    /**
     * {@inheritDoc}
     */
    public Dimension getSize() {
        // When a visible part is set, it replaces the stored size. getSize, getBoundingBox and
        // hitTest then use the clipped size, while the action object still holds the full size.
        if (getVisiblePartOfPartlyVisibleObjects() != null) {
            return new Dimension(getVisiblePartOfPartlyVisibleObjects());
        }

    	VPosition s = getVObjOccAO().m_Size;
    	
    	if(s==null) return null;
    	return new Dimension(s.m_lX,s.m_lY);
    }

    /**
     * {@inheritDoc}
     */
    public int getSymbolNum() {
        return getVObjOccAO().m_iSymbolNum;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInactive() {
        return getFlag(this, 1);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isShaded() {
        return getFlag(this, 4);
    }

    /**
     * {@inheritDoc}
     */
    public boolean getIsVisible() {
        return !getFlag(this, 2);
    }

    /**
     * Returns true if you can change the object.
     * @return true if the object has read and write access.
     */
    @Override
    public boolean hasAccess() {
        return getVObjOccAO().m_bHasAccess;
    }

    /** {@inheritDoc} */
   @Override
    public boolean allowResize(final ResizeOperationCause c) {
        // Placing into a lane cell always allows a resize, whatever the drawer rule says.
        return c == ResizeOperationCause.PLACE_IN_LANECELL ? true :
            AObjOccDrawer.allowResize(this);
    }

    /**
     * Invalid sever brush.
     */
    private static VBrush INVALID_BRUSH = new VBrush(false, 0, 0, 0);
    /**
     * Invalid server pen.
     */
    private static VPen INVALID_PEN = new VPen(false, 0, 0, 0);

    /** {@inheritDoc} */
    @Override
    public void setPen(final AGraphicsPen anewPen) {
        prepareChange();

        AGraphicsPen newPen = anewPen;
        // a pen equal to the default pen is not stored
        if (newPen != null && newPen.equals(getDefaultPen())) {
            newPen = null;
        }

        m_pen = newPen;

        if (m_pen == null) {
            // Without an own pen, the action object carries the shared invalid marker.
            // initFromActionObject reads that marker back as null, so the null-means-default rule
            // survives a reload. The same marker instance goes into every such action object.
            getVObjOccAO().m_Pen = AObjOcc.INVALID_PEN;
        } else {
            getVObjOccAO().m_Pen = AGraphicsConvertor.toVPen(m_pen);
        }
    }

    /** {@inheritDoc} */
    @Override
    public AGraphicsPen getPen() {
        if (m_pen == null) {
            AGraphicsPen dpen = getDefaultPen();

            if (dpen == null) {
                // Fallback when the metafile has no pen: style 0, width 1, black.
                return new AGraphicsPen(0, 1, Color.BLACK);
            } else {
                return dpen;
            }
        }

        return m_pen;
    }

    /**
     * Returns pen set by setPen. Is null if no pen is set or set to default.
     * @return the pen set, or null
     */
    public AGraphicsPen getTruePen() {
        return m_pen;
    }

    /** {@inheritDoc} */
    @Override
    public void setBrush(final AGraphicsBrush newBrush) {
        prepareChange();

        AGraphicsBrush localBrush = newBrush;

        // Only UML models store a brush equal to the default explicitly; there it stays fixed
        // across symbol changes and hasDefaultColor reports false.
        if (localBrush != null && localBrush.equals(getDefaultBrush()) && !getModel().isUmlModel()) {
            localBrush = null;
        }

        m_brush = localBrush;

        if (m_brush == null) {
            getVObjOccAO().m_Brush = AObjOcc.INVALID_BRUSH;
        } else {
            getVObjOccAO().m_Brush = AGraphicsConvertor.toVBrush(m_brush);
        }
    }

    /**
     * Get the brush of this occurrence.
     * @return the brush of this object occurrence to draw the background with.
     */
    @Override
    public AGraphicsBrush getBrush() {
        AGraphicsBrush result = m_brush == null ? getDefaultBrush() : m_brush;

        if (result == null) {
            // Black is used when neither an own brush nor a metafile brush exists.
            result = AGraphicsBrush.createBrush(Color.black);
        }

        return result;
    }

    /**
     * 
     * @return brush set that way. m_brush.
     */
    public AGraphicsBrush getTrueBrush() {
        return m_brush;
    }

    /**
     * Returns the default brush.
     * @return default brush
     */
    public AGraphicsBrush getDefaultBrush() {
        return getDefaultBrush(getMetafile());
    }

    /**
     * @param mf metafile
     * @return first brush of the metafile
     */
    private static AGraphicsBrush getDefaultBrush(final AMetafile mf) {
        return mf.getFirstBrush();
    }

    /**
     * Returns the default pen.
     * @return default pen
     */
    public AGraphicsPen getDefaultPen() {
        return getDefaultPen(getMetafile());
    }

    /**
     * @param mf metafile
     * @return first pen of the metafile
     */
    private static AGraphicsPen getDefaultPen(final AMetafile mf) {
        return mf.getFirstPen();
    }

    /**
     * Set the center of this object to the given <code>p</code>.
     *
     * @param p new center of the object occurrence
     */
    public void setCenter(Point p) {
        AObjOccHelper.setCenter(this, p);
    }



    /**
     * {@inheritDoc}
     */
    public Dimension getDefaultSize() {
        return AObjOccHelper.getDefaultSize(this);
    }

    /**
     * Returns true if the point lies in the rectangle.
     * @param p the point to hit test.
     * @return true if the point lies in the rectangle
     */
    @Override
    public boolean hitTest(Point p) {
        Point pos = getPosition();
        Dimension size = getSize();

        // The test is half-open: left and top edges hit, right and bottom do not. Position (10,10)
        // with size 20x20 hits x and y from 10 to 29.
        return (pos.x <= p.x) && (p.x < (pos.x + size.width)) && (pos.y <= p.y)
               && (p.y < (pos.y + size.height));
    }

    /**
     * Gets the attribute data manager for this object occurrence.
     * @return the attribute data manager for this object occurrence.
     */
    @Override
    public AAbstractAttrDataManager getAttrDataManager() {
        return getAttStore();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Rectangle getBoundingBox() {
        Point pos = getPosition();
        Dimension size = getSize();

        // Only the size is checked for null here.
        if (size == null) {
            return null;
        }

        return new Rectangle(pos.x, pos.y, size.width, size.height);
    }

    // cached values: actual occurrence shape, metafile, bounding rectangle, shape bounds
    private Shape     m_cachedShape             = null;
    private Rectangle m_cachedBoundsForShape    = null;
    private AMetafile m_cachedMetafileForShape  = null;
    private Rectangle m_cachedShapeBounds       = null;

    /**
     * Returns the shape of this occurrence's metafile, scaled to
     * fit this occurrence's <code>boundingBox</code>.
     * @return the actual occurrence's shape for hit tests etc.
     */
    @Override
    public Shape getShape() {
        final AMetafile mf = getMetafile();
        final Rectangle boundingbox = getBoundingBox();

        // The shape is rebuilt when the metafile, the bounding box, or the bounds of the last
        // shape differ from the current box. On the first call the cached metafile is null, so the
        // later comparisons are never reached with null fields.
        if ((m_cachedMetafileForShape != mf) || (!m_cachedBoundsForShape.equals(boundingbox))
            || (!m_cachedShapeBounds.equals(boundingbox))) {
            if (getVisiblePartOfPartlyVisibleObjects() != null) {
                // A partly visible object is scaled to its full attribute-based bounds and then
                // clipped to the visible box, so the symbol is cut off rather than squeezed.
                Shape shape = getScaledShape(AAttributeModelingManager.getAttributeBasedBounds(this));
                Area area = new Area(shape);

                area.intersect(new Area(boundingbox));
                m_cachedShape = area;
            } else {
                m_cachedShape = getScaledShape(boundingbox);
            }

            m_cachedMetafileForShape = mf;
            m_cachedBoundsForShape   = boundingbox;
            m_cachedShapeBounds      = m_cachedShape.getBounds();
        }

        return m_cachedShape;
    }

    private boolean onlyPartlyVisible() {
        // Without a position or a size the object counts as fully visible. setBoundingBox sets the
        // position before the size, so this guard can be reached while the size is still unset.
        if ((getPosition() == null) || (getSize() == null)) {
            return false;
        }

        // All three must hold: the bounds are attribute dependent, the object is not completely
        // visible, and it is still visible at all.
        return isObjectBoundsAttributeDependant() &&
               !AAttributeBasedModelingHelper.isCompletyVisible(this) &&
               AAttributeBasedModelingHelper.isObjOccVisible(this);
    }

    /** {@inheritDoc} */
    @Override
    public Shape getScaledShape(final Rectangle rect) {
        Rectangle workRect = rect;

        if (isObjectBoundsAttributeDependant()) {
            workRect =
                    AAttributeBasedModelingHelper.getPreviewRectangleForAttributeControlledOccs(this,
                                                                                                workRect);
        }

        return getMetafile().getShape(workRect);
    }

    /**
     * Returns the shape of this objectoccurrence including all associated model connections.
     * @return the full boundingbox of this occurrence and all associated model connections.
     */
    @Override
    public Rectangle getFullBoundingBox() {
        return getAttStore().getFullBoundingBox();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSelectable() {
        return hasAccess();
    }

    /**
     * Method for obtaining a new occurrence, which uses the same properties as this
     * occurrence except using the specified objdef instead.
     *
     * @param newDef objdef to use for attributes.
     * @return the newly created occurrence, which uses newDef as the objdef and which is otherwise
     *         identical.
     */
    public AObjOcc changeDef(AObjDef newDef) {
        return (AObjOcc) copy(newDef, getModel());
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public AHasUnion copy(final AModel model, final APasteMode pasteTo) {
        // A definition paste creates a new objdef in the target model's group. Variant and master
        // pastes go through the merge service. Every other mode reuses the same objdef.
        AObjDef dObjDef = getObjDef();

        if (pasteTo == APasteMode.DEFINITION_PASTE) {
            dObjDef = (AObjDef) dObjDef.getContext().createObjDef(model.getIArisGroup(), dObjDef);
        } else if (pasteTo == APasteMode.VARIANT_PASTE || pasteTo == APasteMode.MASTER_PASTE) {

            final IMacroHandler mergeMacroService =
                    AMacroBase.getMacroComponent(getDesignerComponent().getContainer().getComponentController(),
                                                 AMacroInterfaceId.MERGE);
            final IMergeMacroInterface merge =
                    (IMergeMacroInterface) mergeMacroService.getInterface();

            // get AMacroObject for AObjDef
            final AMacroObject def = AMacroObjectFactory.createObject(dObjDef.getNodeId());

            // get IArisGroup AMacroObject
            final IArisGroup refGroup = model.getIArisGroup();

            ADebug.Assert(refGroup instanceof AGroup);

            // get AMacroObject for IArisGroup
            final AMacroObject grp = AMacroObjectFactory.createObject(((AGroup) refGroup).getNodeId());

            IMergeMacroResult result = null;

            // create (master) or variant command
            try {
                if (pasteTo == APasteMode.VARIANT_PASTE) {
                    // branch to variant?
                    result = merge.createVariant(new IBaseObject[] {def}, grp);
                } else if (pasteTo == APasteMode.MASTER_PASTE) {

                    // Whether a master may be created is checked for the objdef's IOID against
                    // this model's IOID.
                    final IOID targetSWC = getModel().getIOID();
                    final IOID srcSWC = dObjDef.getIOID();

                    final boolean localisQueryRightsFor =
                            getDesignerComponent().getContainer().getCommandController().isMasterCreatableForSWCV(srcSWC,
                                                                                                                  targetSWC);

                    if (!localisQueryRightsFor) {
                        final String sMessage =
                                getDesignerComponent().getBundle().getString("PASTEFAILEDDIALOGMASTERNOTALLOWED.Text.STR");

                        AMessageDialog.showWarningDialog(getDesignerComponent().getParentFrame(),
                                                         sMessage);

                        // When the right is missing, the user is warned and the caller gets null.
                        // The finally block still destroys the merge interface.
                        return null;
                    }

                    // branch to master?
                    result = merge.createMaster(new IBaseObject[] {def}, grp);
                }

                // If the merge reports no success, dObjDef stays the original objdef and the copy
                // is made with it.
                if (result.success()) {
                    // the AMacroObject representing the AConnectObjDef
                    final IBaseObject newAMacroObjDef = (IBaseObject) result.getMapping().get(def);

                    if (newAMacroObjDef == null) {
                        // Success without a mapping for the def returns null instead of copying.
                        ADebug.println("AObjOcc.copy - merge result is NULL but merge was successful! (race condition)");

                        return null;
                    }

                    // get NodeId
                    final INodeId nodeId = AObjectAccessor.getNodeId(newAMacroObjDef);

                    // retrieve the VAO
                    final ADesignerContext context = model.getContext();

                    // The new def is fetched through the context, by the action object id of the
                    // node the merge created.
                    dObjDef = (AObjDef) context.getObjDefLock(context.getVActionObjectId(nodeId),
                                                              model);
                }
            } catch (AMergeException e) {
                e.printStackTrace();

                // A merge failure only prints the stack trace and returns null; no dialog is
                // shown.
                return null;
            } finally {
                // destroy service to prevent memory leak
                mergeMacroService.destroy(merge);
            }
        }

        return copy(dObjDef, model);
    }

    /**
     * {@inheritDoc}
     *
     * An object occurrence is allowed in a model if a symbol suitable for
     * that model exists.
     */
    @Override
    public boolean isAllowedInModel(AModel model) {
        // -1 from getSymbolForModel means no symbol suits the model.
        return getSymbolForModel(model) != -1;
    }

    /**
     * Returns true if a certain object occurrence is compatible with the specified lane cell.
     * Check is only performed based on whether the given symbol is allowed in the given
     * lane cell.
     *
     * @param cell The lane to check based on allowed symbols
     */
    @Override
    public boolean isAllowedInLaneCell(ALaneCell cell) {
        if (cell == null) {
            return false;
        }

        int symbol = getSymbolForModel(cell.getModel());

        // The symbol checked is the one the cell's model would use, which may differ from the
        // current symbol.
        return (symbol != -1) && cell.isAllowedSymbol(symbol);
    }

    /**
     * Return symbol of this AObjOcc suitable for the given model. This is either the current
     * symbol or a replacement symbol in case this occurrence is pasted to a different model.
     *
     * @param model model for which symbol shall be returned
     * @return applicable symbol for the given model.
     */
    public int getSymbolForModel(AModel model) {
        return model.getMethod().getSymbolForModel(model, this.getSymbolNum(), getObjDef());
    }

    /**
     * Indicates whether this element must not overlap lane cells.
     * @return true
     */
    @Override
    public boolean mustNotOverlapLaneCell() {
        return true;
    }

    /**
     * Indicates whether elements of this type are normally affected by beautifier
     *
     * @return true
     */
    @Override
    public boolean isOptimisableByBeautifier() {
        // obj occs are normally optimised by beautifier
        return true;
    }

    /**
     * For the given def, creates a new occurrence for the specified model which is identical
     * to this occurrence <i>except</i> that it uses the given objdef.<p>
     * 
     * @param objdef the new objdef
     * @param model which model shall be used to create the occurrence.
     * @return an object occurrence for model which uses newDef (all other properties as in this instance),
     *         or null if no symbol is suitable for the model.
     */
    @Override
    public AHasUnion copy(final ADef objdef, AModel model) {
        // The def must be an AObjDef; anything else throws ClassCastException.
        AObjDef newDef = (AObjDef) objdef;
        int symbol = getSymbolForModel(model);

        // No symbol suitable for the target model means no copy; callers get null.
        if (symbol == -1) {
            return null;
        }

        // The copy is first built centered on this center with the default size of the target
        // symbol; the position and size copied below overwrite that.
        AObjOcc res = new AObjOcc(getCenter(), symbol, newDef, model);

        {
            Point pos = this.getPosition();

            // Only the top-left corner is copied. With a different symbol the default size may
            // differ, so the centers of original and copy can differ.
            res.setPosition(pos.x, pos.y);
        }

        res.setShaded(isShaded());
        res.setInactive(isInactive());

        // Size, pen and brush are copied only when the symbol is unchanged. Otherwise the copy
        // keeps the new symbol's default size and follows its defaults.
        if (symbol == getSymbolNum()) {
            Dimension size = this.getSize();

            res.setSize(new Dimension(size.width, size.height));
            // The stored fields are copied, not getPen and getBrush, so a default pen or brush
            // stays null in the copy and keeps following the symbol.
            res.setPen(m_pen);
            res.setBrush(m_brush);
        }

        res.setZOrder(getZOrder());

        // set sequence numbers
        res.setSequenceNumber(getSequenceNumber());
        
        // set external GUID (unless another occurrence in the model already uses it)
        IGUID extGUID = this.getExternalGUID();
        
        // An external GUID already used by another object occurrence of the target model is
        // dropped from the copy; the copy itself is skipped in the search.
        if (hasObjOccWithSameExtGUID(extGUID, res)) {
            res.setExternalGUID(null);
        } else {
            res.setExternalGUID(extGUID);
        }

        res.copyAttrOccs(this);

        ATemplate dt = model.getTemplate();

        // The target template is applied only when copying into another model. For nesting
        // containers or an unchanged symbol, the copied position and size are put back afterwards,
        // so only the template's other properties remain.
        if ((dt != null) && !getModel().equals(model)) {
            Dimension oldSize = res.getSize();
            Point     oldPoint = res.getPosition();

            AObjOccDrawer.applyTemplate(res, dt, false);

            if (AObjOccDrawer.isNestingContainer(this) || (symbol == getSymbolNum())) {
                res.setPosition(oldPoint);
                res.setSize(oldSize);
            }
        }

        return res;
    }
    
    private boolean hasObjOccWithSameExtGUID(IGUID extGUID, AObjOcc newObjOcc) {
        
        // A null external GUID never conflicts with another occurrence.
        if (extGUID == null) {
            return false;
        }
        
        Collection<AHasUnion> allOccs = newObjOcc.getModel().getAllOccs();
                
        for (AHasUnion occ : allOccs) {
            if (occ instanceof AObjOcc) {
                AObjOcc objOcc = (AObjOcc) occ;
                
                if (!newObjOcc.equals(objOcc) 
                        && AUtilsHelper.safeEquals(extGUID, objOcc.getExternalGUID())) {
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void paste(Point p) {
        // The point is an offset: the occurrence moves by p, not to p.
        move(p.x, p.y);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void move(int dx, int dy) {
        Point old = getPosition();

        setPosition(old.x + dx, old.y + dy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBoundingBox(Rectangle r) {
        // Position goes before size, so setSize adapts free ports and partial visibility against
        // the new position.
        setPosition(r.x, r.y);
        setSize(new Dimension(r.width, r.height));
    }

    /**
     * Return the type-specific specialisation of this AObjOcc's ADef that this
     * object occurrence is connected to.
     *
     * @return the objdef that this occurrence is connected to.
     */
    public AObjDef getObjDef() {
        return (AObjDef) getDef();
    }

    /**
     * @return objdef if set for this objocc.
     */
    public IDesignerObjDef getDesignerObjDef() {
        return getObjDef();
    }

    /**
     * Return the object attribute data manager of this object occurrence.
     *
     * @return the attribute data manager of this object occurrence
     */
    public AObjAttrDataManager getAttStore() {
        // Created on first use and then kept for the life of the occurrence.
        if (m_AttStore == null) {
            m_AttStore = new AObjAttrDataManager(this);
        }

        return m_AttStore;
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @return the parentgroup.
     */
    public VNodeId getParentGroup() {
        return getObjDef().getParentGroup();
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @return the symbol num.
     */
    @Override
    public int getTypeNumForNodeId() {
        return getSymbolNum();
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @return the bounding box.
     */
    public Rectangle getBoundingRect() {
        return getBoundingBox();
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @param brush brush to set.
     */
    public void setBackgroundBrush(AGraphicsBrush brush) {
        setBrush(brush);
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @return background brush if set.
     */
    public AGraphicsBrush getBackgroundBrush() {
        return getBrush();
    }

    /** @return true when this element wants to have the default colors */
    public boolean hasDefaultColor() {
        // Also true when the brush equals the default, because such a brush is stored as null
        // outside UML models.
        return getTrueBrush() == null;
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @return iarisobjdef
     */
    public IArisObjDef getIArisObjDef() {
        return getObjDef();
    }

    /**
     * MI: for embedding of "parentless" containers in "normal" containers.
     * @param boundingRect the boundingrectangle to set.
     */
    public void setBoundingRect(Rectangle boundingRect) {
        setBoundingBox(boundingRect);
    }

    /** {@inheritDoc} */
    @Override
    public int getLineThickness() {
        return getPen().getWidth();
    }

    /** {@inheritDoc} */
    @Override
    public void setLineThickness(final int thickness) {
        final AGraphicsPen pen = getPen();

        // The new pen keeps style and color; if it equals the default, setPen stores null.
        setPen(new AGraphicsPen(pen.getStyle(), thickness, pen.getColor()));
    }

    /** {@inheritDoc} */
    @Override
    public Color getForegroundColor() {
        return getPen().getColor();
    }

    /** {@inheritDoc} */
    @Override
    public void setForegroundColor(final Color color) {
        final AGraphicsPen pen = getPen();

        setPen(new AGraphicsPen(pen.getStyle(), pen.getWidth(), color));
    }

    /** {@inheritDoc} */
    @Override
    public boolean assignmentSymbolHit(final Point p) {
        // A hit needs read access to the objdef and assignments to show, not only a point inside
        // the symbol.
        return (getObjDef().hasReadAccess() && hasAssignmentsToShow()
                && AObjOccDrawer.getAssignmentSymbolPosition(this).contains(p));
    }

   /** {@inheritDoc} */
    public void changeNodeForLayout(final int objectTypeNum, final Rectangle r) {
        getModel().changeObjForLayout(this, objectTypeNum, r);
    }

   /** {@inheritDoc} */
    public void changeNodeSymbolForLayout(final int symbolNum) {
        AObjOccHelper.changeSymbol(this, symbolNum);
    }

   /** {@inheritDoc} */
    public ALayoutInfoNode getLayoutInfo() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public ALayoutNodePortInfo getLayoutPortInfo() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isLayLocked() {
        // Partly visible occurrences are locked for layout just like ones without access.
        return (!hasAccess() || onlyPartlyVisible());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setZOrder(int newZOrder) {
        super.setZOrder(newZOrder);

        // an embedding whose container is this occurrence gets the same z-order
        final AAbstractUnion u = getUnion();

        // An embedding whose container is this occurrence gets the same z-order.
        if (u instanceof AEmbedding) {
            final AEmbedding emb = (AEmbedding) u;

            if (emb.getContainer() == this) {
                emb.setZOrder(getZOrder());
            }
        }
    }

    /**
     * Get name of object, as needed for component layout, if the object
     * is a container.
     * @return the name of the object.
     */
    public String getNameForLayout() {
        return getObjDef().getLoadedNiceName();
    }

    /**
     * Special set bounds method, which sets the given rectangle as
     * the graphical position and as the attributes, depending on
     * the creation mode.
     * <b>Remember:</b> As this method writes the data using commands,
     * it also recalculates the bounds, so make sure to give sensible
     * data (if the symbol is growing in all directions upon resizing
     * on top/left accordingly shift the rectangle).
     * 
     * @param bounds The new position and dimension to set.
     * @param creationMode Mode for the attributes.
     */
    public void setBoundingBoxAndAttributes(final Rectangle bounds,
                                            final AAttributeBasedModelingHelper.CreationMode creationMode) {
        this.setBoundingBoxAndAttributes(bounds,
                                         creationMode,
                                         creationMode,
                                         creationMode,
                                         creationMode,
                                         true);
    }

    /**
     * Special set bounds method, which sets the given rectangle as
     * the graphical position and as the attributes, depending on
     * the cause of the bounds change.
     * @param cell The lane cell which will be the new container of this OccurenceObject...
     * @param bounds The new position and dimension to set.
     * @param boundsCause The cause of this bounds change.
     */
    public void setBoundingBoxAndAttributes(final ADesignerLaneCell cell,
                                            final Rectangle bounds,
                                            final SetBoundsCause boundsCause) {
        // Causes not matched below keep these defaults: nothing existing is overridden and the
        // bounds are clipped to the cell.
        AAttributeBasedModelingHelper.CreationMode xPos = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        AAttributeBasedModelingHelper.CreationMode yPos = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        AAttributeBasedModelingHelper.CreationMode hgt  = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        AAttributeBasedModelingHelper.CreationMode wdh  = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        boolean intersectWithCell = true;

        // A lane operation move touches no attribute and does not clip the bounds.
        if (boundsCause instanceof SetBoundsLaneOperationMoveCause) {
            xPos = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
            yPos = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
            hgt  = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
            wdh  = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
            intersectWithCell = false;
        }

        // Manual and insert-space moves write the positions only; width and height are not
        // overridden.
        if (boundsCause instanceof SetBoundsManualMoveCause ||
                boundsCause instanceof SetBoundsInsertSpaceMoveCause) {
            xPos = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
            yPos = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
            wdh  = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
            hgt  = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        }

        // The cell is dereferenced only for resizes, so the other causes accept a null cell.
        if (boundsCause instanceof MouseResizeCause) {
            final IDesignerLane dvl = cell.getDesignerVerticalLane();
            final IDesignerLane dhl = cell.getDesignerHorizontalLane();

            final RectangleHitHandle handle = ((MouseResizeCause) boundsCause).getUsedHandle();
            final boolean dependentSymbolRight =
                AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(getDesignerModel(),
                                                                                      dvl.getAttributeBasedModelingAccess(),
                                                                                      this.
                                                                                      getSymbolNum());
            final boolean dependentSymbolBottom =
                AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(getDesignerModel(),
                                                                                      dhl.getAttributeBasedModelingAccess(),
                                                                                      this.
                                                                                      getSymbolNum());
            // A right-handle drag can end with the rectangle starting left of the current x, for
            // example when the mouse crosses the left edge. The x position then has to be written
            // as well, not only the width.
            boolean isRightBorderGettingMovedToTheLeft = handle.isRightHandle() &&
            		bounds.x < this.getBoundingRect().x;
            boolean isBottomBorderGettingMovedUp = handle.isBottomHandle() &&
            		bounds.y < this.getBoundingRect().y;


            // The && binds tighter than ||, so dependentSymbolRight only qualifies the right
            // handle. The x position attribute is written for a left handle, for a right handle on
            // a symbol centered around its attribute position, or whenever the new rectangle's x
            // lies left of the current x. Every other handle leaves x untouched. The y position
            // below follows the same rule with the top and bottom handles.
            xPos = !(handle.isLeftHandle() || handle.isRightHandle() && dependentSymbolRight ||
            		isRightBorderGettingMovedToTheLeft) ? AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH : AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
            yPos = (handle.isTopHandle() ||
                          handle.isBottomHandle() && dependentSymbolBottom ||
                          isBottomBorderGettingMovedUp) ? AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE : AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
            // Either horizontal handle writes the width; either vertical handle writes the height.
            wdh = (handle.isRightHandle() ||
                         handle.isLeftHandle()) ? AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE : AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
            hgt = (handle.isBottomHandle() ||
                         handle.isTopHandle()) ? AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE : AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
        }

        this.setBoundingBoxAndAttributes(bounds, xPos, yPos, wdh, hgt, intersectWithCell);
    }

    /** {@inheritDoc}
     * Also return <code>true</code> if this object is out of lane bounds and hidden.
     */
    @Override
    public boolean isInvisibleOrHidden() {
        // A null field means the out-of-lane state has not been evaluated yet, and counts as
        // visible.
        return super.isInvisibleOrHidden() ||
               (m_invisibleBecauseOutOfLaneBounds != null &&
                this.m_invisibleBecauseOutOfLaneBounds);
    }

    /**
     * {@inheritDoc}
     * Shows a hint if the bounds can be attribute dependant but not all
     * attributes are defined.
     */
    @Override
    public String getInfoTip() {
        if (AAttributeBasedModelingHelper.canObjectBoundsBeAttributeDependant(this) &&
            !AAttributeBasedModelingHelper.isWellDefined(this)) {
            return ADesignerBundle.getBundle(getModel().getContext().getDesignerComponent().getContainer().getLocaleController().getInterfaceLocale()).getString("ATTRIBUTEBASED_MODELING_NOT_ALL_ATTRIBUTES_DEFINED_INFO_TIP.STR");
        }

        return super.getInfoTip();
    }

    /**
     * Calls <code>setBoundingBox</code> of the given occurrence.
     * @param occ the occurrence.
     * @param bounds new graphical bounds of the occurrence.
     */
    private void setGraphicalBounds(final IDesignerOcc occ, final Rectangle bounds) {
        // Every caller in this class passes this occurrence.
        occ.setBoundingBox(bounds);
    }

    /**
     * Do the real work of <code>setBoundingBoxAndAttributes</code> (and intermediates).
     *
     * <br><br><b>Note:</b> This method moves/scales the icon etc. and the user is informed
     * if it was not possible to set the symbol for an attribute controlled OccurenceObject.
     *
     * @param bounds   Rectangle representing the new visual bounds of this OccurenceObject.
     * @param xPos     creation mode for the x position attribute.
     * @param yPos     creation mode for the y position attribute.
     * @param wdh      creation mode for the width attribute.
     * @param hgt      creation mode for the height attribute.
     * @param intersectWithCell whether the resulting bounds are clipped to the lane cell.
     */
    private void setBoundingBoxAndAttributes(final Rectangle bounds,
                                             final AAttributeBasedModelingHelper.CreationMode xPos,
                                             final AAttributeBasedModelingHelper.CreationMode yPos,
                                             final AAttributeBasedModelingHelper.CreationMode wdh,
                                             final AAttributeBasedModelingHelper.CreationMode hgt,
                                             final boolean intersectWithCell) {
        // Null bounds are ignored without any change.
        if (bounds == null) {
            return;
        }

        final AModel model = this.getModel();
        // Kept so the bounds can be rolled back when writing the attributes fails.
        Rectangle oldBounds = this.getBoundingBox();

        // The lane cell is found at the center of the new bounds. If the center lies in no lane
        // cell, only the graphical bounds are set and no attribute is written.
        final ADesignerLaneCell cell = AModelHelper.findLaneCell(model,
                                                                 (int) bounds.getCenterX(),
                                                                 (int) bounds.getCenterY());

        // Apply icon changes (position/scale etc) to the occurrence object
        if (cell != null) {
            // set new values
            setGraphicalBounds(this, bounds);

            try {
                if (this.setPositionDependendAttributesForNewRectangle(bounds,
                                                                       xPos,
                                                                       yPos,
                                                                       wdh,
                                                                       hgt,
                                                                       cell)) {
                    // adapt boundingbox to attribute based bounds
                    final Rectangle ncb = AAttributeBasedModelingHelper.getAttributeBasedBounds(this);

                    // With clipping, the bounds are cut to the lane cell, so an object reaching
                    // past the cell keeps only the part inside it.
                    setGraphicalBounds(this,
                                       intersectWithCell ? ncb.intersection(cell.getBoundingBox()) : ncb);
                }
            } catch (IllegalStateException e) {
                // reset to real bounds
                setGraphicalBounds(this, oldBounds);

                // user feedback
                final String mess =
                        model.getDesignerComponent().getBundle().getString("ATTRIBUTE_CONTROLLED_OBJECT_NOT_MOVEABLE_RIGHTS_MISSING.STR");

                AMessageDialog.showInformationDialog(getDesignerComponent().getParentFrame(),
                                                     ATextHelper.FormatString(mess,
                                                                              getNiceName()));
            }

            // Clearing comes first because updatePartlyVisiblePart keeps an existing value.
            // Lane-operation moves skip this recomputation.
            if (intersectWithCell) {
                this.setVisiblePartOfPartlyVisibleObjects(null);
                updatePartlyVisiblePart();
            }
        } else {
            // the icon was moved outside of the model area
            setGraphicalBounds(this, bounds);
        }
    }

    /**
     * Sets all the Attributes of the AttributeOccurences of this OccurrenceObject. Depending on the size,
     * position and the lanecell of the new bounding rectangle the attributes will be set..
     *
     * @param bounds The new position and dimension to set.
     * @param cell   A lanecell
     * @return <code>true</code> if the attributes has changed, <code>false</code> otherwise.
     */
    public boolean setPositionDependendAttributesForNewRectangle(final Rectangle bounds,
                                                             final AAttributeBasedModelingHelper.CreationMode xPos,
                                                             final AAttributeBasedModelingHelper.CreationMode yPos,
                                                             final AAttributeBasedModelingHelper.CreationMode wdh,
                                                             final AAttributeBasedModelingHelper.CreationMode hgt,
                                                             final ADesignerLaneCell cell) {
        // All four checks always run. The result is true if any one command reported a change.
        boolean result = false;

        // Both lanes of the cell are cast to ALane; any other IDesignerLane implementation throws
        // ClassCastException.
        final IDesignerLane horizontalOwner = cell.getDesignerHorizontalLane();
        final IDesignerLane verticalOwner = cell.getDesignerVerticalLane();

        // check the owners - are they attribute or position controlled
        // do we have to write attributes?
        final Integer hLaneYPositionAT =
                ((ALane) horizontalOwner).getAttributeBasedModelingAccess().getPositionATN();
        final Integer vLaneXPositionAT =
                ((ALane) verticalOwner).getAttributeBasedModelingAccess().getPositionATN();

        final Integer xDimensionAT =
                ((ALane) verticalOwner).getAttributeBasedModelingAccess().getDimensionATN();
        final Integer yDimensionAT =
                ((ALane) horizontalOwner).getAttributeBasedModelingAccess().getDimensionATN();

        // The x position and the width come from the vertical lane; the y position and the height
        // come from the horizontal lane.
        if (AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(((ALane) verticalOwner).getAttributeBasedModelingAccess(),
                                                                              getSymbolNum())) {
            if (AAttributeModelingManager.executeSetPositionCommand(vLaneXPositionAT,
                                                                    xPos,
                                                                    (ALane) verticalOwner,
                                                                    bounds,
                                                                    (AObjDef) getDef(), getModel(),
                                                                    getSymbolNum())) {
                result = true;
            }
        }

        if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(((ALane) verticalOwner).getAttributeBasedModelingAccess(),
                                                                               getSymbolNum())) {
            if (AAttributeModelingManager.executeSetDimensionCommand(xDimensionAT,
                                                                     wdh,
                                                                     (ALane) verticalOwner,
                                                                     bounds,
                                                                     (AObjDef) getDef(), getModel())) {
                result = true;
            }
        }

        // refresh attributes of the horizontal lane (y position and height)
        if (AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(((ALane) horizontalOwner).getAttributeBasedModelingAccess(),
                                                                              getSymbolNum())) {
            if (AAttributeModelingManager.executeSetPositionCommand(hLaneYPositionAT,
                                                                    yPos,
                                                                    (ALane) horizontalOwner,
                                                                    bounds,
                                                                    (AObjDef) getDef(), getModel(),
                                                                    getSymbolNum())) {
                result = true;
            }
        }

        if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(((ALane) horizontalOwner).getAttributeBasedModelingAccess(),
                                                                               getSymbolNum())) {
            // The y dimension attribute is written only when the horizontal lane marks the
            // symbol's dimension as attribute controlled.
            if (AAttributeModelingManager.executeSetDimensionCommand(yDimensionAT,
                                                                     hgt,
                                                                     (ALane) horizontalOwner,
                                                                     bounds,
                                                                     (AObjDef) getDef(), getModel())) {
                result = true;

            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isOccAttributeDependant() {
        // The raw stored position is used, so clipping of partly visible objects does not affect
        // the result.
        final VPosition pos = getVObjOccAO().m_Position;
        final int xpos = pos.m_lX;
        final int ypos = pos.m_lY;

        return AAttributeBasedModelingHelper.isCoordinateInAttributeDependantLane(getModel(),
                                                                                  xpos, ypos);
    }
    /**
     * Check the part (size) of the hidden area and
     * set <code>m_visiblePartOfPartlyVisibleObjects</code> according.
     */
    private void updatePartlyVisiblePart() {
        final boolean onlyPartlyVisible = onlyPartlyVisible();

        // An existing visible part is kept and only computed when none is set. To force a
        // recomputation, callers clear it first, as setPosition and setBoundingBoxAndAttributes
        // do.
        if (onlyPartlyVisible && (getVisiblePartOfPartlyVisibleObjects() == null)) {
            setVisiblePartOfPartlyVisibleObjects(AAttributeBasedModelingHelper.getVisiblePart(this).getSize());
        } else if (!onlyPartlyVisible) {
            setVisiblePartOfPartlyVisibleObjects(null);
        }
    }

    /**
     * When a part of object is lying in an attribute depending lane then we may not display this
     * part. This method returns that part which we should display. Returns <code>null</code> when
     * the whole is visible.
     * @return the visible part, or null
     */
    private Dimension getVisiblePartOfPartlyVisibleObjects() {
        return m_visiblePartOfPartlyVisibleObjects;
    }

    /**
     * Sets the visible part of a partly visible object.
     * @param dimension the visible part, or null if the whole is visible
     */
    private void setVisiblePartOfPartlyVisibleObjects(Dimension dimension) {
        m_visiblePartOfPartlyVisibleObjects = dimension;
    }

    /** {@inheritDoc} */
    public boolean isEmbeddingContainer() {
        return getFlag(this, 16);
    }

    /** {@inheritDoc} */
    public boolean isGeoLocked(AGeometricProperties props) {
        return AAttributeBasedModelingHelper.isGeoLocked(this, props);
    }

    /** {@inheritDoc} */
    public void setEmbeddingContainer(boolean container) {
        changeFlag(this, 16, container);
    }

    /** {@inheritDoc} */
    public boolean isExpanded() {
        return getFlag(this, 8);
    }

    /** {@inheritDoc} */
    public void setExpanded(boolean expanded) {
        changeFlag(this, 8, expanded);
    }
    /**
     * {@inheritDoc}
     */
    public Collection<IDesignerHasUnion> getChildren() {
        return AUnionDrawer.getChildren(this);
    }
    
    /**
     * Adapt the position of this occurrence to a corresponding attribute value
     */
    public void adaptOccToAttributeValues() {
        // Bounds are adapted before the out-of-lane state is updated, so visibility is judged on
        // the new bounds.
        if (isObjectBoundsAttributeDependant()) {
            AAttributeBasedModelingHelper.adaptOccBoundsToAttributes(this,
                                                                     AAttributeModelingManager.getAttrBasedObjectMover(this));
        }
        
        updateOutOfLaneBounds();
    }

    /**
     * Remembers whether the object is hidden because it is out of its lane bounds,
     * and re-layouts the connections once it becomes visible again.
     */
    private void updateOutOfLaneBounds() {
        final boolean isObjOccVisible = AAttributeBasedModelingHelper.isObjOccVisible(this);
        // Null counts as visible before, so the first evaluation never triggers a relayout.
        final boolean oldInvisible = m_invisibleBecauseOutOfLaneBounds != null &&
            this.m_invisibleBecauseOutOfLaneBounds;

        // If the connected connectables where hidden before
        // and now we have a valid attribute position (visible)
        // then do a re-layout of the connection.
        if (isObjOccVisible && oldInvisible) {
            // Connections in both directions are laid out again only on the change from hidden to
            // visible.
            AModelHelper.doLayout(getModel(), this.getIncomingCxns(), null);
            AModelHelper.doLayout(getModel(), this.getOutgoingCxns(), null);
        }

        this.m_invisibleBecauseOutOfLaneBounds = !isObjOccVisible;
    }

    /** Children remembered on cut for a later paste. */
    private Collection<IDesignerHasUnion> m_rememberedChildrenForPasteAfterCut = null;

    /**
     * If cut occurs, the children of this obj occ are remembered
     * to be reused in a "paste without children".
     */
    public void setRememberChilderForPasteAfterCut(
            Collection<IDesignerHasUnion> childern) {
        // The collection is kept as passed, so later changes by the caller show up in the getter.
        this.m_rememberedChildrenForPasteAfterCut = childern;
    }

    /**
     * @see #setRememberChilderForPasteAfterCut(Collection)
     */
    public Collection<IDesignerHasUnion> getRememberedChildrenForPasteAfterCut() {
        return this.m_rememberedChildrenForPasteAfterCut;
    }
}
