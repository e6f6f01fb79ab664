/*
 * Drives the attribute maintenance wizard by rebuilding its page list whenever page state changes
 * and by blocking finish when invalid values are entered. pageStateHasChanged reads the chosen
 * action from the action page and switches the page factory between maintenance and deletion mode.
 * It then asks the factory for a page sequence based on which element page exists: the database
 * page, the group page, or neither. The factory caches page instances, so a rebuilt list reuses
 * pages the user has already filled in.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseAttributesPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseAttributesToMaintainPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseDatabaseElementsPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseGroupElementsPage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * A wizard handler for the attribute maintenance.
 * 
 */
public class AAttrMaintainWizardHandler extends ADefaultWizardHandler
{
    private AAttrMaintainWizardPageFactory  m_PageFactory;

    public AAttrMaintainWizardHandler(AAttrMaintainInput input, String title, String actionHeader)
    {
        super(title, actionHeader, ""); //$NON-NLS-1$

        m_PageFactory = new AAttrMaintainWizardPageFactory(input);

        // Builds the initial page list from the current selection as soon as the handler exists.
        pageStateHasChanged();
    }


    public boolean handleFinish()
    {
        AChooseAttributesPage attrPage = m_PageFactory.getChooseAttributesPage();
        // Only the maintenance page is checked for illegal values, so finishing in deletion mode
        // is always allowed.
        if (attrPage instanceof AChooseAttributesToMaintainPage)
        {
            return !((AChooseAttributesToMaintainPage)attrPage).illegalValueContained();
        }
        return true;
    }

    public void pageStateHasChanged()
    {
        AChooseDatabaseElementsPage dbPage = m_PageFactory.getChooseDatabaseElementsPage();
        AChooseGroupElementsPage groupPage = m_PageFactory.getChooseGroupElementsPage();
        
        // The mode must be set before any page list is built, because the factory picks the
        // maintenance or deletion attributes page from it when it closes the list.
        if (m_PageFactory.getChooseActionPage().shouldMaintainAttributes())
        {
            m_PageFactory.createPagesForMaintenance();
        }
        else
        {
            m_PageFactory.createPagesForDeletion();
        }

        // The factory returns a database page only when just databases are selected, and a group
        // page only when just groups are selected. When both are null, the generic list from
        // createPages is used instead.
        if (dbPage != null)
        {
            boolean createCxnPages = dbPage.shouldChooseCxnTypes();
            boolean createObjPages = dbPage.shouldChooseObjectTypes();
            boolean createModPages = dbPage.shouldChooseModelTypes();
            IWizardPage[] pages = m_PageFactory.createDatabaseElementsPages(createCxnPages,  createObjPages,  createModPages);
            setPages((IPage[])pages);            
        }
        else if (groupPage != null)
        {
            boolean createCxnPages = groupPage.shouldChooseCxnTypes();
            boolean createObjPages = groupPage.shouldChooseObjectTypes();
            boolean createModPages = groupPage.shouldChooseModelTypes();
            IWizardPage[] pages = m_PageFactory.createGroupElementsPages(createCxnPages,  createObjPages,  createModPages);
            setPages((IPage[])pages);            
        }
        else
        { 
            IWizardPage[] pages = m_PageFactory.createPages();
            setPages((IPage[])pages);
        }
    }


    public boolean isResizeable()
    {
        return true;
    }
    

}
