/*
 * Exports a UML template parameter through a proxy in two passes, chosen by the export
 * configuration. In the collect-connections pass it registers the element with the element
 * collector, collects its connections and runs the child walk. In the export pass it creates a
 * template parameter proxy and opens it, writes children unless post-export is set, and leaves
 * endExportElement to close the proxy. Child writing places the wrapped parameter element between
 * prepareParameter and endParameter. The two getters turn the template and the default element
 * into converted id references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTemplateParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTemplateParameterProxy;

public class AUmlTemplateParameterWrapper
  extends AUmlRelationshipWrapper
  implements IUmlTemplateParameterWrapper
{
  /**
   * Only startExportElement sets this, in export mode, and endExportElement reads it in export
   * mode, so start must run first in that mode.
   */
  private IXmiTemplateParameterProxy m_oXmiTemplateParameterProxy;
  
  public AUmlTemplateParameterWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      
      collectConnections();
      
      writeChilds(this.m_oXmiTemplateParameterProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      // The post-export flag goes to the proxy factory too, and it then decides below whether
      // children are written now or not.
      this.m_oXmiTemplateParameterProxy = ((IXmiTemplateParameterProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));
      
      this.m_oXmiTemplateParameterProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(this.m_oXmiTemplateParameterProxy);
      }
    }
  }
  
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      this.m_oXmiTemplateParameterProxy.endWriting();
    }
  }
  
  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);
    
    // In collect mode the walk stops after the inherited child handling; only the export pass
    // writes the parameter section.
    if (getExportConfiguration().isExportModus())
    {
      IUmlTemplateParameter templateParameter = (IUmlTemplateParameter)getUmlElement();
      
      IUmlModelElement parameter = templateParameter.getTemplateParameter();
      
      IXmiTemplateParameterProxy xmiTemplateParameterProxy = (IXmiTemplateParameterProxy)xmiElementProxy;
      
      xmiTemplateParameterProxy.prepareParameter();
      
      // The parameter wrapper comes from the plain factory method. If it returns null,
      // prepareParameter and endParameter still open and close an empty section.
      IUmlWrapper parameterWrapper = getUmlWrapperFactory().createUMLWrapper(parameter, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
      if (parameterWrapper != null)
      {
        parameterWrapper.startExportElement();
        parameterWrapper.endExportElement();
      }
      xmiTemplateParameterProxy.endParameter();
    }
  }
  
  public String getTemplate()
  {
    IUmlTemplateParameter templateParameter = (IUmlTemplateParameter)getUmlElement();
    IUmlModelElement template = templateParameter.getTemplate();
    // Both getters return null when the reference is absent. Otherwise they return the referenced
    // element's id string after convertIdRefs.
    if (template != null) {
      return getXmiStringHelper().convertIdRefs(template.getElementBase().getIdString());
    }
    return null;
  }
  
  public String getDefaultElement()
  {
    IUmlTemplateParameter templateParameter = (IUmlTemplateParameter)getUmlElement();
    IUmlModelElement defaultElement = templateParameter.getDefaultElement();
    if (defaultElement != null) {
      return getXmiStringHelper().convertIdRefs(defaultElement.getElementBase().getIdString());
    }
    return null;
  }
}
