package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IPageChangeListener;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATreeUI;
import com.quadetro.framework.testframework.TreeID;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of the option dialog; asks a page change listener before the selection changes
 */
public class AOptionTree extends ATree {
	/**
	 * Only one listener is kept. With null, every selection change and collapse is allowed.
	 */
	private IPageChangeListener m_changeListener;

	/**
	 * Standard constructor
	 */
	public AOptionTree() {
		super();
		setRootVisible(false);
		setShowsRootHandles(true);
		setExpandsSelectedPaths(true);

		setSelectionRow(0);
		setSelectionRow(1);

		// Single selection gives canLeavePage exactly one current page to ask about.
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// The classic look uses OptionTreeUI. updateUI adjusts indent and row height only for the
		// other looks.
		if (ALookAndFeel.isArisClassicLookAndFeel())  // using a custom ui for the classic lookandfeel
			this.setUI(new OptionTreeUI());
	   setName(TreeID.OPTION_TREE_ID.toString());

	}

    /**
     * Updates this component's UI and its children.
     */
	public void updateUI() {
		super.updateUI();
		if (!ALookAndFeel.isArisClassicLookAndFeel()) {
			//gets the ui
			TreeUI ui = this.getUI();
			// The right indent is the left indent plus 3, for example 7 + 3 = 10.
			if (ui instanceof BasicTreeUI) {
				//set the indentation between the left and the right child
				((BasicTreeUI) ui).setRightChildIndent(((BasicTreeUI) ui).getLeftChildIndent() + 3);
			}
			//sets the height of each row
			setRowHeight(16);
		}
	}

	/**
	 * Adds a Listener for page changes. The listener is called if the user decide to leaf the page,
	 * e.g. click on another node of the option tree
	 * @param pageChangeListener
	 */
	public void addChangeListener(IPageChangeListener pageChangeListener) {
		this.m_changeListener = pageChangeListener;
	}

	public void addSelectionPath(TreePath path) {
		// Reselecting the current path skips the check, so the listener is never asked about a
		// no-op.
		if (!isPathSelected(path) && canLeavePage()) {
			super.addSelectionPath(path);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.JTree#setSelectionPath(javax.swing.tree.TreePath)
	 */
	public void setSelectionPath(TreePath path) {
		if (!isPathSelected(path) && canLeavePage()) {
			super.setSelectionPath(path);
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JTree#removeSelectionPath(javax.swing.tree.TreePath)
	 */
	public void removeSelectionPath(TreePath path) {
		// Removal and interval selection always ask the listener, even if the selection would not
		// change.
		if (canLeavePage()) {
			super.removeSelectionPath(path);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.JTree#setSelectionInterval(int, int)
	 */
	public void setSelectionInterval(int index0, int index1) {
		if (canLeavePage()) {
			super.setSelectionInterval(index0, index1);
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JTree#collapsePath(javax.swing.tree.TreePath)
	 */
	public void collapsePath(TreePath path) {
		// Collapsing can move the selection off a hidden descendant, so it is vetoed in the same
		// way.
		if (canLeavePage()) {
			super.collapsePath(path);
		}
	}
	
	/**
	 * If the currently selected page can be unloaded.
	 */
	private boolean canLeavePage() {
		// With no listener or no selection there is nothing to leave, so the change is allowed.
		if (null != this.m_changeListener && null != this.getSelectionPath()) {

			//	get current page, to see if we should save before leaving.
			IOptionTreeNode optionTreeNode = (IOptionTreeNode) ((DefaultMutableTreeNode) this.getSelectionPath().getLastPathComponent()).getUserObject();

			// Every node's user object must be an IOptionTreeNode, as setNodes builds them.
			IPage page = optionTreeNode.getPage();

			return this.m_changeListener.canLeavePage(page);

		} else {
			return true;
		}
	}

	/**
	 * The tree UI used for the classic look and feel
	 */
	private static class OptionTreeUI extends ATreeUI {

		/**
		 * Distance between the Icon and the text
		 */
		private static final int DISTANCE_TO_ICON = 3;
		/**
		 * The height of each row
		 */
		private static final int ROW_HEIGHT = 16;

		/* (non-Javadoc)
		 * @see javax.swing.plaf.basic.BasicTreeUI#installUI(javax.swing.JComponent)
		 */
		public void installUI(JComponent c) {
			super.installUI(c);
			//sets the angled line style
			c.putClientProperty("JTree.lineStyle", "Angled");
			
			// Insets of 5 pixels on top and 1 on the left, and none elsewhere.
			c.setBorder(new EmptyBorder(5, 1, 0, 0));
			
			//creates the expanded icon
			setExpandedIcon(ExpandedIcon.createExpandedIcon());
			//creates the collapsed icon
			setCollapsedIcon(CollapsedIcon.createCollapsedIcon());
			//set the indentation between the handle and the icon
			setRightChildIndent(getLeftChildIndent() + DISTANCE_TO_ICON);
			// The same 16-pixel row height that updateUI uses for the other looks.
			setRowHeight(ROW_HEIGHT);
		}

	} //end of class
}
