/*
 * Defines the palette of presentation symbols a class diagram offers by overriding only the
 * list-building hook of UmlDiagramMetainfo. Unlike the activity and collaboration metainfo in this
 * document, it overrides neither the extension handler factory nor the lane setting, so both come
 * from the base class. The class is final. Its list method builds a new list of 48 fresh symbol
 * objects on every call and shares no state.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlBinaryLinkObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlBinaryLinkSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlClassifierRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlDataValueSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlExceptionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlInstanceOwnershipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkEndSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectLineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlSignalSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlSubsystemInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAccessSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassLineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationEndSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlBinaryAssociationClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlBinaryAssociationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlBindingSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDependencySymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDerivationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlElementOwnershipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlFlowSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlGeneralizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlMultipleAssociationClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlMultipleAssociationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlRefinementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlTraceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlUsageSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.extensionmechanisms.UmlProfileSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.extensionmechanisms.UmlStereotypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlElementImportSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlPackageSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlSubsystemSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Metainfo für Klassen-Diagramme.
 *
 */
public final class UmlClassDiagramMetainfo extends UmlDiagramMetainfo {

    /**
     * Erstellt eine Liste aller Symbole, die für Klassen-Diagramme gültig sind.
     *
     * @return ein <code>List</code>-Objekt mit allen Symbolen, die für Klassen-Diagramme gültig sind
     */
    @Override
    protected final List createPresentationElementsSymbols() {
        // A raw ArrayList is created per call. Each caller gets its own mutable list and new
        // symbol instances, so no symbol object is shared between two calls.
        List list = new ArrayList();

        // The component diagram palette also offers these three classifier symbols, in the same
        // order.
        list.add(new UmlClassSymbol());
        list.add(new UmlInterfaceClassSymbol());
        list.add(new UmlInterfaceLollipopSymbol());

        // Binary and multiple associations each come in a plain form and an association-class
        // form. The separate line and class parts added near the end are extra entries, not
        // replacements for these.
        list.add(new UmlBinaryAssociationSymbol());
        list.add(new UmlBinaryAssociationClassSymbol());
        list.add(new UmlMultipleAssociationSymbol());
        list.add(new UmlMultipleAssociationClassSymbol());
        list.add(new UmlAssociationEndSymbol());
        list.add(new UmlGeneralizationSymbol());

        list.add(new UmlDataTypeSymbol());
        list.add(new UmlEnumerationSymbol());
        list.add(new UmlSignalSymbol());
        list.add(new UmlStereotypeSymbol());
        list.add(new UmlExceptionSymbol());
        
        // Every entry is an independent object, and the method does not check for duplicates, so
        // adding a class that is already listed would put it in the list twice.
        list.add(new UmlPackageSymbol());
        list.add(new UmlModelSymbol());
        list.add(new UmlSubsystemSymbol());
        list.add(new UmlProfileSymbol());

        list.add(new UmlElementOwnershipSymbol());
        list.add(new UmlRealizationSymbol());

        // UmlObjectSymbol here is the same class the activity and collaboration palettes add, so
        // three of the four diagram types in this document share it.
        list.add(new UmlInstanceOwnershipSymbol());
        list.add(new UmlObjectSymbol());
        list.add(new UmlDataValueSymbol());
        list.add(new UmlSubsystemInstanceSymbol());
        list.add(new UmlClassifierRelationshipSymbol());

        // UmlBinaryLinkSymbol is also the second entry of the collaboration palette. Among the
        // files shown, the other link variants are offered only here.
        list.add(new UmlBinaryLinkSymbol());
        list.add(new UmlBinaryLinkObjectSymbol());
        list.add(new UmlLinkSymbol());
        list.add(new UmlLinkObjectSymbol());
        list.add(new UmlLinkEndSymbol());

        // Nine dependency-style symbols are added in one block. The component diagram palette
        // offers four of them (dependency, refinement, usage, access), in a different order.
        list.add(new UmlDependencySymbol());
        list.add(new UmlAccessSymbol());
        list.add(new UmlDerivationSymbol());
        list.add(new UmlElementImportSymbol());
        list.add(new UmlBindingSymbol());
        list.add(new UmlRefinementSymbol());
        list.add(new UmlTraceSymbol());
        list.add(new UmlUsageSymbol());
        list.add(new UmlFlowSymbol());

        // The constraint and comment pairs appear in all four palettes of this document, each node
        // symbol directly followed by its relationship symbol.
        list.add(new UmlConstraintSymbol());
        list.add(new UmlConstraintRelationshipSymbol());

        list.add(new UmlCommentSymbol());
        list.add(new UmlCommentRelationshipSymbol());
        
        // Lollipop realization is placed after the comment pair here, as in the component palette,
        // so it sits near the end of the returned order in both.
        list.add(new UmlLollipopRealizationSymbol());
        
        // The association-class line and class parts are added as a pair, separate from the
        // combined association-class symbols in the association group.
        list.add(new UmlAssociationClassLineSymbol());
        list.add(new UmlAssociationClassClassSymbol());
        
        // In the same way, the link-object object and line parts form a pair, separate from
        // UmlLinkObjectSymbol in the link group.
        list.add(new UmlLinkObjectObjectSymbol());
        list.add(new UmlLinkObjectLineSymbol());
        
        // Returns 48 entries in insertion order. Reordering the add calls changes only the order
        // the caller sees, not the set of symbols.
        return list;
    }
}
