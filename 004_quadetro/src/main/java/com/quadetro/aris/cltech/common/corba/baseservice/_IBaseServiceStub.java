/*
 * Client-side proxy for the base service: each of its five operations either sends a request to a
 * remote object or, when _is_local() reports a servant in the same process, calls that servant
 * directly through its operations interface. Each method loops until one path finishes. On the
 * remote path, a RemarshalException sends it round again. On the local path, a null servant from
 * _servant_preinvoke does the same. Replies are released in finally blocks, and a local servant is
 * released with _servant_postinvoke once its call ends.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public class _IBaseServiceStub extends org.omg.CORBA.portable.ObjectImpl
                          implements IBaseService
{

	/**
	 * Repository id returned by _ids(); it is the only interface id this stub reports.
	 */
	private final static String[] _ob_ids_ = {
		"IDL:baseservice/IBaseService:1.0"
		};

	public String[] _ids() { return _ob_ids_; }

    /**
     * Passed as the expected type to _servant_preinvoke on the local path, and the returned
     * servant is then cast to this interface.
     */
    public static final java.lang.Class _ob_opsClass = IBaseServiceOperations.class;

	public void isAlive(){
		while(true){if(!_is_local()){org.omg.CORBA.portable.ServantObject _so_=null;org.omg.CORBA.portable.InputStream _is_=null;
				// The true flag asks for a reply; with no result to decode, returning right after
				// _invoke is enough, and the finally still releases the reply stream.
				try{_is_= _invoke(_request("isAlive",true));return;}
				catch(org.omg.CORBA.portable.RemarshalException remarshal){}
				catch(org.omg.CORBA.portable.ApplicationException _apex){String _id=_apex.getId();_is_ = _apex.getInputStream();
					// The operation declares no user exceptions, so any ApplicationException
					// becomes a CORBA UNKNOWN carrying the received repository id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);}
				finally{_releaseReply(_is_);}}else
			{org.omg.CORBA.portable.ServantObject _so_=_servant_preinvoke("isAlive",_ob_opsClass);if(_so_==null){continue;}
				// Reached only when preinvoke returned a servant; a null one took the continue
				// above and re-checks _is_local().
				IBaseServiceOperations _self_=(IBaseServiceOperations)_so_.servant;
				try{ _self_.isAlive();return;}finally {_servant_postinvoke(_so_);}}}
    } 

	public boolean restart(){
		while(true){if(!_is_local()){org.omg.CORBA.portable.ServantObject _so_=null;org.omg.CORBA.portable.InputStream _is_=null;
				// The reply body holds a single boolean, read before the finally releases the
				// stream.
				try{_is_= _invoke(_request("restart",true));return _is_.read_boolean();
				}catch(org.omg.CORBA.portable.RemarshalException remarshal){}catch(org.omg.CORBA.portable.ApplicationException _apex){String _id=_apex.getId();_is_ = _apex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);}finally{_releaseReply(_is_);}}else
			{org.omg.CORBA.portable.ServantObject _so_=_servant_preinvoke("restart",_ob_opsClass);if(_so_==null){continue;}
				IBaseServiceOperations _self_=(IBaseServiceOperations)_so_.servant;
				try{ return _self_.restart();}finally {_servant_postinvoke(_so_);}}}
    } 

	public void shutdown(){
		while(true){if(!_is_local()){org.omg.CORBA.portable.ServantObject _so_=null;org.omg.CORBA.portable.InputStream _is_=null;
				try{_is_= _invoke(_request("shutdown",true));return;
				}catch(org.omg.CORBA.portable.RemarshalException remarshal){}catch(org.omg.CORBA.portable.ApplicationException _apex){String _id=_apex.getId();_is_ = _apex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);}finally{_releaseReply(_is_);}}else
			{org.omg.CORBA.portable.ServantObject _so_=_servant_preinvoke("shutdown",_ob_opsClass);if(_so_==null){continue;}
				IBaseServiceOperations _self_=(IBaseServiceOperations)_so_.servant;
				try{ _self_.shutdown();return;}finally {_servant_postinvoke(_so_);}}}
    } 

	public void killServer(){
		while(true){if(!_is_local()){org.omg.CORBA.portable.ServantObject _so_=null;org.omg.CORBA.portable.InputStream _is_=null;
				try{_is_= _invoke(_request("killServer",true));return;
				}catch(org.omg.CORBA.portable.RemarshalException remarshal){}catch(org.omg.CORBA.portable.ApplicationException _apex){String _id=_apex.getId();_is_ = _apex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);}finally{_releaseReply(_is_);}}else
			{org.omg.CORBA.portable.ServantObject _so_=_servant_preinvoke("killServer",_ob_opsClass);
				if(_so_==null){continue;}IBaseServiceOperations _self_=(IBaseServiceOperations)_so_.servant;
				try{ _self_.killServer();return;}finally {_servant_postinvoke(_so_);}}}
    } 

	public ValuePair[] getState(){
		while(true){if(!_is_local()){org.omg.CORBA.portable.ServantObject _so_=null;org.omg.CORBA.portable.InputStream _is_=null;
				// The reply is a length-prefixed sequence decoded by ValuePairListHelper.read, so
				// a length of 2 yields a two-element array read element by element.
				try{_is_= _invoke(_request("getState",true));return ValuePairListHelper.read(_is_);
				}catch(org.omg.CORBA.portable.RemarshalException remarshal){}catch(org.omg.CORBA.portable.ApplicationException _apex){String _id=_apex.getId();_is_ = _apex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);}finally{_releaseReply(_is_);}}else
			{org.omg.CORBA.portable.ServantObject _so_=_servant_preinvoke("getState",_ob_opsClass);
				if(_so_==null){continue;}IBaseServiceOperations _self_=(IBaseServiceOperations)_so_.servant;
				// Locally the servant's result is returned without marshalling.
				try{return _self_.getState();}finally {_servant_postinvoke(_so_);}}}
    } 
}
