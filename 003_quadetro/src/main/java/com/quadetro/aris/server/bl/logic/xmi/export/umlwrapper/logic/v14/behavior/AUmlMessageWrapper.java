/*
 * Wraps a UML message for XMI export: it drives a message proxy through the collection and export
 * passes and supplies the message's references as strings. startExportElement works in one of two
 * modes. In the collection pass it registers the element and gathers its connections. In the
 * export pass it creates and opens the proxy and writes children unless post-export is set.
 * endExportElement closes that proxy, so within the export pass the two must be called in that
 * order. The reference getters read the wrapped IUmlMessage, take each referenced element's ID
 * string and pass it through the XMI string helper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMessageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiMessageProxy;

import java.util.Iterator;

public class AUmlMessageWrapper
  extends AUmlRelationshipWrapper
  implements IUmlMessageWrapper
{
  /**
   * Proxy that writes this message's XMI. It is assigned only in the export branch of
   * startExportElement, and both endExportElement and the collection-branch writeChilds call read
   * it.
   */
  private IXmiMessageProxy m_oXmiMessageProxy; 
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */
  
  public AUmlMessageWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }
  
  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */
  
  public void startExportElement()
  {
    // The collection-connections check comes first, so if both it and export mode are set, only
    // the collection work runs.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiMessageProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiMessageProxy = (IXmiMessageProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      // writeChilds runs between this beginWriting and the endWriting call in endExportElement.
      m_oXmiMessageProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiMessageProxy );
    }
  }

  public void endExportElement()
  {
    // Assumes startExportElement already ran in export mode; otherwise the proxy field is still
    // null and endWriting throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiMessageProxy.endWriting();
  }

  /* ==============================================================================
   * Methods - UmlElement interface
   * ==============================================================================
   */
  
  public String getInteraction()
  {
    // TODO: Interaction muss durchgereicht werden
    
    return null;
  }

  
  public String getActivator()
  {
    String sResult = null;
    // The cast requires the wrapper to have been built around an IUmlMessage; any other element
    // type throws ClassCastException here.
    IUmlMessage oMessage = (IUmlMessage)getUmlElement();
    IUmlMessage oActivator = oMessage.getActivator();

    // A message without an activator yields null rather than an empty reference string; getSender,
    // getReceiver and getAction follow the same rule.
    if( oActivator != null )
      sResult = getXmiStringHelper().convertIdRefs( oActivator.getElementBase().getIdString() );

    return( sResult );
  }

  
  public String getSender()
  {
    String sResult = null;
    IUmlMessage oMessage = (IUmlMessage)getUmlElement();
    IUmlModelElement oSender = oMessage.getSender();

    if( oSender != null )
      sResult = getXmiStringHelper().convertIdRefs( oSender.getElementBase().getIdString() );

    return( sResult );
  }

  
  public String getReceiver()
  {
    String sResult = null;
    IUmlMessage oMessage = (IUmlMessage)getUmlElement();
    IUmlModelElement oReceiver = oMessage.getReceiver();

    if( oReceiver != null )
      sResult = getXmiStringHelper().convertIdRefs( oReceiver.getElementBase().getIdString() );

    return( sResult );
  }

  
  public String getPredecessor()
  {
    Iterator oPredecessorIter = ((IUmlMessage)getUmlElement()).getPredecessors();
    StringBuffer sbBuffer = new StringBuffer();

    // Joins predecessor IDs with single spaces and no trailing separator, so IDs p1, p2 and p3
    // give "p1 p2 p3". With no predecessors, an empty string goes to convertIdRefs. Unlike the
    // single-reference getters there is no null branch here; the result is whatever convertIdRefs
    // returns.
    while( oPredecessorIter.hasNext() )
    {
      sbBuffer.append( ((IUmlMessage)oPredecessorIter.next()).getElementBase().getIdString() );
      if( oPredecessorIter.hasNext() )
        sbBuffer.append( " " );
    }

    return( getXmiStringHelper().convertIdRefs( sbBuffer.toString() ) );
  }

  
  public String getCommunicationConnection()
  {
    // TODO: CommunicationConnection durchreichen

    return null;
  }

  
  public String getAction()
  {
    String sResult = null;
    IUmlAction oAction = ((IUmlMessage)getUmlElement()).getAction();
    
    if( oAction != null )
      sResult = getXmiStringHelper().convertIdRefs( oAction.getElementBase().getIdString() );

    return( sResult );
  }

  
  public String getConformingStimulus()
  {
    // TODO: ConformingStimulus durchreichen

    return null;
  }

}
