/*
 * Wraps a server export progress object. Success, messages and duration are read from its
 * statistic values, which are fetched anew on every call, so each getter can reflect a newer
 * server state.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.List;

public class ABPExportProgress {

	private IBPExportProgressBI m_progress = null;
	
	public ABPExportProgress(IBPExportProgressBI progress) {
		super();
		m_progress = progress;
	}

	public boolean isSuccessfull() {
		return m_progress.GetStatisticValues().m_bSuccess;
	}
	
	public List getMsgs() {
		return ACollectionHelper.fromArray(m_progress.GetStatisticValues().m_lstErrors);
	}
	
	public long getDuration() {
		return m_progress.GetStatisticValues().m_lDuration;
	}
	
	/**
	 * Treating a server failure as finished lets a polling loop end instead of waiting on a
	 * progress that can no longer answer.
	 */
	public boolean hasFinished() {
		try {
			return m_progress.hasFinished();
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		//wenn festgestellt wird das der progress nicht mehr verfuegbar ist wird true zurueckgeliefert
		return true;
	}
	
	/**
	 * The server returns the progress byte and fills the StringHolder as an out parameter; both go
	 * into one holder, with the byte widened to int.
	 */
	public ABPProgressHolder getProgressHolder() {
		StringHolder msguser = new StringHolder();
		byte val = m_progress.getProgress(msguser);
		return new ABPProgressHolder(val, msguser.getValue());
	}

	public IBPExportProgressBI getProgress() {
		return m_progress;
	}
	
	
}
