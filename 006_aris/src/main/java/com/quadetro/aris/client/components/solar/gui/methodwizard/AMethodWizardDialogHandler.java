/*
 * Drives the method wizard dialog on top of ADefaultWizardHandler. getRootNode walks the tree
 * under m_Root and rebuilds the handler's page array from the visible nodes in depth-first order.
 * The last active page id is read and written through the dialog's config access under the dialog
 * id. A page may be left only when it reports a valid state.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.awt.Dimension;
import java.util.ArrayList;

public class AMethodWizardDialogHandler extends ADefaultWizardHandler
{
    /**
     * Starts true, so the tree is shown expanded unless a subclass changes the field.
     */
    protected boolean   m_isTreeExpandedAtStart = true;
    /**
     * getRootNode overwrites m_Pages with pages taken only from nodes below this root.
     */
    protected ADefaultOptionTreeNode m_Root = new ADefaultOptionTreeNode();
    
    // #####################
    // get Preferred Page Size
    // ####################
    public ADialogPageSize getPreferredPageSize()
    {
        // calcPageDimension is handed the Dimension object itself, and 250 is added to the width
        // and height read afterwards; for example a computed 400 by 300 becomes 650 by 550.
        Dimension preferredPageSize = ADialogPageSize.SMALLEST.getOriginalSize();
        calcPageDimension(preferredPageSize);
        return new ADialogPageSize(preferredPageSize.width+250, preferredPageSize.height+250);
    }
    
    // #########
    // Constructors.
    // #########
    public AMethodWizardDialogHandler(String sDialogID, String sTitle, IPage[] pages, String sStepsText)
    {
        // The steps text is not passed to the superclass, which receives an empty string; it is
        // stored in m_sStepsText afterwards instead.
        super(sDialogID, sTitle, pages, "");
        m_sStepsText = sStepsText;
    }
    
    public AMethodWizardDialogHandler(String sDialogID, String sTitle, IPage[] pages, IConfigAccess configAccess)
    {
        super(sDialogID, sTitle, pages, configAccess);
    }
    
    // ###########
    // OVERRIDES
    // ###########

    public boolean isTreeExpandedAtStart()
    {
        return( m_isTreeExpandedAtStart );
    }

    public IOptionTreeNode getRootNode()
    {
        // collect the visible nodes below the root and build the page array from them
        ArrayList list = new ArrayList();
        addNodesRecursively(list, m_Root);
        Object anObject = null;

        // Each collected node is cast to IOptionTreeNode and asked for its page, so the array has
        // one entry per visible node, in the order they were collected.
        IPage[] pages = new IPage[list.size()];
        for (int i = 0; i < pages.length; i++)
        {
            anObject = list.get(i);
            pages[i] = ((IOptionTreeNode)anObject).getPage(); 
        }
        m_Pages = pages;
        return( m_Root );
    }
    
    /**
     * Walks depth-first, adding a parent before its children; the root itself is never added. For
     * a root with visible A holding visible A1, and hidden B holding visible B1, the list becomes
     * A, A1. B1 is left out because the walk stops at B.
     */
    private void addNodesRecursively(ArrayList list, IOptionTreeNode node)
    {
        // A hidden node ends the walk, so a hidden node's children are skipped even when they are
        // visible themselves.
        if (!node.isVisible())
            return;
        if (!node.hasChildren())
            return;
        IOptionTreeNode[] childs = node.getChildren();
        for (int i = 0; i < childs.length; i++)
        {
            if (childs[i].isVisible())
                list.add(childs[i]);
            addNodesRecursively(list, childs[i]);
        }
    }
    
    public String getLastActivePage()
    {
        String sPageID = "";
        // Without config access, or when no value is stored, an empty id is returned rather than
        // null.
        if (null != getDialogConfigAccess() )
        {
            sPageID = getDialogConfigAccess().getValue(AConfigAccessTypeEnum.OPTIONSDIALOG, m_sDialogID);
            if (sPageID == null)
                sPageID = "";
        }
        return( sPageID );        
    }
    
    public void saveLastActivePage(IPropertyAndOptionPage page)
    {
        // Saving is skipped when no config access exists; the page id is stored under this
        // dialog's id, so each dialog keeps its own last page.
        if( null != getDialogConfigAccess() )
                getDialogConfigAccess().setValue(AConfigAccessTypeEnum.OPTIONSDIALOG, m_sDialogID, page.getPageId());
    }
    
    public boolean canLeavePage(IPage Page)
    {
        // A null page can always be left; otherwise the page's isInValidState result decides.
        if( null != Page)
            return( Page.isInValidState() );
        else
            return( true );
    }
}
