/*
 * Groups an array of VLayoutParams, an int of flags and an array of CoNameAndDescription as a
 * serializable record whose _getCLID returns a fixed type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AModelParams implements Serializable, ICLObject {
	static final long serialVersionUID = -339509089184277659L;

	public VLayoutParams[] layoutParams;

	public int flags;

	public CoNameAndDescription[] modelSettings;

	public AModelParams() {
	}

	/**
	 * Both arrays are stored by reference, not copied, and flags is taken as given without checks.
	 */
	public AModelParams(VLayoutParams[] _layoutParams, int _flags, CoNameAndDescription[] _modelSettings) {
		this.layoutParams = _layoutParams;
		this.flags = _flags;
		this.modelSettings = _modelSettings;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/AModelParams:1.0";
	}
}
