/*
 * Represents an embedded COM object definition whose payload and preview metafile bytes are held
 * compressed through ACOMOccDrawer in a VComObjDefActionObject, along with a link string. Getters
 * uncompress on each call, and getCOMData fetches the payload from the designer context when the
 * action object has none. The parsed preview lives in m_mf; setDataAndWMF, applyCopyFormattings
 * and refreshFromActionObject set or clear it, and getMetafile rebuilds it lazily. fillFormattings
 * and applyCopyFormattings carry the payload, preview and link through copy formattings.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.cscommon.webactionobject.VComObjDefActionObjectImpl;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public class AComObjDef extends ADef implements IDesignerCOMDef {
	/**
	 * Parsed preview metafile; null means it must be reloaded from the stored preview bytes.
	 */
	private AMetafile m_mf;

	public AComObjDef(byte[] comData, byte[] wmfData, final String link, AModel model) {
		// The action object starts with empty arrays and a non-null link. setDataAndWMF then
		// stores bytes only when both arrays are non-null.
		super(new VComObjDefActionObjectImpl(null, new byte[0], link == null ? "" : link, new byte[0]), model);
		setDataAndWMF(comData, wmfData);
	}

	public AComObjDef(AComObjDef clonedObj, AModel model) {
		// The clone reuses the source's still-compressed metafile bytes. Its payload is re-stored
		// through getCOMData, which uncompresses, and setCOMData, which compresses again.
		super(clonedObj, new VComObjDefActionObjectImpl(null, null, clonedObj.getLink(),
				((VComObjDefActionObject) clonedObj.getActionObject()).m_MetaFileData), model);
		setCOMData(clonedObj.getCOMData());
		m_mf = null;
	}

	public AComObjDef(VComObjDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
		m_mf = null;
	}

	// empty object constructor
	public AComObjDef(AModel model) {
		super(new VComObjDefActionObjectImpl(), model);
	}

	private VComObjDefActionObject getComDefAO() {
		return ((VComObjDefActionObject) getActionObject());
	}

	@Override
	public void refreshFromActionObject(VActionObject comObjDefAO) {
		super.refreshFromActionObject(comObjDefAO);

		// cached metafile is reloaded lazily in getMetafile()
		m_mf = null;
	}

	public String getLink() {
		return getComDefAO().m_sLink;
	}

	private void setLink(final String link) {
		prepareChange();
		getComDefAO().m_sLink = link;
	}

	public byte[] getCOMData() {
		byte[] data = getComDefAO().m_Data;
		// fetch the data from the context if the action object has none yet
		if (data == null || data.length == 0) {
			data = getContext().getCOMDefData(this);
			getComDefAO().m_Data = data;
		}
		return ACOMOccDrawer.uncompress(data);
	}

	void setCOMData(final byte[] data) {
		prepareChange();
		getComDefAO().m_Data = ACOMOccDrawer.compress(data);
	}

	byte[] getWMFData() {
		return ACOMOccDrawer.uncompress(getComDefAO().m_MetaFileData);
	}

	void setWMFData(final byte[] data) {
		prepareChange();
		getComDefAO().m_MetaFileData = ACOMOccDrawer.compress(data);
	}

	void setDataAndWMF(final byte[] data, final byte[] wmf) {
		if (data != null && wmf != null) {
			setCOMData(data);
			setWMFData(wmf);
			m_mf = ACOMOccDrawer.loadMF(wmf);
		}
	}

	AMetafile getMetafile() {
		// Placeholder objects get the shared unknown metafile and never touch the stored preview
		// bytes.
		if (isFakeObject()) {
			return AMetafileCache.getUnknownMetafile();
		}

		if (m_mf == null) {
			m_mf = ACOMOccDrawer.loadMF(getWMFData());
		}
		return m_mf;
	}

	@Override
	public void updateIDs() {
	}

	@Override
	protected void fillFormattings(AArisCopyFormatProperties cfp) {
		super.fillFormattings(cfp);
		cfp.setComDefData(getCOMData());
		cfp.setComDefMetaFileData(getWMFData());
		cfp.setComDefLink(getLink());
	}

	@Override
	public void applyCopyFormattings(ACopyFormatProperties cfp, boolean overwriteExisting) {
		super.applyCopyFormattings(cfp, overwriteExisting);
		AArisCopyFormatProperties arisProps = (AArisCopyFormatProperties) cfp;
		setCOMData(arisProps.getComDefData());
		setWMFData(arisProps.getComDefMetaFileData());
		m_mf = null;
		setLink(arisProps.getComDefLink());
	}
}
