/*
 * Builds the AMTExecutionOptions for an EPC-to-BPEL transformation from the wizard's settings
 * objects. The short convert overload fixes default flags, fresh empty collections and initial
 * model values, then delegates to the full overload. That overload writes names, the namespace,
 * view groups, the service, capabilities and target group data into the user properties map as
 * strings. It then picks the synchronous or asynchronous rule set GUID and passes everything to
 * the AMTExecutionOptions constructor. The GUID getters turn fixed string constants into IGUID
 * objects through the client runtime's GUID factory. Any throwable while building is logged, and
 * convert then returns null.
 */
package com.quadetro.aris.client.components.soadesigner.logic.epc2bpel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceCapabilityData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceGeneralDescriptionData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOABPELProcessModel;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.aris.cscommon.mtexecution.AMTUserPropertiesEnum;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.logging.ALogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Creates <code>AMTExcecutionOptions</code>
 * 
 */
public class AMTExecutionOptionsConverter
{
  // Fields:

  /** Logger */
  public static ALogger Logger = ALogger.getLogger(AMTExecutionOptionsConverter.class);

  /**
   * GUID of the asynchronous rule set
   */
  private static final String ASYNCHRONOUS_RULE_SET_GUID =
      "12c1ad6a-8dd7-11dc-652e-d579f5d447b9";

  /**
   * GUID of the synchronous rule set
   */
  private static final String SYNCHRONOUS_RULE_SET_GUID =
      "430f9025-815c-11dc-76d7-c6c236deb6cf";

  /**
   * GUID of the model transformation db
   */
  private static final String TRANSFORMATION_MODEL_DB_GUID =
      "d9f8ae40-815c-11dc-76d7-c6c236deb6cf";



  public static IGUID getAsynchronousRuleSetGuid()
  {
    return AClientRuntime.theInstance().getGUIDFactory().createGUID(
      ASYNCHRONOUS_RULE_SET_GUID);
  }



  public static IGUID getSynchronousRuleSetGuid()
  {
    return AClientRuntime.theInstance().getGUIDFactory().createGUID(
      SYNCHRONOUS_RULE_SET_GUID);
  }



  /**
   * AMTCallHelper passes this GUID to the transformation as its rule set GUID, while convert puts
   * one of the two rule set GUIDs into the options.
   */
  public static IGUID getTransformationModelDbGuid()
  {
    return AClientRuntime.theInstance().getGUIDFactory().createGUID(
      TRANSFORMATION_MODEL_DB_GUID);
  }



  /**
   * Retrieves the AMTExecutionOptions.
   * 
   * @param _env SOA environment accessing source model
   * @param _processSettings WSDL/BPEL process oriented settings of the current
   *          transformation (e.g. generation properties for the BPEL process)
   * @param _serviceVizSettings Visualization settings of the generated objects in the
   *          business and IT view
   * @param _service General settings of the web service to create (name and description)
   * @param _capabilities container holding the user's specific selection of SOA
   *          capabilities
   * @return the options, or null if they could not be created
   */

  public static AMTExecutionOptions convert(SOAMacroEnvironment _env,
      IProcessSettingsData _processSettings,
      ServiceVisualizationSettingsData _serviceVizSettings,
      ServiceGeneralDescriptionData _service,
      ServiceCapabilityData _capabilities, boolean convertWarnings,
      boolean resolveBpmPattern, boolean createIcon, boolean mergeDocXml,
      boolean mergeDocInDatabase, int mergeDocGrouping,
      boolean createIntermediateXml, String xmlTemplate,
      IGUID[] xmlTemplateAttGuids, HashMap<String, String> userProperties,
      HashMap<Integer, IGUID> customAttr, ModelInitialValues modelInitialValues,
      boolean extensionRequested)
  {
    // Assigned only by the constructor call that ends the try block, so whenever the catch block
    // runs it returns null.
    AMTExecutionOptions options = null;
    IDesigner designer = null;
    Object explorer = null;
    try
    {
      // The designer is released in the finally block whether building succeeds or fails; until
      // then it is needed to turn the BPEL target group into an OID.
      designer = AMacroDesignerHelper.getMacroDesigner(_env.getContainer());
      IMacroHandler explorerComponent =
          AMacroBase.getMacroComponent(_env.getContainer().getComponentController(),
              AMacroInterfaceId.EXPLORER);

      explorer = ((IMacroExplorer) explorerComponent.getInterface());

      // set user defined information in user properties

      userProperties.put(
        AMTUserPropertiesEnum.T_PROCESS_NAME.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(XMLSOAPHelper.convertToValidNCName(_processSettings.getProcessSettingssBPELProcessName())));

      // The namespace is the map entry keyed by the current target setting, which
      // createNotExistingNamespace fills in beforehand; its group node supplies the namespace
      // group OID.
      XMLSoapNamespace namespace =
          _processSettings.getServiceSettingsAvailableNamespaces().get(
            _processSettings.getServiceSettingsTargetNamespace());

      INodeId namespaceGroupNodeId = _env.getNodeId(namespace.getGroup());

      IObjectId namespaceGroupId = namespaceGroupNodeId.getObjectId();

      // OIDs are recorded only for local object ids; for any other id kind the namespace group OID
      // property is not added to the map.
      if (namespaceGroupId instanceof ILocalObjectId)
      {

        IOID namespaceGroupOID = ((ILocalObjectId) namespaceGroupId).getOID();
        userProperties.put(
          AMTUserPropertiesEnum.T_NAMESPACE_GROUP_OID.getStringConstant(),
          AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(namespaceGroupOID.toString()));
      }

      String namespaceGuid = null;
      if (namespace != null)
        namespaceGuid = namespace.getGUID().toExtendedString();

      userProperties.put(
        AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(namespaceGuid));
      userProperties.put(
        AMTUserPropertiesEnum.T_NAMESPACE_NAME.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(namespace.getName()));

      userProperties.put(
        AMTUserPropertiesEnum.T_BUSINESS_VIEW_NAME.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(_serviceVizSettings.getBusinessModelName()));

      IObjectId businessViewId =
          _serviceVizSettings.getSelectedBusinessModelTarget().getObjectId();

      // As with the namespace group, the business view group OID is added only for a local object
      // id.
      if (businessViewId instanceof ILocalObjectId)
      {
        IOID businessViewOID = ((ILocalObjectId) businessViewId).getOID();

        userProperties.put(
          AMTUserPropertiesEnum.T_BUSINESS_VIEW_GROUP.getStringConstant(),
          AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(businessViewOID.toString()));
      }

      userProperties.put(AMTUserPropertiesEnum.T_IT_VIEW_NAME.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(_serviceVizSettings.getItModelName()));
      IObjectId itViewId =
          _serviceVizSettings.getSelectedItModelTarget().getObjectId();

      // The IT view group OID follows the same rule: it is added only when the id is local.
      if (itViewId instanceof ILocalObjectId)
      {
        IOID itViewOID = ((ILocalObjectId) itViewId).getOID();
        userProperties.put(AMTUserPropertiesEnum.T_IT_VIEW_GROUP.getStringConstant(),
          AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(itViewOID.toString()));
      }

      userProperties.put(
        AMTUserPropertiesEnum.T_SERVICE_DESCRIPTION.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(_service.getGeneralDescription()));
      // One of two fixed literals is chosen by the synchronous flag, the same flag that later
      // selects the rule set GUID.
      userProperties.put(
        AMTUserPropertiesEnum.T_BPEL_PROCESS_TYPE.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(_processSettings.getProcessSettingsSynchronous() ? "AVT_BPEL_PROC_TYPE_SYNCH"
            : "AVT_BPEL_PROC_TYPE_ASYNCH"));

      // WSDL and XML schema version are always 1
      userProperties.put(AMTUserPropertiesEnum.T_WSDL_VERSION.getStringConstant(), "1");
      userProperties.put(
        AMTUserPropertiesEnum.T_XML_SCHEMA_VERSION.getStringConstant(), "1");

      // Store the selected service in userprops

      SOASoftwareServiceType selectedService =
          _processSettings.getSelectedSoftwareServiceType();

      String selectedServiceGuid = null;

      // With no software service type selected, the service GUID stays null and is handed to
      // replaceInvalidStringValueIfNecessary as null.
      if (selectedService != null)
        selectedServiceGuid = selectedService.getGUID().toExtendedString();

      userProperties.put(AMTUserPropertiesEnum.T_SERVICE_GUID.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(selectedServiceGuid));

      // Store selected capabilities in user properties
      List capabilityList = _capabilities.getSelectedCapabilities();
      // A null capability list adds no capability properties; an empty list has the same result.
      if (capabilityList != null)
      {
        int capCount = 0;
        for (Iterator iterator = capabilityList.iterator(); iterator.hasNext();)
        {
          // Each capability's GUID is read through the designer of that capability's own client
          // environment, not through the designer obtained at the start.
          SOACapability currentCap = (SOACapability) iterator.next();
          SOAClientEnvironment clientEnv =
              (SOAClientEnvironment) currentCap.getEnvironment().getBaseEnvironment();
          IDesigner capabilityDesigner = clientEnv.getDesigner();
          String capabilityGuid =
              capabilityDesigner.getGUID((IAttrDefObject) clientEnv.getArisObject(currentCap));

          // Capabilities are numbered from one by the pre-increment: with two selected
          // capabilities, the keys are the prefix constants for 1 and 2, in list order.
          userProperties.put(AMTUserPropertiesEnum.T_CAPABILITY_PREFIX.getStringConstant(++capCount),
            AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(capabilityGuid));

        }
      }

      // The group object is converted to an OID for the options constructor independently of the
      // target group OID property added below.
      IGroup group =
          (IGroup) AMacroObjectFactory.createObject(_processSettings.getProcessSettingsBPELTargetGroup());

      if (_processSettings.getProcessSettingsBPELTargetGroup() != null)
      {
        IObjectId groupId = _processSettings.getProcessSettingsBPELTargetGroup().getObjectId();
        // The target group OID property is added only when a target group is set and its id is
        // local.
        if (groupId != null && groupId instanceof ILocalObjectId)
        {
          IOID goid = ((ILocalObjectId) groupId).getOID();
          userProperties.put(
            AMTUserPropertiesEnum.T_TARGET_GROUP_OID.getStringConstant(),
            AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(goid.toString()));
        }
      }

      // A relative path: "./" followed by a resource string looked up in the database login
      // language, not in the interface locale that the dialogs use.
      String targetGroupName =
          "." + "/" + SoaDesignerResourceBundle.getBundle(
            ALocaleConverter.getLocale(((IArisLoginInfo) _env.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId)).getString(
            "EPC2BPEL_TRANSFORMATION.BPELDetailsTargetGroup.DBI");

      userProperties.put(
        AMTUserPropertiesEnum.T_DETAILS_TARGET_GROUP_NAME.getStringConstant(),
        AMTUserPropertiesEnum.replaceInvalidStringValueIfNecessary(targetGroupName));

      IGUID mergeModelGuid[] = null;

      // Merging uses a one-element array holding the previously generated BPEL model's GUID; when
      // merge is off or no such model exists, the array stays null.
      if (_processSettings.getProcessSettingsMerge())
      {
        SOABPELProcessModel alreadyTransformedModel =
            _processSettings.getAlreadyTransformedModel();
        if (alreadyTransformedModel != null)
          mergeModelGuid = new IGUID[]
          {
              alreadyTransformedModel.getGUID()
          };
      }

      // Synchronous settings select the synchronous rule set; otherwise the asynchronous one is
      // used.
      IGUID ruleSetGUID =
          _processSettings.getProcessSettingsSynchronous() ? AMTExecutionOptionsConverter.getSynchronousRuleSetGuid()
              : AMTExecutionOptionsConverter.getAsynchronousRuleSetGuid();

      /*
       * Build the AMTExecutionOptions
       */
      options =
          new AMTExecutionOptions(false, convertWarnings, resolveBpmPattern,
              createIcon, _processSettings.getProcessSettingsNewVersion(), false,
              mergeModelGuid, mergeDocXml, mergeDocInDatabase, mergeDocGrouping,
              ruleSetGUID, ConverterUtils.fromNodeIDToIOID(designer, group),
              createIntermediateXml, xmlTemplate, xmlTemplateAttGuids,
              userProperties, customAttr, modelInitialValues, extensionRequested);

    }
    catch (Throwable t)
    {
      // A throwable from any step is logged as severe and turns into a null result, which makes
      // AMTCallHelper skip the transformation.
      Logger.severe(t, t.getLocalizedMessage());
      return options;
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }

    return options;
  }



  /**
   * Returns the designer GUID of the object for the node id, or an empty string when the designer
   * throws an AMacroException; that exception is printed, not propagated.
   */
  private static String INodeId2GUIDString(IDesigner _designer, INodeId _id)
  {
    // Get item GUID
    IAttrDefObject obj = (IAttrDefObject) AMacroObjectFactory.createObject(_id);
    String guid = "";
    try
    {
      guid = _designer.getGUID(obj);
    }
    catch (AMacroException ae)
    {
      ADebug.printStackTrace(ae);
    }
    return guid;
  }



  /**
   * Retrieves the AMTExecutionOptions with default options.
   * 
   * @return the options, or null if they could not be created
   */
  public static AMTExecutionOptions convert(SOAMacroEnvironment _env,
      IProcessSettingsData _processSettings,
      ServiceVisualizationSettingsData _serviceVizSettings,
      ServiceGeneralDescriptionData _service,
      ServiceCapabilityData _capabilities)
  {
    /*
     * default options
     */
    final boolean convertWarnings = false;
    final boolean resolveBpmPattern = true;
    final boolean createIcon = false;
    final boolean mergeDocXml = true;
    final boolean mergeDocInDatabase = false;
    final boolean createIntermediateXml = false;
    final String xmlTemplate = "";

    // Each call gets fresh, empty collections; the full overload adds its user properties to this
    // map, so no map is shared between calls.
    final IGUID[] xmlTemplateAttGuids = new IGUID[0];
    final HashMap<String, String> userProperties = new HashMap<String, String>();
    final HashMap<Integer, IGUID> customAttr = new HashMap<Integer, IGUID>();

    final AModelOption modelOption = AModelOption.getOptions();
    // Initial model values come from the global model options, with false passed to
    // createModelInitialValues.
    final ModelInitialValues modelInitialValues =
        modelOption.createModelInitialValues(false);
    final boolean extensionRequested = true;

    // Apart from the merge document grouping, which is passed as the literal 1, every option comes
    // from the locals above.
    return AMTExecutionOptionsConverter.convert(_env, _processSettings,
      _serviceVizSettings, _service, _capabilities, convertWarnings,
      resolveBpmPattern, createIcon, mergeDocXml, mergeDocInDatabase, 1,
      createIntermediateXml, xmlTemplate, xmlTemplateAttGuids, userProperties,
      customAttr, modelInitialValues, extensionRequested);
  }
}
