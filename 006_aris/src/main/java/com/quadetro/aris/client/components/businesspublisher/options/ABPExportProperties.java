/*
 * Builds the property set for a Business Publisher export on top of the base export data, adding
 * the owning component, an optional profile and a flag for whether the export already existed. The
 * constructor takes one of two paths: with a non-empty name on a publisher node it loads the
 * stored export and its profile from the server; otherwise it starts a new export with defaults
 * and asks the server for the available choices. createExport and adminExport hand the held
 * profile to the base class. getExportSummary renders the current selections as localized
 * multi-line text.
 */
package com.quadetro.aris.client.components.businesspublisher.options;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPWebAppNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportData;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.aris.client.serverproxy.businesspublisher.identification.IBPNodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class ABPExportProperties
  extends ABPExportData
  implements IBPScheduleExportProperties
{
  /**
   * Supplies the container controllers (database access and configuration) used by the constructor
   * and by getAvailableMethodLanguagesfromClientConfig.
   */
  private ABusinessPublisherComponent m_Component = null;
  /**
   * Set to true only on the constructor's existing-export path, and not changed anywhere else
   * here.
   */
  private boolean m_bExportExists = false;
  /**
   * Null after the new-export path until setProfileProperties is called. createExport, adminExport
   * and getExportSummary all read it, so it must be set before any of them is used.
   */
  private IBPProfileProperties m_ProfileProperties = null;
  private static final String m_sIndention = "  ";
  private static final String m_sDoubleLinkBreak = "\r\n\r\n";
  
  public ABPExportProperties(ABusinessPublisherComponent aComponent, Locale aCurrentLocale, INodeId aSelectedNode, String aExportName)
    throws ABPWebServerConnectionFailedException
  {
    // The license key is read from the aComponent argument because m_Component is not assigned
    // until the next statement.
    super(aCurrentLocale, aSelectedNode, aComponent.getContainer().getLicenseController().getLicenseKey());
    
    m_Component = aComponent;
    // An existing export needs both a non-empty name and a node that is an IBPNodeId. For example,
    // a name of "" always takes the new-export branch, even on a publisher node. A null name
    // throws here.
    if ((aExportName.length() != 0) && ((aSelectedNode instanceof IBPNodeId)))
    {
      // Method languages come from the client configuration, the same source the new-export branch
      // uses.
      fillExportData(aSelectedNode, getAvailableMethodLanguagesfromClientConfig());
      
      // The profile is created for the same node and filled from it; the cast is needed because
      // the field is typed by the interface.
      m_ProfileProperties = new ABPProfileProperties(aSelectedNode);
      ((ABPProfileProperties)m_ProfileProperties).fillProfileData(aSelectedNode);
      
      m_bExportExists = true;
    }
    else
    {
      // Logs on to a disconnected database before the server queries below. A failed login is only
      // printed and a user cancel is ignored, so construction continues either way.
      if (aSelectedNode.getKind().equals(ANodeKind.DATABASE))
      {
        IDatabaseContext databaseContext = aSelectedNode.getDatabaseContext();
        if (!databaseContext.isConnected()) {
          try
          {
            m_Component.getContainer().getDatabaseAccessController().login(databaseContext, true, true);
          }
          catch (AServerAccessException aServerAccessExcept)
          {
            aServerAccessExcept.printStackTrace();
          }
          catch (AUserCancelException aUserCancelExcept) {}
        }
      }
      // Defaults for a new export: an empty description, the current time as export time, and the
      // server name taken from the node.
      m_sName = aExportName;
      m_sDescription = "";
      m_ExportDT = new Date(System.currentTimeMillis());
      m_sExportServerName = aSelectedNode.getServerContext().getServerName();
      
      m_AvailableWebAppServers = getAvailableWebAppServersFromServer();
      // A web app server is preselected only when the node is a web app item; the node's name is
      // used as the address.
      if (aSelectedNode.getKind().equals(ANodeKind.BP_SRV_WEBAPP_ITEM)) {
        m_SelectedWebAppServerAddress = ((ABPWebAppNodeId)aSelectedNode).getNodeName();
      } else {
        m_SelectedWebAppServerAddress = null;
      }
      m_ChangeList = null;
      m_DatabaseExports = getDatabaseExportInfosFromServer();
      m_sSelectedAssociatedExport = null;
      
      m_ProfileProperties = null;
      
      m_AvailableTemplates = getAvailableTemplatesFromServer();
      m_SelectedTemplate = null;
      
      m_AvailableInterfaceLanguages = getAvailableInterfaceLanguagesFromServer();
      m_AvailableMethodLanguages = getAvailableMethodLanguagesfromClientConfig();
      // Database languages are fetched only for a database node or an exports node. For any other
      // node the field keeps whatever the base class left in it.
      if ((aSelectedNode.getKind().equals(ANodeKind.DATABASE)) || (aSelectedNode.getKind().equals(ANodeKind.BP_DB_EXPORTS))) {
        m_AvailableDatabaseLanguages = getAvailableDatabaseLanguagesFromServer();
      }
      m_SelectedLanguagePackages = null;
      m_SelectedDefaultLanguage = null;
      
      // The same filter list is fetched here and again for method filters, so the two choices
      // start from identical lists.
      m_AvailableEvalFilters = getAvailableFiltersFromServer();
      m_SelectedEvalFilter = null;
      m_AllowedObjectTypes = null;
      
      m_sSelectedLayout = "";
      m_AvailableLayouts = getAvailableLayoutsFromServer();
      
      m_AvailableMethodFilters = getAvailableFiltersFromServer();
      m_SelectedMethodFilters = null;
      
      m_GraphicOptions = getGraphicOptions();
    }
  }
  
  public boolean ExportExists()
  {
    return m_bExportExists;
  }
  
  public IBPProfileProperties getProfileProperties()
  {
    return m_ProfileProperties;
  }
  
  public void setProfileProperties(IBPProfileProperties someProfileProperties)
  {
    m_ProfileProperties = null;
    m_ProfileProperties = someProfileProperties;
  }
  
  protected void fillExportData(INodeId aSelectedNode, Locale[] anAvailableMethodLanguages)
    throws ABPWebServerConnectionFailedException
  {
    super.fillExportData(aSelectedNode, anAvailableMethodLanguages);
  }
  
  public boolean exportExists(String someDatabaseExports, String anExportName)
    throws ABPWebServerConnectionFailedException
  {
    return super.exportExists(someDatabaseExports, anExportName);
  }
  
  /**
   * Casts the held profile to the concrete class, so any other IBPProfileProperties implementation
   * fails with a ClassCastException.
   */
  public ABPExportProgress createExport()
    throws ABPWebServerConnectionFailedException
  {
    return super.createExport((ABPProfileProperties)m_ProfileProperties);
  }
  
  public ABPExportProgress adminExport()
    throws ABPWebServerConnectionFailedException
  {
    return super.adminExport((ABPProfileProperties)m_ProfileProperties);
  }
  
  /**
   * Each section is a localized label, then its values indented by two spaces, then a blank line.
   * The profile, template, language packages, default language, evaluation filter, allowed object
   * types and method filters are all dereferenced, so each must be non-null by the time this is
   * called.
   */
  public String getExportSummary(IResourceBundle aWizardBundle)
  {
    String yes = aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.Yes.STR");
    String no = aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.No.STR");
    StringBuffer buf = new StringBuffer();
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.Name.STR"));
    buf.append("  " + getName() + "\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.Description.STR"));
    buf.append("  " + getDescription() + "\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.ExportDT.STR"));
    // Style 3 is DateFormat.SHORT, used for both date and time, formatted in the bundle's locale.
    DateFormat df = DateFormat.getDateTimeInstance(3, 3, aWizardBundle.getLocale());
    String formatedDate = df.format(getExportDT());
    

    buf.append("  " + formatedDate + "\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.ARISServerName.STR"));
    buf.append("  " + getExportServerName() + "\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.WebAppServerName.STR"));
    buf.append("  " + getSelectedWebAppServerAddress() + "\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.ChangeList.STR"));
    IChangelist changelist = getSelectedChangeList();
    // A change list prints its number, description and user on separate lines; without one, a
    // placeholder text is shown.
    if (changelist != null)
    {
      buf.append("  " + changelist.getChangelistNumber() + "\r\n");
      buf.append("  " + changelist.getDescription() + "\r\n");
      buf.append("  " + changelist.getUser() + "\r\n\r\n");
    }
    else
    {
      buf.append("  " + aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.NoChangeList.STR") + "\r\n\r\n");
    }
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.ExportAssociation.STR"));
    // An association is shown only when it is non-null and non-empty; "" gets the placeholder
    // text.
    if ((getSelectedAssociatedExport() != null) && (getSelectedAssociatedExport().length() != 0)) {
      buf.append("  " + getSelectedAssociatedExport() + "\r\n\r\n");
    } else {
      buf.append("  " + aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.NoExportAssociation.STR") + "\r\n\r\n");
    }
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.Profiles.STR"));
    buf.append(getProfileProperties().getProfileSummary(aWizardBundle));
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.Template.STR"));
    buf.append("  " + getSelectedTemplate().getName() + "\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.LanguagePackages.STR"));
    // Writes one block per package, with each language rendered as its display name in the
    // bundle's locale.
    for (int i = 0; i < m_SelectedLanguagePackages.length; i++)
    {
      buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.LanguagePackageName.STR"));
      buf.append("  " + m_SelectedLanguagePackages[i].getPackageName() + "\r\n");
      
      buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.LanguagePackageDescription.STR"));
      buf.append("  " + m_SelectedLanguagePackages[i].getPackageDescription() + "\r\n");
      
      buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.InterfaceLanguage.STR"));
      buf.append("  " + m_SelectedLanguagePackages[i].getInterfaceLanguage().getDisplayLanguage(aWizardBundle.getLocale()) + "\r\n");
      
      buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.DatabaseLanguage.STR"));
      buf.append("  " + m_SelectedLanguagePackages[i].getDatabaseLanguage().getDisplayLanguage(aWizardBundle.getLocale()) + "\r\n");
      
      buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.MethodLanguage.STR"));
      buf.append("  " + m_SelectedLanguagePackages[i].getMethodLanguage().getDisplayLanguage(aWizardBundle.getLocale()) + "\r\n");
    }
    buf.append("\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.DefaultLanguage.STR"));
    buf.append("  " + m_SelectedDefaultLanguage.getDisplayLanguage(aWizardBundle.getLocale()) + "\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.EvalFilter.STR"));
    buf.append("  " + getSelectedEvalFilter().getName() + "\r\n\r\n");
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.CreateObjInfo.STR"));
    
    // Allowed object types are Integer type numbers. Their names come from the current method of
    // the selected node's database login, so that login info must be an IArisLoginInfo.
    Iterator objectTypes = m_AllowedObjectTypes.iterator();
    

    IMethod currentMethod = ((IArisLoginInfo)m_SelectedNode.getDatabaseContext().getLoginInfo()).getCurrentMethod();
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.AllowedObjTypes.STR"));
    while (objectTypes.hasNext())
    {
      String objType = currentMethod.getObjTypeName(((Integer)objectTypes.next()).intValue());
      buf.append("  " + objType + "\r\n");
    }
    buf.append("\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.SelectedLayout.STR"));
    buf.append("  " + getSelectedLayout() + "\r\n\r\n");
    
    buf.append(aWizardBundle.getString("ID_EXPORT_WIZARD.SummaryPage.Filters.STR"));
    // Shows only the available filters whose GUID is in the selected set, in the order of the
    // available list. Selected GUIDs missing from that list are not shown.
    IInformation[] informations = getAvailableMethodFilters();
    for (int i = 0; i < informations.length; i++) {
      if (m_SelectedMethodFilters.contains(informations[i].getGuid())) {
        buf.append("  " + informations[i].getName() + "\r\n");
      }
    }
    buf.append("\r\n\r\n");
    
    return buf.toString();
  }
  
  /**
   * The installed locales of the client configuration serve as the available method languages.
   */
  protected Locale[] getAvailableMethodLanguagesfromClientConfig()
  {
    return m_Component.getContainer().getConfigController().getInstalledLocales();
  }
}
