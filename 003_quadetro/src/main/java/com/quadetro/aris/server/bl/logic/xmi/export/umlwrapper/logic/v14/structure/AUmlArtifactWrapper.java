/*
 * Exports a UML artifact as a classifier in one of two passes chosen by the export configuration.
 * In collect-connections mode startExportElement hands the element to the collector and walks its
 * connections and children. In export mode it creates an XMI proxy and opens it, and outside
 * post-export it also writes the children and opens namespace nestings. endExportElement then
 * closes the nestings and the proxy, so the two calls must bracket each other and share the proxy
 * field.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlArtifactWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlArtifactWrapper extends AUmlClassifierWrapper implements IUmlArtifactWrapper {
  /**
   * Set only by startExportElement in export mode and read by endExportElement, so end must follow
   * start in that mode.
   */
  protected IXmiElementProxy m_oXmiProxy = null;

  public AUmlArtifactWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());

      collectConnections();
      writeChilds(m_oXmiProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        m_oXmiProxy = (IXmiElementProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
        m_oXmiProxy.beginWriting();

        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiProxy);
          getNamespaceWrapperDelegation().prepareNestings(m_oXmiProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      getNamespaceWrapperDelegation().finishNestings(m_oXmiProxy);
      m_oXmiProxy.endWriting();
    }
  }
}
