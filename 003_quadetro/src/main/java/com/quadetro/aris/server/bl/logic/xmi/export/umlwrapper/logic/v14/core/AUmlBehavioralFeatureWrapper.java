/*
 * Exports a UML behavioral feature in one of two passes selected by the export configuration. In
 * collect-connections mode it registers the element and collects its connections, including one
 * collector entry for each signal it raises, then walks its parameters. In export mode it creates
 * and opens an XMI behavioral-feature proxy and, unless this is a post export, writes its
 * children; endExportElement then closes that proxy. Parameters are exported through wrappers from
 * the wrapper factory inside a parameter section. The boolean getters turn feature flags into XMI
 * attribute strings through the string helper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlBehavioralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiBehavioralFeatureProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

public class AUmlBehavioralFeatureWrapper extends AUmlFeatureWrapper implements IUmlBehavioralFeatureWrapper {

  /**
   * Assigned by startExportElement in export mode and closed by endExportElement, which must come
   * after it.
   */
  private IXmiBehavioralFeatureProxy m_oXmiBehavioralFeatureProxy;

  public AUmlBehavioralFeatureWrapper(
                                      IUmlElement pi_oUmlElement,
                                      IInterfaceProvider pi_oInterfaceProvider,
                                      AXMIExporterSetProvider pi_oExporterSetProvider,
                                      AWrapperConfiguration pi_oAWrapperConfiguration) {
    super(pi_oUmlElement, pi_oInterfaceProvider, pi_oExporterSetProvider, pi_oAWrapperConfiguration);
  } //public AUmlBehavioralFeatureWrapper(...
  
  public void startExportElement() {
    if (this.getExportConfiguration().isCollectConnectionsModus()) {
      //Add element as collected element
      this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
      this.collectConnections();
      this.writeChilds(m_oXmiBehavioralFeatureProxy);
    } else if (this.getExportConfiguration().isExportModus()) {
      //Generate Proxy for BehavioralFeature
      m_oXmiBehavioralFeatureProxy = (IXmiBehavioralFeatureProxy)this.getXmiProxyFactory().createProxyItem(this, this.getExportConfiguration().isPostExport());
      m_oXmiBehavioralFeatureProxy.beginWriting();
      if (!this.getExportConfiguration().isPostExport()){
        this.writeChilds(m_oXmiBehavioralFeatureProxy);
      }
    }
  } //public void startExportElement()
  
  public void endExportElement() {
    if (this.getExportConfiguration().isExportModus()) {
      m_oXmiBehavioralFeatureProxy.endWriting();
    }
  } //public void endExportElement()

  protected void writeChilds(IXmiElementProxy pi_oXmiElementProxy) {
    super.writeChilds(pi_oXmiElementProxy);

    //Write Parameter
    IUmlBehavioralFeature oUmlBehavioralFeature = (IUmlBehavioralFeature)this.getUmlElement();
    Iterator oParameterIter = oUmlBehavioralFeature.getParameters().iterator();
    // The parameter section is opened only when at least one parameter exists, and its prepare and
    // end calls run only in export mode. The parameter wrappers run in both modes.
    if (oParameterIter.hasNext()) {
      if (this.getExportConfiguration().isExportModus()) {
        //If Parameter is available prepare writing
        ((IXmiBehavioralFeatureProxy)pi_oXmiElementProxy).prepareParameter();
      }

      //Process the iterator with the parameters
      while (oParameterIter.hasNext()) {
        IUmlWrapper oUmlParameterWrapper = this.getUmlWrapperFactory().createUMLWrapper((IUmlElement)oParameterIter.next(),this.getInterfaceProvider(),this.getExporterSetProvider(),this.getExportConfiguration());
        // A null wrapper from the factory is skipped, and the next parameter is processed.
        if (oUmlParameterWrapper == null)
          continue;
        oUmlParameterWrapper.startExportElement();
        oUmlParameterWrapper.endExportElement();
      }

      if (this.getExportConfiguration().isExportModus()) {
        //Generate end tag
        ((IXmiBehavioralFeatureProxy)pi_oXmiElementProxy).endParameter();
      }
    }
  } //protected void writeChilds(IXmiElementProxy pi_oXmiElementProxy)

  /**
   * Each flag getter passes the feature's boolean through convertBoolean, so all four getters
   * share one string format.
   */
  public String getIsQuery() {
    return this.getXmiStringHelper().convertBoolean(((IUmlBehavioralFeature)this.getUmlElement()).isQuery());
  } //public String getIsQuery()
  
  public String getIsRoot() {
    return this.getXmiStringHelper().convertBoolean(((IUmlBehavioralFeature)this.getUmlElement()).isRoot());
  } //public String getIsRoot()
  
  public String getIsLeaf() {
    return this.getXmiStringHelper().convertBoolean(((IUmlBehavioralFeature)this.getUmlElement()).isLeaf());
  } //public String getIsLeaf()
  
  public String getIsAbstract() {
    return this.getXmiStringHelper().convertBoolean(((IUmlBehavioralFeature)this.getUmlElement()).isAbstract());
  } //public String getIsAbstract()
  
  protected void collectConnections() {
    // The base connections are collected first, and the raised signals are added after them.
    super.collectConnections();

    IUmlBehavioralFeature oUmlBehavioralFeature = (IUmlBehavioralFeature)this.getUmlElement();
    // Each raised signal is registered paired with this feature as its context. A feature that
    // raises two signals makes two collector calls; one that raises none makes none.
    for (IUmlSignal oUmlSignal : oUmlBehavioralFeature.getRaisedSignals()) {
      this.getUmlElementCollector().addContextRaisedSignal(oUmlBehavioralFeature, oUmlSignal);
    }
  } //protected void collectConnections()

} //public class AUmlBehavioralFeatureWrapper extends AUmlFeatureWrapper implements IUmlBehavioralFeatureWrapper
