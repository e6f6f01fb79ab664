package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;

import java.util.List;

/**
 * <code>ISEControl</code> is the interface for the Render Layer.
 * <code>ISEControl</code> has to initialize with the <code>SENodeMetaInfo</code>
 * model and the runtime tree model. After this call tree will be rendered.
 * If tree was changed call <code>refresh()</code> !
 * If not needed anymore clear resources with <code>dispose()</code>.
 */
public interface ISEControl {
  /**
   * Method initializes tree for rendering.
   *
   * @param treeTableInfo - the meta information for this structure
   * @param treeData - the data of this structure
   * @param treeNode - root tree
   * @param tableAdapter - on selection adapter
   */
  public void initialize(ISETreeTableMetaInfo treeTableInfo, List<ISEObjectNode> treeData, ISEObjectNode treeNode, ISEControlTableAdapter tableAdapter,
      ISESpellCheckerController spellCheckerController);

  /**
   * Method repaints to grafic tree or removes the specified nodes from this tree.
   *
   * @param structures the nodes to be invalidated
   */
  public void refresh(final ISETreeNode[] structures);

  /**
   * If called all resources created by the control will be freed. To use the
   * control further call <code>initialize(...)</code> !
   */  
  public void dispose();
  
  /**
   * Must be called if the edit dailog is to be ended.
   */
  public void endDialog();
  
}
