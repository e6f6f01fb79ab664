/*
 * Builds the XMI 1.1 output for a UML component instance. For non-dummy items, the constructor
 * reads the node-instance and resident reference strings from the component-instance wrapper. Each
 * is written as an open-tag IDREF attribute, an embedded block of IDREF children, or both,
 * depending on what the item base allows. Each embedded block is opened by a prepare helper that
 * stores its XMLElement in a field and closed by the matching end helper reading that field.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlComponentInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiComponentInstanceProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiComponentInstanceProxy extends AXmiInstanceProxy implements IXmiComponentInstanceProxy {
 /**
  * Each is set by its prepare helper and read by its end helper to close the same embedded block.
  */
 private XMLElement m_NodeInstance = null;
 private XMLElement m_Resident     = null;

 public AXmiComponentInstanceProxy(IUmlElementWrapper umlWrapper,
                                 String             itemName,
                                 IInterfaceProvider iProvider,
                                 boolean            dummy)
 {
  super(umlWrapper, itemName, iProvider, dummy);
  // Runs during construction, after the superclass has stored the wrapper and the dummy flag.
  addAttributes();
 }

 private void addAttributes() {
  // Dummy component instances get neither reference.
  if (! isDummy()) {
   addNodeInstance();
   addResident();
  }
 }

 /**
  * If both placements are allowed, the value is written twice: once as an open-tag IDREF and once
  * embedded.
  */
 private void addNodeInstance() {
  String rawAttrValue = getNodeInstance();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COMPONENTINSTANCE, getItemBase().UML_ATTR_NODE_INSTANCE)) {
   addAttribute(getItemBase().UML_ATTR_NODE_INSTANCE, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COMPONENTINSTANCE, getItemBase().UML_ATTR_NODE_INSTANCE)) {
   return;
  }
  // The value is split on spaces, semicolons and underscores. For example, "n1 n2" gives two
  // node-instance IDREF children indented at m_nStartIndent plus 2.
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  // A value with no tokens produces no embedded block at all.
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareNodeinstance());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_NODEINSTANCE, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endNodeinstance());
  // The open tag, children and close tag are passed in as one preformatted string.
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Same steps as addNodeInstance, but each embedded child is typed as a generic instance.
  */
 private void addResident() {
  String rawAttrValue = getResident();
  if (rawAttrValue == null) {
   return;
  }
  if (isAllowedOpenTagAttribute(getItemBase().UML_COMPONENTINSTANCE, getItemBase().UML_ATTR_RESIDENT)) {
   addAttribute(getItemBase().UML_ATTR_RESIDENT, getIDRefString(rawAttrValue));
  }
  if (! isAllowedEmbeddedAttribute(getItemBase().UML_COMPONENTINSTANCE, getItemBase().UML_ATTR_RESIDENT)) {
   return;
  }
  StringTokenizer st = new StringTokenizer(rawAttrValue, " ;_");
  if (! st.hasMoreTokens()) {
   return;
  }
  StringBuffer attrBuffer = new StringBuffer();
  attrBuffer.append(prepareResident());
  String token;
  while (st.hasMoreTokens()) {
   token = st.nextToken();
   if (token == null) {
    continue;
   }
   attrBuffer.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE, convertTokenIntoIdRef(token), m_nStartIndent+2));
  }
  attrBuffer.append(endResident());
  addFormattedIdRefAttribute(attrBuffer.toString());
 }

 /**
  * Must run before endResident, which closes the element stored here.
  */
 private String prepareResident() {
  m_Resident = new XMLElement(getItemBase().UML_COMPONENTINSTANCE_RESIDENT, getIProvider());
  return getOpenInterTag(m_Resident);
 }

 private String endResident() {
  return getCloseInterTag(m_Resident);
 }

 /**
  * Must run before endNodeinstance, which closes the element stored here.
  */
 private String prepareNodeinstance() {
  m_NodeInstance = new XMLElement(getItemBase().UML_COMPONENTINSTANCE_NODEINSTANCE, getIProvider());
  return getOpenInterTag(m_NodeInstance);
 }

 private String endNodeinstance() {
  return getCloseInterTag(m_NodeInstance);
 }

 /**
  * Returns null when the wrapper is not a component-instance wrapper, which makes addNodeInstance
  * write nothing.
  */
 private String getNodeInstance() {
  IUmlComponentInstanceWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getNodeInstance();
 }

 private String getResident() {
  IUmlComponentInstanceWrapper obj = getItem();
  if (obj == null) {
   return null;
  }
  return obj.getResident();
 }

 /**
  * A wrapper of another type raises ClassCastException, which is caught and turned into null, so
  * both getters return null instead of throwing.
  */
 private IUmlComponentInstanceWrapper getItem() {
  try {
   return (IUmlComponentInstanceWrapper)getUmlWrapper();
  } catch (ClassCastException ex) {
   // nop
  }
  return null;
 }
}
