/*
 * Exports WSDL definitions to a file through the server proxy, starting from selected definitions,
 * object occurrences, groups or software services. The interactive doExport maps occurrences to
 * their definitions and checks and narrows the selection in performBaseChecksAndFiltering. It then
 * shows a settings dialog and runs the private doExport on a background thread with a progress
 * dialog. The public two-argument doExport skips all dialogs and runs the same checks and export
 * synchronously. performBaseChecksAndFiltering rewrites the caller's list in place, so every later
 * step, including the server call, sees only the filtered ids.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLExportSettingsData;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLExportEngine;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.gui.wsdl.WSDLExportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.ExportHelper;
import com.quadetro.aris.client.components.wsdlimport.logic.ExporterBase;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLExportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.wsdlimport.ExportActionResult;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Exports WSDL definitions and software services
 *
 */
public class WSDLExporterImpl extends ExporterBase implements WSDLExportEngine, IClientLogger
{

  /**
   * Only forwards the component; getContainer, getBundle, showResult and the proxy lookups used
   * below are inherited.
   */
  public WSDLExporterImpl( IClientComponent comp )
  {
    super( comp );
  }

  /**
   * starts wsdl export wizard
   *
   * @param selectedNodeIds ids to be exported
   */
  public void doExport( final INodeId[] selectedNodeIds )
  {

    // Holds the dialog's settings: its current export file seeds the proposed file name, and the
    // settings page edits it before the export reads it.
    final WSDLExportSettingsContainer exportSettingsContainer;
    IDesigner macro = null;
    final List<INodeId> toBeExportedAsList = new ArrayList<INodeId>();
    AServerActionProgressDialog progressDialog;
    IWritableActionResult result;
    INodeId[] defNodeIds;
    // Starts as the caller's selection and is replaced by the mapped ids when occurrences are
    // selected; the file name proposal later uses it.
    INodeId[] outerNodeIds = selectedNodeIds;

    exportSettingsContainer = new WSDLExportSettingsContainer();

    try
    {
      // The designer handle must be released after use, and the finally block does that whether
      // the mapping succeeds or throws.
      macro = AMacroDesignerHelper.getMacroDesigner(this.getContainer());
      // if object occurrences are selected, we'll take the defs of all their occs
      if (outerNodeIds[0].getKind() == ANodeKind.OBJOCC)
      {
        // Turns the selected ids into occurrence objects, asks Utils for the matching designer
        // node ids and wraps those as objects again.
        IBaseObject[] objects = AMacroObjectFactory.createObjects(Utils.findDesignerNodeIds(macro,
          Arrays.asList(AMacroObjectFactory.createObjects(outerNodeIds)).toArray(new IObjOcc[0])));

        //Save non-persistent object occurrences, but only if there is at least one
        if (objects.length != 0)
        {
          Utils.checkAndSaveNonPersistenOcc(macro, getComponent().getContainer().getParentFrame(), (IObjOcc) objects[0], getBundle().getLocale());
        }
        // From here on outerNodeIds holds the ids of the mapped objects, not the original
        // selection.
        outerNodeIds = AObjectAccessor.getNodeIds(objects);
      }

      // This call must stay inside the try block, because it needs the live designer and the
      // finally block destroys it.
      defNodeIds = getDefNodesFromOccNodes(outerNodeIds, macro);

    }
    catch (final AMacroException ex)
    {
      // A designer failure ends the export here with a single error message and no settings
      // dialog.
      result = new AActionResult();

      result.addMsg(AMsgLevel.ERROR, ex.getMessage());
      result.setSuccess(false);

      showResult(result);

      return;
    }
    finally
    {
      if (macro != null)
      {
        AMacroDesignerHelper.destroy(macro);
      }

    }

    // The ids are copied into a mutable list because performBaseChecksAndFiltering replaces its
    // contents with the filtered ids.
    Collections.addAll(toBeExportedAsList, defNodeIds);

    //Starting checks (WaitCursor starting)
    AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);
    // Runs while the wait cursor is shown; if the check fails, its messages are displayed and no
    // settings dialog opens.
    result = performBaseChecksAndFiltering(toBeExportedAsList);
    //Finished checks (WaitCursor stopping)
    AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);

    if (!result.isSuccessful())
    {
      showResult(result);
      return;
    }

    // Proposes a file name from the mapped and filtered ids, using wsdlExport and the container's
    // current file as further inputs.
    exportSettingsContainer.setExportFile(getProposedExportFileName(outerNodeIds,
      toBeExportedAsList, "wsdlExport", exportSettingsContainer.getExportFile()));

    WSDLExportSettingsPage exportSettingsPage =
      new WSDLExportSettingsPage(getComponent(), exportSettingsContainer);
    // The key WSDL_EXPORT.DBT supplies the dialog title and is also the handler's second argument.
    String exportDialogTitle = AWSDLResourceBundle.getBundle(getComponent()).getString("WSDL_EXPORT.DBT");
    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(exportDialogTitle,
      "WSDL_EXPORT.DBT",
      exportSettingsPage);

    // Only a confirmed dialog reaches the export; the else branch treats any other outcome as a
    // cancel and returns.
    if (new AActionDialog(this.getComponent().getParentFrame(), handler).startDialog(
      AWSDLImportDialogID.EXPORT_SERVICE_DESCRIPTION_WIZARD.toString()))
    {

      // Title and note texts come from the same bundle that supplies the error messages.
      progressDialog = new AServerActionProgressDialog(new AActionInput(getComponent(),
        getBundle()),
        getBundle().getString("WSDL_EXPORT.ProgressDialog.DBT"),
        getBundle().getString("WSDL_XMLSchemaExport.ProgressDialog.Note.PGR"),
        null);
      // Puts the dialog into its pending state, with an empty status text, before the work starts.
      progressDialog.pending((byte) 0, "");//NOI18N

      // save dialog state to the user configuration
      exportSettingsContainer.saveToUserCFG();

      // The export runs on a new thread, so this method returns at once; the worker shows the
      // result itself when the server call ends.
      new Thread()
      {
        public void run()
        {
          IWritableActionResult result;
          result = doExport(toBeExportedAsList, exportSettingsContainer, progressDialog);
          showResult(result);
        }
      }.start();

    }
    else
    {
      // user cancelled ------------------------------------------------------
      return;
    }

  }

  /**
   * This method is only a wrapper around the other doExport method, without any dialogs or anything  
   */
  public IActionResult doExport( INodeId[] nodeIds, IWSDLExportSettingsData exportWriteSettings )
  {
    ArrayList<INodeId> toExportAsList = new ArrayList<INodeId>();
    Collections.addAll( toExportAsList, nodeIds );
    // The caller's array is copied into a list, and the checks may replace its contents; a failed
    // check returns its result without a short message being set.
    IWritableActionResult result = performBaseChecksAndFiltering( toExportAsList );
    if (!result.isSuccessful()){
      return result;
    }
    // Uses an ADefaultProgress instead of a dialog, so nothing is shown while the server call
    // runs.
    result = doExport( toExportAsList, exportWriteSettings, new ADefaultProgress() );
    setShortMessage(result);
    return result;
  }

  /**
   * checks the valadity of the given Nodeids
   *
   * @param selectedNodeIds the nodeids to be validated
   * @param comp            the component to be reviewed
   * @return true if all nodeids are valid else false
   */
  public static boolean areNodeIdsValid(INodeId[] selectedNodeIds, IClientComponent comp)
  {
    // Delegates to the base check with the two permitted types: WSDL definitions and software
    // services.
    return ExporterBase.areNodeIdsValid(comp, selectedNodeIds, new int[]{WSDLTypes.Definition.getArisType(), SOAObjectTypes.SOFTWARE_SERVICE.getArisType()});
  }

  private IWritableActionResult doExport(List<INodeId> nodesToBeExported,
                                         IWSDLExportSettingsData exportSettings,
                                         IProgress progressDialog)
  {
    // Sends the whole list in one startWsdlExport call, then hands the returned result and the
    // settings to handleFile.
    IWritableActionResult result;

    try
    {
      //export to file
      result = getWSDLImportProxy(nodesToBeExported.get(0).getServerContext()).startWsdlExport(
        getDbSessionId(nodesToBeExported.get(0)),
        nodesToBeExported,
        exportSettings.getExportReferencedWSDLs(),
        exportSettings.getExportConcreteParts(),
        exportSettings.getExportReferencedSchemas(),
        progressDialog);

      // The server context and session come from the first node only; an empty list makes get(0)
      // throw inside the try, which yields the generic error result.
      handleFile(exportSettings, (ExportActionResult) result);
      setShortMessage(result);
    }
    catch (Throwable ex)
    {
      // Every throwable, including one from the proxy or the cast, is logged and turned into a
      // failed result with a generic short message; this method calls ending() only on this path.
      Logger.severe(ex, ex.getLocalizedMessage());
      progressDialog.ending();
      result = new AActionResult();
      result.setSuccess(false);
      result.setShortMessage(getBundle().getString("EXPORT_RESULT_ERROR.ERR"));
    }
    return result;
  }

  private IWritableActionResult performBaseChecksAndFiltering(List<INodeId> networkLink)
  {
    // Starts as failed so every early return reports failure; success is set only at the very end.
    IWritableActionResult result = new AActionResult();
    result.setSuccess(false);
    List<INodeId> allowedNodes = new ArrayList<INodeId>();

    // Works on a copy, so networkLink stays intact for the software-service loop and is
    // overwritten only once all checks pass.
    allowedNodes.addAll(networkLink);

    //basic check for nodeid-integrety
    INodeId[] selectedNodeIds = allowedNodes.toArray(new INodeId[0]);
    // A failed type check returns without adding a message of its own.
    if (!WSDLExporterImpl.areNodeIdsValid(selectedNodeIds, getComponent()))
    {
      return result;
    }

    //check if a group was selected.
    //check every selected group and
    //try to filter possible candidates.
    if (allowedNodes.get(0).getKind() == ANodeKind.GROUP)
    {
      // Every selected group must pass both checks; a failed canExport returns without a message,
      // while missing read rights add one.
      for (INodeId selectedNode : allowedNodes)
      {
        if (!canExport(selectedNode))
        {
          return result;
        }
        if (!hasReadRights(selectedNode))//basic check for read permission
        {
          result.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_XMLSchemaExporter.NoReadRights.ERR"));
          return result;
        }
      }

      //seek for valid children of this group
      try
      {
        // Searches the selected groups, using the array taken before any change, for elements of
        // the definition type with the wsdlDefinition stereotype; an empty result is an error.
        allowedNodes = ExportHelper.collectElementsInGroupsWithStereotype(this.getContainer(), selectedNodeIds, "wsdlDefinition", WSDLTypes.Definition.getArisType());
        if (allowedNodes.size() == 0)
        {
          result.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_XMLSchemaExport.UnableToFindInGroup.ERR"));
          return result;
        }
      }
      catch (Exception ex)
      {
        // Any exception from the search becomes the message text of the failed result.
        result.addMsg(AMsgLevel.ERROR, getMessageFromException(ex));
        return result;
      }
      //check if software service elements were selected.
    }
    else if (((IHasNodeType) allowedNodes.get(0)).getNodeType() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType())
    {
      // The first node's database context serves all selected services, and the finally block
      // disposes the environment on every path.
      SOAMacroEnvironment soamacroEnv = new SOAMacroEnvironment(this.getContainer(), allowedNodes.get(0).getDatabaseContext());
      try
      {
        //get the service object from the database
        //collect ids
        allowedNodes.clear();
        for (INodeId nodeId : networkLink)
        {
          // Appends each service's components as ids; for example, two services with 3 and 2
          // components give 5 ids, with no duplicates removed.
          allowedNodes.addAll(soamacroEnv.getNodeIds(((SOASoftwareServiceType) soamacroEnv.loadSOAObject(nodeId)).getComponents()));
        }

        if (allowedNodes == null || allowedNodes.isEmpty())
        {
          // A selection whose services have no components at all fails here.
          result.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_EXPORT.SOFTWARE_SERVICE_NOT_ENCOMPASS_COMPONENT.ERR"));
          return result;
        }
      }
      catch (SOAException soaex)
      {
        result.addMsg(AMsgLevel.ERROR, soaex.getMessage());
        return result;
      }
      finally
      {
        soamacroEnv.dispose();
      }
    }
    else
    {
      //check the filter for the exportable elements
      if (ExportHelper.filterElementsWithStereotype(getContainer(), allowedNodes, "wsdlDefinition").size() != allowedNodes.size())//if not all elements of the given list were selected.
      {
        // The check is all or nothing: if the stereotype filter keeps 3 of 4 ids, the sizes differ
        // and the whole selection is rejected.
        result.addMsg(AMsgLevel.ERROR, getBundle().getString("WSDL_EXPORT.InvalidComponent.ERR"));
        return result;
      }
    }

    //selected list === allowed nodes
    networkLink.clear();
    // Replaces the caller's list in place, which is how both doExport methods receive the filtered
    // ids.
    networkLink.addAll(allowedNodes);


    result.setSuccess(true);
    return result;
  }


  @Override
  protected ActionKind getActionKind()
  {
    // Reports WSDL_EXPORT to ExporterBase as the action kind of this exporter.
    return ActionKind.WSDL_EXPORT;
  }
}
