/*
 * Wraps a UML template argument for XMI export. writeChilds and collectConnections are overridden
 * as empty, so neither pass adds children or connections. The collect pass only registers the
 * element with the collector; the export pass creates and opens a proxy, which endExportElement
 * closes. getModelElement and getBinding give id references to the related elements, or null when
 * they are absent.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTemplateArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTemplateArgumentProxy;

public class AUmlTemplateArgumentWrapper extends AUmlElementWrapper
  implements IUmlTemplateArgumentWrapper
{
  /**
   * Assigned only in export mode by startExportElement and closed by endExportElement.
   */
  private IXmiTemplateArgumentProxy m_oXmiTemplateArgumentProxy;

  public AUmlTemplateArgumentWrapper(IUmlElement anUMLElement, IInterfaceProvider anInterfaceProvider, AXMIExporterSetProvider anExporterSetProvider, AWrapperConfiguration anExportConfiguration)
  {
    super(anUMLElement, anInterfaceProvider, anExporterSetProvider, anExportConfiguration);
  }

  /**
   * Empty, so no child content from the superclass is written for a template argument.
   */
  protected void writeChilds(IXmiElementProxy pXmiElementProxy)
  {
  }

  /**
   * Empty, and startExportElement does not call it either, so a template argument contributes no
   * connections.
   */
  protected void collectConnections()
  {
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      // Because writeChilds is empty here, this call has an effect only in a subclass that
      // overrides it.
      writeChilds(this.m_oXmiTemplateArgumentProxy);
    } else if (getExportConfiguration().isExportModus()) {
      this.m_oXmiTemplateArgumentProxy = ((IXmiTemplateArgumentProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));

      this.m_oXmiTemplateArgumentProxy.beginWriting();

      if (!getExportConfiguration().isPostExport())
        writeChilds(this.m_oXmiTemplateArgumentProxy);
    }
  }

  public void endExportElement()
  {
    // Closes the proxy opened by startExportElement; in collect mode no proxy is opened, so
    // nothing is closed.
    if (getExportConfiguration().isExportModus())
      this.m_oXmiTemplateArgumentProxy.endWriting();
  }

  public String getModelElement()
  {
    // The argument's model element is exported as an id reference built from its id string; none
    // gives null.
    IUmlModelElement pModelElement = ((IUmlTemplateArgument)getUmlElement()).getModelElement();
    if (pModelElement != null) {
      return getXmiStringHelper().convertIdRefs(pModelElement.getElementBase().getIdString());
    }
    return null;
  }

  public String getBinding()
  {
    // The binding is exported the same way as the model element, as an id reference or null.
    IUmlModelElement pBinding = ((IUmlTemplateArgument)getUmlElement()).getBinding();
    if (pBinding != null) {
      return getXmiStringHelper().convertIdRefs(pBinding.getElementBase().getIdString());
    }
    return null;
  }
}
