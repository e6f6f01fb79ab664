/*
 * The contract for objects wrapped by process tree nodes: they can be ordered and can supply the
 * server context used to reach the server.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IProcessObject<T> extends Comparable<T> {

    IServerContext getServerContext();
}
