/*
 * Lists the symbols usable in a UML state chart diagram and supplies the handler used for it. The
 * base class invokes addPresentationSymbols, which passes new objects to addSymbol one at a time:
 * states, transitions, substate regions, pseudo-states, and the shared constraint and comment
 * symbols. Unlike the sequence and use case variants, this class also overrides getDiagramHandler.
 * A StatechartDiagramHandler, built around the meta info object the caller supplies, is then used
 * instead of whatever the base class would return.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.DiagramHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.StatechartDiagramHandler;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlChoiceStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlDeepHistoryStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlFinalStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlForkStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlInitialStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlJoinStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlJunctionStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlShallowHistoryStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStubStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlTransitionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlVerticalForkStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlVerticalJoinStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;

/**
 * Implementation of meta info for UML state chart diagrams.
 */
final class UmlStateChartDiagramMetainfo extends UmlDiagramMetainfoBase {

  /**
   * @see UmlDiagramMetainfoBase#addPresentationSymbols()
   */
  protected void addPresentationSymbols() {
    // Ordinary states and transitions come first, then the substate region symbol.
    addSymbol(new UmlStateSymbol());
    addSymbol(new UmlTransitionSymbol());
    addSymbol(new UmlSubstateRegionSymbol());
    // The pseudo-state symbols come next: initial and final, the two history kinds, choice, and
    // fork and join, followed by junction, synch and stub states.
    addSymbol(new UmlInitialStateSymbol());
    addSymbol(new UmlFinalStateSymbol());
    addSymbol(new UmlDeepHistoryStateSymbol());
    addSymbol(new UmlShallowHistoryStateSymbol());
    addSymbol(new UmlChoiceStateSymbol());
    addSymbol(new UmlForkStateSymbol());
    addSymbol(new UmlJoinStateSymbol());
    // Fork and join appear a second time as separate vertical symbol classes, so each orientation
    // is its own entry in this list.
    addSymbol(new UmlVerticalForkStateSymbol());
    addSymbol(new UmlVerticalJoinStateSymbol());
    addSymbol(new UmlJunctionStateSymbol());
    addSymbol(new UmlSynchStateSymbol());
    addSymbol(new UmlStubStateSymbol());
    
    // Shared annotation symbols, added in the same order as for sequence and use case diagrams.
    addSymbol(new UmlConstraintSymbol());
    addSymbol(new UmlConstraintRelationshipSymbol());
    addSymbol(new UmlCommentSymbol());
    addSymbol(new UmlCommentRelationshipSymbol());
  }

  /**
   * @see UmlDiagramMetainfoBase#getDiagramHandler(UmlDiagramMetainfo)
   */
  protected DiagramHandlerBase getDiagramHandler(UmlDiagramMetainfo meta) {
    // A new handler is built on every call and tied to the meta object passed in rather than to
    // this instance, so the caller decides which meta info the handler works with.
    return new StatechartDiagramHandler(meta);
  }

}
