/*
 * Writes a generalizable element's root, leaf and abstract flags and its generalization references
 * as XMI attributes while this abstract proxy is constructed. After the superclass constructor
 * runs, addAttributes adds isRoot, isLeaf and isAbstract in that order, then adds the
 * generalization only for non-dummy items. All values come from the wrapped element through
 * getItem, which returns null for a wrapper that is not a generalizable-element wrapper, so
 * nothing is written in that case. Each flag or reference may go on the open tag, into embedded
 * content, or both, as the allowed checks decide.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizableElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiGeneralizableElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public abstract class AXmiGeneralizableElementProxy extends AXmiModelElementProxy implements IXmiGeneralizableElementProxy {
  /**
   * Stays null unless embedded generalization references are written; prepareGeneralization sets
   * it and endGeneralization reads it.
   */
  private XMLElement m_Generalization;

  public AXmiGeneralizableElementProxy(IUmlElementWrapper a_item, String a_lineseperator, IInterfaceProvider a_ip, boolean a_referenceonly) {
    super(a_item, a_lineseperator, a_ip, a_referenceonly);
    m_Generalization = null;

    addAttributes();
  }

  /**
   * The three flags are added for dummy items too, and isAttributeAllowedForDummyItem below
   * accepts all three.
   */
  private void addAttributes() {
    addIsRoot();
    addIsLeaf();
    addIsAbstract();
    if (!isDummy())
      addGeneralization();
  }

  /**
   * A null flag, including the case where getItem returned null, writes neither the open-tag form
   * nor the embedded form.
   */
  private void addIsAbstract() {
    String isabstract = getIsAbstract();
    if (isabstract == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_IS_ABSTRACT)) {
      addAttribute(getItemBase().UML_ATTR_IS_ABSTRACT, isabstract);
	}
    if (isAllowedEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_IS_ABSTRACT)) {
      addEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT_ISABSTRACT, getItemBase().XMI_VALUE, isabstract, getIndentForEmbeddedAttributes());
	}
  }

  private void addIsLeaf() {
    String isleaf = getIsLeaf();
    if (isleaf == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_IS_LEAF)) {
      addAttribute(getItemBase().UML_ATTR_IS_LEAF, isleaf);
	}
    if (isAllowedEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_IS_LEAF)) {
      addEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT_ISLEAF, getItemBase().XMI_VALUE, isleaf, getIndentForEmbeddedAttributes());
	}
  }

  private void addIsRoot() {
    String isroot = getIsRoot();
    if (isroot == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_IS_ROOT)) {
      addAttribute(getItemBase().UML_ATTR_IS_ROOT, isroot);
	}
    if (isAllowedEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_IS_ROOT)) {
      addEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT_ISROOT, getItemBase().XMI_VALUE, isroot, getIndentForEmbeddedAttributes());
	}
  }

  private void addGeneralization() {
    String generalization = getGeneralization();
    if (generalization == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_GENERALIZATION)) {
      addAttribute(getItemBase().UML_ATTR_GENERALIZATION, getIDRefString(generalization));
	}
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_GENERALIZABLEELEMENT, getItemBase().UML_ATTR_GENERALIZATION)) {
      return;
	}
    
    StringBuffer sb = new StringBuffer();
    // The generalization string may list several ids separated by space, semicolon or underscore,
    // so "g1 g2" produces two embedded generalization references inside one wrapper element. The
    // open-tag form, by contrast, receives the whole string through getIDRefString.
    StringTokenizer stringtokenizer = new StringTokenizer(generalization, " ;_");
    // An empty or delimiter-only string gives no tokens and no embedded output, although the
    // open-tag attribute may already have been added.
    if (!stringtokenizer.hasMoreTokens())
      return;
    // The opening tag must come before the loop and the closing tag after it, because
    // endGeneralization relies on the element that prepareGeneralization just created.
    sb.append(prepareGeneralization());
    for (; stringtokenizer.hasMoreTokens();)
    {
      String token = stringtokenizer.nextToken();
      if (token == null)
      {
        continue;
      }
      sb.append(getEmbeddedIdRefAttribute(getItemBase().UML_GENERALIZATION, convertTokenIntoIdRef(token), m_nStartIndent +2));
    }
    sb.append(endGeneralization());

    addFormattedIdRefAttribute(sb.toString());
  }

  private String getIsRoot() {
    IUmlGeneralizableElementWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getIsRoot();
  }

  private String getIsLeaf() {
    IUmlGeneralizableElementWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getIsLeaf();
  }

  private String getIsAbstract() {
    IUmlGeneralizableElementWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getIsAbstract();
  }

  private String getGeneralization() {
    IUmlGeneralizableElementWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getGeneralization();
  }

  private String prepareGeneralization() {
    m_Generalization = new XMLElement(getItemBase().UML_GENERALIZABLEELEMENT_GENERALIZATION, getIProvider());
    return getOpenInterTag(m_Generalization);
  }

  private String endGeneralization() {
    return getCloseInterTag(m_Generalization);
  }

  /**
   * The empty catch block swallows the failed cast, so execution falls through to the null return.
   */
  private IUmlGeneralizableElementWrapper getItem() {
    try {
      return (IUmlGeneralizableElementWrapper)getUmlWrapper();
    }
    catch (ClassCastException cce) {}
    return null;
  }
  
  /**
   * Adds isRoot, isLeaf and isAbstract to the attributes the superclass allows for dummy items;
   * compareTo returning zero means the names are equal. attrName must not be null.
   */
  protected boolean isAttributeAllowedForDummyItem(String attrName) {
    //These attributes are also allowed at the dummy item
    if (attrName.compareTo(getItemBase().UML_ATTR_IS_ROOT) == 0) {
      return true;
	}
    if (attrName.compareTo(getItemBase().UML_ATTR_IS_LEAF) == 0) {
      return true;
	}
    if (attrName.compareTo(getItemBase().UML_ATTR_IS_ABSTRACT) == 0) {
      return true;
	}

    return super.isAttributeAllowedForDummyItem(attrName);
  }  
}
