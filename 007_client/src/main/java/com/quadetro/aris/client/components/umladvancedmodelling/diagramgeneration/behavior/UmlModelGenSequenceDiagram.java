/*
 * Sequence-diagram generator that changes only the base-class hooks. No element gets a parent, no
 * metaclass is forced to nest and nothing is added to a namespace, so every node is placed at top
 * level.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.HashSet;

public class UmlModelGenSequenceDiagram extends UmlModelGenDiagram
{
  public UmlModelGenSequenceDiagram(UmlDesignerComponent p_diagramDesignerComponent, UmlDiagramGenerationAction p_umlModelGenAction)
  {
    super(p_diagramDesignerComponent, p_umlModelGenAction);    
  }
    
  protected IUmlModelElement getParentRelatedElement(IUmlElement p_elem)
  {
    return null;
  }

  public void addDiagramToNamespace(UmlDesignerComponent p_diagramDesignerComponent)
  {
  }
  
  /**
   * Returning null is allowed, because setUmlElementsToNest adds this set only when it is
   * non-null.
   */
  protected HashSet getUmlElementsMustNest()
  {
    return null;
  }

}
