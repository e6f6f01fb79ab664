/*
 * Gives static access to the BPMN-related operations of AMacroDesigner: presentation lookup,
 * embedded objects, pasting occurrences, default symbol size and connection checks. Each method
 * forwards its arguments unchanged to the designer instance passed in and returns its result. Any
 * AMacroException raised by the designer propagates to the caller.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;

import java.awt.Dimension;
import java.awt.Point;

public class AMacroBPMNHelper {
    
    public static Presentation getPresention(AMacroDesigner designer, IModel model, IOcc cxn) throws AMacroException {
        return designer.getPresention(model, cxn);
    }
    
    public static IOcc[] getEmbeddedObjects(AMacroDesigner designer, IModel model, IOcc occ) throws AMacroException {
        return designer.getBPMNEmbeddedObjects(model, occ);
    }
    
    /**
     * The offset and paste mode go straight to the designer; the returned array is the designer's
     * result for the pasted occurrences.
     */
    public static IOcc[] pasteOccs(AMacroDesigner designer, IModel model, IOcc[] occs, Point offset, APasteMode targetPasteMode) throws AMacroException {
        return designer.pasteOccs(model, occs, offset, targetPasteMode);
    }
    
    public static Dimension getDefaultSize(AMacroDesigner designer, IModel model, IObjOcc occ) throws AMacroException {
        return designer.getDefaultSize(model, occ);
    }
    
    /**
     * The three int arguments are handed on positionally to the designer's own connection check.
     */
    public static boolean isConnectionAllowed(AMacroDesigner designer, IModel model, int typeNum, int definitionID, int owningActionObjectId) throws AMacroException {
        return designer.isConnectionAllowed(model, typeNum, definitionID, owningActionObjectId);
    }
}
