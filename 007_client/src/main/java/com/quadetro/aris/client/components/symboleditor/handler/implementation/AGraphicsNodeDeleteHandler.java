/*
 * Deletes a graphics node while keeping the document's list of AMF primitive editors in step.
 * deleted() runs the default delete, removes the node's editor from that list and returns a
 * three-slot undo array: base undo data, the removed editor and its index. undoDeleted() replays
 * the base undo from slot 0, then reinserts the editor at the recorded index. This relies on the
 * list being as it was right after the delete.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFPrimitiveEditor;

import java.util.List;

public class AGraphicsNodeDeleteHandler extends DefaultNodeDeleteHandler {

    public AGraphicsNodeDeleteHandler(NodePresentation nodePresentation) {
        super(nodePresentation);
    }

    public void undoDeleted(final IHandlerUndoData undoData) {

        // Expects the array layout produced by deleted() here or by the inner-bounds subclass.
        Object[] undoArray = (Object[]) undoData.getUndoData();

        super.undoDeleted((IHandlerUndoData) undoArray[0]);

        IAAMFPrimitiveEditor amfPrimEditor = (IAAMFPrimitiveEditor) undoArray[1];
        int index = ((Integer) undoArray[2]).intValue();

        AGraphicsDocumentMetaInfoHandler metaHandler =
                (AGraphicsDocumentMetaInfoHandler) getNodePresentation().getDesignerDocument().getMetaInfoHandler();

        // Inserting at the saved index restores the original order. For example, an editor c
        // removed from index 2 of [a, b, c, d] goes back between b and d.
        metaHandler.getAMFEditor().getAMFPrimitiveEditorList().add(index, (AAMFObjectEditor) amfPrimEditor);
    }

    public IHandlerUndoData deleted() {
        // The default delete runs first, and its undo data goes into slot 0 of the array.
        IHandlerUndoData result = super.deleted();

        AGraphicsDocumentMetaInfoHandler docMetaInfoHandler =
                (AGraphicsDocumentMetaInfoHandler) getNodePresentation().getDesignerDocument().getMetaInfoHandler();

        final AArisMetafileEditor arisMetaFileEditor = docMetaInfoHandler.getAMFEditor();

        AAMFObjectEditor primitiveEditor =
                ((AGraphicsNativeDataHandler)super.getNodePresentation().getNativeDataHandler()).getAMFObjectEditor();

        // now remove the AAMFObjectEditor
        final List<AAMFObjectEditor> primitiveEditorList = arisMetaFileEditor.getAMFPrimitiveEditorList();
        // The index is taken before removal, because removing shifts later entries. remove(Object)
        // drops the first equal entry, which is the one indexOf found. -1 means the editor is not
        // in the document's list.
        final int removeIndex = primitiveEditorList.indexOf(primitiveEditor);
        if (removeIndex != -1) {
            primitiveEditorList.remove(primitiveEditor);
        } else {
            // The default delete has already run at this point, and this branch does not roll it
            // back.
            throw new IllegalStateException("tried to delete a non existing AMF Element");
        }

        Object[] undoArray = new Object[] {
            result,
            primitiveEditor,
            new Integer(removeIndex)
        };

        return new HandlerUndoData(undoArray);
    }
}
