/*
 * Builds the XMI 1.1 output for a UML collaboration. When the item is not a dummy, the constructor
 * reads four reference strings from the collaboration wrapper: represented classifier, represented
 * operation, constraining element and used collaboration. Each is written as an open-tag IDREF
 * attribute, an embedded block of IDREF children, or both, as the item base allows. Each embedded
 * block is opened by a prepare helper that stores its XMLElement in a field and closed by the
 * matching end helper reading that field. Callers also drive two nested sections, owned elements
 * and interaction, by pairing public prepare and end calls that write tags and shift indentation.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCollaborationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCollaborationProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiCollaborationProxy extends AXmiGeneralizableElementProxy implements IXmiCollaborationProxy {
 /**
  * These hold the elements opened by the public prepare methods; each end method closes the
  * element its own prepare call stored, so the calls must come in pairs.
  */
 private XMLElement m_NamespaceOwnedElement              = null;
 private XMLElement m_CollaborationInteraction           = null;

 /**
  * Each is set by its prepare helper and read back by the matching end helper to close the same
  * embedded block.
  */
 private XMLElement m_RepresentedClassifier         	 = null;
 private XMLElement m_RepresentedOperation               = null;
 private XMLElement m_ConstrainingElement                = null;
 private XMLElement m_UsedCollaboration                  = null;

 public AXmiCollaborationProxy(IUmlElementWrapper umlWrapper,
                               String             itemName,
                               IInterfaceProvider iProvider,
                               boolean            dummy)
 {
  super(umlWrapper, itemName, iProvider, dummy);
  // Attributes are gathered during construction, so the superclass constructor must already have
  // stored the wrapper, item name and dummy flag.
  addAttributes();
 }

 private void addAttributes() {
  // Dummy collaborations get none of the reference attributes.
  if (! isDummy()) {
   addRepresentedClassifier();
   addRepresentedOperation();
   addConstrainingElement();
   addUsedCollaboration();
  }
 }

 /**
  * The two placement checks are independent, so when both are allowed the same references appear
  * as an open-tag IDREF attribute and as an embedded block.
  */
 private void addRepresentedClassifier() {
  String rawAttrValue = getRepresentedClassifier();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_REPRESENTED_CLASSIFIER)) {
   addAttribute(getItemBase().UML_ATTR_REPRESENTED_CLASSIFIER, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_REPRESENTED_CLASSIFIER)) {
   return;
  }
  // The delimiters are space, semicolon and underscore. For example, "c1 c2;c3" yields three
  // tokens and so three classifier IDREF children, each indented at m_nStartIndent plus 2.
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  // An empty or delimiter-only value yields no tokens, so no empty wrapper block is written.
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareRepresentedClassifier());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endRepresentedClassifier());
  // The open tag, the children and the close tag go in as one preformatted string.
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Same steps as addRepresentedClassifier, but each embedded child is typed as an operation.
  */
 private void addRepresentedOperation() {
  String rawAttrValue = getRepresentedOperation();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_REPRESENTED_OPERATION)) {
   addAttribute(getItemBase().UML_ATTR_REPRESENTED_OPERATION, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_REPRESENTED_OPERATION)) {
   return;
  }
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareRepresentedOperation());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_OPERATION, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endRepresentedOperation());
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Same steps as addRepresentedClassifier, but each embedded child is typed as a generic model
  * element.
  */
 private void addConstrainingElement() {
  String rawAttrValue = getConstrainingElement();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_CONSTRAINING_ELEMENT)) {
   addAttribute(getItemBase().UML_ATTR_CONSTRAINING_ELEMENT, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_CONSTRAINING_ELEMENT)) {
   return;
  }
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareConstrainingElement());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endConstrainingElement());
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Same steps as addRepresentedClassifier, but each embedded child is typed as a collaboration.
  */
 private void addUsedCollaboration() {
  String rawAttrValue = getUsedCollaboration();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_USED_COLLABORATION)) {
   addAttribute(getItemBase().UML_ATTR_USED_COLLABORATION, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COLLABORATION, getItemBase().UML_ATTR_USED_COLLABORATION)) {
   return;
  }
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareUsedCollaboration());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_COLLABORATION, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endUsedCollaboration());
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Must run before endRepresentedClassifier, because that method closes the element stored here.
  */
 private String prepareRepresentedClassifier() {
  m_RepresentedClassifier = new XMLElement(getItemBase().UML_COLLABORATION_REPRESENTEDCLASSIFIER, getIProvider());
  return getOpenInterTag(m_RepresentedClassifier);
 }

 private String endRepresentedClassifier() {
  return getCloseInterTag(m_RepresentedClassifier);
 }

 private String prepareRepresentedOperation() {
  m_RepresentedOperation = new XMLElement(getItemBase().UML_COLLABORATION_REPRESENTEDOPERATION, getIProvider());
  return getOpenInterTag(m_RepresentedOperation);
 }

 private String endRepresentedOperation() {
  return getCloseInterTag(m_RepresentedOperation);
 }

 private String prepareConstrainingElement() {
  m_ConstrainingElement = new XMLElement(getItemBase().UML_COLLABORATION_CONSTRAININGELEMENT, getIProvider());
  return getOpenInterTag(m_ConstrainingElement);
 }

 private String endConstrainingElement() {
  return getCloseInterTag(m_ConstrainingElement);
 }

 private String prepareUsedCollaboration() {
  m_UsedCollaboration = new XMLElement(getItemBase().UML_COLLABORATION_USEDCOLLABORATION, getIProvider());
  return getOpenInterTag(m_UsedCollaboration);
 }

 private String endUsedCollaboration() {
  return getCloseInterTag(m_UsedCollaboration);
 }

 /**
  * Returns null when the wrapper is not a collaboration wrapper, which makes
  * addRepresentedClassifier write nothing.
  */
 private String getRepresentedClassifier() {
  IUmlCollaborationWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getRepresentedClassifier();
 }

 private String getRepresentedOperation() {
  IUmlCollaborationWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getRepresentedOperation();
 }

 private String getConstrainingElement() {
  IUmlCollaborationWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getConstrainingElement();
 }

 private String getUsedCollaboration() {
  IUmlCollaborationWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getUsedCollaboration();
 }

 /**
  * Writes the opening tag and raises the indent for the child elements written afterwards. Must be
  * followed by endNamespaceOwnedElement.
  */
 public void prepareNamespaceOwnedElement() {
  m_NamespaceOwnedElement = new XMLElement(getItemBase().UML_NAMESPACE_OWNED_ELEMENT, getIProvider());
  if (m_NamespaceOwnedElement != null)
   m_NamespaceOwnedElement.writeOpenTag();
  else
   errorMessage(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
  getIndentManager().incIndent();
 }

 public void endNamespaceOwnedElement() {
  // The indent is lowered before the close tag so that the close tag lines up with its open tag.
  getIndentManager().decIndent();
  if (m_NamespaceOwnedElement != null)
   m_NamespaceOwnedElement.writeCloseTag();
  else
   errorSubtag(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
 }

 /**
  * Follows the same open-and-indent contract as prepareNamespaceOwnedElement and is paired with
  * endCollaborationInteraction.
  */
 public void prepareCollaborationInteraction() {
  m_CollaborationInteraction = new XMLElement(getItemBase().UML_COLLABORATION_INTERACTION, getIProvider());
  if (m_CollaborationInteraction != null)
   m_CollaborationInteraction.writeOpenTag();
  else
   errorMessage(getItemBase().UML_COLLABORATION_INTERACTION);
  getIndentManager().incIndent();
 }

 public void endCollaborationInteraction() {
  getIndentManager().decIndent();
  if (m_CollaborationInteraction != null)
   m_CollaborationInteraction.writeCloseTag();
  else
   errorSubtag(getItemBase().UML_COLLABORATION_INTERACTION);
 }

 /**
  * A wrapper of another type raises ClassCastException, which is caught and turned into null, so
  * every getter above returns null instead of failing.
  */
 private IUmlCollaborationWrapper getItem() {
  try {
   return (IUmlCollaborationWrapper)getUmlWrapper();
  } catch (ClassCastException ex) {
   // nop
  }
  return null;
 }
}
