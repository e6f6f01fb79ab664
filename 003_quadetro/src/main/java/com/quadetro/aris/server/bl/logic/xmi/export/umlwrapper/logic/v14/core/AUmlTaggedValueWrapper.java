/*
 * Wraps a UML tagged value for XMI export. In the collect pass, startExportElement registers it
 * with the element collector; in the export pass, it creates and opens an XMI proxy, which
 * endExportElement closes. The getters supply the proxy's data: the tag definition as an id
 * reference, the first reference value's id, and the data values.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTaggedValueProxy;

import java.util.Iterator;

public class AUmlTaggedValueWrapper extends AUmlModelElementWrapper
  implements IUmlTaggedValueWrapper
{
  /**
   * Assigned only in export mode by startExportElement and closed by endExportElement.
   */
  private IXmiTaggedValueProxy m_oXmiTaggedValueProxy;

  public AUmlTaggedValueWrapper(IUmlElement pUmlElement, IInterfaceProvider anInterfaceProvider, AXMIExporterSetProvider anExporterSetProvider, AWrapperConfiguration anExportConfiguration)
  {
    super(pUmlElement, anInterfaceProvider, anExporterSetProvider, anExportConfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(this.m_oXmiTaggedValueProxy);
    } else if (getExportConfiguration().isExportModus()) {
      this.m_oXmiTaggedValueProxy = ((IXmiTaggedValueProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));

      this.m_oXmiTaggedValueProxy.beginWriting();

      // In a post export the proxy is opened without children written inside it.
      if (!getExportConfiguration().isPostExport())
        writeChilds(this.m_oXmiTaggedValueProxy);
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      this.m_oXmiTaggedValueProxy.endWriting();
  }

  /**
   * Always null for this wrapper.
   */
  public String getModelElement()
  {
    return null;
  }

  public String getReferenceValue()
  {
    // Only the first reference value is looked at; an empty list, or a first value that is not an
    // IUmlElement, gives null. The id string is returned as is, without the convertIdRefs step
    // that getType applies.
    Iterator oIt = ((IUmlTaggedValue)getUmlElement()).getReferenceValues().iterator();

    if (oIt.hasNext()) {
      Object oRef = oIt.next();
      if ((oRef instanceof IUmlElement)) {
        return ((IUmlElement)oRef).getElementBase().getIdString();
      }
    }
    return null;
  }

  public String getType()
  {
    // The tag definition's id is converted to an id reference; no type gives null.
    IUmlTagDefinition pType = ((IUmlTaggedValue)getUmlElement()).getType();
    if (pType != null) {
      return getXmiStringHelper().convertIdRefs(pType.getElementBase().getIdString());
    }
    return null;
  }

  public Iterator getDataValues()
  {
    // Returns an iterator straight from the model's data-value collection.
    return ((IUmlTaggedValue)getUmlElement()).getDataValues().iterator();
  }
}
