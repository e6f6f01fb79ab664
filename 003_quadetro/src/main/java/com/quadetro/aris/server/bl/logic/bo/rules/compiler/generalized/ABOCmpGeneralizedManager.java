/*
 * Expands user types, which are Type values starting with "UT_", in the rules document into the
 * real types listed under /Mapping/Generalized. compile first reads the debug level, then builds a
 * map from user type to group, then rewrites every matching rules node. It repeats passes until a
 * pass finds nothing left or replaces nothing. Each node is either retyped in place or duplicated
 * once per group member, and object groups also gain a Symbol attribute. The run-time hooks do
 * nothing, and run returns its input unchanged.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOFileHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpGeneralizedManager extends ABOCmpSectionManager {

    /**
     * Maps user type name to its group; it is created afresh on each compile and is read by
     * getGroup.
     */
    private Map m_Generalized = null;
    /**
     * Set by any rewrite during the current pass; replaceUserTypes uses it to decide whether
     * another pass is needed.
     */
    private boolean m_HasReplaced = false;

    public ABOCmpGeneralizedManager(Long sectionId) {
        super(sectionId);
    }

    @Override
    public void compile() throws ABOException {
        // The map must exist before buildGeneralied fills it, and the groups must be built before
        // replaceUserTypes looks them up.
        m_Generalized = new HashMap();
        setDebugLevel();
        buildGeneralied("/Mapping/Generalized/*");
        replaceUserTypes();
    }

    @Override
    public void compileDuringRun() throws ABOException {
    }
    private void setDebugLevel() {
        // A Debug value of "No" gives level 0; any other value must parse as an integer, or
        // parseInt throws. Levels above 5 make replaceUserTypes dump the rewritten rules.
        final String sDebug = getRules().selectSingleNode(getRules().getDocumnet(), "/Rules/@Debug").getNodeValue();
        getOut().setLevel(sDebug.equals("No") ? 0 : Integer.parseInt(sDebug));
    }

    private void buildGeneralied(String path) throws ABOException {
        ABODom mapping = getMapping();
        NodeList gnList = mapping.selectNodeList(mapping.getDocumnet(), path);
        for (int i = 0; i < gnList.getLength(); i++) {
            Node item = gnList.item(i);
            String symbol = null;
            String userType = ABODom.getAttrValue(item, "Type");
            ABOCmpGeneralizedGroup group = createGeneralizedGroup(item);
            // The mapping element's Type is the map key, so a later entry with the same Type
            // replaces the earlier group.
            m_Generalized.put(userType, group);
            NodeList nList = mapping.selectNodeList(item, "*");
            for (int j = 0; j < nList.getLength(); j++) {
                // Each child element becomes one member; an unknown element name stops the build
                // with rules error 1031.
                group.addItem(ABOCmpGeneralizedItem.createItem(nList.item(j), mapping));
            }
        }
    }

    /**
     * replace User Types in generalized definitions with real types
     */
    private void replaceUserTypes() {
        ABODom rules = getRules();
        NodeList uTypedNodes;
        // A member's API name can itself start with "UT_", so one pass may leave new user types
        // behind; the loop selects again until nothing matches or no replacement happened. Nodes
        // whose type has no group are never rewritten, which ends the loop and trips the assertion
        // below.
        do {
            m_HasReplaced = false;
            uTypedNodes = rules.selectNodeList(rules.getDocumnet(), "(/Rules/Freeze|/Rules/Relations|/Rules/"
                    + "Main.Search|/Rules/Definitions)//*[starts-with(@Type, 'UT_')]");
            // Each handler checks the node's name itself, so at most one of them acts on a given
            // node.
            for (int i = 0; i < uTypedNodes.getLength(); i++) {
                Node node = uTypedNodes.item(i);
                replaceNavigationObject(node);
                replaceNavigationModel(node);
                replaceNavigationConnection(node);
                replaceFilterCxnObj(node);
                replaceModel(node);
                replaceModelTop(node);
                replaceModelContent(node);
                replaceAssignmentObject(node);
                replaceRelationObject(node);
            }
            if (uTypedNodes.getLength() != 0 && m_HasReplaced) {
                // Marks the rules document as modified after a pass that rewrote something, before
                // the next selection.
                rules.changed();
            } else {
                break;
            }
        } while (true);
        // Above level 5 the rewritten rules are written as ERW.xml into the log directory in
        // UTF-8.
        if (getOut().getLevel() > 5) {
            ABODom.write(ABOFileHelper.getBOLogPath() + File.separator + "ERW.xml", rules.getDocumnet(), "UTF-8");
        }
        ADebug.Assert(uTypedNodes.getLength() == 0, "User Type not replaced");
    }

    /**
     * For a one-member group, Type is rewritten in place and Cond.Id is kept. With two or more
     * members, each member gets its own copy with a derived id, and an Or element that carries the original
     * Cond.Id is appended to the parent. That Or points at every copy, so references to the
     * original id now reach all members.
     */
    private void replaceFilterCxnObj(Node node) {
        // Only Filter.Cxn and Filter.ObjMod are handled here; nodes of these types must carry a
        // Cond.Id attribute, since setFilterCxnValues sets it without a null check. Example:
        // Cond.Id "C1" with three members gives ids ".C1.0", ".C1.1" and ".C1.2", and an Or with
        // Cond.Id "C1" that holds three Condition.Use children pointing at those ids. A group with
        // no members leaves the node unchanged.
        if (node.getNodeName().equals("Filter.Cxn") || node.getNodeName().equals("Filter.ObjMod")) {
            String userType = ABODom.getAttrValue(node, "Type");
            ABOCmpGeneralizedGroup group = getGroup(userType);
            if (group == null) {
                return;
            }
            Iterator iterator = group.iterator();
            if (group.size() == 1) {
                if (iterator.hasNext()) {
                    ABOCmpGeneralizedItem guft = (ABOCmpGeneralizedItem) iterator.next();
                    node.getAttributes().getNamedItem("Type").setNodeValue(guft.getAPIName());
                    addSymbolIfObject(group, node, guft);
                    m_HasReplaced = true;
                }
            } else if (group.size() > 1) {
                String id = ABODom.getAttrValue(node, "Cond.Id");
                Node newOrNode = createOrNode(node.getOwnerDocument(), id);
                Node useNode = createConditionUseNode(node.getOwnerDocument());
                int counter = 0;
                // The first member keeps the original node but still gets the derived id, so no
                // filter keeps the plain id except the Or.
                if (iterator.hasNext()) {
                    ABOCmpGeneralizedItem guft = (ABOCmpGeneralizedItem) iterator.next();
                    setFilterCxnValues(node, guft, id, counter);
                    addSymbolIfObject(group, node, guft);
                    cloneConditionUseNodeAndAppend(useNode, id, counter, newOrNode);
                }
                Node newNode = null;
                while (iterator.hasNext()) {
                    counter++;
                    newNode = node.cloneNode(true);
                    ABOCmpGeneralizedItem guft = (ABOCmpGeneralizedItem) iterator.next();
                    setFilterCxnValues(newNode, guft, id, counter);
                    addSymbolIfObject(group, newNode, guft);
                    // Copies go before the original, and the Or is appended last in the parent,
                    // after all of them.
                    node.getParentNode().insertBefore(newNode, node);
                    cloneConditionUseNodeAndAppend(useNode, id, counter, newOrNode);
                }
                node.getParentNode().appendChild(newOrNode);
                m_HasReplaced = true;
            }
        }
    }

    private void cloneConditionUseNodeAndAppend(Node useNode, String id, int counter, Node newOrNode) {
        Node newUseNode = useNode.cloneNode(true);
        // The template has an empty Cond.IdRef, so each clone is filled with the derived id of the
        // member it points to.
        newUseNode.getAttributes().getNamedItem("Cond.IdRef").setNodeValue(createNewId(id, counter));
        newOrNode.appendChild(newUseNode);
    }

    private void setFilterCxnValues(Node node, ABOCmpGeneralizedItem guft, String id, int counter) {
        node.getAttributes().getNamedItem("Type").setNodeValue(guft.getAPIName());
        node.getAttributes().getNamedItem("Cond.Id").setNodeValue(createNewId(id, counter));
    }

    private Node createConditionUseNode(Document doc) {
        Node node = doc.createElement("Condition.Use");
        Attr condRefId = doc.createAttribute("Cond.IdRef");
        node.getAttributes().setNamedItem(condRefId);
        return node;
    }

    private Node createOrNode(Document doc, String id) {
        Node newNode = doc.createElement("Or");
        Attr condId = doc.createAttribute("Cond.Id");
        condId.setValue(id);
        newNode.getAttributes().setNamedItem(condId);
        return newNode;
    }

    /**
     * Example: id "C1" and counter 2 give ".C1.2".
     */
    private String createNewId(String id, int counter) {
        return "." + id + "." + String.valueOf(counter);
    }

    private void replaceModelContent(Node node) {
        if (node.getNodeName().equals("Model.Content")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceRelationObject(Node node) {
        if (node.getNodeName().equals("Relation.Object")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceModel(Node node) {
        if (node.getNodeName().equals("Model")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceModelTop(Node node) {
        if (node.getNodeName().equals("Model.Top")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceAssignmentObject(Node node) {
        if (node.getNodeName().equals("Assignment.Object")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceNavigationObject(Node node) {
        if (node.getNodeName().equals("NavObject")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceNavigationModel(Node node) {
        if (node.getNodeName().equals("NavModel")) {
            replaceSimpleNodes(node);
        }
    }

    private void replaceNavigationConnection(Node node) {
        if (node.getNodeName().equals("NavConnection")) {
            replaceSimpleNodes(node);
        }
    }

    /**
     * Handles Type values of the form "UT_X" or "UT_X/suffix"; only the part before the first
     * slash is looked up. The first member rewrites the node in place and each further member gets
     * a clone inserted before it. Example: Type "UT_A/B" with Type.Name "N" and two members gives
     * two nodes, each with its member's API name as Type and "N/B" as Type.Name. An unknown user
     * type leaves the node untouched.
     */
    private void replaceSimpleNodes(Node node) {
        String[] s = ABODom.getAttrValue(node, "Type").split("/");
        ABOCmpGeneralizedGroup group = getGroup(s[0]);
        if (group == null) {
            return;
        }
        Iterator iterator = group.iterator();
        Node origTypeValue = node.getAttributes().getNamedItem("Type.Name");
        // The original Type.Name is captured before the in-place rewrite, so clones get "N/B"
        // rather than the already-extended "N/B/B".
        String origTypeName = origTypeValue != null ? origTypeValue.getNodeValue() : null;
        if (iterator.hasNext()) {
            ABOCmpGeneralizedItem guft = (ABOCmpGeneralizedItem) iterator.next();
            // The suffix after the slash is dropped from Type; it survives only in Type.Name.
            node.getAttributes().getNamedItem("Type").setNodeValue(guft.getAPIName());
            Node typeValue = node.getAttributes().getNamedItem("Type.Name");
            if (typeValue != null) {
                typeValue.setNodeValue(createTypeName(s, typeValue.getNodeValue()));
            }
            addSymbolIfObject(group, node, guft);
            m_HasReplaced = true;
        }
        while (iterator.hasNext()) {
            Node newNode = node.cloneNode(true);
            ABOCmpGeneralizedItem guft = (ABOCmpGeneralizedItem) iterator.next();
            newNode.getAttributes().getNamedItem("Type").setNodeValue(guft.getAPIName());
            Node typeValue = newNode.getAttributes().getNamedItem("Type.Name");
            if (typeValue != null) {
                typeValue.setNodeValue(createTypeName(s, origTypeName));
            }
            addSymbolIfObject(group, newNode, guft);
            node.getParentNode().insertBefore(newNode, node);
            m_HasReplaced = true;
        }
    }

    /**
     * Appends "/" and the second split part when present; with no slash the name is returned
     * unchanged, and parts after a second slash are ignored.
     */
    private String createTypeName(String[] s, String typeName) {
        if (s.length > 1) {
            typeName += "/" + s[1];
        }
        return typeName;
    }

    private void addSymbolIfObject(ABOCmpGeneralizedGroup type, Node node, ABOCmpGeneralizedItem guft) {
        // Compares with the group's type tag by reference, which matches because groups are only
        // created with these constants. Model and connection groups get no Symbol attribute.
        if (type.getType() == ABOCmpGeneralizedGroup.OBJECT_TYPE) {
            Attr symbolVal = node.getOwnerDocument().createAttribute("Symbol");
            symbolVal.setNodeValue(guft.getSymbolName());
            node.getAttributes().setNamedItem(symbolVal);
        }
    }

    /**
     * Returns null for a name that has no generalized entry; callers treat that as nothing to
     * replace.
     */
    public ABOCmpGeneralizedGroup getGroup(String utype) {
        return (ABOCmpGeneralizedGroup) m_Generalized.get(utype);
    }

    /**
     * The element name fixes the group kind; any other element raises rules error 1031.
     */
    private ABOCmpGeneralizedGroup createGeneralizedGroup(Node item) throws ABOException {
        if (item.getNodeName().equals("Generalized.Object")) {
            return new ABOCmpGeneralizedGroup(ABOCmpGeneralizedGroup.OBJECT_TYPE);
        } else if (item.getNodeName().equals("Generalized.Model")) {
            return new ABOCmpGeneralizedGroup(ABOCmpGeneralizedGroup.MODEL_TYPE);
        } else if (item.getNodeName().equals("Generalized.Connection")) {
            return new ABOCmpGeneralizedGroup(ABOCmpGeneralizedGroup.CONNECTION_TYPE);
        }
        throw new ABORulesException(1031L, item.toString());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties the type map after the base class cleanup, so getGroup finds nothing until the
        // next compile.
        m_Generalized.clear();
    }


    @Override
    public IBOGraphNode[] run(IBOGraphNode[] node) throws ABOException {
        return node;
    }

    @Override
    public void writeToFile(ABOExportFilesManager exportFilesManager, IBOGraphNode[] graph) throws ABOException{
    }

    @Override
    public void reset() {
    }

    @Override
    public int getRangePrecentageOfProgress() {
        return 0;
    }

    @Override
    public String getMessage() {
        return null;
    }
    @Override
    public String getPostFix(){
        return "";
    }
}
