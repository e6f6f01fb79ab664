/*
 * Adapts login info for password logins by returning a credential that decrypts the stored user
 * token.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

class AVArisLoginDataAdapter extends AVArisLoginDataAdapterBase {
	private static final long serialVersionUID = 1L;

	public AVArisLoginDataAdapter(VArisLoginInfo arisLoginInfo) {
		super(arisLoginInfo);
	}

	public ICredential getUserCredantial() {
		return new IPasswordCredential() {
			// Each call decodes m_UserToken as UTF-8 and decrypts the result. Every JVM must
			// support UTF-8, so the catch branch that returns null cannot be reached for this
			// charset name.
			public String getPassword() {
				try {
					return APasswordHelper
							.decryptPassword(new String(
									AVArisLoginDataAdapter.this.m_LoginInfo.m_UserToken,
									"UTF-8"));
				} catch (UnsupportedEncodingException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
							Level.SEVERE, "Cannot be", e);
				}
				return null;
			}
		};
	}
}
