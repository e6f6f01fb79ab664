/*
 * Builds the two parts of an association class inside one handler's presentation. It starts from
 * the handler's presentation element and finds the association line, then from that line the class
 * node. It asks the designer component to create a presentation for each and embeds both in the
 * handler's presentation. If any link in that chain is missing, it returns without embedding
 * anything.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

class AssociationClassHelper {
    private AssociationClassHelper() {
    }

    static void initAssociationClassPresentations(UmlPresentationElementHandler handler) {
        final IUmlEdgePresentationElement lineElementOfAssociationClass = UmlAssociationUtilities.getLineElementOfAssociationClass(handler.getPresentationElement());
        // A null line means the handler's element is not an association class, so the assertion
        // reports it and nothing is embedded.
        if (lineElementOfAssociationClass == null) {
            ADebug.Assert(false, "Mit Handler verknüpftes Presentationselement stellt keine Assoziationsklasse dar!");
            return;
        }

        final IUmlNodePresentationElement classElementOfAssociationClass = UmlAssociationUtilities.getClassElementOfAssociationClass(lineElementOfAssociationClass);

        if (classElementOfAssociationClass == null) {
            return; // Failsave
        }

        final Presentation presentation = handler.getPresentation();
        final UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(presentation);

        if (designerComponent == null) {
            return; // Failsave
        }

        // Presentations are created only after every lookup has succeeded, so an early return
        // never leaves a half-built pair.
        final Presentation classPresentation = designerComponent.createPresentation(classElementOfAssociationClass);
        final Presentation linePresentation = designerComponent.createPresentation(lineElementOfAssociationClass);

        presentation.addEmbeddedPresentation(classPresentation);
        presentation.addEmbeddedPresentation(linePresentation);

        // Both presentations are added first and resorted only once, so the resort works on the
        // complete list.
        presentation.resortEmbeddedPresentations();
    }
}
