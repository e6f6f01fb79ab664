/*
 * Drives the filter configuration wizard. createPages fills sixteen slots of m_AllPages, indexed
 * by the page constants, and initPagePaths groups them into four APagePath sequences: database,
 * filter, manual and full method. The database, filter and manual paths are handed to the start
 * page's radio-button listeners. m_Pages starts as the full-method path when the filter
 * information asks for it, otherwise as the manual path. Later, a state change while the start
 * page is the current step swaps in the path chosen there and stores its mode in the shared filter
 * information. Finishing is allowed when the base handler allows it or on any assignment,
 * attribute or order page.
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
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Abstract Wizardhandler for filters
 */
public abstract class AFilterWizardHandler extends ADefaultWizardHandler
{
    /**
     * These values are slots in m_AllPages and also set the page order: the manual path walks 0 to
     * 13 in sequence, so CHOOSEDATABASE_PAGE and CHOOSEFILTER_PAGE, at 14 and 15, never appear in
     * it.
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
    /**
     * Shorthand constructor that always asks for a start page.
     */
    public AFilterWizardHandler(AFilterInput input, final String title, final String iconName, final String helpId, final INodeId[] nodeIds)
    {
        this(input, title, iconName, helpId, true, nodeIds);
    }

    /**
     Constructor for the class.
     */
    public AFilterWizardHandler(AFilterInput input, final String title, final String iconName, final String helpId, final boolean bHasStartPage, final INodeId[] nodeIds)
    {
        // Only stores the arguments. The pages are built later in createPages, which reads m_input
        // and m_nodeIds and may clear m_bHasStartPage.
        super( title, iconName, helpId);
        m_input = input;
        m_bHasStartPage = bHasStartPage;
        m_nodeIds = nodeIds;
    }

    public boolean isJumpingMode ()
    {
        return false;
    }

    protected abstract ADefaultPage createStartPage();

    protected abstract ADefaultPage createChooseDatabasePage();

    protected abstract ADefaultPage createChooseFilterPage();

    public boolean replaceContent ()
    {
        return true;
    }
    /**
     Creates the pages for the wizard. </b>
     */
    protected void createPages()
    {
        // Sixteen slots, one for each page constant from 0 to 15.
        m_AllPages = new ADefaultPage[16];
        m_AllPages[NAME_PAGE] = new AFilterNamePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.FilterNamePage.Request.DBI"), m_nodeIds);
        m_AllPages[START_PAGE] = createStartPage();
        m_AllPages[MODELTYPE_PAGE] = new AModelTypePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.ModelTypePage.Request.DBI"), m_nodeIds);
        m_AllPages[OBJTYPE_PAGE] = new AObjTypePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.ObjTypePage.Request.DBI"), m_nodeIds);
        m_AllPages[CXNTYPE_PAGE] = new ACxnTypePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.CxnTypePage.Request.DBI"), m_nodeIds);
        m_AllPages[SYMBOLTYPE_PAGE] = new ASymbolPage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.SymbolPage.Request.DBI"), m_nodeIds);

        m_AllPages[CXNOCCTYPE_PAGE] = new ACxnOccPage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.CxnOccPage.Request.DBI"), m_nodeIds);
        m_AllPages[OBJECTASSIGNMENT_PAGE] = new AObjectAssignmentPage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.ObjectAssignmentPage.Request.DBI"), m_nodeIds);
        m_AllPages[CONNECTIONASSIGNMENT_PAGE] = new AConnectionAssignmentPage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.ConnectionAssignmentPage.Request.DBI"), m_nodeIds);
        m_AllPages[MODELATTRIBUTE_PAGE] = new AModelAttributePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.ModelAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[OBJDEFATTRIBUTE_PAGE] = new AObjTypeAttributePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.ObjAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[CXNDEFATTRIBUTE_PAGE] = new ACxnTypeAttributePage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.CxnAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[ATTRIBUTEORDER_PAGE] = new AAttributeOrderPage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.OrderAttributePage.Request.DBI"), m_nodeIds);
        m_AllPages[SYMBOLORDER_PAGE] = new ASymbolOrderPage(getFilterInput(), m_input.getString( "ID_FILTER_WIZARD.OrderSymbolPage.Request.DBI"), m_nodeIds);
        m_AllPages[CHOOSEDATABASE_PAGE] = createChooseDatabasePage();
        m_AllPages[CHOOSEFILTER_PAGE] = createChooseFilterPage();
        // The cast needs createStartPage to return an AFilterStartPage. This call must come before
        // the branch below, because it creates m_fullMethodPath and m_chooseManualPath.
        initPagePaths((AFilterStartPage)m_AllPages[START_PAGE]);
        // In full-method mode the start-page flag is cleared only after the paths are built, so
        // pageStateHasChanged will never swap paths, and the wizard shows just the name page.
        if (m_input.getFilterInformation().isFullMethod()) {
            m_bHasStartPage = false;
            m_Pages = m_fullMethodPath.getPagePath();
            m_input.getFilterInformation().setMode(AFilterMode.FULLMETHOD);
        } else {
            // Until the user picks a radio button, the wizard follows the manual path and mode.
            m_Pages = m_chooseManualPath.getPagePath();
            m_input.getFilterInformation().setMode(m_chooseManualPath.getMode());
        }
    }

    /**
     Is called when the pagestate has changed. </p>
     Replaces the page array with the path chosen on the start page
     and resets the steps for the wizardframe.
     */
    @Override
    public void pageStateHasChanged()
    {
        // the page array is only switched while the start page is shown
        if (getActualStepIndex() == START_PAGE && m_bHasStartPage) {
            // The start page holds whichever path its last selected radio button belongs to.
            AFilterStartPage page = ((AFilterStartPage)m_AllPages[START_PAGE]);
            m_Pages = page.getCurrentPath();
            m_input.getFilterInformation().setMode(page.getMode());
            // Clearing the cached steps makes them be rebuilt for the new, usually different, page
            // array.
            m_sSteps=null;
            fireStateHasChanged();
        }
    }

    /**
     Initializes the page paths of the Filters.</p>
     <b>Parameters :</b><ul>
     <li><code>startPage</code> - The page with the radio buttons to choose a mode.</li>
     </ul>
     */
    protected void initPagePaths(AFilterStartPage startPage)
    {
        // For example, with a start page and with the choose-database page disabled by the command
        // controller, this path is just the name page followed by the start page.
        m_chooseDatabasePath = new APagePath(AFilterMode.DATABASE);
        m_chooseDatabasePath.add(m_AllPages[NAME_PAGE]);
        if (hasStartPage())
            m_chooseDatabasePath.add(m_AllPages[START_PAGE]);
        if (m_input.getClientComponent().getContainer().getCommandController().useChooseDatabasePage())
            m_chooseDatabasePath.add(m_AllPages[CHOOSEDATABASE_PAGE]);
        m_chooseFilterPath = new APagePath(AFilterMode.FILTER);
        m_chooseFilterPath.add(m_AllPages[NAME_PAGE]);
        if (hasStartPage())
            m_chooseFilterPath.add(m_AllPages[START_PAGE]);
        m_chooseFilterPath.add(m_AllPages[CHOOSEFILTER_PAGE]);
        m_chooseManualPath = new APagePath(AFilterMode.MANUAL);
        // This yields the name page, the start page when present, and every page from model type
        // to symbol order: fourteen pages, or thirteen without a start page.
        for(int i=NAME_PAGE;i<=SYMBOLORDER_PAGE;i++)
            if (i==START_PAGE) {
                if (hasStartPage())
                    m_chooseManualPath.add(m_AllPages[i]);
            } else
                m_chooseManualPath.add(m_AllPages[i]);
        // The full-method path holds only the name page and is not passed to the start page, so no
        // radio button can select it.
        m_fullMethodPath = new APagePath(AFilterMode.FULLMETHOD);
        m_fullMethodPath.add(m_AllPages[NAME_PAGE]);
        // the paths are indexed by their mode
        APagePath[] paths = new APagePath[3];
        // Each path goes into the slot given by its mode's number, so the three modes must map
        // onto 0, 1 and 2.
        paths[AFilterMode.DATABASE.getMode()] = m_chooseDatabasePath;
        paths[AFilterMode.FILTER.getMode()] = m_chooseFilterPath;
        paths[AFilterMode.MANUAL.getMode()] = m_chooseManualPath;
        startPage.initListener(paths);
    }
    
     /**
     Destroys the Wizard.</p>
     */
    public void destroy()
    {
        ((AFilterNamePage)m_AllPages[NAME_PAGE]).destroy();
    }

    public boolean isResizeable()
    {
        return true;
    }

    /**
     Returns the filter information. </p>
     <b>Function result :</b>
     <p><code>IFilterMetaInformation</code> the filterinformations.</p>
     */
    public IFilterMetaInformation getFilterInformation()
    {
        return m_input.getFilterInformation();
    }

    /**
     @return the filterinput
     */
    protected AFilterInput getFilterInput()
    {
        return m_input;
    }
    
    @Override
    public boolean canFinish(IPage page)
    {
        // For example, on the model type page (index 2) only the base handler decides, while on
        // the object assignment page (index 7) finishing is always allowed.
        if (super.canFinish(page))
            return true;
        return isFinishPageIndex(getPageIndex(page));
    }
    
    protected int getPageIndex(IPage page)
    {
        // Pages are matched by identity, and a page outside m_AllPages raises
        // IllegalArgumentException, which canFinish passes on to its caller.
        for(int i=0;i<m_AllPages.length;i++)
            if (m_AllPages[i] == page)
                return i;
        throw new IllegalArgumentException();
    }

    protected boolean isFinishPageIndex(int page)
    {
        // The finish pages are indexes 7 to 13: the assignment, attribute and order pages.
        switch (page)
        {
        case OBJECTASSIGNMENT_PAGE:
        case CONNECTIONASSIGNMENT_PAGE:
        case MODELATTRIBUTE_PAGE:
        case OBJDEFATTRIBUTE_PAGE:
        case CXNDEFATTRIBUTE_PAGE:
        case ATTRIBUTEORDER_PAGE:
        case SYMBOLORDER_PAGE:
            return true;
        default:
            return false;

        }
    }

    public boolean hasStartPage()
    {
        // initPagePaths reads this flag before createPages may clear it for full-method mode.
        return m_bHasStartPage;
    }
    
    
    // DATA MEMBERS
    
    protected ADefaultPage[] m_AllPages = null;
    
    /**
     * Built by initPagePaths. The full-method path is used only when the filter information
     * reports full-method mode.
     */
    protected APagePath m_chooseDatabasePath, m_chooseFilterPath, m_chooseManualPath, m_fullMethodPath;
    

    /**
     * The AFilterInput with all data needed to start this wizard
     */
    private AFilterInput m_input = null;
    /**
     * The same array is passed to every page constructed in createPages.
     */
    protected final INodeId[] m_nodeIds;
    protected boolean m_bHasStartPage = false;

}
