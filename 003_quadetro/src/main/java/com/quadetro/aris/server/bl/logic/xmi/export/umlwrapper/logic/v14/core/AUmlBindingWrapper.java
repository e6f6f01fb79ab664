/*
 * Exports a UML binding dependency. In collect-connections mode it registers the element, collects
 * its connections and walks its children. In export mode it creates and opens an XMI binding
 * proxy, writes the children unless this is a post export, and leaves endExportElement to close
 * the proxy. writeChilds adds one argument section for each non-null template argument, and each
 * section holds the output of a wrapper made by the wrapper factory.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlBindingWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiBindingProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlBindingWrapper extends AUmlDependencyWrapper implements IUmlBindingWrapper {

  /**
   * Set in export mode by startExportElement and closed by endExportElement, so the calls must
   * come in that order.
   */
  private IXmiBindingProxy m_oXmiBindingProxy;

  public AUmlBindingWrapper(
                            IUmlElement pi_oUmlElement,
                            IInterfaceProvider pi_oInterfaceProvider,
                            AXMIExporterSetProvider pi_oExporterSetProvider,
                            AWrapperConfiguration pi_oAWrapperConfiguration) {
    super(pi_oUmlElement, pi_oInterfaceProvider, pi_oExporterSetProvider, pi_oAWrapperConfiguration);
  } //public AUmlBindingWrapper(...
  
  public void startExportElement() {
    if (this.getExportConfiguration().isCollectConnectionsModus()) {
      //Add element as collected element
      this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
      this.collectConnections();
      this.writeChilds(m_oXmiBindingProxy);
    } else if (this.getExportConfiguration().isExportModus()) {
      //Generate Proxy for Binding
      m_oXmiBindingProxy = (IXmiBindingProxy)this.getXmiProxyFactory().createProxyItem(this, this.getExportConfiguration().isPostExport());
      m_oXmiBindingProxy.beginWriting();
      if (!this.getExportConfiguration().isPostExport()){
        this.writeChilds(m_oXmiBindingProxy);
      }
    }
  } //public void startExportElement()
  
  public void endExportElement() {
    if (this.getExportConfiguration().isExportModus()) {
      m_oXmiBindingProxy.endWriting();
    }
  } //public void endExportElement()

  protected void writeChilds(IXmiElementProxy pi_oXmiElementProxy) {
    super.writeChilds(pi_oXmiElementProxy);
    
    //Write the Argument-Parts
    if (this.getExportConfiguration().isExportModus()) {
      for (IUmlTemplateArgument iUmlTemplateArgument : ((IUmlBinding)this.getUmlElement()).getArguments()) {
        // Null entries in the argument list are skipped before any section is opened.
        if (iUmlTemplateArgument == null)
          continue;
        
        ((IXmiBindingProxy)pi_oXmiElementProxy).prepareArgument();
        
        //Generate the argument element part
        IUmlWrapper oWrappedUmlArgument = this.getUmlWrapperFactory().createUMLWrapper(iUmlTemplateArgument, this.getInterfaceProvider(), this.getExporterSetProvider(), this.getExportConfiguration());
        // When the factory returns no wrapper, the argument section is still opened and closed, so
        // it is written empty. Three non-null arguments therefore give three sections whether or
        // not each can be wrapped.
        if (oWrappedUmlArgument != null) {
          oWrappedUmlArgument.startExportElement();
          oWrappedUmlArgument.endExportElement();
        }
        
        ((IXmiBindingProxy)pi_oXmiElementProxy).endArgument();
      }
    }
  } //protected void writeChilds(...

} //public class AUmlBindingWrapper extends AUmlDependencyWrapper implements IUmlBindingWrapper
