/*
 * Wraps a stored object definition whose BLOB, link, metafile, reorg flag, GUID and last-updated
 * values pass straight through to the delegate with no method checks. Only the occurrence list is
 * filtered: each occurrence goes through the method context's filtering wrapper, and those it
 * rejects are left out.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AComObjDef extends AHasAttr implements IComObjDef {

	/**
	 * Constructor for an {@link IComObjDef} with a particular delegate and {@link AMethodContext}.
	 * @param delegate {@link IArisObject} containing the {@link IComObjDef}.
	 * @param context {@link AMethodContext} to use.
	 */
	public AComObjDef(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}

	/**
	 * Returns true without looking at the delegate's type, so the context's filter never hides
	 * this wrapper on its own account.
	 */
	@Override
	boolean isAllowed() {
		return true;
	}
	
	public ABLOB getBLOB() {
		return getMyDelegate().getBLOB();
	}

	public String getLink() {
		return getMyDelegate().getLink();
	}

	public ABLOB getMetafile() {
		return getMyDelegate().getMetafile();
	}

	public void setBLOB(ABLOB image) {
		getMyDelegate().setBLOB(image);
	}

	public void setLink(String link) {
		getMyDelegate().setLink(link);
	}

	public void setMetafile(ABLOB metafile) {
		getMyDelegate().setMetafile(metafile);
	}

	/**
	 * The helper drops delegates whose wrapper comes back null, so the array can be shorter than
	 * the delegate's list. It is empty when the delegate returns null.
	 */
	public IOcc[] getOccs() {
		List<IArisObject> wrappedOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
		return wrappedOccs.toArray(new IOcc[wrappedOccs.size()]);
	}
	
	public int getReorgFlag() {
		return getMyDelegate().getReorgFlag();
	}
	
	public void setReorgFlag(int reorgFlag) throws AAOMException {
		getMyDelegate().setReorgFlag(reorgFlag);
	}
	
	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}
	
	/**
	 * Type safe delegate getter.
	 * @return Delegate instance.
	 */
	IComObjDef getMyDelegate() {
		// Throws ClassCastException if the delegate is not an IComObjDef; the other methods in
		// this class rely on this cast.
		return (IComObjDef) getDelegate();
	}

	public ATimeStamp getLastUpdated() {
		return getMyDelegate().getLastUpdated();
	}

	public void setLastUpdated(ATimeStamp value) {
		getMyDelegate().setLastUpdated(value);
	}
}
