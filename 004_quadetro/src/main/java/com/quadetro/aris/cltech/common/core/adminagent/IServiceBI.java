/*
 * Base contract for services, both serializable and an ICLObject, that exposes only isAlive and
 * release.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IServiceBI extends Serializable, ICLObject
{
	void isAlive();
	void release();
}
