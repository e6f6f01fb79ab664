/*
 * Remote interface for model types, adding no methods beyond IBaseObject.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public interface ISimModelTypes extends com.quadetro.aris.common.cl.framework.ejb.IBaseObject
{
}
