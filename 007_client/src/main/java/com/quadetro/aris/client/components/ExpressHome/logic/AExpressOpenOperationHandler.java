/*
 * Lets the user pick one or more data-exchange files and opens each one as a model in the
 * designer. execute gets the files from a chooser and passes each to openModel. openModel either
 * brings an already open model to the front, or loads the file and builds a database on the local
 * server context. For ADF formats it restores the contained database stream; for the two ARISalign
 * formats it creates a new database and imports the process or whiteboard stream. showModel then
 * finds the model in the reloaded main group, registers and opens it, and openModel applies the
 * template and stores the password; failures become dialogs and log entries.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfFile;
import com.quadetro.aris.client.common.adf.AEncryptedAdfException;
import com.quadetro.aris.client.common.adf.ANotADFFileException;
import com.quadetro.aris.client.common.adf.AWrongAdfVersion;
import com.quadetro.aris.client.common.adf.IArisDataFormat;
import com.quadetro.aris.client.common.adf.gui.AAdfFileChooser;
import com.quadetro.aris.client.common.adf.gui.AAdfPasswordDialog;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.AGUIDGeneratorFacade;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.express.model.IExpressModel;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.AExpressDesignerHelper;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Operation handler that keeps only the frame, bundle and container taken from the component at
 * construction, so one instance can open any number of files one after another.
 */
public class AExpressOpenOperationHandler implements IOperationHandler {

    // Resource bundle
    private IResourceBundle m_bundle;
    
    // Parent frame for error dialogs
    private Frame m_parent;

    // Client container
    private IClientContainer m_container;
    
    public AExpressOpenOperationHandler(AExpressHomeComponent component) {
        m_parent = component.getParentFrame();
        m_bundle = component.getBundle();
        m_container = component.getContainer();
    }

    /**
     * The action is active whatever the event.
     */
    public AGuiActionState getState(IClientEvent event) {
        return AGuiActionState.ACTIVE;
    }

    /**
     * Returns an empty array, so this handler asks for no update events.
     */
    public int[] getEventsForUpdate() {
        return new int[0];
    }

    /**
     * The chooser may return null when nothing was picked. Each file is opened on its own, and a
     * false result for one file does not stop the loop.
     */
    public void execute() {
        Set files = getFiles();
        if (files != null) {
            for (Iterator iter = files.iterator(); iter.hasNext();) {
                File file = (File) iter.next();
                openModel(file);
            }
        }
    }

    /**
     * Returns true when the model was opened or an already open model was brought to front.
     * Returns false for a null file, a cancelled password dialog, or any handled failure; most of
     * those failures show a dialog or write a log entry first.
     */
    public boolean openModel(File p_file) {
        File file = p_file;
        IDatabaseContext context = null;
        String pwd = null;
        try {
            if (file == null) {
                return false;
            }
            
            // A file that is already in use is not loaded a second time; its existing model is
            // shown in the designer and the designer module is selected.
            if (AExpressModelManager.isFileAlreadyInUse(file)) {
                // File is alreay opened in a model
                // Show the model
                IDesigner mds = AMacroDesignerHelper.getMacroDesigner(m_container);
                // The macro designer obtained above is destroyed in the finally block even when
                // setToFront fails. An AMacroException is only logged, and the method still
                // returns true.
                try {
                    IExpressModel model = AExpressModelManager.getModel(file);
                    mds.setToFront(
                            (IModel) AMacroObjectFactory.createObject(model.getNodeId()));
                    m_container.getModuleController().setSelectedModule(AModuleType.DESIGNER);
                } catch (AMacroException e) {
                    //ignore
                    IClientLogger.Logger.severe(e, null);
                } finally {
                    AMacroDesignerHelper.destroy(mds);
                }
                return true;
            }
            
            // getFileFormat returns a pair, and only its first element, the format, is used here.
            AAdfFile.Format exchangeFileType = AADFFileManager.getFileFormat(file).getFirst();

            // A non-ADF file is turned into an exception so that it reaches the same wrong-format
            // message as the other format errors below.
            if (exchangeFileType == AAdfFile.Format.NON_ADF) {
                throw new ANotADFFileException();
            } else {

                // A null password means the dialog was cancelled, and the method returns false
                // with no message. An empty password throws AEncryptedAdfException, which is shown
                // as the wrong-password message.
                if (exchangeFileType == AAdfFile.Format.CRYPTED_ADF) {
                    AAdfPasswordDialog dlg = new AAdfPasswordDialog(m_container);
                    dlg.showDialog(file);
                    pwd = dlg.getPassword();
                    if (pwd == null) {
                        return false;
                    } else if (pwd.length() == 0) {
                        throw new AEncryptedAdfException();
                    }
                }

                // wait to read the file
                AGuiHelper.setWaitCursor(m_parent, true);
                // pwd is still null here for files that are not encrypted.
                IArisDataFormat f = AADFFileManager.loadFile(exchangeFileType, file, pwd);
                
                // Only the two ADF formats carry a database stream to restore.
                if (f.getAdfType().equals(AAdfFile.Format.CRYPTED_ADF)
                        || f.getAdfType().equals(AAdfFile.Format.ADF)) {
                    
                    ByteArrayInputStream bais = new ByteArrayInputStream(f.getADBStream());
                    
                    // A fresh GUID is used as the database name, so each restore gets its own
                    // name.
                    String dbName = AGUIDGeneratorFacade.newGUID().toString();
                    
                    IServerAccessHandler server = (IServerAccessHandler) (m_container.getServerAccessController()).getServerContext("localhost"); //$NON-NLS-1$;
                    // When the restore returns false, the method returns without a dialog. Restore
                    // exceptions are logged in restoreDBFromStream and then reach the catch
                    // branches below.
                    if (!restoreDBFromStream(dbName, server, bais, file.getName())) {
                        return false;
                    }
    
                    // The login uses the model type from the file's meta info. On a null context,
                    // handleGeneralException gets no exception and therefore only logs the
                    // message; no dialog is shown.
                    context = AExpressDBHelper.loginToDB(m_container, server, dbName, f.getMetaInfo().getModelType());
                    if (context == null) {
                        handleGeneralException(null, "Error while loging to DB",
                                m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
                        AExpressModelManager.removeModel(context);
                        return false;
                    }

                } else if (f.getAdfType().equals(AAdfFile.Format.ARISALIGN_PROCESS) || f.getAdfType().equals(AAdfFile.Format.ARISALIGN_WHITEBOARD)) {

                    //create a context for this database
                    APair dbAccessor = AExpressDBHelper.createDBForExpress(m_container,"localhost", f.getMetaInfo().getModelType(), AExpressDBHelper.getExpressModelLanguage()); //$NON-NLS-1$
                    // The pair holds the new database context first and the explorer proxy second.
                    // The proxy's main group becomes the parent node for the import.
                    context = (IDatabaseContext)dbAccessor.getFirst();
                    IGroup root = ((IExplorerProxy)dbAccessor.getSecond()).getMainGroup(context);
                    
                    byte[] arisalignExchangeFile = null;
                    if (f.getAdfType().equals(AAdfFile.Format.ARISALIGN_PROCESS)) {
                        arisalignExchangeFile = f.getProcessStream();
                    } else {
                        arisalignExchangeFile = f.getWhiteboardStream();
                    }
                    // When the import fails, an information dialog is shown, then the session is
                    // logged out and the new database is deleted, in that order.
                    if (!AExpressDBHelper.getExpressProxy(context.getServerContext()).importARISalign(m_container, root.getNodeId(), arisalignExchangeFile, f.getAdfType(), 
                            f.getMetaInfo().getModelName(), f.getMetaInfo().getModelDescription())) {
                        AMessageDialog.showInformation(m_parent, 
                                ATextHelper.FormatString(m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.General.INF"), p_file.getPath()), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"));
                        AExpressDBHelper.logoutFromDB(m_container, context);
                        AExpressDBHelper.deleteDatabase(context);
                        return false;
                    }
                }
                
                // When showModel fails, the error is logged, the session is logged out, the
                // database is deleted and the model registration for this context is removed.
                if (!showModel(f, p_file, context)){
                    handleGeneralException(null, "Not possible to open model",
                            m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
                    AExpressDBHelper.logoutFromDB(m_container, context);
                    AExpressDBHelper.deleteDatabase(context);
                    AExpressModelManager.removeModel(context);
                    return false;
                }
                
                //change the diagram template
                AExpressDesignerHelper.setTemplate(m_container, context, f.getMetaInfo().getModelType().getTemplateGUID());
                
                // Whiteboard models get their default vertical and horizontal lanes removed after
                // the model has been opened.
                if (f.getMetaInfo().getModelType() == AExpressModelType.ARISALIGN_WHITEBOARD) {
                    //delete vertical and horizontal lanes
                    AExpressDesignerHelper.removeDefaultLanesFromWhiteboardModel(m_container);
                }

                // showModel registered a model for this context, so the lookup finds it. The
                // password is stored on that model and is null for unencrypted files.
                IExpressModel model = AExpressModelManager.getModel(context); 
                model.setPassword(pwd);
                
                return true;
            }
        } catch (FileNotFoundException e) {
            // This branch must come before the IOException branch, because FileNotFoundException
            // is a subclass of IOException and would otherwise never be reached.
            AMessageDialog.showInformation(m_parent, ATextHelper.FormatString(getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.AccessProblem.INF"), p_file.getPath()), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT")); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        } catch (ANotADFFileException e) {
            AMessageDialog.showInformation(m_parent, ATextHelper.FormatString(getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongFileFormat.INF"), p_file.getPath()), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT")); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        } catch (AEncryptedAdfException e) {
            AMessageDialog.showInformation(m_parent, ATextHelper.FormatString(getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongPassword.INF"), p_file.getPath()), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT")); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        } catch (AWrongAdfVersion e) {
            AMessageDialog.showInformation(m_parent, ATextHelper.FormatString(getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongVersion.INF"), p_file.getPath()), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT")); //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        } catch (IOException e) {
            // Other I/O errors show the exception's message in an error dialog, when there is one,
            // and are always logged.
            handleGeneralException(e, "Error while opening file",
                    m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
            return false;
        } catch (com.quadetro.aris.client.serverproxy.admin.common.AAdminException e) {
            // Only this error code is shown as a wrong file format, for the reason the comment
            // below gives. Every other admin error goes through the general handler.
            if (e.getErrorCode() == 40002) {
                //Exception will be raised by the server if
                //we try to create a database from not adb file 
                AMessageDialog.showInformation(m_parent, ATextHelper.FormatString(getCommonBundle().getString("ADF.OPENDIALOG.OpenFailed.WrongFileFormat.INF"), p_file.getPath()), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT")); //$NON-NLS-1$ //$NON-NLS-2$
                return false;
            }else{
                handleGeneralException(e, "Error while opening file",
                        m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
                return false;
            }
        }catch (ServerException e) {
            handleGeneralException(e, "Error while opening file",
                    m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
            return false;
        } catch (eProcessingError e) {
            // Only this cause gets a warning dialog. Any other processing error returns false with
            // no dialog and no log entry.
            if (e.m_iCause == 40009) {
                // java.lang.OutOfMemoryError
                AMessageDialog.showWarning(m_parent, m_bundle.getString("EXPRESS.OPENDIALOG.FileLoadOutOfMemory.WRG"), m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"));
            }
            return false;
        } catch (InterruptedException e) {
            handleGeneralException(e, "Error while opening file",
                    m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
            return false;
        } catch (AExplorerProxyException e) {
            handleGeneralException(e, "Error while opening file",
                    m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
            return false;
        } catch (com.quadetro.aris.client.common.logic.AUserCancelException e) {
            // A user cancel goes through the same general handler as the other server errors.
            handleGeneralException(e, "Error while opening file",
                    m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
            return false;
        } catch (AServerAccessException e) {
            handleGeneralException(e, "Error while opening file",
                    m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"),m_parent);
            return false;
        } finally {
            // Resets the wait cursor on every exit, including the early returns and the
            // already-open path that never set it.
            AGuiHelper.setWaitCursor(m_parent, false);
        }
    }


    /**
     * Create a new database on the server and restore it from the opened stream
     * @param p_dbname
     * @param p_server
     * @param p_is
     * @param p_dbname2
     * @throws IOException
     */
    private boolean restoreDBFromStream(String p_dbname,
            IServerContext p_server, InputStream p_is, String p_dbname2)
            throws IOException, com.quadetro.aris.client.serverproxy.admin.common.AAdminException, eProcessingError {
        // Logs each of the three exception kinds and then rethrows the same instance, so
        // openModel's catch branches still choose the message the user sees. The file name is
        // passed as the last argument.
        try{
            return AExpressDBHelper.restoreDBFromStream(p_server, p_dbname, p_is, p_dbname2);
        }catch(com.quadetro.aris.client.serverproxy.admin.common.AAdminException ex){
            IClientLogger.Logger.severe(ex, "Error restoring database");
            throw ex;
        }catch(java.io.IOException ex){
            IClientLogger.Logger.severe(ex, "Error restoring database");
            throw ex;
        }catch(eProcessingError ex){
            IClientLogger.Logger.severe(ex, "Error restoring database");
            throw ex;
        }
    }

    /**
     * Try to open the contained model
     */
    private boolean showModel(IArisDataFormat p_adf, File p_file, IDatabaseContext p_dbContext) {
        try {
            // The main group is reloaded first, so that the content just restored or imported
            // shows up among its children.
            IGroup mainGroup = getMainGroup(p_dbContext);
            IExplorerObject[] allChildOfMainGroup = mainGroup.getChildren();
            IExplorerObject requestedModel = null;
            
            // The first child whose item kind is MODEL is chosen. Any further models in the group
            // are ignored.
            for (int i = 0;i < allChildOfMainGroup.length; i++) {
                IExplorerObject obj = allChildOfMainGroup[i];
                
                if (obj.getItemKindNum() == ANodeKind.MODEL.getItemKind()) {
                    requestedModel = obj;
                    break;
                }
            }

            // A database with no model child gives false, and the caller then logs out and deletes
            // the database.
            if (requestedModel == null) {
                IClientLogger.Logger.severe("ERROR: Unable to show model, database doesn't include any diagram");
                return false;
            }
            
            // Registers a model for this context and ties it to the file and the node id before
            // the node is opened. openModel later reads this model back with getModel(context).
            IExpressModel model = AExpressModelManager.createModel(p_dbContext, p_adf.getMetaInfo().getModelType());
            model.setFile(p_file);
            model.setNodeId(requestedModel.getNodeId());
            
            m_container.getCommandController().openNode(requestedModel.getNodeId(), true, true, true,
                  AOpenNodeReason.NEW_MODEL_CREATED);

            // The event carries the file path, the model's original name and its item type, keyed
            // by the strings below, for the chosen node.
            AClientEventArguments arg = new AClientEventArguments();
            arg.add("path", p_file.toString()); //$NON-NLS-1$
            arg.add("model_name", requestedModel.getOriginalName()); //$NON-NLS-1$
            arg.add("model_type",requestedModel.getItemTypeNum());
            IClientComponent c = m_container.getComponentController().getClientComponent(400);
            m_container.getEventController().sendEvent(
                    AClientEventFactory.createEvent(8802, c.getComponentId(), 
                            new INodeId[] {requestedModel.getNodeId()}, arg));

            // Only imported ARISalign process models have their edges realigned. This covers every
            // presentation in the designer tab just opened for the model.
            if (p_adf.getAdfType().equals(AAdfFile.Format.ARISALIGN_PROCESS)) {
                List allPresentations = ADesignerComponent.getDesignerComponent(m_container)
                        .getTabItemForModel(requestedModel.getNodeId()).getDesignerComponent().getDesignerDocument()
                        .getPresentationController().getAllPresentationsUnSorted();
                ArrangeHelper.realignEdges((Presentation[])allPresentations.toArray(new Presentation[allPresentations.size()]));
            }
                
            return true;
        } catch (AExplorerProxyException e) {
            IClientLogger.Logger.severe(e, "Unable to show loaded model");
            return false;
        }
    }

    /**
     * Force the loading of the main group
     * @return the reloaded main group
     * @throws AExplorerProxyException
     */
    private IGroup getMainGroup(IDatabaseContext p_dbContext) 
            throws AExplorerProxyException{
        IExplorerProxy proxy = AExplorerNetwork.getExplorerProxy(p_dbContext.getServerContext());
        
        // The cache for the server node is cleared, and the group is then marked as not loaded, so
        // that ensureLoaded reads it again instead of using stale children.
        proxy.clearCache(ANodeIdFactory.createNodeId(null, ANodeKind.SERVER));
        IGroup group = proxy.getMainGroup(p_dbContext);
        ((AExplorerObject)group).setLoaded(false);
        group.ensureLoaded(3);
        return group; 
    }

    
    /**
     * Ask the user to select the files to open
     * @return the files
     */
    private Set<File> getFiles() {
        //show import file chooser
        AAdfFileChooser importChooser = new AAdfFileChooser(m_container);
        // Sets up the chooser's title, button caption, error title and help id before showing it.
        // The returned set may be null, which execute checks.
        importChooser.setDialogTitle(m_bundle.getString("EXPRESS.OPENDIALOG.ChooseFile.DBT"));
        importChooser.setButtonCaption(m_bundle.getString("EXPRESS.OPENDIALOG.ChooseFile.Choose.BTN"));
        importChooser.setErrorMessageTitle(m_bundle.getString("EXPRESS.OPENDIALOG.OpenFailed.DBT"));
        importChooser.setHelpId(m_bundle.getString("HID_OPEN_MODEL.HLP"));
        importChooser.showDialog();
        return importChooser.getFiles();
    }
    
    /**
     * Get the common bundle
     * @return the common bundle for the current locale
     */
    private IResourceBundle getCommonBundle(){
        // Uses the same locale as the component bundle; the ADF message texts come from this
        // common bundle.
        return ACommonBundle.getBundle(m_bundle.getLocale());
    }
    
    /**
     * The message is the exception's localized message, or for a ServerException without one, its
     * error-message field. A dialog appears only when both the exception and a message exist. For
     * example, a null exception with a debug text only logs that text, and a ServerException with
     * neither message logs but shows nothing.
     */
    private static void handleGeneralException(Exception e, String dbgMessage, String dlgTitle, Frame owner){
        String sMessage = null;
        if(e != null){
            sMessage = (e.getLocalizedMessage());
            if(sMessage == null){
                if(e instanceof ServerException){
                    sMessage = ((ServerException)e).m_sErrorMessage;
                }
            }
        }
        
        if(e != null && sMessage != null){
            AMessageDialog.showError(owner, sMessage, dlgTitle);
        }

        if(dbgMessage != null){
            if(e != null){
                IClientLogger.Logger.severe(e, dbgMessage);
            }else{
                IClientLogger.Logger.severe(dbgMessage);
            }
        }
    }
    
}
