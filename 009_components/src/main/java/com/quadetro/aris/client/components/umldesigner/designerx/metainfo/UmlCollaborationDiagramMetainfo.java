/*
 * Describes the collaboration diagram type. It builds a six-symbol palette of objects, binary
 * links, constraints and comments, and it creates a collaboration-specific extension handler bound
 * to the designer component passed in. The list method is final while the handler factory is not,
 * so a subclass can replace only the handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.collaborations.UmlCollaborationDiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlBinaryLinkSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;

import java.util.ArrayList;
import java.util.List;

 /**
 * Metainfo für Collaboration-Diagrammes.
 *
 */
public class UmlCollaborationDiagramMetainfo extends UmlDiagramMetainfo {

    /**
    * Erstellt eine Liste aller die für Kollaborations-Diagramme gültigen Symbole.
    *
    * @return ein <code>List</code>-Objekt, welches alle für Kollaborations-Diagramme gültigen Symbole enthält.
    */
    @Override
    protected final List createPresentationElementsSymbols() {
        // A new list with new symbol objects is built on every call, in insertion order. The
        // object and binary link symbols are the same classes the class diagram palette uses.
        List list = new ArrayList();
        list.add(new UmlObjectSymbol());
        list.add(new UmlBinaryLinkSymbol());

        list.add(new UmlConstraintSymbol());
        list.add(new UmlConstraintRelationshipSymbol());

        list.add(new UmlCommentSymbol());
        list.add(new UmlCommentRelationshipSymbol());

        return list;

    }

    @Override
    public DiagramExtensionHandler createExtensionHandler(UmlDesignerComponent designerComponent) {
       // Each call returns a new handler, with no caching between calls, and the component is
       // passed on without any check.
       return new UmlCollaborationDiagramExtensionHandler(designerComponent);
    }
   
    
}
