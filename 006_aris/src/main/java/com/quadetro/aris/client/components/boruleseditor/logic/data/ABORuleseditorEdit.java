/*
 * Edits the XML files of a project according to rule definitions held in the project's structure
 * DOM, reached through ABORuleseditorManager.getProject(). Create definitions add elements,
 * attributes or text nodes in the target files, or copy a template file to disk. Delete, Move and
 * RebuildSubTree definitions are resolved against the path of the selected data, and the matching
 * DOM nodes are removed or reordered. Source/Target definitions turn a typed value into attribute
 * changes, guarded by conditions. After a document is modified, changed() is called on it, once
 * per document where a batch of nodes is deleted.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.xml.ABORuleseditorNodeList;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABORuleseditorEdit 
{
	/**
	 * Element and attribute names read from the structure definition and the schema. Each is
	 * compared by exact, case-sensitive string equality.
	 */
	private static final String XPATH 			= "XPath";
	private static final String FIRST 			= "First";
	private static final String LAST 			= "Last";
	private static final String SIBLING 		= "Sibling";
	private static final String YES 			= "Yes";
	private static final String NAME 			= "name";
	private static final String NODE 			= "Node";
	private static final String CHILD			= "Child";
	private static final String SCHEMA 			= "Schema";
	private static final String FILE 			= "File";
	/**
	 * This pattern is applied to a reversed XPath. It matches one trailing step up to the next
	 * '/', and the bracket group lets a predicate, '/' included, be taken as part of that step.
	 */
	private static final String REGEXP 			= "^((\\][^\\[]*\\[)|[^/\\]])*/";
	private static final String KEY 			= "Key";
	private static final String POSITION 		= "Position";
	private static final String ATTRIBUTES 		= "Attributes";
	private static final String ATTRIBUTE 		= "Attribute";
	private static final String USE 			= "use";
	private static final String REQUIRED 		= "required";
	private static final String EDITORID 		= "Editor.Id";
	private static final String ATTR 			= "Attr";
	private static final String CHECK 			= "Check";
	private static final String LAYOUT 			= "Layout";
	private static final String UPPERCASE 		= "upperCase";
	private static final String LOWERCASE 		= "lowerCase";
	private static final String ATTRNAME 		= "attrName";
	private static final String PARENTNAME 		= "parentName";
    private static final String ANCESTORNAME    = "ancestorName";
	private static final String COMBOBOX 		= "comboBox";
	private static final String DELETE 			= "Delete";
	private static final String ENUMERATE 		= "Enumerate";
	private static final String STRUCTURENODE 	= "StructureNode";
    private static final String TREE            = "Tree";
	private static final String CREATE 			= "Create";
	
    /**
     * Recursively builds DOM content from one Create definition. A "Node" element, or a "Child"
     * element when a parent DOM node is passed, creates one node in the project file named by its
     * File attribute. Each child of the definition is then processed with the new node as parent,
     * so nested "Child" definitions land inside what their enclosing definition created. A "File"
     * element copies a template file instead.
     */
    public static void addDomNode(Node createNode, ABORuleseditorNodeElement data, String value, Node parentNode)
    {
    	ABORuleseditorProjectManager projectManager = ABORuleseditorManager.getProject();
    	IBORuleseditorDomManager domManager = projectManager.getStructure().getDom();
    	int path[] = new int[0];
    	
    	// A "Child" definition counts only during recursion; at the top level parentNode is null
    	// and such an element creates nothing.
    	boolean matchesSpecialPrefix = createNode.getNodeName().equals(CHILD) && parentNode != null;
        if(createNode.getNodeName().equals(NODE) || matchesSpecialPrefix)
        {
        	// The DOM and the schema both come from the same project file entry, looked up by the
        	// definition's File attribute.
        	String fileName = domManager.getAttribute(createNode, FILE);
        	IBORuleseditorDomManager targetDoc = projectManager.findFile(fileName).getDom();
        	ABORuleseditorDomManager schemaDoc = projectManager.findFile(fileName).getSchema();
        	Node targetNode  = null;
            if(matchesSpecialPrefix)
                targetNode = parentNode;
            else
                targetNode = getTargetNode(createNode, data);
            // When the definition matches no existing node, the fallback resolves it with the last
            // step of its last key XPath removed, so the new node is placed under the parent of
            // the missing one.
            if(targetNode == null)
                targetNode = tryParentDomNode(createNode, data);
            // When neither lookup finds a target, nothing is created and the child definitions are
            // not visited.
            if(targetNode != null)
            {
                Node cNode = createDomNode(schemaDoc, targetDoc.getDocument(targetNode), createNode, targetNode, value, data);
                addArray(path,0);
                NodeList childs = domManager.getChildList(createNode);
                for(int i = 0; i < childs.getLength(); i++)
                    addDomNode(childs.item(i), data, value, cNode);
            }
        }
        // Checked independently of the branch above and uses value as the base name of the new
        // file.
        if(createNode.getNodeName().equals(FILE))
        {
            createFile(createNode, value);
        }
    }

    /**
     * Finds the DOM nodes selected by the structure node's "Move" definitions, using the same path
     * intersection as deletion, and moves each past its nearest sibling with the same name. The
     * string "UP" moves toward the front and any other string moves toward the end. A node with no
     * such sibling in that direction stays in place. The parent table is refreshed afterwards.
     */
    public static void moveNode(ABORuleseditorTableTuple dataTuple, String direction)
    {
        ABORuleseditorNodeList delNodes;
        ABORuleseditorNodeData data = dataTuple.getValue();
        Node structNode = dataTuple.getStructureNode();
        ABORuleseditorNodeElement node = dataTuple.getTable().getParent();
        delNodes = builtSourceTargetIntersection(data, structNode, node, "Move");
        boolean moveUp = direction.equals("UP");
        for(int i = 0, max = delNodes.getLength(); i < max; i++)
        {
            Node moveNode = delNodes.item(i);
            IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().findFile(moveNode).getDom();
            Node siblingNode = null;
            if(moveUp) siblingNode = domManager.getPreviosSiblingOfSameName(moveNode);
            else siblingNode = domManager.getNextSiblingOfSameName(moveNode);
            // Removing the node first and then inserting it before the previous (or after the
            // next) same-named sibling swaps the two among their same-named siblings.
            if(siblingNode != null)
            {
                domManager.deleteNode(moveNode);
                if(moveUp) domManager.insertBefore(moveNode, siblingNode);
                else domManager.insertAfter(moveNode, siblingNode);
                // Each moved node marks its own document as changed, so one document may be marked
                // several times.
                domManager.getDocument(moveNode).changed();
            }
        }
        dataTuple.getTable().getParent().getTable().
                    refreshTableData(dataTuple.getTable().getStructNode(), dataTuple.getTable().getParent());
        
    
    }

    /**
     * Answers whether the definition has a Create/File child whose Editor.Id equals editorId. The
     * id is placed inside single quotes in the XPath.
     */
    public static  boolean isCreateFile(Node createNode, String editorId)
    {
        NodeList nodes = ABORuleseditorManager.getProject().getStructure().getDom().getNodeList(createNode, "Create/File[@Editor.Id='"+editorId+"']");
        if(nodes.getLength() > 0 ) return true;
        else return false;
    }
    
    /**
     * Copies a template file to a new file. The target path is Location + separator + value + "."
     * + Extension. For example, Location "rules", value "Order" and Extension "xml" give
     * rules/Order.xml. The Content attribute names the template. An existing target file is
     * overwritten, and no IOException reaches the caller.
     */
    private static void createFile( Node createNode, String value)
    {
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        String location = domManager.getAttribute(createNode, "Location");
        String extension = domManager.getAttribute(createNode, "Extension");
        String content = domManager.getAttribute(createNode, "Content"); 
        File newFile = new File(location+File.separator+value+"."+extension);
        File file = new File(content);
        try
        {
            FileWriter fw = new FileWriter(newFile);
            FileReader fr = null;
            try
            {
                fr = new FileReader(file);
                int tmp = fr.read();
                // FileReader.read returns -1 at the end of the stream, which ends the loop.
                while(tmp > 0)
                {
                   fw.write(tmp);
                   tmp = fr.read();
                }
                fw.flush();
            }
            finally
            {
                // The nested finally closes the writer even if closing the reader throws.
                try
                {
                    if(fr != null) fr.close();
                }
                finally
                {
                    fw.close();
                }
            }
        } 
        catch(IOException e)
        {
            
        }
    }
    
    /**
     * Handles each Delete/FileFromDisk rule of the node. The rule is resolved into a path of DOM
     * nodes, and its Deep attribute picks the entry at that index. Deep must parse as an integer,
     * otherwise a NumberFormatException is thrown. Deep 5 on a path of 3 entries is clamped to
     * index 2. The name of the project file holding that node is collected, and the file on disk
     * is deleted. Returns the collected names.
     */
    public static ArrayList deleteFile(Node node, ABORuleseditorNodeElement parent)
    {
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        NodeList delNodes = domManager.getNodeList(node, "Delete/FileFromDisk");
        ArrayList result = new ArrayList();
        for(int i = 0, max = delNodes.getLength(); i < max; i++)
        {
            Node fileNode = delNodes.item(i);
            int deep = Integer.parseInt(domManager.getAttribute(fileNode, "Deep"));
            ABORuleseditorNodeTuple tuple = new ABORuleseditorNodeTuple(fileNode, parent);
            ArrayList path = tuple.getPath(parent.getName());
            if(path != null)
            {
                Node deleteNode;
                if(deep < path.size())
                    deleteNode = (Node)path.get(deep);
                else
                    deleteNode = (Node)path.get(path.size()-1);
                // The name is added before the deletion. It stays in the result even when
                // File.delete returns false.
                result.add(ABORuleseditorManager.getProject().
                        findFile(deleteNode).getName());
                // delete file on file system
                String fileName = ABORuleseditorManager.getProject().getFileName(deleteNode);
                File file = new File(fileName);
                file.delete();
            }
            
        }
        return result;
    }
    
	/**
	 * Resolves the structure node's "Delete" definitions against the selected data and returns the
	 * DOM nodes to remove. The result may be null when no path was found.
	 */
	public static ABORuleseditorNodeList getDeleteNodeList(ABORuleseditorNodeData data, Node structNode, ABORuleseditorNodeElement node)
	{
		ABORuleseditorNodeList delNodes = builtSourceTargetIntersection(data, structNode, node, DELETE);
		printDelNodes(delNodes);
		return delNodes;
	}
	
	/**
	 * Central selection step. xpath picks the edit definitions under delNode: "Delete", "Move", or
	 * "." for the definition itself. findPathToNode yields the DOM path of the selected data, and
	 * collectDelNodes keeps only matched nodes that lie on that path. The result then excludes
	 * nodes on the parent element's own path, so acting on a child never reaches its ancestors.
	 * Duplicates are dropped, keeping the first occurrence.
	 */
	private static ABORuleseditorNodeList builtSourceTargetIntersection(ABORuleseditorNodeData data, 
			Node delNode, ABORuleseditorNodeElement referenceNode, String xpath)
	{
		IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
		NodeList edits = domManager.getNodeList(delNode, xpath);
        ArrayList path = findPathToNode(data, delNode, referenceNode);
        if(path == null) return null;
        ABORuleseditorNodeList list = collectDelNodes(edits, referenceNode, path, false);
        // The text-node pass runs only when the path holds text nodes and the element-based pass
        // found nothing.
        if(containsTextNodes(path) && list.getLength() == 0)
        	list = collectDelNodes(edits, referenceNode, path, true);
        ABORuleseditorNodeList result = new ABORuleseditorNodeList();
        result.addAll(removeDoubles(filterParentPathNodes(list, referenceNode)));
        return result;
	}
	
    /**
     * For each edit definition, the tuple resolves matched nodes with a path for each. A match is
     * collected when it lies on the target path, or, with getText, when its text child does. Every
     * node of the match's own path that lies on the target path is collected as well. The same
     * node can be added more than once; removeDoubles handles that later.
     */
    private static ABORuleseditorNodeList collectDelNodes(NodeList edits, ABORuleseditorNodeElement referenceNode, ArrayList path, boolean getText)
    {
        ABORuleseditorNodeList result = new ABORuleseditorNodeList();
        for(int i = 0, max = edits.getLength(); i < max; i++)
        {
            ABORuleseditorNodeTuple delSourceList = new ABORuleseditorNodeTuple(edits.item(i), referenceNode);
            for(int j = 0, maxList = delSourceList.getLength(); j < maxList; j++)
            {
                Node matchNode = delSourceList.getNode(j);
                if(path.contains(matchNode) || (getText &&
                        path.contains(ABORuleseditorManager.getProject().findFile(matchNode).
						   getDom().getSingelNode(matchNode, "./text()"))))
                {
                    result.add(matchNode);
                }
                ArrayList varPath = delSourceList.getPath(j);
                for(int h = 0, maxPath = varPath.size(); h < maxPath; h++)
                {
                	Node varMatchNode = (Node) varPath.get(h);
                	if(path.contains(varMatchNode))
                		result.add(varMatchNode);
                }
            }
        }
        return result;
    }
    
    /**
     * Decides whether collectDelNodes is retried with text comparison.
     */
    private static boolean containsTextNodes(ArrayList path)
    {
    	for(int i = 0, max = path.size(); i < max; i++)
    	{
    		if(((Node)path.get(i)).getNodeType() == Node.TEXT_NODE) return true;
    	}
    	return false;
    }
    
	/**
	 * When the parent element's structure node is a StructureNode or Tree, the list is returned as
	 * is. Otherwise, nodes on the parent's own DOM path are removed. If that path resolves to an
	 * empty list, nothing is filtered out.
	 */
	private static ABORuleseditorNodeList filterParentPathNodes(ABORuleseditorNodeList list, ABORuleseditorNodeElement node) 
	{
		ABORuleseditorNodeElement parent = node.getParentNode();
		ABORuleseditorNodeList result = new ABORuleseditorNodeList();
		Node structNode = parent.getStructNode();
		if(structNode.getNodeName().equals(STRUCTURENODE) || structNode.getNodeName().equals(TREE))
		{
			return list;
		}
		else
		{
			ArrayList path = findPathToNode(parent.getName(), structNode, parent);
			for(int i = 0, max = list.getLength(); i < max; i++)
			{
				Node test = list.item(i);
				if(!path.contains(test))
					result.add(test);
			}
		}
		return result;
	}

	/**
	 * Returns the selected nodes first, followed by the subtree of each. Duplicates are dropped
	 * with their first position kept, so a node nested under another selected node keeps its
	 * earlier place.
	 */
	public static NodeList getCompleteSubTreeList(ABORuleseditorNodeList delNodes) 
	{
		ABORuleseditorNodeList allNodes = new ABORuleseditorNodeList();
		allNodes.addAll(delNodes);
		for(int i = 0, max = delNodes.getLength(); i < max; i++)
		{
			allNodes.addAll(ABORuleseditorManager.getProject().
					findFile(delNodes.item(i)).getDom().
					getSubTreeAsList(delNodes.item(i)));
		}
		return removeDoubles(allNodes);
	}

	/**
	 * Keeps the first occurrence of each node in input order. The contains check makes the cost
	 * grow with the square of the list length.
	 */
	private static NodeList removeDoubles(NodeList list)
	{
		ABORuleseditorNodeList allNodes = new ABORuleseditorNodeList();
		for(int i = 0, max = list.getLength(); i < max; i++)
		{
			Node test = list.item(i);
			if(!allNodes.contains(test))
				allNodes.add(test);	
		}
		return allNodes;
	}
	
	/**
	 * Builds one text line per node, of the form "[Editor.Id]nodeName(fileName)", from the
	 * structure DOM's Editor.Id attribute and the containing project file's name.
	 */
	private static void printDelNodes(ABORuleseditorNodeList delNodes) 
	{
		if(delNodes == null) return;
		String message ="     Following Nodes are marked for Delete: \n";
		for(int i = 0, max = delNodes.getLength(); i < max; i++)
		{
			Node delNode = delNodes.item(i);
			message = message +
			"        " + "["+ ABORuleseditorManager.getProject().
				getStructure().getDom().getAttribute(delNode, EDITORID) +
				"]" + delNode.getNodeName() +
				"("+ABORuleseditorManager.getProject().
				findFile(delNode).getName() +
				")\n";
		}
	}
	
	/**
	 * Returns the path of the first resolved entry whose data equals data, or whose node lies on
	 * data's own path. If none qualifies, an empty list is returned rather than null, so later
	 * contains checks simply match nothing.
	 */
	private static ArrayList findPathToNode(ABORuleseditorNodeData data, Node delNode, ABORuleseditorNodeElement referenceNode)
	{
		ABORuleseditorNodeTuple delSourceList = buildSourceList(delNode, referenceNode);
		for(int i = 0; i < delSourceList.getLength(); i++)
		{
			ABORuleseditorNodeData matchData = delSourceList.getName(i);
			if(matchData.equals(data) || data.getPath().contains(matchData.getNode()))
			{
				return (ArrayList) delSourceList.getPath(i);
			}
		}
		return new ArrayList();
	}
	
	/**
	 * "RecNode" and "OR" definitions are resolved from the reference element's own structure node,
	 * relative to its parent element and that parent's DOM node. Any other definition is resolved
	 * from itself against the reference element.
	 */
	private static ABORuleseditorNodeTuple buildSourceList(Node delNode, ABORuleseditorNodeElement referenceNode)
	{
		String nodeName = delNode.getNodeName();
		if(nodeName.equals("RecNode")|| nodeName.equals("OR"))
		{
			return new ABORuleseditorNodeTuple(referenceNode.getStructNode(), referenceNode.getParentNode(),
					referenceNode.getParentNode().getName().getNode());
		}
		else
			return new ABORuleseditorNodeTuple(delNode, referenceNode);
	}

	private static void deleteSourceNodesSubTree(NodeList delNodes)
	{
		for(int i = 0; i < delNodes.getLength(); i++)
		{
			Node delNode = delNodes.item(i);
			ABORuleseditorProjectTuple tuple = ABORuleseditorManager.getProject().findFile(delNode);
			if(tuple != null)
				deleteSourceNodes(tuple.getDom().getDocument(delNode).getNodeList(delNode, "./*"));
		}
	}
	
	/**
	 * Collects each affected document in a set, so changed() runs once per document even when many
	 * of its nodes are deleted. Nodes that findFile cannot place are neither deleted nor counted.
	 */
	public static void deleteSourceNodes(NodeList delNodes)
	{
		HashSet docs = new HashSet();
		for(int i = 0, max =  delNodes.getLength(); i < max; i++)
		{
			Node node = delNodes.item(i);
			ABORuleseditorProjectTuple tuple = ABORuleseditorManager.getProject().findFile(node);
			if(tuple != null)
			{	
				docs.add(tuple.getDom().getDocument(node));
				tuple.getDom().deleteNode(node);
			}
		}
		Iterator it = docs.iterator();
		ABORuleseditorDomManager dom;
		while(it.hasNext())
		{
			dom = (ABORuleseditorDomManager) it.next();
			dom.changed();
		}
	}
	
	/**
	 * Returns a new array one element longer, with value appended; the source array is not
	 * modified. Example: {3, 7} with 9 gives {3, 7, 9}.
	 */
	public static int[] addArray(int sourceArray[], int value)
	{
		int oldLength = sourceArray.length;
		int tmpArray[] = new int[oldLength + 1];
		for(int i = 0; i < oldLength; i++)
		{
			tmpArray[i] = sourceArray[i]; 
		}
		tmpArray[oldLength] = value;
		return tmpArray;
	}
	
	/**
	 * Uses the first node the definition resolves to. Returns null when it matches nothing.
	 */
	private static Node getTargetNode(Node createNode, ABORuleseditorNodeElement data)
    {
        ABORuleseditorNodeTuple sourceTargetList = new ABORuleseditorNodeTuple(createNode, data);
        ABORuleseditorNodeData matchData = null;
        if(sourceTargetList.getLength() > 0)
        {
            matchData = sourceTargetList.getName(0);
            return matchData.getNode();
        }
        return null;
    }
    
    private static Node tryParentDomNode(Node node, ABORuleseditorNodeElement data)
    {
        NodeList keyNodeList;
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        keyNodeList = domManager.getNodeList(node, "XPath/Key");
        Pattern pattern = Pattern.compile(REGEXP);
        Node keyNode;
        Node targetNode = null;
        String xpath;
        int last = keyNodeList.getLength()-1;
        if(last >= 0)
        {
            keyNode = keyNodeList.item(last);
            xpath = domManager.getAttribute(keyNode, XPATH);
            Matcher matcher = pattern.matcher(reverse(xpath)); 
            String newXpath = matcher.replaceFirst("");  
            newXpath = reverse(newXpath);
            domManager.setNodeValue(keyNode,XPATH,newXpath);
            targetNode = getTargetNode(node, data);
            domManager.setNodeValue(keyNode, XPATH, xpath);
            return targetNode;
        }
        return null;
    }
    
    /**
     * Reverses the string one character at a time, for use with REGEXP.
     */
    private static String reverse(String param)
    {
        String reverse = "";
        char[] c = param.toCharArray();
        for(int i = param.length()-1; i >= 0; i--)
        {
            reverse += c[i];
        }
        return reverse;
    }
    
    /**
     * Builds the new node. AddType "TextNode" yields a text node holding value. Otherwise the
     * Schema attribute is an XPath into the schema document, and the matched declaration gives the
     * node kind and name. The new node gets an Editor.Id and the attributes listed in the
     * Attributes children. It is then placed according to Position, and the target document is
     * marked changed.
     */
    private static Node createDomNode(ABORuleseditorDomManager schemaDoc, ABORuleseditorDomManager targetDoc, Node createNode, Node targetNode, String value, ABORuleseditorNodeElement data)
    {
        Node cNode;
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        String position = domManager.getAttribute(createNode, POSITION);
        if(domManager.getAttribute(createNode,"AddType").equals("TextNode"))
        {
            cNode = targetDoc.createTextNode(value);
        }
        else
        {
            Node schemaNode = schemaDoc.getSingelNode(domManager.getAttribute(createNode,SCHEMA));
            String nodeType = getCreateNodeType(schemaNode);
            String nodeName = schemaDoc.getAttribute(schemaNode, NAME);
            String prefix = schemaDoc.getSchemaPrefix();
            NodeList childs = domManager.getChildList(createNode);
            cNode = targetDoc.createNewNode(nodeType, nodeName);
            addEditorId(targetDoc, cNode);
            for(int i = 0, maxChilds = childs.getLength(); i < maxChilds; i++)
            {
                Node child = childs.item(i);
                if(child.getNodeName().equals(ATTRIBUTES))
                    createAttriubutes(schemaDoc, targetDoc, child, schemaNode, cNode, value, prefix, data);
            }
        }
        insertNewDomNode(targetNode, createNode, cNode, position, data);
        targetDoc.changed();
        return cNode;
    }
    
    /**
     * Takes the part after the prefix: "xs:element" gives "element". Any local name other than
     * attribute or element gives null. A name without ':' throws ArrayIndexOutOfBoundsException.
     */
    private static String getCreateNodeType(Node node)
    {
        String nodeType = node.getNodeName().split(":")[1];
        if(nodeType.equals("attribute") || nodeType.equals("element")) return nodeType;
        else return null;
    }
      
	private static NodeList getSchemaAttrList(ABORuleseditorDomManager schemaDoc, Node schemaNode, String prefix)
	{
		String xpath = prefix + ":attribute";
		if(schemaDoc.contains(schemaNode, "type"))
		{
			String type = schemaDoc.getAttribute(schemaNode, "type");
			return schemaDoc.getNodeList("/" + prefix + ":schema/"
					+ prefix + ":complexType[@name='" + type + "']/" + xpath);
		}
		return schemaDoc.getNodeList(schemaNode, prefix + ":*/" + xpath);
	}

	/**
	 * Places cNode by Position. "First" inserts before the first child the manager lists, or
	 * appends when there is none. "Last" appends. "Sibling" inserts right after the last
	 * same-named node the definition matches. Sibling falls back to Last when nothing matches. Any
	 * other Position value, or a null target, inserts nothing.
	 */
	private static void insertNewDomNode(Node targetNode, Node createNode, Node cNode, String position, ABORuleseditorNodeElement data)
    {
    	IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
    	if(targetNode != null)
    	{
	        if(position.equals(FIRST))
	        {
	            NodeList childs = domManager.getChildList(targetNode);
	            if(childs.getLength() == 0)
	                targetNode.appendChild(cNode);
	            else
	                targetNode.insertBefore(cNode, childs.item(0));    
	        }
	        if(position.equals(LAST))
	        {
	            targetNode.appendChild(cNode);
	        }
	        if(position.equals(SIBLING))                       
	        {
	            ABORuleseditorNodeTuple tmpSourceTargetList = 
	                new ABORuleseditorNodeTuple(createNode, data);
	            if(tmpSourceTargetList.getLength() > 0 )
	            {
	                // The tuple is non-empty here, so the sibling is never null. If the sibling is
	                // the last child of its parent, appending has the same effect as inserting
	                // after it.
	                Node siblingNode = getLastMatchSibling(tmpSourceTargetList, cNode);
                    Node nextSibling = siblingNode.getNextSibling();
                    if(nextSibling == null)
                        siblingNode.getParentNode().appendChild(cNode);
                    else
                        siblingNode.getParentNode().insertBefore(cNode,nextSibling);
	            }
	            else
	            {
	                insertNewDomNode(targetNode, createNode, cNode, LAST, data);
	            }
	        }
    	}
    }

    /**
     * Skips entries until the first one named like cNode, then walks past the run of entries with
     * that name. The last entry of that run is returned; when no entry has that name, that is the
     * last entry examined. Returns null only for an empty list.
     */
    private static Node getLastMatchSibling(ABORuleseditorNodeTuple tmpSourceTargetList, Node cNode)
    {
        if(tmpSourceTargetList.getLength() == 0) return null;
        Node compareNode = tmpSourceTargetList.getName(0).getNode();
        int index = 1;
        while(!compareNode.getNodeName().equals(cNode.getNodeName()) 
                && index < tmpSourceTargetList.getLength())
        {
            compareNode = tmpSourceTargetList.getName(index).getNode();
            index++;
        }
        // This loop advances only while the next entry also carries cNode's name, so it stops at
        // the end of the first run.
        while(compareNode.getNodeName().equals(cNode.getNodeName()) 
                && index < tmpSourceTargetList.getLength()
                && tmpSourceTargetList.getName(index).getNode().getNodeName().equals(cNode.getNodeName()))
        {
            compareNode = tmpSourceTargetList.getName(index).getNode();
            index++;
        }
        return compareNode;
    }

    /**
     * Attributes are built in two passes. First, every schema attribute marked use="required" is
     * added with no value. Then, for each child of the Attributes definition, the attribute named
     * by Attr is built from the Layout tokens. It is created only if the schema declares it and
     * the node lacks it. Enumerate and Check adjust the value, and the value is stored. Enumerate
     * runs before Check, so the duplicate check sees the enumerated text.
     */
    private static void createAttriubutes(ABORuleseditorDomManager schemaDoc, ABORuleseditorDomManager targetDoc, Node createAttrNode, 
            Node schemaNode, Node cNode, String value, String prefix, ABORuleseditorNodeElement data)
    {
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        String tmpS = "";
        String name = "name";
        String use = "use";
        NodeList attrList = domManager.getChildList(createAttrNode);
        NodeList schemaAttrList = getSchemaAttrList(schemaDoc, schemaNode, prefix);
	    for(int i = 0, max = schemaAttrList.getLength(); i < max; i++)
        {
        	Node schemaAttr = schemaAttrList.item(i);
            if(schemaDoc.getAttribute(schemaAttr, use).equals(REQUIRED))
            {
                Node tmpAttr = targetDoc.createNewNode(ATTRIBUTE, schemaDoc.getAttribute(schemaAttr, name));
                cNode.getAttributes().setNamedItem(tmpAttr);
            }
        }
        for(int i = 0, max = attrList.getLength(); i < max; i++)
        {
            Node attr = attrList.item(i);
            String attrName = domManager.getAttribute(attr, ATTR);
            tmpS = setAttrLayout(attr, value, LAYOUT, data);
            if(!targetDoc.contains(cNode, attrName))
	            for(int j = 0; j < schemaAttrList.getLength(); j++)
	            {
	                if(schemaDoc.getAttribute(schemaAttrList.item(j),"name").equals(attrName))
	                {
	                    Node tmpAttr = targetDoc.createNewNode(ATTRIBUTE, attrName);
	                    cNode.getAttributes().setNamedItem(tmpAttr);
	                }
	            }
            if(domManager.contains(attr, ENUMERATE))
            {
                // Enumerate must parse as an integer; it is passed to the document as a counter,
                // together with the matches of the enclosing definition.
                int counter = Integer.parseInt(domManager.getAttribute(attr, ENUMERATE));
                tmpS = targetDoc.enumerateStingAt(new ABORuleseditorNodeTuple(
                        createAttrNode.getParentNode(), data), tmpS, counter);
            }
            if(domManager.getAttribute(attr, CHECK).equals(YES))
            {
                tmpS = targetDoc.checkDupliAttrValue(new ABORuleseditorNodeTuple(
                        createAttrNode.getParentNode(), data), tmpS);
            }
            targetDoc.setNodeValue(cNode, attrName, tmpS);
        }
    }
    
    /**
     * The id is read from getMaxID before incNodeCount is called, so the counter is advanced after
     * the id is taken.
     */
    private static void addEditorId(ABORuleseditorDomManager targetDoc, Node cNode)
    {
        Node idNode = targetDoc.createNewNode(ATTRIBUTE,EDITORID);
        idNode.setNodeValue(Integer.toString(targetDoc.getMaxID()));
        targetDoc.incNodeCount();
        cNode.getAttributes().setNamedItem(idNode);
    }
    
    
    /**
     * Splits the layout attribute on single spaces and joins the token results with no separator.
     * upperCase, lowerCase and attrName insert value; parentName inserts the data element's name.
     * ancestorName(n) walks n parents up, and comboBox(name,i) gives the combo box's i-th
     * selection name or "". XPath gives the first match of the attribute definition, and any other
     * token is copied literally. Example: "upperCase _ parentName" with value "abc" under "Rules"
     * gives "ABC_Rules".
     */
    private static String setAttrLayout(Node attr, String value, String layoutString, ABORuleseditorNodeElement data)
	{
		IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
		String tmpS ="";
        String[] layout = domManager.getAttribute(attr, layoutString).split(" ");
        boolean match = false;
        for(int j = 0; j < layout.length; j++)
        {
        	// Reset per token, so a token is copied literally only when none of the keywords
        	// matched it.
        	match = false;
            if(layout[j].equals(UPPERCASE)) 
            {
            	match = true;
            	tmpS = tmpS + value.toUpperCase();
            }
            if(layout[j].equals(LOWERCASE))
            {
            	match =true;
            	tmpS = tmpS + value.toLowerCase();
            }
            if(layout[j].equals(ATTRNAME)) 
            {
            	match =true;
            	tmpS = tmpS + value;
            }
            if(layout[j].equals(PARENTNAME))
            {
            	match =true;
            	tmpS = tmpS + data.getName().getValue();
            }
            if(layout[j].matches("ancestorName\\([^\\)]*\\)"))
            {
                match = true;
                ABORuleseditorNodeElement parent = data; 
                // Index 13 skips the 13 characters "ancestorName(", and the final character ")" is
                // dropped; "ancestorName(2)" gives 2.
                int i = new Integer(layout[j].substring(13,layout[j].length()-1)).intValue();
                while( parent != null &&  i > 0)
                {
                    parent = parent.getParentNode();
                    i--;
                }
                tmpS = tmpS + parent.getName().getValue();
            }
            if(layout[j].matches("comboBox\\([^\\)]*\\)"))
            {
                match = true;
                // Index 9 skips "comboBox("; "comboBox(types,1)" leaves "types,1", so the box is
                // "types" and the selection index is 1.
                String cLayout = layout[j].substring(9,layout[j].length()-1);
                String comboName = cLayout.split(",")[0];
                int select = new Integer(cLayout.split(",")[1]).intValue();
                ABORuleseditorComboBox combo = ABORuleseditorComboBoxes.theInstance().getBox(comboName);
                // The combo box is updated for data first, so the selection names reflect the
                // current element.
                combo.update(data, 0, 0);
                String[] structNames = combo.getSelectionNames();
                tmpS = tmpS + (structNames.length > select ? structNames[select] : "");
            }
            if(layout[j].equals(XPATH))
            {
            	match = true;
            	ABORuleseditorNodeTuple sorucetarget = new ABORuleseditorNodeTuple(attr, data);
            	tmpS = tmpS + (sorucetarget.getLength() >0 ? sorucetarget.getName(0).getValue() : "");
            }
            
            if(!match)
            {
                tmpS = tmpS + layout[j];
            }
        }
        return tmpS;
	}
    
    /**
     * Applies a value typed into a table cell. When the cell has an edit definition, its
     * Source/Target rules are run and the cell's data is refreshed. When there is no definition,
     * or it lacks both Source and Target children, the value is stored directly on the cell's
     * data. In every case the data path is updated, and any RebuildSubTree definitions are applied
     * afterwards.
     */
    public static void setValue(String value, ABORuleseditorDataTable editTable, int selectedRow, int selectedColumn, ABORuleseditorNodeElement selectedNode)
    {
        ABORuleseditorTableTuple dataTuple = (ABORuleseditorTableTuple)editTable.getValueAt(selectedRow, selectedColumn);
        Node editNode = dataTuple.getEditNode();
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        NodeList rebuildNodes = domManager.getNodeList(editNode, "RebuildSubTree");
        if(editNode != null)
        {
            initComplexEdit(editNode, selectedNode, value, dataTuple, editTable);
            ABORuleseditorNodeData data = dataTuple.getValue();
            ABORuleseditorNodeDataProxy.theInstance().updateTableData(data);
        }
        if(editNode == null || domManager.getNodeList(editNode, "Source|Target").getLength() == 0)
        {
            dataTuple.setValue(value);
            ABORuleseditorNodeDataProxy.theInstance().updateTableData(dataTuple.getValue());
        }
        dataTuple.getValue().updatePath(dataTuple.getStructureNode(), selectedNode);
        if(rebuildNodes != null && rebuildNodes.getLength() > 0)
        {
            rebuildSubTree(rebuildNodes, (ABORuleseditorTableTuple)editTable.getValueAt(selectedRow, selectedColumn), selectedNode);
        }
    }
    
	
    /**
     * Reloads the parent's children and works on the first child only; nothing happens when there
     * are none. The nodes each RebuildSubTree definition matches for itself (".") have their
     * element children deleted. Then, if the child's structure node has a Create/Node definition,
     * one new node is added using the Display and Editor.Id of the first such definition.
     */
    private static void rebuildSubTree(NodeList subTreeNodes, ABORuleseditorTableTuple tuple, ABORuleseditorNodeElement parentNode)
    {
        parentNode.reloadChilds();
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        if (parentNode.getChildCount() > 0)
        {
            ABORuleseditorNodeElement selectedNode = (ABORuleseditorNodeElement) parentNode.getFirstChild();
            for(int i = 0; i < subTreeNodes.getLength(); i++ )
            {
                ABORuleseditorNodeList delNodes = builtSourceTargetIntersection(tuple.getValue(), 
                        subTreeNodes.item(i), selectedNode , ".");
                deleteSourceNodesSubTree(delNodes);
            }
            NodeList createList = domManager.getNodeList(selectedNode.getStructNode(), CREATE+"/"+NODE);
            if(createList.getLength() > 0)
                selectedNode.addNode(selectedNode, domManager.getAttribute(createList.item(0),
                        "Display"), domManager.getAttribute(createList.item(0),EDITORID));
        }
    }
    
	/**
	 * For each Source of the edit definition, the matching nodes are resolved. findAndSet updates
	 * the targets from the first node that satisfies the condition, and createAndSet creates a
	 * node when none does. The single condition used is the first Source/Condition and applies to
	 * every Source.
	 */
	private static void initComplexEdit(Node editNode, ABORuleseditorNodeElement parent, String value, ABORuleseditorTableTuple editTuple, ABORuleseditorDataTable editTable)
	{
	    IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
	    NodeList sources = domManager.getNodeList(editNode, "Source");
	    Node condition = domManager.getSingelNode(editNode, "Source/Condition");
	    int maxSourceNodes = sources.getLength();
	    for(int sourceIndex = 0; sourceIndex < maxSourceNodes; sourceIndex++)
	    {
	        Node source = sources.item(sourceIndex);
	        ABORuleseditorNodeTuple findEqualNodes = new ABORuleseditorNodeTuple(source, parent);
	        String attribute = domManager.getAttribute(source, "Read");
            if(!findAndSet(findEqualNodes, value, attribute, editNode, editTuple, parent, condition))
	        { 
	            createAndSet(parent, source, editTable, value, editNode, editTuple);
	        }
	    }
	}

    private static void createAndSet(ABORuleseditorNodeElement parent, Node source, ABORuleseditorDataTable editTable, String value, Node editNode, ABORuleseditorTableTuple editTuple)
    {
        IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
        Node createNode = domManager.getSingelNode(source, "*/" + NODE);
        if(domManager.getNodeList(source, CREATE).getLength() == 0 ||
	           createNode == null) return;
        String editorId = domManager.getAttribute(createNode, EDITORID);
        int[] newPath = parent.addNode(source, editTable.getParent(), value, editorId);
        findEquals(source,parent, value, editNode, editTuple, newPath);
    }

    /**
     * Sets the targets from the first resolved node whose value equals value. Returns the given
     * path on a match, and null when no node has that value.
     */
    private static int[] findEquals(Node source,ABORuleseditorNodeElement parent, String value, Node editNode, ABORuleseditorTableTuple editTuple, int emptyPath[])
    {
	    ABORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom().getDocument(null);
	    ABORuleseditorNodeTuple findEqualNodes = new ABORuleseditorNodeTuple(source, parent);
	    String attribute = domManager.getAttribute(source, "Read");
	    for(int i = 0; i < findEqualNodes.getLength(); i++)
	    {
	        ABORuleseditorNodeData nodeData = findEqualNodes.getName(i);
	        if(nodeData.getValue().equals(value))
	        {
	            setTarget(nodeData.getFile().getAttribute(nodeData.getNode(), attribute), value, editNode, editTuple, parent);
	            return emptyPath;
	        }
	    }
        return null;
	}

	/**
	 * Handles each Target or PathTarget child in order. For a PathTarget, Deep counts back from
	 * the end of the data path: on a path of 4 nodes, Deep 1 selects index 3 and Deep 4 selects
	 * index 0. For a Target, the first match is used. In both cases the proxy's data value is
	 * replaced through formatString.
	 */
	private static void setTarget(String oldValue, String newValue, Node editNode, ABORuleseditorTableTuple editTuple, ABORuleseditorNodeElement parent)
	{
	    IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
	    NodeList targetList = domManager.getNodeList(editNode, "Target|PathTarget");
	    for(int j = 0, maxTarget = targetList.getLength(); j < maxTarget; j++ )
	    {
	        Node target = targetList.item(j);
	        if(target.getNodeName().equals("PathTarget"))
            {
	            String deepS = domManager.getAttribute(target, "Deep");
	            int deep = deepS.equals("")?Integer.MAX_VALUE : Integer.parseInt(deepS);
                ArrayList path = new ABORuleseditorNodeTuple(editTuple.getStructureNode(), 
                        parent).getPath(editTuple.getValue());
                
                String atributeTarget  = domManager.getAttribute(target, ATTRIBUTE); 
                
                // An empty Deep becomes Integer.MAX_VALUE and always exceeds the path size. Like a
                // missing path or an empty Target match, it returns from the whole method and
                // skips the remaining targets.
                if(path == null || deep > path.size()) return;
                Node targetNode = (Node)path.get(path.size()-deep);
                IBORuleseditorDomManager targetManager = ABORuleseditorManager.getProject().
                        findFile(targetNode).getDom();
                String targetValue = targetManager.getAttribute(targetNode, atributeTarget);
                ABORuleseditorNodeData targetData = ABORuleseditorNodeDataProxy.theInstance().get(targetNode,
                        null, atributeTarget, targetValue, targetManager, path);
                targetData.setValue(formatString(targetData.getValue(), newValue, editNode));
            }
	        if(target.getNodeName().equals("Target"))
	        {
	            ABORuleseditorNodeTuple targetData = new ABORuleseditorNodeTuple(target, parent);
	            if(targetData.getLength() < 1) return;
	            ABORuleseditorNodeData nodeData = targetData.getName(0);
	            ABORuleseditorNodeData data = ABORuleseditorNodeDataProxy.theInstance().get(nodeData);
	            data.setValue(formatString(data.getValue(), newValue, editNode));
	        }
	    }
	}

	/**
	 * Format has the form "fn(sep)", for example "subStringBefore(:)". subStringBefore replaces
	 * the part before the first sep, so "abc:def" with "x" gives "x:def", and "abc" gives "x:abc".
	 * subStringAfter replaces the part after it, so "abc:def" gives "abc:x", and "abc" gives just
	 * "x". The separator enters both split and matches as regular-expression text. Without a
	 * Format attribute the new string is returned unchanged.
	 */
	private static String formatString(String oldString, String newString, Node editNode)
    {
		String result = newString;
        if (ABORuleseditorManager.getProject().getStructure().getDom().contains(editNode, "Format"))
        {
            String pattern = ABORuleseditorManager.getProject().getStructure().getDom().getAttribute(editNode, "Format");
            String fn = pattern.split("\\(")[0];
            String sep = pattern.split("\\(")[1].split("\\)")[0];
            
            String newParts[] = oldString.split(sep, 2);
            if(fn.equals("subStringBefore"))
            {
            	if(oldString.matches("[^"+sep+"]*"+sep+".*")) result = newString + sep + newParts[1];  
            	else result = newString + sep + oldString;
            }
            if(fn.equals("subStringAfter"))
            {
                if(oldString.matches("[^"+sep+"]*"+sep+".*")) result = newParts[0] + sep + newString;
            	else result = newString;
            }
        }
        return result;
    }

	/**
	 * Stops at the first node whose condition holds. Returns false when none does, which lets the
	 * caller create a node instead.
	 */
	private static boolean findAndSet(ABORuleseditorNodeTuple findEqualNodes, String value, String attribute, Node editNode, ABORuleseditorTableTuple editTuple, ABORuleseditorNodeElement parent, Node conditionNode)
	{
	    boolean isSet = false;
	    for(int i = 0; i < findEqualNodes.getLength() && !isSet; i++)
	    {
	        ABORuleseditorNodeData nodeData = findEqualNodes.getName(i);
	        if(evalCondition(nodeData, conditionNode, value, parent))
	        {
	            setTarget(nodeData.getFile().getAttribute(nodeData.getNode(), attribute), value, editNode, editTuple, parent);
	            isSet = true;
	        }
	    }
	    return isSet;
	}
	
	/**
	 * Evaluates the condition's children as a conjunction; an empty condition is true. Not is true
	 * when the conjunction of its own children is false. Contains requires every Select match
	 * value to equal the data's attribute, and no matches leave the result unchanged. Equals
	 * compares that attribute with the layout-built Value. Exists needs at least one match.
	 * Unknown children are ignored, and &= evaluates every test without stopping early.
	 */
	public static boolean evalCondition(ABORuleseditorNodeData data, Node conditionNode, String value, ABORuleseditorNodeElement parent)
	{
	    IBORuleseditorDomManager domManager = ABORuleseditorManager.getProject().getStructure().getDom();
	    IBORuleseditorDomManager astManager = ABORuleseditorManager.getProject().findFile(data.getNode()).getDom();
	    boolean allNotMatch = true;
	    NodeList returnValueNodes = domManager.getNodeList(conditionNode, "*");
	    if(returnValueNodes == null) return allNotMatch;
	    for(int i = 0; i < returnValueNodes.getLength(); i++)
	    {
	        Node valueNode = returnValueNodes.item(i);
	        if(valueNode.getNodeName().equals("Not"))
	        {
	            Node notNode = valueNode;
	            allNotMatch &= !evalCondition(data, notNode, value, parent);  
	        }
	        if(valueNode.getNodeName().equals("Contains"))
            {
                Node secectNode = domManager.getSingelNode(valueNode, "Select");
                ABORuleseditorNodeTuple select = new ABORuleseditorNodeTuple(secectNode, parent);
                String attribute = domManager.getAttribute(valueNode, ATTRIBUTE);
                String containsValue = astManager.getAttribute(data.getNode(), attribute);
                for(int j = 0; j < select.getLength(); j++)
                {
                    allNotMatch &= select.getName(j).getValue().equals(containsValue);
                }
            }
	        if(valueNode.getNodeName().equals("Equals"))
	        {
	            String attribute = domManager.getAttribute(valueNode, ATTRIBUTE);
	            String newValue = setAttrLayout(valueNode, value, "Value", parent);
	            allNotMatch &= astManager.getAttribute(data.getNode(), attribute).equals(newValue);
	        }
	        if(valueNode.getNodeName().equals("ParentNodeName"))
	        {
	            String newValue = domManager.getAttribute(valueNode, "Value");
	            ABORuleseditorNodeData parentData = parent.getName();
	            // When the parent element carries no name data, the entire condition, not just
	            // this test, is evaluated again one element higher.
	            if(parentData == null)
	                allNotMatch &= evalCondition(data, conditionNode, value, parent.getParentNode());
	            else
	                allNotMatch &= parentData.getNode().getNodeName().equals(newValue);
	        }
	        if(valueNode.getNodeName().equals("Exists"))
	        {
	            allNotMatch &= (new ABORuleseditorNodeTuple(valueNode, parent).getLength() > 0);
	        }
	    }
	    return allNotMatch;
	}
	
	/**
	 * Adds an empty attribute to domNode when the file has a schema, the attribute is absent, and
	 * the first schema element declaration with the node's name lists it. Returns true only when
	 * the attribute was added, after marking the document changed.
	 */
	public static boolean addAttribute(Node domNode, String tagName)
	{
	    ABORuleseditorProjectTuple tuple = ABORuleseditorManager.getProject().findFile(domNode);
	    ABORuleseditorDomManager schemaManager = tuple.getSchema();
	    ABORuleseditorDomManager targetManager = tuple.getDom().getDocument(domNode);
	    if(schemaManager != null && !targetManager.contains(domNode, tagName))
	    {
	    	Node schemaNode = schemaManager.getSingelNode("//"+tuple.getSchemaPrefix()+":element[@name='" + domNode.getNodeName() + "']");
	    	if(findSchemaAttr(schemaNode, schemaManager, tagName)!=null)
	        {
		    	Node newAttr = targetManager.createNewNode(ATTRIBUTE, tagName);
		    	domNode.getAttributes().setNamedItem(newAttr);
		    	targetManager.changed();
		    	return true;
	        }
	    }
	    return false;
	}

	/**
	 * Matches tagName against the name of each attribute declaration that getSchemaAttrList
	 * returns, and returns the first hit or null.
	 */
	private static Node findSchemaAttr(Node schemaNode, ABORuleseditorDomManager schemaManager, String tagName) 
	{
		String prefix = schemaManager.getSchemaPrefix();
		if(schemaManager != null)
		{
			NodeList attrNodes = getSchemaAttrList(schemaManager, schemaNode, prefix);
			int max_attrNodes = attrNodes.getLength();
			for(int i = 0; i < max_attrNodes; i++)
		    {
		    	Node schemaAttr = attrNodes.item(i);
		    	if(schemaManager.getAttribute(schemaAttr, "name").equals(tagName))
		    	{
		    		return schemaAttr;
		    	}
		    }
		}
		return null;
	}

	/**
	 * True only when the node's project file, its schema, the element declaration and the
	 * attribute declaration are all found, and the attribute has use="required".
	 */
	public static boolean schemaAttrIsReq(Node domNode, String tagName) 
	{
	    ABORuleseditorProjectTuple tuple = ABORuleseditorManager.getProject().findFile(domNode);
	    if(tuple == null) return false;
	    ABORuleseditorDomManager schemaManager = tuple.getSchema();
	    if( schemaManager == null ) return false;
		String prefix = schemaManager.getSchemaPrefix();
		if(schemaManager != null)
		{
			Node schemaNode = schemaManager.getSingelNode("//" + prefix + ":element[@name='" + domNode.getNodeName() + "']");
			Node attrNode = findSchemaAttr(schemaNode, schemaManager, tagName);
			if(attrNode == null) return false;
			return schemaManager.getAttribute(attrNode, "use").equals(REQUIRED);
		}
		return false;
	}
    
	
	/**
	 * Looks up the first child of the nodes selected by xpath whose Editor.Id equals editorId, and
	 * returns its element name, or "" when there is none.
	 */
	public static String getTypeOf(Node editNode, String editorId, String xpath)
    {
		IBORuleseditorDomManager domM = ABORuleseditorManager.getProject().getStructure().getDom();
		Node ret = domM.getSingelNode(editNode, xpath +"/*[@"+EDITORID+"='"+editorId+"']");
		return ret == null ? "" : ret.getNodeName();
    }
	
	/**
	 * The body is empty, so a call leaves the table and the documents as they are.
	 */
	public static void moveUp(ABORuleseditorDataTable selectedTable) 
	{
	}
}
