/*
 * Exports a UML class by the same two-mode scheme as the other classifier wrappers.
 * Collect-connections mode registers the element and walks its connections and children. Export
 * mode creates a class proxy and opens it, and outside post-export it also writes the children and
 * opens namespace nestings. endExportElement closes the nestings and then the proxy, reusing the
 * field that startExportElement set. getIsActive exposes the class's active flag as XMI boolean
 * text.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassProxy;

public class AUmlClassWrapper extends AUmlClassifierWrapper implements IUmlClassWrapper {
  private IXmiClassProxy m_oXmiClassProxy = null;

  public AUmlClassWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());

      collectConnections();
      writeChilds(m_oXmiClassProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        // A post-export pass still creates and opens a proxy but skips the children and the
        // nestings.
        m_oXmiClassProxy = (IXmiClassProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
        m_oXmiClassProxy.beginWriting();

        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiClassProxy);
          getNamespaceWrapperDelegation().prepareNestings(m_oXmiClassProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      // Needs the proxy assigned by startExportElement in export mode; the nestings close before
      // the element itself does.
      getNamespaceWrapperDelegation().finishNestings(m_oXmiClassProxy);
      m_oXmiClassProxy.endWriting();
    }
  }

  public String getIsActive() {
    return getXmiStringHelper().convertBoolean(((IUmlClass) getUmlElement()).isActive());
  }

}
