/*
 * Builds filter content from the configuration database and merges it into an existing client
 * filter chosen by a configuration GUID. run() opens database access for the session and converts
 * the stored GUID. It then has AFilterCreator build a filter structure from the configuration info
 * list under that GUID, and passes both the GUID and the structure to
 * IWindowsClient.mergeContentToFilter. The same GUID therefore tags the created structure and also
 * selects the merge target.
 */
package com.quadetro.aris.server.tl.configservice;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.configuration.AConfigurationDatabaseAccess;
import com.quadetro.aris.server.bl.logic.configuration.ACreateFilterAbortException;
import com.quadetro.aris.server.bl.logic.configuration.AFilterCreator;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.aris.server.config.IWindowsClient;
import com.quadetro.aris.server.configimpl.logic.ACommonHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AMergeDatabaseContentToFilterAction extends AAction {
	private long m_iSessionID;
	private int m_iUILocaleID;
	private AProgressResultsFileTransfer m_FileTransfer;
	private IWindowsClient m_WindowsClient;
	private VConfInfo[] m_lstConfInfo;
	private VGUID m_ConfGUID;
	private short m_shGroupId;

	AMergeDatabaseContentToFilterAction(IWindowsClient _WindowsClient,
			long _iSessionID, int _iUILocaleID, VGUID _ConfGUID, 
			VConfInfo[] _lstConfInfo, AProgressResultsFileTransfer _FileTransfer, short _shGroupId) {
		super("merge database content to filter");
		this.m_WindowsClient = _WindowsClient;
		this.m_iSessionID = _iSessionID;
		this.m_ConfGUID = _ConfGUID;
		this.m_lstConfInfo = _lstConfInfo;
		this.m_FileTransfer = _FileTransfer;
		this.m_iUILocaleID = _iUILocaleID;
		this.m_shGroupId = _shGroupId;
		// The filter creator reports its progress through this file transfer object, which run()
		// also passes to AFilterCreator.
		setProgress(m_FileTransfer);
	}
	
	@Override 
	public void run() {
        starting();
		try {
			AConfigurationDatabaseAccess DBAccess = new AConfigurationDatabaseAccess(m_iSessionID);
			AConfigurationDatabaseAccess _DBAccess = DBAccess;
			
			// The conversion happens inside run(), so anything it throws is caught and logged
			// below instead of leaving the constructor.
			IGUID confGUID = AConvertor.toAGUID(m_ConfGUID, AServerRuntime.theInstance().getGUIDFactory());
			
			AFilterCreator FilterCreator = new AFilterCreator(_DBAccess, m_FileTransfer, m_iUILocaleID, m_shGroupId);
			
			// Gets ACommonHelper.copy of the stored configuration info array together with the
			// converted GUID.
			IFilterStruct m_FilterStruct = FilterCreator.createFilter(ACommonHelper.copy(m_lstConfInfo), confGUID);
			
			// Called only if createFilter returns. An ACreateFilterAbortException ends the action
			// silently, and other failures are logged as SEVERE. In either case this action makes
			// no client call.
			m_WindowsClient.mergeContentToFilter(confGUID, m_FilterStruct);
		}catch (AConfigurationProviderException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Exception!", e);
		}catch (ACreateFilterAbortException e) {
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Error!", e);
		}finally{
	        // Executes whether the merge succeeded, aborted or failed, matching the starting()
	        // call at the top of run().
	        ending();
		}
	}
}
