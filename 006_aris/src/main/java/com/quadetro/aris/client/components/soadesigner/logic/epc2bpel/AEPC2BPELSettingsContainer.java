/*
 * Stores the settings for a BPEL generation as mutable fields behind getter and setter pairs, on
 * top of the environment-backed data from WSDLBpelEnvironmentBaseDataImpl. Apart from
 * wasAlreadyTransformedBefore, every accessor only stores or returns a field, with no validation.
 * Fields stay null or false until a setter runs, except the two view-generation flags, which start
 * true, and four capability and business-model lists, which start empty. Setters keep the
 * reference they are given, so lists and maps stay shared with the caller.
 */
package com.quadetro.aris.client.components.soadesigner.logic.epc2bpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceCapabilityData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceGeneralDescriptionData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.impl.WSDLBpelEnvironmentBaseDataImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOABPELProcessModel;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dialog settings container for IT Designer.
 *
 */
public class AEPC2BPELSettingsContainer extends WSDLBpelEnvironmentBaseDataImpl implements IProcessSettingsData, ServiceVisualizationSettingsData, ServiceGeneralDescriptionData, ServiceCapabilityData
{

  /**
   * Fixed by the constructor; there is no setter, so it cannot change for the life of this
   * container.
   */
  private INodeId selectedNode;
  private SOAServiceType selectedServiceType;

  // service visualization settings
  private boolean isGenerateBusinessViewEnabled = true;
  /**
   * The ChangedByUser flags are kept apart from the values they guard, so callers can tell a
   * default target or name from one the user chose.
   */
  private boolean isBusinessModelTargetChangedByUser;
  private boolean isGenerateItViewEnabled = true;
  private boolean isItModelTargetChangedByUser;
  /**
   * Target node ids for the two generated views; both stay null until a setter runs.
   */
  private INodeId selectedBusinessModelTarget;
  private INodeId selectedItModelTarget;
  private String businessModelName;
  private String itModelName;
  private boolean isBusinessModelNameChangedByUser;
  private boolean isItModelNameChangedByUser;

  // any service: general description
  private String generalDescription = null;

  // any service: capability page
  // SOACapability
  private List<SOACapability> availableCapabilities = new ArrayList<SOACapability>();
  /**
   * Starts empty, while selectedCapabilities below starts null, so a caller can tell "nothing
   * selected yet" from "selection made but empty".
   */
  private List<SOACapability> alreadySelectedCapabilities = new ArrayList<SOACapability>();
  private List<SOACapability> selectedCapabilities = null;

  // SoftwareServiceTypeVisualizationSettingsPage
  private SOASoftwareServiceType selectedSoftwareServiceType;
  // model pages
  private List<INodeId> availableBusinessModels = new ArrayList<INodeId>();
  /**
   * Kept apart from availableBusinessModels; both lists start empty and are replaced as a whole by
   * their setters.
   */
  private List<INodeId> allBusinessModels = new ArrayList<INodeId>();
  private INodeId selectedBusinessModel;

  /**
   * Stays null until setAlreadyTransformedModel is called; wasAlreadyTransformedBefore reads its
   * nullness.
   */
  private SOABPELProcessModel soaBpelProcessModel;

  // process settings
  private String processSettingsProcessName;
  /**
   * Both target groups, this one and m_FallbackGroup, are plain node ids with no default value.
   */
  private INodeId processSettingsTargetGroup;

  /**
   * Process options default to false; canBeTransformedSynchronously is stored apart from
   * processSettingsSynchronous, and no code here links the two.
   */
  private boolean processSettingsNewVersion;
  private boolean processSettingsMerge;
  private boolean processSettingsSynchronous;
  private boolean processSettingsSynchronousOfLastTransformation;
  private boolean canBeTransformedSynchronously;

  // service settings
  private String serviceSettingsTargetNamespace;
  /**
   * Each OfLastTransformation field is a separate copy set only through its own setter, never
   * derived from the current value beside it.
   */
  private String serviceSettingsTargetNamespaceOfLastTransformation;
  /**
   * Null until setServiceSettingsAvailableNamespaces is called; the map is keyed by String and is
   * not copied.
   */
  private Map<String, XMLSoapNamespace> availableNamespaces;
  private INodeId m_BPELProcessTargetGroupOfLastTransformation;
  private String m_BPELProcessNameOfLastTransformation;
  /**
   * One field behind three accessor pairs: the process default group, the default business model
   * target and the default IT model target.
   */
  private String m_DefaultGroupName;
  
  // fallback target group
  private INodeId m_FallbackGroup;

  /**
   * The environment goes to the base class; the selected node id is the only state set here, and
   * both name flags start false.
   */
  public AEPC2BPELSettingsContainer(SOAMacroEnvironment theEnvironment, INodeId theSelectedNodeId)
  {
    super(theEnvironment);
    selectedNode = theSelectedNodeId;
    isBusinessModelNameChangedByUser = false;
    isItModelNameChangedByUser = false;
  }

  public INodeId getSelectedNode()
  {
    return selectedNode;
  }

  public SOAServiceType getSelectedServiceType()
  {
    return selectedServiceType;
  }

  /**
   * Despite its name, this sets the same field that getSelectedServiceType returns.
   */
  public void setSelectedAbstractService(SOAServiceType aSelectedServiceType)
  {
    selectedServiceType = aSelectedServiceType;
  }

  public List<INodeId> getAvailableBusinessModels()
  {
    return availableBusinessModels;
  }

  /**
   * Replaces the list reference, so later changes by the caller to the given list show through
   * here.
   */
  public void setAvailableBusinessModels(List<INodeId> theBusinessModels)
  {
    availableBusinessModels = theBusinessModels;
  }

  public List<INodeId> getAllBusinessModels()
  {
    return allBusinessModels;
  }

  public void setAllBusinessModels(List<INodeId> theBusinessModels)
  {
    allBusinessModels = theBusinessModels;
  }

  public INodeId getSelectedBusinessModel()
  {
    return selectedBusinessModel;
  }

  public void setSelectedBusinessModel(INodeId aSelectedBusinessModel)
  {
    selectedBusinessModel = aSelectedBusinessModel;
  }

  public String getBusinessModelName()
  {
    return businessModelName;
  }

  public void setBusinessModelName(String aBusinessModelName)
  {
    businessModelName = aBusinessModelName;
  }

  public String getItModelName()
  {
    return itModelName;
  }

  public void setItModelName(String aItModelName)
  {
    itModelName = aItModelName;
  }

  public INodeId getSelectedBusinessModelTarget()
  {
    return selectedBusinessModelTarget;
  }

  public void setSelectedBusinessModelTarget(INodeId aSelectedBusinessModelTarget)
  {
    selectedBusinessModelTarget = aSelectedBusinessModelTarget;
  }

  public INodeId getSelectedItModelTarget()
  {
    return selectedItModelTarget;
  }

  public void setSelectedItModelTarget(INodeId aSelectedItModelTarget)
  {
    selectedItModelTarget = aSelectedItModelTarget;
  }

  /**
   * Returns true on a new instance, since the field starts true.
   */
  public boolean isGenerateBusinessViewSelected()
  {
    return isGenerateBusinessViewEnabled;
  }

  public void setGenerateBusinessViewSelected(boolean isGenerateBusinessViewEnabled)
  {
    this.isGenerateBusinessViewEnabled = isGenerateBusinessViewEnabled;
  }

  public boolean isGenerateItViewSelected()
  {
    return isGenerateItViewEnabled;
  }

  public void setGenerateItViewSelected(boolean isGenerateItViewEnabled)
  {
    this.isGenerateItViewEnabled = isGenerateItViewEnabled;
  }

  public boolean isBusinessModelTargetChangedByUser()
  {
    return isBusinessModelTargetChangedByUser;
  }

  public void setBusinessModelTargetChangedByUser(boolean isBusinessModelTargetChangedByUser)
  {
    this.isBusinessModelTargetChangedByUser = isBusinessModelTargetChangedByUser;
  }

  public boolean isItModelTargetChangedByUser()
  {
    return isItModelTargetChangedByUser;
  }

  public void setItModelTargetChangedByUser(boolean isItModelTargetChangedByUser)
  {
    this.isItModelTargetChangedByUser = isItModelTargetChangedByUser;
  }

  public boolean isItModelNameChangedByUser()
  {
    return this.isItModelNameChangedByUser;
  }

  public void setItModelNameChangedByUser(boolean isItModelNameChangedByUser)
  {
    this.isItModelNameChangedByUser = isItModelNameChangedByUser;
  }

  public boolean isBusinessModelNameChangedByUser()
  {
    return this.isBusinessModelNameChangedByUser;
  }

  /**
   * Returns the value it was given, so a caller can store the flag and use it in one expression.
   */
  public boolean setBusinessModelNameChangedByUser(boolean isBusinessModelNameChangedByUser)
  {
    this.isBusinessModelNameChangedByUser = isBusinessModelNameChangedByUser;
    return isBusinessModelNameChangedByUser;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGeneralDescription()
  {
    return generalDescription;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setGeneralDescription(String theGeneralDescription)
  {
    this.generalDescription = theGeneralDescription;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<SOACapability> getAvailableCapabilities()
  {
    return availableCapabilities;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAvailableCapabilities(List<SOACapability> theCapabilities)
  {
    // The passed list replaces the initial empty one; passing null makes the getter return null.
    this.availableCapabilities = theCapabilities;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAlreadySelectedCapabilities(List<SOACapability> theCapabilities)
  {
    this.alreadySelectedCapabilities = theCapabilities;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<SOACapability> getAlreadySelectedCapabilities()
  {
    return this.alreadySelectedCapabilities;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<SOACapability> getSelectedCapabilities()
  {
    // Null until setSelectedCapabilities runs, unlike the available and already-selected lists.
    return selectedCapabilities;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSelectedCapabilities(List<SOACapability> theSelectedCapabilities)
  {
    this.selectedCapabilities = theSelectedCapabilities;
  }

  /**
   * @return the selectedSoftwareServiceType
   */
  public SOASoftwareServiceType getSelectedSoftwareServiceType()
  {
    return selectedSoftwareServiceType;
  }

  /**
   * @param theSelectedSoftwareServiceType the selectedSoftwareServiceType to set
   */
  public void setSelectedSoftwareServiceType(SOASoftwareServiceType theSelectedSoftwareServiceType)
  {
    this.selectedSoftwareServiceType = theSelectedSoftwareServiceType;
  }

  /**
   * Set the {@link SOABPELProcessModel} that was already transformed.
   *
   * @param theAlreadyTransformedModel the process that was actually already handled by the user
   *
   */
  public void setAlreadyTransformedModel(SOABPELProcessModel theAlreadyTransformedModel)
  {
    // Passing null resets the container so that wasAlreadyTransformedBefore reports false again.
    this.soaBpelProcessModel = theAlreadyTransformedModel;
  }

  /**
   * Returns the process that was actually already transformed. result == null, if there was no
   * transformation before.
   *
   * @return the process that was actually already transformed
   */
  public SOABPELProcessModel getAlreadyTransformedModel()
  {
    return this.soaBpelProcessModel;
  }

  /**
   * Returns true if and only if this SOA service has already been handled using the BPEL generator.
   *
   * @return true if SOA service has already been transformed into a BPEL process
   */
  public boolean wasAlreadyTransformedBefore()
  {
    // Derived only from whether a process model was stored, for example true right after
    // setAlreadyTransformedModel with a non-null model.
    return null != soaBpelProcessModel;
  }

  /**
   * Reads the same field that setProcessSettingsBPELProcessName writes.
   */
  public String getProcessSettingssBPELProcessName()
  {
    return processSettingsProcessName;
  }

  public void setProcessSettingsBPELProcessName(String aProcessSettingsProcessName)
  {
    processSettingsProcessName = aProcessSettingsProcessName;
  }

  public INodeId getProcessSettingsBPELTargetGroup()
  {
    return processSettingsTargetGroup;
  }

  public String getProcessSettingsBPELProcessNameOfLastTransformation()
  {
    return m_BPELProcessNameOfLastTransformation;
  }

  /**
   * Set independently of setProcessSettingsBPELProcessName; neither setter updates the other.
   */
  public void setProcessSettingsBPELProcessNameOfLastTransformation(String BPELProcessNameOfLastTransformation)
  {
    m_BPELProcessNameOfLastTransformation = BPELProcessNameOfLastTransformation;
  }

  public INodeId getProcessSettingsBPELProcessTargetGroupOfLastTransformation()
  {
    return m_BPELProcessTargetGroupOfLastTransformation;
  }

  public void setProcessSettingsBPELProcessTargetgroupOfLastTransformation(INodeId BPELProcessTargetgroupOfLastTransformation)
  {
    m_BPELProcessTargetGroupOfLastTransformation = BPELProcessTargetgroupOfLastTransformation;
  }

  public void setProcessSettingsBPELTargetGroup(INodeId aProcessSettingsTargetGroup)
  {
    processSettingsTargetGroup = aProcessSettingsTargetGroup;
  }

  /**
   * Returns m_DefaultGroupName, which setDefaultBusinessModelTarget and setDefaultItModelTarget
   * also write, so the last of the three setters wins.
   */
  public String getProcessSettingsBPELDefaultGroup()
  {
    return m_DefaultGroupName;
  }

  public void setProcessSettingsBPELDefaultGroup(String aDefaultGroup)
  {
    m_DefaultGroupName = aDefaultGroup;
  }

  /**
   * Example: after setProcessSettingsBPELDefaultGroup("A") and then
   * setDefaultBusinessModelTarget("B"), this and the other two default getters all return "B".
   */
  public String getDefaultBusinessModelTarget()
  {
    return m_DefaultGroupName;
  }

  public void setDefaultBusinessModelTarget(String defaultBusinessModelTarget)
  {
    m_DefaultGroupName = defaultBusinessModelTarget;
  }

  /**
   * Same shared field as the two default getters above, so it has no value of its own for the IT
   * model.
   */
  public String getDefaultItModelTarget()
  {
    return m_DefaultGroupName;
  }

  public void setDefaultItModelTarget(String defaultItModelTarget)
  {
    m_DefaultGroupName = defaultItModelTarget;
  }
  
  public INodeId getFallbackTargetGroup()
  {
    return m_FallbackGroup;
  }

  /**
   * Stored as given with no check; it stays null until this setter runs.
   */
  public void setFallbackTargetGroup(INodeId fallbackGroup)
  {
    m_FallbackGroup = fallbackGroup;
  }

  public boolean getProcessSettingsNewVersion()
  {
    return processSettingsNewVersion;
  }

  public void setProcessSettingsNewVersion(boolean aProcessSettingsNewVersion)
  {
    processSettingsNewVersion = aProcessSettingsNewVersion;
  }

  public boolean getProcessSettingsMerge()
  {
    return processSettingsMerge;
  }

  public void setProcessSettingsMerge(boolean aProcessSettingsMerge)
  {
    processSettingsMerge = aProcessSettingsMerge;
  }

  public boolean getProcessSettingsSynchronous()
  {
    return processSettingsSynchronous;
  }

  public void setProcessSettingsSynchronous(boolean aProcessSettingsSynchronous)
  {
    processSettingsSynchronous = aProcessSettingsSynchronous;
  }

  /**
   * Separate from getProcessSettingsSynchronous; both default to false.
   */
  public boolean getProcessSettingsSynchronousOfLastTransformation()
  {
    return processSettingsSynchronousOfLastTransformation;
  }

  public void setProcessSettingsSynchronousOfLastTransformation(boolean synchronousOfLastTransformation)
  {
    processSettingsSynchronousOfLastTransformation = synchronousOfLastTransformation;
  }

  /**
   * Only reports what setCanProcessBeTransformedSynchronously stored; nothing here computes it
   * from the process.
   */
  public boolean canProcessBeTransformedSynchronously()
  {
    return canBeTransformedSynchronously;
  }

  public void setCanProcessBeTransformedSynchronously(boolean selected)
  {
    canBeTransformedSynchronously = selected;
  }

  public String getServiceSettingsTargetNamespace()
  {
    return serviceSettingsTargetNamespace;
  }

  public void setServiceSettingsTargetNamespace(String aServiceSettingsTargetNamespace)
  {
    serviceSettingsTargetNamespace = aServiceSettingsTargetNamespace;
  }

  public String getServiceSettingsTargetNamespaceOfLastTransformation()
  {
    return serviceSettingsTargetNamespaceOfLastTransformation;
  }

  public void setServiceSettingsTargetNamespaceOfLastTransformation(String targetNamespaceOfLastTransformation)
  {
    serviceSettingsTargetNamespaceOfLastTransformation = targetNamespaceOfLastTransformation;
  }

  /**
   * Null until the setter runs; the returned map is the stored instance itself.
   */
  public Map<String, XMLSoapNamespace> getServiceSettingsAvailableNamespaces()
  {
    return availableNamespaces;
  }

  public void setServiceSettingsAvailableNamespaces(Map<String, XMLSoapNamespace> namespaces)
  {
    availableNamespaces = namespaces;
  }
}
