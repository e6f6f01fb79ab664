/*
 * Adds ESR-specific data to the standard XML export: an operation type and an archive sequence
 * info, both fixed in the constructor from the sync flag and the first selected item. The export
 * itself runs unchanged in AXMLExportAction, and the two overriding getters just return these
 * stored values.
 */
package com.quadetro.aris.server.tl.xmlexport;

import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent.AFileProgress;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public class AXiXMLExportAction extends AXMLExportAction {

	private int m_OperationType;
	private AArchiveSequenceInfo m_ASN;

	public AXiXMLExportAction(VXMLExportOptionsESR aOptions, AFileProgress toProgress, String aProfile, ASession session, IUserObjectManager uom) {
		super(aOptions.m_ExportOptions, toProgress, aProfile, session, uom);
		// A sync export gets operation type 204 and major 0; otherwise it gets 203 and 1. The swcv
		// is read from the first selected item, so at least one item must be selected or
		// construction throws.
		m_OperationType = aOptions.m_bSyncExport ? 204 : 203;
		short swcv = AConvertor.toAOID(aOptions.m_ExportOptions.m_SelectedItems[0], AServerRuntime.theInstance().getOIDFactory()).getSwcv();
		int major = aOptions.m_bSyncExport ? 0 : 1;
		m_ASN = new AArchiveSequenceInfo(swcv, major);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.server.tl.xmlexport.AXMLExportAction#getOperationType
	 * ()
	 */
	@Override
	public int getOperationType() {
		return m_OperationType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.tl.xmlexport.AXMLExportAction#getASN()
	 */
	@Override
	public IArchiveSequenceInfo getASN() {
		return m_ASN;
	}

}
