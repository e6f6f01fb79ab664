package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCOMDef;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

/**
 * Holds one metafile as compressed bytes and turns it into an AMetafile only when getMetafile() is
 * first called.
 */
public final class ABPComDef extends ABPAttrDefObject implements IBPDesignerCOMDef {
	
	private AMetafile m_metaFile;
	
	/**
	 * this byte-array contains the metafile-data, it will be decompressed and converted into the metafile
	 * the first time getMetafile() is called.
	 */
	private byte[] m_bytes;
	
	/**
	 * Allocates and initializes a new ABPComDef.
	 * 
	 * @param anGuid The GUID of this {@link ABPComDef}
	 * @param bytes The byte-array with the metafile-data
	 * @param designerLanguage The {@link IDesignerLanguage} for this {@link ABPComDef}
	 * @param parentDesignerLanguage The parent {@link IDesignerLanguage}
	 * @param css The {@link IMethod} to use.
	 * @param attrDefHolder The holder of the attribute definitions.
	 */
	public ABPComDef(IGUID anGuid, byte[] bytes, IDesignerLanguage designerLanguage,
			IDesignerLanguage parentDesignerLanguage, IMethod css, ABPAttributeDefHolder attrDefHolder) {
		super(anGuid, designerLanguage, parentDesignerLanguage, css, attrDefHolder);
		ABPLoggerProvider.getLogger().assureIf(
				null,
				CollectionHelper.isValid(bytes),
				"Parameter bytes must not be null or empty!");
		this.m_bytes = bytes;
		this.m_metaFile = null;
	}

	/**
	 * @see com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerCOMDef#getMetafile()
	 */
	public final AMetafile getMetafile() {
		// The bytes are decoded only once. After that m_bytes is null, so later calls return the
		// stored result, even when it is null.
		if (this.m_metaFile == null && this.m_bytes != null) {
			this.m_metaFile = ACOMOccDrawer.loadMF(ACOMOccDrawer.uncompress(this.m_bytes));
			// Drops the compressed copy so it is not kept alongside the decoded metafile.
			this.m_bytes = null;
		}
		return this.m_metaFile;
	}	
}
