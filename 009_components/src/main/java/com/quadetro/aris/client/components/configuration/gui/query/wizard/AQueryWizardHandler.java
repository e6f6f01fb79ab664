/*
 * Runs a wizard that either creates a new query or edits an existing one, using one of four page
 * flows: nesting two existing queries, or a query that starts from groups, from models or from
 * objects. getHandlerDelegate reads the start page's selection on every call and picks a lazily
 * created inner delegate, which answers canFinish, getNextPage and getInput. On each Next the
 * delegate first stores the page being left and advances only if that succeeds, so the user's
 * choices collect in shared outer fields. Finish stores the remaining pages up to the summary and
 * then builds the query object from those fields.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseAttrsPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseInputTypesPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseNextQueryPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseOutputTypesPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AChooseQueryPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ADefaultSearchWizardPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ADetermineConnectionPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ADetermineEdgesPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AQueryInfoPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.AStartPage;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.pages.ASummaryPage;
import com.quadetro.aris.client.components.configuration.logic.IConfigurationComponentConstants;
import com.quadetro.aris.client.components.configuration.logic.IMethodChangedListener;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictCxnTypesPanel;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictModelTypesPanel;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictObjectTypesPanel;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictTypesPanel;
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.components.search.logic.ASearchCompMethodWrapper;
import com.quadetro.aris.client.components.search.logic.ASearchException;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AGroupQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AIOQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AModelQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ANestedQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToModelQuery;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToObjQuery;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.search.container.AKindTypeNumsStruct;
import com.quadetro.aris.client.serverproxy.search.container.AObjNumsCxnTblsStruct;
import com.quadetro.aris.client.serverproxy.search.container.ATypeInfoList;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.config.query.IQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Wizard handler for creating and editing queries.
 */
class AQueryWizardHandler
    extends ADefaultWizardHandler
    implements IMethodChangedListener, IConfigurationComponentConstants
{
	/**
	 * The query being edited, or null when a new one is created. Each delegate's canFinish returns
	 * true while it is set; the object flow still requires a checked edge type on its edges page.
	 * The pages also read it to pre-select the query's existing input, output, connection and
	 * attribute types, and its runtime type decides which flow's pages the edit constructor
	 * builds.
	 */
	private ABaseQuery        m_Query = null;
    /**
     * Creates each flow's page array and hands out the start and summary pages. The start page it
     * returns is the one whose selection drives getHandlerDelegate and updateWizardPagesState.
     */
    private AQueryWizardPageFactory                m_WizardPageFactory;
    /**
     * Scratch list reused by setCurrentWizardPages: it is cleared and refilled with the enabled
     * pages of m_WizardPages, in pool order, and then copied into the inherited m_Pages step
     * array.
     */
    private ArrayList<ADefaultSearchWizardPage>    m_CurrentPagesList =
                        new ArrayList<ADefaultSearchWizardPage>();
    /**
     * Per-flow page arrays. A page's position in its array is the PAGE_n index the delegates
     * switch on, found by identity in getPageIndex. When a query is edited, only the array for its
     * flow is created and the other three stay null.
     */
    private ADefaultSearchWizardPage[]             m_NestQueriesPages;
    private ADefaultSearchWizardPage[]             m_NewGroupQueryPages;
    private ADefaultSearchWizardPage[]             m_NewModelQueryPages;
    private ADefaultSearchWizardPage[]             m_NewObjectQueryPages;
    /**
     * Pool of every page the wizard may show. For a new query the order is start, nest, object,
     * model, group, summary; for an edit it is the edited flow's pages followed by the summary.
     * Enabling a subset and filtering the pool gives the current steps, and setPage swaps entries
     * in place.
     */
    private ADefaultSearchWizardPage[]             m_WizardPages;
    /**
     * One delegate per new-query flow, each created on first use. methodChanged sets them back to
     * null, so the next access builds one against the current method.
     */
    private AHandlerDelegate                       m_NewGroupQueryHandlerDelegate;
    private AHandlerDelegate                       m_NewModelQueryHandlerDelegate;
    private AHandlerDelegate                       m_NewObjectQueryHandlerDelegate;
    /**
     * Query name and description per locale, taken from the info page's input by storeFirstPage.
     * It is passed into the built query as it is. The summaries read the entry for the interface
     * locale and show empty text when there is none.
     */
    private AInformationMap     m_Locale2QueryInfo;
    /**
     * Created on the first access to the nest flow and kept for the handler's lifetime;
     * methodChanged does not reset it.
     */
    private ANestQueriesHandlerDelegate m_NestQueriesHandlerDelegate;
    /**
     * Source of the method, interface locale, client container and query access handler that all
     * delegates use.
     */
    private AQueryInput         m_QueryInput;
    // Item kinds: 10003 group, 10005 model, 10008 connection, 10009 object
    private int                 m_iQueryInputType;
    /**
     * Kind chosen on the output types page, stored by checkOutputTypes. In the object flow, 10009
     * selects an object-to-object query with an edges page; any other value selects an
     * object-to-model query with a connection page.
     */
    private int                 m_iSelOutputKind;
    /**
     * Kinds offered on the output types page, with one panel and one label per entry in the same
     * order. initTypes sets it to {10005, 10009} for group and object starts and to {10009} for
     * model starts, so every flow offers object kind 10009.
     */
    private int[]               m_QueryOutputTypes;
    /**
     * Attribute types from the attribute page. They are passed into the built query and counted in
     * the common summary, which fails if this field is still unset.
     */
    private int[]               m_SelAttrTypes;
    /**
     * Input of the connection page. Model queries and object-to-model queries use only element 0,
     * which also indexes the two-entry connection label arrays; object-to-object queries take the
     * whole array as edge types.
     */
    private int[]               m_SelConnTypes;
    /**
     * Input types from the input types page. They are counted in summaries and, in the object
     * flow, narrow the object output types and the edge types offered.
     */
    private int[]               m_SelInputTypes;
    /**
     * Output types stored last. checkOutputTypes compares a new selection with this field and with
     * m_iSelOutputKind to decide whether the pages that depend on them must be rebuilt.
     */
    private int[]               m_SelOutputTypes;
    /**
     * Supplies localized strings, mnemonics, the resource bundle, message boxes and the client
     * component whose container parents the dialogs.
     */
    private AQueryWizard        m_Wizard;

    /**
     * Strategy for one page flow. The handler calls storePageResult for the page being left, then
     * getNextPage, and getInput on Finish; the shared helpers build summary lines and store the
     * remaining pages. The PAGE_n constants are positions inside the flow's own page array, so the
     * -1 that getPageIndex returns for the start or summary page matches none of them.
     */
    private abstract class AHandlerDelegate
        implements IHasDebugId
    {
        /**
         * Positions 0 to 3 in a flow's page array; subclasses add PAGE_5 on top of PAGE_4.
         */
        public final int PAGE_1 = 0;
        public final int PAGE_2 = 1;
        public final int PAGE_3 = 2;
        public final int PAGE_4 = 3;
        
        AHandlerDelegate ()
            {}
        public abstract boolean          canFinish (IPage page);
        protected abstract String          createSummary ();
        public abstract Object             getInput ();
        public abstract IPage              getNextPage (IPage page);
        /**
         * The three kind labels come from localized strings and are reused by the start-element,
         * output-kind and type-name texts.
         */
        protected String                   getGroupString ()
                                            {
                                                return m_Wizard.getString ("Group", ".DBI");
                                            }
        protected String                   getModelString ()
                                            {
                                                return m_Wizard.getString ("Model", ".DBI");
                                            }
        protected String                   getObjectString ()
                                            {
                                                return m_Wizard.getString ("Object", ".DBI");
                                            }
        /**
         * Builds the localized start label, a space, and the label for m_iQueryInputType. For
         * example, 10005 gives the start label followed by the model label. A kind other than
         * 10003, 10005 or 10009 leaves only the start label and the trailing space.
         */
        protected String                   getStartElementString ()
                                            {
                                                StringBuffer sbResult =
                                                    new StringBuffer (m_Wizard.getString ("StartElement", ".DBI") + " ");
                                            
                                                switch (m_iQueryInputType)
                                                {
                                                    case 10003 :
                                                        sbResult.append (getGroupString ());
                                                        break;
                                                    case 10005 :
                                                        sbResult.append (getModelString ());
                                                        break;
                                                    case 10009 :
                                                        sbResult.append (getObjectString ());
                                                        break;
                                                }
                                                return sbResult.toString ();
                                            }
        /**
         * Returns every page unchanged, but refreshes the summary text whenever the summary page
         * is about to be shown, so it reflects the values stored just before. getNextPage sends
         * every result through here, which is why passing a non-summary page is harmless.
         */
        protected IPage                    initSummaryPage (IPage page)
                                            {
                                                if (page instanceof ASummaryPage)
                                                {
                                                    ASummaryPage summaryPage =
                                                                    (ASummaryPage) page;
                                                    
                                                    summaryPage.setSummary (createSummary ());
                                                }
                                                return page;
                                            }
        /**
         * Stores every page from the current step up to the summary page. This lets Finish on an
         * early page still collect the pages that were never visited. getNextPage is used to
         * advance, so its side effects also happen: m_iActualIndex moves forward and pages are
         * initialized. The first page whose store fails stops the walk and makes the caller return
         * null. The loop ends only when it reaches an ASummaryPage, a store fails or getNextPage
         * stays on the same page, which also makes the caller return null.
         */
        protected boolean                  processRemainingPages ()
                                            {
                                                // The walk starts at the page for the inherited
                                                // m_iActualIndex. Each delegate's getNextPage sets
                                                // that index to the step it moves to.
                                                IPage currentPage =
                                                    getPageForIndex (m_iActualIndex);
                                            
                                                while (!(currentPage instanceof ASummaryPage))
                                                {
                                                    // Storing before advancing follows the same order as
                                                    // the handler's getNextPage. Each page's values are
                                                    // therefore in the shared fields before the next
                                                    // page is prepared from them, and a rejected page
                                                    // ends Finish without building a query.
                                                    if (!storePageResult (currentPage))
                                                        return false;
                                                    IPage nextPage = getNextPage (currentPage);
                                                    // A delegate's getNextPage returns the page it was
                                                    // given when it refuses to move on, for example when
                                                    // no query can be nested or a panel cannot be built.
                                                    // Treating that as a failure stops the loop from
                                                    // repeating on one page.
                                                    if (nextPage == currentPage)
                                                        return false;
                                                    currentPage = nextPage;
                                                }
                                                return true;
                                            }
        public abstract boolean          storePageResult (IPage page);
        /**
         * Handles the query info page that every flow contains: its input is cast to an
         * AInformationMap. A true result tells the caller the page is done, so it skips its own
         * index checks. For any other page nothing is stored and false is returned.
         */
        protected boolean                  storeFirstPage (IPage page, Object input)
                                            {
                                                if (page instanceof AQueryInfoPage)
                                                {
                                                    m_Locale2QueryInfo = (AInformationMap) input;
                                                    return true;
                                                }
                                                return false;
                                            }
    }
    /**
     * Builds an ANestedQuery from two existing queries. The second page lists queries executable
     * on the start kind; the third lists queries that can run on the first query's output. The
     * candidate lists come from the query access handler and leave out the query being edited, and
     * the row indices stored from the pages map back into these lists.
     */
    private class ANestQueriesHandlerDelegate extends AHandlerDelegate
    {
        /**
         * Candidates for the first query. setQueryInputType recomputes them on every access
         * through getHandlerDelegate, so each canFinish, Next and Finish in this flow asks the
         * access handler again.
         */
        private AInformation[]      m_QueryInfos;
        /**
         * Candidates for the second query, computed when the third page is entered, from the first
         * query stored just before.
         */
        private AInformation[]      m_NextQueryInfos;
        /**
         * Ids of the chosen queries as stored from the second and third pages; getInput passes
         * them to ANestedQuery in that order.
         */
        private IGUID               m_FirstQueryID;
        private IGUID               m_SecondQueryID;
        /**
         * Taken once from the query input in the constructor; it answers every query lookup and
         * candidate search in this flow.
         */
        private IQueryAccessHandler m_QueryAccessHandler;
        /**
         * Row indices chosen on the second and third pages. They index m_QueryInfos and
         * m_NextQueryInfos respectively, for the third page's header and for the summary.
         */
        private int                 m_iFirstQueryIdx;
        private int                 m_iSecondQueryIdx;

        /**
         * Only needs m_QueryInput, so it can be built as soon as the outer constructor has run.
         */
        public ANestQueriesHandlerDelegate ()
        {
            m_QueryAccessHandler =
                m_QueryInput.getQueryAccessHandler ();
        }
        /**
         * An edit can finish on any page. A new nested query can finish only once getIndexForPage
         * gives more than 2 for the current page.
         */
        public boolean          canFinish (IPage page)
                                    {
                                        if (m_Query != null)
                                            return true;
                                        if (getIndexForPage (page) > 2)
                                            return true;
                                        return false;
                                    }
        public String           getDebugId ()
                                    {
                                        return "nest queries handler delegate";
                                    }
        /**
         * Returns null when a remaining page cannot be stored or advanced. Otherwise builds the
         * nested query from the info map and the two stored ids.
         */
        public Object           getInput ()
                                    {
                                        if (!processRemainingPages ())
                                            return null;
                                        return new ANestedQuery (m_Locale2QueryInfo,
                                                                m_FirstQueryID,
                                                                m_SecondQueryID);
                                    }
        /**
         * Moves m_iActualIndex to the next step before validating, then prepares that page
         * according to its position in the nest flow. A refusal returns the current page, which
         * the handler shows again.
         */
        public IPage            getNextPage (final IPage page)
                                    {
                                        m_iActualIndex =
                                            getIndexForPage (page) + 1;
                                        IPage nextPage =
                                            getPageForIndex (m_iActualIndex);

                                        // The start and summary pages are not in
                                        // m_NestQueriesPages, so they give -1 and fall through to
                                        // default.
                                        switch (getNestQueriesPageIndex (nextPage))
                                        {
                                            case PAGE_1:
                                                // Entering the flow requires at least one
                                                // first-query candidate. Otherwise checkQueryInfos
                                                // shows a message and the wizard stays where it is.
                                                if (!checkQueryInfos (m_QueryInfos))
                                                    return page;
                                                break;
                                            case PAGE_2:
                                                // Fills the list and pre-selects the edited query's
                                                // first query; for a new query the null GUID is
                                                // passed, which matches no row.
                                                AChooseQueryPage page2 =
                                                    (AChooseQueryPage) nextPage;
                                                page2.setQueryInfos (m_QueryInfos);
                                                page2.selectQuery (getFirstQueryID ());
                                                break;
                                            case PAGE_3:
                                                // The first query was stored from the second page
                                                // just before this call, so its id and index are
                                                // current here. If there is no candidate for the
                                                // second query, the wizard stays on the second page.
                                                m_NextQueryInfos = getNextQueryInfos ();
                                                if (!checkQueryInfos (m_NextQueryInfos))
                                                    return page;
                                                AChooseNextQueryPage page3 =
                                                    (AChooseNextQueryPage) nextPage;
                                                // m_iFirstQueryIdx indexes the latest m_QueryInfos,
                                                // which getHandlerDelegate recomputed before this
                                                // call.
                                                page3.setFirstQueryName (m_QueryInfos [m_iFirstQueryIdx].getName ());
                                                page3.setQueryInfos (m_NextQueryInfos);
                                                page3.selectQuery (getSecondQueryID ());
                                                break;
                                            default:
                                        }
                                        return initSummaryPage (nextPage);
                                    }
        /**
         * Sets the start kind and recomputes the first-query candidates. getQueryInfos may then
         * replace the kind with the source kind of the edited query's first query.
         */
        public void                 setQueryInputType (int queryInputType)
                                        {
                                            m_iQueryInputType = queryInputType;
                                            m_QueryInfos = getQueryInfos ();
                                        }    
        /**
         * Stores the chosen row index and the matching id. Nothing is validated here, so this
         * returns true for every page; the lists are checked for emptiness in getNextPage. The
         * choice pages must return the selected row as an Integer.
         */
        public boolean          storePageResult (IPage page)
                                    {
                                        Object input =
                                                ((IWizardPage) page).getInput ();
                                        
                                        if (storeFirstPage (page, input))
                                            return true;
                                        int iPage =
                                            getNestQueriesPageIndex (page);
                                        
                                        if (iPage == PAGE_2)
                                        {
                                            m_iFirstQueryIdx = ((Integer) input).intValue ();
                                            m_FirstQueryID =
                                                m_QueryInfos [m_iFirstQueryIdx].getGuid ();
                                        }
                                        else if (iPage == PAGE_3)
                                        {
                                            m_iSecondQueryIdx =
                                                ((Integer) input).intValue ();
                                            m_SecondQueryID =
                                                m_NextQueryInfos [m_iSecondQueryIdx].getGuid ();
                                        }
                                        return true;
                                    }
        /**
         * Lists the first query, second query, query name and description: each label on its own
         * line, then its value, with a blank line between blocks. Both indices must be valid for
         * their lists, so the second and third pages must have been stored. A missing entry for
         * the interface locale gives an empty name and description.
         */
        protected String            createSummary ()
                                        {
                                            AInformation queryInfo =
                                                m_Locale2QueryInfo.get (m_QueryInput.getInterfaceLocale ());
                                            String sQueryName =
                                                (queryInfo == null)? "" : queryInfo.getName ();
                                            String sQueryDescription =
                                                (queryInfo == null)? "" : queryInfo.getDescription ();
                                            AInformation firstQueryInfo =
                                                m_QueryInfos [m_iFirstQueryIdx];
                                            AInformation secondQueryInfo =
                                                m_NextQueryInfos [m_iSecondQueryIdx];
                                            String sFirstQueryName =
                                                firstQueryInfo.getName ();
                                            String sSecondQueryName =
                                                secondQueryInfo.getName ();
                                            StringBuffer sSummary =
                                                new StringBuffer (m_Wizard.getString ("FirstQuery", ".DBI"));
                                            
                                            sSummary.append ("\n");
                                            sSummary.append (sFirstQueryName);
                                            sSummary.append ("\n\n");
                                            sSummary.append (m_Wizard.getString ("SecondQuery", ".DBI"));
                                            sSummary.append ("\n");
                                            sSummary.append (sSecondQueryName);
                                            sSummary.append ("\n\n");
                                            sSummary.append (m_Wizard.getString ("QueryName", ".DBI"));
                                            sSummary.append ("\n");
                                            sSummary.append (sQueryName);
                                            sSummary.append ("\n\n");
                                            sSummary.append (m_Wizard.getString ("QueryDescription", ".DBI"));
                                            sSummary.append ("\n");
                                            sSummary.append (sQueryDescription);
                                            return sSummary.toString ();
                                        }
        /**
         * An empty candidate list shows the NotEnoughQueriesForNesting message and returns false,
         * which getNextPage turns into staying on the current page.
         */
        private boolean             checkQueryInfos (AInformation[] queryInfos)
                                        {
                                            if (queryInfos.length == 0)
                                            {
                                                final String sMessage =
                                                    m_Wizard.getString ("NotEnoughQueriesForNesting",
                                                                        ".INF");
                                                
                                                m_Wizard.showMessageBox (sMessage);
                                                return false;
                                            }
                                            return true;
                                        }
        /**
         * Removes only the edited query; the null GUID is passed as the extra id to exclude.
         */
        private AInformation[]  filterQueries (AInformation[] infos)
                                    throws AConfigurationProviderException
                                        {
                                            return filterQueries (infos,
                                                                AClientRuntime.theInstance ().
                                                                    getGUIDFactory ().
                                                                        getNULLGUID ());
                                        }
        /**
         * Keeps the input order and removes both the edited nested query, so it cannot be nested
         * inside itself, and excludeQueryID. Example: infos A, B, C with B being edited and C
         * excluded gives just A.
         */
        private AInformation[]  filterQueries (AInformation[] infos,
                                                    IGUID excludeQueryID)
                                    throws AConfigurationProviderException
                                        {
                                            IGUID currentQueryID =
                                                getCurrentQueryID ();
                                            ArrayList<AInformation> filtered =
                                                new ArrayList<AInformation> (infos.length);
                                
                                            for (int i = 0; i < infos.length; i++)
                                            {
                                                AInformation information =
                                                    infos [i];
                                                IGUID guid =
                                                    information.getGuid ();
                                
                                                // Ids are compared with equals.
                                                if (!guid.equals (currentQueryID) &&
                                                    !guid.equals (excludeQueryID))
                                                    filtered.add (information);
                                            }
                                            return filtered.
                                                    toArray (new AInformation [filtered.size ()]);
                                        }
        /**
         * Returns the null GUID unless an ANestedQuery is being edited; in that case the id comes
         * from the query's information map.
         */
        private IGUID           getCurrentQueryID ()
                                    {
                                        IGUID guid =
                                            AClientRuntime.theInstance ().
                                                getGUIDFactory ().
                                                    getNULLGUID ();
                                                    
                                        if (m_Query != null &&
                                            m_Query instanceof ANestedQuery)
                                            guid = m_Query.getInformationMap ().getID ();
                                        return guid;
                                    }
        /**
         * Pre-selection for the second page: the edited nested query's first query id, otherwise
         * the null GUID.
         */
        private IGUID                      getFirstQueryID ()
                                        {
                                            IGUID firstQueryID =
                                                AClientRuntime.theInstance ().
                                                    getGUIDFactory ().
                                                        getNULLGUID ();
                                    
                                            if (m_Query != null &&
                                                m_Query instanceof ANestedQuery)
                                                firstQueryID =
                                                    ((ANestedQuery) m_Query).getFirstQueryID ();
                                            return firstQueryID;
                                         }
        /**
         * Finds the query that actually produces the first query's output (following nested
         * queries through getPrevQuery). It then asks for queries executable on that query's
         * destination kind and output types, leaving out the first query itself. A lookup error
         * shows an error dialog; both an error and a missing query return an empty array, which
         * blocks the third page.
         */
        private AInformation[]  getNextQueryInfos ()
                                    {
                                        AQuery prevQuery =
                                            getPrevQuery (m_FirstQueryID);
                                    
                                        try
                                        {
                                            if (prevQuery != null)
                                            {
                                                int iQueryTypeNum =
                                                    prevQuery.getDestItemKind ();
                                                AInformation[] infos =
                                                    m_QueryAccessHandler.
                                                        getExecutableQueries (iQueryTypeNum,
                                                                prevQuery.getOutputTypeNums (),
                                                                m_QueryInput.getInterfaceLocale ());
                                                return filterQueries (infos, m_FirstQueryID);
                                            }
                                        }
                                        catch (AConfigurationProviderException e)
                                        {
                                            final String sMessage =
                                                m_Wizard.getString ("ErrorGettingQueryInfo", ".ERR");
                                            
                                            AMessageDialog.
                                                showErrorDialog (m_Wizard.
                                                                    getClientComp ().
                                                                        getContainer ().
                                                                            getParentFrame (),
                                                                sMessage);
                                        }
                                        return new AInformation [0];
                                    }
        /**
         * A nested query's output is its second query's output. For a nested id the search
         * therefore recurses into the second query until a plain AQuery is found; an id that is
         * neither kind gives null.
         */
        private AQuery          getPrevQuery (IGUID originID)
                                    {
                                        AQuery query =
                                            m_QueryAccessHandler.getQuery (originID);
                                    
                                        if (query == null)
                                        {
                                            com.quadetro.aris.common.config.query.ANestedQuery nestedQuery =
                                                m_QueryAccessHandler.
                                                    getNestedQuery (originID);
                                    
                                            if (nestedQuery != null)
                                            {
                                                IGUID secondQueryID =
                                                    nestedQuery.getSecondQueryID ();
                                                return getPrevQuery (secondQueryID);
                                            }
                                        }
                                        return query;
                                    }
                             
        /**
         * Limits the candidate search to the method's allowed object types for kind 10009, or its
         * allowed model types for 10005. For any other kind, such as group 10003, an empty type
         * array is passed. On a configuration error a dialog is shown and an empty array is
         * returned.
         */
        private AInformation[]  getQueryInfos ()
                                    {
                                        IMethod method =
                                            m_QueryInput.getMethod ();
                                        IGUID nullID =
                                            AClientRuntime.theInstance ().
                                                getGUIDFactory ().
                                                    getNULLGUID ();
                                        IGUID firstQueryID =
                                            getFirstQueryID ();
                                
                                        // When the edited query supplies a first query id, the
                                        // start kind follows that query and overrides the value
                                        // from the start page.
                                        if (firstQueryID != nullID)
                                            m_iQueryInputType =
                                                getQueryInputType (firstQueryID);
                                        int[] types =
                                                new int [0];
                                
                                        if (m_iQueryInputType == 10009)
                                            types =
                                                toIntArray (method.getAllowedObjTypeNums ());
                                        else if (m_iQueryInputType == 10005)
                                            types =
                                                toIntArray (method.getAllowedModelTypeNums ());
                                        try
                                        {
                                            AInformation[] infos =
                                                m_QueryAccessHandler.
                                                    getExecutableQueries (m_iQueryInputType,
                                                                    types,
                                                                    m_QueryInput.getInterfaceLocale ());
                                
                                            return filterQueries (infos);
                                        }
                                        catch (AConfigurationProviderException e)
                                        {
                                            AClientDebug.println (this, "error getting query info");
                                            
                                            final String sMessage =
                                                m_Wizard.getString ("ErrorGettingQueryInfo", ".ERR");
                                            
                                            AExceptionDialog.showErrorDialog (m_Wizard.getClientComp ().
                                                                                getContainer ().
                                                                                    getParentFrame (),
                                                                            null,
                                                                            sMessage,
                                                                            e);
                                        }
                                        return new AInformation [0];
                                    }
        /**
         * A nested query starts where its first query starts, so the loop follows first-query ids
         * until a plain query gives its source kind. A base query of any other type fails an
         * assertion and returns model kind 10005; a configuration error also returns 10005.
         */
        private int             getQueryInputType (IGUID originQueryID)
                                    {
                                        int iQueryInputType = -1;
                                    
                                        try
                                        {
                                            do
                                            {
                                                // Read again on each pass, because the else branch
                                                // moves originQueryID to the nested query's first
                                                // query.
                                                IGUID queryID =
                                                    originQueryID;
                                                IQuery query =
                                                    m_QueryAccessHandler.getQuery (queryID);
                                    
                                                if (query != null)
                                                    iQueryInputType = query.getSrcItemKind ();
                                                else
                                                {
                                                    IBaseQuery baseQuery =
                                                        m_QueryAccessHandler.getBaseQuery (queryID);
                                
                                                    if (baseQuery instanceof com.quadetro.aris.common.config.query.ANestedQuery)
                                                        originQueryID =
                                                            ((com.quadetro.aris.common.config.query.ANestedQuery) baseQuery).getFirstQueryID ();
                                                    else
                                                    {
                                                        Assertions.assertTrue (false,
                                                                                "unknown query type");
                                                        return 10005;
                                                    }
                                                }
                                            }
                                            while (iQueryInputType < 0);
                                        }
                                        catch (AConfigurationProviderException e)
                                        {
                                            AClientDebug.printStackTrace (e);
                                            iQueryInputType =
                                                10005;
                                        }
                                        return iQueryInputType;
                                    }               
        private IGUID                      getSecondQueryID ()
                                        {
                                            IGUID secondQueryID =
                                                AClientRuntime.theInstance ().
                                                    getGUIDFactory ().
                                                        getNULLGUID ();

                                            if (m_Query != null &&
                                                m_Query instanceof ANestedQuery)
                                                secondQueryID =
                                                    ((ANestedQuery) m_Query).getSecondQueryID ();
                                            return secondQueryID;
                                        }
        /**
         * Copies a raw collection of Integer in iteration order; an element of any other type
         * fails the cast.
         */
        private int[]           toIntArray (Collection numbers)
                                        {
                                            int[] result =
                                                new int [numbers.size ()];
                                            int i = 0;
                                            
                                            for (Iterator it = numbers.iterator ();
                                                    it.hasNext ();)
                                                result [i++] = ((Integer) it.next ()).intValue ();
                                            return result;
                                        }
    }
    /**
     * Shared base of the group, model and object flows. Each subclass keeps its own set of
     * initialized page positions: a page is set up on its first visit and later shown as the user
     * left it, so edits survive Back and Next. A changed output choice or a changed start kind
     * removes entries, which forces those pages to be rebuilt.
     */
    private abstract class ANewQueryHandlerDelegate extends AHandlerDelegate
    {
        /**
         * Fifth position, index 4, used by the model and object flows.
         */
        public final int PAGE_5 = PAGE_4 + 1;

        /**
         * The selection is stored even when it is empty, so the field always mirrors the page. An
         * empty selection shows NoConnectionsDetermined and blocks Next.
         */
        protected boolean                   checkConnectionTypes (Object input)
                                                {
                                                    int[] connectionTypes =
                                                        (int[]) input;
                                                    m_SelConnTypes = connectionTypes;
                                                    if (connectionTypes.length == 0)
                                                    {
                                                        final String sMessage =
                                                            m_Wizard.getString ("NoConnectionsDetermined",
                                                                                ".INF");
                                                        
                                                        m_Wizard.showMessageBox (sMessage);
                                                        return false;
                                                    }
                                                    return true;
                                                }             
        /**
         * Follows the same pattern as checkConnectionTypes for input types: the selection is
         * stored first, and an empty one is rejected with NoInputTypeSpecified.
         */
        protected boolean                   checkInputTypes (Object input)
                                                {
                                                    int[] inputTypes =
                                                        (int[]) input;
                                                        
                                                    m_SelInputTypes = inputTypes;
                                                    if (inputTypes.length == 0)
                                                    {
                                                        final String sMessage =
                                                            m_Wizard.getString ("NoInputTypeSpecified",
                                                                                ".INF");
                                                        
                                                        m_Wizard.showMessageBox (sMessage);
                                                        return false;
                                                    }
                                                    return true;
                                                }
        /**
         * Shorter form for flows that have only one page depending on the output choice.
         */
        protected boolean                   checkOutputTypes (Object input,
                                                    int outputPageIdx)
                                                {
                                                    return checkOutputTypes (input,
                                                                            new int [] {outputPageIdx});
                                                }
        /**
         * The page input carries the output kind and the chosen type numbers. If either differs
         * from what was stored before, each listed page loses its initialized mark and is rebuilt
         * on its next visit. For example, going from kind 10009 with types [1, 2] to [1] resets
         * those pages, while resubmitting the same selection keeps their state. The new values are
         * stored before the emptiness check.
         */
        protected boolean                   checkOutputTypes (Object input,
                                                int[] outputPageIdxs)
                                                {
                                                    AKindTypeNumsStruct outputTypes =
                                                        (AKindTypeNumsStruct) input;
                                                    int iKind =
                                                        outputTypes.getKind ();
                                                    int[] typeNums =
                                                        outputTypes.getTypeNums ();
                                                        
                                                    // On the first call m_SelOutputTypes is still null,
                                                    // so Arrays.equals returns false and the listed
                                                    // pages are reset.
                                                    if (m_iSelOutputKind != iKind ||
                                                        !Arrays.equals (m_SelOutputTypes, typeNums))
                                                        for (int i = 0; i < outputPageIdxs.length; ++i)
                                                            setPageUninitialized (outputPageIdxs [i]);
                                                    m_iSelOutputKind = iKind;
                                                    m_SelOutputTypes = typeNums;
                                                    if (m_SelOutputTypes.length == 0)
                                                    {
                                                        final String sMessage =
                                                            m_Wizard.getString ("NoOutputTypeSpecified",
                                                                                ".INF");
                                                        
                                                        m_Wizard.showMessageBox (sMessage);
                                                        return false;
                                                    }
                                                    return true;
                                                }
        /**
         * Forgets every page's set-up, so each page is rebuilt from the current state on its next
         * visit.
         */
        protected void                      clearInitializedPages ()
                                                {
                                                    getInitializedPages ().clear ();
                                                }

        /**
         * The selected connection value is an index into a two-entry label array: model starts use
         * the model-to-object labels, all other starts the object-to-model labels. Example: value
         * 1 with start kind 10005 gives the OccurrenceInModel text. This needs a stored, non-empty
         * connection selection whose first value is 0 or 1.
         */
        protected String                    getConnectionString ()
                                                {
                                                    if (m_iQueryInputType == 10005)
                                                        return getModel2ObjConnections () [
                                                                                getConnectionType ()];
                                                    else
                                                        return getObj2ModelConnections () [
                                                                                getConnectionType ()];
                                                }
        /**
         * Only the first selected value counts as the connection.
         */
        protected int                       getConnectionType ()
                                                {
                                                    return m_SelConnTypes [0];
                                                }
        /**
         * Builds a new edge-type panel restricted to the currently selected input and output
         * types. The object flow caches the result in getCxnTypesPanel.
         */
        protected ARestrictCxnTypesPanel    getEdgeTypesPanel ()
                                                throws ASearchException
                                                {
                                                    String sLabel =
                                                        m_Wizard.getString ("RestrictEdges", ".DBI");
                                                    char cMnemonic =
                                                        m_Wizard.getMnemonic ("RestrictEdges", ".DBI");
                                                    
                                                    return new ARestrictCxnTypesPanel (
                                                                    m_Wizard.getClientComp ().getContainer (),
                                                                    sLabel,
                                                                    cMnemonic,
                                                                    m_Collator,
                                                                    m_Bundle,
                                                                    m_Method,
                                                                    m_SelInputTypes,
                                                                    m_SelOutputTypes);
                                                }   
        public String                       getDebugId ()
                                                {
                                                    return "new query handler delegate";
                                                }
        /**
         * Each flow supplies its own set, so one flow's initialization marks never affect another.
         */
        protected abstract Set              getInitializedPages ();
        protected ASearchCompMethodWrapper  getMethodWrapper ()
                                                {
                                                    return m_MethodWrapper;
                                                }                                              
        /**
         * Built once per delegate. The entry order matters because stored connection values are
         * indices into these pairs.
         */
        protected String[]                  getModel2ObjConnections ()
                                                {
                                                    if (m_Model2ObjConnections == null)
                                                        m_Model2ObjConnections =
                                                            new String [] {m_Wizard.getString ("OccurrenceInSuperiorModel",
                                                                                                ".DBI"),
                                                                            m_Wizard.getString ("OccurrenceInModel",
                                                                                                ".DBI")};
                                                    return m_Model2ObjConnections;
                                                }
        /**
         * The object-to-model pair, filled on first use in the same way as the model-to-object
         * pair.
         */
        protected String[]                  getObj2ModelConnections ()
                                                {
                                                    if (m_Obj2ModelConnections == null)
                                                        m_Obj2ModelConnections =
                                                            new String [] {m_Wizard.getString ("AssignedModels",
                                                                                                ".DBI"),
                                                                            m_Wizard.getString ("ObjectsOfModel",
                                                                                                ".DBI")};
                                                    return m_Obj2ModelConnections;
                                                }                                                                                            
        /**
         * Only the model and object output kinds get a label; any other kind leaves the OutputKind
         * text with a trailing space.
         */
        protected String                    getOutputKindString ()
                                                {
                                                    StringBuffer sbResult =
                                                        new StringBuffer (m_Wizard.getString ("OutputKind", ".DBI") + " ");
                                            
                                                    switch (m_iSelOutputKind)
                                                    {
                                                        case 10005 :
                                                            sbResult.append (getModelString ());
                                                            break;
                                                        case 10009 :
                                                            sbResult.append (getObjectString ());
                                                            break;
                                                    }
                                                    return sbResult.toString ();
                                                }                                          
        /**
         * One label per offered output kind, in the same order as getOutputTypesPanels. Every kind
         * other than 10005 is labeled as object.
         */
        protected String[]                  getOutputTypesNames ()
                                                {
                                                    String[] outputTypeNames =
                                                        new String [m_QueryOutputTypes.length];
                                            
                                                    for (int i = 0; i < outputTypeNames.length; ++i)
                                                        outputTypeNames [i] =
                                                            getTypeName (m_QueryOutputTypes [i]);
                                                    return outputTypeNames;
                                                }
        /**
         * Builds a new panel for each offered output kind. When a query is edited, only the panel
         * whose kind equals the query's destination kind gets the query's output types checked.
         * Example: with {10005, 10009} offered and an edited AObjToObjQuery whose destination is
         * 10009, panel 0 stays unchecked and panel 1 gets the query's output type numbers.
         */
        protected ARestrictTypesPanel[]     getOutputTypesPanels ()
                                                throws ASearchException
                                                {
                                                    ARestrictTypesPanel typesPanels[] =
                                                        new ARestrictTypesPanel [m_QueryOutputTypes.length];
                                            
                                                    for (int i = 0; i < typesPanels.length; ++i)
                                                    {
                                                        typesPanels [i] =
                                                            getTypesPanel (m_QueryOutputTypes [i]);
                                                        if (m_Query != null)
                                                        {
                                                            int iKind =
                                                                m_QueryOutputTypes [i];
                                                            
                                                            if (m_Query instanceof AGroupQuery)
                                                            {
                                                                AGroupQuery groupQuery =
                                                                    (AGroupQuery) m_Query;
                                                                if (iKind == groupQuery.getDestKind ())
                                                                    typesPanels [i].checkTypes (
                                                                        groupQuery.getOutputTypeNums ());
                                                            }
                                                            else if (m_Query instanceof AModelQuery)
                                                            {
                                                                AModelQuery modelQuery =
                                                                    (AModelQuery) m_Query;
                                                                if (iKind == modelQuery.getDestKind ())
                                                                    typesPanels [i].checkTypes (
                                                                        modelQuery.getOutputTypeNums ());
                                                            }
                                                            else if (m_Query instanceof AObjToModelQuery)
                                                            {
                                                                AObjToModelQuery objToModelQuery =
                                                                    (AObjToModelQuery) m_Query;
                                                                if (iKind ==
                                                                        objToModelQuery.getDestKind ())
                                                                    typesPanels [i].checkTypes (
                                                                        objToModelQuery.getOutputTypeNums ());
                                                            }
                                                            else if (m_Query instanceof AObjToObjQuery)
                                                            {
                                                                AObjToObjQuery objToObjQuery =
                                                                    (AObjToObjQuery) m_Query;
                                                                if (iKind ==
                                                                        objToObjQuery.getDestKind ())
                                                                    typesPanels [i].checkTypes (
                                                                        objToObjQuery.getOutputTypeNums ());
                                                            }
                                                        }
                                                    }
                                                    return typesPanels;
                                                }
        /**
         * Builds the same text as the base version, from the current m_iQueryInputType.
         */
        protected String                    getStartElementString ()
                                                {
                                                    StringBuffer sbResult =
                                                        new StringBuffer (m_Wizard.getString ("StartElement", ".DBI") + " ");
                                            
                                                    switch (m_iQueryInputType)
                                                    {
                                                        case 10003 :
                                                            sbResult.append (getGroupString ());
                                                            break;
                                                        case 10005 :
                                                            sbResult.append (getModelString ());
                                                            break;
                                                        case 10009 :
                                                            sbResult.append (getObjectString ());
                                                            break;
                                                    }
                                                    return sbResult.toString ();
                                                }
        /**
         * Returns the model label for 10005 and the object label for every other number, group
         * kind included.
         */
        protected String                    getTypeName (int typeNum)
                                                {
                                                    if (typeNum == 10005)
                                                        return getModelString ();
                                                    else
                                                        return getObjectString ();
                                                }
        /**
         * Label and mnemonic come from the RestrictTypes resource. Kind 10005 gives a model type
         * panel and every other kind an object type panel. A method error is rethrown as
         * ASearchException, so callers handle a single exception type.
         */
        protected ARestrictTypesPanel       getTypesPanel (int typeNum)
                                                throws ASearchException
                                                {
                                                    String sLabel =
                                                        m_Wizard.getString ("RestrictTypes", ".DBI");
                                                    char cMnemonic =
                                                        m_Wizard.getMnemonic ("RestrictTypes", ".DBI");
                                                    
                                                    try
                                                    { 
                                                        if (typeNum == 10005)
                                                        {
                                                            return new ARestrictModelTypesPanel (
                                                                            m_Wizard.getClientComp ().getContainer (),
                                                                            sLabel,
                                                                            cMnemonic,
                                                                            m_Collator,
                                                                            m_Bundle,
                                                                            m_Method);
                                                        }
                                                        else
                                                        {
                                                            return new ARestrictObjectTypesPanel (
                                                                            m_Wizard.getClientComp ().getContainer (),
                                                                            sLabel,
                                                                            cMnemonic,
                                                                            m_Collator,
                                                                            m_Bundle,
                                                                            m_Method);
                                                        }
                                                    }
                                                    catch (AMethodException e)
                                                    {
                                                        throw new ASearchException ("error creating types panel",
                                                                                    e);
                                                    }
                                                }
        /**
         * The attribute choices depend on the stored output kind and types, which is why
         * checkOutputTypes drops the attribute page's initialized mark when they change.
         */
        protected AChooseAttrsPage          initAttrsPage (IPage page)
                                                {
                                                    AChooseAttrsPage attrsPage =
                                                        (AChooseAttrsPage) page;
                                                    attrsPage.init (m_iSelOutputKind,
                                                                    m_SelOutputTypes);
                                                    return attrsPage;
                                                }
        /**
         * Appends the shared block (attribute count, name, description) after the flow's own
         * summary text.
         */
        protected IPage                     initSummaryPage (IPage page)
                                                {
                                                    if (page instanceof ASummaryPage)
                                                    {
                                                        ASummaryPage summaryPage =
                                                                        (ASummaryPage) page;
                                                    
                                                        summaryPage.setSummary (createSummary () +
                                                                                createCommonSummary ());
                                                    }
                                                    return page;
                                                }                     
        /**
         * Pages are tracked by their boxed position, so set lookups compare by value, and adding a
         * position twice keeps a single entry.
         */
        protected boolean                   isPageInitialized (int iPage)
                                                {
                                                    Integer object =
                                                        new Integer (iPage);
                                                    return getInitializedPages ().contains (object);
                                                }
        protected void                      setPageInitialized (int iPage)
                                                {
                                                    Integer object =
                                                        new Integer (iPage);
                                                    getInitializedPages ().add (object);
                                                }
        protected void                      setPageUninitialized (int iPage)
                                                {
                                                    Integer object =
                                                        new Integer (iPage);
                                                    getInitializedPages ().remove (object);
                                                }
        /**
         * Needs m_SelAttrTypes, so the attribute page must be stored before the summary is built;
         * the handler stores it just before moving on to the summary. Name and description come
         * from the entry for the interface locale and are empty when it is missing.
         */
        private String                      createCommonSummary ()
                                                {
                                                    StringBuffer sbResult =
                                                        new StringBuffer ();
            
                                                    sbResult.append (m_Wizard.getString ("NumOfSelAttrTypes", ".DBI"));
                                                    sbResult.append (" ");
                                                    sbResult.append (m_SelAttrTypes.length);
                                                    sbResult.append ("\n\n");
                                                    AInformation queryInfo =
                                                        m_Locale2QueryInfo.get (m_QueryInput.getInterfaceLocale ());
                                                    String sQueryName =
                                                        (queryInfo == null)? "" : queryInfo.getName ();
                                                    String sQueryDescription =
                                                        (queryInfo == null)? "" : queryInfo.getDescription ();
                                                    sbResult.append (m_Wizard.getString ("QueryName", ".DBI"));
                                                    sbResult.append ("\n");
                                                    sbResult.append (sQueryName);
                                                    sbResult.append ("\n");
                                                    sbResult.append (m_Wizard.getString ("QueryDescription", ".DBI"));
                                                    sbResult.append ("\n");
                                                    sbResult.append (sQueryDescription);
                                                    return sbResult.toString ();
                                                }
        /**
         * Per-delegate helpers captured at construction. methodChanged discards the new-query
         * delegates, so a later access builds them again for the current method.
         */
        private ASearchCompMethodWrapper    m_MethodWrapper;
        private Collator                    m_Collator;
        private IMethod                     m_Method;
        private IResourceBundle             m_Bundle;
        private String[]                    m_Model2ObjConnections;
        private String[]                    m_Obj2ModelConnections;
        
        /**
         * Reads outer fields, so a delegate can only be built after the outer constructor has set
         * m_QueryInput and m_Wizard; the lazy getters guarantee this. The collator follows the
         * query input's interface locale, while the method wrapper uses the container's locale
         * controller.
         */
        public ANewQueryHandlerDelegate ()
        {
            m_Collator =
                ATextHelper.getCollator (m_QueryInput.getInterfaceLocale ());
            m_Method =
                m_QueryInput.getMethod ();
            Locale locale =
                m_Wizard.getClientComp ().getContainer ().getLocaleController ().getInterfaceLocale ();
            m_MethodWrapper =
                new ASearchCompMethodWrapper (m_Method,
                                              m_QueryInput.getIClientContainer (),
                                              locale);
            m_Bundle =
                m_Wizard.getBundle ();
        }
    }
    /**
     * Object-start flow: input object types, output kind and types, then an edges page for object
     * output or a connection page for model output, then attributes. setPage swaps the fourth page
     * between those two page types at runtime. The output page is never marked initialized, so it
     * is set up again on every visit.
     */
    private class ANewObjectQueryHandlerDelegate extends ANewQueryHandlerDelegate
    {
        /**
         * Result codes of the two set-up helpers; storePageResult lets Next proceed only on
         * ERR_CODE_SUCCESS.
         */
        private static final int ERR_CODE_FATAL = -1;
        private static final int ERR_CODE_SUCCESS = 0;
        private static final int ERR_CODE_NO_CXNS = 1;
        private AListBoxItemFactory         m_ItemFactory;
        /**
         * Output panels built once and kept, so checked types survive revisits. m_ObjectTypesPanel
         * is the entry whose allowed types are narrowed by the chosen inputs.
         */
        private ARestrictTypesPanel[]       m_OutputTypesPanel;
        /**
         * Edge panel created when first needed by getCxnTypesPanel and shared by
         * setAllowedEdgeTypes and the edges page, so types loaded there appear on the page.
         */
        private ARestrictCxnTypesPanel      m_EdgeTypesPanel;
        private ARestrictObjectTypesPanel   m_ObjectTypesPanel;
        /**
         * Copy of the base class's wrapper, taken in the constructor and used for the type lookups
         * in this flow.
         */
        private ASearchCompMethodWrapper    m_MethodWrapper;
        private HashSet                     m_InitializedPages = new HashSet ();
        private Set                     m_CxnTypeTbls;

        public ANewObjectQueryHandlerDelegate ()
        {
            // initTypes runs first so that getOutputTypesPanels sees this flow's offered output
            // kinds and builds an object panel for 10009.
            initTypes ();
            m_MethodWrapper = getMethodWrapper ();
            m_ItemFactory =
                new AListBoxItemFactory (m_QueryInput.getIClientContainer (),
                                         m_QueryInput.getInterfaceLocale (),
                                         m_QueryInput.getMethod ());
            try
            {
                m_OutputTypesPanel = getOutputTypesPanels ();
            }
            catch (ASearchException e)
            {
                AClientDebug.println (this, "error getting output types panels");
                AClientDebug.printStackTrace (e);
            }
            // If the panels could not be built here, they are built again when the input types
            // are stored.
            for (int i = 0; m_OutputTypesPanel != null && i < m_OutputTypesPanel.length; ++i)
                if (m_OutputTypesPanel [i] instanceof ARestrictObjectTypesPanel)
                    m_ObjectTypesPanel =
                        (ARestrictObjectTypesPanel) m_OutputTypesPanel [i];
        }
        public boolean          canFinish (IPage page)
                                    {
                                        // Reads the edges page's current input; a null or empty
                                        // array disables Finish even when a query is being edited.
                                        if (page instanceof ADetermineEdgesPage)
                                        {
                                            int[] edgeTypes =
                                                (int[]) ((ADetermineEdgesPage) page).getInput ();
                                            
                                            if (edgeTypes == null || edgeTypes.length == 0)
                                                return false;
                                        }
                                        if (m_Query != null)
                                            return true;
                                        // A new object query can finish only once getIndexForPage
                                        // gives more than PAGE_4 (3) for the current page.
                                        if (getIndexForPage (page) > PAGE_4)
                                            return true;
                                        return false;
                                    }
        /**
         * Object-to-object summaries count input, edge and output types. Object-to-model summaries
         * count input and output types and name the connection; since the start kind is 10009, the
         * object-to-model labels are used.
         */
        protected String                    createSummary ()
                                        {
                                            boolean bObjToObjQuery =
                                                (m_iSelOutputKind == 10009);
                                            StringBuffer sbResult =
                                                new StringBuffer ();
                                        
                                            sbResult.append (getStartElementString ());
                                            sbResult.append ("\n");
                                            sbResult.append (getOutputKindString ());
                                            sbResult.append ("\n\n");                           
                                            sbResult.append (m_Wizard.getString ("NumOfSelInputTypes", ".DBI"));
                                            sbResult.append (" ");
                                            sbResult.append (m_SelInputTypes.length);
                                            sbResult.append ("\n");
                                            if (bObjToObjQuery)
                                            {
                                                sbResult.append (m_Wizard.getString ("NumOfSelEdgeTypes", ".DBI"));
                                                sbResult.append (" ");
                                                sbResult.append (m_SelConnTypes.length);
                                                sbResult.append ("\n");
                                                sbResult.append (m_Wizard.getString ("NumOfSelOutputTypes", ".DBI"));
                                                sbResult.append (" ");
                                                sbResult.append (m_SelOutputTypes.length);
                                                sbResult.append ("\n\n");
                                            }
                                            else
                                            {
                                                sbResult.append (m_Wizard.getString ("NumOfSelOutputTypes", ".DBI"));
                                                sbResult.append (" ");
                                                sbResult.append (m_SelOutputTypes.length);
                                                sbResult.append ("\n");
                                                sbResult.append (m_Wizard.getString ("Connection", ".DBI"));
                                                sbResult.append (" ");
                                                sbResult.append (getConnectionString ());
                                                sbResult.append ("\n");
                                            }
                                            return sbResult.toString ();
                                        }
        /**
         * Only connection kind 10008 and object kind 10009 are supported; any other value throws
         * IllegalArgumentException.
         */
        private ACheckableItemType[]        createCheckableItemTypes (int iType,
                                                                ATypeInfoList typeInfos)
                                                {
                                                    switch (iType)
                                                    {
                                                        case 10008 :
                                                        	return m_ItemFactory.createCxnCheckableItemTypes(typeInfos.getTypeNums());
                                                        case 10009 :
                                                            return m_ItemFactory.
                                                                createObjDefCheckableItemTypes (typeInfos.getTypeNums ());
                                                        default:
                                                            throw new IllegalArgumentException ();
                                                    }
                                                }
        public String               getDebugId ()
                                        {
                                            return "new object query handler delegate";
                                        }
        protected Set               getInitializedPages ()
                                        {
                                            return m_InitializedPages;
                                        }
        /**
         * Created lazily, so the panel is built from the input and output types selected by the
         * time it is first needed; later updates go through setTypes.
         */
        private ARestrictCxnTypesPanel  getCxnTypesPanel ()
        							    throws ASearchException
        						        {
        							    	if (m_EdgeTypesPanel == null)
        							    		m_EdgeTypesPanel =
        							    			getEdgeTypesPanel ();
        							    	return m_EdgeTypesPanel;
        							    }
        
        /**
         * An object output kind builds an object-to-object query with every selected edge type;
         * any other kind builds an object-to-model query with only the first connection value.
         * Returns null when a remaining page fails.
         */
        public Object               getInput ()
                                        {
                                            if (!processRemainingPages ())
                                                return null;
                                            if (m_iSelOutputKind == 10009)
                                                return new AObjToObjQuery (m_Locale2QueryInfo,
                                                                           m_SelInputTypes,
                                                                           m_SelOutputTypes,
                                                                           m_SelConnTypes,
                                                                           m_SelAttrTypes);
                                            else
                                                return new AObjToModelQuery (m_Locale2QueryInfo,
                                                                           m_SelInputTypes,
                                                                           m_SelOutputTypes,
                                                                           getConnectionType (),
                                                                           m_SelAttrTypes);
                                        }
        /**
         * Prepares the page being entered according to its position in the object flow. The first
         * page only resets the kinds, a page already marked initialized is returned unchanged, and
         * any other page is set up from the stored choices and the edited query. An
         * ASearchException is logged and keeps the wizard on the current page.
         */
        public IPage                getNextPage (final IPage page)
                                        {
                                            try
                                            {  
                                                m_iActualIndex =
                                                    getIndexForPage (page) + 1;
                                                IPage nextPage =
                                                    getPageForIndex (m_iActualIndex);
                                                int iPage =
                                                    getNewObjectQueryPageIndex (nextPage);
                                                // Reaching the first page means the flow was entered
                                                // from the start page, so initTypes checks whether
                                                // another flow changed the shared kinds and, if it
                                                // did, forgets all set-up.
                                                if (iPage == PAGE_1)
                                                {
                                                    initTypes ();
                                                    return nextPage;
                                                }
                                                else if (isPageInitialized (iPage))
                                                    return initSummaryPage (nextPage);
                                                else if (iPage == PAGE_2)
                                                {
                                                    int iTypeNum =
                                                        m_iQueryInputType;
                                                    ARestrictTypesPanel typesPanel =
                                                        getTypesPanel (iTypeNum);
                                                        
                                                    // Pre-checks the edited query's input types; the
                                                    // panel is new on each set-up because getTypesPanel
                                                    // builds one per call.
                                                    if (m_Query != null && 
                                                        (m_Query instanceof AObjToModelQuery ||
                                                         m_Query instanceof AObjToObjQuery))
                                                        typesPanel.checkTypes (
                                                            ((AIOQuery) m_Query).getInputTypeNums ());
                                                            
                                                    AChooseInputTypesPage inputPage =
                                                        (AChooseInputTypesPage) nextPage;
                                                    inputPage.init (getTypeName (m_iQueryInputType), typesPanel);
                                                }
                                                else if (iPage == PAGE_3)
                                                {                                            
                                                    AChooseOutputTypesPage outputPage =
                                                        (AChooseOutputTypesPage) nextPage;
                    
                                                    // Reuses the cached panels, so their checked types
                                                    // persist between visits.
                                                    outputPage.init (getOutputTypesNames (),
                                                                     m_OutputTypesPanel);
                                                                     
                                                    if (m_Query != null && 
                                                        (m_Query instanceof AObjToModelQuery ||
                                                         m_Query instanceof AObjToObjQuery))
                                                    {
                                                        AIOQuery queryObj =
                                                            (AIOQuery) m_Query;
                                                        ARestrictTypesPanel typesPanel =
                                                            outputPage.setSelectedTypesPanel (
                                                                queryObj.getDestKind ());
                                                        if (typesPanel != null)
                                                        {
                                                            // A stored output selection takes priority over the
                                                            // edited query's, so returning to this page keeps
                                                            // the user's latest choice.
                                                            int[] types =
                                                                (m_SelOutputTypes == null)?
                                                                    queryObj.getOutputTypeNums () :
                                                                    m_SelOutputTypes;
                                                            typesPanel.checkTypes (types);
                                                        }
                                                    }
                                                }
                                                else if (iPage == PAGE_4)
                                                {
                                                    // The page type depends on the output kind. setPage
                                                    // puts the chosen page at position PAGE_4 of every
                                                    // page array, so later index lookups and
                                                    // getPageForIndex find it. A change of output kind
                                                    // drops the PAGE_4 mark in storePageResult, so the
                                                    // choice is made again.
                                                    nextPage =
                                                        initAppropriateConnectionPage ();
                                                    setPage (PAGE_4, (ADefaultSearchWizardPage) nextPage);
                                                }
                                                else if (iPage == PAGE_5)
                                                {
                                                    AChooseAttrsPage attrsPage =
                                                            initAttrsPage (nextPage);
                
                                                    if (m_Query != null && 
                                                        (m_Query instanceof AObjToModelQuery ||
                                                         m_Query instanceof AObjToObjQuery))
                                                    {
                                                        AIOQuery queryObj =
                                                            (AIOQuery) m_Query;
                                                        attrsPage.checkTypes (queryObj.getAttrTypeNums ());
                                                    }
                                                }
                                                // The output page stays unmarked, so it is set up on
                                                // every visit. Pages outside the flow give -1;
                                                // marking -1 changes nothing visible, because such
                                                // pages only pass through initSummaryPage either
                                                // way.
                                                if (iPage != PAGE_3)
                                                    setPageInitialized (iPage);
                                                return initSummaryPage (nextPage);
                                            }
                                            catch (ASearchException e)
                                            {
                                                AClientDebug.println (this, "error getting next page");
                                                AClientDebug.printStackTrace (e);
                                                return page;
                                            }
                                        }       
        /**
         * Validates and stores the page being left. Input types must be non-empty and then narrow
         * the object output panel. Output types must be non-empty; a change drops the marks of the
         * connection and attribute pages, and then the allowed edge types are loaded. Connection
         * types must be non-empty, and attributes are stored as given.
         */
        public boolean          storePageResult (IPage page)
                                    {
                                        Object input =
                                                ((IWizardPage) page).getInput ();
                                        
                                        if (storeFirstPage (page, input))
                                            return true;
                                        int iPage =
                                            getNewObjectQueryPageIndex (page);
                                        
                                        if (iPage == PAGE_2)
                                        {
                                            if (!checkInputTypes (input))
                                                return false;
                                            // Any error code from narrowing the output types
                                            // rejects the input page.
                                            return setAllowedObjectOutputTypes () ==
                                                                ERR_CODE_SUCCESS;
                                        } 
                                        else if (iPage == PAGE_3)
                                        {
                                            if (!checkOutputTypes (input,
                                                                   new int [] {PAGE_4, PAGE_5}))
                                                return false;
                                            // Edge loading runs only after the output selection is
                                            // stored, because it reads m_iSelOutputKind and
                                            // m_SelOutputTypes.
                                            return setAllowedEdgeTypes () ==
                                                                    ERR_CODE_SUCCESS;
                                        }
                                        else if (iPage == PAGE_4)
                                            return checkConnectionTypes (input);
                                        else if (iPage == PAGE_5)
                                            m_SelAttrTypes = (int[]) input;
                                        return true;
                                    }
        /**
         * m_iQueryInputType and m_QueryOutputTypes are shared with the other flows. Finding values
         * other than object start with {10005, 10009} means this is the first call or another flow
         * ran in between, so all set-up is discarded. Example: after a visit to the group flow the
         * start kind is 10003, so re-entering this flow rebuilds every page.
         */
        private void                        initTypes ()
                                                {
                                                    // Initialize types of current search.
                                                    if (m_iQueryInputType != 10009 ||
                                                        !Arrays.equals (m_QueryOutputTypes,
                                                                        new int [] {10005, 10009}))
                                                        clearInitializedPages ();
                                                    m_iQueryInputType =
                                                        10009;
                                                    m_QueryOutputTypes =
                                                        new int [] {10005, 10009};
                                                }
        /**
         * A model output needs no edges. For object output, the allowed edge types between the
         * selected input and output types fill the shared edge panel, with the edited query's
         * edges pre-checked. If no edge type is allowed, NoConnectionsAvailable is shown and
         * ERR_CODE_NO_CXNS returned; a search error returns ERR_CODE_FATAL. Both block Next.
         */
        private int                         setAllowedEdgeTypes ()
                                                {
                                                    if (m_iSelOutputKind ==
                                                            10005)
                                                        return ERR_CODE_SUCCESS;
                                                    try
                                                    {
                                                        ATypeInfoList edgeTypeInfos =
                                                            m_MethodWrapper.
                                                                getAllowedEdgeTypeInfos (
                                                                                    m_SelInputTypes,
                                                                                    m_SelOutputTypes);

                                                        if (edgeTypeInfos.size () == 0)
                                                        {
                                                            final String sMessage =
                                                                m_Wizard.getString ("NoConnectionsAvailable",
                                                                                    ".INF");
                                                            
                                                            m_Wizard.showMessageBox (sMessage);
                                                            return ERR_CODE_NO_CXNS;
                                                        }
                                                        ACheckableItemType[] edgeTypes =
                                                            createCheckableItemTypes (10008, edgeTypeInfos);
                                                        // The current input and output types are passed
                                                        // again, because the cached panel may have been
                                                        // built from an earlier selection.
                                                        getCxnTypesPanel ().setTypes (edgeTypes,
                                                                                      m_SelInputTypes,
                                                                                      m_SelOutputTypes);
                                                        if (m_Query != null && m_Query instanceof AObjToObjQuery)
                                                        {
                                                            AObjToObjQuery objToObjQuery =
                                                                (AObjToObjQuery) m_Query;
                                                            getCxnTypesPanel ().checkTypes (
                                                                objToObjQuery.getCxnTypeNums ());
                                                        }
                                                        return ERR_CODE_SUCCESS;
                                                    }
                                                    catch (ASearchException e)
                                                    {
                                                        AClientDebug.println (this, "error setting allowed edge types");
                                                        AClientDebug.printStackTrace (e);
                                                        return ERR_CODE_FATAL;
                                                    }
                                                }
        /**
         * Makes sure the output panels exist, then asks the method wrapper which object types the
         * selected inputs allow and offers only those in the object output panel. The model output
         * panel is left as it was built.
         */
        private int                         setAllowedObjectOutputTypes ()
                                                {
                                                    try
                                                    {
                                                        ensureOutputTypesPanels ();
                                                        AObjNumsCxnTblsStruct typeNums =
                                                            m_MethodWrapper.getAllowedTypeNums (m_SelInputTypes);
                                                        ATypeInfoList objTypeInfos =
                                                            m_MethodWrapper.getObjTypeInfos (typeNums.getObjTypeNums ());
                                                        m_CxnTypeTbls =
                                                            typeNums.getCxnTypeTbls ();
                                                        ACheckableItemType[] objTypes =
                                                            createCheckableItemTypes (10009,
                                                                                    objTypeInfos);
                                                        m_ObjectTypesPanel.setTypes (objTypes);
                                                        return ERR_CODE_SUCCESS;
                                                    }
                                                    catch (ASearchException e)
                                                    {
                                                        AClientDebug.println (this, "error setting allowed object output types");
                                                        AClientDebug.printStackTrace (e);
                                                        return ERR_CODE_FATAL;
                                                    }
                                                }
        /**
         * Does nothing once the panels exist; otherwise builds them and picks out the object
         * panel, as the constructor does.
         */
        private void                        ensureOutputTypesPanels ()
                                                    throws ASearchException
                                                {
                                                    if (m_OutputTypesPanel != null)
                                                        return;
                                                    m_OutputTypesPanel = getOutputTypesPanels ();
                                                    for (int i = 0; i < m_OutputTypesPanel.length; ++i)
                                                        if (m_OutputTypesPanel [i] instanceof ARestrictObjectTypesPanel)
                                                            m_ObjectTypesPanel =
                                                                (ARestrictObjectTypesPanel) m_OutputTypesPanel [i];
                                                }
        /**
         * Object output gets the edges page with the cached edge panel, pre-checking an edited
         * object-to-object query's edges. Model output gets the connection page with the
         * object-to-model labels, pre-selecting an edited object-to-model query's connection.
         */
        private ADefaultSearchWizardPage    initAppropriateConnectionPage ()
                                                    throws ASearchException
                                                {
                                                    if (m_iSelOutputKind == 10009)
                                                    {
                                                        ADetermineEdgesPage determineEdgesPage =
                                                            m_WizardPageFactory.getDetermineEdgesPage ();
                    
                                                        ARestrictCxnTypesPanel edgeTypesPanel =
                                                            getCxnTypesPanel ();
                                            
                                                        if (m_Query != null && m_Query instanceof AObjToObjQuery)
                                                        {
                                                            AObjToObjQuery objToObjQuery =
                                                                (AObjToObjQuery) m_Query;
                                                            edgeTypesPanel.checkTypes (
                                                                objToObjQuery.getCxnTypeNums ());
                                                        }
                                                            
                                                        determineEdgesPage.init (edgeTypesPanel);
                                                        return determineEdgesPage;
                                                    }
                                                    else                                    
                                                    {
                                                        ADetermineConnectionPage determineConnectionPage =
                                                            m_WizardPageFactory.getDetermineConnectionPage ();
                    
                                                        if (m_Query != null && m_Query instanceof AObjToModelQuery)
                                                            determineConnectionPage.init (
                                                                        getObj2ModelConnections (),
                                                                        ((AObjToModelQuery) m_Query).
                                                                                getConnectionType ());
                                                        else
                                                            determineConnectionPage.init (
                                                                getObj2ModelConnections ());
                                                        return determineConnectionPage;
                                                    }
                                                }
        /**
         * Replaces the page at flow position iPage in the step array, the flow array and
         * m_WizardPages, matching by identity. The step array is searched first because it is
         * matched against the flow array's old entry, which is overwritten next. Positions outside
         * the flow array are ignored.
         */
        private void                        setPage (int iPage, ADefaultSearchWizardPage page)
                                                {
                                                    if (iPage < 0 ||
                                                            iPage >= m_NewObjectQueryPages.length)
                                                        return;
                                                    int i;
                                                    
                                                    // m_Pages holds only enabled pages, so the old
                                                    // page's step index can differ from iPage.
                                                    for (i = 0; i < m_Pages.length; i++)
                                                        if (m_Pages [i] == m_NewObjectQueryPages [iPage])
                                                        {
                                                            m_Pages [i] = page;
                                                            break;
                                                        }
                                                    ADefaultSearchWizardPage oldPage =
                                                        m_NewObjectQueryPages [iPage];
                                                    m_NewObjectQueryPages [iPage] = page;
                                                    for (i = 0; i < m_WizardPages.length; i++)
                                                        if (m_WizardPages [i] == oldPage)
                                                        {
                                                            m_WizardPages [i] = page;
                                                            break;
                                                        }
                                                }
}
    /**
     * Group-start flow: output kind and types on the second page, then attributes on the third; it
     * has no input-type or connection step.
     */
    private class ANewGroupQueryHandlerDelegate extends ANewQueryHandlerDelegate
    {
        private HashSet     m_InitializedPages = new HashSet ();
        /**
         * An edit can finish on any page. A new group query can finish once getIndexForPage gives
         * more than 1 for the current page.
         */
        public boolean          canFinish (IPage page)
                                    {
                                        if (m_Query != null)
                                            return true;
                                        if (getIndexForPage (page) > 1)
                                            return true;
                                        return false;
                                    }
        protected String            createSummary ()
                                        {
                                            StringBuffer sbResult =
                                                new StringBuffer ();
    
                                            sbResult.append (getStartElementString ());
                                            sbResult.append ("\n");
                                            sbResult.append (getOutputKindString ());
                                            sbResult.append ("\n\n");                           
                                            sbResult.append (m_Wizard.getString ("NumOfSelOutputTypes", ".DBI"));
                                            sbResult.append (" ");
                                            sbResult.append (m_SelOutputTypes.length);
                                            sbResult.append ("\n");
                                            return sbResult.toString ();
                                        }
        public String               getDebugId ()
                                        {
                                            return "new group query handler delegate";
                                        }
        protected Set               getInitializedPages ()
                                        {
                                            return m_InitializedPages;
                                        }
        /**
         * After the query is built the set-up marks are cleared, so a later run of this delegate
         * rebuilds its pages.
         */
        public Object               getInput ()
                                        {
                                            if (!processRemainingPages ())
                                                return null;
                                            clearInitializedPages ();
                                            return new AGroupQuery (m_Locale2QueryInfo,
                                                                    m_SelOutputTypes,
                                                                    m_iSelOutputKind,
                                                                    m_SelAttrTypes);
                                        }
        /**
         * Follows the object flow's pattern: the first page resets the kinds, marked pages pass
         * through unchanged, and the output page gets new panels with the edited query's
         * destination kind selected.
         */
        public IPage                getNextPage (IPage page)
                                        {  
                                            m_iActualIndex =
                                                getIndexForPage (page) + 1;
                                            IPage nextPage =
                                                getPageForIndex (m_iActualIndex);
                                            int iPage =
                                                getNewGroupQueryPageIndex (nextPage);
                                                
                                            if (iPage == PAGE_1)
                                            {
                                                initTypes ();
                                                return nextPage;
                                            }
                                            else if (isPageInitialized (iPage))
                                                return initSummaryPage (nextPage);
                                            else if (iPage == PAGE_2)
                                            {
                                                try
                                                {
                                                    AChooseOutputTypesPage outputPage =
                                                        (AChooseOutputTypesPage) nextPage;
                
                                                    outputPage.init (getOutputTypesNames (),
                                                                     getOutputTypesPanels ());
                                                                     
                                                    // getOutputTypesPanels has already checked the
                                                    // edited query's output types; this only selects the
                                                    // matching panel.
                                                    if (m_Query != null && m_Query instanceof AGroupQuery)
                                                        outputPage.setSelectedTypesPanel (
                                                            ((AGroupQuery) m_Query).getDestKind ());
                                                }
                                                catch (ASearchException e)
                                                {
                                                    AClientDebug.println (this, "error getting next page");
                                                    AClientDebug.printStackTrace (e);
                                                    // A panel error keeps the wizard on the current page
                                                    // without marking the output page.
                                                    return page;
                                                }
                                            }
                                            else if (iPage == PAGE_3)
                                            {
                                                AChooseAttrsPage attrsPage =
                                                        initAttrsPage (nextPage);
                
                                                if (m_Query != null && m_Query instanceof AGroupQuery)
                                                    attrsPage.checkTypes (
                                                        ((AGroupQuery) m_Query).getAttrTypeNums ());
                                            }
                                            // Unlike the object flow, the output page is marked
                                            // here too, so it keeps its panels until
                                            // checkOutputTypes or initTypes resets the marks.
                                            setPageInitialized (iPage);
                                            return initSummaryPage (nextPage);
                                        }
        /**
         * Output types must be non-empty; a change drops the attribute page's mark because its
         * choices depend on them.
         */
        public boolean          storePageResult (IPage page)
                                    {
                                        Object input =
                                                ((IWizardPage) page).getInput ();
                                        
                                        if (storeFirstPage (page, input))
                                            return true;
                                        int iPage =
                                            getNewGroupQueryPageIndex (page);
                                        
                                        if (iPage == PAGE_2)
                                        {
                                            if (!checkOutputTypes (input, PAGE_3))
                                                return false;
                                        }
                                        else if (iPage == PAGE_3)
                                            m_SelAttrTypes = 
                                                (int[]) input;
                                        return true;
                                    }
        /**
         * Group start with outputs {10005, 10009}. Any other stored values mean another flow ran
         * in between, so all marks are dropped.
         */
        private void                        initTypes ()
                                                {
                                                    // Initialize types of current search.
                                                    if (m_iQueryInputType !=
                                                            10003 ||
                                                        !Arrays.equals (m_QueryOutputTypes,
                                                                        new int [] {10005,
                                                                                    10009}))
                                                        clearInitializedPages ();
                                                    m_iQueryInputType =
                                                        10003;
                                                    m_QueryOutputTypes =
                                                        new int [] {10005,
                                                                    10009};
                                                }
        
        /**
         * Sets the kinds at once, so summaries and panels use the group values even before the
         * first page is entered.
         */
        public ANewGroupQueryHandlerDelegate ()
        {
            initTypes ();
        }
    }
    /**
     * Model-start flow: input model types, output object types, a connection page with the
     * model-to-object labels, then attributes.
     */
    private class ANewModelQueryHandlerDelegate extends ANewQueryHandlerDelegate
    {
        private HashSet     m_InitializedPages = new HashSet ();
        /**
         * An edit can finish on any page. A new model query can finish once getIndexForPage gives
         * more than PAGE_4 (3) for the current page.
         */
        public boolean          canFinish (IPage page)
                                    {
                                        if (m_Query != null)
                                            return true;
                                        if (getIndexForPage (page) > PAGE_4)
                                            return true;
                                        return false;
                                    }
        protected String            createSummary ()
                                        {
                                            StringBuffer sbResult =
                                                new StringBuffer ();
    
                                            sbResult.append (getStartElementString ());
                                            sbResult.append ("\n");
                                            sbResult.append (getOutputKindString ());
                                            sbResult.append ("\n\n");                            
                                            sbResult.append (m_Wizard.getString ("NumOfSelInputTypes", ".DBI"));
                                            sbResult.append (" ");
                                            sbResult.append (m_SelInputTypes.length);
                                            sbResult.append ("\n");
                                            sbResult.append (m_Wizard.getString ("NumOfSelOutputTypes", ".DBI"));
                                            sbResult.append (" ");
                                            sbResult.append (m_SelOutputTypes.length);
                                            sbResult.append ("\n");
                                            sbResult.append (m_Wizard.getString ("Connection", ".DBI"));
                                            sbResult.append (" ");
                                            sbResult.append (getConnectionString ());
                                            sbResult.append ("\n");
                                            return sbResult.toString ();
                                        }
        public String               getDebugId ()
                                        {
                                            return "new model query handler delegate";
                                        }
        protected Set               getInitializedPages ()
                                        {
                                            return m_InitializedPages;
                                        }
        /**
         * Uses only the first connection value and clears the marks after building, as the group
         * flow does.
         */
        public Object               getInput ()
                                        {
                                            if (!processRemainingPages ())
                                                return null;
                                            clearInitializedPages ();
                                            return new AModelQuery (m_Locale2QueryInfo,
                                                                    m_SelInputTypes,
                                                                    m_SelOutputTypes,
                                                                    getConnectionType (),
                                                                    m_SelAttrTypes);
                                        }
        /**
         * Sets up pages by position. Once set up, the output page is marked and keeps its panels;
         * only the attribute page is reset when the output choice changes.
         */
        public IPage                getNextPage (IPage page)
                                        {
                                            try
                                            {
                                                m_iActualIndex =
                                                    getIndexForPage (page) + 1;
                                                IPage nextPage =
                                                    getPageForIndex (m_iActualIndex);
                                                int iPage =
                                                    getNewModelQueryPageIndex (nextPage);
                                                if (iPage == PAGE_1)
                                                {
                                                    initTypes ();
                                                    return nextPage;
                                                }
                                                else if (isPageInitialized (iPage))
                                                    return initSummaryPage (nextPage);
                                                else if (iPage == PAGE_2)
                                                {
                                                    // The input panel lists model types because the
                                                    // start kind is 10005.
                                                    int iTypeNum =
                                                        m_iQueryInputType;
                                                    ARestrictTypesPanel typesPanel =
                                                        getTypesPanel (iTypeNum);
                                                        
                                                    if (m_Query != null && m_Query instanceof AModelQuery)
                                                        typesPanel.checkTypes (
                                                            ((AModelQuery) m_Query).getInputTypeNums ());
                                                            
                                                    AChooseInputTypesPage inputPage =
                                                        (AChooseInputTypesPage) nextPage;
                                                    inputPage.init (getTypeName (m_iQueryInputType), typesPanel);
                                                }
                                                else if (iPage == PAGE_3)
                                                {                            
                                                    AChooseOutputTypesPage outputPage =
                                                        (AChooseOutputTypesPage) nextPage;
                    
                                                    outputPage.init (getOutputTypesNames (),
                                                                     getOutputTypesPanels ());
                                                                     
                                                    if (m_Query != null && m_Query instanceof AModelQuery)
                                                        outputPage.setSelectedTypesPanel (
                                                            ((AModelQuery) m_Query).getDestKind ());
                                                }
                                                else if (iPage == PAGE_4)
                                                {
                                                    // The connection page gets the model-to-object
                                                    // labels and, when editing, the edited query's
                                                    // connection value as its selection.
                                                    if (m_Query != null && m_Query instanceof AModelQuery)
                                                        ((ADetermineConnectionPage) nextPage).init (
                                                                    getModel2ObjConnections (),
                                                                    ((AModelQuery) m_Query).
                                                                            getConnectionType ());
                                                    else
                                                        ((ADetermineConnectionPage) nextPage).init (
                                                            getModel2ObjConnections ());
                                                }
                                                else if (iPage == PAGE_5)
                                                {
                                                    AChooseAttrsPage attrsPage =
                                                            initAttrsPage (nextPage);
                
                                                    if (m_Query != null && m_Query instanceof AModelQuery)
                                                        attrsPage.checkTypes (
                                                            ((AModelQuery) m_Query).getAttrTypeNums ());
                                                }
                                                setPageInitialized (iPage);
                                                return initSummaryPage (nextPage);
                                            }
                                            catch (ASearchException e)
                                            {
                                                AClientDebug.println (this, "error getting next page");
                                                AClientDebug.printStackTrace (e);
                                                return page;
                                            }
                                        }
        /**
         * Only the attribute page depends on the output choice, so a change drops just its mark
         * and the connection page keeps its state.
         */
        public boolean          storePageResult (IPage page)
                                    {
                                        Object input =
                                                ((IWizardPage) page).getInput ();
                                        
                                        if (storeFirstPage (page, input))
                                            return true;
                                        int iPage =
                                            getNewModelQueryPageIndex (page);
                                        
                                        if (iPage == PAGE_2)
                                            return checkInputTypes (input);
                                        else if (iPage == PAGE_3)
                                            return checkOutputTypes (input, PAGE_5);
                                        else if (iPage == PAGE_4)
                                            return checkConnectionTypes (input);
                                        else if (iPage == PAGE_5)
                                            m_SelAttrTypes = (int[]) input;
                                        return true;
                                    }
        /**
         * Model start with object output {10009} only; any other stored values drop all marks.
         */
        private void                        initTypes ()
                                                {
                                                    // Initialize types of current search.
                                                    if (m_iQueryInputType !=
                                                            10005 ||
                                                        !Arrays.equals (m_QueryOutputTypes,
                                                                        new int [] {10009}))
                                                        clearInitializedPages ();
                                                    m_iQueryInputType =
                                                        10005;
                                                    m_QueryOutputTypes =
                                                        new int [] {10009};
                                                }

        /**
         * Sets the kinds at once, so the first summary or panel already uses model-start values.
         */
        public ANewModelQueryHandlerDelegate ()
        {
            initTypes ();
        }
    }
    /**
     * Constructor for a new query. The factory receives the access handler's empty query as its
     * template, pages for all four flows are created, and the enabled set follows the start page's
     * current selection.
     */
    public AQueryWizardHandler (final AQueryWizard wizard,
                                final String sTitle,
                                final AQueryInput queryInput)
    {
        this (wizard, queryInput, sTitle);
        m_WizardPageFactory =
            new AQueryWizardPageFactory (wizard, queryInput, queryInput.getQueryAccessHandler ().getEmptyQuery ());
        createWizardPages ();
        initWizardPages ();
    }
    /**
     * Constructor for editing. m_Query is set before the pages are built, so the factory and the
     * delegates see it; only the edited flow's pages are created, and the start page is set to
     * match.
     */
    public AQueryWizardHandler (final AQueryWizard wizard,
                                final String title,
                                final AQueryInput queryInput,
                                final ABaseQuery query)
    {
        this (wizard, queryInput, title);
        m_Query = query;
        m_WizardPageFactory =
            new AQueryWizardPageFactory (wizard, queryInput, query);
        createWizardPages (query);
        initWizardPages (query);
    }
    /**
     * Asks whichever delegate the start page currently selects.
     */
    public boolean          canFinish (IPage page)
                                {
                                    return getHandlerDelegate ().canFinish (page);
                                }
    /**
     * Wraps the delegate's result in a one-element list; the element is null when a remaining page
     * could not be stored.
     */
    public Collection           getInput ()
                                    {
                                        ArrayList <Object> list =
                                            new ArrayList <Object> (1);
                                        list.add (getHandlerDelegate ().getInput ());
                                        return list;
                                    }   
    /**
     * Stores the page being left and moves on only if that succeeds; otherwise the same page is
     * returned and stays on screen. The wait cursor covers any server lookups made while storing
     * and preparing pages.
     */
    public IPage            getNextPage (IPage page)
                                {
                                    AGuiHelper.setWaitCursor (page.getGuiPanel (), true);
                                    AHandlerDelegate handlerDelegate =
                                        getHandlerDelegate ();
                                    IPage nextPage =
                                        (handlerDelegate.storePageResult (page))?
                                            handlerDelegate.getNextPage (page) : page;
                                    AGuiHelper.setWaitCursor (page.getGuiPanel (), false);
                                    return nextPage;
                                }
    public boolean          isJumpingMode()
    {
        return false;
    }
    /**
     * Drops the three new-query delegates because they capture the method, collator and method
     * wrapper when built. The nest delegate reads the method on each getQueryInfos call and is
     * kept.
     */
    public void             methodChanged ()
                                {
                                    m_NewGroupQueryHandlerDelegate = null;
                                    m_NewModelQueryHandlerDelegate = null;
                                    m_NewObjectQueryHandlerDelegate = null;
                                }
    /**
     * Rebuilds the current pages when the state of the start page changes.
     */
    public void            pageStateHasChanged()
	{
    	// Only changes made while step index 0 is current rebuild the steps. An edit keeps using
    	// the query's type, because initWizardPages(m_Query) ignores the start page's selection.
    	if (getActualStepIndex() == 0)
    	{	// Type has changed - update current pages.
    		if (m_Query == null)
    			initWizardPages();
    		else
    			initWizardPages(m_Query);
    		// Type has changed. Transform this action into a state change.
    		fireStateHasChanged();
    	}
	}
    /**
     * Skips null arrays, which are the flows not created for an edit, and elements already present
     * by equals, so a page shared between flows appears once, at its first position.
     */
    private void                        addArrayToList (List list, Object[] objects)
                                            {
                                                if (objects == null)
                                                    return;
                                                for (int i = 0; i < objects.length; i++)
                                                    if (!list.contains (objects [i]))
                                                        list.add (objects [i]);
                                            }
    /**
     * Common set-up: the base handler receives the title, the QueryWizardID id and an initial step
     * array holding a new start page. Registering for method changes lets methodChanged drop
     * outdated delegates.
     */
    private AQueryWizardHandler        (final AQueryWizard wizard,
                                        final AQueryInput queryInput,
                                        final String title)
    {
        super (title,
                                                "QueryWizardID",
                                                new IWizardPage [] {
                                                                    new AStartPage (wizard)},
                                                "");
        m_Wizard = wizard;
        m_QueryInput = queryInput;
        m_QueryInput.addMethodChangedListener (this);
    }
    /**
     * Orders the pool as start page, nest, object, model and group pages, then the summary; the
     * capacity adds 2 for the start and summary pages.
     */
    private void                createWizardPages ()
                                    {
                                        m_NestQueriesPages =
                                            m_WizardPageFactory.createNestQueriesPages ();
                                        m_NewGroupQueryPages =
                                            m_WizardPageFactory.createNewGroupQueryPages ();
                                        m_NewModelQueryPages =
                                            m_WizardPageFactory.createNewModelQueryPages ();
                                        m_NewObjectQueryPages =
                                            m_WizardPageFactory.createNewObjectQueryPages ();
                                        ArrayList<ADefaultSearchWizardPage> pagesList =
                                            new ArrayList<ADefaultSearchWizardPage> (m_NestQueriesPages.length +
                                                                        m_NewGroupQueryPages.length +
                                                                        m_NewModelQueryPages.length +
                                                                        m_NewObjectQueryPages.length +
                                                                        2);
                                        pagesList.add (m_WizardPageFactory.getStartPage ());
                                        addArrayToList (pagesList, m_NestQueriesPages);
                                        addArrayToList (pagesList, m_NewObjectQueryPages);
                                        addArrayToList (pagesList, m_NewModelQueryPages);
                                        addArrayToList (pagesList, m_NewGroupQueryPages);
                                        pagesList.add (m_WizardPageFactory.getSummaryPage ());
                                        m_WizardPages =
                                                new ADefaultSearchWizardPage [pagesList.size ()];
                                        m_WizardPages =
                                           pagesList.toArray (m_WizardPages);
                                    }
    
	/**
	 * Creates only the edited query's flow pages and selects the matching option on the start
	 * page, so getHandlerDelegate returns that flow's delegate. This pool holds no start page,
	 * only the flow's pages and the summary.
	 */
	private void createWizardPages(ABaseQuery query)
	{
        AStartPage startPage =
        			m_WizardPageFactory.getStartPage();
    
        if (query instanceof ANestedQuery)
        {
        	m_NestQueriesPages =
        			m_WizardPageFactory.createNestQueriesPages();
        	startPage.selectNestQueries ();
        }
        else if (query instanceof AGroupQuery)
        {
        	m_NewGroupQueryPages =
        			m_WizardPageFactory.createNewGroupQueryPages();
        	startPage.selectGroup ();
        }
        else if (query instanceof AModelQuery)
        {
            m_NewModelQueryPages =
                m_WizardPageFactory.createNewModelQueryPages();
            startPage.selectModel ();
        }
        else if (query instanceof AObjToModelQuery ||
        			query instanceof AObjToObjQuery)
        {
            m_NewObjectQueryPages =
                m_WizardPageFactory.createNewObjectQueryPages();
            startPage.selectObject ();
        }
        // Now that we know the steps we have, transform them into a more comfortable data structure
        ArrayList<ADefaultSearchWizardPage> pagesList =
            new ArrayList<ADefaultSearchWizardPage> ();
        addArrayToList (pagesList, m_NestQueriesPages);
        addArrayToList (pagesList, m_NewObjectQueryPages);
        addArrayToList (pagesList, m_NewModelQueryPages);
        addArrayToList (pagesList, m_NewGroupQueryPages);
        pagesList.add(m_WizardPageFactory.getSummaryPage());       
        m_WizardPages =
                new ADefaultSearchWizardPage [pagesList.size ()];
        m_WizardPages =
           pagesList.toArray (m_WizardPages);            
    }
	/**
	 * Consulted on every handler call, so a change on the start page switches flows at once. For
	 * nesting, the start kind is group or model if one of them is selected, otherwise object
	 * 10009.
	 */
	private AHandlerDelegate    getHandlerDelegate ()
                                    {
                                        AStartPage startPage =
                                            m_WizardPageFactory.getStartPage ();
                                        
                                        if (startPage.isNestQueriesSelected ())
                                        {           
                                            if (startPage.isGroupSelected ())
                                                return getNestQueriesHandlerDelegate (10003);
                                            else if (startPage.isModelSelected ())
                                                return getNestQueriesHandlerDelegate (10005);
                                            else
                                                return getNestQueriesHandlerDelegate (10009);
                                        }
                                        else if (startPage.isGroupSelected ())
                                        {                   
                                            return getNewGroupQueryHandlerDelegate ();
                                        }
                                        else if (startPage.isModelSelected ())
                                        {                   
                                            return getNewModelQueryHandlerDelegate ();
                                        }
                                        else 
                                        {         
                                            return getNewObjectQueryHandlerDelegate ();
                                        }
                                    }
	/**
	 * Each access resets the start kind and recomputes the candidate list, which queries the
	 * access handler.
	 */
	private AHandlerDelegate    getNestQueriesHandlerDelegate (int queryInputType)
                                    {
                                        if (m_NestQueriesHandlerDelegate == null)
                                            m_NestQueriesHandlerDelegate =
                                                new ANestQueriesHandlerDelegate ();
                                        m_NestQueriesHandlerDelegate.
                                                setQueryInputType (queryInputType);
                                        return m_NestQueriesHandlerDelegate;
                                    }
    private AHandlerDelegate    getNewGroupQueryHandlerDelegate ()
                                    {
                                        if (m_NewGroupQueryHandlerDelegate == null)
                                            m_NewGroupQueryHandlerDelegate =
                                                new ANewGroupQueryHandlerDelegate ();
                                        return m_NewGroupQueryHandlerDelegate;
                                    }
    private AHandlerDelegate    getNewModelQueryHandlerDelegate ()
                                    {
                                        if (m_NewModelQueryHandlerDelegate == null)
                                            m_NewModelQueryHandlerDelegate =
                                                new ANewModelQueryHandlerDelegate ();
                                        return m_NewModelQueryHandlerDelegate;
                                    }
    private AHandlerDelegate    getNewObjectQueryHandlerDelegate ()
                                    {
                                        if (m_NewObjectQueryHandlerDelegate == null)
                                            m_NewObjectQueryHandlerDelegate =
                                                new ANewObjectQueryHandlerDelegate ();
                                        return m_NewObjectQueryHandlerDelegate;
                                    }
    /**
     * These return the page's position in the flow's array, or -1 for a page outside it; the array
     * must exist for the flow being asked about.
     */
    private int                 getNestQueriesPageIndex (final IPage page)
                                    {
                                        return getPageIndex (m_NestQueriesPages, page);
                                    }
    private int                 getNewGroupQueryPageIndex (final IPage page)
                                    {
                                        return getPageIndex (m_NewGroupQueryPages, page);
                                    }                                                                         
    private int                 getNewModelQueryPageIndex (final IPage page)
                                    {
                                        return getPageIndex (m_NewModelQueryPages, page);
                                    }                                                                         
    private int                 getNewObjectQueryPageIndex (final IPage page)
                                    {
                                        return getPageIndex (m_NewObjectQueryPages, page);
                                    }
    /**
     * Compares by identity, so only the exact page instances held in the array match.
     */
    private int                 getPageIndex (final ADefaultSearchWizardPage[] pages,
                                               final IPage page)
                                    {
                                        for (int i = 0; i < pages.length; ++i)
                                            if (pages [i] == page)
                                                return i;
                                        return -1;
                                    }
    /**
     * The enabled flags must be updated before the step array is rebuilt from them.
     */
    private void                   initWizardPages()
                                   {
                                        updateWizardPagesState();
                                        setCurrentWizardPages();
                                    }
    private void                   initWizardPages(ABaseQuery query)
                                    {
                                        updateWizardPagesState(query);
                                        setCurrentWizardPages();
                                    }
    /**
     * Rebuilds the steps from the enabled pages in pool order and resets the inherited m_sSteps to
     * null along with m_Pages.
     */
    private void                    setCurrentWizardPages()
                                    {
                                        m_CurrentPagesList.clear();
                                        for (int i = 0; i < m_WizardPages.length; i++)
                                            if (m_WizardPages[i].isEnabled())
                                                m_CurrentPagesList.add(m_WizardPages[i]);                                        
                                        m_Pages = m_CurrentPagesList.toArray(new IPage[m_CurrentPagesList.size()]);
                                        m_sSteps = null;
                                    }
    /**
     * The array must not be null; callers pass only the pool and the array of the flow that is
     * being enabled.
     */
    private void                    setWizardPagesEnabled(ADefaultSearchWizardPage[] pages, boolean enabled)
    {
        for (int i=0;i<pages.length;i++)
            pages[i].setEnabled(enabled);   
    }                                                                                                                
    /**
     * If none of the four options is selected, every page stays disabled.
     */
    private void                updateWizardPagesState()
                                    {
                                        AStartPage startPage =
                                            m_WizardPageFactory.getStartPage();
                                        // First disable all pages and then activate the ones
                                        // belonging to the selected query type
                                        setWizardPagesEnabled(m_WizardPages, false);
                                        if (startPage.isNestQueriesSelected ())
                                            setWizardPagesEnabled(m_NestQueriesPages, true);
                                        else if (startPage.isGroupSelected ())
                                            setWizardPagesEnabled(m_NewGroupQueryPages, true);
                                        else if (startPage.isModelSelected ())
                                            setWizardPagesEnabled(m_NewModelQueryPages, true);
                                        else if (startPage.isObjectSelected ())
                                            setWizardPagesEnabled(m_NewObjectQueryPages, true);
                                    }
    /**
     * Handles the same four flows as the type checks in createWizardPages(query); any other query
     * type throws IllegalArgumentException.
     */
    private void                updateWizardPagesState(ABaseQuery query)
	{
        // First disable all pages and then activate the ones 
        // belonging to the query's type
        setWizardPagesEnabled(m_WizardPages, false);
        if (query instanceof ANestedQuery)
            setWizardPagesEnabled(m_NestQueriesPages, true);
        else if (query instanceof AGroupQuery)
            setWizardPagesEnabled(m_NewGroupQueryPages, true);
        else if (query instanceof AModelQuery)
            setWizardPagesEnabled(m_NewModelQueryPages, true);
        else if (query instanceof AObjToModelQuery ||
                    query instanceof AObjToObjQuery)
            setWizardPagesEnabled(m_NewObjectQueryPages, true);
        else
            throw new IllegalArgumentException ("unknown query type");        
	}    
}
