/*
 * Drives a wizard that collects the settings for turning the selected business process model into
 * a BPEL process, keeping all of its data in one shared settings container. init loads the model,
 * notes whether it was transformed before, and fills the process and visualization settings.
 * getNextPage then fills the data for each page just before it is shown, and handleFinish fills
 * whatever is still unset before delegating. Each init method does its one-time work once, guarded
 * by its own flag, while some steps rerun on every call so that dependent values follow later
 * edits.
 */
package com.quadetro.aris.client.components.soadesigner.gui.epc2bpel;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.AServiceCapabilityPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceGeneralDescriptionPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceVisualizationSettingsPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceCapabilityData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceGeneralDescriptionData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.gui.epc2bpel.pages.AProcessSettingsPage;
import com.quadetro.aris.client.components.soadesigner.logic.epc2bpel.ABusinessProcessUtil;
import com.quadetro.aris.client.components.soadesigner.logic.epc2bpel.AEPC2BPELSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.soa.soaom.SOABPELProcessModel;
import com.quadetro.aris.common.soa.soaom.SOABusinessProcessModel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.bpelom.BPELPartnerLink;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AEPC2BPELTransformationHandler
  extends ADefaultWizardHandler
  implements IClientLogger
{
  public static final ALogger Logger = ALogger.getLogger(AEPC2BPELTransformationHandler.class);
  private final AEPC2BPELSettingsContainer pageWizardData;
  private final IClientComponent component;
  /**
   * Each flag is set the first time its init method runs, so later calls skip the one-time part;
   * nothing resets them, so each part runs at most once per handler.
   */
  private boolean processSettingsInitialized;
  private boolean visualizationSettingsInitialized;
  private boolean textualDescriptionInitialized;
  private boolean serviceCapabilityInitialized;
  /**
   * Set only in init, and only when the loaded model is a business process model; otherwise it
   * stays null.
   */
  private SOABusinessProcessModel soaBPModel;
  /**
   * The BPEL process produced by an earlier transformation; null means the first-time path is
   * taken throughout.
   */
  private SOABPELProcessModel soaBpelProcessModel;
  private SOASoftwareServiceType soaSoftwareServiceType;
  private XMLSoapNamespace selectedNamespace;
  /**
   * Set only after the namespace map has been built, so a failed lookup lets the next call retry.
   */
  private boolean nameSpaceInitialized = false;
  
  public AEPC2BPELTransformationHandler(String dialogTitle, IPage[] pages, String helpId, AEPC2BPELSettingsContainer pageWizardData, IClientComponent component)
  {
    super(dialogTitle, pages, helpId);
    this.pageWizardData = pageWizardData;
    this.component = component;
    
    this.soaBpelProcessModel = null;
    this.soaBPModel = null;
    this.soaSoftwareServiceType = null;
    
    this.processSettingsInitialized = false;
    this.visualizationSettingsInitialized = false;
    this.textualDescriptionInitialized = false;
    this.serviceCapabilityInitialized = false;
    
    this.selectedNamespace = null;
  }
  
  /**
   * Must run before the wizard opens. Exceptions reach the caller, and the finally block restores
   * the cursor even on failure.
   */
  public void init()
    throws Exception
  {
    AArisGuiHelper.setWaitCursor(this.component, true);
    try
    {
      SOAModel soaModel = 
        this.pageWizardData.getSoaEnvironment().loadSOAModel(this.pageWizardData.getSelectedNode());
      if ((soaModel instanceof SOABusinessProcessModel))
      {
        this.soaBPModel = ((SOABusinessProcessModel)soaModel);
        // Only an already transformed model has a BPEL process whose name, group, namespace and
        // service type can be reused.
        if (this.soaBPModel.isTransformedToBPELProcess()) {
          this.soaBpelProcessModel = this.soaBPModel.getTransformedBPELProcess();
        }
      }
      // Process settings come first because visualization settings copy the process name and
      // target group that it sets.
      initProcessSettingsData();
      initVisualizationSettingsData();
    }
    finally
    {
      AArisGuiHelper.setWaitCursor(this.component, false);
    }
  }
  
  @Override
  public boolean handleFinish()
  {
    // Finishing is allowed from any page, so pages the user never opened may still be unfilled;
    // these calls fill them, and any exception shows an error and returns false so the wizard
    // stays open.
    try
    {
      initServiceGeneralDescriptionPage();
      // Rerun so names and targets follow any process settings the user edited, except the ones
      // the user changed directly.
      initVisualizationSettingsData();
      
      initServiceCapabilityData();
      // Last, because it only fills targets that are still null after the visualization targets
      // were copied from the BPEL target group.
      checkForNotExistingTargetGroup();
    }
    catch (Exception e)
    {
      showError(e);
      return false;
    }
    return super.handleFinish();
  }
  
  /**
   * If any of the three targets is null, one new subgroup is created under the business process
   * model's group and assigned only to the null targets, so user choices are kept. For example, if
   * only the BPEL target is null, the subgroup becomes just the BPEL target. Relies on soaBPModel
   * having been set by init.
   */
  private void checkForNotExistingTargetGroup()
    throws SOAException
  {
    if ((this.pageWizardData.getProcessSettingsBPELTargetGroup() == null) || (this.pageWizardData.getSelectedBusinessModelTarget() == null) || (this.pageWizardData.getSelectedItModelTarget() == null))
    {
      SOAGroup targetSoaGroup = this.soaBPModel.getGroup().createSubGroup(getDefaultGroupSuffix(), true);
      INodeId target = this.pageWizardData.getSoaEnvironment().getNodeId(targetSoaGroup);
      if (this.pageWizardData.getProcessSettingsBPELTargetGroup() == null) {
        this.pageWizardData.setProcessSettingsBPELTargetGroup(target);
      }
      if (this.pageWizardData.getSelectedBusinessModelTarget() == null) {
        this.pageWizardData.setSelectedBusinessModelTarget(target);
      }
      if (this.pageWizardData.getSelectedItModelTarget() == null) {
        this.pageWizardData.setSelectedItModelTarget(target);
      }
    }
  }
  
  private String getDefaultGroupSuffix()
  {
    // The group name comes from the database language, not from the interface locale that
    // showError uses.
    IArisLoginInfo loginInfo = (IArisLoginInfo)this.pageWizardData.getDatabaseContext().getLoginInfo();
    return SoaDesignerResourceBundle.getBundle(ALocaleConverter.getLocale(loginInfo.getDbLanguage().m_localeId))
      .getString("EPC2BPEL_TRANSFORMATION.ProcessSettings.BPELTargetGroup.CREATE_NEW_SUBGROUP.DBI");
  }
  
  private boolean existsSelectedNamespace()
  {
    return this.selectedNamespace != null;
  }
  
  private boolean wasAlreadyTransformedBefore()
  {
    return this.soaBpelProcessModel != null;
  }
  
  /**
   * Returns the cached field if set. Otherwise it takes the first process partner link of the
   * earlier BPEL process and prefers the first service type encompassing the WSDL definition of
   * its partner link type, falling back to the link's own service type. It returns null when no
   * process partner link exists or nothing is found. The caller must ensure soaBpelProcessModel is
   * non-null.
   */
  private SOASoftwareServiceType getSoftwareServiceType()
    throws Exception
  {
    SOASoftwareServiceType currentSoftwareServiceType = this.soaSoftwareServiceType;
    if (currentSoftwareServiceType == null) {
      for (BPELPartnerLink partnerLink : this.soaBpelProcessModel.getPartnerLinks()) {
        if (partnerLink.isProcessPartnerLink())
        {
          WSDLPartnerLinkType partnerLinkType = partnerLink.getPartnerLinkType();
          if (partnerLinkType != null)
          {
            WSDLDefinition rootElement = partnerLinkType.getRootElement();
            if (rootElement != null)
            {
              List<SOASoftwareServiceType> softwareServiceTypes = rootElement.getEncompassingSoftwareServiceTypes();
              if ((softwareServiceTypes != null) && (!softwareServiceTypes.isEmpty())) {
                currentSoftwareServiceType = 
                  softwareServiceTypes.get(0);
              }
            }
          }
          if (currentSoftwareServiceType == null) {
            currentSoftwareServiceType = partnerLink.getSoftwareServiceType();
          }
          // only the first process partner link is considered
          break;
        }
      }
    }
    return currentSoftwareServiceType;
  }
  
  /**
   * One-time setup of the process settings. The selected node must hold a business process model,
   * since the loaded model is cast to one.
   */
  private void initProcessSettingsData()
    throws Exception
  {
    AEPC2BPELSettingsContainer data = this.pageWizardData;
    IDesigner designer = data.getSoaEnvironment().getDesigner();
    if (this.processSettingsInitialized) {
      return;
    }
    this.processSettingsInitialized = true;
    SOABusinessProcessModel soaModel = 
      (SOABusinessProcessModel)this.pageWizardData.getSoaEnvironment().loadSOAModel(this.pageWizardData.getSelectedNode());
    if (this.pageWizardData.getSelectedNode() != null) {
      data.setProcessSettingsBPELProcessName(ATextHelper.removeCrLf(soaModel.getName()));
    }
    // On re-transformation, the earlier BPEL process's name and group replace the defaults and are
    // also kept as last-transformation values. Otherwise the target stays null, only a suggested
    // path is shown, and the business process group is kept as the fallback.
    if (this.soaBpelProcessModel != null)
    {
      data.setProcessSettingsBPELProcessName(ATextHelper.removeCrLf(this.soaBpelProcessModel.getName()));
      data.setProcessSettingsBPELProcessNameOfLastTransformation(data.getProcessSettingssBPELProcessName());
      

      SOAGroup bpelSoaGroup = this.soaBpelProcessModel.getGroup();
      data.setProcessSettingsBPELTargetGroup(data.getSoaEnvironment().getNodeId(bpelSoaGroup));
    }
    else if (this.soaBPModel != null)
    {
      SOAGroup targetSoaGroup = this.soaBPModel.getGroup();
      
      // For example, group path A\B with suffix S gives A\B\S.
      data.setProcessSettingsBPELDefaultGroup(targetSoaGroup.getGroupPath() + "\\" + getDefaultGroupSuffix());
      // A null target here is what makes checkForNotExistingTargetGroup create the subgroup at
      // finish.
      data.setProcessSettingsBPELTargetGroup(null);
      data.setFallbackTargetGroup(data.getSoaEnvironment().getNodeId(targetSoaGroup));
    }
    data.setProcessSettingsBPELProcessTargetgroupOfLastTransformation(data.getProcessSettingsBPELTargetGroup());
    data.setAlreadyTransformedModel(this.soaBpelProcessModel);
    // New version defaults to on only for databases that support versioning; merge defaults to on
    // only after an earlier transformation.
    boolean versionedDatabase = this.pageWizardData.getSelectedNode().getDatabaseContext().isVersioningSupported();
    data.setProcessSettingsNewVersion(versionedDatabase);
    data.setProcessSettingsMerge(data.wasAlreadyTransformedBefore());
    
    boolean processSettingssSynchronous = false;
    
    // The model is opened for the event checks and closed in finally only if this method opened
    // it, so a model the user already had open stays open.
    IModel designModel = (IModel)AMacroObjectFactory.createObject(this.pageWizardData.getSelectedNode());
    boolean processModelOpened = designer.isOpen(designModel);
    if (!processModelOpened) {
      designer.openModel(designModel, true, false, true);
    }
    try
    {
      // Synchronous transformation is possible only when there is no more than one start event and
      // no more than one end event.
      boolean canProcessBeTransformedSynchronously = 
        (!ABusinessProcessUtil.hasMultipleStartEvents(soaModel, data.getSoaEnvironment())) && 
        (!ABusinessProcessUtil.hasMultipleEndEvents(soaModel, data.getSoaEnvironment()));
      data.setCanProcessBeTransformedSynchronously(canProcessBeTransformedSynchronously);
    }
    finally
    {
      if (!processModelOpened) {
        designer.closeModel(designModel);
      }
    }
    // Synchronous defaults to false; only when merging with an earlier process does it take that
    // process's setting.
    if ((data.getProcessSettingsMerge()) && (this.soaBpelProcessModel != null))
    {
      processSettingssSynchronous = this.soaBpelProcessModel.isSynchronProcess();
      data.setProcessSettingsSynchronousOfLastTransformation(processSettingssSynchronous);
    }
    data.setProcessSettingsSynchronous(processSettingssSynchronous);
    
    // Derived from the process name current at this point, which may be the earlier BPEL process's
    // name.
    String defaultNamespace = 
      ABusinessProcessUtil.getDefaultNamespace(this.pageWizardData.getProcessSettingssBPELProcessName());
    // The earlier namespace is reused and recorded as the last-transformation value; if the
    // earlier process has none, the default stands in for both.
    if (data.wasAlreadyTransformedBefore())
    {
      XMLSoapNamespace namespace = this.soaBpelProcessModel.getNamespace();
      if (namespace != null)
      {
        String name = namespace.getName();
        data.setServiceSettingsTargetNamespaceOfLastTransformation(name);
        data.setServiceSettingsTargetNamespace(name);
      }
      else
      {
        data.setServiceSettingsTargetNamespaceOfLastTransformation(defaultNamespace);
        data.setServiceSettingsTargetNamespace(defaultNamespace);
      }
    }
    else
    {
      data.setServiceSettingsTargetNamespace(defaultNamespace);
    }
  }
  
  /**
   * The part before the guard runs on every call: each name and target the user has not changed
   * follows the process settings. The first call also sets both names from the process name
   * regardless of the user-change flags.
   */
  private void initVisualizationSettingsData()
    throws Exception
  {
    ServiceVisualizationSettingsData data = this.pageWizardData;
    if (!data.isBusinessModelNameChangedByUser()) {
      data.setBusinessModelName(this.pageWizardData.getProcessSettingssBPELProcessName());
    }
    if (!data.isItModelNameChangedByUser()) {
      data.setItModelName(this.pageWizardData.getProcessSettingssBPELProcessName());
    }
    if (!data.isBusinessModelTargetChangedByUser()) {
      data.setSelectedBusinessModelTarget(this.pageWizardData.getProcessSettingsBPELTargetGroup());
    }
    if (!data.isItModelTargetChangedByUser()) {
      data.setSelectedItModelTarget(this.pageWizardData.getProcessSettingsBPELTargetGroup());
    }
    if (this.visualizationSettingsInitialized) {
      return;
    }
    this.visualizationSettingsInitialized = true;
    
    data.setBusinessModelName(this.pageWizardData.getProcessSettingssBPELProcessName());
    data.setItModelName(this.pageWizardData.getProcessSettingssBPELProcessName());
  }
  
  /**
   * One-time setup: the selected service type is cleared, and only for an earlier transformation
   * is it set from getSoftwareServiceType, with that type's description as the general
   * description.
   */
  private void initServiceGeneralDescriptionPage()
    throws Exception
  {
    ServiceGeneralDescriptionData data = this.pageWizardData;
    if (this.textualDescriptionInitialized) {
      return;
    }
    this.textualDescriptionInitialized = true;
    
    this.pageWizardData.setSelectedSoftwareServiceType(null);
    if (this.soaBpelProcessModel != null)
    {
      SOASoftwareServiceType currentSoftwareServiceType = getSoftwareServiceType();
      
      this.pageWizardData.setSelectedSoftwareServiceType(currentSoftwareServiceType);
      if (currentSoftwareServiceType != null) {
        data.setGeneralDescription(currentSoftwareServiceType.getDescription());
      }
    }
  }
  
  /**
   * The snapshot on the next line runs on every call. The one-time part overrides it with the
   * selected service type's capabilities, so it must run after initServiceGeneralDescriptionPage
   * has set that type, which is the order every caller uses. The available list is replaced only
   * when the factory returns non-null.
   */
  private void initServiceCapabilityData()
    throws Exception
  {
    ServiceCapabilityData data = this.pageWizardData;
    data.setAlreadySelectedCapabilities(data.getSelectedCapabilities());
    if (this.serviceCapabilityInitialized) {
      return;
    }
    this.serviceCapabilityInitialized = true;
    
    SOAMacroEnvironment soaMacroEnv = this.pageWizardData.getSoaEnvironment();
    if (this.pageWizardData.getSelectedSoftwareServiceType() != null)
    {
      data.setAlreadySelectedCapabilities(
        this.pageWizardData.getSelectedSoftwareServiceType().getCapabilities());
      data.setSelectedCapabilities(data.getAlreadySelectedCapabilities());
    }
    List allCapabilities = soaMacroEnv.getFactory().getAllCapabilities();
    if (allCapabilities != null) {
      data.setAvailableCapabilities(allCapabilities);
    }
  }
  
  /**
   * Fills the data of the page about to be shown, plus the data of every later page. On an
   * exception it stays on the current page, shows the error and logs it.
   */
  @Override
  public IPage getNextPage(IPage currentPage)
  {
    IPage nextPage = super.getNextPage(currentPage);
    try
    {
      if ((nextPage instanceof AProcessSettingsPage))
      {
        initProcessSettingsData();
      }
      else if ((nextPage instanceof ServiceVisualizationSettingsPage))
      {
        initVisualizationSettingsData();
        initServiceGeneralDescriptionPage();
        initServiceCapabilityData();
      }
      else if ((nextPage instanceof ServiceGeneralDescriptionPage))
      {
        initServiceGeneralDescriptionPage();
        initServiceCapabilityData();
      }
      else if ((nextPage instanceof AServiceCapabilityPage))
      {
        initServiceCapabilityData();
      }
      else
      {
        return nextPage;
      }
    }
    catch (Exception ex)
    {
      nextPage = currentPage;
      showError(ex);
      Logger.severe(ex, ex.getLocalizedMessage());
    }
    return nextPage;
  }
  
  /**
   * Builds a name-sorted map of all namespaces, where a later duplicate name overwrites an earlier
   * one. If no existing namespace matches the default derived from the process name, that name is
   * added with a null value; for example, existing a and c with default b give a, b (null), c.
   */
  public void initNamespaces()
  {
    if (this.nameSpaceInitialized) {
      return;
    }
    List<XMLSoapNamespace> allNameSpaces = null;
    try
    {
      allNameSpaces = this.pageWizardData.getSoaEnvironment().getFactory().getAllNamespaces();
    }
    catch (SOAException sOAException)
    {
      showError(sOAException);
      return;
    }
    String defaultNamespaceUri = 
      ABusinessProcessUtil.getDefaultNamespace(this.pageWizardData.getProcessSettingssBPELProcessName());
    

    Map<String, XMLSoapNamespace> namespaceMap = new TreeMap();
    XMLSoapNamespace defaultTargetNamespace = null;
    for (XMLSoapNamespace namespace : allNameSpaces)
    {
      String namespaceName = namespace.getName();
      if (defaultNamespaceUri.equals(namespaceName)) {
        defaultTargetNamespace = namespace;
      }
      namespaceMap.put(namespaceName, namespace);
    }
    if (defaultTargetNamespace == null) {
      namespaceMap.put(defaultNamespaceUri, null);
    }
    this.pageWizardData.setServiceSettingsAvailableNamespaces(namespaceMap);
    this.nameSpaceInitialized = true;
  }
  
  /**
   * The title is localized with the interface locale, and the message is the exception's localized
   * text.
   */
  private void showError(Exception exception)
  {
    AMessageDialog.showErrorComponent(
      getComponent(), 
      exception.getLocalizedMessage(), 
      SoaDesignerResourceBundle.getBundle(this.component.getContainer().getLocaleController().getInterfaceLocale())
        .getString("EPC2BPEL_TRANSFORMATION.ERROR_DIALOG.DBT"));
  }
  
  public boolean isResizeable()
  {
    return true;
  }
  
  public boolean isJumpingMode()
  {
    return false;
  }
  
  /**
   * Finishing is allowed on every page, which is why handleFinish fills data itself.
   */
  @Override
  public boolean canFinish(IPage page)
  {
    return true;
  }
  
  @Override
  public boolean canGotoNextPage(IPage page)
  {
    // Pages of this type decide for themselves whether the wizard may move on.
    if ((page instanceof GeneralImportSettingsPage)) {
      return ((GeneralImportSettingsPage)page).canGotoNextPage();
    }
    return super.canGotoNextPage(page);
  }
}
