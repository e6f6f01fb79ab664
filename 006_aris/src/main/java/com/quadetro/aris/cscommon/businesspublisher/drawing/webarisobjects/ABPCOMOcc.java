/*
 * Wraps a COM occurrence for drawing: it keeps the metafile bytes as serializable state and builds
 * the AMetafile from them lazily. The public constructor asserts a definition and non-empty bytes
 * and uncompresses the bytes it is given. The factory init stores the source occurrence's metafile
 * bytes unchanged. Every byte update clears the cached metafile, so the next getMetafile call
 * reloads it.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCOMOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Class to wrap a IDesignerCOMOcc. The AMetafile is transient and is rebuilt lazily from the stored bytes.
 */
public class ABPCOMOcc extends ABPHasUnion implements IBPDesignerCOMOcc {
	private transient AMetafile m_metaFile;
	/**
	 * Metafile bytes of the occurrence.
	 */
	private byte[] m_bytes;
	/**
	 * Transient and not restored in readObject, so getDesignerCOMDef returns null after
	 * deserialization.
	 */
	private transient IDesignerCOMDef m_designerCOMDef;

	public ABPCOMOcc(IBPDesignerModel bpDesignerModel, IBPViewSource bpViewSource,
		String occInfoString, IDesignerCOMDef designerComDef,
		byte[] baMetaFileBytes, IDesignerUnion designerUnion, int iZOrder,
		Rectangle boundingBox, boolean usedInObjectInfo) {

		super(bpDesignerModel, bpViewSource, ABPCommonUtils.COMOCC_TYPE, occInfoString, designerUnion, iZOrder, boundingBox, usedInObjectInfo);
		init(designerComDef, baMetaFileBytes, true);
	}

	/**
	 * Constructor only to be used internally.
	 */
	ABPCOMOcc() {
		// Internal instance with no definition and no bytes; the false flag skips the non-null
		// checks.
		init(null, null, false);
	}

	@Override
	public void dispose() {
		if (!isObjectValid()) {
			return;
		}
		super.dispose();
		resetMetaFile();
		resetBytes();
	}

	private void init(IDesignerCOMDef designerCOMDef, byte[] bytes,
		boolean checkEtaFileDataBytes) {

		setDesignerCOMDef(designerCOMDef, checkEtaFileDataBytes);
		// Bytes are uncompressed only when they are non-empty; null or empty input is stored as it
		// is.
		setBytes(bytes, checkEtaFileDataBytes, isValidBytes(bytes));
	}

	private void initTransientData() {
		resetMetaFile();
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
		// The metafile is not serialized, so it is cleared here and rebuilt from m_bytes on the
		// next getMetafile call.
		initTransientData();
	}

	@Override
	protected void init(IDesignerObject designerObject, ABPArisObjectFactory objFactory) {
		IDesignerCOMOcc designerCOMOcc = (IDesignerCOMOcc) designerObject;
		super.init(designerCOMOcc, objFactory);
		// Bytes from the source occurrence are asserted non-empty and stored without
		// uncompressing.
		setBytes(designerCOMOcc.getMetafileBytes(), true, false);
	}

	@Override
	public final AMetafile getMetafile() {
		// Loads the metafile once and caches it; it stays null while no bytes are set.
		if (m_metaFile == null) {
			byte[] metafileBytes = getMetafileBytes();
			if (metafileBytes != null) {
				m_metaFile = ACOMOccDrawer.loadMF(metafileBytes);
			}
		}
		return m_metaFile;
	}

	private void resetMetaFile() {
		m_metaFile = null;
	}

	@Override
	public final byte[] getMetafileBytes() {
		return m_bytes;
	}

	private void setBytes(byte[] bytes, boolean checkEtaFileDataBytes, boolean uncompress) {
		if (checkEtaFileDataBytes) {
			ABPLogger.assure(isValidBytes(bytes), "Parameter bytes must not be null or empty!");
		}
		m_bytes = uncompress
			? ACOMOccDrawer.uncompress(bytes)
			: bytes;
		// Clearing the cache keeps the metafile in step with the new bytes.
		resetMetaFile();
	}

	private void resetBytes() {
		m_bytes = null;
	}

	private boolean isValidBytes(byte[] bytes) {
		return CollectionHelper.isValid(bytes);
	}

	/**
	 * Moves the bounding box data by the given offsets.
	 */
	public final void move(int iLeftTopMostXOffset, int iLeftTopMostYOffset) {
		moveBoundingBoxData(iLeftTopMostXOffset, iLeftTopMostYOffset);
	}

	/**
	 * Modifies this occurrence for the new layout defined by the new boundingbox.
	 */
	@Override
	public final void changeForLayout(Rectangle boundingBox) {
		setBoundingBox(boundingBox);
	}

	@Override
	public IDesignerCOMDef getDesignerCOMDef() {
		return m_designerCOMDef;
	}

	private void setDesignerCOMDef(IDesignerCOMDef designerCOMDef, boolean checkDesignerCOMDef) {
		if (checkDesignerCOMDef) {
			ABPLogger.assure(designerCOMDef != null, "Parameter designerCOMDef must not be null!");
		}
		m_designerCOMDef = designerCOMDef;
	}

}
