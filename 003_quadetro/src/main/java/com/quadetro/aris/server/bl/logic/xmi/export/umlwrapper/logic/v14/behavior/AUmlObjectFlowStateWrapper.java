/*
 * Wraps a UML object flow state for XMI export. It runs the shared two-pass protocol through an
 * object-flow-state proxy and exposes the state's synch flag, parameters and type as XMI strings.
 * In the collection pass startExportElement gathers connections. In the export pass it creates and
 * opens the proxy and writes children unless post-export is set, and endExportElement closes the
 * proxy afterwards. The getters read the wrapped IUmlObjectFlowState and convert values with the
 * XMI string helper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlObjectFlowStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiObjectFlowStateProxy;

import java.util.Iterator;

public class AUmlObjectFlowStateWrapper
  extends AUmlStateWrapper
  implements IUmlObjectFlowStateWrapper
{
  /**
   * Set only by the export branch of startExportElement and read again by endExportElement.
   */
  private IXmiObjectFlowStateProxy m_oXmiObjectFlowStateProxy;
  
  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */

  public AUmlObjectFlowStateWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }
  
  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */
  
  public void startExportElement()
  {
    // Collection mode is tested first and takes precedence over export mode when both are set.
    if( getExportConfiguration().isCollectConnectionsModus() )
    {
      getUmlElementCollector().addGrabbedObject( getUmlElement() );

      collectConnections();
      writeChilds( m_oXmiObjectFlowStateProxy );
    }
    else if( getExportConfiguration().isExportModus() )
    {
      // create and initialize proxy
      this.m_oXmiObjectFlowStateProxy = (IXmiObjectFlowStateProxy)getXmiProxyFactory().createProxyItem( this, getExportConfiguration().isPostExport() );
      m_oXmiObjectFlowStateProxy.beginWriting();

      // export Childs if we are not in PostExport Mode
      if( getExportConfiguration().isPostExport() == false )
        writeChilds( m_oXmiObjectFlowStateProxy );
    }
  }

  public void endExportElement()
  {
    // Relies on startExportElement having created the proxy in export mode; a null field here
    // throws a NullPointerException.
    if( getExportConfiguration().isExportModus() )
      m_oXmiObjectFlowStateProxy.endWriting();
  }

  /* ==============================================================================
   * Methods - IUmlObjectFlowState interface
   * ==============================================================================
   */
  
  public String getIsSynch()
  {
    // Unlike getType, this getter has no absent case to check; the synch flag goes straight to
    // convertBoolean.
    return( getXmiStringHelper().convertBoolean( ((IUmlObjectFlowState)getUmlElement()).isSynch() ) );
  }

  
  public String getParameter()
  {
    Iterator oConnIter = ((IUmlObjectFlowState)getUmlElement()).getParameters().iterator();
    StringBuffer sbBuffer = new StringBuffer();
    
    while( oConnIter.hasNext() )
    {
      sbBuffer.append( ((IUmlParameter)oConnIter.next()).getElementBase().getIdString() );
      // Parameter IDs are space-separated with no trailing separator, so parameters a, b and c
      // give "a b c", and no parameters give an empty string for convertIdRefs.
      if( oConnIter.hasNext() )
        sbBuffer.append( " " );
    }
    
    return( getXmiStringHelper().convertIdRefs( sbBuffer.toString() ) );
  }


  public String getType()
  {
    String sResult = null;

    IUmlClassifier oClassifier = ((IUmlObjectFlowState)getUmlElement()).getType();

    // A state with no type yields null instead of calling convertIdRefs.
    if( oClassifier != null )
      sResult = getXmiStringHelper().convertIdRefs( oClassifier.getElementBase().getIdString() );

    return( sResult );
  }

}
