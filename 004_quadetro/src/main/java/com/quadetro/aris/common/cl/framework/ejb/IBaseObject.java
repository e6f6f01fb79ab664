package com.quadetro.aris.common.cl.framework.ejb;

import javax.ejb.EJBObject;

/**
 * Base of the remote interfaces of the EJB transport; their homes' create() returns them.
 */
public interface IBaseObject extends EJBObject
{
}
