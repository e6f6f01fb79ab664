/*
 * Base for server accessors that turns subclass operations into calls failing only with
 * AConvAPIException. Each public final method calls an abstract or overridable hook. It maps the
 * CORBA system exceptions COMM_FAILURE, NO_MEMORY, TRANSIENT, MARSHAL and OBJECT_NOT_EXIST to
 * fixed message keys, and maps any other exception to a key from the IExceptionIDGetter given at
 * construction. The three password checks share this mapping through verifyPassword and a callback
 * interface. Subclasses pass a source or target getter, so the same non-CORBA failure yields a
 * role-specific message.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.utils.resource.IResourceBundle;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

public abstract class AServerDataChecker
extends ABaseServer
implements IServerDataChecker
{
	/**
	 * Callback that lets the three password checks reuse the single try/catch translation in
	 * verifyPassword.
	 */
	private static interface IPasswordVerifier
    {
        boolean verifyPassword(final String psw) throws Exception;
    }
	
    /**
     * Supplies the message key for the catch-all branch of each wrapped operation.
     */
    private final IExceptionIDGetter m_excGetter;

    public AServerDataChecker(final IServerInformation si, final IResourceBundle bundle, final IExceptionIDGetter eig)
    {
    	super(si, bundle);
        m_excGetter = eig;
    }
    
    /**
     * Accepts any password unless a subclass overrides it; the same holds for the script check
     * below, while only the DB admin check is abstract.
     */
    protected boolean verifyConfigAdminPassword(final String psw) throws Exception
    {
        return true;
    }
            
    protected boolean verifyScriptAdminPassword(final String psw) throws Exception
    {
        return true;
    }
        
    /**
     * Returns the result of the abstract verifyDBAdminPassword unchanged; only a thrown exception
     * is translated.
     */
    public final boolean checkDBAdminPassword(final String psw) throws AConvAPIException
    {
        return verifyPassword(psw, m_excGetter.getDBAdminPasswordExceptionID(), new IPasswordVerifier()
        {
            public boolean verifyPassword(final String psw1) throws Exception
            {
                return verifyDBAdminPassword(psw1);
            }
        });        
    }

    public final boolean checkConfigAdminPassword(final String pswConfig) throws AConvAPIException
    {
        return verifyPassword(pswConfig, m_excGetter.getConfigAdminPasswordExceptionID(), new IPasswordVerifier()
        {
            public boolean verifyPassword(final String psw1) throws Exception
            {
                return verifyConfigAdminPassword(psw1);
            }
        });
    }

    public final boolean checkScriptAdminPassword(final String pswScript) throws AConvAPIException
    {
        return verifyPassword(pswScript, m_excGetter.getScriptAdminPasswordExceptionID(), new IPasswordVerifier()
        {
            public boolean verifyPassword(final String psw1) throws Exception
            {
                return verifyScriptAdminPassword(psw1);
            }
        });
    }
    
    /**
     * Returns whatever getDatabaseList returns, null included; every error path throws instead of
     * returning.
     */
    public final String[] getDatabases() throws AConvAPIException
    {
        String[] oraDb = null;
        try
        {
            oraDb = getDatabaseList();
        }
    	catch (final COMM_FAILURE cf)
        {
    		// These CORBA catches must stay ahead of the catch of Exception, because they are
    		// Exception subclasses and Java rejects a subclass catch placed after its superclass.
    		throw createAPIException(cf, "CONVERTER.API.CORBA.COMM_FAILURE.ERR");
        }
        catch (final NO_MEMORY nmem)
        {
        	throw createAPIException(nmem, "CONVERTER.API.CORBA.NO_MEMORY.ERR");
        }
        catch (final TRANSIENT tr)
        {
        	throw createAPIException(tr, "CONVERTER.API.CORBA.TRANSIENT.ERR");
        }
        catch (final MARSHAL marsh)
        {
        	throw createAPIException(marsh, "CONVERTER.API.CORBA.MARSHAL.ERR");
        }
        catch (final OBJECT_NOT_EXIST obne)
        {
        	throw createAPIException(obne, "CONVERTER.API.CORBA.OBJECT_NOT_EXIST.ANYMORE.ERR");
        }
        catch (final Exception ex0)
        {
        	// Any other exception is printed to the error stream and to stdout, then wrapped with
        	// the getter's database key.
        	ex0.printStackTrace();
        	System.out.println(ex0.getMessage());
            throw createAPIException(ex0, m_excGetter.getDatabaseExceptionID());
        }
        
        return oraDb;
    }
    
    /**
     * Ends the session through releaseServerSession with the same exception translation;
     * AServerAccessManager calls this only for connected accessors.
     */
    public final void releaseSession() throws AConvAPIException
    {
        try
        {
        	releaseServerSession();
        }
    	catch (final COMM_FAILURE cf)
        {
    		throw createAPIException(cf, "CONVERTER.API.CORBA.COMM_FAILURE.ERR");
        }
        catch (final NO_MEMORY nmem)
        {
        	throw createAPIException(nmem, "CONVERTER.API.CORBA.NO_MEMORY.ERR");
        }
        catch (final TRANSIENT tr)
        {
        	throw createAPIException(tr, "CONVERTER.API.CORBA.TRANSIENT.ERR");
        }
        catch (final MARSHAL marsh)
        {
        	throw createAPIException(marsh, "CONVERTER.API.CORBA.MARSHAL.ERR");
        }
        catch (final OBJECT_NOT_EXIST obne)
        {
        	throw createAPIException(obne, "CONVERTER.API.CORBA.OBJECT_NOT_EXIST.ANYMORE.ERR");
        }
        catch (final Exception ex0)
        {
        	ex0.printStackTrace();
        	System.out.println(ex0.getMessage());
            throw createAPIException(ex0, m_excGetter.getReleaseSessionExceptionID());
        }
    }
    
    /**
     * Per-version hooks; ASourceServerAccessor uses the version text as the second component of
     * the naming-service path.
     */
    protected abstract String getARISVersionText();
    protected abstract boolean verifyDBAdminPassword(final String psw) throws Exception;
    protected abstract String[] getDatabaseList() throws Exception;
    protected abstract void releaseServerSession() throws Exception;
    
    /**
     * Starts the thread and returns it as the progress handle that callers poll; the wrapper
     * records its own outcome, so no result is passed back here.
     */
    protected IConverterProgress startEngine(final AThreadWrapper threadToStart)
    {
    	threadToStart.start();
    	
		return threadToStart;
    }
    
	/**
	 * excID is the getter key chosen by the calling check method and is used only when the
	 * exception is none of the listed CORBA types.
	 */
	private boolean verifyPassword(final String sPsw, final String excID, final IPasswordVerifier verifier)
	throws AConvAPIException
    {
        try
        {
            return verifier.verifyPassword(sPsw);
        }
    	catch (final COMM_FAILURE cf)
        {
    		throw createAPIException(cf, "CONVERTER.API.CORBA.COMM_FAILURE.ERR");
        }
        catch (final NO_MEMORY nmem)
        {
        	throw createAPIException(nmem, "CONVERTER.API.CORBA.NO_MEMORY.ERR");
        }
        catch (final TRANSIENT tr)
        {
        	throw createAPIException(tr, "CONVERTER.API.CORBA.TRANSIENT.ERR");
        }
        catch (final MARSHAL marsh)
        {
        	throw createAPIException(marsh, "CONVERTER.API.CORBA.MARSHAL.ERR");
        }
        catch (final OBJECT_NOT_EXIST obne)
        {
        	throw createAPIException(obne, "CONVERTER.API.CORBA.OBJECT_NOT_EXIST.ANYMORE.ERR");
        }
        catch (final Exception ex0)
        {
            ex0.printStackTrace();
	    	System.out.println(ex0.getMessage());
            throw createAPIException(ex0, excID);
        }       
    }

}
