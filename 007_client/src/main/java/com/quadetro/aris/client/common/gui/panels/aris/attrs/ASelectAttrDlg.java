/*
 * Shows a modal dialog with a tree of attribute entries from an AAttrTreeModel and records the
 * attribute type numbers the user accepts. The constructor builds the tree, its scroll panel,
 * renderer, double-click listener and a selection listener that enables or disables OK through the
 * page. doModal must be called before the results are read: it creates the page, runs the dialog,
 * then filters the tree selection and fills the result array. After it returns, getSelection and
 * isCancelled report the outcome. Group entries are accepted only when the group flag was set at
 * construction.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel.AAttrInfo;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.AKeyListenerTree;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Dialog box for selection of one or several attribute definition.
 */
public class ASelectAttrDlg
{
    /** flag if groups are allowed for selection */
    private boolean m_bGroupSelectionIsAllowed = false;

    /** tree containing the attributes */
    private AKeyListenerTree m_treeAttr;

    /** the tree panel */
    private ALayoutablePanel m_treePanel;

    /** the page */
    private APage m_page;

    /**
     * Supplies the dialog title and help id text.
     */
    private final IResourceBundle m_res;

    /** indicates cancellation of the dialog box */
    private boolean m_cancelled = false;

    /**
     * Attribute type numbers of the last accepted selection; stays empty until doModal returns
     * true, and is not reset when it returns false.
     */
    private int[] m_lstResult = new int[0];

    /**
     * Owner of the dialog opened by doModal(); taken from the container, and replaced by the
     * explicit frame in the four-argument constructor.
     */
    private Frame m_parentFrame;

    /** attribute type number of a possible new child group */
    private int m_possibleNewChildGroup = -1;

//----------------------------------------------------------------------------------
    public ASelectAttrDlg(IClientContainer aContainer,
                          IResourceBundle aResources,
                          AAttrTreeModel aMod)
    {
        this(aContainer, aResources, aMod, false);
    }

//----------------------------------------------------------------------------------
    public ASelectAttrDlg(IClientContainer aContainer,
                          Frame aParent,
                          IResourceBundle aResources,
                          AAttrTreeModel aMod)
    {
        // The delegated constructor first stores the container's frame, so aParent must be
        // assigned afterwards to take effect.
        this(aContainer, aResources, aMod, false);
        m_parentFrame = aParent;
    }

//----------------------------------------------------------------------------------
    public ASelectAttrDlg(IClientContainer aContainer,
                          IResourceBundle aResources,
                          AAttrTreeModel aMod,
                          boolean aGroupSelectionFlag)
    {
        // Discontiguous selection is the default, so several separate entries can be picked at
        // once.
        this(aContainer, aResources, aMod, aGroupSelectionFlag, TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    }
//----------------------------------------------------------------------------------
    public ASelectAttrDlg(IClientContainer aContainer,
                          IResourceBundle aResources,
                          AAttrTreeModel aMod,
                          boolean aGroupSelectionFlag, int aSelectionMode)
    {
        m_res                       = aResources;
        m_parentFrame               = aContainer.getParentFrame();
        m_treePanel                 = new ALayoutablePanel();
        m_bGroupSelectionIsAllowed  = aGroupSelectionFlag;
        m_treeAttr                  = new ATreeWithToolTip(aMod);
        m_treeAttr.setName(ACommonTreeID.ATTRIBUTES_TREE.toString());
        // The caller's mode is applied directly; for example, SINGLE_TREE_SELECTION limits the
        // result to at most one type number.
        m_treeAttr.getSelectionModel().setSelectionMode(aSelectionMode);

        AScrollPane scrollPane = new AScrollPane(m_treeAttr);
        scrollPane.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlSelectionColor()));
        m_treePanel.add(scrollPane, AResizing.BOTH);

        // Replaces the default icons so groups show folders and other entries show the attribute
        // icon.
        m_treeAttr.setCellRenderer(new AAttrInfoRenderer());
        m_treeAttr.addMouseListener(new AMouseListener());
        // Recomputes whether OK may be enabled on every selection change, including when the
        // selection is cleared.
        m_treeAttr.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {

            public void valueChanged(TreeSelectionEvent e)
            {
                /* check whether only groups are selected;
                 * an empty selection counts as groups only */
                TreePath[]  selected = m_treeAttr.getSelectionPaths();
                // Starts true so that an empty or null selection is treated like a groups-only
                // selection.
                boolean     isGroup = true;

                if (selected != null)
                {
                    for (TreePath current : selected)
                    {
                        // The cast relies on every node of the model being an AAttrInfo; the loop
                        // stops at the first non-group entry.
                        if (!((AAttrInfo)current.getLastPathComponent()).isGroup())
                        {
                            isGroup = false;
                            break;
                        }
                    }
                }

                // Uses the page created in doModal to push the new OK state.
                m_page.updateOKButton(checkGroupForOKButtonUpdate(isGroup));
            }
        });
    }

//----------------------------------------------------------------------------------
    public void setPossibleNewChildGroup(int attrTypeNum)
    {
        m_possibleNewChildGroup = attrTypeNum;
    }

    /**
     * Returns the types of allowed parent groups for a given attribute type.
     * 
     * @param attrMeth
     *            the attribute method
     * @param possibleNewChildGroup
     *            the attribute type num of the group
     * @return set with the valid parents
     */
    private Set<Integer> getAllowedParents(IAttributeMethod attrMeth, int possibleNewChildGroup)
    {
        // Starts from the direct parents and adds the group itself, then widens the set one level
        // per pass.
        Set<Integer> firstLevelParents = AArrayConverter.getSet(attrMeth
            .getAllowedParents(possibleNewChildGroup));
        // the group itself is also allowed
        firstLevelParents.add(possibleNewChildGroup);

        // Each pass adds the parents of every member; the loop stops when a pass adds nothing new.
        // For example, with parents 10→{20}, 20→{30} and 30→{}, it starts with {10,20}, grows to
        // {10,20,30}, and then returns because the next pass adds nothing.
        while (true)
        {
            Set<Integer> currentAllParents = new HashSet<Integer>();
            currentAllParents.addAll(firstLevelParents);

            // add parents for all current parents
            for (Integer nextParent : firstLevelParents)
            {
                currentAllParents.addAll(AArrayConverter.getSet(attrMeth.getAllowedParents(nextParent)));
            }

            if (firstLevelParents.size() < currentAllParents.size())
            {
                firstLevelParents = currentAllParents;
            }
            else
            {
                return firstLevelParents;
            }
        }
    }
    
//----------------------------------------------------------------------------------
    private boolean checkGroupForOKButtonUpdate(boolean aIsGroup)
    {
        // OK is refused only when groups are not allowed and the selection contains groups alone;
        // a mixed selection keeps OK enabled, and doModal later drops its groups.
        if (!isGroupSelectionAllowed() && aIsGroup)
        {
            return false;
        }
        return true;
    }

//----------------------------------------------------------------------------------
    private boolean isGroupSelectionAllowed()
    {
        return m_bGroupSelectionIsAllowed;
    }

//----------------------------------------------------------------------------------
    public boolean doModal()
    {
        // The page must exist before the handler is built, because the handler passes m_page to
        // its superclass constructor.
        m_page = new APage();
        // A false result from startDialog is treated as cancellation.
        if (!new AActionDialog(m_parentFrame, new AActionDialogHandler()).startDialog(ACommonDialogID.SELECT_ATTRIBUTE_DIALOG.toString()))
        {
            m_cancelled = true;
            return false;
        }
        
        m_cancelled = false;

        TreePath[] selectedNodes = m_treeAttr.getSelectionPaths();
        
        // If OK was accepted with nothing selected, this returns false while isCancelled stays
        // false, and the previous result array is kept.
        if (selectedNodes == null || selectedNodes.length == 0)
        {
            return false;
        }

        LinkedList theValidSelection = new LinkedList();
        for (int i = 0; i < selectedNodes.length; i++)
        {
            AAttrTreeModel.AAttrInfo    node = (AAttrTreeModel.AAttrInfo)selectedNodes[i].getLastPathComponent();
            
            // Group entries are skipped unless groups are allowed. For example, two attributes
            // plus one group, with groups disallowed, give a result of length 2.
            if (isGroupSelectionAllowed() || !node.isGroup())
            {
                theValidSelection.add(node);
            }
        }
        
        // The array is sized to the filtered list, so it can be shorter than the tree selection.
        m_lstResult = new int[theValidSelection.size()];
        
        int i = 0;

        for (Iterator iter = theValidSelection.iterator(); iter.hasNext();i++)
        {
            m_lstResult[i] = ((AAttrTreeModel.AAttrInfo)iter.next()).getAttrTypeNum();
        }
        
        return true;
    }

    /**
     * Same flow as doModal(), but the dialog is owned by the given component instead of
     * m_parentFrame.
     */
    public boolean doModal(Component parent)
    {
        m_page = new APage();
        if (!new AActionDialog(parent, new AActionDialogHandler()).startDialog(ACommonDialogID.SELECT_ATTRIBUTE_DIALOG.toString()))
        {
            m_cancelled = true;
            return false;
        }
        m_cancelled = false;

        TreePath[] selectedNodes = m_treeAttr.getSelectionPaths();

        if (selectedNodes == null || selectedNodes.length == 0)
        {
            return false;
        }

        LinkedList theValidSelection = new LinkedList();
        for (int i = 0; i < selectedNodes.length; i++)
        {
            AAttrTreeModel.AAttrInfo    node = (AAttrTreeModel.AAttrInfo)selectedNodes[i].getLastPathComponent();

            if (isGroupSelectionAllowed() || !node.isGroup())
            {
                theValidSelection.add(node);
            }
        }

        m_lstResult = new int[theValidSelection.size()];

        int i = 0;

        for (Iterator iter = theValidSelection.iterator(); iter.hasNext();i++)
        {
            m_lstResult[i] = ((AAttrTreeModel.AAttrInfo)iter.next()).getAttrTypeNum();
        }

        return true;
    }

    /** Returns true if dialog was cancelled by the user. */
    public boolean isCancelled()
    {
        return m_cancelled;
    }

    public int[] getSelection()
    {
        return m_lstResult;
    }
    
    // ----------------------------------------------------------------------------------
    private class APage extends ADefaultPage
    {
        /**
         * Starts false, so OK stays disabled until the first selection event enables it.
         */
        private boolean m_valid = false;

        public String getHelpId()
        {
            return m_res.getString("HID_NEWATTRIBUTEDIALOG.HLP");
        }

        public APanel getGuiPanel()
        {
            return m_treePanel;
        }
        
        /**
         * Stores the flag that isInValidState reports, then fires a state change.
         */
        public void updateOKButton(boolean newState)
        {
            m_valid = newState;
            fireStateHasChanged(); 
        }
        
        public boolean isInValidState()
        {
            return m_valid;
        }
    }

    // ----------------------------------------------------------------------------------
    private class AActionDialogHandler extends ADefaultActionDialogHandler
    {
        /**
         * Created in doModal after m_page is set, since the page is passed to the superclass here.
         */
        public AActionDialogHandler()
        {
            super( m_res.getString("NEWATTRIBUTEDIALOG.Title.DBT"), "NEWATTRIBUTEDIALOG", m_page, true ,ARegistry.getInstance());
        }

        public boolean isResizeable()
        {
            return true;
        }
    }

    // ---------------------------------------------------------------------
    public static class AAttrInfoRenderer extends DefaultTreeCellRenderer
    {
        Icon m_iconGroup       = AIconType.FOLDER_CLOSED.getIcon();
        Icon m_iconGroupOpen   = AIconType.FOLDER_OPENED.getIcon();
        Icon m_iconAttr        = AIconType.ATTRIBUTE.getIcon();

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            // The superclass call sets the text, colors and selection highlight first; only the
            // icon is overridden afterwards.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            AAttrInfo info = (AAttrInfo) value;

            // The icon is chosen from the group flag and expansion state, not from the leaf flag,
            // so an empty group still shows a folder.
            if (info.isGroup())
            {
                if (expanded)
                    setIcon(m_iconGroupOpen);
                else
                    setIcon(m_iconGroup);
            }
            else
                setIcon(m_iconAttr);

            return this;
        }
    }
    
    /**
     * Treats a double-click on an acceptable entry as pressing OK.
     */
    private class AMouseListener extends MouseAdapter
    {
        public void mousePressed(MouseEvent e)
        {
            int selRow = m_treeAttr.getRowForLocation(e.getX(), e.getY());
            TreePath selPath = m_treeAttr.getPathForLocation(e.getX(), e.getY());
            
            // Presses away from any row, and single clicks, are ignored.
            if (selPath != null && selRow != -1 && e.getClickCount() == 2)
            {
                // A double-click on a group closes the dialog only when group selection is
                // allowed; otherwise the event is left to the tree.
                if (isGroupSelectionAllowed() || !((AAttrTreeModel.AAttrInfo) selPath.getLastPathComponent()).isGroup())
                {
                    e.consume();
                    m_page.closeDialogByOk();
                }
            }
        }
    }
    
    private static class ATreeWithToolTip extends AKeyListenerTree
    {
        public ATreeWithToolTip(AAttrTreeModel inTreeModel)
        {
            super(inTreeModel);
            // Registering with the shared ToolTipManager is what makes Swing call getToolTipText
            // for this tree.
            ToolTipManager.sharedInstance().registerComponent(this);
        }
        
        public String getToolTipText(MouseEvent inMouseEvent)
        {
            // A tooltip from the inherited lookup takes precedence; the node's own tooltip text is
            // used only when that is null.
            String     result = super.getToolTipText(inMouseEvent);
            
            if (null == result)
            {
                String   toolTipText;
                int      selectedRow  = getRowForLocation(inMouseEvent.getX(), inMouseEvent.getY());
                TreePath selectedPath = getPathForLocation(inMouseEvent.getX(), inMouseEvent.getY());

                toolTipText = null;
                
                // Returns null when the pointer is not over a row, so no tooltip is shown there.
                if (null == selectedPath || -1 == selectedRow)
                {
                    toolTipText = null;
                }
                else
                {
                    AAttrInfo  selectedInfo = (AAttrInfo) selectedPath.getLastPathComponent();
                    toolTipText = selectedInfo.getTooltipText();
                }
                result = toolTipText;
            }
            return result;
        }
    }
}
