/*
 * Exports a UML data type by the classifier wrappers' two-mode scheme. In collect-connections mode
 * it registers the element with the collector and walks its connections and children. In export
 * mode it creates and opens a data-type proxy and, unless this is a post-export pass, writes the
 * children and prepares namespace nestings. endExportElement closes the nestings and then the
 * proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDataTypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDataTypeProxy;

/**
 * @see IUmlDataTypeWrapper
 */
public class AUmlDataTypeWrapper extends AUmlClassifierWrapper implements IUmlDataTypeWrapper {
  /**
   * Assigned only by startExportElement in export mode and read by endExportElement, so the calls
   * must come in that order.
   */
  private IXmiDataTypeProxy m_oXmiDataTypeProxy = null;

  public AUmlDataTypeWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  /**
   * @see AUmlClassifierWrapper#startExportElement()
   */
  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiDataTypeProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        m_oXmiDataTypeProxy = (IXmiDataTypeProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
        m_oXmiDataTypeProxy.beginWriting();

        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiDataTypeProxy);
          getNamespaceWrapperDelegation().prepareNestings(m_oXmiDataTypeProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      // Finishing the nestings before endWriting keeps nested content inside the data-type
      // element.
      getNamespaceWrapperDelegation().finishNestings(m_oXmiDataTypeProxy);
      m_oXmiDataTypeProxy.endWriting();
    }
  }
}
