/*
 * Reacts to mouse presses on a node's expand area in the designer. A press looks up the
 * presentation hit under the EXPAND_NODES cause and, when that is a node, passes the event and the
 * frame to the node's draw handler, whose answer becomes the result. A release finishes the
 * interaction only if it is active.
 */
package com.quadetro.aris.client.components.bodesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.HitTestCauseEx;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;

public class AExpandNodeInteraction extends DefaultBaseInteraction {

    private final ADesignerFrame m_designerFrame;

    public AExpandNodeInteraction(ADesignerFrame frame) {
        m_designerFrame = frame;
    }

    private ADesignerFrame getFrame() {
        return m_designerFrame;
    }

    public boolean mousePressed(DesignerMouseEvent event) {
        final Presentation hitPres = event.getPresentationAt(HitTestCauseEx.EXPAND_NODES);

        if (hitPres instanceof NodePresentation) {
            // getPresentationHandler casts the draw handler, so every node presentation hit here
            // must use an APresentationHandler, or a ClassCastException is thrown.
            return getPresentationHandler(hitPres).mouseClicked(event, getFrame());
        }
        return false;
    }

    private static APresentationHandler getPresentationHandler(Presentation pres) {
        return (APresentationHandler) pres.getDrawHandler();
    }

    public boolean isChangingInteraction() {
        return false;
    }

    /**
     * Returns true only after finishing an active interaction, and returns false without acting
     * otherwise.
     */
    public boolean mouseReleased(DesignerMouseEvent event) {
        if (isActive()) {
            finish();
            return true;
        }
        return false;
    }

}
