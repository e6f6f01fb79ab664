/*
 * A concrete VRange subclass that adds no members and is typed as an ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VRangeImpl extends VRange implements ITLObject {

}
