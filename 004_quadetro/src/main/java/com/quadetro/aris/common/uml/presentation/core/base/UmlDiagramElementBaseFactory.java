/*
 * Declares per-element access to a diagram element's owning diagram, its z-order and its group
 * presentation element, keyed by the element base passed in. setDiagram has no element parameter,
 * so it sets a value on the factory itself rather than on an element.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;

public interface UmlDiagramElementBaseFactory
  extends UmlElementBaseFactory
{
  public abstract void setDiagram(UmlElementBase diagram);
  
  public abstract UmlElementBase loadDiagram(UmlElementBase element);
  
  public abstract int loadZOrder(UmlElementBase element);
  
  public abstract void storeZOrder(UmlElementBase element, int zOrder);
  
  public abstract UmlElementBase loadGroupPresentationElement(UmlElementBase element);
}
