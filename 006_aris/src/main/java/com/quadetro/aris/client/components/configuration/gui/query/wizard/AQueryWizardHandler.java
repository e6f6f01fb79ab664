/*
 * Drives a multi-page query wizard. The pages come from a page factory, only the set that matches
 * the start-page choice (or the class of the query being edited) is enabled, and the enabled pages
 * are copied into the inherited m_Pages array. Navigation calls (canFinish, getNextPage, getInput)
 * are forwarded to one of four inner delegates, chosen anew from the start-page selections on each
 * call. The delegates store each page's input into fields shared through the outer class, and
 * those fields are then used to prepare the following page. On finish, a delegate walks the
 * remaining pages and builds an ANestedQuery, AGroupQuery, AModelQuery, AObjToObjQuery or
 * AObjToModelQuery. methodChanged discards the three new-query delegates so that they are rebuilt
 * against the current method.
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
import com.quadetro.aris.common.config.query.IQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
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
 * The two public constructors differ in one way. With no query, every page set is built and the
 * user chooses on the start page. With a query, only the matching set is built and the start-page
 * option is preselected for it.
 */
class AQueryWizardHandler extends ADefaultWizardHandler implements
    IMethodChangedListener, IConfigurationComponentConstants
{
  /**
   * Query being edited; null means a new query is being created. Most delegate branches test it to
   * decide whether finishing is allowed from any page and whether a prepared page gets the stored
   * values preselected.
   */
  private ABaseQuery m_Query = null;
  
  private AQueryWizard m_Wizard;
  private AQueryInput m_QueryInput;

  private AQueryWizardPageFactory m_WizardPageFactory;
  
  /**
   * Map of localized name and description, replaced by storeFirstPage when the info page is
   * stored. Every summary and every built query reads it, so the info page must have been stored
   * before either is produced.
   */
  private AInformationMap m_Locale2QueryInfo;
  
  /**
   * Page sets per query kind. In edit mode only the set matching the query is created and the
   * others stay null, which addArrayToList tolerates when merging.
   */
  private ADefaultSearchWizardPage[] m_NestQueriesPages;
  private ADefaultSearchWizardPage[] m_NewGroupQueryPages;
  private ADefaultSearchWizardPage[] m_NewModelQueryPages;
  private ADefaultSearchWizardPage[] m_NewObjectQueryPages;
  
  /**
   * The delegates are created lazily. The nest delegate is reused for every source kind, while
   * methodChanged drops the three others so they are rebuilt with fresh method data.
   */
  private ANestQueriesHandlerDelegate m_NestQueriesHandlerDelegate;
  private AHandlerDelegate m_NewGroupQueryHandlerDelegate;
  private AHandlerDelegate m_NewModelQueryHandlerDelegate;
  private AHandlerDelegate m_NewObjectQueryDelegate;  
  
  /**
   * Attribute type numbers stored from the attributes page; the common summary counts them and the
   * query constructors receive them.
   */
  private int[] m_SelAttrTypes;
  
  /**
   * Selections stored by the storePageResult methods. They are shared by all delegates, so after
   * the user switches the query kind on the start page they keep the earlier delegate's values
   * until a page stores new ones.
   */
  private int[] m_SelInputTypes;
  private int[] m_SelOutputTypes;
  private int[] m_SelConnTypes;
  private int m_iSelOutputKind;
  /**
   * Source item kind of the query being built. Each new-query delegate's initTypes sets it to
   * 10003, 10005 or 10009, and the nest delegate sets it through setQueryInputType.
   * getStartElementString and the input types panel depend on it.
   */
  private int m_iQueryInputType;
  /**
   * Output kinds offered on the output page, one types panel each. For example, the group delegate
   * sets {10005, 10009}, which yields two panels and two names in matching order.
   */
  private int[] m_QueryOutputTypes;
  
  /**
   * This ArrayList will be filled with a list of the pages which are used
   * by the wizard. It will be used to dynamically create the arrays of the
   * pages shown in the wizard.
   * This list is rebuilt whenever the wizard pages are initialized.
   */
  private ArrayList m_CurrentPagesList = new ArrayList();
  /**
   * Every built page in display order. setCurrentWizardPages filters it by isEnabled into m_Pages,
   * and setPage swaps entries in place.
   */
  private ADefaultSearchWizardPage[] m_WizardPages;
  
  /**
   * Constructor with query input object as input.
   * @param _wizard
   * @param title
   * @param queryInput
   */
  public AQueryWizardHandler(AQueryWizard _wizard, String title, 
      AQueryInput queryInput)
  {
    // The shared private constructor runs first, so m_Wizard and the listener registration exist
    // before the factory is built from them.
    this(_wizard, queryInput, title);
    // For a new query, the factory is seeded with the access handler's empty query rather than
    // null.
    m_WizardPageFactory = new AQueryWizardPageFactory(m_Wizard, queryInput,
      queryInput.getQueryAccessHandler().getEmptyQuery());
    
    // All four page sets are built before initWizardPages enables the set matching the start page;
    // pageStateHasChanged repeats that step when the selection changes.
    createWizardPages();
    initWizardPages();
  }  
  
  /**
   * Constructor with query object as input
   * @param _wizard
   * @param title
   * @param queryInput
   * @param query
   */
  public AQueryWizardHandler(AQueryWizard _wizard, String title, 
      AQueryInput queryInput, ABaseQuery query)
  {
    this(_wizard, queryInput, title);
    // m_Query must be set before pages are prepared, because the delegates read it to preselect
    // stored types, kinds and connections.
    m_Query = query;
    m_WizardPageFactory = new AQueryWizardPageFactory(m_Wizard, queryInput,
      query);
    
    // Only the set for the query's class is built, and the start page is not put into the list.
    // Editing therefore begins on the first page of that set.
    createWizardPages(query);
    initWizardPages(query);
  }

  public boolean canFinish(IPage page)
  {
    // The delegate is looked up again on each call, so the start-page selection at the moment of
    // the call decides which rules apply.
    return getHandlerDelegate().canFinish(page);
  }


  public Collection getInput()
  {
    // Holds exactly one element, which is null when the delegate failed to walk the remaining
    // pages to the summary.
    ArrayList result = new ArrayList(1);
    result.add(getHandlerDelegate().getInput());
    
    return result;
  }

  /**
   * The current page's input is stored before the next page is prepared. When storing rejects the
   * input, for example an empty type selection, the current page is returned and the wizard stays
   * where it is.
   */
  public IPage getNextPage(IPage currentPage)
  {
    // The wait cursor covers storing and preparing, which can query the method and the
    // configuration for allowed types.
    AGuiHelper.setWaitCursor(currentPage.getGuiPanel(), true);
    
    AHandlerDelegate delegate = getHandlerDelegate();
    IPage nextPage = currentPage;
    
    if (delegate.storePageResult(currentPage))
    {
      nextPage = delegate.getNextPage(currentPage);
    }

    AGuiHelper.setWaitCursor(currentPage.getGuiPanel(), false);
    
    return nextPage;
  }

  /**
   * Always returns false.
   */
  public boolean isJumpingMode()
  {
    return false;
  }
  
  /**
   * @see com.quadetro.aris.client.components.configuration.logic.IMethodChangedListener#methodChanged()
   */
  public void methodChanged()
  {
    m_NewGroupQueryHandlerDelegate = null;
    m_NewModelQueryHandlerDelegate = null;
    m_NewObjectQueryDelegate = null;
  }


  /**
   * Support the switching back to the start page:
   * through resetting the wizard pages depending to the selection on the start page.
   */
  public void pageStateHasChanged()
  {
    // Index 0 is the start page only for a new query. There, choosing another query kind
    // re-enables the matching set and rebuilds m_Pages before the listeners are told.
    if (getActualStepIndex() == 0)
    {
      /* reset the wizard pages because we are on the start page */
      if (m_Query == null)
        initWizardPages();
      else
        initWizardPages(m_Query);
      
      // notify the listeners about the changed state
      fireStateHasChanged();
    }
  }
  
  /**
   * The base class starts with a one-element page array; both public constructors overwrite
   * m_Pages through setCurrentWizardPages.
   */
  private AQueryWizardHandler(AQueryWizard _wizard, AQueryInput queryInput,
      String title)
  {
    super(title, "QueryWizardID", new IWizardPage[]{new AStartPage(_wizard)}, "");
    
    m_Wizard = _wizard;
    m_QueryInput = queryInput;
    // Registration is what makes methodChanged run when the query input's method changes.
    m_QueryInput.addMethodChangedListener(this);
  }

  /**
   * Appends the elements in order and ignores a null array. An element already in the list is
   * skipped, so a page found in several arrays keeps its first position.
   */
  private void addArrayToList(List list, Object[] array)
  {
    if (array == null)
      return;
    
    for (int i=0; i<array.length; i++)
    {
      if (!list.contains(array[i]))
        list.add(array[i]);
    }
  }
  
  /**
   * The merged order is start page, nest pages, object pages, model pages, group pages, then
   * summary. Because duplicates are dropped, the capacity of the sum plus 2 is only an upper
   * bound.
   */
  private void createWizardPages()
  {
    m_NestQueriesPages = m_WizardPageFactory.createNestQueriesPages();
    m_NewGroupQueryPages = m_WizardPageFactory.createNewGroupQueryPages();
    m_NewModelQueryPages = m_WizardPageFactory.createNewModelQueryPages();
    m_NewObjectQueryPages = m_WizardPageFactory.createNewObjectQueryPages();
    
    // merge the page arrays to one
    ArrayList list = new ArrayList(m_NestQueriesPages.length + 
        m_NewGroupQueryPages.length + m_NewModelQueryPages.length +
        m_NewObjectQueryPages.length + 2);

    list.add(m_WizardPageFactory.getStartPage());
    addArrayToList(list, m_NestQueriesPages);
    addArrayToList(list, m_NewObjectQueryPages);
    addArrayToList(list, m_NewModelQueryPages);
    addArrayToList(list, m_NewGroupQueryPages);
    list.add(m_WizardPageFactory.getSummaryPage());
    
    // The typed array makes toArray return ADefaultSearchWizardPage[], so the cast below succeeds.
    m_WizardPages = new ADefaultSearchWizardPage[list.size()];
    m_WizardPages = (ADefaultSearchWizardPage[]) list.toArray(m_WizardPages);
  }

  /**
   * A query of any other class builds no page set and leaves only the summary in the list;
   * updateWizardPagesState(query) then throws for it.
   */
  private void createWizardPages(ABaseQuery query)
  {
    AStartPage startPage = m_WizardPageFactory.getStartPage();
    
    if (query instanceof ANestedQuery)
    {
      m_NestQueriesPages = m_WizardPageFactory.createNestQueriesPages();
      // Selecting the option on the start page makes getHandlerDelegate pick the matching delegate
      // during editing.
      startPage.selectNestQueries();
    }
    else if (query instanceof AGroupQuery)
    {
      m_NewGroupQueryPages = m_WizardPageFactory.createNewGroupQueryPages();
      startPage.selectGroup();
    }
    else if (query instanceof AModelQuery)
    {
      m_NewModelQueryPages = m_WizardPageFactory.createNewModelQueryPages();
      startPage.selectModel();
    }
    else if (query instanceof AObjToModelQuery ||
        query instanceof AObjToObjQuery)
    {
      m_NewObjectQueryPages = m_WizardPageFactory.createNewObjectQueryPages();
      startPage.selectObject();
    }
    
    // merge the page arrays to one
    ArrayList list = new ArrayList();
    addArrayToList(list, m_NestQueriesPages);
    addArrayToList(list, m_NewObjectQueryPages);
    addArrayToList(list, m_NewModelQueryPages);
    addArrayToList(list, m_NewGroupQueryPages);
    list.add(m_WizardPageFactory.getSummaryPage());
    
    m_WizardPages = new ADefaultSearchWizardPage[list.size()];
    m_WizardPages = (ADefaultSearchWizardPage[]) list.toArray(m_WizardPages);
  }  
  
  /**
   * Nesting takes priority. Within it, a group or model selection gives source kind 10003 or 10005
   * and anything else gives 10009. Without nesting the order is group, then model, and otherwise
   * the object delegate, so no selection falls through to objects.
   */
  private AHandlerDelegate getHandlerDelegate()
  {
    AStartPage startPage = m_WizardPageFactory.getStartPage();
    
    if (startPage.isNestQueriesSelected())
    {
      if (startPage.isGroupSelected())
        return getNestQueriesHandlerDelegate(10003);
      
      if (startPage.isModelSelected())
        return getNestQueriesHandlerDelegate(10005);
      
      return getNestQueriesHandlerDelegate(10009);
    }
    
    if (startPage.isGroupSelected())
      return getNewGroupQueryHandlerDelegate();

    if (startPage.isModelSelected())
      return getNewModelQueryHandlerDelegate();
    
    return getNewObjectQueryHandlerDelegate();
  }

  /**
   * Because setQueryInputType reloads the candidate queries, each canFinish, getNextPage and
   * getInput call made with nesting selected fetches the executable queries again.
   */
  private AHandlerDelegate getNestQueriesHandlerDelegate(int srcItemKind)
  {
    if (m_NestQueriesHandlerDelegate == null)
      m_NestQueriesHandlerDelegate = new ANestQueriesHandlerDelegate();
    
    m_NestQueriesHandlerDelegate.setQueryInputType(srcItemKind);
      
    return m_NestQueriesHandlerDelegate;
  }
  
  private AHandlerDelegate getNewGroupQueryHandlerDelegate()
  {
    if (m_NewGroupQueryHandlerDelegate == null)
      m_NewGroupQueryHandlerDelegate = new ANewGroupQueryHandlerDelegate();
    
    return m_NewGroupQueryHandlerDelegate;
  }

  private AHandlerDelegate getNewModelQueryHandlerDelegate()
  {
    if (m_NewModelQueryHandlerDelegate == null)
      m_NewModelQueryHandlerDelegate = new ANewModelQueryHandlerDelegate();
    
    return m_NewModelQueryHandlerDelegate;
  }

  private AHandlerDelegate getNewObjectQueryHandlerDelegate()
  {
    if (m_NewObjectQueryDelegate == null)
      m_NewObjectQueryDelegate = new ANewObjectQueryHandlerDelegate();
    
    return m_NewObjectQueryDelegate;    
  }
  
  /**
   * The position of a page within one set serves as the PAGE_n index; -1 means the page is not in
   * that set, and no switch case matches it.
   */
  private int getNestQueriesPageIndex(IPage pageToProove)
  {
    return getPageIndex(m_NestQueriesPages, pageToProove);
  }
  
  private int getNewGroupQueryPageIndex(IPage pageToProove)
  {
    return getPageIndex(m_NewGroupQueryPages, pageToProove);
  }
  
  private int getNewModelQueryPageIndex(IPage pageToProove)
  {
    return getPageIndex(m_NewModelQueryPages, pageToProove);
  }
  
  private int getNewObjectQueryPageIndex(IPage pageToProove)
  {
    return getPageIndex(m_NewObjectQueryPages, pageToProove);    
  }
    
  /**
   * Pages are compared by reference, so after setPage only the new page is found at its slot.
   */
  private int getPageIndex(ADefaultSearchWizardPage[] pages, IPage pageToProove)
  {
    for (int i=0; i<pages.length; i++)
    {
      if (pages[i] == pageToProove)
        return i;
    }
    
    return -1;
  }

  /**
   * Fill and init all query wizard pages.
   */
  private void initWizardPages()
  {
    // enable / disable the pages depending to the selected query type
    updateWizardPagesState();
    // Must follow updateWizardPagesState, because it copies only the pages whose enabled flag was
    // just set.
    setCurrentWizardPages();
  }  
  
  private void initWizardPages(ABaseQuery query)
  {
    updateWizardPagesState(query);
    setCurrentWizardPages();
  }
  
  /**
   * Set the wizard pages to the currently enabled ones.
   */
  private void setCurrentWizardPages()
  {
    // clear the old pages list first
    m_CurrentPagesList.clear();
    
    // now fill the page list with all enabled pages
    for (int i = 0; i < m_WizardPages.length; i++)
    {
      // Disabled pages are left out of m_Pages, so step indices and getPageForIndex count only
      // pages of the chosen set.
      if (m_WizardPages[i].isEnabled())
        m_CurrentPagesList.add(m_WizardPages[i]);
    }
    
    // set the remaining pages to the inherited variable
    m_Pages = (IPage[])m_CurrentPagesList.toArray(new IPage[m_CurrentPagesList.size()]);

    // force "update" of wizard step captions
    m_sSteps=null;
  }
  
  private void setWizardPagesEnabled(ADefaultSearchWizardPage[] pages, boolean enabled)
  {
    for (int i=0; i < pages.length; i++)
    {
      pages[i].setEnabled(enabled);
    }
  }

  /**
   * Update the whole page state with all contained pages related to the
   * selection on the start page.
   */
  private void updateWizardPagesState()
  {
    AStartPage startPage = m_WizardPageFactory.getStartPage();
    
    // Everything is disabled first, so pages of a previously chosen set drop out when
    // setCurrentWizardPages runs next.
    setWizardPagesEnabled(m_WizardPages, false);
    
    if (startPage.isNestQueriesSelected())
      setWizardPagesEnabled(m_NestQueriesPages, true);
    else if (startPage.isGroupSelected())
      setWizardPagesEnabled(m_NewGroupQueryPages, true);
    else if (startPage.isModelSelected())
      setWizardPagesEnabled(m_NewModelQueryPages, true);
    else if (startPage.isObjectSelected())
      setWizardPagesEnabled(m_NewObjectQueryPages, true);
  }
  
  private void updateWizardPagesState(ABaseQuery query)
  {
    // The same as the version without a query, except that the class of the query picks the set;
    // any other class throws IllegalArgumentException.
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
      throw new IllegalArgumentException("unknown query type");
  }

  //
  // inner class
  //
  
  private abstract class AHandlerDelegate implements IHasDebugId
  {
    /**
     * Per-kind contract. storePageResult checks and stores a page's input, and false keeps the
     * user on that page. getNextPage prepares the following page, returning the current one on
     * failure. getInput builds the final query or null.
     */
    public abstract boolean canFinish(IPage page);
    
    public abstract Object getInput();
    
    public abstract IPage getNextPage(IPage currentPage);
    
    public abstract boolean storePageResult(IPage pageToStore);
    
    protected abstract String createSummary();
    
    /**
     * Localized labels looked up under the .DBI suffix and used by the summary texts.
     */
    protected String getGroupString()
    {
      return m_Wizard.getString("Group", ".DBI");
    }
    
    protected String getModelString()
    {
      return m_Wizard.getString("Model", ".DBI");
    }
    
    protected String getObjectString()
    {
      return m_Wizard.getString("Object", ".DBI");
    }
    
    /**
     * For example, input kind 10005 gives the StartElement text, a space, then the Model text. A
     * kind not listed leaves only the prefix and its trailing space.
     */
    protected String getStartElementString()
    {
      StringBuffer sb = new StringBuffer(m_Wizard.getString("StartElement",
          ".DBI") + " ");
      
      switch (m_iQueryInputType)
      {
        case 10003:
          sb.append(getGroupString());
          break;
        case 10005:
          sb.append(getModelString());
          break;
        case 10009:
          sb.append(getObjectString());
          break;
      }
      
      return sb.toString();
    }
    
    /**
     * Every page returned by getNextPage passes through here, so the summary text is rebuilt each
     * time the summary page is reached; other pages come back unchanged.
     */
    protected IPage initSummaryPage(IPage page)
    {
      if (page instanceof ASummaryPage)
      {
        ((ASummaryPage) page).setSummary(createSummary());
      }
      
      return page;
    }
    
    /**
     * Lets the user finish before the last page. Starting at m_iActualIndex, each page is stored
     * and the next one prepared until the summary page is reached, which fills the stored fields
     * with page defaults. Returns false as soon as a page rejects its input or preparation fails.
     */
    protected boolean processRemainingPages()
    {
      IPage currentPage = getPageForIndex(m_iActualIndex);

      while (!(currentPage instanceof ASummaryPage))
      {
        if (!storePageResult(currentPage))
          return false;
        
        IPage nextPage = getNextPage(currentPage);
        // Returning the same page is how getNextPage signals failure; without this check the loop
        // would never advance and would not end.
        if (nextPage == currentPage)
          return false;
        
        currentPage = nextPage;
      }
      
      return true;
    }
    
    /*
     * If the passed page is the query info page, store its input and
     * return true. Otherwise ignore it and return false.
     */
    protected boolean storeFirstPage(IPage page, Object input)
    {
      if (page instanceof AQueryInfoPage)
      {
        // The whole map is replaced, and the cast assumes the info page's input is an
        // AInformationMap.
        m_Locale2QueryInfo = (AInformationMap)input;
        return true;
      }
      
      return false;
    }

    /**
     * Zero-based positions within a delegate's own page set, as computed by getPageIndex.
     */
    public final int PAGE_1 = 0;
    public final int PAGE_2 = 1;
    public final int PAGE_3 = 2;
    public final int PAGE_4 = 3;    
  }
  
  /**
   * Common base of the group, model and object delegates. It holds method-dependent helpers built
   * once, and it tracks which page indices were already prepared. Going back and forth therefore
   * keeps the user's choices unless the kinds or output selection they depend on have changed.
   */
  private abstract class ANewQueryHandlerDelegate extends AHandlerDelegate
  {
    public final int PAGE_5 = 4;
    
    private String[] m_Model2ObjConnections;
    private String[] m_Obj2ModelConnections;
    
    private IMethod m_Method;
    private Collator m_Collator;
    private IResourceBundle m_Bundle;
    private ASearchCompMethodWrapper m_MethodWrapper;

    /**
     * The helpers are captured at creation time; methodChanged drops these delegates so that a new
     * method gets new helpers.
     */
    public ANewQueryHandlerDelegate()
    {
      m_Collator = ATextHelper.getCollator(m_QueryInput.getInterfaceLocale());
      m_Method = m_QueryInput.getMethod();

      // The method wrapper uses the container's interface locale, while the collator uses the
      // query input's locale.
      Locale locale = m_Wizard.getClientComp().getContainer().getLocaleController()
        .getInterfaceLocale();

      m_MethodWrapper = new ASearchCompMethodWrapper(m_Method,
          m_QueryInput.getIClientContainer(), locale);
      m_Bundle = m_Wizard.getBundle();
    }
    
    public String getDebugId()
    {
      return "new query handler delegate";
    }
    
    protected boolean checkConnectionTypes(Object input)
    {
      int[] connTypes = (int[])input;
      
      // The selection is stored before it is checked, so an empty array is kept in m_SelConnTypes
      // even though the page is rejected.
      m_SelConnTypes = connTypes;
      if (m_SelConnTypes.length == 0)
      {
        m_Wizard.showMessageBox(m_Wizard.getString("NoConnectionsDetermined", ".INF"));
        return false;
      }

      return true;
    }
    
    protected boolean checkInputTypes(Object input)
    {
      int[] inputTypes = (int[])input;
      
      // Same rule as for connections: stored first, then rejected with a message when empty.
      m_SelInputTypes = inputTypes;
      if (m_SelInputTypes.length == 0)
      {
        m_Wizard.showMessageBox(m_Wizard.getString("NoInputTypeSpecified", ".INF"));
        return false;
      }
      
      return true;
    }
    
    protected boolean checkOutputTypes(Object input, int pageIndexToClear)
    {
      return checkOutputTypes(input, new int[] {pageIndexToClear});
    }

    protected boolean checkOutputTypes(Object input, int[] pageIndicesToClear)
    {
      AKindTypeNumsStruct struct = (AKindTypeNumsStruct)input;
      int kind = struct.getKind();
      int[] newOutputTypes = struct.getTypeNums();

      // On the first call m_SelOutputTypes is null and Arrays.equals returns false, so the listed
      // pages are cleared. Later calls clear them only when the kind or the type list changed. For
      // example, switching from kind 10005 to 10009 clears the attributes page so it is rebuilt
      // for the new types.
      if (m_iSelOutputKind != kind ||
          !Arrays.equals(m_SelOutputTypes, newOutputTypes))
      {
        for (int i = 0; i < pageIndicesToClear.length; i++)
        {
          setPageUninitialized(pageIndicesToClear[i]);
        }
      }
      m_iSelOutputKind = kind;
      m_SelOutputTypes = newOutputTypes;
      if (m_SelOutputTypes.length == 0)
      {
        m_Wizard.showMessageBox(m_Wizard.getString("NoOutputTypeSpecified", ".INF"));
        return false;
      }
      
      return true;
    }
    
    protected void clearInitializedPages()
    {
      getInitializedPages().clear();
    }
    
    /**
     * The first selected connection type indexes a two-entry label array: model input (10005) uses
     * the model-to-object labels, and any other kind uses the object-to-model labels. For example,
     * type 1 with input 10005 gives the OccurrenceInModel text, so the type must be 0 or 1.
     */
    protected String getConnectionString()
    {
      if (m_iQueryInputType == 10005)
        return getModel2ObjConnections()[getConnectionType()];

      return getObj2ModelConnections()[getConnectionType()];
    }
    
    protected int getConnectionType()
    {
      // Only the first selection counts; checkConnectionTypes has rejected empty selections before
      // any summary or query is built.
      return m_SelConnTypes[0];
    }    
    
    protected ARestrictCxnTypesPanel getEdgeTypesPanel() throws ASearchException
    {
      String label = m_Wizard.getString("RestrictEdges", ".DBI");
      char mnemonic = m_Wizard.getMnemonic("RestrictEdges", ".DBI");
      
      // The panel is built from the currently stored input and output types, so it must be created
      // after both have been stored.
      return new ARestrictCxnTypesPanel(m_Wizard.getClientComp().getContainer(),
          label, mnemonic, m_Collator, m_Bundle, m_Method,
          m_SelInputTypes, m_SelOutputTypes);
    }

    protected abstract Set getInitializedPages();
    
    protected ASearchCompMethodWrapper getMethodWrapper()
    {
      return m_MethodWrapper;
    }
    
    /**
     * Built lazily on first use. The entry order matters, because connection types are used as
     * indices into it.
     */
    protected String[] getModel2ObjConnections()
    {
      if (m_Model2ObjConnections == null)
        m_Model2ObjConnections = new String[] {m_Wizard.getString("OccurrenceInSuperiorModel",
            ".DBI"), m_Wizard.getString("OccurrenceInModel", ".DBI")};

      return m_Model2ObjConnections;
    }
    
    protected String[] getObj2ModelConnections()
    {
      if (m_Obj2ModelConnections == null)
        m_Obj2ModelConnections = new String[] {m_Wizard.getString("AssignedModels",
            ".DBI"), m_Wizard.getString("ObjectsOfModel", ".DBI")};
      
      return m_Obj2ModelConnections;
    }
        
    protected String getOutputKindString()
    {
      StringBuffer sb = new StringBuffer(m_Wizard.getString("OutputKind", ".DBI") + " ");
      
      // Only kinds 10005 and 10009 get a label; any other kind leaves just the prefix.
      switch (m_iSelOutputKind)
      {
        case 10005:
          sb.append(getModelString());
          break;
          
        case 10009:
          sb.append(getObjectString());
          break;
      }
      
      return sb.toString();
    }
    
    protected String[] getOutputTypesNames()
    {
      // Names run parallel to m_QueryOutputTypes so the output page can pair each name with the
      // panel at the same index.
      String[] names = new String[m_QueryOutputTypes.length];
      
      for (int i = 0; i < names.length; i++)
      {
        names[i] = getTypeName(m_QueryOutputTypes[i]);
      }
      
      return names;
    }
    
    protected ARestrictTypesPanel[] getOutputTypesPanels() throws ASearchException
    {
      // There is one panel per output kind. In edit mode, the panel matching the query's
      // destination kind also gets the stored output types checked.
      ARestrictTypesPanel[] panels = new ARestrictTypesPanel[m_QueryOutputTypes.length];

      for (int i = 0; i < panels.length; i++)
      {
        panels[i] = getTypesPanel(m_QueryOutputTypes[i]);

        if (m_Query != null)
          checkOutputTypesPanel(panels[i], m_QueryOutputTypes[i]);
      }
      
      return panels;
    }
    
    /**
     * Helper method that will check the matching entries in the panel, depending
     * on the given query object to the queried output type num.
     * @param panel
     * @param outputTypeNum
     */
    private void checkOutputTypesPanel(ARestrictTypesPanel panel,
        int outputTypeNum)
    {
      // Only the panel whose kind equals the query's destination kind is touched; the four
      // branches differ only in the cast.
      if (m_Query instanceof AGroupQuery)
      {
        AGroupQuery groupQuery = (AGroupQuery)m_Query;
        if (outputTypeNum == groupQuery.getDestKind())
        {
          panel.checkTypes(groupQuery.getOutputTypeNums());
        }
      }
      else if (m_Query instanceof AModelQuery)
      {
        AModelQuery modelQuery = (AModelQuery)m_Query;
        if (outputTypeNum == modelQuery.getDestKind())
        {
          panel.checkTypes(modelQuery.getOutputTypeNums());
        }
      }
      else if (m_Query instanceof AObjToModelQuery)
      {
        AObjToModelQuery o2mQuery = (AObjToModelQuery)m_Query;
        if (outputTypeNum == o2mQuery.getDestKind())
        {
          panel.checkTypes(o2mQuery.getOutputTypeNums());
        }
      }
      else if (m_Query instanceof AObjToObjQuery)
      {
        AObjToObjQuery o2oQuery = (AObjToObjQuery)m_Query;
        if (outputTypeNum == o2oQuery.getDestKind())
        {
          panel.checkTypes(o2oQuery.getOutputTypeNums());
        }
      }
    }

    protected String getStartElementString()
    {
      StringBuffer sb =
        new StringBuffer(m_Wizard.getString("StartElement", ".DBI") + " ");

      switch (m_iQueryInputType)
      {
        case 10003:
          sb.append(getGroupString());
          break;
        case 10005:
          sb.append(getModelString());
          break;
        case 10009:
          sb.append(getObjectString());
          break;
      }

      return sb.toString();
    }

    protected String getTypeName(int type)
    {
      // Anything other than 10005, including 10003, gets the object label.
      if (type == 10005)
        return getModelString();
      
      return getObjectString();
    }
    
    protected ARestrictTypesPanel getTypesPanel(int type) throws ASearchException
    {
      String label = m_Wizard.getString("RestrictTypes", ".DBI");
      char mnemonic = m_Wizard.getMnemonic("RestrictTypes", ".DBI");
      
      try
      {
        // Kind 10005 gets a model-types panel and every other kind an object-types panel. The
        // AMethodException is wrapped so callers deal with ASearchException alone.
        if (type == 10005)
          return new ARestrictModelTypesPanel(m_Wizard.getClientComp().getContainer(),
              label, mnemonic, m_Collator, m_Bundle, m_Method);
        
        return new ARestrictObjectTypesPanel(m_Wizard.getClientComp().getContainer(),
            label, mnemonic, m_Collator, m_Bundle, m_Method);
      }
      catch (AMethodException e)
      {
        throw new ASearchException("error creating types panel", e);
      }
    }

    protected AChooseAttrsPage initAttrsPage(IPage page)
    {
      AChooseAttrsPage chooseAttrsPage = (AChooseAttrsPage)page;
      // The offered attributes depend on the stored output kind and types, which is why a changed
      // output selection marks this page uninitialized.
      chooseAttrsPage.init(m_iSelOutputKind, m_SelOutputTypes);

      return chooseAttrsPage;
    }
    
    protected IPage initSummaryPage(IPage page)
    {
      if (page instanceof ASummaryPage)
      {
        ((ASummaryPage) page).setSummary(createSummary() + createCommonSummary());
      }

      return page;
    }

    
    protected boolean isPageInitialized(int page)
    {
      // Page indices are kept boxed in a set supplied by each subclass, so every delegate tracks
      // its own pages.
      return getInitializedPages().contains(new Integer(page));
    }
    
    protected void setPageInitialized(int page)
    {
      getInitializedPages().add(new Integer(page));
    }
    
    protected void setPageUninitialized(int page)
    {
      getInitializedPages().remove(new Integer(page));
    }
    
    /**
     * Reads m_SelAttrTypes and m_Locale2QueryInfo, so both must be stored before the summary is
     * prepared. A locale with no entry gives an empty name and description.
     */
    private String createCommonSummary()
    {
      StringBuffer sb = new StringBuffer();
      
      sb.append(m_Wizard.getString("NumOfSelAttrTypes", ".DBI") + " " +
        m_SelAttrTypes.length + "\n\n");
      
      AInformation info = m_Locale2QueryInfo.get(m_QueryInput.getInterfaceLocale());
      String name = info == null ? "" : info.getName();
      String description = info == null ? "" : info.getDescription();
      
      sb.append(m_Wizard.getString("QueryName", ".DBI") + "\n" + name +
        "\n" + m_Wizard.getString("QueryDescription", ".DBI") + "\n" + description);
      
      return sb.toString();
    }
  }
  
  /**
   * Builds a nested query from two existing queries. The first is chosen among queries executable
   * for the source kind, and the second among queries executable on the first one's output. Both
   * lists leave out the nested query being edited.
   */
  private class ANestQueriesHandlerDelegate extends AHandlerDelegate
  {
    /**
     * Candidate lists for the two choices. The stored indices point into them, and the GUIDs come
     * from the chosen entries.
     */
    private AInformation[] m_QueryInfos;
    private AInformation[] m_NextQueryInfos;
    private int m_iFirstQueryIdx;
    private int m_iSecondQueryIdx;
    private IGUID m_FirstQueryID;
    private IGUID m_SecondQueryID;
    private IQueryAccessHandler m_QueryAccessHandler;
    
    public ANestQueriesHandlerDelegate()
    {
      m_QueryAccessHandler = m_QueryInput.getQueryAccessHandler();
    }
    
    /*
     * @see com.quadetro.aris.client.components.configuration.gui.query.wizard.AQueryWizardHandler.AHandlerDelegate#canFinish(com.quadetro.framework.gui.dialog.pages.IPage)
     */
    public boolean canFinish(IPage page)
    {
      // editing an existing query
      if (m_Query != null)
        return true;
      
      // creating a new query
      if (getIndexForPage(page) > PAGE_3)
        return true;

      return false;
    }
    
    public String getDebugId()
    {
      return "nest queries handler delegate";
    }
    
    public Object getInput()
    {
      // Walking the pages stores both choices; a failed walk yields null, which the handler passes
      // on as the single element.
      if (!processRemainingPages())
        return null;
        
      return new ANestedQuery(m_Locale2QueryInfo, m_FirstQueryID, m_SecondQueryID);
    }
    
    public IPage getNextPage(IPage currentPage)
    {
      // m_iActualIndex is the inherited step index that processRemainingPages continues from.
      m_iActualIndex = getIndexForPage(currentPage) + 1;
      IPage nextPage = getPageForIndex(m_iActualIndex);
      AChooseQueryPage chooseQueryPage;
      
      // Preparation depends on the page being entered. PAGE_1 only checks that candidates exist.
      // PAGE_2 fills the first-query list and preselects the edited first query. PAGE_3 derives
      // its candidates from the first choice stored earlier.
      switch (getNestQueriesPageIndex(nextPage))
      {
        case PAGE_1:
          if (!checkQueryInfos(m_QueryInfos))
          {
            return currentPage;
          }
          break;

        case PAGE_2:
          chooseQueryPage = (AChooseQueryPage)nextPage;
          chooseQueryPage.setQueryInfos(m_QueryInfos);
          // For a new query this passes the null GUID, which matches no candidate.
          chooseQueryPage.selectQuery(getFirstQueryID());
          break;

        case PAGE_3:
          // The list is recomputed on each entry, so a changed first choice is reflected in it.
          m_NextQueryInfos = getNextQueryInfos();
          if (!checkQueryInfos(m_NextQueryInfos))
          {
            return currentPage;
          }

          AChooseNextQueryPage chooseNextQueryPage = (AChooseNextQueryPage)nextPage;
          chooseNextQueryPage.setFirstQueryName(m_QueryInfos[m_iFirstQueryIdx].getName());
          chooseNextQueryPage.setQueryInfos(m_NextQueryInfos);
          chooseNextQueryPage.selectQuery(getSecondQueryID());
          
          break;
      }

      return initSummaryPage(nextPage);
    }

    /**
     * The kind is set on every delegate lookup, and the candidate list is reloaded for it.
     * getQueryInfos may then replace the kind by the source kind of the edited query's first
     * query.
     */
    public void setQueryInputType(int queryInputType)
    {
      m_iQueryInputType = queryInputType;
      m_QueryInfos = getQueryInfos();
    }
    
    /**
     * Page inputs are list indices. PAGE_2 and PAGE_3 turn them into GUIDs through the same arrays
     * those pages were given, and the method returns true whenever it returns normally.
     */
    public boolean storePageResult(IPage pageToStore)
    {
      IWizardPage wizPage = (IWizardPage) pageToStore;
      Object input = wizPage.getInput();
      
      if (storeFirstPage(pageToStore, input))
        return true;
      
      switch (getNestQueriesPageIndex(pageToStore))
      {
        case PAGE_2:
        m_iFirstQueryIdx = ((Integer) input).intValue();
        m_FirstQueryID = m_QueryInfos[m_iFirstQueryIdx].getGuid();
        break;

        case PAGE_3:
        m_iSecondQueryIdx = ((Integer) input).intValue();
        m_SecondQueryID = m_NextQueryInfos[m_iSecondQueryIdx].getGuid();
        break;
      }
      
      return true;
    }

    /**
     * Needs both indices stored, so it is valid only once the second query page has been stored.
     */
    protected String createSummary()
    {
      AInformation info = m_Locale2QueryInfo.get(m_QueryInput.getInterfaceLocale());
      String name = info == null ? "" : info.getName();
      String description = info == null ? "" : info.getDescription();
      String firstQueryName = m_QueryInfos[m_iFirstQueryIdx].getName();
      String seconQueryName = m_NextQueryInfos[m_iSecondQueryIdx].getName();
      
      return m_Wizard.getString("FirstQuery", ".DBI") + "\n" + firstQueryName +
        "\n\n" + m_Wizard.getString("SecondQuery", ".DBI") + "\n" + seconQueryName +
        "\n\n" + m_Wizard.getString("QueryName", ".DBI") + "\n" + name +
        "\n\n" + m_Wizard.getString("QueryDescription", ".DBI") + "\n" + description;	  
    }
    
    private boolean checkQueryInfos(AInformation[] queryInfos)
    {
      if (queryInfos.length == 0)
      {
        m_Wizard.showMessageBox(m_Wizard.getString("NotEnoughQueriesForNesting",
            ".INF"));
        
        return false;        
      }

      return true;
    }
    
    /**
     * Passing the null GUID as the first query means only the edited query is filtered out.
     */
    private AInformation[] filterQueries(AInformation[] queryInfos) 
    throws AConfigurationProviderException
    {
      return filterQueries(queryInfos,
        AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }
    
    /**
     * Keeps the entries whose GUID equals neither the edited nested query nor the given first
     * query, compared with equals and in their original order.
     */
    private AInformation[] filterQueries(AInformation[] queryInfos,
        IGUID firstQueryID) throws AConfigurationProviderException
    {
      // remove the current query and the given first query from the list
      IGUID currentQueryID = getCurrentQueryID();
      List infoList = new ArrayList(queryInfos.length);
      
      for (int i = 0; i < queryInfos.length; i++)
      {
        AInformation info = queryInfos[i];
        IGUID infoID = info.getGuid();
        
        if (!infoID.equals(currentQueryID) &&
            !infoID.equals(firstQueryID))
          infoList.add(info);
      }
      
      return (AInformation[])infoList.toArray(new AInformation[infoList.size()]); 
    }

    private IGUID getCurrentQueryID()
    {
      // The null GUID when creating, or when the edited query is not nested.
      IGUID currentQueryID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
      
      if (m_Query != null &&
          m_Query instanceof ANestedQuery)
        currentQueryID = m_Query.getInformationMap().getID();
      
      return currentQueryID;
    }
    
    private IGUID getFirstQueryID()
    {
      IGUID firstQueryID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
      
      if (m_Query != null &&
          m_Query instanceof ANestedQuery)
        firstQueryID = ((ANestedQuery)m_Query).getFirstQueryID();
      
      return firstQueryID;
    }

    private AInformation[] getNextQueryInfos()
    {
      // A nested first query is resolved to a simple query, whose destination kind and output
      // types decide which queries can follow it.
      AQuery firstQuery = getPrevQuery(m_FirstQueryID);
      
      try
      {
        if (firstQuery != null)
          return filterQueries(m_QueryAccessHandler.getExecutableQueries(
              firstQuery.getDestItemKind(), firstQuery.getOutputTypeNums(),
              m_QueryInput.getInterfaceLocale()), m_FirstQueryID);
      }
      catch (AConfigurationProviderException e)
      {
        // After the error dialog an empty list is returned, which getNextPage reports as not
        // enough queries for nesting.
        AMessageDialog.showErrorDialog(m_Wizard.getClientComp().getContainer().
          getParentFrame(), m_Wizard.getString("ErrorGettingQueryInfo", ".ERR"));
      }

      return new AInformation[0];
    }
    
    /**
     * Returns the simple query with the given ID; for a nested query the
     * lookup continues with its second query.
     * @param id
     * @return
     */
    private AQuery getPrevQuery(IGUID id)
    {
      AQuery nested = null;

      // For example, a nested query A = (X, B) with nested B = (Y, Z) resolves to Z. An ID known
      // neither as a query nor as a nested query gives null.
      AQuery query = m_QueryAccessHandler.getQuery(id);
      if (query == null)
      {
        com.quadetro.aris.common.config.query.ANestedQuery nesQuery =
          m_QueryAccessHandler.getNestedQuery(id);
        if (nesQuery != null)
          nested = getPrevQuery(nesQuery.getSecondQueryID());
      }
      else
      {
        nested = query;
      }

      return nested;
    }

    private AInformation[] getQueryInfos() 
    {
      IMethod method = m_QueryInput.getMethod();
      IGUID firstQueryID = getFirstQueryID();
      
      // if there is a first query set, determine the item kind from the query
      if (firstQueryID != AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())
      {
        IQuery firstQuery = m_QueryAccessHandler.getQuery(firstQueryID);
        if (firstQuery != null)
          m_iQueryInputType = firstQuery.getSrcItemKind();
      }
      
      // Kind 10009 uses the method's allowed object types and 10005 its allowed model types; any
      // other kind, such as 10003, keeps this empty array.
      int[] allowedTypes = new int[0];
      
      if (m_iQueryInputType == 10009)
        allowedTypes = toIntArray(method.getAllowedObjTypeNums());
      else if (m_iQueryInputType == 10005)
        allowedTypes = toIntArray(method.getAllowedModelTypeNums());
      
      try
      {
        return filterQueries(m_QueryAccessHandler.getExecutableQueries(
          m_iQueryInputType, allowedTypes, m_QueryInput.getInterfaceLocale()));
      }
      catch (AConfigurationProviderException e)
      {
        // The failure is logged and shown in a dialog, and the empty list returned below then
        // blocks the first step.
        AClientDebug.println(this, "error getting query info");
        AExceptionDialog.showErrorDialog(m_Wizard.getClientComp().getContainer().
          getParentFrame(), null, m_Wizard.getString("ErrorGettingQueryInfo",
          ".ERR"), e);
      }
      
      return new AInformation[0];
    }
    
    private IGUID getSecondQueryID()
    {
      IGUID secondQueryID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
      
      if (m_Query != null &&
          m_Query instanceof ANestedQuery)
        secondQueryID = ((ANestedQuery)m_Query).getSecondQueryID();
      
      return secondQueryID;
    }
    
    /**
     * Assumes every element is an Integer; any other element type throws ClassCastException.
     */
    private int[] toIntArray(Collection types)
    {
      int[] intArray = new int[types.size()];
      int i = 0;
      
      for (Iterator iter = types.iterator(); iter.hasNext();)
        intArray[i++] = ((Integer)iter.next()).intValue();

      return intArray;
    }
  }

  /**
   * Group queries use the fixed source kind 10003 and output kinds {10005, 10009}. PAGE_2 holds
   * the output types and PAGE_3 the attributes.
   */
  private class ANewGroupQueryHandlerDelegate extends ANewQueryHandlerDelegate
  {
    private HashSet m_InitializedPages = new HashSet();
    
    public ANewGroupQueryHandlerDelegate()
    {
      // Sets the shared kinds at creation, so summaries and panels are correct even before PAGE_1
      // is entered.
      initTypes();
    }
    
    /*
     * @see com.quadetro.aris.client.components.configuration.gui.query.wizard.AQueryWizardHandler.AHandlerDelegate#canFinish(com.quadetro.framework.gui.dialog.pages.IPage)
     */
    public boolean canFinish(IPage page)
    {
      // editing an existing query
      if (m_Query != null)
        return true;
      
      // creating a new query
      if (getIndexForPage(page) > PAGE_2)
        return true;
      
      return false;
    }
    
    public String getDebugId()
    {
      return "new group query handler delegate";
    }

    /**
     * Prepared pages are cleared after a successful walk, so any further navigation prepares every
     * page again.
     */
    public Object getInput()
    {
      if (!processRemainingPages())
        return null;
      
      clearInitializedPages();
      return new AGroupQuery(m_Locale2QueryInfo, m_SelOutputTypes,
          m_iSelOutputKind, m_SelAttrTypes);
    }
    
    public IPage getNextPage(IPage currentPage)
    {
      m_iActualIndex = getIndexForPage(currentPage) + 1;
      IPage nextPage = getPageForIndex(m_iActualIndex);
      int pageIndex = getNewGroupQueryPageIndex(nextPage);
      
      // Entering PAGE_1 reapplies initTypes, which clears the prepared pages when another delegate
      // changed the shared kinds meanwhile.
      if (pageIndex == PAGE_1)
      {
        initTypes();
        return nextPage;
      }

      // A page already prepared is returned as it is, keeping the user's selections on it.
      if (isPageInitialized(pageIndex))
        return initSummaryPage(nextPage);

      switch (pageIndex)
      {
        case PAGE_2:
          try
          {
            AChooseOutputTypesPage page = (AChooseOutputTypesPage)nextPage;
            page.init(getOutputTypesNames(), getOutputTypesPanels());

            // In edit mode the stored destination kind's panel is shown first.
            if (m_Query != null && m_Query instanceof AGroupQuery)
              page.setSelectedTypesPanel(((AGroupQuery)m_Query).getDestKind());
          }
          catch (ASearchException e)
          {
            AClientDebug.println(this, "error getting next page");
            AClientDebug.printStackTrace(e);
            // On failure the user stays on the current page, and the page is not marked prepared.
            return currentPage;
          }
          break;

        case PAGE_3:
          AChooseAttrsPage attrsPage = initAttrsPage(nextPage);
          if (m_Query != null && m_Query instanceof AGroupQuery)
            attrsPage.checkTypes(((AGroupQuery)m_Query).getAttrTypeNums());
          break;
      }

      // Reached only after preparation succeeded, so a failed page is retried on its next visit.
      setPageInitialized(pageIndex);
      return initSummaryPage(nextPage);
    }
    
    public boolean storePageResult(IPage pageToStore)
    {
      IWizardPage wizPage = (IWizardPage) pageToStore;
      Object input = wizPage.getInput();

      if (storeFirstPage(pageToStore, input))
        return true;
      
      int pageIndex = getNewGroupQueryPageIndex(pageToStore);
      
      // A changed output selection invalidates the attributes page (PAGE_3), whose choices depend
      // on it.
      if (pageIndex == PAGE_2)
        return checkOutputTypes(input, PAGE_3);

      if (pageIndex == PAGE_3)
      {
        m_SelAttrTypes = (int[])input;
      }

      return true;
    }
    
    protected String createSummary()
    {
      return getStartElementString() + "\n" + getOutputKindString() + "\n\n" +
        m_Wizard.getString("NumOfSelOutputTypes", ".DBI") + " " +
        m_SelOutputTypes.length + "\n";
    }
    
    protected Set getInitializedPages()
    {
      return m_InitializedPages;
    }
    
    /**
     * The shared fields may hold another delegate's kinds, and when they differ this delegate's
     * prepared pages are cleared. For example, after the model delegate set 10005 with {10009},
     * coming back to groups rebuilds every page.
     */
    private void initTypes()
    {
      if (m_iQueryInputType != 10003 || !Arrays.equals(
          m_QueryOutputTypes, new int[] {10005, 10009}))
      {
        clearInitializedPages();
      }
      
      m_iQueryInputType = 10003;
      m_QueryOutputTypes = new int[] {10005, 10009};
    }
  }
  
  /**
   * Model queries use source kind 10005 and output kind {10009}. PAGE_2 to PAGE_5 are input types,
   * output types, connection and attributes, and a new query can finish only from beyond PAGE_4.
   */
  private class ANewModelQueryHandlerDelegate extends ANewQueryHandlerDelegate
  {
    private HashSet m_InitializedPages = new HashSet();
    
    public ANewModelQueryHandlerDelegate()
    {
      initTypes();
    }
    
    /*
     * @see com.quadetro.aris.client.components.configuration.gui.query.wizard.AQueryWizardHandler.AHandlerDelegate#canFinish(com.quadetro.framework.gui.dialog.pages.IPage)
     */
    public boolean canFinish(IPage page)
    {
      // editing an existing query
      if (m_Query != null)
        return true;
      
      // creating a new query
      if (getIndexForPage(page) > PAGE_4)
        return true;
      
      return false;
    }
    
    public String getDebugId()
    {
      return "new model query handler delegate";
    }

    public Object getInput()
    {
      if (!processRemainingPages())
        return null;
      
      clearInitializedPages();
      // The model query takes only the first selected connection type.
      return new AModelQuery(m_Locale2QueryInfo, m_SelInputTypes, m_SelOutputTypes,
          getConnectionType(), m_SelAttrTypes);
    }

    public IPage getNextPage(IPage currentPage)
    {
      // Every ASearchException from panel creation is caught in one place and leaves the user on
      // the current page.
      try
      {
        m_iActualIndex = getIndexForPage(currentPage) + 1;
        IPage nextPage = getPageForIndex(m_iActualIndex);
        int pageIndex = getNewModelQueryPageIndex(nextPage);
        
        if (pageIndex == PAGE_1)
        {
          initTypes();
          return nextPage;
        }

        if (isPageInitialized(pageIndex))
          return initSummaryPage(nextPage);

        switch (pageIndex)
        {
          case PAGE_2:
            // The input panel is built for the source kind, and in edit mode the stored input
            // types are checked in it.
            ARestrictTypesPanel typesPanel = getTypesPanel(m_iQueryInputType);
            if (m_Query != null && m_Query instanceof AModelQuery)
              typesPanel.checkTypes(((AModelQuery)m_Query).getInputTypeNums());
            
            ((AChooseInputTypesPage)nextPage).init(getTypeName(m_iQueryInputType),
                typesPanel);
            break;

          case PAGE_3:
            AChooseOutputTypesPage page = (AChooseOutputTypesPage)nextPage;
            page.init(getOutputTypesNames(), getOutputTypesPanels());

            if (m_Query != null && m_Query instanceof AModelQuery)
              page.setSelectedTypesPanel(((AModelQuery)m_Query).getDestKind());
            break;

          case PAGE_4:
            // When editing, the stored connection type is passed so the page preselects it.
            if (m_Query != null && m_Query instanceof AModelQuery)
              ((ADetermineConnectionPage)nextPage).init(getModel2ObjConnections(),
                  ((AModelQuery)m_Query).getConnectionType());
            else
              ((ADetermineConnectionPage)nextPage).init(getModel2ObjConnections());
            break;

          case PAGE_5:
            AChooseAttrsPage attrsPage = initAttrsPage(nextPage);
            if (m_Query != null && m_Query instanceof AModelQuery)
              attrsPage.checkTypes(((AModelQuery)m_Query).getAttrTypeNums());
            break;
        }
        
        setPageInitialized(pageIndex);
        return initSummaryPage(nextPage);
      }
      catch (ASearchException e)
      {
        AClientDebug.println(this, "error getting next page");
        AClientDebug.printStackTrace(e);
        return currentPage;
      }
      
    }
    
    public boolean storePageResult(IPage pageToStore)
    {
      IWizardPage wizPage = (IWizardPage) pageToStore;
      Object input = wizPage.getInput();

      if (storeFirstPage(pageToStore, input))
        return true;
      
      int pageIndex = getNewModelQueryPageIndex(pageToStore);
      
      if (pageIndex == PAGE_2)
      {
        return checkInputTypes(input);
      }
      else if (pageIndex == PAGE_3)
      {
        // Output changes invalidate only the attributes page; the connection page keeps its state.
        return checkOutputTypes(input, PAGE_5);
      }
      else if (pageIndex == PAGE_4)
      {
        return checkConnectionTypes(input);
      }
      else if (pageIndex == PAGE_5)
      {
        m_SelAttrTypes = (int[])input;
      }

      return true;
    }
    
    /**
     * Needs input, output and connection selections stored, since it reads their lengths and the
     * connection label.
     */
    protected String createSummary()
    {
      return getStartElementString() + "\n" + getOutputKindString() + "\n\n" +
        m_Wizard.getString("NumOfSelInputTypes", ".DBI") + " " +
        m_SelInputTypes.length + "\n" +
        m_Wizard.getString("NumOfSelOutputTypes", ".DBI") + " " +
        m_SelOutputTypes.length + "\n" +
        m_Wizard.getString("Connection", ".DBI") + " " + getConnectionString() + "\n";
    }
    
    protected Set getInitializedPages()
    {
      return m_InitializedPages;
    }

    /**
     * Same invalidation rule as the group delegate, applied to kind 10005 with output {10009}.
     */
    private void initTypes()
    {
      if (m_iQueryInputType != 10005 || !Arrays.equals(
          m_QueryOutputTypes, new int[] {10009}))
      {
        clearInitializedPages();
      }
        
      m_iQueryInputType = 10005;
      m_QueryOutputTypes = new int[] {10009};
    }
  }

  /**
   * Queries starting from objects. The output kind stored from PAGE_3 decides both the PAGE_4 page
   * and the query class. Kind 10009 leads to an edges page and AObjToObjQuery, and other kinds
   * lead to a connection page and AObjToModelQuery. Allowed object outputs and edge types are
   * recomputed from the method as the input and output selections are stored.
   */
  private class ANewObjectQueryHandlerDelegate extends ANewQueryHandlerDelegate
  {
    /**
     * Results of the two set-allowed methods; storePageResult accepts a page only on
     * ERR_CODE_SUCCESS.
     */
    private static final int ERR_CODE_FATAL = -1;
    private static final int ERR_CODE_SUCCESS = 0;
    private static final int ERR_CODE_NO_CXNS = 1;
    
    private HashSet m_InitializedPages = new HashSet();
    private AListBoxItemFactory m_ItemFactory;
    private ARestrictCxnTypesPanel m_EdgeTypesPanel;
    private ASearchCompMethodWrapper m_MethodWrapper;
    private ARestrictObjectTypesPanel m_ObjectTypesPanel;
    private ARestrictTypesPanel[] m_OutputTypesPanel;
    /**
     * Connection-type tables returned together with the allowed object types for the stored input
     * types. setAllowedEdgeTypes needs them, so PAGE_2 must be stored before PAGE_3.
     */
    private Set m_CxnTypeTbls;
    
    public ANewObjectQueryHandlerDelegate()
    {
      initTypes();
      
      m_MethodWrapper = getMethodWrapper();
      m_ItemFactory = new AListBoxItemFactory(m_QueryInput.getIClientContainer(),
        m_QueryInput.getInterfaceLocale(), m_QueryInput.getMethod());
      
      try
      {
        // The panels are built once and reused by PAGE_3, so the allowed object types set on them
        // later stay in place.
        m_OutputTypesPanel = getOutputTypesPanels();
      }
      catch (ASearchException e)
      {
        AClientDebug.println(this, "error getting output types panels");
        AClientDebug.printStackTrace(e);
      }
      
      // The last object-type panel among the output panels becomes the one that
      // setAllowedObjectOutputTypes fills. If the panels could not be built here, they are built
      // again when the input types are stored.
      for (int i = 0; m_OutputTypesPanel != null && i < m_OutputTypesPanel.length; i++)
      {
        if (m_OutputTypesPanel[i] instanceof ARestrictObjectTypesPanel)
          m_ObjectTypesPanel = (ARestrictObjectTypesPanel)m_OutputTypesPanel[i];
      }
    }
    
    /*
     * @see com.quadetro.aris.client.components.configuration.gui.query.wizard.AQueryWizardHandler.AHandlerDelegate#canFinish(com.quadetro.framework.gui.dialog.pages.IPage)
     */
    public boolean canFinish(IPage page)
    {
      // on the edges page at least one edge type must be selected
      if (page instanceof ADetermineEdgesPage)
      {
        // This rule applies in both modes: on the edges page, an empty or missing edge selection
        // blocks finishing.
        ADetermineEdgesPage wizardPage = (ADetermineEdgesPage)page;
        
        int[] edgeTypes = (int[])wizardPage.getInput();
        
        if (edgeTypes == null || edgeTypes.length == 0)
          return false;
      }
      
      // editing an existing query
      if (m_Query != null)
        return true;
      
      // creating a new query
      if (getIndexForPage(page) > PAGE_4)
        return true;

      return false;
    }
    
    public String getDebugId()
    {
      return "new object query handler delegate";
    }
    
    public Object getInput()
    {
      if (!processRemainingPages())
        return null;
      
      // Output kind 10009 gives an object-to-object query with all selected edge types; any other
      // kind gives an object-to-model query with the first connection type only.
      if (m_iSelOutputKind == 10009)
        return new AObjToObjQuery(m_Locale2QueryInfo, m_SelInputTypes,
            m_SelOutputTypes, m_SelConnTypes, m_SelAttrTypes);
      
      return new AObjToModelQuery(m_Locale2QueryInfo, m_SelInputTypes,
          m_SelOutputTypes, getConnectionType(), m_SelAttrTypes);
    }
    
    public IPage getNextPage(IPage currentPage)
    {
      try
      {
        m_iActualIndex = getIndexForPage(currentPage) + 1;
        IPage nextPage = getPageForIndex(m_iActualIndex);
        int pageIndex = getNewObjectQueryPageIndex(nextPage);
        
        if (pageIndex == PAGE_1)
        {
          initTypes();
          return nextPage;
        }

        if (isPageInitialized(pageIndex))
          return initSummaryPage(nextPage);

        switch (pageIndex)
        {
          case PAGE_2:
            ARestrictTypesPanel inputTypesPanel = getTypesPanel(m_iQueryInputType);
            if (m_Query != null &&
                (m_Query instanceof AObjToModelQuery || m_Query instanceof AObjToObjQuery))
              inputTypesPanel.checkTypes(((AIOQuery)m_Query).getInputTypeNums());
            
            ((AChooseInputTypesPage)nextPage).init(getTypeName(m_iQueryInputType),
                inputTypesPanel);
            break;

          case PAGE_3:
            AChooseOutputTypesPage page = (AChooseOutputTypesPage)nextPage;
            // Uses the panels kept by this delegate rather than new ones, because
            // setAllowedObjectOutputTypes has filled the object panel for the stored input types.
            page.init(getOutputTypesNames(), m_OutputTypesPanel);

            if (m_Query != null &&
                (m_Query instanceof AObjToModelQuery || m_Query instanceof AObjToObjQuery))
            {
              AIOQuery queryToDisplay = (AIOQuery)m_Query;
              
              // The stored kind is reselected. Once the user has stored output types, those are
              // checked instead of the query's stored types.
              ARestrictTypesPanel selectedPage = page.setSelectedTypesPanel(queryToDisplay.getDestKind());
              if (selectedPage != null)
                selectedPage.checkTypes(
                    m_SelOutputTypes == null ? queryToDisplay.getOutputTypeNums() : m_SelOutputTypes);
            }
            break;

          case PAGE_4:
            // The page shown depends on the output kind. setPage puts it into slot PAGE_4 so index
            // lookups, m_Pages and later storing all find the page actually displayed.
            nextPage = initAppropriateConnectionPage();
            setPage(PAGE_4, (ADefaultSearchWizardPage)nextPage);
            break;

          case PAGE_5:
            AChooseAttrsPage attrsPage = initAttrsPage(nextPage);
            if (m_Query != null &&
               (m_Query instanceof AObjToModelQuery || m_Query instanceof AObjToObjQuery))
              attrsPage.checkTypes(((AIOQuery)m_Query).getAttrTypeNums());
            break;
        }
        
        // PAGE_3 is never marked prepared, so it is set up again with the current panels and
        // selection on each visit.
        if (pageIndex != PAGE_3)
          setPageInitialized(pageIndex);
        
        return initSummaryPage(nextPage);
      }
      catch (ASearchException e)
      {
        AClientDebug.println(this, "error getting next page");
        AClientDebug.printStackTrace(e);
        return currentPage;
      }
    }
    
    public boolean storePageResult(IPage pageToStore)
    {
      IWizardPage wizPage = (IWizardPage) pageToStore;
      Object input = wizPage.getInput();

      if (storeFirstPage(pageToStore, input))
        return true;
      
      int pageIndex = getNewObjectQueryPageIndex(pageToStore);
      
      if (pageIndex == PAGE_2)
      {
        if (!checkInputTypes(input))
          return false;
        
        // Storing input types also recomputes the allowed output object types; any failure there
        // keeps the user on the input page.
        return setAllowedObjectOutputTypes() == ERR_CODE_SUCCESS;
      }
      
      if (pageIndex == PAGE_3)
      {
        // A changed output selection invalidates the connection and attribute pages before edge
        // types are recomputed. For output kind 10005 the edge step is skipped and succeeds.
        if (!checkOutputTypes(input, new int[] { PAGE_4, PAGE_5 }))
          return false;

        return setAllowedEdgeTypes() == ERR_CODE_SUCCESS;
      }
      
      if (pageIndex == PAGE_4)
      {
        return checkConnectionTypes(input);
      }
      
      if (pageIndex == PAGE_5)
      {
        m_SelAttrTypes = (int[])input;
      }

      return true;
    }

    /**
     * Object outputs (10009) report the edge-type count, while other outputs report the connection
     * label, which depends on the first selected connection type.
     */
    @Override
    protected String createSummary()
    {
      StringBuffer sb = new StringBuffer(getStartElementString() + "\n" + 
        getOutputKindString() + "\n\n");
      
      sb.append(m_Wizard.getString("NumOfSelInputTypes", ".DBI") + " " +
          m_SelInputTypes.length + "\n");
      
      if (m_iSelOutputKind == 10009)
      {
        sb.append(m_Wizard.getString("NumOfSelEdgeTypes", ".DBI") + " " +
            m_SelConnTypes.length + "\n");
        
        sb.append(m_Wizard.getString("NumOfSelOutputTypes", ".DBI") + " " +
            m_SelOutputTypes.length + "\n\n");
      }
      else
      {
        sb.append(m_Wizard.getString("NumOfSelOutputTypes", ".DBI") + " " +
            m_SelOutputTypes.length + "\n");
        
        sb.append(m_Wizard.getString("Connection", ".DBI") + " " +
          getConnectionString() + "\n");
      }

      return sb.toString();
    }
    
    protected Set getInitializedPages()
    {
      return m_InitializedPages;
    }

    private ACheckableItemType[] createCheckableItemTypes(int srcKind, ATypeInfoList typeInfos)
    {
      // Kind 10008 builds connection items and 10009 object-definition items from the type
      // numbers; any other kind throws IllegalArgumentException.
      switch (srcKind)
      {
        case 10008:
          return m_ItemFactory.createCxnCheckableItemTypes(typeInfos.getTypeNums());

        case 10009:
          return m_ItemFactory.createObjDefCheckableItemTypes(typeInfos.getTypeNums());
        
        default:
          throw new IllegalArgumentException();
      }
    }
    
    private ARestrictCxnTypesPanel getCxnTypesPanel() throws ASearchException
    {
      // A single panel is created and reused, so its types and checked state carry over between
      // visits.
      if (m_EdgeTypesPanel == null)
        m_EdgeTypesPanel = getEdgeTypesPanel();

      return m_EdgeTypesPanel;
    }
    
    private ADefaultSearchWizardPage initAppropriateConnectionPage()
      throws ASearchException
    {
      if (m_iSelOutputKind == 10009)
      {
        ADetermineEdgesPage page = m_WizardPageFactory.getDetermineEdgesPage();
        ARestrictCxnTypesPanel panel = getCxnTypesPanel();
        
        // In edit mode the stored edge types are checked before the page is initialized with the
        // panel.
        if (m_Query != null && m_Query instanceof AObjToObjQuery)
          panel.checkTypes(((AObjToObjQuery)m_Query).getCxnTypeNums());
        
        page.init(panel);
        
        return page;
      }
      
      ADetermineConnectionPage page = m_WizardPageFactory.getDetermineConnectionPage();

      // In edit mode the stored connection type is passed so the page preselects it; the labels
      // are the object-to-model pair.
      if (m_Query != null && m_Query instanceof AObjToModelQuery)
        page.init(getObj2ModelConnections(), ((AObjToModelQuery)m_Query)
            .getConnectionType());
      else
        page.init(getObj2ModelConnections());
      
      return page;
    }
    
    private void initTypes()
    {
      // Same invalidation rule as the group delegate, applied to kind 10009 with output kinds
      // {10005, 10009}.
      if (m_iQueryInputType != 10009 || !Arrays.equals(
          m_QueryOutputTypes, new int[] {10005, 10009}))
      {
        clearInitializedPages();
      }
        
      m_iQueryInputType = 10009;
      m_QueryOutputTypes = new int[] {10005, 10009};      
    }
    
    private int setAllowedEdgeTypes()
    {
      // no edge types for MODEL
      if (m_iSelOutputKind == 10005)
        return ERR_CODE_SUCCESS;

      try
      {
        // Edge types are narrowed by the connection tables from the input step together with the
        // current input and output selections.
        ATypeInfoList typeInfos = m_MethodWrapper.getAllowedEdgeTypeInfos(
          m_CxnTypeTbls, m_SelInputTypes, m_SelOutputTypes);
        
        // When no edge type fits, a message is shown and ERR_CODE_NO_CXNS keeps the user on the
        // output page.
        if (typeInfos.size() == 0)
        {
          m_Wizard.showMessageBox(m_Wizard.getString("NoConnectionsAvailable", ".INF"));
          return ERR_CODE_NO_CXNS;
        }
        
        getCxnTypesPanel().setTypes(
          createCheckableItemTypes(10008, typeInfos), m_SelInputTypes,
          m_SelOutputTypes);
        
        // The check is applied again after setTypes, since the panel gets a fresh type list here.
        if (m_Query != null && m_Query instanceof AObjToObjQuery)
          getCxnTypesPanel().checkTypes(((AObjToObjQuery)m_Query).getCxnTypeNums());

        return ERR_CODE_SUCCESS;
      }
      catch (ASearchException e)
      {
        AClientDebug.println(this, "error setting allowed edge types");
        AClientDebug.printStackTrace(e);
      }
      
      return ERR_CODE_FATAL;
    }
    
    private int setAllowedObjectOutputTypes()
    {
      try
      {
        // The panels are built here if the constructor failed to build them, so m_ObjectTypesPanel
        // is set before it is filled.
        ensureOutputTypesPanels();
        
        AObjNumsCxnTblsStruct objTypeNumsCxnTblsStruct = m_MethodWrapper
            .getAllowedTypeNums(m_SelInputTypes);
        ATypeInfoList typeInfos = m_MethodWrapper.getObjTypeInfos(objTypeNumsCxnTblsStruct
            .getObjTypeNums());
        // Kept for setAllowedEdgeTypes, which runs when the output page is stored.
        m_CxnTypeTbls = objTypeNumsCxnTblsStruct.getCxnTypeTbls();
        
        m_ObjectTypesPanel.setTypes(createCheckableItemTypes(10009,
            typeInfos));
        
        return ERR_CODE_SUCCESS;
      }
      catch (ASearchException e)
      {
        AClientDebug.println(this, "error setting allowed object output types");
        AClientDebug.printStackTrace(e);
      }
      
      return ERR_CODE_FATAL;
    }
    
    private void ensureOutputTypesPanels() throws ASearchException
    {
      // Builds the output panels once; the object panel is the last panel found to be an
      // ARestrictObjectTypesPanel.
      if (m_OutputTypesPanel != null)
        return;
      
      m_OutputTypesPanel = getOutputTypesPanels();
      for (int i = 0; i < m_OutputTypesPanel.length; i++)
      {
        if (m_OutputTypesPanel[i] instanceof ARestrictObjectTypesPanel)
          m_ObjectTypesPanel = (ARestrictObjectTypesPanel)m_OutputTypesPanel[i];
      }
    }
    
    /**
     * Replaces the page with the given index by the given page, e.g. by a
     * newly created one.
     * @param index      The index in the pages array.
     * @param newPage    The page that should be set.
     */
    private void setPage(int index, ADefaultSearchWizardPage newPage)
    {
    	// An index outside the object page set is ignored. Otherwise the old page is replaced by
    	// identity in m_Pages, in this set and in the full list, so navigation, getPageIndex and a
    	// later setCurrentWizardPages all see the new page.
    	if ((index < 0) || (index >= m_NewObjectQueryPages.length))
    		return;
    	
      // to be valid we have to replace the old page in the current page array too
      for (int i = 0; i < m_Pages.length; i++)
      {
        // m_Pages is searched before the set entry is overwritten, because the old page is located
        // through that entry.
        if (m_Pages[i] == m_NewObjectQueryPages[index])
        {
          m_Pages[i] = newPage;
          break;
        }
      }
      
      // The old page is kept so that its slot in m_WizardPages can still be found after the set
      // entry changes.
      ADefaultSearchWizardPage oldPage = m_NewObjectQueryPages[index];
      
      m_NewObjectQueryPages[index] = newPage;
      
      for (int i = 0; i < m_WizardPages.length; i++)
      {
        if (m_WizardPages[i] == oldPage)
        {
          m_WizardPages[i] = newPage;
          break;
        } 
      }
    }

  }

}
