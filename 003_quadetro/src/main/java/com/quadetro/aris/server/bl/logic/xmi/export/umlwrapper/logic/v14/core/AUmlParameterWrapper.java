/*
 * Exports a UML parameter. In collect mode it records the parameter and also reports the
 * parameter's type to the collector as a potentially lost object. In export mode it writes the
 * parameter through an XMI parameter proxy, adding a default-value block when the default value
 * has a non-empty body. The getters supply the direction, the type reference and a behavioral
 * feature that is always null, and getPredefinedTaggedValues adds multiplicity and ordering tags.
 * endExportElement closes the proxy that startExportElement opened.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiParameterProxy;

import java.util.List;

public class AUmlParameterWrapper extends AUmlModelElementWrapper implements
    IUmlParameterWrapper
{
  /**
   * Tag names and ordering values emitted by getPredefinedTaggedValues.
   */
  public static final String PREDEFINED_TAGGED_VALUE_MULTIPLICITY = "multiplicity";

  public static final String PREDEFINED_TAGGED_VALUE_ORDERING = "ordering";

  public static final String ORDERING_KIND_ORDERED = "ok_ordered";

  public static final String ORDERING_KIND_UNORDERED = "ok_unordered";

  /**
   * Assigned only in export mode and read by endExportElement.
   */
  private IXmiParameterProxy m_oXmiParameterProxy;

  public AUmlParameterWrapper(IUmlElement oUmlElement, IInterfaceProvider oIFProvider,
      AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
  {
    super(oUmlElement, oIFProvider, oExporterSetProvider, oExportConfiguration);
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#startExportElement()
   */
  public void startExportElement()
  {
    // Collect mode registers the parameter and its connections; writeChilds still runs, but its
    // default-value step only acts in export mode.
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiParameterProxy);
    } else if (getExportConfiguration().isExportModus()) {
      // In post-export only the proxy opening is written, with no children.
      m_oXmiParameterProxy = (IXmiParameterProxy) getXmiProxyFactory().createProxyItem(this,
          getExportConfiguration().isPostExport());
      m_oXmiParameterProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(m_oXmiParameterProxy);
      }
    }
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#endExportElement()
   */
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      m_oXmiParameterProxy.endWriting();
    }
  }
  
  protected void collectConnections()
  {
    // Keeps the inherited connections and, when a type is set, also reports that type to the
    // collector as a potentially lost object.
    super.collectConnections();
  
	  IUmlClassifier oClassifier = ((IUmlParameter) getUmlElement()).getType();
	  
	  if(oClassifier != null)
	    getUmlElementCollector().addPotentialLostObject(oClassifier);
  }
  
  protected void writeChilds(IXmiElementProxy oXmiElem)
  {
    super.writeChilds(oXmiElem);
    
    // A default-value block is written only in export mode and only when the body is non-empty;
    // prepare, write and end must run in this order to nest it correctly.
    if (getExportConfiguration().isExportModus()) {
      UmlExpression oExpression = ((IUmlParameter)getUmlElement()).getDefaultValue();
      if (oExpression != null && oExpression.getBody().length() != 0) {
        ((IXmiParameterProxy)oXmiElem).prepareDefaultValue();
        ((IXmiParameterProxy)oXmiElem).writeDefaultValue(new AUmlExpressionWrapper(oExpression));
        ((IXmiParameterProxy)oXmiElem).endDefaultValue();
      }
    }
  }

    /**
     * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#getPredefinedTaggedValues(java.util.List)
     */
    protected void getPredefinedTaggedValues(List lTaggedValue)
    {
        super.getPredefinedTaggedValues(lTaggedValue);
        IUmlParameter oParam = (IUmlParameter)getUmlElement();
        // A multiplicity reporting isNull adds no tags, and one with empty ranges adds none
        // either, so an ordering tag is never emitted on its own.
        if (oParam.getMultiplicity().isNull()) return;
        // For example, an ordered multiplicity whose ranges render as "0..*" adds multiplicity
        // "0..*" and ordering "ok_ordered", both typed with the string tag type.
        String sRanges = oParam.getMultiplicity().rangesToString();
        if (sRanges.length() != 0) {
	        // multiplicity tagged value
	        AUmlPredefinedTaggedValueWrapper oTaggedValue = new AUmlPredefinedTaggedValueWrapper(
	            getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
	        oTaggedValue.setName(PREDEFINED_TAGGED_VALUE_MULTIPLICITY);
	        oTaggedValue.setDataValue(sRanges);
	        oTaggedValue.setTagType(UmlTagType.STRING.getQualifiedName());
	        lTaggedValue.add(oTaggedValue);
	        // ordering tagged value
	        oTaggedValue = new AUmlPredefinedTaggedValueWrapper(
		            getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
		        oTaggedValue.setName(PREDEFINED_TAGGED_VALUE_ORDERING);
		        oTaggedValue.setDataValue(oParam.getMultiplicity().isOrdered() ?
		        		ORDERING_KIND_ORDERED : ORDERING_KIND_UNORDERED);
		        oTaggedValue.setTagType(UmlTagType.STRING.getQualifiedName());
		        lTaggedValue.add(oTaggedValue);
        }
    }

  /**
   * Always null; this wrapper supplies no behavioral-feature reference.
   */
  public String getBehavioralFeature()
  {
    return null;
  }

  public String getParameterDirectionKind()
  {
    UmlParameterDirectionKind oDirectionKind = ((IUmlParameter) getUmlElement())
        .getDirection();
    // UNDEFINED yields null; every other direction kind is converted by the string helper.
    if (oDirectionKind != UmlParameterDirectionKind.UNDEFINED) {
      return getXmiStringHelper().convertParameterDirectionKind(oDirectionKind);
    } else {
      return null;
    }
  }

  public String getType()
  {
    // Returns the type's id string converted to an XMI id reference, or null when the parameter
    // has no type.
    IUmlClassifier oClassifier = ((IUmlParameter) getUmlElement()).getType();
    if (oClassifier != null) {
      return getXmiStringHelper().convertIdRefs(
          oClassifier.getElementBase().getIdString());
    } else {
      return null;
    }
  }
}
