/*
 * Converts between a tree of INode objects and dom4j XML documents, in both directions. Extractor
 * walks the node tree in direction order and builds one element per non-collection node, creating
 * or reusing intermediate elements from each node's execution XPath, then moves the result under a
 * root copied from the node's applied document or built from its activity type. Applier runs each
 * node's execution XPath against a document, writes typed values into leaf nodes and adds
 * collection children when the document holds more entries than the tree. The class also checks
 * the start-event structure and wraps plain strings in variable XML and unwraps them.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroups;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AAnyType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AAnyValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ABooleanValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADateTimeValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADateValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADecimalValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADurationValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AFloatValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ALocaleValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AParticipantGroupsValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.APasswordValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AStringValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AXMLValue;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.Context;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLDataFactory;
import com.quadetro.aris.server.bl.logic.age.common.xml.IXMLData;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;

public class ADocumentHelper
{
  /**
   * Read once when the class loads; Applier renames participant-group elements to this
   * annotation's element name so that AParticipantGroupsValue can parse them.
   */
  public static final XmlRootElement PARTICIPANT_GROUPS_ANNOTATION = ParticipantGroups.class.getAnnotation(XmlRootElement.class);
  public static final String PARTICIPANT_GROUPS_ANNOTATION_NAME = PARTICIPANT_GROUPS_ANNOTATION.name();


  /**
   * Strips every {uri} block, braces included, so "/{urn:a}x/{urn:a}y" becomes "/{}x/{}y" and then
   * "/x/y"; a string without braces comes back unchanged.
   */
  private static String removeNamespaces(String str)
  {
    String[] namespaces = StringUtils.substringsBetween(str, "{", "}");
    if (!ArrayUtils.isEmpty(namespaces)) {
      for (String namespace : namespaces) {
        str = StringUtils.remove(str, namespace);
      }
      str = StringUtils.remove(str, "{");
      str = StringUtils.remove(str, "}");
    }
    return str;
  }

  /**
   * Only START activities are checked; any other type returns true. The path is root, then first
   * section, then its first child, which must be the Context element; the first child of each of
   * that node's children counts only if it is a collection. Missing sections return false, but a
   * first child that is not Context, or a Context with no children, returns true. For example
   * collections of 2, 2, 2, 2 entries pass, while 2, 2, 3, 2 fails.
   */
  public static boolean isStartEventStructureValid(INode rootNode)
  {
    if (rootNode.getActivityType() == AAGEActivityType.START) {
      List<INode> rootSectionList = rootNode.getChildListByDirection();
      if ((rootSectionList == null) || (rootSectionList.isEmpty())) {
        return false;
      }
      List<INode> contextAndValuesList = rootSectionList.get(0).getChildListByDirection();
      if ((contextAndValuesList == null) || (contextAndValuesList.isEmpty())) {
        return false;
      }
      INode contextNode = contextAndValuesList.get(0);
      if (contextNode.getPureNode().getTechnicalName().getLocalPart().equals(Context.class.getAnnotation(XmlRootElement.class).name())) {
        List<INode> valuesList = contextNode.getChildListByDirection();
        if ((valuesList != null) && (!valuesList.isEmpty())) {
          List<INode> valuesCollectionList = new ArrayList<INode>();
          for (INode subNode : valuesList) {
            List<INode> nodeList = subNode.getChildListByDirection();
            if ((nodeList != null) && (!nodeList.isEmpty())) {
              INode collectionNode = nodeList.get(0);
              if (collectionNode.getPureNode().isTypeCollection()) {
                valuesCollectionList.add(collectionNode);
              }
            }
          }
        
          // all four value collections must exist and have the same number of entries
          if (valuesCollectionList.size() != 4) {
            return false;
          }int oldValuesCount = -1;
          for (INode collectionNode : valuesCollectionList) {
            int newValuesCount = collectionNode.getChildListByDirection().size();
            if (oldValuesCount == -1) {
              oldValuesCount = newValuesCount; continue;
            }if (oldValuesCount != newValuesCount) {
              return false;
            }
          }
        }
      }
    }
    return true;
  }
  
  /**
   * The warning dialog appears before the checked exception is thrown, so callers only need to
   * catch it and abort.
   */
  public static void showWarningIfStartEventStructureIsNotValid(INode rootNode, IResourceBundle res, Frame frame) throws ADocumentHelper.DocumentNotValidException {
    boolean isValid = isStartEventStructureValid(rootNode);
    if (!isValid) {
      AMessageDialog.showWarningDialog(frame, res.getString("XML.EDITOR.StartEventMessageIsNotValid.WRG"));
      throw new DocumentNotValidException("Start event structure is not valid.");
    }
  }
  static class Extractor {
    public static final QName ROOT_Q_NAME = new QName("root");

    private Extractor() {
    }

    /**
     * The returned document wraps whatever createRoot builds, including an unnamed element when
     * there is nothing to extract.
     */
    public static Document extractDocument(INode rootNode) {
      return DocumentHelper.createDocument(createRoot(rootNode));
    }

    /**
     * A null root or a root without children yields an element with an empty name. Only the first
     * child is used as the base node: its subtree is built under a temporary element named after
     * the base node, and only that element's children move to the real root, so the base node's
     * own name never appears in the output.
     */
    private static Element createRoot(INode rootNode)
    {
      if ((rootNode == null) || (rootNode.getChildList().isEmpty())) {
        return DocumentHelper.createElement("");
      }
      INode baseNode = rootNode.getChildList().get(0);

      QName baseNodeQName = toDom4jQName(baseNode.getPureNode().getTechnicalName());
      Element pseudoRootElement = DocumentHelper.createElement(baseNodeQName);
      pseudoRootElement = processNode(pseudoRootElement, baseNode, pseudoRootElement);
      Element realRootElement = createRealRootElement(baseNode);
      List detailElements = pseudoRootElement.elements();
      if ((detailElements != null) && (!detailElements.isEmpty())) {
        Element childElement;
        // Each child is detached before it is added because dom4j refuses to add an element that
        // still has a parent.
        for (Iterator i$ = detailElements.iterator(); i$.hasNext(); realRootElement.add(childElement.detach())) childElement = (Element)i$.next();

      }

      return realRootElement;
    }

    /**
     * When the node has an applied document, only the root element's QName and its declared
     * namespaces are copied, not its content. Otherwise the root takes the direction's root name
     * plus the activity type's namespace, if it has one.
     */
    private static Element createRealRootElement(INode rootNode)
    {
      Document d = rootNode.getAppliedDocument();
      if ((d != null) && (d.getRootElement() != null)) {
        Element rootElement = d.getRootElement();
        Element copyOfRootElement = DocumentHelper.createElement(rootElement.getQName());
        List declaredNamespaces = rootElement.declaredNamespaces();
        List myDeclaredNamespaces = copyOfRootElement.declaredNamespaces();
        if ((myDeclaredNamespaces != null) && (declaredNamespaces != null)) {
          myDeclaredNamespaces.addAll(declaredNamespaces);
        }
        return copyOfRootElement;
      }

      // For example ACTIVITY_EMAIL maps to NOTIFICATION, so the root is qualified with prefix ns3
      // and that namespace is declared on it; unmapped types give a root with no namespace.
      TargetNamespace targetNamespace = TargetNamespace.valueOf(rootNode.getActivityType());
      Element rootElement = targetNamespace != TargetNamespace.NULL ? DocumentHelper.createElement(new QName(rootNode.getDirection().getRootName(), targetNamespace.getNamespace())) : DocumentHelper.createElement(new QName(rootNode.getDirection().getRootName()));
      if (targetNamespace != TargetNamespace.NULL) {
        rootElement.declaredNamespaces().add(targetNamespace.getNamespace());
      }
      return rootElement;
    }

    /**
     * Converts the javax QName to dom4j and keeps both prefix and URI, so extracted elements stay
     * namespace-qualified.
     */
    private static QName toDom4jQName(javax.xml.namespace.QName qname) {
      return new QName(qname.getLocalPart(), new Namespace(qname.getPrefix(), qname.getNamespaceURI()));
    }

    /**
     * Collection nodes create no element of their own: their entries attach directly to the parent
     * element. Recursion is depth-first in the order of getChildListByDirection, which sets the
     * order of elements in the output.
     */
    private static Element processNode(Element parentElement, INode node, Element rootElement)
    {
      Element currentElement = node.getPureNode().isTypeCollection() ? parentElement : createElement(parentElement, node, rootElement);

      List childNodes = node.getChildListByDirection();
      if ((childNodes != null) && (!childNodes.isEmpty())) {
        for (INode childNode : (List<INode>)childNodes) {
          processNode(currentElement, childNode, rootElement);
        }
      }
      return currentElement;
    }

    /**
     * The node named root under a parentless rootContainer maps onto the element passed in as
     * rootElement rather than getting a new one. For other nodes every XPath step except the last
     * is looked up from rootElement by its path prefix and reused if found, otherwise created
     * under the current parent. For example, with path /a/b/c the lookups are [a] and then [a, b],
     * and the node's own element c is always created anew, which lets collection entries repeat.
     */
    private static Element createElement(Element parentElement, INode node, Element rootElement)
    {
      if ((node.getPureNode().getTechnicalName().getLocalPart().equals("root")) && (node.getParent().getPureNode().getTechnicalName().getLocalPart().equals("rootContainer")) && (node.getParent().getParent() == null))
      {
        return rootElement;
      }

      ADocumentHelper.ExecutionXPath exPath = new ADocumentHelper.ExecutionXPath(node);
      List qNames = exPath.getXPathElements();
      for (int i = 0; i < qNames.size() - 1; i++) {
        Element currentElement = select(rootElement, qNames.subList(0, i + 1));
        if (currentElement == null) {
          currentElement = DocumentHelper.createElement((QName)qNames.get(i));
          parentElement.add(currentElement);
          parentElement = currentElement;
        }
        else {
          parentElement = currentElement;
        }
      }
      Element element = DocumentHelper.createElement(toDom4jQName(node.getPureNode().getTechnicalName()));
      parentElement.add(element);
      setValue(element, node);
      return element;
    }

    /**
     * Returns the element reached by following elList down from root, matching by QName at each
     * step.
     */
    private static Element select(Element root, List<QName> elList)
    {
      Element currentElement = root;
      if ((root == null) || (elList == null) || (elList.isEmpty())) {
        return null;
      }

      for (QName name : elList) {
        if (currentElement == null) {
          return null;
        }

        List<Element> detailElements = currentElement.elements();
        if ((detailElements == null) || (detailElements.isEmpty())) {
          return null;
        }
        Element matchedElement = null;
        // Scanning from the end picks the last child with the name, so a step reuses the most
        // recently added sibling, which is where later entries of a collection attach.
        for (int i = detailElements.size() - 1; i >= 0; i--) {
          Element subElement = detailElements.get(i);
          if (subElement.getQName().equals(name)) {
            matchedElement = subElement;
            break;
          }
        }
        currentElement = matchedElement;
      }
      // A path step without a match, or still being at the root, is reported as null.
      if ((currentElement == null) || (currentElement.equals(root))) {
        return null;
      }
      return currentElement;
    }

    /**
     * An AAnyValue holding a complex value embeds that value's XML element, detached first so that
     * dom4j accepts it. An AAnyValue holding a simple value writes text only when the node has no
     * children by direction. A plain complex value adds its element, any other non-null value
     * writes asXml() as text, and a null value leaves the element empty.
     */
    private static void setValue(Element element, INode node) {
      IValue value = node.getValue();
      if ((value instanceof AAnyValue)) {
        IValue innerValue = ((AAnyValue)value).getValue();
        if ((innerValue instanceof IComplexValue)) {
          Element xmlElement = ((IComplexValue)innerValue).asXmlElement();
          if (xmlElement != null) {
            xmlElement.detach();
            element.add(xmlElement);
          }
        } else {
          List childNodes = node.getChildListByDirection();
          if ((childNodes == null) || (childNodes.isEmpty()))
            element.setText(value.asXml());
        }
      }
      else if ((value instanceof IComplexValue)) {
        Element xmlElement = ((IComplexValue)value).asXmlElement();
        if (xmlElement != null) {
          element.add(xmlElement);
        }
      }
      else if (value != null)
      {
        String xml = value.asXml();
        element.setText(xml);
      }
    }
  }

  static class Applier
  {
    private Applier()
    {
    }

    /**
     * A null node or null document does nothing; the walk starts with entry index 0.
     */
    public static void applyDocument(INode baseNode, Document document)
    {
      if ((baseNode != null) && (document != null))
        applyToNode(baseNode, document.getRootElement(), 0);
    }

    private static void applyToNode(INode node, Element rootElement, int index)
    {
      // The node's execution XPath is appended to the root element's own path and then given
      // prefixes by replaceNamespaceByPrefix, so the query runs from the document root.
      String xPath = rootElement.getPath() + node.getPureNode().getExecutionXPath();
      if (StringUtils.isNotBlank(xPath)) {
        String withPrefixXPath = replaceNamespaceByPrefix(xPath, rootElement);
        List result = rootElement.selectNodes(withPrefixXPath);

        if ((result != null) && (!result.isEmpty()))
          if (node.getPureNode().isTypeCollection()) {
            // The i-th match goes to the i-th child. Children are added when the document holds
            // more matches than the node has children. Grandchildren get index i so they take
            // their match from the i-th entry.
            for (int i = 0; i < result.size(); i++) {
              Node subValueNode = (Node)result.get(i);
              // For example 3 matches and 2 existing children add a third child through
              // ANodeFactory; surplus children beyond the matches keep their current values.
              INode childNode = i < node.getChildList().size() ? node.getChildList().get(i) : addChild(node);
              if (childNode != null) {
                applyToSingleNode(childNode, subValueNode);
                List grandsonList = childNode.getChildList();
                if ((grandsonList != null) && (!grandsonList.isEmpty())) {
                  for (INode grandsonNode : (List<INode>)grandsonList)
                    applyToNode(grandsonNode, rootElement, i);
                }
              }
            }
          } else {
            // A non-collection node takes the match inside the entry at the index passed down from
            // its enclosing collection; outside collections it takes the first match.
            applyToSingleNode(node, selectInEntry(node, rootElement, result, index));
          }
      }
      // Collection nodes are skipped here because the loop above has already walked their children
      // with the right entry index. Iterating a copy keeps the loop stable if the child list
      // changes during recursion.
      List list = node.getChildList();
      if (list != null) {
        if (!list.isEmpty()) {
          if (!node.getPureNode().isTypeCollection())
            for (INode childNode : new ArrayList<INode>(list))
              applyToNode(childNode, rootElement, index);
        }
      }
    }

    /**
     * Finds the nearest collection ancestor; without one the match at the given index is returned.
     * Otherwise the ancestor's entries are selected again, entry number index is taken, and the
     * first match whose ancestor chain contains that entry is returned. For example, with entries
     * e0 and e1, index 1 and matches m0 under e0 and m1 under e1, the result is m1. The result is
     * null when the entry or a match inside it is missing.
     */
    private static Node selectInEntry(INode node, Element rootElement, List result, int index)
    {
      INode collection = node.getParent();
      while ((collection != null) && (!collection.getPureNode().isTypeCollection()))
        collection = collection.getParent();
      if (collection == null)
        return (Node)result.get(index);
      String entryXPath = rootElement.getPath() + collection.getPureNode().getExecutionXPath();
      List entries = rootElement.selectNodes(replaceNamespaceByPrefix(entryXPath, rootElement));
      if ((entries == null) || (index >= entries.size()))
        return null;
      Node entry = (Node)entries.get(index);
      for (Node match : (List<Node>)result) {
        for (Node n = match; n != null; n = n.getParent()) {
          if (n == entry)
            return match;
        }
      }
      return null;
    }

    /**
     * New children come from ANodeFactory.createCollectionChild and are appended, so they line up
     * with the match index that caused them.
     */
    private static INode addChild(INode node)
    {
      if (node != null) {
        INode child = ANodeFactory.createCollectionChild(node);
        node.getChildList().add(child);
        return child;
      }
      return null;
    }

    /**
     * Only leaf nodes receive values; a node with children returns at once. A match that is not an
     * Element, such as an attribute or text node, or a null match leaves the node unchanged. The
     * node's property type selects the parser for the trimmed text: BYTE and DECIMAL both use
     * ADecimalValue with different width types, and a type not listed here sets a null value.
     */
    private static void applyToSingleNode(INode aimNode, Node currentNode)
    {
      if (!aimNode.getChildList().isEmpty()) {
        return;
      }

      if ((currentNode instanceof Element)) {
        Element element = (Element)currentNode;
        ADMPropertyBaseType type = aimNode.getPureNode().getType();
        String value = element.getTextTrim();
        IValue aValue = null;
      
        if (type == ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS)
          aValue = AParticipantGroupsValue.valueOf(createParticipantGroupParsableElement(element).asXML());
        else if (type == ADMPropertyBaseType.BOOLEAN)
          aValue = ABooleanValue.valueOf(value);
        else if ((type == ADMPropertyBaseType.STRING) || (type == ADMPropertyBaseType.ANYURI))
          aValue = AStringValue.valueOf(value);
        else if (type == ADMPropertyBaseType.DURATION)
          aValue = ADurationValue.valueOf(value);
        else if (type == ADMPropertyBaseType.AGE_PASSWORD_STRING)
          aValue = APasswordValue.valueOf(value);
        else if (type == ADMPropertyBaseType.BYTE)
          aValue = ADecimalValue.valueOf(value, ADecimalValue.Type.BYTE);
        else if (type == ADMPropertyBaseType.DECIMAL)
          aValue = ADecimalValue.valueOf(value, ADecimalValue.Type.LONG);
        else if (type == ADMPropertyBaseType.FLOAT)
          aValue = AFloatValue.valueOf(value, AFloatValue.Type.FLOAT);
        else if (type == ADMPropertyBaseType.DOUBLE)
          aValue = AFloatValue.valueOf(value, AFloatValue.Type.DOUBLE);
        else if (type == ADMPropertyBaseType.LOCALE)
          aValue = ALocaleValue.valueOf(value);
        else if (type == ADMPropertyBaseType.DATE)
          aValue = ADateValue.valueOf(value);
        else if (type == ADMPropertyBaseType.DATETIME)
          aValue = ADateTimeValue.valueOf(value);
        else if ((type == ADMPropertyBaseType.ANY) || (type == ADMPropertyBaseType.ANY_TYPE)) {
          // ANY and ANY_TYPE keep parsable XML as an XML any value and fall back to a plain string
          // for other text.
          if (AXMLValue.isTextParsable(value))
            aValue = new AAnyValue<AXMLValue>(AXMLValue.valueOf(value), AAnyType.XML);
          else
            aValue = new AAnyValue<AStringValue>(new AStringValue(value), AAnyType.STRING);
        }
        else if (type == ADMPropertyBaseType.COMPLEX) {
          // COMPLEX text that does not parse becomes an XML value holding null, so the node still
          // gets an AAnyValue of XML kind.
          AXMLValue xmlValue = AXMLValue.isTextParsable(value) ? AXMLValue.valueOf(value) : new AXMLValue(null);
          aValue = new AAnyValue<AXMLValue>(xmlValue, AAnyType.XML);
        }
        aimNode.setValue(aValue);
      }
    }

    /**
     * An element whose local name already matches is returned as it is. Otherwise a renamed copy
     * that keeps the original namespace is returned, so the document itself is not modified.
     */
    private static Element createParticipantGroupParsableElement(Element element)
    {
      QName qName = element.getQName();
      if (qName.getName().equals(ADocumentHelper.PARTICIPANT_GROUPS_ANNOTATION_NAME)) {
        return element;
      }
      Element copyElement = element.createCopy();
      QName modifiedQName = new QName(ADocumentHelper.PARTICIPANT_GROUPS_ANNOTATION_NAME, qName.getNamespace());
      copyElement.setQName(modifiedQName);
      return copyElement;
    }

    /**
     * Each declared namespace with a non-blank URI has its {uri} form replaced by its prefix and a
     * colon, and any braces left are stripped by removeNamespaces. For example, with ns3 declared
     * for urn:x, "/a/{urn:x}b/{urn:y}c" becomes "/a/ns3:b/{urn:y}c" and then "/a/ns3:b/c", so
     * undeclared namespaces are dropped from the query.
     */
    private static String replaceNamespaceByPrefix(String xPath, Element root) {
      List nsList = root.declaredNamespaces();
      if ((nsList != null) && (!nsList.isEmpty())) {
        for (Namespace namespace : (List<Namespace>)nsList) {
          String uri = namespace.getURI();
          if (StringUtils.isNotBlank(uri)) {
            String old = "{" + uri + "}";
            String newStr = namespace.getPrefix() + ":";
            xPath = StringUtils.replace(xPath, old, newStr);
          }
        }
      }
      return ADocumentHelper.removeNamespaces(xPath);
    }
  }

  /**
   * Each constant pairs a namespace URI with its prefix, and NULL stands for no namespace.
   */
  private static enum TargetNamespace {
    NULL("", ""), 
    AFORM("http://www.vendor.example/namespace/aform", "ns5"), 
    NOTIFICATION("http://vendor.example/age/activities/email", "ns3"), 
    HT("http://vendor.example/age/activities/humantask/messages", "ns3"), 
    OR("http://vendor.example/age/activities/or/messages", "ns3"), 
    XOR("http://vendor.example/age/activities/xor", "ns3"), 
    SCRIPTING("http://vendor.example/age/activities/scripting/messages", "ns3"), 
    WS("http://vendor.example/age/activities/ws/messages", "ns3");

    private final String m_uri;
    private final String m_prefix;

    private TargetNamespace(String uri, String prefix) { this.m_uri = uri; this.m_prefix = prefix; }

    public String getUri()
    {
      return this.m_uri;
    }

    public String getPrefix() {
      return this.m_prefix;
    }

    public Namespace getNamespace() {
      return new Namespace(this.m_prefix, this.m_uri);
    }

    /**
     * Only four activity types map to a namespace; every other type, START included, gets NULL.
     * AFORM, OR and XOR are never returned here, and AFORM is used by ExecutionXPath instead.
     */
    public static TargetNamespace valueOf(AAGEActivityType type)
    {
      switch (type) {
      case ACTIVITY_HUMAN_TASK:
        return HT;
      case ACTIVITY_EMAIL:
        return NOTIFICATION;
      case ACTIVITY_WEB_SERVICE:
        return WS;
      case ACTIVITY_SCRIPTING:
        return SCRIPTING;
      }
      return NULL;
    }
  }

  /**
   * Splits a node's execution XPath into namespace-free QNames that Extractor uses to find or
   * create intermediate elements.
   */
  private static class ExecutionXPath
  {
    private final String m_executionXPath;
    private final boolean m_containsAFormURI;
    private final List<QName> m_XPathElements = AGEUtil.Common.newArrayList();

    private ExecutionXPath(INode node) {
      String str = node.getPureNode().getExecutionXPath();
      // Checked on the raw path before the braces are stripped, since stripping removes the URI; a
      // match anywhere in the path counts.
      this.m_containsAFormURI = (str.indexOf(ADocumentHelper.TargetNamespace.AFORM.getUri()) != -1);

      this.m_executionXPath = ADocumentHelper.removeNamespaces(str);
      // StringUtils.split drops empty tokens, so "/a/b" yields [a, b] with no empty leading name.
      String[] executionArray = StringUtils.split(this.m_executionXPath, "/");
      if (!ArrayUtils.isEmpty(executionArray)) {
        for (String member : executionArray) {
          QName qName = new QName(member);
          // Only the AFORMDATA step is given the AFORM namespace, and only when the raw path
          // contained the AFORM URI; all other steps stay unqualified.
          if ((member.equals(ADataflowCommonConstants.AFORMDATA_ELEMENT_QNAME.getLocalPart())) && (this.m_containsAFormURI)) {
            qName = new QName(member, ADocumentHelper.TargetNamespace.AFORM.getNamespace());
          }
          this.m_XPathElements.add(qName);
        }
      }
    }

    public boolean containsAFormURI() {
      return this.m_containsAFormURI;
    }

    public List<QName> getXPathElements() {
      return this.m_XPathElements;
    }

    public QName getLastXPathElement() {
      return !this.m_XPathElements.isEmpty() ? this.m_XPathElements.get(this.m_XPathElements.size() - 1) : null;
    }

    public String getExecutionXPath() {
      return this.m_executionXPath;
    }
  }

  /**
   * Wraps a single string in variable XML under a root named after the INPUT direction and reads
   * it back out again.
   */
  public static class VariableConvertor
  {
    public static String buildXmlForString(String value)
    {
      // A null or empty value leaves the data unset, so the saved XML holds only the root element.
      IXMLData xmlData = newVariableXMLData();
      if (StringUtils.isNotEmpty(value)) {
        xmlData.setString(value);
      }
      return xmlData.saveToString();
    }

    public static String extractStringFromXml(String value)
    {
      // When the factory returns null the result is an empty string rather than null.
      IXMLData xmlData = AXMLDataFactory.newXmlData(value);
      if (xmlData != null) {
        return xmlData.getString();
      }
      return "";
    }

    private static IXMLData newVariableXMLData()
    {
      return AXMLDataFactory.newXmlData(new javax.xml.namespace.QName(INode.Direction.INPUT.getRootName()));
    }
  }

  /**
   * Checked exception, so every caller of showWarningIfStartEventStructureIsNotValid has to handle
   * the invalid case.
   */
  public static class DocumentNotValidException extends Exception
  {
    public DocumentNotValidException()
    {
    }

    public DocumentNotValidException(String message)
    {
      super(message);
    }

    public DocumentNotValidException(String message, Throwable cause)
    {
      super(message, cause);
    }
  }
}
