/*
 * Tree model whose root is the node reached through getDocument().getDocument() on the given
 * manager; a null manager throws NullPointerException.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorManager;

import javax.swing.tree.DefaultTreeModel;

public class ABORuleseditorDomTreeModel extends DefaultTreeModel
{

  public ABORuleseditorDomTreeModel(ABORuleseditorManager document)
  {
    super(document.getDocument().getDocument());
  }
}
