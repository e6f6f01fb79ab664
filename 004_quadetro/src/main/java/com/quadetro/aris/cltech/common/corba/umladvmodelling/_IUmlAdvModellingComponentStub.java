/*
 * Client-side CORBA stub for IUmlAdvModellingComponent, which starts UML definition copy jobs and
 * opens synchronize sessions. It uses the same retry loop as the other stubs: a remote request
 * when _is_local is false, otherwise a direct servant call bracketed by _servant_preinvoke and
 * _servant_postinvoke, and a restart after a RemarshalException or a null servant. startUmlDefCopy
 * and synchronize return object references and map ServerException to its own type. On the local
 * path their struct arguments go through an ORB stream round trip, so the servant gets a decoded
 * instance rather than the caller's object.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/*
 * Client stub implementation of the IDL interface "IUmlAdvModellingComponent".
 * It is located in the IDL module "umladvmodelling".
 */
public class _IUmlAdvModellingComponentStub extends ObjectImpl
	implements com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponent
{

// *******************************************************************************************
// * Static fields.
// *******************************************************************************************

	private static final String[] _ob_ids_ = {
		"IDL:umladvmodelling/IUmlAdvModellingComponent:1.0",
		"IDL:aris/IArisComponent:1.0"
	};


	/**
	 * These repository ids include the inherited aris IArisComponent interface after the
	 * most-derived one.
	 */
	public String [] _ids ()
	{
    	return _ob_ids_;
	}

    
    
    /**
     * This is passed to _servant_preinvoke as the operations interface the local servant is
     * expected to implement, and it is also the type the servant gets cast to.
     */
    final public static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponentOperations.class;
	
    
/**
 * Sends a copy job and returns a reference to an IUmlAdvCopyProgress object, which the caller then
 * polls for the job's progress.
 */
public IUmlAdvCopyProgress startUmlDefCopy (VCopyJob vUmlCopyJob)
    throws ServerException

    {
	do
	{
		if (!this._is_local())
		{
	    	InputStream _is = null;
		    	try
	        	{
			 	    OutputStream _os = _request ("startUmlDefCopy", true);
			 	   // The job is marshalled after the request is created and before it is invoked,
			 	   // as the only argument.
			 	   VCopyJobHelper.write(_os, vUmlCopyJob);
				    _is = this._invoke (_os);
		      		// The reply is an object reference, which IUmlAdvCopyProgressHelper turns into
		      		// a typed proxy.
		      		return com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgressHelper.read (_is);
				  }
				catch (RemarshalException _rx)
				{
				}
				catch (ApplicationException _ax)
				{
				    String _id = _ax.getId ();
				    _is = _ax.getInputStream ();
				    
				    // A ServerException reply is decoded and rethrown as such; any other user
				    // exception id becomes UNKNOWN.
				    if (_id.equals (ServerExceptionHelper.id ()))
						throw ServerExceptionHelper.read (_is);
		
				    throw new UNKNOWN ("Unexpected User Exception: " + _id);
				}
				 finally
				 {
					this._releaseReply (_is);
				}
				// Reached only after a RemarshalException; the loop sends the request again.
				continue;
		}
//	 	servant preinvoke
    	ServantObject _so = _servant_preinvoke ("startUmlDefCopy", _ob_opsClass);
	        
    	if (_so == null)
    	    {
	          	continue;
			}
	 	com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponentOperations _servantObj = (com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponentOperations)_so.servant;
		  	try
		  	{
			  	// Writing the job to a fresh ORB stream and reading it back gives the servant its
			  	// own decoded VCopyJob, which matches what a remote call would deliver.
			  	OutputStream _output = _orb ().create_output_stream ();
			  	VCopyJobHelper.write (_output, vUmlCopyJob);
			  	InputStream _input = _output.create_input_stream ();

			  	return _servantObj.startUmlDefCopy (VCopyJobHelper.read (_input));
	
		  	}
	      	finally
		    {
        		_servant_postinvoke (_so);
        	}
	} while (true);
	        
	} // startUmlDefCopy


	public IUmlAdvSynchronize synchronize (long dbSessionId, VSOID base)
	throws ServerException
	    {
		do
		{
			if (!this._is_local())
			{
		    	InputStream _is = null;
			    	try
		        	{
					     OutputStream _os = _request ("synchronize", true);
					     // The arguments go in the order dbSessionId and then base, and the server
					     // reads them in that same order.
					     DbSessionIdHelper.write(_os, dbSessionId);
					     VSOIDHelper.write(_os, base);
					     _is = this._invoke (_os);
			        	 // The reply is a reference to an IUmlAdvSynchronize object.
			        	 return com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvSynchronizeHelper.read (_is);
					  }
					catch (RemarshalException _rx)
					{
					}
					catch (ApplicationException _ax)
					{
					    String _id = _ax.getId ();
					    _is = _ax.getInputStream ();
					    
					    if (_id.equals (ServerExceptionHelper.id ()))
							throw ServerExceptionHelper.read (_is);
			
					    throw new UNKNOWN ("Unexpected User Exception: " + _id);
					}
					 finally
					 {
						this._releaseReply (_is);
	
					}
					continue;
			}
			ServantObject _so = _servant_preinvoke ("synchronize", _ob_opsClass);
	        
	        if (_so == null)
	            {
		          continue;
				}
		 	com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponentOperations _servantObj = (com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponentOperations)_so.servant;
		  	try
		  	{
			  	OutputStream _output = _orb ().create_output_stream ();
			  	VSOIDHelper.write (_output, base);
			  	InputStream _input = _output.create_input_stream ();

			  	// Only base goes through the stream round trip; dbSessionId is a primitive long
			  	// and is passed as it is.
			  	return _servantObj.synchronize (dbSessionId, VSOIDHelper.read (_input));
		  	}
	      	finally
		    {
	        	_servant_postinvoke (_so);
	        }
		} while (true);
	        
	    } // synchronize
	

	/**
	 * Reports the component's version number and declares no user exceptions.
	 */
	public int getVersionNr ()
	    {
		do
		{
			if (!this._is_local())
	        {
				InputStream _is = null;
		      		try
		      		{
			   	  		OutputStream _os = _request ("getVersionNr", true);
			   	  		_is = this._invoke (_os);
			   	  		// An IDL long is 32 bits, so it is read as a Java int.
			   	  		int _result = _is.read_long ();
			   	  		return _result;
		      		}
		      		catch (RemarshalException _rx)
		      		{
		      		}
		      		catch (ApplicationException _ax)
		      		{
			   	  		String _id = _ax.getId ();
			   	  		_is = _ax.getInputStream ();
			   	  		throw new UNKNOWN ("Unexpected User Exception: " + _id);
			  		}
		      		finally
			  		{
			   	  		this._releaseReply (_is);
					}
		      		continue;
	   		}
	   	ServantObject _so = _servant_preinvoke ("getVersionNr", _ob_opsClass);
	        
	   	if (_so == null)
	        {
		      	continue;
			}
	    	IUmlAdvModellingComponentOperations _opsObj = (IUmlAdvModellingComponentOperations)_so.servant;
		try
		{
		    // Returns the servant's value directly, and _servant_postinvoke still runs before the
		    // method exits.
		    return _opsObj.getVersionNr ();
		}
	    	finally
		{
		    _servant_postinvoke (_so);
		}
		} while (true);
	} // getVersionNr

}
