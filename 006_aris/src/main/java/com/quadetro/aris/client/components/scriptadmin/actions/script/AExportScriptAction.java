/*
 * Exports the script-admin nodes selected in the client to local files, with up to one save dialog
 * per node. invoke walks the selection stored by getState and sends each node down one of three
 * paths. Plain files are fetched as raw bytes. Non-REPORT nodes of node type 10 are cut out of an
 * archive on the server. All other nodes are exported as scripts, through an extra dialog that
 * picks additional files. Every path asks before overwriting, writes the bytes and reports most
 * errors itself, and the file extension and filter description come from the first selected node.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptExportImportsDialog;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminScriptNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * getState replaces the stored node array on each call, and invoke and the extension helpers read
 * whichever array was stored last.
 */
public class AExportScriptAction extends AScriptAdminAction
{
    // selected script nodes (set and updated in getState())
    private INodeId[] m_aSelNodes;

    public AExportScriptAction(IResourceProvider provider, INodeId[] aSelNodes)
    {
        super(provider);

        // Holds the constructor's selection until the next getState call replaces it with the
        // event's selected nodes.
        m_aSelNodes = aSelNodes;
    }

    @Override
	protected void invoke(IResourceProvider provider)
    {
        // An empty selection returns before any chooser is created, so neither a save dialog nor
        // the success message appears.
        if (m_aSelNodes.length == 0)
            return;
               
        // create file chooser (save dialog)
        AFileChooser chooser = new AFileChooser();
        // One chooser serves every node in the loop, so whatever a path sets on it (suggested
        // file, added filters) is still in place when the next node's dialog opens.
        chooser.setDialogType(1);
        chooser.setMultiSelectionEnabled(false);

        // Each path's result is ANDed in, so one cancelled or failed node suppresses the success
        // message: three nodes returning true, false, true leave this false. Since &= does not
        // short-circuit, the later nodes are still exported.
        boolean bSuccess = true;        
        for(int i=0; i<m_aSelNodes.length; i++)
        {
            // get script proxy for store id
            IScriptAdminProxy proxy  =
                AScriptProxyHelper.getScriptAdminProxy(m_aSelNodes[i]);
            
            INodeId id = m_aSelNodes[i];
            
            // Plain-file kinds are checked first, so they never reach the node-type test below,
            // even if their node type is 10.
            if (isSimpleFile(id))
            {
                bSuccess &= doExportFile(id, proxy, provider, chooser);
            	continue;
            }
            
            // Both checks use the current node. The branch applies to non-REPORT kinds with
            // node type 10.
            if (!id.getKind().equals(ANodeKind.REPORT) )
            {
	           if (ANodeIdHelper.getNodeType(id) == 10)
	           {
	        	   // These nodes are read out of an archive named after their parent nodes, not
	        	   // fetched directly.
	        	   bSuccess &= doExportBPFile(id, proxy, provider, chooser);
	        	   continue;
	           }
            }

            // Every remaining node, including REPORT nodes of any type, takes the script export
            // with its additional-files dialog.
            bSuccess &= doExportScript(id, proxy, provider, chooser);
        }
        
        if (bSuccess)
        {
            // Shown once after the whole loop, and only when every node returned true.
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                provider.getBundle().getString("ID_EXPORT_SCRIPT_SUCCESSFULL.INF"), //$NON-NLS-1$
                provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                1);
        }        
    }

    /**
     * True for the five kinds whose content is saved as the stored bytes, with no script info or
     * archive handling.
     */
    private boolean isSimpleFile(INodeId id)
    {
        ANodeKind kind = id.getKind();
        
        return kind == ANodeKind.REPORT_USEDFILE || kind == ANodeKind.COMMONFILE ||
               kind == ANodeKind.WEBPUBLISHER_HTML || kind == ANodeKind.WEBPUBLISHER_IMAGES ||
               kind == ANodeKind.WEBPUBLISHER_TREE_VIEW;
    }
    
    /**
     * Exports one plain file: suggests the node's string id as the name, asks for a target,
     * fetches the bytes and writes them. Returns false on cancel, a declined overwrite, a lock or
     * any error, and shows a message only for errors.
     */
    private boolean doExportFile(INodeId id, IScriptAdminProxy proxy, IResourceProvider provider, AFileChooser chooser)
    {
     
        AStringObjectId sid= (AStringObjectId) id.getObjectId();

        chooser.setSelectedFile(new File(AXIHelper.chopSwcvInfoIfNecessary(sid.getStringID())));
        
        // show save dialog
        int iResult = chooser.showSaveDialog(provider.getDlgParentComponent());
        // Any result other than 0 counts as cancel and ends this node without a message.
        if (iResult != 0)
            return false;
        
        File file = chooser.getSelectedFile();
        if (file == null)
            return false;
        
        boolean bSuccess = false;
        String sError = null;

        // A lock exception ends the export of this node without a message.
        byte[] abData = new byte[0];

        try
        {
            abData = proxy.getFile(ANodeIdHelper.getNodeType(id), sid.getStringID(), false);
        }
        catch(AReportProxyException ex)
        {
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                ATextHelper.FormatString(
                    provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
                    ex.getMessage(provider.getBundle())),
                provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                0);
            
            return false;
        }
        catch(AReportProxyLockException e)
        {
            return false;
        }
        
        // A null result skips the write and leaves sError null, which selects the generic error
        // message below.
        if (abData != null)
        {
            // check if file exists
            if (file.exists())
            {
                // Answering No returns false without any error message, which still clears the
                // overall success flag in invoke.
                boolean overwriteFile = AOptionPane.showYesNoDialog(
                    provider.getIContainer().getParentFrame(),
                    ATextHelper.FormatString(
                        provider.getBundle().getString("ID_EXPORT_SCRIPT_EXISTS.INF"), //$NON-NLS-1$
                        file.getName()),
                    provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                    3,
                    true);

                if (!overwriteFile) // answer NO
                    return false;
            }

            // Deleting first matters because RandomAccessFile in "rw" mode does not truncate an
            // existing file: writing 10 bytes over a 50-byte file would otherwise leave 40 old
            // bytes at its end.
            try
            {
                // delete destination file
                file.delete();

                // write data into file
                RandomAccessFile outputFile = new RandomAccessFile(file, "rw"); //$NON-NLS-1$
                try
                {
                    outputFile.write(abData);
                }
                finally
                {
                    // Closing in finally releases the handle even if the write throws; the
                    // IOException then reaches the catch below.
                    outputFile.close();
                }

                bSuccess = true;
            }
            catch(IOException ex)
            {
                // Only the exception's localized text is kept; a non-null value selects the
                // formatted message variant below.
                sError = ex.getLocalizedMessage();
            }
        }

        // success?
        if (bSuccess)
        {
            return true;
        }
        
        // build error message
        String sMessage;
        // With bSuccess false, a null sError can only mean the proxy returned no data.
        if (sError == null)
        {
            sMessage = provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT.STR"); //$NON-NLS-1$
        }
        else
        {
            sMessage = ATextHelper.FormatString(
                provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
                sError);
        }
        
        AOptionPane.showMessageDialog(
            provider.getIContainer().getParentFrame(),
            sMessage,
            provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
            0);
        
        return false;
    }
    
    /**
     * Exports one script. It reads the script info, refuses language 0, lets the user pick a
     * target with extension filters and collect additional files, then writes either the lone
     * script or the whole export archive. Returns true only after the file is written.
     */
    private boolean doExportScript(INodeId id, IScriptAdminProxy proxy, IResourceProvider provider, AFileChooser chooser)
    {
        AStringObjectId sid = (AStringObjectId)id.getObjectId();
        
        // get script info
        AScriptInfo info = null;
        try
        {
            // Both exceptions leave info null, so the export ends at the null check below. Only
            // the proxy exception shows a message; a lock ends it silently.
            info = proxy.getScriptInfo(ANodeIdHelper.getNodeType(id), null, sid.getStringID(), false);
        }
        catch(AReportProxyException ex)
        {
            // display error message
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                ATextHelper.FormatString(
                    provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
                    ex.getMessage(provider.getBundle())),
                provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                0);
        }
        catch(AReportProxyLockException e)
        {
            // ignore
        }

        // no script info ?
        if (info == null)
            return false;

        // no export for vb scripts
        if (info.getScriptLanguage() == 0)
        {
            // display error message
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_NOVBEXPORT.STR"), //$NON-NLS-1$
                provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                0);

            return false;
        }
        
        // - - - OK - - - GET TARGET FILE - - - 
        
        //
        // initialize file chooser
        //
        
        // get filters
        AFileChooserFilter filters[] = getFileFilters(provider.getBundle());
        
        // set filters
        for(int i=0; i<filters.length; i++)
            chooser.addChoosableFileFilter(filters[i]);
        
        // set first filter
        if (filters.length > 0)
            chooser.setFileFilter(filters[0]);
        
        // get plugin for server-specific stuff
        IGetLanguage iPlugin =
            AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
		// This checks the current node. For node type 10 the category is the
		// suggested file name; otherwise the IGetLanguage plugin builds it.
		if (ANodeIdHelper.getNodeType(id) == 10)
			chooser.setSelectedFile(new File( info.getCategory()));
		else 
        // set a default name (script name)
        	chooser.setSelectedFile(
            	new File(iPlugin.getScriptExportFileName(provider, info)));
        
        // show save dialog
        int iResult = chooser.showSaveDialog(provider.getDlgParentComponent());
        // The chooser now offers the first selected node's extension filter, preselected, plus a
        // js filter. Both are added again on every call of this method.
        if (iResult != 0)
            return false;
        
        File file = chooser.getSelectedFile();
        if (file == null)
            return false;
        
        // file has wrong extension ?
        if (checkExtension(file.getName()) == false)
        {
            // create file with specific extension
            file = new File(file.getAbsolutePath() + "." + getExtension()); //$NON-NLS-1$
        }
        
        // By now the file name ends in the expected extension or in .js, because the check above
        // appends '.' plus getExtension otherwise: with a first selected node of type 7, 'export'
        // becomes 'export.amx'. The check uses no leading dot, so a name like 'myamx' passes
        // unchanged.
        boolean bSuccess = false;
        String sError = null;
        byte[] abData = new byte[0];
        
        try
        {
        	int type = ANodeIdHelper.getNodeType(id);
        	String sIDString = sid.getStringID();
        	// The dialog takes the concrete AScriptAdminProxy, so the proxy from
        	// AScriptProxyHelper must be of that class here or the cast throws ClassCastException.
        	AScriptExportImportsDialog dialog = new AScriptExportImportsDialog( (AScriptAdminProxy) proxy, type, getResourceProvider(), sIDString,id,proxy.getCategoryFromScriptId(id));

        	
        	// A false result from the dialog ends this node without a message.
        	if( dialog.show() == false )
        		return false;

            // The export comes back as an archive holding the script and the additional files
            // chosen in the dialog.
            byte[] abTempData = proxy.exportScript(type, sIDString, dialog.getAdditionalFiles());

            // Bei hoechstens zwei Eintraegen nur das Skript speichern
            AZipEntry []zips = AArchivator.uncompress( abTempData);
            // Example: entries '__COMPONENT_x' and 'Report' give the bytes of 'Report' alone. With
            // three or more entries, or when every entry starts with '__COMPONENT_', the archive
            // bytes are written unchanged.
            if( zips.length <= 2) {
    	        // Skript auswählen
    	        for( int ii = 0; ii < zips.length; ii++)
    	        {
    	        	if( zips[ii].getName().startsWith("__COMPONENT_") == false) //$NON-NLS-1$
    	        	{
    	        		abTempData = zips[ii].getFileData();
    	            	break;
    	        	}
    	        }
            }
	        abData = abTempData;	
        }
        catch( AReportProxyException ex)
        {
            // display error message
            AOptionPane.showMessageDialog(provider.getIContainer().getParentFrame(),
                ATextHelper.FormatString(
                    provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
                    ex.getMessage(provider.getBundle())),
                provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                0);
            
            return false;
        }

        if (abData != null)
        {
            // check if file exists
            if (file.exists())
            {
                boolean overwriteFile = AOptionPane.showYesNoDialog(
                    provider.getIContainer().getParentFrame(),
                    ATextHelper.FormatString(
                        provider.getBundle().getString("ID_EXPORT_SCRIPT_EXISTS.INF"), //$NON-NLS-1$
                        file.getName()),
                    provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                    3,
                    true);

                if (!overwriteFile) // answer NO
                    return false;
            }

            // As in doExportFile, the target is deleted before writing so that no bytes of a
            // longer old file remain.
            try
            {
                // delete destination file
                file.delete();

                // write data into file
                RandomAccessFile outputFile = new RandomAccessFile(file, "rw"); //$NON-NLS-1$
                try
                {
                    outputFile.write(abData);
                }
                finally
                {
                    outputFile.close();
                }

                bSuccess = true;
            }
            catch(IOException ex)
            {
                sError = ex.getLocalizedMessage();
            }
        }

        // success?
        if (bSuccess)
        {
            return true;
        }
        
        // build error message
        String sMessage;
        if (sError == null)
        {
            sMessage = provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT.STR"); //$NON-NLS-1$
        }
        else
        {
            sMessage = ATextHelper.FormatString(
                provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
                sError);
        }
        
        AOptionPane.showMessageDialog(
            provider.getIContainer().getParentFrame(),
            sMessage,
            provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
            0);
        
        return false;
    }
    
    /**
     * Exports one file held inside an archive on the server. It fetches '<grandparent
     * name>\<parent name>.zip' with node type 10, then writes the entry whose name, minus its
     * first folder, equals the node's string id minus its first two segments.
     */
    private boolean doExportBPFile(INodeId id, IScriptAdminProxy proxy, IResourceProvider provider, AFileChooser chooser) 
    {
       
        AStringObjectId sid= (AStringObjectId) id.getObjectId();

        chooser.setSelectedFile(new File(AXIHelper.chopSwcvInfoIfNecessary(sid.getStringID())));
        
        // show save dialog
        int iResult = chooser.showSaveDialog(provider.getDlgParentComponent());
        if (iResult != 0)
            return false;
        
        File file = chooser.getSelectedFile();
        if (file == null)
            return false;
        
        boolean bSuccess = false;
        String sError = null;

        byte[] abData = new byte[0];

        String sName =  ((AScriptAdminNodeId)id).getParentNodeHandler().getName();
        // sName is the parent handler's name. sProcessName is the name of the handler one level
        // higher, reached through the parent's id, which must be an AScriptAdminScriptNodeId or
        // the cast fails.
        String sProcessName = ((AScriptAdminScriptNodeId)((AScriptAdminNodeId)id).getParentNodeHandler().getID()).getParentNodeHandler().getName();
        
        // Example: parent 'Step1' under 'Order' gives 'Order\Step1.zip', always joined with a
        // backslash.
        String zipPfad = sProcessName+"\\"+sName+".zip";
        
        try
        {
        	abData = proxy.getFile(10,zipPfad, false);
        }
        catch(AReportProxyException ex)
        {
        	ex.printStackTrace();            
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                ATextHelper.FormatString(
                    provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
                    ex.getMessage(provider.getBundle())),
                provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
                0);
            return false;
        }
        catch(AReportProxyLockException e)
        {
            // A lock only prints the stack trace; the user sees no dialog for it.
            e.printStackTrace();
            return false;
        }
        // If getFile threw, the export of this node has already ended above, so abData holds the
        // fetched archive when it is uncompressed here.
        AZipEntry [] entries = AArchivator.uncompress(abData); 
        // Every entry is compared. A failed write shows its message and the loop goes on, so true
        // is returned only at the first matching entry that is written.
        for (int i = 0; i < entries.length; i++)
		{
			// The first separator is a backslash at index 1 or later, else the first slash. When
			// neither is found, indexOf gives -1 and substring(0) keeps the whole name. Example:
			// 'Order/c.txt' becomes 'c.txt'.
			int iFile = entries[i].getName().indexOf("\\");
			if (iFile <1)
				iFile = entries[i].getName().indexOf("/");
			String sEntryName = entries[i].getName().substring(iFile+1);
			// The string id loses two leading segments by the same rule: 'A\B\c.txt' gives
			// 'B\c.txt', then 'c.txt', which matches the entry above.
			String sPath = sid.getStringID();
			iFile = sPath.indexOf("\\");
			if (iFile <1)
				iFile = sPath.indexOf("/");
			sPath = sPath.substring(iFile+1);	
			iFile = sPath.indexOf("\\");
			if (iFile <1)
				iFile = sPath.indexOf("/");			
			sPath = sPath.substring(iFile+1);
			// The comparison is exact and case-sensitive, so 'C.txt' would not match 'c.txt'.
			if (sEntryName.equals(sPath))
			{
				abData = entries[i].getFileData();
				if (abData != null)
		        {
		            // check if file exists
		            if (file.exists())
		            {
		                boolean overwriteFile = AOptionPane.showYesNoDialog(
		                    provider.getIContainer().getParentFrame(),
		                    ATextHelper.FormatString(
		                        provider.getBundle().getString("ID_EXPORT_SCRIPT_EXISTS.INF"), //$NON-NLS-1$
		                        file.getName()),
		                    provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
		                    3,
		                    true);

		                if (!overwriteFile) // answer NO
		                    return false;
		            }

		            try
		            {
		                // delete destination file
		                file.delete();

		                // write data into file
		                RandomAccessFile outputFile = new RandomAccessFile(file, "rw"); //$NON-NLS-1$
		                try
		                {
		                    outputFile.write(abData);
		                }
		                finally
		                {
		                    outputFile.close();
		                }

		                bSuccess = true;
		            }
		            catch(IOException ex)
		            {
		                sError = ex.getLocalizedMessage();
		            }
		        }
		        // success?
		        if (bSuccess)
		        {
		            return true;
		        }
		        
		        // build error message
		        if (sError == null)
		        {
		            // From here sError holds the final message text instead of the raw IOException
		            // text.
		            sError = provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT.STR"); //$NON-NLS-1$
		        }
		        else
		        {
		            sError = ATextHelper.FormatString(
		                provider.getBundle().getString("ID_EXPORT_SCRIPT_ERR_EXPORT_INFO.STR"), //$NON-NLS-1$
		                sError);
		        }
		        
		        AOptionPane.showMessageDialog(
		            provider.getIContainer().getParentFrame(),
		            sError,
		            provider.getBundle().getString("ID_EXPORT_SCRIPT_TITLE.DBT"), //$NON-NLS-1$
		            0);

			}
		}
        // Reached when no entry matched, after a failed write, or for an archive with no entries.
        // When nothing matched, no message is shown.
        return false;
    }

    /**
     * Returns ACTIVE only when every selected node has one of the listed kinds and the
     * administration or script editor module is selected.
     */
    public AGuiActionState getState(IClientEvent event)
    {
        // The assignment comes before any check, so even an INACTIVE result replaces the selection
        // that invoke will export.
        m_aSelNodes = event.getSelectedNodes();
                
        if (m_aSelNodes == null || m_aSelNodes.length == 0)
            return AGuiActionState.INACTIVE;

        //
        // only enabled, if all selected items are exportable
        //
        for(int i=0; i<m_aSelNodes.length; i++)
        {
            ANodeKind kind = m_aSelNodes[i].getKind();
            // A single node outside the list makes the whole selection inactive; nodes that pass
            // are then split among the three export paths by invoke.
            if (kind != ANodeKind.REPORT  &&
                kind != ANodeKind.CLIENT_SCRIPT &&
                kind != ANodeKind.TRANSFORMATION &&
                kind != ANodeKind.WEBPUBLISHER_HTML &&
                kind != ANodeKind.WEBPUBLISHER_IMAGES &&
                kind != ANodeKind.WEBPUBLISHER_SCRIPT &&
                kind != ANodeKind.WEBPUBLISHER_TREE_VIEW &&
                kind != ANodeKind.REPORT_USEDFILE &&
                kind != ANodeKind.REPORTTEMPLATE &&
                kind != ANodeKind.REPORT_USEDFILE && 
                kind != ANodeKind.COMMONFILE)
            {
                return AGuiActionState.INACTIVE;
            }
        }
        
        //
        // only enabled in the administration or script editor module
        //
        if (getResourceProvider().getIContainer().getModuleController().isModuleSelected(
            AModuleType.ADMINISTRATION) ||
            getResourceProvider().getIContainer().getModuleController().isModuleSelected(
                AModuleType.SCRIPTEDITOR))
        {
            return AGuiActionState.ACTIVE;
        }
        
        return AGuiActionState.INACTIVE;
    }

    public int[] getEventsForUpdate()
    {
        return
            new int[] {
                3000,
                6218};   
    }
    
    /**
     * Returns the filters to show in the file chooser
     * @param bundle the resource bundle
     * @return the filters
     */
    private AFileChooserFilter[] getFileFilters(IResourceBundle bundle)
    {
        // build array
        AFileChooserFilter filters[] = new AFileChooserFilter[2];

        // The first filter follows the first selected node's type (for example 'atx' for type 8),
        // and doExportScript preselects it.
        filters[0] = new AFileChooserFilter(getExtension(), getExtensionDesc(bundle));
        filters[1] = new AFileChooserFilter("js", bundle.getString("ID_DESC_JS_FILE.DBI")); //$NON-NLS-1$ //$NON-NLS-2$
        
        // done
        return filters;
    }
    
    /**
     * Matches on a plain suffix: with extension 'arx', 'a.arx' and 'b.js' pass and 'c.txt' fails.
     */
    private boolean checkExtension(String sFileName)
    {
        // correct extension?
        if (sFileName.endsWith(getExtension()))
            return true;
        
        // javascript file
        if (sFileName.endsWith(".js")) //$NON-NLS-1$
            return true;
        
        // wrong extension
        return false;
    }
    
    private String getExtensionDesc(IResourceBundle bundle)
    {
	    // Only the first selected node decides, so in a mixed selection every script gets the same
	    // description and extension.
	    if (ANodeIdHelper.getNodeType(m_aSelNodes[0]) == 11) 
	    	return bundle.getString("ID_DESC_EXP_TEMPLATE_FILE.DBI");
	    if (ANodeIdHelper.getNodeType(m_aSelNodes[0]) == 7) 
	    	return bundle.getString("ID_DESC_EXP_MACRO_FILE.DBI");
	    if (ANodeIdHelper.getNodeType(m_aSelNodes[0]) == 8) 
	    	return bundle.getString("ID_DESC_EXP_TRANSFORM_FILE.DBI");
	    return bundle.getString("ID_DESC_EXP_FILE.DBI");
    }
    
    private String getExtension()
    {  
	    // Types 11, 7 and 8 map to art, amx and atx, and any other type, including 10, falls back
	    // to arx. getExtensionDesc tests the same types in the same order, so extension and
	    // description stay paired.
	    if (ANodeIdHelper.getNodeType(m_aSelNodes[0]) == 11) 
	    	return "art";
	    if (ANodeIdHelper.getNodeType(m_aSelNodes[0]) == 7) 
	    	return "amx";
	    if (ANodeIdHelper.getNodeType(m_aSelNodes[0]) == 8) 
	    	return "atx";
		return "arx";
    }

}
