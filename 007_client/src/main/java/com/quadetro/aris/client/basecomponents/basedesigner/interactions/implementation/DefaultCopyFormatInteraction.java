package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ICopyFormatInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionCallbackForCopyFormat;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ISelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * Default implementation of the copy format handler which uses the CopyFormatHandler.<br>
 * This implementation activates the copy format handler and selects the cursor.<br>
 * When the mouse is pressed while the interaction is active, the selection is delegated to the SelectInteraction. When the selection
 * is finished, the stored formatting is copied to the selected elements. While the control key is held down, further elements can be
 * formatted.
 */
public class DefaultCopyFormatInteraction extends DefaultBaseInteraction implements ICopyFormatInteraction, IInteractionCallbackForCopyFormat {
	/**
	 * Temporary property key holding the copied formatting. While it is null, no formats are
	 * applied and getCursor returns null.
	 */
	public final static String keyPropertiesCopyFormats= "CopyFormat";
    /**
     * Set when a press hands the selection over to the select interaction. selectionFinished
     * applies formats only while this is set.
     */
    private boolean m_isInteractionActiveAndDelegatedToSelection = false;

	/**
	 * Activates the copy format interaction which will be delegated to the SelectInteraction.
	 */
	public void activate() {
        getInteractionController().setActiveInteraction(this);
	}
	
	/**
	 * Deactivates the copy format interaction.
	 */
	public void deactivate() {
        // The active interaction is cleared first, then the controller's copy format mode is
        // cancelled.
        getInteractionController().setActiveInteraction(null);
        getInteractionController().cancelCopyFormatInteraction();
	}

	/**
	 * Stores the formatting properties of the presentation in the selection.
	 */
	public void setCopyFormatPropertiesFromSelectedPresentation() {
		// Requires a non-empty selection; with several selected, only the first is read.
		// isCopyFormattingsFromSelectedPresentationAllowed checks for exactly one source-capable
		// presentation.
		ICopyFormatProperties copyFormatProperties  = getSelectedPresentations()[0].getCopyFormatHandler().getFormattings();
		getDesignerDocument().getEnvironmentController().getPropertyManager()
				.setTemporaryProperty(keyPropertiesCopyFormats,copyFormatProperties);
	}

    @Override
    public void selectionFinished(DesignerMouseEvent e) {
        // A null event is ignored and the interaction stays as it is.
        if (e == null) {
            return;
        }

        // the formatting to copy isn't null and the selection was delegated by this interaction
        if (getDesignerDocument().getEnvironmentController().getPropertyManager().getTemporaryProperty(keyPropertiesCopyFormats) != null && m_isInteractionActiveAndDelegatedToSelection) {
            // Cleared before copying, so each delegated press applies the formats at most once.
            m_isInteractionActiveAndDelegatedToSelection = false;

            // This interaction is made active again before the formats are applied.
            activate();
            copyFormatsToTheSelectedPresentations();

            // While Ctrl is held the interaction stays open for further targets.
            if (!e.isControlDown()) {
                finishCopyFormat(e);
            }
        }
    }

    /**
     * Finishes this interaction
     * @param e Designer mouse event
     */
    private void finishCopyFormat(EventObject e) {

        // Passing null ends the delegation to the select interaction. The cast requires a
        // DesignerMouseEvent.
        setCallbackInteraction(null, (DesignerMouseEvent) e);
        getInteractionController().cancelCopyFormatInteraction();
        finish();
    }

	/**
	 * Checks if copy formattings is allowed from the selected presentation
	 * @return <code>true</code> if copy formattings from the selected presentation is allowed, <code>false</code> if not
	 */
	public boolean isCopyFormattingsFromSelectedPresentationAllowed() {
		Presentation[] oPresentations = getSelectedPresentations();
		
		// Only a single selection can be a source; zero or several selected gives false.
		if  (   (oPresentations.length == 1) ? oPresentations[0].getCopyFormatHandler().canBeSource() : false )
			return true;
		else
			return false;
	}

    /**
     * Called when a mouse button is pressed
     * @param e Designer mouse event
     * @return <code>true</code> if the event is consumed
     */
    @Override
	public boolean mousePressed(DesignerMouseEvent e) {

        // return if the copy format interaction isn't active
        if (!isActive()) {
            return false;
        }

        // deselect all objects
        getDesignerDocument().getSelectionController().setSelection(getDesignerDocument().getSelectionController().getSelectedPresentations(), false);

        // Must be set before delegating, or selectionFinished will ignore the result.
        m_isInteractionActiveAndDelegatedToSelection = true;
        setCallbackInteraction(this, e);
        return true;
	}

    private void setCallbackInteraction(IInteractionCallbackForCopyFormat callbackInterface, DesignerMouseEvent e) {
        // delegate copy format interaction to the select interaction
        ISelectInteraction interaction = (ISelectInteraction) getInteractionController().getInteraction(ISelectInteraction.class);
        
        interaction.setCallbackInteraction(callbackInterface == null ? null : this, e);
    }

    /**
     * Called when a keyboard key is pressed
     * @param e Key event
     * @return <code>true</code> if the event was consumed/handled
     */
    @Override
	public boolean keyPressed(KeyEvent e) {
        return super.keyPressed(e);
    }

	/**
	 * Copies all formatting attributes to the selection.
	 */
	private void copyFormatsToTheSelectedPresentations() {
		Presentation[] pres = getDesignerDocument().getSelectionController().getSelectedPresentations();
		// With an empty selection nothing is copied.
		if (pres.length > 0) {
            final ICopyFormatProperties formats= (ICopyFormatProperties)
                    getDesignerDocument().getEnvironmentController().getPropertyManager().getTemporaryProperty(keyPropertiesCopyFormats);
			getDesignerDocument().getCommandHandler().copyFormats(formats, pres);
		}
	}

    /**
     * Called when a mouse button is released. If the primary mouse button is released and the control button is pressed nothing will happen.
     * Otherwise the copy format interaction is finished.
     * @param e Designer mouse event
     * @return <code>true</code> if the event is consumed
     */
    @Override
	public boolean mouseReleased(DesignerMouseEvent e) {

        // return if the copy format interaction isn't active
        if (!isActive()) {
            return false;
        }

        // Only a left-button release with Ctrl held keeps the interaction running. Any other
        // release finishes it and drops the delegation flag.
        if (!e.isLeftButtonPressed()  || !e.isControlDown()) {
            finishCopyFormat(e);
            m_isInteractionActiveAndDelegatedToSelection = false;
        }

        return true;
	}

    @Override
	public Cursor getCursor(Point directValue, int intValue) {
        // return if there aren't any copy format properties set or another interaction is active
        if  (getDesignerDocument().getEnvironmentController().getPropertyManager().getTemporaryProperty(keyPropertiesCopyFormats) == null ||
                (getInteractionController().getActiveInteraction() != null && !getInteractionController().getActiveInteraction().equals(this)))
            return null;

        // Querying the cursor has a side effect: it marks this interaction active.
        if (!isActive()) {
            this.setActive();
        }
	
		Presentation tmpPresentation= getDesignerDocument().getEditController().getEditablePresentationAt(directValue, HitTestCause.SELECT_PRESENTATIONS);
		
		if  (tmpPresentation != null) {
			// Presentations that cannot be a source get the same cursor as empty space.
			if  (tmpPresentation.getCopyFormatHandler().canBeSource())
				return DesignerCursors.getCursor(26);
			else
				return DesignerCursors.getCursor(27);
		}
		else {
			return DesignerCursors.getCursor(27);
		}    
	}
}
