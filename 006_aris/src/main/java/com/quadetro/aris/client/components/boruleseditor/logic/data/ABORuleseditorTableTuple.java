/*
 * Represents one row of the rules editor table and keeps its descriptors in a list indexed by the
 * NAME to MOVE constants. The first constructor builds a read-only "lineByLine" row that shows the
 * file node's Name attribute. The second builds a regular row: createTuple reads the row's
 * settings from a structure DOM node and fetches the matching node data from
 * ABORuleseditorNodeDataProxy. Both constructors register the row with that node data through
 * addTableRef. The UI cell value is rebuilt from the node data by createCellValue each time the
 * value changes. Min and Max occurrence limits come from the tuple structure node, and erase
 * releases all references.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class ABORuleseditorTableTuple implements IBORuleseditorNodeId {
   /**
    * Raw list holding Strings, Nodes, the path list, the node data and the api table at the
    * constant positions; setElement pads it with nulls so positions can be set in any order.
    */
   private ArrayList       m_Elements;

   /*
    * This is the cell value for the UI interface
    */
   private IBORuleseditorCellValue  m_CellValue;

   private ABORuleseditorProjectManager m_Project;

   /**
    * Stays null for the lineByLine row, whose first constructor has no structure node.
    */
   private Node               m_StructureNode;

   /**
    * setOccurrences reads m_Table.getParent(), so each constructor sets the table before calling
    * it.
    */
   private ABORuleseditorDataTable    m_Table;

   /**
    * Positions in m_Elements; both constructors fill every position up to MOVE, so the list ends
    * with 12 entries.
    */
   private static final int NAME       = 0;
   private static final int TYPE       = 1;
   private static final int VALUE_INTERN   = 2;
   private static final int VIEW       = 3;
   private static final int NODE       = 4;
   private static final int ATTRIBUTE    = 5;
   private static final int BOXTYPE    = 6;
   private static final int EDITNODE   = 7;
   private static final int APITABLE   = 8;
   // pathList
   private static final int PATH       = 9;
   private static final int DELETE     = 10;
   private static final int MOVE       = 11;

   // Anzahl der Vorkommen
   private int          m_Max        = Integer.MAX_VALUE;
   /**
    * These defaults are kept when no tuple structure is given or the limit is missing or
    * "unbounded".
    */
   private int          m_Min        = Integer.MIN_VALUE;

   /**
    * Konstruktor fuer einen Tuple am Anfang. Dort werden systemverwaltete zeilen
    * dargestellt (lineByLine).
    */
   public ABORuleseditorTableTuple(Node filenode, ABORuleseditorDataTable table, Node tupleStructure)    {
      // create new list
      setElements(new ArrayList());

      // set parent table of this tuple
      setTable(table);

      setStructureNode(null);

      // set global project reference
      setProject(ABORuleseditorManager.getProject());

      // set Name and Type and Value for this separator line
      setElement(NAME, "lineByLine");

      setElement(TYPE, "Text");

      // The value comes from the DOM of the file that contains filenode, using its current Name
      // attribute and an empty path.
      IBORuleseditorDomManager dom = getProject().findFile(filenode).getDom();
      ABORuleseditorNodeData value =
         ABORuleseditorNodeDataProxy.theInstance().get(filenode,
                                   null, "Name", dom.getAttribute(filenode, "Name"), dom, new ArrayList());
      // Noch als Referenz merken...
      value.addTableRef(this);

      setElement(VALUE_INTERN, value);

      setElement(VIEW, "textView");

      setElement(NODE, filenode);

      setElement(ATTRIBUTE, "Name");

      // With type "Text" the following setApiTable leaves APITABLE null, so getApiTable falls back
      // to the null table.
      setElement(BOXTYPE, "");

      setElement(EDITNODE, null);

      // Hier ist keine APITable nötig!!!!
      setApiTable(getBoxType());

      // no path in list so put a null object
      setElement(PATH, null);

      // set cell value
      setCellValue( createCellValue() );
      // The text cell is built with view "textView", which is not read-only by itself, so the
      // separator row is forced read-only here.
      m_CellValue.setReadOnly(true);

      // Null DELETE and MOVE entries make isDeleteable and isMoveable return false for this row.
      setElement(DELETE, null);

      setElement(MOVE, null);

      setOccurrences(tupleStructure);
   }

   /**
    * Konstruktor fuer normale structure dom-nodes
    */
   public ABORuleseditorTableTuple(Node fileNode, Node tuplenode, Node editnode, ABORuleseditorDataTable table, ArrayList path,
                  Node tupleStructure)  {
      // create new list
      setElements(new ArrayList());

      // set parent table of this tuple
      setTable(table);

      // set global project reference
      setProject(ABORuleseditorManager.getProject());

      // set reference of structure node
      setStructureNode(tuplenode);

      // EDITNODE is stored before createTuple, which fills every other position.
      setElement(EDITNODE, editnode);

      // inits all others
      createTuple(fileNode, tuplenode, path);

      // set cell value
      setCellValue( createCellValue() );

      setDelete(tuplenode);

      setMove(tuplenode);

      setOccurrences(tupleStructure);
   }


   public String getView()               {
      return (String)getElements().get(VIEW);
   }

   /**
    * Substitutes the null table from ABORuleseditorApiTable whenever the APITABLE entry is null.
    */
   public Object getApiTable()            {
     Object nodeObj = getElements().get(APITABLE);

      if (nodeObj != null) return nodeObj;

      return ABORuleseditorApiTable.getInstance().getNullTable();
   }

   public Node getStructureNode()         {
      return m_StructureNode;
   }

   private void setStructureNode(Node node) {
      m_StructureNode = node;
   }

   public String getBoxType()            {
      return (String)getElements().get(BOXTYPE);
   }

   public Node getNode()               {
      return (Node)getElements().get(NODE);
   }

   public void setNode(Node n)            {
      setElement(NODE, n);
   }

   public Node getEditNode()            {
      return (Node)getElements().get(EDITNODE);
   }

   public String getAttribute()          {
      return (String)getElements().get(ATTRIBUTE);
   }

   public ArrayList getPath()          {
      return (ArrayList)getElements().get(PATH);
   }

   private void setCellValue(IBORuleseditorCellValue celValue) {
      m_CellValue = celValue;
   }

   /**
    * Stores "Yes" when the structure DOM returns at least one "Delete" node for the structure
    * node, otherwise "No".
    */
   private void setDelete(Node structureNode)   {
      IBORuleseditorDomManager structureDom = ABORuleseditorManager.getProject().getStructure().getDom();
      setElement(DELETE, structureDom.getNodeList(structureNode,
                                    "Delete")
               .getLength()>0
               ?"Yes":"No");
   }

   /**
    * Same rule as setDelete, looking for "Move" nodes.
    */
   private void setMove(Node structureNode)   {
      IBORuleseditorDomManager structureDom = ABORuleseditorManager.getProject().getStructure().getDom();
      setElement(MOVE, structureDom.getNodeList(structureNode,
                                      "Move")
               .getLength()>0
               ?"Yes":"No");
   }

   public boolean isDeleteable()       {
      // Null-safe comparison, so a null entry counts as not deletable.
      return "Yes".equals(getElements().get(DELETE));
   }

   public boolean isMoveable()         {
      return "Yes".equals(getElements().get(MOVE));
   }

   /**
    * After this, every getter that reads m_Elements dereferences null, so the tuple must not be
    * used again.
    */
   public void erase() {
      m_Elements = null;
      m_CellValue.erase();
      m_CellValue = null;
      m_Project = null;
      m_StructureNode = null;
      m_Table = null;
   }

   /**
    * Setzt nur den Value der NodeData!
    */
   public void setValue(String value)    {
      // For Color rows only the colour widget receives the value, and the cell value is not
      // rebuilt.
      if (getType().equals("Color"))      {
         // Hier nur dem Farbwidget den Wert setzen!
         getValue().setColor(value);
      } else {
         /*
          * Only the node data knows if and what changes of the value has to be made: other nodes to inherit the new value,
          * refresh, ...
          */
         getSibListOnDepNodes();
         getValue().getFile();
         getValue().getNode();

         // The node data applies the change, then the cell value is recreated so the UI shows the
         // new value.
         getValue().setValue(value);

         setCellValue( createCellValue() );
      }
   }


   /**
    * Setzt die NodeData neu auf das Tuple
    */
   public void setValue(ABORuleseditorNodeData tableNodeData)        {
      // Replaces the node data and rebuilds the cell value from it.
      setElement(VALUE_INTERN, tableNodeData);

      setCellValue( createCellValue() );
   }

   private void setTable(ABORuleseditorDataTable table) {
      m_Table = table;
   }

   public ABORuleseditorDataTable getTable()    {
      return m_Table;
   }

   /*
    * Liste der Geschwisterknoten aller Baumknoten eines NodeDatas
    */
   private ArrayList getSibListOnDepNodes()    {
      // get all tree view nodes
      List nodeList = ABORuleseditorNodeDataProxy.theInstance().getTreeNodes(getValue());

      ArrayList sibList = new ArrayList();
      ABORuleseditorNodeElement sibNode;
      if (nodeList != null) {
         // for each tree node
         for (int i = 0; i < nodeList.size(); i++)    {
            // get previous sib nodes
            sibNode = (ABORuleseditorNodeElement)((ABORuleseditorNodeElement)nodeList.get(i)).getPreviousSibling();
            while (sibNode != null)  {
               sibList.add(sibNode.getName().getNode());
               sibNode = (ABORuleseditorNodeElement)sibNode.getPreviousSibling();
            }

            // get next sib nodes
            sibNode = (ABORuleseditorNodeElement)((ABORuleseditorNodeElement)nodeList.get(i)).getNextSibling();
            while (sibNode != null)  {
              sibList.add(sibNode.getName().getNode());
              sibNode = (ABORuleseditorNodeElement)sibNode.getNextSibling();
            }
         }
      }
      return sibList;
   }

   public String getName()            {
      return (String)m_Elements.get(NAME);
   }

   public String getType()            {
      return (String)m_Elements.get(TYPE);
   }

   public ABORuleseditorNodeData getValue()  {
      return (ABORuleseditorNodeData)getElements().get(VALUE_INTERN);
   }

   /**
    * Min and Max are read as the first name value of the "Min" and "Max" nodes under the tuple
    * structure. For Min "0" and Max "unbounded", m_Min becomes 0 and m_Max stays
    * Integer.MAX_VALUE. Any other non-numeric text throws NumberFormatException.
    */
   private void setOccurrences( Node tupleStructure )   {
      // Ohne Tuplestructure bleiben die Defaults erhalten
      if ( tupleStructure == null ) return;

      IBORuleseditorDomManager dom = ABORuleseditorManager.getProject().getStructure().getDom();
      ABORuleseditorNodeTuple min = new ABORuleseditorNodeTuple(dom.getSingelNode(tupleStructure, "Min"), m_Table.getParent());
      String minStr = (min.getLength()>0)?min.getName(0).getValue():null;
      ABORuleseditorNodeTuple max = new ABORuleseditorNodeTuple(dom.getSingelNode(tupleStructure, "Max"), m_Table.getParent());
      String maxStr = (max.getLength()>0)?max.getName(0).getValue():null;

      // Wenn min oder Max nicht definiert sind werden defaults verwendet
      m_Min = ( minStr == null || minStr.equals( "unbounded" ) ? m_Min : new Integer(minStr).intValue() );
      m_Max = ( maxStr == null || maxStr.equals( "unbounded" ) ? m_Max : new Integer(maxStr).intValue() );
   }

   public int getMax()                    {  return m_Max;  }

   public int getMin()                    {  return m_Min;  }


   public IBORuleseditorCellValue getCellValue()  {  return m_CellValue;  }

   /**
    * Identification depends only on the NAME entry.
    */
   public boolean isLineByLine()          {
      return getName().equals("lineByLine");
   }

   private ArrayList getElements()          {
      return m_Elements;
   }

   /**
    * Sets element at specific position
    */
   private void setElement(int pos, Object value) {
      for (int i = getElements().size(); i <= pos; i++) {
         getElements().add(null);
      }
      getElements().set(pos, value);
   }

   private void setElements(ArrayList array)   {
      m_Elements = array;
   }

   /**
    * Sets api table
    */
   private void setApiTable(String boxType)    {
      setElement(APITABLE, null);
      if (boxType == null) return;
      if ( !getType().equals("ApiName") ) return;

      if (boxType.equals("apiSymbol"))  {
         setElement(APITABLE, ABORuleseditorApiTable.getInstance().getSymbolTable());
      }
      if (boxType.equals("apiAttribute"))  {
         setElement(APITABLE, ABORuleseditorApiTable.getInstance().getAttributeTable());
      }
      if (boxType.equals("apiConnection"))  {
         setElement(APITABLE, ABORuleseditorApiTable.getInstance().getConnectionTable());
      }
      if (boxType.equals("apiModel"))  {
         setElement(APITABLE, ABORuleseditorApiTable.getInstance().getModelTable());
      }
      if (boxType.equals("apiObject"))  {
         setElement(APITABLE, ABORuleseditorApiTable.getInstance().getObjectTable());
      }
   }

   /**
    * Combines the R, G and B components into a single RGB value
    */
   private String concatColor(String R, String G, String B)    {
      return Integer.toString(
            Integer.parseInt(B)
            + Integer.parseInt(G) * 256
            + Integer.parseInt(R) * 256 * 256
            );
   }

   /**
    * Returns a cell value instance
    */
   private IBORuleseditorCellValue createCellValue()      {
      if (getType().equals("Text")) return new ABORuleseditorTextCellValue(getView(), getValue().getValue());

      if (getType().equals("CheckBox"))   {
         Boolean boolValue = getValue().getValue().equals("Yes");
         return new ABORuleseditorCheckBoxCellValue(getView(), boolValue);
      }

      if (getType().equals("ComboBox")) {
         return new ABORuleseditorComboBoxCellValue(
            getView(),
            ABORuleseditorComboBoxes.theInstance().getBox(getBoxType()).getSelectionNames(),
            getValue().getValue());
      }

      if (getType().equals("Color"))      {
         Color color = new Color(Integer.parseInt(getValue().getValue()));
         return new ABORuleseditorColorCellValue(getView(), color);
      }

      if (getType().equals("Line"))       {
         return new ABORuleseditorLineCellValue(getView(), getValue().getValue());
      }

      if (getType().equals("ApiName"))    {
         return new ABORuleseditorApiNameCellValue(getView(), getApiTable(), getValue().getValue());
      }

      return null;
   }

   /**
    * Inits every tuple with values and so on
    */
   private void createTuple(Node fileNode, Node tuplenode, ArrayList path)    {
      IBORuleseditorDomManager structureDom = getProject().getStructure().getDom();
      IBORuleseditorDomManager dom = getProject().findFile(fileNode).getDom();
      // get names attributes
      setElement(NAME, structureDom.getAttribute(tuplenode, "Name"));

      setElement(TYPE, structureDom.getAttribute(tuplenode, "Type"));

      setElement(VIEW, structureDom.getAttribute(tuplenode, "View"));

      setElement(NODE, fileNode);

      setElement(BOXTYPE, structureDom.getAttribute(tuplenode, "Box"));

      // BOXTYPE and TYPE are set above, which setApiTable needs.
      setApiTable(getBoxType());

      String attribute  = structureDom.getAttribute(tuplenode, "Attribute");

      String nameType  = structureDom.getAttribute(tuplenode, "NameType");

      setElement(ATTRIBUTE, attribute);

      setElement(PATH, path);

      ABORuleseditorNodeData value = null;

      boolean evaluated = false;

      if (nameType.equals("NodeName"))  {
         value = ABORuleseditorNodeDataProxy.theInstance().get(fileNode, null, null,
                                     fileNode.getNodeName(), dom, path);
         evaluated = true;
      }

      if (nameType.equals("FileName"))  {
        String[] string = ABORuleseditorManager.getProject().getFileName(fileNode).split("\\\\");
        String filename = string[string.length-1];

        value = ABORuleseditorNodeDataProxy.theInstance().get(fileNode, null, null,
                                   filename, dom, path);
         evaluated = true;
      }

      if (getType().equals("Color") && !evaluated) {
         String color = concatColor(dom.getAttribute(fileNode, "R"),
                     dom.getAttribute(fileNode, "G"),
                     dom.getAttribute(fileNode, "B"));


         value = ABORuleseditorNodeDataProxy.theInstance().get(fileNode, null, null,
                                     color, dom, path);
         evaluated = true;
      }

      if (fileNode.getNodeType() == Node.TEXT_NODE && !evaluated) {
         value = ABORuleseditorNodeDataProxy.theInstance().get(fileNode, null, null,
                                     fileNode.getNodeValue(), dom, path);
         evaluated = true;
      }

      if (!evaluated) {
         value = ABORuleseditorNodeDataProxy.theInstance().get(fileNode, null, attribute,
                                 dom.getAttribute(fileNode, attribute), dom, path);
      }

      // Nur ein Value der Node data pro Zelle!
      setElement(VALUE_INTERN, value);

      // Noch als Referenz merken...
      value.addTableRef(this);
   }


   /**
    * Captured from ABORuleseditorManager at construction. createTuple needs it, so each
    * constructor calls setProject first.
    */
   private ABORuleseditorProjectManager getProject()    {
      return m_Project;
   }

   private void setProject(ABORuleseditorProjectManager project)  {
      m_Project = project;
   }
}
