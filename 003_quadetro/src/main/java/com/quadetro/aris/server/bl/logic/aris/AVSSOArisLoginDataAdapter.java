/*
 * Adapts login info for token logins: the credential hands out the user token bytes as stored.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;

class AVSSOArisLoginDataAdapter extends AVArisLoginDataAdapterBase {
	private static final long serialVersionUID = 1L;

	public AVSSOArisLoginDataAdapter(VArisLoginInfo arisLoginInfo) {
		super(arisLoginInfo);
	}

	public ICredential getUserCredantial() {
		return new ITokenCredential()
		{
			public byte[] getToken() {
				// Returns the field's array itself; changes made through it reach the login info.
				return AVSSOArisLoginDataAdapter.this.m_LoginInfo.m_UserToken;
			}
		};
	}
}
