/*
 * Turns a batch of group records into group contents. Each content is keyed by a name-based group
 * key that is chained to its parent's key. addContent first files model and object-definition
 * records under the OID of the group that owns them. It then builds one content per group through
 * the supplied factory, derives a key per group from its name in the conflict language, and links
 * each key to its parent's key. Each content is put under its key, and a key that is already
 * present in the content map goes to the duplicate hook instead of replacing the stored entry.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.AGroupContentFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.ARecordHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AGroupReader extends ADatabaseReader {

    /**
     * Passed to the language information to pick the conflict language whose group names form the
     * keys.
     */
    private int m_conflictLanguageId;

    public AGroupReader(IDatabaseInformation dbInfo, IDatabaseAccessManager accessManager, AExceptionFactory exceptionFactory, int conflictLanguageId) {
        super(dbInfo, accessManager, exceptionFactory);
        m_conflictLanguageId = conflictLanguageId;
    }

    protected void addContent(AGroupContentFactory groupContentFactory,
                              ARecordMap recordMap, IContentMap contentMap) {
        // Per-owner record buckets keyed by OID. The two calls below add models and object
        // definitions to the bucket of their group, so each group's content receives them.
        Map<IOID, ARecordMap> subRecordMap = ARecordHelper.createAttributeMap(recordMap);

        addModelRecords(recordMap.getModelRecords(), subRecordMap);
        addObjDefRecords(recordMap.getObjDefRecords(), subRecordMap);

        Collection<IRecord> groupRecords = recordMap.getGroupRecords();

        Map<IOID, AGroupContent> oidToIdConentMap = new HashMap<IOID, AGroupContent>();

        for (IRecord record : groupRecords) {
            IGroupRec groupRec = (IGroupRec) record;
            IOID groupID = AArisDatatypeExtension.getArisRecord(groupRec).getID();

            // Null when no record was filed under this group; the factory receives that null as
            // is.
            ARecordMap groupSubRecordMap = subRecordMap.get(groupID);

            AGroupContent groupContent = groupContentFactory.create(groupRec, groupSubRecordMap);

            oidToIdConentMap.put(groupID, groupContent);
        }

        Map<IOID, IOID> oidToParentMap = createOID2ParentMapping(groupRecords);

        // Every key is built and parent-linked before any is used for lookup, so contentMap
        // compares complete keys.
        Map<IOID,AGroupKey> oid2KeyMap = createGroupKeys(oidToIdConentMap, oidToParentMap);
        // HashMap iteration order is unspecified. When two groups in one batch get equal keys, it
        // is therefore not fixed which one is stored and which one goes to the hook.
        for( Map.Entry<IOID, AGroupContent> entry : oidToIdConentMap.entrySet()){
            AGroupContent groupContent = entry.getValue();
            AGroupKey groupKey =  oid2KeyMap.get(entry.getKey());

            if (contentMap.containsKey(groupKey)) {

                handleDuplicateGroupKey(groupKey, contentMap.getContent(groupKey), groupContent);

            }else{
                contentMap.putContent(groupKey, groupContent);
            }
        }
    }

    /**
     * Called instead of putContent when the key is already taken. This version leaves the stored
     * content in place and drops the current one; subclasses can override it to react.
     */
    protected void handleDuplicateGroupKey(AGroupKey groupKey, AContent existingContent, AGroupContent currentContent) {
    }

    /**
     * Maps each group OID to its parent group's OID; a null collection gives an empty map.
     */
    private Map<IOID, IOID> createOID2ParentMapping(Collection<IRecord> groupRecords) {
        Map<IOID, IOID> oidToParentMap = new HashMap<IOID, IOID>();
        if (groupRecords != null) {
            for(IRecord groupRecord : groupRecords){
                IGroupRec groupRec = (IGroupRec) groupRecord;
                oidToParentMap.put(AArisDatatypeExtension.getArisRecord(groupRec).getID(), groupRec.getParentGroupID());
            }
        }

        return oidToParentMap;
    }

    /**
     * Runs in two passes: first a parentless key per group from its conflict-language name, then
     * linkGroupKeys to set parents once every key of the batch exists.
     */
    private Map<IOID,AGroupKey> createGroupKeys(Map<IOID, AGroupContent> oidToGroup, Map<IOID, IOID> oidToParentMap){
        IOID languageID = getLanguageInformation().getConflictLanguage(m_conflictLanguageId);

        Map<IOID, AGroupKey> oidToGroupKeyMap = new HashMap<IOID, AGroupKey>();
        for (Map.Entry<IOID, AGroupContent> oid2Group: oidToGroup.entrySet()){
            AGroupKey groupKey  = createGroupKey(oid2Group.getValue(), languageID);
            oidToGroupKeyMap.put(oid2Group.getKey(), groupKey);
        }

        linkGroupKeys(oidToParentMap, oidToGroupKeyMap);

        return oidToGroupKeyMap;
    }

    /**
     * A parent OID that is not one of the groups in this batch finds no key, so setParentKey
     * receives null for that group.
     */
    private void linkGroupKeys(Map<IOID, IOID> oidToParentMap, Map<IOID, AGroupKey> oidToGroupKeyMap){
        for (Map.Entry<IOID, AGroupKey> oid2GroupKey: oidToGroupKeyMap.entrySet()){
            IOID parentGuid = oidToParentMap.get(oid2GroupKey.getKey());
            oid2GroupKey.getValue().setParentKey(oidToGroupKeyMap.get(parentGuid));
        }
    }

    /**
     * Protected so subclasses can key groups differently. Here the key holds only the group's name
     * in the given language; linkGroupKeys adds the parent later.
     */
    protected AGroupKey createGroupKey(AGroupContent groupContent, IOID languageID){
        String GroupName = groupContent.getNameInConflictLanguage(languageID);
        return new AGroupKey(GroupName);
    }

    /**
     * Files each model under its getGroupID bucket, so the model ends up in its group's record
     * map.
     */
    private void addModelRecords(Collection<IRecord> modelRecords,
                                 Map<IOID, ARecordMap> groupSubRecordMap) {
        for (IRecord record : modelRecords) {
            IModelRec modelRec = (IModelRec) record;
            ARecordHelper.addRecord(groupSubRecordMap, modelRec.getGroupID(), modelRec);
        }
    }

    private void addObjDefRecords(Collection<IRecord> objDefRecords,
                                  Map<IOID, ARecordMap> groupSubRecordMap) {
        for (IRecord record : objDefRecords) {
            IObjDefRec objDefRec = (IObjDefRec) record;
            ARecordHelper.addRecord(groupSubRecordMap, objDefRec.getGroupID(), objDefRec);
        }
    }
}
