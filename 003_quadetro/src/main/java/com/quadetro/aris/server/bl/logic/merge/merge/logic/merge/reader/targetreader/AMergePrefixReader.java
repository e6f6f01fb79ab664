package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AStringKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.APrefixReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;

/**
 * Reads the target's ID prefixes, narrowed to those the source content uses.
 */
public class AMergePrefixReader extends APrefixReader
{
    // @formatter:off
    public AMergePrefixReader(final IDatabaseProvider databaseProvider, 
                              final IState            state)
    // @formatter:on
    {
        super(databaseProvider.getDatabaseInformation(), databaseProvider.getDatabaseAccessManager(), state.getExceptionFactory());
    }

    /**
     * There is no empty check here: an empty parent still runs the plan, then every record is
     * removed and an empty map results.
     */
    public IContentMap getPrefixes(final IContentMap parentContent) throws AException
    {
        // the key set contains all prefixes which are needed in source
        final Collection<AKey> idPrefixesInSource = parentContent.getKeySet();
        // target contains all global prefixes of the system but not all prefixes will be needed!
        final ARecordMap targetRecords = executePlan(22152);
        
        // The loop removes from targetRecords, so it walks a separate HashSet copy instead of the
        // collection being changed.
        final HashSet<IRecord> recordsCopy = new HashSet<IRecord>(targetRecords.getPrefixRecords());
        for (IRecord record : recordsCopy)
        {
            IIdPrefixRec prefixRec = (IIdPrefixRec) record;
            // A prefix survives only if the source key set holds an equal AStringKey. For example,
            // source keys A and B against target prefixes A, B and C keep A and B and drop C.
            AStringKey prefixKey = new AStringKey(prefixRec.getIdPrefix());
            // remove all prefixes from records which do not exist in source!
            if (! idPrefixesInSource.contains(prefixKey))
                targetRecords.removeRecord(prefixRec);
        }
        
        // build the content from the remaining target records
        AContentMap result = new AContentMap();
        addContent(targetRecords, result);
        
        return result;
    }
}
