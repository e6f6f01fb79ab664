/*
 * Wraps a UML structural feature for XMI export, using the same two-pass start/end lifecycle as
 * the other wrappers. The collect pass additionally reports the feature's type to the element
 * collector. The export pass writes the feature's multiplicity as a nested child, built from one
 * range wrapper per multiplicity range. The multiplicity is written through three protected hooks
 * — prepareMultiplicity, writeMultiplicity and endMultiplicity — which a subclass can override.
 * The class also adds a "persistence" tagged value for persistent features and supplies
 * changeability, ordering and type as XMI strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStructuralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStructuralFeatureProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AUmlStructuralFeatureWrapper
  extends AUmlFeatureWrapper
  implements IUmlStructuralFeatureWrapper
{
  /**
   * Created and opened in export mode by startExportElement, filled by writeChilds, closed by
   * endExportElement.
   */
  private IXmiStructuralFeatureProxy m_oXmiStructuralFeatureProxy;

  public AUmlStructuralFeatureWrapper(IUmlElement pUmlElement, IInterfaceProvider sInterfaceProvider, AXMIExporterSetProvider sExporterSetProvider, AWrapperConfiguration oConfiguration)
  {
    super(pUmlElement, sInterfaceProvider, sExporterSetProvider, oConfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      // The collect pass registers the feature, gathers its connections, then visits children; the
      // proxy field is only assigned in export mode, and writeChilds only uses it there.
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(this.m_oXmiStructuralFeatureProxy);
    } else if (getExportConfiguration().isExportModus()) {
      this.m_oXmiStructuralFeatureProxy = ((IXmiStructuralFeatureProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));

      this.m_oXmiStructuralFeatureProxy.beginWriting();

      // In a post export the proxy is opened but the multiplicity and other children are not
      // written inside it.
      if (!getExportConfiguration().isPostExport())
        writeChilds(this.m_oXmiStructuralFeatureProxy);
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      this.m_oXmiStructuralFeatureProxy.endWriting();
  }

  protected void collectConnections()
  {
    super.collectConnections();

    // The feature's type, when present, goes to the collector as a potential lost object; a
    // feature without a type adds nothing.
    IUmlClassifier pType = ((IUmlStructuralFeature)getUmlElement()).getType();

    if (pType != null)
      getUmlElementCollector().addPotentialLostObject(pType);
  }

  protected void writeChilds(IXmiElementProxy pXmiElementProxy)
  {
    super.writeChilds(pXmiElementProxy);

    // Multiplicity output happens only in export mode; in the collect pass, this override adds
    // nothing beyond the superclass.
    if (getExportConfiguration().isExportModus()) {
      UmlMultiplicity oMultiplicity = ((IUmlStructuralFeature)getUmlElement()).getMultiplicity();

      // isNull is called directly on the result, so getMultiplicity must return an object here; a
      // multiplicity whose isNull is true writes no multiplicity block at all.
      if (!oMultiplicity.isNull()) {
        prepareMultiplicity(pXmiElementProxy);

        // One range wrapper per range, in iteration order, each also given the whole multiplicity;
        // for example, two ranges give a list of two wrappers that writeMultiplicity bundles into
        // a single multiplicity wrapper.
        ArrayList multiplicityWrapperCollection = new ArrayList();
        Iterator itRanges = oMultiplicity.getRanges().iterator();

        while (itRanges.hasNext()) {
          UmlMultiplicityRange oMultiplicityRange = (UmlMultiplicityRange)itRanges.next();
          AUmlMultiplicityRangeWrapper pUmlMultiplicityRangeWrapper = new AUmlMultiplicityRangeWrapper(oMultiplicity, oMultiplicityRange);
          multiplicityWrapperCollection.add(pUmlMultiplicityRangeWrapper);
        }
        // The order prepare, write, end must be kept, because the proxy receives the opening, the
        // content and the closing of the multiplicity block as separate calls.
        writeMultiplicity(pXmiElementProxy, multiplicityWrapperCollection);
        endMultiplicity(pXmiElementProxy);
      }
    }
  }

  protected void getPredefinedTaggedValues(List pTaggedValueCollection)
  {
    super.getPredefinedTaggedValues(pTaggedValueCollection);

    // The tagged value is added only for persistent features, so its data value is always "true";
    // non-persistent features contribute nothing extra.
    boolean bPersistent = ((IUmlStructuralFeature)getUmlElement()).isPersistent();

    if (bPersistent) {
      AUmlPredefinedTaggedValueWrapper pPredefinedTaggedValue = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

      pPredefinedTaggedValue.setName("persistence");
      pPredefinedTaggedValue.setDataValue(Boolean.toString(bPersistent));
      pPredefinedTaggedValue.setTagType(UmlTagType.BOOLEAN.getQualifiedName());
      pTaggedValueCollection.add(pPredefinedTaggedValue);
    }
  }

  /**
   * This hook and the two below cast the proxy, so the proxy passed to writeChilds must implement
   * IXmiStructuralFeatureProxy.
   */
  protected void endMultiplicity(IXmiElementProxy pXmiElementProxy)
  {
    ((IXmiStructuralFeatureProxy)pXmiElementProxy).endMultiplicity();
  }

  /**
   * All range wrappers are passed together inside one multiplicity wrapper, not written one by
   * one.
   */
  protected void writeMultiplicity(IXmiElementProxy pXmiElementProxy, ArrayList multiplicityWrapperCollection)
  {
    AUmlMultiplicityWrapper pUmlMultiplicityWrapper = new AUmlMultiplicityWrapper(multiplicityWrapperCollection);
    ((IXmiStructuralFeatureProxy)pXmiElementProxy).writeMultiplicity(pUmlMultiplicityWrapper);
  }

  protected void prepareMultiplicity(IXmiElementProxy pXmiElementProxy) {
    ((IXmiStructuralFeatureProxy)pXmiElementProxy).prepareMultiplicity();
  }

  /**
   * No changeability on the model gives null; otherwise the string helper converts the kind.
   */
  public String getChangeability()
  {
    UmlChangeableKind oChangeableKind = ((IUmlStructuralFeature)getUmlElement()).getChangeability();

    if (oChangeableKind != null) {
      return getXmiStringHelper().convertChangeableKind(oChangeableKind);
    }
    return null;
  }

  /**
   * Always null for this wrapper.
   */
  public String getScopeKind()
  {
    return null;
  }

  /**
   * Ordering is taken from the multiplicity's ordered flag; a null multiplicity gives null here,
   * unlike in writeChilds, which calls isNull on it directly.
   */
  public String getOrderingKind()
  {
    UmlMultiplicity oMultiplicity = ((IUmlStructuralFeature)getUmlElement()).getMultiplicity();

    if (oMultiplicity != null) {
      return getXmiStringHelper().convertOrderingKind(oMultiplicity.isOrdered());
    }
    return null;
  }

  public String getType()
  {
    // The type is written as an id reference built from the classifier's id string; no type gives
    // null.
    IUmlClassifier pType = ((IUmlStructuralFeature)getUmlElement()).getType();

    if (pType != null) {
      return getXmiStringHelper().convertIdRefs(pType.getElementBase().getIdString());
    }
    return null;
  }
}
