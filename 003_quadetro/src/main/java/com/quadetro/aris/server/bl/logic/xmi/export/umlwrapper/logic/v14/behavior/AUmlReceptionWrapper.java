/*
 * Wraps a UML reception for XMI export. It drives a reception proxy through the collection and
 * export passes and supplies the reception's specification and signal reference as strings. In the
 * export pass startExportElement creates and opens the proxy and writes children unless
 * post-export is set, and endExportElement closes it afterwards.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlReceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlBehavioralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiReceptionProxy;

public class AUmlReceptionWrapper
  extends AUmlBehavioralFeatureWrapper
  implements IUmlReceptionWrapper
{
  /**
   * Assigned only in the export branch of startExportElement.
   */
  private IXmiReceptionProxy m_oXmiReceptionProxy; 
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */
  
  public AUmlReceptionWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }
  
  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */
  
  public void startExportElement()
  {
    // Checked first, so collection work wins over export when both flags are set.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiReceptionProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiReceptionProxy = (IXmiReceptionProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      m_oXmiReceptionProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiReceptionProxy );
    }
  }

  public void endExportElement()
  {
    // Depends on startExportElement having run in export mode; a null proxy here throws a
    // NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiReceptionProxy.endWriting();
  }
  
  /* ==============================================================================
   * Methods - IUmlReception interface
   * ==============================================================================
   */
  
  public String getSpecification()
  {
    // Returns the specification exactly as the model holds it, without the XMI string helper
    // conversion that the reference getter applies.
    return( ((IUmlReception)getUmlElement()).getSpecification() );
  }

  
  public String getSignal()
  {
    String sResult = null;
    // The cast requires the wrapped element to be an IUmlReception.
    IUmlSignal oSignal = ((IUmlReception)getUmlElement()).getSignal();
    
    // A reception without a signal yields null; otherwise the signal's ID string is converted to
    // an ID reference.
    if( oSignal != null )
      sResult = getXmiStringHelper().convertIdRefs( oSignal.getElementBase().getIdString() );

    return( sResult );
  }

}
