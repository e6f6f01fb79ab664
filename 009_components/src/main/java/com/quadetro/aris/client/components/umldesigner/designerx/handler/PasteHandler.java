/*
 * Paste support for the UML designer that delegates to the drag-and-drop helpers. getPasteObjects
 * maps presentations to designer items and lets PasteObjectFactory build paste objects for this
 * component. paste passes those objects, together with the target bounds taken from the
 * presentation data, to DndHelper.paste and returns its results unchanged.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DndHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.PasteObjectFactory;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

public final class PasteHandler implements IPasteHandler {

    private final UmlDesignerComponent m_designerComponent;

    public PasteHandler(UmlDesignerComponent designerComponent) {
        // The component is used by both operations, so it must be present from construction on.
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
        m_designerComponent = designerComponent;
    }

    @Override
    public final PasteResult[] paste(IPasteObject[] pasteObjects, IPastePresentationsData presentationData) {
        // The bounds array is passed on as is; pairing each bound with a paste object is left to
        // DndHelper.paste.
        final Rectangle[] bounds = presentationData.getBounds();
        return DndHelper.paste(getDesignerComponent(), pasteObjects, bounds);
    }

    @Override
    public IPasteObject[] getPasteObjects(Presentation[] presentations) {
        // Presentations are first turned into designer items, the same mapping used when building
        // drag transferables.
        return PasteObjectFactory.createPasteObjects(getDesignerComponent(),
                UmlDesignerUtilities.getPresentationItems(presentations));
    }

    /**
     * Package-visible, so the component reached by both operations can be checked from within the
     * package.
     */
    final UmlDesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }
}
