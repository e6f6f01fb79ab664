/*
 * Exports a UML association. In collect-connections mode it registers the association, collects
 * its connections and walks its ends. In export mode it creates and opens an XMI association proxy
 * and, unless this is a post export, writes its ends and prepares namespace nestings.
 * endExportElement finishes the nestings and then closes the proxy, so it relies on the proxy that
 * startExportElement assigned in export mode. Each association end is exported by its own wrapper
 * from the wrapper factory, inside the association's connection section.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

public class AUmlAssociationWrapper extends AUmlClassifierWrapper implements IUmlAssociationWrapper {

  /**
   * Set only in export mode by startExportElement, and used by endExportElement to finish nestings
   * and close the element.
   */
  private IXmiAssociationProxy m_oXmiAssociationProxy;

  public AUmlAssociationWrapper(
                                IUmlElement pi_oUmlElement,
                                IInterfaceProvider pi_oInterfaceProvider,
                                AXMIExporterSetProvider pi_oExporterSetProvider,
                                AWrapperConfiguration pi_oAWrapperConfiguration) {
    super(pi_oUmlElement, pi_oInterfaceProvider, pi_oExporterSetProvider, pi_oAWrapperConfiguration);
  } //public AUmlAssociationWrapper(...

  public void startExportElement() {
    if (this.getExportConfiguration().isCollectConnectionsModus()) {
      //Add element as collected element
      this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
      this.collectConnections();
      this.writeChilds(m_oXmiAssociationProxy);
    } else if (this.getExportConfiguration().isExportModus()) {
      //Generate Proxy for Association
      m_oXmiAssociationProxy = (IXmiAssociationProxy)this.getXmiProxyFactory().createProxyItem(this, this.getExportConfiguration().isPostExport());
      m_oXmiAssociationProxy.beginWriting();
      if (!this.getExportConfiguration().isPostExport()){
        this.writeChilds(m_oXmiAssociationProxy);
        // Called after writeChilds, so the connection section is already written when nestings are
        // prepared.
        this.getNamespaceWrapperDelegation().prepareNestings(m_oXmiAssociationProxy);
      }
    }
  } //public void startExportElement()
  
  public void endExportElement() {
    if (this.getExportConfiguration().isExportModus()) {
      // Nestings are finished before the proxy's endWriting call, mirroring start, where they were
      // prepared after the proxy was opened.
      this.getNamespaceWrapperDelegation().finishNestings(m_oXmiAssociationProxy);
      
      m_oXmiAssociationProxy.endWriting();
    }
  } //public void endExportElement()

  protected void collectConnections() {
    super.collectConnections();
    
    //Collect the classifiers of the association ends as Potential Lost
    IUmlAssociation oUmlAssoc = (IUmlAssociation)this.getUmlElement();
    // The type classifier of each end is recorded as a potential lost object, in addition to
    // whatever the base class collects. An association with two ends makes two calls, even when
    // both ends share one type.
    for (IUmlAssociationEnd oUmlAssocEnd : oUmlAssoc.getConnections()) {
      IUmlClassifier oClassifier = oUmlAssocEnd.getType();

      this.getUmlElementCollector().addPotentialLostObject(oClassifier);
    }
  } //protected void collectConnections()
  
  protected void writeChilds(IXmiElementProxy pi_oXmiElementProxy) {
    super.writeChilds(pi_oXmiElementProxy);
    
    //Write the Connections
    if (this.getExportConfiguration().isExportModus()) {
      //Prepare writing the connections
      ((IXmiAssociationProxy)pi_oXmiElementProxy).prepareAssociationConnection();
    }

    Iterator oConnectionIter = ((IUmlAssociation)this.getUmlElement()).getConnections().iterator();
    //Process the iterator with the connections
    while (oConnectionIter.hasNext()) {
      IUmlWrapper oUmlAssociationEndWrapper = this.getUmlWrapperFactory().createUMLWrapper((IUmlElement)oConnectionIter.next(),this.getInterfaceProvider(),this.getExporterSetProvider(),this.getExportConfiguration());
      // Null wrappers are skipped. In collect mode the end wrappers still run, so their
      // connections are collected too.
      if (oUmlAssociationEndWrapper == null)
        continue;
      oUmlAssociationEndWrapper.startExportElement();
      oUmlAssociationEndWrapper.endExportElement();
    }
    
    if (this.getExportConfiguration().isExportModus()) {
      //Generate end tag
      ((IXmiAssociationProxy)pi_oXmiElementProxy).endAssociationConnection();
    }
  } //protected void writeChilds(...
  
  /**
   * Left empty, so an association writes no namespace nesting tags through these two hooks.
   */
  public void prepareNamespaceNestings(IXmiElementProxy pi_oXmiElementProxy) {
    //Do not prepare namespace NestingTags for Association
  } //public void prepareNamespaceNestings(IXmiElementProxy pi_oXmiElementProxy)
  
  public void finishNamespaceNestings(IXmiElementProxy pi_oXmiElementProxy) {
    //Do not finish namespace NestingTags for Association
  } //public void finishNamespaceNestings(IXmiElementProxy pi_oXmiElementProxy)

} //public class AUmlAssociationWrapper extends AUmlClassifierWrapper implements IUmlAssociationWrapper
