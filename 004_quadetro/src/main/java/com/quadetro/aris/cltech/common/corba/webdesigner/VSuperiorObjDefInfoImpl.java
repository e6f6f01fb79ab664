/*
 * Concrete form of the abstract valuetype that convertors and the factory instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * CLTech - BackBoneValue
 */
public class VSuperiorObjDefInfoImpl extends VSuperiorObjDefInfo implements ITLObject {

	public VSuperiorObjDefInfoImpl() {
		super();
	}

}
