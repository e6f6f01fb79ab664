/*
 * Client-side implementation of IMTExecutionBI that forwards each call to a remote IMTExecution
 * stub held by the AAdapter base class. Every method follows the same path: it logs entry with
 * _entering, converts the core-side arguments to their ejb-side forms with the matching
 * convertors, and calls the stub with the adapter's own key placed first. It then converts the
 * returned StubHolder or value objects back to core-side types. RemoteException is thrown as the
 * object built by _createCLException. Where the remote signature declares the ejb ServerException,
 * that exception is mapped to the core ServerException. _exiting sits in a finally block, so it
 * runs whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IMTExecutionAdapter extends AAdapter
                                 implements IMTExecutionBI
{

    /**
     * The key and stub are handed to AAdapter. _getKey() then supplies this key to every remote
     * call, and _stub() casts the stored stub back to IMTExecution.
     */
    public IMTExecutionAdapter(String p_key,
                               IMTExecution p_stub)
    {
        super(p_key, p_stub);
    }

    public IResultProgressBI executeTransformation(long p_principalSession,
                                                   long p_libSessionKey,
                                                   com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions p_options,
                                                   VGUID[] p_guidArray,
                                                   VGUID p_guidLibModel)
    {
        // The log token from _entering must reach _exiting in the finally block, so that each
        // entry is paired with an exit even when the remote call fails.
        ILogInfo jLogInfo = _entering("executeTransformation");
        try
        {
            // Argument order must match IMTExecution.executeTransformation: key, principal
            // session, library session key, options, element GUIDs, library model GUID. The
            // returned StubHolder is wrapped as an IResultProgressBI.
            return IResultProgressConvertor.convert(_stub().executeTransformation(this._getKey(),
                                                                                  p_principalSession,
                                                                                  p_libSessionKey,
                                                                                  VMTExecutionOptionsConvertor.convert(p_options),
                                                                                  VGUIDConvertor.convert(p_guidArray),
                                                                                  VGUIDConvertor.convert(p_guidLibModel)));
        }
        catch (java.rmi.RemoteException ex)
        {
            // The remote signature declares only RemoteException, so this is the only failure
            // path. Because this method declares no checked exceptions, the object from
            // _createCLException reaches callers as an unchecked exception.
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(jLogInfo);
        }
    }

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] getAvailableTransformations(long p_session)
    {
      ILogInfo jLogInfo = _entering("getAvailableTransformations");
      try
      {
          // The server returns ejb-side VMTInfo values, which VMTInfoConvertor maps to the
          // core-side array type.
          return VMTInfoConvertor.convert(_stub().getAvailableTransformations(this._getKey(),
                                                                              p_session));
      }
      catch (java.rmi.RemoteException ex)
      {
          throw _createCLException(ex);
      }
      finally
      {
          _exiting(jLogInfo);
      }
    }

    public IResultProgressBI rebuildTransformationRules(VGUID p_guidModel,
                                                        VGUID[] p_guidArray,
                                                        long p_session)
    {
      ILogInfo jLogInfo = _entering("rebuildTransformationRules");
      try
      {
          // The session goes last here, matching the remote parameter order (key, model GUID,
          // element GUIDs, session). In executeTransformation, by contrast, the sessions come
          // first.
          return IResultProgressConvertor.convert(_stub().rebuildTransformationRules(this._getKey(),
                                                                                     VGUIDConvertor.convert(p_guidModel),
                                                                                     VGUIDConvertor.convert(p_guidArray),
                                                                                     p_session));
      }
      catch (java.rmi.RemoteException ex)
      {
          throw _createCLException(ex);
      }
      finally
      {
          _exiting(jLogInfo);
      }
    }


	/**
	 * Same flow as executeTransformation but with VMTExecutionOptionsExt, and the remote
	 * ServerException is passed on to the caller.
	 */
	@Override
	public IResultProgressBI executeTransformationV2(long p_arisSession, long p_libSessionKey,
			com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt p_opts, VGUID[] p_guidArray, VGUID p_guid)
			throws ServerException {
        ILogInfo jLogInfo = _entering("executeTransformationV2");
        try
        {
            return IResultProgressConvertor.convert(_stub().executeTransformationV2(this._getKey(),
                                                                                  p_arisSession,
                                                                                  p_libSessionKey,
                                                                                  VMTExecutionOptionsExtConvertor.convert(p_opts),
                                                                                  VGUIDConvertor.convert(p_guidArray),
                                                                                  VGUIDConvertor.convert(p_guid)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
        	// The ejb ServerException is converted into the core ServerException this method
        	// declares, instead of going through _createCLException.
        	throw ServerExceptionConvertor.convert(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(jLogInfo);
        }
	}
	
	/**
	 * Runs the transformation named by p_personalId on the given GUIDs. Unlike
	 * executeTransformationV2, no library session key is sent.
	 */
	@Override
	public IResultProgressBI executeTransformationWithId(long p_arisSessionKey, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt p_opts,
		        VGUID[] p_guidArray,  VMTTransformationID p_personalId) throws ServerException {
        ILogInfo jLogInfo = _entering("executeTransformationWithId");
        try
        {
            return IResultProgressConvertor.convert(_stub().executeTransformationWithId(this._getKey(),
                                                                                  p_arisSessionKey,
                                                                                  VMTExecutionOptionsExtConvertor.convert(p_opts),
                                                                                  VGUIDConvertor.convert(p_guidArray),
                                                                                  VMTTransformationIDConvertor.convert(p_personalId)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
        	throw ServerExceptionConvertor.convert(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(jLogInfo);
        }		
	}

	/**
	 * Only the user key and the object definition GUID are sent, with no session. The GUID arrives
	 * as a plain string and needs no conversion.
	 */
	@Override
	public VMTTransformationInfo[] getReleasedTransformations(String p_guidObjDef)
			throws ServerException {
        ILogInfo jLogInfo = _entering("getReleasedTransformations");
        try
        {
            return VMTTransformationInfoConvertor.convert(_stub().getReleasedTransformations(this._getKey(),
                                                                                  p_guidObjDef));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
        	throw ServerExceptionConvertor.convert(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(jLogInfo);
        }
	}

	/**
	 * Looks up one transformation by GUID within the given session. The single-object
	 * VMTTransformationInfoConvertor overload applies because the stub returns one object.
	 */
	@Override
	public VMTTransformationInfo getTransformation(long p_session, VGUID p_guid) 
			throws ServerException {
		  ILogInfo jLogInfo = _entering("getTransformation");
	        try
	        {
	            return VMTTransformationInfoConvertor.convert(_stub().getTransformation(this._getKey(),
	                                                                                  p_session,
	                                                                                  VGUIDConvertor.convert(p_guid)));
	        }
	        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
	        {
	        	throw ServerExceptionConvertor.convert(ex);
	        }
	        catch (java.rmi.RemoteException ex)
	        {
	            throw _createCLException(ex);
	        }
	        finally
	        {
	            _exiting(jLogInfo);
	        }
	}

	/**
	 * getVersionNr is not declared in IMTExecution's own body, so it comes through its supertype
	 * IArisComponent. Only RemoteException is handled here.
	 */
	@Override
	public int getVersionNr()
	{
        ILogInfo jLogInfo = _entering("getVersionNr");
        try
        {
        	return _stub().getVersionNr(_getKey());
		}
        catch (java.rmi.RemoteException ex)
        {
            throw _createCLException(ex);
		}
        finally
        {
            _exiting(jLogInfo);
		}
	 }
	
	/**
	 * Obtains a file transfer handle from the server. The returned StubHolder is wrapped as an
	 * IFileTransferBI, the same kind of object that executeTransformationWithSourceXML accepts as
	 * its input file.
	 */
	@Override
	public IFileTransferBI prepareXMLFileTransfer(long p_arisSession) 
			throws ServerException
	{
	    ILogInfo jLogInfo = _entering("prepareXMLFileTransfer");
	    try
	    {
	        return IFileTransferConvertor.convert(_stub().prepareXMLFileTransfer(this._getKey(),
	                                                                             p_arisSession));
	    }
	    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
	    {
	    	throw ServerExceptionConvertor.convert(ex);
	    }
	    catch (java.rmi.RemoteException ex)
	    {
	        throw _createCLException(ex);
	    }
	    finally
	    {
	        _exiting(jLogInfo);
	    }
	}
    
    /**
     * Runs a transformation on an XML source supplied through a file transfer handle.
     * IFileTransferConvertor turns inputFile back into a StubHolder before the call, and dbid is
     * passed through unchanged.
     */
    public IResultProgressBI executeTransformationWithSourceXML(long p_arisSession, long dbid,
				com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt options,
				IFileTransferBI inputFile,
				VMTTransformationID p_personalId) throws ServerException 
	{
	    ILogInfo jLogInfo = _entering("executeTransformationWithSourceXML");
	    try
	    {
            return IResultProgressConvertor.convert(_stub().executeTransformationWithSourceXML(this._getKey(),
                                                                                  p_arisSession,
                                                                                  dbid,
                                                                                  VMTExecutionOptionsExtConvertor.convert(options),
                                                                                  IFileTransferConvertor.convert(inputFile),
                                                                                  VMTTransformationIDConvertor.convert(p_personalId)));
	    }
	    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
	    {
	    	throw ServerExceptionConvertor.convert(ex);
	    }
	    catch (java.rmi.RemoteException ex)
	    {
	        throw _createCLException(ex);
	    }
	    finally
	    {
	        _exiting(jLogInfo);
	    }
	}

    /**
         * Helper
         */
    private IMTExecution _stub()
    {
        // The constructor only accepts an IMTExecution stub, and this cast relies on that.
        return (IMTExecution)_getStub();
    }


	/**
	 * The long parameter named key is passed in the remote p_session position, while the user key
	 * sent is still this._getKey().
	 */
	@Override
	public VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(
			String p_guidObjDef, long key) throws ServerException
	{
            ILogInfo jLogInfo = _entering("getReleasedTransformationsIncludingKeyCheck");
            try
            {
                return VMTTransformationInfoConvertor.convert(_stub().getReleasedTransformationsIncludingKeyCheck(this._getKey(),
                                                                                      p_guidObjDef, key));
            }
            catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
            {
                    throw ServerExceptionConvertor.convert(ex);
            }
            catch (java.rmi.RemoteException ex)
            {
                throw _createCLException(ex);
            }
            finally
            {
                _exiting(jLogInfo);
            }
    }
}
