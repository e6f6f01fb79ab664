/*
 * Supplies the symbol set for deployment diagrams by overriding the single factory hook of
 * UmlDiagramMetainfo. The inherited getPresentationElementsSymbols calls
 * createPresentationElementsSymbols only while its cache is empty, copies the result into that
 * cache and serves the cached list from then on. Every lookup on this metainfo, whether by diagram
 * element, model element, metaclass, name or class, walks these objects. The lookups scan in list
 * order and stop at the first match, so the order below decides which symbol wins when several
 * could present the same element. A filtered wrapper reads this same cached list, so the symbols
 * it keeps are these very instances.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlBinaryLinkSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlClassifierRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlComponentInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlInstanceOwnershipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlNodeInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlResidentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAccessSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlArtifactSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlBinaryAssociationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDependencySymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDeployRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlElementOwnershipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlElementResidenceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlFlowSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlImplementationRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlNodeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlRefinementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlUsageSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, so the list below is the whole deployment palette. The graphic-element, movable-label and
 * group symbols come from the base class and precede these entries in getAllSymbols.
 */
public final class UmlDeploymentDiagramMetainfo extends UmlDiagramMetainfo {

     /**
      * Builds a fresh list on each call. The base class calls this only when its cache is empty,
      * so each symbol here is created once per metainfo instance.
      */
     protected final List createPresentationElementsSymbols() {
        List symbols = new ArrayList();
        // Node lookups skip symbols that are not UmlNodePresentationElementSymbol, and edge
        // lookups skip those that are not UmlEdgePresentationElementSymbol. Moving an entry
        // therefore changes precedence only among symbols of the same kind, but
        // getSymbolForDiagramElement checks every entry in exactly this order.
        symbols.add(new UmlNodeSymbol());
        symbols.add(new UmlComponentSymbol());
        symbols.add(new UmlBinaryAssociationSymbol());
        symbols.add(new UmlDeployRelationshipSymbol());
        symbols.add(new UmlElementOwnershipSymbol());
        symbols.add(new UmlNodeInstanceSymbol());
        symbols.add(new UmlComponentInstanceSymbol());
        symbols.add(new UmlObjectSymbol());
        symbols.add(new UmlArtifactSymbol());
        symbols.add(new UmlClassSymbol());
        symbols.add(new UmlInterfaceClassSymbol());
        symbols.add(new UmlInterfaceLollipopSymbol());
        symbols.add(new UmlDataTypeSymbol());
        symbols.add(new UmlEnumerationSymbol());
        symbols.add(new UmlBinaryLinkSymbol()); 
        symbols.add(new UmlClassifierRelationshipSymbol()); 
        symbols.add(new UmlInstanceOwnershipSymbol()); 
        symbols.add(new UmlResidentRelationshipSymbol()); 
        symbols.add(new UmlDependencySymbol());
        symbols.add(new UmlElementResidenceSymbol());
        symbols.add(new UmlImplementationRelationshipSymbol());
        symbols.add(new UmlRealizationSymbol());
        symbols.add(new UmlFlowSymbol());
        symbols.add(new UmlRefinementSymbol()); 
        symbols.add(new UmlUsageSymbol());
        symbols.add(new UmlAccessSymbol());
        symbols.add(new UmlConstraintSymbol());
        symbols.add(new UmlConstraintRelationshipSymbol());
        symbols.add(new UmlCommentSymbol());
        symbols.add(new UmlCommentRelationshipSymbol());
        // Appended last, so every scan reaches it after all other symbols here. If it must win
        // over an earlier match, it has to be moved up.
        symbols.add(new UmlLollipopRealizationSymbol());
        // The caller copies the entries into its own cache, so later changes to this returned list
        // do not reach lookups.
        return symbols;
    }
}
