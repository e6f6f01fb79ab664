/*
 * Exports a UML permission. Collect mode registers the element and gathers its connections. Export
 * mode opens an XMI permission proxy and writes the inherited children unless in post-export.
 * These overrides replace the dependency superclass's start and end, so this element is written
 * through a permission proxy, and endExportElement closes the proxy opened by startExportElement.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPermissionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPermissionProxy;

public class AUmlPermissionWrapper extends AUmlDependencyWrapper implements
    IUmlPermissionWrapper
{
  /**
   * Set only by the export branch of startExportElement; endExportElement needs it, so end must
   * follow start.
   */
  private IXmiPermissionProxy m_oXmiPermissionProxy;

  public AUmlPermissionWrapper(IUmlElement oUmlElement, IInterfaceProvider oIFProvider,
      AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
  {
    super(oUmlElement, oIFProvider, oExporterSetProvider, oExportConfiguration);
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#startExportElement()
   */
  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiPermissionProxy);
    } else if (getExportConfiguration().isExportModus()) {
      m_oXmiPermissionProxy = (IXmiPermissionProxy) getXmiProxyFactory().createProxyItem(this,
          getExportConfiguration().isPostExport());
      m_oXmiPermissionProxy.beginWriting();
      // In post-export only the opening of the proxy is written, without children.
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(m_oXmiPermissionProxy);
      }
    }
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#endExportElement()
   */
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      m_oXmiPermissionProxy.endWriting();
    }
  }
}
