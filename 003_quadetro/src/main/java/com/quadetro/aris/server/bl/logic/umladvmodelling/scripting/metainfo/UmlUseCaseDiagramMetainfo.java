/*
 * Lists the symbols usable in a UML use case diagram from the addPresentationSymbols hook the base
 * class invokes, passing one new symbol object per addSymbol call. Besides use cases and actors,
 * the list admits model and subsystem containers, classes, several relationship kinds and use case
 * instances. It ends with the shared constraint and comment symbols. No diagram handler is chosen
 * here, so the base class's getDiagramHandler applies.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlClassifierRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorApplicationSystemTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorGroupSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorOrganizationalUnitSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorPersonSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorPositionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlExtendSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlIncludeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlUseCaseInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlUseCaseSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlBinaryAssociationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlGeneralizationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlSubsystemSymbol;

/**
 * Implementation of meta info for UML use case diagrams.
 */
final class UmlUseCaseDiagramMetainfo extends UmlDiagramMetainfoBase {

  /**
   * @see UmlDiagramMetainfoBase#addPresentationSymbols()
   */
  protected void addPresentationSymbols() {
    // use case diagram
    addSymbol(new UmlUseCaseSymbol());
    // The plain actor symbol is followed by five more actor symbol classes; all six are separate
    // entries.
    addSymbol(new UmlActorSymbol());
    addSymbol(new UmlActorPersonSymbol());
    addSymbol(new UmlActorPositionSymbol());
    addSymbol(new UmlActorGroupSymbol());
    addSymbol(new UmlActorOrganizationalUnitSymbol());
    addSymbol(new UmlActorApplicationSystemTypeSymbol());
    // Model and subsystem symbols from the model management package are allowed here too,
    // alongside a class symbol.
    addSymbol(new UmlModelSymbol());
    addSymbol(new UmlSubsystemSymbol());
    addSymbol(new UmlClassSymbol());
    // Relationship symbols: binary association, include, extend and generalization. The classifier
    // relationship symbol further down comes from the common behavior package rather than the use
    // case one.
    addSymbol(new UmlBinaryAssociationSymbol());
    addSymbol(new UmlIncludeSymbol());
    addSymbol(new UmlExtendSymbol());
    addSymbol(new UmlGeneralizationSymbol());
    // Use case instances have their own symbol, separate from the use case symbol at the top of
    // the list.
    addSymbol(new UmlUseCaseInstanceSymbol());
    addSymbol(new UmlClassifierRelationshipSymbol());
    // Shared annotation symbols, the same four that end the sequence and state chart lists.
    addSymbol(new UmlConstraintSymbol());
    addSymbol(new UmlConstraintRelationshipSymbol());
    addSymbol(new UmlCommentSymbol());
    addSymbol(new UmlCommentRelationshipSymbol());
  }

}
