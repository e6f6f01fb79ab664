/*
 * Writes a feature's owner scope and owner references as XMI attributes while this abstract proxy
 * is constructed for its subclasses. After the superclass constructor runs, addAttributes adds the
 * owner scope, and adds the owner only for non-dummy items. Both values come from the wrapped
 * element through getItem, which returns null for a wrapper that is not a feature wrapper, so
 * nothing is added in that case. Each value may appear on the open tag, as embedded content, or
 * both.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiFeatureProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public abstract class AXmiFeatureProxy extends AXmiModelElementProxy implements IXmiFeatureProxy {
  private XMLElement m_Owner;

  public AXmiFeatureProxy(IUmlElementWrapper a_item, String a_lineseperator, IInterfaceProvider a_ip, boolean a_referenceonly) {
    super(a_item, a_lineseperator, a_ip, a_referenceonly);
    m_Owner = null;

    addAttributes();
  }

  private void addAttributes() {
    addOwnerScope();
    if (!isDummy())
      addOwner();
  }

  private void addOwnerScope() {
    String ownerscope = getOwnerScope();
    if (ownerscope == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_FEATURE, getItemBase().UML_ATTR_OWNER_SCOPE)) {
      addAttribute(getItemBase().UML_ATTR_OWNER_SCOPE, ownerscope);
	}
    if (isAllowedEmbeddedAttribute(getItemBase().UML_FEATURE, getItemBase().UML_ATTR_OWNER_SCOPE)) {
      addEmbeddedAttribute(getItemBase().UML_FEATURE_OWNERSCOPE, getItemBase().XMI_VALUE, ownerscope, getIndentForEmbeddedAttributes());
	}
  }

  private void addOwner() {
    String owner = getOwner();
    if (owner == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_FEATURE, getItemBase().UML_ATTR_OWNER)) {
      addAttribute(getItemBase().UML_ATTR_OWNER, getIDRefString(owner));
	}
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_FEATURE, getItemBase().UML_ATTR_OWNER)) {
      return;
	}

    // Owner ids are split on space, semicolon and underscore, and each token becomes one embedded
    // classifier reference, so "c1 c2" gives two. If there are no tokens, the method ends here
    // with only the open-tag attribute written, and only if that form is allowed.
    StringTokenizer stringtokenizer = new StringTokenizer(owner, " ;_");
    if (!stringtokenizer.hasMoreTokens()) {
      return;
    }

    StringBuffer stringbuffer = new StringBuffer();
    // prepareOwner creates m_Owner, and endOwner needs it for the closing tag, so these two calls
    // must stay in this order around the loop.
    stringbuffer.append(prepareOwner());
    for (; stringtokenizer.hasMoreTokens(); ) {
      String token = stringtokenizer.nextToken();
      if (token == null) {
        continue;
      }

      stringbuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER, convertTokenIntoIdRef(token), m_nStartIndent + 2));
    }
    stringbuffer.append(endOwner());

    addFormattedIdRefAttribute(stringbuffer.toString());
  }

  private String prepareOwner() {
    m_Owner = new XMLElement(getItemBase().UML_FEATURE_OWNER, getIProvider());
    return getOpenInterTag(m_Owner);
  }

  private String endOwner() {
    return getCloseInterTag(m_Owner);
  }

  private String getOwnerScope() {
    IUmlFeatureWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getOwnerScope();
  }

  private String getOwner() {
    IUmlFeatureWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getOwner();
  }

  private IUmlFeatureWrapper getItem() {
    try {
      return (IUmlFeatureWrapper)getUmlWrapper();
    }
    catch (ClassCastException cce) {
      return null;
    }
  }
  
  /**
   * Adds owner scope to the attributes the superclass allows for a dummy item. The owner itself is
   * never written for a dummy, because addAttributes skips it. attrName must not be null.
   */
  protected boolean isAttributeAllowedForDummyItem(String attrName) {
    //These attributes are also allowed at the dummy item
    if (attrName.compareTo(getItemBase().UML_ATTR_OWNER_SCOPE) == 0) {
      return true;
    }

    return super.isAttributeAllowedForDummyItem(attrName);
  }
}
