/*
 * Turns font style sheet records into merge content entries, keyed by each sheet's global ID.
 * addContent starts from an OID-keyed map of attribute records and then adds every font style node
 * under the ID of its sheet. Each sheet's content is built from its own map entry, so the nodes
 * have to be added before the sheets are read.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AFontStyleSheetContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class AFontStyleSheetReader extends ADatabaseReader {

	public static final long serialVersionUID = 1L;

	public AFontStyleSheetReader(IDatabaseInformation databaseInformation,
			IDatabaseAccessManager databaseAccessManager,
			AExceptionFactory exceptionFactory) {
		super(databaseInformation, databaseAccessManager,exceptionFactory);
	}

	/**
	 * Must run addFontStyleNodeRecords before the loop; otherwise the record map handed to each
	 * AFontStyleSheetContent would hold only attributes and no nodes.
	 */
	protected void addContent(ARecordMap recordContainer,
			IContentMap contentMap) {
		Map<IOID, ARecordMap> map =
				ARecordHelper.createAttributeMap(recordContainer);
		addFontStyleNodeRecords(recordContainer, map);
		Collection fontStyleSheetRecords =
				recordContainer.getFontStyleSheetRecords();
		for (Iterator iterator = fontStyleSheetRecords.iterator(); iterator
				.hasNext();) {
			IFontStyleSheetRec fontStyleSheet =
					(IFontStyleSheetRec) iterator.next();
			IOID fontStyleSheetOID =
					AArisDatatypeExtension.getArisRecord(fontStyleSheet).getID();
			AFontStyleSheetContent fontStyleSheetContent =
					new AFontStyleSheetContent(fontStyleSheet, map
							.get(fontStyleSheetOID));
			// Stored with putContent and no duplicate check, so two sheets with the same global ID
			// end up as the content map handles a repeated key.
			contentMap.putContent(new AGUIDKey(fontStyleSheet.getGlobalID()),
					fontStyleSheetContent);
		}

	}


	/**
	 * Nodes are grouped by getFontStyleSheetID, so a sheet with no nodes keeps whatever entry the
	 * attribute map already gave it.
	 */
	protected void addFontStyleNodeRecords(ARecordMap recordContainer,
			Map<IOID, ARecordMap> attrRecords) {
		Collection fontStyleNodeRecords =
				recordContainer.getFontStyleNodeRecords();
		for (Iterator i = fontStyleNodeRecords.iterator(); i.hasNext();) {
			IFontStyleNodeRec fontStyleNode = (IFontStyleNodeRec) i.next();
			ARecordHelper.addRecord(attrRecords, fontStyleNode
					.getFontStyleSheetID(), fontStyleNode);
		}
	}

}
