/*
 * Exports a UML association end through the same collect-connections and export passes as the
 * other wrappers. Collect mode registers the element and walks its children. Export mode creates
 * and opens an XMI association-end proxy and, outside a post export, fills it; endExportElement
 * later closes it. writeChilds adds the end's qualifiers, handing each one to a wrapper from the
 * wrapper factory, and the multiplicity hooks forward to the association-end proxy. The getters
 * turn properties of the end and of its owning association into XMI attribute strings through the
 * string helper, and return null where an attribute is not to be written.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationEndProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.ArrayList;
import java.util.Iterator;

public class AUmlAssociationEndWrapper extends AUmlStructuralFeatureWrapper implements IUmlAssociationEndWrapper {

  /**
   * Opened by startExportElement in export mode and closed by endExportElement, so end must not be
   * called before start on the same instance.
   */
  private IXmiAssociationEndProxy m_oXmiAssociationEndProxy;

  public AUmlAssociationEndWrapper(
                                   IUmlElement pi_oUmlElement,
                                   IInterfaceProvider pi_oInterfaceProvider,
                                   AXMIExporterSetProvider pi_oExporterSetProvider,
                                   AWrapperConfiguration pi_oAWrapperConfiguration) {
    super(pi_oUmlElement, pi_oInterfaceProvider, pi_oExporterSetProvider, pi_oAWrapperConfiguration);
  } //public AUmlAssociationEndWrapper(...

  public void startExportElement() {
    if (this.getExportConfiguration().isCollectConnectionsModus()) {
      //Add element as collected element
      this.getUmlElementCollector().addGrabbedObject(this.getUmlElement());
      this.collectConnections();
      this.writeChilds(m_oXmiAssociationEndProxy);
    } else if (this.getExportConfiguration().isExportModus()) {
      //Generate Proxy for AssociationEnd
      m_oXmiAssociationEndProxy = (IXmiAssociationEndProxy)this.getXmiProxyFactory().createProxyItem(this, this.getExportConfiguration().isPostExport());
      m_oXmiAssociationEndProxy.beginWriting();
      if (!this.getExportConfiguration().isPostExport()) {
        this.writeChilds(m_oXmiAssociationEndProxy);
      }
    }
  } //public void startExportElement()

  public void endExportElement() {
    if (this.getExportConfiguration().isExportModus()) {
      m_oXmiAssociationEndProxy.endWriting();
    }
  } //public void endExportElement()

  protected void writeChilds(IXmiElementProxy pi_oXmiElementProxy) {
    super.writeChilds(pi_oXmiElementProxy);
    
    //Write Qualifier
    IUmlAssociationEnd oUmlAssociationEnd = (IUmlAssociationEnd)this.getUmlElement();
    Iterator oQualifierIter = oUmlAssociationEnd.getQualifiers().iterator();
    // The qualifier section is bracketed only when at least one qualifier exists, so an end
    // without qualifiers emits no empty section. The bracket calls run only in export mode, while
    // the qualifier wrappers run in both modes, so collection reaches the qualifiers too.
    if (oQualifierIter.hasNext()) {
      
      if (this.getExportConfiguration().isExportModus()) {
        //If Qualifier is available prepare writing
        ((IXmiAssociationEndProxy)pi_oXmiElementProxy).prepareQualifier();
      }
      
      //Process the iterator with the Qualifier
      while (oQualifierIter.hasNext()) {
        IUmlWrapper oAttributeWrapper = this.getUmlWrapperFactory().createUMLWrapper((IUmlElement)oQualifierIter.next(),this.getInterfaceProvider(),this.getExporterSetProvider(),this.getExportConfiguration());
        // Elements the factory cannot wrap yield null and are skipped without stopping the loop.
        if (oAttributeWrapper == null)
          continue;
        oAttributeWrapper.startExportElement();
        oAttributeWrapper.endExportElement();
      }
      
      if (this.getExportConfiguration().isExportModus()) {
        //Generate end tag
        ((IXmiAssociationEndProxy)pi_oXmiElementProxy).endQualifier();
      }
    }
  } //protected void writeChilds(...

  /**
   * These multiplicity hooks cast the generic proxy to the association-end proxy, so the proxy
   * passed in must be one.
   */
  protected void endMultiplicity(IXmiElementProxy pi_oXmiElementProxy) {
    ((IXmiAssociationEndProxy)pi_oXmiElementProxy).endMultiplicity();
  } //protected void endMultiplicity(...

  /**
   * The raw list of multiplicity items is wrapped in an AUmlMultiplicityWrapper before it is
   * written.
   */
  protected void writeMultiplicity(IXmiElementProxy pi_oXmiElementProxy,ArrayList pi_oMultiplicityItemList) {
    ((IXmiAssociationEndProxy)pi_oXmiElementProxy).writeMultiplicity(new AUmlMultiplicityWrapper(pi_oMultiplicityItemList));
  } //protected void writeMultiplicity(...

  protected void prepareMultiplicity(IXmiElementProxy pi_oXmiElementProxy) {
    ((IXmiAssociationEndProxy)pi_oXmiElementProxy).prepareMultiplicity();
  } //protected void prepareMultiplicity(IXmiElementProxy pi_oXmiElementProxy)

  public String getIsNavigable() {
    return this.getXmiStringHelper().convertBoolean(((IUmlAssociationEnd)this.getUmlElement()).isNavigable());
  } //public String getIsNavigable()

  /**
   * Ordering is read from the end's multiplicity; when the end has no multiplicity the result is
   * null and no ordering value is produced.
   */
  public String getOrdering() {
    //Write the Ordering-Value on the AssociationEnd which is a inherit property of the Multiplicity
    UmlMultiplicity oMultiplicity = ((IUmlAssociationEnd)this.getUmlElement()).getMultiplicity();
    if (oMultiplicity != null) {
      return this.getXmiStringHelper().convertOrderingKind(oMultiplicity.isOrdered());
    }

    return null;
  } //public String getOrdering()

  /**
   * Aggregation is reported only for the end at feature position 0 of its owner, using the owning
   * association's type. For a two-end association, end 0 gets the converted kind and end 1 gets
   * null.
   */
  public String getAggregation() {
    //Only write Aggregation-Value if this is the first association end
    if (((IUmlAssociationEnd)this.getUmlElement()).getOwner().getFeaturePosition((IUmlAssociationEnd)this.getUmlElement()) != 0) {
      return null;
    }

    //Get Aggregationkind from the UmlAssociation
    UmlAssociationKind oAssociationKind = ((IUmlAssociation)((IUmlAssociationEnd)this.getUmlElement()).getOwner()).getAssociationType();

    return this.getXmiStringHelper().convertAggregationKind(oAssociationKind);
  } //public String getAggregation()

  public String getTargetScope() {
    return this.getXmiStringHelper().convertScopeKind(((IUmlAssociationEnd)this.getUmlElement()).isStatic());
  } //public String getTargetScope()

  public String getAssociation() {
    // Refers to the owning association by the id string of its element base.
    return this.getXmiStringHelper().convertIdRefs(((IUmlAssociationEnd)this.getUmlElement()).getOwner().getElementBase().getIdString());
  } //public String getAssociation()

  public String getParticipant() {
    // Refers to the end's type classifier by the id string of its element base.
    return this.getXmiStringHelper().convertIdRefs(((IUmlAssociationEnd)this.getUmlElement()).getType().getElementBase().getIdString());
  } //public String getParticipant()
  
  /**
   * Joins the id strings of all specification classifiers with single spaces; ids A and B give "A
   * B". The result is converted as an id-reference list. With no specifications the buffer stays
   * empty.
   */
  public String getSpecification() {
    Iterator oAssociationEndSpecifications = ((IUmlAssociationEnd)this.getUmlElement()).getSpecifications().iterator();
    
    StringBuffer oSpecifications = new StringBuffer();
    while (oAssociationEndSpecifications.hasNext()) {
      IUmlClassifier oSpecification = (IUmlClassifier)oAssociationEndSpecifications.next();
      
      oSpecifications.append(oSpecification.getElementBase().getIdString());
      
      // The separator is appended only when another id follows, so the result has no trailing
      // space.
      if (oAssociationEndSpecifications.hasNext()) {
        oSpecifications.append(" ");
      }
    }
    
    return this.getXmiStringHelper().convertIdRefs(oSpecifications.toString());
  } //public String getSpecification()

} //public class AUmlAssociationEndWrapper extends AUmlStructuralFeatureWrapper implements IUmlAssociationEndWrapper
