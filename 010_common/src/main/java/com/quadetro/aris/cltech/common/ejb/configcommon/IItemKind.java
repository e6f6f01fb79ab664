/*
 * Remote interface declaring nothing beyond what IBaseObject already provides.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IItemKind extends IBaseObject {
}
