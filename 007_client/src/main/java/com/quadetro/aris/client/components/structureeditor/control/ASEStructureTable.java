/*
 * Lets the user edit a hierarchy (tree) table from the keyboard: insert, remove, indent, outdent,
 * move up and move down. Each action works on the selected row and turns it into add, move, remove
 * and special-layout commands that run through the command interpreter; related steps go into one
 * composite command. Whether a node type may sit under another is looked up with
 * getMetaInfo().findItem(parentMeta, 0, childMeta, 0), and a null result means no allowed
 * connection. Each action checks its matching is...Possible method first, and those checks test
 * the same connections the action later reads. When several node types could be inserted, a plain
 * placeholder row is added to the Swing tree model only, and a popup lets the user choose the
 * type.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandAdd;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandMove;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRemove;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandSpecialLayout;
import com.quadetro.aris.client.components.structureeditor.commands.ASECompositeCommand;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASENodeComponent;
import com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter;
import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

public class ASEStructureTable extends ASEAbstractControlTable
{
  public ASEStructureTable(ITreeTableModel model, ISECommandInterpreter interpreter, IResourceBundle resourceBundle, 
                           ISEControlTableAdapter adapter, ISESpellCheckerController spellChecker)
  {
    // Uses the HIERARCHY meta info type, so every findItem and findChilds lookup in this class is
    // answered from the hierarchy configuration.
    super(model, resourceBundle, adapter, interpreter, spellChecker, ASETreeTableMetaInfoType.HIERARCHY);    
  }

  @Override
  public void insertNode()
  {
    if (isInsertPossible())
    {      
      // The caret decides the direction: at the start of the text the new node goes before the
      // selected one, anywhere else after it. The caret is read before stopCellEditing ends the
      // edit.
      boolean isFirstPosition = getTableHelper().isCaretOnFirstPosition(getEditorComponent());
      getCellEditor().stopCellEditing();
      if (isFirstPosition)
        insertNodeBefore();
      else
        insertNodeAfter();
    }
  }
    
  /**
   * Inserts a node just after the selected one among its siblings; the new node also takes over
   * the selected node's children. With exactly one new-node type and no extra child-only type, the
   * node is added at once. With two or more choices in total, a placeholder and popup are shown.
   * With no choice, or with only one child-only type, nothing happens.
   */
  public void insertNodeAfter()
  {    
    int selectedRow = getSelectedRow();
    ASEStructureNode selectedNode = getTreeHelper().nodeForRow(selectedRow);
    ASEStructureNode parentNode = (ASEStructureNode)selectedNode.getParent();
    // One past the selected node's index, so the new node lands directly below it among the
    // siblings.
    int index = parentNode.getIndex(selectedNode) + 1;
    // A placeholder row made by createDummyNode is not a real object, so nothing is inserted next
    // to it.
    if (getTreeHelper().isDummyNode(selectedNode))
      return;
    // Null for a parent that has no internal tree node, such as the super root; that null is
    // passed to findChilds as it is.
    ISEObjectMetaInfo parentMetaInfo = getMetaFromParent(parentNode);
    ISEObjectMetaInfo[] possibleNewNodes = getMetaInfo().findChilds(parentMetaInfo, 0, 0);
    // Types the selected node itself accepts as children; these become extra choices in the popup.
    ISEObjectMetaInfo[] possibleSiblingsMeta = getMetaInfo().findChilds(selectedNode.getInternalTreeNode().getMetaInfo(), 0, 0);
    ArrayList possibleNewNodesList = null;
    // The selected node's children will move under the new node, so each candidate type must
    // accept every child's type. Without children, every type allowed under the parent is kept.
    if (selectedNode.getChildCount() > 0 && possibleNewNodes.length > 0)
       possibleNewNodesList = filterOutPossibleNewNodesWhichCannotTakeAllChildren(possibleNewNodes, (ArrayList) Collections.list(selectedNode.children()));
    else
    {
      possibleNewNodesList = new ArrayList();
      possibleNewNodesList.addAll(Arrays.asList(possibleNewNodes));
    }
    // Example: the parent allows {A, B}, the selected node has no children and accepts {B, C}. The
    // list stays {A, B}, this gives {C}, three choices in total, so the popup opens.
    ArrayList possibleSiblings = filterOutPossibleChildsIfThayCanBeSibilings(possibleSiblingsMeta, possibleNewNodesList);
    if (possibleNewNodesList.size() == 1 && possibleSiblings.size() == 0)
      insertSibiling((ISEObjectMetaInfo)possibleNewNodesList.get(0), parentNode, index, false, (ArrayList) Collections.list(selectedNode.children()));
    else if (possibleNewNodesList.size() + possibleSiblings.size() > 1)
      createDummyNode(selectedNode, parentNode, possibleNewNodesList,possibleSiblings, index, false);
  }
  
  /**
   * Inserts at the selected node's own index, pushing it one row down. Its children stay where
   * they are, so types are not filtered by children and no child-only types are offered.
   */
  public void insertNodeBefore()
  {    
    int selectedRow = getSelectedRow();
    ASEStructureNode selectedNode = getTreeHelper().nodeForRow(selectedRow);
    ASEStructureNode parentNode = (ASEStructureNode)selectedNode.getParent();
    int index = parentNode.getIndex(selectedNode);
    if (getTreeHelper().isDummyNode(selectedNode))
      return;
    ISEObjectMetaInfo parentMetaInfo = getMetaFromParent(parentNode);
    ISEObjectMetaInfo[] possibleNewNodes = getMetaInfo().findChilds(parentMetaInfo, 0, 0);
    if (possibleNewNodes.length == 1)
      insertSibiling(possibleNewNodes[0], parentNode, index, true, (ArrayList) Collections.list(selectedNode.children()));
    else if (possibleNewNodes.length > 1)
    {
      ArrayList possibleNewNodesList = new ArrayList();
      possibleNewNodesList.addAll(Arrays.asList(possibleNewNodes));
      createDummyNode(selectedNode, parentNode, possibleNewNodesList, null, index, true);
    }
  }
  
  /**
   * Keeps, in array order, each entry of childNodesMeta that is not already in
   * possibleNewNodesList (compared with equals), so no type appears twice in the popup. Duplicates
   * inside the array itself are kept.
   */
  private ArrayList<ISEObjectMetaInfo> filterOutPossibleChildsIfThayCanBeSibilings(ISEObjectMetaInfo[] childNodesMeta, 
                                                                       ArrayList<ISEObjectMetaInfo> possibleNewNodesList)
  {
    ArrayList<ISEObjectMetaInfo> result = new ArrayList<ISEObjectMetaInfo>();
    for (ISEObjectMetaInfo childMeta : childNodesMeta)
    {
      if (!possibleNewNodesList.contains(childMeta))
        result.add(childMeta);
    }    
    return result;
  }

  /**
   * Keeps a candidate only if findItem finds a connection from it to every child's type; the inner
   * loop stops at the first missing connection. An empty child list keeps every candidate.
   */
  private ArrayList<ISEObjectMetaInfo> filterOutPossibleNewNodesWhichCannotTakeAllChildren(ISEObjectMetaInfo[] possibleNewNodes, ArrayList<ASEStructureNode> childNodes)
  {    
    ArrayList<ISEObjectMetaInfo> result = new ArrayList<ISEObjectMetaInfo>();
    for (ISEObjectMetaInfo potentialNode : possibleNewNodes)
    {
      boolean canTakeAllChildren = true;
      for (ASEStructureNode childNode : childNodes)
      {        
         ISEColumnItemMetaInfo connrectionToChildMeta = getMetaInfo().findItem(potentialNode, 0, childNode.getInternalTreeNode().getMetaInfo(), 0);
         if (connrectionToChildMeta == null)
         {
           canTakeAllChildren = false;
           break;
         }
      }
      if (canTakeAllChildren)
        result.add(potentialNode);
    }
    return result;
  }

  /**
   * Shows the choice of type for a pending insert. The popup gets all context first, then a bare
   * DefaultMutableTreeNode is put into the Swing tree model only, with no command, so the table
   * shows where the node will go. That row is selected and edited, and the popup opens at the
   * editor with its first item selected.
   */
  private void createDummyNode(ASEStructureNode selectedNode, ASEStructureNode parentNode,
                                      ArrayList<ISEObjectMetaInfo> possibleNewNodesList, ArrayList<ISEObjectMetaInfo> siblingsInStructure, 
                                      int index, boolean before)
  {
    getTableHelper().preparePopupForStructure(possibleNewNodesList, siblingsInStructure, selectedNode, parentNode, index,
                                         before, (ArrayList) Collections.list(selectedNode.children()));
    /*create dummy node */
    int dummyNodeIndex = 0;
    // Before: the placeholder takes the selected node's index and the selected node moves down.
    // After: it goes one index further.
    if (before)
      dummyNodeIndex = parentNode.getIndex(selectedNode) == 0 ? 0 : parentNode.getIndex(selectedNode);    
    else
      dummyNodeIndex = parentNode.getIndex(selectedNode) + 1;
    DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode();
    ((DefaultTreeModel)m_tree.getModel()).insertNodeInto(dummyNode, parentNode, dummyNodeIndex);
    /*move children to dummy node after insert */
    if (!before && selectedNode.getChildCount() > 0)
    {
      // Collections.list copies the children first, because removing them from their parent while
      // walking the live enumeration would change it underneath the loop.
      ArrayList children = Collections.list(selectedNode.children());
      // j renumbers the children 0..n-1 under the placeholder in their old order, the same as the
      // later insert does with moveChildrenToNewParent.
      int j = 0;
      for (Object childNode : children)
      {
        ((DefaultTreeModel)m_tree.getModel()).removeNodeFromParent((MutableTreeNode)childNode);
        ((DefaultTreeModel)m_tree.getModel()).insertNodeInto((MutableTreeNode)childNode, dummyNode, j);
        j++;
      }      
    }
    // The tree model changed directly, so the row model is rebuilt before rows are used for
    // selection and editing.
    reinitRowModel();
    /*edit new node */
    changeSelection(before ? getSelectedRow() : getSelectedRow()+1 , 0, false, false);    
    editCellAt(getSelectedRow(), getSelectedColumn());    
    // The popup's x is the editor's x plus the node component's offset, and its y is the editor's
    // y plus 20 pixels, so it opens under the edited text.
    getTableHelper().getPopup().show(this,(int)getEditorComponent().getLocation().getX() + ((ASENodeComponent)getEditorComponent()).getOffset(), (int)getEditorComponent().getLocation().getY() + 20);
    getTableHelper().selectFirstMenuItem();
  }
  
  /**
   * Returns null when the parent has no internal tree node, which lets callers treat the super
   * root as a parent with no type.
   */
  private ISEObjectMetaInfo getMetaFromParent(ASEStructureNode parentNode)
  {
    if (parentNode.getInternalTreeNode() == null)
      return null;
    return parentNode.getInternalTreeNode().getMetaInfo();
  }

  /**
   * Builds a new object node of the given type for column 0, named with the type's default name in
   * the model's language. Under the super root no connection is looked up, so the add uses a null
   * connection and direction false. The add and any child moves go into one composite command,
   * which finishInsertingNode then handles.
   */
  public void insertSibiling(ISEObjectMetaInfo siblingInfo, ASEStructureNode parentNode, int index, boolean before, ArrayList<ASEStructureNode> selectedNodeChildrenList)
  {
    ISEObjectNode node = ASETreeNodeFactory.getObjectNode(siblingInfo, getMetaInfo().getColumn(0), siblingInfo.getDefaultName(), getControlTableAdapter().getModelLanguage());     
    ISEConnectionMetaInfo cxnMeta = null;    
    boolean cxnDirection = false;
    if (!getTreeHelper().isSuperRoot(parentNode))
    {
      ISEColumnItemMetaInfo cxnOnParentMeta = getMetaInfo().findItem(parentNode.getInternalTreeNode().getMetaInfo(), 0, siblingInfo, 0);
      cxnMeta = cxnOnParentMeta.getCxnMetaInfo();
      cxnDirection = cxnOnParentMeta.getCxnDirection().getBool();      
    }
    ASECompositeCommand compositeCommand = new ASECompositeCommand();
    ASECommandAdd command = new ASECommandAdd(node, parentNode.getInternalTreeNode(), index, cxnMeta, cxnDirection);
    compositeCommand.addCommand(command);    
    // Only an after-insert takes over the selected node's children; a before-insert leaves them
    // with the selected node.
    if (!before && !selectedNodeChildrenList.isEmpty())
      moveChildrenToNewParent(node, selectedNodeChildrenList, compositeCommand);
    finishInsertingNode(node, compositeCommand);    
  }  
    
  /**
   * Adds one move command per child under the new node, at positions 0, 1, 2 and so on, keeping
   * their order. Each move uses the connection from the new node's type to that child's type. When
   * insertNodeAfter calls this directly, the type comes from the list filtered by
   * filterOutPossibleNewNodesWhichCannotTakeAllChildren, so every child has a connection.
   */
  protected void moveChildrenToNewParent(ISEObjectNode node, ArrayList<ASEStructureNode> selectedNodeChildrenList,
                                         ASECompositeCommand compositeCommand)
  {
    int childCounter = 0;
    for (ASEStructureNode childNode : selectedNodeChildrenList)
    {
      ISEColumnItemMetaInfo cxnOnNewNodeMeta = getMetaInfo().findItem(node.getMetaInfo(), 0, childNode.getInternalTreeNode().getMetaInfo(), 0);      
      compositeCommand.addCommand(new ASECommandMove(
          (ISEObjectNode) childNode.getUserObject(),
          node,
          childCounter,
          cxnOnNewNodeMeta.getCxnMetaInfo(), 
          cxnOnNewNodeMeta.getCxnDirection().getBool()));
      childCounter++;
    }
  }

  /**
   * Removes the selected node together with its satellites. Its children are not removed: they
   * move to the previous sibling, appended after its children, or, when there is none, to the
   * parent at the removed node's place. When a childless first root (row 0 under the super root)
   * is removed, a special layout command linking it to the next root is added to the same batch.
   */
  @Override
  public void removeNode()
  {
    if (isRemovePossible())
    {
      int selectedRow = getSelectedRow();      
      ASEStructureNode selectedNode = getTreeHelper().nodeForRow(selectedRow);
      ASEStructureNode parentNode = (ASEStructureNode) selectedNode.getParent();
      // The editor is removed before commands are built, so no edit stays open on a row that is
      // about to disappear.
      removeEditor();
      ASECommandRemove cmd = new ASECommandRemove((ISEObjectNode)selectedNode.getUserObject());
      ASECompositeCommand satellitesCmd = getCmdToRemoveSatellites((ISEObjectNode)selectedNode.getUserObject());
      if (selectedNode.getChildCount() > 0)
      {
        if (parentNode.getIndex(selectedNode) > 0)
          tryToMoveChildrenToNewParent(selectedNode, (DefaultMutableTreeNode)parentNode.getChildAt(parentNode.getIndex(selectedNode) - 1), satellitesCmd);
        else
          tryToMoveChildrenToNewParent(selectedNode, parentNode, satellitesCmd);
      }
      else if (getTreeHelper().isSuperRoot(parentNode) && selectedRow == 0)  
      {
        ASEStructureNode secondRoot = (ASEStructureNode) parentNode.getChildAt(parentNode.getIndex(selectedNode) + 1);
        ASECommandSpecialLayout cmdSpecialLayout = new ASECommandSpecialLayout((ISEObjectNode)selectedNode.getUserObject(), (ISEObjectNode)secondRoot.getUserObject(), true);
        satellitesCmd.addCommand(cmdSpecialLayout);
      }
      executeRemovingAndRefresh(selectedRow, cmd, satellitesCmd);
    }
  }
  
  /**
   * Builds move commands that rehome the children of a node being deleted. When the target is the
   * deleted node's own parent, the children take the deleted node's index; otherwise they are
   * appended after the target's existing children. If the target's type connects to every child,
   * they move under it. Otherwise, and also whenever the target is the super root, they become
   * roots.
   */
  void tryToMoveChildrenToNewParent(DefaultMutableTreeNode nodeDeleted, DefaultMutableTreeNode targetParentNode, ASECompositeCommand satellitesCmd)
  {
    int index = 0;
    if (nodeDeleted.getParent().equals(targetParentNode))
      index = ((DefaultMutableTreeNode)nodeDeleted.getParent()).getIndex(nodeDeleted);
    else
      index = targetParentNode.getChildCount();
    ArrayList children = new ArrayList();
    boolean canBeMoved = true;
    ISEObjectMetaInfo newParentMetaInfo = getTreeHelper().isSuperRoot(targetParentNode) ?
                                                  null : ((ASEStructureNode)targetParentNode).getInternalTreeNode().getMetaInfo();
    for (int i = 0; i < nodeDeleted.getChildCount(); i++)
    {
      DefaultMutableTreeNode currentChild = (DefaultMutableTreeNode)nodeDeleted.getChildAt(i);      
      children.add(currentChild);            
      // Looks up the same type as newParentMetaInfo; the super root has no type, so the check is
      // skipped for it.
      ISEObjectMetaInfo oldParentMetaInfo = getTreeHelper().isSuperRoot(targetParentNode) ? null : ((ASEStructureNode)targetParentNode).getInternalTreeNode().getMetaInfo();
      ISEObjectMetaInfo childMetaInfo = ((ASEStructureNode)currentChild).getInternalTreeNode().getMetaInfo();
      ISEColumnItemMetaInfo cxnToChild = getTreeHelper().isSuperRoot(targetParentNode) ? 
          null : getMetaInfo().findItem(oldParentMetaInfo, 0, childMetaInfo, 0);
      if (!getTreeHelper().isSuperRoot(targetParentNode) && cxnToChild == null)
        canBeMoved = false;
    }
    // Every child moves with the single connection found for the first child's type; index rises
    // by one per child to keep their order.
    if (canBeMoved && newParentMetaInfo != null)
    {
      ISEColumnItemMetaInfo itemMetaInfo = getMetaInfo().findItem(newParentMetaInfo, 0, ((ASEStructureNode)children.get(0)).getInternalTreeNode().getMetaInfo(), 0);
      for (Object nodeToMove : children)
      {     
        ASECommandMove cmdMove = new ASECommandMove(((ISEObjectNode)((DefaultMutableTreeNode)nodeToMove).getUserObject()),
            (ISEObjectNode)targetParentNode.getUserObject(), index, itemMetaInfo.getCxnMetaInfo(), itemMetaInfo.getCxnDirection().getBool());
        satellitesCmd.addCommand(cmdMove);
        index++;
      }      
    }
    else
    {      
      // Children become roots right after their branch's root. Example: branch root at root index
      // 2 gives counter 3, so the children land at 3, 4 and onward.
      int counter = getRootIndexOfBranch((DefaultMutableTreeNode)children.get(0)).intValue() + 1;
      // Counter 1 means the branch root is the first root, so the first moved child is tied to the
      // first root with a special layout command.
      if (counter == 1)
      {        
        ASEStructureNode secondRoot = (ASEStructureNode) getTreeHelper().getSuperRoot().getChildAt(0);
        ASECommandSpecialLayout cmdSpecialLayout = new ASECommandSpecialLayout((ISEObjectNode)((DefaultMutableTreeNode)children.get(0)).getUserObject(), (ISEObjectNode)secondRoot.getUserObject(), true);
        satellitesCmd.addCommand(cmdSpecialLayout);
      }
      for (Object nodeToMove : children)
      {
        // A null parent and no connection, the same form decreaseIntend uses for a move under the
        // super root.
        ASECommandMove cmdMove = new ASECommandMove(((ISEObjectNode)((DefaultMutableTreeNode)nodeToMove).getUserObject()),
            null, counter, null, false);
        satellitesCmd.addCommand(cmdMove);
        counter++;
      }
    }
  }
    
  /**
   * Makes the selected node the last child of its previous sibling (a null index appends it),
   * using the connection from getProperMetaItemForIncreaseIntend. Editing then jumps back to the
   * row number it started from.
   */
  @Override
  public void increaseIntend()
  {
    if (isIncreaseIntendPossible())
    {      
      int selectedRow = getSelectedRow();      
      DefaultMutableTreeNode selectedNode = getTreeHelper().nodeForRow(selectedRow);
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) selectedNode.getParent();      
      ISEColumnItemMetaInfo cxnItemDescr = getProperMetaItemForIncreaseIntend();
      if (cxnItemDescr != null)
      {
        getCellEditor().stopCellEditing();
        DefaultMutableTreeNode previousSibiling = (DefaultMutableTreeNode)parentNode.getChildAt(parentNode.getIndex(selectedNode) - 1);
        ASECommandMove cmd = new ASECommandMove(
            (ISEObjectNode)selectedNode.getUserObject(), 
            (ISEObjectNode)previousSibiling.getUserObject(), 
            null,
            cxnItemDescr.getCxnMetaInfo(), 
            cxnItemDescr.getCxnDirection().getBool());        
        m_interpreter.executeCommand(cmd);
        syncTreeAndJump(selectedRow);        
      }
    }
  }
  
  @Override
  public void decreaseIntend()
  {
    // Outdents the node to sit right after its parent in the grandparent. Siblings that followed
    // it become its children first, so the visible order stays the same. Example: P has [A, X, B,
    // C]; outdenting X makes B and C children of X and puts X after P.
    if (isDecreaseIntendPossible())
    {      
      int selectedRow = getSelectedRow();      
      DefaultMutableTreeNode nodeToMove = getTreeHelper().nodeForRow(selectedRow);
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) nodeToMove.getParent();
      getCellEditor().stopCellEditing();
      DefaultMutableTreeNode grandParentNode = (DefaultMutableTreeNode)parentNode.getParent();
      ASECompositeCommand cmd = new ASECompositeCommand();        
      if (parentNode.getChildCount() > 1)
      {
        // Followers are appended one by one with a null index, so they keep their relative order
        // under the node. isDecreaseIntendPossible has already checked that each one connects.
        for (int index = parentNode.getIndex(nodeToMove) + 1; index < parentNode.getChildCount(); index++)
        {
          DefaultMutableTreeNode child = (DefaultMutableTreeNode)parentNode.getChildAt(index);
          ISEColumnItemMetaInfo cxnItemDescr = getMetaInfo().findItem(((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0,((ASEStructureNode)child).getInternalTreeNode().getMetaInfo(), 0);
          ASECommandMove command = new ASECommandMove(
              (ISEObjectNode)child.getUserObject(), 
              (ISEObjectNode)nodeToMove.getUserObject(), 
              null,
              cxnItemDescr.getCxnMetaInfo(), 
              cxnItemDescr.getCxnDirection().getBool());    
          cmd.addCommand(command);          
        }
      }               
      int indexOfParent = grandParentNode.getIndex(parentNode);
      ASECommandMove parentMoveCmd;      
      // A grandparent without an internal tree node is the super root: the node moves with a null
      // parent and the connection from getProperCxn.
      if (((ASEStructureNode)grandParentNode).getInternalTreeNode() == null)
      {
        parentMoveCmd = new ASECommandMove(
            (ISEObjectNode)nodeToMove.getUserObject(), null, indexOfParent + 1, 
            getProperCxn(), 
            false);
      }
      else
      {
        ISEColumnItemMetaInfo cxnItemDescr = getMetaInfo().findItem(((ASEStructureNode)grandParentNode).getInternalTreeNode().getMetaInfo(), 0,((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
        parentMoveCmd = new ASECommandMove(
            (ISEObjectNode)nodeToMove.getUserObject(), 
            (ISEObjectNode)grandParentNode.getUserObject(), 
            indexOfParent + 1,
            cxnItemDescr.getCxnMetaInfo(), 
            cxnItemDescr.getCxnDirection().getBool());
      }
      // With followers, their moves and the parent move go into one composite command; otherwise
      // only the single move runs.
      if (cmd.getCommandsCount() > 0)
      {
        cmd.addCommand(parentMoveCmd);
        m_interpreter.executeCommand(cmd);
      }
      else
        m_interpreter.executeCommand(parentMoveCmd);      
      syncTreeAndJump(selectedRow);      
    }
  }
  
  /**
   * Moves the node one place up. With a previous sibling, it takes that sibling's index. At the
   * top of its parent, it becomes the last child of the parent's previous sibling. Afterwards the
   * tree is synced, and the node is found again by its internal tree node to restart editing at
   * its new row.
   */
  @Override
  public void moveUp()
  {
    if (isMoveUpPossible())
    {
      int selectedRow = getSelectedRow();      
      DefaultMutableTreeNode nodeToMove = getTreeHelper().nodeForRow(selectedRow);        
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) nodeToMove.getParent();
      DefaultMutableTreeNode previousSibiling = nodeToMove.getPreviousSibling();
      if (previousSibiling != null)
      {
        getCellEditor().stopCellEditing();
        // The super root gives a null type here, and that null is passed to findItem as it is.
        ISEObjectMetaInfo parentMetaInfo = getTreeHelper().isSuperRoot(parentNode) ? null : ((ASEStructureNode)parentNode).getInternalTreeNode().getMetaInfo();
        ISEColumnItemMetaInfo connectionToNode = getMetaInfo().findItem(parentMetaInfo, 0, ((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
        if (connectionToNode != null)
        {        
          ASECommandMove cmd = new ASECommandMove(
              (ISEObjectNode)nodeToMove.getUserObject(), 
              (ISEObjectNode)parentNode.getUserObject(), 
              parentNode.getIndex(previousSibiling), 
              connectionToNode.getCxnMetaInfo(), 
              connectionToNode.getCxnDirection().getBool());
          m_interpreter.executeCommand(cmd);
        }
        else if (getTreeHelper().isSuperRoot(parentNode))
        {          
          ASECompositeCommand cmd = new ASECompositeCommand();
          cmd.addCommand(new ASECommandSpecialLayout(((ISEObjectNode)nodeToMove.getUserObject()), (ISEObjectNode)previousSibiling.getUserObject(), true));
          ASECommandMove moveCmd = new ASECommandMove(((ISEObjectNode)nodeToMove.getUserObject()), null, parentNode.getIndex(previousSibiling), null, false);
          cmd.addCommand(moveCmd);
          m_interpreter.executeCommand(cmd);
        }
      }
      else
      {
        DefaultMutableTreeNode previousParentNode = getPreviousParent(nodeToMove);
        if (getPreviousParent(nodeToMove) != null)
        {
          getCellEditor().stopCellEditing();
          ISEObjectMetaInfo parentMetaInfo = ((ASEStructureNode)previousParentNode).getInternalTreeNode().getMetaInfo();
          ISEColumnItemMetaInfo connectionToNode = getMetaInfo().findItem(parentMetaInfo, 0, ((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
          if (connectionToNode != null)
          {        
            // A null index appends the node as the last child of the previous parent, the position
            // just above where it was.
            ASECommandMove cmd = new ASECommandMove(
                (ISEObjectNode)nodeToMove.getUserObject(), 
                ((ASEStructureNode)previousParentNode).getInternalTreeNode(), 
                null, 
                connectionToNode.getCxnMetaInfo(), 
                connectionToNode.getCxnDirection().getBool());
            m_interpreter.executeCommand(cmd);
          }          
        }
      }
      // Runs even when no command was issued, for example a previous sibling with no connection
      // under a parent that is not the super root.
      getTreeHelper().syncTree();
      ASEStructureNode resultNode = getTreeHelper().findNodeInTree(((ASEStructureNode)nodeToMove).getInternalTreeNode());
      startNodeDirectEditing(getTreeHelper().rowForNode(resultNode));
    }
  }
    
  /**
   * Mirrors moveUp: the node takes the next sibling's index, or, at the bottom of its parent,
   * becomes child 0 of the parent's next sibling, the position just below where it was.
   */
  @Override
  public void moveDown()
  {
    if (isMoveDownPossible())
    {
      int selectedRow = getSelectedRow();      
      DefaultMutableTreeNode nodeToMove = getTreeHelper().nodeForRow(selectedRow);        
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) nodeToMove.getParent();
      DefaultMutableTreeNode nextSibiling = nodeToMove.getNextSibling();
      if (nextSibiling != null)
      {
        getCellEditor().stopCellEditing();
        ISEObjectMetaInfo parentMetaInfo = getTreeHelper().isSuperRoot(parentNode) ? null : ((ASEStructureNode)parentNode).getInternalTreeNode().getMetaInfo();
        ISEColumnItemMetaInfo connectionToNode = getMetaInfo().findItem(parentMetaInfo, 0, ((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
        if (connectionToNode != null)
        {
          ASECommandMove cmd = new ASECommandMove(
              (ISEObjectNode)nodeToMove.getUserObject(), 
              (ISEObjectNode)parentNode.getUserObject(), 
              parentNode.getIndex(nextSibiling), 
              connectionToNode.getCxnMetaInfo(), 
              connectionToNode.getCxnDirection().getBool());
          m_interpreter.executeCommand(cmd);
        }
        else if (getTreeHelper().isSuperRoot(parentNode))
        {          
          ASECompositeCommand cmd = new ASECompositeCommand();
          cmd.addCommand(new ASECommandSpecialLayout(((ISEObjectNode)nodeToMove.getUserObject()),(ISEObjectNode)nextSibiling.getUserObject(), true));
          // The move targets the super root's user object at the next sibling's index, with no
          // connection, batched with the special layout.
          ASECommandMove moveCmd = new ASECommandMove(((ISEObjectNode)nodeToMove.getUserObject()),(ISEObjectNode)parentNode.getUserObject(), parentNode.getIndex(nextSibiling), null, false);
          cmd.addCommand(moveCmd);
          m_interpreter.executeCommand(cmd);
        }
      }
      else
      {
        DefaultMutableTreeNode nextParentNode = getNextParent(nodeToMove);
        if (getNextParent(nodeToMove) != null)
        {
          getCellEditor().stopCellEditing();
          ISEObjectMetaInfo parentMetaInfo = ((ASEStructureNode)nextParentNode).getInternalTreeNode().getMetaInfo();
          ISEColumnItemMetaInfo connectionToNode = getMetaInfo().findItem(parentMetaInfo, 0, ((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
          if (connectionToNode != null)
          {        
            ASECommandMove cmd = new ASECommandMove(
                (ISEObjectNode)nodeToMove.getUserObject(), 
                ((ASEStructureNode)nextParentNode).getInternalTreeNode(), 
                0, 
                connectionToNode.getCxnMetaInfo(), 
                connectionToNode.getCxnDirection().getBool());
            m_interpreter.executeCommand(cmd);
          }
        }
      }
      getTreeHelper().syncTree();
      ASEStructureNode resultNode = getTreeHelper().findNodeInTree(((ASEStructureNode)nodeToMove).getInternalTreeNode());
      startNodeDirectEditing(getTreeHelper().rowForNode(resultNode));
    }
  }
  
  /**
   * Returns the parent's following sibling under the grandparent. It returns null when the parent
   * is the last child or has no parent of its own.
   */
  private DefaultMutableTreeNode getNextParent(DefaultMutableTreeNode node)
  {
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
    DefaultMutableTreeNode previousParent = (DefaultMutableTreeNode) parent.getParent();
    if (previousParent != null && previousParent.getChildCount() > previousParent.getIndex(parent) + 1)    
      return (ASEStructureNode)previousParent.getChildAt(previousParent.getIndex(parent) + 1);
    return null;
  }
  
  /**
   * Returns the parent's preceding sibling under the grandparent. It returns null when the parent
   * is the first child or has no parent of its own.
   */
  private DefaultMutableTreeNode getPreviousParent(DefaultMutableTreeNode node)
  {
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
    DefaultMutableTreeNode previousParent = (DefaultMutableTreeNode) parent.getParent();
    if (previousParent != null && !previousParent.getFirstChild().equals(parent))
      return (ASEStructureNode)previousParent.getChildAt(previousParent.getIndex(parent) - 1);
    return null;
  }
  
  /**
   * The only extra check is for after-inserts on a node with children: at least one type allowed
   * under the parent must accept all those children. A before-insert, or an after-insert on a
   * leaf, passes once the base check does.
   */
  @Override
  public boolean isInsertPossible()
  {
    if (!canStartOperationOnNodeOrSatellite())
      return false;
    ASEStructureNode selectedNode = getTreeHelper().nodeForRow(getSelectedRow());
    if (!getTableHelper().isCaretOnFirstPosition(getEditorComponent()))
    {
      if (getTreeHelper().nodeForRow(getSelectedRow()).getChildCount() > 0)
      {
        ISEObjectMetaInfo parentMetaInfo = getMetaFromParent((ASEStructureNode)getTreeHelper().nodeForRow(getSelectedRow()).getParent());
        ISEObjectMetaInfo[] possibleNewNodes = getMetaInfo().findChilds(parentMetaInfo, 0, 0);
        ArrayList possibleNewNodesList = filterOutPossibleNewNodesWhichCannotTakeAllChildren(possibleNewNodes, (ArrayList) Collections.list(getTreeHelper().nodeForRow(getSelectedRow()).children()));
        if (possibleNewNodesList.size() == 0)
          return false;
      }      
    }
    return true;    
  }

  /**
   * Returns null when the node is the first child, has no internal tree node, or its previous
   * sibling is not an ASEStructureNode, as with a placeholder from createDummyNode. Otherwise it
   * returns the connection from the previous sibling's type to the node's type.
   */
  public ISEColumnItemMetaInfo getProperMetaItemForIncreaseIntend()
  {
    ISEColumnItemMetaInfo cxnItemDescr = null;
    int selectedRow = getSelectedRow();      
    ASEStructureNode selectedNode = getTreeHelper().nodeForRow(selectedRow);
    ASEStructureNode parentNode = (ASEStructureNode) selectedNode.getParent();    
    if (parentNode.getIndex(selectedNode) != 0 && selectedNode.getInternalTreeNode() != null)
    {
      DefaultMutableTreeNode previousSibiling = (DefaultMutableTreeNode)parentNode.getChildAt(parentNode.getIndex(selectedNode) - 1);
      if (previousSibiling instanceof ASEStructureNode)
        cxnItemDescr = getMetaInfo().findItem(((ASEStructureNode)previousSibiling).getInternalTreeNode().getMetaInfo(), 0,
                                                        selectedNode.getInternalTreeNode().getMetaInfo(), 0);      
    }
    return cxnItemDescr;
  }
  
  /**
   * Indenting is possible only when the previous sibling's type accepts the node's type, the same
   * connection increaseIntend uses.
   */
  @Override
  public boolean isIncreaseIntendPossible()
  {    
    if (!canStartOperationOnNode())
      return false;
    ISEColumnItemMetaInfo cxnItemDescr = getProperMetaItemForIncreaseIntend();
    if (cxnItemDescr == null)
      return false;
    return true;
  }  
  
  /**
   * A node whose parent has no parent of its own cannot be outdented. A real grandparent must
   * accept the node's type; a super-root grandparent is not checked. Every following sibling must
   * connect to the node's type, because decreaseIntend makes them its children.
   */
  @Override
  public boolean isDecreaseIntendPossible()
  {    
    if (!canStartOperationOnNode())
      return false;
    int selectedRow = getSelectedRow();      
    ASEStructureNode nodeToMove = getTreeHelper().nodeForRow(selectedRow); 
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)nodeToMove.getParent();
    DefaultMutableTreeNode grandParent = (DefaultMutableTreeNode)parent.getParent();
    if (grandParent == null)
      return false;
    else if (((ASEStructureNode)grandParent).getInternalTreeNode() != null)
    {
      ISEColumnItemMetaInfo cxnInfo = getMetaInfo().findItem(((ASEStructureNode)grandParent).getInternalTreeNode().getMetaInfo(), 0, nodeToMove.getInternalTreeNode().getMetaInfo(), 0);
      if (cxnInfo == null)
        return false;
    }
    if (parent.getChildCount() > 1)
    {
      boolean allChildrenPotentialyFitable = true;
      // The loop does not stop at the first failure; the result is the same either way.
      for (int i = parent.getIndex(nodeToMove) + 1; i < parent.getChildCount(); i++)
      {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)parent.getChildAt(i);
        ISEColumnItemMetaInfo cxnInfo = getMetaInfo().findItem(nodeToMove.getInternalTreeNode().getMetaInfo(), 0, ((ASEStructureNode)child).getInternalTreeNode().getMetaInfo(), 0);
        if (cxnInfo == null)
          allChildrenPotentialyFitable = false;
      }
      if (!allChildrenPotentialyFitable)
        return false;
    }
    return true;
  }   
  
  /**
   * A previous sibling is enough, without checking any connection. Otherwise the previous parent
   * must accept the node's type, matching the second branch of moveUp.
   */
  @Override
  public boolean isMoveUpPossible()
  {    
    if (!canStartOperationOnNode())
      return false;
    int selectedRow = getSelectedRow();      
    DefaultMutableTreeNode nodeToMove = getTreeHelper().nodeForRow(selectedRow);    
    if (nodeToMove.getPreviousSibling() != null)
      return true;
    else if (getPreviousParent(nodeToMove) != null)
    {
      ISEObjectMetaInfo parentMetaInfo = ((ASEStructureNode)getPreviousParent(nodeToMove)).getInternalTreeNode().getMetaInfo();
      ISEColumnItemMetaInfo connectionToNode = getMetaInfo().findItem(parentMetaInfo, 0, ((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
      if (connectionToNode != null)
        return true;
    }  
    return false;
  }
  
  /**
   * Mirrors isMoveUpPossible, using the next sibling or the next parent as moveDown does.
   */
  @Override
  public boolean isMoveDownPossible()
  {    
    if (!canStartOperationOnNode())
      return false;
    int selectedRow = getSelectedRow();      
    DefaultMutableTreeNode nodeToMove = getTreeHelper().nodeForRow(selectedRow);    
    if (nodeToMove.getNextSibling() != null)
      return true;    
    else if (getNextParent(nodeToMove) != null)
    {
      ISEObjectMetaInfo parentMetaInfo = ((ASEStructureNode)getNextParent(nodeToMove)).getInternalTreeNode().getMetaInfo();
      ISEColumnItemMetaInfo connectionToNode = getMetaInfo().findItem(parentMetaInfo, 0, ((ASEStructureNode)nodeToMove).getInternalTreeNode().getMetaInfo(), 0);
      if (connectionToNode != null)
        return true;      
    }
    return false;
  }      
}
