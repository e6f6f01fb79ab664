/*
 * Adds XMI import and export to the client. Menu and context-menu actions look at the current
 * selection to decide whether the user picked a single UML model or package (export) or a single
 * writable group (import), and then start the matching flow. Import runs on a background thread:
 * it picks a local .xmi or .xml file, pushes it to the import proxy in chunks, polls progress once
 * a second, shows a statistics dialog and then refreshes the group. Export builds one XmiExport
 * per server-supplied format and shows a wizard. When the export starts, it checks for unsaved
 * models and asks before overwriting, polls the export proxy and writes the returned transfer
 * object to the target file. The instance lazily caches the designer component, resource bundle,
 * license result, macro interface, export list and last import file, and shares an abort flag
 * between doXMIExport and startXMIExportInternal.
 */
package com.quadetro.aris.client.components.xmi;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.xmi.gui.StartXmiExportHandler;
import com.quadetro.aris.client.components.xmi.gui.StartXmiExportPage;
import com.quadetro.aris.client.components.xmi.macro.implementation.XmiMacroInterfaceImpl;
import com.quadetro.aris.client.components.xmi.properties.XmiResourceBundle;
import com.quadetro.aris.client.components.xmi.testid.AXMIExportDialogID;
import com.quadetro.aris.client.components.xmi.testid.AXMIExportImportPopupMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.xmiexportimport.IXMIExportProxy;
import com.quadetro.aris.client.serverproxy.xmiexportimport.IXMIImportProxy;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportVolume;
import com.quadetro.aris.cltech.common.core.xmiexport.VLoginInfo;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Client component that also acts as GUI access, profile, component and macro handler. The
 * framework calls createGuiBarAccess and createPopupAccess to install its actions, and those
 * actions are the only entry points into the import and export flows shown here.
 */
public class XMIComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile, IComponentHandler, IMacroHandler
{

    /** Abbruch-Flag für die XMI-Export Dialoge. */
    private boolean m_bXMIExportAborted = false;  

    /** Alle Exports und ihre Container. */
    private Vector m_vecExports = null;
    /**
     * Parallel to m_Exports: entry i holds the configuration for server format i. Both arrays and
     * m_vecExports are built together on the first export from that model's server context; later
     * exports only reselect the element on them.
     */
    private XmiExportConfigurationContainer[] m_exportContainers = null;
    /**
     * A null value here is what makes startXMIExport run its one-time initialization of the
     * formats, containers and wizard list.
     */
    private XmiExport[] m_Exports = null;

    /**
     * Filled on the first successful lookup in getUmlArisDesignerComponent; while no designer
     * component exists it stays null, so the lookup is repeated on every call.
     */
    private UmlArisDesignerComponent m_umlArisDesComp = null;

    private IResourceBundle m_resourceBundle = null;

    /**
     * Created on the first getInterface call and returned on every later call, so each component
     * has one macro interface.
     */
    private XmiMacroInterfaceImpl macroInterface = null;

    /** Das File für den XMI-Import, das zuletzt ausgewählt wurde.
     * Wenn das File-System noch einmal aufgerufen wird, wird er in
     * diesem Verzeichnis geöffnet, damit man schneller das Wunschfile findet.
     */
    private File lastFileForXMIImport = null;

    /**
     * Three states: null means the license has not been checked yet; after the first check it
     * holds the result for the rest of the component's life.
     */
    private Boolean m_cachedUmlDesignerAllowedByLicenseKey = null;

    
    public XMIComponent(IClientContainer container)
    {
        super(container);
    }

    public int getComponentId()
    {
        return 73;
    }

    
    public void initApp() throws AUserCancelException
    {
    }

    public void startApp()
    {
    }

    public void stopApp()
    {
    }
    
    /**
     * Wraps the listener in an APopupAction whose label and mnemonic are looked up from key,
     * registers it under the config's menu path, and then gives it the same test id for both the
     * import and the export entry.
     */
    private void addPopupItem(IPopupAccess access, AGuiActionConfig config, String key, ActionListener actionListener)
    {
    	APopupAction action = new APopupAction(key, actionListener);   
    	action.setActionConfig(config);
    	access.addPopupAction(config.getPathType().getPath(), action);
    	action.setActionID( AXMIExportImportPopupMenuID.POPUP_EXPORT_IMPORT_XMI_ID );    	 
    }
    
    
    /**
     * Gets a reference to the implementation of the modeling component
     * of the UmlArisDesigner. The modeling component is cached
     * locally and returned for later usages.
     * @return the reference to the UmlArisDesignerComponent
     */
    private UmlArisDesignerComponent getUmlArisDesignerComponent()
    {
        // Only a successful lookup is cached. If no designer component is found, null is returned
        // without caching, so the next call tries again.
        if (this.m_umlArisDesComp == null)
        {
            IArisWebDesignerComponent arisDesComp = ADesignerComponent.getDesignerComponent(getContainer());
            if (arisDesComp == null)
                return null;
            
            this.m_umlArisDesComp = 
                (UmlArisDesignerComponent) arisDesComp.getUmlDesignerEnvironment();
        }
        
        return this.m_umlArisDesComp;
    }
    
    /**
     * Compiles an UmlDesignerContext for <code>INodeId</code>.
     * @param nodeId The INodeId of the object, one wants to have the context for.
     * @return the UmlDesignerContext or null
     */
    public UmlDesignerContext getUmlDesignerContext(INodeId nodeId)
    {
        // Each step can end the chain with null: no designer component, no designer context for
        // the node, or no UML runtime environment. Callers in createPopupAccess and
        // GuiBarAction.updateState treat null as "not a UML selection" and hide or disable the
        // actions. startXMIExport passes the result on to the wizard's start page.
        UmlArisDesignerComponent designerComponent = getUmlArisDesignerComponent();
        if (designerComponent == null)
            return null;
        
        ADesignerContext aDesignerContext = 
            ArisObjectUtilities.getDesignerContext(nodeId, designerComponent);
        if (aDesignerContext == null)
            return null;
        
        UmlRuntimeEnvironment umlRE = 
            ArisObjectUtilities.getUmlRuntimeEnvironment(aDesignerContext, designerComponent);
        if (umlRE == null)
            return null;
        
        return new UmlDesignerContext(designerComponent, umlRE);
    }

	public void destroyApp()
    {
    }

    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[0];
    }

    public AServerProxyType[] getUsedServerProxys()
    {
        // Both proxies are fetched per call through getXMIExportProxy and getXMIImportProxy from
        // the node's server context.
        return new AServerProxyType[] { AServerProxyType.XMIEXPORT, AServerProxyType.XMIIMPORT };
    }

    public INodeId[] getSystemFilters()
    {
        return new INodeId[0];
    }

    /**
     * The write check runs on the calling thread, because it may show an error dialog. Only when
     * it passes is the file choice, upload and polling moved to a new thread, so the caller
     * returns at once.
     */
    private void startXMIImport(final INodeId groupID)
    { 
        if ( ! checkWriteAccess(groupID))
            return;
        
        Thread t = new Thread()
            {
                // Order matters: choose the file, create the progress dialog, open the transfer,
                // push every chunk, call TransferFinished, then start the import and poll until it
                // finishes. The outer finally always releases the transfer and, if the import was
                // started, shows its result.
                public void run()
                {
                    IFileTransferBI fileTransfer = null;
                    IFileProgressBI importProgress = null;

                    try
                    {
                        // Datei für XMI-Import auswählen
                        File file = selectFileForImport();

                        // Three cases end here. The chooser was cancelled (file is null): return
                        // silently. The chosen path does not exist: show the not-found error. The
                        // file exists but cannot be read: return silently.
                        if (file == null || !file.canRead())
                        {
                            if (file != null && !file.exists())
                            {
                                reportXMIException(
                                    new AException(
                                        getResourceBundle().getString("XMIImport.Result.FileNotFound.TXT")
                                    ),
                                    false
                                );
                            }
                            return;
                        }

                        // The target group's id is converted to a VSOID, so the server knows where
                        // to put the imported elements.
                        VImportOptions options = new VImportOptions(IdHelper.getVNodeId(groupID).toVSOID());

                        // ProgressDialog erzeugen und anzeigen
                        String note =
                            getResourceBundle().getString("XMIImport.ProgressDialog.Note.STR");
                        // The dialog's scale runs to 100. The server's progress values from
                        // getProgress are passed in unchanged while polling.
                        AProgressDialog progressDialog =
                            new AProgressDialog(
                                getParentFrame(),
                                getResourceBundle().getString("XMIImport.ProgressDialog.Message.STR"),
                                note,
                                100);

                        // Datei zum Server übertragen
                        fileTransfer =
                            getXMIImportProxy(groupID.getServerContext()).prepareImport(
                                getSessionId(groupID));
                        // The server-side name is fixed no matter what the local file is called;
                        // only the file content matters.
                        fileTransfer.SetFileName("xmiFile2Import.xml");
                        // PUSH makes the client the sender, which PushFileChunk and
                        // TransferFinished below depend on.
                        fileTransfer.SetTransferDirection(eTransferDirection.PUSH);

                        // Datei schreiben
                        FileInputStream inStr = new FileInputStream(file);

                        // Example: a 600-byte file is sent as 256 bytes, 256 bytes and then an
                        // 88-byte array in the else branch. Read returns -1 after that and the
                        // loop ends.
                        final int chunkSize = 256;
                        byte[] chunk = new byte[chunkSize];
                        byte[] tempArray = new byte[chunkSize];
                        int read;

                        try
                        {
                            read = inStr.read(chunk);
                            while (read != -1)
                            {
                                progressDialog.setProgress(1);
                                progressDialog.setNote(note);

                                // A full buffer is sent as it is. A short read is copied into an
                                // array of exactly read bytes, so no bytes left over from the
                                // previous chunk reach the server.
                                if (read == chunkSize)
                                {
                                    fileTransfer.PushFileChunk(chunk);
                                }
                                else
                                {
                                    byte[] smallerArray = new byte[read];
                                    System.arraycopy(chunk, 0, smallerArray, 0, read);
                                    fileTransfer.PushFileChunk(smallerArray);
                                    smallerArray = null;
                                }
                                // Copying the zero-filled tempArray over chunk clears it before
                                // the next read.
                                System.arraycopy(tempArray, 0, chunk, 0, tempArray.length);
                                read = inStr.read(chunk);
                            }
                            inStr.close();
                            // Marks the upload as complete. This must happen before startImport
                            // receives the transfer object.
                            fileTransfer.TransferFinished();
                            chunk = null;
                            tempArray = null;

                            // Import starten
                            importProgress =
                                getXMIImportProxy(groupID.getServerContext()).startImport(
                                    fileTransfer,
                                    getDbSessionId(groupID),
                                    options);

                            // Import wird abgearbeitet...
                            StringHolder stringHolder = new StringHolder();
                            // Polls once a second. getProgress fills stringHolder with the current
                            // server note, which replaces the dialog's note. Progress during the
                            // upload stays at 1.
                            while (!importProgress.hasFinished())
                            {
                                int progress = importProgress.getProgress(stringHolder);
                                progressDialog.setProgress(progress);
                                progressDialog.setNote(
                                    stringHolder.getValue());
                                Thread.sleep(1000);
                            }
                            stringHolder = null;
                        }
                        catch (AFinalizeException exAb)
                        {
                          // When an AFinalizeException ends the upload or the polling, only an
                          // import that has already started is aborted. During the upload,
                          // importProgress is still null, so there is nothing to abort.
                          if (importProgress != null)
                              importProgress.abort();
                        }
                        finally
                        {
                            // ProgressDialog schließen
                            progressDialog.close();
                            // Closing the stream again in finally also releases the file handle
                            // when the upload leaves early through an exception. A close failure
                            // is only logged.
                            try
                            {
                                inStr.close();
                            }
                            catch (IOException exClose)
                            {
                                ADebug.printStackTrace(exClose);
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        // Any other failure, including one from the file chooser or the proxy
                        // calls, is reported with the import error title and text.
                        reportXMIException(ex, false);
                    }
                    finally
                    {
                        // The transfer object is released on every path, whether the thread ended
                        // through success, abort or error.
                        if (fileTransfer != null)
                        {
                            fileTransfer.destroy();
                        }
                        
                        // The result dialog appears whenever startImport returned, even after an
                        // abort or a polling error, because only importProgress decides this.
                        if (importProgress != null)
                        {
                            // Ergebnis anzeigen
                            VXMIImportResult importResult = importProgress.getStatisticValues();

                            // Daten aus ImportResult holen
                            boolean bSuccess = importResult.m_bSuccess;
                            int nDuration = importResult.m_lDuration;
                            VItemKindCounter[] ItemStatistic = importResult.m_ItemStatistic;
                            String sFailureReason = importResult.m_sFailureReason;

                            // TextArea mit Ergebnis-Meldung füllen
                            ATextArea importMessage = new ATextArea();
                            importMessage.setEditable(false);

                            String sResult = null;
                            // The success flag only chooses the headline. The duration line is
                            // appended in both cases.
                            if (bSuccess)
                            {
                                sResult =
                                    getResourceBundle().getString("XMIImport.Result.Success.TXT");
                            }
                            else
                            {
                                sResult =
                                    getResourceBundle().getString(
                                        "XMIImport.Result.No.Success.TXT");
                            }
                            
                            // nDuration kommt als msec zurück
                            String sImportTime = getImportTime(nDuration);

                            importMessage.append(
                                getResourceBundle().getString("XMIImport.Result.TXT")
                                    + " "
                                    + sResult);
                            importMessage.append(sImportTime);
                            
                            if (bSuccess)
                            {
                                // Even a successful import can carry a non-empty failure reason.
                                // It is shown as a note above the statistics, separated by blank
                                // lines.
                                if (sFailureReason.length() > 0)
                                {
                                    importMessage.append("\n");
                                    importMessage.append(sFailureReason);
                                    importMessage.append("\n\n\n");
                                }
                                importMessage.append(
                                    getResourceBundle().getString("XMIImport.Result.Information.TXT"));
            
                                // One line per statistic entry: the count followed by the numeric
                                // item kind, as delivered by the server.
                                for (int i = 0; i < ItemStatistic.length; i++)
                                {
                                    importMessage.append(
                                        ItemStatistic[i].m_lCounter + " " + ItemStatistic[i].m_nItemKind + "\n");
                                }
                            } else
                            {
                                importMessage.append(sFailureReason);
                            }

                            AScrollPane scrollpane = new AScrollPane(importMessage);

                            // Bei Bedarf skalieren
                            Dimension scrollpanePreferredDimension = scrollpane.getPreferredSize();
                            // Clamps the scroll pane to between 300 and 600 pixels wide and 100 to
                            // 400 pixels high. Example: a preferred size of 800x50 becomes
                            // 600x100. A size of 450x250 stays as it is.
                            if (scrollpanePreferredDimension.width > 600)
                                scrollpanePreferredDimension.width = 600;
                            else if (scrollpanePreferredDimension.width < 300)
                                scrollpanePreferredDimension.width = 300;
                            if (scrollpanePreferredDimension.height > 400)
                                scrollpanePreferredDimension.height = 400;
                            else if (scrollpanePreferredDimension.height < 100)
                                scrollpanePreferredDimension.height = 100;
                            
                            // Setting the maximum as well keeps the option pane from growing past
                            // the clamped size.
                            scrollpane.setPreferredSize(scrollpanePreferredDimension);
                            scrollpane.setMaximumSize(scrollpanePreferredDimension);
                            
                            AOptionPane.showMessageDialog(
                                getParentFrame(),
                                scrollpane,
                                getResourceBundle().getString("XMIImport.Finished.Title.DBT"),
                                JOptionPane.INFORMATION_MESSAGE);
                            importResult = null;
                            importProgress = null;
                            
                            // Refreshes the group node in the explorer, so the imported content
                            // becomes visible.
                            sendGroupChangedEvent(groupID);
                        }
                    }
                }
            };

        t.start();
    }
    
    /**
     * Returns true, letting the import go ahead, when no explorer macro interface exists or when
     * the permission query throws an AMacroException. Otherwise the group's permission value is
     * tested against mask 2. Example: 6 & 2 = 2 passes; 4 & 2 = 0, or no entry at all, shows the
     * no-write-access error and returns false.
     */
    private boolean checkWriteAccess(INodeId groupID)
    {
    	IMacroExplorer macroExplorer = getMacroExplorer();
		if (macroExplorer == null)
			return true;
            		
		try {
			AMacroGroup group = new AMacroGroup(groupID);
            		
        	// A new AMacroGroup wraps the id. The returned map is then looked up with that same
        	// object, so the key lookup depends on how AMacroGroup defines equality.
        	Integer integer = (Integer)macroExplorer.getAccessPermissions(new IGroup[] {  group  }).get( group );
			// Bit 2 = Schreibrecht
			if (integer != null && (integer.intValue() & 2) != 0)
            	return true;
            		
            AMessageDialog.showError(
				getContainer().getParentFrame(),
				getResourceBundle().getString("XMIImport.NoWriteAccess.INF"),
				getResourceBundle().getString("XMIImport.Error.Title.DBT"));
		}
		catch (AMacroException ex)
		{
			ADebug.printStackTrace(ex);
			return true;
		}
		return false;
    }
    
    private void sendGroupChangedEvent(INodeId groupID)
    {
        try
        {
        	// The boolean flag is passed through to the explorer refresh. Any failure is only
        	// logged, so a failed refresh never hides the import result.
        	AExplorerHelper.refreshNodes(this, new INodeId[] { groupID }, true);
        }
        catch (Exception ex)
        {
            ADebug.printStackTrace(ex);
        }
    }
    
    /**
     * Splits milliseconds into hours, minutes and seconds. Example: 3,725,000 ms gives s = 3725,
     * min = 62, then s = 5, h = 1, min = 2. The strings "1", "2" and "5" are inserted into the
     * localized duration format.
     */
    private String getImportTime(int milliseconds)
    {
		long ms = milliseconds % 1000;
		long s = milliseconds / 1000;
		long min = s / 60;
		s = s % 60;
		long h = min / 60;
		min = min % 60;
		
		String timeformat = getResourceBundle()
							.getString("XMIImport.Result.Information.Duration.TXT");
		
		String h_str = Long.toString(h);
		String min_str = Long.toString(min);
		String s_str = Long.toString(s);
		
		String timestring = ATextHelper.FormatString(timeformat, new String[] { h_str, min_str, s_str });
		
		return timestring;
    }

	    
    /**
     * On the first call, formats are fetched from the server once and one container and one
     * XmiExport are built per format. On later calls, only the selected element of each container
     * and export is updated. If no containers come back, m_Exports stays null and the next call
     * tries again, while the wizard opens with an empty list.
     */
    private void startXMIExport(INodeId[] exportNodes, INodeId modelId)
    {
        // initialize the exports and wizard pages
        if (m_Exports == null)
        {
            m_exportContainers = getConfigurationContainers(modelId.getServerContext());
            m_vecExports = new Vector();
            if (m_exportContainers != null)
            {
                m_Exports = new XmiExport[m_exportContainers.length];
                for (int i = 0; i < m_exportContainers.length; ++i)
                {
                    // The container has to know the selected element before its XmiExport is
                    // constructed from it.
                    m_exportContainers[i].setSelectedElement(modelId);
                    m_Exports[i] = new XmiExport(this, exportNodes, modelId, m_exportContainers[i]);
                    m_vecExports.add(m_Exports[i]);
                }
            }
        }
        else
        {
            // Depends on m_exportContainers and m_Exports having the same length, which holds
            // because both are filled in the same loop.
            for (int i = 0; i < m_Exports.length; ++i)
            {
                m_exportContainers[i].setSelectedElement(modelId);
                m_Exports[i].setSelectedElement(modelId);
            }
        }
        
        // A new start page and handler are created each time, but they share the cached
        // m_vecExports list. The dialog is then started with the wizard's test id.
        StartXmiExportPage startPage = 
            new StartXmiExportPage(this, getUmlDesignerContext(modelId), m_vecExports);
        StartXmiExportHandler startXmiExportHandler = new StartXmiExportHandler(this, startPage);
        new AActionDialog(getParentFrame(), startXmiExportHandler).startDialog(
            AXMIExportDialogID.XMI_EXPORT_WIZARD.toString());
    }
    
    /**
     * Creates and initializes the configuration containers with the available export formats.
     * @param context the server context used to query the export formats
     * @return array of XMIConfigurationContainer, ready for further configuration
     */
    protected XmiExportConfigurationContainer[] getConfigurationContainers(IServerContext context)
    {
        // One container per server format, in the order the server returns them. startXMIExport
        // depends on that order to pair containers with exports by index.
        XmiExportConfigurationContainer[] confContainers = null;
    
        // get all the supported XMI-Exportformats for the Serverversion
        VExportFormatFromConfigFile[] vExportFormats = getExportFormats(context);
    
        // build list of configuration containers
        confContainers = new XmiExportConfigurationContainer[vExportFormats.length];
        for (int i = 0; i < vExportFormats.length; i++)
        {
            confContainers[i] = new XmiExportConfigurationContainer(this, vExportFormats[i]);
        }
    
        return confContainers;
    }
    
    /**
     * The numeric id of the current interface locale is sent along with the request. The server
     * decides which formats it offers for that id.
     */
    public VExportFormatFromConfigFile[] getExportFormats(IServerContext serverContext)
    {
        // Sprache für Export holen
        int lang = ALocaleConverter.getLocaleId(getContainer().getLocaleController().getInterfaceLocale());
    
        // Server liefert die verfügbaren Exportformate
        return getXMIExportProxy(serverContext).getExportFormats(lang);
    }

    /**
     * Starts the export itself.
     *
     * @param exportNodes
     * @param confContainer
     * @param guiDial
     * @return true if Export successfully completed
     */
    public boolean startXMIExportInternal(INodeId[] exportNodes, XmiExportConfigurationContainer confContainer, boolean guiDial)
    {
        // With guiDial true, the user is asked about unsaved models and about overwriting the
        // target file before the export starts. With guiDial false, both checks are skipped and a
        // success message is shown afterwards instead. Returns true only when the file was
        // written.
        try
        {
        	if (guiDial)
            {
            	// Datenänderungen sichern?
            	if (!checkForUnsavedData())
            		return false;
        	
                // If file already exists, check if ok to overwrite
                if (! canUseFile(confContainer.getTargetFile()))
                    return false;
            }
            // Export durchführen
            IFileTransferBI fileTransfer = 
            	doXMIExport(exportNodes, getXMIExportProperties(confContainer), guiDial);

            // A null transfer without the abort flag means doXMIExport gave up: empty selection or
            // BadOperationException. This is reported as an unexpected transfer error. If the
            // abort flag is set, control falls through to the branch that resets it.
            if (fileTransfer == null) 
            {
            	if( ! m_bXMIExportAborted )
            	{
					reportXMIException(new Exception(getResourceBundle().getString(
							"XMIExport.Unexpected.Exception.Transfer.INF")),
							true);
					return false;
            	}
            }
            
			// The abort flag set by doXMIExport is consumed here. The else branch clears it, so
			// the next export starts without it.
			if( ! m_bXMIExportAborted )
			{
				// Transferobjekt in File speichern
				if (confContainer.getTargetFile().exists())
					confContainer.getTargetFile().delete();
				// Any existing target file is deleted first, then AFTP writes the transferred
				// content into it.
				storeTransferInFile(fileTransfer, confContainer.getTargetFile());

				// Erfolgsmeldung
				if (!guiDial)
					AOptionPane.showMessageDialog(getParentFrame(),
							getResourceBundle().getString("XMIExport.Finished.Text.INF"),
							getResourceBundle().getString("XMIExport.Finished.Title.DBT"),
							JOptionPane.INFORMATION_MESSAGE);

				return true;
			}
			else
			{
				m_bXMIExportAborted = false;
			}
		}
        catch (Exception ex)
        {
            // All other failures, including I/O errors while writing the file, show the export
            // error dialog. The method then returns false.
            reportXMIException(ex, true);
        }
        return false;
    }

    private void reportXMIException(Exception ex, boolean forExport)
    {
        // For eProcessingError, the cause sent by the server replaces the exception message in the
        // dialog text.
        String errorMessage = ex.getMessage();
        // For the process exception inner errors of the other side is more interessting
        if (ex instanceof eProcessingError)
            errorMessage = (((eProcessingError) ex).m_sCause);
        
        // forExport chooses both the title key and the text key. The chosen text is a format
        // string that receives the error message, and the exception itself is handed to the dialog
        // as well.
        AExceptionDialog.showErrorDialog(
            getContainer().getParentFrame(),
            getResourceBundle().getString(
                forExport ? "XMIExport.Error.Title.DBT" : "XMIImport.Error.Title.DBT"),
            ATextHelper.FormatString(
                getResourceBundle().getString(forExport ? "XMIExport.Error.Text.INF" : "XMIImport.Error.Text.INF"),
                errorMessage),
            ex);
    }

    /**
     * Lässt den Benutzer ein File zum Import auswählen.
     * @return die ausgewählte Datei mit kanonischem Pfadnamen oder 
     * <code>null</code>, wenn die Auswahl abgebrochen wurde.
     * @throws IOException
     */
    public File selectFileForImport() throws IOException
    {
        // A new chooser on every call. Only the last chosen file is kept between calls.
        AFileChooser fc = new AFileChooser();
        fc.setFileFilter(new FileFilter()
        {
            public boolean accept(File f)
            {
                // Case-insensitive match on .xmi or .xml. Directories always pass the filter, so
                // the user can still move through folders.
                boolean xmiExtension = f.getPath().toLowerCase().endsWith(".xmi");
                boolean xmlExtension = f.getPath().toLowerCase().endsWith(".xml");
                return f.isDirectory() || (f.isFile() && (xmiExtension || xmlExtension));
            }

            public String getDescription()
            {
                return getResourceBundle().getString("XMIImport.ChooseFile.Description.STR");
            }
        });

        // Wenn bereits eine Datei für den Import ausgewählt wurde, starte Filesystem in diesem Verzeichnis.
        if (this.lastFileForXMIImport != null)
            fc.setCurrentDirectory(this.lastFileForXMIImport.getParentFile());

        // The first character of the localized mnemonic string becomes the approve button's
        // mnemonic. An empty string would throw here.
        fc.setApproveButtonMnemonic(
            getResourceBundle().getString("XMIImport.ChooseFile.Open.DBI.MNE").charAt(
                0));
        int iReturnVal = fc.showDialog(getContainer().getParentFrame(), 
            getResourceBundle().getString("XMIImport.ChooseFile.Open.DBI")
        );
        // 0 = Auswahl bestätigt
        if (iReturnVal == 0)
        {
            // The canonical path is stored, so the next chooser opens in the parent folder of the
            // file chosen last.
            String absolutePathName = fc.getSelectedFile().getCanonicalPath();
            this.lastFileForXMIImport = new File(absolutePathName);
            
            return this.lastFileForXMIImport;
        }
        else
        {
            return null;
        }
    }

    /**
     * Checks if there exists any unsaved data on any open models. This function can be
     * executed from anywhere According to the users choice unsaved data is either saved or
     * discarded. Any errors are reported to the user, who has the option to save, discard
     * or cancel the save process.
     *
     * @return true if saving was allowed/successful (everything can continue now), false if saving was cancelled or error occured (the action is aborted).
     */
    public boolean checkForUnsavedData()
    {
	    // With no macro designer there are no open models to check, so the export may go ahead.
	    IDesigner designer = getMacroDesigner();
	
	    if (designer == null)
	        return true;
	
	    try
	    {
	        IModel[] models = designer.getOpenModels();
	        boolean unsavedData = false;
	
	        if (models == null || models.length == 0)
				// keine modellfenster offen => modell kann nicht geändert sein
	            return true;
	
	        // Stops at the first modified model. The full list is scanned again below only if the
	        // user chooses to save.
	        for (int i = 0; i < models.length; i++)
	        {
	            if (designer.isModified(models[i]))
	            {
	                unsavedData = true;
	                break;
	            }
	        }
	
	        if (!unsavedData)
	            return true;
	
	        // Yes saves every modified model and returns true. No returns true without saving.
	        // Cancel returns false. Closing the dialog returns a value that matches neither check,
	        // so it is handled like No.
	        int answer = AOptionPane.showConfirmDialog(
	        	getParentFrame(),
	            getResourceBundle().getString("XMIExport.SaveUnsavedData.STR"), 
	            getResourceBundle().getString("XMIExport.SaveUnsavedData.DBT"),
	            JOptionPane.YES_NO_CANCEL_OPTION);
	
	        if (answer == JOptionPane.CANCEL_OPTION)
	            return false;
	
	        if (answer == JOptionPane.YES_OPTION)
	        {
				// save unsaved data
	            for (int i = 0; i < models.length; i++)
	            {
	                if (designer.isModified(models[i]))
	                    designer.save(models[i]);
	            }
	        }
	        // otherwise discard unsaved data
	
	        return true;
	    }
	    catch (AMacroException ex)
	    {
	    	AMessageDialog.showErrorDialog(getParentFrame(), 
	    		ATextHelper.FormatString(
	    			getResourceBundle().getString("XMIExport.SaveUnsavedData.ERR"), 
	    			ex.getMessage()));
	
	        // Answer is treated as canceled to be safe
	        return false;
	    }
	    finally
	    {
	        // The designer macro is released on every path, including the early returns and the
	        // error path.
	        AMacroDesignerHelper.destroy(designer);
	    }
    }

    private IDesigner getMacroDesigner()
    {
        return AMacroDesignerHelper.getMacroDesigner(m_container);
    }
    
    private IMacroExplorer getMacroExplorer()
    {
        // Looks up the explorer macro component through the component controller and casts its
        // interface to IMacroExplorer.
        return (IMacroExplorer) AMacroBase.getMacroComponent(m_container.getComponentController(), AMacroInterfaceId.EXPLORER).getInterface();
    }

    /**
     * A file that does not exist is always usable. An existing file that cannot be written shows
     * an error and returns false. An existing writable file is used only if the user confirms the
     * overwrite with Yes.
     */
    public boolean canUseFile(File file)
    {
        if (file.exists())
        {
            if (!file.canWrite())
            {
                AOptionPane.showMessageDialog(getParentFrame(), 
                    getResourceBundle().getString("XMIExport.ChooseFile.CannotWriteFile.STR"), 
                    getResourceBundle().getString("XMIExport.ChooseFile.CannotWriteFile.DBT"), 
                    JOptionPane.ERROR_MESSAGE);
                
                return false;
            }
    
            int result = AOptionPane.showConfirmDialog(
                getParentFrame(),
                ATextHelper.FormatString(getResourceBundle().getString("XMIExport.ChooseFile.OverwriteFile.STR"), file.getName()),
                getResourceBundle().getString("XMIExport.ChooseFile.OverwriteFile.DBT"), 
                JOptionPane.YES_NO_OPTION
            );
    
            if (result != JOptionPane.YES_OPTION)
                return false;        
        }
        
        return true;
    }


    /**
     * Speichert die übertragene Datei in einem File Objekt ab.
     * @param ft Das FileTransfer Objekt, in dem der Inhalt steckt, der in das 
     * <code>file</code> abgespeichert werden soll.
     * @param file Die Datei, in die der Inhalt von <code>ft</code> 
     * gespeichert werden soll.
     * @throws IOException if an I/O error occurs.
     */
    private void storeTransferInFile(IFileTransferBI ft, File file) throws IOException
    {
        // AFTP reads the content of the finished transfer object and writes it into the given
        // file.
        AFTP converter = new AFTP(ft);
        converter.getFile(file);
    }

    /**
     * Führt den XMI Export durch, führt aber keine Prüfungen bzw. Sicherungen durch.
     * Gibt die XMI Export Daten als Stream zurück.
     * Wenn Export manuell abgebrochen wurde wird <code>null</code> zurückgegeben.
     * @param nodeSelection Liste von Knoten für den XMI Export
     * @param exportProperties Eigenschaften für den XMI-Export
     * @param showGUI <code>true</code>, wenn während des Wartens die GUI-Events 
     * abgearbeitet werden sollen, ansonsten <code>false</code>.
     * @return transfer object which contains the exported XMI data.
     * @throws eProcessingError if the XMI export finishes with an exception
     * @throws InterruptedException if the thread that handles the export process was interrupted
     */
    private IFileTransferBI doXMIExport(INodeId[] nodeSelection, 
        VExportProperties2 exportProperties, 
        boolean showGUI) throws eProcessingError, InterruptedException
    {
    	
        // An empty selection returns null without setting the abort flag, so the caller reports it
        // as an unexpected transfer error.
        if (nodeSelection == null || nodeSelection.length == 0)
            return null;
        
        // 1. Get the Proxy
    	IServerContext serverContext = nodeSelection[0].getServerContext();
        IFileProgress2BI fileProgress = null;
        
        // The server context of the first node is used for the whole selection. A
        // BadOperationException from startExport ends the export the same way an empty selection
        // does.
        try
        {
    	    fileProgress =
    	        getXMIExportProxy(serverContext).startExport(nodeSelection, exportProperties);
        }
    	catch (BadOperationException badOp)
    	{
    		return null;
    	}
    	
        StringHolder stringHolder = new StringHolder();
        
        // ProgressDialog erzeugen und anzeigen
        AProgressDialog progressDialog =
            new AProgressDialog(getParentFrame(),
                                getResourceBundle().getString(
                                    "XMIExport.ProgressDialog.Message.STR"),
                                getResourceBundle().getString(
                                    "XMIExport.ProgressDialog.Note.STR"),
                                100);
        try
        {
            // In GUI mode the loop pumps pending GUI events and sleeps 100 ms, so the calling
            // thread's UI stays responsive. Otherwise it only sleeps one second per poll.
            while (!fileProgress.hasFinished())
            {
                progressDialog.setProgress(
                    fileProgress.getProgress(stringHolder));
                progressDialog.setNote(stringHolder.getValue());
                
                // Während der Wartezeit müssen die GUI-Events abgepumpt werden.
                // Wenn der Export im Hintergrund läuft, reicht auch normales
                // Threadsleep ohne Prüfung auf GUI-Events
                if (showGUI)
                {
                	progressDialog.peekAndPump();
                	
                	Thread.sleep(100);
                	
                }
                else
                {
                	Thread.sleep(1000);
                }

            }
        }
        catch (AFinalizeException ex)
        {
        	// Export Abgebrochen                
        	ADebug.println("XMI Export: Abbruch 4: ex: " + ex.getMessage());
            // Cancellation aborts the server export and sets the flag, so the caller can tell a
            // user abort from a failure when this returns null.
            fileProgress.abort();
            
            m_bXMIExportAborted = true;
            
            return null;    // Export aborted => return null
        }
        finally
        {
            // The progress dialog is closed on every path, including the abort return.
            progressDialog.close();
        }
        
        // Rückgabewert ist das FileTransfer-Objekt, das vom XMI-Export erzeigt wurde
        // Dieses muss im Aufrufer in ein File umgewandelt werden!
        return fileProgress.GetFileTransfer();
    }
    


	/**
	 * Builds the export request from the element selected in the container: login info made of the
	 * server and database session ids, the root object's VSOID, the database login language, the
	 * format configuration and the export volume. The last two arguments are passed as 0.
	 */
	private VExportProperties2 getXMIExportProperties(XmiExportConfigurationContainer confContainer)
    {
		INodeId selectedElement = confContainer.getSelectedElement();
        // getSessionId returns -1 when there is no session or the query fails. That value goes to
        // the server unchanged.
        long sessionId = getSessionId(selectedElement);
        long dbSessionId = getDbSessionId(selectedElement);

        VLoginInfo loginInfo = new VLoginInfo(sessionId, dbSessionId);

        return new VExportProperties2(loginInfo,
									      getVSOIDForXMIExport(IdHelper.getVNodeId(selectedElement)),
									      getLanguagesForXMIExport(selectedElement.getDatabaseContext()),
									      getExportConfiguration(confContainer),
									      getExportVolume(confContainer),
									      0,
									      0);
    }

    /**
     * Returns a struct of type VExportVolume, which contains information about the
     * objects that shall be exported. The information is gained from the current
     * configuration within the export container.
     * @return VExportVolume, containing information about the objects that shall be exported
     */
    private VExportVolume getExportVolume(XmiExportConfigurationContainer confContainer)
    {
        // The first flag is always true. The other three come from the container's current choices
        // for instances, dynamic content and diagram content.
        VExportVolume exportVolume = new VExportVolume(
            true,
            confContainer.exportInstances(),
            confContainer.exportDynamic(),
            confContainer.exportDiagramContent());
        
        return exportVolume;
    }

    private VExportConfiguration getExportConfiguration(final XmiExportConfigurationContainer confContainer)
    {
        // The format is rebuilt from the container's abbreviation, two empty strings, the current
        // values of three option objects, and a fixed true.
        VExportFormatFromConfigFile exportFormat = new VExportFormatFromConfigFile(
            confContainer.getExportFormatAbbreviation(),
            "",
            "",
            confContainer.getExportAttributesAsOpenTagOption().getValue(),
            confContainer.getExportAttributesAsEmbeddedTagOption().getValue(),
            true,
            confContainer.getExportGUIDAsTagValueOption().getValue());
         
        // Two of the flags are fixed (true and false). The attribute options come from the
        // container's exportAttributesAs... methods, not from the option objects used above.
        VExportConfiguration exportConfiguration = new VExportConfiguration(
            exportFormat,
            true,
            confContainer.exportAttributesAsOpenTag(),
            confContainer.exportAttributesAsEmbeddedTag(),
            false);
        
        return exportConfiguration;
    }    

    private VSOID getVSOIDForXMIExport(VNodeId modelOrPackageId)
    {
        return toVSOID(modelOrPackageId);
    }

    private VSOID[] getLanguagesForXMIExport(IDatabaseContext databaseContext)
    {
        // The export always gets exactly one language: the database language of the current login.
        IArisLoginInfo loginInfo = (IArisLoginInfo) databaseContext.getLoginInfo();

        return new VSOID[] { toVSOID(loginInfo.getDbLanguage().m_langId) };
    }

    private static VSOID toVSOID(VNodeId nodeId)
    {
        return nodeId.toVSOID();
    }

    /**
     * Returns a node only when the license allows the UML designer and the selection is exactly
     * one node of kind GROUP. Multiple selections never qualify for import.
     */
    private INodeId findGroupId(INodeId[] nodeIds)
    {
        if ( ! umlDesignerAllowedByLicenseKey())
            return null;

        if (nodeIds != null && nodeIds.length == 1)
        {
            ANodeKind nodeKind = nodeIds[0].getKind();
            if (nodeKind == ANodeKind.GROUP)
            {
                return nodeIds[0];
            }
        }
        
        return null;
    }
    
    /**
     * Requires the license and exactly one selected node that implements IHasNodeType. The node's
     * item kind chooses the rule. The first pair of kinds accepts any type that
     * UmlArisUtility.isUmlModel accepts. The second pair accepts only the four listed type
     * numbers. Any other kind returns null.
     */
    private INodeId findModelOrPackageId(INodeId[] nodeIds)
    {
        if ( ! umlDesignerAllowedByLicenseKey())
            return null;

        if (nodeIds != null && nodeIds.length == 1)
        {
            if ( ! (nodeIds[0] instanceof IHasNodeType))
                return null;
            int itemType = ANodeIdHelper.getNodeType(nodeIds[0]);

            switch( nodeIds[0].getKind().getItemKind() )
            {
            	case 10005:
            	case 10017:
            		if (UmlArisUtility.isUmlModel(itemType))
            			return nodeIds[0];
            		break;
            	case 10009:
            	case 10018:
            		if (itemType == 187 || itemType == 272 ||
            			itemType == 270 || itemType == 300)
            			return nodeIds[0];
            		break;
            }
        }
        
        return null;
    }
    
    /**
     * Computed once and then cached. It is false whenever AConstants disables the UML designer.
     * Otherwise it is true if any of the three module checks passes, and the checks stop at the
     * first one that does.
     */
    public boolean umlDesignerAllowedByLicenseKey()
    {
        if (this.m_cachedUmlDesignerAllowedByLicenseKey == null)
        {
            boolean b = false;
            if( AConstants.umlDesignerEnabled() )
                b = getContainer().getLicenseController().checkModule("um")
                                    || getContainer().getLicenseController().checkModule("Pu") 
                                    || getContainer().getLicenseController().checkModule("sa");
                                    
            this.m_cachedUmlDesignerAllowedByLicenseKey = new Boolean(b);
        }
        
        return this.m_cachedUmlDesignerAllowedByLicenseKey;
    }

    /**
     * Liefert das ResourceBundle, in dem die Texte gespeichert sind, die vom XMI-Export
     * definiert werden.
     * @return das ResourceBundle der XMI-Komponente
     */
    public IResourceBundle getResourceBundle()
    {
        // The bundle is loaded for the interface locale on the first call. Locale changes after
        // that do not reach this cached bundle.
        if (m_resourceBundle == null)
            m_resourceBundle = 
                XmiResourceBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        
        return m_resourceBundle;
    }


    /**
     * Gibt zurück, ob die XMI-GUI-Actions dargestellt werden können.
     * Hängt von den gerade aktiven Modulen ab.
     * @return <code>true</code>, wenn sie dargestellt werden dürfen,
     * sonst <code>false</code>.
     */
    private boolean canXMIActionsBeVisible()
    {
        // The actions stay available only while at least one of the designer, explorer or matrix
        // modeller modules is selected.
        IModuleController moduleController = getContainer().getModuleController();
        if ( ! moduleController.isModuleSelected(AModuleType.DESIGNER) &&
             ! moduleController.isModuleSelected(AModuleType.EXPLORER) &&
             ! moduleController.isModuleSelected(AModuleType.MATRIXMODELLER))
        {
            return false;
        }
        
        return true;
    }
    

    /**
     * Erzeugt Menüpunkte im Menü der Komponente.
     */
    public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess)
    {
        // Both menu actions are added unconditionally. Whether they are visible or enabled is
        // decided later in GuiBarAction.updateState.
        menuAccess.addGuiAction(
            AMenuActionConfig.FILE_IMPORT_XMIFILES.getPathType().getPath(),
            new XMIImportAction());
        
        menuAccess.addGuiAction(
            AMenuActionConfig.FILE_EXPORT_TOXMIFORMAT.getPathType().getPath(),
            new XMIExportAction());
    }


    /**
     * Erzeugt Menüpunkte im Kontexmenü abhängig von der Auswahl.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent context)
    {
        // Uses the same guards as GuiBarAction.updateState, but an entry that does not apply is
        // left out of the context menu rather than disabled.
        if ( ! canXMIActionsBeVisible())
            return;
        
        final INodeId[] nodeIds = context.getSelectedNodes();

        if ((nodeIds == null) || (nodeIds.length == 0))
        {
            return;
        }
        else if ((nodeIds[0].getServerContext() == null) || (nodeIds[0].getDatabaseContext() == null))
        {
            return;
        }
        else if (getUmlDesignerContext(nodeIds[0]) == null)
        {
            return;
        }

        // XMI Export
        final INodeId modelId = findModelOrPackageId(nodeIds);
        if (modelId != null)
        {
        	addPopupItem(popupAccess, APopupActionConfig.EXPORT_TOXMIFORMAT, "XMIExport", new ActionListener()
        			{
        		public void actionPerformed(ActionEvent event)
        		{
        			startXMIExport(nodeIds, modelId);
        		}
        	});
        }

        // XMI Import 
        final INodeId groupId = findGroupId(nodeIds);
        if (groupId != null)
        {
        	// Read-only groups get no import entry. Write permission is checked again when the
        	// import starts.
        	if (!AContainerHelper.isReadOnlyNode(groupId))
        	{
        		addPopupItem(popupAccess, APopupActionConfig.IMPORT_XMIFILE, "XMIImport", new ActionListener() {
        			public void actionPerformed(ActionEvent event)
        			{
        				startXMIImport(groupId);
        			}
        		});
        	}
        }
    }    

    /**
     * Context-menu action. Its label and mnemonic come from "MAINWND.POPUP.<id>.MNI"; for example,
     * id XMIExport gives the key "MAINWND.POPUP.XMIExport.MNI". The wrapped listener runs only
     * while the action's state is ACTIVE.
     */
    private class APopupAction extends AGuiAction
    {
        private ActionListener m_listener;

        public APopupAction(String id, ActionListener listener)
        {
            super(getResourceBundle().getString("MAINWND.POPUP." + id + ".MNI"), null, null,
                    AGuiActionState.ACTIVE, 1000);
            setMnemonic(getResourceBundle().getMnemonic("MAINWND.POPUP." + id + ".MNI"));
            m_listener = listener;
        }

        public void actionPerformed(ActionEvent event)
        {
            if (m_listener != null && getState() == AGuiActionState.ACTIVE)
            {
                m_listener.actionPerformed(event);
            }
        }
    }

    /**
     * Base for the two menu actions. updateState first clears the selection the subclass cached,
     * then sets the action INVISIBLE when no relevant module is selected. It sets it INACTIVE when
     * the selection is empty, has no server or database context, or is not a UML selection.
     * Otherwise isActive decides, storing the node it needs for actionPerformed.
     */
    private abstract class GuiBarAction extends AGuiAction
    {
        public GuiBarAction(String id, AGuiActionConfig config)
        {
            super(getResourceBundle().getString("MAINMENU." + id + ".MNI"), null, null, config);
            setMnemonic(getResourceBundle().getMnemonic("MAINMENU." + id + ".MNI"));
        }

        public void updateState(IClientEvent updateEvent)
        {
            // Clearing first means a node from an earlier selection never stays cached after an
            // update that ends INVISIBLE or INACTIVE.
            reset();
            if ( ! canXMIActionsBeVisible())
            {
                setState(AGuiActionState.INVISIBLE);
                return;
            }
            
            INodeId[] nodeIds = updateEvent.getSelectedNodes();
    
            if ((nodeIds == null) || (nodeIds.length == 0))
            {
                setState(AGuiActionState.INACTIVE);
                return;
            }
            else if ((nodeIds[0].getServerContext() == null) || (nodeIds[0].getDatabaseContext() == null))
            {
                setState(AGuiActionState.INACTIVE);
                return;
            }
            else if (getUmlDesignerContext(nodeIds[0]) == null)
            {
                setState(AGuiActionState.INACTIVE);
                return;
            }
    
            if (isActive(nodeIds))
            {
                setState(AGuiActionState.ACTIVE);
            }
            else
            {
                setState(AGuiActionState.INACTIVE);
            }
        }

        protected abstract void reset();

        protected abstract boolean isActive(INodeId[] nodeIds);

        public int[] getEventsForUpdate()
        {
            return new int[] { 3000, 6218 };
        }
    }

    /**
     * Menu import action. isActive stores the group found for the selection, and actionPerformed
     * does nothing while no group is stored.
     */
    private class XMIImportAction extends GuiBarAction
    {
        private INodeId m_groupId = null;

        public XMIImportAction()
        {
            super("XMIImport", AMenuActionConfig.FILE_IMPORT_XMIFILES);
        }

        public void actionPerformed(ActionEvent event)
        {
            if (m_groupId == null)
            {
                return;
            }

            startXMIImport(m_groupId);
        }

        protected void reset()
        {
            m_groupId = null;
        }

        protected boolean isActive(INodeId[] nodeIds)
        {
            m_groupId = findGroupId(nodeIds);
            // Read-only groups leave the action inactive, even though m_groupId keeps the found id
            // until the next reset.
            return (m_groupId != null) && !AContainerHelper.isReadOnlyNode(m_groupId);
        }
    }

    /**
     * Menu export action. It keeps both the whole selection and the single model or package found
     * in it, because startXMIExport needs both.
     */
    private class XMIExportAction extends GuiBarAction
    {
        private INodeId m_modelId = null;

        private INodeId[] m_nodeIds = null;

        public XMIExportAction()
        {
            super("XMIExport", AMenuActionConfig.FILE_EXPORT_TOXMIFORMAT);
        }

        public void actionPerformed(ActionEvent event)
        {
            if (m_nodeIds == null || m_modelId == null)
            {
                return;
            }

            startXMIExport(m_nodeIds, m_modelId);
        }

        protected void reset()
        {
            m_nodeIds = null;
            m_modelId = null;
        }

        protected boolean isActive(INodeId[] nodeIds)
        {
        	// The whole selection is stored only when a model or package id is found, so
        	// actionPerformed sees either both values or neither.
        	m_modelId = findModelOrPackageId(nodeIds);
            if (m_modelId == null)
            	return false;
            m_nodeIds = nodeIds;
            return true;
        }
    }

    /**
     * Gibt die Serverproxy zurück, die den XMI-Export ermöglicht.
     *
     * @param serverContext IServerContext, über den der Server bestimmt werden soll, auf dem die 
     *  Aktion ausgeführt wird.
     * @return ein Objekt dieses Proxys
     */
    private IXMIExportProxy getXMIExportProxy(IServerContext serverContext)
    {
        // A proxy is fetched from the given server context on every call. Nothing is cached, so
        // each export goes to the server of its own node.
        return AServerProxyFactory.getXMIExportProxy(serverContext.getProxy(AServerProxyType.XMIEXPORT));
    }

    /**
     * Gibt die Serverproxy zurück, die den XMI-Import ermöglicht.
     *
     * @param context IServerContext, über den der Server bestimmt werden soll, auf dem die 
     *  Aktion ausgeführt wird.
     * @return ein Objekt dieses Proxys
     */
    private IXMIImportProxy getXMIImportProxy(IServerContext context)
    {
        return AServerProxyFactory.getXMIImportProxy(context.getProxy(AServerProxyType.XMIIMPORT));
    }


    /**
     * Assumes the node's database context also implements IDatabaseAccessHandler; otherwise the
     * cast throws.
     */
    private long getDbSessionId(INodeId nodeId)
    {
        return ((IDatabaseAccessHandler) nodeId.getDatabaseContext()).getDBSessionId();
    }

    /**
     * Returns -1 when the server context has no session or the session id query throws a
     * ServerException. The exception is only logged.
     */
    private long getSessionId(INodeId nodeId)
    {
        ISessionBI sessionBI = ((IServerAccessHandler) nodeId.getServerContext()).getSession();
        if (sessionBI == null)
        {
            return -1;
        }

        try
        {
            return sessionBI.getSessionId();
        }
        catch (ServerException ex)
        {
            ADebug.printStackTrace(ex);
            return -1;
        }
    }

	public void destroy(IMacroInterface mi) 
	{
	}

    /**
     * Built lazily with a reference back to this component and reused afterwards.
     */
    public IMacroInterface getInterface() 
    {
        if (this.macroInterface == null) {
            this.macroInterface = new XmiMacroInterfaceImpl(this);
        }

        return this.macroInterface;
    }

    public AMacroInterfaceId getInterfaceId()
    {
		return AMacroInterfaceId.XMI;
    }

    public boolean init()
    {
		return false;
    }

    public AServerMode[] getServerModes()
    {
		// The component declares only the standard server mode.
		return new AServerMode[] { AServerMode.STANDARD };
    }
}
