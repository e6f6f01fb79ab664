/*
 * Exports a UML attribute as a structural feature. In collect-connections mode startExportElement
 * registers the attribute with the collector and walks its connections and children. In export
 * mode it creates and opens an attribute proxy and, outside post-export, writes the children.
 * Attributes open no namespace nestings, so endExportElement only ends writing. writeChilds adds
 * the initial value after the inherited children, and the multiplicity hooks send multiplicity
 * output to the attribute proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlStructuralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAttributeProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.ArrayList;

public class AUmlAttributeWrapper extends AUmlStructuralFeatureWrapper implements IUmlAttributeWrapper {
  private IXmiAttributeProxy m_oXmiAttributeProxy = null;

  public AUmlAttributeWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiAttributeProxy);
    } else {
      if (getExportConfiguration().isExportModus()) {
        m_oXmiAttributeProxy = (IXmiAttributeProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());

        m_oXmiAttributeProxy.beginWriting();
        if (!getExportConfiguration().isPostExport()) {
          writeChilds(m_oXmiAttributeProxy);
        }
      }
    }
  }

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      // Assumes startExportElement already assigned the proxy in export mode.
      m_oXmiAttributeProxy.endWriting();
    }
  }

  /**
   * @see AUmlStructuralFeatureWrapper#writeChilds(IXmiElementProxy)
   */
  protected void writeChilds(IXmiElementProxy p_oXmiProxy) {
    // Inherited children are written first, so the initial value section follows them in the
    // output.
    super.writeChilds(p_oXmiProxy);
    // This guard keeps collect-connections mode from touching the proxy, which this class creates
    // only in export mode.
    if (getExportConfiguration().isExportModus()) {
      UmlExpression oExpression = ((UmlAttribute) getUmlElement()).getInitialValue();

      // An initial value is written only when an expression exists and its body is non-empty; an
      // empty body string skips the whole prepare, write and end sequence.
      if ((oExpression != null) && (oExpression.getBody().length() != 0)) {
        ((IXmiAttributeProxy) p_oXmiProxy).prepareInitialValue();
        ((IXmiAttributeProxy) p_oXmiProxy).writeInitialValue(new AUmlExpressionWrapper(oExpression));
        ((IXmiAttributeProxy) p_oXmiProxy).endInitialValue();
      }
    }
  }

  protected void endMultiplicity(IXmiElementProxy p_oXmiProxy) {
    ((IXmiAttributeProxy) p_oXmiProxy).endMultiplicity();
  }

  /**
   * Wraps the raw multiplicity list in a multiplicity wrapper before handing it to the proxy; like
   * the other two hooks, this requires an attribute proxy because of the cast.
   */
  protected void writeMultiplicity(IXmiElementProxy p_oXmiProxy, ArrayList p_oMultiplicities) {
    ((IXmiAttributeProxy) p_oXmiProxy).writeMultiplicity(new AUmlMultiplicityWrapper(p_oMultiplicities));

  }

  protected void prepareMultiplicity(IXmiElementProxy p_oXmiProxy) {
    ((IXmiAttributeProxy) p_oXmiProxy).prepareMultiplicity();
  }

  /**
   * Always null; this wrapper reports no association end for an attribute.
   */
  public String getAssociationEnd() {
    return null;
  }
}
