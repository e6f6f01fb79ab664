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

/**
 * The cell renderer for a testsheet tree.
 * <br><br>
 * This is a base class; extended class must implement the 'getTreeCellRendererComponent()' method.
 */
public abstract class ABRDesignerTestsheetTreeNodeRendererBase extends JLabel
{
	// some colors used when rendering nodes
	private static final Color COLOR_MISSING        = new Color(0, 140, 0);
	private static final Color COLOR_EXTRA          = new Color(0, 0, 200);
	private static final Color COLOR_NOT_PASSED     = new Color(245, 0, 0);
	private static final Color COLOR_LINK_TO_PREV   = new Color(128, 128, 128);

	protected BRDesignerTestsheetTreeModel mModel;

	private Font mNormalFont;
	private Font mBoldFont;

	/**
	 * Creates the renderer.
	 */
	protected ABRDesignerTestsheetTreeNodeRendererBase(JTree tree)
	{
		// The tree's model must be a BRDesignerTestsheetTreeModel; any other model fails here with
		// a ClassCastException.
		mModel = (BRDesignerTestsheetTreeModel)tree.getModel();

		// font
		mNormalFont = getFont();
		// The bold font is derived from the current font, so both share family and size and differ
		// only in weight.
		mBoldFont = mNormalFont.deriveFont(Font.BOLD);

		// we need opaque area to render the selection and the editors
		setOpaque(true);
	}

	/**
	 * Called when the Look&Feel changed.
	 */
	public void updateUI()
	{
		// if you disregard this your renderers don't get updated LAFs
		super.updateUI();
		// JLabel's constructor also calls updateUI, before this subclass constructor body runs. So
		// this method must not rely on mModel.
		mNormalFont = getFont();
		mBoldFont = mNormalFont.deriveFont(Font.BOLD);
	}

	/**
	 * To be called from inside 'getTreeCellRendererComponent()'.
	 */
	protected void prepareForRendering(TestNode node, boolean selected)
	{
		// content and icon
		ITestsheetTreeSetModelAPI api = mModel.getSecondaryBusinessRulesLogic();
		setIcon(BRDesignerIconsStorage.getRuletestIcon(api.getTestNodeIcon(node), api.hasErrors(node, true), api.hasWarnings(node, true)));
		String text;
		try
		{
			text = api.getTestNodeText(node);
		}
		catch (Exception e)
		{
			// If the text cannot be produced, the node is shown blank instead of breaking the
			// painting of the whole tree.
			text = "";
		}
		setText(text);

		// set font
		setFont(node.isNewOrModified() ? mBoldFont : mNormalFont);

		// set colors
		Color fgColor = UIManager.getColor(selected ? "Tree.selectionForeground" : "Tree.textForeground");
		// Issue colors take priority in this order: extra, then missing, then not passed. Each
		// replaces the selection foreground as well.
		if (ValidationIssue.EXTRA_LITERAL.equals(api.getNodeIssue(node)))
			fgColor = COLOR_EXTRA;
		else if (ValidationIssue.MISSING_LITERAL.equals(api.getNodeIssue(node)))
			fgColor = COLOR_MISSING;
		else if (!api.isNodePassed(node))
			fgColor = COLOR_NOT_PASSED;

		Color bgColor = UIManager.getColor(selected ? "Tree.selectionBackground" : "Tree.textBackground");

		// This background replaces the selection background too, so such a node looks the same
		// whether it is selected or not.
		if (api.isNodeLinkToPreviousOverride(node))
			bgColor = COLOR_LINK_TO_PREV;

		setForeground(fgColor);
		setBackground(bgColor);
	}
}
