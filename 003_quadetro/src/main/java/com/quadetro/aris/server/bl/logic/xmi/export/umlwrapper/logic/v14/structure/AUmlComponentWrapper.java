/*
 * Exports a UML component together with its resident elements and the artifacts that implement it.
 * startExportElement and endExportElement use the collect-or-export scheme of the classifier
 * wrappers around a component proxy field. writeChilds creates a wrapper through the wrapper
 * factory for each resident and each implementation artifact and runs it to completion, so one
 * method serves both collection and export. getDeploymentLocation lists the nodes the component is
 * deployed on as id references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlComponentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiComponentProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

public class AUmlComponentWrapper extends AUmlClassifierWrapper implements IUmlComponentWrapper {
  private IXmiComponentProxy m_oXmiComponentProxy = null;

  public AUmlComponentWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiComponentProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        m_oXmiComponentProxy = (IXmiComponentProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
        m_oXmiComponentProxy.beginWriting();

        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiComponentProxy);
          getNamespaceWrapperDelegation().prepareNestings(m_oXmiComponentProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      getNamespaceWrapperDelegation().finishNestings(m_oXmiComponentProxy);
      m_oXmiComponentProxy.endWriting();
    }
  }

  /**
   * Writes the resident elements and the implementation artifacts before the
   * inherited children.
   */
  protected void writeChilds(IXmiElementProxy p_oXmiProxy) {
    // Each entry from the residents list is passed to the wrapper factory directly as a UML
    // element.
    Iterator oIt = (((IUmlComponent) getUmlElement()).getRelationshipsToResidents()).iterator();

    // The resident section is opened only when at least one resident exists, so an empty list
    // writes nothing.
    if (oIt.hasNext()) {
      // Proxy calls are guarded by export mode, so in collect-connections mode the loop still runs
      // the child wrappers without writing any section markers.
      if (getExportConfiguration().isExportModus()) {
        ((IXmiComponentProxy) p_oXmiProxy).prepareResidentElement();
      }

      while (oIt.hasNext()) {
        IUmlWrapper oUMLWrapper = getUmlWrapperFactory().createUMLWrapper((IUmlElement) oIt.next(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

        // A null wrapper from the factory is skipped and the loop moves on to the next entry.
        if (oUMLWrapper == null) {
          continue;
        } else {
          // Start and end run back to back, so each child is written completely inside the open
          // resident section.
          oUMLWrapper.startExportElement();
          oUMLWrapper.endExportElement();
        }
      }

      if (getExportConfiguration().isExportModus()) {
        ((IXmiComponentProxy) p_oXmiProxy).endResidentElement();
      }
    }

    oIt = (((IUmlComponent) getUmlElement()).getRelationshipsToImplementations()).iterator();
    if (oIt.hasNext()) {
      if (getExportConfiguration().isExportModus()) {
          ((IXmiComponentProxy) p_oXmiProxy).prepareImplementationRelationShip();
      }

      while (oIt.hasNext()) {
        // For implementations the wrapped element is the relationship's artifact, not the
        // relationship itself.
        IUmlWrapper oUMLWrapper = getUmlWrapperFactory().createUMLWrapper(((IUmlImplementationRelationship) oIt.next()).getArtifact(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

        if (oUMLWrapper == null) {
          continue;
        } else {
          oUMLWrapper.startExportElement();
          oUMLWrapper.endExportElement();
        }
      }

      if (getExportConfiguration().isExportModus()) {
          ((IXmiComponentProxy) p_oXmiProxy).endImplementationRelationShip();
      }
    }

    super.writeChilds(p_oXmiProxy);
  }

  public String getDeploymentLocation() {
    Iterator oIt = ((((IUmlComponent) getUmlElement()).getRelationshipsToDeploymentLocations())).iterator();
    StringBuffer oBuffer = new StringBuffer();
    while (oIt.hasNext()) {
      // Node ids are joined with single spaces and no trailing space; for deployments to nodes
      // with ids a and b the buffer becomes "a b".
      oBuffer.append((((IUmlDeployRelationship) oIt.next()).getNode()).getElementBase().getIdString());
      if (oIt.hasNext()) {
        oBuffer.append(" ");
      }
    }

    // With no deployment relationships, convertIdRefs receives an empty string.
    return getXmiStringHelper().convertIdRefs(oBuffer.toString());
  }

  /**
   * Always returns null; this wrapper supplies no implementation value.
   */
  public String getImplementation() {
    return null;
  }
}
