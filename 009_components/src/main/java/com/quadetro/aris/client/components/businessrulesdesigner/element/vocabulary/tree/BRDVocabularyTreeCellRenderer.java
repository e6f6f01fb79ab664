/*
 * Renders vocabulary tree cells by passing the tree, value and selection flag to the shared base;
 * the expanded, leaf, row and focus arguments are ignored.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class BRDVocabularyTreeCellRenderer  extends ABRDVocabularyTreeCellRendererBase  implements TreeCellRenderer {

	public BRDVocabularyTreeCellRenderer(String pBrowseButtonText) {
		super(pBrowseButtonText);
	}

	@Override
	public Component getTreeCellRendererComponent(JTree pTree, Object pValue, boolean pSelected, boolean pIsExpanded, boolean pIsLeaf, int pRow, boolean pHasFocus) {
		return super.getComponentForRendering(pTree, pValue, pSelected);
	}
}
