package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFontStyleNodeRecord;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AFontStyleSheetContent;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.AFontStyleNodeRec;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Compares the node records of a font style sheet. Source and target records are matched by font.
 */
public class AFontStyleSheetComparator extends ABaseComparator {

    /**
     * Hidden Konstruktor
     */
    private AFontStyleSheetComparator() {
    }

    /**
     * Vergleicht, ob sich Source und Target in den interessierenden Eigenschaften gleichen. Werden Unterschiede festgestellt, dann wird <code>false</code>
     * zurück geliefert, ansonsten <code>true</code>.
     * 
     * @param sourceTargetContent enthaelt Source- und Targetobjekt
     * @param state aktueller Status des Algorithmus
     * @return ob Source = Target
     */
    public static boolean isEqual(AUpdateContent sourceTargetContent, IState state) {

        AFontStyleSheetContent srcContent = (AFontStyleSheetContent) sourceTargetContent.getSourceContent();
        AFontStyleSheetContent tarContent = (AFontStyleSheetContent) sourceTargetContent.getTargetContent();

        // Achtung! Defaultmodell schreibt nicht!
        if (tarContent.getFontStyleSheetRec().isDefaultStyleSheet()) {
            return true;
        }

        // Records vorbereiten
        // source basis => Pflicht!
        Collection srcFontStyleNodeColl = srcContent.getFontStyleNodeRecords();
        Collection tarFontStyleNodeColl = tarContent.getFontStyleNodeRecords();

        // alle Targetrecords in eine Tabelle uebertragen: Fontname => Record
        Map tarFontStyleNodeRecords = new HashMap();
        Iterator itTar = tarFontStyleNodeColl.iterator();
        while (itTar.hasNext()) {
            AFontStyleNodeRec tarRec = (AFontStyleNodeRec) itTar.next();
            tarFontStyleNodeRecords.put(tarRec.getFont(), tarRec);
        }

        Map srcFontStyleNodeRecords = new HashMap();
        Iterator itSrc = srcFontStyleNodeColl.iterator();
        while (itSrc.hasNext()) {
            AFontStyleNodeRecord srcRec = (AFontStyleNodeRecord) itSrc.next();
            srcFontStyleNodeRecords.put(srcRec.getFont(), srcRec);
        }

        // An empty source never enters this loop and yields false.
        Iterator entries = srcFontStyleNodeRecords.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();

            // ex Font im Target?
            if (!tarFontStyleNodeRecords.containsKey(entry.getKey())) {
                return false;
            }

            AFontStyleNodeRec tarRec = (AFontStyleNodeRec) tarFontStyleNodeRecords.get(entry.getKey());
            AFontStyleNodeRecord sourceRec = (AFontStyleNodeRecord) entry.getValue();

            IOID tarLangIdId = tarRec.getLanguageID();
            IOID sourceLangId = sourceRec.getLanguageID();

            // Pruefe LanguageId.
            // Wenn die Target-Sprach-ID nicht auf die gemappte Source-Sprach-ID verweist, dann <code>false</code>
            if (!(tarLangIdId != null && sourceLangId != null && compareIds(tarLangIdId, state.getOIDManager().getTargetOID(sourceLangId)))) {
                return false;
            }
        }

        // Reached when every font matched on language; a source without records still yields false.
        return !srcFontStyleNodeRecords.isEmpty();
    }
}
