/*
 * Holds one name, data value and tag type, filled in by other wrappers such as the parameter and
 * realization wrappers, and writes it as a predefined tagged value through an XMI proxy. The
 * values come only from the setters; nothing reads them from the wrapped element. Unlike the other
 * wrappers it does nothing in collect mode, has no children or connections, and reports a null id
 * and UUID.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPredefinedTaggedValueProxy;

public class AUmlPredefinedTaggedValueWrapper extends AUmlElementWrapper implements
    IUmlPredefinedTaggedValueWrapper
{
  /**
   * Created and opened by startExportElement in export mode, then closed by endExportElement.
   */
  private IXmiPredefinedTaggedValueProxy m_oPredefinedTaggedValueProxy;

  private String m_sName;

  private String m_sDataValue;

  private String m_sTagType;

  public AUmlPredefinedTaggedValueWrapper(IUmlElement oUmlElement,
      IInterfaceProvider oIFProvider, AXMIExporterSetProvider oExporterSetProvider,
      AWrapperConfiguration oExportConfiguration)
  {
    super(oUmlElement, oIFProvider, oExporterSetProvider, oExportConfiguration);
  }

  /**
   * @param sDataValue The sDataValue to set.
   */
  public void setDataValue(String sDataValue)
  {
    m_sDataValue = sDataValue;
  }

  /**
   * @param sName The sName to set.
   */
  public void setName(String sName)
  {
    this.m_sName = sName;
  }

  /**
   * @param sTagType The sTagType to set.
   */
  public void setTagType(String sTagType)
  {
    m_sTagType = sTagType;
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#startExportElement()
   */
  public void startExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      m_oPredefinedTaggedValueProxy = (IXmiPredefinedTaggedValueProxy) getXmiProxyFactory().createProxyItem(
          this, getExportConfiguration().isPostExport());
      m_oPredefinedTaggedValueProxy.beginWriting();
    }
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#endExportElement()
   */
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      m_oPredefinedTaggedValueProxy.endWriting();
    }
  }

  /**
   * Empty overrides: a tagged value writes no children and contributes no connections to the
   * collector.
   */
  protected void writeChilds(IXmiElementProxy oXmiElem)
  {}

  protected void collectConnections()
  {}

  /**
   * A tagged value has no id or UUID of its own, so null is returned for both.
   */
  public String getId()
  {
    return null;
  }

  public String getUUId()
  {
    return null;
  }

  public String getDataValue()
  {
    // The data value passes through the string helper's CDATA conversion, while the name and tag
    // type are returned exactly as set.
    return getXmiStringHelper().convertCDataStrings(m_sDataValue);
  }

  public String getName()
  {
    return m_sName;
  }

  public String getTagType()
  {
    return m_sTagType;
  }
}
