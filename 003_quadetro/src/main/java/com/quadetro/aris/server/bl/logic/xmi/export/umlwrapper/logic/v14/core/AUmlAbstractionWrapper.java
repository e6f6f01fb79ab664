/*
 * Exports a UML abstraction dependency in one of two passes chosen by the export configuration. In
 * collect-connections mode, startExportElement registers the element with the element collector,
 * gathers its connections and walks its children without creating a proxy. In export mode it
 * creates an XMI proxy, opens it and writes the children at once unless this is a post export.
 * endExportElement closes the proxy that startExportElement opened, so the two must be called in
 * that order on the same instance. writeChilds extends the inherited dependency children with the
 * abstraction's mapping expression.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAbstraction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAbstractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAbstractionProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlAbstractionWrapper extends AUmlDependencyWrapper implements IUmlAbstractionWrapper {

  /**
   * Created by startExportElement in export mode and closed by endExportElement; it is not
   * assigned in collect-connections mode.
   */
  private IXmiAbstractionProxy m_oXmiAbstractionProxy;

  public AUmlAbstractionWrapper(
                                IUmlElement pi_oUmlElement,
                                IInterfaceProvider pi_oInterfaceProvider,
                                AXMIExporterSetProvider pi_oExporterSetProvider,
                                AWrapperConfiguration pi_oAWrapperConfiguration) {
    super(pi_oUmlElement, pi_oInterfaceProvider, pi_oExporterSetProvider, pi_oAWrapperConfiguration);
  } //public AUmlAbstractionWrapper(...

  public void startExportElement() {
    if (this.getExportConfiguration().isCollectConnectionsModus()) {
      //Add element as collected element
      this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
      this.collectConnections();
      this.writeChilds(m_oXmiAbstractionProxy);
    } else if (this.getExportConfiguration().isExportModus()) {
      //Generate Proxy for Abstraction
      m_oXmiAbstractionProxy = (IXmiAbstractionProxy)this.getXmiProxyFactory().createProxyItem(this, this.getExportConfiguration().isPostExport());
      m_oXmiAbstractionProxy.beginWriting();
      // In a post export the proxy is opened and later closed, but no children are written here.
      if (!this.getExportConfiguration().isPostExport()){
        this.writeChilds(m_oXmiAbstractionProxy);
      }
    }
  } //public void startExportElement()
  
  public void endExportElement() {
    if (this.getExportConfiguration().isExportModus()) {
      m_oXmiAbstractionProxy.endWriting();
    }
  } //public void endExportElement()

  protected void writeChilds(IXmiElementProxy pi_oXmiElementProxy) {
    super.writeChilds(pi_oXmiElementProxy);
    
    // The mapping is written only in export mode, so in collect-connections mode this override
    // adds nothing beyond the inherited children.
    if (this.getExportConfiguration().isExportModus()) {
      UmlExpression oMapping = ((IUmlAbstraction)this.getUmlElement()).getMapping();
      // A mapping is written only when it exists and its body is non-empty; a body of length 0
      // writes nothing. Prepare, write and end must bracket the mapping in that order.
      if (oMapping != null && oMapping.getBody().length() != 0) {
        //Mapping exists
        ((IXmiAbstractionProxy)pi_oXmiElementProxy).prepareMapping();
        ((IXmiAbstractionProxy)pi_oXmiElementProxy).writeMapping(new AUmlExpressionWrapper(oMapping));
        ((IXmiAbstractionProxy)pi_oXmiElementProxy).endMapping();
      }
    }
  } //protected void writeChilds(...

} //public class AUmlAbstractionWrapper extends AUmlDependencyWrapper implements IUmlAbstractionWrapper
