/*
 * Exports a UML stimulus as an XMI message and exposes its dispatch action as the message's action
 * reference. In collect-connections mode it registers the stimulus, marks the dispatch action as a
 * potential lost object and walks its children. In export mode it creates a message proxy, begins
 * writing, and writes children unless this is a post export; endExportElement then closes the
 * proxy. Children are written in a fixed order: the base class children, then the dispatch action,
 * sender, receiver and communication link. Each of those four gets its own proxy section, opened
 * only in export mode and only when that reference is not null. Of the message getters, only
 * getAction returns a value.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiMessageProxy;

/**
 * UML wrapper to connect <code>IUmlStimulus</code> to several <code>IXmiTags</code>
 */
public class AUmlMessageByStimulusWrapper extends AUmlModelElementWrapper implements IUmlMessageWrapper
{
   /**
    * Set only by the export branch of startExportElement. endExportElement closes it, so in export
    * mode start must precede end on the same instance.
    */
   private IXmiMessageProxy m_oXmiMessageProxy;

   // ------ Constructor ------------------------------------------------------------------

   /**
    * Constructs the message wrapper
    * @param umlElement the uml element
    * @param interfaceProvider the interface provider to populate
    * @param exporterSetProvider the navigation set mapper
    * @param exportConfiguration the export configuration
    */
   public AUmlMessageByStimulusWrapper( final IUmlElement umlElement, final IInterfaceProvider interfaceProvider,
         final AXMIExporterSetProvider exporterSetProvider, final AWrapperConfiguration exportConfiguration )
   {
      // Forwards all four arguments to the model element wrapper; the proxy field stays null until
      // an export-mode start runs.
      super( umlElement, interfaceProvider, exporterSetProvider, exportConfiguration );
   }


   // ------ Methods ----------------------------------------------------------------------

   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#startExportElement()
    */
   public void startExportElement()
   {
      if( getExportConfiguration().isCollectConnectionsModus() )
      {
         // Collection mode never creates a proxy; it only records the stimulus with the element
         // collector before walking further.
         getUmlElementCollector().addGrabbedObject( getUmlElement() );

         // The dispatch action is handed to the collector before the children are walked, so the
         // collector holds it even when no wrapper is created for it.
         addPotentialLostObjects();

         // Here the proxy argument is the field as it stands, which is null unless an export-mode
         // start has already run on this instance. writeChilds makes no proxy calls of its own
         // outside export mode.
         writeChilds( m_oXmiMessageProxy );
      }
      else if( getExportConfiguration().isExportModus() )
      {
         // The post-export flag is passed to the proxy factory as well as deciding below whether
         // children are written now.
         m_oXmiMessageProxy = (IXmiMessageProxy) getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );

         m_oXmiMessageProxy.beginWriting();

         // In post export this call writes no children; the proxy is only opened here and closed
         // in endExportElement.
         if( !getExportConfiguration().isPostExport() )
         {
            writeChilds( m_oXmiMessageProxy );
         }
      }
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#endExportElement()
    */
   public void endExportElement()
   {
      // Outside export mode nothing was opened, so nothing is closed.
      if( getExportConfiguration().isExportModus() )
      {
         m_oXmiMessageProxy.endWriting();
      }
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper#writeChilds(com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy)
    */
   protected void writeChilds( final IXmiElementProxy xmiElementProxy )
   {
      // Base class children come first, before any of the four message sections.
      super.writeChilds( xmiElementProxy );

      IUmlAction oUmlAction = ((IUmlStimulus) getUmlElement()).getDispatchAction();

      // The section is opened before the wrapper is created and closed after it, in export mode
      // only.
      if( oUmlAction != null )
      {
         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).prepareActions();
         }

         // The action goes through createUMLWrapper, while the sender, receiver and link below go
         // through createMappedUMLWrapper.
         IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createUMLWrapper( oUmlAction, getInterfaceProvider(), getExporterSetProvider(),
               getExportConfiguration() );

         // If no wrapper is created, the actions section is still opened and closed in export mode
         // and is left empty.
         if( oUmlWrapper != null )
         {
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).endActions();
         }
      }

      // The sender section follows the same pattern: it is opened and closed only in export mode
      // and filled only if the mapped wrapper exists.
      IUmlInstance oUmlInstance = ((IUmlStimulus) getUmlElement()).getSender();

      if( oUmlInstance != null )
      {
         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).prepareSenders();
         }

         IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createMappedUMLWrapper( oUmlInstance, getInterfaceProvider(), getExporterSetProvider(),
               getExportConfiguration() );

         if( oUmlWrapper != null )
         {
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).endSenders();
         }
      }

      // The same variable is reused for the receiver, and the receiver section is written after
      // the sender section.
      oUmlInstance = ((IUmlStimulus) getUmlElement()).getReceiver();

      if( oUmlInstance != null )
      {
         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).prepareReceivers();
         }

         IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createMappedUMLWrapper( oUmlInstance, getInterfaceProvider(), getExporterSetProvider(),
               getExportConfiguration() );

         if( oUmlWrapper != null )
         {
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).endReceivers();
         }
      }

      // The communication link is the last section written; a stimulus without a link ends after
      // the receivers.
      IUmlLink oUmlLink = ((IUmlStimulus) getUmlElement()).getCommunicationLink();

      if( oUmlLink != null )
      {
         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).prepareCommunicationConnections();
         }

         IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createMappedUMLWrapper( oUmlLink, getInterfaceProvider(), getExporterSetProvider(),
               getExportConfiguration() );

         if( oUmlWrapper != null )
         {
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         if( getExportConfiguration().isExportModus() )
         {
            ((IXmiMessageProxy) xmiElementProxy).endCommunicationConnections();
         }
      }
   }


   // -------------- IUmlMessageWrapper methods -------------------------------------------------------

   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getAction()
    */
   public String getAction()
   {
      // Returns the converted id of the same dispatch action that writeChilds exports, or null
      // when the stimulus has none.
      String retval = null;

      IUmlAction oAction = ((IUmlStimulus) getUmlElement()).getDispatchAction();

      if( oAction != null )
      {
         retval = getXmiStringHelper().convertIdRefs( oAction.getElementBase().getIdString() );
      }

      return retval;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getActivator()
    */
   public String getActivator()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getCommunicationConnection()
    */
   public String getCommunicationConnection()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getConformingStimulus()
    */
   public String getConformingStimulus()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getInteraction()
    */
   public String getInteraction()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getPredecessor()
    */
   public String getPredecessor()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getReceiver()
    */
   public String getReceiver()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getSender()
    */
   public String getSender()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getSource()
    */
   public String getSource()
   {
      // not used
      return null;
   }


   /**
    * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper#getTarget()
    */
   public String getTarget()
   {
      // not used
      return null;
   }
   
   /**
    * add potential lost objects in the referenced uml metamodel
    */
   public void addPotentialLostObjects()
   {
      // The dispatch action may be null; it is passed on to the collector as it is, without a
      // check.
      IUmlAction oAction = ((IUmlStimulus) getUmlElement()).getDispatchAction();
      getUmlElementCollector().addPotentialLostObject( oAction );
   }
}
