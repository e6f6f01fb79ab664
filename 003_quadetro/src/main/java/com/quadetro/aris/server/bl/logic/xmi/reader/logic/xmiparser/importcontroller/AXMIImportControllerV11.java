/*
 * Answers the importer's questions about a parsed XMI document. The constructor takes a DOM parser
 * and a document version from an IParserInitializer and builds a backward-relation map, and every
 * later query delegates to that parser. A relation between elements is answered by merging two
 * sources: the ids nested under the element's ".attribute" child, and the ids of other elements
 * that point back at it as the map describes. This way a link is found whichever side of it the
 * file records. Attribute reads fall back from an XML attribute to a child tag in the same way.
 * getAllElementsWithId first passes a fixed list of UML element types to the parser's
 * assignIds2Elements and only then collects the elements.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.importcontroller;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.IParserInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class AXMIImportControllerV11 extends AXMIImportControllerBase {

    /**
     * The item base is stored first because getDomParser receives it and
     * initializeBackwardRelationMap reads its constants. Building the map inside the constructor
     * means it is filled before any relation query can run. An AXMIParserException from the
     * initializer propagates, so no half-built controller is returned.
     */
    public AXMIImportControllerV11(AXmiItemBase aXmiItemBase, IParserInitializer aDomParser) throws AXMIParserException {
        m_oXmiItemBase = aXmiItemBase;
        m_oXMIFileParser = aDomParser.getDomParser(m_oXmiItemBase);
        m_oDocumentVersion = aDomParser.getDocumentVersion();

        initializeBackwardRelationMap();
    }

    /**
     * repairDocument runs on every call, before the parser collects the elements. Each listed
     * element type has therefore been through assignIds2Elements before the map is built.
     */
    @Override
    public Map getAllElementsWithId() throws AXMIParserException {
        repairDocument();
        return m_oXMIFileParser.getAllElementsWithId();
    }

    /**
     * Looks for a plain XML attribute first and falls back to a child tag. For aAttributeName
     * "name" with no such attribute, the parser is asked for a child tag matching ".name", and
     * that child's element value is returned. The result is null when neither form is present.
     */
    @Override
    public String getAttribute(String aId, String aAttributeName) throws AXMIParserException {
        String childTag;
        String returnValue = m_oXMIFileParser.getAttribute(aId, aAttributeName);
        if (returnValue == null) {
            childTag = m_oXMIFileParser.getChildTagName(aId, "." + aAttributeName);
            if (childTag != null) {
                returnValue = getAttributeTagValue(aId, childTag);
            }
        }
        return returnValue;
    }

    /**
     * The connection ids come from getRelationIds, so both nested ends and backward-linked ends
     * count. The set drops duplicates: "e1 e2 e1" gives two entries and isBinary true, "e1 e2 e3"
     * gives false, and an empty list also gives false. The "aggregation" value is null when no end
     * carries the attribute.
     */
    @Override
    public HashMap getAssociationBehavior(String id) throws AXMIParserException {
        HashMap assocBehavior = new HashMap();
        String aggregationKind = null;

        String str = getRelationIds(id, m_oXmiItemBase.UML_ATTR_CONNECTION);
        Set connections = splitIdsInSet(str);
        if (connections.size() == 2) {
            assocBehavior.put("isBinary", true);
        } else {
            assocBehavior.put("isBinary", false);
        }

        aggregationKind = getAssociationKind(connections);
        assocBehavior.put("aggregation", aggregationKind);

        return assocBehavior;
    }

    /**
     * Returns the first non-null aggregation value in HashSet iteration order. That order is
     * unspecified, so when several ends carry the attribute, which one wins is not fixed. An empty
     * set yields null.
     */
    private String getAssociationKind(Set<String> set) throws AXMIParserException {
        String ret = null;
        for (String id : set) {
            ret = getAttribute(id, m_oXmiItemBase.UML_ATTR_AGGREGATION);
            if (ret != null) {
                break;
            }
        }
        return ret;
    }

    /**
     * Only the space character separates ids, and a run of spaces counts as one separator. An
     * empty string gives an empty set, and repeated ids collapse into one entry.
     */
    private static HashSet splitIdsInSet(String idList) {
        HashSet ret = new HashSet();
        StringTokenizer idTokenizer = new StringTokenizer(idList, " ");
        while (idTokenizer.hasMoreTokens()) {
            ret.add(idTokenizer.nextToken());
        }
        return ret;
    }

    /**
     * Returns an id rather than a boolean. When the transition's parent is of the
     * internal-transition type, the result is the transition's grandparent id; otherwise it is
     * null.
     */
    @Override
    public String isInternalTransition(String transitionId) throws AXMIParserException {
        if (m_oXMIFileParser.isParentFromCertainType(transitionId, m_oXmiItemBase.UML_ATTR_INTERNAL_TRANSITION)) {
            return m_oXMIFileParser.getGrandpaId(transitionId);
        } else {
            return null;
        }
    }

    /**
     * Unlike getAllElementsWithId, this does not run repairDocument first.
     */
    @Override
    public Set getAllofType(String type) throws AXMIParserException {
        return m_oXMIFileParser.getAllElements(type);
    }

    /*
     * Return the namespace which owns the element with the given elementId
     */
    @Override
    public String getParentNameSpace(String aElementId) throws AXMIParserException {
        // The direct parent's id can be null. Only in that case, and only when the parent's tag is
        // the namespace-owned-element tag, is the grandparent's id used instead; otherwise null is
        // returned. Because of short-circuit evaluation, getParentElementName is called only when
        // the id is null.
        String id = null;
        id = m_oXMIFileParser.getParentId(aElementId);
        if (id == null && m_oXMIFileParser.getParentElementName(aElementId).equals(m_oXmiItemBase.UML_NAMESPACE_OWNED_ELEMENT)) {
            id = m_oXMIFileParser.getGrandpaId(aElementId);
        }
        return id;
    }

    @Override
    public String getGrandPaId(String aElementId) throws AXMIParserException {
        return m_oXMIFileParser.getGrandpaId(aElementId);
    }

    @Override
    public IDocumentVersion getDocumentVersion() throws AXMIParserException {
        return m_oDocumentVersion;
    }

    @Override
    public AXmiItemBase getXmiItemBase() throws AXMIParserException {
        return m_oXmiItemBase;
    }

    /**
     * The expression element name is the piece of UML_EXPRESSION after its first colon, taken from
     * split(":")[1]. The constant must therefore contain a colon, or an
     * ArrayIndexOutOfBoundsException is thrown. The parser walks from the element to childName and
     * then to that expression child, and returns its body and language attributes.
     */
    @Override
    public Map getExpression4Attribute(String elementId, String childName) throws AXMIParserException {

        String parentName = childName;
        String childElement = m_oXmiItemBase.UML_EXPRESSION.split(":")[1];
        Set childChildAttributes = new HashSet();
        childChildAttributes.add(m_oXmiItemBase.UML_ATTR_BODY);
        childChildAttributes.add(m_oXmiItemBase.UML_ATTR_LANGUAGE);
        return m_oXMIFileParser.getChildChildAttributes(elementId, parentName, childElement, childChildAttributes);
    }

    /**
     * Walks four levels below the element: childName, then the multiplicity element, then the
     * range child, then the multiplicity-range element. At that depth it collects the lower and
     * upper attributes.
     */
    @Override
    public Set getMultiplicityRanges(String elementId, String childName) throws AXMIParserException {

        String parentName = childName;
        String child1Element = m_oXmiItemBase.UML_MULTIPLICITY;
        String child2Element = m_oXmiItemBase.UML_ATTR_RANGE;
        String child3Element = m_oXmiItemBase.UML_MULTIPLICITYRANGE;
        Set attributes = new HashSet();
        attributes.add(m_oXmiItemBase.UML_ATTR_LOWER);
        attributes.add(m_oXmiItemBase.UML_ATTR_UPPER);
        return m_oXMIFileParser.getAttributesInChildsDepth4(elementId, parentName, child1Element, child2Element, child3Element, attributes);
    }

    /**
     * An XML attribute on the element already holds the ids. Only when it is absent does the
     * method fall back to the merged nested and backward ids from getRelationIds.
     */
    @Override
    public String getElementRelation(String aId, String aAttributeName) throws AXMIParserException {
        String returnValue = m_oXMIFileParser.getAttribute(aId, aAttributeName);
        if (returnValue == null) {
            returnValue = getRelationIds(aId, aAttributeName);
        }
        return returnValue;
    }

    /**
     * The strings are assembled from item base constants, and tagName is the only part the caller
     * supplies. specialRequest4Data returns a list that is read by position: index 0 is stored
     * under the tag-type key and index 1 under the data-value key. A non-empty result must hold at
     * least two entries, or get(1) throws IndexOutOfBoundsException. When nothing is found, the
     * returned map is empty.
     */
    public Map getPredefinedTaggedValue(String elementId, String tagName) throws AXMIParserException {

        Map predifinedTagedValue = new HashMap(2);

        String elementName = m_oXmiItemBase.UML_MODELELEMENT + "." + m_oXmiItemBase.UML_ATTR_TAGGED_VALUE;
        String attributeName2Request = m_oXmiItemBase.UML_TAGGEDVALUE;
        String elementName2Attribute = m_oXmiItemBase.UML_TAGGEDVALUE + "." + m_oXmiItemBase.UML_ATTR_TYPE;
        String attributeName2Attribute = m_oXmiItemBase.UML_TAGDEFINITION;
        String elementName2AttributeName = tagName;
        String attributeName2AttributeLocalName = m_oXmiItemBase.UML_ATTR_NAME;
        String attributeName2AttributeData = m_oXmiItemBase.UML_ATTR_TAG_TYPE;
        String attributeName2AttributeGlobalName = m_oXmiItemBase.UML_TAGGEDVALUE + "." + m_oXmiItemBase.UML_ATTR_DATA_VALUE;

        ArrayList predifinedTaggedValues = m_oXMIFileParser.specialRequest4Data(elementId, elementName, attributeName2Request, //
                elementName2Attribute, attributeName2Attribute, elementName2AttributeName, attributeName2AttributeLocalName, attributeName2AttributeData, attributeName2AttributeGlobalName);

        if (!predifinedTaggedValues.isEmpty()) {
            predifinedTagedValue.put(m_oXmiItemBase.UML_ATTR_TAG_TYPE, predifinedTaggedValues.get(0));
            predifinedTagedValue.put(m_oXmiItemBase.UML_ATTR_DATA_VALUE, predifinedTaggedValues.get(1));
        }
        return predifinedTagedValue;

    }

    /**
     * Reads the element value of the TaggedValue.value child. If the parser throws, the exception
     * is swallowed and the empty-string default is returned, so callers never see an
     * AXMIParserException from here.
     */
    @Override
    public String getDocumentation(String elementID) {
        String documentation = "";
        try {
            documentation = m_oXMIFileParser.getChildrenElementValue(elementID, //
                    getXmiItemBase().UML_TAGGEDVALUE + "." + getXmiItemBase().UML_ATTR_VALUE);
        } catch (AXMIParserException e) {
            // no documentation available, keep the empty default
        }
        return documentation;
    }

    /**
     * Gets the space-separated id list that messageId holds under updirectionId, with the same
     * attribute-or-relation lookup as getElementRelation. It then returns the zero-based index of
     * sequenceID in that list. For the list "m1 m2 m3" and sequenceID "m2" the result is 1; an id
     * that is absent gives -1.
     */
    @Override
    public int getPosition(String sequenceID, String updirectionId, String messageId) throws AXMIParserException {
        String messageList = getElementRelation(messageId, updirectionId);
        ArrayList messageIDList4sequence = new ArrayList();
        StringTokenizer st = new StringTokenizer(messageList, " ", false);
        while (st.hasMoreTokens()) {
            messageIDList4sequence.add(st.nextToken());
        }
        return messageIDList4sequence.indexOf(sequenceID);
    }

    /**
     * Get an attribute value from a child tag.
     *
     * @param aId
     *            id of parent tag
     * @param aTagName
     *            name of child tag
     * @return attribute value, or null if no child tag name is given
     * @throws AXMIParserException
     */
    private String getAttributeTagValue(String aId, String aTagName) throws AXMIParserException {

        if (aTagName != null) {
            return m_oXMIFileParser.getChildrenElementValue(aId, aTagName);
        } else {
            return null;
        }
    }

    /**
     * Merges nested ids (P2) with backward ids (P1), after removing from P1 anything P2 already
     * holds. The single space is added only when both parts are non-empty. For example, P2 "a b"
     * and raw P1 "b c " reduce P1 to "c" and give "a b c". If P1 reduces to "", the result is just
     * P2.
     */
    private String getRelationIds(String aId, String aAttributeName) throws AXMIParserException {
        String ret = "";
        String sIDs_P2 = m_oXMIFileParser.getAllChildChildIdsP2(aId, "." + aAttributeName);
        String sIDs_P1 = getBackwardRelations(aId, aAttributeName);
        sIDs_P1 = synchronizeIds(sIDs_P1, sIDs_P2);
        if (sIDs_P1.equals("") || sIDs_P2.equals("")) {
            ret = sIDs_P2 + sIDs_P1;
        } else {
            ret = sIDs_P2 + " " + sIDs_P1;
        }
        return ret;
    }

    /**
     * Returns "" when the attribute has no entry in the backward map. Otherwise it collects, for
     * each element name in the entry, the ids the parser finds for aId with the entry's reverse
     * attribute name. Results follow the list order.
     */
    private String getBackwardRelations(String aId, String aAttributeName) throws AXMIParserException {
        String ret = "";
        ARelationItem relationItem = (ARelationItem) m_oBackwardRelationMap.get(aAttributeName);
        if (relationItem != null) {
            for (int i = 0; i < relationItem.getRelationElementNames().size(); i++) {
                String relationElementName = (String) relationItem.getRelationElementNames().get(i);
                // The generic model element name selects the two-argument getElementIds, which is
                // not restricted to one element type. Every other name is passed as a type filter.
                // Each result is followed by a space, so the string ends with one; synchronizeIds
                // later removes it by tokenizing.
                if (relationElementName.equals(m_oXmiItemBase.UML_MODELELEMENT)) {
                    ret = ret + m_oXMIFileParser.getElementIds(aId, relationItem.getRelationElementAttributeName()) + " ";
                } else {
                    ret = ret + m_oXMIFileParser.getElementIds(aId, relationElementName, relationItem.getRelationElementAttributeName()) + " ";
                }
            }
        }
        return ret;
    }

    /**
     * Returns the ids of P1 that do not occur in P2, joined with single spaces. The check for ""
     * only catches an exact empty string. A whitespace-only P1 such as " " still tokenizes to an
     * empty set and also returns "". Duplicates within P1 collapse.
     */
    public static String synchronizeIds(String sIds_P1, String sIds_P2) {
        String ret = "";
        if (!sIds_P1.equals("")) {
            Set setIds_P1 = new HashSet();
            setIds_P1 = splitIdsInSet(sIds_P1);
            StringTokenizer idTokenizer = new StringTokenizer(sIds_P2, " ");
            while (idTokenizer.hasMoreTokens()) {
                String nextToken = idTokenizer.nextToken();
                if (setIds_P1.contains(nextToken)) {
                    setIds_P1.remove(nextToken);
                }
            }

            // The join follows HashSet iteration order, so the original order of the P1 ids is not
            // kept in the result.
            for (Iterator iter = setIds_P1.iterator(); iter.hasNext();) {
                ret = ret.concat((String) iter.next());
                if (iter.hasNext()) {
                    ret = ret.concat(" ");
                }
            }
        }
        return ret;
    }

    /**
     * Each entry maps a forward attribute name, the key that getBackwardRelations looks up, to the
     * element types to search and the attribute on them that points back. For example, a guard is
     * found through guard elements whose transition attribute names the element. A later put with
     * an equal key replaces the earlier entry.
     */
    private void initializeBackwardRelationMap() {
        ArrayList relationElementNames = null;

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ACTION);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_ACTION, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_ACTION_SEQUENCE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ARGUMENT);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_ACTUAL_ARGUMENT, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_ACTION)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ATTRIBUTE);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_QUALIFIER, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_ASSOCIATION_END)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ENUMERATIONLITERAL);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_LITERAL, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_ENUMERATION)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ATTRIBUTELINK);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_SLOT, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_INSTANCE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ATTRIBUTELINK);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_QUALIFIED_VALUE, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_LINK_END)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_EXTENSIONPOINT);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_EXTENSION_POINT, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_USE_CASE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_TAGDEFINITION);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_DEFINED_TAG, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_OWNER)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_PARAMETER);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_PARAMETER, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_BEHAVIORAL_FEATURE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_PARTITION);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_PARTITION, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_ACTIVITY_GRAPH)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_STATE);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_TOP, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_STATE_MACHINE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_STATEVERTEX);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_SUBVERTEX, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_CONTAINER)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_GUARD);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_GUARD, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_TRANSITION)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_STATEMACHINE);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_STATE_MACHINE, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_SUBMACHINE_STATE)); // value

        // The feature relation is the only entry shown with several element types. Operations,
        // attributes, receptions and association ends are each searched through their owner
        // attribute, and the results are concatenated in this list order.
        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_OPERATION);
        relationElementNames.add(m_oXmiItemBase.UML_ATTRIBUTE);
        relationElementNames.add(m_oXmiItemBase.UML_RECEPTION);
        relationElementNames.add(m_oXmiItemBase.UML_ASSOCIATIONEND);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_FEATURE, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_OWNER)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_TAGGEDVALUE);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_TAGGED_VALUE, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_MODEL_ELEMENT)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_MESSAGE);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_MESSAGE, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_INTERACTION)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_ASSOCIATIONROLE);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_COMMUNICATION_CONNECTION, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_MESSAGE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_MODELELEMENT);
        // Using the generic model element name sends this lookup, and the source and target
        // lookups below, down the untyped getElementIds branch. The search uses only the reverse
        // attribute name and no element type filter.
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_OWNED_ELEMENT, // key
                new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_NAMESPACE)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_MODELELEMENT);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_SOURCE, // key
						new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_SOURCE_FLOW)); // value

        relationElementNames = new ArrayList();
        relationElementNames.add(m_oXmiItemBase.UML_MODELELEMENT);
        m_oBackwardRelationMap.put(m_oXmiItemBase.UML_ATTR_TARGET, // key
						new ARelationItem(relationElementNames, m_oXmiItemBase.UML_ATTR_TARGET_FLOW)); // value
    }

    /**
     * Passes each listed UML element type, one at a time and in this fixed order, to the parser's
     * assignIds2Elements. It runs on every getAllElementsWithId call. A type that is not listed
     * here is never passed to assignIds2Elements.
     */
    private void repairDocument() throws AXMIParserException {
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ABSTRACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ACTIONSEQUENCE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ACTIONSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ACTIVITYGRAPH);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ACTOR);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ARGUMENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ARTIFACT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ASSOCIATION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ASSOCIATIONCLASS);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ASSOCIATIONEND);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ASSOCIATIONENDROLE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ATTRIBUTE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ATTRIBUTELINK);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_BINDING);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CALLACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CALLEVENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CALLSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CHANGEEVENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CLASS);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CLASSIFIERINSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_COLLABORATION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_COMMENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_COMPONENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CONSTRAINT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_CREATEACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_DATATYPE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_DATAVALUE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_DEPENDENCY);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_DESTROYACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ELEMENTIMPORT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ELEMENTRESIDENCE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ENUMERATION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_ENUMERATIONLITERAL);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_EXCEPTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_EXTEND);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_EXTENSIONPOINT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_FINALSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_FLOW);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_GENERALIZATION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_GUARD);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_INCLUDE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_INSTANCE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_INTERACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_INTERFACE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_LINK);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_LINKEND);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_LINKOBJECT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_MESSAGE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_MODEL);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_NODE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_NODEINSTANCE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_OBJECT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_OPERATION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PACKAGE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PARAMETER);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PARTITION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PERMISSION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PRIMITIVE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PROGRAMMINGLANGUAGEDATATYPE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_PSEUDOSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_RECEPTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_RETURNACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SENDACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SIGNAL);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SIMPLESTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_STATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_STATEMACHINE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_STEREOTYPE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_STIMULUS);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_STUBSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SUBACTIVITYSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SUBMACHINESTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SUBSYSTEM);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SUBSYSTEMINSTANCE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_SYNCHSTATE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TAGDEFINITION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TAGGEDVALUE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TEMPLATEARGUMENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TEMPLATEPARAMETER);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TERMINATEACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TIMEEVENT);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_TRANSITION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_UNINTERPRETEDACTION);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_USAGE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_USECASE);
        m_oXMIFileParser.assignIds2Elements(m_oXmiItemBase.UML_USECASEINSTANCE);
    }
}
