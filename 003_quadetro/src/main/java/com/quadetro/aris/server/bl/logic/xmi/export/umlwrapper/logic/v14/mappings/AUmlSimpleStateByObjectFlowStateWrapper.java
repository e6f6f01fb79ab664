/*
 * Wraps an element as a simple state for the XMI export and inherits the start and end of export
 * from the model element wrapper. The writeChilds override only delegates to the base class, so
 * the children written match the base behaviour. Every simple state reference getter (container,
 * deferrable event, incoming, outgoing and state machine) returns null, whatever the wrapped
 * element holds.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

/**
 * Keeps no proxy of its own, so the base class owns the whole export flow for this element.
 */
public class AUmlSimpleStateByObjectFlowStateWrapper extends AUmlModelElementWrapper
      implements IUmlSimpleStateWrapper
{

   /**
    * Forwards its arguments unchanged; no field of its own is set.
    */
   public AUmlSimpleStateByObjectFlowStateWrapper( final IUmlElement p_oUmlElement, final IInterfaceProvider p_oInterfaceProvider,
         final AXMIExporterSetProvider p_oExporterSetProvider, final AWrapperConfiguration p_oExportConfiguration )
   {
      super( p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration );
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#writeChilds(com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy)
    */
   protected void writeChilds( final IXmiElementProxy p_oXmiElementProxy )
   {
      // No child beyond those of the base class is written, and the element is never cast to a
      // more specific type here, so any element is accepted.
      super.writeChilds( p_oXmiElementProxy );
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper#getContainer()
    */
   public String getContainer()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper#getDeferrableEvent()
    */
   public String getDeferrableEvent()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper#getIncoming()
    */
   public String getIncoming()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper#getOutgoing()
    */
   public String getOutgoing()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper#getStateMachine()
    */
   public String getStateMachine()
   {
      // not used
      return null;
   }
}
