/*
 * Declares in-place editing on the designer pane. It starts an edit on a presentation from a mouse
 * event, with an option to select it, and receives callbacks when a DirectEditField starts or
 * finishes. It can ask whether an edit is active, cancel or finish it, and read the time the last
 * edit finished as a long. It can also request focus and pass on a KeyEvent.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.helper.DirectEditField;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.event.KeyEvent;

public abstract interface IDirectEditController
  extends IDesignerPaneController
{
  public abstract boolean startDirectEdit(Presentation presentation, boolean bSelect, DesignerMouseEvent evt);
  
  public abstract void directEditStarted(DirectEditField directEditField, Presentation presentation);
  
  public abstract void directEditFinished(DirectEditField directEditField, Presentation presentation);
  
  public abstract boolean isDirectEditActive();
  
  public abstract void cancelDirectEdit();
  
  public abstract void finishDirectEdit();
  
  public abstract long getTimeWhenDirectEditWasLastFinished();
  
  public abstract void requestFocusAndInjectKeyEvent(KeyEvent keyEvent);
}
