/*
 * Emits an extension point's location and use-case references as XMI attributes while the proxy is
 * being constructed. After the superclass constructor runs, addAttributes writes the location, and
 * writes the use-case references only when the item is not a dummy. Both values are read from the
 * wrapped element through getItem, which yields null when the wrapper is not an extension-point
 * wrapper, so nothing is added in that case. Each value can go on the open tag, into embedded
 * content, or both, as the allowed checks decide.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExtensionPointWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiExtensionPointProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiExtensionPointProxy extends AXmiModelElementProxy implements IXmiExtensionPointProxy {
  private XMLElement m_UseCase;

  public AXmiExtensionPointProxy(IUmlElementWrapper a_item, String a_lineseperator, IInterfaceProvider a_ip, boolean a_referenceonly) {
    super(a_item, a_lineseperator, a_ip, a_referenceonly);
    // Stays null unless embedded use-case references are written; prepareUseCase sets it and
    // endUseCase reads it.
    m_UseCase = null;

    addAttributes();
  }

  private void addAttributes() {
    addLocation();
    if (!isDummy())
      addUseCase();
  }

  private void addLocation() {
    String location = getLocation();
    if (location == null) {
      return;
    }
    
    if (isAllowedOpenTagAttribute(getItemBase().UML_EXTENSIONPOINT, getItemBase().UML_ATTR_LOCATION)) {
      addAttribute(getItemBase().UML_ATTR_LOCATION, location);
	}
    if (isAllowedEmbeddedAttribute(getItemBase().UML_EXTENSIONPOINT, getItemBase().UML_ATTR_LOCATION)) {
      addEmbeddedAttribute(getItemBase().UML_EXTENSIONPOINT_LOCATION, null, location, getIndentForEmbeddedAttributes());
	}
  }

  private void addUseCase() {
    String usecase = getUseCase();
    if (usecase == null) {
      return;
    }

    if (isAllowedOpenTagAttribute(getItemBase().UML_EXTENSIONPOINT, getItemBase().UML_ATTR_USE_CASE)) {
      addAttribute(getItemBase().UML_ATTR_USE_CASE, getIDRefString(usecase));
	}
    if (!isAllowedEmbeddedAttribute(getItemBase().UML_EXTENSIONPOINT, getItemBase().UML_ATTR_USE_CASE)) {
      return;
	}

    // The use-case string may hold several ids separated by space, semicolon or underscore, so
    // "a;b c" yields the tokens a, b and c, and each becomes its own embedded reference. A string
    // with no tokens, such as "" or ";;", stops here, after any open-tag attribute has already
    // been added.
    StringTokenizer stringtokenizer = new StringTokenizer(usecase, " ;_");
    if (!stringtokenizer.hasMoreTokens()) {
      return;
    }

    // prepareUseCase must run before endUseCase, because it creates the element whose closing tag
    // endUseCase produces.
    StringBuffer stringbuffer = new StringBuffer();
    stringbuffer.append(prepareUseCase());
    for (; stringtokenizer.hasMoreTokens(); ) {
      String token = stringtokenizer.nextToken();
      if (token == null) {
        continue;
      }

      stringbuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_USECASE, convertTokenIntoIdRef(token), m_nStartIndent + 2));
    }
    stringbuffer.append(endUseCase());

    addFormattedIdRefAttribute(stringbuffer.toString());
  }

  private String prepareUseCase() {
    m_UseCase = new XMLElement(getItemBase().UML_EXTENSIONPOINT_USECASE, getIProvider());
    return getOpenInterTag(m_UseCase);
  }

  private String endUseCase() {
    return getCloseInterTag(m_UseCase);
  }

  private String getLocation() {
    IUmlExtensionPointWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getLocation();
  }

  private String getUseCase() {
    IUmlExtensionPointWrapper item = getItem();
    if (item == null) {
      return null;
    }
    
    return item.getUseCase();
  }

  /**
   * If the wrapper has another type, the cast fails and null is returned, so both readers return
   * null and neither add method writes anything.
   */
  private IUmlExtensionPointWrapper getItem() {
    try {
      return (IUmlExtensionPointWrapper)getUmlWrapper();
    }
    catch (ClassCastException cce) {
      return null;
    }
  }
  
  /**
   * Replaces the inherited check instead of extending it, so for a dummy item only the location
   * attribute passes. attrName must not be null.
   */
  protected boolean isAttributeAllowedForDummyItem(String attrName) {
    //Only these attributes are allowed at the dummy item
    if (attrName.compareTo(getItemBase().UML_ATTR_LOCATION) == 0) {
      return true;
    }

    return false;
  }  
}
