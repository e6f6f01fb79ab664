package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * ADataFieldTreeModel:
 * --------------------
 * Klasse repräsentiert die baumartige Darstellung kaskadierende Datenobjekte
 * im Spezifikationsdialog einer Gruppe
 */
public class ADataFieldTreeModel implements TreeModel
{
  protected ADataTreeNode            m_treeRoot;
  protected AObjectModelDefinition   m_omd;
  protected IScriptActionHandler     m_iActionHandler; 


  /**
   * The root is built only when the group's model has assigned data. Otherwise m_treeRoot stays
   * null, getRoot returns null and the tree stays empty.
   */
  public ADataFieldTreeModel(
      IScriptActionHandler   iActionHandler,
      AObjectModelDefinition omd, 
      AGroup                 group,
      boolean                  bIncludeFileAttributeFilters)
  {
    this(iActionHandler, omd);
    
    // - Root-Knoten konstruieren
    ASelectDataFieldTreeRoot root = null;
    AAssignedData            assignedData = (AAssignedData)group.getModel().getAssignedData();
    if (assignedData != null) {
      root = new ASelectDataFieldTreeRoot(iActionHandler.getBundle(), omd, 
                                          new AGroupTreeNodeFilter(), 
                                          "", 
                                          null, 
                                          group,
                                          bIncludeFileAttributeFilters);
    }
    m_treeRoot = root;
  }


  /**
   * The root comes from the context root of the given method ids. It uses the array constructor,
   * so the root node itself has no field data.
   */
  public ADataFieldTreeModel(
    IScriptActionHandler iActionHandler,
    AObjectModelDefinition omd,
    int[] methodIds)
  {
    this(iActionHandler, omd);
    
    // - Root-Knoten instanziieren
    ADataTreeNode root = new ADataTreeNode(new AGroupTreeNodeFilter(), 
        AAssignedData.createContextRoot(omd, methodIds, true));
    m_treeRoot = root;
  }

  
  /**
   * Shared by subclasses, which must assign m_treeRoot themselves.
   */
  protected ADataFieldTreeModel(
    IScriptActionHandler iActionHandler,
    AObjectModelDefinition omd)
  {
    super();

    m_iActionHandler = iActionHandler;
    m_omd = omd;

  }


  /** 
   * Zwecks der Implementierung des TreeModel---Interfaces werden folgende
   * Methoden als void implementiert
   */
  public void addTreeModelListener(TreeModelListener l)
  {

  }


  /**
   * Typunabhängige Zurückgabe eines Struktur-Element
   * @param parent Parentknoten
   * @param childIndex Kind-Index
   * @return Kindknotens des eingegebenen Parentknoten
   */
  public Object getChild(Object parent, int childIndex)
  {
    // Children are built on the first call and cached, so repeated calls return the same nodes. An
    // index outside the child array throws ArrayIndexOutOfBoundsException.
    ADataTreeNode []children =  ((ADataTreeNode)parent).getChildren(m_omd);
    return children[childIndex];
  }


  /**
   * Zurückgabe der Anzahl an Kindknoten
   * @param parent Parentknoten
   * @return Anzahl an Kindknoten
   */
  public int getChildCount(Object parent)
  {
    ADataTreeNode [] children =  ((ADataTreeNode)parent).getChildren(m_omd);
    return children.length;
  }


  /**
   * Zurückgabe des Index zum gegebenen Parent-Elements
   * @param parent Parent des Knotens
   * @param child Kindknoten eines gegebenen Parent-Elements
   * @return (int) Index des Kind-Elements
   */
  public int getIndexOfChild(Object parent, Object child)
  {
    // Matches by identity, which relies on the cached child array. Returns -1 when child is not a
    // child of parent, as TreeModel expects.
    int childIndex = 0;
    ADataTreeNode [] children =  ((ADataTreeNode)parent).getChildren(m_omd);

    // Index des Knotens bestimmen
    for(int i=0; i < children.length; i++, childIndex++)
      if(children[i] == child)
        return childIndex;

    return -1;
  }


  /**
   * Zurückgabe des Root-Knotens
   * @return Objekt an Root-Position
   */
  public Object getRoot()
  {
    return m_treeRoot;
  }


  /**
   * überprüft, ob ein Knoten ein Blatt ist oder ob
   * er Kindknoten besitzt
   * @param node
   * @return true, falls der Knoten ein Blatt ist
   */
  public boolean isLeaf(Object node)
  {
    // Asking for leaf status builds the node's children, so it expands the interface methods of
    // the return type.
    ADataTreeNode []children =  ((ADataTreeNode)node).getChildren(m_omd);
    return (children.length  ==  0);
  }


  /**
   * Listeners are neither stored nor notified, so the structure is fixed once built.
   */
  public void removeTreeModelListener(TreeModelListener l)
  {

  }


  /**
   * Editing is not supported; new values are ignored.
   */
  public void valueForPathChanged(TreePath path, Object newValue)
  {

  }
}
