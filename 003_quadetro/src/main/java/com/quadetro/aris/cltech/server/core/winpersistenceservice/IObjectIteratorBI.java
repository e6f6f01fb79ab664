/*
 * Declares a serializable iterator: GetNextObjects returns a two-dimensional Member array, and
 * Release takes no arguments and returns nothing.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract interface IObjectIteratorBI extends Serializable, ICLObject
{
	public abstract Member[][] GetNextObjects();
	public abstract void Release();

}
