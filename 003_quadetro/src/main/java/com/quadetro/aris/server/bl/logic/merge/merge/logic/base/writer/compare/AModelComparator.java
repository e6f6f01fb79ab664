/*
 * Decides whether a source model's content and a target model's content are equal for a merge
 * update. It runs a fixed chain of checks and stops at the first mismatch: model header, attribute
 * definitions, object, connection, graphic, text and combined-object occurrences, lanes, unions,
 * and finally attribute placements. Source IDs are translated into target IDs through the state's
 * OID manager before they are compared with target values. The occurrence checks write
 * source-to-target record pairings into one shared map and fill two union-membership maps. Later
 * checks read those maps, so the order of calls in isEqual matters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AComObjOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ACxnOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFFTextOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AGfxRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ALaneRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AObjOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AUnionRecord;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.AAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.AComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.ACxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.AGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.ALaneRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.AObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.ATextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.logic.AUnionRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods and is entered through isEqual; the comparison helpers compareIds,
 * compareGuids, comparePositions, compareBrushes, comparePens and createAOID come from the base
 * comparator.
 */
public class AModelComparator
        extends ABaseComparator {

    /**
     * Private, so the class cannot be instantiated from outside; every entry point is static.
     */
    private AModelComparator() {
    }

    /**
     * Both contents are cast to AModelContent, so the update must carry model content on both
     * sides, or a ClassCastException is thrown. The method returns true only when every check in
     * the chain passes. AException from the attribute-occurrence, graphic or connection checks
     * propagates to the caller.
     */
    public static boolean isEqual(AUpdateContent contentUpdate, IState state)
            throws AException {
        AModelContent contentA = (AModelContent) contentUpdate.getSourceContent();
        AModelContent contentB = (AModelContent) contentUpdate.getTargetContent();
        
        // Maps a source record ID to the target record ID it was paired with. The object,
        // connection, graphic, text, combined-object and union checks write to it. The
        // connection-endpoint, union-relation and attribute-owner lookups read from it.
        HashMap<IOID, IOID> objectToIds = new HashMap<>();
        // Union ID to the set of member record IDs, one map per side; the occurrence checks and
        // checkUnions fill them, and checkUnions reads them back.
        HashMap<IOID, Set<IOID>> unionIdsA = new HashMap<>();
        HashMap<IOID, Set<IOID>> unionIdsB = new HashMap<>();
                
        if (!checkModel(contentA, contentB, state)) {
            return false;
        }

        if (!checkModelAttributes(contentA, contentB, state)) {
            return false;
        }

        // Must run before the connection check, because connection endpoints are resolved through
        // the object-occurrence pairings written into objectToIds here.
        if (!checkObjectOccurrences(contentA, contentB, state, objectToIds, unionIdsA, unionIdsB))
        {
            return false;
        }

        // Throws AException instead of returning false when a connection endpoint has no recorded
        // pairing.
        if (!checkConnectionOccurences(contentA, contentB, state, objectToIds))
        {
            return false;
        }

        if (!checkGfxObjects(contentA, contentB, state, objectToIds, unionIdsA, unionIdsB))
        {
            return false;
        }

        if (!checkRelationOccurences(contentA, contentB, state))
        {
            return false;
        }
        
        if (!checkTextOccurences(contentA, contentB, state, objectToIds, unionIdsA, unionIdsB))
        {
           return false;
        }
        
        if (!checkComObjects(contentA, contentB, state, objectToIds, unionIdsA, unionIdsB))
        {
            return false;
        }

        if (!checkLanes(contentA, contentB, state))
        {
            return false;
        }

        // Runs after every occurrence kind has added its members to unionIdsA and unionIdsB, so
        // the membership sets it verifies are complete.
        if (!checkUnions(contentA, contentB, state, objectToIds, unionIdsA, unionIdsB)) {
            return false;
        }

        // Runs last because an attribute occurrence's owner is looked up in objectToIds, which by
        // now holds pairings for every occurrence kind and for unions.
        if (!checkAttributeOccurences(contentA, contentB, state, objectToIds)) {
            return false;
        }
               
        return true;
    }
    
    private static boolean checkRelationOccurences(AModelContent contentA, AModelContent contentB, IState state) {
        return true;
    }


    /**
     * Compares the model header records field by field. The group ID is checked only when the
     * merge options ask to always consider the source group path; the source group ID is
     * translated to its target ID first.
     */
    private static boolean checkModel(AModelContent contentA, AModelContent contentB, IState state) {
        IModelRec modelA = contentA.getModelRec();
        IModelRec modelB = contentB.getModelRec();

        if (((IMergeOptions) state.getOptions()).isAlwaysConsiderSrcGroupPath()) {
            if (!compareIds(state.getOIDManager().getTargetOID(modelA.getGroupID()), modelB.getGroupID())) {
                return false;
            }
        }

        IGUID templateGuidA = modelA.getTemplateGUID();
        IGUID templateGuidB = modelB.getTemplateGUID();

        // The comparison is skipped only when neither side has a template GUID; if either side has
        // one, compareGuids decides.
        if (!(templateGuidA == null && templateGuidB == null)) {
            if (!compareGuids(templateGuidA, templateGuidB)) {
                return false;
            }
        }

        IGUID typGuidA = modelA.getTypGUID();
        IGUID typGuidB = modelB.getTypGUID();

        if (!(typGuidA == null && typGuidB == null)) {
            if (!compareGuids(typGuidA, typGuidB)) {
                return false;
            }
        }

        // The remaining numeric header fields must match exactly; any single difference makes the
        // two models unequal.
        if (modelA.getArcRadius() != modelB.getArcRadius()) {
            return false;
        }

        if (modelA.getAttrHandling() != modelB.getAttrHandling()) {
            return false;
        }

        if (modelA.getBackgroundColor() != modelB.getBackgroundColor()) {
            return false;
        }

        if (modelA.getCurveRadius() != modelB.getCurveRadius()) {
            return false;
        }

        if (modelA.getFlags() != modelB.getFlags()) {
            return false;
        }

        if (modelA.getGridSize() != modelB.getGridSize()) {
            return false;
        }

        if (modelA.getPrintScale() != modelB.getPrintScale()) {
            return false;
        }

        if (modelA.getScale() != modelB.getScale()) {
            return false;
        }

        if (modelA.getTableID() != modelB.getTableID()) {
            return false;
        }

        if (modelA.getTypeNum() != modelB.getTypeNum()) {
            return false;
        }

        return true;
    }

    /**
     * Attribute definitions of the model itself are compared by AAttributeComparator against the
     * same state.
     */
    private static boolean checkModelAttributes(AModelContent contentA, AModelContent contentB, IState state) {
        return AAttributeComparator.isEqual(contentA.getAttributeDefRecords(),
                contentB.getAttributeDefRecords(),
                state);
    }

    /**
     * Groups attribute occurrences on each side by the occurrence that owns them (OccID). Each
     * source owner is mapped to its target owner through objectToIds. The records of the two
     * owners are then paired one to one.
     */
    private static boolean checkAttributeOccurences(AModelContent contentA, AModelContent contentB, IState state,
        HashMap<IOID, IOID> objectToIds) throws AException {
        Collection<IRecord> attrOccsA = contentA.getAttrOccRecords();
        Collection<IRecord> attrOccsB = contentB.getAttrOccRecords();

        // Two models without attribute occurrences are equal on this aspect; returning early also
        // avoids the candidate matcher, which throws on empty input.
        if (attrOccsA.isEmpty() && attrOccsB.isEmpty()) {
            return true;
        }

        // Differing totals cannot pair up one to one, so the models are unequal before any
        // grouping is done.
        if (attrOccsA.size() != attrOccsB.size()) {
            return false;
        }

        // attributeRecMap groups source records by owner ID. idRecMap indexes the same records by
        // their own ID, and the final containment test reads its values.
        Map<IOID, Set<IAttrOccRec>> attributeRecMap = new HashMap<>();
        Map<IOID, IAttrOccRec> idRecMap = new HashMap<>();
        for (IRecord record : attrOccsA) {
            AAttrOccRecord attrOccRec = (AAttrOccRecord) record;
            // addAttrOccRecToOccIdMap ignores a null key, so a record whose owner key comes out
            // null joins no group but is still indexed in idRecMap.
            addAttrOccRecToOccIdMap(attributeRecMap, createAOID(attrOccRec.getOccID()), attrOccRec);
            idRecMap.put(createAOID(attrOccRec.getID()), attrOccRec);
        }

        Map<IOID, Set<IAttrOccRec>> attributeRecMapB = new HashMap<>();
        Map<IOID, IAttrOccRec> idRecMapB = new HashMap<>();
        for (IRecord record : attrOccsB) {
            // The target side is read as schema records (AAttrOccRec) while the source side uses
            // reader records (AAttrOccRecord); both are handled through IAttrOccRec afterwards.
            AAttrOccRec attrOccRec = (AAttrOccRec) record;
            addAttrOccRecToOccIdMap(attributeRecMapB, createAOID(attrOccRec.getOccID()), attrOccRec);
            idRecMapB.put(createAOID(attrOccRec.getID()), attrOccRec);
        }

        for (Map.Entry<IOID, Set<IAttrOccRec>> entry : attributeRecMap.entrySet()) {
            // bId is the target occurrence paired with this source owner by one of the earlier
            // checks.
            IOID bId = objectToIds.get(entry.getKey());
            // Worked example: a source owner with records a1 and a2, whose target owner holds b1
            // and b2. If a1 matches b2 and a2 matches b1, the result has size 2, equal to both
            // group sizes, so this owner passes.
            HashMap<IAttrOccRec, IAttrOccRec> attrOccRecStats = checkAttrOccRecCandidates(entry.getValue(), attributeRecMapB.get(bId), state);
            // Fails when some record of this owner found no partner, or when a pairing holds a record
            // outside the full source or target record set.
            if (attrOccRecStats.isEmpty() || attrOccRecStats.size() != entry.getValue().size() ||
                    attrOccRecStats.size() != attributeRecMapB.get(bId).size() ||
                    !idRecMapB.values().containsAll(attrOccRecStats.values()) ||
                    !idRecMap.values().containsAll(attrOccRecStats.keySet())) {
                return false;
            }

        }
        return true;
    }

    /**
     * Greedy first-fit pairing. Each source record is paired with the first still-unpaired target
     * record that compareAttrOccRecords accepts. Copies of the sets are used as candidate pools,
     * so the callers' sets stay intact. The result is smaller than the inputs when some record
     * finds no partner. Which pairs form depends on HashSet iteration order.
     */
    private static HashMap<IAttrOccRec, IAttrOccRec> checkAttrOccRecCandidates(
            Set<IAttrOccRec> aIds,
            Set<IAttrOccRec> bIds,
            IState state) throws AException {

        Set<IAttrOccRec> aCandidates = new HashSet<>(aIds);
        Set<IAttrOccRec> bCandidates = new HashSet<>(bIds);
        HashMap<IAttrOccRec, IAttrOccRec> matches = new HashMap<>();

        // Empty pools are reported by exception rather than by a false result; the caller's empty
        // shortcut prevents the both-empty case for the model as a whole.
        if (aCandidates.isEmpty() && bCandidates.isEmpty()) {
            throw new AException("no candidates found.");
        }

        if (aCandidates.isEmpty() || bCandidates.isEmpty()) {
            throw new AException("candidate matching not possible: one candidate list is empty.");
        }

        final Iterator<IAttrOccRec> aRecIt = aCandidates.iterator();

        while (aRecIt.hasNext()) {
            final IAttrOccRec aRec = aRecIt.next();
            final Iterator<IAttrOccRec> bRecIt = bCandidates.iterator();

            while (bRecIt.hasNext()) {
                final IAttrOccRec bRec = bRecIt.next();
                if (compareAttrOccRecords(aRec, bRec, state)) {
                    matches.put(aRec, bRec);
                    // Both records leave their pools so neither can be paired twice. The inner
                    // loop breaks at once, because its iterator must not be advanced after the
                    // removal has consumed the current element.
                    aRecIt.remove();
                    bRecIt.remove();
                    break;
                }
            }
        }
        return matches;
    }

    /**
     * Two attribute placements match when their layout fields agree. The font style sheet and
     * model IDs are compared only when both sides carry one, with the source ID translated to the
     * target first.
     */
    private static boolean compareAttrOccRecords(IAttrOccRec aAttrOccRec, IAttrOccRec bAttrOccRec, IState state) {
        IOID aFontStyleSheetID = aAttrOccRec.getFontStyleSheetID();
        IOID bFontStyleSheetID = bAttrOccRec.getFontStyleSheetID();

        if ((bFontStyleSheetID != null && aFontStyleSheetID != null) && !compareIds(bFontStyleSheetID, state.getOIDManager().getTargetOID(aFontStyleSheetID))) {
            return false;
        }

        IOID aModelID = aAttrOccRec.getModelID();
        IOID bModelID = bAttrOccRec.getModelID();
        if ((aModelID != null && bModelID != null) && !compareIds(bModelID, state.getOIDManager().getTargetOID(aModelID))) {
            return false;
        }

        // Alignment, attribute type, flags, order, port, table and offsets must all be equal as
        // plain numbers.
        if (aAttrOccRec.getAlignment() != bAttrOccRec.getAlignment()) {
            return false;
        }

        if (aAttrOccRec.getAttrTypeNum() != bAttrOccRec.getAttrTypeNum()) {
            return false;
        }

        if (aAttrOccRec.getFlags() != bAttrOccRec.getFlags()) {
            return false;
        }

        if (aAttrOccRec.getOrderNum() != bAttrOccRec.getOrderNum()) {
            return false;
        }

        if (aAttrOccRec.getPort() != bAttrOccRec.getPort()) {
            return false;
        }

        if (aAttrOccRec.getTableID() != bAttrOccRec.getTableID()) {
            return false;
        }

        if (aAttrOccRec.getXOffset() != bAttrOccRec.getXOffset()) {
            return false;
        }

        if (aAttrOccRec.getYOffset() != bAttrOccRec.getYOffset()) {
            return false;
        }

        IGUID aTypeGUID = aAttrOccRec.getTypeGUID();
        IGUID bTypeGUID = bAttrOccRec.getTypeGUID();
        // The type GUID and the size are each compared unless both sides lack them; when exactly
        // one side has a value, the base helper decides.
        if (!(aTypeGUID == null && bTypeGUID == null)) {
            if (!compareGuids(aTypeGUID, bTypeGUID)) {
                return false;
            }
        }

        APosition aSize = aAttrOccRec.getSize();
        APosition bSize = bAttrOccRec.getSize();
        if (!(aSize == null && bSize == null)) {
            if (!comparePositions(aSize, bSize)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Multimap insertion: the set for a key is created on first use, and a null key is silently
     * skipped. Because the values are a HashSet, a record equal to one already stored is not added
     * twice.
     */
    private static void addAttrOccRecToOccIdMap(Map<IOID, Set<IAttrOccRec>> recMap, IOID key, IAttrOccRec rec) {
        if (key == null) {
            return;
        }

        Set<IAttrOccRec> values = recMap.get(key);
        if (values == null) {
            values = new HashSet<>();
            recMap.put(key, values);
        }

        values.add(rec);
    }


    /**
     * Pairs union records by equal z-order and flags, and records which unions sit inside other
     * unions. It then checks that, for every union with members, each source member's paired
     * target ID is a member of the paired target union.
     */
    private static boolean checkUnions(AModelContent contentA, AModelContent contentB, IState state,
        HashMap<IOID, IOID> objectToIds, HashMap<IOID, Set<IOID>> unionIdsA, HashMap<IOID, Set<IOID>> unionIdsB) {
        Collection<IRecord> unionRecordsA = contentA.getUnionRecords();
        Collection<IRecord> unionRecordsB = contentB.getUnionRecords();

        if (unionRecordsA.isEmpty() && unionRecordsB.isEmpty()) {
            return true;
        }

        if (unionRecordsA.size() != unionRecordsB.size()) {
            return false;
        }

        for (IRecord unionRecordIRecord : unionRecordsA) {
            AUnionRecord unionRecordA = (AUnionRecord) unionRecordIRecord;

            IOID unionIdA = unionRecordA.getUnionID();
            if (unionIdA != null) {
                // A union that itself belongs to a parent union is registered as a member of that
                // parent, just like an occurrence.
                addOccToUnionMap(unionIdsA, createAOID(unionIdA), createAOID(unionRecordA.getID()));
            }
            int zorderA = unionRecordA.getZOrder();
            int flagsA = unionRecordA.getFlags();

            // Target records are re-registered in unionIdsB on every pass of the outer loop; the
            // sets make the repeats harmless.
            for (IRecord unionRecordIRecordB : unionRecordsB) {
                AUnionRec unionRecordB = (AUnionRec) unionRecordIRecordB;

                IOID unionIdB = unionRecordB.getUnionID();
                if (unionIdB != null) {
                    addOccToUnionMap(unionIdsB, createAOID(unionIdB), createAOID(unionRecordB.getID()));
                }
                int zorderB = unionRecordB.getZOrder();
                int flagsB = unionRecordB.getFlags();

                // Pairing takes the first target union with the same z-order and flags and is not
                // exclusive. For example, with target unions V1 and V2 both at z-order 5 and flags
                // 0, each source union with those values is paired with whichever of them the
                // iteration reaches first.
                if (zorderA == zorderB && flagsA == flagsB) {
                    objectToIds.put(createAOID(unionRecordA.getID()), createAOID(unionRecordB.getID()));
                    if ((unionIdA != null) && (unionIdB != null)) {
                        // Parent union IDs are paired as well, so a nested union's membership can
                        // be resolved in the relation check below.
                        objectToIds.put(createAOID(unionIdA), createAOID(unionIdB));
                    }
                    break;
                }
            }
        }

        // Both sides must have the same number of unions that actually have members.
        if (unionIdsA.size() != unionIdsB.size()) {
            return false;
        }

        // verify relations
        for (IOID idA : unionIdsA.keySet()) {
            // The target union paired with this source union, either in the loop above or through
            // a union ID pairing.
            IOID idB = objectToIds.get(idA);
            AUnionRec unionRecB = (AUnionRec) getRecordByID(idB, unionRecordsB);
            AUnionRecord unionRecA = (AUnionRecord) getRecordByID(idA, unionRecordsA);

            if (unionRecB.getZOrder() != unionRecA.getZOrder()) {
                return false;
            }

            if (unionRecB.getFlags() != unionRecA.getFlags()) {
                return false;
            }

            // idsA holds the target union's members and idsB holds the source union's members,
            // despite the letters.
            Collection<IOID> idsA = unionIdsB.get(idB);
            Collection<IOID> idsB = unionIdsA.get(idA);
            Set<IOID> idsB2 = new HashSet<>();
            // Translates each source member into its paired target ID.
            for (IOID objectId : idsB) {
                idsB2.add(createAOID(objectToIds.get(objectId)));
            }

            // Containment runs in one direction only. Source members {o1, o2} paired with {p1, p2}
            // pass against target members {p1, p2, p3}; the extra member is tolerated here.
            if (!idsA.containsAll(idsB2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan that compares the wrapped ID of every union record with recId and returns the
     * first hit, or null when none matches.
     */
    private static IUnionRec getRecordByID(IOID recId, Collection<IRecord> recIterator) {
        for (IRecord rec : recIterator) {
            IUnionRec unionRecord = (IUnionRec) rec;
            IOID id1 = createAOID(unionRecord.getID());
            if (id1.equals(recId)) {
                return unionRecord;
            }
        }
        return null;
    }

    /**
     * Same multimap insertion as for attribute occurrences, here collecting member IDs under a
     * union ID; a null key is ignored.
     */
    private static void addOccToUnionMap(Map<IOID, Set<IOID>> recMap, IOID key, IOID id) {
        if (key == null) {
            return;
        }

        Set<IOID> values = recMap.get(key);
        if (values == null) {
            values = new HashSet<>();
            recMap.put(key, values);
        }

        values.add(id);
    }

    /**
     * Keys object occurrences on both sides by definition ID, with source IDs translated to target
     * IDs. It requires every target definition to have a source occurrence and pairs the two. It
     * records the pairing and union memberships, then compares the layout fields.
     */
    private static boolean checkObjectOccurrences(AModelContent contentA, AModelContent contentB, IState state,
        HashMap<IOID, IOID> objectToIds, HashMap<IOID, Set<IOID>> unionIdsA, HashMap<IOID, Set<IOID>> unionIdsB) {
        Collection<IRecord> objOccsA = contentA.getObjOccRecords();
        Collection<IRecord> objOccsB = contentB.getObjOccRecords();

        if (objOccsA.isEmpty() && objOccsB.isEmpty()) {
            return true;
        }

        if (objOccsA.size() != objOccsB.size()) {
            return false;
        }

        // Keyed by definition ID, so several occurrences of one definition on the same side
        // collapse into a single entry, the last one put.
        Map<IOID, AObjOccRec> objDefMapB = new HashMap<>();
        Map<IOID, AObjOccRecord> objDefMapA = new HashMap<>();

        for (IRecord record : objOccsB) {
            AObjOccRec objOcc = (AObjOccRec) record;
            IOID defIdB = createAOID(objOcc.getDefinitionID());

            // An occurrence without a definition ID makes the contents unequal at once.
            if (defIdB == null) {
                return false;
            }

            objDefMapB.put(defIdB, objOcc);
        }

        for (IRecord record : objOccsA) {
            AObjOccRecord objOcc = (AObjOccRecord) record;
            // The source definition ID is translated through the OID manager before keying, so
            // keys from both sides live in the target ID space.
            IOID defIdA = createAOID(state.getOIDManager().getTargetOID(objOcc.getDefinitionID()));

            if (defIdA == null) {
                return false;
            }

            objDefMapA.put(defIdA, objOcc);
        }

        for (Map.Entry<IOID, AObjOccRec> entry : objDefMapB.entrySet()) {
            if (!objDefMapA.containsKey(entry.getKey())) {
                return false;
            }

            AObjOccRec objOccRecB = entry.getValue();
            AObjOccRecord objOccRecA = objDefMapA.get(entry.getKey());

            // This pairing is what the connection, union and attribute-occurrence checks later
            // resolve source IDs with.
            objectToIds.put(createAOID(objOccRecA.getID()), createAOID(objOccRecB.getID()));

            if (objOccRecA.getUnionID() != null) {
                addOccToUnionMap(unionIdsA, createAOID(objOccRecA.getUnionID()), createAOID(objOccRecA.getID()));
            }

            if (objOccRecB.getUnionID() != null) {
                addOccToUnionMap(unionIdsB, createAOID(objOccRecB.getUnionID()), createAOID(objOccRecB.getID()));
            }

            // modelA holds the target value and modelB the source value. The source ID is
            // translated before the comparison, which happens only when both are present.
            IOID modelA = objOccRecB.getModelID();
            IOID modelB = objOccRecA.getModelID();

            if ((modelA != null && modelB != null) && !compareIds(modelA, state.getOIDManager().getTargetOID(modelB))) {
                return false;
            }

            IOID bizOccIdA = objOccRecB.getBizOccID();
            IOID bizOccIdB = objOccRecA.getBizOccID();

            if ((bizOccIdA != null && bizOccIdB != null) && !compareIds(bizOccIdA, state.getOIDManager().getTargetOID(bizOccIdB))) {
                return false;
            }

            IGUID symbolGuidA = objOccRecB.getSymbolGUID();
            IGUID symbolGuidB = objOccRecA.getSymbolGUID();

            // Nested tests in a fixed order: symbol GUID, then numeric fields, then position,
            // brush, size and pen. Each passes when both values are null or the helper reports
            // them equal; the empty then-branch means pass, and every else-branch returns false.
            if ((symbolGuidB == null && symbolGuidA == null) || (compareGuids(symbolGuidB, symbolGuidA))) {
                if (objOccRecB.getDefSymbolNum() != objOccRecA.getDefSymbolNum()) {
                    return false;
                }

                if (objOccRecB.getZOrder() != objOccRecA.getZOrder()) {
                    return false;
                }

                if (objOccRecB.getHints() != objOccRecA.getHints()) {
                    return false;
                }

                if (objOccRecB.getFlags() != objOccRecA.getFlags()) {
                    return false;
                }

                APosition positionA = objOccRecB.getPosition();
                APosition positionB = objOccRecA.getPosition();
                if ((positionB == null && positionA == null) || (comparePositions(positionB, positionA))) {
                    ABrush brushA = objOccRecB.getBrush();
                    ABrush brushB = objOccRecA.getBrush();
                    if ((brushB == null && brushA == null) || (compareBrushes(brushB, brushA))) {
                        APosition sizeA = objOccRecB.getSize();
                        APosition sizeB = objOccRecA.getSize();
                        if ((sizeB == null && sizeA == null) || (comparePositions(sizeB, sizeA))) {
                            APen penA = objOccRecB.getPen();
                            APen penB = objOccRecA.getPen();
                            if ((penB == null && penA == null) || (comparePens(penB, penA))) {
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Pairs graphic records by equal data blobs. There is no empty shortcut, because equal counts
     * of zero already fall through to true.
     */
    private static boolean checkGfxObjects(AModelContent contentA, AModelContent contentB, IState state,
        HashMap<IOID, IOID> objectToIds, HashMap<IOID, Set<IOID>> unionIdsA, HashMap<IOID, Set<IOID>> unionIdsB) throws AException {
        Collection<IRecord> gfxOccsA = contentA.getGfxRecords();
        Collection<IRecord> gfxOccsB = contentB.getGfxRecords();

        if (gfxOccsA.size() != gfxOccsB.size()) {
            return false;
        }

        // Keyed by blob, so graphics carrying identical data on one side collapse into one entry.
        Map<ABLOB, AGfxRec> gfxRecMapB = new HashMap<>();
        for (IRecord record : gfxOccsB) {
            AGfxRec gfxRec = (AGfxRec) record;
            gfxRecMapB.put(gfxRec.getData(), gfxRec);
        }

        Map<ABLOB, AGfxRecord> gfxRecMapA = new HashMap<>();
        for (IRecord record : gfxOccsA) {
            AGfxRecord gfxRec = (AGfxRecord) record;
            gfxRecMapA.put(gfxRec.getData(), gfxRec);
        }

        Collection<ABLOB> blobValuesB = gfxRecMapB.keySet();
        Collection<ABLOB> blobValuesA = gfxRecMapA.keySet();

        // Each entry lists a target blob first and the equal source blob second. A target blob
        // without an equal source blob is not listed at all, so it is never compared.
        ArrayList<ArrayList<ABLOB>> matchCandidates = new ArrayList<>();
        for (ABLOB blobB : blobValuesB) {
            for (ABLOB blobA : blobValuesA) {
                if (blobB.equals(blobA)) {
                    ArrayList<ABLOB> blobRump = new ArrayList<>();
                    blobRump.add(blobB);
                    blobRump.add(blobA);
                    matchCandidates.add(blobRump);
                    break;
                }
            }
        }

        for (ArrayList<ABLOB> blobRump : matchCandidates) {
            ABLOB blobB = blobRump.get(0);
            ABLOB blobA = blobRump.get(1);

            // Both blobs were added only after passing equals, so this guard holds for every entry
            // built above.
            if (!blobB.equals(blobA)) {
                throw new AException("source and target blob are not equal. source-to-target matching error");
            }

            AGfxRec gfxRecB = gfxRecMapB.get(blobB);
            AGfxRecord gfxRecA = gfxRecMapA.get(blobA);

            // This pairing lets unions containing graphics be verified in checkUnions.
            objectToIds.put(createAOID(gfxRecA.getID()), createAOID(gfxRecB.getID()));

            if (gfxRecA.getUnionID() != null) {
                addOccToUnionMap(unionIdsA, createAOID(gfxRecA.getUnionID()), createAOID(gfxRecA.getID()));
            }

            if (gfxRecB.getUnionID() != null) {
                addOccToUnionMap(unionIdsB, createAOID(gfxRecB.getUnionID()), createAOID(gfxRecB.getID()));
            }

            IOID modelA = gfxRecB.getModelID();
            IOID modelB = gfxRecA.getModelID();

            if ((modelA != null && modelB != null) && !compareIds(modelA, state.getOIDManager().getTargetOID(modelB))) {
                return false;
            }

            // Besides being recorded as membership, the union IDs themselves must agree after the
            // source ID is translated, whenever both are present.
            IOID unionIdA = gfxRecB.getUnionID();
            IOID unionIdB = gfxRecA.getUnionID();

            if ((unionIdA != null && unionIdB != null) && !compareIds(unionIdA, state.getOIDManager().getTargetOID(unionIdB))) {
                return false;
            }

            // Z-order and graphic type must match exactly; after them come position, size and pen,
            // using the same null-or-equal rule as object occurrences.
            if (gfxRecB.getZOrder() != gfxRecA.getZOrder()) {
                return false;
            }

            if (gfxRecB.getTypeNum() != gfxRecA.getTypeNum()) {
                return false;
            }

            APosition positionA = gfxRecB.getPosition();
            APosition positionB = gfxRecA.getPosition();
            if ((positionB == null && positionA == null) || (comparePositions(positionB, positionA))) {
                APosition sizeA = gfxRecB.getSize();
                APosition sizeB = gfxRecA.getSize();
                if ((sizeB == null && sizeA == null) || (comparePositions(sizeB, sizeA))) {
                    APen penA = gfxRecB.getPen();
                    APen penB = gfxRecA.getPen();
                    if ((penB == null && penA == null) || (comparePens(penB, penA))) {
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Pairs combined-object occurrences by translated definition ID. Unlike the object and text
     * checks, it iterates the source entries, so every source definition must exist on the target
     * side. It compares model, union, z-order, position and size.
     */
    private static boolean checkComObjects(AModelContent contentA, AModelContent contentB, IState state,
        HashMap<IOID, IOID> objectToIds, HashMap<IOID, Set<IOID>> unionIdsA, HashMap<IOID, Set<IOID>> unionIdsB) {
        Collection<IRecord> comOccsA = contentA.getComOccRecords();
        Collection<IRecord> comOccsB = contentB.getComOccRecords();

        if (comOccsA.size() != comOccsB.size()) {
            return false;
        }

        Map<IOID, AComObjOccRec> comOccRecMapB = new HashMap<>();
        for (IRecord record : comOccsB) {
            AComObjOccRec comObjOccRec = (AComObjOccRec) record;
            IOID defIdB = createAOID(comObjOccRec.getDefinitionID());

            // A missing definition ID on either side makes the contents unequal.
            if (defIdB == null) {
                return false;
            }

            comOccRecMapB.put(defIdB, comObjOccRec);
        }

        Map<IOID, AComObjOccRecord> comOccRecMapA = new HashMap<>();
        for (IRecord record : comOccsA) {
            AComObjOccRecord comObjOccRec = (AComObjOccRecord) record;
            IOID defIdA = createAOID(state.getOIDManager().getTargetOID(comObjOccRec.getDefinitionID()));
            if (defIdA == null) {
                return false;
            }

            comOccRecMapA.put(defIdA, comObjOccRec);
        }

        for (Map.Entry<IOID, AComObjOccRecord> entry : comOccRecMapA.entrySet()) {
            if (!comOccRecMapB.containsKey(entry.getKey())) {
                return false;
            }

            AComObjOccRec comObjOccRecB = comOccRecMapB.get(entry.getKey());
            AComObjOccRecord comObjOccRecA = entry.getValue();

            // The pairing is recorded before the field comparisons, so it stays in objectToIds
            // even if a comparison below fails.
            objectToIds.put(createAOID(comObjOccRecA.getID()), createAOID(comObjOccRecB.getID()));

            if (comObjOccRecA.getUnionID() != null) {
                addOccToUnionMap(unionIdsA, createAOID(comObjOccRecA.getUnionID()), createAOID(comObjOccRecA.getID()));
            }

            if (comObjOccRecB.getUnionID() != null) {
                addOccToUnionMap(unionIdsB, createAOID(comObjOccRecB.getUnionID()), createAOID(comObjOccRecB.getID()));
            }

            IOID modelA = comObjOccRecB.getModelID();
            IOID modelB = comObjOccRecA.getModelID();

            if ((modelA != null && modelB != null) && !compareIds(modelA, state.getOIDManager().getTargetOID(modelB))) {
                return false;
            }
            IOID unionIdA = comObjOccRecB.getUnionID();
            IOID unionIdB = comObjOccRecA.getUnionID();

            if ((unionIdA != null && unionIdB != null) && !compareIds(unionIdA, state.getOIDManager().getTargetOID(unionIdB))) {
                return false;
            }

            if (comObjOccRecB.getZOrder() != comObjOccRecA.getZOrder()) {
                return false;
            }

            // Position, then size, each passing when both are null or comparePositions accepts
            // them.
            APosition positionA = comObjOccRecB.getPosition();
            APosition positionB = comObjOccRecA.getPosition();
            if ((positionB == null && positionA == null) || (comparePositions(positionB, positionA))) {
                APosition sizeA = comObjOccRecB.getSize();
                APosition sizeB = comObjOccRecA.getSize();
                if ((sizeB == null && sizeA == null) || (comparePositions(sizeB, sizeA))) {
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Pairs free-text occurrences by translated definition ID, iterating the target entries. It
     * compares model, union, z-order, alignment, flags and position.
     */
    private static boolean checkTextOccurences(AModelContent contentA, AModelContent contentB, IState state,
        HashMap<IOID, IOID> objectToIds, HashMap<IOID, Set<IOID>> unionIdsA, HashMap<IOID, Set<IOID>> unionIdsB) {
        Collection<IRecord> textOccsA = contentA.getTextOccRecords();
        Collection<IRecord> textOccsB = contentB.getTextOccRecords();

        if (textOccsA.size() != textOccsB.size()) {
            return false;
        }

        Map<IOID, ATextOccRec> textOccRecMapB = new HashMap<>();
        for (IRecord record : textOccsB) {
            ATextOccRec objOccRec = (ATextOccRec) record;
            IOID defIdB = createAOID(objOccRec.getDefinitionID());

            if (defIdB == null) {
                return false;
            }

            textOccRecMapB.put(defIdB, objOccRec);
        }

        Map<IOID, AFFTextOccRecord> textOccRecMapA = new HashMap<>();
        for (IRecord record : textOccsA) {
            AFFTextOccRecord objOccRec = (AFFTextOccRecord) record;
            IOID defIdA = createAOID(state.getOIDManager().getTargetOID(objOccRec.getDefinitionID()));
            if (defIdA == null) {
                return false;
            }

            textOccRecMapA.put(defIdA, objOccRec);
        }

        for (Map.Entry<IOID, ATextOccRec> entry : textOccRecMapB.entrySet()) {
            if (!textOccRecMapA.containsKey(entry.getKey())) {
                return false;
            }

            ATextOccRec textOccRecB = entry.getValue();
            AFFTextOccRecord textOccRecA = textOccRecMapA.get(entry.getKey());

            // Text pairings let unions that contain text be verified later in checkUnions.
            objectToIds.put(createAOID(textOccRecA.getID()), createAOID(textOccRecB.getID()));

            if (textOccRecA.getUnionID() != null) {
                addOccToUnionMap(unionIdsA, createAOID(textOccRecA.getUnionID()), createAOID(textOccRecA.getID()));
            }

            if (textOccRecB.getUnionID() != null) {
                addOccToUnionMap(unionIdsB, createAOID(textOccRecB.getUnionID()), createAOID(textOccRecB.getID()));
            }

            IOID modelA = textOccRecB.getModelID();
            IOID modelB = textOccRecA.getModelID();

            if ((modelA != null && modelB != null) && !compareIds(modelA, state.getOIDManager().getTargetOID(modelB))) {
                return false;
            }
            IOID unionIdA = textOccRecB.getUnionID();
            IOID unionIdB = textOccRecA.getUnionID();

            if ((unionIdA != null && unionIdB != null) && !compareIds(unionIdA, state.getOIDManager().getTargetOID(unionIdB))) {
                return false;
            }

            if (textOccRecB.getZOrder() != textOccRecA.getZOrder()) {
                return false;
            }

            if (textOccRecB.getAlignment() != textOccRecA.getAlignment()) {
                return false;
            }

            if (textOccRecB.getFlags() != textOccRecA.getFlags()) {
                return false;
            }

            // Position is the only geometric field compared for text; size and pen are not read
            // here.
            APosition positionA = textOccRecB.getPosition();
            APosition positionB = textOccRecA.getPosition();
            if ((positionB == null && positionA == null) || (comparePositions(positionB, positionA))) {
            } else {
                return false;
            }

        }
        return true;
    }

    /**
     * Builds an ALaneBean key from each lane's fields and looks for every target bean among the
     * source beans. Equality of lanes is therefore decided by ALaneBean's own equality.
     */
    private static boolean checkLanes(AModelContent contentA, AModelContent contentB, IState state) {
        Collection<IRecord> laneOccsA = contentA.getLaneRecords();
        Collection<IRecord> laneOccsB = contentB.getLaneRecords();

        if (laneOccsA.size() != laneOccsB.size()) {
            return false;
        }

        Map<ALaneBean, ALaneRec> laneRecMapB = new HashMap<>();
        for (IRecord record : laneOccsB) {
            ALaneRec laneRec = (ALaneRec) record;
            // On the target side the pen and brush colours are normalised by the adjust helpers;
            // the source side keeps its values and instead has its model ID translated to the
            // target ID.
            ALaneBean laneBean = new ALaneBean(laneRec.getModelID(), adjustPenToMatchExportColorValue(laneRec.getPen()),
                    adjustBrushToMatchExportColorValue(laneRec.getBrush()), laneRec.getStartBorder(), laneRec.getEndBorder(),
                    laneRec.getTypeNum(), laneRec.getOrientation(), laneRec.getGlobalID());
            laneRecMapB.put(laneBean, laneRec);
        }

        Map<ALaneBean, ALaneRecord> laneRecMapA = new HashMap<>();
        for (IRecord record : laneOccsA) {
            ALaneRecord laneRec = (ALaneRecord) record;
            ALaneBean laneBean = new ALaneBean(state.getOIDManager().getTargetOID(laneRec.getModelID()),
                    laneRec.getPen(), laneRec.getBrush(), laneRec.getStartBorder(), laneRec.getEndBorder(),
                    laneRec.getTypeNum(), laneRec.getOrientation(), laneRec.getGlobalID());
            laneRecMapA.put(laneBean, laneRec);
        }

        for (ALaneBean bean : laneRecMapB.keySet()) {
            // A null key is skipped rather than treated as a mismatch.
            if (bean != null) {
                if (!laneRecMapA.containsKey(bean)) {
                    return false;
                }

            }
        }

        return true;
    }

    /**
     * Returns a new pen; the given pen is left untouched. Example: colour 0xFF336699 becomes
     * 0x00336699, while style and width are copied unchanged.
     */
    private static APen adjustPenToMatchExportColorValue(APen pen) {
        APen newPen = new APen();
        // keep only the RGB bytes of the color
        int newColor = pen.getColor() & 0x00FFFFFF;
        newPen.seColor(newColor);
        newPen.setStyle(pen.getStyle());
        newPen.setWidth(pen.getWidth());
        return newPen;
    }
    
    /**
     * Returns a new brush with the same brush type, masking both colours the same way the pen
     * helper does.
     */
    private static ABrush adjustBrushToMatchExportColorValue(ABrush brush) {
        ABrush newBrush = new ABrush();
        newBrush.setBrushType(brush.getBrushType());
        // keep only the RGB bytes of the colors
        int newColor  = brush.getColor() & 0x00FFFFFF;
        int newColor2 = brush.getColor2()& 0x00FFFFFF;
        newBrush.setColor(newColor);
        newBrush.setColor2(newColor2);
        return newBrush;
    }

    /**
     * Pairs connection occurrences by translated definition ID, iterating the target entries. Both
     * endpoints are resolved through objectToIds, so object occurrences must have been paired
     * already. It then compares the connection's styling fields and its bend points.
     */
    private static boolean checkConnectionOccurences(AModelContent contentA, AModelContent contentB, IState state, HashMap<IOID, IOID> objectToIds)
        throws AException {
        Collection<IRecord> cxnOccsA = contentA.getCxnOccRecords();
        Collection<IRecord> cxnOccsB = contentB.getCxnOccRecords();

        if (cxnOccsA.size() != cxnOccsB.size()) {
            return false;
        }

        Map<IOID, ACxnOccRec> cxnOccRecMapB = new HashMap<>();
        for (IRecord record : cxnOccsB) {
            ACxnOccRec cxnOccRec = (ACxnOccRec) record;
            IOID defIdB = createAOID(cxnOccRec.getDefinitionID());

            if (defIdB == null) {
                return false;
            }

            cxnOccRecMapB.put(defIdB, cxnOccRec);
        }

        Map<IOID, ACxnOccRecord> cxnOccRecMapA = new HashMap<>();
        for (IRecord record : cxnOccsA) {
            ACxnOccRecord cxnOccRec = (ACxnOccRecord) record;
            IOID defIdA = createAOID(state.getOIDManager().getTargetOID(cxnOccRec.getDefinitionID()));
            if (defIdA == null) {
                return false;
            }

            cxnOccRecMapA.put(defIdA, cxnOccRec);
        }

        for (Map.Entry<IOID, ACxnOccRec> entry : cxnOccRecMapB.entrySet()) {
            if (!cxnOccRecMapA.containsKey(entry.getKey())) {
                return false;
            }

            ACxnOccRec cxnOccRecB = entry.getValue();
            ACxnOccRecord cxnOccRecA = cxnOccRecMapA.get(entry.getKey());

            // Connection pairings are added to the shared map before the endpoint lookups that
            // read the same map.
            objectToIds.put(createAOID(cxnOccRecA.getID()), createAOID(cxnOccRecB.getID()));

            IOID modelA = cxnOccRecB.getModelID();
            IOID modelB = cxnOccRecA.getModelID();

            if ((modelA != null && modelB != null) && !compareIds(modelA, state.getOIDManager().getTargetOID(modelB))) {
                return false;
            }

            IOID fromOccIdA = cxnOccRecB.getFromObjOccID();
            IOID fromOccIdB = cxnOccRecA.getFromObjOccID();
            // An endpoint is checked only when both sides name one. A source endpoint with no
            // recorded pairing raises AException; a pairing that leads to a different target
            // occurrence returns false.
            if ((fromOccIdA != null && fromOccIdB != null)) {
                if (!objectToIds.containsKey(fromOccIdB)) {
                    throw new AException("From-ObjDef not found for CxnOcc");
                }
                if (!compareIds(fromOccIdA, objectToIds.get(fromOccIdB))) {
                    return false;
                }
            }

            IOID toOccIdA = cxnOccRecB.getToObjOccID();
            IOID toOccIdB = cxnOccRecA.getToObjOccID();
            if ((toOccIdA != null && toOccIdB != null)) {
                if (!objectToIds.containsKey(toOccIdB)) {
                    throw new AException("To-ObjDef not found for CxnOcc");
                }
                if (!compareIds(toOccIdA, objectToIds.get(toOccIdB))) {
                    return false;
                }
            }

            // Z-order, hints, flags and both arrow styles must match exactly.
            if (cxnOccRecB.getZOrder() != cxnOccRecA.getZOrder()) {
                return false;
            }

            if (cxnOccRecB.getHints() != cxnOccRecA.getHints()) {
                return false;
            }

            if (cxnOccRecB.getFlags() != cxnOccRecA.getFlags()) {
                return false;
            }

            if (cxnOccRecB.getSrcArrow() != cxnOccRecA.getSrcArrow()) {
                return false;
            }

            if (cxnOccRecB.getTgtArrow() != cxnOccRecA.getTgtArrow()) {
                return false;
            }

            APen penA = cxnOccRecB.getPen();
            APen penB = cxnOccRecA.getPen();
            // The pen passes when both are null or comparePens accepts them.
            if ((penB == null && penA == null) || (comparePens(penB, penA))) {
            } else {
                return false;
            }

            // Bend points are compared element by element in order with Arrays.equals, relying on
            // APosition's equals. The comparison is skipped when either side has no point array.
            APosition[] pointsA = cxnOccRecB.getPoints();
            APosition[] pointsB = cxnOccRecA.getPoints();
            if ((pointsA != null) && (pointsB != null)) {
                if (!Arrays.equals(pointsA, pointsB)) {
                    return false;
                }
            }
        }

        return true;
    }

}
