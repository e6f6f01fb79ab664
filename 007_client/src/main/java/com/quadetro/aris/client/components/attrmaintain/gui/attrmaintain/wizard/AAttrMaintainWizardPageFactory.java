/*
 * Creates and caches the pages of the attribute maintenance wizard and assembles them into ordered
 * page arrays. Each page is built on first request and then reused, so later rebuilds of the list
 * keep the same instances and what they hold. A flag set by createPagesForMaintenance or
 * createPagesForDeletion decides which attributes page closes each list. The node kinds explicitly
 * selected in the input decide which element page, if any, opens it. Every array returned ends
 * with the action page followed by the attributes page.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard;

import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseActionPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseAttributesPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseAttributesToDeletePage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseAttributesToMaintainPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseCxnTypesPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseDatabaseElementsPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseGroupElementsPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseModelElementsPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseModelTypesPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseObjectElementsPage;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.AChooseObjectTypesPage;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.util.ArrayList;
import java.util.List;

class AAttrMaintainWizardPageFactory
{
    /**
     * Each selection helper below passes one of these node-kind sets to
     * areNodeKindsExplicitelySelected on the input.
     */
    private final ANodeKind[]   DATABASE_NODE_KINDS = new ANodeKind[] { ANodeKind.DATABASE };
    private final ANodeKind[]   GROUP_NODE_KINDS    = new ANodeKind[] { ANodeKind.GROUP };
    private final ANodeKind[]   MODEL_NODE_KINDS    = new ANodeKind[] { ANodeKind.MODEL, ANodeKind.MODELSHORTCUT };
                                                                      
    private final ANodeKind[]   OBJECT_NODE_KINDS   = new ANodeKind[] { ANodeKind.OBJOCC, ANodeKind.OBJDEF,
                                                        ANodeKind.OBJDEFSHORTCUT                        };

    // ---------------------------------------------------------------------------------------
    // Pages
    // ---------------------------------------------------------------------------------------
    private boolean                         m_bShouldMaintainAttributes;

    private AAttrMaintainInput                m_Input;

    /**
     * Page cache: each field stays null until its getter first builds it, and every later call
     * returns that same instance.
     */
    private AChooseActionPage               m_ChooseActionPage;
    private AChooseAttributesToDeletePage   m_ChooseAttributesToDeletePage;
    private AChooseAttributesToMaintainPage m_ChooseAttributesToMaintainPage;
    private AChooseCxnTypesPage             m_ChooseCxnTypesPage;
    private AChooseDatabaseElementsPage     m_ChooseDatabaseElementsPage;
    private AChooseGroupElementsPage        m_ChooseGroupElementsPage;
    private AChooseModelElementsPage        m_ChooseModelElementsPage;
    private AChooseModelTypesPage           m_ChooseModelTypesPage;
    private AChooseObjectElementsPage       m_ChooseObjectElementsPage;
    private AChooseObjectTypesPage          m_ChooseOptionTypesPage;

    public AAttrMaintainWizardPageFactory(AAttrMaintainInput input)
    {
        m_Input = input;
        // Starts in maintenance mode, so getChooseAttributesPage returns the maintenance page
        // until createPagesForDeletion is called.
        createPagesForMaintenance();
    }

    // ---------------------------------------------------------------------------------------
    // Page list creation
    // ---------------------------------------------------------------------------------------
    public IWizardPage[] createDatabaseElementsPages(boolean createCxnPages, boolean createObjPages,
        boolean createModPages)
    {
        List availablePages = new ArrayList();

        // The handler calls this only after getChooseDatabaseElementsPage has returned a page, so
        // the first entry is that page.
        availablePages.add(getChooseDatabaseElementsPage());

        // Pages come out as the database page, then the chosen type pages, then the action and
        // attributes pages. For example, cxn=true, obj=false, mod=true yields five pages:
        // database, model types, connection types, action, attributes.
        IWizardPage[] pages = addTypesPages(availablePages, createCxnPages, createObjPages, createModPages);
        return pages;
    }

    public IWizardPage[] createGroupElementsPages(boolean createCxnPages, boolean createObjPages, boolean createModPages)
    {
        List availablePages = new ArrayList();

        // Same layout as the database variant, but opened by the group page, which the handler
        // requests only when it exists.
        availablePages.add(getChooseGroupElementsPage());

        IWizardPage[] pages = addTypesPages(availablePages, createCxnPages, createObjPages, createModPages);
        return pages;
    }

    public void createPagesForDeletion()
    {
        // Only switches the flag and builds nothing; the effect appears on the next
        // getChooseAttributesPage call or page list request.
        m_bShouldMaintainAttributes = false;
    }

    public void createPagesForMaintenance()
    {
        m_bShouldMaintainAttributes = true;
    }

    public IWizardPage[] createPages()
    {
        List availablePages1 = new ArrayList();

        // The checks run in this order and add at most one element page. If none matches, the
        // result holds only the action and attributes pages.
        if (isOnlyDatabaseSelected())
        {
            availablePages1.add(getChooseDatabaseElementsPage());
        }
        else if (areOnlyGroupsSelected())
        {
            availablePages1.add(getChooseGroupElementsPage());
        }
        else if (areOnlyModelsSelected())
        {
            availablePages1.add(getChooseModelElementsPage());
        }
        else if (areOnlyObjectsSelected())
        {
            availablePages1.add(getChooseObjectElementsPage());
        }

        return createReturnPages(availablePages1);
    }


    // ---------------------------------------------------------------------------------------
    // Lazily created pages
    // ---------------------------------------------------------------------------------------
    public AChooseActionPage getChooseActionPage()
    {
        if (m_ChooseActionPage == null)
        {
            m_ChooseActionPage = new AChooseActionPage(m_Input);
        }
        return m_ChooseActionPage;
    }

    public AChooseAttributesPage getChooseAttributesPage()
    {
        // The two attributes pages are cached separately, so switching mode back and forth returns
        // the same instance for each mode rather than a new one.
        if (m_bShouldMaintainAttributes)
        {
            if (m_ChooseAttributesToMaintainPage == null)
            {
                m_ChooseAttributesToMaintainPage = new AChooseAttributesToMaintainPage(m_Input);
            }
            return m_ChooseAttributesToMaintainPage;
        }
        else
        {
            if (m_ChooseAttributesToDeletePage == null)
            {
                m_ChooseAttributesToDeletePage = new AChooseAttributesToDeletePage(m_Input);
            }
            return m_ChooseAttributesToDeletePage;
        }
    }

    public AChooseCxnTypesPage getChooseCxnTypesPage()
    {
        if (m_ChooseCxnTypesPage == null)
        {
            m_ChooseCxnTypesPage = new AChooseCxnTypesPage(m_Input);
        }
        return m_ChooseCxnTypesPage;
    }

    public AChooseDatabaseElementsPage getChooseDatabaseElementsPage()
    {
        // Unlike most getters, this one stays null unless only databases are selected, and the
        // handler uses that null to choose the page list. Once created, the page is returned even
        // if the selection later changes.
        if (m_ChooseDatabaseElementsPage == null && isOnlyDatabaseSelected())
        {
            m_ChooseDatabaseElementsPage = new AChooseDatabaseElementsPage(m_Input);
        }
        return m_ChooseDatabaseElementsPage;
    }

    public AChooseGroupElementsPage getChooseGroupElementsPage()
    {
        // Stays null unless only groups are selected, which the handler relies on in the same way
        // as for the database page.
        if (m_ChooseGroupElementsPage == null && areOnlyGroupsSelected())
        {
            m_ChooseGroupElementsPage = new AChooseGroupElementsPage(m_Input);
        }
        return m_ChooseGroupElementsPage;
    }

    public AChooseModelElementsPage getChooseModelElementsPage()
    {
        if (m_ChooseModelElementsPage == null)
        {
            m_ChooseModelElementsPage = new AChooseModelElementsPage(m_Input);
        }
        return m_ChooseModelElementsPage;
    }

    public AChooseModelTypesPage getChooseModelTypesPage()
    {
        if (m_ChooseModelTypesPage == null)
        {
            m_ChooseModelTypesPage = new AChooseModelTypesPage(m_Input);
        }
        return m_ChooseModelTypesPage;
    }

    public AChooseObjectElementsPage getChooseObjectElementsPage()
    {
        if (m_ChooseObjectElementsPage == null)
        {
            m_ChooseObjectElementsPage = new AChooseObjectElementsPage(m_Input);
        }
        return m_ChooseObjectElementsPage;
    }

    public AChooseObjectTypesPage getChooseObjectTypesPage()
    {
        if (m_ChooseOptionTypesPage == null)
        {
            m_ChooseOptionTypesPage = new AChooseObjectTypesPage(m_Input);
        }
        return m_ChooseOptionTypesPage;
    }

    // ---------------------------------------------------------------------------------------
    // Helper methods
    // ---------------------------------------------------------------------------------------
    private IWizardPage[] addTypesPages(List availablePages, boolean createCxnPages, boolean createObjectPages,
        boolean createModelPages)
    {
        // Type pages are appended in the order model, object, connection, which differs from the
        // order of the parameters.
        if (createModelPages)
        {
            availablePages.add(getChooseModelTypesPage());
        }

        if (createObjectPages)
        {
            availablePages.add(getChooseObjectTypesPage());
        }

        if (createCxnPages)
        {
            availablePages.add(getChooseCxnTypesPage());
        }

        return createReturnPages(availablePages);
    }

    private boolean areOnlyGroupsSelected()
    {
        return m_Input.areNodeKindsExplicitelySelected(GROUP_NODE_KINDS);
    }

    private boolean areOnlyObjectsSelected()
    {
        return m_Input.areNodeKindsExplicitelySelected(OBJECT_NODE_KINDS);
    }

    private boolean areOnlyModelsSelected()
    {
        return m_Input.areNodeKindsExplicitelySelected(MODEL_NODE_KINDS);
    }

    private IWizardPage[] createReturnPages(List availablePages)
    {
        // Appends to the caller's list in place; the action page always comes before the
        // attributes page chosen by the current mode.
        availablePages.add(getChooseActionPage());
        availablePages.add(getChooseAttributesPage());

        // Passing an array of the exact size lets toArray fill it and return it as an IWizardPage
        // array, so the cast holds.
        return (IWizardPage[])availablePages.toArray(new IWizardPage[availablePages.size()]);
    }

    private boolean isOnlyDatabaseSelected()
    {
        return m_Input.areNodeKindsExplicitelySelected(DATABASE_NODE_KINDS);
    }
}
