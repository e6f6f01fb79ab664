/*
 * Client-side proxy for the single operation destroy, sent either as a two-way ORB request with no
 * arguments or called directly on a collocated IDestroyableOperations servant. A
 * RemarshalException or a refused local dispatch restarts the loop. Because no user exceptions are
 * declared, every user exception in a reply becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

public class _IDestroyableStub extends org.omg.CORBA.portable.ObjectImpl implements IDestroyable {

  private static final String[] _ob_ids_ = {"IDL:destroyable/IDestroyable:1.0"};

  public String[] _ids() {
    return _ob_ids_;
  }

  public static final Class _ob_opsClass = IDestroyableOperations.class;

  /**
   * Returns only after the remote reply arrives or the local servant call finishes.
   */
  public void destroy() {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("destroy",true);
        _input = _invoke(_output);
        return;
      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        // No typed exception can be rebuilt here, so the ID is only carried in the UNKNOWN
        // message.
        throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
      }
      finally {
        _releaseReply( _input);
      }
      continue;
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
      // A null result means local dispatch was refused; the loop then retries.
      if( _so == null) {
        continue;
      }

      IDestroyableOperations _self = (IDestroyableOperations)_so.servant;
      try {
        _self.destroy();
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    break;
    }
  }
}
