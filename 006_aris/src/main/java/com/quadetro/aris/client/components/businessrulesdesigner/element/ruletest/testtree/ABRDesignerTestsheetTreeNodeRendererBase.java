/*
 * Gives test-sheet tree cells a shared look: subclasses call prepareForRendering to set this
 * label's icon, caption, font and colours for a node. All of these are read from the secondary
 * business-rules logic of the tree's model. The constructor casts the tree's model, so the tree
 * must already use a BRDesignerTestsheetTreeModel. Both fonts are captured once, at construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.ValidationIssue;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;

abstract public class ABRDesignerTestsheetTreeNodeRendererBase extends JLabel
{
	/**
	 * Fixed foreground colours that mark a node's validation issue or failed result; the
	 * link-to-previous colour is used as a background.
	 */
	private static final Color COLOR_MISSING = new Color(0, 140, 0);
	private static final Color COLOR_EXTRA = new Color(0, 0, 200);
	private static final Color COLOR_NOT_PASSED = new Color(245, 0, 0);
	private static final Color COLOR_LINK_TO_PREV = new Color(128, 128, 128);

	protected BRDesignerTestsheetTreeModel mModel;
	private Font mNormalFont;
	private Font mBoldFont;

	protected ABRDesignerTestsheetTreeNodeRendererBase(JTree tree)
	{
		// Throws ClassCastException if the tree uses any other model type.
		mModel = (BRDesignerTestsheetTreeModel) tree.getModel();
		mNormalFont = getFont();
		mBoldFont = mNormalFont.deriveFont(Font.BOLD);
		// A JLabel is transparent by default, so without this the background set in
		// prepareForRendering would never be painted.
		setOpaque(true);
	}
	
	protected void prepareForRendering(TestNode node, boolean selected)
	{
		ITestsheetTreeSetModelAPI logic = mModel.getSecondaryBusinessRulesLogic();
		
		//set icon
		setIcon(BRDesignerIconsStorage.getRuletestIcon(logic.getTestNodeIcon(node), logic.hasErrors(node, true), logic.hasWarnings(node, true)));
		
		//set text
		String caption;
		// Any exception while building the caption yields an empty caption, so painting of the
		// tree continues.
		try
		{
			caption = logic.getTestNodeText(node);
		}
		catch (Exception e)
		{
			caption = "";
		}
		setText(caption);
		
		//set font
		setFont(node.isNewOrModified() ? mBoldFont : mNormalFont);
			
		//calculate color
		Color color = UIManager.getColor(selected ?
				"Tree.selectionForeground" :
				"Tree.textForeground");
			
		// Precedence is extra, then missing, then not passed, and otherwise the look-and-feel
		// colour. For example, a node that is extra and also not passed is shown in the extra
		// colour.
		if (ValidationIssue.EXTRA_LITERAL.equals(logic.getNodeIssue(node)))
		{
			color = COLOR_EXTRA;
		}
		else
		if (ValidationIssue.MISSING_LITERAL.equals(logic.getNodeIssue(node)))
		{
			color = COLOR_MISSING;
		}
		else
		if (!logic.isNodePassed(node))
		{
			color = COLOR_NOT_PASSED;
		}
		
		//set background color
		Color bgColor = UIManager.getColor(selected ?
				"Tree.selectionBackground" :
				"Tree.textBackground");
			
		// The grey link-to-previous background replaces even the selection background.
		if (logic.isNodeLinkToPreviousOverride(node)) 
			bgColor = COLOR_LINK_TO_PREV;

		//apply colors
		setForeground(color);
		setBackground(bgColor);
	}
}
