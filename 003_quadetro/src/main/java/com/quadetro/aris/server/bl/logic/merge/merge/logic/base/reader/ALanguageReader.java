/*
 * Reads language records into the content map, keying each record by its locale ID and wrapping it
 * in a language content.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALanguageContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ALanguageKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class ALanguageReader extends ADatabaseReader {

    public static final long serialVersionUID = 1L;

    public ALanguageReader(IDatabaseInformation dbInfo, IDatabaseAccessManager accessManager, AExceptionFactory exceptionFactory) {
        super(dbInfo, accessManager, exceptionFactory);
    }

    /**
     * Unlike the other readers, this takes the record collection directly rather than a record
     * map. Each content gets a fresh, empty ARecordMap, so no sub-records are attached to a
     * language.
     */
    protected void addContent(Collection<IRecord> languageRecords, IContentMap contentMap) {
        for (IRecord languageRec : languageRecords) {
            ILanguageRec languageRecord = (ILanguageRec) languageRec;
            contentMap.putContent(new ALanguageKey(languageRecord.getLocaleId()),
                    new ALanguageContent(languageRecord, new ARecordMap()));
        }
    }
}
