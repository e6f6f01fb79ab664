/*
 * Wraps a UML object for XMI export, adding only the export protocol to what AUmlInstanceWrapper
 * provides. In the collection pass it registers the element and gathers connections. In the export
 * pass it creates and opens an object proxy and writes children unless post-export is set, and
 * endExportElement closes the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiObjectProxy;

public class AUmlObjectWrapper
  extends AUmlInstanceWrapper
  implements IUmlObjectWrapper
{
  /**
   * Assigned in the export branch of startExportElement and closed by endExportElement.
   */
  private IXmiObjectProxy m_oXmiObjectProxy;
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */
  
  public AUmlObjectWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }

  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */
  
  public void startExportElement()
  {
    // Checked before export mode, so the collection work wins if both flags are set.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiObjectProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiObjectProxy = (IXmiObjectProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      m_oXmiObjectProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiObjectProxy );
    }
  }

  public void endExportElement()
  {
    // Requires the export-mode startExportElement call first; without it the proxy is null and
    // endWriting throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiObjectProxy.endWriting();
  }

}
