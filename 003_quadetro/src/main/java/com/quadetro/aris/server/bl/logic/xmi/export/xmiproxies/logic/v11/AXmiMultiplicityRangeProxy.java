/*
 * Builds the XMI element for one UML multiplicity range and writes it as a pair of open and close
 * tags. The constructor stores the item base, reads the current indent, creates the XMLElement at
 * that indent and then adds the lower, upper and, unless the proxy is a dummy, multiplicity
 * values. Each value can go into the open tag, into an embedded child element one indent deeper,
 * into both or into neither. Which one depends on two checks that must both pass: the
 * configuration's per-attribute permission and the global export format. Callers use beginWriting
 * and endWriting only after construction, when the attributes are already attached.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AExportFormat;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityRangeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

public class AXmiMultiplicityRangeProxy {

  /**
   * Supplies the tag and attribute name constants that every add method passes to the permission
   * checks and to the XMLElement.
   */
  private AXmiItemBase m_ItemBase = null;
  private XMLElement m_XmlElement = null;
  private IUmlMultiplicityRangeWrapper m_MultiplicityRangeWrapper = null;
  private IInterfaceProvider m_IProvider = null;
  /**
   * if true, the multiplicity attribute is not exported
   */
  private boolean m_bDummy = false;
  /**
   * the indent before writing open tag
   */
  private int m_nStartIndent = 0;  

  /**
   * constructor for the export
   * 
   * @param _MultiplicityRangeWrapper multiplicity range to wrap
   * @param _sTagName tag tp use for the xml representation
   * @param _IProvider global interface provider
   * @param _bDummy if true, hidden attributes will not be exported
   */
  public AXmiMultiplicityRangeProxy(IUmlMultiplicityRangeWrapper  _MultiplicityRangeWrapper,
                               String _sTagName,
                               IInterfaceProvider _IProvider,
                               boolean _bDummy)
  {
    m_ItemBase = _IProvider.getXmiItemBase();

    // The indent is read once and handed to the XMLElement, so the open tag starts at the level
    // that is current when the proxy is built.
    m_nStartIndent = _IProvider.getIndentManager().getIndent();
    m_XmlElement = 
      new XMLElement(_sTagName, _IProvider, m_nStartIndent);
    
    m_MultiplicityRangeWrapper = _MultiplicityRangeWrapper;
    m_IProvider = _IProvider;
    m_bDummy = _bDummy;
    
    // Runs last because the add methods read the wrapper, provider and dummy flag assigned just
    // above; called earlier, getItem would return null and nothing would be added.
    addAttributes();
  }  

  /**
   * writes an opening tag for this element
   */
  public void beginWriting() {
    // Pairs with endWriting, which closes the same XMLElement.
    m_XmlElement.writeOpenTag();
  }  
  
  /**
   * writes a closing tag for this element
   */
  public void endWriting() {
    m_XmlElement.writeCloseTag();
  } 
  
  private void addAttributes() {
    addLower();
    addUpper();
   
    // In dummy mode the range still carries lower and upper, but no multiplicity.
    if (!m_bDummy) {
      addMultiplicity();
    }
  }  
  
  private void addLower() {
    String sLower = getLower();
    // A null value, including the null returned when there is no wrapper, adds nothing at all.
    if (sLower != null) {
      if (isAllowedOpenTagAttribute(getItemBase().UML_MULTIPLICITYRANGE,
                                getItemBase().UML_ATTR_LOWER))
        m_XmlElement.addAttribute(getItemBase().UML_ATTR_LOWER, sLower,false);
      // The embedded form becomes a child element one indent level below the indent current at the
      // time of the call.
      if (isAllowedEmbeddedAttribute(getItemBase().UML_MULTIPLICITYRANGE,
                                     getItemBase().UML_ATTR_LOWER))
        m_XmlElement.addEmbeddedAttribute(getItemBase().UML_MULTIPLICITYRANGE_LOWER,
                                          null,sLower,false,getIProvider().getIndentManager().getIndent()+1);
    } 
  }
  
  private void addUpper() {
    String sUpper = getUpper();
    if (sUpper != null) {
      if (isAllowedOpenTagAttribute(getItemBase().UML_MULTIPLICITYRANGE,
                                getItemBase().UML_ATTR_UPPER))
        m_XmlElement.addAttribute(getItemBase().UML_ATTR_UPPER, sUpper,false);
      if (isAllowedEmbeddedAttribute(getItemBase().UML_MULTIPLICITYRANGE,
                                     getItemBase().UML_ATTR_UPPER))
        m_XmlElement.addEmbeddedAttribute(getItemBase().UML_MULTIPLICITYRANGE_UPPER,
                                          null,sUpper,false,getIProvider().getIndentManager().getIndent()+1);
    } 
  }
  
  private void addMultiplicity() {
    String sMultiplicity = getMultiplicity();
    // Same two-way placement as lower and upper, keyed on the multiplicity attribute name.
    if (sMultiplicity != null) {
      if (isAllowedOpenTagAttribute(getItemBase().UML_MULTIPLICITYRANGE,
                                getItemBase().UML_ATTR_MULTIPLICITY))
        m_XmlElement.addAttribute(getItemBase().UML_ATTR_MULTIPLICITY, sMultiplicity,false);
      if (isAllowedEmbeddedAttribute(getItemBase().UML_MULTIPLICITYRANGE,
                                     getItemBase().UML_ATTR_MULTIPLICITY))
        m_XmlElement.addEmbeddedAttribute(getItemBase().UML_MULTIPLICITYRANGE_MULTIPLICITY,
                                          null,sMultiplicity,
                                          false,getIProvider().getIndentManager().getIndent()+1);
    } 
  }
  
  /**
   * Returns null when there is no wrapper, so the add methods can treat a missing item and a
   * missing value alike.
   */
  private String getLower() {
    IUmlMultiplicityRangeWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getLower(); 
  }
  
  private String getUpper() {
    IUmlMultiplicityRangeWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getUpper(); 
  }
  
  private String getMultiplicity() {
    IUmlMultiplicityRangeWrapper item = getItem();
    if (item == null) {
      return null;
    }
    return item.getMultiplicity(); 
  }  

  private AXmiItemBase getItemBase() {
    return m_ItemBase;
  }
  
  private IUmlMultiplicityRangeWrapper getItem() {
    try {
      return m_MultiplicityRangeWrapper;
    }
    catch (ClassCastException ex) {
      return null;
    }
  } 

  private IInterfaceProvider getIProvider() {
    return m_IProvider;
  }

  /**
   * @param _sTag
   * @param _sAttribute
   * @return true if the given attribute is allowed
   * for open tag export
   */
  protected boolean isAllowedOpenTagAttribute(String _sTag,
                                              String _sAttribute) {
	  	  
    // The configuration is asked first with the type "opentag"; only if it allows the attribute
    // does the export format decide. For example, with format EXPORT_AS_EMBEDDED this returns
    // false even when the configuration allows the attribute.
    if (!isAllowedAttributeByConfiguration(_sTag,_sAttribute,"opentag"))
      return false;
    
    AExportFormat format = 
      getIProvider().getConfigProvider().getExportFormat();
    // Both the open-tag-only format and the combined format permit open-tag output.
    if (format.equals(AExportFormat.EXPORT_AS_OPENTAG)
      || format.equals(AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED))
      return true;
    
  return false;
  }

  /**
   * @param _sTag
   * @param _sAttribute
   * @return true if the given attribute is allowed
   * for embedded export
   */
  protected boolean isAllowedEmbeddedAttribute(String _sTag,
                                               String _sAttribute) {
	  
	
    // Mirrors the open-tag check with the type "embedded": a configuration veto wins, then only
    // EXPORT_AS_EMBEDDED or EXPORT_AS_OPENTAG_AND_EMBEDDED permit it.
    if (!isAllowedAttributeByConfiguration(_sTag,_sAttribute,"embedded"))
      return false;
    
    AExportFormat format = 
      getIProvider().getConfigProvider().getExportFormat();
    if (format.equals(AExportFormat.EXPORT_AS_EMBEDDED)
      || format.equals(AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED))
      return true;
    
  return false;
  }

  /**
   * @param _sTag
   * @param _sAttribute
   * @param _sType
   * @return true if the given attribute is allowed for the
   * given export type
   */
  private boolean isAllowedAttributeByConfiguration(String _sTag,
                                                    String _sAttribute,
                                                    String _sType)
  {

    // A null tag or attribute name is rejected before the configuration provider is consulted.
    if ((_sTag == null) || (_sAttribute == null)) {
      return false;
    }
    
    boolean bAllow = getIProvider().getConfigProvider().isAllowedAttribute(_sTag,_sAttribute, _sType);
    if (!bAllow) {
      return false;
    }

    return true;
  }
}
