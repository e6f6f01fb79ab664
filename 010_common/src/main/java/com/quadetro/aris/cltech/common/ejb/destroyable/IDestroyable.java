/*
 * Remote interface whose destroy call takes a string key and may throw RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.destroyable;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IDestroyable extends IBaseObject {
    void destroy(String ticket) throws java.rmi.RemoteException; 
}
