/*
 * Client-side proxy for the property service that sends each operation either over the ORB or
 * straight to a servant in the same process. Every method loops. When the reference is not local,
 * it writes the arguments into a request, invokes it and reads the result, retrying on
 * RemarshalException. Otherwise it asks for a local servant, starts over if none is granted, calls
 * the servant and releases it afterwards in a finally block. Only getProperty and removeProperty
 * turn a PropertyNotSet reply into the typed exception; every other user exception id is raised as
 * UNKNOWN with that id in its message.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IPropertyServiceStub
	extends ObjectImpl
	implements IPropertyService
{
	/**
	 * Repository ids returned by _ids(): the property service interface first, then the base
	 * service interface.
	 */
	private final static String[] _ob_ids_ = {
		"IDL:propertyservice/IPropertyService:1.0",
		"IDL:baseservice/IBaseService:1.0"
		};

	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * The expected servant type handed to _servant_preinvoke; the casts of _so.servant below
	 * assume a servant of this interface.
	 */
	public final static Class _ob_opsClass = IPropertyServiceOperations.class;

	public Value getProperty(String key)
		throws PropertyNotSet
	{
		// Retry until either the remote call or a local servant handles the request
		while(true)
		{
			// A remote reference is marshalled and sent; a colocated one skips marshalling and
			// falls through to the servant path below.
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// The second argument asks for a reply, which _invoke waits for before the
					// result is read.
					_os = _request("getProperty", true);
					Key_tHelper.write(_os, key);
					_is = this._invoke(_os);
					return ValueHelper.read(_is);
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					// The exception's stream is kept in _is so the finally block releases it on
					// this path too.
					_is = _exception.getInputStream();
					// Reading the exception consumes and checks the id at the front of the stream;
					// the result is then thrown as the declared PropertyNotSet.
					if(_exception_id.equals(PropertyNotSetHelper.id()))
						throw PropertyNotSetHelper.read(_is);
					// Any other user exception id is outside this operation's signature, so it is
					// raised as a system exception.
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("getProperty", _ob_opsClass);
			// With no servant granted, the loop starts over and checks again whether the reference
			// is local.
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try
			{
				// The postinvoke in finally runs whether the servant returns or throws, so a
				// PropertyNotSet from the servant reaches the caller directly.
				return _self.getProperty(key);
			}
			finally {_servant_postinvoke(_so);}
		}
	}

	public void setProperty(KVPair pair)
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// The request carries the whole key/value pair, and the reply has no body, so
					// the method returns right after invoke.
					_os = _request("setProperty", true);
					KVPairHelper.write(_os, pair);
					_is = this._invoke(_os);
					return;
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("setProperty", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try {_self.setProperty(pair);}
			finally {_servant_postinvoke(_so);}
			// This return after postinvoke is needed; without it a void call would loop and run
			// the servant again.
			return;
		}
	}

	public Value removeProperty(String key)
		throws PropertyNotSet
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					// Same protocol as getProperty: the key goes out, and either a Value or
					// PropertyNotSet comes back.
					_os = _request("removeProperty", true);
					Key_tHelper.write(_os, key);
					_is = this._invoke(_os);
					return ValueHelper.read(_is);
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					if(_exception_id.equals(PropertyNotSetHelper.id()))
						throw PropertyNotSetHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("removeProperty", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try
			{
				return _self.removeProperty(key);
			}
			finally {_servant_postinvoke(_so);}
		}
	}

	public KVPair[] queryProperties(String filter)
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("queryProperties", true);
					// The filter string is marshalled with the key helper, so it has the same wire
					// form as a key.
					Key_tHelper.write(_os, filter);
					_is = this._invoke(_os);
					// The reply is a property list, decoded into a KVPair array.
					return PropertyList_tHelper.read(_is);
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("queryProperties", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try
			{
				return _self.queryProperties(filter);
			}
			finally {_servant_postinvoke(_so);}
		}
	}

	public KVPair[] removeProperties(String filter)
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("removeProperties", true);
					// Same wire shape as queryProperties: the filter goes in and a property list
					// comes out.
					Key_tHelper.write(_os, filter);
					_is = this._invoke(_os);
					return PropertyList_tHelper.read(_is);
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("removeProperties", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try
			{
				return _self.removeProperties(filter);
			}
			finally {_servant_postinvoke(_so);}
		}
	}

	public void isAlive()
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("isAlive", true);
					// There are no arguments and no result; a normal return from invoke is the
					// whole answer.
					_is = this._invoke(_os);
					return;
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("isAlive", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try {_self.isAlive();}
			finally {_servant_postinvoke(_so);}
			return;
		}
	}

	public boolean restart()
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("restart", true);
					_is = this._invoke(_os);
					// The boolean result is read directly from the reply, without a helper.
					return _is.read_boolean();
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("restart", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try
			{
				// The local result is returned as is, without the marshalling the remote path
				// does.
				return _self.restart();
			}
			finally {_servant_postinvoke(_so);}
		}
	}

	public void shutdown()
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("shutdown", true);
					_is = this._invoke(_os);
					return;
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("shutdown", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			// Locally, the servant's shutdown runs in the calling thread, between the preinvoke
			// and postinvoke calls.
			try {_self.shutdown();}
			finally {_servant_postinvoke(_so);}
			return;
		}
	}

	public void killServer()
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("killServer", true);
					_is = this._invoke(_os);
					return;
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("killServer", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try {_self.killServer();}
			finally {_servant_postinvoke(_so);}
			return;
		}
	}

	public ValuePair[] getState()
	{
		while(true)
		{
			if(!this._is_local())
			{
				InputStream _is = null;
				OutputStream _os = null;
				try
				{
					_os = _request("getState", true);
					_is = this._invoke(_os);
					// The state comes back as a base-service value pair list.
					return ValuePairListHelper.read(_is);
				}
				catch(RemarshalException _exception) {continue;}
				catch(ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_is = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				}
				finally {this._releaseReply(_is);}
			}
			ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);
			if(_so == null)
				continue;
			IPropertyServiceOperations _self = (IPropertyServiceOperations) _so.servant;
			try
			{
				return _self.getState();
			}
			finally {_servant_postinvoke(_so);}
		}
	}
}
