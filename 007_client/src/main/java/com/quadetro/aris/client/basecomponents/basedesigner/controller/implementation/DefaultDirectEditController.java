/*
 * Tracks at most one active direct-edit field and tells presentation listeners when editing begins
 * and ends. startDirectEdit first finishes any running edit, then creates a new DirectEditField
 * and lets it start. The asserts expect the field to report back through directEditStarted, which
 * stores it and fires DIRECT_EDIT_STARTED, and later through directEditFinished, which clears it
 * and fires DIRECT_EDIT_FINISHED. finishDirectEdit and cancelDirectEdit only ask the active field
 * to end and rely on that callback to clear the stored field.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.helper.DirectEditField;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerNotifyData;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

public class DefaultDirectEditController implements IDirectEditController {

    /**
     * Das aktuell aktive DirectEdit-Feld oder null, wenn keins aktiv ist.
     */
    private DirectEditField m_directEditField;
    /**
     * Stays 0 until finishDirectEdit is called on an active edit; cancelDirectEdit never updates
     * it.
     */
    private long m_timeWhenDirectEditWasLastFinished = 0L;
    /**
     * One notify object is reused for both events; each fire overwrites its contents through
     * setData before passing it on.
     */
    private final PresentationListenerNotifyData m_notifyData = new PresentationListenerNotifyData();

       
    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner
     *      .controller.IDirectEditController#startDirectEdit()
     */
    public boolean startDirectEdit(Presentation presentation, boolean bSelect, DesignerMouseEvent evt) {

        // Ending the running edit first keeps the "only one active field" assert in
        // directEditStarted from failing; this also happens for a null presentation, which then
        // returns false with no edit left active.
        finishDirectEdit();

        if (null == presentation) {

            return false;

        } else {

            DirectEditField fld = new DirectEditField();
            boolean ok = fld.startDirectEdit(presentation, bSelect, evt);
            // Checks the callback contract: on success the new field has registered itself through
            // directEditStarted, and on failure no field was registered.
            ADebug.Assert(ok && m_directEditField == fld || !ok && m_directEditField == null, 
            "Member m_directEditFeld nicht richtig gesetzt!");
            return ok;
        }
    } 

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController#directEditStarted(
     *      DirectEditField, Presentation)
     */
    public void directEditStarted(DirectEditField directEditField, Presentation presentation) {

        ADebug.Assert(m_directEditField == null, "Es darf nur ein DirectEdit-Feld aktiv sein!");
        ADebug.Assert(directEditField != null, "Parameter darf nicht null sein!");
        ADebug.Assert(presentation != null, "Parameter \"presentation\" can't be NULL!");

        // Stored before firing, so listeners that call isDirectEditActive during the notification
        // already see true.
        m_directEditField = directEditField;
        fireDirectEditStarted(presentation);
    }

    /**
     * Benachrichtigt die PresentationListener, dass DirectEdit begonnen hat.
     * 
     * @param presentation Die Presentation, die direkt bearbeitet wird.
     */
    private void fireDirectEditStarted(Presentation presentation) {

        // Without a document no notification is sent, but the field stays recorded as active.
        if (null == presentation || null == presentation.getDesignerDocument()) {
            return;
        } else {
            m_notifyData.setData(IPresentationListener.PresentationNotifyKind.DIRECT_EDIT_STARTED, presentation, null, null, null, null);
            presentation.getDesignerDocument().firePresentationChanged(m_notifyData);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController#directEditFinished(
     *      DirectEditField, Presentation)
     */
    public void directEditFinished(DirectEditField directEditField, Presentation presentation) {

        ADebug.Assert(directEditField != null, "Parameter darf nicht null sein!");
        // Only the field stored by directEditStarted may report its end; a stale field would trip
        // this assert.
        ADebug.Assert(m_directEditField == directEditField, "Es darf nur das aktive DirectEdit-Feld sich beenden!");
        ADebug.Assert(presentation != null, "Parameter \"presentation\" can't be NULL!");

        // Cleared before firing, so listeners already see isDirectEditActive as false.
        m_directEditField = null;
        fireDirectEditFinished(presentation);
    }

    /**
     * Benachrichtigt die PresentationListener, dass DirectEdit fertig ist.
     * 
     * @param presentation Die Presentation, die direkt bearbeitet wird.
     */
    private void fireDirectEditFinished(Presentation presentation) {

        if (null == presentation || null == presentation.getDesignerDocument()) {
            return;
        } else {
            m_notifyData.setData(IPresentationListener.PresentationNotifyKind.DIRECT_EDIT_FINISHED, presentation, null, null, null, null);
            presentation.getDesignerDocument().firePresentationChanged(m_notifyData);
        }
    }  

    public boolean isDirectEditActive() {
        return m_directEditField != null;
    } 

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController#cancelDirectEdit()
     */
    public void cancelDirectEdit() {
        if (isDirectEditActive()) {
            m_directEditField.cancel();
        }
        // Holds only if the field called directEditFinished while cancelling.
        ADebug.Assert(m_directEditField == null, "DirectEdit wurde nicht korrekt abgebrochen");
    }  

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController#finishDirectEdit()
     */
    public void finishDirectEdit() {
        if (isDirectEditActive()) {
            // The time is taken before the field finishes, and only when an edit was actually
            // active.
            m_timeWhenDirectEditWasLastFinished = System.currentTimeMillis();
            m_directEditField.finish();
        }
        ADebug.Assert(m_directEditField == null, "DirectEdit wurde nicht korrekt abgebrochen");
    } 

    /**
     * @return Der Zeitpunkt, an dem DirectEdit das letzte mal beendet wurde.
     */
    public long getTimeWhenDirectEditWasLastFinished() {
        return m_timeWhenDirectEditWasLastFinished;
    }

    public final void requestFocusAndInjectKeyEvent(KeyEvent keyEvent) {
        // Requires an active direct edit, since the call goes straight to the stored field.
        m_directEditField.requestFocusAndInjectKeyEvent(keyEvent);
    }
}
