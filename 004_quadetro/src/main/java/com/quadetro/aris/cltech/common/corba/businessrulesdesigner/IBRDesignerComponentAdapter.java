/*
 * Wraps a remote IBRDesignerComponent stub behind the core IBRDesignerComponentBI interface, so
 * callers never handle CORBA types. Each business method converts its arguments to CORBA value
 * types, calls the stub held by AAdapter, converts the result back, and translates CORBA failures
 * into framework exceptions. The value from _entering is handed to _exiting in a finally block, so
 * each call is bracketed whether it returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;

/**
 * Adapter class for {@link com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI}. 
 * This class inherits from {@link com.quadetro.aris.common.cl.framework.corba.AAdapter AAdapter}.
 */
public class IBRDesignerComponentAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter
	implements com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI
{
    
    /**
     * Create a new {@link #IBRDesignerComponentAdapter} object for {@link com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent}.
     * 
     * @param stub The stub you want to wrap in this adapter object instance.
     */
    public IBRDesignerComponentAdapter(IBRDesignerComponent stub)
    {
		// The superclass stores the stub; _stub() later reads it back through _getStub() and casts
		// it to IBRDesignerComponent.
		super(stub);
	} // IBRDesignerComponentAdapter(IBRDesignerComponent stub)
    
	// === Business rules designer component business interface methods ========
  
    // interface    : IBRDesignerComponentBI
    // method       : com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI
    //                  startVocabularyExport(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo,
    //						com.quadetro.aris.cltech.common.core.ariscommon.VSOID[],
    //						com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions)
    // originated   : via delegation to the related {@link IBRDesignerComponent} stub class.
    @Override
	public com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI
		startVocabularyExport(
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo loginInfo,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] rootSOs,
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions options
		) 
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
        // The log info is taken before the try, so the finally block can always pass it to
        // _exiting, even when conversion or the remote call fails.
        ILogInfo logInfo = _entering("startVocabularyExport");
        try
        {
        	// The arguments are converted from core to CORBA in declaration order, then the
        	// returned progress object is converted back to its core BI form. An exception from
        	// any convertor falls through to the catch blocks below.
        	return IBRDesignerVocabularyExportResultProgressConvertor.convert(
				_stub().startVocabularyExport(
					VLoginInfoConvertor.convert(loginInfo),
        	        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(rootSOs),
        	        VBRDesignerVocabularyExportOptionsConvertor.convert(options)
				)
			);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            // The server's CORBA user exception becomes the core ServerException that this method
            // declares.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            // These specific CORBA system exceptions must be caught before SystemException, their
            // common superclass, or Java rejects the clauses as unreachable. Each one maps to its
            // own framework exception, which wraps the original.
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Any other CORBA system exception becomes a generic RemoteException.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch (CLException e)
        {
            // A CLException thrown inside the try passes through unchanged, instead of being
            // wrapped as UnknownException by the clause below.
            throw e;
        }
        catch (Exception e)
        {
            // Anything left, such as a runtime exception from a convertor, is wrapped in
            // UnknownException.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
	} // startVocabularyExport(com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions)
	
    // === Component business interface methods ================================
  
	// interface    : IBRDesignerComponentBI
	// method       : public int getVersionNr()
	// originated   : via delegation to the related {@link IBRDesignerComponent} stub class.
    @Override
	public int getVersionNr()
	{
    	ILogInfo logInfo = _entering("getVersionNr");
    	try
    	{
    		// The version number needs no conversion, but the same exception mapping applies. This
    		// method declares no checked exceptions, so every exception it rethrows, CLException
    		// included, must be unchecked.
    		return _stub().getVersionNr();
    	}
        catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        }
        catch (org.omg.CORBA.TRANSIENT e)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        }
        catch (org.omg.CORBA.COMM_FAILURE e)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        }
        catch (org.omg.CORBA.NO_RESPONSE e)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        }
        catch (org.omg.CORBA.BAD_PARAM e)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
	} // getVersionNr()
	
	/**
	 * Casts the stub stored by AAdapter back to IBRDesignerComponent; the constructor accepts only
	 * that type.
	 */
	private IBRDesignerComponent _stub()
	{
		return (IBRDesignerComponent) _getStub();
	} // _stub()

} // IBRDesignerComponentAdapter
