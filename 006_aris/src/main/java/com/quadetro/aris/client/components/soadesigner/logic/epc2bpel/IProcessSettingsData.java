package com.quadetro.aris.client.components.soadesigner.logic.epc2bpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.WSDLBpelEnvironmentBaseData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOABPELProcessModel;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;

import java.util.Map;

/**
 * Holds all settings for the WSDL/BPEL process generation dialog
 * 
 */
public interface IProcessSettingsData extends WSDLBpelEnvironmentBaseData
{
  /**
   * Returns the selected already existing and needed software service type for this
   * model if existing
   * 
   * @return The <code>SOASoftwareServiceType</code> object or null
   */
  public SOASoftwareServiceType getSelectedSoftwareServiceType();



  /**
   * Sets the selected already existing and needed software service type for this model
   * to _serviceType.
   */
  public void
      setSelectedSoftwareServiceType(SOASoftwareServiceType _serviceType);



  /**
   * Returns an Object encapsulating data for the last WSDL/BPEL process generation for
   * the source model
   */
  public SOABPELProcessModel getAlreadyTransformedModel();
  
  /**
   * @param alreadyTransformedModel the alreadyTransformedModel to set
   */
  public void setAlreadyTransformedModel(SOABPELProcessModel alreadyTransformedModel);

  /**
   * Returns true if the source model was already transformed once in the past
   * 
   * @return true or false
   */
  public boolean wasAlreadyTransformedBefore();



  // Process settings:

  /**
   * Returns the name of the new BPEL process model
   */
  public String getProcessSettingssBPELProcessName();



  /**
   * Sets the name of the new BPEL process model to _bpelProcessName
   */
  public void setProcessSettingsBPELProcessName(String _bpelProcessName);



  /**
   * Returns the name of the BPEL process model of the last transformation
   */
  public String getProcessSettingsBPELProcessNameOfLastTransformation();



  /**
   * Sets the name of the BPEL process model of the last transformation
   */
  public void setProcessSettingsBPELProcessNameOfLastTransformation(
      String _bpelProcessNameOfLastTransformation);



  /**
   * Returns the target group of the BPEL process model of the last transformation
   */
  public INodeId getProcessSettingsBPELProcessTargetGroupOfLastTransformation();



  /**
   * Sets the target group of the BPEL process model of the last transformation to
   * _bpelProcessTargetGroup
   */
  public void setProcessSettingsBPELProcessTargetgroupOfLastTransformation(
      INodeId _bpelProcessTargetGroup);



  /**
   * Returns the target group of the process oriented settings tab
   */
  public INodeId getProcessSettingsBPELTargetGroup();



  /**
   * Sets the target group of the process oriented settings tab
   */
  public void setProcessSettingsBPELTargetGroup(INodeId _targetGroup);



  /**
   * Returns the default target group for new wizard sessions
   */
  public String getProcessSettingsBPELDefaultGroup();



  /**
   * Sets the default target group for the new wizard session
   */
  public void setProcessSettingsBPELDefaultGroup(String _defaultGroup);



  /**
   * Returns the fallback target group
   */
  public INodeId getFallbackTargetGroup();



  /**
   * Returns true if ProcessSettingsNewVersion was checked by user, false otherwise
   */
  public boolean getProcessSettingsNewVersion();



  /**
   * Indicates if a new version of the WSDL and BPEL files is to be generated
   */
  public void setProcessSettingsNewVersion(boolean _newVersion);



  /**
   * Returns true if ProcessSettingsMerge was checked by user, false otherwise
   */
  public boolean getProcessSettingsMerge();



  /**
   * Indicates if the newly generated process description is to be merge with the latest
   * (previously generated) version of it
   */
  public void setProcessSettingsMerge(boolean _merge);



  /**
   * Returns <code>true</code>, if synchronous BPEL processes should be generated.
   * 
   * @return <code>true</code>, if synchronous BPEL processes should be generated,
   *         <code>false</code> otherwise.
   */
  public boolean getProcessSettingsSynchronous();



  /**
   * Indicates if the newly generated process description is synchron
   */
  public void setProcessSettingsSynchronous(boolean _sync);


  /**
   * Returns true if the last transformation was synchronous, false otherwise
   */
  public boolean getProcessSettingsSynchronousOfLastTransformation();

  /**
   * Stores the synchronous flag of the last transformation; it is read back by
   * getProcessSettingsSynchronousOfLastTransformation.
   */
  public void setProcessSettingsSynchronousOfLastTransformation(boolean _sync);

  /**
   * Returns whether the process model can be transformed synchronously
   * 
   * @return true if the currently considered model can be transformed
   *         synchronously, false otherwise.
   */
  public boolean canProcessBeTransformedSynchronously();

  /**
   * Sets whether the process model can be transformed synchronously
   */
  public void setCanProcessBeTransformedSynchronously(boolean _sync);

  /**
   * Returns the targetnamespace prefix
   */
  public String getServiceSettingsTargetNamespace();



  /**
   * Sets the targetNamespace prefix to the given prefix.
   */
  public void setServiceSettingsTargetNamespace(String _tns);



  /**
   * Returns the targetnamespace prefix of the last transformation
   */
  public String getServiceSettingsTargetNamespaceOfLastTransformation();



  /**
   * Sets the targetNamespace prefix of the official last transformation to the given
   * prefix.
   */
  public void setServiceSettingsTargetNamespaceOfLastTransformation(String tns);



  /**
   * Returns the available namespaces by prefix
   */
  public Map<String, XMLSoapNamespace> getServiceSettingsAvailableNamespaces();



  /**
   * Sets the available namespaces by prefix.
   */
  public void setServiceSettingsAvailableNamespaces(
      Map<String, XMLSoapNamespace> _availableNamespaces);
}
