/*
 * Exports a UML interaction instance set as an XMI interaction, in whichever pass the wrapper
 * configuration selects. In collect-connections mode it registers the element with the element
 * collector and collects its connections without creating a proxy. In export mode it creates an
 * interaction proxy, begins writing, and writes children unless the export is a post export.
 * Children are the base class children followed by one exported wrapper per participating
 * stimulus, grouped inside a message section of the proxy. The proxy field links
 * startExportElement to endExportElement, so in export mode start must run first on the same
 * instance.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiInteractionProxy;

import java.util.Iterator;

public class AUmlInteractionByIISWrapper extends AUmlModelElementWrapper
      implements IUmlInteractionWrapper
{
   /**
    * Assigned only in the export branch of startExportElement and read by endExportElement, which
    * closes what start opened.
    */
   private IXmiInteractionProxy m_oXmiInteractionProxy;


   public AUmlInteractionByIISWrapper( final IUmlElement umlElement, final IInterfaceProvider interfaceProvider,
         final AXMIExporterSetProvider exporterSetProvider, final AWrapperConfiguration exportConfiguration )
   {
      super( umlElement, interfaceProvider, exporterSetProvider, exportConfiguration );
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#startExportElement()
    */
   public void startExportElement()
   {
      if( getExportConfiguration().isCollectConnectionsModus() )
      {
         getUmlElementCollector().addGrabbedObject( getUmlElement() );

         collectConnections();
      }
      else if( getExportConfiguration().isExportModus() )
      {
         // The post-export flag goes to the proxy factory as well as deciding whether children are
         // written below.
         m_oXmiInteractionProxy = (IXmiInteractionProxy) getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );

         m_oXmiInteractionProxy.beginWriting();

         // In post export the proxy is opened here and closed in endExportElement, but this call
         // writes no children.
         if( !getExportConfiguration().isPostExport() )
         {
            writeChilds( m_oXmiInteractionProxy );
         }
      }
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#endExportElement()
    */
   public void endExportElement()
   {
      if( getExportConfiguration().isExportModus() )
      {
         m_oXmiInteractionProxy.endWriting();
      }
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#writeChilds(com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy)
    */
   protected void writeChilds( final IXmiElementProxy xmiElementProxy )
   {
      super.writeChilds( xmiElementProxy );

      Iterator oStimuli = ((IUmlInteractionInstanceSet) getUmlElement()).getParticipatingStimuli().iterator();

      // An instance set with no stimuli writes no message section at all, not even an empty one.
      if( oStimuli.hasNext() )
      {
         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiInteractionProxy) xmiElementProxy).prepareMessage();
         }

         while( oStimuli.hasNext() )
         {
            IUmlStimulus oUmlStimulus = (IUmlStimulus) oStimuli.next();

            IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createUMLWrapper( oUmlStimulus, getInterfaceProvider(), getExporterSetProvider(),
                  getExportConfiguration() );

            // A stimulus the factory cannot wrap is skipped, and the remaining stimuli are still
            // exported.
            if( oUmlWrapper == null )
            {
               continue;
            }
            // Each stimulus wrapper is started and ended at once, so its output nests inside the
            // message section in iteration order.
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiInteractionProxy) xmiElementProxy).endMessage();
         }
      }
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInteractionWrapper#getContext()
    */
   public String getContext()
   {
      // not used
      return null;
   }
}
