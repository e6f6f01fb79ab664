package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IFontInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AFontStyleSheetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ARecordStateInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

import java.util.Collection;

/**
 * Merge implementation of {@link AFontStyleSheetWriter}.
 */
public class AMergeFontStyleSheetWriter extends AFontStyleSheetWriter {

	public static final long serialVersionUID = 1L;

	/**
	 * The font information.
	 */
	private IFontInformation m_fontInformation;

	/**
	 * Creates a new font style sheet writer for the specified merge parameters.
	 * @param state the state
	 * @param databaseProvider the {@link IDatabaseProvider}
	 * @param attributeWriterCustomizer the {@link IAttributeWriterCustomizer}
	 */
	public AMergeFontStyleSheetWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer attributeWriterCustomizer) throws AException {
		super(state, databaseProvider, attributeWriterCustomizer);
		m_fontInformation = databaseProvider.getDatabaseInformation().getFontInformation();
	}

	/**
	 * Adds the records of the successfully inserted font style sheets to the font information.
	 */
	public void afterInsert(Collection<AContent> insertedScriptsSet) {
		// Contents whose OID the OID manager marks as failed are skipped. Only sheets that were
		// not marked failed reach the font information.
		for (AContent insertedScriptsSetContent : insertedScriptsSet) {
			if (getState().getOIDManager().isFailed(insertedScriptsSetContent.getOID())) {
				continue;
			}

			// The OID state must hold an ARecordStateInformation whose record is an
			// IFontStyleSheetRec, or the casts throw.
			IFontStyleSheetRec fontStyleSheetRec = (IFontStyleSheetRec) ((ARecordStateInformation) getState().getOIDManager().getState(insertedScriptsSetContent.getOID()).getStateInformation()).getRecord();
			// The record is added to the collection returned by the font information captured in
			// the constructor.
			m_fontInformation.getFontRecords().add(fontStyleSheetRec);
		}
	}
}
