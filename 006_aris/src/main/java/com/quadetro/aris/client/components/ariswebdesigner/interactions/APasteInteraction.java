/*
 * Pastes objects in the web designer with a preview. Pastes do not count as changing while the
 * model's special read-only mode reports the operation enabled. When the only pasted object is an
 * attribute of a BPMN pool or lane occurrence, each preview pass lets the base class place it
 * first. It then snaps the object onto the container's header strip while the mouse is inside that
 * strip, and keeps the earlier bounds in a field so they can be restored when the mouse leaves.
 */
package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;

import java.awt.Dimension;
import java.awt.Rectangle;

public class APasteInteraction extends DefaultPasteInteraction {

    private final AWebDesignerTabItem m_designerTabItem;
    /**
     * Preview bounds saved before the first snap to the header, or null while no snap is in
     * effect, so they are saved only once per snap and restored only once.
     */
    private Rectangle m_originalBoundsForBPMNNameOfLaneOrPool = null;

    public APasteInteraction(AWebDesignerTabItem tabItem) {
        m_designerTabItem = tabItem;
    }

    public boolean isChangingInteraction() {
        if (m_designerTabItem.getModel().isSpecialReadonlyModeActiveAndOperationIsEnabled(0)) {
            return false;
        }
        return super.isChangingInteraction();
    }

    /**
     * Positions must be set up before the BPMN adjustment overwrites the first preview rectangle,
     * and that adjustment must finish before drawing.
     */
    protected void drawPreviewOfPasteObjects() {
        super.initPositionOfPasteObjectsForPreview();
        adaptBPMNNameAttributesOfPoolsOrLanes();

        drawPreview();
    }

    /**
     * Special handling for pasting the name of a BPMN pool or lane.
     */
    private void adaptBPMNNameAttributesOfPoolsOrLanes() {
        if (isPasteOfBPMNPoolOrLaneNameFromAttrTable()) {
            APresentationFactory.ABaseDesignerContainerConversionHandler.MyGenericPasteObject myPasteObject = (APresentationFactory.ABaseDesignerContainerConversionHandler.MyGenericPasteObject) getPasteObjects()[0];

            // The header starts at the container's top-left corner. For left-to-right it is 150
            // wide and as tall as the container, otherwise as wide as the container and 100 tall,
            // e.g. a 600x400 lane at (10,20) left-to-right gives (10,20,150,400).
            Dimension laneSize = new Dimension(150, (int)(((AObjOcc)(myPasteObject.m_parent)).getBoundingBox().getHeight()));
            if (!isBPMNContainerLTR((AObjOcc)(myPasteObject.m_parent)))
                laneSize = new Dimension((int)(((AObjOcc)(myPasteObject.m_parent)).getBoundingBox().getWidth()), 100);

            Rectangle nameRect = new Rectangle(((AObjOcc)(myPasteObject.m_parent)).getBoundingBox().getLocation(), laneSize);
            // With no mouse point yet, the else branch runs, so the first preview already sits on
            // the header.
            if (m_mousePoint != null && !nameRect.contains(m_mousePoint)) {
                if (m_originalBoundsForBPMNNameOfLaneOrPool != null) { // reset pasteName position
                    getPreviewRects()[0] = m_originalBoundsForBPMNNameOfLaneOrPool;
                    myPasteObject.m_boundingBox = m_originalBoundsForBPMNNameOfLaneOrPool;
                    m_originalBoundsForBPMNNameOfLaneOrPool = null;
                }
            }

            else { // shift name on top of Header
                if (m_originalBoundsForBPMNNameOfLaneOrPool == null) {
                    m_originalBoundsForBPMNNameOfLaneOrPool = getPreviewRects()[0];
                }
                getPreviewRects()[0] = nameRect;
                myPasteObject.m_boundingBox = nameRect;
            }

            // Cleared and rebuilt from the changed bounding box so the preview area follows the
            // snap or the restore.
            m_allPasteObjectsRect = null;
            super.initAllPasteObjectsRect(getPasteObjects());
            super.calculatePreviewRect(); // recalculates the area where the preview is Drawn
        }
    }

    /**
     * Special handling for pasting the name of a BPMN pool or lane.
     */
    protected Rectangle calculatePreviewRect() {
        Rectangle previewRect = super.calculatePreviewRect();

        if (isPasteOfBPMNPoolOrLaneNameFromAttrTable()) {
            // A width of 150 or a height of 100 is taken to mean the preview sits on the header
            // strip, so the first preview rectangle is returned instead.
            if ((previewRect.getWidth() == 150.0) || (previewRect.getHeight() == 100.0)) {
                previewRect = getPreviewRects()[0];
            }
        }
        return previewRect;
    }

    /**
     * Checks whether the only paste object is the name of a BPMN pool or lane.
     */
    private boolean isPasteOfBPMNPoolOrLaneNameFromAttrTable() {
        // Multi-object pastes are excluded, so the header handling only ever touches index 0 of a
        // single-object paste.
        if (getPasteObjects().length != 1) {
            return false;
        }
        IPasteObject pasteObject = getPasteObjects()[0];
        if (pasteObject instanceof APresentationFactory.ABaseDesignerContainerConversionHandler.MyGenericPasteObject) {
            APresentationFactory.ABaseDesignerContainerConversionHandler.MyGenericPasteObject myPasteObject = (APresentationFactory.ABaseDesignerContainerConversionHandler.MyGenericPasteObject) pasteObject;
            // The attribute type number must be 1 and the parent an object occurrence; the BPMN
            // helper then checks for pool or lane.
            if ((myPasteObject.m_attrTypeNum == 1) && (myPasteObject.m_parent instanceof AObjOcc)) {
                if (ABPMNHelper.getBPMNHelper((AObjOcc) myPasteObject.m_parent).isPoolOrLane(myPasteObject.m_parent))
                    return true;
            }
        }
        return false;
    }

    private boolean isBPMNContainerLTR(AObjOcc poolOrLaneOcc) {
        return ABPMNClientHelper.getBPMNHelper((IDesignerHasUnion) poolOrLaneOcc).isLeftToRightOrientation(poolOrLaneOcc);
    }
}
