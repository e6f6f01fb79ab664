/*
 * Interface adding no members to IBaseObject; the adapter's stub type.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface TransformationValues extends IBaseObject {

}
