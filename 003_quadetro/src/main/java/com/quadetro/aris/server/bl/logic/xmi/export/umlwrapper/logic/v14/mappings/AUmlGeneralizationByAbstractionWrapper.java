/*
 * Presents a UML dependency as a generalization for the version 1.4 XMI export. The dependency's
 * client becomes the generalization child and its supplier becomes the parent. Each is returned as
 * an id reference converted by the XMI string helper. The wrapped element is cast to
 * IUmlDependency on every call, so any element that does not implement that interface makes
 * getChild and getParent throw ClassCastException. Discriminator, powertype, source and target
 * always return null, and the whole export flow is inherited from the model element wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;

public class AUmlGeneralizationByAbstractionWrapper extends AUmlModelElementWrapper
      implements IUmlGeneralizationWrapper
{

   /**
    * Hands all four arguments to the model element wrapper unchanged; this class keeps no state of
    * its own.
    */
   public AUmlGeneralizationByAbstractionWrapper( final IUmlElement p_oUmlElement, final IInterfaceProvider p_oInterfaceProvider,
         final AXMIExporterSetProvider p_oExporterSetProvider, final AWrapperConfiguration p_oExportConfiguration )
   {
      super( p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration );
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper#getChild()
    */
   public String getChild()
   {
      String retval = null;

      // The client end of the dependency supplies the generalization child; getParent mirrors this
      // with the supplier.
      IUmlModelElement oUmlModelElement = ((IUmlDependency) getUmlElement()).getClient();

      // A dependency without a client yields null rather than an empty id.
      if( oUmlModelElement != null )
      {
         retval = getXmiStringHelper().convertIdRefs( oUmlModelElement.getElementBase().getIdString() );
      }

      return retval;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper#getDiscriminator()
    */
   public String getDiscriminator()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper#getParent()
    */
   public String getParent()
   {
      String retval = null;

      IUmlModelElement oUmlModelElement = ((IUmlDependency) getUmlElement()).getSupplier();

      // With no supplier the parent stays null; otherwise the supplier's id string goes through
      // the same conversion as in getChild.
      if( oUmlModelElement != null )
      {
         retval = getXmiStringHelper().convertIdRefs( oUmlModelElement.getElementBase().getIdString() );
      }

      return retval;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper#getPowertype()
    */
   public String getPowertype()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper#getSource()
    */
   public String getSource()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper#getTarget()
    */
   public String getTarget()
   {
      // not used
      return null;
   }
}
