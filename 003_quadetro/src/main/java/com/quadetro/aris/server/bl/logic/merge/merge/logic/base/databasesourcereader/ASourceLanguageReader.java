/*
 * Picks, from every language the database information reports for the source database, those whose
 * OIDs the working set lists, and wraps them in a new content map. The filtering happens in
 * memory, and no plan is executed here.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ALanguageReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads those languages of the source database whose OIDs are contained in the working set.
 */
public class ASourceLanguageReader extends ALanguageReader {

    public static final long serialVersionUID = 1L;

    public ASourceLanguageReader(IDatabaseInformation databaseInfo, IDatabaseAccessManager databaseAccessManager,
            AExceptionFactory exceptionFactory) {
        super(databaseInfo, databaseAccessManager, exceptionFactory);
    }

    /**
     * The method will call the database information object. Thereby the information about all
     * languages available in the source database is read.
     */
    public IContentMap getLanguages(IWorkingSet workingSet) throws AException {
        // Each record is converted with getArisRecord to get its ID, which is looked up in the
        // working set's language OIDs. For example, with three known languages of which two have
        // listed OIDs, two records are kept. An empty OID list yields an empty map.
        Collection<IRecord> allLangRecords = getLanguageInformation().getLanguages();
        Collection<IOID> langOIDsToImport = workingSet.getLanguageOIDs();
        // Sized to the full language count, which is the upper bound on how many records can
        // match.
        Set<IRecord> langRecordsToImport = new HashSet<IRecord>(allLangRecords.size());
        for (IRecord langRec : allLangRecords) {
            if (langOIDsToImport.contains(AArisDatatypeExtension.getArisRecord(langRec).getID())) {
                langRecordsToImport.add(langRec);
            }
        }
        // Unlike the readers that fill a map passed in by the caller, this one puts the result
        // into a new map and returns it to the caller.
        AContentMap cm = new AContentMap();
        addContent(langRecordsToImport, cm);
        return cm;
    }

}
