/*
 * Wraps one occurrence or attribute occurrence so the designer's copy-format tool can read its
 * formatting, apply formatting taken from another element, and undo that. copyFormats saves the
 * current formatting as undo data before applying a filtered clone of the incoming properties.
 * After formatting is applied or undone, the model adapts the size of the owning object
 * occurrence. The wrapped object is the only state and is fixed at construction.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOccOrAttrOcc;
import com.quadetro.aris.common.ADebug;

public class ACopyFormatHandler implements ICopyFormatHandler {
    private final AOccOrAttrOcc m_arisObject;

    public ACopyFormatHandler(AOccOrAttrOcc arisObject) {
        this.m_arisObject = arisObject;
    }

    public boolean canBeSource() {
        return this.m_arisObject.canBeSourceForCopyFormats();
    }

    public ICopyFormatProperties getFormattings() {
        AOccOrAttrOcc occ = this.m_arisObject;
        return occ.getCopyFormattings();
    }

    public IHandlerUndoData copyFormats(ICopyFormatProperties copyData) {
        // The snapshot is taken before anything changes, so undo restores the earlier formatting.
        ACopyFormatProperties undoCopyProps = (ACopyFormatProperties) getFormattings();
        undoCopyProps.setIsForUndo(true);
        IHandlerUndoData undoData = new HandlerUndoData(undoCopyProps);
        ACopyFormatProperties applyProps = (ACopyFormatProperties) copyData;
        // Filtering works on a clone, so the caller's copyData is not changed by it; a null result
        // skips both applying and resizing.
        ACopyFormatProperties applyProps2 = this.m_arisObject.getCopyFormatPropertiesFiltered(applyProps.clone());
        if (applyProps2 != null) {
            this.m_arisObject.applyCopyFormattings(applyProps2, false);
            adaptObjOccSize();
        }
        // Presentations are synchronized even when filtering left nothing to apply.
        ADesignerClientHelper.synchronizePresentations(this.m_arisObject);
        return undoData;
    }

    /**
     * An attribute occurrence hands resizing to the occurrence returned by getOcc; any other type
     * fails the assert.
     */
    private void adaptObjOccSize() {
        AHasUnion hasUnion = null;
        if (this.m_arisObject instanceof AHasUnion) {
            hasUnion = (AHasUnion) this.m_arisObject;
        } else if ((Object) this.m_arisObject instanceof AAttrOcc) {
            hasUnion = ((AAttrOcc) (Object) this.m_arisObject).getOcc();
        }
        ADebug.Assert(hasUnion != null);
        hasUnion.getModel().adaptObjOccSize(hasUnion);
    }

    public void undoCopyFormats(IHandlerUndoData undoData) {
        ACopyFormatProperties undoProps = (ACopyFormatProperties) undoData.getUndoData();
        // The saved properties are applied without filtering, and presentations are not
        // synchronized here.
        this.m_arisObject.applyCopyFormattings(undoProps, false);
        adaptObjOccSize();
    }

    public boolean canUndoCopyFormattings() {
        return true;
    }

    /**
     * Only attribute occurrences are ignored as child targets.
     */
    public boolean isElementToIgnoreAsChildTarget() {
        if ((Object) this.m_arisObject instanceof AAttrOcc) {
            return true;
        }
        return false;
    }
}
