/*
 * Runs one in-place edit of a presentation. startDirectEdit asks the presentation's handler for
 * the editable item, its current value and an editor, then shows the editor's component in the
 * popup layer and listens for the presentation being deleted. finish or cancel ends the edit
 * through finished, which issues a command only when a non-null, changed value was entered. It
 * then calls destroy, which unregisters the listener and removes the component. Nulling the pane
 * reference turns later ends into no-ops.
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

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

public final class DirectEditField extends PresentationListenerAdapter {

	/**
	 * Set by startDirectEdit and nulled by destroy, so presentationDeleted stops matching once the
	 * edit is over.
	 */
	private Presentation m_presentation;
    private DesignerPane m_designerPane;
    private boolean m_bCanceled;
    /**
     * Set at the start of finished so a deletion event arriving during or after the end does not
     * cancel again.
     */
    private boolean m_bFinished;
    private IDirectEditableItem m_itemToEdit;
    private JComponent m_panel;
    private IDirectEditValue m_originalValue;
    private IDirectEditEditor m_editor;

    public boolean startDirectEdit(Presentation presentation, boolean bDirectFromKey, final DesignerMouseEvent direct) {
        if (presentation == null) {
            ADebug.SoftAssert(false, "Parameter darf nicht null sein!");
            return false;
        }
        m_presentation = presentation;
		m_designerPane = m_presentation.getDesignerPane();
        // A key-started edit passes no mouse event, so the handler chooses the item without a
        // pointer position.
        m_itemToEdit = getDirectEditHandler().getEditableItem(bDirectFromKey ? (DesignerMouseEvent) null : direct);
        if (m_itemToEdit == null) {
            return false;
        }
        m_bCanceled = false;
        m_bFinished = false;
        // Snapshot taken before editing; finished compares against it to skip the command when
        // nothing changed.
        m_originalValue = getDirectEditHandler().getValue(m_itemToEdit);
        m_editor = getDirectEditHandler().getEditor(m_itemToEdit, bDirectFromKey);
        // On refusal nothing has been registered yet, so there is no listener or component to
        // remove.
        if (!m_editor.startDirectEdit(m_designerPane, bDirectFromKey, direct)) {
        	return false;
        }
        m_panel = m_editor.getComponent();
        getDesignerPane().getDesignerDocument().addPresentationListener(this);
        getDesignerPane().getDirectEditController().directEditStarted(this);
        getDesignerPane().getDesignerFrame().addComponent(m_panel, JLayeredPane.POPUP_LAYER);
        m_panel.repaint();
        m_panel.requestFocus();
        return true;
    }
    
	public void presentationDeleted(Presentation presentation) {
        // Only deletion of the edited presentation, and only before finishing, cancels the edit.
        if (!m_bFinished && presentation == m_presentation) {
            cancel();
        }
    }

    private void finished() {
        m_bFinished = true;
        // destroy nulls both references, so a second end reaches this branch and only logs.
        if (m_designerPane == null || m_presentation == null) {
            ADebug.println("DirectEditField - Focus mehrmals verloren???");
        } else {
            if (!isCanceled()) {
            	final IDirectEditValue value = m_editor.getValue();
            	if (value != null) {
            		// Equality is the value type's equals; an unchanged value issues no command.
            		if (!value.equals(m_originalValue)) {
            			m_presentation.getDesignerDocument().getCommandHandler().directEdit(m_presentation, m_itemToEdit, value);
            		}
            	}
            }
            destroy();
        }
    }

    private void destroy() {
        // The local copy keeps the pane reachable for removing the component after m_designerPane
        // is nulled below.
        DesignerPane designerPane = getDesignerPane();
        if (designerPane == null) {
            return;
        } 
        getDesignerPane().getDesignerDocument().removePresentationListener(this);
        m_editor.destroy(isCanceled());
        m_designerPane.getDirectEditController().directEditFinished(this);
        m_designerPane = null;
        m_presentation = null;
        m_panel.setVisible(false);
        designerPane.getDesignerFrame().removeComponent(m_panel);
    }

    public boolean isCanceled() {
        return m_bCanceled;
    }

    public void cancel() {
        m_bCanceled = true;
        DesignerPane designerPane = getDesignerPane();
        // While the document is closing, only the flag is set and the editor is left undestroyed.
        if (designerPane == null || designerPane.getDesignerDocument().isClosing()) {
            return;
        }
        else {
            finished();
            designerPane.setFocus();
        } 
    }

    public void finish() {
        // Clears any earlier cancel flag so finished commits the edited value.
        m_bCanceled = false;
        DesignerPane designerPane = getDesignerPane();
        if (designerPane == null) {
            return;
        }
        else {
            finished();
            designerPane.setFocus();
        }
    }

    private DesignerPane getDesignerPane() {
        return m_designerPane;
    }

    private IDirectEditHandler getDirectEditHandler() {
        // Needs m_presentation assigned, which startDirectEdit does before its first call here.
        return m_presentation.getDirectEditHandler();
    }
}
