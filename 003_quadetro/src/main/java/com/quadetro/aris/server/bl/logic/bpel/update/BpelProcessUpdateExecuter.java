/*
 * Applies the BPEL documents in an uploaded zip archive as updates to existing BPEL process
 * models. run installs a BPEL import logger, creates a BPEL context and asks the profile's import
 * plug-in for an extension. Then, for each BPEL document entry, it parses the entry into a
 * BpelProcess, loads the outline-changes entry that belongs to it, finds the target model, merges
 * the changes into that model's graph and stores the graph. The private steps read the context
 * field, which run creates at its start and disposes at its end, so they only work while run is
 * active. When an extension exists, its processImporting and processImported calls enclose the
 * work on each document.
 */
package com.quadetro.aris.server.bl.logic.bpel.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.outlinechanges.OutlineChanges;
import com.quadetro.aris.common.xmlsoap.aris.outlinechanges.OutlineChangesReader;
import com.quadetro.aris.common.xmlsoap.aris.update.BpelProcessUpdater;
import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.utils.ZipArchive;
import com.quadetro.aris.common.xmlsoap.utils.ZipUtils;
import com.quadetro.aris.common.xmlsoap.xml2bpel.BpelReader;
import com.quadetro.aris.common.xmlsoap.xml2bpel.DefaultExtensionDataReader;
import com.quadetro.aris.common.xmlsoap.xml2bpel.IExtensionDataReader;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.bpelgraph.BpelGraphFactory;
import com.quadetro.aris.server.bl.logic.bpel.plugin.BPELLogger;
import com.quadetro.aris.server.bl.logic.bpel.plugin.BpelImportExtensionAccess;
import com.quadetro.aris.server.bl.logic.bpel.plugin.PluginHelper;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.aris.server.plugins.bpelcommon.IBPELLogger;
import com.quadetro.aris.server.plugins.bpelcommon.LoggerFactory;
import com.quadetro.aris.server.plugins.bpelimport.IBpelImportAction;
import com.quadetro.aris.server.plugins.bpelimport.IBpelProcessInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;

public final class BpelProcessUpdateExecuter {

    private final IUserObjectManager uom;
    private final ZipArchive zipArchive;
    private final XmlSoapRuntimeEnvironment xmlSoapRuntimeEnvironment;
    /**
     * Not final because it is created inside run; it is null before that, and it is disposed once
     * run ends.
     */
    private BPELContext bpelContext;
    private final IArisContext arisContext;
    /**
     * Selects which import plug-in profile PluginHelper looks up.
     */
    private final short m_shProfileID;

    /**
     * Create a new update executer.
     *
     * @param uom the user object manager which is used for the connection
     * @param arisContext the aris context which is used
     * @param zipCode the content of the zip archive which includes the updates of the BPEL process
     * @param shProfileID the profile which is currently used for the connection
     *
     * @throws Exception exceptions from the BPEL tool while creating the {@link ZipArchive} object.
     */
    public BpelProcessUpdateExecuter(IUserObjectManager uom, IArisContext arisContext, byte[] zipCode, short shProfileID) throws Exception {
        this.arisContext = arisContext;
        this.bpelContext = null;
        this.uom = uom;
        // The zip bytes are parsed here, so a bad archive fails at construction. getGuiLocale
        // reads uom, so uom must be assigned first, as it is on the line above.
        this.zipArchive = new ZipArchive(zipCode, getGuiLocale());
        this.m_shProfileID = shProfileID;
        this.xmlSoapRuntimeEnvironment = new XmlSoapRuntimeEnvironmentImpl(getGuiLocale());
    }

    public final void run() throws Exception {
        BpelImportExtensionAccess importExtension = null;
        // Installed through the static LoggerFactory before any work starts, and reset to null in
        // the finally block so later callers do not log through this logger.
        initLogger(createLogger());
        try {
            // Created inside the try so a later failure still disposes it; if createContext itself
            // throws, the field stays null, which is why the finally block checks for null.
            bpelContext = BPELContext.createContext(uom, arisContext);
            final IBpelImportAction importAction = new BpelProcessUpdateAction(this);
            // May be null when the profile has no plug-in or the plug-in failed; each later step
            // then skips the hooks and uses the default extension reader.
            importExtension = PluginHelper.getImportExtensionAccess(importAction, m_shProfileID);

            // Entries are handled in archive order. Other entries, such as outline-change files,
            // are only read alongside their BPEL document. An exception stops the loop, and
            // documents stored before it stay stored.
            for (final String entryName : (List<String>)zipArchive.getEntries()) {
                if (ZipUtils.isBpelDocument(entryName))
                    updateProcess(importExtension, entryName);
            }
        } finally {
            if (bpelContext != null)
                bpelContext.dispose();
            initLogger(null);
        }
    }

    private void updateProcess(BpelImportExtensionAccess importExtension, final String entryName) throws Exception {
        if (!ZipUtils.isBpelDocument(entryName))
            return;
        try {
            IBpelProcessInfo info = null;
            // processImporting comes before parsing, so the GUIDs the plug-in returns can steer
            // the model lookup; with null info the lookup uses only the document's own values.
            if (importExtension != null)
                info = importExtension.processImporting();
            final BpelProcess bpelProcess = getBpelProcess(importExtension, entryName);
            // The outline-changes entry name is derived from the BPEL entry name; if that entry is
            // missing, null is passed on to the updater.
            final OutlineChanges outlineChanges = loadOutlineChanges(ZipUtils.getBelongingOutlineChanges(entryName));
            updateProcess(bpelProcess, outlineChanges, info);
        } finally {
            // Once an extension exists, processImported is called even when parsing, lookup or the
            // update fails.
            if (importExtension != null)
                importExtension.processImported();
        }
    }

    private static IBPELLogger createLogger() {
        return new BPELLogger("com.quadetro.aris.server.BpelImport");
    }

    private static void initLogger(IBPELLogger logger) {
        LoggerFactory.initLogger(logger);
    }

    private BpelProcess getBpelProcess(BpelImportExtensionAccess importExtension, final String entryName) throws Exception {
        final Document xmlDocument = ZipUtils.getBpelDocument(zipArchive, entryName, getGuiLocale());
        IExtensionDataReader extensionReader;
        // With a plug-in, each element is offered to it through ExtensionReader; otherwise
        // DefaultExtensionDataReader is used.
        if (importExtension != null)
            extensionReader = new ExtensionReader(importExtension, bpelContext);
        else
            extensionReader = new DefaultExtensionDataReader();
        return new BpelReader(xmlSoapRuntimeEnvironment, xmlDocument, extensionReader).read();
    }

    private void updateProcess(BpelProcess bpelProcess, OutlineChanges outlineChanges, IBpelProcessInfo info) throws BpelException {
        final IModel bpelProcessModel = getBpelProcessModel(bpelProcess, info);
        final IArisBpelGraph bpelGraph = BpelGraphFactory.loadBpelGraph(bpelProcessModel, bpelContext);
        try {
            // Failures are rethrown as BpelException with the cause kept; the store below is then
            // skipped, so the model is not written.
            new BpelProcessUpdater(bpelGraph, bpelProcess, outlineChanges).run();
        } catch (final ArisBpelExcpetion e) {
            throw new BpelException(e.getMessage(), e);
        }
        // Passes true for the flag that BpelLayouter calls putBPELGraphToUOMCache.
        BpelGraphFactory.storeBpelGraph(bpelGraph, true);
    }

    /**
     * Returns null when the entry is absent or no XML document is produced from it.
     */
    private OutlineChanges loadOutlineChanges(final String name) throws Exception {
        final byte[] zipContent = zipArchive.getZipContent(name);
        if (zipContent == null)
            return null;

        final Document xmlDocument = ZipUtils.getXmlDocument(zipArchive, name, getGuiLocale());
        if (xmlDocument == null)
            return null;
        final OutlineChangesReader outlineChangesReader = new OutlineChangesReader(xmlDocument);
        outlineChangesReader.read();
        return outlineChangesReader.getOutlineChanges();
    }

    /**
     * Tries five keys in turn and returns the first match: the plug-in's business-process EPC
     * GUID, the plug-in's BPEL process GUID, the document's GUID, the document's EPC GUID, then
     * the process name. For example, with null info and no GUID match, a model named like the
     * process is returned; with no match at all, a localized error is thrown.
     */
    private IModel getBpelProcessModel(BpelProcess bpelProcess, IBpelProcessInfo info) throws BpelException {
        IModel modelFound = null;
        if (info != null) {
            String bizProcessEpcGuid = info.getBusinessProcessGuid();
             modelFound = ArisElementFinder.getBpelProcessModelByEpcGuid(bpelContext, bizProcessEpcGuid);
            if (modelFound != null)
                return modelFound;
            String bpelProcessEpcGuid = info.getBpelProcessGuid();
            modelFound = ArisElementFinder.getBpelProcessModelByGuid(bpelContext, bpelProcessEpcGuid);
            if (modelFound != null)
                return modelFound;
        }
        String guid = bpelProcess.__getGuid();
        modelFound = ArisElementFinder.getBpelProcessModelByGuid(bpelContext, guid);
        if(modelFound != null)
            return modelFound;
        String epcGuid = bpelProcess.__getEpcGuid();
        modelFound = ArisElementFinder.getBpelProcessModelByEpcGuid(bpelContext, epcGuid);
        if(modelFound != null)
            return modelFound;
        String modelName = bpelProcess.getName();
        modelFound = ArisElementFinder.getBpelProcessModelByName(bpelContext, modelName);
        if (modelFound != null)
            return modelFound;
        throw new BpelException(getBundle().getString("BPEL_PROCESS_MODEL_NOT_FOUND.ERR"));
    }

    final IResourceBundle getBundle()
    {
        return BpelResourceBundle.getBundle(getGuiLocale());
    }

    /**
     * Read from uom on every call rather than stored, so it follows the connection's current GUI
     * locale.
     */
    final Locale getGuiLocale()
    {
        return uom.getGUILocale();
    }

    /**
     * Package-private accessor for BpelProcessUpdateAction, which exposes the archive to the
     * plug-in.
     */
    final ZipArchive getZipArchive() {
        return zipArchive;
    }

}
