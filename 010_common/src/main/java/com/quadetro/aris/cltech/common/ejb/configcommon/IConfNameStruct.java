/*
 * Remote interface adding no methods of its own to IBaseObject.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IConfNameStruct extends IBaseObject {
}
