package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IPageChangeListener;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

/**
 * Page panel for tab style dialog.
 */
public class ATabPagePanel extends APagePanel
{
    /**
     * This hides APagePanel's private m_PageGuiPanel. The tab tree lives here, and the base field
     * stays null because setPage is overridden.
     */
    private TabbedNodePane m_PageGuiPanel;
    private IPageChangeListener m_changeListener;

    /**
     * Constructor.
     */
    public ATabPagePanel(boolean b_HasTitle)
    {
        super(b_HasTitle);
        // Applied whether or not there is a title, which replaces the null border the base class
        // sets when there is none.
        setBorder(ADialogGuiHelper.getPagePanelBorder());
    }

    /**
     * Sets the options tree for this page pane. First level children of the root node are
     * displayed as pages in root tab panes. If there are sub nodes, separate tab panes are created
     * for each sub level.
     * 
     * @param p_RootNode the options tree root node
     */
    public void setNodes(IOptionTreeNode p_RootNode)
    {
        // Each call discards the previous tab tree and builds a new one from p_RootNode.
        if (null != m_PageGuiPanel)
        {
            m_InnerPanel.remove(m_PageGuiPanel);
        }
        m_PageGuiPanel = new TabbedNodePane();
        setNodeRecursively(m_PageGuiPanel, p_RootNode);
        m_InnerPanel.add(m_PageGuiPanel, BorderLayout.CENTER);
        validate();
        m_InnerPanel.repaint();
        m_PageGuiPanel.repaint();
    }

    /**
     * @see com.quadetro.framework.gui.dialog.implementation.APagePanel#setPage(com.quadetro.framework.gui.dialog.pages.IPage)
     */
    @Override
    public void setPage(IPage p_Page)
    {
        // Only records the page. The visible content comes from setNodes, not from the page's GUI
        // panel.
        m_Page = p_Page;
    }

    /**
     * Gets the page root page.
     *
     * @return The active page.
     */
    public IPage getActivePage()
    {
        // Requires setNodes to have been called; otherwise m_PageGuiPanel is null.
        return m_PageGuiPanel.getActivePage();
    }

    /**
     * Set listener for tab change.
     *
     * @param changeListener callback interface
     */
    public void addChangeListener(ChangeListener changeListener)
    {
        // Requires setNodes first, and applies only to the outermost tab pane.
        m_PageGuiPanel.addChangeListener(changeListener);
    }

    /**
     * Remove listener for tab change.
     *
     * @param changeListener callback interface
     */
    public void removeChangeListener(ChangeListener changeListener)
    {
        m_PageGuiPanel.removeChangeListener(changeListener);
    }

    /**
     * Set listener for tab change. This listener will cancel a change action.
     *
     * @param helpDialog callback interface
     */
    public void addChangeListener(IPageChangeListener helpDialog)
    {
        // Only one veto listener is kept; a later call replaces it, and passing null disables the
        // veto.
        m_changeListener = helpDialog;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.implementation.APagePanel#destroy()
     */
    @Override
    public void destroy()
    {
        super.destroy();
        if (null != m_PageGuiPanel)
        {
            m_PageGuiPanel.removeAll();
        }
        m_PageGuiPanel = null;
    }

    /**
     * Sets the option node at the specified tree level.
     * 
     * @param p_TabbedPane the tabbed pane to add option nodes recursively to
     * @param p_Node the node to be added. If it has sub nodes, further tab panes are created.
     */
    private void setNodeRecursively(TabbedNodePane p_TabbedPane, IOptionTreeNode p_Node)
    {
        // The node passed in is never a tab itself. Leaf children become page tabs, and children
        // with sub nodes become a nested tab pane titled with the node text.
        if (p_Node.hasChildren() == true)
        {
            for (IOptionTreeNode rootNode : p_Node.getChildren())
            {
                IPage childPage = rootNode.getPage();
                if (rootNode.hasChildren() == false)
                {
                    // This grows the outermost pane (not p_TabbedPane) to the largest page in
                    // every dimension. For example, leaves of 420x280 and then 600x200 leave it at
                    // 600x280.
                    Dimension dOld = m_PageGuiPanel.getPreferredSize();
                    Dimension dPage = childPage.getPreferredSize().getOriginalSize();

                    if (dOld.width > dPage.width)
                        dPage.width = dOld.width;
                    if (dOld.height > dPage.height)
                        dPage.height = dOld.height;
                    m_PageGuiPanel.setPreferredSize(dPage);
                    invalidate();
                    m_InnerPanel.repaint();
                    m_PageGuiPanel.repaint();
                    p_TabbedPane.addNode(rootNode);
                }
                else
                {
                    TabbedNodePane newPanel = new TabbedNodePane();
                    p_TabbedPane.addTab(rootNode.getText(), newPanel);
                    setNodeRecursively(newPanel, rootNode);
                }
            }
        }
    }

    /**
     * Tabbed pane with option node support.
     */
    private class TabbedNodePane extends ATabbedPane
    {
        /**
         * Holds the nodes added through addNode, in insertion order; nested panes added with
         * addTab are not recorded here.
         */
        private List<IOptionTreeNode> m_nodes = new ArrayList<IOptionTreeNode>();

        /**
         *
         * Constructor.
         */
        public TabbedNodePane()
        {
            super(SwingConstants.TOP, ATabbedPane.SCROLL_TAB_LAYOUT);
            setContentBorderInsets(new Insets(3, 1, 1, 1));
        }

        /**
         * Adds a child option node.
         * 
         * @param node the node to be added
         */
        public void addNode(IOptionTreeNode node)
        {
            m_nodes.add(node);
            addTab(node.getText(), node.getPage().getGuiPanel());
        }

        /**
         * Gets the active option page.
         * 
         * @return the active page, or <code>null</code> if the tabbed pane is empty
         */
        public IPage getActivePage()
        {
            Component selectedComp = getSelectedComponent();
            // Descends into nested panes so the deepest selected leaf page is returned.
            if (selectedComp instanceof TabbedNodePane)
            {
                return ((TabbedNodePane) selectedComp).getActivePage();
            }
            else
                if (getSelectedIndex() > -1)
                {
                    return (m_nodes.get(getSelectedIndex())).getPage();
                }

            return null;
        }

        /**
         * Set the selected tab. The page change listener, if set, can refuse leaving the
         * currently active page.
         *
         * @param index the index to be selected
         * @see javax.swing.JTabbedPane#setSelectedIndex(int)
         */
        @Override
        public void setSelectedIndex(int index)
        {
            // The veto applies only when a listener is set and a tab is already selected, so the
            // first selection is never refused. Returning early leaves the current selection
            // unchanged.
            if (null != m_changeListener && getSelectedIndex() > -1)
            {
                if(!m_changeListener.canLeavePage(getActivePage()))
                    return;
            }
            super.setSelectedIndex(index);
        }
    }
}
