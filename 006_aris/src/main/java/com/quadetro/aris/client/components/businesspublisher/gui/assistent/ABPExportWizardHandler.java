/*
 * Builds and drives the eight-page Business Publisher web export wizard. The constructor stores
 * the component, the shared export properties, the mode and the node flags, then calls
 * createPages. createPages fills a fixed array at the START_PAGE..SUMMARY_PAGE indices and hands
 * it to the framework through the inherited m_Pages field. Each page receives the same properties
 * object, so settings made on one page are visible to the others. On finish, only the summary
 * page's apply result decides success, and that result is kept for later queries through
 * handleFinishSucess.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.ABPAssistentPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportLayoutPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportObjectInfoPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportProfileSelectionPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportStartPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportSummaryPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportUserPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportVersionPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPLanguagePackagePage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * The wizard handler implements the structure of the wizard.
 */
public class ABPExportWizardHandler extends ADefaultWizardHandler 
{
    /**
     * Source of localized strings and the owner passed to every page.
     */
    private ABusinessPublisherComponent m_ClientComponent = null;
    private IBPScheduleExportProperties m_ExportProperties;
    
    /**
     * Result of the last handleFinish call; false until finish has run.
     */
    private boolean m_bHandleFinishSucess=false;
    private boolean m_bIsToUpdate = false;
    private boolean m_bIsToEdit = false;
    private ABPOperationMode m_WizardMode = null;
    
    private INodeId m_ServerId = null;
    private boolean m_isDBNode  = false;
    private boolean m_isSrvNode = false;
    /**
     * Full page list, indexed by the page constants below; its size of 8 must match SUMMARY_PAGE +
     * 1.
     */
    private IPage [] m_AllPages = null;
    /**
     * One-element array that holds only the start page, the single page this handler listens to.
     */
    private IPage [] m_FirstPage = null;
    /**
     * Start page title, chosen once in createPages and reapplied in pageStateHasChanged.
     */
    private String m_Title = null;
    

    
    /** Define the page indices. */
    /** The Start page.*/
    private static final int START_PAGE = 0;
    /** The Version selection page.*/
    private static final int VERSION_SELECTION_PAGE = START_PAGE + 1;
    /** The Profile selection page.*/
    private static final int PROFILE_SELECTION_PAGE = VERSION_SELECTION_PAGE + 1;
    /** The Filter and Language selection page. */ 
    private static final int FILTER_LANGUAGE_PAGE = PROFILE_SELECTION_PAGE + 1;
    /** The User management page. */ 
    private static final int USER_PAGE = FILTER_LANGUAGE_PAGE + 1;
    /** The Object Information page. */ 
    private static final int OBJECT_INFO_PAGE = USER_PAGE + 1;
    /** The Layout page.*/
    private static final int LAYOUT_PAGE = OBJECT_INFO_PAGE + 1;
    /** The Summary page.*/
    private static final int SUMMARY_PAGE = LAYOUT_PAGE + 1;
    

    /** ID of the driver page dialog. */
    private static final String DIALOG_ID = "BPExportWizard";//$NON-NLS-1$


    public ABPExportWizardHandler(String title, ABusinessPublisherComponent client, IBPScheduleExportProperties exportProperties, ABPOperationMode wizardMode, INodeId nodeId, boolean serverNode, boolean dbNode) 
    {
        // The steps caption is fixed here, independent of the mode and node flags.
        super(title, DIALOG_ID, client.getString("ID_EXPORT_WIZARD.StepsTitle.DBI"));
        
        this.m_ClientComponent = client;
        this.m_ExportProperties = exportProperties;
        this.m_WizardMode = wizardMode;
        this.m_ServerId = nodeId;
        this.m_isSrvNode = serverNode;
        this.m_isDBNode = dbNode;
        
        // Must run after the fields above are set, because createPages reads all of them to build
        // the pages.
        createPages();
    }
    
    /**
     * Adds all the needed wizard pages to the wizard handler. 
     * Use this method within the constructor.
     */
    protected void createPages() 
    {    
        m_AllPages = new ADefaultPage[8];
        m_FirstPage = new ADefaultPage[1];
        
        // A node that is both a server node and a database node selects the edit title; any other
        // combination selects the export title.
        if (this.m_isSrvNode && this.m_isDBNode)
        {
            this.m_Title = m_ClientComponent.getString("ID_EDIT_WIZARD.StartPage.PageTitle.DBI");
        }
        else
        {
            this.m_Title = m_ClientComponent.getString("ID_EXPORT_WIZARD.StartPage.PageTitle.DBI");
        }
        
        m_AllPages[START_PAGE] = new ABPExportStartPage(m_ClientComponent, m_Title, m_ExportProperties, m_WizardMode, m_ServerId, m_isSrvNode, m_isDBNode);
        m_AllPages[VERSION_SELECTION_PAGE] = new ABPExportVersionPage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        m_AllPages[PROFILE_SELECTION_PAGE] = new ABPExportProfileSelectionPage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        m_AllPages[FILTER_LANGUAGE_PAGE] = new ABPLanguagePackagePage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        m_AllPages[USER_PAGE] = new ABPExportUserPage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        m_AllPages[OBJECT_INFO_PAGE] = new ABPExportObjectInfoPage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        m_AllPages[LAYOUT_PAGE] = new ABPExportLayoutPage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        m_AllPages[SUMMARY_PAGE] = new ABPExportSummaryPage(m_ClientComponent, m_ExportProperties, m_WizardMode);
        
        // Registers this handler as a listener on the start page only; changes on later pages do
        // not reach it through this registration.
        m_FirstPage[0] = m_AllPages[0];
        m_FirstPage[0].addPageListener(this);
        
        // The framework reads the inherited m_Pages, so the wizard sees the pages only after this
        // assignment.
        this.m_Pages = m_AllPages;
    }

    /**
     * Restores the full page list, reapplies the start page title and clears the cached steps,
     * then notifies listeners so the dialog redraws. The cast assumes index START_PAGE still holds
     * an ABPExportStartPage.
     */
    public void pageStateHasChanged() 
    {
        this.m_Pages = m_AllPages;
        ((ABPExportStartPage)this.m_Pages[START_PAGE]).setTitle(m_Title);
        
        this.m_sSteps = null;
        this.fireStateHasChanged();
    }
    
    public boolean canFinish(IPage currentPage) 
    {
        // With both flags set, Finish is offered on every page, so the user can skip the remaining
        // steps.
        if (this.m_isSrvNode && this.m_isDBNode)
        {
            return true;
        }
        
        return super.canFinish(currentPage);
    }
    
    /**
     * Calls apply on the summary page only; the other pages' apply methods are not invoked here.
     */
    public boolean handleFinish( ) 
    {
        m_bHandleFinishSucess = this.m_Pages[SUMMARY_PAGE].apply();
        return m_bHandleFinishSucess;
    }
    
    public boolean handleFinishSucess()
    {
        return m_bHandleFinishSucess;
    }
    
    public boolean isToUpdate()
    {
        return m_bIsToUpdate;
    }
    
    public boolean isToEdit()
    {
        return m_bIsToEdit;
    }
    
    /**
     * For Business Publisher pages, both the framework rule and the page's own check must allow
     * the move; any other page type uses only the framework rule.
     */
    public boolean canGotoNextPage(IPage currentPage) 
    {
        if(currentPage instanceof ABPAssistentPage)
        {
            return super.canGotoNextPage(currentPage) && ((ABPAssistentPage)currentPage).canGotoNextPage();
        }
        else
        {
            return super.canGotoNextPage(currentPage);
        }
    }
    
}
