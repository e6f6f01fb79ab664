/*
 * Exports an element import, a relationship between a package and an imported model element.
 * startExportElement follows the collect-or-export scheme without namespace nestings, and
 * endExportElement only ends writing the proxy. collectConnections extends the inherited
 * collection by reporting the imported element to the collector. The getters turn the alias, the
 * two endpoint ids and the specification flag into XMI text.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementImportWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementImportProxy;

public class AUmlElementImportWrapper extends AUmlRelationshipWrapper implements IUmlElementImportWrapper {
  private IXmiElementImportProxy m_oXmiElementImportProxy;

  public AUmlElementImportWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());

      collectConnections();
      writeChilds(m_oXmiElementImportProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        // The post-export flag goes to the factory; in a post-export pass only the element is
        // opened and the children are skipped.
        m_oXmiElementImportProxy = (IXmiElementImportProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
        m_oXmiElementImportProxy.beginWriting();

        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiElementImportProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      m_oXmiElementImportProxy.endWriting();
    }
  }

  /**
   * This override is what startExportElement calls in collect-connections mode.
   */
  protected void collectConnections() {
    super.collectConnections();
    IUmlModelElement oImported = ((IUmlElementImport) getUmlElement()).getImportedElement();

    // After the inherited connections are collected, the imported element is registered with the
    // collector as a potential lost object.
    getUmlElementCollector().addPotentialLostObject(oImported);
  }

  public String getAlias() {
    // The alias is passed through the string helper's CDATA conversion.
    return getXmiStringHelper().convertCDataStrings(((IUmlElementImport) getUmlElement()).getAlias());
  }

  public String getImportedElement() {
    // Reads the imported element's id string and converts it to an id reference; getPackage does
    // the same for the import's package.
    return getXmiStringHelper().convertIdRefs((((IUmlElementImport) getUmlElement()).getImportedElement()).getElementBase().getIdString());
  }

  public String getPackage() {
    return getXmiStringHelper().convertIdRefs((((IUmlElementImport) getUmlElement()).getPackage()).getElementBase().getIdString());
  }

  public String getSpecification() {
    return getXmiStringHelper().convertBoolean(((IUmlElementImport) getUmlElement()).isSpecification());
  }
}
