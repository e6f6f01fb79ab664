package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IPresentationSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDirectEditInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
 * Base class for all direct edit handler.
 * <p>
 * Direct edit interaction could be triggered by two different ways:
 * </p>
 * <ol>
 * <li>By pressing the <code>StandardKeyEvent.DIRECT_EDIT</code> key for the
 * selected element.</li>
 * <li>End user clicks again with the left mouse button on the already selected
 * element, at least 500 milliseconds after the last direct edit was finished.</li>
 * </ol>
 * <p>
 * The direct edit controller of the designer pane starts the direct editing
 * of the presentation.
 * </p>
 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDirectEditInteraction#replaceKeyEvent(IInteractionKeyOperation,
 *      KeyEvent)
 */
public class DefaultDirectEditInteraction extends DefaultBaseInteraction implements IDirectEditInteraction,
        IKeyEventListenerInteraction, IPresentationSelectionChangeListener {

    private KeyEvent m_directEditKeyEvent = StandardKeyEvent.DIRECT_EDIT.getKeyEvent();

    /**
     * Presentation that was already selected when pressed. A mouse release starts direct editing
     * only on this same instance. Cleared by a press on empty space, a selection change away from
     * it, or a lane selection.
     */
    private Presentation m_selectedPresentation = null;

    /**
     * Instantiates the direct edit handler and registers it as presentation
     * selection listener.
     * @param interactionController
     *            interaction controller of the designer
     */
    public DefaultDirectEditInteraction(IInteractionController interactionController) {

        // Registered here and removed again in dispose.
        interactionController.getDesignerPane().getDesignerDocument().getSelectionController()
                .addPresentationSelectionChangeListener(this);
    }

    public Cursor getCursor(Point graphPoint, int button) {

        Presentation presentation = getInteractionController().getLastMouseEventPresentation(
                HitTestCause.DIRECT_EDIT);

        DesignerMouseEvent lastMouseEvent = getInteractionController().getLastMouseEvent();

        // The cursor shows only for a selected node presentation whose bounding rect holds the
        // last mouse point and whose handler offers an editable item there. Non-node presentations
        // never get it.
        if (presentation != null &&
            boundingBoxContains(presentation, lastMouseEvent) &&
            isSelected(presentation) &&
            presentation.getDirectEditHandler().getEditableItem(lastMouseEvent) != null) {

            return DesignerCursors.getCursor(25);
        }

        return null;
    }

    /**
     * Returns <code>true</code> if the given designer mouse event position is
     * contained inside of the presentation bounding box.
     */
    private boolean boundingBoxContains(Presentation presentation, DesignerMouseEvent lastMouseEvent) {

        if (lastMouseEvent == null || !(presentation instanceof NodePresentation)) {
            return false;
        }

        NodePresentation np = (NodePresentation) presentation;
        return np.getBoundingRect().contains(lastMouseEvent.getPoint());
    }

    /**
     * Checks if the presentation is selected.
     * 
     * By default this method returns <code>presentation.isSelected()</code>.
     * 
     * @return <code>true</code> if the presentation is selected,
     *         <code>false</code> otherwise.
     */
    protected boolean isSelected(Presentation presentation) {

        return presentation.isSelected();
    }

    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {

        if (matchesKeyEvent(m_directEditKeyEvent, keyEvent)) {
            return new IInteractionKeyOperation[] { DirectEditOperation.DIRECT_EDIT_OP };
        } else {
            return DefaultValues.NO_INTERACTION_KEY_OPS;
        }
    }

    public void replaceKeyEvent(IInteractionKeyOperation oldOperation, KeyEvent newKeyEvent) {
        m_directEditKeyEvent = replaceKeyEvent(oldOperation, DirectEditOperation.DIRECT_EDIT_OP,
                m_directEditKeyEvent, newKeyEvent, StandardKeyEvent.DIRECT_EDIT.getKeyEvent());
    }

    @Override
    public boolean keyPressed(KeyEvent e) {
        if (canStartDirectEditByKeyboard(e)) {
            // Keyboard editing needs exactly one selected presentation; otherwise nothing starts
            // and false is returned.
            return startDirectEdit(getPresentationToEdit(), null);
        }
        return false;
    }

    @Override
    public boolean mousePressed(DesignerMouseEvent e) {

        e.forceHitTestPresentationToEdit();

        Presentation presentation = e.getPresentationToEdit(HitTestCause.DIRECT_EDIT);

        // A press on empty space disarms mouse-started editing.
        if (presentation == null) {
            m_selectedPresentation = null;
        }

        // Only a press on an already selected presentation arms the edit. The click that first
        // selects an element does not.
        if (presentation != null && presentation.isSelected()) {
            m_selectedPresentation = presentation;
        }

        // Never consumes the press, so the other interactions still receive it.
        return false;
    }

    @Override
    public boolean mouseReleased(DesignerMouseEvent e) {

        if (canStartDirectEditByMouse(e)) {
            return startDirectEdit(m_selectedPresentation, e);
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the keystroke event can trigger the direct
     * editing
     * @return <code>true</code> if the keystroke matches the static event, set
     *         to direct edit interaction.
     */
    protected boolean canStartDirectEditByKeyboard(KeyEvent e) {

        return matchesKeyEvent(m_directEditKeyEvent, e);
    }

    /**
     * Returns <code>true</code> when start DirectEdit by MouseRelease. False in
     * all other cases.
     */
    protected boolean canStartDirectEditByMouse(DesignerMouseEvent e) {

        if (e.getMouseDragged()) {
            return false;
        }

        Presentation lastSelection = m_selectedPresentation;

        // From here on the field is overwritten with the presentation hit on release.
        e.forceHitTestPresentationToEdit();

        m_selectedPresentation = e.getPresentationToEdit(HitTestCause.DIRECT_EDIT);

        if (m_selectedPresentation == null || lastSelection == null) {
            return false;
        }

        // Identity comparison: press and release must hit the same instance.
        if (m_selectedPresentation != lastSelection) {
            return false;
        }

        if (e.isDoubleClick()) {
            return false;
        }

        if (!isOnlyLeftButtonPressed(e)) {
            return false;
        }

        // 500 milliseconds after finished the last DirectEdit.
        if (getDesignerPane().getDirectEditController().getTimeWhenDirectEditWasLastFinished()
                + 500 > System.currentTimeMillis()) {
            return false;
        }

        return true;
    }

    /**
     * @return <code>true</code> if only the left button mask is associated to
     *         the event
     */
    protected boolean isOnlyLeftButtonPressed(DesignerMouseEvent e) {

        // Exact equality: any extra modifier, such as Shift or Ctrl, makes this false.
        return InputEvent.BUTTON1_MASK == e.getModifiers();
    }

    private boolean startDirectEdit(Presentation presentationToEdit, DesignerMouseEvent e) {
        if (presentationToEdit == null) {
            return false;
        }

        return getDesignerPane().getDirectEditController().startDirectEdit(
                presentationToEdit, false, e);
    }

    @Override
    public boolean lanesSelectionChanged(LaneSelectionChangeEvent evt) {

        // Any lane selected in the event's orientation drops the remembered presentation.
        if (0 < getDesignerDocument().getLaneController().getSelectedLanesCount(
                evt.getLaneOrientation())) {
            m_selectedPresentation = null;
            return true;
        }
        return false;
    }

    public void selectionChanged(PresentationSelectionChangeEvent evt) {

        // Cleared unless the single selected presentation is still the remembered one.
        if (!AUtilsHelper.safeEquals(getPresentationToEdit(), m_selectedPresentation)) {
            m_selectedPresentation = null;
        }
    }

    /**
     * @return the only presentation of {@link #getSelectedPresentations()},
     *         or <code>null</code> if not exactly one is selected
     */
    protected Presentation getPresentationToEdit() {

        Presentation[] presentations = getSelectedPresentations();

        // Zero or several selected presentations give null.
        return presentations.length == 1 ? presentations[0] : null;
    }

    @Override
    public void dispose() {
        super.dispose();

        DesignerDocument designerDocument = getDesignerDocument();
        // The null checks let dispose run when the document or its selection controller is already
        // gone.
        if (designerDocument != null) {
            ISelectionController selectionController = designerDocument.getSelectionController();
            if (selectionController != null) {
                selectionController.removePresentationSelectionChangeListener(this);
            }
        }
    }

    /**
     * Class identifying the direct edit operation.
     */
    public final static class DirectEditOperation implements IInteractionKeyOperation {

        /**
         * Direct edit operation
         */
        public final static DirectEditOperation DIRECT_EDIT_OP = new DirectEditOperation();

        private DirectEditOperation() {
            // Nothing to be done for a regular operation
        }
    }

}
