package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;

import java.awt.event.KeyEvent;

/**
 * The DefaultKeyInteraction is an basis interaction for all keyboard specific actions like key events.
 * It returns <code>false</code> for all its mouse, tool bar and drag processing methods, which are final.
 * The key processing methods can be overwritten by subclasses.
 * If the ESC key is pressed, the default implementation cancels the active interaction and
 * clears the selection.
 */
public class DefaultKeyInteraction extends DefaultBaseInteraction implements IKeyInteraction {

  /**
   * Returns <code>false</code>. The Standard interaction doesn't affect change in active interaction.
   */
  @Override
  public boolean isChangingInteraction() {
    return false;
  }

  /**
   * All mouse pressed events are not processed now by the key interactions.
   */
  @Override
  public final boolean mousePressed(DesignerMouseEvent event) {
    return false;
  }

  /**
   * All mouse released events are not processed now by the key interactions.
   */
  @Override
  public final boolean mouseReleased(DesignerMouseEvent event) {
    return false;
  }

  /**
   * All mouse entered events are not processed now by the key interactions.
   */
  @Override
  public final boolean mouseEntered(DesignerMouseEvent event) {
    return false;
  }

  /**
   * All mouse exited events are not processed now by the key interactions.
   */
  @Override
  public final boolean mouseExited(DesignerMouseEvent event) {
    return false;
  }

  /**
   * All mouse moved events are not processed now by the key interactions.
   */
  @Override
  public final boolean mouseMoved(DesignerMouseEvent event) {
    return false;
  }

  /**
   * All mouse dragged events are not processed now by the key interactions.
   */
  @Override
  public final boolean mouseDragged(DesignerMouseEvent event) {
    return false;
  }

  /**
   * All item selected events are not processed now by the key interactions.
   */
  @Override
  public final boolean itemSelected(ToolBarSelectEvent event) {
    return false;
  }

  /**
   * All item deselected events are not processed now by the key interactions.
   */
  @Override
  public final boolean itemUnselected(ToolBarUnselectEvent event) {
    return false;
  }

  /**
   * Final like the mouse and tool bar handlers, so subclasses cannot take over drag gestures;
   * returning false leaves every gesture unhandled.
   */
  @Override
  public final boolean dragGestureRecognized(AbstractDragGestureEvent event) {
    return false;
  }

  /**
   * The standard implementation of the key typed key event.
   */
  public boolean keyTyped(KeyEvent event) {
    // not supported now.
    return false;
  }

  /**
   * If the ESC key is pressed, the active interaction and the copy format interaction are
   * cancelled. In order to clear the selection the {@link SelectionHelper} is called.
   */
  @Override
  public boolean keyPressed(KeyEvent event) {
    // if there is an ESC => cancel
    if (event != null && event.getKeyCode() == KeyEvent.VK_ESCAPE) {
      DesignerDocument designerDocument = getDesignerDocument();
      getInteractionController().cancelActiveInteraction(event);
      getInteractionController().cancelCopyFormatInteraction();
      // Lane header handling only exists when the document has lanes, so it is cancelled only in
      // that case.
      if (LaneHelper.areLanesAvailable(designerDocument)) {
        LaneHeaderControlHelper.cancelEventHandling(designerDocument);
      }
      
      // Passing false deselects every presentation, so ESC always ends with an empty selection.
      SelectionHelper.selectAllPresentations(designerDocument, false);
      // Consumed so that listeners checking isConsumed do not react to the same ESC again.
      event.consume();
      // Redraw so the cleared selection is visible at once.
      getDesignerPane().redraw();
      return true;
    }

    // A null event or any key other than ESC is reported as not handled.
    return false;
  }

  /**
   * There is no default implementation for this method.
   */
  @Override
  public boolean keyReleased(KeyEvent event) {
    // not supported now.
    return false;
  }
}
