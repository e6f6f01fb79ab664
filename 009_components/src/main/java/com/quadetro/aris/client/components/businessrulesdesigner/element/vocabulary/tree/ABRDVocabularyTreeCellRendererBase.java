/*
 * Builds the Swing components used to draw and edit cells of the vocabulary tree, and shares them
 * between the renderer and the editor subclasses. The constructor creates one reusable node label
 * and a root panel that holds a root label and a browse button. On every call,
 * getComponentForRendering fills these same instances with the node's name, icon and colours, so
 * the returned component is only valid until the next call. Icons come from the tree's vocabulary
 * model API through getIcon, which combines the element icon with its error and warning state.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeNodeUserObject;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.EBRDVocabularyTreeNodeType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;

public class ABRDVocabularyTreeCellRendererBase {
	
	/**
	 * True only when a non-empty browse button text was passed; it decides whether the root is
	 * drawn as the label-plus-button panel.
	 */
	protected boolean mWithBrowseButton;
	/**
	 * Light grey foreground used for attribute and association nodes whose user object reports
	 * isInherited.
	 */
	private static final Color COLOR_INHERITED = new Color(192, 192, 192);
	protected AButton mRootNodeButton;
	protected APanel mRootNodePanel;
	protected ALabel mRootNodeLabel;
	protected ALabel mNodeLabel;
	
	protected ABRDVocabularyTreeCellRendererBase(String pBrowseButtonText) {
		// A null text throws a NullPointerException here. An empty text turns the browse button
		// off, although the button and panel are still built.
		mWithBrowseButton = pBrowseButtonText.length() > 0 ? true : false;
		
		mNodeLabel = new ALabel("Default name");
		mNodeLabel.setOpaque(true);
		
		mRootNodeLabel = new ALabel("Default root node name");
		mRootNodeLabel.setOpaque(true);
		mRootNodeButton = new AButton(pBrowseButtonText);
		mRootNodePanel = new APanel(new BorderLayout());
		mRootNodePanel.add(mRootNodeLabel, BorderLayout.WEST);
		mRootNodePanel.add(mRootNodeButton, BorderLayout.EAST);
	}
	
	public AButton getRootNodeButton() {
		return mRootNodeButton;
	}
	
	public Component getComponentForRendering(JTree pTree,Object pValue,boolean pSelected) {
		if((null != pValue) && (pValue instanceof BRDVocabularyMutableTreeNode)) {
			if (mWithBrowseButton) {
				// Each render sets the tree's row height to the button's preferred height, so that
				// the root panel with its button fits in a row.
				pTree.setRowHeight((int)(mRootNodeButton.getPreferredSize().getHeight()));
			}
			Color textColor = pSelected ? ALookAndFeel.getControlSelectionTextColor() : ALookAndFeel.getBlack();
			Color backgroundColor = pSelected ? ALookAndFeel.getControlSelectionColor() : ALookAndFeel.getWhite();
			
			BRDVocabularyMutableTreeNode treeNode = (BRDVocabularyMutableTreeNode)pValue;
			Object userObject = treeNode.getUserObject();
			if(userObject instanceof BRDVocabularyTreeNodeUserObject) {
				BRDVocabularyTreeNodeUserObject treeNodeUserObject = (BRDVocabularyTreeNodeUserObject)userObject;
				// Root nodes use mRootNodeLabel, which gets text and icon but no colours. The two
				// trailing spaces keep the name apart from the button in the panel.
				if(treeNode.isRoot()) {
					mRootNodeLabel.setText(treeNodeUserObject.getNodeName()+"  ");
					mRootNodeLabel.setIcon(getIcon(pTree,treeNodeUserObject));
					// With no vocabulary assigned, the root label is returned alone when there is
					// no button. With a vocabulary assigned and no button, control falls through
					// and the root is drawn with the shared node label instead.
					if(EBRDVocabularyTreeNodeType.NO_VOCABULARY_ASSIGNED_ROOT == treeNodeUserObject.getNodeType()) {
						if (mWithBrowseButton) {
							return mRootNodePanel;
						} else {
							return mRootNodeLabel;
						}
					} else {
						if (mWithBrowseButton) {
							return mRootNodePanel;
						}
					}
				}
				else {
					// Only the foreground changes for inherited attributes and associations. The
					// selection background is kept, so a selected inherited node still shows as
					// selected.
					if(treeNode.isAttributeNode()){
						// highlight inherited attributes
						if (treeNodeUserObject.isInherited()) {
							textColor = COLOR_INHERITED;
						}
						    
					}
					if (treeNode.isAssociatioNode()) {
						// highlight inherited associations
						if (treeNodeUserObject.isInherited()) {
							textColor = COLOR_INHERITED;
						}
					}
				}
				// The same mNodeLabel instance serves every non-panel row, so its text, icon and
				// both colours are reset on each call.
				mNodeLabel.setText(treeNodeUserObject.getNodeName());
				mNodeLabel.setIcon(getIcon(pTree,treeNodeUserObject));
				mNodeLabel.setForeground(textColor);
				mNodeLabel.setBackground(backgroundColor);
				return mNodeLabel;
			}
		}
		// Reached for null values, for values that are not BRDVocabularyMutableTreeNode, and for
		// user objects of another type. Only the text is reset; icon and colours keep whatever the
		// previous call set.
		mNodeLabel.setText("null");
		return mNodeLabel;
	}
	
	/**
	 * Returns null unless the tree is a BRDVocabularyTree whose vocabulary and asset model API are
	 * both present. Otherwise the user object builds the icon from the element icon plus its error
	 * and warning flags.
	 */
	private Icon getIcon(JTree pTree,BRDVocabularyTreeNodeUserObject pBRDVocabularyTreeNodeUserObject) {
		Icon icon = null;
		if(pTree instanceof BRDVocabularyTree) {
			if((null != ((BRDVocabularyTree)pTree).getBRDVocabulary()) && (null != ((BRDVocabularyTree)pTree).getBRDVocabulary().getAssetModelAPI())) {
				IVocabularyModelAPI vocabularyModelAPI = ((BRDVocabularyTree)pTree).getBRDVocabulary().getAssetModelAPI();
				return pBRDVocabularyTreeNodeUserObject.getIcon(vocabularyModelAPI.getVocabularyElementIcon(pBRDVocabularyTreeNodeUserObject.getIElement()), 
						vocabularyModelAPI.hasErrors(pBRDVocabularyTreeNodeUserObject.getIElement(),true), 
						vocabularyModelAPI.hasWarnings(pBRDVocabularyTreeNodeUserObject.getIElement(),true)
				);
			}
		}
		return icon;
	}	
	
}
