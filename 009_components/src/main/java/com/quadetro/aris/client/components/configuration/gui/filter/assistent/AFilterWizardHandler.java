/*
 * Drives the filter configuration wizard. createPages builds one page per index constant,
 * initPagePaths groups them into database, filter, manual and full-method sequences, and the
 * active sequence becomes the wizard's page list according to the filter meta information. The
 * start page receives the three selectable paths, and when its state changes, pageStateHasChanged
 * swaps in its chosen path and writes its mode back to the shared filter information. Subclasses
 * must call createPages from their own constructors, and their three create hooks supply the
 * variant-specific pages. Finishing is decided per page index through canFinish and
 * isFinishPageIndex.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AAttributeOrderPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AConnectionAssignmentPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ACxnOccPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ACxnTypeAttributePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ACxnTypePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AFilterNamePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AFilterStartPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AModelAttributePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AModelTypePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AObjTypeAttributePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AObjTypePage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.AObjectAssignmentPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ASymbolOrderPage;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.ASymbolPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

public abstract class AFilterWizardHandler extends ADefaultWizardHandler
{
    /**
     * Shared with every page; its filter information holds the mode this wizard writes.
     */
    private AFilterInput m_input;
    protected final INodeId[] m_nodeIds;

    /**
     * Indexed by the page constants below and filled only by createPages, so it is null until
     * then.
     */
    protected ADefaultPage m_AllPages[] = null;
    /**
     * Cleared by createPages for full-method filters, which also stops pageStateHasChanged from
     * switching paths.
     */
    protected boolean m_bHasStartPage;
    protected APagePath m_fullMethodPath, m_chooseDatabasePath, m_chooseFilterPath, m_chooseManualPath;

    /**
     * These are the slots in m_AllPages. The manual path takes every index below
     * CHOOSEDATABASE_PAGE in this order, so reordering these values changes the manual page
     * sequence.
     */
    protected static final int NAME_PAGE = 0;
    protected static final int START_PAGE = 1;
    protected static final int MODELTYPE_PAGE = 2;
    protected static final int OBJTYPE_PAGE = 3;
    protected static final int CXNTYPE_PAGE = 4;
    protected static final int SYMBOLTYPE_PAGE = 5;
    protected static final int CXNOCCTYPE_PAGE = 6;
    protected static final int OBJECTASSIGNMENT_PAGE = 7;
    protected static final int CONNECTIONASSIGNMENT_PAGE = 8;
    protected static final int MODELATTRIBUTE_PAGE = 9;
    protected static final int OBJDEFATTRIBUTE_PAGE = 10;
    protected static final int CXNDEFATTRIBUTE_PAGE = 11;
    protected static final int ATTRIBUTEORDER_PAGE = 12;
    protected static final int SYMBOLORDER_PAGE = 13;
    protected static final int CHOOSEDATABASE_PAGE = 14;
    protected static final int CHOOSEFILTER_PAGE = 15;


    /** Konstruktor
     * @param input Filterinput
     * @param sTitle Title of the wizard
     * @param sID ID of the wizard
     * @param sHelpID
     * @param nodeId
     */
    public AFilterWizardHandler(AFilterInput input, String sTitle, String sID, String sHelpID, INodeId[] nodeId)
    {
        this(input, sTitle, sID, sHelpID, true, nodeId);
    }

    public AFilterWizardHandler(AFilterInput input, String sTitle, String sID, String sHelpID, boolean bHasStartPage, INodeId[] nodeId)
    {
        super(sTitle, sID, sHelpID);

        m_input = input;
        m_bHasStartPage = bHasStartPage;

        m_nodeIds = nodeId;
    }

    public boolean isJumpingMode()
    {
        return false;
    }

    public Dimension getMinimalDialogSize()
    {
        // Widens the large page size by 150 and heightens it by 50, so a 600x400 original gives
        // 750x450.
        return new Dimension(ADialogPageSize.LARGE.getOriginalSize().width + 150, ADialogPageSize.LARGE.getOriginalSize().height + 50);
    }

    /**
     * @return Immer <code>true</code>, d.h. der Inhalt wird ersetzt.
     */
    public boolean replaceContent()
    {
        return true;
    }

    /**
     * This method inits the necessary pages.
     */
    protected void createPages()
    {
        // Sixteen slots, one for each index constant from NAME_PAGE through CHOOSEFILTER_PAGE.
        m_AllPages = new ADefaultPage[16];

        m_AllPages[NAME_PAGE]                   = new AFilterNamePage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.FilterNamePage.Request.DBI"), m_nodeIds);
        // The create hooks run here, so any subclass state they use must be set before createPages
        // is called.
        m_AllPages[START_PAGE]                  = createStartPage();
        m_AllPages[MODELTYPE_PAGE]              = new AModelTypePage(getFilterInput(), m_nodeIds);
        m_AllPages[OBJTYPE_PAGE]                = new AObjTypePage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.ObjTypePage.Request.DBI"), m_nodeIds);
        m_AllPages[CXNTYPE_PAGE]                = new ACxnTypePage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.CxnTypePage.Request.DBI"), m_nodeIds);
        m_AllPages[SYMBOLTYPE_PAGE]             = new ASymbolPage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.SymbolPage.Request.DBI"), m_nodeIds);
        m_AllPages[CXNOCCTYPE_PAGE]             = new ACxnOccPage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.CxnOccPage.Request.DBI"), m_nodeIds);
        m_AllPages[OBJECTASSIGNMENT_PAGE]       = new AObjectAssignmentPage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.ObjectAssignmentPage.Request.DBI"), m_nodeIds);
        m_AllPages[CONNECTIONASSIGNMENT_PAGE]   = new AConnectionAssignmentPage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.ConnectionAssignmentPage.Request.DBI"), m_nodeIds);
        m_AllPages[MODELATTRIBUTE_PAGE]         = new AModelAttributePage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.ModelAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[OBJDEFATTRIBUTE_PAGE]        = new AObjTypeAttributePage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.ObjAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[CXNDEFATTRIBUTE_PAGE]        = new ACxnTypeAttributePage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.CxnAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[ATTRIBUTEORDER_PAGE]         = new AAttributeOrderPage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.OrderAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[SYMBOLORDER_PAGE]            = new ASymbolOrderPage(getFilterInput(), m_input.getString("ID_FILTER_WIZARD.OrderSymbolPage.Request.DBI"), m_nodeIds);
        m_AllPages[CHOOSEDATABASE_PAGE]         = createChooseDatabasePage();
        m_AllPages[CHOOSEFILTER_PAGE]           = createChooseFilterPage();

        // The start page must be an AFilterStartPage or this cast fails. Paths are built only
        // after every slot is filled, because adding a null page throws.
        initPagePaths((AFilterStartPage) m_AllPages[START_PAGE]);

        // A full-method filter skips the choice entirely: the one-page path becomes the page list,
        // and the start page is switched off after the paths were already built with it.
        if (m_input.getFilterInformation().isFullMethod())
        {
            m_bHasStartPage = false;
            m_Pages = m_fullMethodPath.getPagePath();
            m_input.getFilterInformation().setMode(AFilterMode.FULLMETHOD);
        }
        else
        {
            // Otherwise the wizard opens on the manual path and records manual mode until the
            // start page chooses another.
            m_Pages = m_chooseManualPath.getPagePath();
            m_input.getFilterInformation().setMode(m_chooseManualPath.getMode());
        }
    }

    /**
     * Called, if a page has changed his state
     */
    public void pageStateHasChanged()
    {
        // Reacts only while the start page is the current step and enabled; changes on other pages
        // leave the page list alone.
        if ((getActualStepIndex() == START_PAGE) && (m_bHasStartPage == true))
        {
            AFilterStartPage startPage = (AFilterStartPage) m_AllPages[START_PAGE];
            m_Pages = startPage.getCurrentPath();
            m_input.getFilterInformation().setMode(startPage.getMode());
            // Cleared together with replacing the page list, before listeners are told of the new
            // state.
            m_sSteps = null;
            fireStateHasChanged();
        }
    }

    abstract protected ADefaultPage createStartPage();

    abstract protected ADefaultPage createChooseDatabasePage();

    abstract protected ADefaultPage createChooseFilterPage();

    /**
     * Method inits the different PagePaths
     * @param page TheStartPage from constructor.
     */
    protected void initPagePaths(AFilterStartPage page)
    {
        m_chooseDatabasePath = new APagePath(AFilterMode.DATABASE);
        m_chooseDatabasePath.add(m_AllPages[NAME_PAGE]);
        // The start page is included only when enabled, so each selectable path can begin with
        // just the name page.
        if(hasStartPage() == true)
        {
            m_chooseDatabasePath.add(m_AllPages[START_PAGE]);    // Das Startpage kann übersprungen werden.
        }
        // The command controller reached through the input's client component decides whether the
        // choose-database page appears; without it, this path is the name page plus the optional
        // start page.
        if (m_input.getClientComponent().getContainer().getCommandController().useChooseDatabasePage())
        {
            m_chooseDatabasePath.add(m_AllPages[CHOOSEDATABASE_PAGE]);
        }

        m_chooseFilterPath = new APagePath(AFilterMode.FILTER);
        m_chooseFilterPath.add(m_AllPages[NAME_PAGE]);
        if(hasStartPage() == true)
        {
            m_chooseFilterPath.add(m_AllPages[START_PAGE]);    // Das Startpage kann übersprungen werden.
        }
        m_chooseFilterPath.add(m_AllPages[CHOOSEFILTER_PAGE]);

        m_chooseManualPath = new APagePath(AFilterMode.MANUAL);
        // Takes every index before CHOOSEDATABASE_PAGE, so the manual path runs from the name page
        // through the symbol order page: 14 pages with the start page, 13 without.
        for (int i = 0; i < CHOOSEDATABASE_PAGE; i++)
        {
            if(i == START_PAGE)
            {
                if(hasStartPage() == true)
                {
                    m_chooseManualPath.add(m_AllPages[i]);    // Das Startpage kann übersprungen werden.
                }
                continue;
            }
            m_chooseManualPath.add(m_AllPages[i]);
        }

        // Holds only the name page and is not handed to the start page, so it cannot be chosen
        // there.
        m_fullMethodPath =  new APagePath(AFilterMode.FULLMETHOD);
        m_fullMethodPath.add(m_AllPages[NAME_PAGE]);

        // Indexed by each mode's integer value, so those three values must be distinct and lie in
        // 0 to 2, or the assignment throws.
        APagePath pagePaths[] = new APagePath[3];
        pagePaths[AFilterMode.DATABASE.getMode()] = m_chooseDatabasePath;
        pagePaths[AFilterMode.FILTER.getMode()] = m_chooseFilterPath;
        pagePaths[AFilterMode.MANUAL.getMode()] = m_chooseManualPath;

        // Hands the selectable paths to the start page, whose getCurrentPath and getMode later
        // drive pageStateHasChanged.
        page.initListener(pagePaths);
    }

    /**
     * Destroyer
     */
    public void destroy()
    {
        ((AFilterNamePage) m_AllPages[NAME_PAGE]).destroy();
    }

    /**
     * @return Immer <code>true</code>.
     */
    public boolean isResizeable()
    {
        return true;
    }

    public IFilterMetaInformation getFilterInformation()
    {
        // Reads through the input, so it reflects any mode written by createPages or
        // pageStateHasChanged.
        return m_input.getFilterInformation();
    }

    protected AFilterInput getFilterInput()
    {
        return m_input;
    }

    public boolean canFinish(IPage page)
    {
        // The framework's own answer wins; the index check only adds pages it would refuse.
        if (super.canFinish(page) == true)
        {
            return true;
        }
        int index = getPageIndex(page);
        return isFinishPageIndex(index);
    }

    protected int getPageIndex(IPage page)
    {
        // Matches by identity, so only the exact page instances created by createPages are found;
        // any other page throws IllegalArgumentException.
        for (int i = 0; i < m_AllPages.length; ++i)
        {
            if (m_AllPages[i] == page)
                return i;
        }
        throw new IllegalArgumentException();
    }

    protected boolean isFinishPageIndex(int index)
    {
        // Only the assignment, attribute and order pages, which come last on the manual path, may
        // finish here; subclasses can widen this.
        switch (index)
        {
            case OBJECTASSIGNMENT_PAGE:
            case CONNECTIONASSIGNMENT_PAGE:
            case MODELATTRIBUTE_PAGE:
            case OBJDEFATTRIBUTE_PAGE:
            case CXNDEFATTRIBUTE_PAGE:
            case ATTRIBUTEORDER_PAGE:
            case SYMBOLORDER_PAGE:        // Dies ist nun die letzte Seite
                return true;
        }
        return false;
    }

    public boolean hasStartPage()
    {
        // Reflects the current flag, which createPages may have cleared during construction.
        return m_bHasStartPage;
    }
}
