package com.quadetro.aris.server.services.licenseservice;

import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * Title: AServerLicensekeyChecker
 * </p>
 * <p>
 * Description: This class checks the server key of the license service.
 * </p>
 */
public final class AServerLicensekeyChecker {
    // module for server licensing
    private static final String SERVER = "sv";
    // the license key for the license service
    private ALicenseKey m_ServerKey;
    // the expiry date of the key
    private Date m_ExpiryDate;
    // the server key is by hard key
    private boolean m_isLicencingByHardkey;
    
    // server key that is rejected as invalid
    private static final String ORACLE_KEY_BLACKLISTED =
        "S9100090-BPA_SERVER-V71svU200-is0EDdYI65noIMShUDSKNDQj05t1PVnZxRbkOxO0Bk08ZoXOhrAKbJxx/oGT1GutkORU8PTDK6fhlVU+0x50PgLg9mvniagl3h6/Y9HX3223GBX7KIvK3DFQk8uTNrPWSiCKjMyDaSJ+oD4kNs2A3jramAaAZouGTKXRN9i8MoE=";
    
    /**
     * The key must not be null. Its expiry date is read once here, and every later expiry check
     * uses this cached value.
     */
    public AServerLicensekeyChecker(ALicenseKey mServerLicenseKey, boolean isLicencingByHardkey) {
        m_ServerKey = mServerLicenseKey;
        m_isLicencingByHardkey = isLicencingByHardkey;
        m_ExpiryDate = m_ServerKey.getExpiryDate();
    }

    /**
     * checks the server key of the license service
     * @throws ALicenseError.exServerLicenseExpired the server key is expired
     * @throws ALicenseError.exInvalidServerLicenseKey the server key is invalid
     */
    public void checkServerKey() throws ALicenseError.exServerLicenseExpired, ALicenseError.exInvalidServerLicenseKey {
        // Validity is checked before expiry, so a key that is both invalid and expired reports
        // exInvalidServerLicenseKey.
        checkServerKeyValidity(m_ServerKey);

        // A key without an expiry date (null) never expires.
        if (isExpiryKey() && isKeyExpired()) {
            throw new ALicenseError.exServerLicenseExpired();
        }
    }

    /**
     * checks if the server key is valid
     * @param key the server key
     * @throws ALicenseError.exInvalidServerLicenseKey the server key is invalid
     */
    private void checkServerKeyValidity(ALicenseKey key) throws ALicenseError.exInvalidServerLicenseKey {
        if (!key.isValid()) {
            throw new ALicenseError.exInvalidServerLicenseKey(
                    "Your server license key is not valid: " + key.getStrippedKey() + ". Please check your ArisServer.cfg.");
        }

        // A key that passes isValid() but lacks the "sv" module is still rejected.
        if (!key.checkModule(SERVER)) {
            throw new ALicenseError.exInvalidServerLicenseKey(
                    "Your server license key is not a server key: " + key.getStrippedKey() + ". Please check your ArisServer.cfg.");
        }
        
        // we use the hardkey to license
        if (m_isLicencingByHardkey) {
            // With hard-key licensing the version must compare exactly equal to
            // VERSION_LICENSE_KEY, so both older and newer key versions fail here.
            if (0 != key.getVersion().compareTo(IVersionInfo.VERSION_LICENSE_KEY)) {
                throw new ALicenseError.exInvalidServerLicenseKey(
                        "Your server license key does not match the aris version: " + key.getStrippedKey());
            }
        }
        
        // check for version consistence with server
        if (!ALicenseServiceImpl.isValidKeyVersion(key)) {
            // This server-version check runs in both licensing modes, after the hard-key check.
            throw new ALicenseError.exInvalidServerLicenseKey(
                    "Your server license key does not match the aris version: " + key.getStrippedKey());
        }

        // a key contained in the blacklisted key is invalid
		if (ORACLE_KEY_BLACKLISTED.contains(key.getStrippedKey())) {
			// contains() matches when the stripped key occurs anywhere inside the blacklist
			// string, not only when the two are equal.
			throw new ALicenseError.exInvalidServerLicenseKey(
					"Your server license key is not valid: " + key.getStrippedKey());
		}
    }

    /**
     * @return the expiry date of the server key
     */
    public Date getExpiryDate() {
        return m_ExpiryDate;
    }

    
    private boolean isExpiryKey() {
        return m_ExpiryDate != null;
    }


    /**
     * Compares whole calendar days in the default time zone and ignores the time of day. For
     * example, with expiry on day 100 of this year, today being day 100 gives false and day 101
     * gives true. The key therefore stays usable through its whole expiry day.
     */
    private boolean isKeyExpired() {
        if (!isExpiryKey()) {
            return false;
        }
        Calendar expiryDate = Calendar.getInstance();
        expiryDate.setTime(m_ExpiryDate);
        Calendar today = Calendar.getInstance();
        if (expiryDate.get(Calendar.YEAR) > today.get(Calendar.YEAR)) {
            return false;
        } else if (expiryDate.get(Calendar.YEAR) < today.get(Calendar.YEAR)) {
            return true;
        }
        // Only reached when the years are equal, so yearMatch is always true here.
        boolean yearMatch = expiryDate.get(Calendar.YEAR) == today.get(Calendar.YEAR);
        boolean dayOfYearMatch = expiryDate.get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR);
        if (yearMatch && dayOfYearMatch) {
            return false;
        } else {
            return true;
        }
    }
}
