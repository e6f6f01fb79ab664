/*
 * Runs one in-place edit session on a presentation. startDirectEdit asks the presentation's
 * direct-edit handler for the item, its original value and an editor. It then registers as
 * presentation listener and with the direct-edit controller, and puts the editor's component on
 * the frame's popup layer. The session ends through finish or cancel, or through cancel when the
 * edited presentation is deleted. finished submits the editor's value as a command only when not
 * canceled and different from the original, and destroy undoes the registrations. destroy nulls
 * m_designerPane and m_presentation, so later finish or cancel calls skip finished.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerAdapter;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.text.JTextComponent;

public final class DirectEditField extends PresentationListenerAdapter
{
  private Presentation m_presentation;
  private DesignerPane m_designerPane;
  private boolean m_bCanceled;

  private boolean m_bFinished;

  private IDirectEditableItem m_itemToEdit;

  private JComponent m_panel;

  private IDirectEditValue m_originalValue;
  private IDirectEditEditor m_editor;

  public boolean startDirectEdit(Presentation presentation, boolean bMethodKey, DesignerMouseEvent mouseEvent)
  {
    if (presentation == null) {
      ADebug.SoftAssert(false, "Parameter darf nicht null sein!");
      return false;
    }

    m_presentation = presentation;
    m_designerPane = m_presentation.getDesignerPane();
    // A key-triggered edit passes null instead of the mouse event; a null item makes the start
    // return false before any listener is registered.
    m_itemToEdit = getDirectEditHandler().getEditableItem(bMethodKey ? null : mouseEvent);
    if (m_itemToEdit == null)
      return false;

    m_bCanceled = m_bFinished = false;

    // Kept for the comparison in finished, so an unchanged edit issues no command.
    m_originalValue = getDirectEditHandler().getValue(m_itemToEdit);
    m_editor = getDirectEditHandler().getEditor(m_itemToEdit, bMethodKey);

    // If the editor declines, false is returned before the panel is added or any listener is
    // registered.
    if (!m_editor.startDirectEdit(m_designerPane, bMethodKey, mouseEvent))
      return false;

    m_panel = m_editor.getComponent();

    // Listening lets presentationDeleted cancel the edit when the edited presentation is removed.
    getDesignerPane().getDesignerDocument().addPresentationListener(this);

    getDesignerPane().getDirectEditController().directEditStarted(this, m_presentation);

    getDesignerPane().getDesignerFrame().addComponent(m_panel, JLayeredPane.POPUP_LAYER);

    m_panel.repaint();
    m_panel.requestFocus();

    return true;
  }

  @Override
  public void presentationDeleted(Presentation presentation)
  {
    // m_bFinished stops a session that has already ended from being cancelled again.
    if (!m_bFinished && presentation == m_presentation)
      cancel();
  }

  private void finished()
  {
    m_bFinished = true;

    // destroy nulls these fields, so a repeated call stops here.
    if (m_designerPane == null || m_presentation == null) {
      ADebug.println("DirectEditField - Focus mehrmals verloren???");
      return;
    }

    if (!isCanceled()) {
      IDirectEditValue value = m_editor.getValue();
      // Example: if the text is left as it was, equals matches m_originalValue and no command is
      // sent.
      if (value != null && !value.equals(m_originalValue))
        m_presentation.getDesignerDocument().getCommandHandler().directEdit(m_presentation, m_itemToEdit, value);
    }

    destroy();
  }

  private void destroy()
  {
    DesignerPane designerPane = getDesignerPane();
    if (designerPane == null)
      return;
    
    getDesignerPane().getDesignerDocument().removePresentationListener(this);

    // The editor learns whether the session was canceled before the controller is told it
    // finished.
    m_editor.destroy(isCanceled());
    
    m_designerPane.getDirectEditController().directEditFinished(this, m_presentation);
    // Clearing these marks the session as over; finish and cancel check the pane before calling
    // finished.
    m_designerPane = null;
    m_presentation = null;

    m_panel.setVisible(false);
    designerPane.getDesignerFrame().removeComponent(m_panel);
  }

  public boolean isCanceled()
  {
    return m_bCanceled;
  }

  public void cancel()
  {
    m_bCanceled = true;
    DesignerPane designerPane = getDesignerPane();
    // While the document is closing, cancel only sets the flag and skips teardown and refocusing.
    if (designerPane != null && !designerPane.getDesignerDocument().isClosing()) {
      finished();
      designerPane.setFocus();
    }
  }

  public void finish()
  {
    m_bCanceled = false;
    DesignerPane designerPane = getDesignerPane();
    if (designerPane != null) {
      finished();
      designerPane.setFocus();
    }
  }

  private DesignerPane getDesignerPane()
  {
    return m_designerPane;
  }

  private IDirectEditHandler getDirectEditHandler()
  {
    return m_presentation.getDirectEditHandler();
  }

  public void requestFocusAndInjectKeyEvent(KeyEvent e)
  {
    // Action keys, Enter, Escape and undefined characters are not typed into the editor.
    if (e.isActionKey() || e.getKeyChar() == KeyEvent.VK_ENTER || e.getKeyChar() == KeyEvent.VK_ESCAPE
        || !Character.isDefined(e.getKeyChar()))
      return;

    JTextComponent textEditor = m_editor.getTextEditor();
    if (textEditor != null) {
      textEditor.requestFocus();
      // With an empty selection the key is not inserted; only a selected range is replaced by the
      // typed character.
      if (textEditor.getSelectionStart() == textEditor.getSelectionEnd())
        return;

      textEditor.replaceSelection(String.valueOf(e.getKeyChar()));
    }
  }
}
