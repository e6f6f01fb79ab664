/*
 * Reads the target-side object definition records for a map of variant contents and rebuilds the
 * map with those records. The variant OID and master OID of each content are translated through
 * the OID manager, and all resulting target OIDs are fetched with one database plan. The returned
 * object definition records are indexed by ID, and each pair becomes a new AObjDefVariantContent
 * keyed by the variant record's ID. A content is left out entirely when the variant or its master
 * has no valid target OID. Both passes use isValidContent, so they agree on which contents count.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AVariantReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ATargetObjDefVariantReader extends AVariantReader {
    private IOIDManager m_oidManager;

    public ATargetObjDefVariantReader(IDatabaseInformation databaseInformation, IDatabaseAccessManager databaseAccessManager, AExceptionFactory exceptionFactory, IOIDManager oidManager) {
        super(databaseInformation, databaseAccessManager, exceptionFactory);
        m_oidManager = oidManager;
    }

    public IContentMap getObjDefVariants(IContentMap variantContentMap) throws AException {
        ARecordMap recordMap = executePlan(22116, getTargetOIDs(variantContentMap.getValues()));
        return buildVariantMap(variantContentMap, recordMap);
    }

    /**
     * Walks the input map a second time. For each kept content it looks up the variant and master
     * records by target OID in the index, which yields null for any OID the plan did not return.
     */
    private IContentMap buildVariantMap(IContentMap variantContentMap, ARecordMap recordMap) {
        IContentMap contentMap = new AContentMap();
        Map<IOID, IObjDefRec> features = buildOID2RecordMap(recordMap);

        for (AContent content : variantContentMap.getValues()) {
            AObjDefVariantContent variantContent = (AObjDefVariantContent)content;
            if (!isValidContent(variantContent)) {
                // variant and master had been skipped earlier. skip too here
                continue;
            }
            IOID targetOID = m_oidManager.getTargetOID(variantContent.getOID());
            IOID masterTargetOID = m_oidManager.getTargetOID(variantContent.getMasterOID());
            IObjDefRec variantRecord = features.get(targetOID);
            IObjDefRec masterRecord = features.get(masterTargetOID);
            // Keyed by the target record's ID, so callers look entries up by target OID rather
            // than by source OID.
            contentMap.putContent(new AOIDKey(AArisDatatypeExtension.getArisRecord(variantRecord).getID()),
                                  new AObjDefVariantContent(variantRecord, masterRecord));
        }

        return contentMap;
    }

    /**
     * Example: contents (V1, master M) and (V2, master M) with all OIDs valid give a set of three
     * target OIDs. If M were invalid, neither V1 nor V2 would add anything.
     */
    private Collection<IOID> getTargetOIDs(Collection<AContent> contents) {
        Collection<IOID> oids = new HashSet<IOID>();
        for (AContent content : contents) {
            AObjDefVariantContent variantContent = (AObjDefVariantContent)content;
            if (isValidContent(variantContent)) {
                // skip entire variant and master if one is invalid
                oids.add(m_oidManager.getTargetOID(variantContent.getOID()));
                oids.add(m_oidManager.getTargetOID(variantContent.getMasterOID()));
            }
        }
        return oids;
    }

    private boolean isValidContent(AObjDefVariantContent variantContent) {
        return m_oidManager.isTargetOIDValid(variantContent.getOID()) &&
               m_oidManager.isTargetOIDValid(variantContent.getMasterOID());
    }

    /**
     * Only the object definition records of the result are indexed; if two share an ID, the last
     * one read wins.
     */
    private Map<IOID, IObjDefRec> buildOID2RecordMap(ARecordMap recordMap) {
        Map<IOID, IObjDefRec> features = new HashMap<IOID, IObjDefRec>();
        for (IRecord record : recordMap.getObjDefRecords()) {
            IObjDefRec objRec = (IObjDefRec)record;
            features.put(AArisDatatypeExtension.getArisRecord(objRec).getID(), objRec);
        }
        return features;
    }
}
