/*
 * Builds a filter structure from configuration database content for one session and gives it to a
 * client as a new filter, run as a named server action. The constructor stores all inputs and
 * converts the GUID at once. run() opens database access for the session, lets AFilterCreator
 * build the filter from the configuration info list under the given locale and group id, and
 * passes the result to IWindowsClient.addFilter. Progress goes through the file transfer object
 * registered with setProgress.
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

public class AGenerateFilterFromDatabaseAction extends AAction {
	private long m_iSessionID;
	private int m_iUILocaleID;
	private AProgressResultsFileTransfer m_FileTransfer;
	private IWindowsClient m_WindowsClient;
	private VConfInfo[] m_lstConfInfo;
	private short m_shGroupId;
	private IGUID m_GUID;

	AGenerateFilterFromDatabaseAction(IWindowsClient _WindowsClient,
			long _iSessionID, int _iUILocaleID, VConfInfo[] _lstConfInfo,
			AProgressResultsFileTransfer _FileTransfer, short _shGroupId, VGUID _GUID) {
		super("filter generation from database");
		m_WindowsClient = _WindowsClient;
		m_iSessionID = _iSessionID;
		m_lstConfInfo = _lstConfInfo;
		m_FileTransfer = _FileTransfer;
		m_iUILocaleID = _iUILocaleID;
		m_shGroupId = _shGroupId;
		// The GUID is converted once, at construction, so run() works only with the server-side
		// IGUID form.
		m_GUID = AConvertor.toAGUID(_GUID, AServerRuntime.theInstance().getGUIDFactory());
		setProgress(m_FileTransfer);
	}
	
    @Override
    public void run() {
        starting();
        try {
			AConfigurationDatabaseAccess DBAccess = new AConfigurationDatabaseAccess(m_iSessionID);
			AConfigurationDatabaseAccess _DBAccess = DBAccess;

			AFilterCreator FilterCreator = new AFilterCreator(_DBAccess, m_FileTransfer, m_iUILocaleID, m_shGroupId);
			
			// The creator receives the result of ACommonHelper.copy on the stored array, not the
			// field itself.
			IFilterStruct m_FilterStruct = FilterCreator.createFilter(ACommonHelper.copy(m_lstConfInfo), m_GUID);
			
			// Reached only when createFilter returns normally. An ACreateFilterAbortException
			// skips this call and is swallowed without logging. Provider errors and any other
			// Throwable are logged as SEVERE.
			m_WindowsClient.addFilter(m_FilterStruct);
		}catch (AConfigurationProviderException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Exception!", e);
		}catch (ACreateFilterAbortException e) {
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "Error!", e);
		}finally{
	        // Runs on every exit path, including abort and logged errors, so each starting() above
	        // is matched.
	        ending();
		}
    }
}
