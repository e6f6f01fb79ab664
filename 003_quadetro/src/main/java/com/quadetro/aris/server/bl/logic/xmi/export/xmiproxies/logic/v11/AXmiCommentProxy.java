/*
 * Builds the XMI 1.1 output for a UML comment. The body text is added for every item, dummy or
 * not, as an open-tag attribute, an embedded body element, or both. For non-dummy items, the
 * annotated-element references are also written as IDREFs. The annotated-element block is opened
 * by prepareAnnotatedElement and closed through the element it stores.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCommentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCommentProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiCommentProxy extends AXmiModelElementProxy implements IXmiCommentProxy {

 private XMLElement m_AnnotatedElement = null;

 public AXmiCommentProxy(IUmlElementWrapper umlWrapper,
                         String             itemName,
                         IInterfaceProvider iProvider,
                         boolean            dummy)
 {
  super(umlWrapper, itemName, iProvider, dummy);
  addAttributes();
 }

 private void addAttributes() {
  // The body is added before the dummy check, so dummy comments still carry their text.
  addBody();
  if (! isDummy()) {
   addAnnotatedElement();
  }
 }

 private void addBody() {
  final String rawAttrValue = getBody();
  if (rawAttrValue != null) {
   if (isAllowedOpenTagAttribute(getItemBase().UML_COMMENT, getItemBase().UML_ATTR_BODY)) {
    addAttribute(getItemBase().UML_ATTR_BODY, rawAttrValue);
   }
   if (isAllowedEmbeddedAttribute(getItemBase().UML_COMMENT, getItemBase().UML_ATTR_BODY)) {
    // Unlike the references, the body is embedded whole as text and is never split into tokens.
    addEmbeddedAttribute(getItemBase().UML_COMMENT_BODY, null, rawAttrValue, getIndentForEmbeddedAttributes());
   }
  }
 }

 /**
  * The raw value is split on spaces, semicolons and underscores; for example, "a;b" yields two
  * model-element IDREF children indented at m_nStartIndent plus 2. A value with no tokens writes
  * no block, though the open-tag attribute may already have been added.
  */
 private void addAnnotatedElement() {
  String rawAttrValue = getAnnotatedElement();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COMMENT, getItemBase().UML_ATTR_ANNOTATED_ELEMENT)) {
   addAttribute(getItemBase().UML_ATTR_ANNOTATED_ELEMENT, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COMMENT, getItemBase().UML_ATTR_ANNOTATED_ELEMENT)) {
   return;
  }
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareAnnotatedElement());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endAnnotatedElement());
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Must precede endAnnotatedElement, which closes the element stored here.
  */
 private String prepareAnnotatedElement() {
  m_AnnotatedElement = new XMLElement(getItemBase().UML_COMMENT_ANNOTATEDELEMENT, getIProvider());
  return getOpenInterTag(m_AnnotatedElement);
 }

 private String endAnnotatedElement() {
  return getCloseInterTag(m_AnnotatedElement);
 }

 private String getAnnotatedElement() {
  IUmlCommentWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getAnnotatedElement();
 }

 private String getBody() {
  IUmlCommentWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getBody();
 }

 /**
  * Admits the body tag for dummy items and leaves every other tag to the superclass's decision.
  */
 @Override
 protected boolean isAttributeAllowedForDummyItem(String itemTag) {
  if (itemTag.compareTo(getItemBase().UML_ATTR_BODY) == 0) {
   return true;
  }
  return super.isAttributeAllowedForDummyItem(itemTag);
 }

 /**
  * Returns null for a wrapper that is not a comment wrapper, so both getters return null and
  * nothing is added.
  */
 private IUmlCommentWrapper getItem() {
  try {
   return (IUmlCommentWrapper)getUmlWrapper();
  } catch (ClassCastException ex) {
   // nop
  }
  return null;
 }
}
