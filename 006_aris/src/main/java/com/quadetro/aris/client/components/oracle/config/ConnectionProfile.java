package com.quadetro.aris.client.components.oracle.config;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * ConnectionProfile holding all the information needed to contact an UDDI.
 */
public final class ConnectionProfile implements Comparable {

	/**
	 * These codes are stored as plain integers in the profile string; a value that cannot be
	 * parsed reads back as OAS10G_CONNECT_TO_SINGLE.
	 */
	public static final int OAS10G_CONNECT_TO_SINGLE = 0;
	public static final int OAS10G_CONNECT_TO_GROUP = 1;

	/**
	 * The default port for HTTP requests.
	 */
	private static final int DEFAULT_PORT = 80;

	/**
	 * <code>\n</code> delimits the entry of a {@link ConnectionProfile}.
	 */
	private static final char ENTRY_SEPARATOR = '\n';

	// ======================================================================
	// members
	// ----------------------------------------------------------------------
	/**
	 * The connection type e.g. standalone.
	 */
	private ConnectionType connectionType = ConnectionType.CT_HTTP;

	/**
	 * The connection name.
	 */
	private String connectionName = "";

	/**
	 * Shall authentication be used.
	 */
	private boolean useAuthentication = false;

	/**
	 * The username to use in order to contact the repository.
	 */
	private String username = "";

	/**
	 * The password to use in order to contact the repository.
	 */
	private String password = "";

	/**
	 * The host name of the machine the application server runs on.
	 */
	private String hostName = "localhost"; //$NON-NLS-1$

	/**
	 * The port of the machine the application server runs on.
	 */
	private int port = DEFAULT_PORT;

	/**
	 * The URL path to the UDDI.
	 */
	private String uddiPath = "registry/uddi/inquiry"; //$NON-NLS-1$

	/**
	 * The WSIL path.
	 */
	private String wsilPath = "";

	/**
	 * The instance name.
	 */
	private String instance = "";

	/**
	 * How to connect to OAS10g.
	 * 
	 * @see #OAS10G_CONNECT_TO_SINGLE
	 * @see #OAS10G_CONNECT_TO_GROUP
	 */
	private int oas10gConnectTo = OAS10G_CONNECT_TO_SINGLE;

	/**
	 * The complete URL to the UDDI.
	 */
	private String urlToUddi = "";

	/**
	 * The complete URL to the WSIL.
	 */
	private String urlToWsil = "";

	/**
	 * Creates a new ConnectionProfile.
	 */
	public ConnectionProfile() {
		super();
	}

	/**
	 * Initialize the connection data of this profile by copying the properties of the given profile.
	 * 
	 * @param profile
	 *            the profile the data is copied from.
	 */
	public void inheritProperties(ConnectionProfile profile) {
		// Every copied field is a primitive, an enum constant or a String, so the two profiles
		// share no mutable state after the copy.
		connectionType = profile.connectionType;
		connectionName = profile.connectionName;
		useAuthentication = profile.useAuthentication;
		username = profile.username;
		password = profile.password;
		hostName = profile.hostName;
		port = profile.port;
		uddiPath = profile.uddiPath;
		wsilPath = profile.wsilPath;
		instance = profile.instance;
		oas10gConnectTo = profile.oas10gConnectTo;
		urlToUddi = profile.urlToUddi;
		urlToWsil = profile.urlToWsil;
	}

	/**
	 * Creates a connection profile initialized with the given string.
	 * 
	 * @param profileString
	 *            contains the complete connection profile as a single string.
	 */
	private ConnectionProfile(String profileString) {
		// Defaults from the field initializers stay in place for every entry the string does not
		// supply.
		this();
		// String.split drops trailing empty strings, so a profile whose last fields are empty
		// yields fewer parts; the length checks below then keep those defaults, which are empty
		// strings for the trailing text fields.
		String[] parts = profileString.split(Character.toString(ENTRY_SEPARATOR));
		int len = parts.length;
		// Each check tests whether entry number offset exists, and parts[offset - 1] reads it.
		// Entries must be read in exactly the order toProfileString writes them; reordering either
		// side shifts every later field.
		int offset = 0;
		if (len > offset++) {
			// The first entry must be the exact name of a ConnectionType constant, or valueOf
			// throws IllegalArgumentException. An empty profile string still splits into one empty
			// part, so it fails here too.
			connectionType = ConnectionType.valueOf(parts[offset - 1]);
		}
		if (len > offset++) {
			connectionName = parts[offset - 1];
		}
		if (len > offset++) {
			useAuthentication = Boolean.parseBoolean(parts[offset - 1]);
		}
		if (len > offset++) {
			username = parts[offset - 1];
		}
		if (len > offset++) {
			// The password is stored encrypted; one stored in plain text before is read as it is.
			String decrypted = APasswordHelper.decryptPassword(parts[offset - 1]);
			password = APasswordHelper.isPasswordValid(decrypted, parts[offset - 1]) ? decrypted : parts[offset - 1];
		}
		if (len > offset++) {
			hostName = parts[offset - 1];
		}
		if (len > offset++) {
			// A missing or non-numeric port falls back to 80.
			port = toInt(parts[offset - 1], DEFAULT_PORT);
		}
		if (len > offset++) {
			uddiPath = parts[offset - 1];
		}
		if (len > offset++) {
			wsilPath = parts[offset - 1];
		}
		if (len > offset++) {
			instance = parts[offset - 1];
		}
		if (len > offset++) {
			oas10gConnectTo = toInt(parts[offset - 1], OAS10G_CONNECT_TO_SINGLE);
		}
		if (len > offset++) {
			urlToUddi = parts[offset - 1];
		}
		if (len > offset++) {
			urlToWsil = parts[offset - 1];
		}
	}

	/**
	 * @param value
	 *            The value to parse.
	 * @param defaultValue
	 *            Will be returned if the value cannot be parsed.
	 * @return The parsed {@code value} or the {@code defaultValue}.
	 */
	private static int toInt(String value, int defaultValue) {
		// Any parse failure returns the default, including a null value or a number outside the
		// int range.
		try {
			return Integer.parseInt(value);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * @return This {@link ConnectionProfile} as a {@link String}.
	 */
	private String toProfileString() {
		// Thirteen entries joined by twelve separators, in the order the parsing constructor
		// expects. Enum, boolean and int entries and the encrypted password are not passed through
		// replaceSeparator because their text cannot contain a newline.
		StringBuffer b = new StringBuffer();
		b.append(connectionType.toString());
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(connectionName));
		b.append(ENTRY_SEPARATOR);
		b.append(useAuthentication);
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(username));
		b.append(ENTRY_SEPARATOR);
		b.append(APasswordHelper.encryptPassword(password));
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(hostName));
		b.append(ENTRY_SEPARATOR);
		b.append(port);
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(uddiPath));
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(wsilPath));
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(instance));
		b.append(ENTRY_SEPARATOR);
		b.append(oas10gConnectTo);
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(urlToUddi));
		b.append(ENTRY_SEPARATOR);
		b.append(replaceSeparator(urlToWsil));
		return b.toString();
	}

	/**
	 * Stores the connection profiles into the user preferences.
	 * 
	 * @param profiles
	 *            Sequence of profiles to be stored.
	 */
	public static void storeConnectionProfiles(Collection<ConnectionProfile> profiles) {
		ARegistry registry = ARegistry.getInstance();
		// The array follows the collection's iteration order; retrieval re-sorts by name anyway.
		String[] profileStrings = new String[profiles.size()];
		int i = 0;
		for (ConnectionProfile profile : profiles) {
			profileStrings[i++] = profile.toProfileString();
		}
		registry.setListProperty(AUserSectionType.CONNECTION, AUserPropertyType.ORACLE_CONNECTION_PROFILES,
				profileStrings);
	}

	/**
	 * Retrieves the connection profiles from the user preferences.
	 * 
	 * @return Sorted sequence of profiles.
	 */
	public static List<ConnectionProfile> retrieveConnectionProfiles() {
		List<ConnectionProfile> result = new ArrayList<ConnectionProfile>();

		ARegistry registry = ARegistry.getInstance();
		String[] profileStrings = registry.getListProperty(AUserSectionType.CONNECTION,
				AUserPropertyType.ORACLE_CONNECTION_PROFILES);
		for (String profile : profileStrings) {
			result.add(new ConnectionProfile(profile));
		}

		// Profiles come back sorted by connection name, not in stored order.
		Collections.sort(result);

		return result;
	}

	/**
	 * Replaces occurrences of <code>\n</code> to avoid delimitation disambiguity.
	 * 
	 * @param entry
	 *            a string entry which element of a {@code ConnectionProfile}.
	 * @return the processed {@code entry}.
	 */
	private String replaceSeparator(String entry) {
		// This is lossy: a name "a\nb" is stored and read back as "a_b".
		return entry.replace(ENTRY_SEPARATOR, '_');
	}

	/**
	 * @return {@link #connectionName}.
	 */
	@Override
	public String toString() {
		return connectionName;
	}

	/**
	 * Compares two connection profiles by their connection name {@link #connectionName}.
	 * 
	 * @param other
	 *            The object to compare with.
	 * @return <code>0</code> if no difference is computed, otherwise an integer corresponds to the difference.
	 */
	@Override
	public int compareTo(Object other) {
		// Case-sensitive lexicographic order from String.compareTo. Profiles with equal names
		// compare as 0. A non-profile argument throws ClassCastException, and a null name throws
		// NullPointerException.
		return this.connectionName.compareTo(((ConnectionProfile) other).connectionName);
	}

	// =========================================================================
	// Getter and Setter
	// -------------------------------------------------------------------------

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

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public int getOas10gConnectTo() {
		return oas10gConnectTo;
	}

	public void setOas10gConnectTo(int oas10gConnectTo) {
		this.oas10gConnectTo = oas10gConnectTo;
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

}
