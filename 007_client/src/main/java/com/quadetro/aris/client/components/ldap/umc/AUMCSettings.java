package com.quadetro.aris.client.components.ldap.umc;

import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.utils.Assertions;

public class AUMCSettings
{

    /**
     * Starts empty. setAddress never stores a value that getAddressErrorID rejects, but
     * setServerURL can.
     */
    private String m_address;
    private int m_port;
    private boolean m_bUseMapping;

    public AUMCSettings() {
	m_commonSettings = new ICommonExtServiceSettingsImpl(false, false, "");
	m_address = "";
	m_port = DEFAULT_UMC_PORT;
	m_bUseMapping = false;
    }

    public boolean isAdressInvalid(String p_adressToCheck) {
	Assertions.assertArgument(p_adressToCheck != null, "p_adressToCheck==null not allowed!");
	// Any key other than ADDRESS_OK counts as invalid.
	return !getAddressErrorID(p_adressToCheck).equals(ADDRESS_OK);
    }

    public String getAddressErrorID(String p_adressToCheck) {
	Assertions.assertArgument(p_adressToCheck != null, "p_adressToCheck==null not allowed!");
	if (p_adressToCheck.indexOf(DEFAULT_UMC_PORT_PROTOCOL) != -1)
	    return ERROR_ADDRESS_CONTAINS_HTTP;
	if (p_adressToCheck.indexOf(DEFAULT_UMC_PROTOCOL_DELIMETER) != -1)
	    return ERROR_ADDRESS_CONTAINS_PROTOCOL_DELIMETER;
	if (p_adressToCheck.indexOf(DEFAULT_UMC_PORT_DELIMETER) != -1)
	    return ERROR_ADDRESS_CONTAINS_PORT_DELIMETER;
	else
	    return ADDRESS_OK;
    }

    public String getAdress() {
	return m_address;
    }

    public boolean setAddress(String p_address) {
	// Invalid input keeps the old address and makes the method return false.
	m_address = isAdressInvalid(p_address) ? m_address : p_address;
	return !isAdressInvalid(p_address);
    }

    public int getPort() {
	return m_port;
    }

    public void setPort(int p_port) {
	Assertions.assertArgument(0 <= p_port || p_port <= 65535, "Value of port not between 0 and 65535!");
	m_port = p_port;
    }

    public boolean useMapping() {
	return m_bUseMapping;
    }

    public void setUseMapping(boolean p_useMapping) {
	m_bUseMapping = p_useMapping;
    }

    public String getServerURL() {
	return "http://" + m_address + ":" + m_port;
    }

    public void setServerURL(String p_serverURL) {
	Assertions.assertArgument(p_serverURL != null, "p_serverURL==null not allowed!");
	int addressStartindex = p_serverURL.indexOf(DEFAULT_UMC_PROTOCOL_DELIMETER) + 2; // p_serverURL minus the protocol
											  // delimiter
	int portStartindex = p_serverURL.lastIndexOf(DEFAULT_UMC_PORT_DELIMETER) + 1; // p_serverURL minus the port
										      // delimiter
	m_address = p_serverURL.substring(addressStartindex, portStartindex - 1);
	m_port = Integer.parseInt(p_serverURL.substring(portStartindex));
    }

    public ICommonExtServiceSettings getCommonSettings() {
	return m_commonSettings;
    }

    public void setCommonSettings(ICommonExtServiceSettings p_settings) {
	Assertions.assertArgument(p_settings != null, "p_settings==null not allowed!");
	// Values are copied into the existing instance, so references returned earlier by
	// getCommonSettings see the new values.
	m_commonSettings.setAutoCreateUser(p_settings.autoCreateUser());
	m_commonSettings.setDefaultGroup(p_settings.getDefaultGroup());
	m_commonSettings.setIsActive(p_settings.isActive());
    }

    private ICommonExtServiceSettings m_commonSettings;
    public static final int DEFAULT_UMC_PORT = 7071;
    public static final String DEFAULT_UMC_PORT_PROTOCOL = "http:";
    public static final String DEFAULT_UMC_PROTOCOL_DELIMETER = "//";
    public static final String DEFAULT_UMC_PORT_DELIMETER = ":";
    public static final String ADDRESS_OK = "";
    public static final String ERROR_ADDRESS_CONTAINS_HTTP = "DLG.UMC_SETTINGS.ADDRESS.FORMAT.HTTP.ERR";
    public static final String ERROR_ADDRESS_CONTAINS_PROTOCOL_DELIMETER = "DLG.UMC_SETTINGS.ADDRESS.FORMAT.PROTOCOL.DELIMETER.ERR";
    public static final String ERROR_ADDRESS_CONTAINS_PORT_DELIMETER = "DLG.UMC_SETTINGS.ADDRESS.FORMAT.PORT.DELIMETER.ERR";
}
