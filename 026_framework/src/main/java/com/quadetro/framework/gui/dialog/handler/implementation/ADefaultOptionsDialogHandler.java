package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.util.ArrayList;

/**
 * Main handler for Dialog of type Options
 * 
 *  
 */ 
public class ADefaultOptionsDialogHandler extends ADefaultPropertyDialogHandler implements IOptionsDialogHandler {

    /**
     * This root is never added to the page list; only its descendants are.
     */
    protected ADefaultOptionTreeNode m_Root = new ADefaultOptionTreeNode();

    protected boolean m_isTreeExpandedAtStart = true;

    /**
     * a multi action dialog should be service based with tool bar buttons
     * @param dialogTitle 
     * @param dialogId 
     */
    public ADefaultOptionsDialogHandler(String dialogTitle, String dialogId) {
        this(dialogTitle, dialogId, true, null);
    }
    
    /**
     * a multi action dialog should be service based with tool bar buttons
     * @param dialogTitle 
     * @param dialogId 
     * @param isTreeExpandedAtStart if the tree is expanded at start
     */
    public ADefaultOptionsDialogHandler(String dialogTitle, String dialogId, boolean isTreeExpandedAtStart) {
        this(dialogTitle, dialogId, isTreeExpandedAtStart, null);
    }

    /**
     * a multi action dialog should be service based with tool bar buttons
     * @param dialogTitle 
     * @param dialogId 
     * @param configAccess 
     */
    public ADefaultOptionsDialogHandler(String dialogTitle, String dialogId, IConfigAccess configAccess) {
        this(dialogTitle, dialogId, true, configAccess);
    }

    /**
     * @param dialogTitle 
     * @param dialogId
     * @param isTreeExpandedAtStart
     * @param configAccess 
     */
    public ADefaultOptionsDialogHandler(String dialogTitle, String dialogId, boolean isTreeExpandedAtStart, IConfigAccess configAccess) {
        // The superclass gets an anonymous page with a null help id, so the page array has one
        // entry until getRootNode rebuilds it.
        super(dialogTitle, dialogId, new ADefaultPropertyAndOptionPage() {
            public String getHelpId() {
                return null;
            }
        }, configAccess);
        // Set after super returns, so any superclass logic that runs during construction sees the
        // field default of true.
        m_isTreeExpandedAtStart = isTreeExpandedAtStart;
    }

    public IExternalTreeNode getRootNodeEntry() {
        return m_Root;
    }

    /**
     * returns ALeftBlockType.ALWAYS_VISIBLE
     */
    public ALeftBlockType getLeftBlockType() {
        return ALeftBlockType.ALWAYS_VISIBLE;
    }

    public boolean isHelpVisible() {
        return true;
    }

    public boolean isSingleAction() { 
        // Always true, ignoring the m_isSingleAction field and any constructor flag inherited from
        // the property handler.
        return true; 
    }

    /**
     * 
     * @return true if the framework should expand the tree to the highest level when the dialog is opened
     */
    public boolean isTreeExpandedAtStart() {
        return m_isTreeExpandedAtStart;
    }

    public IOptionTreeNode getRootNode() {
        ArrayList<IOptionTreeNode> list = new ArrayList<IOptionTreeNode>();

        // The tree is walked depth first in pre-order, so the page order follows the tree order.
        addNodesRecursively(list, m_Root);

        IPage[] pages = null;
        pages = new IPage[list.size()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = list.get(i).getPage();
        }
        // A side effect: each call replaces the handler's pages with the pages of the current
        // visible tree, which finish, cancel and the size logic then use.
        this.m_Pages = pages;
        return m_Root;
    }

    private void addNodesRecursively(ArrayList<IOptionTreeNode> list, IOptionTreeNode node) {
        // Hidden children are left out together with their own children, so with a visible root,
        // hidden A (child A1) and B, the list is B.
        if (node.isVisible() && node.hasChildren()) {
            IOptionTreeNode[] children = node.getChildren();
            for (int i = 0; i < children.length; i++) {
                if (!children[i].isVisible()) {
                    continue;
                }
                list.add(children[i]);
                addNodesRecursively(list, children[i]);
            }
        }
    }

    public boolean canFinish(IPage currentPage) {
    
        // Always true, regardless of the page or of page validity.
        return true;
    }

    public boolean canLeavePage(IPage currentPage) {
        if (null != currentPage) {
            // A null page is treated as leavable.
            return currentPage.isInValidState();
        }
        else {
            return true;
        }
    }

    public String getLastActivePage() {
        if (null != getDialogConfigAccess()) {
            String lastActiveNodeKey = getDialogConfigAccess().
                                            getValue(AConfigAccessTypeEnum.OPTIONSDIALOG, m_sDialogID);
    
            if (lastActiveNodeKey == null) {
                // A missing value and a missing config access both yield "", never null.
                lastActiveNodeKey = "";
            }
            return lastActiveNodeKey;
        }
        else {
            return ""; 
        }
    }

    public void saveLastActivePage(IPropertyAndOptionPage page) {
        // Does nothing without a config access. Otherwise page must be non-null.
        if (null != getDialogConfigAccess()) {
            (getDialogConfigAccess()).setValue(AConfigAccessTypeEnum.OPTIONSDIALOG, m_sDialogID, 
                                               page.getPageId());
        }
    }

}
