/*
 * Wraps a UML pseudo state for XMI export. It runs a pseudo-state proxy through the collection and
 * export passes and exposes the pseudo state's kind as an XMI string. In the collection pass
 * startExportElement registers connections. In the export pass it creates and opens the proxy and
 * writes children unless post-export is set, and endExportElement then closes the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPseudoStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPseudoStateProxy;

public class AUmlPseudoStateWrapper
  extends AUmlStateVertexWrapper
  implements IUmlPseudoStateWrapper
{
  /**
   * Set in the export branch of startExportElement and used again by endExportElement.
   */
  private IXmiPseudoStateProxy m_oXmiPseudoStateProxy;
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */

  public AUmlPseudoStateWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }

  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */

  public void startExportElement()
  {
    // Collection mode is checked before export mode, so it wins if both are set.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiPseudoStateProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiPseudoStateProxy = (IXmiPseudoStateProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      // Children written by writeChilds fall between this beginWriting and the endWriting in
      // endExportElement.
      m_oXmiPseudoStateProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiPseudoStateProxy );
    }
  }

  public void endExportElement()
  {
    // Requires the export-mode startExportElement call first; otherwise the field is null and this
    // throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiPseudoStateProxy.endWriting();
  }

  /* ==============================================================================
   * Methods - IUmlPseudoState interface
   * ==============================================================================
   */
  public String getKind()
  {
    String sResult = null;
    UmlPseudoStateKind oKind = ((IUmlPseudoState)getUmlElement()).getKind();

    // A missing kind gives null; only a present kind is passed to convertPseudoStateKind.
    if( oKind != null )
      sResult = getXmiStringHelper().convertPseudoStateKind( oKind );

    return( sResult );
  }

}
