/*
 * Exports a UML association class, reusing the parent association wrapper and adding an active
 * flag and namespace hooks. startExportElement and endExportElement follow the same
 * collect-or-export scheme as the classifier wrappers and share the association-class proxy field.
 * The two namespace hooks cast the given proxy to an association-class proxy to open and close its
 * owned-element section. getIsActive reports the element's active flag as XMI text.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlAssociationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationClassProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlAssociationClassWrapper extends AUmlAssociationWrapper implements IUmlAssociationClassWrapper {
  private IXmiAssociationClassProxy m_oXmiAssociationClassProxy = null;

  public AUmlAssociationClassWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiAssociationClassProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        // The factory is told whether this is a post-export pass; in that pass only the element is
        // opened, with no children and no namespace nestings.
        m_oXmiAssociationClassProxy = (IXmiAssociationClassProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
        m_oXmiAssociationClassProxy.beginWriting();

        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiAssociationClassProxy);
          getNamespaceWrapperDelegation().prepareNestings(m_oXmiAssociationClassProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      // Nestings are finished before endWriting so that nested content closes inside the element.
      getNamespaceWrapperDelegation().finishNestings(m_oXmiAssociationClassProxy);
      m_oXmiAssociationClassProxy.endWriting();
    }
  }

  /**
   * The argument is cast without a check, so any other proxy type throws ClassCastException;
   * finishNamespaceNestings has the same requirement.
   */
  public void prepareNamespaceNestings(IXmiElementProxy p_oXmiProxy) {
    ((IXmiAssociationClassProxy) p_oXmiProxy).prepareNamespaceOwnedElement();
  }

  public void finishNamespaceNestings(IXmiElementProxy p_oXmiProxy) {
    ((IXmiAssociationClassProxy) p_oXmiProxy).endNamespaceOwnedElement();
  }

  /**
   * Reads the active flag of the underlying association class and turns it into XMI boolean text
   * through the string helper.
   */
  public String getIsActive() {
    return getXmiStringHelper().convertBoolean(((IUmlAssociationClass) getUmlElement()).isActive());
  }

}
