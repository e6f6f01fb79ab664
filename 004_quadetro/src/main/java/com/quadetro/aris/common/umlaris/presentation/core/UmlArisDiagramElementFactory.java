/*
 * Adapts the diagram element factory interface to ARIS model elements: each load and store method
 * casts the given element to UmlArisModelElement and delegates to it for the owning model, z-order
 * and union. setDiagram stores the current diagram for subclasses, which read it through
 * getUmlArisModel.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramElementBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisElementFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModelElement;

public abstract class UmlArisDiagramElementFactory extends UmlArisElementFactory implements UmlDiagramElementBaseFactory
{
   private UmlArisModel m_umlArisModel = null;

   public UmlArisDiagramElementFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment)
   {
      super(umlRuntimeEnvironment);
   }

   public final void setDiagram(UmlElementBase diagram)
   {
      // Any other element type throws ClassCastException; until this is called, getUmlArisModel
      // returns null.
      m_umlArisModel = (UmlArisModel)diagram;
   }

   protected final UmlArisModel getUmlArisModel()
   {
      return m_umlArisModel;
   }

   public UmlElementBase loadDiagram(UmlElementBase element)
   {
      // The diagram of an element is the ARIS model that owns it.
      return ((UmlArisModelElement)element).getArisModel();
   }

   public int loadZOrder(UmlElementBase base)
   {
      return ((UmlArisModelElement)base).getZOrder();
   }

   public void storeZOrder(UmlElementBase base, int nZOrder)
   {
      ((UmlArisModelElement)base).setZOrder(nZOrder);
   }

   public UmlElementBase loadGroupPresentationElement(UmlElementBase element)
   {
      // The union of the element serves as its group presentation element.
      return ((UmlArisModelElement)element).getUnion();
   }
}
