/*
 * Holds the settings for one LDAP directory and opens JNDI contexts against it with simple bind.
 * connect stores a service-user context, and getObjectInfo and non-paged searches read through it.
 * connectAs builds a fresh context for any credentials and tries the backup URL when the primary
 * cannot be reached. search picks a base from the SearchHint and runs it through a paged or a
 * plain executor, depending on the configured page size. connectAs also fills in the host name, so
 * at least one connectAs or connect call must come before a search.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class ALDAPConnection implements IExternalIdentityConnector {

    /**
     * USER and USERGROUP pick their own search bases; NONE and null fall through to the general
     * search base.
     */
    public enum SearchHint { USER, USERGROUP, NONE }

    private String m_sURL;
    private String m_sBackupURL;
    private String m_sServiceUser;
    private String m_sServiceUserPW;
    private String m_sSearchBase;
    private String m_UserSearchBase;
    private String m_UserGroupSearchBase;
    /**
     * Set by connect and cleared by disconnect; isConnected reports only whether this field is
     * non-null.
     */
    private LdapContext m_initialDirContext;
    /**
     * Names that JNDI must return as byte arrays instead of strings; the set means a name added
     * twice is listed once.
     */
    private Set<String> m_additionalBinAttrs = new HashSet<String>();

    public static final Logger LOGGER = Logger.getLogger(ALDAPConnection.class.getName());

    /**
     * Read once when the class loads; when null, the JNDI referral property is left unset and its
     * default applies.
     */
    private static final String REFERRAL = 
        AArisServerCfgReader.theInstance().getLDAPReferral();
    
    /**
     * Values above zero switch search to paged mode.
     */
    static final int LDAP_SEARCH_PAGE_SIZE = AArisServerCfgReader.theInstance().getLDAPSearchPageSize();

    /**
     * Zero leaves the JNDI connect timeout unset, so the provider default applies.
     */
    private static int LDAP_CONNECT_TIMEOUT = AServerSettings.getInstance().getLDAPConnectTimeout(); 

    /**
     * Overwritten on every connectAs call and passed to both search executors.
     */
    private String m_ldapHost;

    public ALDAPConnection(
            String aUrl,
            String aBackupURL,
            String aUser,
            String aUserPW,
            String aSearchBase,
            String aUserSearchBase,
            String aUserGroupSearchBase) {
        m_sURL = aUrl;
        m_sBackupURL = aBackupURL;
        m_sServiceUser = aUser;
        m_sServiceUserPW = aUserPW;
        m_sSearchBase = aSearchBase;
        m_UserSearchBase = aUserSearchBase;
        m_UserGroupSearchBase = aUserGroupSearchBase;
    }

    @Override
    public void connect() throws ExtServiceException {
        try {
            m_initialDirContext = connectAs(m_sServiceUser, m_sServiceUserPW);
        } catch (javax.naming.AuthenticationException ex) {
            throw new ExtInvalidCredentialsException(42453, "invalid credentials for " + m_sServiceUser);
        } catch (NamingException ex) {
            throw new ExtCommunicationException(42450, ex);
        }
    }

    public void addAdditionalBinAttr(String aName) {
        m_additionalBinAttrs.add(aName); 
    }
    
    public Set<String> getAdditionalBinAttrs() {
        return m_additionalBinAttrs; 
    }
    
    /**
     * connect with credentials and get LDAP context
     *
     * @param aUserName DN or uniqueness criterion
     * @param aUserPW password of the user
     * @return LdapContext
     * @throws NamingException
     */
    public LdapContext connectAs(String aUserName, String aUserPW)
        throws NamingException {

        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, m_sURL);
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, aUserName);
        env.put(Context.SECURITY_CREDENTIALS, aUserPW);

        

        // The JNDI LDAP provider reads this timeout in milliseconds, as a string.
        if( LDAP_CONNECT_TIMEOUT != 0 ) {
        	env.put("com.sun.jndi.ldap.connect.timeout", Integer.toString(LDAP_CONNECT_TIMEOUT));
        }
        
        if( REFERRAL != null ) {
            env.put(Context.REFERRAL, REFERRAL);
        }
        
        int index = m_sURL.indexOf("//");
        int index2 = m_sURL.lastIndexOf(":");
        // no port given: the host runs to the end of the URL
        if( index2 < index + 2 ) {
            index2 = m_sURL.length();
        }
        m_ldapHost = m_sURL.substring(index + 2, index2);
        
        // objectGUID is always treated as binary. Since the set ignores duplicates, repeated calls
        // do not grow the list. The names are joined with spaces and the trailing space is
        // trimmed, because JNDI expects a space-separated list.
        addAdditionalBinAttr("objectGUID");
        StringBuffer aBinaryAttr = new StringBuffer();
        for( String aAdditionalBinAttr : m_additionalBinAttrs ) {
            aBinaryAttr.append(aAdditionalBinAttr).append(' ');
        }
        env.put("java.naming.ldap.attributes.binary",aBinaryAttr.toString().trim());
        
        

        try {

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.fine("try connect to " + m_sURL + " (" + aUserName + ")");
            }

            LdapContext ctx = new InitialLdapContext(env, null);
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.fine("connect successfull!");
            }
            return ctx;

        } catch (CommunicationException e) {

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "connect failed", e);
            }

            // Only a CommunicationException triggers the retry against the backup URL. An
            // AuthenticationException or any other NamingException from the primary URL goes
            // straight to the outer catch and is rethrown.
            if (m_sBackupURL!=null && m_sBackupURL.length()>0) {

                env.put(Context.PROVIDER_URL, m_sBackupURL);

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.fine("try connect to " + m_sBackupURL + " (" + aUserName + ")");
                }

                try {
                    LdapContext ctx = new InitialLdapContext(env, null);
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.fine("connect successfull!");
                    }
                    return ctx;
                } catch (NamingException aNamEx) {
                    // If the backup URL also fails, the primary URL's CommunicationException is
                    // the one logged and thrown.
                    throw log(e);
                }
            } else {
                throw log(e);
            }
        } catch (NamingException e) {
            throw log(e);
        }

    }

    /**
     * Logs at SEVERE and returns the same exception, so callers can write throw log(e).
     */
    private NamingException log(NamingException ne)
    {
        LOGGER.log(Level.SEVERE, "exception", ne);
        return ne;
    }

    public String getSearchBase() {
        return m_sSearchBase;
    }

    private LdapContext getDirectoryContext() {
        return m_initialDirContext;
    }

    public ALDAPObjectInfo getObjectInfo(String aDN) throws NamingException {
        // Adding the DN as a single CompositeName component keeps any '/' inside the DN from being
        // read as a composite-name separator. The stored context must exist, so connect has to
        // have succeeded first.
        String name = new CompositeName().add(aDN).toString();
        Attributes attrs;
        try {
           attrs = getDirectoryContext().getAttributes(name);
        } catch( NamingException e ) {
            throw log(e);
        }

        return new ALDAPObjectInfo(aDN, attrs);
    }

    public ALDAPObjectInfo getObjectInfo(String aDN, String ... anAttributes)
            throws NamingException {

        // Null names are dropped and duplicates collapse, so only the requested non-null
        // attributes are fetched.
        Set<String> attrNames = new HashSet<String>(anAttributes.length);
        for(String anAttribute : anAttributes) {
            if( anAttribute != null ) {
                attrNames.add(anAttribute);
            }
        }

        String name = new CompositeName().add(aDN).toString();
        Attributes attrs;
        try {
           attrs = getDirectoryContext().getAttributes(
                   name,
                   attrNames.toArray(new String[attrNames.size()]));
        } catch( NamingException e ) {
            throw log(e);
        }

        return new ALDAPObjectInfo(aDN, attrs);
    }
    

    /**
     * search with given filter and return the names of all found entries
     *
     * @param aFilter LDAP filter
     * @param aSearchHint selects the search base
     * @return full names of the found entries
     * @throws NamingException
     */
    public Set<String> find(String aFilter, SearchHint aSearchHint)
    throws NamingException{

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine("searching ldap with filter: " + aFilter);
        }

        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // An empty array asks the server for no attributes, because only entry names are
        // collected.
        searchControls.setReturningAttributes(new String[0]); //attribute ids
        // collects the names of the found LDAP objects
        AFilterDirectorySearch filterDirectorySearch = new AFilterDirectorySearch(aFilter);
        search(searchControls, filterDirectorySearch, aSearchHint);
        // found LDAP objects
        Set<String> attributes = filterDirectorySearch.getResult();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine("found entries #" + attributes.size());
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            for( String attrs : attributes ) {
                LOGGER.fine("search result: " + attrs);
            }
        }
        return attributes;

    }

    public void search(
    		SearchControls aSearchControls,
    		IDirectorySearch directorySearch,
    		SearchHint aSearchHint) throws NamingException {
    	
    	// The user and group bases themselves fall back to the general base when unset, so every
    	// hint yields a base.
    	String aSearchBase = getSearchBase();
    	if( aSearchHint == SearchHint.USER ) {
    		aSearchBase = getUserSearchBase();
    	}
    	if( aSearchHint == SearchHint.USERGROUP ) {
    		aSearchBase = getUserGroupSearchBase();
    	}
    	
    	//Use a paged search on a new connection if a page size is configured
    	if (LDAP_SEARCH_PAGE_SIZE > 0) {
    		// Paged mode binds a new service-user context for each search instead of reusing the
    		// stored one, so it also works before connect. Opening that context refreshes
    		// m_ldapHost just before the executor receives it.
    		ALDAPPagedSearchExecutor executor = 
                new ALDAPPagedSearchExecutor(
            		this.connectAs(m_sServiceUser, m_sServiceUserPW), aSearchBase, m_ldapHost);
    		executor.search(aSearchControls, directorySearch);
    		
    		
        } else {
            // Plain mode needs the stored context from connect.
            ALDAPSearchExecutor executor = new ALDAPSearchExecutor(
            	getDirectoryContext(), aSearchBase, m_ldapHost);
            executor.search(aSearchControls, directorySearch);
            
        }

    }

    @Override
    public boolean  isConnected() {
        return(null != m_initialDirContext);
    }

    @Override
    public void disconnect() {
        if (m_initialDirContext == null) {
            return;
        }
        try {
            m_initialDirContext.close();
        } catch (NamingException ex) {
            // ignoriere
        } finally {
            // The field is cleared in finally, so isConnected becomes false even when close fails.
            m_initialDirContext = null;
        }
    }

    public String getUserSearchBase() {
        // Both null and an empty string mean "use the general search base".
        return ((m_UserSearchBase != null) && (m_UserSearchBase.length() != 0))?
            m_UserSearchBase : getSearchBase();
    }

    public String getUserGroupSearchBase() {
        return ((m_UserGroupSearchBase != null) && (m_UserGroupSearchBase.length() != 0))?
            m_UserGroupSearchBase : getSearchBase();
    }

}
