/*
 * Wraps a UML return action for XMI export, adding the two-pass export protocol on top of
 * AUmlActionWrapper. The collection pass registers the element and gathers connections. The export
 * pass creates and opens a return-action proxy and writes children unless post-export is set, and
 * endExportElement closes the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlReturnActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiReturnActionProxy;

public class AUmlReturnActionWrapper
  extends AUmlActionWrapper
  implements IUmlReturnActionWrapper
{
  /**
   * Set in the export branch of startExportElement and closed by endExportElement.
   */
  private IXmiReturnActionProxy m_oXmiReturnActionProxy; 

  public AUmlReturnActionWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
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
      writeChilds( m_oXmiReturnActionProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiReturnActionProxy = (IXmiReturnActionProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      m_oXmiReturnActionProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiReturnActionProxy );
    }
  }

  public void endExportElement()
  {
    // Needs the export-mode startExportElement first; otherwise the proxy is null and endWriting
    // throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiReturnActionProxy.endWriting();
  }
}
