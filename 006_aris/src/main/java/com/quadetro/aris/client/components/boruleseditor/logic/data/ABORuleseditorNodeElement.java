/*
 * Builds a Swing tree of elements from an XML structure definition and its data documents, and
 * adds or deletes data through it. init must run first: it stores the project and structure
 * document in static fields shared by every element, then builds the root, whose constructor
 * recurses through createTree. DataNode and RecNode definitions expand into one element per data
 * tuple entry via newDataNode, with OR alternatives merged and RecNode repetition bounded by a
 * Deep count. addNode writes DOM nodes and then adds only the missing elements; delNode removes
 * the nodes and table entries of every referencing element recursively.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.xml.ABORuleseditorNodeList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Each element pairs a displayed DOM node with the structure node that defines it, its own data
 * table and its name data. Elements are registered with ABORuleseditorNodeDataProxy through
 * setTreeNode and addNodeRef, so a data node can be traced back to the elements showing it.
 */
public class ABORuleseditorNodeElement extends DefaultMutableTreeNode implements IBORuleseditorNodeId, IBORuleseditorColor {
    /**
     * The DOM node this element shows: the structure node itself for elements built from
     * StructureNode definitions, or the selected tuple entry's node for data elements.
     */
    private org.w3c.dom.Node m_Node;
    private ABORuleseditorDataTable m_Table;
    /**
     * Name data shared through ABORuleseditorNodeDataProxy; null when the constructor's setName
     * finds no value and no tuple name replaces it.
     */
    private ABORuleseditorNodeData m_Name;
    /**
     * Name of the attribute that supplied the name; "Name" for elements built from the structure
     * document.
     */
    private String m_Attribute;
    /**
     * "Tree" marks an element backed by the structure document, which makes the constructor build
     * its children; any other value names a project file whose DOM supplies the name.
     */
    private String m_File;
    /**
     * Only ever "" here, or null after erase.
     */
    private String m_CreateTable;
    /**
     * null unless a Create child was seen, then "Yes"; m_Del works the same way for Delete
     * children.
     */
    private String m_Add;
    private String m_Del;
    /**
     * The structure-definition node that governs children, Create options and deletion; equal to
     * m_Node after construction, and replaced by the DataNode, OR or RecNode source in
     * newDataNode.
     */
    private org.w3c.dom.Node m_StructNode;
    /**
     * Shared by all elements and set only by init; the constructor and setName read them, so
     * creating an element before init fails with a NullPointerException.
     */
    private static ABORuleseditorProjectManager m_Project;
    private static ABORuleseditorDomManager m_Tree;
    private static final String TREE = "Tree";
    private static final String DATANODE = "DataNode";
    private static final String STRUCTURENODE = "StructureNode";
    private static final String TABLE = "Table";
    private static final String NODENAME = "Name";
    private static final String CREATE = "Create";
    private static final String DELETE = "Delete";
    private static final String YES = "Yes";
    private static final String NO = "No";
    private static final String NODE = "Node";
    private static final String FILE = "File";
    private static final String DISPLAY = "Display";
    private static final String ATTRIBUTE = "Attribute";
    private static final String RECNODE = "RecNode";
    private static final String DEEP = "Deep";
    private static final String OR = "OR";
    private static final String TEMPLATE = "Template";
    private static final String NODETEMPLATE = "NodeTemplate";

    /**
     * Field order matters: setFile must run before setName, which picks the DOM by getFile().
     * Passing "No" to setAdd and setDel stores null. The element is attached to parent before its
     * children are built, and with file "Tree" the whole subtree below node is built at once.
     */
    private ABORuleseditorNodeElement(final ABORuleseditorNodeElement parent, final org.w3c.dom.Node node, final String file, final String attribute) {
        this.m_Attribute = "";
        this.m_File = "";
        this.m_CreateTable = "";
        this.m_Add = null;
        this.m_Del = null;
        this.setTable(new ABORuleseditorDataTable());
        this.setNode(node);
        this.setStructNode(node);
        this.setAttribute(attribute);
        this.setFile(file);
        this.setName(attribute, node);
        this.setAdd("No");
        this.setDel("No");
        if (parent != null) {
            parent.add(this);
        }
        // Only structure-document elements build children here; data elements get theirs from
        // newDataNode.
        if (file.equals("Tree")) {
            this.createTree(this, ABORuleseditorNodeElement.m_Tree.getChildList(node));
        }
    }

    /**
     * Dispatches on each child's element name; a child may match one of the handlers and is also
     * passed to setEditFlags. StructureNode children become elements whose own constructor builds
     * their subtree, so the recursion runs through the constructor.
     */
    private void createTree(final ABORuleseditorNodeElement current, final NodeList listNodes) {
        for (int iNodes = listNodes.getLength(), iList = 0; iList < iNodes; ++iList) {
            final org.w3c.dom.Node f_Node = listNodes.item(iList);
            if (f_Node.getNodeName().equals("DataNode")) {
                this.buildNodes(f_Node, current);
            }
            if (f_Node.getNodeName().equals("Table")) {
                current.getTable().refreshTableData(f_Node, current);
            }
            if (f_Node.getNodeName().equals("StructureNode")) {
                final ABORuleseditorNodeElement f_Element = this.create(current, f_Node, "Tree", "Name");
                // create already attached f_Element; DefaultMutableTreeNode.add on an existing
                // child only moves it to the last position, so no duplicate arises.
                current.add(f_Element);
                ABORuleseditorNodeDataProxy.theInstance().setTreeNode(f_Element, f_Element.getName());
                // RecNode definitions directly under the StructureNode are resolved against the
                // nearest ancestor element whose structure node is a DataNode.
                this.addRecNodesFromParent(f_Node, f_Element, ABORuleseditorManager.getProject().getStructure().getDom().getNodeList(f_Node, "RecNode"), f_Element);
            }
            if (f_Node.getNodeName().equals("Template")) {
                this.includeTemplate(f_Node, current);
            }
            // Runs for every child, so a Create or Delete child marks current as able to add or
            // delete children.
            this.setEditFlags(f_Node, current);
        }
    }

    private void setEditFlags(final org.w3c.dom.Node n, final ABORuleseditorNodeElement current) {
        if (n.getNodeName().equals("Create")) {
            current.setAdd("Yes");
        }
        if (n.getNodeName().equals("Delete")) {
            current.setDel("Yes");
        }
    }

    /**
     * Inlines the NodeTemplate whose Name equals this node's Reference attribute, treating each
     * child of that template as if it stood under f_Element's structure node. RecNode children are
     * resolved first against f_Element's DataNode ancestry; createTree then processes the whole
     * list, applying the edit flags a second time, which changes nothing because flags only go
     * from null to "Yes".
     */
    private void includeTemplate(final org.w3c.dom.Node n, final ABORuleseditorNodeElement f_Element) {
        final IBORuleseditorDomManager f_Dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final String f_Name = f_Dom.getAttribute(n, "Reference");
        final NodeList f_List = f_Dom.getNodeList("//NodeTemplate[@Name='" + f_Name + "']/*");
        NodeList f_RecList = null;
        for (int iList = 0, iNodes = f_List.getLength(); iList < iNodes; ++iList) {
            final org.w3c.dom.Node f_InList = f_List.item(iList);
            if (f_InList.getNodeName().equals("RecNode")) {
                // The XPath self step "." yields a list holding just this RecNode, the NodeList
                // form that addRecNodesFromParent expects.
                f_RecList = f_Dom.getNodeList(f_InList, ".");
                this.addRecNodesFromParent(f_Element.getStructNode(), f_Element, f_RecList, f_Element);
            }
            this.setEditFlags(f_InList, f_Element);
        }
        this.createTree(f_Element, f_List);
    }

    /**
     * One element per entry of the tuple built from the DataNode in the context of current; depth
     * 0 adds no repeated levels unless the DataNode itself has RecNode children.
     */
    private void buildNodes(final org.w3c.dom.Node node, final ABORuleseditorNodeElement current) {
        final ABORuleseditorNodeTuple nodeTuple = new ABORuleseditorNodeTuple(node, current);
        for (int iList = 0; iList < nodeTuple.getLength(); ++iList) {
            this.newDataNode(node, node, current, nodeTuple, iList, 0);
        }
    }

    /**
     * Climbs from current through ancestors whose structure node is a StructureNode until it
     * reaches one backed by a DataNode; the RecNodes are then expanded under newParent from that
     * DataNode's tuple, taking the entry at current's position among its siblings. Nothing happens
     * when the list is empty, the root is reached, or content is neither StructureNode nor
     * DataNode.
     */
    private void addRecNodesFromParent(final org.w3c.dom.Node content, final ABORuleseditorNodeElement current, final NodeList listRecNodes, final ABORuleseditorNodeElement newParent) {
        final ABORuleseditorNodeElement f_ParentElement = current.getParentNode();
        if (content.getNodeName().equals("StructureNode") && listRecNodes.getLength() > 0 && f_ParentElement != null) {
            this.addRecNodesFromParent(f_ParentElement.getStructNode(), f_ParentElement, listRecNodes, newParent);
        }
        if (content.getNodeName().equals("DataNode") && listRecNodes.getLength() > 0 && f_ParentElement != null) {
            this.initRecNodeParse(newParent, listRecNodes, new ABORuleseditorNodeTuple(content, current), f_ParentElement.getIndex(current));
        }
    }

    /**
     * Creates the element for entry selected of nodeTuple under parentElement and returns its
     * child index. f_Source is the structure node that produced the entry and becomes the
     * element's structure node, while parent is the definition whose RecNode children drive
     * repetition. deep counts the remaining repetition levels: nested RecNodes restart the count
     * from their own Deep, otherwise a positive deep repeats parent once more.
     */
    private int newDataNode(final org.w3c.dom.Node f_Source, final org.w3c.dom.Node parent, final ABORuleseditorNodeElement parentElement, final ABORuleseditorNodeTuple nodeTuple, final int selected, final int deep) {
        final IBORuleseditorDomManager f_Dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final NodeList f_RecGroup = f_Dom.getNodeList(parent, "RecNode");
        final String f_Attribute = ABORuleseditorNodeElement.m_Tree.getAttribute(f_Source, "Attribute");
        final ABORuleseditorNodeElement f_Element = this.create(parentElement, nodeTuple.getNode(selected), nodeTuple.getFile(selected), f_Attribute);
        // The tuple's name replaces the one setName computed in the constructor, and the element
        // registers itself in that name's reference list, which delAllRefNode later follows.
        f_Element.setName(nodeTuple.getName(selected));
        f_Element.setStructNode(f_Source);
        f_Element.getName().addNodeRef(f_Element);
        this.checkDelNode(f_Source);
        if (f_RecGroup.getLength() > 0) {
            this.initRecNodeParse(f_Element, f_RecGroup, nodeTuple, selected);
        }
        if (f_RecGroup.getLength() == 0 && deep > 0) {
            this.buildRecNode(parent, f_Element, nodeTuple, selected, deep);
        }
        if (f_Source.getNodeName().equals("OR") || f_Source.getNodeName().equals("RecNode")) {
            final NodeList f_ListRecNodes = f_Dom.getNodeList(f_Source, "RecNode");
            this.addRecNodesFromParent(f_Source, f_Element, f_ListRecNodes, f_Element);
        }
        // Children are built before the final add, so they already exist when the proxy records
        // the element.
        this.createTree(f_Element, ABORuleseditorNodeElement.m_Tree.getChildList(f_Source));
        // Re-adding keeps f_Element as the last child, so the returned index is its place among
        // parentElement's children; plainUpdate collects these indices.
        parentElement.add(f_Element);
        ABORuleseditorNodeDataProxy.theInstance().setTreeNode(f_Element, f_Element.getName());
        return parentElement.getIndex(f_Element);
    }

    /**
     * Each RecNode's Deep attribute sets how many levels it repeats; a value that is not a decimal
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    private void initRecNodeParse(final ABORuleseditorNodeElement parent, final NodeList listRecs, final ABORuleseditorNodeTuple dataTuple, final int selected) {
        final IBORuleseditorDomManager f_Dom = ABORuleseditorManager.getProject().getStructure().getDom();
        for (int size = listRecs.getLength(), iList = 0; iList < size; ++iList) {
            final org.w3c.dom.Node current = listRecs.item(iList);
            this.buildRecNode(current, parent, dataTuple, selected, Integer.parseInt(f_Dom.getAttribute(current, "Deep")));
        }
    }

    private boolean checkDelNode(final org.w3c.dom.Node parent) {
        return ABORuleseditorManager.getProject().getStructure().getDom().getNodeList(parent, "Delete").getLength() != 0;
    }

    /**
     * Merges the tuples of each OR child into dataTuple, which is mutated, and returns a list
     * aligned so that slot i + 1 names the structure node that produced merged entry i. Example: a
     * RecNode with 2 entries and one OR with 3 gives a merged tuple of 5 followed by RecNode,
     * RecNode, OR, OR, OR.
     */
    private ArrayList buildLogicOrNodes(final ABORuleseditorNodeElement parent, final org.w3c.dom.Node structNode, final org.w3c.dom.Node oldStructNode, final ABORuleseditorNodeTuple dataTuple) {
        final IBORuleseditorDomManager f_Dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final NodeList f_ListOR = f_Dom.getNodeList(structNode, "OR");
        // slot 0 receives the merged data tuple, the following slots hold the structure node of each entry
        final ArrayList f_Mix = new ArrayList();
        f_Mix.add(null);
        // addNodeXTimes appends to and returns the same list, so f_Mix and f_struct are one object
        // throughout.
        ArrayList f_struct = this.addNodeXTimes(f_Mix, dataTuple.getLength(), structNode);
        for (int iOrs = f_ListOR.getLength(), iList = 0; iList < iOrs; ++iList) {
            final org.w3c.dom.Node f_Or = f_ListOR.item(iList);
            final ABORuleseditorNodeTuple f_OrDataTuple = new ABORuleseditorNodeTuple(f_Or, parent, oldStructNode);
            dataTuple.addAll(f_OrDataTuple);
            f_struct = this.addNodeXTimes(f_struct, f_OrDataTuple.getLength(), f_Or);
        }
        f_struct.set(0, dataTuple);
        return f_struct;
    }

    private ArrayList addNodeXTimes(final ArrayList list, final int times, final org.w3c.dom.Node nodeAdd) {
        for (int iTimes = 0; iTimes < times; ++iTimes) {
            list.add(nodeAdd);
        }
        return list;
    }

    /**
     * Entries are looked up relative to the data node of entry selected, and each merged entry
     * becomes an element one level shallower. Trace for Deep="2" with no nested RecNodes:
     * buildRecNode(2) calls newDataNode with deep 1, which calls buildRecNode(1), whose
     * newDataNode call with deep 0 stops, giving two nested levels.
     */
    private void buildRecNode(final org.w3c.dom.Node recgroup, final ABORuleseditorNodeElement parent, final ABORuleseditorNodeTuple dataTuple, final int selected, int deep) {
        final org.w3c.dom.Node f_OldStructNode = dataTuple.getNode(selected);
        final ArrayList f_FinalList = this.buildLogicOrNodes(parent, recgroup, f_OldStructNode, new ABORuleseditorNodeTuple(recgroup, parent, f_OldStructNode));
        final ABORuleseditorNodeTuple f_BuildTuple = (ABORuleseditorNodeTuple)f_FinalList.get(0);
        for (int iList = 0; iList < f_BuildTuple.getLength(); ++iList) {
            this.newDataNode((org.w3c.dom.Node)f_FinalList.get(iList + 1), recgroup, parent, f_BuildTuple, iList, deep - 1);
        }
    }

    /**
     * Unlike buildLogicOrNodes, keeps the RecNode's tuple and each OR tuple separate, with the
     * RecNode's own tuple first, so callers read the structure node from each tuple.
     */
    private ArrayList buildRecNodeList(final org.w3c.dom.Node recgroup, final ABORuleseditorNodeElement parent, final org.w3c.dom.Node oldStructNode) {
        final ABORuleseditorNodeTuple f_DataTuple = new ABORuleseditorNodeTuple(recgroup, parent, oldStructNode);
        final ArrayList f_OrTupels = this.buildLogicOrNodeTuple(parent, recgroup, oldStructNode);
        final ArrayList retVal = new ArrayList();
        retVal.add(f_DataTuple);
        retVal.addAll(f_OrTupels);
        return retVal;
    }

    /**
     * One tuple per OR child of structNode, in list order; empty when there is none.
     */
    private ArrayList buildLogicOrNodeTuple(final ABORuleseditorNodeElement parent, final org.w3c.dom.Node structNode, final org.w3c.dom.Node oldStructNode) {
        final ArrayList logicOrList = new ArrayList();
        final IBORuleseditorDomManager f_Dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final NodeList f_ListOR = f_Dom.getNodeList(structNode, "OR");
        for (int iOrs = f_ListOR.getLength(), iList = 0; iList < iOrs; ++iList) {
            final ABORuleseditorNodeTuple nodeTuple = new ABORuleseditorNodeTuple(f_ListOR.item(iList), parent, oldStructNode);
            logicOrList.add(nodeTuple);
        }
        return logicOrList;
    }

    /**
     * Adds elements for data entries whose names are not yet among current's children and returns
     * their child indices; existing children are left as they are. RecNode definitions are checked
     * against current's own name node, an OR defers to its enclosing definition, and any other
     * definition has its DataNode, RecNode and Table children processed, with table data refreshed
     * on every call.
     */
    private int[] plainUpdate(final org.w3c.dom.Node structNode, final ABORuleseditorNodeElement current) {
        int[] plainroads = new int[0];
        final NodeList f_Source = ABORuleseditorManager.getProject().getStructure().getDom().getChildList(structNode);
        // Resolves current's direct children, the set the contains checks below test names
        // against.
        final ABORuleseditorPath f_Path = this.getElementByPath("./*", current, 0, 0);
        if (structNode.getNodeName().equals("RecNode")) {
            return this.checkRecNodeForNew(current.getName().getNode(), current, structNode, f_Path, plainroads);
        }
        if (structNode.getNodeName().equals("OR")) {
            return this.plainUpdate(structNode.getParentNode(), current);
        }
        for (int iSources = f_Source.getLength(), iList = 0; iList < iSources; ++iList) {
            final org.w3c.dom.Node f_Node = f_Source.item(iList);
            if (f_Node.getNodeName().equals("DataNode")) {
                final ABORuleseditorNodeTuple dataList = new ABORuleseditorNodeTuple(f_Node, current);
                for (int iDatas = dataList.getLength(), iCount = 0; iCount < iDatas; ++iCount) {
                    // Example: with children named a and b and a tuple holding a, b and c, only c
                    // gets a new element and its index is collected.
                    if (!f_Path.contains(dataList.getName(iCount))) {
                        plainroads = ABORuleseditorEdit.addArray(plainroads, this.newDataNode(f_Node, f_Node, current, dataList, iCount, 0));
                    }
                }
            }
            if (f_Node.getNodeName().equals("RecNode")) {
                // The RecNode is resolved relative to the first data node of this definition's
                // tuple for current.
                final org.w3c.dom.Node f_DataNode = new ABORuleseditorNodeTuple(structNode, current).getNode(0);
                plainroads = this.checkRecNodeForNew(f_DataNode, current, f_Node, f_Path, plainroads);
            }
            if (f_Node.getNodeName().equals("Table")) {
                current.getTable().refreshTableData(f_Node, current);
            }
        }
        return plainroads;
    }

    /**
     * Goes through the RecNode's tuple and then each OR tuple, creating an element at depth 0 for
     * every name missing from f_Path; the new indices are added to plainroads through
     * ABORuleseditorEdit.addArray and the result returned.
     */
    private int[] checkRecNodeForNew(final org.w3c.dom.Node f_DataNode, final ABORuleseditorNodeElement current, final org.w3c.dom.Node f_Node, final ABORuleseditorPath f_Path, int[] plainroads) {
        final ArrayList f_RecListNodes = this.buildRecNodeList(f_Node, current, f_DataNode);
        for (int iRecNodes = 0; iRecNodes < f_RecListNodes.size(); ++iRecNodes) {
            final ABORuleseditorNodeTuple f_Tuple = (ABORuleseditorNodeTuple)f_RecListNodes.get(iRecNodes);
            for (int iUseTuple = 0; iUseTuple < f_Tuple.getLength(); ++iUseTuple) {
                if (!f_Path.contains(f_Tuple.getName(iUseTuple))) {
                    plainroads = ABORuleseditorEdit.addArray(plainroads, this.newDataNode(f_Tuple.getStructureNode(), f_Node, current, f_Tuple, iUseTuple, 0));
                }
            }
        }
        return plainroads;
    }

    private String getAttribute(final org.w3c.dom.Node node, final String attribute) {
        final IBORuleseditorDomManager dom = ABORuleseditorNodeElement.m_Project.getStructure().getDom();
        return dom.getAttribute(node, attribute);
    }

    /**
     * The structure document set by init; null before init runs.
     */
    protected static ABORuleseditorDomManager getDomTree() {
        return ABORuleseditorNodeElement.m_Tree;
    }

    public void setTable(final ABORuleseditorDataTable table) {
        this.m_Table = table;
    }

    public ABORuleseditorDataTable getTable() {
        return this.m_Table;
    }

    public String getAttribute() {
        return this.m_Attribute;
    }

    private void setAttribute(final String attribute) {
        this.m_Attribute = attribute;
    }

    public ABORuleseditorNodeData getName() {
        return this.m_Name;
    }

    private void setFile(final String file) {
        this.m_File = file;
    }

    public String getFile() {
        return this.m_File;
    }

    public org.w3c.dom.Node getNode() {
        return this.m_Node;
    }

    public void setName(final ABORuleseditorNodeData name) {
        this.m_Name = name;
    }

    /**
     * Non-text nodes take their name from the given attribute, read through the structure DOM for
     * "Tree" elements and through the named file's DOM otherwise; the name stays null when the
     * attribute is empty or the node's own file lacks it. Node type 3 is Node.TEXT_NODE, whose
     * value becomes the name. Relies on m_File being set, and on m_Project from init.
     */
    private void setName(final String attribute, final org.w3c.dom.Node node) {
        IBORuleseditorDomManager dom = null;
        if (node.getNodeType() != 3) {
            if (this.getFile().equals("Tree")) {
                dom = ABORuleseditorNodeElement.m_Project.getStructure().getDom();
            }
            else {
                dom = ABORuleseditorNodeElement.m_Project.findFile(this.getFile()).getDom();
            }
            if (!attribute.equals("") && ABORuleseditorManager.getProject().findFile(node).getDom().hasAttribute(node, attribute)) {
                this.m_Name = ABORuleseditorNodeDataProxy.theInstance().get(node, null, attribute, dom.getAttribute(node, attribute), dom, new ArrayList());
            }
            else {
                this.m_Name = null;
            }
        }
        else {
            this.m_Name = ABORuleseditorNodeDataProxy.theInstance().get(node, null, null, node.getNodeValue(), ABORuleseditorNodeElement.m_Project.findFile(node).getDom(), new ArrayList());
        }
    }

    private ABORuleseditorNodeElement create(final ABORuleseditorNodeElement parent, final org.w3c.dom.Node node, final String nodeType, final String namePath) {
        return new ABORuleseditorNodeElement(parent, node, nodeType, namePath);
    }

    public void setNode(final org.w3c.dom.Node node) {
        this.m_Node = node;
    }

    /**
     * null for the root; a parent that is not an ABORuleseditorNodeElement causes a
     * ClassCastException.
     */
    public ABORuleseditorNodeElement getParentNode() {
        return (ABORuleseditorNodeElement)this.getParent();
    }

    public ABORuleseditorNodeElement getRootElement() {
        return (ABORuleseditorNodeElement)this.getRoot();
    }

    /**
     * Both getType and getView always return null for this class.
     */
    public String getType() {
        return null;
    }

    public String getView() {
        return null;
    }

    public String getAdd() {
        return this.m_Add;
    }

    private void setAdd(final String add) {
        // "No" clears the flag to null and any other value is kept, so as called here getAdd
        // returns null or "Yes".
        this.m_Add = (add.equals("No") ? null : add);
    }

    public String getDel() {
        return this.m_Del;
    }

    private void setDel(final String del) {
        this.m_Del = (del.equals("No") ? null : del);
    }

    public String getCreateTable() {
        return this.m_CreateTable;
    }

    public ABORuleseditorPath getElementByPath(final String pathString, final ABORuleseditorNodeElement current, final int cursor, final int number) {
        return new ABORuleseditorPath(pathString, current, cursor, number);
    }

    /**
     * Editor.Id values are the keys that addNode expects as logicID; getCreateAbleNodes returns
     * the Display values of the same options.
     */
    public ArrayList<String> getCreateAbleNodesID(final ABORuleseditorNodeElement element) {
        return this.getCreateAbleNodesByType(element, "Editor.Id");
    }

    public ArrayList<String> getCreateAbleNodes(final ABORuleseditorNodeElement element) {
        return this.getCreateAbleNodesByType(element, "Display");
    }

    public ArrayList<String> getCreateAbleNodesByType(final ABORuleseditorNodeElement element, final String display) {
        return this.getCreateAbleNodes(element.getStructNode(), display);
    }

    /**
     * Lists the attType attribute of each option under the Create children of create. A Node or
     * File option with a Visible attribute is offered only when it equals "Yes"; otherwise, and
     * for any other element, its Condition child decides through ABORuleseditorEdit.evalCondition,
     * evaluated with this element's name, value and parent.
     */
    public ArrayList<String> getCreateAbleNodes(final org.w3c.dom.Node create, final String attType) {
        final ArrayList<String> f_CreateAbleNodes = new ArrayList<String>();
        final IBORuleseditorDomManager f_Dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final NodeList f_Create = f_Dom.getChildList(create);
        for (int iCreate = f_Create.getLength(), iList = 0; iList < iCreate; ++iList) {
            final org.w3c.dom.Node f_Node = f_Create.item(iList);
            if (f_Node.getNodeName().equals("Create")) {
                final NodeList f_Structs = f_Dom.getChildList(f_Node);
                for (int iStructs = f_Structs.getLength(), jList = 0; jList < iStructs; ++jList) {
                    final org.w3c.dom.Node jNode = f_Structs.item(jList);
                    // Looked up for every option, though only used when no Visible attribute
                    // decides.
                    final org.w3c.dom.Node f_Cond = f_Dom.getSingelNode(jNode, "Condition");
                    boolean useNode = false;
                    if (jNode.getNodeName().equals("Node") || jNode.getNodeName().equals("File")) {
                        if (f_Dom.hasAttribute(jNode, "Visible")) {
                            useNode = f_Dom.getAttribute(jNode, "Visible").equals("Yes");
                        }
                        else {
                            useNode = ABORuleseditorEdit.evalCondition(this.getName(), f_Cond, this.getName().getValue(), this.getParentNode());
                        }
                    }
                    else {
                        useNode = ABORuleseditorEdit.evalCondition(this.getName(), f_Cond, this.getName().getValue(), this.getParentNode());
                    }
                    if (useNode) {
                        f_CreateAbleNodes.add(f_Dom.getAttribute(jNode, attType));
                    }
                }
            }
        }
        return f_CreateAbleNodes;
    }

    /**
     * Deletes delNode's data and everything that references it, then returns the paths that
     * ABORuleseditorEdit.deleteFile reports for reload. Tables referenced by any node on the
     * name's path have their entries removed before the DOM nodes are deleted, and are refreshed
     * only after deleteSourceNodes has run.
     */
    public ArrayList delNode(final ABORuleseditorNodeElement delNode) {
        final ABORuleseditorNodeList f_GroupToDelete = this.delAllRefNode(delNode);
        // The set removes repeats, so each table tuple deletes entries once; f_Tuples keeps
        // repeats, so a table may be refreshed more than once.
        HashSet<ABORuleseditorTableTuple> f_UniqueTupels = new HashSet<ABORuleseditorTableTuple>();
        final ArrayList f_Path = delNode.getName().getPath();
        final ArrayList f_Tuples = new ArrayList();
        for (int iPath = 0; iPath < f_Path.size(); ++iPath) {
            final org.w3c.dom.Node f_Node = (org.w3c.dom.Node)f_Path.get(iPath);
            final Collection f_SubTuples = ABORuleseditorNodeDataProxy.theInstance().getTableRefListPath(f_Node);
            f_Tuples.addAll(f_SubTuples);
            f_UniqueTupels.addAll(f_SubTuples);
        }
        for (final ABORuleseditorTableTuple editTuple : f_UniqueTupels) {
            final ABORuleseditorDataTable editTable = editTuple.getTable();
            editTable.deleteTableEntries(f_GroupToDelete);
        }
        ABORuleseditorEdit.deleteSourceNodes(f_GroupToDelete);
        for (int iTuple = 0; iTuple < f_Tuples.size(); ++iTuple) {
            final ABORuleseditorTableTuple toRefresh = (ABORuleseditorTableTuple)f_Tuples.get(iTuple);
            toRefresh.getTable().refreshTableData();
        }
        final ArrayList f_FullPathsToReload = ABORuleseditorEdit.deleteFile(delNode.getStructNode(), delNode);
        return f_FullPathsToReload;
    }

    /**
     * Collects the DOM nodes to delete for delNode plus, recursively, those of every element
     * registered on a node in their complete subtree. Order matters: delNode leaves its name's
     * reference list before the references of the subtree's nodes are gathered for the recursive
     * calls.
     */
    private ABORuleseditorNodeList delAllRefNode(final ABORuleseditorNodeElement delNode) {
        final ABORuleseditorNodeList f_ListNodesToDelete = ABORuleseditorEdit.getDeleteNodeList(delNode.getName(), delNode.getStructNode(), delNode.getParentNode());
        final NodeList f_DeepTreeNodeList = ABORuleseditorEdit.getCompleteSubTreeList(f_ListNodesToDelete);
        this.printNodeList(this.getAllRefNodes(f_DeepTreeNodeList));
        this.removeNodeRef(delNode);
        final ArrayList f_ListOfElements = this.getAllRefNodes(f_DeepTreeNodeList);
        for (int iListOfElements = 0; iListOfElements < f_ListOfElements.size(); ++iListOfElements) {
            final ABORuleseditorNodeElement delElement = (ABORuleseditorNodeElement)f_ListOfElements.get(iListOfElements);
            final ABORuleseditorNodeList f_WithMore = this.delAllRefNode(delElement);
            f_ListNodesToDelete.addAll(f_WithMore);
        }
        return f_ListNodesToDelete;
    }

    /**
     * Does nothing when the proxy has no data element for delNode's name.
     */
    private void removeNodeRef(final ABORuleseditorNodeElement delNode) {
        final ABORuleseditorNodeData f_Element = ABORuleseditorNodeDataProxy.theInstance().findDataElement(delNode.getName());
        if (f_Element != null) {
            f_Element.getNodeRefList().remove(delNode);
        }
    }

    /**
     * Concatenates the elements registered on each node; an element registered on two nodes
     * appears twice.
     */
    private ArrayList getAllRefNodes(final NodeList fulllist) {
        final ArrayList<ABORuleseditorNodeElement> f_RefNodes = new ArrayList<ABORuleseditorNodeElement>();
        for (int iList = 0, size = fulllist.getLength(); iList < size; ++iList) {
            final org.w3c.dom.Node f_Node = fulllist.item(iList);
            final Collection f_List = ABORuleseditorNodeDataProxy.theInstance().getNodeRefList(f_Node);
            f_RefNodes.addAll(f_List);
        }
        return f_RefNodes;
    }

    /**
     * Same walk as getAllRefNodes, but the table tuples go into a set, so each appears once.
     */
    private HashSet getAllRefTables(final NodeList fulllist) {
        final HashSet<ABORuleseditorTableTuple> f_RefTables = new HashSet<ABORuleseditorTableTuple>();
        for (int iList = 0, size = fulllist.getLength(); iList < size; ++iList) {
            final org.w3c.dom.Node f_Node = fulllist.item(iList);
            final Collection f_List = ABORuleseditorNodeDataProxy.theInstance().getTableRefList(f_Node);
            f_RefTables.addAll(f_List);
        }
        return f_RefTables;
    }

    private void printNodeList(final ArrayList toDelete) {
        String f_Elements = "     Deleting Nodes from Tree:\n";
        for (int iList = 0; iList < toDelete.size(); ++iList) {
            final ABORuleseditorNodeElement f_Element = (ABORuleseditorNodeElement)toDelete.get(iList);
            f_Elements = f_Elements + "        " + f_Element.getName().getValue() + "\n";
        }
    }

    /**
     * Keeps the elements of allrefs whose name node is among treenodes, in allrefs order.
     */
    private ArrayList findAllRefNodes(final ArrayList allrefs, final ABORuleseditorNodeList treenodes) {
        final ArrayList<ABORuleseditorNodeElement> f_Elements = new ArrayList<ABORuleseditorNodeElement>();
        for (int iList = 0; iList < allrefs.size(); ++iList) {
            final ABORuleseditorNodeElement f_NodeElement = (ABORuleseditorNodeElement)allrefs.get(iList);
            final org.w3c.dom.Node f_Node = f_NodeElement.getName().getNode();
            if (treenodes.contains(f_Node)) {
                f_Elements.add(f_NodeElement);
            }
        }
        return f_Elements;
    }

    /**
     * Pre-order, depth-first list of all descendants of parent, with parent itself excluded.
     */
    private ArrayList collectAllNodes(final ABORuleseditorNodeElement parent) {
        final ArrayList<ABORuleseditorNodeElement> f_Nodes = new ArrayList<ABORuleseditorNodeElement>();
        for (int iChilds = 0; iChilds < parent.getChildCount(); ++iChilds) {
            final ABORuleseditorNodeElement f_Element = (ABORuleseditorNodeElement)parent.getChildAt(iChilds);
            f_Nodes.add(f_Element);
            f_Nodes.addAll(this.collectAllNodes(f_Element));
        }
        return f_Nodes;
    }

    /**
     * Asks the proxy to drop the references of each node in deepList.
     */
    private void destroyRef(final NodeList deepList) {
        for (int iNodes = deepList.getLength(), iList = 0; iList < iNodes; ++iList) {
            ABORuleseditorNodeDataProxy.theInstance().destroyNodeRef(deepList.item(iList));
        }
    }

    /**
     * Uses current's own structure node as the definition holding the Create options.
     */
    public int[] addNode(final ABORuleseditorNodeElement current, final String nodeName, final String logicID) {
        return this.addNode(current.getStructNode(), current, nodeName, logicID);
    }

    public int[] addNode(final org.w3c.dom.Node structNode, final ABORuleseditorNodeElement current, final String nodeName, final String logicID) {
        int[] ret = new int[0];
        final IBORuleseditorDomManager dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final String f_Node = "Node";
        final String t_Node = "Create";
        final String f_Nodes = f_Node + "[@Editor.Id='" + logicID + "']";
        final String f_File = "File";
        final String t_File = "Create";
        final String f_Files = f_File + "[@Editor.Id='" + logicID + "']";
        final String p_Path = "(" + t_Node + "/" + f_Nodes + ")|(" + t_File + "/" + f_Files + ")";
        final NodeList f_Nodelist = dom.getNodeList(structNode, p_Path);
        for (int iList = 0, iNodelist = f_Nodelist.getLength(); iList < iNodelist; ++iList) {
            ABORuleseditorEdit.addDomNode(f_Nodelist.item(iList), current, nodeName, null);
        }
        // The reconcile always uses current's structure node, even when structNode differs, and
        // adds only entries whose names current lacks.
        ret = this.plainUpdate(current.getStructNode(), current);
        return ret;
    }

    /**
     * Splits source with the regular expression in multiNode[1], then joins with dots the parts
     * whose indices are listed from multiNode[2] on; multiNode[0] is not read. Example: multiNode
     * {x, "_", "2", "0"} and source a_b_c give "c.a". An index beyond the parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getNodeName(final String[] multiNode, final String source) {
        final String[] f_Split = source.split(multiNode[1]);
        String nodeNames = f_Split[Integer.parseInt(multiNode[2])];
        for (int iMulti = 3; iMulti < multiNode.length; ++iMulti) {
            nodeNames = nodeNames + "." + f_Split[Integer.parseInt(multiNode[iMulti])];
        }
        return nodeNames;
    }

    /**
     * Must run before any element exists: it sets the static project and structure document, then
     * builds the whole tree from the document's root node and returns the root.
     */
    static ABORuleseditorNodeElement init(final ABORuleseditorProjectManager project) {
        ABORuleseditorNodeElement.m_Project = project;
        ABORuleseditorNodeElement.m_Tree = ABORuleseditorNodeElement.m_Project.getStructure().getDom().getDocument(null);
        return new ABORuleseditorNodeElement(null, ABORuleseditorNodeElement.m_Tree.getRootNode(), "Tree", "Name");
    }

    /**
     * True once any child is not backed by a node named StructureNode; StructureNode children are
     * searched recursively and the loop stops at the first hit, so a branch holding only
     * StructureNodes reports false.
     */
    private boolean hasDataChilds(final ABORuleseditorNodeElement f_Element) {
        boolean hasData = false;
        for (int iChilds = 0; !hasData && iChilds < f_Element.getChildCount(); ++iChilds) {
            final ABORuleseditorNodeElement f_NodeElement = (ABORuleseditorNodeElement)f_Element.getChildAt(iChilds);
            if (!f_NodeElement.getNode().getNodeName().equals("StructureNode")) {
                hasData = true;
            }
            else {
                hasData = this.hasDataChilds(f_NodeElement);
            }
        }
        return hasData;
    }

    public org.w3c.dom.Node getStructNode() {
        return this.m_StructNode;
    }

    private void setStructNode(final org.w3c.dom.Node structnode) {
        this.m_StructNode = structnode;
    }

    /**
     * True if this element's table or any descendant's table is non-empty, stopping at the first
     * hit.
     */
    private boolean hasTablesInSubTree(final ABORuleseditorNodeElement f_Element) {
        boolean hasData = false;
        if (!f_Element.getTable().isEmpty()) {
            return true;
        }
        for (int iChilds = 0; !hasData && iChilds < f_Element.getChildCount(); ++iChilds) {
            final ABORuleseditorNodeElement f_NodeElement = (ABORuleseditorNodeElement)f_Element.getChildAt(iChilds);
            hasData = this.hasTablesInSubTree(f_NodeElement);
        }
        return hasData;
    }

    /**
     * Walks the subtree on each call: elements with data or tables beneath them get
     * treeElementFontColor, all others treeElementFontColorNoData.
     */
    public Color getColor() {
        if (this.hasDataChilds(this) || this.hasTablesInSubTree(this)) {
            return ABORuleseditorNodeElement.treeElementFontColor;
        }
        return ABORuleseditorNodeElement.treeElementFontColorNoData;
    }

    /**
     * Drops all children and rebuilds them from m_StructNode's children; nodeStructureChanged
     * tells the tree model, cast to DefaultTreeModel, that this subtree changed so the view
     * redraws it.
     */
    public void reloadChilds() {
        this.removeAllChildren();
        final IBORuleseditorDomManager dom = ABORuleseditorManager.getProject().getStructure().getDom();
        final NodeList listNodes = dom.getChildList(this.m_StructNode);
        this.createTree(this, listNodes);
        final DefaultTreeModel treeModel = (DefaultTreeModel)ABORuleseditorManager.getTree().getModel();
        treeModel.nodeStructureChanged(this);
    }

    /**
     * Erases the children from last to first, then this element's table and name data, and nulls
     * every field; the children stay attached, and afterwards the getters return null, so the
     * element must not be used again.
     */
    public void erase() {
        for (int index = this.getChildCount() - 1; index > -1; --index) {
            final ABORuleseditorNodeElement nodeElement = (ABORuleseditorNodeElement)this.getChildAt(index);
            nodeElement.erase();
        }
        if (this.m_Table != null) {
            this.m_Table.erase();
        }
        if (this.m_Name != null) {
            this.m_Name.erase();
        }
        this.m_Table = null;
        this.m_Node = null;
        this.m_Name = null;
        this.m_Attribute = null;
        this.m_File = null;
        this.m_CreateTable = null;
        this.m_Add = null;
        this.m_Del = null;
        this.m_StructNode = null;
    }
}
