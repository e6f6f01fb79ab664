/*
 * Describes the activity diagram type for the scripting layer by listing the presentation symbols
 * it can hold and by supplying a lane handler. addPresentationSymbols passes a new instance of
 * each symbol class to addSymbol from UmlDiagramMetainfoBase. These cover action, call and
 * object-flow states, transitions, initial, final and decision states, horizontal and vertical
 * fork and join states, and objects. They also cover dependency, constraint and comment symbols
 * with their relationship lines. getLaneHandler returns an UmlActivityDiagramLaneHandler, which
 * links lanes to activity graph partitions.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes.UmlActivityDiagramLaneHandler;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes.UmlLaneHandlerBase;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.activitygraphs.UmlActionStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.activitygraphs.UmlCallStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.activitygraphs.UmlObjectFlowStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlDecisionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlFinalStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlForkStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlInitialStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlJoinStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlTransitionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlVerticalForkStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlVerticalJoinStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDependencySymbol;

/**
 * Package-private, like the other metainfo classes here, so it can only be reached from inside the
 * metainfo package.
 */
class UmlActivityDiagramMetainfo extends UmlDiagramMetainfoBase {

  /**
   * Seventeen symbols are added. The object, dependency, constraint and comment symbols are the
   * same classes that the class diagram metainfo adds.
   */
  protected void addPresentationSymbols()
  {
    addSymbol(new UmlActionStateSymbol());
    addSymbol(new UmlCallStateSymbol());
    addSymbol(new UmlObjectFlowStateSymbol());
    addSymbol(new UmlTransitionSymbol());
    addSymbol(new UmlInitialStateSymbol());
    addSymbol(new UmlFinalStateSymbol());
    addSymbol(new UmlDecisionSymbol());
    addSymbol(new UmlForkStateSymbol());
    addSymbol(new UmlJoinStateSymbol());
    addSymbol(new UmlVerticalForkStateSymbol());
    addSymbol(new UmlVerticalJoinStateSymbol());
    addSymbol(new UmlObjectSymbol());
    addSymbol(new UmlDependencySymbol());
    addSymbol(new UmlConstraintSymbol());
    addSymbol(new UmlConstraintRelationshipSymbol());
    addSymbol(new UmlCommentSymbol());
    addSymbol(new UmlCommentRelationshipSymbol());
  }

  /**
   * Each call builds a new handler. Neither the handler nor its base class has fields, so separate
   * instances behave the same.
   */
  protected UmlLaneHandlerBase getLaneHandler(){
    return new UmlActivityDiagramLaneHandler();
  }
  
}
