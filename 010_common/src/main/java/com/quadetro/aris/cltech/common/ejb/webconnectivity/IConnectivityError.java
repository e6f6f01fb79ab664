/*
 * Declares no members of its own and only extends IBaseObject, serving as the stub type that
 * IConnectivityErrorAdapter wraps.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IConnectivityError extends IBaseObject {
}
