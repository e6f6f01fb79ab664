/*
 * Exports one selected model to an ADF file by routing it through a temporary database. The model
 * is exported as AML from its source database and imported into a newly created Express database.
 * It is then cleaned up in a macro designer against the Express method, styled with templates and
 * saved to the file picked in a save dialog. execute checks for a single-model selection, asks for
 * the file, shows an indeterminate progress dialog and calls exportModel. exportModel builds the
 * temporary database through createExpressDbWithModel, then runs checkObjects, checkSymbols and
 * checkConnections in that order before applying templates, bolding names and zooming; a finally
 * block deletes the temporary database and destroys the designer. getState enables the action only
 * while exactly one model is selected.
 */
package com.quadetro.aris.client.components.adfexport.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressDesignerHelper;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressSaveHelper;
import com.quadetro.aris.client.components.ExpressHome.logic.ASaveCancelationException;
import com.quadetro.aris.client.components.adfexport.IAEClientComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.client.serverproxy.express.IExpressProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * AAEExportAction Exports the model to ADF (export the model as AML, create new
 * database and import the model, do some cleanup on the model)
 */
public class AAEExportAction implements IOperationHandler {
    /**
     * Source of the resource bundle, the parent frame and the client container used for dialogs,
     * the designer, database creation and method lookup.
     */
    private IAEClientComponent m_component;
    private IResourceBundle m_bundle;
    private Frame m_parent;
    /**
     * Set by the constructor and overwritten by every getState call, so execute acts on whichever
     * selection was stored last.
     */
    private INodeId[] m_selectedNodes;
    /**
     * Created anew in each execute call and used later by exportModel to save the cleaned model,
     * so exportModel relies on execute having set it first.
     */
    private AExpressSaveHelper m_expressSaveHelper;

    /**
     * GUID of an optional template applied before the Express template; if the lookup returns
     * null, exportModel skips it.
     */
    private static final String RESET_TEMPLATE_GUID = "90035e81-4129-11d4-857d-00005a4053ff"; //$NON-NLS-1$

    public AAEExportAction(IAEClientComponent component, INodeId[] selectedNodes) {
        m_component = component;
        m_bundle = m_component.getBundle();
        m_parent = m_component.getParentFrame();
        m_selectedNodes = selectedNodes;
    }

    /**
     * Runs the export for the stored selection; it returns quietly on an invalid selection, a
     * dismissed save dialog or a cancelled save.
     */
    public void execute() {
        if (!isValidSelection(m_selectedNodes)) {
            return;
        }

        // Must exist before exportModel runs, because exportModel saves through this helper.
        m_expressSaveHelper = new AExpressSaveHelper(m_component.getContainer());

        // Taking the first node is enough because isValidSelection only passes an array of length
        // one whose node is a model.
        INodeId nodeId = m_selectedNodes[0];
        IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);

        try {
            // create an ADF file via Save Dialog
            File adfFile = m_expressSaveHelper.getFileFromSaveDialog(model);
            // A null file means no file was chosen; a failed checkFile also stops the export
            // before the progress dialog appears.
            if (null == adfFile || !m_expressSaveHelper.checkFile(adfFile)) {
                return;
            }
            final AProgressDialog pDlg = createProgressDialog(adfFile.getPath());
            try {
                // The dialog is indeterminate, so this value within the 0 to 2 range only marks
                // that work has started.
                pDlg.setProgress(1);
                pDlg.show();
                // Lets the dialog paint before the blocking export starts on the same thread.
                pDlg.peekAndPump();

                // export model to adf
                exportModel(adfFile, nodeId);

            } catch (AFinalizeException afe) {
                // finalize: nothing more to do
            }
            // Reached after exportModel returns, whatever its result, and after an
            // AFinalizeException; exportModel has already shown any outcome message.
            pDlg.close();
        } catch (ASaveCancelationException sce) {
            // Cancelling the save dialog ends the action without any message.
            return;
        }
    }

    /**
     * Builds a progress dialog with no cancel button, titled from the bundle, whose note shows the
     * target path.
     */
    private AProgressDialog createProgressDialog(String path) {
        AProgressDialog progressDialog = new AProgressDialog(m_parent, m_bundle.getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"), null, 1);
        progressDialog.setDeterminate(false);
        progressDialog.setNote(ATextHelper.FormatString(m_bundle.getString("ADFEXPORT.PROGRESSDIALOG.MESSAGE.INF"), path));
        progressDialog.showCancelButton(false);
        progressDialog.setMinimum(0);
        progressDialog.setMaximum(2);
        return progressDialog;
    }

    /**
     * Stores the event's selection so a later execute uses it, then maps it to ACTIVE or INACTIVE.
     */
    public AGuiActionState getState(IClientEvent event) {
        m_selectedNodes = event.getSelectedNodes();
        // A null or empty selection is inactive; any other selection goes through the single-model
        // check.
        if (m_selectedNodes == null || m_selectedNodes.length <= 0) {
            return AGuiActionState.INACTIVE;
        } else if (isValidSelection(m_selectedNodes)) {
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    public int[] getEventsForUpdate() {
        return new int[]{6218, 3000};
    }

    /**
     * True only for an array of exactly one node of kind MODEL; for example, two selected models
     * or one selected group both give false.
     */
    private boolean isValidSelection(INodeId[] nodeIds) {
        if (nodeIds == null) {
            return false;
        }

        return nodeIds.length == 1 && nodeIds[0].getKind() == ANodeKind.MODEL;
    }

    /**
     * Runs the whole export pipeline and returns true only after the success message; every
     * warning path and every caught exception returns false.
     */
    private boolean exportModel(File adfFile, INodeId modelId) {
        try {
            // get server name
            String servername = modelId.getDatabaseContext().getServerContext().getServerName();

            // get macro designer
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

            // get express method
            IMethod expressMethod = getExpressMethod(servername);
            // Without the Express method nothing can be validated; this check runs before any
            // database is created, so nothing needs deleting.
            if (expressMethod == null) {
                AMessageDialog.showWarning(m_parent, m_bundle.getString("ADFEXPORT.FILTER.MISSING.INF"), m_bundle
                        .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
                return false;
            }

            // get template
            ITemplate expressTemplate = AExpressDesignerHelper.getTemplate(modelId.getDatabaseContext(), designer,
                    "c5f78060-2d7c-11de-702d-d116285f97f5"); //$NON-NLS-1$
            // The Express template is looked up by a fixed GUID in the source model's database
            // context, and a missing template stops the export.
            if (expressTemplate == null) {
                AMessageDialog.showWarning(m_parent, m_bundle.getString("ADFEXPORT.TEMPLATE.MISSING.INF"), m_bundle
                        .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
                return false;
            }

            // get model type
            IModel extModel = (IModel) AMacroObjectFactory.createObject(modelId);
            // The source model's type must be allowed by the Express method; the same type number
            // also selects the AExpressModelType passed to database creation.
            if (!expressMethod.isAllowedModel(extModel.getType())) {
                AMessageDialog.showWarning(m_parent, m_bundle.getString("ADFEXPORT.WRONG.MODELTYPE.INF"), m_bundle
                        .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
                return false;
            }

            // create a new database
            IExplorerObject newRootObject = createExpressDbWithModel(modelId,
                    AExpressModelType.getByArisMethodNum(extModel.getType()), servername);

            // A null result means the import produced no model; createExpressDbWithModel has
            // already deleted its database in that case, so only the designer is destroyed here.
            if (newRootObject == null) {
                // unexpected behavior; there should be at least one model
                AMessageDialog.showWarning(m_parent, m_bundle.getString("ADFEXPORT.GENERAL.PROBLEM.INF"), m_bundle
                        .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
                IClientLogger.Logger
                        .severe("Cannot find a model within the main group in the new DB"); //$NON-NLS-1$
                AMacroDesignerHelper.destroy(designer);
                return false;
            }

            // open new model in designer
            try {
            // Works on the copy in the temporary database, so the cleanup below never changes the
            // source model.
            IModel model = (IModel) AMacroObjectFactory.createObject(newRootObject.getNodeId());
            // If the model cannot be opened, this returns false, and the finally block still
            // deletes the temporary database and destroys the designer.
            if (!designer.openModel(model, false, false, true)) {
                // unexpected behavior; the new model should be openable
                AMessageDialog.showWarning(m_parent, m_bundle.getString("ADFEXPORT.GENERAL.PROBLEM.INF"), m_bundle
                        .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
                IClientLogger.Logger.severe("Cannot open the model"); //$NON-NLS-1$
                return false;
            }

            // process objects (delete non supported objects, copy duplicates)
            checkObjects(designer, expressMethod, model);

            // process symbols (set default symbol if symbol number is not
            // supported)
            checkSymbols(designer, expressMethod, model);

            // process connections (delete not supported connections, check
            // whether alternative connections exist)
            checkConnections(designer, expressMethod, model);

            // after objects and connection have been cleaned up apply the
            // reset template
            ITemplate resetTemplate = AExpressDesignerHelper.getTemplate(modelId.getDatabaseContext(), designer,
                    RESET_TEMPLATE_GUID);
            // The reset template is applied before the Express template, so the Express template's
            // settings are applied last.
            if (resetTemplate != null) {
                designer.applyTemplate(model, resetTemplate);
            }

            // apply the express template
            designer.applyTemplate(model, expressTemplate);

            // make the object names bold
            makeObjectNamesBold(designer, model);

            // set zoom to 120%
            designer.setZoom(model, 120);

            // export model as ADF
            adfFile.createNewFile();
            // createNewFile returns false when the file already exists, and that result is
            // ignored; saveModel then writes the ADF content.
            m_expressSaveHelper.saveModel(model, adfFile, false);
            } finally {
            // delete temporary DB
            AExpressDBHelper.deleteDatabase(newRootObject.getNodeId().getDatabaseContext());
            // Runs on success, on the early return after a failed open and on any exception,
            // undoing the database and the model registration made in createExpressDbWithModel.
            AExpressModelManager.removeModel(newRootObject.getNodeId().getDatabaseContext());

            // The designer is destroyed after every path that reaches the inner try; the
            // null-model branch above destroys it itself.
            AMacroDesignerHelper.destroy(designer);
            }

            // Shown only when the inner block finishes without an exception, including the cleanup
            // in the finally block.
            AMessageDialog.showInformation(m_parent, m_bundle.getString("ADFEXPORT.SUCCESS.MESSAGE.INF"), m_bundle
                    .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
            return true;

        } catch (AAdminException aae) {
            // Each catch passes the exception and a log title to handleGeneralException and then
            // falls through to return false.
            handleGeneralException(aae, "Cannot create DB"); //$NON-NLS-1$

        } catch (AServerAccessException sae) {
            handleGeneralException(sae, "DB cannot be found"); //$NON-NLS-1$

        } catch (AUserCancelException uce) {
            handleGeneralException(uce, "User canceled DB creation"); //$NON-NLS-1$

        } catch (IOException ioe) {
            handleGeneralException(ioe, "Cannot export model as XML"); //$NON-NLS-1$

        } catch (ServerException se) {
            handleGeneralException(se, "Cannot export model as XML"); //$NON-NLS-1$

        } catch (AExplorerProxyException eape) {
            handleGeneralException(eape, "Cannot find main group in the new DB"); //$NON-NLS-1$

        } catch (InterruptedException ie) {
            handleGeneralException(ie, "Cannot import XML model to the new DB"); //$NON-NLS-1$

        } catch (eProcessingError pe) {
            handleGeneralException(pe, "Cannot import XML model to the new DB"); //$NON-NLS-1$

        } catch (AMacroException me) {
            handleGeneralException(me, "Cannot load new model"); //$NON-NLS-1$
        }

        return false;
    }

    /**
     * For each object occurrence, reads attribute number 1 of its definition in the model's
     * language and rewrites its styled text so the paragraph content is wrapped in b tags.
     */
    private void makeObjectNamesBold(IDesigner designer, IModel model) throws AMacroException {
        List allOccs = java.util.Arrays.asList(designer.getAllOccs(model));
        for (Iterator iterator = allOccs.iterator(); iterator.hasNext();) {
            IOcc occ = (IOcc) iterator.next();
            if (!(occ instanceof IObjOcc)) {
                continue;
            }
            IObjDef def = (IObjDef) designer.getDefinition(occ);
            IAttribute nameAttr = designer.getAttribute(def, 1, designer.getLanguage(model));
            // Objects without this attribute in the model language are left unchanged.
            if (nameAttr == null) {
                continue;
            }

            // wrap the paragraph content in <b> and collapse doubled tags
            String attrText = designer.getStyledValue(nameAttr);
            // For example, <p style="s">A</p> becomes <p style="s"><b>A</b></p>. Text that is
            // already bold first gains doubled tags, and the last two replacements collapse them,
            // so running this twice gives the same result. The first replacement acts on every ">
            // in the text, not only in the paragraph tag.
            designer.setAttributeStyled(model, def, 1, attrText.replace("\">", "\"><b>")
                    .replace("</p>", "</b></p>")
                    .replace("\"><b><b>", "\"><b>")
                    .replace("</b></b></p>", "</b></p>"), designer.getLanguage(model), null);
        }
    }

    /**
     * Replaces each connection the Express method does not allow between its end types, using the
     * first type in the allowed set, and deletes the original; occurrences are read into a list
     * before the loop, so connections created here are not checked again.
     */
    private void checkConnections(IDesigner designer, IMethod expressMethod, IModel model) throws AMacroException {
        List allOccs = java.util.Arrays.asList(designer.getAllOccs(model));
        for (Iterator iterator = allOccs.iterator(); iterator.hasNext();) {
            IOcc occ = (IOcc) iterator.next();
            if (!(occ instanceof ICxnOcc)) {
                continue;
            }
            ICxnDef def = (ICxnDef) designer.getDefinition(occ);
            IConnectableDef sourceDef = designer.getSource(def);
            IConnectableDef targetDef = designer.getTarget(def);
            // The test uses item kind and type of both ends of the definition plus the connection
            // type; allowed connections are left untouched.
            if (!expressMethod.isAllowedCxn(sourceDef.getItemKind(), sourceDef.getType(), targetDef
                    .getItemKind(), targetDef.getType(), def.getType())) {
                Set cxnSet = expressMethod.getAllowedCxns(sourceDef.getItemKind(), sourceDef.getType(),
                        targetDef.getItemKind(), targetDef.getType(), def.getType());

                IConnectableOcc sourceOcc = designer.getSource(model, (ICxnOcc) occ);
                IConnectableOcc targetOcc = designer.getTarget(model, (ICxnOcc) occ);
                // A replacement is created only when an alternative type exists and both ends are
                // object occurrences; otherwise the connection is simply removed.
                if (cxnSet.size() > 0 && sourceOcc instanceof IObjOcc && targetOcc instanceof IObjOcc) {
                    // Takes whichever type the set's iterator returns first.
                    int cxnType = ((Integer) cxnSet.iterator().next()).intValue();
                    designer.createCxnOccAndDefinition(model, (IObjOcc) sourceOcc, (IObjOcc) targetOcc, new Integer(cxnType),
                            null, false);
                }
                // The occurrence is removed from the model and the definition is deleted from the
                // database, so the replacement created above remains the only link.
                designer.deleteOcc(model, occ);
                designer.deleteCxnDefPersistent(def);
            }

        }
    }

    /**
     * Gives an object occurrence a valid symbol when its current symbol is not allowed for the
     * model type or the object type, or when the object type itself is not allowed.
     */
    private void checkSymbols(IDesigner designer, IMethod expressMethod, IModel model) throws AMacroException {
        List allOccs = java.util.Arrays.asList(designer.getAllOccs(model));
        for (Iterator iterator = allOccs.iterator(); iterator.hasNext();) {
            IOcc occ = (IOcc) iterator.next();
            if (!(occ instanceof IObjOcc)) {
                continue;
            }

            IObjDef def = (IObjDef) designer.getDefinition(occ);
            int symbol = designer.getSymbol(model, (IObjOcc) occ);
            if (!expressMethod.isAllowedSymbol(symbol, model.getType())
                    || !expressMethod.isAllowedSymbolToObj(symbol, def.getType())
                    || !expressMethod.isAllowedObj(def.getType())) {

                // Candidates are the symbols the method allows for both this model type and this
                // object type.
                List symbols = expressMethod.getAllowedSymbolsToModelAndObj(model.getType(), def.getType());

                // Zero means no default was found, which assumes that real symbol numbers are
                // greater than zero.
                int defaultSymbol = 0;
                for (Iterator symbolIterator = symbols.iterator(); symbolIterator.hasNext();) {
                    Integer symbolNum = (Integer) symbolIterator.next();
                    if (expressMethod.isDefaultSymbol(model.getType(), symbolNum.intValue())) {
                        defaultSymbol = symbolNum.intValue();
                        break;
                    }
                }

                // For example, with candidates [5, 9] where 9 is the default, 9 is set; if neither
                // is the default, 5 is set; with no candidates the symbol stays as it is.
                if (defaultSymbol > 0) {
                    // set the "default" symbol for the related object type
                    designer.setSymbol(model, (IObjOcc) occ, defaultSymbol);
                } else if (symbols.size() > 0) {
                    // set another symbol which is valid for obj def type and
                    // model type
                    designer.setSymbol(model, (IObjOcc) occ, ((Integer) symbols.get(0)).intValue());
                }
            }
        }
    }

    /**
     * Deletes occurrences whose object type the method does not allow; for allowed objects with
     * more than one occurrence, each occurrence after the first gets its own copy of the
     * definition.
     */
    private void checkObjects(IDesigner designer, IMethod expressMethod, IModel model) throws AMacroException {
        List allOccs = java.util.Arrays.asList(designer.getAllOccs(model));
        for (Iterator iterator = allOccs.iterator(); iterator.hasNext();) {
            IOcc occ = (IOcc) iterator.next();
            if (!(occ instanceof IObjOcc)) {
                continue;
            }
            IObjDef objDef = (IObjDef) designer.getDefinition(occ);
            if (expressMethod.isAllowedObj(objDef.getType())) {
                // copy duplicate
                IConnectableOcc[] occs = designer.getOccs(objDef);
                // Index 0 keeps the original definition. When the loop later reaches an occurrence
                // that now has its own copy, that copy has only one occurrence and the inner loop
                // does nothing.
                for (int i = 1; i < occs.length; i++) {
                    // The copy brings a new occurrence, which is used only to reach the new
                    // definition and is deleted after the swap.
                    IOcc[] copiedOccs = designer.createDefinitionCopy(model, new IOcc[]{occs[i]});
                    // If the copy does not yield exactly one occurrence, that duplicate keeps the
                    // shared definition.
                    if (copiedOccs.length == 1) {
                        IObjDef newObjDef = (IObjDef) designer.getDefinition(copiedOccs[0]);
                        designer.replaceObjOcc(model, (IObjOcc) occs[i], newObjDef);
                        designer.deleteOcc(model, copiedOccs[0]);
                        // The model is saved after each swap, before the next duplicate is
                        // handled.
                        designer.save(model);
                    }
                }

            } else {
                designer.deleteOcc(model, occ);
            }

        }
    }

    /**
     * Exports the source model as AML and creates an Express database in the source database's
     * language. It registers the Express model, imports the AML into the main group and returns
     * the first child of model kind; it returns null if there is none.
     */
    private IExplorerObject createExpressDbWithModel(INodeId sourceId, AExpressModelType expressModelType,
            String servername) throws ServerException, IOException, AAdminException, AServerAccessException,
            AUserCancelException, AExplorerProxyException, InterruptedException, eProcessingError {

        IExpressProxy expressProxy = AExpressDBHelper.getExpressProxy(sourceId.getServerContext());

        // ByteArrayOutput Stream
        ByteArrayOutputStream baout = expressProxy.getXMLExportStream(sourceId);
        // get language for DB
        IArisLoginInfo dbLoginInfo = (IArisLoginInfo) sourceId.getDatabaseContext().getLoginInfo();
        // The new database uses the locale of the login's database language.
        Locale language = ALocaleConverter.getLocale(dbLoginInfo.getDbLanguage().m_localeId);
        // create DB
        APair dbContextNProxyPair = AExpressDBHelper.createDBForExpress(m_component.getContainer(), servername,
                expressModelType, language);
        // The first element of the pair is the new database's access handler and the second is the
        // explorer proxy used to find its main group.
        IDatabaseAccessHandler databaseAccessHandler = (IDatabaseAccessHandler) (dbContextNProxyPair.getFirst());
        IExplorerProxy explorerProxy = (IExplorerProxy) (dbContextNProxyPair.getSecond());
        // the new database holds an Express model of this type, as the Express save reads it
        AExpressModelManager.createModel(databaseAccessHandler, expressModelType);
        IExplorerObject modelObject = null;
        try {
            // get main group
            IGroup mainGroup = explorerProxy.getMainGroup(databaseAccessHandler);
            // import to DB
            expressProxy.importAML(m_component.getContainer(), mainGroup.getNodeId(), baout.toByteArray());

            // expand the main group
            mainGroup.ensureLoaded(2);

            // find the model object
            for (Iterator iterator = java.util.Arrays.asList(mainGroup.getChildren()).iterator(); iterator.hasNext();) {
                IExplorerObject obj = (IExplorerObject) iterator.next();
                // Other child kinds created by the import are skipped; only the first model found
                // is returned.
                if (obj.getItemKindNum() == ANodeKind.MODEL.getItemKind()) {
                    modelObject = obj;
                    // modelObject is set before returning so the finally block keeps the database
                    // for the caller.
                    return obj;
                }
            }
        } finally {
            // without a model the temporary DB is deleted here, as the caller cannot reach it
            if (modelObject == null) {
                // Runs when no model was found or when the import or lookup threw, so a half-built
                // database is not left on the server.
                AExpressDBHelper.deleteDatabase(databaseAccessHandler);
                AExpressModelManager.removeModel(databaseAccessHandler);
            }
        }

        // Reached only when the main group has no model child, and by then the database is already
        // gone.
        return null;
    }

    /**
     * Looks up the server context by name and asks its method proxy for the method with a fixed
     * GUID, using the client's method locale and license key.
     */
    private IMethod getExpressMethod(String serverName) {
        IMethod method = null;
        IClientContainer container = m_component.getContainer();

        IServerContext serverContext = container.getServerAccessController().getServerContext(serverName);
        // Returns null when the server context is missing or the proxy is not an AMethodProxy;
        // exportModel reports this as a missing filter.
        if (serverContext != null) {
            IServerProxy proxy = serverContext.getProxy(AServerProxyType.METHOD);
            if (proxy instanceof AMethodProxy) {
                Locale methodLocale = container.getLocaleController().getMethodLocale();
                String licenseKey = container.getLicenseController().getLicenseKey();
                IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();

                method = ((IMethodProxy) proxy).getMethod(guidFactory
                        .createGUID("ed9cb870-026f-11de-5cae-001c25146e46"), methodLocale, licenseKey); //$NON-NLS-1$
            }
        }
        return method;
    }

    /**
     * Shows the exception's localized message in an error dialog, then logs the exception with the
     * given title and prints the title and stack trace to the debug output.
     */
    private void handleGeneralException(Exception exception, String title) {
        AMessageDialog.showError(m_parent, exception.getLocalizedMessage(), m_bundle
                .getString("ADFEXPORT.OPENDIALOG.TITLE.DBT"));
        IClientLogger.Logger.severe(exception, title);
        AClientDebug.println(title);
        AClientDebug.printStackTrace(exception);
    }
}
