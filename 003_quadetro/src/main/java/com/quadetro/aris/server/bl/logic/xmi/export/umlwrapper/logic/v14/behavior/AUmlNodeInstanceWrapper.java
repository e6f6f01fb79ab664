/*
 * Wraps a UML node instance for XMI export. startExportElement and endExportElement drive a
 * node-instance proxy through the collection and export passes, and getResident reports the node's
 * resident relationships as an ID-reference string. In export mode the proxy is created and opened
 * at start, children are written unless post-export is set, and the proxy is closed at end, so end
 * relies on start having run first.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNodeInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNodeInstanceProxy;

import java.util.Iterator;

public class AUmlNodeInstanceWrapper
  extends AUmlInstanceWrapper
  implements IUmlNodeInstanceWrapper
{
  /**
   * Assigned only in the export branch of startExportElement; endExportElement reads it.
   */
  private IXmiNodeInstanceProxy m_oXmiNodeInstanceProxy;
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */

  public AUmlNodeInstanceWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }

  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */

  public void startExportElement()
  {
    // Because of the else-if order, collection mode wins if both mode flags are set.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiNodeInstanceProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiNodeInstanceProxy = (IXmiNodeInstanceProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      m_oXmiNodeInstanceProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiNodeInstanceProxy );
    }
  }

  public void endExportElement()
  {
    // Needs a prior export-mode startExportElement; otherwise the field is null and endWriting
    // throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiNodeInstanceProxy.endWriting();
  }

  /* ==============================================================================
   * Methods - IUmlNodeInstanceWrapper interface
   * ==============================================================================
   */
  
  public String getResident()
  {
    // Lists the IDs of the resident relationship objects themselves, not of the residents they
    // point to. The cast to IUmlResidentRelationship throws if the collection holds anything else.
    Iterator oRelIter = ((IUmlNodeInstance)getUmlElement()).getRelationshipsToResidents().iterator();
    StringBuffer sbBuffer = new StringBuffer();
    
    while( oRelIter.hasNext() )
    {
      sbBuffer.append( ((IUmlResidentRelationship)oRelIter.next()).getElementBase().getIdString() );
      // A space is added only between entries, so relationships r1 and r2 give "r1 r2", and an
      // empty collection gives an empty string for convertIdRefs.
      if( oRelIter.hasNext() )
        sbBuffer.append( " " );
    }
    
    return( getXmiStringHelper().convertIdRefs( sbBuffer.toString() ) );
  }

}
