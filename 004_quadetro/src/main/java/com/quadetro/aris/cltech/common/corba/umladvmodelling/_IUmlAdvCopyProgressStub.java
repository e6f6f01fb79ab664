/*
 * Client-side CORBA stub for IUmlAdvCopyProgress, which lets a caller poll a copy job's status,
 * progress, messages and duration, or abort it. Every operation runs the same loop. If the object
 * is remote, it creates a request under the operation name, invokes it and decodes the reply. If
 * the object is local, it gets the servant through _servant_preinvoke, calls it directly and
 * releases it with _servant_postinvoke. A RemarshalException or a null servant restarts the loop,
 * and _is_local is checked again on each pass. Only hasFinished maps a declared user exception to
 * its own type; every other ApplicationException becomes the system exception UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/*
 * Client stub implementation of the IDL interface "IUmlAdvCopyProgress".
 * It is located in the IDL module "umladvmodelling".
 */
public class _IUmlAdvCopyProgressStub extends ObjectImpl
               implements com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgress
{

// *******************************************************************************************
// * Static fields.
// *******************************************************************************************

	private static final String[] _ob_ids_ = {
		"IDL:umladvmodelling/IUmlAdvCopyProgress:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
	};


	/**
	 * The repository ids list the most-derived interface first, followed by IProgress and
	 * IActionResult, which it inherits from; ObjectImpl's default _is_a checks against this array.
	 */
	public String [] _ids ()
	{
    	return _ob_ids_;
	}

    
    
// *******************************************************************************************
// * Methods.
// *******************************************************************************************

	final public static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgressOperations.class;

	public com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyReturnCode getCopyJobStatus ()
	    {
		// The loop only ends through a return or a throw; a continue retries the whole call from
		// the local-or-remote decision.
		do
		{
			if (!this._is_local())
			{
			    InputStream _is = null;
				try
				{
				    // Passing true marks the request as expecting a reply; no arguments are
				    // written because the operation takes none.
				    org.omg.CORBA.portable.OutputStream _os = _request ("getCopyJobStatus", true);
				    _is = this._invoke (_os);
				    return com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyReturnCodeHelper.read (_is);
				}
				catch (RemarshalException _rx)
				    {
				    }
				catch (ApplicationException _ax)
			    {
				    // The operation declares no user exceptions, so any ApplicationException is
				    // reported as UNKNOWN with the repository id of the exception that arrived.
				    String _id = _ax.getId ();
				    // Assigning the exception's stream to _is lets the finally block release that
				    // reply as well.
				    _is = _ax.getInputStream ();
				    throw new UNKNOWN ("Unexpected User Exception: " + _id);
				}
				finally
				{
				    // This runs on every exit from the try, including when _is is still null
				    // because _request or _invoke threw before it was assigned.
				    this._releaseReply (_is);
				}
				// Reached only after a RemarshalException, so the call is sent again and may now
				// take the local path.
				continue;
			}
			// A null result means the servant cannot be used in-process right now, so the loop
			// starts over.
			ServantObject _so = _servant_preinvoke ("getCopyJobStatus", _ob_opsClass);
			if (_so == null)
			    {
					continue;
	
				}
			IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
			try
			    {
					return _opsObj.getCopyJobStatus ();
				}
			finally
			{
				// Each successful _servant_preinvoke is paired with this call, even when the
				// servant throws.
				_servant_postinvoke (_so);
		    }
	                                           
			} while (true);
	
		}

	/**
	 * The only operation in this stub that declares a user exception, eProcessingError, which is
	 * passed on to the caller on both the remote and the local path.
	 */
	public boolean hasFinished () throws eProcessingError
	    {
		do
		{
			if (!this._is_local())
			{
			    InputStream _is = null;
				try
				{
				    org.omg.CORBA.portable.OutputStream _os = _request ("hasFinished", true);
				    _is = this._invoke (_os);
				    return _is.read_boolean ();
				}
				catch (RemarshalException _rx)
				{
				}
				catch (ApplicationException _ax)
				{
				    String _id = _ax.getId ();
				    _is = _ax.getInputStream ();
				    // A matching repository id is decoded and rethrown as the typed
				    // eProcessingError; any other id falls through to UNKNOWN.
				    if (_id.equals (eProcessingErrorHelper.id ()))
						throw eProcessingErrorHelper.read (_is);
			
				    throw new UNKNOWN ("Unexpected User Exception: " + _id);
				}
				finally
			    {
				    this._releaseReply (_is);
				}
				continue;
			}
			ServantObject _so = _servant_preinvoke ("hasFinished", _ob_opsClass);
	        
			if (_so == null)
			    {
					continue;
				}
			IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
		    try
			{
		        return _opsObj.hasFinished ();
		    }
			finally
			{
		        _servant_postinvoke (_so);
		    }
	                                           
			} while (true);
		}

	public byte getProgress (StringHolder message)
	    {
		do
		{
			if (!this._is_local())
	        {
				InputStream _is = null;
				  try
				  {
				      org.omg.CORBA.portable.OutputStream _os = _request ("getProgress", true);
				      _is = this._invoke (_os);
				      // The reply holds the octet result first and then the wstring out parameter,
				      // and it has to be read in that order.
				      byte _result = _is.read_octet ();
				      // The out value is written into the caller's holder, so message must not be
				      // null on this path.
				      message.value = _is.read_wstring ();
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
		  ServantObject _so = _servant_preinvoke ("getProgress", _ob_opsClass);
	        
		  if (_so == null)
		  {
					continue;
		  }
			  IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
			  try
			  {
		        // On the local path the holder goes straight to the servant, which sets its value
		        // itself.
		        return _opsObj.getProgress (message);
		      }
			  finally
			  {
					_servant_postinvoke (_so);
			  }
	                                           
		  } while (true);
		}

	public void abort ()
	    {
		do
		{
			if (!this._is_local())
			  {
					InputStream _is = null;
						try
						{
							org.omg.CORBA.portable.OutputStream _os = _request ("abort", true);
							_is = this._invoke (_os);
							// Because a reply was requested, _invoke waits for the server to
							// answer, but the reply has no body to read.
							return;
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
			ServantObject _so = _servant_preinvoke ("abort", _ob_opsClass);
	        
			if (_so == null)
	        {
					continue;
			}
			IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
			try
			{
				_opsObj.abort ();
				// The return sits inside the try so that _servant_postinvoke still runs in the
				// finally block before leaving.
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		} while (true);
		}

	   public String getShortMessage ()
	   {
		do
		{
	   		if (!this._is_local())
	   		{
	   			InputStream _is = null;
	   				try
	   				{
	   					org.omg.CORBA.portable.OutputStream _os = _request ("getShortMessage", true);
	   					_is = this._invoke (_os);
	   					// The message comes back as an IDL wide string.
	   					return _is.read_wstring ();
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
	   		ServantObject _so = _servant_preinvoke ("getShortMessage", _ob_opsClass);
	
	   		if (_so == null)
	   		{
	   			continue;
	   		}
	   		IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
	   		try
	   		{
	   			return _opsObj.getShortMessage ();
	   		}
	   		finally
	   		{
	   			_servant_postinvoke (_so);
	   		}
	   		   
	   	} while (true);
	
	}  		    	    

		public long getDuration ()
	    {
		do
		{
			if (!this._is_local())
			  {
				  	InputStream _is = null;
					   try
					   {
							org.omg.CORBA.portable.OutputStream _os = _request ("getDuration", true);
							_is = this._invoke (_os);
							// An IDL long long is read as a Java long.
							return _is.read_longlong ();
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
			  ServantObject _so = _servant_preinvoke ("getDuration", _ob_opsClass);
				
	   		  if (_so == null)
			  {
				  continue;
			  }
	          IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
	   		  try
			  {
	          	return _opsObj.getDuration ();
	      	  }
	   		  finally
			  {
	          	_servant_postinvoke (_so);
			  }
	                                                                                  
	   		} while (true);
			
	
		} 

		
		public boolean isActionSuccessful ()
	    {
		do
		{
	   		if (!this._is_local())
	   		{
				InputStream _is = null;
					try
					{
						org.omg.CORBA.portable.OutputStream _os = _request ("isActionSuccessful", true);
						_is = this._invoke (_os);
						// The success flag comes back as an IDL boolean.
						return _is.read_boolean ();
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
			ServantObject _so = _servant_preinvoke ("isActionSuccessful", _ob_opsClass);
			
			if (_so == null)
			{
				continue;
			}
			IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
			try
			{
				return _opsObj.isActionSuccessful ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}
	                                                                                  
	   	} while (true);
	
		}

		
  public Message[] getMessages ()
  {
    do
    {
    if (!this._is_local())
    {
      InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request ("getMessages", true);
          _is = this._invoke (_os);
          // MessageList_tHelper decodes the whole sequence into a Message array, reading its
          // length first.
          return MessageList_tHelper.read (_is);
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
    ServantObject _so = _servant_preinvoke ("getMessages", _ob_opsClass);

    if (_so == null)
    {
      continue;
    }
    IUmlAdvCopyProgressOperations _opsObj = (IUmlAdvCopyProgressOperations)_so.servant;
    try
    {
      // The array comes straight from the servant without going through marshalling.
      return _opsObj.getMessages ();
    }
    finally
    {
      _servant_postinvoke (_so);
    }

  } while (true);

}

}
