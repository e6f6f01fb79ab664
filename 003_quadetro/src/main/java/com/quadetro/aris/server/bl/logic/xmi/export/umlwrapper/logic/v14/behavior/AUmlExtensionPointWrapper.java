/*
 * Exports one UML extension point to XMI, using the same collect-or-export pattern as the other
 * behavior wrappers. startExportElement either registers the element and gathers its connections,
 * or creates and opens a proxy and writes its children unless the pass is a post-export.
 * endExportElement closes that proxy in export mode. The proxy reads the location through
 * getLocation, which passes the raw location text through the CDATA string conversion.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExtensionPointWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiExtensionPointProxy;

public class AUmlExtensionPointWrapper extends AUmlModelElementWrapper implements IUmlExtensionPointWrapper
{
  /**
   * Set only by startExportElement in export mode and later read by endExportElement.
   */
  private IXmiExtensionPointProxy m_oXmiExtensionPointProxy;

  public AUmlExtensionPointWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider xmiExporterSetProvider, AWrapperConfiguration wrapperConfiguration)
  {
    super(umlElement, interfaceProvider, xmiExporterSetProvider, wrapperConfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiExtensionPointProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      m_oXmiExtensionPointProxy = (IXmiExtensionPointProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiExtensionPointProxy.beginWriting();
      // Children are skipped in a post-export pass; only the proxy is opened.
      if (!getExportConfiguration().isPostExport())
      {
        writeChilds(m_oXmiExtensionPointProxy);
      }
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      m_oXmiExtensionPointProxy.endWriting();
  }

  /**
   * The location text is converted for CDATA output before the proxy receives it.
   */
  public String getLocation()
  {
    return getXmiStringHelper().convertCDataStrings(((IUmlExtensionPoint)getUmlElement()).getLocation());
  }

  /**
   * Returns null, so this wrapper supplies no use-case reference for the extension point.
   */
  public String getUseCase()
  {
    return null;
  }
}
