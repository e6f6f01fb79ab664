/*
 * Splits license usage between a container for standard keys and one for internal keys, chosen per
 * client by isInternalKey on the original key. addLicense first applies the uniqueness check to
 * standard keys, then counts the license and notifies the license-administration plugin; if the
 * plugin denies access, the count is undone. removeLicense notifies the plugin first and then
 * releases the license from the matching container. Both add and remove are synchronized on the
 * manager.
 */
package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.licenseadminplugin.AccessDeniedException;
import com.quadetro.aris.server.plugins.licenseadminplugin.ILicenseAdministration;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Verwaltet für den gesamten Server (maximale) Anzahl von Lizenen.
 */
final class ALicenseManager implements Serializable {

	private ALicenseContainer m_StdLicenses;
	private ALicenseContainer m_InternalLicenses;
	/**
	 * When true, a standard key that a different client already holds is refused.
	 */
	private boolean m_bUniqueKeys = false;
	/**
	 * Transient, so after deserialization this stays null and all plugin calls are skipped.
	 */
	private transient ILicenseAdministration m_LicenseAdminPlugin;

	public ALicenseManager (boolean bUniqueKeys, int maxStandardLicenseCnt, int maxInternalLicenseCnt) {
		m_bUniqueKeys = bUniqueKeys;
		m_StdLicenses = new ALicenseContainer(maxStandardLicenseCnt);
		m_InternalLicenses = new ALicenseContainer(maxInternalLicenseCnt);
        m_LicenseAdminPlugin = AServerRuntime.theInstance().getPluginManager().getPlugin(ILicenseAdministration.class);
	}

    public void setClientLicensesBeUnique(boolean theBool) {
        m_bUniqueKeys = theBool;
    }
	
	/**
	 * Resets only the standard count; the internal count and both tuple containers stay as they
	 * are.
	 */
	void resetCurrentLicenseCnt() {
		m_StdLicenses.resetCurrentLicenseCnt();
	}



	public int getCurrentLicenseCnt() {
		return m_StdLicenses.getCurrentLicenseCnt();
	}

	public int getInternalLicenseCnt() {
		return m_InternalLicenses.getCurrentLicenseCnt();
	}



	private void canAddLicense (AClientInfo clientInfo) 
			throws 
			ALicenseError.exClientLicenseNotUnique {
		String licenseKey = clientInfo.getOrgLicenseKey();
		// Internal keys are never subject to the uniqueness rule.
		if( !isInternalKey(licenseKey) ) {
			if (m_bUniqueKeys && m_StdLicenses.containsLicenseForDifferentClient(clientInfo)) 
				throw new ALicenseError.exClientLicenseNotUnique(licenseKey);
		}
	}
	
    /**
     * Tries to add the specified client as a new licensee.
     * 
     * @param clientInfo the info of the new licensee.
     * @throws ALicenseError.exNoMoreLicenses if there are no more licenses available.
     * @throws ALicenseError.exClientLicenseNotUnique if unique client licenses are required and the license is already used by a different client.
     */
	public synchronized void addLicense (AClientInfo clientInfo) 
			throws 
			ALicenseError.exNoMoreLicenses, 
			ALicenseError.exClientLicenseNotUnique {
		// Runs before any counting, so a uniqueness refusal leaves both containers unchanged.
		canAddLicense(clientInfo);
	    if( !isInternalKey(clientInfo.getOrgLicenseKey()) ) {
			m_StdLicenses.addLicense(clientInfo);
			if( m_LicenseAdminPlugin != null ) {
				AClientInfoAdapter ciAdapter = new AClientInfoAdapter(clientInfo);
				try {
					m_LicenseAdminPlugin.beginLicenseUsage(ciAdapter);
				}
				catch( AccessDeniedException e ) {
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.INFO, "access denied", e);					
					// Undoes the count just taken, so a denied client does not keep holding a
					// license.
					removeLicenseInternal(clientInfo);
					// Reported as running out of licenses, with the standard maximum and the
					// denial kept as the cause.
					throw (ALicenseError.exNoMoreLicenses)new ALicenseError.exNoMoreLicenses(m_StdLicenses.getMaxLicenseCnt()).initCause(e);
				}
				catch( Throwable thr ) {
					// Any other plugin failure is only logged, and the client keeps its license.
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Plugin error", thr);
				}
			}
		}
		else
			m_InternalLicenses.addLicense(clientInfo);
	}
	
	/**
	 * Ends the license usage of the client and makes its license available to other
	 * clients.
	 * 
	 * @param clientInfo the info of the licensee.
	 */
	public synchronized void removeLicense (AClientInfo clientInfo) {
		// Internal keys never reach the plugin, which matches addLicense.
		if( m_LicenseAdminPlugin != null && !isInternalKey(clientInfo.getOrgLicenseKey()) ) {
			AClientInfoAdapter ciAdapter = new AClientInfoAdapter(clientInfo);
			try {
				m_LicenseAdminPlugin.endLicenseUsage(ciAdapter);
			}
			catch( Throwable thr ) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Plugin error", thr);
			}
		}
		removeLicenseInternal(clientInfo);
	}
	
	private void removeLicenseInternal(AClientInfo clientInfo) {
	    if( !isInternalKey(clientInfo.getOrgLicenseKey())) {
			m_StdLicenses.removeLicense(clientInfo);
		}
		else
			m_InternalLicenses.removeLicense(clientInfo);
	}
	
	private static boolean isInternalKey(String licenseKey) {
		if ( licenseKey.startsWith("INTERNAL") )
			return true;
		// A key is also internal when the parsed key reports the "In" module.
		return (new ALicenseKey(licenseKey)).checkModule("In");
	}
}
