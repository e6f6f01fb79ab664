/*
 * A marker interface that adds nothing to IBaseObject. Its class name is the key for ISimErrorCode
 * convertor lookups in ARegistry.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface ISimErrorCode extends IBaseObject {

}
