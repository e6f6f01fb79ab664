/*
 * Concrete subclass of the CORBA VBORootData value type, marked as ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBORootDataImpl extends VBORootData implements ITLObject {

}
