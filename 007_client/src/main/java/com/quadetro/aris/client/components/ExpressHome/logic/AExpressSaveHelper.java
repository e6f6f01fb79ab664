package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.adf.AADFFileManager;
import com.quadetro.aris.client.common.adf.AAdfMetaInfo;
import com.quadetro.aris.client.common.adf.AArisDataFormat;
import com.quadetro.aris.client.common.adf.IAdfMetaInfo;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.express.model.IExpressModel;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ExpressHome.properties.AExpressHomeBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.plugins.IAbstractTabItemPlugin;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.express.IExpressProxy;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.APendingProgress;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * This class provides methods to save an EXPRESS-Model to file and DB. For the
 * process of saving model and file the actively selected model is used.
 */
public class AExpressSaveHelper {

    private Frame m_parent;
    private IResourceBundle m_bundle;
    private final IClientContainer m_container;

    /**
     * The parent frame and the message bundle are taken once here, so the bundle keeps the
     * interface locale in effect when this helper was built.
     */
    public AExpressSaveHelper(IClientContainer container) {
        this.m_container = container;
        this.m_parent = container.getParentFrame();
        this.m_bundle = AExpressHomeBundle.getBundle(container.getLocaleController().getInterfaceLocale());
    }

    public void save() {
        save(getSelectedModel(m_container));
    }

    /**
     * Saves or shows a save dialog if needed and tells if saving was successful.
     * 
     * @param activeModel Model that should be saved.
     */
    public boolean save(IModel activeModel) {
        // Returns false only when the user cancels a dialog; other failures are reported to the
        // user by dialogs inside the called methods.
        try {
            INodeId nodeId = AObjectAccessor.getNodeId(activeModel);
            IDatabaseContext dbContext = nodeId.getDatabaseContext();

            File recentlyUsedFile = AExpressModelManager.getModel(dbContext).getFile();
            // With no remembered file for this database, or one that cannot be written, the Save
            // As path runs instead; it works on the container's selected model, not on
            // activeModel.
            if ((recentlyUsedFile == null) || (!recentlyUsedFile.canWrite())) {
                return saveAs();
            }

            // A null file means the user was already warned by checkFile or the save dialog, so
            // nothing is written.
            File file = getFile(activeModel);
            if (file != null) {
                saveModel(activeModel, file, true);
            }
        } catch (ASaveCancelationException ex) {
            return false;
        }
        return true;
    }

    /**
     * Always show a save dialog giving the user the chance to save the model with another or
     * different name Returns true if saving was successful.
     */
    public boolean saveAs() {
        // The chosen file and node id are stored on the EXPRESS model only after checkFile passes,
        // so a rejected choice leaves the remembered file unchanged.
        try {
            IModel selectedModel = getSelectedModel(m_container);
            INodeId activeModelNodeId = AObjectAccessor.getNodeId(selectedModel);
            IDatabaseContext dbContext = activeModelNodeId.getDatabaseContext();
            File saveFile = getFileFromSaveDialog(selectedModel);
            if ((saveFile != null) && checkFile(saveFile)) {
                IExpressModel expressModel = AExpressModelManager.getModel(dbContext);
                expressModel.setFile(saveFile);
                expressModel.setNodeId(activeModelNodeId);
                saveModel(selectedModel, saveFile, true);
            }
        } catch (ASaveCancelationException ex) {
            return false;
        }
        return true;
    }

    /**
     * Set model name attribute.
     * 
     * @param modelName
     */
    public static void setModelNameAttribute(IClientContainer container, IModel model, String modelName) {
        // A designer is fetched per call and always destroyed; a failure to set the name is logged
        // and not rethrown.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            // attribute type 1: model name
            AMacroDesignerHelper.setAttribute(designer, model, 1, modelName, designer.getLanguage(model));
        }
        catch (AMacroException ex) {
            IClientLogger.Logger.severe(ex, "Cannot set model name");
        }
        finally {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Save an EXPRESS-Model to the DB and a file.
     * 
     * @param activeModel
     *            The model that should be saved.
     * @param targetModelFile
     *            The file to which should be saved.
     * @param fireEvent
     *            send a model saved event
     */
    public void saveModel(IModel activeModel, File targetModelFile, boolean fireEvent) {
        // turn the cursor into a wait cursor
        AGuiHelper.setWaitCursor(m_parent, true);

        // The wait cursor set above is reset in the finally block below, whatever happens here.
        INodeId modelNodeId = AObjectAccessor.getNodeId(activeModel);
        IDatabaseContext dbContext = modelNodeId.getDatabaseContext();
        IServerContext serverContext = dbContext.getServerContext();
        IExpressModel expressModel = AExpressModelManager.getModel(dbContext);
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

        // Set the name of the model after Save Model As
        String modelName = getModelNameAttribute(designer, activeModel);
        // null and "" count alike: the file's base name becomes the model name, e.g. "Order.adf"
        // gives "Order".
        if ((modelName == null) || (modelName.equals(""))) {
            setModelNameAttribute(m_container, activeModel, getFileNameWithoutExtension(targetModelFile));
            expressModel.setModelName(getFileNameWithoutExtension(targetModelFile));
        }
        else {
            expressModel.setModelName(modelName);
        }

        // The designer save runs first so the backup and exports taken below include the model's
        // current edits.
        try {

            // save the model in the designer
            designer.save(activeModel);

            // create ADF-Object with aml-file
            AArisDataFormat adf = new AArisDataFormat();
            IAdminProxyArchitect adminProxy = AExpressDBHelper.getAdminProxy(serverContext);
            IExpressProxy expressProxy = AExpressDBHelper.getExpressProxy(serverContext);

            IDbManagementAccessHandler dbManagementHandler = adminProxy.getDbManagementAccessHandler();
            // The reorganization uses the locale of the login's current method and runs before the
            // backup is taken.
            dbManagementHandler.semanticReorg(dbContext, ALocaleConverter.getLocaleId(dbContext.getLoginInfo()
                    .getCurrentMethod().getLocale()));

            // add the ADB to be included in the ADF file
            ByteArrayOutputStream adbOutputStream = getADBStream(dbContext, dbManagementHandler);
            // toByteArray copies the bytes, so clearing the buffer afterwards does not affect the
            // ADF content.
            adf.setADBStream(adbOutputStream.toByteArray());
            adbOutputStream.reset();

            // add the model stream to the ADF object
            ByteArrayOutputStream amlOutputStream = expressProxy.getXMLExportStream(modelNodeId);
            adf.setAMLStream(amlOutputStream.toByteArray());
            // Only the two ARISalign model types get an extra stream; every other type carries the
            // AML stream alone.
            if (expressModel.getModelType() == AExpressModelType.ARISALIGN_WHITEBOARD) {
                // create whiteboard stream
                amlOutputStream.reset();
                amlOutputStream = expressProxy.getARISAlignXMLExportStream(modelNodeId);
                adf.setWhiteboardStream(amlOutputStream.toByteArray());
            }
            else if (expressModel.getModelType() == AExpressModelType.ARISALIGN_BPMN) {
                // create process stream
                amlOutputStream.reset();
                amlOutputStream = expressProxy.getARISAlignXMLExportStream(modelNodeId);
                adf.setProcessStream(amlOutputStream.toByteArray());
            }

            // add the preview-image
            final BufferedImage previewImage = AMacroDesignerHelper.createBitmapGraphic(m_container, activeModel, new Dimension(500, 500));
            // The preview is rendered at 500 x 500 and JPEG-encoded; the cast expects a
            // ByteArrayOutputStream, and any other exception goes to the generic handler below.
            amlOutputStream.reset();
            ByteArrayOutputStream previewOutputStream = (ByteArrayOutputStream) GraphicExportHelper.getJPEGGraphic(previewImage);
            adf.setPreviewStream(previewOutputStream.toByteArray());

            // add the thumb-nail image
            final BufferedImage thumbnailImage = AMacroDesignerHelper.createBitmapGraphic(m_container, activeModel, new Dimension(96, 96));
            previewOutputStream.reset();
            // The thumbnail uses the same rendering path at 96 x 96.
            ByteArrayOutputStream thumbnailOutputStream = (ByteArrayOutputStream) GraphicExportHelper.getJPEGGraphic(thumbnailImage);
            adf.setThumbnailStream(thumbnailOutputStream.toByteArray());

            // add the password (if password protection should be applied)
            adf.setPassword(expressModel.getPassword());

            // set the additional meta-information
            IAdfMetaInfo metaInfo = new AAdfMetaInfo();
            // The meta-information is a readable summary stored beside the binary streams in the
            // same ADF file.
            metaInfo.setModelName(AMacroDesignerHelper.getNiceName(m_container, activeModel));
            // attribute type 9: model description
            IAttribute descriptionAttribute = designer.getAttribute(activeModel, 9, null);
            // Attribute type 9 is the description; a missing attribute is stored as "", never
            // null.
            if (descriptionAttribute != null)
                metaInfo.setModelDescription(descriptionAttribute.toString());
            else
                metaInfo.setModelDescription("");
            metaInfo.setModelType(expressModel.getModelType());

            // The application title is what goes into the version field.
            metaInfo.setAppVersion(m_container.getGuiPatternController().getApplicationTitle());
            metaInfo.setAdfVersion(adf.getVersion());
            adf.setMetaInfo(metaInfo);

            // The file is written only after every stream and the meta-information are in place.
            AADFFileManager.saveFile(targetModelFile, adf);

            // fire modelsaved event
            if (fireEvent) {
                // The name is read again after the save, so it reflects a name filled in from the
                // file above; it stays null when the attribute is missing.
                String modelName2 = null;
                final IAttribute attributeMName = designer.getAttribute(activeModel, 1, null);
                if (attributeMName != null) {
                    modelName2 = attributeMName.toString();
                }
                IClientComponent expressHomeComponent = m_container.getComponentController().getClientComponent(400);
                AClientEventArguments cea = new AClientEventArguments();
                cea.add("path", targetModelFile.toString());
                cea.add("model_name", modelName2);
                cea.add("model_type", activeModel.getType());
                m_container.getEventController().sendEvent(
                        AClientEventFactory.createEvent(8801, expressHomeComponent
                                .getComponentId(), new INodeId[] { modelNodeId }, cea));
            }

        }
        catch (FileNotFoundException fnfe) {
            // FileNotFoundException must be caught before IOException, its superclass, or this
            // handler would be unreachable.
            AMessageDialog.showWarning(m_parent,
                    ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.AccessProblem.WRG"), targetModelFile.getName()),
                    m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.DBT"));
            IClientLogger.Logger.severe(fnfe, "Error writing to the file (" + targetModelFile.getName() + ")");
        }
        catch (IOException ioe) {
            handleGeneralSaveFailure(ioe, "Error saving the file (" + targetModelFile.getName() + ")");
        }
        catch (AAdminException ae) {
            handleGeneralSaveFailure(ae, "Error saving the file (" + targetModelFile.getName() + ")");
        }
        catch (Exception e) {
            // Any other failure, including designer and proxy errors, is reported as a database
            // save failure.
            handleGeneralSaveFailure(e, "Error saving model to the DB.");
        }
        finally {
            // This runs on every path, so the cursor is restored and the designer released even
            // after an error.
            AGuiHelper.setWaitCursor(m_parent, false);

            // destroy the macro designer
            AMacroDesignerHelper.destroy(designer);
        }
        // normalize the cursor
        AGuiHelper.setWaitCursor(m_parent, false);
    }

    /**
     * Returns a file to use for saving the given model. Shows a save dialog if the model hasn't
     * been saved before.
     * 
     * @throws ASaveCancelationException
     */
    private File getFile(IModel activeModel) throws ASaveCancelationException {
        // A remembered file is reused without asking; checkFile still runs each time and may warn.
        INodeId nodeId = AObjectAccessor.getNodeId(activeModel);
        IDatabaseContext dbContext = nodeId.getDatabaseContext();
        File file = AExpressModelManager.getModel(dbContext).getFile();
        if (file == null) {
            file = getFileFromSaveDialog(activeModel);
            if (file == null) {
                return null;
            }
            IExpressModel expressModel = AExpressModelManager.getModel(dbContext);
            expressModel.setFile(file);
            expressModel.setNodeId(nodeId);
        }

        if (!checkFile(file)) {
            return null;
        }

        return file;
    }

    /**
     * Check if a file exists, create it if not, check if can write to it. Return true if writing
     * is possible
     * 
     * @param file
     */
    public boolean checkFile(File file) {
        // This check has a side effect: a missing file is created empty on disk before any content
        // is written.
        if (!file.exists()) {
            try {
                file.createNewFile();
            }
            catch (IOException e) {
                AMessageDialog.showWarning(m_parent,
                        ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.CreateProblem.WRG"), file.getName()),
                        m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.DBT"));
                return false;
            }
        }
        if (!file.canWrite()) {
            AMessageDialog.showWarning(m_parent,
                    ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.AccessProblem.WRG"), file.getName()),
                    m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.DBT"));
            return false;
        }
        return true;
    }

    /**
     * Let the user select a file to save the given model to.
     * 
     * @throws ASaveCancelationException
     */
    public File getFileFromSaveDialog(IModel activeModel) throws ASaveCancelationException {
        // The first registered ADF extension is the one appended below.
        String adfFileExtension = ASupportedFileType.ADF.getExtentionStr()[0];

        INodeId modelNodeId = AObjectAccessor.getNodeId(activeModel);

        ASupportedFileType[] types = new ASupportedFileType[] { ASupportedFileType.ADF };
        AFileChooser fileChooser = new AFileChooser(types);

        fileChooser.setDialogTitle(m_bundle.getString("EXPRESS.SAVEDIALOG.ChooseFile.DBT"));

        // set the standard-file-name
        String modelTabTitle = AClientRuntime.getPlugin(IAbstractTabItemPlugin.class).getTabTitle(m_container, activeModel);
        // When the tab has no title, the node name is used; either way it is converted to a valid
        // file name first.
        if (modelTabTitle == null) {
            modelTabTitle = ANodeIdHelper.getNodeName(modelNodeId);
        }
        String validModelTabTitle = AFileHelper.convertToValidFileNameWithUmlauts(modelTabTitle);
        fileChooser.setSelectedFile(new File(validModelTabTitle));
        fileChooser.setHelpId(m_bundle.getString("HID_SAVE_MODEL.HLP"));
        int returnVal = fileChooser.showDialog(m_parent, m_bundle.getString("EXPRESS.SAVEDIALOG.ChooseFile.Choose.BTN"));

        try {
            // Any result other than approve, such as cancel or closing the window, aborts the
            // whole save.
            if (returnVal != JFileChooser.APPROVE_OPTION)
                throw new ASaveCancelationException();

            // check if the name of the selected file is valid
            if (!isFileNameValid(fileChooser.getSelectedFile().getName())) {
                AMessageDialog.showWarning(m_parent,
                        ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.InvalidInput.WRG"), fileChooser.getSelectedFile()
                                .getName()), m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.DBT"));
                return null;
            }

            // getCanonicalPath may throw IOException, which is reported by the handler at the end.
            String selectedPathAndFilename = fileChooser.getSelectedFile().getCanonicalPath();

            // add the right extension if your didn't entered it
            if (!selectedPathAndFilename.endsWith("." + adfFileExtension)) {
                selectedPathAndFilename += "." + adfFileExtension;
            }

            // A file held by another open model is refused; the database's own remembered file
            // skips both this check and the overwrite prompt.
            File selectedFile = new File(selectedPathAndFilename);

            // check if the file is used by another model

            if (AExpressModelManager.isFileAlreadyInUse(selectedFile)
                    && !selectedFile.equals(AExpressModelManager.getModel(modelNodeId.getDatabaseContext()).getFile())) {
                AMessageDialog.showInformation(m_parent,
                        ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.AlreadyOpen.INF"), selectedPathAndFilename),
                        m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.DBT"));
                return null;
            }
            else if (selectedFile.exists()
                    && !selectedFile.equals(AExpressModelManager.getModel(modelNodeId.getDatabaseContext()).getFile())) {

                // check if the file should be overwritten
                int dialogResult = AMessageDialog.showConfirmDialog(m_parent,
                        ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.OverwriteFile.WRG"), selectedPathAndFilename));
                // Declining to overwrite cancels the whole save, not just this dialog.
                if (dialogResult != JOptionPane.YES_OPTION)
                    throw new ASaveCancelationException();
            }
            // return the file
            return selectedFile;
        }
        catch (IOException e) {
            // The error is shown and logged here, so callers see only a null file.
            handleGeneralSaveFailure(e, "Error choosing a file for saving.");
            return null;
        }
    }

    /**
     * Checks if the filename holds only valid characters
     * 
     * @param proposedName
     * @return true if the name is valid
     */
    private boolean isFileNameValid(String proposedName) {
        // Names that the converter changes in any way are rejected instead of being silently
        // renamed.
        String validName = AFileHelper.convertToValidFileNameWithUmlauts(proposedName);

        return proposedName.equals(validName);
    }

    /**
     * Returns the ADB as an OutputStream
     * 
     * @param dbContext the database context
     * @param dbManagementHandler the access handler for DB management requests
     * @return The ADB as an OutputStream
     * @throws AAdminException passed through
     * @throws IOException passed through
     */
    private ByteArrayOutputStream getADBStream(IDatabaseContext dbContext, IDbManagementAccessHandler dbManagementHandler) throws AAdminException,
            IOException {
        // Polls every 50 ms until the server's backup offers a file transfer, or ends with its
        // failure.
        IFileTransferBI fileTransfer = null;
        ByteArrayOutputStream resultADBStream = new ByteArrayOutputStream();

        // start backup and get progress stream
        IProgressResultsFileTransferBI progressResult = dbManagementHandler.BackupDatabase(dbContext);

        // The progress object is built with no parent.
        APendingProgress pendingProgress = new APendingProgress(null);

        // get the backed up file stream
        while (fileTransfer == null) {

            // check for finished result; a failed backup ends with its error (its end alone says nothing:
            // the data layer's backup ends its progress before the action hands the file transfer on)
            try {
                progressResult.hasFinished();
            }
            catch (eProcessingError e) {
                throw new IOException(e.m_sCause, e);
            }
            fileTransfer = progressResult.GetFileTransfer();
            try {
                Thread.sleep(50);
            }
            catch (InterruptedException e) {
                // An interrupt ends the wait with an error that the caller reports to the user.
                Thread.currentThread().interrupt();
                throw new IOException("Error transfering ADB stream from server", e);
            }
        }

        // The whole backup is read into memory before it is added to the ADF.
        new AFTP(fileTransfer, pendingProgress).getStream(resultADBStream);
        return resultADBStream;
    }

    /**
     * General error handling method.
     * 
     * @param exception
     * @param message
     */
    private void handleGeneralSaveFailure(Exception exception, String message) {
        // Shows the exception's localized message in a dialog and logs it with the technical
        // message.
        AMessageDialog.showError(m_parent,
                ATextHelper.FormatString(m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.Formatted.WRG"), exception.getLocalizedMessage()),
                m_bundle.getString("EXPRESS.SAVEDIALOG.SaveFailed.DBT"));
        IClientLogger.Logger.severe(exception, message);
    }

    /**
     * Returns the selected model element
     * 
     * @param container
     * @return
     */
    public static IModel getSelectedModel(IClientContainer container) {
        // The designer is released right after the selected model is read; the returned model is
        // used after that.
        IDesigner app = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            return app.getSelectedModel();
        }
        finally {
            AMacroDesignerHelper.destroy(app);
        }
    }

    /**
     * Returns the name of the file without extension.
     * 
     * @param f
     * @return
     */
    private static String getFileNameWithoutExtension(File f) {
        // Returns the base name, not the extension: "Order.v2.adf" gives "Order.v2", while "Order"
        // or ".adf" give "".
        String ext = "";
        int i = f.getName().lastIndexOf('.');
        if (i > 0) {
            ext = f.getName().substring(0, i);
        }
        return ext;
    }

    /**
     * Gets the model name attribute.
     * 
     * @return
     */
    private String getModelNameAttribute(IDesigner designer, IModel model) {
        // Attribute type 1 is the model name; on failure the result stays "", which saveModel
        // treats like a missing name.
        String modelName = "";
        try {
            modelName = designer.getAttributeWithFallbackAndLanguageSuffix(model, 1, designer.getLanguage(model));
        }
        catch (AMacroException e) {
            IClientLogger.Logger.severe(e, "Cannot set model name");
        }
        return modelName;
    }
}
