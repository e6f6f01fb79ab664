/*
 * Inserts a given number of new lanes into a BPMN pool or lane at a position among its existing
 * embedded lanes, grouped in one multiple command on the model. It first makes room by calling the
 * designer's insertSpace along the stacking axis, then fixes the container's bounds and restores
 * the lanes before the index. Next it creates, sizes and names each new lane in turn, and finally
 * embeds them all in the container. Orientation and the list of embedded lanes are read once in
 * the constructor, so every size and index decision uses the container as it was when the inserter
 * was created.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInBPMNWithoutAdditionalLogic;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNAttrNameOfLanesAndPoolsChecker;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.designerbase.containerhandlling.AEmbeddedContainerIterator;
import com.quadetro.aris.common.designerbase.containerhandlling.INode;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ABPMNLaneIntoBPMNContainerInserter {
  /**
   * Passed unchanged as the last insertSpace argument in both orientations.
   */
  private static final boolean ENLARGE_CONTAINERS_WHILE_INSERT_SPACE = true;
  protected final AObjOcc m_container;
  protected final int m_numberOfNewLanes;
  private final int m_index;
  /**
   * Snapshot of the directly embedded lanes taken at construction: its size bounds the index and
   * its emptiness selects the sizing rules, while methods that need current lane geometry build a
   * fresh iterator instead.
   */
  private final List<INode> m_embeddedContainers;

  /**
   * True for left-to-right pools, whose lanes stack top to bottom, so lane sizes are heights;
   * false means lanes sit side by side and sizes are widths.
   */
  private final boolean m_isHorizontal;

  /**
   * Rejects a null container, a non-positive lane count and an index outside 0 to the lane count;
   * index 0 inserts after the header before the first lane, and an index equal to the lane count
   * appends after the last lane.
   */
  ABPMNLaneIntoBPMNContainerInserter(AObjOcc container, int numberOfLanes, int index) {
    if (container == null) {
      throw new IllegalArgumentException();
    }
    if (numberOfLanes <= 0) {
      throw new IllegalArgumentException();
    }
    m_embeddedContainers = createIterator(container).getEmbeddedContainers();
    if (index < 0 || index > m_embeddedContainers.size()) {
      throw new IllegalArgumentException();
    }
    m_container = container;
    m_numberOfNewLanes = numberOfLanes;
    m_index = index;
    m_isHorizontal = getBPMNHelper().isLeftToRightOrientation(m_container);
  }

  /**
   * Making room must come first, because the lanes are then created at positions computed from the
   * enlarged container and the shifted lanes.
   */
  public void insertLanes() {
    getModel().beginMultipleCommand();
    checkAndMakeRoomForNewLanes();
    insertNewLanes();
    getModel().finishMultipleCommand();
  }

  /**
   * An empty container grows only when the new lanes together exceed its height (horizontal) or
   * width: with a height of 600, 3 lanes get max(600/3,150)=200 each, 600 in total, so it does not
   * grow, while 5 lanes get 150 each, 750 in total, so room is made. With existing lanes, room is
   * always made.
   */
  protected void checkAndMakeRoomForNewLanes() {
    int containerSizeForLanes = isHorizontal() ? m_container.getBoundingBox().height : m_container.getBoundingBox().width;
    if (m_embeddedContainers.isEmpty()) {
      if (getSizeOfNewLanes() > containerSizeForLanes)
        makeRoomForNewLanes();
    } else {
      makeRoomForNewLanes();
    }
  }

  private void makeRoomForNewLanes() {
    AMacroDesignerHelper.run(new AMacroDesignerHelper.MacroRunnable() {
      public void run(IDesigner designer) throws AMacroException {
        makeRoomForNewLanes(designer);
      }
    }, getContainer());
  }

  /**
   * Objects-in-objects mode is switched off for the whole resize, and its earlier state is
   * restored in finally even when a macro call throws.
   */
  private void makeRoomForNewLanes(IDesigner designer) throws AMacroException {
    boolean wasEnabled = ContainerHelper.isObjectsInObjectsModeEnabled();
    setObjInObjHelperEnabled(false);
    try {
      // Captured before insertSpace, which may shift the container, so the final bounds keep the
      // original upper-left corner.
      Point oldPos = m_container.getPosition();
      // Lanes before the index are recorded now and reset after the container resize, undoing
      // whatever insertSpace and that resize did to them; lanes at and after the index keep their
      // shifted positions.
      Map<INode, Rectangle> oldRectsOfLanesWithLowerIndex = getOldRectanglesOfLanesWithLowerIndexAs(m_index);
      moveAndEnlargeContainerAndChildrenViaInsertSpace(designer);
      Rectangle newBounds = new Rectangle(oldPos, getNewSizeOfContainer());
      // Passes true for withRunTransaction, unlike the bounds set on newly created lanes.
      setBounds(designer, m_container.getMacroObject(), newBounds, true);
      restoreOldRectanglesForLanes(designer, oldRectsOfLanesWithLowerIndex);
    } finally {
      setObjInObjHelperEnabled(wasEnabled);
    }
  }

  /**
   * Walks a fresh iterator over the current lanes and keeps the bounds of the first indexTo of
   * them; for index 0 the map is empty and nothing is restored later.
   */
  private Map<INode, Rectangle> getOldRectanglesOfLanesWithLowerIndexAs(int indexTo) {
    Map<INode, Rectangle> oldRectsOfLanes = new HashMap<>();
    AEmbeddedContainerIterator iter = createIterator(m_container);
    int i = 0;
    for (Iterator<?> laneIter = iter.iterator(); laneIter.hasNext();) {
      INode lane = (INode) laneIter.next();
      if (i < indexTo) {
        oldRectsOfLanes.put(lane, lane.getBoundingRect());
      }
      i++;
    }
    return oldRectsOfLanes;
  }

  /**
   * Opens a gap the size of all new lanes at the insert position: vertical space (dy) for
   * horizontal pools, horizontal space (dx) otherwise.
   */
  private void moveAndEnlargeContainerAndChildrenViaInsertSpace(IDesigner designer) throws AMacroException {
    Point pos = getPositionForInsertingNewLanes();
    if (isHorizontal()) { // top and bottom
      designer.insertSpace(getMacroModel(), pos.x, pos.y, 0, getSizeOfNewLanes(), ENLARGE_CONTAINERS_WHILE_INSERT_SPACE);
    } else {
      designer.insertSpace(getMacroModel(), pos.x, pos.y, getSizeOfNewLanes(), 0, ENLARGE_CONTAINERS_WHILE_INSERT_SPACE);
    }
  }

  private void restoreOldRectanglesForLanes(IDesigner designer, Map<INode, Rectangle> oldRectsOfLanes) throws AMacroException {
    for (Map.Entry<INode, Rectangle> entryOldRect : oldRectsOfLanes.entrySet()) {
      INode lane = entryOldRect.getKey();
      // Requires the iterator to yield ABPMNObjectNode instances; any other INode fails this cast
      // with a ClassCastException.
      AObjOcc occ = ((ABPMNObjectNode) lane).getObjOcc();
      Rectangle rect = entryOldRect.getValue();
      setBounds(designer, occ.getMacroObject(), rect, true);
    }
  }

  private void insertNewLanes() {
    AMacroDesignerHelper.run(new AMacroDesignerHelper.MacroRunnable() {
      public void run(IDesigner designer) throws AMacroException {
        insertNewLanes(designer);
      }
    }, getContainer());
  }

  private void insertNewLanes(IDesigner designer) throws AMacroException {
    // Each lane is created at the running position, given its size, and the next position is
    // derived from where the designer reports that lane, so the lanes follow one another.
    Point position = getPositionForInsertingNewLanes();

    List<AObjOcc> allNewLanes = new ArrayList<>(m_numberOfNewLanes);
    ABPMNAttrNameOfLanesAndPoolsChecker checker = new ABPMNAttrNameOfLanesAndPoolsChecker();
    for (int i = 0; i < m_numberOfNewLanes; i++) {
      IObjOcc newLaneObj = createNewLane(designer, position);
      AObjOcc newLane = getMacroObjOcc(designer, newLaneObj);
      // Every new lane is registered with the name checker, and the check itself runs once after
      // the loop.
      checker.addInitialContainersBeforeOperation(new IDesignerObjOcc[] {newLane});
      setBounds(designer, newLaneObj, new Rectangle(position, getSizeForLane()), false);
      position = getPositionforNextLaneToInsert(designer, newLaneObj, position);
      allNewLanes.add(newLane);
    }
    checker.checkBPMNNameAttrsAtferContainerOperation();
    // Embedding runs last, after every lane exists with its final bounds, as one helper pass over
    // the whole list.
    embedLanesInContainer(allNewLanes);
  }

  /**
   * Steps past the lane just placed: horizontal keeps the base x and moves y to the lane's bottom,
   * so a lane at y=100 with height 200 gives y=300; vertical keeps the base y and moves x past the
   * lane's right edge.
   */
  private Point getPositionforNextLaneToInsert(IDesigner designer, IObjOcc newLane, Point basePosition) throws AMacroException {
    Point oldPos = designer.getPosition(getMacroModel(), newLane);
    Dimension formerSize = designer.getSize(getMacroModel(), newLane);
    if (isHorizontal()) { // top to bottom
      return new Point(basePosition.x, oldPos.y + formerSize.height);
    } else {
      return new Point(oldPos.x + formerSize.width, basePosition.y);
    }
  }

  /**
   * The new lane gets, as its initial name, the symbol name of the lane type in the model's full
   * method.
   */
  private IObjOcc createNewLane(IDesigner designer, Point upperLeft) throws AMacroException {
    IObjOcc objOccLane = designer.createObjOccAndDefinition(getMacroModel(), getBPMNMethod().getLane(), upperLeft);
    AMacroDesignerHelper.setInitialName(designer, objOccLane, getModel().getMethod().getFullMethod().getSymbolName(getBPMNMethod().getLane()));
    return objOccLane;
  }

  /**
   * Index 0 starts right after the container's header; any other index starts at the edge of the
   * lane before it.
   */
  private Point getPositionForInsertingNewLanes() {
    return m_index == 0 ? getPositionForInsertngOnTop() : getPositionForInsertingAtIndex(m_index);
  }

  /**
   * Objects-in-objects mode is switched on for this placement pass, the reverse of the resize
   * step, and the previous state is restored in finally.
   */
  private void embedLanesInContainer(List<AObjOcc> newLanes) {
    boolean wasEnabled = ContainerHelper.isObjectsInObjectsModeEnabled();
    setObjInObjHelperEnabled(true);
    try {
      Collection<NodePresentation> nodePresColl = APresentationFactory.objOccsToNodePresentation(getDesignerDocument(), newLanes);
      ObjectsInObjectsHelper helper = new ObjectsInObjectsHelper(getModel(), getDesignerDocument());
      // The before/after pair brackets one PLACE_NODE operation for all new lane presentations at
      // once.
      helper.before(nodePresColl.toArray(new NodePresentation[nodePresColl.size()]), ObjectsInObjectsHelper.EmbeddingOperationType.PLACE_NODE, false);
      helper.after();
    } finally {
      setObjInObjHelperEnabled(wasEnabled);
    }
  }

  /**
   * Every geometry change in this class goes through this single-node call to MoveResizeHelper;
   * withRunTransaction is true for the container and existing lanes and false for newly created
   * lanes.
   */
  private void setBounds(IDesigner designer, IObjOcc element, Rectangle bounds, boolean withRunTransaction) throws AMacroException {
    // Do not do nasty things like subprocess height extension and so on
    MoveResizeHelper.setBoundingRect(new NodePresentation[] {asPresentation(element, designer)}, new Rectangle[] {bounds}, true, null,
        withRunTransaction, new SetBoundsInBPMNWithoutAdditionalLogic());
  }

  /**
   * Resolves the macro occurrence to its designer object and then to the presentation that
   * MoveResizeHelper works on.
   */
  private NodePresentation asPresentation(IObjOcc newLane, IDesigner designer) {
    AObjOcc macroObj = getMacroObjOcc(designer, newLane);
    return (NodePresentation) APresentationFactory.occToPresentation(getDesignerDocument(), macroObj);
  }

  private static AEmbeddedContainerIterator createIterator(AObjOcc container) {
    return ABPMNClientHelper.createEmbeddedContainerIterator(container);
  }

  /**
   * The lane's long side is the container extent minus the header: a horizontal container 1000
   * wide yields lanes 850 wide, with the single lane size as height; vertical containers lose 100
   * of height instead.
   */
  private Dimension getSizeForLane() {
    if (isHorizontal()) {
      final int freeSpaceForNodeLabelHorizontal = 150;
      return new Dimension(m_container.getBoundingRect().width - freeSpaceForNodeLabelHorizontal, getSizeForSingleLane());
    } else {
      final int freeSpaceForNodeLabelVertical = 100;
      return new Dimension(getSizeForSingleLane(), m_container.getBoundingRect().height - freeSpaceForNodeLabelVertical);
    }
  }

  /**
   * Reads current geometry from a fresh iterator; horizontal returns the previous lane's left x
   * and bottom y, so a lane at (200,100) with height 200 gives (200,300), while vertical returns
   * its right x and top y.
   */
  private Point getPositionForInsertingAtIndex(int index) {
    // the new lanes follow the lane before the insert index
    INode currentNode = createIterator(m_container).get(index - 1);
    final int maxX;
    final int maxY;
    if (isHorizontal()) {
      maxX = (int) currentNode.getBoundingRect().getMinX(); // TODO Check, what to do in case of absolute coordinates
      maxY = (int) currentNode.getBoundingRect().getMaxY();
    } else {
      maxX = (int) currentNode.getBoundingRect().getMaxX();
      maxY = (int) currentNode.getBoundingRect().getMinY();
    }
    return new Point(maxX, maxY);
  }

  /**
   * Offsets the container's upper-left corner by the header, 150 to the right for horizontal and
   * 100 down for vertical, so a horizontal container at (50,40) gives (200,40); the copied Point
   * leaves the container's own position untouched.
   */
  private Point getPositionForInsertngOnTop() {
    int freeSpaceForNodeLabelVertical = 100; // TODO Move to attribute
    int freeSpaceForNodeLabelHorizontal = 150; // TODO Move to attribute
    Point upperLeft = new Point(m_container.getPosition());
    if (isHorizontal()) {
      upperLeft.x += freeSpaceForNodeLabelHorizontal;
    } else {
      upperLeft.y += freeSpaceForNodeLabelVertical;
    }
    return upperLeft;
  }

  /**
   * Between existing lanes, insertSpace has already enlarged the container, so its current size is
   * kept; otherwise the lane size is added to the old bounds, e.g. a height of 600 plus two lanes
   * of 200 gives 1000, and an empty container takes the lane size alone.
   */
  private Dimension getNewSizeOfContainer() {
    if (isContainerEnlargedByInsertSpace()) {
      return m_container.getSize();
    } else {
      Dimension newSize = new Dimension(m_container.getBoundingRect().getSize());
      if (isHorizontal()) {
        newSize.height = m_embeddedContainers.isEmpty() ? getSizeOfNewLanes() : newSize.height + getSizeOfNewLanes();
      } else {
        newSize.width = m_embeddedContainers.isEmpty() ? getSizeOfNewLanes() : newSize.width + getSizeOfNewLanes();
      }
      return newSize;
    }
  }

  /**
   * @return <code>true</code> if the new lanes are inserted between existing lanes, <code>false</code> if they are inserted first or last
   */
  private boolean isContainerEnlargedByInsertSpace() {
    return m_index != m_embeddedContainers.size() && m_index != 0;
  }

  /**
   * Total extent of the new lanes along the stacking axis, for example 3 lanes of 200 give 600.
   */
  private int getSizeOfNewLanes() {
    return m_numberOfNewLanes * getSizeForSingleLane();
  }

  /**
   * Empty containers split their extent evenly with a floor of 150, so a height of 400 gives 200
   * for 2 lanes and 150 instead of 100 for 4 lanes; containers that already have lanes give every
   * new lane the method's initial lane height, in either orientation.
   */
  protected int getSizeForSingleLane() {
    if (m_embeddedContainers.isEmpty()) {
      final int minSize = 150; // TODO Move to attribute
      if (isHorizontal()) {
        return Math.max(m_container.getBoundingBox().height / m_numberOfNewLanes, minSize);
      } else {
        return Math.max(m_container.getBoundingBox().width / m_numberOfNewLanes, minSize);
      }
    }
    return getBPMNMethod().getInitialLaneHeight();
  }

  protected boolean isHorizontal() {
    return m_isHorizontal;
  }

  /**
   * Passes the inserter itself as the second argument of the global mode setter.
   */
  private void setObjInObjHelperEnabled(boolean enable) {
    ContainerHelper.setObjectsInObjectsModeEnabled(enable, this);
  }

  private ABPMNMethod getBPMNMethod() {
    return getBPMNHelper().getBpmnMethod();
  }

  private ABPMNClientHelper getBPMNHelper() {
    return getModel().getBPMNHelper();
  }

  private AObjOcc getMacroObjOcc(IDesigner designer, IObjOcc occ) {
    return (AObjOcc) AMacroDesignerAccessor.getDesignerObject(occ, designer);
  }

  private IClientContainer getContainer() {
    return getModel().getDesignerComponent().getContainer();
  }

  private IModel getMacroModel() {
    return getModel().getMacroObject();
  }

  private AModel getModel() {
    return m_container.getModel();
  }

  private DesignerDocument getDesignerDocument() {
    return ADesignerClientHelper.getDesignerDocument(getModel());
  }

  public static ABPMNLaneIntoBPMNContainerInserter createABPMNLaneIntoBPMNContainerInserter(AObjOcc container, int numberOfLanes, int index) {
    return new ABPMNLaneIntoBPMNContainerInserter(container, numberOfLanes, index);
  }
}
