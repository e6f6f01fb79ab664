/*
 * Remote interface that adds no members to IBaseObject; ISolarTypesAdapter wraps it.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface ISolarTypes extends IBaseObject {
}
