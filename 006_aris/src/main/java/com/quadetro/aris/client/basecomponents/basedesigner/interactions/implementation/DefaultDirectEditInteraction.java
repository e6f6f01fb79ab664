package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDirectEditInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class DefaultDirectEditInteraction extends DefaultBaseInteraction
    implements IDirectEditInteraction, IKeyEventListenerInteraction
{

  private KeyEvent m_directEditKeyEvent = StandardKeyEvent.DIRECT_EDIT.getKeyEvent();

  private Presentation m_selectedPresentation = null;

  @Override
  public Cursor getCursor(Point pos, int modifiers)
  {
    Presentation directEditPresentation = getInteractionController().getLastMouseEventPresentation(HitTestCause.DIRECT_EDIT);
    DesignerMouseEvent lastMouseEvent = getInteractionController().getLastMouseEvent();

    // All four conditions must hold, or null is returned. The bounding box check runs before
    // getEditableItem, so a missing last mouse event stops the chain early.
    if (
      (directEditPresentation != null)
      && (boundingBoxContains(directEditPresentation, lastMouseEvent))
      && (isSelected(directEditPresentation))
      && (directEditPresentation.getDirectEditHandler().getEditableItem(
        lastMouseEvent) != null))
      return DesignerCursors.getCursor(25);
    return null;
  }

  /**
   * Checks if the bounding rectangle of a node presentation contains the position of the given
   * mouse event.
   */
  private boolean boundingBoxContains(Presentation lastPresentation, DesignerMouseEvent lastMouseEvent)
  {
    // Returning false here keeps getCursor from passing a null event on to getEditableItem.
    if (lastMouseEvent == null)
      return false;
    // Only node presentations can qualify; any other kind never gets the direct edit cursor.
    if (lastPresentation instanceof NodePresentation)
      return ((NodePresentation) lastPresentation).getBoundingRect().contains(
        lastMouseEvent.getPoint());
    else
      return false;
  }

  /**
   * @param presentation
   * @return true if the presentation is selected
   */
  protected boolean isSelected(Presentation presentation)
  {
    // This is overridable, so subclasses can change what counts as selected for the cursor check.
    return presentation.isSelected();
  }

  public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent event)
  {
    if (matchesKeyEvent(m_directEditKeyEvent, event))
      return new IInteractionKeyOperation[] { DirectEditOperation.DIRECT_EDIT_OP };

    return DefaultValues.NO_INTERACTION_KEY_OPS;
  }

  public void replaceKeyEvent(IInteractionKeyOperation operation, KeyEvent keyEvent)
  {
    m_directEditKeyEvent = replaceKeyEvent(operation, DirectEditOperation.DIRECT_EDIT_OP,
      m_directEditKeyEvent, keyEvent, StandardKeyEvent.DIRECT_EDIT.getKeyEvent());
  }

  /**
   * Evaluates the current user input. If it matches the direct edit KeyEvent a direct edit is
   * started for the selected presentation.
   * 
   * @param keyEvent
   *          the key event which was fired
   * @return <code>true</code> if the direct edit editor was opened
   */
  @Override
  public boolean keyPressed(KeyEvent keyEvent)
  {
    // open editor, determine presentation to edit
    if (canStartDirectEditByKeyboard(keyEvent))
    {
      // The keyboard path passes no mouse event and relies on startDirectEdit to accept exactly
      // one selected presentation.
      return startDirectEdit(getSelectedPresentations(), null);
    }
    else
    {
      return false;
    }
  }

  /**
   * Evaluates the current user input. When a mouse button is pressed it will remember the selected
   * presentation which was hit by the HitTest with cause DIRECT_EDIT. This is used by the mouse
   * released handler to determine whether a direct edit has to be opened.
   * 
   * @param mouseEvent
   *          the mouse event which was fired
   * @return false
   */
  @Override
  public boolean mousePressed(DesignerMouseEvent mouseEvent)
  {
    mouseEvent.forceHitTestPresentationToEdit();
    Presentation hitTestResult = mouseEvent.getPresentationToEdit(HitTestCause.DIRECT_EDIT);

    // reset the remembered presentation if nothing was hit
    if (hitTestResult == null)
    {
      m_selectedPresentation = null;
    }

    // remember the selected presentation and look at it in mouseReleased
    if (
      (hitTestResult != null)
      && (hitTestResult.isSelected()))
    {
      // A hit that is not selected leaves the earlier value untouched; only a miss clears it.
      m_selectedPresentation = hitTestResult;
    }

    // The press is never consumed, so other interactions still receive it.
    return false;
  }

  /**
   * Opens the direct edit editor.
   * 
   * @param mouseEvent
   *          the mouse event which was fired
   * @return <code>true</code> if the editor was opened
   */
  @Override
  public boolean mouseReleased(DesignerMouseEvent mouseEvent)
  {
    if (canStartDirectEditByMouse(mouseEvent))
    {
      // m_selectedPresentation was just set by canStartDirectEditByMouse and is the same instance
      // as at press time.
      return startDirectEdit(new Presentation[] { m_selectedPresentation}, mouseEvent);
    }

    return false;
  }

  /**
   * Asks if a direct edit begin was triggered with the keyboard.
   */
  protected boolean canStartDirectEditByKeyboard(KeyEvent event)
  {
    return matchesKeyEvent(m_directEditKeyEvent, event);
  }

  /**
   * Determines whether a direct edit can be started by an specific mouse event. A direct edit will
   * be started if a presentation was pressed and then released as long as the mouse stays inside
   * this presentation.
   * 
   * @return true if a direct edit should start
   */
  protected boolean canStartDirectEditByMouse(DesignerMouseEvent mouseEvent)
  {
    // do not allow direct edit if the mouse was dragged by the user
    if (mouseEvent.getMouseDragged())
      return false;

    // keep the last selected direct edit editor
    Presentation lastPresentation = m_selectedPresentation;

    // evaluate the hit test of the current mouse event
    mouseEvent.forceHitTestPresentationToEdit();
    // From here the field holds the release-time hit instead of the pressed one, which survives
    // only in lastPresentation. The test below opens an edit only for the very same instance
    // (identity, not equals), for no double click, for the plain left button, and once at least
    // 500 ms have passed since the last direct edit finished. For example, an edit finished at
    // 10000 ms blocks a release at 10400 ms and allows one at 10500 ms.
    m_selectedPresentation = mouseEvent.getPresentationToEdit(HitTestCause.DIRECT_EDIT);

    // open when the same direct edit editor is hit as in pressed
    if (
      (m_selectedPresentation != null)
      && (lastPresentation != null)
      && (m_selectedPresentation == lastPresentation)
      && !(mouseEvent.isDoubleClick())
      && (isOnlyLeftButtonPressed(mouseEvent))
      // we need a pause as respite for pressing _directly_ another one DirectEdit
      && (getDesignerPane().getDirectEditController().getTimeWhenDirectEditWasLastFinished()
          + 500 <= System.currentTimeMillis()))
      return true;
    else
      return false;
  }

  /**
   * @param mouseEvent
   * @return true if the modifiers of the event are exactly the left mouse button
   */
  protected boolean isOnlyLeftButtonPressed(DesignerMouseEvent mouseEvent)
  {
    // This is an exact comparison, so any extra modifier such as Shift or Ctrl, or a second
    // button, makes it false.
    return (MouseEvent.BUTTON1_MASK == mouseEvent.getModifiers());
  }

  /**
   * Starts a direct edit for an array of presentations. Currently only one presentation is
   * supported. Every other setup is not allowed to open a direct edit.
   * 
   * @param presentations
   *          an array of presentations which hold the edit parts
   * @return <code>true</code> if the editor was opened
   */
  private boolean startDirectEdit(Presentation[] presentations, DesignerMouseEvent event)
  {
    // A null array, an empty one or one with several presentations never opens an editor. A
    // keyboard trigger with no selection or a multiple selection therefore does nothing.
    if (
      (presentations != null)
      && (presentations.length == 1))
    {
      // TODO open max direct edit editor from the sender (may depend on the
      // pressed mouse key)?
      return getDesignerPane().getDirectEditController().startDirectEdit(
        presentations[0], false, event);
    }

    return false;
  }

  /**
   * Resets the remember presentation which is edited by a direct edit action. If a lanes selection
   * was changed it can be assumed that no direct edit handler shall be opened.
   */
  @Override
  public boolean lanesSelectionChanged(LaneSelectionChangeEvent event)
  {
    // Only a lane selection of the event's orientation clears the remembered presentation;
    // otherwise it is kept and false is returned.
    if (0 < getDesignerDocument().getLaneController().getSelectedLanesCount(event.getLaneOrientation()))
    {
      m_selectedPresentation = null;
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Internal enumeration for the DirectEdit operation.
   */
  public final static class DirectEditOperation implements IInteractionKeyOperation
  {

    /**
     * Singleton - there is only one global DirectEditOperation.
     */
    private DirectEditOperation()
    {
    }

    /**
     * Represents the EnumDirectEditOperation.
     */
    public final static DirectEditOperation DIRECT_EDIT_OP = new DirectEditOperation();

  }

}
