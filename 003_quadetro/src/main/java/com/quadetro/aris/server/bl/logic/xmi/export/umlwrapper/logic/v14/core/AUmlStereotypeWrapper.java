/*
 * Wraps a UML stereotype for XMI export and drives it through two passes chosen by the export
 * configuration. In the connection-collecting pass, startExportElement registers the stereotype
 * with the element collector and records its generalizations and their parents. It then walks the
 * stereotype's constraint relationships and defined tags, creating a wrapper for each through the
 * wrapper factory. In the export pass, it creates and opens an XMI proxy and, unless this is a
 * post export, writes the same children into it between prepare and end markers. endExportElement
 * closes that proxy, so in export mode it must follow startExportElement. getIcon and
 * getBaseClasses render two attributes as strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStereotypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStereotypeProxy;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public class AUmlStereotypeWrapper
  extends AUmlGeneralizableElementWrapper
  implements IUmlStereotypeWrapper
{
  /**
   * Assigned only in the export branch of startExportElement and closed by endExportElement;
   * writeChilds writes the constraint and tag markers into it.
   */
  private IXmiStereotypeProxy m_oXmiStereotypeProxy;

  public AUmlStereotypeWrapper(IUmlElement pUmlElement, IInterfaceProvider sInterfaceProvider, AXMIExporterSetProvider sExporterSetProvider, AWrapperConfiguration oConfiguration)
  {
    super(pUmlElement, sInterfaceProvider, sExporterSetProvider, oConfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      // In the collect pass the element is registered before its connections and children, so the
      // collector already holds it when the children are visited. The proxy passed below is only
      // assigned in export mode, but writeChilds only casts it when export mode is on.
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(this.m_oXmiStereotypeProxy);
    } else if (getExportConfiguration().isExportModus()) {
      // The post-export flag is handed to the proxy factory as well as being used below to decide
      // whether children are written now.
      this.m_oXmiStereotypeProxy = ((IXmiStereotypeProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));

      this.m_oXmiStereotypeProxy.beginWriting();

      // In a post export only the proxy is opened here; the constraints and tags are not nested
      // inside it.
      if (!getExportConfiguration().isPostExport())
        writeChilds(this.m_oXmiStereotypeProxy);
    }
  }

  public void endExportElement()
  {
    // Closes the proxy opened by startExportElement; in collect mode no proxy was opened, so
    // nothing is closed.
    if (getExportConfiguration().isExportModus())
      this.m_oXmiStereotypeProxy.endWriting();
  }

  protected void collectConnections()
  {
    super.collectConnections();

    // Every generalization is added as a connection, but its parent is passed as a potential lost
    // object only when it is non-null.
    Iterator oGeneralizations = ((IUmlStereotype)getUmlElement()).getGeneralizations().iterator();
    while (oGeneralizations.hasNext()) {
      IUmlGeneralization oGeneralization = (IUmlGeneralization)oGeneralizations.next();
      getUmlElementCollector().addConnection(oGeneralization);
      if (oGeneralization.getParent() != null)
        getUmlElementCollector().addPotentialLostObject(oGeneralization.getParent());
    }
  }

  protected void writeChilds(IXmiElementProxy pXmiElementProxy)
  {
    super.writeChilds(pXmiElementProxy);

    // The prepare and end markers are emitted only when at least one constraint relationship
    // exists, so a stereotype with none writes no empty block. The child wrappers run in both
    // passes, each started and ended back to back, while the markers appear only in export mode. A
    // null wrapper from the factory is skipped.
    Iterator oElementRelationships = ((IUmlStereotype)getUmlElement()).getConstrainedElementRelationshipsToConstraints().iterator();

    if (oElementRelationships.hasNext()) {
      if (getExportConfiguration().isExportModus()) {
        ((IXmiStereotypeProxy)pXmiElementProxy).prepareStereotypeConstraints();
      }
      while (oElementRelationships.hasNext()) {
        IUmlElement pUmlElement = (IUmlElement)oElementRelationships.next();
        IUmlWrapper pUmlWrapper = getUmlWrapperFactory().createUMLWrapper(pUmlElement, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

        if (pUmlWrapper == null)
          continue;
        pUmlWrapper.startExportElement();
        pUmlWrapper.endExportElement();
      }

      if (getExportConfiguration().isExportModus())
        ((IXmiStereotypeProxy)pXmiElementProxy).endStereotypeConstraints();
    }
    // Defined tags follow the same pattern as the constraints: markers only if the list is
    // non-empty and only in export mode, null wrappers skipped.
    Iterator definedTags = ((IUmlStereotype)getUmlElement()).getDefinedTags().iterator();

    if (definedTags.hasNext()) {
      if (getExportConfiguration().isExportModus()) {
        ((IXmiStereotypeProxy)pXmiElementProxy).prepareDefinedTags();
      }
      while (definedTags.hasNext()) {
        IUmlElement pUmlElement = (IUmlElement)definedTags.next();
        IUmlWrapper pUmlWrapper = getUmlWrapperFactory().createUMLWrapper(pUmlElement, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

        if (pUmlWrapper == null)
          continue;
        pUmlWrapper.startExportElement();
        pUmlWrapper.endExportElement();
      }

      if (getExportConfiguration().isExportModus())
        ((IXmiStereotypeProxy)pXmiElementProxy).endDefinedTags();
    }
  }

  public String getIcon()
  {
    UmlGeometry oGeometry = ((IUmlStereotype)getUmlElement()).getIcon();

    // A stereotype without an icon geometry yields null rather than an empty string.
    if (oGeometry == null) {
      return null;
    }
    // The geometry serializes itself into an in-memory byte stream, which toString decodes with
    // the platform default charset.
    ByteArrayOutputStream oGeometryWriter = new ByteArrayOutputStream();
    oGeometry.writeTo(oGeometryWriter);
    return oGeometryWriter.toString();
  }

  public String getBaseClasses()
  {
    // The base classes are joined with ";" and no trailing separator; for example, metaclasses
    // with qualified names X and Y give "X;Y", one gives "X", and none gives "".
    Iterator oIt = ((IUmlStereotype)getUmlElement()).getBaseClasses().iterator();

    StringBuffer oBaseClassesList = new StringBuffer();
    while (oIt.hasNext()) {
      UmlMetaclass oMetaclass = (UmlMetaclass)oIt.next();
      oBaseClassesList.append(oMetaclass.getQualifiedMetaclassName());

      if (oIt.hasNext())
        oBaseClassesList.append(";");
    }
    return oBaseClassesList.toString();
  }
}
