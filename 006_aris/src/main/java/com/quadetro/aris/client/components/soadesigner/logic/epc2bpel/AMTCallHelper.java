/*
 * Runs the EPC-to-BPEL model transformation for a source model in two phases. First it asks the
 * user to save the model and shows the transformation wizard, which fills an
 * AEPC2BPELSettingsContainer. It then makes sure the chosen target namespace exists and converts
 * the settings into AMTExecutionOptions, after which the SOAMacroEnvironment is disposed. Second,
 * only if both the options and a rule set GUID were obtained, it passes them to the model
 * transformation macro component. A throwable in either phase is caught separately, shown in an
 * error dialog and logged by handleException.
 */
package com.quadetro.aris.client.components.soadesigner.logic.epc2bpel;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.mtexecution.macro.IMTExecutionMacro;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.gui.epc2bpel.AEPC2BPELTransformationWizardDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.resource.IResourceBundle;

public class AMTCallHelper
{
  // Fields:

  public static ALogger Logger = ALogger.getLogger(AMTCallHelper.class);
  /**
   * Resource key looked up in SoaDesignerResourceBundle for the title of both error dialogs this
   * class shows.
   */
  public static String ERROR_DIALOG_TITLE =
      "EPC2BPEL_TRANSFORMATION.ERROR_DIALOG.DBT";
  public static String ERROR_DIALOG_MESSAGE =
      "EPC2BPEL_TRANSFORMATION.ERROR_DIALOG.COMPONENT_NOT_AVAILABLE.ERR";



  public static void doModelTransformation(INodeId _sourceModelNodeId, IClientComponent _callingClient)
  {
    IDatabaseContext dbContext = _sourceModelNodeId.getDatabaseContext();
    SOAMacroEnvironment env = new SOAMacroEnvironment(_callingClient.getContainer(), dbContext);
    AEPC2BPELSettingsContainer settings = new AEPC2BPELSettingsContainer(env, _sourceModelNodeId);

    // check if model has to be saved before transformation
    IModel model = (IModel) AMacroObjectFactory.createObject(_sourceModelNodeId);

    // When the save check returns false, the method ends before the wizard opens and nothing is
    // transformed.
    if (!Utils.checkAndConfirmModelSave(env.getDesigner(), _callingClient.getContainer().getParentFrame(), model,
        _callingClient.getContainer().getLocaleController().getInterfaceLocale()))
      return;

    // get necessary information for transformation execution via wizard dialog
    IGUID ruleSetGuid = null;
    // Both stay null when the wizard fails to initialise, is cancelled or throws, and the check
    // before the second phase then skips the transformation.
    AMTExecutionOptions options = null;

    AEPC2BPELTransformationWizardDialog wizard =
        new AEPC2BPELTransformationWizardDialog(_callingClient, settings);
    try
    {
      if (wizard.init())
        if (wizard.showDialog())
        {
          try
          {
            // The wait cursor covers only namespace initialisation and creation; the finally block
            // restores it even when createNotExistingNamespace throws a SOAException.
            AArisGuiHelper.setWaitCursor(_callingClient, true);

            // Initialize the namespaces of the settings
            wizard.getHandler().initNamespaces();

            // Make sure that the selected target namespace exists
            createNotExistingNamespace(env, settings);
          }
          finally
          {
            AArisGuiHelper.setWaitCursor(_callingClient, false);
          }

          // This must run after createNotExistingNamespace, because convert looks up the namespace
          // by the target setting and uses it directly. The one settings container is passed for
          // all four settings parameters, so it implements each of those types. convert returns
          // null on its own errors, which also suppresses the transformation.
          options =
              AMTExecutionOptionsConverter.convert(env, settings, settings,
                  settings, settings);
          // The transformation database GUID is what doTransformation receives as its rule set
          // GUID.
          ruleSetGuid = AMTExecutionOptionsConverter.getTransformationModelDbGuid();
        }
    }
    catch (Throwable t)
    {
      AMTCallHelper.handleException(t, _callingClient);
    }
    finally
    {
      // Disposal happens before the transformation starts; the second phase uses only the node id,
      // the rule set GUID and the options.
      env.dispose();
    }

    // start the model transformation
    try
    {
      if (ruleSetGuid != null && options != null)
      {
        IMacroHandler modelTransMacroComp =
            AMacroBase.getMacroComponent(_callingClient.getContainer()
                .getComponentController(),
                AMacroInterfaceId.MODELTRANSFORMATION);

        // A missing model transformation component is reported with the localized
        // component-not-available message instead of an exception.
        if (modelTransMacroComp != null)
        {
          /*
           * Start the transformation
           */
          modelTransMacroComp.init();

          IMTExecutionMacro tranService = null;
          try
          {
            tranService = (IMTExecutionMacro) modelTransMacroComp.getInterface();
            final boolean suppressLogPresentation = true;
            tranService.doTransformation(_sourceModelNodeId, ruleSetGuid,
                options, suppressLogPresentation);
          }
          finally
          {
            // tranService is assigned only after getInterface and the cast succeed, so destroy
            // receives null if either of them throws.
            modelTransMacroComp.destroy(tranService);
          }
        }
        else
        {
          IResourceBundle res =
              SoaDesignerResourceBundle.getBundle(_callingClient.getContainer()
                  .getLocaleController().getInterfaceLocale());
          AMessageDialog.showErrorComponent(_callingClient.getParentFrame(),
              res.getString(ERROR_DIALOG_MESSAGE),
              res.getString(ERROR_DIALOG_TITLE));
        }
      }
    }
    catch (Throwable t)
    {
      AMTCallHelper.handleException(t, _callingClient);
    }
  }



  /**
   * Shows the throwable's localized message, or an empty string when it has none, under the error
   * dialog title in the interface locale, then logs the throwable as severe.
   */
  private static void handleException(Throwable t, IClientComponent _callingClient)
  {
    String errMessage = t.getLocalizedMessage();
    AMessageDialog.showErrorComponent(_callingClient.getParentFrame(),
        errMessage == null ? "" : errMessage,
        SoaDesignerResourceBundle.getBundle(_callingClient.getContainer()
            .getLocaleController().getInterfaceLocale())
            .getString(ERROR_DIALOG_TITLE));
    Logger.severe(t, t.getLocalizedMessage());
  }



  /**
   * Makes sure the target namespace setting maps to a namespace object in the available-namespaces
   * map. An empty prefix is redirected to the "no namespace" entry, and the setting is rewritten
   * to that key so that later lookups by the setting use it. A SOAException from loading the group
   * or creating the namespace propagates to the caller.
   */
  private static void createNotExistingNamespace(SOAMacroEnvironment _env,
      IProcessSettingsData _settings) throws SOAException
  {
    String targetNSPrefix = _settings.getServiceSettingsTargetNamespace();
    XMLSoapNamespace xmlSoapNamespace = null;

    if (targetNSPrefix.equals(""))
    {
      xmlSoapNamespace =
          _settings.getServiceSettingsAvailableNamespaces().get("no namespace");
      _settings.setServiceSettingsTargetNamespace("no namespace");
    }
    else
    {
      xmlSoapNamespace = _settings.getServiceSettingsAvailableNamespaces().get(targetNSPrefix);
    }

    if (xmlSoapNamespace == null)
    {
      // The namespace is created in the BPEL target group with the prefix read at the start, that
      // is, before any rewrite of the setting.
      xmlSoapNamespace =
          _env.getFactory().createNamespace(targetNSPrefix,
              _env.loadSOAGroup(_settings.getProcessSettingsBPELTargetGroup()));
      // Registers the new namespace under the target namespace setting, so repeated lookups of
      // that setting find it instead of creating another.
      _settings.getServiceSettingsAvailableNamespaces().put(
          _settings.getServiceSettingsTargetNamespace(), xmlSoapNamespace);
    }

  }

}
