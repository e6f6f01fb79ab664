package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICopyFormatController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.CopyFormatControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;

/** Default implementation of the copy format controller interface. */
public class DefaultCopyFormatController implements ICopyFormatController {

    /** The associated designer document. */
    private final DesignerDocument m_designerDocument;

    /**
     * Constructor.
     *
     * @param designerDocument the designerDocument
     * Must not be <code>null</code>
     */
    public DefaultCopyFormatController(DesignerDocument designerDocument) {

        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" must not be 0!");

        m_designerDocument = designerDocument;
    }

    /** @see ICopyFormatController#canBeSourceForCopyFormattings */
    public boolean canBeSourceForCopyFormattings(Presentation presentation) {

        // presentation must not be null; unlike canUndoCopyFormattings there is no null check
        // here.
        return presentation.getCopyFormatHandler().canBeSource();
    }

    /** @see ICopyFormatController#canUndoCopyFormattings */
    public boolean canUndoCopyFormattings(Presentation presentation)    {

        // Only a null presentation blocks undo; such entries are skipped in
        // undoCopyFormattingsImpl.
        if (presentation == null)
            return false;

        return true;
    }

    /** @see ICopyFormatController#copyFormattings */
    public IControllerUndoData copyFormattings(ICopyFormatProperties copyFormatProperties, Presentation[] targets) {

        // Filter the properties for the targets
        copyFormatProperties =
            m_designerDocument.getMetaInfoHandler().filterTargetForCopyFormat(
                copyFormatProperties,
                targets);

        // The filter runs before this check, so it also receives null or empty targets. With no
        // targets no undo data is produced and null is returned.
        if (targets == null || targets.length <= 0)
            return null;

        ArrayList undoDataList = new ArrayList();

        copyFormatsImpl(targets, copyFormatProperties, undoDataList);

        if (0 < undoDataList.size()) {

            // Wraps the entries as CopyFormatControllerUndoData[], the type undoCopyFormattings
            // casts back to.
            return new ControllerUndoData(CopyFormatControllerUndoData.toArray(undoDataList));
        }

        else {

            return null;
        }
    }

    /**
     * Copies formats from source to the handlers of all targets.
     *
     * @param copyFormatProperties The source of the copy format
     *
     * @param targets The handlers for which the format will be copied
     *
     * @param undoData Data list in which the undo data of all executed
     * handlers will be filled.
     * Must not be 0!
     */
    private void copyFormatsImpl(
        Presentation[] targets,
        ICopyFormatProperties copyFormatProperties,
        ArrayList undoData) {

        if (targets == null || 0 == targets.length)
            return;

        for (int i = 0; i < targets.length; ++i) {

            Presentation presentation = targets[i];

            // One undo entry is stored per target even when the handler returns null undo data, so
            // the list is non-empty whenever targets are.
            IHandlerUndoData handlerUndoData =
                presentation.getCopyFormatHandler().copyFormats(copyFormatProperties);

            CopyFormatControllerUndoData controllerUndoData =
                new CopyFormatControllerUndoData(presentation, handlerUndoData);

            undoData.add(controllerUndoData);
        }
    }

    /** @see ICopyFormatController#undoCopyFormattings */
    public void undoCopyFormattings(IControllerUndoData undoDataSet) {

        if (undoDataSet == null)
            return;

        ADebug.Assert(
            undoDataSet.getUndoData() instanceof CopyFormatControllerUndoData[],
            "Parameter \"undoData.getUndoData()\" must be of type \"CopyFormatControllerUndoData[]\"!");

        // The assertion states the expected type; any other array type makes this cast throw
        // ClassCastException.
        CopyFormatControllerUndoData[] undoData = (CopyFormatControllerUndoData[]) undoDataSet.getUndoData();

        if (0 == undoData.length)
            return;

        undoCopyFormattingsImpl(undoData);
    }

    /**
     * Undo the format copy on all handlers in the undo array.
     *
     * @param undoData All undo data sets of the handlers
     * Must not be 0!
     */
    private void undoCopyFormattingsImpl(final CopyFormatControllerUndoData[] undoData) {

        // Entries are undone in reverse of the order they were copied.
        for (int i = undoData.length - 1; i >= 0; --i) {

            CopyFormatControllerUndoData controllerUndoData = undoData[i];

            if (canUndoCopyFormattings(controllerUndoData.getPresentation())) {

                controllerUndoData.getPresentation().getCopyFormatHandler()
                        .undoCopyFormats(controllerUndoData.getUndoData());
            }
        }
    }
}
