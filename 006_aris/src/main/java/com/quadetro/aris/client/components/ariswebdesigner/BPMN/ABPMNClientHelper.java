/*
 * Client-side BPMN rules for the web designer: it answers placement, move, paste, drop, resize and
 * connection checks, and it adjusts pool and lane name attributes, symbols, attributes and
 * container bounds. The static getBPMNHelper and getInstance factories build a fresh helper around
 * the BPMN method of a model type, so the only per-instance state is the lazily cached plugin.
 * Most checks first turn designer presentations into ARIS occurrences through
 * APresentationFactory. They then either ask getBpmnMethod() about symbol numbers or build an
 * ABpmnNode snapshot of the model, with enclosing and overlapping occurrences, for a restricter or
 * symbol finder to judge. Undoable attribute changes go through model.executeCommand, and write
 * access is checked before defs are changed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MouseResizeCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsManualMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.express.model.IExpressModel;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragSourceEvent;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling.ABPMNBoundingRectParameterProvider;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling.ABPMNHeaderSizeProvider;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling.ABPMNLaneIntoBPMNContainerInserter;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling.ABPMNNodesProvider;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling.ABPMNObjectNode;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNClientSemanticRestricter;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNClientSemanticSymbolChanger;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNMouseCursorRestricter;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNMovePasteDropRestricter;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.symbols.ABPMNConvenienceSymbolChanger;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANodeHandler;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AEdgeTypeInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.designerbase.bpmn.plugin.IBPMNPlugin;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;
import com.quadetro.aris.common.designerbase.containerhandlling.AContainerBoundsFitter;
import com.quadetro.aris.common.designerbase.containerhandlling.AEmbeddedContainerIterator;
import com.quadetro.aris.common.designerbase.containerhandlling.AResizeAndDeleteBoundsAdapter;
import com.quadetro.aris.common.designerbase.containerhandlling.INode;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * BPMN helper bound to one BPMN method; the constructor is private, so instances come only from
 * the static factories, and each call of them builds a new helper.
 */
public final class ABPMNClientHelper
  extends ABPMNHelper
{
  /**
   * Filled on the first getPlugin call and reused afterwards; the cache lives only as long as this
   * helper instance.
   */
  private IBPMNPlugin m_cachedPlugin = null;
  
  private ABPMNClientHelper(ABPMNMethod method)
  {
    super(method);
  }
  
  public static ABPMNClientHelper getBPMNHelper(IDesignerHasUnion union)
  {
    return getBPMNHelper(union.getDesignerModel());
  }
  
  public static ABPMNClientHelper getBPMNHelper(IDesignerArisPresentation presentation)
  {
    return getBPMNHelper(presentation.getDesignerModel());
  }
  
  public static ABPMNClientHelper getBPMNHelper(IDesignerModel model)
  {
    return getInstance(model.getTypeNum(), model.getIMethod());
  }
  
  /**
   * Each call wraps ABPMNMethod.getBPMNMethod for the given model type and method in a new helper;
   * nothing is shared between the returned instances.
   */
  public static ABPMNClientHelper getInstance(int modelTypeNum, IMethod method)
  {
    return new ABPMNClientHelper(ABPMNMethod.getBPMNMethod(modelTypeNum, method));
  }
  
  /**
   * Orientation query for a pool or lane node. It throws IllegalArgumentException for any other
   * occurrence, so callers such as fitBoundsOfPoolAndLaneNameAttributes test isPoolOrLane first
   * and rely on && short-circuiting.
   */
  public boolean isLeftToRightOrientation(NodePresentation node)
  {
    IDesignerObjOcc occ = (IDesignerObjOcc)APresentationFactory.presentationToOcc(node);
    if (!super.isPoolOrLane(occ)) {
      throw new IllegalArgumentException("must only be called on pools or lanes");
    }
    return super.isLeftToRightOrientation(occ);
  }
  
  /**
   * Endpoints that are not both object occurrences always pass. Sequence flows and message flows
   * are judged only by their own BPMN rules; other types get the visibility check only when
   * checkVisible is true. checkAllowedCxns passes false, so there only the flow rules can reject.
   */
  public boolean isValidVisibleBPMNConnection(AHasUnion source, AHasUnion target, int cxnTypeNum, boolean checkVisible)
  {
    if ((!source.isObjOcc()) || (!target.isObjOcc())) {
      return true;
    }
    AObjOcc sourceOcc = (AObjOcc)source;
    AObjOcc targetOcc = (AObjOcc)target;
    if (getBpmnMethod().isSequenceFlow(cxnTypeNum)) {
      return isSequenceFlowAllowed(sourceOcc, targetOcc);
    }
    if (getBpmnMethod().isMessageFlow(sourceOcc.getSymbolNum(), targetOcc.getSymbolNum(), cxnTypeNum)) {
      return isMessageFlowAllowed(sourceOcc, targetOcc);
    }
    if (checkVisible) {
      return ADesignerConnectionHelper.isAllowedVisible(sourceOcc.getSymbolNum(), targetOcc.getSymbolNum(), sourceOcc.getModel(), cxnTypeNum);
    }
    return true;
  }
  
  void adaptSourceAndTargetProperties(ACxnOcc cxnOcc, boolean flag)
  {
    ABPMNConvenienceSymbolChanger.createABPMNConvenienceSymbolChanger(this, cxnOcc, flag).adaptSourceAndTargetProperties();
  }
  
  /**
   * Keeps the name attribute of left-to-right pools and lanes in step with their pending bounds.
   * Rotated name nodes that are resized by mouse on their own, with their owner not in the map,
   * are dropped from the map. For each left-to-right pool or lane not moved manually, an entry for
   * its name node is added at the owner's x and y, with the name's current width and the owner's
   * new height.
   */
  public void fitBoundsOfPoolAndLaneNameAttributes(Map<NodePresentation, BoundingRectParameter> map)
  {
    // iterate over a copy because the map is modified below
    HashSet nodes = new HashSet();
    Iterator iterator = map.keySet().iterator();
    while (iterator.hasNext())
    {
      NodePresentation node = (NodePresentation)iterator.next();
      nodes.add(node);
    }
    // Name nodes put into the map below are not visited again, because the loop walks the snapshot
    // taken above.
    iterator = nodes.iterator();
    while (iterator.hasNext())
    {
      NodePresentation node = (NodePresentation)iterator.next();
      IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(node, true);
      if ((arisPresentation instanceof AAttrOcc)) {
        if ((isBPMNAttrNameOfLTRPoolOrLaneAndRotated((AAttrOcc)arisPresentation)) && (!map.containsKey(node.getParentPresentation())) && ((map.get(node).getCause() instanceof MouseResizeCause))) {
          map.remove(node);
        }
      }
      if ((arisPresentation instanceof AObjOcc))
      {
        // isPoolOrLane is evaluated first, so isLeftToRightOrientation never sees a non-pool node
        // and cannot throw here.
        boolean isLTRPoolOrLane = isPoolOrLane(arisPresentation) && (isLeftToRightOrientation(node));
        BoundingRectParameter parameter = map.get(node);
        if ((isLTRPoolOrLane) && (!(parameter.getCause() instanceof SetBoundsManualMoveCause)))
        {
          Rectangle boundingRect = parameter.getBoundingRect();
          AAttrOcc nameAttrOcc = getNameAttrOcc((AObjOcc)arisPresentation);
          if (nameAttrOcc != null)
          {
            NodePresentation nameNode = (NodePresentation)APresentationFactory.occToPresentation(node.getDesignerDocument(), nameAttrOcc);
            // Example: a pool resized to (40, 60, 900, 300) with a name box 30 wide gives the name
            // the rectangle (40, 60, 30, 300).
            Rectangle nameRect = new Rectangle(boundingRect.x, boundingRect.y, nameAttrOcc.getBoundingBox().width, boundingRect.height);
            map.put(nameNode, ADesignerClientHelper.createBoundingRectParameter(parameter, nameNode, nameRect));
          }
        }
      }
    }
  }
  
  /**
   * Fetches attribute type 1 of the occurrence; null when that attribute has no occurrence, which
   * the caller checks.
   */
  private AAttrOcc getNameAttrOcc(AObjOcc occ)
  {
    return occ.getAttrOcc(1);
  }
  
  private boolean isBPMNAttrNameRotated(AAttrOcc attrOcc)
  {
    return attrOcc.getRotation() == 270;
  }
  
  public boolean isBPMNAttrNameOfPoolOrLane(AAttrOcc attrOcc)
  {
    // True only for attribute type 1 placed on a pool or lane occurrence.
    return (attrOcc.getAttrTypeNum() == 1) && (isPoolOrLane(attrOcc.getOcc()));
  }
  
  public boolean isBPMNAttrNameOfLTRPoolOrLane(AAttrOcc attrOcc)
  {
    return (attrOcc.getAttrTypeNum() == 1) && (isPoolOrLane(attrOcc.getOcc())) && (this.isLeftToRightOrientation((IDesignerObjOcc)attrOcc.getOcc()));
  }
  
  public boolean isBPMNContainerLTR(AAttrOcc attrOcc)
  {
    return this.isLeftToRightOrientation((IDesignerObjOcc)attrOcc.getOcc());
  }
  
  public boolean isBPMNAttrNameInHeaderArea(AAttrOcc attrOcc)
  {
    return isBPMNAttrNameInHeaderArea(attrOcc, attrOcc.getBoundingBox());
  }
  
  /**
   * Tests whether the rectangle exactly fills the header band of the owner. For a left-to-right
   * owner that band is 150 wide at full owner height; otherwise it is 100 high at full owner
   * width. Example: an owner of height 300 and a rectangle of 150 x 300 give true only when the
   * owner is left-to-right.
   */
  public boolean isBPMNAttrNameInHeaderArea(AAttrOcc attrOcc, Rectangle rectangle)
  {
    Rectangle ownerBounds = attrOcc.getOcc().getBoundingBox();
    if (((rectangle.width == 150) && (ownerBounds.height == rectangle.height) && (this.isLeftToRightOrientation((IDesignerObjOcc)attrOcc.getOcc()))) || ((ownerBounds.width == rectangle.width) && (rectangle.height == 100) && (!this.isLeftToRightOrientation((IDesignerObjOcc)attrOcc.getOcc())))) {
      return true;
    }
    return false;
  }
  
  public boolean isBPMNAttrNameOfLTRPoolOrLaneAndRotated(AAttrOcc attrOcc)
  {
    return (isBPMNAttrNameOfLTRPoolOrLane(attrOcc)) && (isBPMNAttrNameRotated(attrOcc));
  }
  
  /**
   * Returns the rectangle unchanged for attributes that are not the pool or lane name. Otherwise
   * it snaps to the header rectangle at the owner's location, unless a point outside that header
   * is given. Example: a left-to-right pool at (0,0) with size 800 x 300 has header (0,0,150,300),
   * and point (400,50) lies outside it, so the name is placed at (400,50).
   */
  public Rectangle fitNameAttributeBoundsOfPoolOrLane(AAttrOcc attrOcc, Rectangle rectangle, Point point)
  {
    if (!isBPMNAttrNameOfPoolOrLane(attrOcc)) {
      return rectangle;
    }
    Dimension headerSize = new Dimension(150, (int)attrOcc.getOcc().getBoundingBox().getHeight());
    if (!isBPMNContainerLTR(attrOcc)) {
      headerSize = new Dimension((int)attrOcc.getOcc().getBoundingBox().getWidth(), 100);
    }
    Rectangle headerRect = new Rectangle(attrOcc.getOcc().getBoundingBox().getLocation(), headerSize);
    if ((point != null) && (!headerRect.contains(point)))
    {
      Dimension size = rectangle.getSize();
      // A name that still has exactly the header size would keep that large box when dragged out,
      // so it falls back to the drawer's preferred size instead.
      if (rectangle.getSize().equals(headerSize)) {
        size = new AAttrOccDrawer(attrOcc).getPreferedSize(IAttrOccConstants.UNDEF_SIZE);
      }
      return new Rectangle(point, size);
    }
    return headerRect;
  }
  
  /**
   * Does nothing when no sub-process model is assigned to the occurrence.
   */
  public void openBPMNSubProcessForEdit(AObjOcc occ)
  {
    AAssignedModelInfo subProcess = getAssignedSubProcess(occ);
    if (subProcess != null) {
      occ.getModel().loadModelForEdit(subProcess);
    }
  }
  
  /**
   * Only for BPMN 2 models: each pasted object occurrence that has a collapsed symbol and no
   * assigned sub-process is switched to the matching expanded symbol.
   */
  public void adaptBPMNSymbolsAfterPaste(Collection<IDesignerArisPresentation> presentations)
  {
    if (!isBPMN2Model()) {
      return;
    }
    Iterator iterator = presentations.iterator();
    while (iterator.hasNext())
    {
      IDesignerArisPresentation presentation = (IDesignerArisPresentation)iterator.next();
      if ((presentation instanceof IDesignerObjOcc))
      {
        IDesignerObjOcc occ = (IDesignerObjOcc)presentation;
        int expandedSymbolNum = getExpandedSymbolNumFor(occ.getSymbolNum());
        if ((expandedSymbolNum >= 0) && (getAssignedSubProcess(occ) == null)) {
          occ.setSymbolNum(expandedSymbolNum);
        }
      }
    }
  }
  
  /**
   * Maps a collapsed sub-process, event sub-process, call activity or transaction symbol to its
   * expanded counterpart. The BPMN 2 variants are checked first, and -1 means the symbol has no
   * expanded form. Callers test for a result of 0 or more.
   */
  public int getExpandedSymbolNumFor(int symbolNum)
  {
    if (isBPMN2Model())
    {
      if (getBpmn2Method().isSubProcessAdHocCollapsed(symbolNum)) {
        return getBpmn2Method().getSubProcessExpanded();
      }
      if (getBpmn2Method().isSubProcessEventCollapsed(symbolNum)) {
        return getBpmn2Method().getSubProcessEventExpanded();
      }
      if (getBpmn2Method().isCallActivityCollapsed(symbolNum)) {
        return getBpmn2Method().getCallActivityExpanded();
      }
    }
    if (getBpmnMethod().isSubProcessCollapsed(symbolNum)) {
      return getBpmnMethod().getSubProcessExpanded();
    }
    if (getBpmnMethod().isSubProcessTransactionCollapsed(symbolNum)) {
      return getBpmnMethod().getSubProcessTransactionExpanded();
    }
    return -1;
  }
  
  public void insertLanes(AObjOcc occ, int laneSymbolNum, int laneCount)
  {
    ABPMNLaneIntoBPMNContainerInserter.createABPMNLaneIntoBPMNContainerInserter(occ, laneSymbolNum, laneCount).insertLanes();
  }
  
  /**
   * Builds the container iterator over a fresh node for the occurrence, using a new bounding rect
   * parameter provider.
   */
  public static AEmbeddedContainerIterator createEmbeddedContainerIterator(AObjOcc occ)
  {
    return new AEmbeddedContainerIterator(ABPMNObjectNode.createNode(occ, new ABPMNBoundingRectParameterProvider()));
  }
  
  /**
   * True only when both presentations are nodes with ANodeHandler handlers carrying object
   * occurrences, the parent's symbol is a BPMN container, and the child's belongs-to target is
   * that parent. A nested but indirect parent gives false.
   */
  boolean isDirectBPMNContainer(Presentation child, Presentation parent)
  {
    if (((parent instanceof NodePresentation)) && ((child instanceof NodePresentation)))
    {
      NodePresentation parentNode = (NodePresentation)parent;
      NodePresentation childNode = (NodePresentation)child;
      INodeHandler parentHandler = parentNode.getNodeHandler();
      INodeHandler childHandler = childNode.getNodeHandler();
      if (((parentHandler instanceof ANodeHandler)) && ((childHandler instanceof ANodeHandler)))
      {
        AArisObject parentObject = getArisObject(parentNode);
        AArisObject childObject = getArisObject(childNode);
        if ((parentObject.isObjOcc()) && (childObject.isObjOcc()))
        {
          AObjOcc parentOcc = (AObjOcc)parentObject;
          AObjOcc childOcc = (AObjOcc)childObject;
          if (!getBpmnMethod().isContainer(parentOcc.getSymbolNum())) {
            return false;
          }
          return isDirectParent(childOcc, parentOcc);
        }
      }
    }
    return false;
  }
  
  public List<NodePresentation> getParentBPMNContainers(NodePresentation node)
  {
    return getParentBPMNContainersRecursively(node, new ArrayList());
  }
  
  /**
   * Walks upward and stops at the first parent that is not a direct BPMN container, so the list is
   * ordered from the nearest container outward. Example: a task in a lane in a pool yields [lane,
   * pool].
   */
  private List<NodePresentation> getParentBPMNContainersRecursively(NodePresentation node, List<NodePresentation> containers)
  {
    IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(node, true);
    if (!(arisPresentation instanceof AObjOcc)) {
      return containers;
    }
    AObjOcc occ = (AObjOcc)arisPresentation;
    Presentation parent = node.getParentPresentation();
    if ((!isBPMNModel(occ.getModel())) || (parent == null) || (!(parent instanceof NodePresentation))) {
      return containers;
    }
    if (isDirectBPMNContainer(node, parent))
    {
      NodePresentation parentNode = (NodePresentation)parent;
      containers.add(parentNode);
      getParentBPMNContainersRecursively(parentNode, containers);
    }
    return containers;
  }
  
  /**
   * Returns null when the presentation has no native data handler or its native data is not an
   * ARIS object.
   */
  public static AArisObject getArisObject(Presentation presentation)
  {
    INativeDataHandler nativeDataHandler = presentation.getNativeDataHandler();
    Object nativeData = nativeDataHandler != null ? nativeDataHandler.getNativeData() : null;
    return (nativeData instanceof AArisObject) ? (AArisObject)nativeData : null;
  }
  
  /**
   * Compares the parent against the child's belongs-to target from the base helper, so only the
   * immediate container counts.
   */
  public boolean isDirectParent(IDesignerObjOcc child, IDesignerObjOcc parent)
  {
    return parent.equals(super.getBelongsToTarget(child));
  }
  
  /**
   * Finds the container the node would fall into at the given rectangle. It then rejects two
   * cases: an intermediate event over an activity that takes attached intermediate events, which
   * is attachment rather than containment, and a container that already holds the occurrence as a
   * child.
   */
  public AObjOcc getIntersectingBPMNContainers(NodePresentation node, Rectangle rectangle, boolean allowEnclosing)
  {
    AObjOcc container = getIntersectingBPMNContainersAll(node, rectangle, allowEnclosing);
    if (container == null) {
      return null;
    }
    AObjOcc occ = (AObjOcc)getArisObject(node);
    if ((getBpmnMethod().isIntermediateEvent(occ.getSymbolNum())) && (getBpmnMethod().isActivityForAttachedIntermediateEventsIncludingExpandedActivities(container.getSymbolNum()))) {
      return null;
    }
    if (container.getChildren().contains(occ)) {
      return null;
    }
    return container;
  }
  
  /**
   * Fast path: when exactly one container is under the rectangle's center, it is taken if it
   * intersects the rectangle and, unless enclosing is allowed, does not fully contain it.
   * Otherwise the filtered containers are scanned for intersection; several center hits narrow
   * that scan to the hit list, and no hit widens it to all presentations.
   */
  private AObjOcc getIntersectingBPMNContainersAll(NodePresentation node, Rectangle rectangle, boolean allowEnclosing)
  {
    DesignerDocument document = node.getDesignerDocument();
    AArisObject arisObject = getArisObject(node);
    Presentation[] hitContainers = new Presentation[0];
    if (rectangle != null)
    {
      hitContainers = filterBpmnContainers(arisObject, document.getHitTestController().getAllPresentationsAt(GeometryHelper.getCenterPoint(rectangle), HitTestCause.PLACE_NODES));
      if (hitContainers.length == 1)
      {
        AObjOcc hitContainer = (AObjOcc)getArisObject(hitContainers[0]);
        Rectangle boundingBox = hitContainer.getBoundingBox();
        if ((boundingBox.intersects(rectangle)) && ((allowEnclosing) || (!boundingBox.contains(rectangle)))) {
          return hitContainer;
        }
      }
    }
    ArrayList candidates = new ArrayList();
    if ((arisObject instanceof AObjOcc))
    {
      AObjOcc occ = (AObjOcc)arisObject;
      Iterator iterator = getIntersectingPresentations(node, rectangle, filterBpmnContainers(arisObject, hitContainers.length > 1 ? hitContainers : document.getPresentationController().getPresentations(true)), allowEnclosing).iterator();
      while (iterator.hasNext())
      {
        Presentation presentation = (Presentation)iterator.next();
        if ((presentation instanceof NodePresentation))
        {
          NodePresentation candidateNode = (NodePresentation)presentation;
          AArisObject candidateObject = getArisObject(presentation);
          if ((candidateObject instanceof AObjOcc))
          {
            AObjOcc candidateOcc = (AObjOcc)candidateObject;
            // The test is on the placed occurrence, not on the candidate: a pool or lane being
            // placed collects no candidates and so gets null here.
            if ((getBpmnMethod().isContainer(candidateOcc.getSymbolNum())) && (!super.isPoolOrLane(occ))) {
              candidates.add(candidateNode);
            }
          }
        }
      }
    }
    // Of several intersecting containers, those that are the parent of another candidate are
    // dropped and the first one left is returned. Example: pool P holding lane L, both
    // intersected, removes P because it is L's parent, so L is returned.
    if (candidates.size() > 1)
    {
      // keep only the innermost containers
      ArrayList innermost = new ArrayList();
      innermost.addAll(candidates);
      Iterator iterator = candidates.iterator();
      while (iterator.hasNext())
      {
        NodePresentation candidateNode = (NodePresentation)iterator.next();
        innermost.remove(candidateNode.getParentPresentation());
      }
      iterator = innermost.iterator();
      while (iterator.hasNext())
      {
        Presentation presentation = (Presentation)iterator.next();
        AArisObject candidateObject = getArisObject(presentation);
        if ((candidateObject instanceof AObjOcc)) {
          return (AObjOcc)candidateObject;
        }
      }
    }
    else if (candidates.size() == 1)
    {
      return (AObjOcc)getArisObject((Presentation)candidates.get(0));
    }
    return null;
  }
  
  /**
   * Collects node presentations other than the node itself whose bounds meet the rectangle. With
   * allowEnclosing plain Rectangle.intersects decides; otherwise
   * ADesignerConnectionHelper.intersects decides.
   */
  public static Collection<Presentation> getIntersectingPresentations(NodePresentation node, Rectangle rectangle, Presentation[] presentations, boolean allowEnclosing)
  {
    ArrayList intersecting = new ArrayList();
    int count = presentations.length;
    for (int i = 0; i < count; i++) {
      if (((presentations[i] instanceof NodePresentation)) && (node != presentations[i]))
      {
        NodePresentation other = (NodePresentation)presentations[i];
        if (allowEnclosing)
        {
          if (rectangle.intersects(other.getBoundingRect())) {
            intersecting.add(presentations[i]);
          }
        }
        else if (ADesignerConnectionHelper.intersects(rectangle, other.getBoundingRect())) {
          intersecting.add(presentations[i]);
        }
      }
    }
    return intersecting;
  }
  
  /**
   * Passes the ARIS object as the excluded value to the filter, so the object's own occurrence
   * never counts as its container.
   */
  public Presentation[] filterBpmnContainers(AArisObject arisObject, Presentation[] presentations)
  {
    return PresentationHelper.filterPresentations(presentations, new ContainerFilterPresentationFilter(), arisObject);
  }
  
  /**
   * Tells whether every given occurrence sticks out past the rectangle on both sides horizontally
   * (TRUE) or on both sides vertically (FALSE). Null means empty input, both directions or
   * neither. Example: occurrences spanning x 0 to 500 around a rectangle from x 100 to 300, but
   * not spanning it vertically, give TRUE.
   */
  public Boolean isPoolBelowOrAboveOthers(IDesignerObjOcc[] occs, Rectangle rectangle)
  {
    if ((occs == null) || (occs.length == 0)) {
      return null;
    }
    boolean startsBefore = true;
    boolean endsAfter = true;
    for (IDesignerObjOcc occ : occs)
    {
      startsBefore = (startsBefore) && (occ.getPosition().x < rectangle.x);
      endsAfter = (endsAfter) && (occ.getBoundingBox().getMaxX() > rectangle.getMaxX());
    }
    boolean spansHorizontally = (startsBefore) && (endsAfter);
    startsBefore = true;
    endsAfter = true;
    for (IDesignerObjOcc occ : occs)
    {
      startsBefore = (startsBefore) && (occ.getPosition().y < rectangle.y);
      endsAfter = (endsAfter) && (occ.getBoundingBox().getMaxY() > rectangle.getMaxY());
    }
    boolean spansVertically = (startsBefore) && (endsAfter);
    if ((spansHorizontally) && (!spansVertically)) {
      return Boolean.valueOf(true);
    }
    if ((!spansHorizontally) && (spansVertically)) {
      return Boolean.valueOf(false);
    }
    return null;
  }
  
  /**
   * Reads the sub-process type attribute in the database language; a missing attribute counts as
   * not independent.
   */
  public boolean isIndependedSubProcess(AObjOcc occ)
  {
    AAttrLongDef attrDef = (AAttrLongDef)occ.getDef().getAttrDef(getBpmnMethod().getAttrTypeNumSubProcessType(), occ.getContext().getDesignerContext().getDbLanguage());
    if ((attrDef != null) && (attrDef.getValue() == getBpmnMethod().getAttrValueSubProcessTypeIndependent())) {
      return true;
    }
    return false;
  }
  
  /**
   * Collects the connections of nodes whose container changes and flags the non-embedding ones
   * that break the sequence or message flow rules. If any are found, the user is asked: delete
   * removes them and returns true, ignore returns true and keeps them, and any other outcome
   * returns false.
   */
  boolean checkAllowedCxns(ObjectsInObjectsHelper helper, BoundingRectParameter[] parameters, AModel model)
  {
    Collection cxns = getAllCxns(helper, parameters);
    Collection invalidCxns = new ArrayList();
    Iterator iterator = cxns.iterator();
    while (iterator.hasNext())
    {
      IDesignerCxnOccBase cxn = (IDesignerCxnOccBase)iterator.next();
      IDesignerConnectableOcc source = cxn.getDesignerSource();
      IDesignerConnectableOcc target = cxn.getDesignerTarget();
      if ((!cxn.getIsEmbedding()) && (!isValidVisibleBPMNConnection((AHasUnion)source, (AHasUnion)target, cxn.getTypeNum(), false))) {
        invalidCxns.add(cxn);
      }
    }
    if (!invalidCxns.isEmpty())
    {
      DesignerDocument document = ADesignerClientHelper.getDesignerDocument(model);
      int choice = showCxnDeletionDialog(document, invalidCxns, model);
      // Delete (1) falls through to the deletion loop; ignore (2) gives true and any other answer
      // gives false, so the caller can cancel the move.
      if (choice != 1) {
        return choice == 2;
      }
      iterator = invalidCxns.iterator();
      while (iterator.hasNext())
      {
        IDesignerCxnOccBase cxn = (IDesignerCxnOccBase)iterator.next();
        ADesignerBehaviorHelper.deleteEdge((EdgePresentation)APresentationFactory.occToPresentation(document, (AArisObject)cxn));
      }
    }
    return true;
  }
  
  /**
   * Gathers the rectangles of embedded object nodes other than pools and lanes, preferring the
   * pending bounds in the map over current bounds. Attribute nodes are skipped, and Rectangle
   * value equality in the HashSet folds identical rectangles into one entry.
   */
  public Rectangle[] getFixedRectangles(NodePresentation node, Map<NodePresentation, Rectangle> map)
  {
    HashSet rectangles = new HashSet();
    List embedded = Arrays.asList(node.getEmbeddedPresentations(true));
    Iterator iterator = embedded.iterator();
    while (iterator.hasNext())
    {
      Presentation presentation = (Presentation)iterator.next();
      if (((presentation instanceof NodePresentation)) && (!ADesignerClientHelper.isAttrOcc(presentation)))
      {
        NodePresentation embeddedNode = (NodePresentation)presentation;
        AHasUnion union = APresentationFactory.presentationToOcc(embeddedNode);
        if ((union instanceof AObjOcc))
        {
          AObjOcc occ = (AObjOcc)union;
          if (!isPoolOrLane(occ))
          {
            Rectangle rectangle = map.get(embeddedNode);
            rectangles.add(rectangle != null ? rectangle : embeddedNode.getBoundingRect());
          }
        }
      }
    }
    return (Rectangle[])rectangles.toArray(new Rectangle[rectangles.size()]);
  }
  
  /**
   * True only in BPMN 2 models for the lane and group symbols of the method.
   */
  public static boolean isFixedTransparentObject(IDesignerObjOcc occ)
  {
    if (!isBPMN2Model(occ.getDesignerModel())) {
      return false;
    }
    int symbolNum = occ.getSymbolNum();
    ABPMNMethod bpmnMethod = getBPMNHelper(occ).getBpmnMethod();
    return (bpmnMethod.getLane() == symbolNum) || (bpmnMethod.getGroup() == symbolNum);
  }
  
  /**
   * In BPMN 2 a pool or lane can be resized only while exactly one presentation is selected; every
   * other node can always be resized.
   */
  public boolean canResize(NodePresentation node)
  {
    if (!isBPMN2Model()) {
      return true;
    }
    if (isPoolOrLane(getArisObject(node))) {
      return node.getDesignerDocument().getSelectionController().getSelectedPresentationsCount() == 1;
    }
    return true;
  }
  
  /**
   * In BPMN models an occurrence is treated as transparent to hit tests when its symbol is marked
   * transparent on selection and it has children, or when edges are being placed over a container
   * symbol.
   */
  public boolean handleAsTransparent(HitTestCause cause, AObjOcc occ)
  {
    if (ABPMNHelper.isBPMNModel(occ.getDesignerModel()))
    {
      if (handleAsTransparentOnSelection(occ)) {
        return true;
      }
      if ((cause == HitTestCause.PLACE_EDGES) && (getBpmnMethod().isContainer(occ.getSymbolNum()))) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Without children the occurrence stays hittable, so empty containers can still be picked.
   */
  private boolean handleAsTransparentOnSelection(IDesignerObjOcc occ)
  {
    return (getBpmnMethod().handleAsTransparentOnSelection(occ.getSymbolNum())) && (!hasNoChildren(occ));
  }
  
  private static boolean hasNoChildren(IDesignerObjOcc occ)
  {
    return AUnionDrawer.getChildren(occ).isEmpty();
  }
  
  // returns 1 if "delete" was pressed, 2 if "ignore" was pressed, otherwise 3
  private int showCxnDeletionDialog(DesignerDocument document, Collection<IDesignerCxnOccBase> cxns, AModel model)
  {
    Frame frame = AOptionPane.getFrameForComponent(document.getDesignerFrame().getJComponent());
    ADesignerMethod method = model.getMethod();
    IResourceBundle bundle = model.getDesignerComponent().getBundle();
    Locale locale = bundle.getLocale();
    String[] headers = { bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.header1.TBT"), bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.header2.TBT"), bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.header3.TBT") };
    IRow[] rows = getRows(cxns, method, model);
    String help = bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.HLP");
    String title = bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.Title.DBT");
    String text = bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.Text.DBI");
    MyActionButtion deleteButton = new MyActionButtion(bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.DELETE.BTN"), true);
    MyActionButtion ignoreButton = new MyActionButtion(bundle.getString("BPMN.CXN_WILL_BE_DELETED_DIALOG.IGNORE.BTN"), false);
    AListSelectionPane.createListShowPane(frame, locale, help, title, text, headers, rows, new MyActionButtion[] { deleteButton, ignoreButton });
    if (deleteButton.m_pressed) {
      return 1;
    }
    if (ignoreButton.m_pressed) {
      return 2;
    }
    return 3;
  }
  
  /**
   * Each row resolves the source and target presentations on every getElementAt call, so the
   * labels reflect the document at display time. Column 0 is the source label, 1 the connection
   * type name without line breaks, 2 the target label, and any other column gives null.
   */
  private IRow[] getRows(Collection<IDesignerCxnOccBase> cxns, final ADesignerMethod method, final AModel model)
  {
    Collection rows = new ArrayList(cxns.size());
    Iterator iterator = cxns.iterator();
    while (iterator.hasNext())
    {
      final IDesignerCxnOccBase cxn = (IDesignerCxnOccBase)iterator.next();
      IRow row = new IRow()
      {
        public Object getElementAt(int column)
        {
          DesignerDocument document = ADesignerClientHelper.getDesignerDocument(model);
          Presentation source = APresentationFactory.occToPresentation(document, (AArisObject)cxn.getDesignerSource());
          Presentation target = APresentationFactory.occToPresentation(document, (AArisObject)cxn.getDesignerTarget());
          switch (column)
          {
          case 0: 
            return EdgeHelper.getLabel(source, EdgeHelper.getSourceTargetCellContents(source), null);
          case 2: 
            return EdgeHelper.getLabel(target, EdgeHelper.getSourceTargetCellContents(target), null);
          case 1: 
            return ATextHelper.removeCrLf(method.getCxnBaseTypeTblEntry(cxn.getTypeNum()).CxnBaseTypeActiveName);
          }
          return null;
        }
      };
      rows.add(row);
    }
    return (IRow[])rows.toArray(new IRow[rows.size()]);
  }
  
  /**
   * Runs the embedding checks for each node of the helper's par nodes; a null par node array means
   * nothing to do.
   */
  void deleteUnembeddedEmbeddingOnlyConnections(ObjectsInObjectsHelper helper, AModel model)
  {
    NodePresentation[] parNodes = helper.getParNodes();
    if (parNodes == null) {
      return;
    }
    for (NodePresentation node : parNodes)
    {
      Collection overlappingAfter = helper.getOverlappingAfter(node);
      deleteUnembeddedEmbeddingOnlyConnections(helper.getContainerBefore(node), helper.getContainerAfter(node, overlappingAfter), helper.getContainerWithoutEmbeddingBefore(node), helper.getContainerWithoutEmbeddingAfter(node), node, model);
    }
  }
  
  /**
   * Skips non-BPMN models and nodes that had neither a container nor an unembedded container
   * before the move. For each connection of the node and its embedded nodes, it checks the
   * embedding restriction against the containers before and after. If the source or target is one
   * of the unembedded containers, it rechecks with those collections, then applies the overlapping
   * restriction, and deletes the edge when any check fails.
   */
  private void deleteUnembeddedEmbeddingOnlyConnections(NodePresentation containerBefore, NodePresentation containerAfter, Collection<NodePresentation> containersWithoutEmbeddingBefore, Collection<NodePresentation> containersWithoutEmbeddingAfter, NodePresentation node, AModel model)
  {
    if ((!isBPMNModel(model)) || ((containerBefore == null) && (containersWithoutEmbeddingBefore == null))) {
      return;
    }
    Collection cxns = getAllCxns(node);
    Iterator cxnIterator = cxns.iterator();
    while (cxnIterator.hasNext())
    {
      IDesignerCxnOccBase cxn = (IDesignerCxnOccBase)cxnIterator.next();
      IDesignerObjOcc source = (IDesignerObjOcc)cxn.getDesignerSource();
      IDesignerObjOcc target = (IDesignerObjOcc)cxn.getDesignerTarget();
      NodePresentation sourceNode = (NodePresentation)APresentationFactory.occToPresentation(ADesignerClientHelper.getDesignerDocument(model), (AArisObject)source);
      NodePresentation targetNode = (NodePresentation)APresentationFactory.occToPresentation(ADesignerClientHelper.getDesignerDocument(model), (AArisObject)target);
      Rectangle sourceRect = sourceNode.getBoundingRect();
      Rectangle targetRect = targetNode.getBoundingRect();
      int cxnTypeNum = cxn.getTypeNum();
      boolean allowed = ADesignerBehaviorHelper.checkEmbeddingRestriction(Collections.singleton(containerBefore), Collections.singleton(containerAfter), model, source, target, sourceNode, targetNode, cxnTypeNum, sourceRect, targetRect, true);
      if ((allowed) && (containersWithoutEmbeddingBefore != null))
      {
        Iterator containerIterator = containersWithoutEmbeddingBefore.iterator();
        while (containerIterator.hasNext())
        {
          NodePresentation container = (NodePresentation)containerIterator.next();
          // The second check replaces the first result, and the loop stops at the first matching
          // container, so it runs at most once per connection.
          if ((AUtilsHelper.safeEquals(sourceNode, container)) || (AUtilsHelper.safeEquals(targetNode, container)))
          {
            allowed = ADesignerBehaviorHelper.checkEmbeddingRestriction(containersWithoutEmbeddingBefore, containersWithoutEmbeddingAfter, model, source, target, sourceNode, targetNode, cxnTypeNum, sourceRect, targetRect, false);
            break;
          }
        }
      }
      if (allowed) {
        allowed = ADesignerBehaviorHelper.checkOverLappingRestriction(model, source, target, cxnTypeNum);
      }
      if (!allowed) {
        deleteEdge(model, cxn);
      }
    }
  }
  
  /**
   * Takes only object nodes whose container before and after the move differ (compared by
   * reference), adds their embedded nodes, and unions their incoming and outgoing connections. The
   * set keeps a connection between two collected nodes only once.
   */
  private Collection<IDesignerCxnOccBase> getAllCxns(ObjectsInObjectsHelper helper, BoundingRectParameter[] parameters)
  {
    HashSet cxns = new HashSet();
    HashSet nodes = new HashSet();
    for (BoundingRectParameter parameter : parameters)
    {
      NodePresentation node = parameter.getNodePresentation();
      if (((APresentationFactory.presentationToOcc(node, true) instanceof AObjOcc)) && (helper.getContainerBefore(node) != helper.getContainerAfter(node, helper.getOverlappingAfter(node))))
      {
        nodes.add(node);
        ACollectionHelper.addAll(nodes, PresentationHelper.getNodePresentations(node.getEmbeddedPresentations(true)));
      }
    }
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext())
    {
      NodePresentation node = (NodePresentation)iterator.next();
      IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(node, true);
      if ((arisPresentation instanceof AObjOcc))
      {
        AObjOcc occ = (AObjOcc)arisPresentation;
        ACollectionHelper.addAll(cxns, occ.getIncomingCxns());
        ACollectionHelper.addAll(cxns, occ.getOutgoingCxns());
      }
    }
    return cxns;
  }
  
  /**
   * Same union for one node and its embedded nodes, returned read-only.
   */
  private Collection<IDesignerCxnOccBase> getAllCxns(NodePresentation node)
  {
    HashSet nodes = new HashSet();
    nodes.add(node);
    ACollectionHelper.addAll(nodes, PresentationHelper.getNodePresentations(node.getEmbeddedPresentations(true)));
    HashSet cxns = new HashSet();
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext())
    {
      NodePresentation currentNode = (NodePresentation)iterator.next();
      IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(currentNode, true);
      if ((arisPresentation instanceof AObjOcc))
      {
        AObjOcc occ = (AObjOcc)arisPresentation;
        ACollectionHelper.addAll(cxns, occ.getIncomingCxns());
        ACollectionHelper.addAll(cxns, occ.getOutgoingCxns());
      }
    }
    return Collections.unmodifiableCollection(cxns);
  }
  
  /**
   * Does nothing when the connection has no edge presentation in the model's document.
   */
  public void deleteEdge(AModel model, IDesignerCxnOccBase cxn)
  {
    AArisObject arisObject = (AArisObject)cxn;
    EdgePresentation edge = (EdgePresentation)APresentationFactory.occToPresentation(ADesignerClientHelper.getDesignerDocument(model), arisObject);
    if (edge != null) {
      ADesignerBehaviorHelper.deleteEdge(edge);
    }
  }
  
  /**
   * Blocks a move that would tear an intermediate event off the activity it overlapped before.
   * That happens when the container after is missing or different, the old container takes
   * attached intermediate events, the node is an intermediate event, and the can-trigger rule
   * demands an embedded intersection. Non-BPMN models and empty par nodes pass.
   */
  boolean checkMoveOfBoundedEvents(ObjectsInObjectsHelper helper, AModel model)
  {
    if (!ABPMNHelper.isBPMNModel(model)) {
      return true;
    }
    NodePresentation[] parNodes = helper.getParNodes();
    if (parNodes == null) {
      return true;
    }
    for (NodePresentation node : parNodes)
    {
      NodePresentation overlappingContainerBefore = helper.getOverlappingContainerBefore(node);
      if (overlappingContainerBefore != null)
      {
        AHasUnion containerUnion = APresentationFactory.presentationToOcc(overlappingContainerBefore);
        if ((containerUnion instanceof AObjOcc))
        {
          AObjOcc containerOcc = (AObjOcc)containerUnion;
          AHasUnion nodeUnion = APresentationFactory.presentationToOcc(node);
          if ((nodeUnion instanceof AObjOcc))
          {
            AObjOcc nodeOcc = (AObjOcc)nodeUnion;
            NodePresentation containerAfter = helper.getContainerAfter(node, helper.getOverlappingAfter(node));
            if (((containerAfter == null) || (!containerAfter.equals(overlappingContainerBefore))) && (getBpmnMethod().isActivityForAttachedIntermediateEventsIncludingExpandedActivities(containerOcc.getSymbolNum())) && (getBpmnMethod().isIntermediateEvent(nodeOcc.getSymbolNum())) && (ADesignerConnectionHelper.mustEmbeddedIntersection(containerOcc.getSymbolNum(), nodeOcc.getSymbolNum(), getBpmnMethod().getCanTriggerCxn(), model.getTypeNum(), model.getMethod().getFullMethod(), true))) {
              return false;
            }
          }
        }
      }
    }
    return true;
  }
  
  public Collection<AObjOcc> getLanes(AModel model)
  {
    return ADesignerClientHelper.designerOccsToObjOccs(super.getLanes(model));
  }
  
  /**
   * True only when both occurrences share the same AEmbedding whose container is the given
   * container, a can-trigger connection joins them inside that embedding, and the method demands
   * an embedded intersection for that symbol pair.
   */
  public boolean mustBeEmbeddedIntersection(AModel model, AObjOcc container, AObjOcc occ)
  {
    if (!isBPMNModel(model)) {
      return false;
    }
    IDesignerUnion embedding = AUnionDrawer.getEmbedding(occ);
    IDesignerUnion containerEmbedding = AUnionDrawer.getEmbedding(container);
    if ((embedding != null) && (embedding.equals(containerEmbedding)))
    {
      if (!(embedding instanceof AEmbedding)) {
        return false;
      }
      AEmbedding aEmbedding = (AEmbedding)embedding;
      if (!aEmbedding.getContainer().equals(container)) {
        return false;
      }
      if ((hasEmbeddedCanTriggerCxn(container, occ, aEmbedding)) && (ADesignerConnectionHelper.mustEmbeddedIntersection(container.getSymbolNum(), occ.getSymbolNum(), getBpmnMethod().getCanTriggerCxn(), occ.getModel().getTypeNum(), occ.getModel().getMethod().getFullMethod(), true))) {
        return true;
      }
      return false;
    }
    return false;
  }
  
  /**
   * Looks at the embedded connections of the first occurrence in either direction between the two,
   * and reports whether any of them has the can-trigger type.
   */
  private boolean hasEmbeddedCanTriggerCxn(AObjOcc first, AObjOcc second, AEmbedding embedding)
  {
    boolean found = false;
    ACxnOcc[] embeddedCxns = embedding.getEmbeddedCxns(first);
    ArrayList connecting = new ArrayList();
    for (ACxnOcc cxnOcc : embeddedCxns) {
      if (((cxnOcc.getSource().equals(first)) && (cxnOcc.getTarget().equals(second))) || ((cxnOcc.getSource().equals(second)) && (cxnOcc.getTarget().equals(first)))) {
        connecting.add(cxnOcc);
      }
    }
    Iterator iterator = connecting.iterator();
    while (iterator.hasNext())
    {
      ACxnOcc cxnOcc = (ACxnOcc)iterator.next();
      if (cxnOcc.getTypeNum() == getBpmnMethod().getCanTriggerCxn()) {
        found = true;
      }
    }
    return found;
  }
  
  /**
   * Centres the rectangle on the first container edge it crosses, checking bottom, top, right and
   * left in that order. Example: a 40-high rectangle at y 390 against a container whose maxY is
   * 400 moves to y 400 - 20 = 380, so its middle sits on the bottom edge.
   */
  public Rectangle computeRectangleForEmbeddedIntersection(AModel model, Rectangle rectangle, Rectangle containerRect)
  {
    if (!isBPMNModel(model)) {
      return rectangle;
    }
    if (Double.compare(rectangle.getMaxY(), containerRect.getMaxY()) > 0) {
      return new Rectangle(rectangle.x, (int)containerRect.getMaxY() - rectangle.height / 2, rectangle.width, rectangle.height);
    }
    if (Double.compare(rectangle.getMinY(), containerRect.getMinY()) < 0) {
      return new Rectangle(rectangle.x, (int)containerRect.getMinY() - rectangle.height / 2, rectangle.width, rectangle.height);
    }
    if (Double.compare(rectangle.getMaxX(), containerRect.getMaxX()) > 0) {
      return new Rectangle((int)containerRect.getMaxX() - rectangle.width / 2, rectangle.y, rectangle.width, rectangle.height);
    }
    if (Double.compare(rectangle.getMinX(), containerRect.getMinX()) < 0) {
      return new Rectangle((int)containerRect.getMinX() - rectangle.width / 2, rectangle.y, rectangle.width, rectangle.height);
    }
    return rectangle;
  }
  
  /**
   * A single selected edge is always returned. Otherwise the visible edges are scanned in sorted
   * order, and each edge's bounds grown by 150 on every side must meet the rectangle. The first
   * edge with a segment closer than 150 to the anchor is returned; the anchor sits at the text
   * annotation gap right of the rectangle's left side, at its vertical center. Null means no edge
   * is near.
   */
  public EdgePresentation getCxnIfPossible(Rectangle rectangle, DesignerDocument document)
  {
    Presentation[] selected = document.getSelectionController().getSelectedPresentations();
    if ((selected.length == 1) && ((selected[0] instanceof EdgePresentation))) {
      return (EdgePresentation)selected[0];
    }
    List presentations = document.getPresentationController().getAllPresentationsSorted();
    ArrayList edges = new ArrayList();
    Iterator iterator = presentations.iterator();
    while (iterator.hasNext())
    {
      Presentation presentation = (Presentation)iterator.next();
      if ((presentation instanceof EdgePresentation) && (presentation.isVisible())) {
        edges.add((EdgePresentation)presentation);
      }
    }
    iterator = edges.iterator();
    while (iterator.hasNext())
    {
      EdgePresentation edge = (EdgePresentation)iterator.next();
      Rectangle area = (Rectangle)edge.getBoundingBox().clone();
      area.grow(150, 150);
      if (area.intersects(rectangle))
      {
        Point[] points = edge.getPoints();
        Point anchor = new Point(rectangle.x + ABPMNHelper.getBPMNTextAnnotationGap().x, (int)rectangle.getCenterY());
        for (int i = 0; i < points.length - 1; i++)
        {
          Line2D.Float segment = new Line2D.Float(points[i].x, points[i].y, points[(i + 1)].x, points[(i + 1)].y);
          if (segment.ptSegDist(anchor) < 150.0D) {
            return edge;
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Needs write access to the connection def. It places the attribute occurrence through the macro
   * designer at an offset from the connection's center. If the def has no value for the attribute
   * type, it writes the type name as the value. Any exception is printed and gives false, and the
   * macro designer is destroyed in every case.
   */
  public boolean createTextAnnotationAttrOccForCxn(Point point, ACxnOcc cxnOcc, int attrTypeNum)
  {
    if (!cxnOcc.getCxnDef().hasWriteAccess()) {
      return false;
    }
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(cxnOcc.getDesignerComponent().getContainer());
    try
    {
      AModel model = cxnOcc.getModel();
      IModel macroModel = (IModel)AMacroObjectFactory.createObject(model.getNodeId());
      IOcc macroOcc = (IOcc)AMacroObjectFactory.createObject(cxnOcc.getNodeId());
      IAttrDefObject macroDef = (IAttrDefObject)AMacroObjectFactory.createObject(cxnOcc.getDef().getNodeId());
      // Example: point (300,200) with a connection box centered at (250,180) gives offset (50,20).
      int offsetX = (int)(point.x - cxnOcc.getBoundingBox().getCenterX());
      int offsetY = (int)(point.y - cxnOcc.getBoundingBox().getCenterY());
      Point offset = new Point(offsetX, offsetY);
      designer.createAttrOcc(macroModel, macroOcc, offset, attrTypeNum, 0, 0);
      ILanguage language = designer.getLanguage(macroModel);
      if (designer.getAttribute(macroDef, attrTypeNum, language) == null)
      {
        String attrTypeName = model.getIMethod().getAttrTypeName(attrTypeNum);
        designer.setAttribute(macroModel, macroDef, attrTypeNum, attrTypeName, language);
      }
      return true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
    return false;
  }
  
  /**
   * Returns the first annotation attribute type of the connection's item type that has no
   * attribute occurrence yet, in the method's order, or -1 when all are placed.
   */
  public int findFirstNotCoveredAttrTypeNum(ACxnOcc cxnOcc)
  {
    Collection attrTypeNums = getBpmn2Method().getAnnotationAttributes(cxnOcc.getItemTypeNum());
    Iterator iterator = attrTypeNums.iterator();
    while (iterator.hasNext())
    {
      int attrTypeNum = ((Integer)iterator.next()).intValue();
      if (cxnOcc.getAttrOcc(attrTypeNum) == null) {
        return attrTypeNum;
      }
    }
    return -1;
  }
  
  /**
   * Non-BPMN models always allow placing; otherwise a preview node of the symbol at the rectangle
   * is judged by the mouse cursor restricter with the toolbar info.
   */
  public boolean canPlaceAt(int symbolNum, Rectangle rectangle, ToolBarItemPlaceAndConnectInfo info, AModel model, DesignerDocument document)
  {
    if (!isBPMNModel(model)) {
      return true;
    }
    ABpmnNode bpmnNode = createBpmnNode(symbolNum, rectangle, model);
    return new ABPMNMouseCursorRestricter(info, bpmnNode, document).canPlaceAt();
  }
  
  /**
   * Judges an existing occurrence at a new rectangle with the moved nodes left out of the model
   * snapshot and the current parent ignored; the restricter gets no toolbar info.
   */
  public boolean canPlaceAt(AObjOcc occ, Rectangle rectangle, DesignerDocument document, List<NodePresentation> movedNodes, Boolean flag)
  {
    if (!isBPMNModel(occ.getDesignerModel())) {
      return true;
    }
    ABpmnNode bpmnNode = createBpmnNode(occ, rectangle, true, new ArrayList<IDesignerObjOcc>(Arrays.asList(APresentationFactory.presentationsToObjOccs(movedNodes.toArray(new Presentation[movedNodes.size()])))), occ.getModel(), flag);
    return new ABPMNMouseCursorRestricter(null, bpmnNode, document).canPlaceAt();
  }
  
  /**
   * Keeps an implicit connection only when both its source and its target may stay at their
   * current bounds, each checked with itself as the only moved node.
   */
  public Collection<AEdgeTypeInfo> filterImplicitCxns(Collection<AEdgeTypeInfo> infos)
  {
    ArrayList allowed = new ArrayList(infos.size());
    Iterator iterator = infos.iterator();
    while (iterator.hasNext())
    {
      AEdgeTypeInfo info = (AEdgeTypeInfo)iterator.next();
      AObjOcc sourceOcc = (AObjOcc)APresentationFactory.presentationToOcc(info.getSource());
      AObjOcc targetOcc = (AObjOcc)APresentationFactory.presentationToOcc(info.getTarget());
      DesignerDocument document = info.getSource().getDesignerDocument();
      if ((canPlaceAt(sourceOcc, sourceOcc.getBoundingRect(), document, Collections.singletonList(info.getSource()), null)) && (canPlaceAt(targetOcc, targetOcc.getBoundingRect(), document, Collections.singletonList(info.getTarget()), null))) {
        allowed.add(info);
      }
    }
    return allowed;
  }
  
  /**
   * On any exception the trace is printed and the occurrence's own symbol is returned, so placing
   * falls back to the current symbol.
   */
  public ASymbol getFirstActiveSymbolOrShowError(AObjOcc occ, Rectangle rectangle, Collection<IDesignerObjOcc> movedOccs)
  {
    try
    {
      return getSymbolsForPlacingNewNodeOrShowError(createBpmnNode(occ, rectangle, movedOccs, occ.getModel()), occ.getModel());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return createSymbol(occ);
  }
  
  /**
   * Same fallback for a new symbol: on error the requested symbol is returned as it is.
   */
  public ASymbol getSymbolsForPlacingNewNodeOrShowError(int symbolNum, IDesignerModel model, Rectangle rectangle)
  {
    try
    {
      return getSymbolsForPlacingNewNodeOrShowError(createBpmnNode(symbolNum, rectangle, (AModel)model), (AModel)model);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return createSymbol(symbolNum);
  }
  
  private ASymbol getSymbolsForPlacingNewNodeOrShowError(ABpmnNode bpmnNode, AModel model)
  {
    return new ABPMNClientSemanticRestricter(bpmnNode, ADesignerClientHelper.getBundle(model), ADesignerClientHelper.getDesignerDocument(model)).getSymbolsForPlacingNewNodeOrShowError();
  }
  
  /**
   * A symbol number carried by a container drag takes priority. An object occurrence is otherwise
   * judged as itself with its parent ignored, and a def by the symbol the model would use for it.
   * Exceptions are printed and the action is allowed.
   */
  public boolean canPasteOrMoveOrDropObject(IDesignerObject object, Rectangle rectangle, AModel model, Collection<IDesignerObjOcc> movedOccs, ABPMNMovePasteDropRestricter.Type type, IPastePresentationsData data)
  {
    Integer targetSymbolNum = getTargetSymbolNum(data);
    try
    {
      ABpmnNode bpmnNode;
      if ((object instanceof AObjOcc)) {
        if (targetSymbolNum == null) {
          bpmnNode = createBpmnNode((AObjOcc)object, rectangle, true, movedOccs, model, Boolean.valueOf(false));
        } else {
          bpmnNode = createBpmnNode(targetSymbolNum.intValue(), rectangle, model);
        }
      } else if (targetSymbolNum != null) {
        bpmnNode = createBpmnNode(targetSymbolNum.intValue(), rectangle, model);
      } else {
        bpmnNode = createBpmnNode(getSymbol(object, model), rectangle, model);
      }
      return new ABPMNMovePasteDropRestricter(bpmnNode, ADesignerClientHelper.getBundle(model), ADesignerClientHelper.getDesignerDocument(model), type).canPasteOrMoveOrDrop();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return true;
  }
  
  /**
   * Unwraps paste create data, then the container drag event inside it, and returns its additional
   * information only when that is an Integer; every other shape gives null.
   */
  private Integer getTargetSymbolNum(IPastePresentationsData data)
  {
    Integer symbolNum = null;
    if ((data instanceof PastePresentationsCommandCreateData))
    {
      PastePresentationsCommandCreateData createData = (PastePresentationsCommandCreateData)data;
      Object information = createData.getAdditionalInformation();
      if ((information instanceof ContainerDragSourceEvent))
      {
        ContainerDragSourceEvent dragSourceEvent = (ContainerDragSourceEvent)information;
        information = dragSourceEvent.getAdditionalInformation();
        if ((information instanceof Integer)) {
          symbolNum = (Integer)information;
        }
      }
    }
    return symbolNum;
  }
  
  /**
   * Defs use the model's symbol for def lookup and occurrences their current symbol. Anything else
   * raises a soft assert and gives -1.
   */
  private int getSymbol(IDesignerObject object, IDesignerModel model)
  {
    if ((object instanceof IDesignerObjDef))
    {
      IDesignerObjDef def = (IDesignerObjDef)object;
      return AMethodHelper.getSymbolForModel(model.getIMethod(), model, 0, def);
    }
    if ((object instanceof IDesignerObjOcc)) {
      return ((IDesignerObjOcc)object).getSymbolNum();
    }
    ADebug.SoftAssert(false, "illegal argument");
    return -1;
  }
  
  public void adaptSymbolsAfterPasteAndMove(Presentation[] presentations, AWebDesignerTabItem item)
  {
    adaptSymbolsAfterPasteAndMove(APresentationFactory.presentationsToObjOccs(presentations), item);
  }
  
  /**
   * Only BPMN 2 models are adapted; failures in the symbol changer are printed, not thrown.
   */
  public void adaptSymbolsAfterPasteAndMove(AObjOcc[] occs, AWebDesignerTabItem item)
  {
    if (!ABPMNHelper.isBPMN2Model(item.getModel())) {
      return;
    }
    try
    {
      new ABPMNClientSemanticSymbolChanger(Arrays.asList(occs), item).adaptSymbolsAfterPasteAndMove();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * The old symbol is captured before the command runs, so execute applies the type attributes of
   * newSymbol and undo reapplies those of the symbol the occurrence had when this method was
   * called.
   */
  public void adaptTypeAttributesUndoable(final AObjOcc objOcc, final ASymbol newSymbol, final boolean adaptOnlyIfAlreadyMaintained)
  {
    final ASymbol oldSymbol = createSymbol(objOcc);
    final AModel model = objOcc.getModel();
    
    model.executeCommand(new IDesignerCommand()
    {
      public void undo()
      {
        ABPMNHelper.adaptTypeAttributes(objOcc.getObjDef(), oldSymbol, model.getMethod().getFullMethod(), adaptOnlyIfAlreadyMaintained);
      }
      
      public boolean execute()
      {
        ABPMNHelper.adaptTypeAttributes(objOcc.getObjDef(), newSymbol, model.getMethod().getFullMethod(), adaptOnlyIfAlreadyMaintained);
        return true;
      }
    });
  }
  
  /**
   * No command is issued when the current value is 0 or less, so nothing is pushed onto the undo
   * history. Undo restores the captured value through setAttributeForObjDef, which itself checks
   * write access.
   */
  public void deleteAttributeUndoable(AObjOcc occ, final int atn)
  {
    final AModel model = occ.getModel();
    final AObjDef def = occ.getObjDef();
    final int oldAttrValue = getAttributeValue(def, atn);
    if (oldAttrValue <= 0) {
      return;
    }
    model.executeCommand(new IDesignerCommand()
    {
      public void undo()
      {
        ABPMNClientHelper.this.setAttributeForObjDef(def, atn, oldAttrValue);
      }
      
      public boolean execute()
      {
        ABPMNClientHelper.this.deleteAttribute(def, atn);
        return true;
      }
    });
  }
  
  public ABpmnNode createBpmnNode(int symbolNum, Rectangle rectangle, AModel model)
  {
    return createBpmnNode(symbolNum, rectangle, model, Collections.emptyList());
  }
  
  /**
   * Builds a preview node for a symbol not yet placed, using every object occurrence in the model
   * and the enclosing and overlapping occurrences found with the moved ones excluded.
   */
  public ABpmnNode createBpmnNode(int symbolNum, Rectangle rectangle, AModel model, Collection<? extends IDesignerObjOcc> movedOccs)
  {
    List allOccs = ADesignerClientHelper.getAllDesignerObjOccs(model);
    return ABpmnNode.createPreviewNode(symbolNum, rectangle, allOccs, model, getEnclosingAndOverLappingObjOcc(rectangle, allOccs, movedOccs), this, ADesignerClientHelper.getContainer(model).getParentFrame(), isArisAlignModel(model.getContext()));
  }
  
  public ABpmnNode createBpmnNode(AObjOcc occ, Rectangle rectangle, Collection<IDesignerObjOcc> movedOccs, AModel model)
  {
    return createBpmnNode(occ, rectangle, false, movedOccs, model, null);
  }
  
  public ABpmnNode createBpmnNode(AObjOcc occ, Rectangle rectangle, boolean ignoreParent, Collection<IDesignerObjOcc> movedOccs, AModel model, Boolean flag)
  {
    return createBpmnNode(occ, rectangle, ignoreParent, movedOccs, model, flag, occ.getSymbolNum());
  }
  
  /**
   * The model snapshot leaves out the occurrence's children and the moved occurrences; the symbol
   * number can differ from the occurrence's own, which filterActiveSymbolsForPlacing uses to try
   * candidate symbols.
   */
  public ABpmnNode createBpmnNode(AObjOcc occ, Rectangle rectangle, boolean ignoreParent, Collection<IDesignerObjOcc> movedOccs, AModel model, Boolean flag, int symbolNum)
  {
    List occs = filterEmbeddedAndMovedOccs(occ, movedOccs, model);
    return ABpmnNode.createObjOccNode(occ, rectangle, occs, model, getEnclosingAndOverlappingOccs(occ, rectangle, ignoreParent, movedOccs, model, occs), this, ADesignerClientHelper.getContainer(occ).getParentFrame(), flag, isArisAlignModel(model.getContext()), symbolNum);
  }
  
  private APair<IDesignerObjOcc, IDesignerObjOcc> getEnclosingAndOverlappingOccs(AObjOcc occ, Rectangle rectangle, boolean ignoreParent, Collection<IDesignerObjOcc> movedOccs, AModel model, List<IDesignerObjOcc> occs)
  {
    APair result = getEnclosingAndOverLappingObjOcc(rectangle, occs, movedOccs);
    // the current parent in the same model wins as enclosing occurrence
    if ((!ignoreParent) && (occ.getParent() != null) && (occ.getParent().getModel().equals(model))) {
      result = new APair(occ.getParent(), result.getSecond());
    }
    return result;
  }
  
  /**
   * Builds a new list, so the model's own collection is not changed.
   */
  private List<IDesignerObjOcc> filterEmbeddedAndMovedOccs(AObjOcc occ, Collection<IDesignerObjOcc> movedOccs, AModel model)
  {
    ArrayList occs = new ArrayList(ADesignerClientHelper.getAllDesignerObjOccs(model));
    HashSet children = new HashSet(occ.getChildren());
    children.addAll(movedOccs);
    Iterator iterator = occs.iterator();
    while (iterator.hasNext()) {
      if (children.contains(iterator.next())) {
        iterator.remove();
      }
    }
    return occs;
  }
  
  /**
   * Pipeline: all object occurrences, then containers only, then those intersecting the rectangle,
   * without the occurrence itself, groupings or its embedded children, returned in reverse of
   * AModelHelper.sortOccs order.
   */
  public List<IDesignerObjOcc> getOverlappingBPMNContainers(AModel model, AObjOcc occ, Rectangle rectangle)
  {
    List containers = ADesignerClientHelper.getAllDesignerObjOccs(model);
    containers = filterBPMNContainers(containers);
    containers = getAllIntersectingBPMNContainers(rectangle, containers);
    containers.remove(occ);
    filterGroupings(containers);
    filterChildren(occ, containers);
    AModelHelper.sortOccs(containers);
    Collections.reverse(containers);
    return containers;
  }
  
  private List<IDesignerObjOcc> filterBPMNContainers(Collection<IDesignerObjOcc> occs)
  {
    ArrayList containers = new ArrayList(occs);
    ListIterator iterator = containers.listIterator();
    while (iterator.hasNext())
    {
      IDesignerObjOcc occ = (IDesignerObjOcc)iterator.next();
      if (!getBpmnMethod().isContainer(occ.getSymbolNum())) {
        iterator.remove();
      }
    }
    return containers;
  }
  
  /**
   * Example: a left-to-right container at (0,0,800,300) is kept at once if the rectangle touches
   * its band (0,0,150,300); otherwise only (150,0,650,300) is tested with
   * ADesignerConnectionHelper.intersects.
   */
  private List<IDesignerObjOcc> getAllIntersectingBPMNContainers(Rectangle rectangle, List<IDesignerObjOcc> containers)
  {
    ArrayList intersecting = new ArrayList(containers);
    ListIterator iterator = intersecting.listIterator();
    while (iterator.hasNext())
    {
      IDesignerObjOcc occ = (IDesignerObjOcc)iterator.next();
      Rectangle body = new Rectangle(occ.getBoundingBox());
      // a hit on the header band counts; otherwise only the area without the header is checked
      boolean intersects;
      if (isLeftToRightOrientation(occ))
      {
        intersects = new Rectangle(body.x, body.y, 150, body.height).intersects(rectangle);
        if (!intersects)
        {
          body.x += 150;
          body.width -= 150;
        }
      }
      else
      {
        intersects = new Rectangle(body.x, body.y, body.width, 100).intersects(rectangle);
        if (!intersects)
        {
          body.y += 100;
          body.height -= 100;
        }
      }
      intersects = (intersects) || (ADesignerConnectionHelper.intersects(body, rectangle));
      if (!intersects) {
        iterator.remove();
      }
    }
    return intersecting;
  }
  
  /**
   * Drops excluded occurrences and groupings and reverses the sortOccs order. The overlapping
   * occurrence is the first one whose bounds meet the rectangle, the enclosing one the first whose
   * bounds contain it, and either may be null. The pair holds enclosing first.
   */
  private APair<IDesignerObjOcc, IDesignerObjOcc> getEnclosingAndOverLappingObjOcc(Rectangle rectangle, Collection<IDesignerObjOcc> occs, Collection<? extends IDesignerObjOcc> excludedOccs)
  {
    List candidates = new ArrayList(CollectionUtils.subtract(occs, excludedOccs));
    filterGroupings(candidates);
    AModelHelper.sortOccs(candidates);
    Collections.reverse(candidates);
    IDesignerObjOcc overlapping = null;
    Iterator iterator = candidates.iterator();
    while (iterator.hasNext())
    {
      IDesignerObjOcc occ = (IDesignerObjOcc)iterator.next();
      if (occ.getBoundingBox().intersects(rectangle))
      {
        overlapping = occ;
        break;
      }
    }
    IDesignerObjOcc enclosing = null;
    for (int i = 0; i < candidates.size(); i++)
    {
      IDesignerObjOcc occ = (IDesignerObjOcc)candidates.get(i);
      if (occ.getBoundingBox().contains(rectangle))
      {
        enclosing = occ;
        break;
      }
    }
    return new APair(enclosing, overlapping);
  }
  
  private void filterGroupings(List<IDesignerObjOcc> occs)
  {
    Iterator iterator = occs.iterator();
    while (iterator.hasNext())
    {
      IDesignerObjOcc occ = (IDesignerObjOcc)iterator.next();
      if (getBpmnMethod().isGrouping(occ.getSymbolNum())) {
        iterator.remove();
      }
    }
  }
  
  /**
   * Removes every candidate whose presentation is among the embedded object children of the
   * occurrence's presentation, so a container cannot end up inside its own descendant.
   */
  private void filterChildren(AObjOcc occ, List<IDesignerObjOcc> occs)
  {
    Iterator iterator = occs.iterator();
    while (iterator.hasNext())
    {
      IDesignerObjOcc candidate = (IDesignerObjOcc)iterator.next();
      DesignerDocument document = ADesignerClientHelper.getDesignerDocument(occ.getModel());
      Presentation presentation = APresentationFactory.occToPresentation(document, occ);
      Presentation candidatePresentation = APresentationFactory.occToPresentation(document, (AObjOcc)candidate);
      Collection children = ADesignerClientHelper.getEmbeddedObjOccChildren((NodePresentation)presentation, true);
      if (children.contains(candidatePresentation)) {
        iterator.remove();
      }
    }
  }
  
  /**
   * Write-protected object or connection defs are left unchanged; other def types go straight to
   * the base helper.
   */
  @Override
  public void deleteAttribute(IDesignerConnectableDef def, int attrTypeNum)
  {
    if (((def instanceof AObjDef)) && (!((AObjDef)def).hasWriteAccess())) {
      return;
    }
    if (((def instanceof ACxnDef)) && (!((ACxnDef)def).hasWriteAccess())) {
      return;
    }
    super.deleteAttribute(def, attrTypeNum);
  }
  
  /**
   * The def must be an AObjDef, since the cast throws ClassCastException otherwise; without write
   * access nothing is written.
   */
  @Override
  public void setAttributeForObjDef(IDesignerObjDef def, int attrTypeNum, int value)
  {
    if (((AObjDef)def).hasWriteAccess()) {
      super.setAttributeForObjDef(def, attrTypeNum, value);
    }
  }
  
  /**
   * Same rule for connection defs: the def must be an ACxnDef, and the value is set only with
   * write access.
   */
  @Override
  public void setAttributeForCxnDef(IDesignerCxnDef def, int attrTypeNum, int value)
  {
    if (((ACxnDef)def).hasWriteAccess()) {
      super.setAttributeForCxnDef(def, attrTypeNum, value);
    }
  }
  
  /**
   * In BPMN 2 models it reapplies the occurrence's current symbol through the symbol changer, so
   * the type attributes follow that symbol.
   */
  public static void adaptTypeAttributeAccordingToSymbol(AObjOcc occ)
  {
    if (!isBPMN2Model(occ.getDesignerModel())) {
      return;
    }
    AObjOccSymbolChanger symbolChanger = AObjOccSymbolChanger.createSymbolChanger(occ, getBPMNHelper((IDesignerHasUnion)occ).createSymbol(occ), false);
    symbolChanger.changeObjOccSymbol();
  }
  
  @Override
  protected IBPMNClientHelperDelegate getBpmnHelperDelegate()
  {
    if (isBPMN2Model()) {
      return new ABPMN2ClientHelperDelegate(this);
    }
    return new ABPMN2ClientHelperDelegate(this);
  }
  
  public boolean isSelectGlobalReferenceAllowed()
  {
    return getPlugin().isSelectGlobalReferenceAllowed();
  }
  
  public boolean hasToConfirmSubprocessCollapse()
  {
    return getPlugin().hasToConfirmSubprocessCollapse();
  }
  
  public int getModelTypeForModelAssignedToSubProcess()
  {
    return getBpmnMethod().getModelTypeForModelAssignedToSubProcess();
  }
  
  public boolean expandSubProcessBySuckIn()
  {
    return getPlugin().expandSubProcessBySuckIn();
  }
  
  public boolean createSubProcessModelsInSeparateGroup()
  {
    return getPlugin().createSubProcessModelsInSeparateGroup();
  }
  
  public boolean allowEditOfSubProcess()
  {
    return getPlugin().allowEditOfSubProcess();
  }
  
  public boolean startAssignmentWizardWhenCollapsingEmptySubProcesses()
  {
    return getPlugin().startAssignmentWizardWhenCollapsingEmptySubProcesses();
  }
  
  /**
   * True only when the express model of the database context exists and is of the BPMN align type.
   */
  public static boolean isArisAlignModel(ADesignerContext context)
  {
    IExpressModel expressModel = AExpressModelManager.getModel(context.getIDatabaseContext());
    if ((expressModel != null) && (expressModel.getModelType() == AExpressModelType.ARISALIGN_BPMN)) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns null for non-BPMN-2 models or when no object occurrence is deleted. Otherwise the
   * bounds adapter shrinks the containers around the deleted occurrences, and the changed bounds
   * are returned. The deleted nodes themselves are removed from the result, so only surviving
   * nodes get new rectangles.
   */
  public Map<NodePresentation, Rectangle> computeBoundingRectsAfterDelete(AModel model, Presentation[] presentations)
  {
    if (!ABPMNHelper.isBPMN2Model(model)) {
      return null;
    }
    ArrayList deletedOccs = new ArrayList();
    for (Presentation presentation : presentations) {
      if ((presentation instanceof NodePresentation))
      {
        IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(presentation, true);
        if ((arisPresentation instanceof IDesignerObjOcc)) {
          deletedOccs.add((IDesignerObjOcc)arisPresentation);
        }
      }
    }
    if (deletedOccs.isEmpty()) {
      return null;
    }
    ABPMNBoundingRectParameterProvider provider = new ABPMNBoundingRectParameterProvider();
    Collection nodes = createObjectNodes(deletedOccs, provider);
    AResizeAndDeleteBoundsAdapter adapter = new AResizeAndDeleteBoundsAdapter(false);
    adapter.adaptBoundsAfterDelete(nodes);
    Map changedBounds = provider.getAllChangedBounds();
    HashMap result = new HashMap(changedBounds);
    for (Presentation presentation : presentations) {
      if ((presentation instanceof NodePresentation)) {
        result.remove((NodePresentation)presentation);
      }
    }
    return result;
  }
  
  private Collection<INode> createObjectNodes(List<IDesignerObjOcc> occs, ABPMNBoundingRectParameterProvider provider)
  {
    Collection nodes = new ArrayList();
    Iterator iterator = occs.iterator();
    while (iterator.hasNext())
    {
      IDesignerObjOcc occ = (IDesignerObjOcc)iterator.next();
      ABPMNObjectNode node = ABPMNObjectNode.createNode((AObjOcc)occ, provider);
      nodes.add(node);
    }
    return nodes;
  }
  
  /**
   * The provider collects the new container rectangles while the fitter adjusts the nodes, their
   * parents and their neighbours using the BPMN header sizes.
   */
  public Map<NodePresentation, Rectangle> computeBoundingRectsForBPMNContainers(AModel model, BoundingRectParameter[] parameters, boolean flag)
  {
    ABPMNNodesProvider provider = new ABPMNNodesProvider(model, parameters, flag);
    AContainerBoundsFitter.fitBoundsForNodesAndParentAndNeighbors(provider, new ABPMNHeaderSizeProvider());
    return provider.getNewBoundingRectsForBPMNContainers();
  }
  
  private IBPMNPlugin getPlugin()
  {
    if (this.m_cachedPlugin == null) {
      this.m_cachedPlugin = AClientRuntime.getPlugin(IBPMNPlugin.class);
    }
    return this.m_cachedPlugin;
  }
  
  /**
   * Align models get the align filter; other BPMN 2 models keep only symbols the symbol finder
   * would place as they are; any other model gets the list back unchanged.
   */
  public List<Integer> getFilteredSymbolsForObjOccPropertyPage(AObjOcc occ, List<Integer> symbolNums)
  {
    if (isArisAlignModel(occ.getContext())) {
      return getFilteredListForArisAlign(symbolNums);
    }
    if (isBPMN2Model()) {
      return filterActiveSymbolsForPlacing(occ, symbolNums);
    }
    return symbolNums;
  }
  
  private List<Integer> getFilteredListForArisAlign(Collection<Integer> symbolNums)
  {
    List symbols = ASymbol.convertToSymbols(symbolNums);
    filterForArisAlign(symbols);
    return ASymbol.convertToSymbolNums(symbols);
  }
  
  /**
   * Builds a node with each candidate symbol at the occurrence's bounds, with the parent ignored.
   * A candidate is kept only when the finder's active symbol is exactly that candidate; a null
   * result or a substitute symbol drops it.
   */
  private List<Integer> filterActiveSymbolsForPlacing(AObjOcc occ, List<Integer> symbolNums)
  {
    ArrayList active = new ArrayList();
    for (int symbolNum : symbolNums)
    {
      ABPMNSymbolFinder symbolFinder = ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(createBpmnNode(occ, occ.getBoundingRect(), true, Collections.emptySet(), occ.getModel(), Boolean.valueOf(false), symbolNum));
      ASymbol symbol = symbolFinder.getActiveSymbolForPlacing();
      if ((symbol != null) && (symbol.symbolNum == symbolNum)) {
        active.add(Integer.valueOf(symbolNum));
      }
    }
    return active;
  }
  
  public ABPMNSymbolFinder createABPMNSymbolFinderForAllAllowed(AObjOcc occ)
  {
    // Treats the occurrence itself as moved so it does not block its own placement, while its
    // current parent is kept as the enclosing occurrence.
    return ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(createBpmnNode(occ, occ.getBoundingRect(), false, Collections.singleton(occ), occ.getModel(), null));
  }
  
  /**
   * Hit-test filter for filterBpmnContainers: it answers true for node presentations of container
   * object occurrences other than the excluded object, and false for everything else.
   */
  public class ContainerFilterPresentationFilter
    implements IPresentationFilter
  {
    public boolean isFiltered(Presentation presentation, Object excluded)
    {
      if ((presentation instanceof NodePresentation))
      {
        NodePresentation node = (NodePresentation)presentation;
        IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(node, true);
        if ((arisPresentation instanceof AObjOcc))
        {
          AObjOcc occ = (AObjOcc)arisPresentation;
          return (ABPMNClientHelper.this.getBpmnMethod().isContainer(occ.getSymbolNum())) && ((excluded == null) || (!excluded.equals(occ)));
        }
      }
      return false;
    }
  }
  
  /**
   * Dialog button that records a press in m_pressed, which showCxnDeletionDialog reads once the
   * list pane has returned.
   */
  class MyActionButtion
    extends ADefaultActionButton
  {
    public boolean m_pressed;
    private boolean m_default;
    
    private MyActionButtion(String text, boolean isDefault)
    {
      super(text, true);
      this.m_default = isDefault;
    }
    
    public boolean isDefaultButton()
    {
      return this.m_default;
    }
    
    /**
     * The base action runs first, and the pressed flag is set only afterwards.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
      super.actionPerformed(event);
      this.m_pressed = true;
    }
  }
}
