/*
 * Exports one UML include relationship to XMI using the collect-or-export pattern. In
 * collect-connections mode the element is registered and its connections gathered. In export mode
 * a proxy is created and opened, children are written unless the pass is a post-export, and
 * endExportElement closes that same proxy. The proxy fetches both ends of the relationship, the
 * addition and the base use case, as converted id references; each is null when that end is unset.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlIncludeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiIncludeProxy;

public class AUmlIncludeWrapper extends AUmlRelationshipWrapper implements IUmlIncludeWrapper
{
  /**
   * Created by startExportElement in export mode and closed by endExportElement.
   */
  private IXmiIncludeProxy m_oXmiIncludeProxy;

  public AUmlIncludeWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider xmiExporterSetProvider, AWrapperConfiguration wrapperConfiguration)
  {
    super(umlElement, interfaceProvider, xmiExporterSetProvider, wrapperConfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiIncludeProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      m_oXmiIncludeProxy = (IXmiIncludeProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiIncludeProxy.beginWriting();      
      // In a post-export pass only the proxy is opened here.
      if (!getExportConfiguration().isPostExport())
      {
        writeChilds(m_oXmiIncludeProxy);
      }
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      m_oXmiIncludeProxy.endWriting();
  }

  public String getAddition()
  {
    // The addition use case's id is converted to an id reference; with no addition the result is
    // null.
    IUmlUseCase oUmlUseCase = ((IUmlInclude)getUmlElement()).getAddition();
    if (oUmlUseCase != null)
    {
      return getXmiStringHelper().convertIdRefs(oUmlUseCase.getElementBase().getIdString());
    }
    return null;
  }

  public String getBase()
  {
    // Same rule as getAddition, applied to the base use case.
    IUmlUseCase oUmlUseCase = ((IUmlInclude)getUmlElement()).getBase();
    if (oUmlUseCase != null)
    {
      return getXmiStringHelper().convertIdRefs(oUmlUseCase.getElementBase().getIdString());
    }
    return null;
  }
}
