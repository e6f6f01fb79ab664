/*
 * Exposes the fields of a wrapped VArisLoginInfo as ILoginData. The filter fields are converted
 * into GUIDs through the runtime's GUID factory. The credential is supplied by subclasses.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.Serializable;

abstract class AVArisLoginDataAdapterBase implements ILoginData, Serializable {
	protected VArisLoginInfo m_LoginInfo;

	public AVArisLoginDataAdapterBase(VArisLoginInfo arisLoginInfo) {
		this.m_LoginInfo = arisLoginInfo;
	}

	public String getDatabaseName() {
		return this.m_LoginInfo.m_DatabaseName;
	}

	public String getUserName() {
		return this.m_LoginInfo.m_UserName;
	}

	/**
	 * When the converted filter equals the factory's connectivity filter GUID, the factory's own
	 * instance is returned in place of the equal copy.
	 */
	public IGUID getFilter() {
		IGUID fil = AConvertor.toAGUID(this.m_LoginInfo.m_Filter,
				AServerRuntime.theInstance().getGUIDFactory());

		if (fil.equals(AServerRuntime.theInstance().getGUIDFactory()
				.getESR_CONNECTIVITY_FILTER_GUID())) {
			fil = AServerRuntime.theInstance().getGUIDFactory()
					.getESR_CONNECTIVITY_FILTER_GUID();
		}

		return fil;
	}

	public int getDbLanguageID() {
		return this.m_LoginInfo.m_DbLanguageID;
	}

	public IGUID[] getSystemFilters() {
		return AConvertor.toAGUIDArray(this.m_LoginInfo.m_listFilterGuid,
				AServerRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * Writes into the wrapped login info, so anyone else holding that object sees the new name.
	 */
	public void updateUserName(String user) {
		this.m_LoginInfo.m_UserName = user;
	}
}
