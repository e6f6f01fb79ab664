/*
 * Wraps a remote IDestroyable stub behind IDestroyableBI, forwarding destroy with the stored key
 * and turning RemoteException into the framework's exception type.
 */
package com.quadetro.aris.cltech.common.ejb.destroyable;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IDestroyableAdapter extends AAdapter implements IDestroyableBI {
  public IDestroyableAdapter(String strTicket, IDestroyable elem1){
    super(strTicket, elem1);
  }
  
  public void destroy(){
      ILogInfo loginfo = this._entering("destroy");
      try {
         _stub().destroy(_getKey());
      } catch (java.rmi.RemoteException exp) {
          throw _createCLException(exp);
      } finally {
         _exiting(loginfo);
      }
  }
  
  private IDestroyable _stub(){
  	return (IDestroyable)this._getStub();
  }
}
