/*
 * Exports a UML usage, adding its own usage proxy to the dependency export. In collect-connections
 * mode it registers the element, collects connections and walks children. In export mode it
 * creates the proxy, begins writing and writes children unless post-export is set.
 * endExportElement ends writing only in export mode.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUsageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUsageProxy;

public class AUmlUsageWrapper
  extends AUmlDependencyWrapper
  implements IUmlUsageWrapper
{
  /**
   * startExportElement assigns this in export mode and endExportElement reads it back, so for one
   * element the two calls must come in that order.
   */
  private IXmiUsageProxy m_oXmiUsageProxy;
  
  public AUmlUsageWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      
      collectConnections();
      
      writeChilds(this.m_oXmiUsageProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      this.m_oXmiUsageProxy = ((IXmiUsageProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));
      
      this.m_oXmiUsageProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(this.m_oXmiUsageProxy);
      }
    }
  }
  
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      this.m_oXmiUsageProxy.endWriting();
    }
  }
}
