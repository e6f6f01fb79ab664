package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IMoveWithKeyboardInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.APreviewCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The keyboard move interaction controls the keyboard move of presentations. 
 */
public class DefaultMoveWithKeyboardInteraction extends DefaultBaseInteraction implements IMoveWithKeyboardInteraction,
    IKeyEventListenerInteraction {

  // all move keys
  private KeyEvent m_moveUpSmallKeyEvent;
  private KeyEvent m_moveDownSmallKeyEvent;
  private KeyEvent m_moveRightSmallKeyEvent;
  private KeyEvent m_moveLeftSmallKeyEvent;  
  
  private KeyEvent m_moveUpMediumKeyEvent;
  private KeyEvent m_moveDownMediumKeyEvent;
  private KeyEvent m_moveRightMediumKeyEvent;
  private KeyEvent m_moveLeftMediumKeyEvent; 
  
  private KeyEvent m_moveUpLargeKeyEvent;
  private KeyEvent m_moveDownLargeKeyEvent;
  private KeyEvent m_moveRightLargeKeyEvent;
  private KeyEvent m_moveLeftLargeKeyEvent;   
  
  /**
   * Number of grid widths per step; 0 is reserved for small moves, which movePresentations takes
   * as raw units without grid scaling, so these factors must stay above 0.
   */
  static final int MEDIUM_STEP_FACTOR = 1;
  static final int LARGE_STEP_FACTOR = 2;
  
  /**
   * Starts with the standard bindings; replaceKeyEvent can rebind each of the twelve operations
   * later.
   */
  public DefaultMoveWithKeyboardInteraction() {
    initKeyEventSmall();
    initKeyEventMedium();
    initKeyEventLarge();
  }

  private void initKeyEventSmall() {
    // initialize the small move key events with the standard key events.
    m_moveUpSmallKeyEvent = StandardKeyEvent.MOVE_UP_SMALL.getKeyEvent();
    m_moveDownSmallKeyEvent = StandardKeyEvent.MOVE_DOWN_SMALL.getKeyEvent();
    m_moveRightSmallKeyEvent = StandardKeyEvent.MOVE_RIGHT_SMALL.getKeyEvent();
    m_moveLeftSmallKeyEvent = StandardKeyEvent.MOVE_LEFT_SMALL.getKeyEvent();
  }
  
  private void initKeyEventMedium() {
    // initialize the medium move key events with the standard key events.
    m_moveUpMediumKeyEvent = StandardKeyEvent.MOVE_UP_MEDIUM.getKeyEvent();
    m_moveDownMediumKeyEvent = StandardKeyEvent.MOVE_DOWN_MEDIUM.getKeyEvent();
    m_moveRightMediumKeyEvent = StandardKeyEvent.MOVE_RIGHT_MEDIUM.getKeyEvent();
    m_moveLeftMediumKeyEvent = StandardKeyEvent.MOVE_LEFT_MEDIUM.getKeyEvent();
  }
  
  private void initKeyEventLarge() {
    // initialize the large move key events with the standard key events.
    m_moveUpLargeKeyEvent = StandardKeyEvent.MOVE_UP_LARGE.getKeyEvent();
    m_moveDownLargeKeyEvent = StandardKeyEvent.MOVE_DOWN_LARGE.getKeyEvent();
    m_moveRightLargeKeyEvent = StandardKeyEvent.MOVE_RIGHT_LARGE.getKeyEvent();
    m_moveLeftLargeKeyEvent = StandardKeyEvent.MOVE_LEFT_LARGE.getKeyEvent();
  }  
  
  /**
   * Checks if the key event matches any of the internal move operations.
   * @param keyEvent is the key event that should be checked, if it represents one of the move operations, supported by this interaction.
   */
  public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
    // Capacity 12 matches the number of operations. One key event may match several operations, so
    // the result can hold more than one entry.
    ArrayList interestingOperations = new ArrayList(12);
    this.matchesKeyEvent(m_moveUpSmallKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_UP_SMALL, interestingOperations);
    this.matchesKeyEvent(m_moveDownSmallKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_DOWN_SMALL, interestingOperations);
    this.matchesKeyEvent(m_moveRightSmallKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_RIGHT_SMALL, interestingOperations);
    this.matchesKeyEvent(m_moveLeftSmallKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_LEFT_SMALL, interestingOperations);
    
    this.matchesKeyEvent(m_moveUpMediumKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_UP_MEDIUM, interestingOperations);
    this.matchesKeyEvent(m_moveDownMediumKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_DOWN_MEDIUM, interestingOperations);
    this.matchesKeyEvent(m_moveRightMediumKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_RIGHT_MEDIUM, interestingOperations);
    this.matchesKeyEvent(m_moveLeftMediumKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_LEFT_MEDIUM, interestingOperations);
    
    this.matchesKeyEvent(m_moveUpLargeKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_UP_LARGE, interestingOperations);
    this.matchesKeyEvent(m_moveDownLargeKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_DOWN_LARGE, interestingOperations);
    this.matchesKeyEvent(m_moveRightLargeKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_RIGHT_LARGE, interestingOperations);
    this.matchesKeyEvent(m_moveLeftLargeKeyEvent, keyEvent, MoveWithKeyboardOperation.MOVE_LEFT_LARGE, interestingOperations);
    
    return InteractionKeyOperationHelper.toArray(interestingOperations);
  }
  
  /**
   * Replaces the key event of the specified operation with the new key event.
   * @param interactionKeyOperation is the operation for which the key event should be replaced.
   * @param keyEvent is the new key event, that should represent the operation from now on.
   */
  public void replaceKeyEvent(IInteractionKeyOperation interactionKeyOperation, KeyEvent keyEvent) {
    // All three groups are called with the same arguments. Each field is passed in together with
    // its own operation constant and standard key event, and is reassigned from the result.
    replaceKeyEventSmall(interactionKeyOperation, keyEvent);
    replaceKeyEventMedium(interactionKeyOperation, keyEvent);
    replaceKeyEventLarge(interactionKeyOperation, keyEvent);
  }

  private void replaceKeyEventSmall(IInteractionKeyOperation interactionKeyOperation, KeyEvent keyEvent) {
    m_moveUpSmallKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_UP_SMALL, m_moveUpSmallKeyEvent, keyEvent, StandardKeyEvent.MOVE_UP_SMALL.getKeyEvent());
    m_moveDownSmallKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_DOWN_SMALL, m_moveDownSmallKeyEvent, keyEvent, StandardKeyEvent.MOVE_DOWN_SMALL.getKeyEvent());
    m_moveRightSmallKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_RIGHT_SMALL, m_moveRightSmallKeyEvent, keyEvent, StandardKeyEvent.MOVE_RIGHT_SMALL.getKeyEvent());
    m_moveLeftSmallKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_LEFT_SMALL, m_moveLeftSmallKeyEvent, keyEvent, StandardKeyEvent.MOVE_LEFT_SMALL.getKeyEvent());
  }
  
  private void replaceKeyEventMedium(IInteractionKeyOperation interactionKeyOperation, KeyEvent keyEvent) {
    m_moveUpMediumKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_UP_MEDIUM, m_moveUpMediumKeyEvent, keyEvent, StandardKeyEvent.MOVE_UP_MEDIUM.getKeyEvent());
    m_moveDownMediumKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_DOWN_MEDIUM, m_moveDownMediumKeyEvent, keyEvent, StandardKeyEvent.MOVE_DOWN_MEDIUM.getKeyEvent());
    m_moveRightMediumKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_RIGHT_MEDIUM, m_moveRightMediumKeyEvent, keyEvent, StandardKeyEvent.MOVE_RIGHT_MEDIUM.getKeyEvent());
    m_moveLeftMediumKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_LEFT_MEDIUM, m_moveLeftMediumKeyEvent, keyEvent, StandardKeyEvent.MOVE_LEFT_MEDIUM.getKeyEvent());
  }
  
  private void replaceKeyEventLarge(IInteractionKeyOperation interactionKeyOperation, KeyEvent keyEvent) {
    m_moveUpLargeKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_UP_LARGE, m_moveUpLargeKeyEvent, keyEvent, StandardKeyEvent.MOVE_UP_LARGE.getKeyEvent());
    m_moveDownLargeKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_DOWN_LARGE, m_moveDownLargeKeyEvent, keyEvent, StandardKeyEvent.MOVE_DOWN_LARGE.getKeyEvent());
    m_moveRightLargeKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_RIGHT_LARGE, m_moveRightLargeKeyEvent, keyEvent, StandardKeyEvent.MOVE_RIGHT_LARGE.getKeyEvent());
    m_moveLeftLargeKeyEvent = this.replaceKeyEvent(interactionKeyOperation, MoveWithKeyboardOperation.MOVE_LEFT_LARGE, m_moveLeftLargeKeyEvent, keyEvent, StandardKeyEvent.MOVE_LEFT_LARGE.getKeyEvent());
  }

  /**
   * Moves the selected presentations if the key event matches one of the small, medium or large move key events.
   */
  @Override
  public boolean keyPressed(KeyEvent event) {
      // Short-circuit order: small is tried first, then medium, then large. A group that matches
      // nothing, or moves nothing, returns false and lets the next group try the same event.
      return processKeyPressedSmall(event) || processKeyPressedMedium(event) || processKeyPressedLarge(event);
  }
  
  private boolean processKeyPressedSmall(KeyEvent event) {
    int moveX = 0;
    int moveY = 0;

    // Only the first matching direction is applied, so one press moves along one axis only.
    if (matchesKeyEvent(m_moveUpSmallKeyEvent, event)) {
      moveY = -1;
    } else if (matchesKeyEvent(m_moveDownSmallKeyEvent, event)) {
      moveY = 1;
    } else if (matchesKeyEvent(m_moveRightSmallKeyEvent, event)) {
      moveX = 1;
    } else if (matchesKeyEvent(m_moveLeftSmallKeyEvent, event)) {
      moveX = -1;
    }
    // Factor 0 means the shift of 1 is used as is, without grid scaling. When no key matched, both
    // shifts are 0 and the result is false.
    return movePresentations(moveX, moveY, 0);
  }

  private boolean processKeyPressedMedium(KeyEvent event) {
    if (matchesKeyEvent(m_moveUpMediumKeyEvent, event)) {
        return movePresentationsWithGridSize(false, MEDIUM_STEP_FACTOR, -1);
      } else if (matchesKeyEvent(m_moveDownMediumKeyEvent, event)) {
        return movePresentationsWithGridSize(false, MEDIUM_STEP_FACTOR, 1);
      } else if (matchesKeyEvent(m_moveRightMediumKeyEvent, event)) {
        return movePresentationsWithGridSize(true, MEDIUM_STEP_FACTOR, 1);
      } else if (matchesKeyEvent(m_moveLeftMediumKeyEvent, event)) {
        return movePresentationsWithGridSize(true, MEDIUM_STEP_FACTOR, -1);
      }
      return false;
  }
  
  private boolean processKeyPressedLarge(KeyEvent event) {
    if (matchesKeyEvent(m_moveUpLargeKeyEvent, event)) {
        return movePresentationsWithGridSize(false, LARGE_STEP_FACTOR, -1);
      } else if (matchesKeyEvent(m_moveDownLargeKeyEvent, event)) {
        return movePresentationsWithGridSize(false, LARGE_STEP_FACTOR, 1);
      } else if (matchesKeyEvent(m_moveRightLargeKeyEvent, event)) {
        return movePresentationsWithGridSize(true, LARGE_STEP_FACTOR, 1);
      } else if (matchesKeyEvent(m_moveLeftLargeKeyEvent, event)) {
        return movePresentationsWithGridSize(true, LARGE_STEP_FACTOR, -1);
      }
      return false;
  }

  /**
   * Moves the selected presentations by the grid size in the dimension, which is set in <code>horizontal</code>. The direction, the presentations are moved,
   * is dicated by the <code>directionInt</code>: 1 - to the right/down, -1 to the left/up.
   * 
   * @param horizontal if <code>true</code> then the presentations will be moved horizontally, else vertically
   * @param gridSizeFactor is the number of grid widths the presentations will be moved by.
   * @param directionInt is the integer that determines the direction the presentations will be moved to.
   */
  private boolean movePresentationsWithGridSize(boolean horizontal, int gridSizeFactor, int directionInt) {
    // Only the chosen axis gets a nonzero value, so only that axis is scaled by the grid later.
    // For example, medium right gives moveX = 1 and moveY = 0.
    int moveX = horizontal ? directionInt : 0;
    int moveY = horizontal ? 0 : directionInt;
    return movePresentations(moveX, moveY, gridSizeFactor);
  }
  
  /**
   * Moves the presentations by the designated moveX and moveY values.
   * 
   * @param moveX is the shift in the X-axis, by witch the selected presentations will move
   * @param moveY is the shift in the Y-axis, by witch the selected presentations will move
   * @param gridSizeFactor if greater than 0, the shifts are multiplied by the grid width and this factor
   * @return <code>false</code> if there is no selected presentation or the selected presentation can not be moved.
   * 
   */
  private boolean movePresentations(int moveX, int moveY, int gridSizeFactor) {
    // if moveX is 0 and moveY is 0 then nothing happens.
    if (moveX == 0 && moveY == 0) {
      // A zero shift counts as not handled, so keyPressed can try the next size group.
      return false;
    }
    // here get all presentations that can be moved
    NodePresentation[] selectedNodePresentations = getMoveablePresentations();

    // set the tracking start. the org bounds will be at the end compared with the
    // new bounds
    ArrayList moveTrackers = new ArrayList(selectedNodePresentations.length);
    for (int loop = 0, length = selectedNodePresentations.length; loop < length; loop++) {      
      // create a new move tracker.
      MoveTracker moveTracker = TrackerHelper.createMoveTracker(selectedNodePresentations[loop]);
      // Presentations whose tracker forbids the move are skipped here. They are still part of the
      // selection passed to the lane calculation below.
      if (moveTracker.isMoveAllowed()) {        
        int moveXForPresentation = moveX;
        int moveYForPresentation = moveY;
        
        // Grid width is queried per presentation, so presentations can move by different amounts.
        // For example, moveX 1 with grid width 10 and factor 1 gives 10.
        if (gridSizeFactor > 0) {
          if (moveX != 0) {
            moveXForPresentation = moveX * getGridWidthX(moveTracker.getPresentation()) * gridSizeFactor;
          }
          if (moveY != 0) {
            moveYForPresentation = moveY * getGridWidthY(moveTracker.getPresentation()) * gridSizeFactor;
          }          
        }
        // shift the preview; the actual move is done afterwards for all trackers.
        moveTracker.shiftPreviewRect(moveXForPresentation, moveYForPresentation);
        // set the move tracker to the tracker array.
        moveTrackers.add(moveTracker);
      }
    }    
    
    // No presentation could be moved, so nothing is applied and the key is reported as not
    // handled.
    if (moveTrackers.isEmpty()) {
      return false;
    }
    
    // The preview bounds are adjusted for lanes and the pane after shifting and before the move is
    // applied. Applying the move first would commit the unadjusted shift.
    setPreviewBoundsRegardingLaneAndDesignerPane(gridSizeFactor, selectedNodePresentations, moveTrackers);
    // When automatic parent detection is off, objects-in-objects mode is switched on only for this
    // move. The finally block switches it off again even if the move throws, and only when this
    // call switched it on.
    boolean embeddingActive = getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
    try {
      if (!embeddingActive) {
        ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
      }
      movePresentations(TrackerHelper.toMoveTrackerArray(moveTrackers));
    } finally {
      if (!embeddingActive) {
        ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
      }
    }
    return true;
  }

  /**
   * The last argument tells the calculator whether this was a grid step (medium or large) or a
   * small step of raw units.
   */
  private void setPreviewBoundsRegardingLaneAndDesignerPane(int gridSizeFactor, NodePresentation[] selectedNodePresentations, List<MoveTracker> moveTrackers) {
    APreviewCalculator.createInstanceForKeyInteraction(createTrackerToLanecellMap(moveTrackers), getLaneCellUsage(selectedNodePresentations),
        getDesignerDocument(), gridSizeFactor != 0).setPreviewBounds();
  }

  private Map<MoveTracker, ILaneCell> createTrackerToLanecellMap(List<MoveTracker> moveTrackers) {
    Map<MoveTracker, ILaneCell> trackerToLaneCell = new HashMap<MoveTracker, ILaneCell>();    
    for (MoveTracker moveTracker : moveTrackers) {
      // The lane cell is looked up from the original bounds, so it reflects where the presentation
      // was before the shift.
      trackerToLaneCell.put(moveTracker, LaneCellHelper.getLaneCell(getDesignerDocument(), moveTracker.getOriginalBounds().getLocation()));
    }
    return trackerToLaneCell;
  }

  private LaneCellUsage getLaneCellUsage(NodePresentation[] selectedNodePresentations) {
    return LaneCellUsage.initLaneCellUsage(selectedNodePresentations, getDesignerDocument());
  }

  private int getGridWidthY(NodePresentation nodePresentation) {
    return getDesignerPane().getGridLayerHandler().getGridWidthY(nodePresentation);
  }

  /**
   * Grid width is per presentation and per axis; X and Y may differ.
   */
  private int getGridWidthX(NodePresentation nodePresentation) {
    return getDesignerPane().getGridLayerHandler().getGridWidthX(nodePresentation);
  }

  private NodePresentation[] getMoveablePresentations() {
    return MoveResizeHelper.getMoveablePresentations(getSelectedPresentations());
  }

  /**
   * Moves all presentations that are stored in the move tracker array.
   * 
   * @param moveTrackers is the array with all presentations and the bounds.
   */
  private void movePresentations(MoveTracker[] moveTrackers) {
    MoveResizeHelper.setBoundingRect(moveTrackers, false, null, true);
  }

  
  /**
   * This class has no fields and a private constructor, so the twelve constants are distinct only
   * by identity, and no other instances can be created.
   */
  public static final class MoveWithKeyboardOperation implements IInteractionKeyOperation {
    public static final MoveWithKeyboardOperation MOVE_UP_SMALL = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_DOWN_SMALL = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_RIGHT_SMALL = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_LEFT_SMALL = new MoveWithKeyboardOperation();
    
    public static final MoveWithKeyboardOperation MOVE_UP_MEDIUM = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_DOWN_MEDIUM = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_RIGHT_MEDIUM = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_LEFT_MEDIUM = new MoveWithKeyboardOperation();
    
    public static final MoveWithKeyboardOperation MOVE_UP_LARGE = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_DOWN_LARGE = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_RIGHT_LARGE = new MoveWithKeyboardOperation();
    public static final MoveWithKeyboardOperation MOVE_LEFT_LARGE = new MoveWithKeyboardOperation();
    
    private MoveWithKeyboardOperation() {}
  }
}
