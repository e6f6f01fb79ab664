/*
 * Wraps a server-side embedded-object occurrence as a report object, forwarding reads and writes
 * to the occurrence and its definition. The content and the preview metafile are stored on the
 * definition as compressed blobs. The readers uncompress them, setContent compresses them before
 * storing, and setCopyOf copies the stored blobs unchanged. Most methods first check IsValid and
 * pass any Throwable to handleError, then fall back to a neutral value such as null, false, "" or
 * -1. Each write ends with saveModifiedObjects on the report root, and its result becomes the
 * method's result.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IComObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.output.external.interfaces.impl.AEmfPicture;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.util.Arrays;

class AComObjOcc extends AOcc implements IComObjOcc {
	AComObjOcc(final com.quadetro.aris.server.arisom.aris.IComObjOcc myDelegationObject, final AArisReportRoot arisReportRoot) {
		super(myDelegationObject, arisReportRoot);
	}

	/**
	 * Builds the picture from the definition's metafile blob, uncompressed and tagged with the GUI
	 * locale. An invalid occurrence gives null. If reading or uncompressing throws and handleError
	 * returns, a 1x1 bitmap is returned instead of the picture.
	 */
	public IPictureBase Image() throws AArisReportObjectException {
		if (!IsValid()) {
			return null;
		}
		try {
			final ABLOB blob_ = ((IComObjDef) getMyDelegationObject().getDefinition()).getMetafile();
			return new AEmfPicture(AByteArrayCompress.uncompress(blob_.getBytes()), getArisReportRoot().getGUILocale()); //Uncompressed
		} catch (final Throwable t_) {
			handleError("ComObjOcc.Image()", t_, true, false);
		}
		return new AArisBitmapPicture(1,1,false);
	}

	/**
	 * The thread id is ignored, so the result is the same as Image().
	 */
	public IPictureBase Image(final int threadID_) throws AArisReportObjectException {
		return Image();
	}

	/**
	 * A link counts as present whenever the definition's link is non-null. Because setContent
	 * stores an empty filename as null, an empty name reads here as no link.
	 */
	public boolean IsLink() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return ((IComObjDef) getMyDelegationObject().getDefinition()).getLink() != null;
			} catch (final Throwable t_) {
				handleError("ComObjOcc.IsLink()", t_, true, false);
			}
		}		
		return false;
	}

	/**
	 * Returns the definition's link as stored, which can be null when there is no link; "" comes
	 * only from an invalid occurrence or a handled error.
	 */
	public String LinkedFile() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return ((IComObjDef) getMyDelegationObject().getDefinition()).getLink();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.LinkedFile()", t_, true, false);
			}
		}
		return "";
	}

	/**
	 * No charset is passed to the String constructor, so the platform default charset decodes the
	 * bytes. The thread id is used only in the error label.
	 */
	public String ObjectData(final int threadID_) throws AArisReportObjectException {
		if (IsValid()) {
			try {
				// These bytes are uncompressed, as in getContentBytes, before they are decoded.
				return new String(AByteArrayCompress.uncompress(((IComObjDef) getMyDelegationObject().getDefinition()).getBLOB().getBytes())); //TODO Encoding?
			} catch (final Throwable t_) {
				handleError("ComObjOcc.ObjectData(" + threadID_ + ")", t_, true, false);
			}
		}		
		return "";
	}

	/**
	 * Returns the uncompressed content blob. Null is returned both for an invalid occurrence and
	 * for a failure that handleError did not turn into an exception.
	 */
	public byte[] getContentBytes() throws AArisReportObjectException {
		if (!IsValid()) {
			return null;
		}
		try {
			ABLOB contentBlob_ = ((IComObjDef) getMyDelegationObject().getDefinition()).getBLOB();
			return AByteArrayCompress.uncompress(contentBlob_.getBytes()); //Uncompressed
		} catch (final Throwable t_) {
			handleError("ComObjOcc.getContentBytes()", t_, true, false);
		}

		return null;
	}

	/**
	 * Works like getContentBytes but reads the metafile blob, which holds the same bytes that
	 * Image() wraps as a picture.
	 */
	public byte[] getVisualizationBytes() throws AArisReportObjectException {
		if (!IsValid()) {
			return null;
		}
		try {
			ABLOB contentBlob_ = ((IComObjDef) getMyDelegationObject().getDefinition()).getMetafile();
			return AByteArrayCompress.uncompress(contentBlob_.getBytes()); //Uncompressed
		} catch (final Throwable t_) {
			handleError("ComObjOcc.getVisualizationBytes()", t_, true, false);
		}

		return null;
	}

	/**
	 * A metafile is required, but content may be null and is then stored as a compressed empty
	 * array. Example: setContent(null, "", pic) stores compressed empty content, the compressed
	 * picture and a null link, then saves.
	 */
	public boolean setContent(byte[] content_, String filename_, byte[] metafile_) {
		if (!IsValid()) {
			return false;
		}
		try {
			if (filename_ != null && filename_.length() == 0) { //Empty value must be saved as null
				filename_ = null;
			}

			if (content_ == null) {
				content_ = new byte[0];			
			}

			// Returning here, before any setter runs, leaves the definition unchanged.
			if (metafile_ == null) {
				//Prevent saving a null metafile
				return false;
			}

			ABLOB contentBlob_ = new ABLOB(AByteArrayCompress.compress(content_));
			ABLOB metafileBlob_ = new ABLOB(AByteArrayCompress.compress(metafile_));

			// All three fields are set before a single save, so content, picture and link are
			// written together.
			IComObjDef myDefinition_ = (IComObjDef) getMyDelegationObject().getDefinition();
			myDefinition_.setMetafile(metafileBlob_);
			myDefinition_.setBLOB(contentBlob_);
			myDefinition_.setLink(filename_);
			return getArisReportRoot().saveModifiedObjects();
		} catch (final Throwable t_) {
			handleError("ComObjOcc.setContent()", t_, true, false);
		}

		return false;
	}

	/**
	 * Copies the other occurrence's blobs and link in their stored, still compressed form, so no
	 * uncompress and compress round trip takes place. The argument must be an AComObjOcc,
	 * otherwise the cast throws and the error goes to handleError.
	 */
	public boolean setCopyOf(final IComObjOcc comObjOcc_) {
		//Sanity checks
		if (comObjOcc_ == null) {
			return false;
		}
		if (!comObjOcc_.IsValid()) {
			return false;
		}
		if (!IsValid()) {
			return false;
		}

		try {
			final IComObjDef otherObjDef_ = (IComObjDef) ((AComObjOcc)comObjOcc_).getMyDelegationObject().getDefinition();
			final ABLOB metafile = otherObjDef_.getMetafile();
			final ABLOB blob = otherObjDef_.getBLOB();
			final String link = otherObjDef_.getLink();

			final IComObjDef myObjDef_ = (IComObjDef) getMyDelegationObject().getDefinition();
			myObjDef_.setMetafile(metafile);
			myObjDef_.setBLOB(blob);
			myObjDef_.setLink(link);

			return getArisReportRoot().saveModifiedObjects();
		} catch(final Throwable e_) {
			handleError("ComObjOcc.setCopyOf()", e_, true, false);
			return false;
		}
	}

	/**
	 * Compares only the content blobs, byte for byte in their stored compressed form. Two
	 * occurrences with equal content but a different metafile or link therefore count as equal.
	 */
	public boolean equalsData(final IComObjOcc comObjOcc_) {
		//Sanity checks
		if (comObjOcc_ == null) {
			return false;
		}
		if (!comObjOcc_.IsValid()) {
			return false;
		}
		if (!IsValid()) {
			return false;
		}

		try {
			final ABLOB blob1, blob2;
			IComObjDef myObjDef = (IComObjDef) ((AComObjOcc)comObjOcc_).getMyDelegationObject().getDefinition();
			blob1 = myObjDef.getBLOB();
			myObjDef = (IComObjDef) getMyDelegationObject().getDefinition();
			blob2 = myObjDef.getBLOB();

			return Arrays.equals(blob1.getBytes(), blob2.getBytes());
		} catch(final Throwable e_) {
			handleError("ComObjOcc.equalsData()", e_, true, false);
			return false;
		}
	}

	/**
	 * Errors here are passed to handleError with its third argument false, while the getters and
	 * content methods pass true.
	 */
	public boolean SetPosition(final int x_, final int y_) throws AArisReportObjectException {
		if (IsValid()) {
			try {
				getMyDelegationObject().setPosition(new APosition(x_, y_));
				return getArisReportRoot().saveModifiedObjects();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.SetPosition(" + x_ + ", " + y_ + ")", t_, false, false);
			}
		}
		return false;
	}

	/**
	 * The size is stored as an APosition whose x is the width and whose y is the height, matching
	 * what Width() and Height() read back.
	 */
	public boolean SetSize(final int width_, final int height_) throws AArisReportObjectException {
		if (IsValid()) {
			try {
				getMyDelegationObject().setSize(new APosition(width_, height_));
				return getArisReportRoot().saveModifiedObjects();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.SetSize(" + width_ + ", " + height_ + ")", t_, false, false);
			}
		}
		return false;
	}

	/**
	 * Returns a fixed type string without checking validity.
	 */
	public String Type() throws AArisReportObjectException {
		return "OLE-Object";
	}

	/**
	 * Reads the y part of the size; -1 means the occurrence is invalid or the read failed.
	 */
	public int Height() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return getMyDelegationObject().getSize().getY();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.Height()", t_, true, true);
			}
		}
		return -1;
	}

	/**
	 * Reads the x part of the size, with the same -1 fallback as Height().
	 */
	public int Width() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return getMyDelegationObject().getSize().getX();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.Width()", t_, true, true);
			}
		}
		return -1;
	}

	@Override
	public int X() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return getMyDelegationObject().getPosition().getX();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.X()", t_, true, true);
			}
		}
		return -1;
	}

	@Override
	public int Y() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				return getMyDelegationObject().getPosition().getY();
			} catch (final Throwable t_) {
				handleError("ComObjOcc.Y()", t_, true, true);
			}
		}
		return -1;
	}
	
	/**
	 * A null union means the occurrence belongs to no grouping. Otherwise each call creates a new
	 * AGrouping wrapper around the union.
	 */
	public IGrouping getGrouping() {
		if (!IsValid()) {
			return null;
		}

		try {
			final  IUnion union_ = getMyDelegationObject().getUnion();
			if (union_ == null) {
				return null;
			}
			
			return new AGrouping(union_, getArisReportRoot());
		} catch (final Throwable t_) {
			handleError("ComObjOcc.getGrouping()", t_, true, true);
			return null;
		}
	}
	
	/**
	 * Passing null removes the occurrence from its current grouping instead of adding it. A
	 * non-null grouping must be an AGrouping so its union delegation object can be handed on.
	 */
	public boolean addToGrouping(final IGrouping grouping_) {
		if (grouping_ == null) {
			return removeFromGrouping();
		}

		if (!IsValid() || !((AGrouping) grouping_).IsValid()) {
			return false;
		}

		try {
			return AGrouping.addToGrouping(getMyDelegationObject(), getArisReportRoot(), ((AGrouping) grouping_).getUnionDelegationObject());
		} catch (final Throwable t_) {
			handleError("ComObjOcc.addToGrouping()", t_, true, true);
			return false;
		}
	}

	public boolean removeFromGrouping() {
		if (!IsValid()) {
			return false;
		}

		try {
			return AGrouping.removeFromGrouping(getMyDelegationObject(), getArisReportRoot());
		} catch (final Throwable t_) {
			handleError("ComObjOcc.removeFromGrouping()", t_, true, true);
			return false;
		}
	}
	
	//Helpers
	private com.quadetro.aris.server.arisom.aris.IComObjOcc getMyDelegationObject() {
		// Narrows the inherited delegation object to the server occurrence type that every method
		// here relies on.
		return (com.quadetro.aris.server.arisom.aris.IComObjOcc) getDelegationObject();
	}
}
