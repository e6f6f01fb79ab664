/*
 * Builds a list of entries over data nodes in the project's files, driven by one structure node in
 * the project's structure DOM. Each entry holds a node-data name, a chosen node, a file name and
 * the path of nodes that led to it. A constructor or updateTuple reads the structure node's
 * NameType and calls getSelectedNodes. That method runs the structure's Key and Rec steps in
 * order, resolving $...$ keys in their XPaths through evalXPathKeys and evalXPathTerm. A path list
 * is kept aligned index by index with the current nodes, and the step marked Node="Yes" picks the
 * node each entry points to. The project and structure DOM must be set before any list is built,
 * and erase drops all state.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.xml.ABORuleseditorNodeList;

import java.io.File;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** @exclude */
public class ABORuleseditorNodeTuple {

    // list to represent a node tuple:
    // .get(0) --> Name
    // .get(1) --> Node
    // .get(2) --> File
    // .get(3) --> ArrayList of Nodes, from which the current calculated step part started
    //             beginning with the file's highest parent and ending with the current calculated step node's parent
    //             containing them as single nodes, not a NodeList
    private ArrayList m_List = null;
    /**
     * Structure DOM manager, copied from the project's structure; every structure lookup
     * (NameType, Key, Rec, templates) goes through it.
     */
    private IBORuleseditorDomManager m_StructDom;
    private ABORuleseditorProjectManager m_Project;
    /**
     * Last selected structure node named "Edit" seen by getSelectedNodes; a later match replaces
     * an earlier one.
     */
    private Node m_EditNode = null;
    /**
     * Structure node the tuple was built for; formatString reads its Format attribute, so it must
     * be set before the list is built.
     */
    private Node m_StructureNode = null;
    /**
     * Text substituted for every "$NEWNAME$" in an XPath before any other key is evaluated; it
     * stays "" unless the name constructor sets it.
     */
    private String m_Value = "";    
    
    /**
     * Element name that parentDataNode skips when it climbs the element chain, as long as that
     * node belongs to the structure DOM.
     */
    private static final String STRUCTURENODE = "StructureNode";        
    /**
     * Used both as the XPath passed by the constructors to select a structure node's XPath
     * children and as the attribute name holding a Key's or Rec's XPath.
     */
    private static final String XPATH = "XPath";        
    private static final String EDIT = "Edit";
    /**
     * Attribute naming the data file: read on Key elements to pick the file to search, and on the
     * structure node to pick the file an $IF$ condition is tested against.
     */
    private static final String FILENAME = "File";
    private static final String KEY = "Key";
    /**
     * Rec children repeat their XPath from each current node, down to the depth given by Deep.
     */
    private static final String REC = "Rec";            
    /**
     * Read with Integer.parseInt, so it must hold a whole number on every Rec element that is
     * reached while the current list is non-null.
     */
    private static final String DEEP = "Deep";
    private static final String ATTRNAME = "Attribute";
    /**
     * Value of the form "function(separator)", for example "subStringBefore(:)", applied by
     * formatString to every computed name.
     */
    private static final String FORMAT = "Format";
    
    /**
     * Positions inside one entry; they match the order in which createElement adds the four
     * values.
     */
    private static final int NAME = 0;
    private static final int NODE = 1;         
    private static final int FILE = 2;
    private static final int PATH = 3;
    
    // declaration of defines to Type
    private static final int TEXTTYPE = 0;
    /**
     * Chosen in createNodeTupleList from NameType and passed through getSelectedNodes and
     * createList to the switch in createElementOfType.
     */
    private static final int NODENAME = 1;
    private static final int FILEPATH = 2;
    private static final int ATTRIBUTE = 3;
    
    /**
     * Builds the entries from scratch: the first Key step searches its file with an absolute XPath
     * whose keys are filled from the element chain of node.
     */
    public ABORuleseditorNodeTuple(Node structureNode, ABORuleseditorNodeElement node) {
        
        // Project, structure node and structure DOM are all read while the list is built, so they
        // are set before createNodeTupleList runs.
        setProject(ABORuleseditorManager.getProject());
        setStructureNode( structureNode);          
        setStructDom( getProject().getStructure().getDom());                
        // This empty list is replaced at once; the final value may be null when no step is marked
        // Node="Yes" or NameType matches none of the four kinds, and getLength then reports 0.
        setList( new ArrayList());        
        setList( createNodeTupleList(structureNode, node, null, XPATH));        
    }
    
    /**
     * Same as the first constructor, but name is substituted for $NEWNAME$ in every XPath.
     */
    public ABORuleseditorNodeTuple(Node structureNode, ABORuleseditorNodeElement node, String name) {
        
        // Must come first, because evalXPathKeys reads m_Value during createNodeTupleList.
        setValue( name );                        
        setProject(ABORuleseditorManager.getProject());                
        setStructureNode( structureNode);          
        setStructDom( getProject().getStructure().getDom() );                
        setList( new ArrayList());        
        setList( createNodeTupleList(structureNode, node, null, XPATH));        
    }
    
    /**
     * Starts the step chain from the single node temp instead of a file root: the first Key step
     * searches relative to temp when temp's file contains it.
     */
    public ABORuleseditorNodeTuple(Node structureNode, ABORuleseditorNodeElement node, Node temp) {
        
        setProject(ABORuleseditorManager.getProject());        
        setStructureNode( structureNode);          
        setStructDom(getProject().getStructure().getDom());        
        setList( new ArrayList());  
        // A non-null start list makes getSelectedNodes set nodeFlag, which switches
        // createNameNodeList to relative XPath evaluation.
        ABORuleseditorNodeList n = new ABORuleseditorNodeList();
        n.add(temp);
        setList( createNodeTupleList(structureNode, node, n, XPATH));                
    }
    
    /**
     * Runs the steps of every structure node selected by xPath and returns the entry lists, or
     * null when no step carried Node="Yes". newList and listPath carry over from one selected
     * structure node to the next, so all their steps form one chain. After each step,
     * listPath.get(i) is the path of newList.item(i). cuttedList holds, per current node, the node
     * an entry will point to, and cuttedName holds its file.
     */
    private ArrayList getSelectedNodes(String attribute, Node structureNode,
                                       ABORuleseditorNodeElement node, NodeList oldList, String specialXPath, String xPath, int type)
    {
        // Template references among the selected structure nodes are already expanded here.
        NodeList strNodes = getPathNodeList(structureNode, xPath);
        // Starts as the caller's seed nodes or null; null makes the first Key step build its nodes
        // from the file itself.
        NodeList newList = oldList;
        NodeList cuttedList = null;                
        ArrayList listPath = new ArrayList();
        String newName="";
        String cuttedName ="";
        // Only a caller-supplied seed list makes later Key steps evaluate their XPath relative to
        // each node.
        boolean nodeFlag = (oldList != null);        
        // Zero or negative offset from the end of each path, used to find the marked step's node
        // after further steps have grown the path.
        int diff = 0;
                
        int count = strNodes.getLength();
        for (int i = 0; i < count; i++) {            
            Node strNode = strNodes.item(i);
            // Child elements of one selected structure node are processed in document order, which
            // is the order of the steps.
            NodeList elements = getStructDom().getChildList(strNode);

            // execute specific process steps for all relevant child node types of structure node
            int elcount = elements.getLength();
            for (int j = 0; j < elcount; j++) { 
                Node element = elements.item(j);
                String type2 = element.getNodeName();
                
                // process step for processing node of type "Key"
                boolean isKey = type2.equals(KEY);
                if (isKey) {                    
                    // newName keeps the file of the latest Key step; it becomes the file of the
                    // entry's name data.
                    newName = getStructDom().getAttribute(element, FILENAME);                    
                    // The key steps of this call share listPath, which createNameNodeList rebuilds
                    // to stay aligned with the returned nodes.
                    newList = createNameNodeList(newList, element, node, newName, nodeFlag, specialXPath, listPath);
                }
                    
                // process step for processing node of type "Rec"
                boolean isRec = type2.equals(REC);                
                if (isRec) {                                                               
                    // A Rec step before any Key step, with no seed list, has nothing to expand and
                    // is skipped.
                    if ( newList != null) {
                        newList = addRecNodes(newList, element, node,
                                              Integer.parseInt( getStructDom().getAttribute(element, DEEP)), listPath);
                    }
                }
                
                // remove paths and entries after a node of type KEY or REC with set attribute "Node" valued "Yes"  
                if (( isRec || isKey ) && getStructDom().getAttribute(element, "Node").equals("Yes")) {
                    // The nodes produced by a marked step become the entry nodes, and diff
                    // restarts at the end of the paths.
                    cuttedList = newList;
                    cuttedName = newName;
                    diff =0;
                } else if ( cuttedList != null ) {
                    // Every later child element that is not itself marked, whatever its type,
                    // rebuilds the cut list from the paths so that it stays aligned with the grown
                    // node list.
                    ABORuleseditorNodeList cutted = new ABORuleseditorNodeList();
                    for ( int idx = 0; idx<listPath.size(); idx++) {
                        ArrayList help = (ArrayList)listPath.get(idx);
                        // Example with Key steps: a marked step yields M; the next step derives C
                        // from M, so C's path ends [.., M] and diff 0 picks size-1, which is M. A
                        // further step derives D from C, giving the path [.., M, C], and diff -1
                        // picks size-2, again M.
                        cutted.add((Node)help.get( help.size()  + diff-1));
                    }           
                    diff--;
                    cuttedList = cutted;
                }                                
            } // for elcount
             
            String nodeName = strNode.getNodeName();
            // The selected structure node itself, not its children, is checked for the Edit name.
            if ( nodeName.equals(EDIT)) {                        
                setEditNode(strNode);
            }
        } // for count
        // No step marked Node="Yes" means no entry can be built.
        if ( cuttedList == null) {
            return null;
        }
        
        // Creates a node list with node tuples: Data Node, own Origin, File, next childs Path
        count = newList.getLength();
        // Each final node is appended to the end of its own path, so the path ends with the node
        // whose name the entry shows.
        for (int i = 0; i < count; i++) {
            ((ArrayList)listPath.get(i)).add(newList.item(i));            
        }
                
        // Argument order matters: newList supplies the nodes the names come from, and cuttedList
        // supplies the nodes the entries point to.
        return createList(attribute, newList, cuttedList, cuttedName, newName, listPath, type);
    }
     
    /**
     * Rebuilds this tuple's entries, seeding the step chain with the data nodes named by every
     * entry of another tuple.
     */
    public void updateTuple(String name,
                            Node structNode,
                            ABORuleseditorNodeElement element,
                            ABORuleseditorNodeTuple tuple) {
                 
        // A seed list switches the Key steps to evaluation relative to each node, as in the Node
        // constructor.
        setList( createNodeTupleList(structNode, element, getNavNodeList(tuple), XPATH));
    }
    
    /**
     * Rebuilds the entries from the single seed node tuple, like the Node constructor.
     */
    public void updateTuple(String name,
                            Node structNode,
                            ABORuleseditorNodeElement element,
                            Node tuple) {
                 
        ABORuleseditorNodeList theNew = new ABORuleseditorNodeList();
        theNew.add(tuple);
        setList( createNodeTupleList(structNode, element, theNew, XPATH));
    }

    
    /**
     * Collects, in entry order, the node held by each entry's name data.
     */
    private ABORuleseditorNodeList getNavNodeList( ABORuleseditorNodeTuple tuple) {
        ABORuleseditorNodeList n = new ABORuleseditorNodeList();
        for ( int i = 0 ; i< tuple.getLength(); i++) {
            n.add( tuple.getName(i).getNode());
        }
        return n;
    }
    
    /**
     * Expands every node in list by the Rec XPath, recursing with deep reduced by one until deep
     * is 0 or the XPath finds nothing. Nodes from deeper levels are added before the input list's
     * own nodes. histlist is saved, cleared and refilled with paths built from the saved ones, and
     * when the recursion stops it gets the saved paths back unchanged.
     */
    private ABORuleseditorNodeList addRecNodes( NodeList list, Node recNode, ABORuleseditorNodeElement node, int deep,
                                                ArrayList histlist) {
                
        ABORuleseditorNodeList newList = new ABORuleseditorNodeList();
        ArrayList hist = new ArrayList();
        
        // save the old list of paths and clear it for the new calculation
        hist.addAll(histlist);        
        // Cleared in place rather than replaced, because the caller's listPath object must see the
        // new paths.
        histlist.removeAll(histlist);
                                
        if ( ( deep > 0) && (list != null)) {
            int count = list.getLength();
            for (int i = 0; i < count; i++) {
                Node temp = list.item(i);                               
                // Each node's XPath is evaluated in the DOM of the file that contains that node,
                // so the nodes may come from different files.
                IBORuleseditorDomManager man = getProject().findFile(temp).getDom();
                String test = getStructDom().getAttribute ( recNode,  XPATH);                
                String xpath = evalXPathKeys( test, false, temp, node, recNode);
                // Relative evaluation: the Rec XPath is applied from temp itself.
                NodeList k = man.getNodeList(temp, xpath);
                                
                ArrayList help = new ArrayList();
                // The path built before the recursion is copied so that each child gets the
                // parent's path plus the parent.
                if ( hist.size()> 0) {
                    help.addAll((ArrayList)hist.get(i));                
                }
                
                // One path per child found; a node without children adds no path.
                histlist.addAll(updatePath( help, temp, k.getLength())); 
                
                // start already during processing to reach the deepest recursion step before starting to stuff the list
                //
                if ( k.getLength() > 0) {                                              
                    newList.addAll( addRecNodes(k, recNode, node, deep - 1, histlist));                                    
                }                                    
            }
        } else {
            // Depth used up or no list: the paths stay as they were.
            histlist.addAll(hist);
        }
        newList.addAll(list);        
        return newList;
    }
    
    /**
     * Selects structure nodes by xPath under structNode and replaces each one that has a Template
     * attribute with the same xPath applied to the XPathTemplate of that name.
     */
    private ABORuleseditorNodeList getPathNodeList(Node structNode, String xPath) {

        ABORuleseditorNodeList list = new ABORuleseditorNodeList();
        IBORuleseditorDomManager man = getProject().getStructure().getDom();       
        list.addAll(getStructDom().getNodeList(structNode, xPath));
        int count = list.getLength();
        for (int i = 0; i < count; i++) {
            Node test = list.item(i);
            // Only the structure DOM is searched for templates.
            if (man.contains(test, "Template")) {
                String templateAttr = man.getAttribute(test, "Template");

                // replace the template reference with the nodes of the named XPath template
                NodeList temp = man.getNodeList("//XPathTemplate[@Name='" + templateAttr + "']/" + xPath);                    
                // After the replacement, count is refreshed and the index is moved past the
                // inserted nodes so that they are not checked again.
                list.replaceWith(test, temp);
                count = list.getLength();
                // Example: [A, T, B] where T expands to two nodes gives [A, X1, X2, B], and i
                // moves from 1 to 2, so the loop continues at B. A template with no nodes moves i
                // back by one, so the loop continues at the node that took T's place.
                i += temp.getLength() - 1;
            }
        }
        return list;
    }
    
    /**
     * Produces the nodes of the first Key step when there is no seed list: the Key's XPath, with
     * keys filled from the element chain, plus ext, evaluated from the root of the named file.
     */
    private NodeList createFirstElement(Node structNode,
                                        ABORuleseditorNodeElement node, String name, String ext) {

        // create first element for further file processing to be able to have flat method in getSelectedNodes();        
        String xPath = this.getStructDom().getAttribute(structNode, XPATH);
        ABORuleseditorProjectManager projectManager = ABORuleseditorManager.getProject();
        // first=true: plain and IDREF keys come from parent element data, and PARENT-style keys
        // that need a current node are not expanded.
        String newXPath = evalXPathKeys( xPath, true, null, node, structNode);

        ABORuleseditorProjectTuple tuple = projectManager.findFile(name);
        // An unknown file name gives an empty list, so the chain continues with no nodes.
        if (tuple != null) {
          IBORuleseditorDomManager man = tuple.getDom();
          NodeList list = man.getNodeList(newXPath + ext);
          return list;
        }
        else {
          NodeList emptyList = new ABORuleseditorNodeList();
          return emptyList;
        }
    }
    
    /**
     * Applies one Key step to every node in list and returns all the nodes found, in input order.
     * histlist is rebuilt so that entry j is the path of returned node j. Without a list, the
     * first element is created and each of its nodes starts with an empty path.
     */
    private NodeList createNameNodeList(NodeList list, Node strNode,
                                        ABORuleseditorNodeElement node, String name, boolean flag, String ext, ArrayList histlist) {
    
        ABORuleseditorNodeList newNodes = new ABORuleseditorNodeList();
        ArrayList hist = new ArrayList();
        // save the old list of paths and clear it for the new calculation
        hist.addAll(histlist);        
        histlist.removeAll(histlist);
        
        
        // Null marks the first step of the chain.
        if (list == null)
        {
          NodeList firstElement = createFirstElement(strNode, node, name, ext);
          
          // create empty arraylist element for first node
          int count = firstElement.getLength();
          // One empty path per first node keeps the path list aligned with the node list.
          for (int i = 0; i < count; i++) {
              histlist.add(new ArrayList());
          }
          return firstElement;          
        }
        
        // create following elements
        int count = list.getLength();
        // Entry i of hist belongs to list.item(i), so both are indexed with the same i.
        for (int i = 0; i < count; i++) {
            Node lnode = list.item(i);
            String xPath = getStructDom().getAttribute(strNode, XPATH);        
            // ext, such as "/text()" for text names, is appended on each Key step, after the keys
            // are resolved from lnode.
            String newXPath = evalXPathKeys( xPath, false, lnode, node, strNode) + ext;
            NodeList newList = null;     
            ArrayList help = null;

            // Create the name node list and path list from current node using its XPath's rest
            ABORuleseditorProjectTuple fileTuple = getProject().findFile(name);
            // An unknown file skips this node entirely: it adds neither nodes nor paths, so the
            // two lists stay aligned.
            if (fileTuple == null) {
                continue;
            }
            IBORuleseditorDomManager dom = fileTuple.getDom();            
            // The relative form is used only for a seeded chain and only when the node lies in
            // this step's file; otherwise the XPath is evaluated from the file's root.
            if ( flag && dom.contains(lnode)) {
                newList = dom.getNodeList(lnode, newXPath);
            } else {
                newList = dom.getNodeList(newXPath);                
            }
         
            help = new ArrayList();
            // Empty only on the first call from a seed list, where no path exists yet.
            if ( hist.size()> 0) {
                help.addAll((ArrayList)hist.get(i));                
            }
            
            // The found nodes each get a copy of lnode's path with lnode appended.
            histlist.addAll(updatePath( help, lnode, newList.getLength())); 
            
            // add all found nodes to the flat nodes list
            int localcount = newList.getLength();
            for (int k = 0; k < localcount; k++) {                                             
                ABORuleseditorNodeList ml = newNodes;
                ml.add(newList.item(k));
            }
          
        } // for every list element (count)        
        return newNodes;        
    }
    
    /**
     * Appends lnode to help and returns iterations separate copies of it. Example: help [A], lnode
     * B and 3 iterations give three distinct [A, B] lists; 0 iterations gives an empty result.
     */
    private ArrayList updatePath(ArrayList help, Node lnode, int iterations) {

        ArrayList p = new ArrayList();
        if ( lnode != null )
            help.add( lnode);
        for ( int j=0; j<iterations; j++) {  
            // Every entry returned is its own copy of the path, so a later addition to one sibling's
            // path is not seen in the other siblings built from the same parent.
            p.add(new ArrayList(help));
        }    
        return p;
    }
    
    /**
     * Resolves an XPath's $...$ keys: $NEWNAME$ first, then the function keys in evalXPathTerm,
     * then every remaining $KEY$. With first set, a plain key is looked up on the parent element
     * chain; otherwise it is the attribute of old, or old's node name for NODENAME.
     */
    private String evalXPathKeys( String xPath, boolean first, Node old, ABORuleseditorNodeElement node, Node structNode)
    {        
       // Look after this step for Expressions starting with $ ... $ and detect how to evaluate
        String x = evalXPathTerm(xPath.replace("$NEWNAME$", getValue()), first, old, node, structNode);
        
        // Odd pieces between dollar signs are key names. Example: "Item[@Id='$ID$']" splits into
        // ["Item[@Id='", "ID", "']"], and piece 1 is replaced by the ID attribute.
        String[] split = x.split("\\$");
        String eval = "";
        
        for ( int i =0; i< split.length; i++) {
          
          if ( i%2 == 0)
            eval = eval + split[i];
          
          // if there are dollars detected: look for each resolution or node name to stuff the XPath with 
          if ( i%2 != 0) {           
            
            // source line to fill XPath: can be parent data node obtained by call from first node
            if (first)
              eval = eval + parentDataNode( node, split[i]);
            
            // if not, search on the current selected node for the information
            if ( !first) {
              // old must not be null here; only the first call from createFirstElement runs
              // without a current node, and it takes the first branch.
              if ( split[i].equals("NODENAME")) {
                eval = eval + old.getNodeName();
              } else {
                // The attribute is read through the DOM of the file that contains old.
                eval = eval + getProject().findFile(old).getDom().getAttribute(old, split[i]);    
              }
            }
          }
        }
        
        return eval;
    }
    
    /**
     * Expands function keys in a fixed order: TEMPLATE, IDREF, INTERNALPARENT, PARENT,
     * PARENTTREENODE, PARENTTREENODENAME and IF. Each block replaces one occurrence and recurses,
     * so repeated keys and keys produced by a replacement are expanded as well. The "(" after each
     * name keeps the keys apart, so "$PARENT(" never matches "$PARENTTREENODE(".
     */
    private String evalXPathTerm( String term, boolean first, Node old, ABORuleseditorNodeElement node, Node structureNode) {
        
        String list = term;
        // Structure DOM, where the StringTemplate definitions live.
        IBORuleseditorDomManager dom = getProject().getStructure().getDom();
        
        // TEMPLATE
        if ( list.matches( ".*\\$TEMPLATE\\(([^\\)])*\\)\\$(.*)")) {         
                                    
          // evaluate in parenthesis for the template name
          String templateName = term.split("\\$TEMPLATE\\(", 2)[1].split("\\)\\$", 2)[0];
          
          // Only the first StringTemplate with the name is used.
          NodeList templateList = dom.getNodeList( "//StringTemplate[@Name='" + templateName + "']");
          
          String newterm;
          // A missing template removes the key and leaves the rest of the term.
          if (templateList.getLength() == 0) {
            newterm = list.replaceFirst("\\$TEMPLATE\\(([^\\)])*\\)\\$", "");
          } else {
            // Dollar signs in the template value are escaped so that replaceFirst inserts them
            // literally and its keys survive for later evaluation.
            newterm = list.replaceFirst("\\$TEMPLATE\\(([^\\)])*\\)\\$", quoteDollar( dom.getAttribute( templateList.item(0), "Value") ));
          }
          list = evalXPathTerm(newterm, first, old, node, structureNode);
        }
        
        // IDREF
        if ( list.matches( ".*\\$IDREF\\(([^\\)])*\\)\\$(.*)")) {         
          
          // * (IDREF expression will be parsed as a complex node here - like a "(ProcModel[@ID = ProcModel1] | ProcModel[@ID = ProcModel2] | ...)"          
          // * evaluation of the expression within the IDREF parenthesis
          String attribute = list.split("\\$IDREF\\(", 2)[1].split("\\)\\$", 2)[0];          
          String idrefTerm = "";
          String links = "";
          // The attribute holds space-separated ids, taken from the parent element chain on the
          // first step and from the current node otherwise.
          if (first) {
            // source line to fill XPath: can be parent data node obtained by call from first node
            links = parentDataNode( node, attribute);                                                    
          } else {
            // if not, search on the current selected node for the information
            links = getProject().findFile(old).getDom().getAttribute( old, attribute);
          }
          
          // * replace the expression with data node ids
          String[] ids = links.split(" ");          
          // Example: "Proc[@ID='$IDREF(Refs)$']" with Refs "P1 P2" becomes
          // "(Proc[@ID='P1'])|(Proc[@ID='P2'])". An empty Refs value gives one fragment with an
          // empty id.
          for (String id: ids) {
            String xpath_fragment = list.replaceFirst("\\$IDREF\\(([^\\)])*\\)\\$", id);            
            idrefTerm = idrefTerm + (idrefTerm.equals("") ? "(" : "|(") + xpath_fragment + ")";
          }
          
          // contextual evaluation with the translated IDREF, but without further delegated call to IDREF, which has been solved as this point
          list = evalXPathTerm(idrefTerm, first, old, node, structureNode);
        }
        
        // INTERNALPARENT
        if ( list.matches( ".*\\$INTERNALPARENT\\(([^\\)])*\\)\\$(.*)")) {    
          
          // evaluation of the arguments
          int levels = Integer.parseInt( list.split("\\$INTERNALPARENT\\(", 2)[1].split("\\)\\$", 2)[0].split(",",2)[0]);
          // The argument must be "levels,attribute" with a comma, because the second part is read
          // without a check; an empty attribute means the node name is used.
          String attr = list.split("\\$INTERNALPARENT\\(", 2)[1].split("\\)\\$", 2)[0].split(",",2)[1];
          ABORuleseditorNodeElement down = node;
                   
          // search after X parent's of the structure node for a data node handle
          ABORuleseditorNodeElement nodeSelector = down;
          // Climbs at most levels element parents and stops early at the top of the chain.
          while (nodeSelector.getParentNode() != null && levels > 0) {
            nodeSelector = nodeSelector.getParentNode(); 
            levels --;
          }
          
          // if no attribute is given, the real node name of the node will be taken as attribute value
          // destination node for parent, whose node name or attribute will be needed 
          Node nodeForNamesearch = nodeSelector.getName().getNode();
          // document of the destination node
          IBORuleseditorDomManager ldata = ABORuleseditorManager.getProject().findFile(nodeForNamesearch).getDom();          
          
          // search on the current selected node for the presumed parent information, put them recursively into the calculation step
          list = evalXPathTerm(
                   list.replaceFirst( "\\$INTERNALPARENT\\(([^\\)])*\\)\\$",
                     attr.equals("") ? nodeForNamesearch.getNodeName() : ldata.getAttribute( nodeForNamesearch, attr)),
                     first, old, node, structureNode);
        }        
        
        // PARENT
        if ( list.matches( ".*\\$PARENT\\(([^\\)])*\\)\\$(.*)") && !first) {         
          
          // evaluation of the arguments
          IBORuleseditorDomManager ldata = ABORuleseditorManager.getProject().findFile(old).getDom();                    
          // The PARENT key is expanded only for a current node; with first set it stays in the
          // term.
          int levels = Integer.parseInt( list.split("\\$PARENT\\(", 2)[1].split("\\)\\$", 2)[0].split(",",2)[0]);
          String attr = list.split("\\$PARENT\\(", 2)[1].split("\\)\\$", 2)[0].split(",",2)[1];
          
          // destination node for parent, whose node name or attribute will be needed
          Node nodeForAttrSearch = old;
          String path = "";                    
          // Example: levels 2 builds "../../." and reads attr from old's grandparent.
          while (levels > 0) {
            path = path + "../";
            levels --;
          }
          
          // search on the current selected node for the presumed parent information, put them recursively into the calculation step
          list = evalXPathTerm(
                   list.replaceFirst( "\\$PARENT\\(([^\\)])*\\)\\$",
                     ldata.getAttribute( ldata.getSingelNode( nodeForAttrSearch, path + "."),  attr)),
                     first, old, node, structureNode); 
        }            
        
        // PARENTTREENODE
        if ( list.matches( ".*\\$PARENTTREENODE\\(([^\\)])*\\)\\$(.*)") && !first) {         
                                
          // evaluation of the arguments
          IBORuleseditorDomManager ldata = ABORuleseditorManager.getProject().findFile(old).getDom();
          int levels = Integer.parseInt( list.split("\\$PARENTTREENODE\\(", 2)[1].split("\\)\\$", 2)[0].split(",",2)[0]);
          String attr = list.split("\\$PARENTTREENODE\\(", 2)[1].split("\\)\\$", 2)[0].split(",",2)[1];
          ABORuleseditorNodeElement down = node;                                          
          
          // search after X parent's of the structure node for a data node handle
          ABORuleseditorNodeElement nodeSelector = down;
          // Climbs until an element's name path has more than levels entries or the top is
          // reached; path entry levels, counted from the start of that path, then supplies the
          // attribute, read through old's file DOM.
          while (nodeSelector.getParentNode() != null && nodeSelector.getName().getPath().size() < (levels+1)) {
            nodeSelector = nodeSelector.getParentNode();
          }
                    
          // destination node for parent, whose node name or attribute will be needed 
          Node nodeForNamesearch = (Node) nodeSelector.getName().getPath().get(levels);
          
          // search on the current selected node for the presumed parent information, put them recursively into the calculation step
          list = evalXPathTerm(
                   list.replaceFirst( "\\$PARENTTREENODE\\(([^\\)])*\\)\\$",
                     ldata.getAttribute( nodeForNamesearch, attr)),
                     first, old, node, structureNode); 
          
        } 
        
        // PARENTTREENODENAME
        if ( list.matches( ".*\\$PARENTTREENODENAME\\(([^\\)])*\\)\\$(.*)") && !first) {         
                                
          // evaluation of the arguments
          IBORuleseditorDomManager ldata = ABORuleseditorManager.getProject().findFile(old).getDom();            
          // Takes a single number with no attribute; the name of the data node of the element
          // reached is used instead of a path entry.
          int levels = Integer.parseInt( list.split("\\$PARENTTREENODENAME\\(", 2)[1].split("\\)\\$", 2)[0]);
          ABORuleseditorNodeElement down = node;                                       
          
          // search after X parent's of the structure node for a data node handle
          ABORuleseditorNodeElement nodeSelector = down;
          while (nodeSelector.getParentNode() != null && nodeSelector.getName().getPath().size() < (levels+1)) {
            nodeSelector = nodeSelector.getParentNode();
          }
                    
          // search on the current selected node for the presumed parent information, put them recursively into the calculation step
          list = evalXPathTerm(
                   list.replaceFirst( "\\$PARENTTREENODENAME\\(([^\\)])*\\)\\$", nodeSelector.getName().getNode().getNodeName()),
                     first, old, node, structureNode); 
          
        } 
        
        // IF
        if ( list.matches( ".*\\$IF\\(.*\\)\\$(.*)")) {          
          // The $IF(then;else)$ argument must contain ";", since attr[1] is read without a check.
          String[] attr = list.split("\\$IF\\(", 2)[1].split("\\)\\$", 2)[0].split(";", 2);
          // Each branch replaces the whole IF key, with its dollars escaped so that its own keys
          // survive.
          String thenTerm = list.replaceFirst( "\\$IF\\(.*\\)\\$", quoteDollar(attr[0]));
          String elseTerm = list.replaceFirst( "\\$IF\\(.*\\)\\$", quoteDollar(attr[1]));
          // The condition is tested in the file named by the structure node's File attribute.
          String file = ABORuleseditorManager.getProject().getStructure().getDom().getAttribute( structureNode, FILENAME);
          
          // evaluate queries with syntax $IF(thenpart;elsepart)$
          String evalThen = evalXPathKeys( thenTerm, first, old, node, structureNode);
          String evalElse = evalXPathKeys( elseTerm, first, old, node, structureNode);
          
          // Both branches are fully evaluated first; the then-branch wins whenever its XPath finds
          // at least one node. Example: "$IF(A/B;A/C)$" yields "A/C" when A/B matches nothing.
          if ( ABORuleseditorManager.getProject().findFile(file).getDom().getNodeList(evalThen).getLength() == 0) {
            list = evalElse;
          } else {
            list = evalThen;
          }          
        }                
        
        return list;
    }
    
    /**
     * Escapes every "$" as "\$" so that the text can serve as a replaceFirst replacement. Example:
     * "a$b" becomes "a\$b", which replaceFirst writes back as "a$b".
     */
    private String quoteDollar( String term) {
      String result = "";
      // A limit of -1 keeps trailing empty pieces, so a trailing "$" is escaped too.
      String[] split = term.split("\\$", -1);
      for (int j=0; j<split.length; j++) { 
        result = result + (j == 0 ? "" : "\\$") + split[j];        
      }
      return result;
    }
    
    /**
     * Walks up the element chain and returns the first value found for attr, or "" when the top is
     * passed. Elements whose node is a StructureNode of the structure DOM are passed over.
     */
    private String parentDataNode( ABORuleseditorNodeElement parent, String attr) {

      String result = "";
      
      if ( parent != null) {
        // Structure elements carry no data attributes, so the search continues at their parent.
        if (parent.getNode().getNodeName().equals(STRUCTURENODE) && (getStructDom().contains( parent.getNode()) )) {
          result = parentDataNode(parent.getParentNode(), attr);
        } else {
          Node theAttr = parent.getNode().getAttributes().getNamedItem(attr);
          if ( theAttr != null) {
            // With attr NODENAME, the node's name is returned, and only if the node also has an
            // attribute of that name.
            if (attr.equals("NODENAME")) {
              result = parent.getNode().getNodeName();
            } else {
              result = theAttr.getNodeValue();  
            }           
          } else {
            result = parentDataNode(parent.getParentNode(), attr);    
          }
        }
      } 
      return result;      
    }
     
    /**
     * Appends the other tuple's entry lists by reference, so both tuples then share them; adding a
     * tuple to itself does nothing.
     */
    public void addAll(ABORuleseditorNodeTuple newElements) {

        // Without this check, a self-add would copy entries into the list it is reading from.
        if ( this != newElements) {
            int count = newElements.getLength();
            for (int i = 0; i < count; i++) {
                getList().add( newElements.getElement(i));
            }
        }
    }
    
    public ArrayList getElement(int i) {

        return (ArrayList)getList().get( i);
    }
    
    public Node getNode( int i) {

        return (Node)((ArrayList)getList().get( i)).get( NODE);
    }
    
    public ArrayList<Node> getPath( int i) {

        return (ArrayList)((ArrayList)getList().get( i)).get( PATH);
    }
    
    /**
     * Finds the entry whose name data equals name and returns its path, or null when there is
     * none.
     */
    public ArrayList getPath( ABORuleseditorNodeData name) {

        int idx = getElementIndex( name);
        return idx < 0 ? null : getPath( idx);
    }
    
    /**
     * Returns null for every name.
     */
    public ArrayList getPath( String  name) {

        return null;
    }
    
    /**
     * Linear search by equals; -1 means no match.
     */
    private int getElementIndex(ABORuleseditorNodeData name) {

        int count = getList().size();
        for (int i = 0; i < count; i++) {
            ABORuleseditorNodeData nodeData = getName(i);
            if (nodeData.equals(name)) {
                return i;
            }
        }
        return -1;
    }
    
    public ABORuleseditorNodeData getName( int i) {

        return (ABORuleseditorNodeData)((ArrayList)getList().get( i)).get( NAME);
    }
 
    public String getFile(int i) {

        return (String)((ArrayList)getList().get( i)).get( FILE);
    }
    
    /**
     * Stays valid after erase or a null build result and returns 0 then.
     */
    public int getLength() {

        if (getList() != null) {
            return getList().size();
        } 
        return 0;
    }
    
    private ArrayList getList() {

        return m_List;
    }
    
    private void setList( ArrayList list) {

        m_List = list;
    }
    
    /**
     * Builds one entry per node in newList (the cut nodes), pairing index i with oldList.item(i)
     * (the name node) and path i. Callers pass the lists so that these indices line up.
     */
    private ArrayList createList(String attr, NodeList oldList, NodeList newList, String newName, String oldName, ArrayList histlist, int type) {
        
        ArrayList list = new ArrayList();
        int count = newList.getLength();
        for (int i = 0; i < count; i++) {            
            
            Node oldNode = oldList.item(i);
            ArrayList nodes = createElementOfType(type, newList.item(i), oldNode, newName, oldName, (ArrayList)histlist.get(i), attr);            
            list.add(nodes);
        }
        return list;
    }
    
    /**
     * Computes the display name from oldNode according to type and wraps it in an entry that
     * points to newNode. For ATTRIBUTE with no attribute name, the literal "Name" is used
     * unformatted.
     */
    private ArrayList createElementOfType(int type, Node newNode, Node oldNode, String newName, String oldName, ArrayList histlist,
                                          String attr)
    {
       
        String name = "";
        ArrayList element = null;

        switch (type) {
        // Used with "/text()" steps, so oldNode is a text node and its value is the text.
        case TEXTTYPE:
            name = oldNode.getNodeValue();
            element = createElement(newNode, oldNode, newName, formatString(name), oldName, null, histlist);            
            break;
        case NODENAME:
            name = oldNode.getNodeName();
            element = createElement(newNode, oldNode, newName, formatString(name), oldName, null, histlist);
            break;
        case ATTRIBUTE:
            if (attr.equals("")) {
              element = createElement(newNode, oldNode, newName, "Name", oldName, attr, histlist);
            } else {
              // The attribute is read in the DOM of the file that contains the name node.
              ABORuleseditorProjectTuple pt = getProject().findFile(oldNode);
              name = pt.getDom().getAttribute(oldNode, attr);
              element = createElement(newNode, oldNode, newName, formatString(name), oldName, attr, histlist);
            }
            break;
        case FILEPATH:
            // The file path is the one of the entry node, and only its last segment is kept.
            String filePath = ABORuleseditorManager.getProject().getFileName(newNode);
            String fileName[] = null;
            String separator = File.separator;
            // On a backslash separator the pattern needs escaping, because split takes a regular
            // expression. Example: "C:\data\model.xml" gives "model.xml".
            if (separator.equals("\\")) {
              fileName = filePath.split("\\\\");                            
            } else {
              fileName = filePath.split(separator);              
            }            
            name = fileName[fileName.length-1];
            element = createElement(newNode, oldNode, newName, formatString(name), oldName, null, histlist);
            break;
        }
        
        return element;
    }
        
    /**
     * Applies the structure node's Format: subStringBefore keeps the text before the first
     * separator and subStringAfter the text after it. Text without the separator, or an unknown
     * function, gives "". Without Format the text is returned unchanged. Example: "ab:cd" with
     * "subStringBefore(:)" gives "ab".
     */
    private String formatString(String textString)
    {
        String name = textString;
        String separator, function;
        // Read from m_StructureNode, so the same Format applies to every entry of the tuple.
        if (ABORuleseditorManager.getProject().getStructure().getDom().contains(m_StructureNode, FORMAT))
        {
            String value = ABORuleseditorManager.getProject().getStructure().getDom().getAttribute(m_StructureNode, FORMAT);
            // The separator is used as a regular expression, both in split and inside a character
            // class in the check below.
            function = value.split("\\(")[0];
            separator = value.split("\\(")[1].split("\\)")[0];                                                
            String parts[] = textString.split(separator, 2);
            name = "";
            if (textString.matches("[^"+separator+"]*"+separator+".*"))
            {
              
                if (function.equals("subStringBefore"))
                      name = parts[0];
                if (function.equals("subStringAfter"))
                      name = parts[1];
            }
        }
        return name;
    }
    
    /**
     * Entry layout: name data built from the name node in file fileName, the entry node, the entry
     * node's file name, and the path. The indices match NAME, NODE, FILE and PATH.
     */
    private ArrayList createElement(Node newNode,
                                    Node oldNode,
                                    String name,
                                    String typeName,
                                    String fileName,
                                    String attribute,
                                    ArrayList histlist) {
        
        // create the tuple entry; entries are added in the same order for every node
        ArrayList nodes = new ArrayList();        
        // fileName must name a file known to the project, since its DOM is taken without a null
        // check.
        ABORuleseditorNodeData nd = ABORuleseditorNodeDataProxy.theInstance().get(oldNode,
                                                                                  null,
                                                                                  attribute,
                                                                                  typeName, getProject().findFile(fileName).getDom(), histlist);
        nodes.add(nd);
        nodes.add(newNode);
        nodes.add(name);
        nodes.add(histlist);
        
        return nodes;
    }
    
    /**
     * Maps NameType to the name kind and XPath suffix: Attribute passes the structure node's
     * Attribute value, and TextNode appends "/text()" to the Key XPaths. Any other NameType
     * returns null.
     */
    private ArrayList createNodeTupleList(Node structNode, ABORuleseditorNodeElement node, NodeList oldList, String xPath)
    {
        
        ArrayList list = null;
        String nameType = getStructDom().getAttribute(structNode, "NameType");
        
        if (nameType.equals("Attribute")) {
            list = getSelectedNodes(getStructDom().getAttribute(structNode, ATTRNAME), structNode, node, oldList, "", xPath,
                                    ATTRIBUTE);
        }
        if (nameType.equals("TextNode")) {
            list = getSelectedNodes("", structNode, node, oldList, "/text()", xPath, TEXTTYPE);
        }
        if (nameType.equals("NodeName")) {
            list = getSelectedNodes("", structNode, node, oldList, "", xPath, NODENAME);
        }
        if (nameType.equals("FileName")) {
            list = getSelectedNodes("", structNode, node, oldList, "", xPath, FILEPATH);
        }

        return list;
    }
    
    private IBORuleseditorDomManager getStructDom() {

        return m_StructDom;
    }
    
    private void setStructDom( IBORuleseditorDomManager structDom) {

        m_StructDom = structDom;
    }
    
    private ABORuleseditorProjectManager getProject() {

        return m_Project;
    }
    
    private void setProject( ABORuleseditorProjectManager man) {

        m_Project = man;
    }
    
    public Node getEditNode() {

        return m_EditNode;
    }
    
    public Node getStructureNode() {

        return m_StructureNode;
    }
    
    private void setStructureNode(Node m_StructureNode2) {

        m_StructureNode = m_StructureNode2;
    }
    
    private void setEditNode(Node m_EditNode2) {

        m_EditNode = m_EditNode2;
    }
    
    private String getValue() {

        return m_Value;
    }
    
    private void setValue(String m_Value2) {

        m_Value = m_Value2;
    }
    
    /**
     * Clears every field; afterwards getLength returns 0, and building or querying entries fails
     * because the project and DOMs are gone.
     */
    public void erase() {

        m_EditNode = null;
        m_List = null;
        m_Project = null;
        m_StructDom = null;
        m_StructureNode = null;
        m_Value = null;
    }
}
