/*
 * Remote-side marker type for config errors, adding no members to IBaseObject.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IConfigError extends IBaseObject
{
}
