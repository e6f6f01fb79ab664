package com.quadetro.aris.client.common.gui.panels.aris.attrs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel.AAttrInfo;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AKeyListenerTree;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Modal dialog that shows an attribute tree and, after OK, exposes the attribute type numbers of
 * the selected nodes through getSelection. isCancelled tells a cancel apart from an OK with no
 * usable selection.
 */
public class ASelectAttrDlg
{
    /**
     * Starts as an empty array so getSelection never returns null. It is replaced only when
     * doModal returns true.
     */
    private int[] m_lstResult;

    /**
     * The tree of attributes.
     */
    private AKeyListenerTree m_treeAttr;
    private ALayoutablePanel m_treePanel;
    private boolean m_cancelled;
    private Frame m_parentFrame;
    private APage m_page;
    private final IResourceBundle m_res;

    // true if groups are allowed
    private boolean m_bGroupSelectionIsAllowed = false;
    
    /**
     * Construct a new dialog for attribute selection; groups may not be selected.
     * @param client
     * @param res
     * @param attrTreeModel
     */
    public ASelectAttrDlg(IClientContainer client, IResourceBundle res, AAttrTreeModel attrTreeModel)
    {
        this(client, res, attrTreeModel, false /*groups not allowed*/);
    }

    /**
     * Construct a new dialog for attribute selection with the given parent frame; groups may not be selected.
     * @param client
     * @param parentFrame
     * @param res
     * @param attrTreeModel
     */        
    public ASelectAttrDlg(IClientContainer client, Frame parentFrame, IResourceBundle res, AAttrTreeModel attrTreeModel)
    {
        this(client, res, attrTreeModel, false /*groups not allowed*/);
        // The delegated constructor first takes the frame from the client; this assignment
        // overrides it, so it must stay after the this(...) call.
        m_parentFrame = parentFrame;
    }    
    
    /**
     * Construct a new dialog for attribute selection.
     * @param client the IClientContainer used to access resources.
     * @param res the IResourceBundle.
     * @param attrTreeModel the model for the tree of attributes.
     * @param bGroupSelectionAllowed true, if groups may be selected.
     */
    public ASelectAttrDlg(IClientContainer client, IResourceBundle res, AAttrTreeModel attrTreeModel, boolean bGroupSelectionAllowed)
    {
        this(client, res, attrTreeModel, bGroupSelectionAllowed, TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    }

    /**
     * Construct a new dialog for attribute selection.
     * @param client the IClientContainer used to access resources.
     * @param res the IResourceBundle.
     * @param attrTreeModel the model for the tree of attributes.
     * @param bGroupSelectionAllowed true, if groups may be selected.
     * @param nSelectionModel the selection model for the tree of attributes.
     */
    public ASelectAttrDlg(IClientContainer client, IResourceBundle res, AAttrTreeModel attrTreeModel,
                          boolean bGroupSelectionAllowed, int nSelectionModel)
    {
        m_lstResult = new int[0];
        m_res = res;
        m_parentFrame = client.getParentFrame();
        m_treePanel = new ALayoutablePanel();
        m_bGroupSelectionIsAllowed = bGroupSelectionAllowed;
        m_treeAttr = new ATreeWithToolTip(attrTreeModel);
        m_treeAttr.setName(ACommonTreeID.ATTRIBUTES_TREE.toString());
        // Overrides the tree's selection mode. nSelectionModel takes TreeSelectionModel constants;
        // the shorter constructors pass DISCONTIGUOUS_TREE_SELECTION.
        m_treeAttr.getSelectionModel().setSelectionMode(nSelectionModel);
        AScrollPane scrollTree = new AScrollPane(m_treeAttr);
        scrollTree.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR")));
        m_treePanel.add(scrollTree, AResizing.BOTH);
        m_treeAttr.setCellRenderer(new AAttrInfoRenderer());
        m_treeAttr.addMouseListener(new AMouseListener());
        // OK is enabled when groups are allowed or when at least one selected path ends in a
        // non-group node. An empty selection counts as all groups, so OK stays disabled when
        // groups are not allowed. This listener uses m_page, which doModal creates before the
        // dialog is shown.
        m_treeAttr.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                boolean bAllTreePathsAreGroups = true;
                TreePath[] paths = m_treeAttr.getSelectionPaths();
                if (paths != null)
                {
                    int nLength = paths == null ? 0 : paths.length;
                    for (int i = 0; i < nLength; i++)
                    {
                        // Every node is cast to AAttrInfo, so the model must hold only AAttrInfo
                        // nodes.
                        if (!((AAttrInfo)paths[i].getLastPathComponent()).isGroup())
                        {
                            bAllTreePathsAreGroups = false;
                            break;
                        }
                    }
                }
                m_page.updateOKButton(isGroupSelectionAllowed() ? true : !bAllTreePathsAreGroups);
            }
        });
    }

    /** Attribute type of the group that the selection may become a new child of; -1: none. */
    private int m_possibleNewChildGroup = -1;

    public void setPossibleNewChildGroup(int attrTypeNum)
    {
        m_possibleNewChildGroup = attrTypeNum;
    }

    private boolean isGroupSelectionAllowed()
    {
        return m_bGroupSelectionIsAllowed;
    }

    /**
     * The dialog's only page. Its valid flag drives the OK button and starts false, so OK is
     * disabled until a selection event arrives.
     */
    private class APage extends ADefaultPage
    {
        private boolean m_bValid = false;

        public String getHelpId()
        {
            String strHelpId = m_res.getString("HID_NEWATTRIBUTEDIALOG.HLP");
            return strHelpId;
        }

        public APanel getGuiPanel()
        {
            return m_treePanel;
        }
        
        public void updateOKButton(boolean bValid)
        {
            m_bValid = bValid;
            // Makes the dialog framework query isInValidState again.
            super.fireStateHasChanged();
        }

        public boolean isInValidState()
        {
            return m_bValid;
        }
    }

    private class AActionDialogHandler extends ADefaultActionDialogHandler
    {
        public AActionDialogHandler()
        {
            // Reads m_page here, so m_page must be set before this handler is created.
            super(m_res.getString("NEWATTRIBUTEDIALOG.Title.DBT"), "NEWATTRIBUTEDIALOG",
                  m_page, true, ARegistry.getInstance());
        }
        
        public boolean isResizeable()
        {
            return true;
        }
    }

    /**
     * This method opens the attribute selection.
     * @return false if the user clicked on cancel or nothing was selected, otherwise true
     */
    public boolean doModal()
    {
        // Must come before the handler is created, because the handler's constructor captures
        // m_page.
        m_page = new APage();
        AActionDialog dlg = new AActionDialog(m_parentFrame, new AActionDialogHandler());
        // False means the dialog was cancelled; m_lstResult keeps its previous value.
        if (dlg.startDialog(ACommonDialogID.SELECT_ATTRIBUTE_DIALOG.toString()) == false)
        {
            m_cancelled = true;
            return false;
        }
        m_cancelled = false;
        TreePath[] tpaths = m_treeAttr.getSelectionPaths();
        // OK with an empty selection returns false but does not set cancelled and leaves the
        // result unchanged.
        if (tpaths == null || tpaths.length == 0)
        {
            return false;
        }
        List<AAttrInfo> lstSelectedAttrs = new LinkedList<AAttrInfo>();
        // Group nodes are dropped unless groups are allowed. With groups disallowed, two groups
        // plus one attribute give an array of length 1. Selecting only groups returns true with an
        // empty array.
        for (int i = 0; i < tpaths.length; i++)
        {
            AAttrInfo info = ((AAttrInfo)tpaths[i].getLastPathComponent());
            if (isGroupSelectionAllowed() || !info.isGroup())
            {
                lstSelectedAttrs.add(info);
            }
        }
        m_lstResult = new int[lstSelectedAttrs.size()];
        int nIndex = 0;
        Iterator<AAttrInfo> iter = lstSelectedAttrs.iterator();
        while (iter.hasNext())
        {
            AAttrInfo attrInfo = iter.next();
            m_lstResult[nIndex] = attrInfo.getAttrTypeNum();
            nIndex++;
        }
       return true;
    }

    /**
     * This method opens the attribute selection.
     * @return false if the user clicked on cancel or nothing was selected, otherwise true
     */
    public boolean doModal(Component parent)
    {
        // Same steps as doModal(), but the dialog is parented on the given component and started
        // without a dialog id.
        m_page = new APage();
        AActionDialog dlg = new AActionDialog(parent, new AActionDialogHandler());
        if (dlg.startDialog() == false)
        {
            m_cancelled = true;
            return false;
        }
        m_cancelled = false;
        TreePath[] tpaths = m_treeAttr.getSelectionPaths();
        if (tpaths == null || tpaths.length == 0)
        {
            return false;
        }
        List<AAttrInfo> lstSelectedAttrs = new LinkedList<AAttrInfo>();
        for (int i = 0; i < tpaths.length; i++)
        {
            AAttrInfo info = ((AAttrInfo)tpaths[i].getLastPathComponent());
            if (isGroupSelectionAllowed() || !info.isGroup())
            {
                lstSelectedAttrs.add(info);
            }
        }
        m_lstResult = new int[lstSelectedAttrs.size()];
        int nIndex = 0;
        Iterator<AAttrInfo> iter = lstSelectedAttrs.iterator();
        while (iter.hasNext())
        {
            AAttrInfo attrInfo = iter.next();
            m_lstResult[nIndex] = attrInfo.getAttrTypeNum();
            nIndex++;
        }
       return true;
    }

    /**
     * Has the user cancelled this dialog?
     * @return true if the user has cancelled the dialog.  Otherwise, false.
     */
    public boolean isCancelled()
    {
        return m_cancelled;
    }

    /**
     * Gets the selected attribute types.
     * @return the attribute types, empty if nothing is selected.
     */
    public int[] getSelection()
    {
        return m_lstResult;
    }

    /**
     * The renderer for the tree. 
     */
    public static class AAttrInfoRenderer extends DefaultTreeCellRenderer
    {
        Icon m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
        Icon m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
        Icon m_iconAttr = AIconType.ATTRIBUTE.getIcon();

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf,
                int row, boolean hasFocus)
        {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            // Relies on every node being an AAttrInfo. Expanded groups get the open-folder icon,
            // collapsed groups the closed one.
            if (((AAttrInfo)value).isGroup())
            {
                if (expanded)
                {
                    this.setIcon(m_iconGroupOpen);
                }
                else
                {
                    this.setIcon(m_iconGroup);
                }
            }
            else
            {
                this.setIcon(m_iconAttr);
            }
            return this;
        }
    }
    
    private class AMouseListener extends MouseAdapter
    {
        @Override
        public void mousePressed(MouseEvent e)
        {
            int selRow = m_treeAttr.getRowForLocation(e.getX(), e.getY());
            TreePath selPath = m_treeAttr.getPathForLocation(e.getX(), e.getY());
            
            // Both checks must pass, so presses outside any row are ignored.
            if(selPath != null && selRow != -1)
            {
                // A double-click on a selectable node closes the dialog as OK. A double-click on a
                // group while groups are disallowed leaves the event unconsumed.
                if(e.getClickCount() == 2)
                {
                    if( isGroupSelectionAllowed() || !((AAttrInfo)selPath.getLastPathComponent()).isGroup() )
                    {
                        e.consume();
                        m_page.closeDialogByOk();
                    }
                }
            }
        }
    }

    private static class ATreeWithToolTip extends AKeyListenerTree {
            
        public ATreeWithToolTip(AAttrTreeModel treeModel) {
            super(treeModel);
            // JTree shows tooltips only for components registered with the ToolTipManager.
            ToolTipManager.sharedInstance().registerComponent(this);
        }
        
        @Override
        public String getToolTipText(MouseEvent event) {
            String tip = super.getToolTipText(event);
            // A tooltip from the default lookup wins. The node's own tooltip text is used only
            // when that lookup returns none.
            if (tip == null) {
            int selRow = getRowForLocation(event.getX(), event.getY());
            TreePath treePath = getPathForLocation(event.getX(), event.getY());
    
            if (null != treePath && -1 != selRow) {
                AAttrInfo selectedAttributeInfo = ((AAttrInfo)treePath.getLastPathComponent());
                tip = selectedAttributeInfo.getTooltipText();
            }
            }
            return tip;
        }
    }

}
