/*
 * Builds the add-pattern page: a title label and a bordered scroll pane around a single-selection
 * tree. Its model loads the categories and patterns in its constructor. A selection listener marks
 * the page valid only when a node carrying pattern info is selected, and each change notifies the
 * page's state listeners. The nested renderer chooses category or pattern icons from the same
 * semantic-check flag. getSeletedTreeItem reads the current tree selection directly rather than
 * the stored flag.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView.addpattern;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

public class AProfileViewAddProfileDialogPage extends ADefaultPage {

  private AMTDesignerActionHandler mActionHandler;

  private ATransformationNodeId mNodeId;

  private ATree mRuleTree;


  /**
   * True only while the selected node carries pattern info; reported by isInValidState.
   */
  private boolean mIsInValidState;

  public AProfileViewAddProfileDialogPage(AMTDesignerActionHandler handler, ATransformationNodeId transformationNodeId, String text, boolean bSemCheck) {

    mActionHandler = handler;
    mNodeId = transformationNodeId;

    setPanel(createPanel(text, bSemCheck));

  }
  /**
   * On activation the page is marked invalid and listeners are notified, even if a pattern row is
   * still selected in the tree.
   */
  public void activate(){
    updateOKButton(false);
  }
  
  private ALayoutablePanel createPanel(String text, boolean bSemCheck) {

    ALayoutablePanel alpPage = new ALayoutablePanel();

    ARow rowtitle = new ARow();
    rowtitle.add(new ALabel(mActionHandler.getBundle().getString(
        "MTADMIN_PROFILEVIEW_TABLE_DIALOG_ADD_RULE.DBI")), AResizing.NONE);
    alpPage.add(rowtitle);
    
   
    ARow rowTree = new ARow();

    mRuleTree = new ATree();

    mRuleTree.setCellRenderer(new ATreeNodeRenderer(bSemCheck));
    
    // Single selection means getSeletedTreeItem has exactly one path to inspect.
    mRuleTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    mRuleTree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent tse)
      {
        // A cleared selection (null lead path) or a foreign node type makes the page invalid.
        // Category nodes have null pattern info and are invalid too.
        if (tse.getNewLeadSelectionPath() != null && tse.getNewLeadSelectionPath().getLastPathComponent() instanceof AProfileViewAddProfileTreeNode)
        {
          AProfileViewAddProfileTreeNode node = (AProfileViewAddProfileTreeNode) tse.getNewLeadSelectionPath().getLastPathComponent();
          if (node.getPatternInfo() != null)
          {
            updateOKButton(true);
          }
          else
            updateOKButton(false);
        }
        else
          updateOKButton(false);
        isInValidState();
      }
    });


    // The model contacts the server in its own constructor, so building this page waits for the
    // category and pattern request.
    AProfileViewAddProfileTreeModel m =
        new AProfileViewAddProfileTreeModel(mNodeId, text, mActionHandler, bSemCheck);
    mRuleTree.setModel(m);

    AScrollPane p = new AScrollPane();
    p.setViewportView(mRuleTree);
    p.setBorder(BorderFactory.createLineBorder(Color.black));

    // Requests an initial 400 by 300 size for the scroll pane.
    p.setSize(400, 300);
    rowTree.add(p, AResizing.BOTH);
    alpPage.add(p);

   
    return alpPage;
  }

  public String getHelpId() {
    return mActionHandler.getBundle().getString("HID_MTADMIN_PROFILEVIEW_ADDPATTERN.HLP");
  }
  
  /**
   * The flag is stored before fireStateHasChanged, so listeners that query isInValidState see the
   * new value.
   */
  private void updateOKButton( boolean valid) {
   mIsInValidState = valid;
   super.fireStateHasChanged();
  }
  /**
   * The cast relies on every node being an AProfileViewAddProfileTreeNode, as the model builds
   * them. Returns null for a category or the root.
   */
  public AMTPatternInfo getSeletedTreeItem() {
    if( mRuleTree.getSelectionPath()== null)
      return null;
    
    AProfileViewAddProfileTreeNode treenode =(AProfileViewAddProfileTreeNode)mRuleTree.getSelectionPath().getLastPathComponent(); 
    return treenode.getPatternInfo();
  }


  public boolean isInValidState() {
    return mIsInValidState;
  }
  



  /**
   * Icons are fixed per instance from the semantic-check flag. Category nodes get the open or
   * closed group icon depending on whether they are expanded, and pattern nodes get the pattern
   * icon. Nodes of any other type keep the icon the default renderer set.
   */
  private static class ATreeNodeRenderer extends DefaultTreeCellRenderer {

    Icon m_iconGroup;

    Icon m_iconGroupOpen;

    Icon m_iconPattern;

    public ATreeNodeRenderer( boolean bIsSemcheck) {

      m_iconGroup = bIsSemcheck ? AIconType.MT_PATTERN_CATEGORY_SEMCHECK.getIcon() : AIconType.MT_PATTERN_CATEGORY_TRANSFORM.getIcon();
      m_iconGroupOpen = bIsSemcheck ? AIconType.MT_PATTERN_CATEGORY_SEMCHECK_OPEN.getIcon() : AIconType.MT_PATTERN_CATEGORY_TRANSFORM_OPEN.getIcon();
      m_iconPattern = bIsSemcheck ? AIconType.MT_PATTERN_SEMCHECK.getIcon() : AIconType.MT_PATTERN_TRANSFORM.getIcon();
    }


    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
        boolean expanded, boolean leaf, int row, boolean hasFocus) {
      // The default renderer runs first to set the text, colors and default icon; setIcon below
      // only replaces the icon.
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      AProfileViewAddProfileTreeNode currentNode = (AProfileViewAddProfileTreeNode) value;

      if (currentNode.isCategory()) {

        if (expanded) {
          setIcon(m_iconGroupOpen);
        } else {
          setIcon(m_iconGroup);
        }
      }
      else if (currentNode.getType().equals(AProfileViewAddProfileTreeNode.TYPE_PATTERN)) {

        setIcon(m_iconPattern);
      }

      return this;
    }
    
  }

}
