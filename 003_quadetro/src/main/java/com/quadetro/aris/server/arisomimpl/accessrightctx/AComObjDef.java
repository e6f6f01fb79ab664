/*
 * Wraps a common object definition whose read, write and delete checks all return true. Attribute
 * wrappers that take their rights from this owner therefore always get access. None of the setters
 * here checks rights; they forward directly to the delegate. Occurrences are returned only as
 * context-filtered wrappers.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AComObjDef extends AHasAttr implements IComObjDef {
	public AComObjDef(IArisObject comobjdef, AAccessRightContext context) {
		super(comobjdef, context);
	}

	/**
	 * Because all three checks return true, attributes owned by this object see unconditional
	 * read, write and delete access through AAttrDef.
	 */
	boolean hasDeleteAccess() {
		return true;
	}

	boolean hasReadAccess() {
		return true;
	}

	boolean hasWriteAccess() {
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

	/**
	 * Unlike the attribute wrappers, BLOB, link, metafile, reorg flag and timestamp setters never
	 * throw an access exception.
	 */
	public void setBLOB(ABLOB blob) {
		getMyDelegate().setBLOB(blob);
	}

	public void setLink(String link) {
		getMyDelegate().setLink(link);
	}

	public void setMetafile(ABLOB metafile) {
		getMyDelegate().setMetafile(metafile);
	}

	/**
	 * The delegate's occurrences are wrapped one by one, and any the context filters out are
	 * dropped. With 4 occurrences and 1 filtered, the array has 3 entries; a null array from the
	 * delegate gives an empty one.
	 */
	public IOcc[] getOccs() {
		List list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
		return (IOcc[]) list.toArray(new IOcc[list.size()]);
	}

	public int getReorgFlag() {
		return getMyDelegate().getReorgFlag();
	}

	public void setReorgFlag(int reorgflag) throws AAOMException {
		getMyDelegate().setReorgFlag(reorgflag);
	}

	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}

	IComObjDef getMyDelegate() {
		return (IComObjDef) getDelegate();
	}

	public ATimeStamp getLastUpdated() {
		return getMyDelegate().getLastUpdated();
	}

	public void setLastUpdated(ATimeStamp timeStamp) {
		getMyDelegate().setLastUpdated(timeStamp);
	}
}
