/*
 * Holds the site administrator's settings and its list of site descriptors, persisted as a
 * properties file in the client config directory. getInstance() creates the single instance
 * lazily, and its constructor applies defaults, reads the file through load(), then lets a locale
 * from AAdminToolParser override the stored one. Every mutator writes the whole state back through
 * store(), which clears the properties and rebuilds them from the fields and the site map, so keys
 * of removed sites disappear from the file.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.common.AClientPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * This class is responsible for handling all admin tool specific information.
 */
public final class AAdminToolConfig {

	/**
	 * Property keys and literal values used in the file; PORT_NUMBER is a key suffix beginning
	 * with the same dot that loadSite uses to separate a site name from its keys.
	 */
	private static final String
		FILE_NAME = "SiteAdmin.cfg",
		CONFIG_HEADER = "ARIS 7 Site Administrator Configuration",
		TRUE_VALUE = "true",
		FALSE_VALUE = "false",
		SITE_LIST = "SiteList",
		SITE_SEPARATOR = ";",
		KEEP_ALIVE_TIMEOUT = "KeepAliveTimeout",
		FILE_CHUNK_SIZE = "FileChunkSize",
		LANGUAGE = "Language",
		COUNTRY = "Country",
		SECURITY_DIRECTORY = "SecurityDirectory",
		SECURITY_PROVIDER = "SecurityProvider",
		SECURITY_ACTIVE = "SecurityActive",
		PORT_NUMBER = ".PortNumber";
	
	/**
	 * Defaults; keep-alive timeout and chunk size fall back to these when their value is missing,
	 * unparsable or not positive.
	 */
	private static final int
		DEFAULT_PORT_NUMBER = 16073,
		DEFAULT_KEEP_ALIVE_TIMEOUT = 10,
		DEFAULT_FILE_CHUNK_SIZE = 1024;
		
	private static final String
		DEFAULT_LANGUAGE = Locale.GERMAN.getLanguage(),
		DEFAULT_COUNTRY = Locale.GERMANY.getCountry(),
		DEFAULT_SECURITY_DIRECTORY = "",
		DEFAULT_SECURITY_PROVIDER = "";
	
	private static final boolean
		DEFAULT_SECURITY_ACTIVE = false;

	/**
	 * Creates the instance on the first call, which reads the file; later calls return the same
	 * object.
	 */
	public static AAdminToolConfig getInstance() {
		if( m_instance == null) {
			m_instance = new AAdminToolConfig();
		}
		return m_instance;
	}

	private static AAdminToolConfig m_instance = null;

	private File m_file;
	private Properties m_properties;
	/**
	 * Site descriptors keyed by lower-cased name, so names differing only in case share one entry
	 * and iteration runs in lower-cased alphabetical order.
	 */
	private TreeMap m_siteMap;
	private int m_nKeepAliveTimeout;
	private int m_nFileChunkSize;
	private Locale m_locale;
	private String m_sSecurityDirectory;
	private String m_sSecurityProvider;
	private boolean m_bSecurityActive;

	public int getKeepAliveTimeout() {
		return m_nKeepAliveTimeout;
	}

	public int getFileChunkSize() {
		return m_nFileChunkSize;
	}

	public Iterator getSiteDescriptors() {
		return m_siteMap.values().iterator();
	}

	/**
	 * Returns a new Locale with the same language and country, so callers never hold the stored
	 * object.
	 */
	public Locale getLocale() {
		return new Locale( m_locale.getLanguage( ), m_locale.getCountry( ) );
	}

	/**
	 * Adds or replaces by lower-cased name, then writes the file immediately.
	 */
	public void addSiteDescriptor(ASiteDescriptor siteDescriptor) {
		if (siteDescriptor == null) {
			throw new IllegalArgumentException("The argument 'siteDescriptor' must not be null!");
		}
		// add or replace
		m_siteMap.put(siteDescriptor.getName().toLowerCase(), siteDescriptor);
		store( );
	}

	/**
	 * An empty name, or one not in the map, changes nothing and writes nothing.
	 */
	public void removeSiteDescriptor(String sSite) {
		if (sSite == null) {
			throw new IllegalArgumentException("The argument 'sSite' must not be null!");
		}
		if (sSite.length() != 0) {
			if (m_siteMap.containsKey(sSite.toLowerCase())) {
				m_siteMap.remove(sSite.toLowerCase());
				store( );
			}
		}
	}
	
	public String getSecurityDirectory() {
		return m_sSecurityDirectory;
	}
	
	public String getSecurityProvider() {
		return m_sSecurityProvider;
	}

	public boolean isSecurityActive() {
		return m_bSecurityActive;
	}
	
	public void setSecurityActive(boolean bSecurityActive) {
		m_bSecurityActive = bSecurityActive;
		store( );
	}
	
	/**
	 * Only rewrites the file from the current in-memory state.
	 */
	public void refresh( ) {
		store( );
	}

	private AAdminToolConfig() {
		
		this.m_properties = new Properties();
		this.m_siteMap = new TreeMap();
		
		this.m_file = new File(
			AClientPath.getConfigDir() + "/" + FILE_NAME );
		
		this.m_nKeepAliveTimeout = DEFAULT_KEEP_ALIVE_TIMEOUT;
		this.m_nFileChunkSize = DEFAULT_FILE_CHUNK_SIZE;
		this.m_locale = new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
		this.m_sSecurityDirectory = DEFAULT_SECURITY_DIRECTORY;
		this.m_sSecurityProvider = DEFAULT_SECURITY_PROVIDER;
		this.m_bSecurityActive = DEFAULT_SECURITY_ACTIVE;

		// load() clears the properties and opens the file again, so the values come from its own
		// read; an IO error is printed, and fields not yet read keep the defaults set above.
		if (this.m_file.isFile()) {
			FileInputStream inputStream = null;
			try {
				inputStream = new FileInputStream(this.m_file);
				this.m_properties.load(inputStream);
				load( );
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						// already closed or not closable
					}
				}
			}
		}
		
		// A locale from AAdminToolParser, when present, takes precedence over the stored one and
		// is written back by the next store().
		if( AAdminToolParser.theInstance().getLocale() != null ){
			m_locale = AAdminToolParser.theInstance().getLocale();
		}
	}

	/**
	 * Parses the general settings first, then the site list. Example: KeepAliveTimeout=0 and
	 * KeepAliveTimeout=abc both end as 10. SiteList=Alpha;;Beta loads Alpha and Beta, because
	 * StringTokenizer does not return the empty token between the separators.
	 */
	private void load( ) {
		this.m_siteMap.clear( );
		this.m_properties.clear( );

		if (this.m_file.isFile()) {
			FileInputStream inputStream = null;
			try {
				inputStream = new FileInputStream(this.m_file);
				
				this.m_properties.load(inputStream);
				
				// general properties
				this.m_nKeepAliveTimeout = getIntegerProperty(
					KEEP_ALIVE_TIMEOUT, DEFAULT_KEEP_ALIVE_TIMEOUT );
				if( m_nKeepAliveTimeout <= 0 ){
				    m_nKeepAliveTimeout = DEFAULT_KEEP_ALIVE_TIMEOUT;
				}
				this.m_nFileChunkSize = getIntegerProperty(
					FILE_CHUNK_SIZE, DEFAULT_FILE_CHUNK_SIZE );
				if( m_nFileChunkSize <= 0 ){
				    m_nFileChunkSize = DEFAULT_FILE_CHUNK_SIZE;
				}
				this.m_locale = new Locale(
					this.m_properties.getProperty( LANGUAGE, DEFAULT_LANGUAGE ),
					this.m_properties.getProperty( COUNTRY, DEFAULT_COUNTRY ) );
				this.m_sSecurityDirectory = this.m_properties.getProperty( SECURITY_DIRECTORY, DEFAULT_SECURITY_DIRECTORY );
				this.m_sSecurityProvider = this.m_properties.getProperty( SECURITY_PROVIDER, DEFAULT_SECURITY_PROVIDER );
				this.m_bSecurityActive = getBooleanProperty( SECURITY_ACTIVE, DEFAULT_SECURITY_ACTIVE );
				
				// site descriptor properties
				StringTokenizer tokenizer;
				String sKey;
				String sSiteNames = this.m_properties.getProperty(SITE_LIST);
				// e.g. Site 1;Site 2;...
				if (sSiteNames != null) {
					tokenizer = new StringTokenizer(sSiteNames, SITE_SEPARATOR, false);
					// add each site def from site name
					while (tokenizer.hasMoreTokens()) {
						sKey = (String) tokenizer.nextElement();
						if (sKey.length() > 0) {
							loadSite(sKey);
						}
					}
				}
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						// already closed or not closable
					}
				}
			}
		}
	}

	/**
	 * Builds a descriptor from every key that begins with the site name and a dot, keeping the
	 * full key, so for site Alpha the key Alpha.PortNumber is stored as Alpha.PortNumber. The
	 * prefix match is case-sensitive, while the map key is lower-cased.
	 */
	private void loadSite(String sSite) {
		if (sSite == null) {
			throw new IllegalArgumentException("The argument 'sSite' must not be null!");
		}
		if (sSite.length() == 0) {
			throw new IllegalArgumentException("The argument 'sSite' must not be empty!");
		}
		
		ASiteDescriptor siteDescriptor = new ASiteDescriptor();
		siteDescriptor.setName(sSite);
		// add site properties
		String sKey, sValue;
		for (Iterator iter = m_properties.keySet().iterator(); iter.hasNext();) {
			sKey = (String) iter.next();
			if (sKey.startsWith(sSite + ".")) {
				sValue = m_properties.getProperty(sKey, "" );
				// the password is taken as stored
				if( sKey.equals( sSite + "." + "Password" )){
					String sPassword = sValue;
					sValue = (sPassword==null ? sValue : sPassword);
				}
				siteDescriptor.setProperty(sKey, sValue);
			}
		}
		m_siteMap.put(sSite.toLowerCase(), siteDescriptor);
	}

	/**
	 * Writes only non-empty site values, and writes SiteList only when at least one site exists;
	 * with no sites the key is absent and load() yields an empty map. Site names are joined with
	 * ';' in map order, for example Alpha;Beta. Write errors are printed and not rethrown, so the
	 * in-memory state can differ from the file.
	 */
	private void store( ) {
		this.m_properties.clear( );
		// general properties
		setIntegerProperty( KEEP_ALIVE_TIMEOUT, m_nKeepAliveTimeout );
		setIntegerProperty( FILE_CHUNK_SIZE, m_nFileChunkSize );
		this.m_properties.setProperty( LANGUAGE, m_locale.getLanguage( ) );
		this.m_properties.setProperty( COUNTRY, m_locale.getCountry( ) );
		this.m_properties.setProperty( SECURITY_DIRECTORY, m_sSecurityDirectory );
		this.m_properties.setProperty( SECURITY_PROVIDER, m_sSecurityProvider );
		setBooleanProperty( SECURITY_ACTIVE, m_bSecurityActive );
		
		// site properties
		if( this.m_siteMap.size( ) > 0 ){
			StringBuffer sbSites = new StringBuffer( );
			for( Iterator i = this.m_siteMap.values( ).iterator( ); i.hasNext( ); ){
				ASiteDescriptor siteDescriptor = (ASiteDescriptor)i.next( );
				if( sbSites.length( ) > 0 ){
					sbSites.append( SITE_SEPARATOR );
				}
				sbSites.append( siteDescriptor.getName( ) );
				Properties siteProperty = siteDescriptor.getProperty( );
				String sKey, sValue;
				for( Iterator j = siteProperty.keySet( ).iterator( ); j.hasNext( ); ){
					sKey = (String)j.next( );
					sValue = siteProperty.getProperty( sKey );
					if( sValue != null && sValue.length( ) != 0 ){
						m_properties.setProperty( sKey, sValue );
					}
				}
			}
			m_properties.setProperty( SITE_LIST, sbSites.toString( ) );
		}
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(this.m_file);
			m_properties.store(outputStream, CONFIG_HEADER);
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					// already closed or not closable
				}
			}
		}
	}
	
	/**
	 * Returns the stored integer, or nDefault when the key is missing; an unparsable value prints
	 * its stack trace and also yields nDefault.
	 */
	private int getIntegerProperty( String sKey, int nDefault ){
		String sProperty = new Integer( nDefault ).toString( );
		sProperty = m_properties.getProperty( sKey, sProperty );
		int nValue = nDefault;
		try {
			nValue = new Integer( sProperty ).intValue( );
		} catch( Exception e ){
			e.printStackTrace( );
		}
		return nValue;
	}
	
	private void setIntegerProperty( String sKey, int nValue ){
		String sValue = new Integer( nValue ).toString( );
		m_properties.put( sKey, sValue );
	}
	
	/**
	 * Matching ignores case, so TRUE and False both parse; any other text, such as yes, returns
	 * bDefault.
	 */
	private boolean getBooleanProperty( String sKey, boolean bDefault ){
		String sProperty = ( bDefault ? TRUE_VALUE : FALSE_VALUE );
		sProperty = m_properties.getProperty( sKey, sProperty );
		boolean bValue = bDefault;
		if( sProperty.equalsIgnoreCase( TRUE_VALUE )){
			bValue = true;
		} else if( sProperty.equalsIgnoreCase( FALSE_VALUE )){
			bValue = false;
		}
		return bValue;
	}
	
	private void setBooleanProperty( String sKey, boolean bValue ){
		String sValue = ( bValue ? TRUE_VALUE : FALSE_VALUE );
		m_properties.put( sKey, sValue );
	}
	
	// static methods
	public static String getPortNumber( ){
		return PORT_NUMBER;
	}
	public static int getDefaultPortNumber( ){
		return DEFAULT_PORT_NUMBER;
	}
}
