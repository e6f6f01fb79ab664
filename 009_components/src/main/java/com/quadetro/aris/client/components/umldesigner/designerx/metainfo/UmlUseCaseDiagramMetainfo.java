/*
 * Supplies the use case diagram set of presentation symbols, as an implementation of
 * UmlDiagramMetainfo. The list mixes use cases, a generic actor and five actor variants, model,
 * subsystem and class containers, and several relationship symbols, followed by constraint and
 * comment pairs. Unlike the sequence and statechart metainfo, it declares no
 * createExtensionHandler, so any handler comes from inherited behaviour.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlClassifierRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorApplicationSystemTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorGroupSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorOrganizationalUnitSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorPersonSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorPositionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlExtendSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlIncludeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlUseCaseInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlUseCaseSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlBinaryAssociationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlGeneralizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlSubsystemSymbol;

import java.util.ArrayList;
import java.util.List;

public final class UmlUseCaseDiagramMetainfo extends UmlDiagramMetainfo {

    /**
     * Returns a new list of twenty freshly constructed symbols on every call: sixteen use case
     * related symbols, then two constraint and two comment symbols, in insertion order.
     */
    protected final List createPresentationElementsSymbols() {
        final List symbols = new ArrayList();

        // nutzfall symbols
        symbols.add(new UmlUseCaseSymbol());
        // The generic actor comes first, followed by five actor variants, one each for person,
        // position, group, organizational unit and application system type, each as its own symbol
        // class.
        symbols.add(new UmlActorSymbol());
        symbols.add(new UmlActorPersonSymbol());
		symbols.add(new UmlActorPositionSymbol());
		symbols.add(new UmlActorGroupSymbol());
		symbols.add(new UmlActorOrganizationalUnitSymbol());
		symbols.add(new UmlActorApplicationSystemTypeSymbol());
        // Model, subsystem and class symbols let containers and classifiers appear on a use case
        // diagram alongside the use cases.
        symbols.add(new UmlModelSymbol());
        symbols.add(new UmlSubsystemSymbol());
        symbols.add(new UmlClassSymbol());
        // Association, include, extend and generalization are the relationship symbols between use
        // cases, actors and classifiers.
        symbols.add(new UmlBinaryAssociationSymbol());
        symbols.add(new UmlIncludeSymbol());
        symbols.add(new UmlExtendSymbol());
        symbols.add(new UmlGeneralizationSymbol());
        // The use case instance symbol and the classifier relationship symbol close the use case
        // group.
        symbols.add(new UmlUseCaseInstanceSymbol());
        symbols.add(new UmlClassifierRelationshipSymbol());

		// Constraint symbols		
		symbols.add(new UmlConstraintSymbol());
		symbols.add(new UmlConstraintRelationshipSymbol());

		// Comment symbols		
		symbols.add(new UmlCommentSymbol());
		symbols.add(new UmlCommentRelationshipSymbol());
        
        // The caller receives the list itself; nothing here keeps a reference to it.
        return symbols;
    }
}
