/*
 * Lists the symbols that may be drawn in a UML sequence diagram. The base class calls the
 * addPresentationSymbols hook, and each addSymbol call hands it one newly built symbol object.
 * Lifeline, activation and the five stimulus kinds come first, followed by the constraint and
 * comment symbols and their relationship symbols. No diagram handler is chosen here, so whatever
 * getDiagramHandler the base class provides stays in effect.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlActivationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlCallStimulusSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlCreateStimulusSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlDestroyStimulusSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectLifelineLineSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectLifelineSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlReturnStimulusSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlSendStimulusSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;

/**
 * Implementation of meta info for UML sequence diagrams.
 */
final class UmlSequenceDiagramMetainfo extends UmlDiagramMetainfoBase {

  /**
   * @see UmlDiagramMetainfoBase#addPresentationSymbols()
   */
  protected void addPresentationSymbols() {
    // Each run of this method builds fresh symbol instances, so no symbol object is shared with
    // earlier runs or with the other diagram types.
    addSymbol(new UmlObjectLifelineSymbol());
    addSymbol(new UmlObjectLifelineLineSymbol());
    addSymbol(new UmlActivationSymbol());
    // Five message kinds follow (call, create, return, destroy and send stimuli), each as its own
    // symbol class.
    addSymbol(new UmlCallStimulusSymbol());
    addSymbol(new UmlCreateStimulusSymbol());
    addSymbol(new UmlReturnStimulusSymbol());
    addSymbol(new UmlDestroyStimulusSymbol());
    addSymbol(new UmlSendStimulusSymbol());
    
    // The same four symbols (constraint and comment, each with its relationship symbol) also close
    // the state chart and use case lists.
    addSymbol(new UmlConstraintSymbol());
    addSymbol(new UmlConstraintRelationshipSymbol());
    addSymbol(new UmlCommentSymbol());
    addSymbol(new UmlCommentRelationshipSymbol());
  }

}
