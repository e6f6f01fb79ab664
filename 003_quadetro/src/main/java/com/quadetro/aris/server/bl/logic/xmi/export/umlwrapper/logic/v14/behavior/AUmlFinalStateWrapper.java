/*
 * Exports a UML final state to XMI with its own final-state proxy and inherits the rest of its
 * state handling. In collect-connections mode it registers the element, gathers its connections
 * and runs writeChilds. In export mode it creates and opens the proxy and writes children except
 * in a post-export pass. endExportElement closes the proxy only in export mode, so
 * startExportElement must run first.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFinalStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiFinalStateProxy;

public class AUmlFinalStateWrapper extends AUmlStateWrapper implements IUmlFinalStateWrapper
{

  /**
   * Holds the proxy between startExportElement and endExportElement.
   */
  private IXmiFinalStateProxy m_oXmiFinalStateProxy;


  public AUmlFinalStateWrapper(IUmlElement imdzelement,
      IInterfaceProvider iinterfaceprovider,
      AXMIExporterSetProvider aximlexportersetprovider,
      AWrapperConfiguration awrapperconfiguration)
  {
    super(imdzelement, iinterfaceprovider, aximlexportersetprovider, awrapperconfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
        getUmlElementCollector().addGrabbedObject(getUmlElement());
        collectConnections();
        writeChilds(m_oXmiFinalStateProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      m_oXmiFinalStateProxy = (IXmiFinalStateProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiFinalStateProxy.beginWriting();    
      // A post-export pass opens the proxy without writing children.
      if (!getExportConfiguration().isPostExport())
        writeChilds(m_oXmiFinalStateProxy);
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      m_oXmiFinalStateProxy.endWriting();
  }
}
