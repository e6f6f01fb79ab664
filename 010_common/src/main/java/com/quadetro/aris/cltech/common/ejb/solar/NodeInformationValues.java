/*
 * Interface that adds no methods to IBaseObject; NodeInformationValuesHome.create returns it.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface NodeInformationValues extends IBaseObject
{
}
