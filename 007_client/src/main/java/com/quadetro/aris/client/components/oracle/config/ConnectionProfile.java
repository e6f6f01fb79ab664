/*
 * Holds the settings for one connection used to query UDDI and WSIL paths on a host, and saves or
 * loads a set of such profiles through ARegistry. Each profile becomes one string of sixteen
 * newline-separated entries. toProfileString writes them and fromProfileString reads them back by
 * position, so both must keep the same order. Loading starts from the defaults the constructor
 * applies and overwrites only the entries present, so shorter stored strings still load.
 */
package com.quadetro.aris.client.components.oracle.config;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.utils.crypt.APasswordHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A single connection profile
 */
public final class ConnectionProfile implements Comparable {

	/**
	 * Header entry of every stored profile string; fromProfileString rejects any string whose
	 * first entry differs, so changing it makes earlier saved profiles unreadable.
	 */
	private static final String VERSION = "Profile1";

	private static final int DEFAULT_PORT = 8080;
	private static final int DEFAULT_SSLPORT = 443;

	/**
	 * Joins entries in the stored string; free-text values have it replaced by '_' before writing
	 * so one value cannot spill into the next position.
	 */
	private static final char ENTRY_SEPARATOR = '\n';

	/**
	 * Initialised before the constructor body runs, so the constructor's call to setDefaults picks
	 * the CT_HTTP UDDI path.
	 */
	private ConnectionType connectionType = ConnectionType.CT_HTTP;
	private String connectionName = "";
	private boolean useAuthentication;
	private String username;
	private String password;
	private String hostName;
	private int port;
	private String uddiPath;
	private String wsilPath;
	/**
	 * Built from host, port and path only in setDefaults; the setters for those parts leave these
	 * strings as they are.
	 */
	private String urlToUddi;
	private String urlToWsil;
	private boolean useSSL;
	private int sslPort;
	private boolean useUddi;
	private boolean useWsil;

	public ConnectionProfile() {
		setDefaults();
	}

	/**
	 * Resets every field except connectionType and connectionName; the UDDI path follows the
	 * current connectionType, so set the type first and then call this to get that type's path.
	 */
	public final void setDefaults() {
		useAuthentication = false;
		username = ""; //$NON-NLS-1$
		password = ""; //$NON-NLS-1$
		hostName = "localhost"; //$NON-NLS-1$
		port = DEFAULT_PORT;
		wsilPath = "/"; //$NON-NLS-1$
		useSSL = false;
		sslPort = DEFAULT_SSLPORT;
		useUddi = true;
		useWsil = true;

		switch (connectionType) {
		case CT_HTTP:
			uddiPath = "/registry/uddi/inquiry"; //$NON-NLS-1$
			break;
		case CT_WEBLOGIC_10_3:
			uddiPath = "/uddi/web"; //$NON-NLS-1$
			break;
		}

		try {
			urlToUddi = new URL("http", hostName, port, uddiPath) //$NON-NLS-1$
			.toString();
		}
		catch (Exception ex) {
			urlToUddi = ""; //$NON-NLS-1$
		}
		try {
			urlToWsil = new URL("http", hostName, port, wsilPath) //$NON-NLS-1$
			.toString();
		}
		catch (Exception ex) {
			urlToWsil = ""; //$NON-NLS-1$
		}
	}

	/**
	 * Copies all fifteen instance fields from other over this profile's values; a newly added
	 * field must be copied here too or copies keep their own value for it.
	 */
	public final void inheritProperties(ConnectionProfile other) {
		connectionType = other.connectionType;
		connectionName = other.connectionName;
		useAuthentication = other.useAuthentication;
		username = other.username;
		password = other.password;
		hostName = other.hostName;
		port = other.port;
		uddiPath = other.uddiPath;
		wsilPath = other.wsilPath;
		urlToUddi = other.urlToUddi;
		urlToWsil = other.urlToWsil;
		useSSL = other.useSSL;
		sslPort = other.sslPort;
		useUddi = other.useUddi;
		useWsil = other.useWsil;
	}

	/**
	 * Entries are read by position, in the same order toProfileString writes them. Missing
	 * trailing entries keep the values from setDefaults, which the constructor has already
	 * applied. Returns false when the first entry is not VERSION or the type entry is not the
	 * name of a ConnectionType constant.
	 */
	private boolean fromProfileString(String str) {
		// String.split drops trailing empty entries, so a string of only separators gives zero
		// entries and is rejected, while an empty middle entry such as a blank user name stays and
		// keeps later positions aligned.
		String[] strs = str.split(Character.toString(ENTRY_SEPARATOR));
		int count = strs.length;
		if (count == 0) return false;
		if (!VERSION.equals(strs[0])) return false;

		// Must be the exact name of a ConnectionType constant; valueOf throws
		// IllegalArgumentException otherwise, and the entry is rejected.
		if (count > 1) {
			try {
				connectionType = ConnectionType.valueOf(strs[1]);
			}
			catch (IllegalArgumentException ex) {
				return false;
			}
		}
		if (count > 2) connectionName = strs[2];
		if (count > 3) useAuthentication = Boolean.parseBoolean(strs[3]);
		if (count > 4) username = strs[4];
		if (count > 5) {
			// The password is stored encrypted; one an older client stored in plain text is read as it is.
			String decrypted = APasswordHelper.decryptPassword(strs[5]);
			password = APasswordHelper.isPasswordValid(decrypted, strs[5]) ? decrypted : strs[5];
		}
		if (count > 6) hostName = strs[6];
		if (count > 7) port = toInt(strs[7], DEFAULT_PORT);
		// A string that ends right after the type entry keeps the CT_HTTP UDDI path set by the
		// constructor, even when the type read is CT_WEBLOGIC_10_3.
		if (count > 8) uddiPath = strs[8];
		if (count > 9) wsilPath = strs[9];
		if (count > 10) urlToUddi = strs[10];
		if (count > 11) urlToWsil = strs[11];
		if (count > 12) useSSL = Boolean.parseBoolean(strs[12]);
		if (count > 13) sslPort = toInt(strs[13], DEFAULT_SSLPORT);
		if (count > 14) useUddi = Boolean.parseBoolean(strs[14]);
		if (count > 15) useWsil = Boolean.parseBoolean(strs[15]);

		return true;
	}

	/**
	 * Returns defaultValue for text that is not a base-ten int; "80a" or "99999999999" read as a
	 * port gives 8080.
	 */
	private static int toInt(String str, int defaultValue) {
		try {
			int result = Integer.parseInt(str);
			return result;
		}
		catch (Exception ignore) {}

		return defaultValue;
	}

	/**
	 * Writes VERSION and then the fifteen fields at the positions fromProfileString reads, index 0
	 * to 15; a new field belongs at the end so strings saved earlier still line up and leave it at
	 * its default.
	 */
	private String toProfileString() {
		StringBuffer buf = new StringBuffer();
		buf.append(VERSION);
		buf.append(ENTRY_SEPARATOR);
		buf.append(connectionType.toString());
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(connectionName));
		buf.append(ENTRY_SEPARATOR);
		buf.append(useAuthentication);
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(username));
		buf.append(ENTRY_SEPARATOR);
		// Written as APasswordHelper returns it, without separator replacement; fromProfileString
		// decrypts this entry.
		buf.append(APasswordHelper.encryptPassword(password));
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(hostName));
		buf.append(ENTRY_SEPARATOR);
		buf.append(port);
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(uddiPath));
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(wsilPath));
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(urlToUddi));
		buf.append(ENTRY_SEPARATOR);
		buf.append(replaceSeparator(urlToWsil));
		buf.append(ENTRY_SEPARATOR);
		buf.append(useSSL);
		buf.append(ENTRY_SEPARATOR);
		buf.append(sslPort);
		buf.append(ENTRY_SEPARATOR);
		buf.append(useUddi);
		buf.append(ENTRY_SEPARATOR);
		buf.append(useWsil);
		return buf.toString();
	}

	/**
	 * Serialises the profiles in the collection's iteration order into one array stored as a
	 * single list property; the array is sized before the loop, so the collection must not change
	 * while this runs.
	 */
	public static void storeConnectionProfiles(Collection<ConnectionProfile> connectionProfiles) {
		ARegistry registry = ARegistry.getInstance();
		String[] strs = new String[connectionProfiles.size()];
		int i = 0;
		for (ConnectionProfile connectionProfile : connectionProfiles) {
			strs[i++] = connectionProfile.toProfileString();
		}

		registry.setListProperty(AUserSectionType.CONNECTION, AUserPropertyType.ORACLE_CONNECTION_PROFILES, strs);
	}

	/**
	 * Skips any entry without the VERSION header or with an unknown type and returns the rest
	 * sorted by connectionName.
	 */
	public static List<ConnectionProfile> retrieveConnectionProfiles() {
		List<ConnectionProfile> connectionProfiles = new ArrayList<ConnectionProfile>();

		ARegistry registry = ARegistry.getInstance();
		String[] profileStrs = registry.getListProperty(AUserSectionType.CONNECTION, AUserPropertyType.ORACLE_CONNECTION_PROFILES);
		for (String str : profileStrs) {
			// A fresh profile per entry keeps values from a rejected or shorter entry out of the
			// next one.
			ConnectionProfile connectionProfile = new ConnectionProfile();
			if (connectionProfile.fromProfileString(str)) {
				connectionProfiles.add(connectionProfile);
			}
		}
		// Sorting uses compareTo, so the stored order is not kept.
		Collections.sort(connectionProfiles);
		return connectionProfiles;
	}

	/**
	 * Expects a non-null string; "a\nb" becomes "a_b".
	 */
	private String replaceSeparator(String str) {
		return str.replace(ENTRY_SEPARATOR, '_');
	}

	@Override
	public String toString() {
		return connectionName;
	}

	@Override
	public int compareTo(Object o) {
		// Case-sensitive String order on connectionName, so "Zeta" sorts before "alpha"; any
		// argument that is not a ConnectionProfile throws ClassCastException.
		return connectionName.compareTo(((ConnectionProfile) o).connectionName);
	}

	public ConnectionType getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(ConnectionType connectionType) {
		this.connectionType = connectionType;
	}

	public String getConnectionName() {
		return connectionName;
	}

	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}

	public boolean isUseAuthentication() {
		return useAuthentication;
	}

	public void setUseAuthentication(boolean useAuthentication) {
		this.useAuthentication = useAuthentication;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUddiPath() {
		return uddiPath;
	}

	public void setUddiPath(String uddiPath) {
		this.uddiPath = uddiPath;
	}

	public String getWsilPath() {
		return wsilPath;
	}

	public void setWsilPath(String wsilPath) {
		this.wsilPath = wsilPath;
	}

	public String getUrlToUddi() {
		return urlToUddi;
	}

	public void setUrlToUddi(String urlToUddi) {
		this.urlToUddi = urlToUddi;
	}

	public String getUrlToWsil() {
		return urlToWsil;
	}

	public void setUrlToWsil(String urlToWsil) {
		this.urlToWsil = urlToWsil;
	}

	public boolean isUseSSL() {
		return useSSL;
	}

	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	public int getSSLPort() {
		return sslPort;
	}

	public void setSSLPort(int sslPort) {
		this.sslPort = sslPort;
	}

	public boolean isUseUddi() {
		return useUddi;
	}

	public void setUseUddi(boolean useUddi) {
		this.useUddi = useUddi;
	}

	public boolean isUseWsil() {
		return useWsil;
	}

	public void setUseWsil(boolean useWsil) {
		this.useWsil = useWsil;
	}

}
