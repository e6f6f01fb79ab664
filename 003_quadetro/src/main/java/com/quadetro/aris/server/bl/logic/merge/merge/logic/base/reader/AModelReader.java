/*
 * Groups all model-related records of a batch by the OID of their model and builds one model
 * content per model record, keyed by the model's global ID. addContent fills shared per-model
 * buckets through the add* helpers, which must all run before the final loop hands each bucket to
 * its AModelContent. Alongside, it records which connection definitions, with their type numbers,
 * each model shows. It does this by joining connection occurrences to the connection definitions
 * in the same batch, and the final loop passes these pairs to the content.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AModelReader extends ADatabaseReader {

    public AModelReader(IDatabaseInformation dbInfo, IDatabaseAccessManager accessManager, AExceptionFactory exceptionFactory) {
        super(dbInfo, accessManager, exceptionFactory);
    }

    protected void addContent(ARecordMap recordMap, IContentMap contentMap) {
        // Buckets keyed by owner OID. Every helper below appends to this same map, mostly under
        // the record's model ID.
        Map<IOID, ARecordMap> subRecordMap = ARecordHelper.createAttributeMap(recordMap);

        addAssignmentRecords(recordMap.getAssignmentRecords(), subRecordMap);
        addObjOccRecords(recordMap.getObjOccRecords(), subRecordMap);

        // Type number of each connection definition in the batch, keyed by definition ID, so that
        // occurrences can be tagged with the type of the definition they show.
        Map<IOID, Integer> cxnDefTypesMap = new HashMap<IOID, Integer>();
        for (IRecord record : recordMap.getCxnDefRecords()) {
            ICxnDefRec cxnDefRec = (ICxnDefRec) record;
            cxnDefTypesMap.put(cxnDefRec.getID(), cxnDefRec.getTypeNum());
        }

        // Per model OID, the distinct (definition ID, type) pairs of the connections shown in that
        // model; addCxnOccRecords fills it.
        Map<IOID, Collection<ACxnDefInfo>> cxnDefinfo = new HashMap<IOID, Collection<ACxnDefInfo>>();
        addCxnOccRecords(recordMap.getCxnOccRecords(), subRecordMap, cxnDefTypesMap, cxnDefinfo);

        addCxnExOccRecords(recordMap.getRelationOccRecords(), subRecordMap);
        addComOccRecords(recordMap.getComOccRecords(), subRecordMap);
        addGfxRecords(recordMap.getGfxRecords(), subRecordMap);
        addUnionRecords(recordMap.getUnionRecords(), subRecordMap);
        addTextOccRecords(recordMap.getTextOccRecords(), subRecordMap);
        addLaneRecords(recordMap.getLaneRecords(), subRecordMap);
        // Reads each lane's own bucket, so it relies on createAttributeMap having filed those
        // attributes under the lane OID. It must finish before the model loop, because
        // AModelContent receives the model bucket.
        addLaneAttributeRecords(recordMap.getLaneRecords(), subRecordMap);
        addAttrOccRecords(recordMap.getAttrOccRecords(), subRecordMap);

        // All buckets are complete here; each model picks up its own.
        for (IRecord record : recordMap.getModelRecords()) {
            IModelRec modelRec = (IModelRec) record;
            IOID modelID = AArisDatatypeExtension.getArisRecord(modelRec).getID();
            AGUIDKey modelKey = new AGUIDKey(modelRec.getGlobalID());

            // Null when nothing was filed under this model; it is passed on as is.
            ARecordMap modelRecordMap = subRecordMap.get(modelID);
            AModelContent modelContent = new AModelContent(modelRec, modelRecordMap);

            // Models that show no connection with a known definition have no entry, hence the null
            // check.
            Collection<ACxnDefInfo> cxnDefInfoList = cxnDefinfo.get(modelID);
            if (cxnDefInfoList != null) {
                for (ACxnDefInfo cxnDefInfo : cxnDefInfoList) {
                    modelContent.addCxnDefType(cxnDefInfo.getCxnDefID(), cxnDefInfo.getCxnTypeNum());
                }
            }

            contentMap.putContent(modelKey, modelContent);
        }
    }

    private void addAssignmentRecords(Collection<IRecord> assignmentRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : assignmentRecords) {
            IAssignmentRec assignmentRec = (IAssignmentRec) record;
            ARecordHelper.addRecord(modelRecordMap, assignmentRec.getModelID(), assignmentRec);
        }
    }

    private void addObjOccRecords(Collection<IRecord> objOccRecrods, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : objOccRecrods) {
            IObjOccRec objOccRec = (IObjOccRec) record;
            ARecordHelper.addRecord(modelRecordMap, objOccRec.getModelID(), objOccRec);
        }
    }

    /**
     * Files every occurrence under its model. It also collects, per model, the set of (definition,
     * type) pairs, looking the type up in cxnDefTypesMap by the occurrence's definition ID.
     */
    private void addCxnOccRecords(Collection<IRecord> cxnOccRecords, Map<IOID, ARecordMap> modelRecordMap, Map<IOID, Integer> cxnDefTypesMap, Map<IOID, Collection<ACxnDefInfo>> modelsCxnTypesMap) {
        ACxnDefInfo cxnTypeInfo;

        for (IRecord record : cxnOccRecords) {
            ICxnOccRec cxnOccRec = (ICxnOccRec) record;

            IOID modelID = cxnOccRec.getModelID();
            ARecordHelper.addRecord(modelRecordMap, modelID, cxnOccRec);

            IOID cxnDefID = cxnOccRec.getDefinitionID();
            Integer cxnType = cxnDefTypesMap.get(cxnDefID);

            // An occurrence whose definition is not in this batch is still filed under its model
            // but adds no type information.
            if (cxnType == null) {
                continue;
            }

            Collection<ACxnDefInfo> cxnDefTypes = modelsCxnTypesMap.get(modelID);
            if (cxnDefTypes == null) {
                // A set, and ACxnDefInfo equality covers both fields. Two occurrences of
                // definition D with type 5 in the same model therefore give one entry, not two.
                cxnDefTypes = new HashSet<ACxnDefInfo>();
                modelsCxnTypesMap.put(modelID, cxnDefTypes);
            }

            cxnTypeInfo = new ACxnDefInfo(cxnDefID, cxnType);
            cxnDefTypes.add(cxnTypeInfo);
        }
    }

    private void addCxnExOccRecords(Collection<IRecord> cxnExOccRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : cxnExOccRecords) {
            IRelationOccRec cxnExOccRec = (IRelationOccRec) record;
            ARecordHelper.addRecord(modelRecordMap, cxnExOccRec.getModelID(), cxnExOccRec);
        }
    }

    private void addComOccRecords(Collection<IRecord> comOccRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : comOccRecords) {
            IComObjOccRec comOccRec = (IComObjOccRec) record;
            ARecordHelper.addRecord(modelRecordMap, comOccRec.getModelID(), comOccRec);
        }
    }

    private void addGfxRecords(Collection<IRecord> gfxRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : gfxRecords) {
            IGfxRec gfxRec = (IGfxRec) record;
            ARecordHelper.addRecord(modelRecordMap, gfxRec.getModelID(), gfxRec);
        }
    }

    private void addUnionRecords(Collection<IRecord> unionRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : unionRecords) {
            IUnionRec unionRec = (IUnionRec) record;
            ARecordHelper.addRecord(modelRecordMap, unionRec.getModelID(), unionRec);
        }
    }

    private void addTextOccRecords(Collection<IRecord> textOccRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : textOccRecords) {
            ITextOccRec textOccRec = (ITextOccRec) record;
            ARecordHelper.addRecord(modelRecordMap, textOccRec.getModelID(), textOccRec);
        }
    }

    private void addLaneRecords(Collection<IRecord> laneRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : laneRecords) {
            ILaneRec laneRec = (ILaneRec) record;

            ARecordHelper.addRecord(modelRecordMap, laneRec.getModelID(), laneRec);
        }
    }

    private void addAttrOccRecords(Collection<IRecord> laneRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : laneRecords) {
            IAttrOccRec attrOccRec = (IAttrOccRec) record;

            ARecordHelper.addRecord(modelRecordMap, attrOccRec.getModelID(), attrOccRec);
        }
    }

    /**
     * Copies the attribute definitions found in each lane's bucket into the bucket of the lane's
     * model. Lanes with no bucket are skipped.
     */
    private void addLaneAttributeRecords(Collection<IRecord> laneRecords, Map<IOID, ARecordMap> modelRecordMap) {
        for (IRecord record : laneRecords) {
            ILaneRec laneRec = (ILaneRec) record;
            IOID laneOID = AArisDatatypeExtension.getArisRecord(laneRec).getID();
            ARecordMap laneRecordMap = modelRecordMap.get(laneOID);

            if (laneRecordMap != null) {
                addLaneAttributeRecordsToModelMap(laneRecordMap.getAttrDefRecords(), modelRecordMap, laneRec.getModelID());
            }
        }
    }

    private void addLaneAttributeRecordsToModelMap(Collection<IAttrDefRec> attrDefRecords, Map<IOID, ARecordMap> modelRecordMap, IOID modelID) {
        for (IAttrDefRec attrDefRec : attrDefRecords) {
            ARecordHelper.addRecord(modelRecordMap, modelID, attrDefRec);
        }
    }

    /**
     * Immutable pair of a connection definition ID and its type number, used as a set element per
     * model.
     */
    private static class ACxnDefInfo {
        private int m_CxnTypeNum;
        private IOID m_CxnDefID;

        public ACxnDefInfo(IOID cxnDefID, int cxnType) {
            m_CxnDefID = cxnDefID;
            m_CxnTypeNum = cxnType;
        }

        public IOID getCxnDefID() {
            return m_CxnDefID;
        }

        public int getCxnTypeNum() {
            return m_CxnTypeNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ACxnDefInfo that = (ACxnDefInfo) o;

            if (m_CxnTypeNum != that.m_CxnTypeNum) {
                return false;
            }
            if (!m_CxnDefID.equals(that.m_CxnDefID)) {
                return false;
            }

            return true;
        }

        /**
         * Combines both fields that equals compares, so equal pairs hash alike. For example, a
         * definition hash of 10 and type 3 give 29*10+3 = 293.
         */
        @Override
        public int hashCode() {
            int result = m_CxnDefID.hashCode();
            result = 29 * result + m_CxnTypeNum;
            return result;
        }
    }
}
