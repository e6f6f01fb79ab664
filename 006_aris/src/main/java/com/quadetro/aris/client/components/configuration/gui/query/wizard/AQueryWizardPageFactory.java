/*
 * Builds the page sequences of the query wizard for each kind of query, each sequence an array of
 * pages in display order. Most pages are created lazily on first request and cached, so every
 * sequence built by one factory shares the same page instances. The exception is the two
 * query-choice pages in the nesting sequence, which are built anew on each call. The query passed
 * in is read only when the query information page is first created.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard;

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
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.serverproxy.configuration.common.query.ABaseQuery;

class AQueryWizardPageFactory
{
  public AQueryWizardPageFactory(ADefaultWizard wizard, AQueryInput queryInput, ABaseQuery query)
  {
    m_Wizard = wizard;
    m_QueryInput = queryInput;
    m_Query = query;
  }

  /**
   * Three pages: query information, choice of a query and choice of the next query. The two choice
   * pages are not cached, so two calls give two distinct instances of each.
   */
  public ADefaultSearchWizardPage[] createNestQueriesPages()
  {
    return new ADefaultSearchWizardPage[]{ getQueryInfoPage(), new AChooseQueryPage(m_Wizard), new AChooseNextQueryPage(m_Wizard) };
  }

  public ADefaultSearchWizardPage[] createNewGroupQueryPages()
  {
    return new ADefaultSearchWizardPage[]{ getQueryInfoPage(), getChooseOutputTypesPage(), getChooseAttrsPage() };
  }

  /**
   * Five pages in this order: information, input types, output types, connection, attributes. If
   * the group sequence is also requested, it reuses the same information, output-types and
   * attributes instances.
   */
  public ADefaultSearchWizardPage[] createNewModelQueryPages()
  {
    return new ADefaultSearchWizardPage[]{
      getQueryInfoPage(),
      getChooseInputTypesPage(),
      getChooseOutputTypesPage(),
      getDetermineConnectionPage(),
      getChooseAttrsPage() };
  }

  /**
   * Object queries use exactly the model sequence, including the same cached instances.
   */
  public ADefaultSearchWizardPage[] createNewObjectQueryPages()
  {
    return createNewModelQueryPages();
  }

  /**
   * Besides the information page, this is the only page that also receives the query input.
   */
  public AChooseAttrsPage getChooseAttrsPage()
  {
    if (null == m_ChooseAttrsPage)
    {
      m_ChooseAttrsPage = new AChooseAttrsPage(m_Wizard, m_QueryInput);
    }

    return m_ChooseAttrsPage;
  }

  public ADetermineConnectionPage getDetermineConnectionPage()
  {
    if (null == m_DetermineConnectionPage)
    {
      m_DetermineConnectionPage = new ADetermineConnectionPage(m_Wizard);
    }

    return m_DetermineConnectionPage;
  }

  /**
   * The edges, start and summary pages are reachable only through their public getters, because
   * none of the sequence builders include them.
   */
  public ADetermineEdgesPage getDetermineEdgesPage()
  {
    if (null == m_DetermineEdgesPage)
    {
      m_DetermineEdgesPage = new ADetermineEdgesPage(m_Wizard);
    }

    return m_DetermineEdgesPage;
  }

  public AStartPage getStartPage()
  {
    if (null == m_StartPage)
    {
      m_StartPage = new AStartPage(m_Wizard);
    }

    return m_StartPage;
  }

  public ASummaryPage getSummaryPage()
  {
    if (null == m_SummaryPage)
    {
      m_SummaryPage = new ASummaryPage(m_Wizard);
    }

    return m_SummaryPage;
  }

  private ADefaultWizard m_Wizard;

  private AQueryInput m_QueryInput;

  private ABaseQuery m_Query;

  /**
   * Each cache field is null until its getter first runs, and is never reset afterwards.
   */
  private AChooseInputTypesPage m_ChooseInputTypesPage = null;

  private AChooseOutputTypesPage m_ChooseOutputTypesPage = null;

  private ADetermineConnectionPage m_DetermineConnectionPage = null;

  private AQueryInfoPage m_QueryInfoPage = null;

  private AChooseAttrsPage m_ChooseAttrsPage = null;

  private AStartPage m_StartPage = null;

  private ASummaryPage m_SummaryPage = null;

  private ADetermineEdgesPage m_DetermineEdgesPage = null;

  private AChooseInputTypesPage getChooseInputTypesPage()
  {
    if (null == m_ChooseInputTypesPage)
    {
      m_ChooseInputTypesPage = new AChooseInputTypesPage(m_Wizard);
    }

    return m_ChooseInputTypesPage;
  }

  private AChooseOutputTypesPage getChooseOutputTypesPage()
  {
    if (null == m_ChooseOutputTypesPage)
    {
      m_ChooseOutputTypesPage = new AChooseOutputTypesPage(m_Wizard);
    }

    return m_ChooseOutputTypesPage;
  }

  /**
   * On the first call the query must be non-null, because its information map is read here. Later
   * calls return the cached page and ignore the query.
   */
  private AQueryInfoPage getQueryInfoPage()
  {
    if (null == m_QueryInfoPage)
    {
      m_QueryInfoPage = new AQueryInfoPage(m_Wizard, m_Query.getInformationMap(), m_QueryInput);
    }

    return m_QueryInfoPage;
  }
}
