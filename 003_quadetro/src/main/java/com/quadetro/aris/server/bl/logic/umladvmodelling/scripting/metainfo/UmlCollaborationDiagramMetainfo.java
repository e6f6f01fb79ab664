/*
 * Describes the collaboration diagram type for the scripting layer. addPresentationSymbols gives
 * addSymbol a new object symbol, a binary link symbol, and the constraint and comment symbols with
 * their relationship lines. It does not override getLaneHandler, so its lane behaviour comes from
 * UmlDiagramMetainfoBase.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlBinaryLinkSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;

class UmlCollaborationDiagramMetainfo extends UmlDiagramMetainfoBase{



  /**
   * Six symbols are added. UmlBinaryLinkSymbol is the only link symbol offered, unlike the wider
   * link set of the class diagram.
   */
  protected void addPresentationSymbols()
  {
    addSymbol(new UmlObjectSymbol());
    addSymbol(new UmlBinaryLinkSymbol());
    addSymbol(new UmlConstraintSymbol());
    addSymbol(new UmlConstraintRelationshipSymbol());
    addSymbol(new UmlCommentSymbol());
    addSymbol(new UmlCommentRelationshipSymbol());
  }
}
