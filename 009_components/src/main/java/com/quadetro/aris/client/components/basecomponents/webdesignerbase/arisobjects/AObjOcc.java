/*
 * Represents one placed object occurrence in a designer model. Its position, size, symbol number,
 * flag bits, pen, brush, sequence number and external GUID are kept in a VObjOccActionObject, and
 * this class adds caches around that state for the symbol metafile, the computed shape,
 * colorability and the attribute store. Most setters call prepareChange before writing the action
 * object and clear any cache the write makes stale. For attribute-based modeling,
 * setBoundingBoxAndAttributes chooses a CreationMode for each of x, y, width and height from the
 * cause of the change, writes the position and dimension attributes of the lanes of the target
 * lane cell, and then reads the bounds back from those attributes. Occurrences that are only
 * partly visible keep a separate visible size, which overrides the stored size. The static
 * replaceDef path swaps an occurrence for one of another definition, rebuilds its connections and
 * embeddings, and returns an IExecutable that undoes the swap.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MouseResizeCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInsertSpaceMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsManualMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols.ABPMNObjOccSymbolChanger;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAttributeModelingManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IMethodOverrideHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroInterface;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroResult;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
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
import com.quadetro.aris.common.basedesigner.utilities.IExecutable;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper.CreationMode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.layout.AGeometricProperties;
import com.quadetro.aris.common.designerbase.layout.ALayoutNodePortInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webactionobject.VObjOccActionObjectImpl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AObjOcc extends AConnectableOcc implements IConstants, IFlagObject, IDesignerObjOcc, IHasGroup, IArisObjOcc, IShapeOperations {

  /**
   * Metafile of the current symbol. getMetafile fills it lazily and setSymbolNum resets it to
   * null, so the next access loads the drawing of the new symbol.
   */
  private AMetafile           m_mf;
  /**
   * Explicitly chosen pen. Null means the symbol's default pen applies, and in that case the
   * action object holds INVALID_PEN instead of a converted pen.
   */
  private AGraphicsPen        m_pen;
  private AGraphicsBrush      m_brush;
  /**
   * Attribute data manager, created on first use by getAttStore and kept for the lifetime of the
   * occurrence.
   */
  private AObjAttrDataManager m_AttStore                             = null;
  /**
   * Set by updateOutOfLaneBounds. Null means it has not been computed yet, and isInvisibleOrHidden
   * treats null the same as false.
   */
  private Boolean             m_invisibleBecauseOutOfLaneBounds      = null;
  /**
   * Non-null only while the occurrence is partly visible in its lane. getSize then returns a copy
   * of this value instead of the stored size, and getShape clips the full attribute-based shape to
   * it.
   */
  private Dimension           m_visiblePartOfPartlyVisibleObjects    = null;
  /**
   * Written to the action object (its first constructor argument is false) when no explicit brush
   * or pen is set, and initFromActionObject reads them back as null. The pen marker below plays
   * the same role.
   */
  private static VBrush       INVALID_BRUSH                          = new VBrush(false, 0, 0, 0);
  private static VPen         INVALID_PEN                            = new VPen(false, 0, 0, 0);
  /**
   * Cached result of AObjOccDrawer.isColorable. Null means not yet computed, and setSymbolNum
   * resets it because the answer depends on the symbol.
   */
  private Boolean             m_colorable;

  /**
   * Together with the next three fields, this forms the getShape cache. It is reused only while
   * the metafile is the same instance, the stored bounds equal the current bounding box, and the
   * bounds of the cached shape also equal that box.
   */
  private Shape               m_cachedShape                          = null;
  private Rectangle           m_cachedBoundsForShape                 = null;
  private AMetafile           m_cachedMetafileForShape               = null;
  private Rectangle           m_cachedShapeBounds                    = null;

  /**
   * Only stored by setRememberChilderForPasteAfterCut and returned by
   * getRememberedChildrenForPasteAfterCut. The collection is held as given.
   */
  private Collection<IDesignerHasUnion> m_rememberedChildrenForPasteAfterCut = null;

  /**
   * A plain field that is not written to the action object.
   */
  private boolean m_dummyOccForPasteFromExplorer = false;

  @SuppressWarnings("deprecation")
  public AObjOcc(Point pos, SymbolTbl symbolTblEntry, AModel model) {
    // Creates a new object definition of the table entry's object type through the model, and then
    // delegates to the constructor that takes pos as the centre of a default-sized box.
    this(pos,symbolTblEntry.SymbolNum,model.createObjDef(symbolTblEntry.ObjTypeNum),model);
  }

  /**
   * Builds a box of the given size and lets AObjOccHelper.setCenter move it so that its centre
   * lies at pos.
   */
  private static Rectangle getCenteredRectangle(Point pos, Dimension size) {
    Rectangle bounds = new Rectangle(0,0,size.width,size.height);
    AObjOccHelper.setCenter(bounds, pos.x, pos.y);
    return bounds;
  }

  public AObjOcc(Point center, int symbolNum, AObjDef def, AModel model) {
    // Looks up the symbol's default size in the model's symbol method and centres a box of that
    // size at the given point before the bounding-box constructor runs.
    this(getCenteredRectangle(center, AObjOccHelper.getDefaultSize(model.getSymbolMethod(), symbolNum)), symbolNum, def, model);
  }

  public AObjOcc(Rectangle boundingBox, int symbolNum, AObjDef def, AModel model) {
    // The action object starts at position (0,0) with the definition's id, the symbol number and
    // the definition's read access. The real bounds are written afterwards by setBoundingBox.
    super(new VObjOccActionObjectImpl(null,
                                      def.getID(),
                                      null,
                                      0,
                                      0,
                                      null,
                                      new VPosition(0,0),
                                      null,
                                      symbolNum,
                                      null,
                                      def.hasReadAccess()
                                      ), model,
          def);
    // Passing null stores the invalid pen and brush markers, so a new occurrence follows the
    // symbol defaults until the user sets colours.
    setPen(null);
    setBrush(null);
    // setBoundingBox runs before the default attribute occurrences are created and before
    // adaptOccToAttributeValues, because both read the position and size.
    setBoundingBox(boundingBox);

    // One attribute occurrence is created for each default returned by AObjOccHelper for this
    // occurrence. Each default is cast to AAttrOcc.
    IDesignerAttrOcc []defAttrOccs = AObjOccHelper.getDefaultAttrOccs(this);
    for (IDesignerAttrOcc defAttrOcc : defAttrOccs) {
      createAttrOcc((AAttrOcc)(defAttrOcc));
    }
    
    
    // Outside XI, a definition whose default symbol number is 0 adopts this symbol. A negative
    // symbol number is replaced by the symbol that the model's method offers for this occurrence.
    if (!model.getContext().getDesignerComponent().runningUnderXI()) {
      if (def.getDefaultSymbolNum() == 0) {
        def.setDefaultSymbolNum(symbolNum);
      }
      if (symbolNum < 0) {
        setSymbolNum (getSymbolForModel(model));
      }
    }
    // Adjusts the bounds to the attribute values when they are attribute dependent. The external
    // GUID is created last, and only if the action object has none yet.
    adaptOccToAttributeValues ();
    initExternalGUID();
  }

  public IDesignerAttrOcc getDefaultAttrOcc(int pos) {
    try {
      // Fetches the text position table entry for the object type, symbol and position. If the
      // method lookup throws AMethodException, the method returns null.
      return AObjOccHelper.getDefaultAttrOcc(this, getModel().getMethod().getModelMethod().getObjTypeTextPosTblEntry(getObjDef().getTypeNum(),getSymbolNum(),pos));
    }
    catch (AMethodException ex) {
    }
    return null;
  }

  public AObjOcc(VObjOccActionObject obj, ADesignerContext context) {
    // Used for occurrences loaded from an existing action object. No defaults are applied here,
    // and pen and brush are restored in initFromActionObject.
    super(obj,context);
  }

  @Override
  protected void initFromActionObject(AModel loader) {
    super.initFromActionObject(loader);
    VBrush vBrush = getVObjOccAO().m_Brush;
    // A brush or pen that is marked invalid becomes null, so getBrush and getPen fall back to the
    // symbol defaults, matching what setBrush and setPen store for a default value.
    m_brush = vBrush.m_bValid ? AGraphicsConvertor.toAGraphicsBrush(vBrush) : null;
    VPen vPen = getVObjOccAO().m_Pen;
    m_pen = vPen.m_bValid ? AGraphicsConvertor.toAGraphicsPen(vPen) : null;
  }

  public AMetafile getMetafile() {
    // Loaded only once per symbol. The cache stays valid until setSymbolNum clears it.
    if (m_mf == null) {
      m_mf = getMF(getSymbolNum());
    }
    return m_mf;
  }

  public Shape getDefaultShapeForSymbolInPaste(int symbolNum) {
    AMetafile mf = getMF(symbolNum);
    // Starts with the symbol's default size. An occurrence with children keeps its current size
    // instead, and the shape is placed at the current top-left position.
    Dimension size = AObjOccHelper.getDefaultSize(this, symbolNum);
    if (!getChildren ().isEmpty()) {
      size = getSize();
    }
    Point point = getPosition();
    return mf.getShape(new Rectangle(point.x, point.y, size.width, size.height));
  }
  
  public AMetafile getMF(int symbolNum) {
    return getModel().getMethod().getMF(symbolNum);
  }

  public AGraphicsBrush getBrushOfSymbolForPropertyDialog(int symbolNum) {
    return AMethodHelper.getBrushOfSymbolForPropertyDialog(symbolNum, getModel(), getModel().getMethod().getFullMethod());
  }
  public Dimension getSizeOfSymbolForPropertyDialogInPercent (int symbolNum) {
    // 100 by 100 is returned when the template has no such symbol. A template size replaces a
    // component only if the corresponding mask bit is set, so one axis can come from the template
    // while the other stays at 100.
    Dimension size = new Dimension(100, 100);
    IDesignerConfTemplSymbol symbol = AMethodHelper.getIDesignerConfTemplSymbol(getModel(), symbolNum);
    if (symbol == null) {
      return size;
    }
    if ((symbol.getMask()&0x40) != 0) {
      size.width = symbol.getSize().width;
    }
    if ((symbol.getMask()&0x80) != 0) {
      size.height = symbol.getSize().height;
    }
    return size;
  }
  public boolean getShadedOfSymbolForPropertyDialog (int symbolNum) {
    IDesignerConfTemplSymbol symbol = AMethodHelper.getIDesignerConfTemplSymbol(getModel(), symbolNum);
    // Reports the template's shaded value only when its mask bit is set. Otherwise, or when the
    // template has no such symbol, it returns false. The symbol-effect method below follows the
    // same pattern with another bit.
    if ((symbol != null) && ((symbol.getMask()&0x20) != 0)) {
      return symbol.isShaded();
    }
    return false;
  }
  
  public boolean getSymbolEffectOfSymbolForPropertyDialog (int symbolNum) {
    IDesignerConfTemplSymbol symbol = AMethodHelper.getIDesignerConfTemplSymbol(getModel(), symbolNum);
    if ((symbol != null) && ((symbol.getMask()&0x10000) != 0)) {
      return symbol.hasSymbolEffect();
    }
    return false;
  }
  
  public AGraphicsPen getPenOfSymbolForPropertyDialog(int symbolNum) {
    // The pen is derived in stages: the metafile's first pen, then the template symbol override if
    // the model has a template and that template defines the symbol. The result is null only when
    // the symbol has no metafile.
    AMetafile mf = getMF(symbolNum);
    if (mf == null) {
      return null;
    }
    AGraphicsPen pen = getDefaultPen(mf);
    IDesignerTemplate dt = getModel().getDesignerTemplate();
    if (dt == null) {
      return pen;
    }
    IDesignerConfTemplSymbol symbolTemplate = dt.getSymbolTemplate(symbolNum);
    if (symbolTemplate == null) {
      return pen;
    }
    return AObjOccDrawer.applyTemplate(symbolTemplate, pen);
  }

  /**
   * Every accessor below reads or writes this cast action object, which holds the persistent
   * state.
   */
  private VObjOccActionObject getVObjOccAO() {
    return (VObjOccActionObject)getActionObject();
  }

  @Override
  public int getFlags() {
    return getVObjOccAO().m_iFlags;
  }

  @Override
  public void setFlags(int iFlags) {
    // prepareChange runs before the field is written, as in the other setters that touch the
    // action object.
    prepareChange();
    getVObjOccAO().m_iFlags = iFlags;
  }

  public void setPosition(Point pos) {
    prepareChange();
    // The visible part is cleared first, so that updatePartlyVisiblePart computes it again for the
    // new position. Matrix models never recompute it.
    getVObjOccAO().m_Position = new VPosition(pos.x, pos.y);
    setVisiblePartOfPartlyVisibleObjects(null);
    if (!getModel().isMatrix() && onlyPartlyVisible()) {
      updatePartlyVisiblePart();
    }
  }

  public void setPosition(int x, int y) {
    setPosition(new Point(x, y));
  }

  public void setSymbolNum(int num) {
    prepareChange();
    // Changing the symbol invalidates the metafile, the colorability cache and the cached node id,
    // because getTypeNumForNodeId returns the symbol number.
    getVObjOccAO().m_iSymbolNum = num;
    m_mf = null;
    m_colorable = null;
    invalidateCachedNodeId();
  }

  public void setShaded(boolean value) {
    // Bit 4 of the flags, read back by isShaded. The other setters use bits 32, 1, 2, 64, 16 and
    // 8, each with its own getter.
    changeFlag(this, 4, value);
  }

  public void setSymbolEffect(boolean value) {
    changeFlag(this, 32, value);
  }
  
  @Override
  public void setInactive(boolean value) {
    changeFlag(this, 1, value);
  }

  public void setIsVisible(boolean value) {
    // Stored inverted: the bit is set when the occurrence is not visible, and getIsVisible negates
    // it again.
    changeFlag(this, 2, !value);
  }



  public void setSize(Dimension size) {
    prepareChange();
    // The old box is taken before any write, so adaptFreePortOffsets can compare the two boxes. A
    // null size recurses with the default size.
    Rectangle oldBox = getBoundingBox();
    if (size == null) {
      setSize(getDefaultSize());
      return;
    } else {
      // While the occurrence is partly visible, only the visible-part dimension changes and the
      // stored size in the action object stays as it was.
      if (onlyPartlyVisible()) {
        setVisiblePartOfPartlyVisibleObjects(new Dimension(size));
      } else {
        getVObjOccAO().m_Size = new VPosition(size.width, size.height);
        setVisiblePartOfPartlyVisibleObjects(null);
      }
    }
    Rectangle newBox = getBoundingBox();
    // Free attribute positions follow the resize. If the box is unchanged, nothing moves.
    adaptFreePortOffsets (oldBox, newBox);
  }

  public boolean isObjectBoundsAttributeDependant() {
    return AAttributeBasedModelingHelper.isObjectBoundsAttributeDependant(this);
  }

  public int getSequenceNumber() {
    return getVObjOccAO().m_sequenceNumber;
  }

  public void setSequenceNumber(int newSeq) {
    prepareChange();
    getVObjOccAO().m_sequenceNumber = newSeq;
  }

  public IGUID getExternalGUID() {
    // The stored VGUID is converted to an IGUID using the runtime's GUID factory.
    return AConvertor.toAGUID(getVObjOccAO().m_externalGUID, AClientRuntime.theInstance().getGUIDFactory());
  }

  public void setExternalGUID(IGUID newGUID) {
    setExternalGUID(AConvertor.toVGUID(newGUID));
  }

  public void initExternalGUID() {
    // Creates a GUID only when none is stored, so copies and reloaded occurrences keep the GUID
    // they already have.
    if (getVObjOccAO().m_externalGUID == null) {
      setExternalGUID(getContext().createVGUID());
    }
  }
  private void setExternalGUID(VGUID newGUID) {
    prepareChange();
    getVObjOccAO().m_externalGUID = newGUID;
  }

  private void adaptFreePortOffsets (Rectangle oldBox, Rectangle newBox) {
    // Nothing is adjusted without an old box. For example, widening a box from 100 to 200 moves a
    // free offset of 30 to 80, so it keeps its distance of 20 from the right edge.
    if (oldBox == null || oldBox.equals(newBox)) {
      return;
    }
    for (AAttrOcc occ : this.getAttrOccs()) {
      // only freely placed attribute occurrences
      if (occ.getPort () == 12) {
        int oldOffsX = occ.getXOffset();
        int oldOffsY = occ.getYOffset();

        int newOffsX = oldOffsX;
        int newOffsY = oldOffsY;

        // Each offset passes through the three checks in order. The right/bottom check only
        // changes positive old offsets and the left/top check only changes negative ones, so at
        // most one of them applies, and checkOffset then may reset the result to 0.
        newOffsX = checkRightBottomBorder (oldOffsX, newOffsX, oldBox.width, newBox.width);
        newOffsY = checkRightBottomBorder (oldOffsY, newOffsY, oldBox.height, newBox.height);
        newOffsX = checkLeftTopBorder (oldOffsX, newOffsX, oldBox.width, newBox.width);
        newOffsY = checkLeftTopBorder (oldOffsY, newOffsY, oldBox.height, newBox.height);
        newOffsX = checkOffset (oldOffsX, newOffsX, oldBox.width, newBox.width);
        newOffsY = checkOffset (oldOffsY, newOffsY, oldBox.height, newBox.height);

        occ.setXOffset(newOffsX);
        occ.setYOffset(newOffsY);
      }
    }
  }

  private int checkLeftTopBorder(int oldOffs, int newOffs, int oldSize, int newSize) {
    if (oldOffs < 0) {
      // Keeps the distance from the left or top edge. For example, an offset of -30 with an old
      // size of 100 and a new size of 200 gives 50 - 30 - 100 = -80. Halves use integer division.
      return oldSize/2 + oldOffs - newSize/2;
    }
    return newOffs;
  }

  private int checkRightBottomBorder(int oldOffs, int newOffs, int oldSize, int newSize) {
    if (oldOffs > 0) {
      // Keeps the distance from the right or bottom edge. For example, an offset of 80 with an old
      // size of 200 and a new size of 100 gives 80 - 100 + 50 = 30.
      return oldOffs - oldSize/2 + newSize/2;
    }
    return newOffs;
  }
  private int checkOffset(int oldOffs, int newOffs, int oldSize, int newSize) {
    // An offset that was inside the old half-size but lands outside the new half-size is reset to
    // 0. For example, with an old size of 100, a new size of 20 and an old offset of 5, the first
    // check gives 5 - 50 + 10 = -35, and since 35 > 10 the offset becomes 0.
    if (oldSize/2 >= Math.abs (oldOffs) && newSize/2 < Math.abs (newOffs)) {
      return 0;
    }
    return newOffs;
  }

  public Point getPosition() {
    // A null stored position is returned as null rather than as (0,0).
    VPosition p = getVObjOccAO().m_Position;
    if (p == null) {
      return null;
    }
    return new Point(p.m_lX, p.m_lY);
  }

  public Dimension getSize() {
    // Returns a copy, so callers cannot change the stored visible part through the returned
    // object.
    if (getVisiblePartOfPartlyVisibleObjects() != null) {
      return new Dimension(getVisiblePartOfPartlyVisibleObjects());
    }
    
    VPosition vpos = getVObjOccAO().m_Size;
    if (vpos == null) {
      return null;
    }
    return new Dimension(vpos.m_lX, vpos.m_lY);
  }

  public int getSymbolNum() {
    return getVObjOccAO().m_iSymbolNum;
  }

  @Override
  public boolean isInactive() {
    return getFlag(this, 1);
  }

  public boolean isShaded() {
    return getFlag(this, 4);
  }

  public boolean isTemplateOnOpen() {
    return getFlag(this, 64);
  }

  public void setTemplateOnOpen(boolean value) {
    changeFlag(this, 64, value);
  }

  public boolean hasSymbolEffect() {
    return getFlag(this, 32);
  }
  
  public boolean getIsVisible() {
    return !getFlag(this, 2);
  }

  @Override
  public boolean hasAccess() {
    return getVObjOccAO().m_bHasAccess;
  }

  @Override
  public boolean allowResize(ResizeOperationCause cause) {
    // Placing into a lane cell may always resize. Any other cause is decided by AObjOccDrawer.
    return cause == ResizeOperationCause.PLACE_IN_LANECELL || AObjOccDrawer.allowResize(this);
  }

  @Override
  public void setPen(AGraphicsPen pen) {
    prepareChange();
    // A pen equal to the symbol default is stored as null, so the occurrence keeps following the
    // default if the symbol changes later.
    if ((pen != null) && pen.equals(getDefaultPen())) {
      pen = null;
    }
    m_pen = pen;
    if (m_pen == null) {
      getVObjOccAO().m_Pen = INVALID_PEN;
    } else {
      getVObjOccAO().m_Pen = AGraphicsConvertor.toVPen(m_pen);
    }
  }

  @Override
  public AGraphicsPen getPen() {
    if (m_pen == null) {
      // Falls back to the symbol's first pen and then to a solid black pen of width 1. The
      // explicit pen is available from getTruePen.
      AGraphicsPen ret = getDefaultPen();
      if (ret == null) {
        ret = new AGraphicsPen(0,1,Color.BLACK);
      }
      return ret;
    }
    return m_pen;
  }

  public AGraphicsPen getTruePen() { 
    return m_pen;
  }

  @Override
  public void setBrush(AGraphicsBrush brush) {
    prepareChange();
    // Like setPen, a brush equal to the default is dropped, except in UML models, where an
    // explicit brush is kept even if it equals the default.
    if ((brush != null) && brush.equals(getDefaultBrush()) && !getModel().isUmlModel()) {
      brush = null;
    }
    m_brush = brush;
    if (m_brush == null) {
      getVObjOccAO().m_Brush = INVALID_BRUSH;
    } else {
      getVObjOccAO().m_Brush = AGraphicsConvertor.toVBrush(m_brush);
    }
  }

  @Override
  public AGraphicsBrush getBrush() {
    // Fixed transparent BPMN objects always draw with a transparent brush, whatever is stored.
    // Without an explicit or default brush, black is used.
    if (ABPMNClientHelper.isFixedTransparentObject(this)) {
      return AGraphicsBrush.createTransparentBrush();
    }
    
    AGraphicsBrush ret = m_brush == null ? getDefaultBrush() : m_brush;
    if (ret == null) {
      ret = AGraphicsBrush.createBrush(Color.black);
    }
    return ret;
  }

  public AGraphicsBrush getTrueBrush() {
    if (!isColorable()) {
      return null; // do not show the user a brush, if he can not set one
    }
    return m_brush;
  }

  public boolean isColorable() {
    // The transparency check runs on every call before the cache, so such objects report false
    // without the cached value being used.
    if (ABPMNClientHelper.isFixedTransparentObject(this)) {
      return false;
    }
    
    if(m_colorable == null) {
      m_colorable = AObjOccDrawer.isColorable(this);
    }
    return m_colorable;
  }

  public AGraphicsBrush getDefaultBrush() {
    return AMethodHelper.getDefaultBrush(this.getMetafile());
  }

  public AGraphicsPen getDefaultPen() {
    return getDefaultPen(this.getMetafile());
  }

  private static AGraphicsPen getDefaultPen(AMetafile mf) {
    // Throws if mf is null. getPenOfSymbolForPropertyDialog checks for a null metafile before
    // calling it.
    return mf.getFirstPen();
  }

  public void setCenter(Point center) {
    AObjOccHelper.setCenter(this, center);
  }

  public Dimension getDefaultSize() {
    return AObjOccHelper.getDefaultSize(this);
  }

  @Override
  public boolean hitTest(Point p) {
    Point pos = getPosition();
    Dimension size = getSize();
    // A half-open rectangle test. With position (10,10) and size 20x20, x values 10 through 29 hit
    // and 30 does not.
    return pos.x<=p.x && p.x<pos.x+size.width && pos.y<=p.y && p.y<pos.y+size.height;
  }

  @Override
  public AAbstractAttrDataManager getAttrDataManager() {
    return getAttStore();
  }

  @Override
  public Rectangle getBoundingBox() {
    Point pos = getPosition();
    Dimension size = getSize();
    // Null when the size is unknown. getBoundingBox builds a new Rectangle on each call, so
    // callers may change the result freely.
    return size == null ? null : new Rectangle(pos.x, pos.y, size.width, size.height);
  }

  @Override
  public Shape getShape() {
    AMetafile metafile = getMetafile();
    Rectangle bounds = getBoundingBox();
    // The cache is rebuilt when the metafile instance changes, when the box changes, or when the
    // last shape's bounds differ from the box.
    if (m_cachedMetafileForShape != metafile || !m_cachedBoundsForShape.equals(bounds) || !m_cachedShapeBounds.equals(bounds)) {
      if (getVisiblePartOfPartlyVisibleObjects() != null) {
        // For a partly visible occurrence, the shape is built for the full attribute-based bounds
        // and then intersected with the visible box, so the clipped part is not drawn.
        Rectangle attrBasedBounds = AAttributeModelingManager.getAttributeBasedBounds(this);
        Shape originalShape = getScaledShape(attrBasedBounds);
        Area visiblePartShape = new Area(originalShape);
        visiblePartShape.intersect(new Area(bounds));
        m_cachedShape = visiblePartShape;
      } else {
        m_cachedShape = getScaledShape(bounds);
      }
      m_cachedMetafileForShape = metafile;
      m_cachedBoundsForShape = bounds;
      m_cachedShapeBounds = m_cachedShape.getBounds();
    }
    return m_cachedShape;
  }

  private boolean onlyPartlyVisible() {
    // An occurrence is only partly visible when it has a position and size, its bounds depend on
    // attributes, it is visible at all, and it is not completely visible.
    if ((getPosition() == null) || (getSize() == null)) {
      return false;
    } else {
      return isObjectBoundsAttributeDependant() 
          && !AAttributeBasedModelingHelper.isCompletyVisible(this)
          && AAttributeBasedModelingHelper.isObjOccVisible(this);
    }
  }

  @Override
  public Shape getScaledShape(Rectangle bounds) {
    if (isObjectBoundsAttributeDependant()) {
      // For attribute-controlled occurrences, the bounds are first replaced by the preview
      // rectangle derived from the attributes.
      bounds = AAttributeBasedModelingHelper.getPreviewRectangleForAttributeControlledOccs(this, bounds);
    }
    return getMetafile().getShape(bounds);
  }

  @Override
  public Rectangle getFullBoundingBox() {
    return getAttStore().getFullBoundingBox();
  }

  @Override
  public boolean isSelectable() {
    // Occurrences without access cannot be selected.
    return hasAccess();
  }

  public AObjOcc changeDef(AObjDef objDef) {
    // Replaces the definition by copying this occurrence into its own model with the other
    // definition. The copy may be null when the model offers no symbol.
    return (AObjOcc)copy(objDef, getModel());
  }

  @Override
  public AHasUnion copy(AModel model, APasteMode pasteMode) {
    AObjDef objDef = getObjDef();
    // A definition paste creates a new object definition in the target model's group. Variant and
    // master pastes ask the merge macro for a variant or master definition. Any other mode reuses
    // the current definition.
    if(APasteMode.isDefinitionPaste(pasteMode)) {
      objDef = (AObjDef)(objDef.getContext()).createObjDef(model.getIArisGroup(),objDef);
    } else if(pasteMode == APasteMode.VARIANT_PASTE || pasteMode == APasteMode.MASTER_PASTE) {
      IMacroHandler macroHandler = AMacroBase.getMacroComponent(getDesignerComponent().getContainer().getComponentController(), AMacroInterfaceId.MERGE);
      IMergeMacroInterface mergeInterface = (IMergeMacroInterface)macroHandler.getInterface();
      AMacroObject objDefMacroObj = AMacroObjectFactory.createObject(objDef.getNodeId());
      IArisGroup modelGroup = model.getIArisGroup();
      ADebug.Assert(modelGroup instanceof AGroup);
      AMacroObject modelGroupMacroObj = AMacroObjectFactory.createObject(((AGroup)modelGroup).getNodeId());

      try {
        IMergeMacroResult result = null;
        if (pasteMode == APasteMode.VARIANT_PASTE) {
          result = mergeInterface.createVariant(
                                         new IBaseObject[] {objDefMacroObj}, 
                                         modelGroupMacroObj);
        }
        if (pasteMode == APasteMode.MASTER_PASTE) {
          IOID srcModelIOID = getModel().getIOID();
          IOID trgObjDefIOID = objDef.getIOID();
          // A master is only created when the command controller allows it for the source model
          // and definition. Otherwise a warning is shown and the paste returns null.
          boolean isMasterCreatable = getDesignerComponent().getContainer().getCommandController().isMasterCreatableForSWCV(trgObjDefIOID, srcModelIOID);
          if (isMasterCreatable) {
            result = mergeInterface.createMaster(
                                          new IBaseObject[] {objDefMacroObj}, 
                                          modelGroupMacroObj);
          } else {
            AMessageDialog.showWarningDialog(getDesignerComponent().getParentFrame(), getDesignerComponent().getBundle().getString("PASTEFAILEDDIALOGMASTERNOTALLOWED.Text.STR"));
            return null;
          }
        }
        // On success, the created definition is looked up through the result mapping and then
        // locked in the target model's context. If the merge did not succeed, the current
        // definition is used.
        if (result.success()) {
          IBaseObject resultObjDef = (IBaseObject)result.getMapping().get(objDefMacroObj);
          if (resultObjDef == null) {
            ADebug.println("AObjOcc.copy - merge result is NULL but merge was successful! (race condition)");
            return null;
          }
          INodeId objDefId = AObjectAccessor.getNodeId(resultObjDef);
          ADesignerContext designerContext = model.getContext();
          objDef = designerContext.getObjDefLock(designerContext.getVActionObjectId(objDefId), model);
        }
      } catch (AMergeException mergeException) {
        mergeException.printStackTrace();
        return null;
      } finally {
        // The merge interface is released on every path, including the early returns and the
        // exception path.
        macroHandler.destroy(mergeInterface);
      }

    }
    return copy(objDef, model);
  }

  @Override
  public boolean isAllowedInModel(AModel model) {
    // -1 from getSymbolForModel means the target model has no usable symbol for this occurrence.
    return getSymbolForModel(model) != -1;
  }

  @Override
  public boolean isAllowedInLaneCell(ALaneCell cell) {
    if (cell == null) {
      return false;
    }
    int symbolNum = getSymbolForModel(cell.getModel());
    // A null cell or a missing symbol gives false. Otherwise the cell decides whether the symbol
    // is allowed.
    return symbolNum != -1 && cell.isAllowedSymbol(symbolNum);
  }

  public int getSymbolForModel(AModel model) {
    return model.getMethod().getSymbolForModel(model, getSymbolNum(), getObjDef());
  }

  @Override
  public boolean mustNotOverlapLaneCell() {
    return true;
  }

  @Override
  public boolean isOptimisableByBeautifier() {
    return true;
  }

  @Override
  public AHasUnion copy(ADef def, AModel model) {
    AObjDef objDef = (AObjDef)def;
    // The symbol is mapped into the target model first. Without a symbol there is no copy, which
    // is the null that changeDef and paste handle.
    int symbolNum = getSymbolForModel(model);
    if (symbolNum == -1) {
      return null;
    }
    // The new occurrence is centred at this occurrence's centre with the default size, and then
    // moved so that its top-left position matches this occurrence.
    AObjOcc objOcc = new AObjOcc(getCenter(),symbolNum,objDef,model);
    Point pos = getPosition();
    objOcc.setPosition(pos.x, pos.y);
    objOcc.setShaded(isShaded());
    objOcc.setSymbolEffect(hasSymbolEffect());
    objOcc.setInactive(isInactive());
    // Size, pen and brush are copied only when the symbol stays the same. With another symbol, the
    // default size and colours of that symbol are kept.
    if (symbolNum == getSymbolNum()) {
      Dimension size = getSize();
      objOcc.setSize(new Dimension(size.width, size.height));
      objOcc.setPen(m_pen);
      objOcc.setBrush(m_brush);
    }
    objOcc.setZOrder(getZOrder());
    objOcc.setSequenceNumber(getSequenceNumber());
    objOcc.initExternalGUID();
    objOcc.copyAttrOccs(this);
    // With a changed symbol the box may differ, so free attribute positions are adjusted from the
    // old box to the new one.
    if (symbolNum != getSymbolNum()) {
      objOcc.adaptFreePortOffsets (getBoundingBox(), objOcc.getBoundingBox());
    }

    // The template is applied only when the model or the symbol changes. Position and size are
    // kept when the symbol is the same.
    if (!getModel ().equals(model) || symbolNum != getSymbolNum()) {
      objOcc.applyTemplate(symbolNum == getSymbolNum());
    }
    return objOcc;
  }

  public void applyTemplate (boolean preserverPosAndSize) {
    // The position and size are saved before the template is applied and are restored afterwards
    // for nesting containers or when the caller asks to keep them. Without a template, nothing
    // changes.
    ATemplate template = getModel().getTemplate();
    if (template != null) {
      Dimension size = getSize();
      Point point = getPosition();
      AObjOccDrawer.applyTemplate(this, template, false);
      if (AObjOccDrawer.isNestingContainer(this) || preserverPosAndSize) {
        setPosition(point);
        setSize(size);
      }
    }
  }
  @Override
  public void paste(Point pos) {
    // The point is passed to move, which treats it as an offset added to the current position, not
    // as a target location.
    move(pos.x,pos.y);
  }

  @Override
  public void move(int deltaX, int deltaY) {
    Point pos = getPosition();
    setPosition(pos.x + deltaX,pos.y + deltaY);
  }

  @Override
  public void setBoundingBox(Rectangle bounds) {
    // The position is written before the size, so that setSize checks partial visibility and
    // adjusts free offsets with the new position.
    setPosition(bounds.x, bounds.y);
    setSize(new Dimension(bounds.width, bounds.height));
  }

  public AObjDef getObjDef() {
    return (AObjDef)getDef();
  }

  public IDesignerObjDef getDesignerObjDef() {
    return getObjDef();
  }

  public AObjAttrDataManager getAttStore() {
    if (m_AttStore == null) {
      m_AttStore = new AObjAttrDataManager(this);
    }
    return m_AttStore;
  }

  public VNodeId getParentGroup() {
    return getObjDef().getParentGroup();
  }

  @Override
  public int getTypeNumForNodeId() {
    // Node ids are typed by symbol number, which is why setSymbolNum invalidates the cached node
    // id.
    return getSymbolNum(); 
  }

  public Rectangle getBoundingRect() {
    return getBoundingBox();
  }

  public void setBackgroundBrush(AGraphicsBrush brush) {
    setBrush(brush);
  }
  public AGraphicsBrush getBackgroundBrush() {
    return getBrush();
  }

  public boolean hasDefaultColor() {
    // True whenever getTrueBrush is null, which includes objects that cannot be coloured.
    return getTrueBrush() == null;
  }

  public IArisObjDef getIArisObjDef() {
    return getObjDef();
  }

  public void setBoundingRect(Rectangle bounds) {
    setBoundingBox(bounds);
  }

  @Override
  public int getLineThickness() {
    return getPen().getWidth();
  }

  @Override
  public void setLineThickness(int thickness) {
    // Builds the new pen from the effective pen. If the result equals the default, setPen stores
    // it as null again. setForegroundColor works the same way.
    AGraphicsPen pen = getPen();
    setPen(new AGraphicsPen(pen.getStyle(),thickness,pen.getColor()));
  }

  @Override
  public Color getForegroundColor() {
    return getPen().getColor();
  }

  @Override
  public void setForegroundColor(Color color) {
    AGraphicsPen pen = getPen();
    setPen(new AGraphicsPen(pen.getStyle(),pen.getWidth(),color));
  }

  @Override
  public boolean assignmentSymbolHit(Point p) {
    // Requires read access on the definition, a hit on the assignment symbol area and assignments
    // to show.
    return getObjDef().hasReadAccess() && AObjOccDrawer.getAssignmentSymbolPosition(this).contains(p) && hasAssignmentsToShow();
  }

  public void changeNodeForLayout(int symbolNum, Rectangle rect) {
    AModel model = getModel();
    model.changeObjForLayout(this, symbolNum, rect);
  }

  public void changeNodeSymbolForLayout(int symbolNum) {
    AObjOccHelper.changeSymbol(this, symbolNum);
  }

  public NodeMethodOverride getMethodOverride() {
    IMethodOverrideHandler handler = getModel().getMethodOverrideHandler();
    NodeMethodOverride ret = null;
    if (handler != null) {
      // Without a method override handler on the model, there is no override and null is returned.
      ret = handler.getNodeMethodOverride(getMacroObject());
    }
    return ret;
  }

  public ALayoutNodePortInfo getLayoutPortInfo() {
    return null;
  }

  @Override
  public boolean isLayLocked() {
    // Layout must not move occurrences without access or occurrences that are only partly visible.
    return !hasAccess()
        || onlyPartlyVisible();
  }

  @Override
  public void setZOrder(int number) {
    super.setZOrder(number);
    // When this occurrence is the container of its embedding, the embedding gets the same z-order,
    // so it stays on the container's layer.
    AAbstractUnion union = getUnion();
    if (union instanceof AEmbedding) {
      AEmbedding embedding = (AEmbedding) union;
      if (embedding.getContainer() == this) {
        embedding.setZOrder(getZOrder());
      }
    }
  }

  public String getNameForLayout() {
    return getObjDef().getLoadedNiceName();
  }

  public void setBoundingBoxAndAttributes (Rectangle newBounds, AAttributeBasedModelingHelper.CreationMode creationMode) {
    // Applies the same creation mode to all four components and always restricts the bounds to the
    // lane cell.
    setBoundingBoxAndAttributes(newBounds, creationMode, creationMode, creationMode, creationMode, true);
  }

  public void setBoundingBoxAndAttributes (ADesignerLaneCell cell, Rectangle rect, SetBoundsCause cause) {
    // By default, existing attribute values are not overwritten and the bounds are clipped to the
    // lane cell. Each cause below can change these defaults.
    CreationMode creationX = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
    CreationMode creationY = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
    CreationMode creationW = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
    CreationMode creationH = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
    boolean restrictToLaneCell = true;
    if (cause instanceof SetBoundsLaneOperationMoveCause) {
      // lane operations never restrict the bounds to the lane cell
      SetBoundsLaneOperationMoveCause laneOperationMoveCause = (SetBoundsLaneOperationMoveCause)cause;
      // A change of lane properties leaves all four attributes untouched. Resizing, moving and
      // deleting lanes keep the values, with one position component untouched. Any other lane
      // operation creates nothing. None of these operations clip to the cell.
      if (laneOperationMoveCause.getLaneOperation() == LaneOperation.CHANGE_LANE_PROPERTIES) {
        CreationMode dontTouch = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
        creationX = dontTouch;
        creationY = dontTouch;
        creationW = dontTouch;
        creationH = dontTouch;
        restrictToLaneCell = false;
      } else if (laneOperationMoveCause.getLaneOperation() == LaneOperation.RESIZE_LANES 
          || laneOperationMoveCause.getLaneOperation() == LaneOperation.MOVE_LANES
          || laneOperationMoveCause.getLaneOperation() == LaneOperation.DELETE_LANES) {
        // the position across the orientation of the changed lane is kept
        creationX = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        creationY = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        // A missing lane is handled like a vertical one, so Y is the component left untouched.
        if (laneOperationMoveCause.getLane() != null && laneOperationMoveCause.getLane().getOrientation() == LaneOrientation.HORIZONTAL) {
          creationX = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
        } else {
          creationY = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
        }
        creationW = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        creationH = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
        restrictToLaneCell = false;
      } else {
        CreationMode dontCreate = AAttributeBasedModelingHelper.CreationMode.DONT_CREATE;
        creationX = dontCreate;
        creationY = dontCreate;
        creationW = dontCreate;
        creationH = dontCreate;
        restrictToLaneCell = false;
      }
    }
    // This check is separate from the lane-operation branch, so its modes replace whatever was set
    // above for a matching cause.
    if (cause instanceof SetBoundsManualMoveCause
        || cause instanceof SetBoundsInsertSpaceMoveCause) {
      // moving writes the position, but keeps existing dimension values
      creationX = creationY = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
      creationW = creationH = AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE;
    }
    if (cause instanceof MouseResizeCause) {
      MouseResizeCause resizeCause = (MouseResizeCause)cause;
      RectangleHitHandle usedHandle = resizeCause.getUsedHandle();

      // These lookups use both lanes of the cell, so a MouseResizeCause needs a non-null cell.
      boolean isPositionXDependantInThisDimension = AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(getDesignerModel(), 
                                                                                            cell.getDesignerVerticalLane().getAttributeBasedModelingAccess(), getSymbolNum());
      boolean isPositionYDependantInThisDimension = AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(getDesignerModel(), cell.getDesignerHorizontalLane().getAttributeBasedModelingAccess(), getSymbolNum());
      // Dragging the right handle past the left edge gives an x below the current one, and the
      // position must then be written as well. The bottom handle is treated the same way for y.
      boolean xMovedLeft = usedHandle.isRightHandle() && rect.x < getBoundingRect().x;
      boolean yMovedUp = usedHandle.isBottomHandle() && rect.y < getBoundingRect().y;

      // For example, a left handle writes X. A right handle writes X only if the symbol is centred
      // around its position attribute or the edge crossed to the left. A top handle leaves X
      // untouched.
      creationX = createX(usedHandle, isPositionXDependantInThisDimension, xMovedLeft);
      creationY = createY(usedHandle, isPositionYDependantInThisDimension, yMovedUp);
      creationW = createWidth(usedHandle); 
      creationH = createHeight(usedHandle);
    }
    setBoundingBoxAndAttributes (rect, creationX, creationY, creationW, creationH, restrictToLaneCell);
  }

  private CreationMode createHeight(RectangleHitHandle usedHandle) {
    CreationMode creationH;
    // Only a handle that changes the height writes the height attribute. A side handle keeps the
    // current height.
    if (usedHandle.isBottomHandle() || usedHandle.isTopHandle()) {
      creationH = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
    } else {
      creationH = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
    }
    return creationH;
  }

  private CreationMode createWidth(RectangleHitHandle usedHandle) {
    CreationMode creationW;
    // Only a handle that changes the width writes the width attribute. A top or bottom handle
    // keeps the current width.
    if (usedHandle.isRightHandle() || usedHandle.isLeftHandle()) {
      creationW = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
    } else {
      creationW = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
    }
    return creationW;
  }

  private CreationMode createY(RectangleHitHandle usedHandle, boolean isPositionYDependantInThisDimension, boolean yMovedUp) {
    CreationMode creationY;
    // Y is written when the top edge moves, when the bottom edge moves on a symbol centred around
    // its position attribute, or when a bottom handle crossed above the top edge.
    if ((usedHandle.isTopHandle() || (usedHandle.isBottomHandle() && isPositionYDependantInThisDimension)) || yMovedUp) {
      creationY = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
    } else {
      creationY = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
    }
    return creationY;
  }

  private CreationMode createX(RectangleHitHandle usedHandle, boolean isPositionXDependantInThisDimension, boolean xMovedLeft) {
    CreationMode creationX;
    if ((usedHandle.isLeftHandle() || (usedHandle.isRightHandle() && isPositionXDependantInThisDimension)) || xMovedLeft) {
      creationX = AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE;
    } else {
      creationX = AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH;
    }
    return creationX;
  }

  @Override
  public boolean isInvisibleOrHidden() {
    // Besides the inherited check, an occurrence counts as hidden while updateOutOfLaneBounds has
    // marked it as lying outside its lane bounds.
    return super.isInvisibleOrHidden() || (m_invisibleBecauseOutOfLaneBounds != null && m_invisibleBecauseOutOfLaneBounds);
  }

  @Override
  public String getInfoTip() {
    // attribute dependent occurrence not properly defined?
    if (AAttributeBasedModelingHelper.canObjectBoundsBeAttributeDependant(this) && !AAttributeBasedModelingHelper.isWellDefined(this)) {
      // An occurrence that could depend on attributes but is not fully defined shows a fixed hint
      // in the interface locale instead of the inherited tip.
      return ADesignerBundle.getBundle(getModel().getContext().getDesignerComponent().getContainer().getLocaleController().getInterfaceLocale()).getString("ATTRIBUTEBASED_MODELING_NOT_ALL_ATTRIBUTES_DEFINED_INFO_TIP.STR");
    }

    return super.getInfoTip();
  }

  private void setGraphicalBounds(IDesignerOcc occ, Rectangle rect) {
    occ.setBoundingBox(rect);
  }

  public void setBoundingBoxAndAttributes (Rectangle newBounds, CreationMode creationX, CreationMode creationY, CreationMode creationWidth, CreationMode creationHeight, boolean restrictToLaneCell) {
    // Null bounds change nothing.
    if (newBounds == null) {
      return;
    }
    
    AModel model = getModel ();
    Rectangle newRect = getBoundingBox();
    Rectangle oldBounds = newRect;
    // For example, with a current box (10,20,100,50), requested bounds (40,60,120,70) and X set to
    // DONT_TOUCH, the merged box is (10,60,120,70).
    newRect = getNewRect (newRect, newBounds, creationX, creationY, creationWidth, creationHeight);
    
    // the lane cell is determined by the center of the new bounds
    ADesignerLaneCell laneCell = AModelHelper.findLaneCellAndFixItIf(model, (int)newRect.getCenterX(), (int)newRect.getCenterY());
    if (laneCell != null) {
      // The graphical bounds are set before the attribute commands run, so those commands see the
      // new box.
      setGraphicalBounds(this, newRect);
      try {
        // When at least one attribute was written, the bounds are read back from the attributes
        // and, if requested, intersected with the cell's box, so the occurrence cannot extend
        // beyond its cell.
        if (setPositionDependendAttributesForNewRectangle(newRect, creationX, creationY, creationWidth, creationHeight, laneCell)) {
          Rectangle attrBasedNewBounds = AAttributeBasedModelingHelper.getAttributeBasedBounds(this);
          setGraphicalBounds(this, restrictToLaneCell ? attrBasedNewBounds.intersection(laneCell.getBoundingBox()) : attrBasedNewBounds); 
        }
      } catch (IllegalStateException e) {
        // An attribute command that fails with IllegalStateException restores the previous box and
        // informs the user with the occurrence's name.
        setGraphicalBounds(this, oldBounds);
        String message = model.getDesignerComponent().getBundle().getString("ATTRIBUTE_CONTROLLED_OBJECT_NOT_MOVEABLE_RIGHTS_MISSING.STR");
        AMessageDialog.showInformationDialog(getDesignerComponent().getParentFrame(), ATextHelper.FormatString(message, getNiceName()));
      }

      // The visible part is cleared before it is computed again, because updatePartlyVisiblePart
      // only fills a missing value.
      if (restrictToLaneCell) {
        setVisiblePartOfPartlyVisibleObjects(null);
        updatePartlyVisiblePart();
      }
    } else {
      // Outside any lane cell, no attributes are written and only the graphical box changes.
      setGraphicalBounds(this, newRect);
    }
  }

  private Rectangle getNewRect(Rectangle oldBounds, Rectangle newbounds, CreationMode creationX, CreationMode creationY, CreationMode creationW, CreationMode creationH) {
    Rectangle newRect = new Rectangle(newbounds);
    // Each component marked DONT_TOUCH is taken from the current box passed as the first argument.
    // Every other component comes from the requested bounds.
    if (creationX == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) {
      newRect.x = oldBounds.x;
    }
    if (creationY == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) {
      newRect.y = oldBounds.y;
    }
    if (creationW == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) {
      newRect.width = oldBounds.width;
    }
    if (creationH == CreationMode.DONT_TOUCH) {
      newRect.height = oldBounds.height;
    }
    return newRect;
  }

  /**
   * Writes the position and dimension attributes of the lanes of the given lane cell for the new bounds.
   * @param rect the new bounds
   * @param laneCell the lane cell the occurrence lies in
   * @return true, if at least one attribute was set
   */
  public boolean setPositionDependendAttributesForNewRectangle(Rectangle rect, CreationMode creationX, CreationMode creationY, CreationMode creationW,  CreationMode creationH, ADesignerLaneCell laneCell) {
    boolean hadAttribute = false;
    // The vertical lane supplies the X position and the width attributes, and the horizontal lane
    // supplies Y and the height. Both lanes are cast to ALane.
    IDesignerLane vertLane = laneCell.getDesignerVerticalLane();
    IDesignerLane horiLane = laneCell.getDesignerHorizontalLane();
    ALane vertLane2 = (ALane)vertLane;
    ALane horiLane2 = (ALane)horiLane;

    Integer transposeAtDefForX = vertLane2.getAttributeBasedModelingAccess().getPositionATN();
    Integer transposeAtDefForY = horiLane2.getAttributeBasedModelingAccess().getPositionATN();
    Integer transposeAtDefForWidth = vertLane2.getAttributeBasedModelingAccess().getDimensionATN();
    Integer transposeAtDefForHeight = horiLane2.getAttributeBasedModelingAccess().getDimensionATN();

    // Each attribute is written only when the lane controls that kind of attribute for this symbol
    // and the command reports success.
    if (AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(vertLane2.getAttributeBasedModelingAccess(), getSymbolNum()) && AAttributeModelingManager.executeSetPositionCommand(transposeAtDefForX, creationX, vertLane2, rect, this, getModel(), getSymbolNum())) {
      hadAttribute = true;
    }

    // When the X position was already written, the width command receives only the size, placed at
    // the origin. Otherwise it receives the full rectangle.
    if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(vertLane2.getAttributeBasedModelingAccess(), getSymbolNum()) && AAttributeModelingManager.executeSetDimensionCommand(transposeAtDefForWidth, creationW, vertLane2, hadAttribute ? new Rectangle(0, 0, rect.width, rect.height) : rect, this, getModel())) {
      hadAttribute = true;
    }

    if (AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(horiLane2.getAttributeBasedModelingAccess(), getSymbolNum()) && AAttributeModelingManager.executeSetPositionCommand(transposeAtDefForY, creationY, horiLane2, rect, this, getModel(), getSymbolNum())) {
      hadAttribute = true;
    }

    if (AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(horiLane2.getAttributeBasedModelingAccess(), getSymbolNum()) && AAttributeModelingManager.executeSetDimensionCommand(transposeAtDefForHeight, creationH, horiLane2, rect, this, getModel())) {
      hadAttribute = true;
    }
    
    return hadAttribute;
  }

  public boolean isOccAttributeDependant() {
    // Checks the stored top-left position, not the centre. A null position would fail here.
    VPosition pos = getVObjOccAO().m_Position;
    int x = pos.m_lX;
    int y = pos.m_lY;
    return AAttributeBasedModelingHelper.isCoordinateInAttributeDependantLane(getModel(), x, y);
  }

  private void updatePartlyVisiblePart() {
    // A partly visible occurrence gets a visible size only if none is stored. Any occurrence that
    // is not partly visible loses its stored visible part.
    boolean onlyPartlyVisible = onlyPartlyVisible();
    if (onlyPartlyVisible && getVisiblePartOfPartlyVisibleObjects() == null) {
      Rectangle visiblePart = AAttributeBasedModelingHelper.getVisiblePart(this);
      setVisiblePartOfPartlyVisibleObjects(visiblePart.getSize());
    } else if (!onlyPartlyVisible) {
      setVisiblePartOfPartlyVisibleObjects(null);
    }
  }

  private Dimension getVisiblePartOfPartlyVisibleObjects() {
    return m_visiblePartOfPartlyVisibleObjects;
  }

  private void setVisiblePartOfPartlyVisibleObjects(Dimension visiblePartOfPartlyVisibleObjects) {
    m_visiblePartOfPartlyVisibleObjects = visiblePartOfPartlyVisibleObjects;
  }

  public boolean isEmbeddingContainer() {
    return getFlag(this, 16);
  }

  public boolean isGeoLocked(AGeometricProperties geoProperties) {
    return AAttributeBasedModelingHelper.isGeoLocked(this, geoProperties);
  }

  public void setEmbeddingContainer(boolean embedContainer) {
    changeFlag(this, 16, embedContainer);
  }

  public boolean isExpanded() {
    return getFlag(this, 8);
  }

  public void setExpanded(boolean expand) {
    changeFlag(this, 8, expand);
  }

  public Collection<IDesignerHasUnion> getChildren() {
    // The children come from AUnionDrawer. getDefaultShapeForSymbolInPaste uses them to decide
    // whether the current size is kept.
    return AUnionDrawer.getChildren(this);
  }

  public void adaptOccToAttributeValues () {
    // Defaults: auto-clipping on, attributes ignored if the object can be moved, and no cause.
    adaptOccToAttributeValues(true, true, null);
  }

  public boolean adaptOccToAttributeValues (boolean withAutoClipping, boolean ignoreAttributeIfObjectMovable, SetBoundsCause cause) {
    // Returns true when the bounds changed or the occurrence became visible again, so the caller
    // knows a save must be appended.
    boolean mustAppendSave = false;
    if (isObjectBoundsAttributeDependant()) {
      Rectangle oldBounds = getBoundingBox();

      // The start is moved to a working day before the bounds are derived from the attributes, so
      // the derived bounds use the adjusted position attribute.
      adaptStartAttributeAndPositionToWeekendOffAttribute();
      AAttributeBasedModelingHelper.adaptOccBoundsToAttributes (this, AAttributeModelingManager.getAttrBasedObjectMover(this, ignoreAttributeIfObjectMovable, cause));

      Rectangle newBounds = getBoundingBox();
      // Because of the short-circuit on the return line, updateOutOfLaneBounds only runs when the
      // bounds did not change.
      if (!oldBounds.equals(newBounds)) {
        mustAppendSave = true;
      }
    }
    return mustAppendSave || updateOutOfLaneBounds (withAutoClipping);
  }

  private void adaptStartAttributeAndPositionToWeekendOffAttribute() {
    // Only applies to occurrences that are weekend aware and whose x still equals the
    // attribute-based x.
    if (AAttributeBasedModelingHelper.isObjectInLaneWeekendAware (null, getObjDef (), getContext().getDbLanguage()) 
        && AAttributeBasedModelingHelper.getPotentiallyAttributeBasedPosition (this).x == getBoundingBox().getX()) {
      if (AAttributeBasedModelingHelper.getPositionStartAdaptedToWorkingDays (this, 0) != getBoundingBox().getX()) {
        // move the start to the next working day and write the position attribute, then restore the bounds
        Rectangle oldBounds = getBoundingBox();
        // getBoundingBox returns a fresh Rectangle each time, so changing x here leaves oldBounds
        // intact for the restore below.
        Rectangle newBounds = getBoundingBox();
        newBounds.x = (int)AAttributeBasedModelingHelper.getPositionStartAdaptedToWorkingDays (this, 0);
        setBoundingBoxAndAttributes (newBounds, CreationMode.OVERRIDE_OR_CREATE, CreationMode.DONT_TOUCH, CreationMode.DONT_TOUCH, CreationMode.DONT_TOUCH, true); 
        // Only the X attribute is written. The graphical box is then restored, and the caller
        // derives the final bounds from the attributes.
        setBoundingBox(oldBounds);
      }
    }
  }

  /**
   * changeAppearance is true only when the occurrence was hidden for lying outside its lane and is
   * visible now. The stored flag is written first; with refreshOccConnections set, its connections
   * are then redrawn.
   */
  private boolean updateOutOfLaneBounds(boolean refreshOccConnections) {
    boolean occVisbleOnbounds = AAttributeBasedModelingHelper.isObjOccVisible(this);
    // A flag that is null or false counts as visible before the move.
    boolean occVisiBeforeMoving = !(m_invisibleBecauseOutOfLaneBounds != null && m_invisibleBecauseOutOfLaneBounds.booleanValue());
    boolean changeAppearance = occVisbleOnbounds && !occVisiBeforeMoving;
    // The flag is updated on every call, whether or not the visibility changed.
    m_invisibleBecauseOutOfLaneBounds = Boolean.valueOf(!occVisbleOnbounds);
    if (refreshOccConnections && changeAppearance) {
      AObjOccHelper.updateCxns(AObjOccHelper.getAllCxns (this), getDesignerModel ());
    }
    return changeAppearance;
  }
  
  public void setRememberChilderForPasteAfterCut(Collection<IDesignerHasUnion> children) {
    // Stores the caller's collection itself, not a copy.
    m_rememberedChildrenForPasteAfterCut = children;
  }

  public Collection<IDesignerHasUnion> getRememberedChildrenForPasteAfterCut() {
    return m_rememberedChildrenForPasteAfterCut;
  }
  
  public static IExecutable replaceDef(AObjDef objDef, Presentation presentation, AObjOcc occ) {
    // Performs the full replacement and returns only the undo action. It returns null when
    // replacing is refused or a connection could not be recreated.
    APair<IExecutable,AObjOcc> replaceDef = replaceDefInternal(objDef, presentation, occ);
    return replaceDef==null?null:replaceDef.getFirst();    
  }

  public static AObjOcc replaceDefAndReturnNewOcc(AObjDef objDef, Presentation presentation, AObjOcc occ) {
    // Performs the same replacement as replaceDef but returns the new occurrence. The undo action
    // is not returned, so the caller cannot reverse the replacement.
    APair<IExecutable,AObjOcc> replaceDef = replaceDefInternal(objDef, presentation, occ);
    return replaceDef==null?null:replaceDef.getSecond();    
  }

  private static APair<IExecutable,AObjOcc> replaceDefInternal(AObjDef objDef, Presentation presentation, AObjOcc occ) {
    // An occurrence that may not be deleted is not replaced.
    if (!occ.getDesignerComponent().canDelete(occ)) {
      return null;
    }
    boolean creationFailed = false;
    DesignerDocument designerDocument = presentation.getDesignerDocument();
    // If an attribute occurrence's presentation was passed, the object occurrence's presentation
    // is used instead, so its edges and deletion apply to the occurrence itself.
    if (ADesignerClientHelper.isAttrOcc(presentation)) {
      presentation = APresentationFactory.occToPresentation(designerDocument, occ);    	
    }
    final Presentation oldPresentation = APresentationFactory.occToPresentation(designerDocument, occ);
    AModel model = occ.getModel();
    // A permanent lock on the new definition stops the replacement before anything is created.
    if (!AActionHelper.checkPermanentLocks(objDef, model, true)) {
      return null;
    }
    final Set<Presentation> createdPresentations = new HashSet<Presentation>();
    final ArrayList<ReplaceData> replaceData = new ArrayList<ReplaceData>();

    // ObjOcc ersetzen
    AObjOcc newOcc = occ.changeDef(objDef);
    // The new occurrence gets its presentation, z-order and model entry through addOcc, which also
    // records it for undo.
    final Presentation newPresentation = addOcc(newOcc, designerDocument, createdPresentations);
    AEmbedding embedding = ObjectsInObjectsHelper.getEmbedding(occ, false);
    // The first record describes the object occurrence. Each connection that is recreated adds one
    // more record.
    replaceData.add(new ReplaceData(oldPresentation, newPresentation, occ, newOcc, oldPresentation.getParentPresentation(), embedding));

    // Kanten am alten ObjOcc bestimmen
    Set<EdgePresentation> edges = new HashSet<EdgePresentation>();
    // Collecting incoming and outgoing edges into one set means a loop on the old occurrence is
    // handled once.
    ACollectionHelper.addAll(edges, presentation.getIncomingEdges());
    ACollectionHelper.addAll(edges, presentation.getOutgoingEdges());

    // Kanten mit dem neuen ObjOcc anlegen
    for (EdgePresentation edge : edges) {
      ACxnOcc oldOcc = (ACxnOcc)APresentationFactory.presentationToOcc(edge);
      
      // Each end that pointed at the old occurrence now points at the new one. For a loop, both
      // ends switch.
      AObjOcc source = oldOcc.getSource().equals(occ) ? newOcc : oldOcc.getSource();
      AObjOcc target = oldOcc.getTarget().equals(occ) ? newOcc : oldOcc.getTarget();
      
      // The new connection gets the old connection's points, type and right-angle setting, and its
      // properties and z-order are copied afterwards.
      ACxnOcc createCxnOcc = model.createCxnOcc(oldOcc.getCopyOfPoints(), source, target, oldOcc.getTypeNum(), oldOcc.getRightAngles());
      if(createCxnOcc != null) {
        createCxnOcc.copyProperties(oldOcc);
        createCxnOcc.setZOrder(oldOcc.getZOrder ());
        EdgePresentation newEdgePresentation = (EdgePresentation)addOcc(createCxnOcc, designerDocument, createdPresentations);
        
        AEmbedding cxnEmbedding = ObjectsInObjectsHelper.getEmbedding(oldOcc);
        replaceData.add(new ReplaceData(edge, newEdgePresentation, oldOcc, createCxnOcc, edge.getParentPresentation(), cxnEmbedding));
      } else {
        // A connection that cannot be recreated does not stop the loop. It only marks the whole
        // replacement for rollback further down.
        creationFailed = true;
      }
    }

    // The set of created presentations is copied into an array for the undo action to delete.
    final Presentation[] created = new Presentation[createdPresentations.size()];
    createdPresentations.toArray(created);

    // The embedding type is read from the old occurrence before it is deleted, because the undo
    // action needs the same value later.
    final ObjectsInObjectsHelper.EmbeddingType embeddingType = ObjectsInObjectsHelper.getEmbeddingType(occ);

    if (embeddingType != ObjectsInObjectsHelper.EmbeddingType.NONE) {
      if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_EMBEDDED) {
        // An embedded occurrence is swapped inside its current parent. Containers first move their
        // embedded presentations to the new presentation.
        replaceOnOnlyEmbedded(model, replaceData, true, "execute - ONLY_EMBEDDED");
      }
      if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.BOTH) {
        // eingebettete Praesentationen in den neuen Container verschieben
        EmbeddingHelper.moveEmbeddedPresentations(oldPresentation, newPresentation);
        // Here the connections whose parent was the old container are attached to the new
        // container.
        replaceOnBoth(model, replaceData, oldPresentation, newPresentation, true, "execute - BOTH");
      }
      if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_CONTAINER) {
        // eingebettete Praesentationen in den neuen Container verschieben
        EmbeddingHelper.moveEmbeddedPresentations(oldPresentation, newPresentation);
        replaceOnOnlyContainer(model, replaceData, oldPresentation, newPresentation, true, "execute - ONLY_CONTAINER");
      }
    }
    
    // In BPMN 2 models, the symbol may change to match the new definition.
    adaptBPMNSymbol(newOcc);
    SelectionHelper.selectPresentations(newPresentation.getDesignerDocument(), new Presentation[] { newPresentation }, true);
    model.ensureHasNameAttrOcc(newOcc);
    // In this placed-attribute mode, the new occurrence takes over the old box and the model then
    // adjusts its size.
    if (1 == model.getPlacedAttrHandling()) {
      newOcc.setBoundingBox(occ.getBoundingBox());
      AModelHelper.adaptObjOccSize(model, newOcc);
    }
    
    // alten ObjOcc loeschen
    final IDeleteController deleteController = presentation.getDesignerDocument().getDeleteController();

    // The old occurrence is removed through the delete controller, and the returned data lets the
    // undo action restore it.
    final IControllerUndoData undoData = deleteController.delete(new Presentation[] { presentation });
    
    // Attribute-dependent occurrences take over the old box and then derive their bounds from the
    // attributes again.
    if (newOcc.isOccAttributeDependant()) {
      newOcc.setBoundingRect(occ.getBoundingBox());
      newOcc.adaptOccToAttributeValues();
    }
    
    // The designer tab is synchronized so that its presentations match the model after the
    // deletion.
    IDesignerTabItem tabItem = model.getDesignerComponent().getTabItemForModel(model.getNodeId());
    if (tabItem instanceof AAbstractTabItem) {
      ((AAbstractTabItem) tabItem).synchronizePresentations();
    }
    if (!creationFailed) {
      // Events are only sent when every connection was recreated. Otherwise the replacement is
      // rolled back below.
      model.getDesignerComponent().sendEvent(3026, new INodeId[] { occ.getNodeId() });
      model.sendOccsCreatedEvent(new AHasUnion[] { newOcc }, "direct_edit", null);
    }
    
    final AModel model2 = model;
    // Undo runs in reverse: restore the deleted presentations, put back the embeddings, delete the
    // created presentations and synchronize the tab.
    IExecutable executable = new IExecutable() {
      public void execute() {
        deleteController.undoDelete(undoData);
        // For containers, the parent swap runs before the embedded presentations move back, which
        // is the opposite order to the execute path.
        if (embeddingType != ObjectsInObjectsHelper.EmbeddingType.NONE) {
          if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_EMBEDDED) {
            replaceOnOnlyEmbedded(model2, replaceData, false, "undo - ONLY_EMBEDDED");
          }
          if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.BOTH) {
            // The null presentations are unused here, because undo relies on the m_newParent
            // values stored during execute.
            replaceOnBoth(model2, replaceData, null, null, false, "undo - BOTH");
            EmbeddingHelper.moveEmbeddedPresentations(newPresentation, oldPresentation);
          }
          if (embeddingType == ObjectsInObjectsHelper.EmbeddingType.ONLY_CONTAINER) {
            replaceOnOnlyContainer(model2, replaceData, null, null, false, "undo - ONLY_CONTAINER");
            EmbeddingHelper.moveEmbeddedPresentations(newPresentation, oldPresentation);
          }
        }

        // erzeugte Praesentationen loeschen
        deleteController.delete(created);
        
        IDesignerTabItem tabItem = model2.getDesignerComponent().getTabItemForModel(model2.getNodeId());
        if (tabItem instanceof AAbstractTabItem) {
          ((AAbstractTabItem) tabItem).synchronizePresentations();
        }        
      }
    };

    // After a failed connection, the undo action runs immediately, so callers receive null and no
    // partial replacement remains.
    if (creationFailed) {
      executable.execute();
      return null;
    }

    return new APair<IExecutable,AObjOcc>(executable,newOcc);
  }

  private static void adaptBPMNSymbol(AObjOcc occ) {
    ABPMNClientHelper bpmnHelper = occ.getModel().getBPMNHelper();
    // Only BPMN 2 models are adjusted.
    if (!bpmnHelper.isBPMN2Model()) {
      return;
    }
    int oldSymbolNum = occ.getSymbolNum();
    // The new symbol is derived from the current symbol. The symbol changer runs only when the two
    // differ.
    int newSymbolNum = bpmnHelper.getSymbolForReplaceDefAfterRename(oldSymbolNum,occ);
    if (oldSymbolNum != newSymbolNum) {
      AObjOccSymbolChanger symbolChanger = AObjOccSymbolChanger.createSymbolChanger(occ, ABPMNHelper.createSymbol(newSymbolNum), false);
      ((ABPMNObjOccSymbolChanger)symbolChanger).changeObjOccSymbolTheEasyWay ();
    }
  }

  private static void replaceOnOnlyEmbedded(AModel model, ArrayList<ReplaceData> replaceData, boolean executeOrRedo, String method) {
    ObjectsInObjectsHelper.traceOccs(model, "Vor Ersetzung in " + method);
    for (ReplaceData rd : replaceData) {
      if (executeOrRedo) {
        // An embedded occurrence stays in the parent it had, so the new parent is the old parent.
        // Undo reuses this value.
        rd.m_newParent = rd.m_oldParent;
      }
      // Undo passes executeOrRedo as false, so the new presentation is removed and the old one is
      // added back in the same parent.
      replacePresentationInParent(rd, rd.m_oldParent, rd.m_oldParent, executeOrRedo);
      replaceOccInEmbedding(rd, executeOrRedo);
    }
    ObjectsInObjectsHelper.traceOccs(model, "Nach Ersetzung in " + method);
  }

  private static void replaceOnBoth(AModel model, ArrayList<ReplaceData> replaceData, Presentation oldPres, Presentation newPres, boolean executeOrRedo, String method) {
    ObjectsInObjectsHelper.traceOccs(model, "Vor Ersetzung in " + method);
    for (ReplaceData rd : replaceData) {
      // Object occurrences stay in their parent. Connections move to the new container only if the
      // old container was their parent.
      if (rd.isObjOcc()) {
        if (executeOrRedo) {
          rd.m_newParent = rd.m_oldParent;
        }
      }
      if (rd.isCxnOcc()) {
        if (executeOrRedo) {
          if (rd.m_oldParent == oldPres) {
            rd.m_newParent = newPres;
          }
          else {
            rd.m_newParent = rd.m_oldParent;
          }
        }
      }
      replacePresentationInParent(rd, rd.m_newParent, rd.m_newParent, executeOrRedo);
      replaceOccInEmbedding(rd, executeOrRedo);
    }
    ObjectsInObjectsHelper.traceOccs(model, "Nach Ersetzung in " + method);
  }

  private static void replaceOnOnlyContainer(AModel model, ArrayList<ReplaceData> replaceData, Presentation oldPres, Presentation newPres, boolean executeOrRedo, String method) {
    ObjectsInObjectsHelper.traceOccs(model, "Vor Ersetzung in " + method);
    for (ReplaceData rd : replaceData) {
      // Only connection records get m_newParent here. The object occurrence's record keeps it
      // null, so its parent swap is skipped and only its embedding is replaced.
      if (rd.isCxnOcc()) {
        if (executeOrRedo) {
          if (rd.m_oldParent == oldPres) {
            rd.m_newParent = newPres;
          }
          else {
            rd.m_newParent = rd.m_oldParent;
          }
        }
      }
      replacePresentationInParent(rd, rd.m_newParent, rd.m_newParent, executeOrRedo);
      replaceOccInEmbedding(rd, executeOrRedo);
    }
    ObjectsInObjectsHelper.traceOccs(model, "Nach Ersetzung in " + method);
  }

  private static void replacePresentationInParent(ReplaceData replaceData, final Presentation oldParent, final Presentation newParent, boolean executeOrRedo) {
    // Nothing happens unless both parents are non-null.
    if (oldParent != null && newParent != null) {
      if (executeOrRedo) {
        oldParent.removeEmbeddedPresentation(replaceData.m_oldPres);
        newParent.addEmbeddedPresentation(replaceData.m_newPres);
      }
      else {
        oldParent.removeEmbeddedPresentation(replaceData.m_newPres);
        newParent.addEmbeddedPresentation(replaceData.m_oldPres);
      }
      // After the swap, the parent's embedded presentations are re-sorted.
      newParent.resortEmbeddedPresentations();
    }
  }

  private static void replaceOccInEmbedding(ReplaceData replaceData, boolean executeOrRedo) {
    AEmbedding embedding = replaceData.m_embedding;
    // Records without an embedding skip this step.
    if (embedding == null) {
      return;
    }
    if (executeOrRedo) {
      embedding.replaceOccWithOcc(replaceData.m_oldOcc, replaceData.m_newOcc);
    }
    else {
      embedding.replaceOccWithOcc(replaceData.m_newOcc, replaceData.m_oldOcc);
    }
  }

  private static Presentation addOcc(AHasUnion union, DesignerDocument designerDocument, Set<Presentation> createdPresentations) {
    // The presentation is added to the document, given the occurrence's z-order, recorded for
    // undo, and only then is the occurrence added to its model.
    Presentation presentation = APresentationFactory.createPresentation(union, designerDocument);
    int zOrder = union.getZOrder ();
    designerDocument.getPresentationController().addPresentation(presentation, null);
    presentation.getDesignerDocument().getZOrderController().setZOrder (presentation, zOrder);
    createdPresentations.add(presentation);
    union.getModel().addOcc(union, false, false, true, false);
    return presentation;
  }

  @Override
  protected void fillFormattings(AArisCopyFormatProperties formatProps) {
    // The symbol number is recorded for isSourceAndTargetElementEquivalent. applyCopyFormattings
    // does not change the symbol.
    super.fillFormattings(formatProps);
    formatProps.setShaded(isShaded());
    formatProps.setBrush(getBrush());
    // The effective brush and pen are used, so defaults are copied as explicit values unless
    // setBrush or setPen drops them as equal to the default.
    formatProps.setPen(getPen());
    formatProps.setSymbolNum(getSymbolNum());
    formatProps.setSymbolEffect(hasSymbolEffect());
  }

  @Override
  public void applyCopyFormattings(ACopyFormatProperties properties, boolean isTarget) {
    super.applyCopyFormattings(properties, isTarget);
    
    // Only properties that are set, meaning non-null, are applied. Missing ones leave the current
    // value unchanged.
    if(properties.isShaded() != null) {
      setShaded(properties.isShaded());
    }
    if(properties.getBrush() != null) {
      setBrush(properties.getBrush());
    }
    if(properties.getPen() != null) {
      setPen(properties.getPen());
    }
    
    if (properties.hasSymbolEffect() != null) {
      setSymbolEffect(properties.hasSymbolEffect());
    }
  }

  @Override
  public boolean isSourceAndTargetElementEquivalent(ACopyFormatProperties properties) {
    if(super.isSourceAndTargetElementEquivalent(properties)) {
      // Equivalent only when the inherited check passes and the properties carry a symbol number
      // equal to this occurrence's symbol.
      if( !(properties.getSymbolNum() == null || !properties.getSymbolNum().equals(getSymbolNum())) ) {
        return true;
      }
    }
       return false;
  }

  public void adaptHasAccessAfterSpecialChangeOfSymbolForExpress() {
    // Forces the access flag to true. hasAccess, isSelectable and isLayLocked read this flag.
    getVObjOccAO().m_bHasAccess = true;
  }

  public boolean isDummyOccForPasteFromExplorer() {
    return m_dummyOccForPasteFromExplorer;
  }

  public void setDummyOccForPasteFromExplorer(boolean value) {
    // Affects only this in-memory object and nothing stored in the model.
    m_dummyOccForPasteFromExplorer = value;
  }

  /**
   * One record per replaced occurrence, holding the old and new presentation, the old and new
   * occurrence, the parent and the embedding, so that execute and undo can swap them in either
   * direction.
   */
  private static class ReplaceData {

    private Presentation m_oldPres;
    private Presentation m_newPres;
    private AHasUnion m_oldOcc;
    private AHasUnion m_newOcc;
    private Presentation m_oldParent;
    /**
     * Not set by the constructor. The replaceOn methods fill it during execute, and undo reuses
     * it.
     */
    private Presentation m_newParent;
    private AEmbedding m_embedding;

    private ReplaceData(Presentation oldPres, Presentation newPres, 
        AHasUnion oldOcc, AHasUnion newOcc, Presentation oldParent, AEmbedding embedding) {
      m_oldPres = oldPres;
      m_newPres = newPres;
      m_oldOcc = oldOcc;
      m_newOcc = newOcc;
      m_oldParent = oldParent;
      m_embedding = embedding;
    }

    /**
     * The kind is taken from the old occurrence. The new one is of the same kind.
     */
    private boolean isCxnOcc() {
      return m_oldOcc.isCxnOcc();
    }

    private boolean isObjOcc() {
      return m_oldOcc.isObjOcc();
    }
 
  }

  @Override
  public IObjOcc getMacroObject() {
    // The inherited macro object is cast to the object-occurrence interface.
    return (IObjOcc) super.getMacroObject();
  }

    /**
     * {@inheritDoc}
     */
    public Shape getDefaultShapeForSymbol(int iSymbolNum) {
        // Unlike getDefaultShapeForSymbolInPaste, this always uses the symbol's default size, even
        // when the occurrence has children.
        final AMetafile mf = getMF(iSymbolNum);
        final Dimension size = AObjOccHelper.getDefaultSize(this, iSymbolNum);
        final Point position = getPosition();

        // The shape is placed at the current top-left position. It is not centred.
        return mf.getShape(new Rectangle(position.x, position.y, size.width, size.height));
    }
}
