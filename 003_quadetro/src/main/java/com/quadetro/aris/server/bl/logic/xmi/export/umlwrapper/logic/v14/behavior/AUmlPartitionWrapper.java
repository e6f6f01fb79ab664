/*
 * Wraps a UML activity-graph partition for XMI export. It drives a partition proxy through the
 * collection and export passes and reports the partition's contents as one ID-reference string. In
 * the export pass startExportElement creates and opens the proxy and writes children unless
 * post-export is set. endExportElement then closes the proxy, so the two must run in that order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPartitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPartitionProxy;

import java.util.Iterator;

public class AUmlPartitionWrapper
  extends AUmlModelElementWrapper
  implements IUmlPartitionWrapper
{
  /**
   * Only assigned in the export branch of startExportElement.
   */
  private IXmiPartitionProxy m_oXmiPartitionProxy; 
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */
  public AUmlPartitionWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }
  
  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */
  
  public void startExportElement()
  {
    // Takes precedence over export mode because it is checked first.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiPartitionProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiPartitionProxy = (IXmiPartitionProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      m_oXmiPartitionProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiPartitionProxy );
    }
  }

  public void endExportElement()
  {
    // A null proxy here, from skipping the export-mode start, throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiPartitionProxy.endWriting();
  }

  /* ==============================================================================
   * Methods - UmlPartition 
   * ==============================================================================
   */
  
  public String getContents()
  {
    // Every content entry must be an IUmlModelElement, or the cast below throws
    // ClassCastException.
    Iterator oIter = ((IUmlPartition)getUmlElement()).getContents().iterator();
    StringBuffer sbBuffer = new StringBuffer();
    while( oIter.hasNext() )
    {
      sbBuffer.append( ((IUmlModelElement)oIter.next()).getElementBase().getIdString() );
      // Separators go only between IDs: contents x and y give "x y", a single element gives "x",
      // and none gives an empty string.
      if( oIter.hasNext() )
        sbBuffer.append( " " );
    }

    // The joined string is converted in one call rather than ID by ID.
    return( getXmiStringHelper().convertIdRefs( sbBuffer.toString() ) );
  }

  
  public String getActivityGraph()
  {
    // TODO: ActivityGraph durchreichen
    
    return null;
  }

}
