/*
 * Lets the user pick one or more .vdx files and imports every page of each file into its own new
 * database by running a server-side report script. execute drives the flow: the file chooser
 * supplies the files, and importSingleVisioFile parses each one only to read its template name and
 * count its Page elements. importDrawing then creates a database per page and builds an
 * AReportClientInfo carrying the file path, template name and page index as user data. The run's
 * outcome goes to AVisioImportResultHandler, which is given the access handler that createNewDB
 * returns. An exception that escapes one file's import skips all later files and is shown in a
 * single error dialog.
 */
package com.quadetro.aris.client.components.expressreport.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.expressreport.properties.AExpressReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class AVisioImportHandler extends AExpressReportHandler implements IOperationHandler {

    public AVisioImportHandler(IClientContainer container) {
        super(container);
        // The override below ignores the selection and reports ACTIVE, so the action never depends
        // on a selected node.
        setAndCheckSelection(new INodeId[0]);
    }

    protected AGuiActionState setAndCheckSelection(INodeId[] selection) {
        return AGuiActionState.ACTIVE;
    }

    /**
     * No item kinds or types are declared, which fits an action that starts from a file chooser
     * rather than from selected items.
     */
    protected int[] getItemKinds() {
        return new int[0];
    }

    protected int[] getItemTypes(int itemKind) {
        return new int[0];
    }

    protected String getScriptID() {
        // Identifies the report script that does the import; importDrawing passes it to
        // AReportClientInfo.create for every page.
        return "visioimport/843f56b0-5a5f-11de-736f-001a6b3c78e6";
    }

    protected int getOutputFormat() {
        return -1;
    }

    protected File[] getOutputPathAndFileName() {
        // Despite the name, this returns the input files the user picked, filtered to the vdx
        // extension, or null if the dialog was not approved.
        return showFileChooser("vdx", AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_VDX_INPUT_FILE.DBI"));
    }

    protected String getProgressTitle() {
        // Uses the same bundle key that execute uses for the title of its error dialog.
        return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_IMPORT_VDX.DBT");
    }

    protected String getProgressText() {
        return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_IMPORT_VDX.PGR");
    }

    protected File[] showFileChooser(String filter, String fileTypeName) {
        AFileChooser fileChooser = new AFileChooser();

        // open dialog
        fileChooser.setDialogType(0);

        AFileChooserFilter wfFilter = new AFileChooserFilter(filter, fileTypeName);
        fileChooser.addChoosableFileFilter(wfFilter);
        fileChooser.setFileFilter(wfFilter);
        // Multi-selection lets one run of execute import several files in sequence.
        fileChooser.setMultiSelectionEnabled(true);
        int choice = fileChooser.showOpenDialog(m_container.getParentFrame());
        // 0 = approved
        return choice == 0 ? fileChooser.getSelectedFiles() : null;
    }

    public void execute() {
        File[] selTYPFiles = getOutputPathAndFileName();
        // A null result means the dialog was not approved, so nothing is imported.
        if (selTYPFiles == null) {
            return;
        }

        try {

            // Files are imported in selection order, so an exception from the second of three
            // files leaves the first imported and the third untouched.
            for (File file : selTYPFiles) {
                importSingleVisioFile(file);
            }

        } catch (Throwable e1) {

            // The exception's localized message goes into the localized error text; a file without
            // the .vdx suffix, for example, puts 'Incorrect file type.' there.
            String message = ATextHelper.FormatString(AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("RESULT.EXPRESS_IMPORT_VDX_WITH_INFO.ERR"), e1.getLocalizedMessage());
            AOptionPane.showMessageDialog(this.m_container.getParentFrame(), message, AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_EXPRESS_REPORT_IMPORT_VDX.DBT"), 0);
        }
    }

    /**
     * Returns a builder that uses the parser class from AXMLFactory when one is configured and
     * JDOM's default parser otherwise; each call creates a new builder.
     */
    public static SAXBuilder getSaxBuilder() {

        String parserClsName = AXMLFactory.getSaxParserClass();

        SAXBuilder builder = null;
        if (parserClsName != null) {
            builder = new SAXBuilder(parserClsName);
        } else {
            builder = new SAXBuilder();
        }
        // Every external entity or DTD lookup is answered with an empty stream, so parsing never
        // reads the resources a document refers to.
        builder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });

        return builder;
    }

    private void importSingleVisioFile(File visioFile) throws JDOMException {

        // The suffix check is case-sensitive: 'plan.vdx' passes, while 'plan.VDX' is rejected with
        // a JDOMException.
        if (!visioFile.getName().endsWith(".vdx")) {
            throw new JDOMException("Incorrect file type.");
        }

        SAXBuilder builder = getSaxBuilder();
        Document doc = null;
        Element rootElement = null;
        try {
            // IOExceptions are rewrapped below so that the method declares only JDOMException,
            // which execute's catch then reports.
            doc = builder.build(visioFile);
            if (doc != null) {
                rootElement = doc.getRootElement();
            }
        } catch (IOException e) {
            throw new JDOMException(e.getLocalizedMessage(), e);
        }

        // Stays empty when there is no DocumentProperties or Template element, when the template
        // text is empty, or when it contains no backslash.
        String modelTemplate = "";

        // Document Properties
        Element docPropsEl = rootElement.getChild("DocumentProperties", rootElement.getNamespace());
        if (docPropsEl != null) {

            // Document Properties/Template
            Element templateEl = docPropsEl.getChild("Template", rootElement.getNamespace());
            if (templateEl != null) {
                String templatePath = templateEl.getText();
                if (!templatePath.equals("")) {
                    // Only the part after the last backslash is kept, so a template path of
                    // C:\Templates\Org.vst yields the name Org.vst.
                    int lastIndex = templatePath.lastIndexOf("\\");
                    if (lastIndex > -1) {

                        String templateName = "";
                        templateName = templateName + templatePath.substring(lastIndex + 1, templatePath.length());
                        modelTemplate = templateName;
                    }
                }

            }
            templateEl = null;
        }

        int numPages = 0;
        Element pagesEl = rootElement.getChild("Pages", rootElement.getNamespace());
        if (pagesEl != null) {
            // Only direct Page children of Pages in the root's namespace are counted; each becomes
            // one import run.
            List pages = pagesEl.getChildren("Page", rootElement.getNamespace());
            numPages = pages.size();
        }
        // Dropping these references lets the parsed tree be collected while the page imports, each
        // a full report run, are executing.
        rootElement = null;
        pagesEl = null;
        doc = null;
        builder = null;

        // Page indexes are zero-based, so a file with 3 pages triggers imports for indexes 0, 1
        // and 2, each into a database of its own.
        for (int i = 0; i < numPages; i++) {
            importDrawing(visioFile.getAbsolutePath(), new byte[0], modelTemplate, i);
        }

    }

    /**
     * Creates a database, then runs the import script against its main group. If creating the
     * database fails, the page is skipped without a message. A report proxy error is shown in a
     * dialog and later pages still run. Any other failure is rethrown unchecked, which reaches
     * execute's catch and ends the loop.
     */
    private void importDrawing(String absoluteFileName, byte[] docBytes, String modelTemplate, int pageIndex) {
        try {
            APair dbInfo = createNewDB();
            if (dbInfo == null) {
                return;
            }
            INodeId nodeId = (INodeId) dbInfo.getSecond();
            // The report proxy is taken from the new database's server context, so the script runs
            // on the server that holds that database.
            AReportProxy reportProxy = (AReportProxy) nodeId.getServerContext().getProxy(AServerProxyType.REPORT);
            INodeId[] selection = new INodeId[]{nodeId};
            AReportClientInfo reportInfo = AReportClientInfo.create(1, getScriptID(), selection, nodeId.getServerContext(), m_container.getConfigController());

            IArisLoginInfo loginInfo = (IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo();

            // The report context is the new main group, evaluated in the database language of the
            // current login.
            reportInfo.setContext(selection, loginInfo.getDbLanguage().m_localeId);
            reportInfo.setEvaluationFilter("");
            reportInfo.setOutput(-1, "", "");

            AUserData vdxFile = new AUserData("vdx-file", docBytes);
            AUserData vdxFileName = new AUserData("vdx-filename", absoluteFileName);
            AUserData templateName = new AUserData("template-name", modelTemplate);
            AUserData pageIndexData = new AUserData("page-index", String.valueOf(pageIndex));
            AUserData mappingFile = new AUserData("mapping-filename", "express-mapping.xml");
            // The five entries carry the file bytes, file path, template name, zero-based page
            // index as text and mapping file name to the script under these keys.
            reportInfo.setUserData(new AUserData[]{vdxFile, vdxFileName, templateName, pageIndexData, mappingFile});

            // The standard result view is suppressed; AVisioImportResultHandler processes the
            // result while a progress dialog is shown.
            reportInfo.setShowResult(false);
            reportInfo.setShowProgress(true);

            // The anonymous provider hands the performer the express-report bundle, the container
            // and its frame and locale, and the subclass supplies this handler's dialog texts and
            // the result handler.
            new AReportPerformer(reportInfo, new IBaseResourceProvider() {

                public IResourceBundle getBundle() {
                    return AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
                }

                public IClientComponent getIClientComponent() {
                    return m_container.getComponentController().getClientComponent(401);
                }

                public IClientContainer getIContainer() {
                    return m_container;
                }

                public Locale getInterfaceLocale() {
                    return m_container.getLocaleController().getInterfaceLocale();
                }

                public Frame getParentFrame() {
                    return m_container.getParentFrame();
                }
            }, reportProxy) {

                protected String getDialogTitle() {
                    return AVisioImportHandler.this.getProgressTitle();
                }

                protected AResultHandler getResultHandler() {
                    // Created on first request and then reused, holding the access handler of the
                    // database made for this page, so that handler can delete it on errors.
                    if (m_resultHandler == null) {
                        m_resultHandler = new AVisioImportResultHandler((IDatabaseAccessHandler) dbInfo.getFirst());
                    }
                    return m_resultHandler;
                }

                protected String getProgressText() {
                    return AVisioImportHandler.this.getProgressText();
                }
            }.executeReport(true);
        } catch (AReportProxyException e) {
            AOptionPane.showMessageDialog(this.m_container.getParentFrame(), e.getMessage());
            return;
        } catch (Throwable ex) {
            AClientDebug.printStackTrace(ex);
            // Wrapping in RuntimeException lets any checked failure leave this method so that
            // execute can report it.
            throw new RuntimeException(ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Creates a database for an organizational chart model on 'localhost' in the express model
     * language, and returns its access handler with the node id of its main group. Each listed
     * exception, including a user cancel, is logged and yields null, which importDrawing treats as
     * a reason to skip the page.
     */
    public APair<IDatabaseAccessHandler, INodeId> createNewDB() {

        try {

            AExpressModelType selectedModelType = AExpressModelType.ORGANIZATIONAL_CHART;
            APair<IDatabaseAccessHandler, IExplorerProxy> pair = AExpressDBHelper.createDBForExpress(m_container, "localhost", selectedModelType, AExpressDBHelper.getExpressModelLanguage());

            IDatabaseAccessHandler createdDba = pair.getFirst();
            INodeId mainGroup = pair.getSecond().getMainGroup(createdDba).getNodeId();
            return new APair<IDatabaseAccessHandler, INodeId>(createdDba, mainGroup);

        } catch (AAdminException ex) {
            IClientLogger.Logger.severe(ex, "cannot create DB");
        } catch (AServerAccessException ex) {
            IClientLogger.Logger.severe(ex, "DB cannot be found");
        } catch (AExplorerProxyException ex) {
            IClientLogger.Logger.severe(ex, "DB cannot be found");
        } catch (AUserCancelException ex) {
            IClientLogger.Logger.severe(ex, "User canceled");
        }
        return null;
    }

    public int[] getEventsForUpdate() {
        return new int[]{6223};
    }

    public AGuiActionState getState(IClientEvent event) {
        return AGuiActionState.ACTIVE;
    }
}
