/*
 * Supplies do-nothing lane behaviour for diagram types without lanes: isLaneDiagram and
 * isLaneModelElement answer false, createLaneModelElement returns null, and the four lane and
 * element callbacks are empty. UmlActivityDiagramLaneHandler overrides each of these methods to
 * tie lanes to partitions.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlLaneImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public class UmlLaneHandlerBase
{
  public boolean isLaneDiagram(){
    return false;
  }
  
  public IUmlModelElement createLaneModelElement(UmlDiagramImpl diagram) throws UmlScriptingException{
    return null;
  }
  
  public boolean isLaneModelElement(UmlDiagramImpl diagram, IUmlModelElement modelElement) throws UmlScriptingException{
    return false;
  }

  /**
   * The callbacks are empty rather than abstract, so a subclass overrides only the hooks it needs.
   */
  public void laneCreated(UmlLaneImpl lane) throws UmlScriptingException{    
  }

  public void laneDeleting(UmlLaneImpl lane) throws UmlScriptingException{
  }

  public void elementAdded(UmlLaneImpl lane, UmlPresentationImpl element) throws UmlScriptingException{
  }

  public void elementRemoving(UmlLaneImpl lane, UmlPresentationImpl element) throws UmlScriptingException{
  }

}
