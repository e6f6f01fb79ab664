/*
 * Runs one IDirectorySearch against a context and search base, with three hooks that subclasses
 * override for paging and cleanup. The base hooks do nothing: the cookie stays null and the loop
 * runs once. Failures are logged with advice chosen by the exception type and cause, and are then
 * rethrown unchanged. The closeCtx hook runs in a finally block after every search, whether it
 * succeeds or fails.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.SizeLimitExceededException;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapContext;

class ALDAPSearchExecutor
{
    ALDAPSearchExecutor(LdapContext ctx, String sSearchBase,
                        String ldapHost)
    {
        m_Context = ctx;
        m_sSearchBase = sSearchBase;
        m_ldapHost = ldapHost;
    }

    public LdapContext getContext()
    {
        return m_Context;
    }

    public void search(SearchControls searchControls, IDirectorySearch search)
        throws NamingException
    {
        byte cookie[] = null;
        try
        {
            // Each pass sets request controls, runs the search and reads the cookie for the next
            // page. The loop ends as soon as handleCtxResponseControl returns null.
            do
            {
                handleCtxRequestControl(getContext(), cookie);
                search.search(getSearchBase(), searchControls, getContext());
                cookie = handleCtxResponseControl(getContext());
            } while(cookie != null);
        }
        catch(SizeLimitExceededException e)
        {
            // SizeLimitExceededException is logged to two loggers with a hint about enabling paged
            // results, then rethrown.
            String warnMsg = "The search request has too many results. So you have to activate paged result return in the userServerSettings.cfg. Cause is:"; //$NON-NLS-1$
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, warnMsg, e);  //$NON-NLS-1$ $NON-NLS-2$

            if(LOGGER.isLoggable(Level.WARNING))
            	LOGGER.log(Level.WARNING, warnMsg, e);
            
            throw e; // rethrow after log entry
        }
        catch(PartialResultException e)
        {
        	//JDK: Unprocessed Continuation Reference(s)
        	//JDK: [LDAP: error code 10 - 00000561: RefErr: DSID-0310024D, data 0, 3 access points
            if(e.getMessage() != null && e.getMessage().indexOf("Unprocessed Continuation") >= 0)
            {
            	// Referral
	            String warnMsg = "You probably have the need to follow referrals. Please configure your userServerSettings.cfg accordingly. Cause is:"; //$NON-NLS-1$
	            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, warnMsg, e);  //$NON-NLS-1$ $NON-NLS-2$
	            if(LOGGER.isLoggable(Level.WARNING))
	            	LOGGER.log(Level.WARNING, warnMsg, e);
	            
	            throw e; // rethrow after log entry
            }
            //JDK:ErrCode -> Unprocessed Continuation Reference(s) --- LDAP: error code 200 - [LDAP: error code 10 - 00000523: RefErr: DSID-031007E5, data 0, 1 access points
            //JDK:ErrCode -> CommunicationException [Root exception is java.net.UnknownHostException]
            if(e.getCause() != null && e.getCause() instanceof CommunicationException && e.getCause().getCause() != null && e.getCause().getCause() instanceof UnknownHostException)
            {
                UnknownHostException ex = (UnknownHostException)e.getCause().getCause();
                String errMsg = (new StringBuilder("You probably are using MS Active Directoy as LDAP and AD is returning a root domain name as it's DNS server name. \nIf the server is not using AD supplied DNS resolution, it will probably have problems with the URL returned for referrals.\nEdit the server's 'hosts' file and add a line '<IP of ")).append(m_ldapHost).append("> ").append(ex.getMessage()).append("' will solve the problem. Cause is:").toString(); //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, errMsg, e); //$NON-NLS-1$
                if(LOGGER.isLoggable(Level.WARNING))
                    LOGGER.log(Level.WARNING, errMsg, e);
                
                throw e; // rethrow after log entry
            }
            // log it
            if(LOGGER.isLoggable(Level.SEVERE)) 
                LOGGER.log(Level.SEVERE, "exception", e); //$NON-NLS-1$
            
            // rethrow
            throw e;
        }
        catch(NamingException e)
        {
            // Any other NamingException is logged at SEVERE and rethrown.
            if(LOGGER.isLoggable(Level.SEVERE)) LOGGER.log(Level.SEVERE, "exception", e); //$NON-NLS-1$
            throw e;
        }
        finally
        {
            // The context is handed to closeCtx even after an exception. In the paged subclass
            // that closes it, so that executor's context serves a single search call.
            closeCtx(getContext());
        }
    }

    private LdapContext m_Context;
    private String m_sSearchBase;
    private String m_ldapHost;
    
    static final Logger LOGGER = Logger.getLogger(ALDAPSearchExecutor.class.getName());

    private String getSearchBase()
    {
        return m_sSearchBase;
    }

    /**
     * No-op here, so the base executor leaves its context open.
     */
    void closeCtx(LdapContext ctx)
    {
    }

    /**
     * Returning null makes the search loop run exactly once.
     */
    byte[] handleCtxResponseControl(LdapContext ctx)
        throws NamingException
    {
        return null;
    }

    /**
     * No-op here, so the base executor sends whatever request controls the context already
     * carries.
     */
    void handleCtxRequestControl(LdapContext ctx, byte cookie[])
        throws NamingException
    {
    }
}
