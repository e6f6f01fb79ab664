/*
 * Writes a flow relationship's source and target references as XMI attributes while the proxy is
 * constructed. The superclass constructor runs first, then addAttributes adds the source and then
 * the target. Unlike the other proxies here, neither is skipped for a dummy item. Both strings
 * come from the wrapped element through getItem, which returns null when the wrapper is not a flow
 * wrapper, and then neither is written. Each may go on the open tag, into embedded content, or
 * both.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFlowWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiFlowProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiFlowProxy extends AXmiRelationshipProxy implements IXmiFlowProxy {
  /**
   * Each element is created by its prepare method during embedding and then read by the matching
   * end method to produce the closing tag.
   */
  private XMLElement m_Source;
  private XMLElement m_Target;

  public AXmiFlowProxy(IUmlElementWrapper a_item, String a_lineseperator, IInterfaceProvider a_ip, boolean a_referenceonly) {
    super(a_item, a_lineseperator, a_ip, a_referenceonly);
    m_Source = null;
    m_Target = null;    

    addAttributes();
  }

  private void addAttributes() {
    addSource();
    addTarget();
  }

  private void addSource() {
    String source = getSource();
    if (source == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_FLOW, getItemBase().UML_ATTR_SOURCE)) {
      addAttribute(getItemBase().UML_ATTR_SOURCE, getIDRefString(source));
	}
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_FLOW, getItemBase().UML_ATTR_SOURCE)) {
      return;
	}

    // Source ids are split on space, semicolon and underscore, and each becomes one embedded
    // model-element reference, so "s1;s2" yields two. A source with no tokens stops here.
    StringTokenizer stringtokenizer = new StringTokenizer(source, " ;_");
    if (!stringtokenizer.hasMoreTokens()) {
      return;
    }

    StringBuffer stringbuffer = new StringBuffer();
    stringbuffer.append(prepareSource());
    for (; stringtokenizer.hasMoreTokens(); ) {
      String token = stringtokenizer.nextToken();
      if (token == null) {
        continue;
      }

      stringbuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(token), m_nStartIndent + 2));
    }
    stringbuffer.append(endSource());

    addFormattedIdRefAttribute(stringbuffer.toString());
  }

  private void addTarget() {
    String target = getTarget();
    if (target == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_FLOW, getItemBase().UML_ATTR_TARGET)) {
      addAttribute(getItemBase().UML_ATTR_TARGET, getIDRefString(target));
	}
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_FLOW, getItemBase().UML_ATTR_TARGET)) {
      return;
	}

    // Target ids are tokenized the same way as in addSource but are wrapped in their own target
    // element, so source and target references never share a wrapper.
    StringTokenizer stringtokenizer = new StringTokenizer(target, " ;_");
    if (!stringtokenizer.hasMoreTokens()) {
      return;
    }

    StringBuffer stringbuffer = new StringBuffer();
    stringbuffer.append(prepareTarget());
    for (; stringtokenizer.hasMoreTokens(); ) {
      String token = stringtokenizer.nextToken();
      if (token == null) {
        continue;
      }

      stringbuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(token), m_nStartIndent + 2));
    }
    stringbuffer.append(endTarget());

    addFormattedIdRefAttribute(stringbuffer.toString());
  }

  private String prepareSource() {
    m_Source = new XMLElement(getItemBase().UML_FLOW_SOURCE, getIProvider());
    return getOpenInterTag(m_Source);
  }

  private String endSource() {
    return getCloseInterTag(m_Source);
  }

  private String prepareTarget() {
    m_Target = new XMLElement(getItemBase().UML_FLOW_TARGET, getIProvider());
    return getOpenInterTag(m_Target);
  }

  private String endTarget() {
    return getCloseInterTag(m_Target);
  }

  private String getSource() {
    IUmlFlowWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getSource();
  }

  private String getTarget() {
    IUmlFlowWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getTarget();
  }

  /**
   * The failed cast is caught rather than thrown, so an unexpected wrapper type exports a flow
   * with no source or target.
   */
  private IUmlFlowWrapper getItem() {
    try {
      return (IUmlFlowWrapper)getUmlWrapper();
    }
    catch (ClassCastException cce) {
      return null;
    }
  }
  
  /**
   * Adds source and target to the attributes the superclass allows for a dummy item, which matches
   * addAttributes writing both for dummies too. attrName must not be null.
   */
  protected boolean isAttributeAllowedForDummyItem(String attrName) {
    //These attributes are also allowed at the dummy item
    if (attrName.equals(getItemBase().UML_ATTR_SOURCE)) {
      return true;
	}
    if (attrName.equals(getItemBase().UML_ATTR_TARGET)) {
      return true;
	}

    return super.isAttributeAllowedForDummyItem(attrName);
  }
}
