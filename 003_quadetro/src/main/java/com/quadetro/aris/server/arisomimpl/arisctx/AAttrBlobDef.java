/*
 * Exposes a blob attribute definition through the context wrapper. Reads go straight to the
 * delegate, and setBLOB writes through and then calls the inherited handleTouch.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrBlobDef
	extends AAttrDef
	implements IAttrBlobDef {
		
	public AAttrBlobDef(IArisObject delegate, AArisContext ctx) {
		super(delegate, ctx);
	}

	/**
	 * Returns the blob value for a Blob attribute definition.
	 */
	public ABLOB getBLOB() {
        return getMyDelegate().getBLOB();
	}
	public void setBLOB(ABLOB blob) throws AAOMException {
		getMyDelegate().setBLOB(blob);
		// Runs only after the delegate accepts the value; if setBLOB throws, handleTouch is never
		// called.
		handleTouch();
	}
	
	private IAttrBlobDef getMyDelegate() {
		return ((IAttrBlobDef) getDelegate());
	}
}
