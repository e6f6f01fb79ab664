/*
 * Supplies the palette for component diagrams by overriding only the list-building hook of
 * UmlDiagramMetainfo, so the extension handler and lane behaviour come from the base class. Its
 * final method builds 20 fresh symbol objects per call and keeps no state. Most entries are
 * classes the class diagram palette also lists. UmlComponentSymbol, UmlArtifactSymbol,
 * UmlElementResidenceSymbol and UmlImplementationRelationshipSymbol appear only here among the
 * files shown.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAccessSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlArtifactSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDependencySymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlElementOwnershipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlElementResidenceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlImplementationRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlRefinementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlUsageSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Metainfo für Komponenten-Diagramme.
 *
 */
public final class UmlComponentDiagramMetainfo extends UmlDiagramMetainfo {

    /**
     * Erstellt eine Liste aller Symbole, die für Komponenten-Diagramme gültig sind.
     *
     * @return ein <code>List</code>-Objekt mit allen Symbolen, die für Komponenten-Diagramme gültig sind
     */
    @Override
    protected final List createPresentationElementsSymbols() {
        // A new raw ArrayList is built per call, so callers can modify the returned list without
        // affecting later calls.
        List list = new ArrayList();
        // Component and artifact lead the list, ahead of the classifier symbols shared with the
        // class diagram.
        list.add(new UmlComponentSymbol());
        list.add(new UmlArtifactSymbol());

        list.add(new UmlClassSymbol());
        list.add(new UmlInterfaceClassSymbol());
        list.add(new UmlInterfaceLollipopSymbol());
        list.add(new UmlDataTypeSymbol());
        list.add(new UmlEnumerationSymbol());

        // Dependency, residence, implementation, realization and ownership symbols are grouped
        // here. The method applies no filtering, so every added entry reaches the caller.
        list.add(new UmlDependencySymbol());
        list.add(new UmlElementResidenceSymbol());
        list.add(new UmlImplementationRelationshipSymbol());
        list.add(new UmlRealizationSymbol());
        list.add(new UmlElementOwnershipSymbol());

        // Refinement, usage and access are a subset of the class diagram's dependency block, added
        // here in a different order.
        list.add(new UmlRefinementSymbol());
        list.add(new UmlUsageSymbol());
        list.add(new UmlAccessSymbol());

        list.add(new UmlConstraintSymbol());
        list.add(new UmlConstraintRelationshipSymbol());

        list.add(new UmlCommentSymbol());
        list.add(new UmlCommentRelationshipSymbol());
        
        // Lollipop realization comes last, after the comment pair, the same placement as in the
        // class diagram palette.
        list.add(new UmlLollipopRealizationSymbol());
        // Returns 20 entries, all distinct classes.
        return list;
    }
}
