/*
 * Adds paged-results handling to ALDAPSearchExecutor by overriding its three hooks. Before each
 * page, handleCtxRequestControl attaches a critical PagedResultsControl that carries the cookie
 * from the previous page, or null for the first page. After each page, handleCtxResponseControl
 * returns the server's cookie, and the base search loop keeps requesting pages until that cookie
 * is null. closeCtx closes the context once the search ends.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

class ALDAPPagedSearchExecutor extends ALDAPSearchExecutor
{

    ALDAPPagedSearchExecutor(LdapContext context, String sSearchBase,
                             String ldapHost)
    {
        super(context,sSearchBase,ldapHost);
    }

    void closeCtx(LdapContext ctx)
    {
       try
        {        
        ctx.close();
        }
        catch(NamingException e)
        {
           // A close failure is logged to two loggers and then dropped, so it never replaces the
           // exception or result of the search that ran.
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "warning", e); //$NON-NLS-1$ $NON-NLS-2$
           if(LOGGER.isLoggable(Level.WARNING))
            LOGGER.log(Level.WARNING, "cannot close context", e); //$NON-NLS-1$ $NON-NLS-2$
        }
    }

    byte[] handleCtxResponseControl(LdapContext ctx)
        throws NamingException
    {
        // The response controls of the page just read are scanned, and the first
        // PagedResultsResponseControl supplies the cookie. If there are no controls or none of
        // them is paged, null is returned, which ends paging.
        Control controls[] = ctx.getResponseControls();
        if(controls != null)
        {
            for(int i = 0; i < controls.length; i++)
            {
                if(controls[i] instanceof PagedResultsResponseControl)
                {
                    PagedResultsResponseControl prc = (PagedResultsResponseControl)controls[i];
                    LOGGER.fine((new StringBuilder()).append("found entries #").append(prc.getResultSize()).toString()); //$NON-NLS-1$
                    return prc.getCookie();
                }
            }

        }
        return null;
    }

    void handleCtxRequestControl(LdapContext ctx, byte cookie[])
        throws NamingException
    {
	    try
	    {
	        // Replacing the request controls before every page ties each request to the previous
	        // page's cookie. Because the control is critical, a server that cannot page must
	        // reject the request rather than ignore the control.
	        ctx.setRequestControls(new Control[] {
	            new PagedResultsControl(ALDAPConnection.LDAP_SEARCH_PAGE_SIZE, cookie, Control.CRITICAL)
	        });
	    }
	    catch(IOException e)
	    {
	    	// An IOException from building the control is logged and swallowed, so the search then
	    	// runs with whatever request controls the context already had.
	    	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e); //$NON-NLS-1$ $NON-NLS-2$
	    }
    }

}
