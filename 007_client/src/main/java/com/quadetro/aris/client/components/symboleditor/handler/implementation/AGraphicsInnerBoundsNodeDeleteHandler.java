/*
 * Deletes the node that stands for the explicit inner bounding box. Deleting clears that box on
 * the document's metafile editor and records the old box in a three-slot undo array laid out like
 * the parent's: base undo data, editor, list index. Undo first runs the parent's undo with that
 * array, then sets the box back as the explicit inner bounding box.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFPrimitiveEditor;

public class AGraphicsInnerBoundsNodeDeleteHandler extends AGraphicsNodeDeleteHandler {

    public AGraphicsInnerBoundsNodeDeleteHandler(final NodePresentation nodePresentation) {
        super(nodePresentation);
    }

    public IHandlerUndoData deleted() {

        // The document's meta info handler must be an AGraphicsDocumentMetaInfoHandler, or this
        // cast throws ClassCastException.
        AGraphicsDocumentMetaInfoHandler metaHandler =
            (AGraphicsDocumentMetaInfoHandler) getNodePresentation().getDesignerDocument().getMetaInfoHandler();
        AAMFRectangleEditor oldInnerBox = metaHandler.getAMFEditor().getExplizitInnerBoundingBoxEditor();

        metaHandler.getAMFEditor().setExplizitInnerBoundingBox(null);

        // Slot 0 is null because super.deleted() is not called here, and slot 2 holds index 0.
        Object[] undoArray = new Object[] {
            null,
            oldInnerBox,
            new Integer(0)
        };

        return new HandlerUndoData(undoArray);
    }

    public void undoDeleted(IHandlerUndoData undoData) {

        // The parent hands slot 0, which is null here, to DefaultNodeDeleteHandler.undoDeleted. It
        // then inserts slot 1 into the metafile's primitive editor list at index 0.
        super.undoDeleted(undoData);

        Object[] undoArrays = (Object[]) undoData.getUndoData();
        IAAMFPrimitiveEditor amfEditor = (IAAMFPrimitiveEditor) undoArrays[1];

        AGraphicsDocumentMetaInfoHandler metaHandler =
            (AGraphicsDocumentMetaInfoHandler) getNodePresentation().getDesignerDocument().getMetaInfoHandler();

        // The same editor is then restored as the explicit inner bounding box, which requires slot
        // 1 to be an AAMFRectangleEditor.
        metaHandler.getAMFEditor().setExplizitInnerBoundingBox((AAMFRectangleEditor) amfEditor);
    }
}
