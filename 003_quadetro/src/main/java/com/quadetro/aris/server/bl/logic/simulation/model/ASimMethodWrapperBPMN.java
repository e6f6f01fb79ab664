/*
 * Static lookup tables translate the modeling method's numeric type codes (object, connection,
 * symbol and model types, attribute types and attribute values) into the simulation's BPMN terms:
 * which connection types may leave or enter a node, rule and event kinds, resource allocation
 * labels, cost and distribution attributes, and task types. Most methods are pure switches or
 * comparisons over fixed integers, with no shared state and no required call order. The
 * attribute-reading methods go through the ASimMetaModelHelper classes and pass on
 * ASimAttributeNotMaintainedException, except getPositionAttr, which swallows it. Several methods
 * first map their argument through the inherited getSimObjectType or getOrgModelTypeNum before
 * comparing.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public class ASimMethodWrapperBPMN extends ASimMethodWrapperCommon
{
    /**
     * These values equal the strings that getTaskType returns, so callers can compare its result
     * against these constants.
     */
    public static final String TASK_MANUAL = "Manual";
    public static final String TASK_SCRIPT = "Script";
    public static final String TASK_SEND = "Send";
    public static final String TASK_RECEIVE = "Receive";
    public static final String TASK_SERVICE = "Service";
    public static final String TASK_USER = "User";

    private ASimMethodWrapperBPMN() {
    }
    
    /**
     * Returns true only for source types 18, 22 and 50; any other source type yields false
     * whatever the connection type. Pair it with isValidTargetNodeForCxn to check both ends. For
     * example, 43 leaving 18 passes here, and isValidTargetNodeForCxn(43, 22) is true while (43,
     * 18) is false.
     */
    public static boolean isValidOutboundCxn(final int outCxnType, final int sourceObjType) {
        boolean bRet = false;
        switch (sourceObjType) {
            case 18: {
                // 689 and 407 are allowed from both 18 and 22, but not from 50.
                bRet = (outCxnType == 43 || outCxnType == 48 || outCxnType == 47 || outCxnType == 46 || outCxnType == 477 || outCxnType == 689 || outCxnType == 407);
                break;
            }
            case 22: {
                bRet = (outCxnType == 116 || outCxnType == 44 || outCxnType == 118 || outCxnType == 697 || outCxnType == 689 || outCxnType == 407);
                break;
            }
            case 50: {
                bRet = (outCxnType == 43 || outCxnType == 117 || outCxnType == 54);
                break;
            }
        }
        return bRet;
    }
    
    /**
     * Each listed connection type admits exactly one target type, except 689, which admits two.
     * Unlisted types, such as 87 (isContainerConnection) or 408 (isCxnFromMessageObject), always
     * return false.
     */
    public static boolean isValidTargetNodeForCxn(final int outCxnType, final int targetNodetype) {
        boolean bRet = false;
        switch (outCxnType) {
            case 43:
            case 118: {
                bRet = (targetNodetype == 22);
                break;
            }
            case 46:
            case 47:
            case 697: {
                bRet = (targetNodetype == 18);
                break;
            }
            case 116: {
                bRet = (targetNodetype == 50);
                break;
            }
            case 48:
            case 54: {
                bRet = (targetNodetype == 50);
                break;
            }
            case 117: {
                bRet = (targetNodetype == 18);
                break;
            }
            case 44: {
                bRet = (targetNodetype == 18);
                break;
            }
            case 477: {
                bRet = (targetNodetype == 18);
                break;
            }
            case 407: {
                // 407 is the only connection type whose target must be 14; isCxnToMessageObject
                // tests the same value.
                bRet = (targetNodetype == 14);
                break;
            }
            case 689: {
                // 689 is also the value isMessageFlow tests, and it is the only case that accepts
                // two target types.
                bRet = (targetNodetype == 18 || targetNodetype == 22);
                break;
            }
        }
        return bRet;
    }
    
    /**
     * Compares the inherited getSimObjectType mapping of the model type against 3 rather than
     * testing the raw number.
     */
    public static boolean isRuleType(final int modelTypeNum) {
        return getSimObjectType(modelTypeNum) == 3;
    }
    
    /**
     * Chains the symbol-to-rule-code mapping into isDecisionRule. For example, symbol 856 gives 2
     * and returns true, and 858 gives 1 and returns false. An unlisted symbol gives -1, which
     * isDecisionRule also accepts, so it returns true.
     */
    public static boolean isDecisionRuleSymbol(final int symbolType) {
        return isDecisionRule(getSimRuleTypeBySymbol(symbolType));
    }
    
    public static boolean isDecisionRule(final int typeNum) {
        // Accepts every code that getSimRuleTypeBySymbol and getRuleTypeByAttribute produce except
        // 1, including their default of -1.
        return typeNum == 2 || typeNum == 3 || typeNum == 10 || typeNum == -1 || typeNum == 11;
    }
    
    public static int getRuleTypeAttrib() {
        return 2147;
    }
    
    public static int getEventTypeAttrib() {
        return 2137;
    }
    
    /**
     * Seven symbols count as end events: 843 and 1238 through 1244, but not 1242.
     */
    public static boolean isEndEvent(final int modelTypeNum) {
        return modelTypeNum == 843 || modelTypeNum == 1238 || modelTypeNum == 1240 || modelTypeNum == 1241 || modelTypeNum == 1244 || modelTypeNum == 1243 || modelTypeNum == 1239;
    }
    
    /**
     * Five symbols count as start events: 841 and 1225 through 1229, but not 1228.
     */
    public static boolean isStartEvent(final int modelTypeNum) {
        return modelTypeNum == 841 || modelTypeNum == 1225 || modelTypeNum == 1227 || modelTypeNum == 1229 || modelTypeNum == 1226;
    }
    
    /**
     * Each rule code has two symbols, one from 854–858 and one from 1255–1259. The codes match
     * those of getRuleTypeByAttribute, so symbol 1255 and attribute value 1354 both give 3.
     */
    public static int getSimRuleTypeBySymbol(final int typeNum) {
        switch (typeNum) {
            case 858:
            case 1259: {
                return 1;
            }
            case 856:
            case 1257: {
                return 2;
            }
            case 854:
            case 1255: {
                return 3;
            }
            case 855:
            case 1256: {
                return 10;
            }
            case 857:
            case 1258: {
                return 11;
            }
            default: {
                return -1;
            }
        }
    }
    
    /**
     * Covers the same six connection types that getPropabilityAttribForCxn answers for;
     * getBPMNConditionAttrib leaves out 118.
     */
    public static boolean isCxnConditionCarrier(final int cxnType) {
        return cxnType == 117 || cxnType == 116 || cxnType == 54 || cxnType == 43 || cxnType == 44 || cxnType == 118;
    }
    
    public static boolean isContainerConnection(final int cxnType) {
        return cxnType == 87;
    }
    
    public static boolean isEvent(final int typeNum) {
        return typeNum == 18;
    }
    
    /**
     * Compares the raw number without the getOrgModelTypeNum mapping that isProcessModel and
     * isOrgChart apply.
     */
    public static boolean isPool(final int modelTypeNum) {
        return modelTypeNum == 303;
    }
    
    public static boolean isLane(final int symbolType) {
        return symbolType == 304;
    }
    
    public static int getNameAttrib() {
        return 1;
    }
    
    /**
     * The argument first goes through getOrgModelTypeNum, so any model type number whose mapped
     * value is 178 counts.
     */
    public static boolean isProcessModel(final int modelTypeNum) {
        switch (getOrgModelTypeNum(modelTypeNum)) {
            case 178: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Reads an attribute only when typeNum is 22; any other type returns an empty string without
     * reading anything. The nine cost getters through getOtherCosts share this shape and each
     * reads a different attribute, covering 57 to 65. A missing attribute raises
     * ASimAttributeNotMaintainedException from the helper, which is passed on to the caller.
     */
    public static String getTotalCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String costs = "";
        switch (typeNum) {
            case 22: {
                costs = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 65, lang);
                break;
            }
        }
        return costs;
    }
    
    /**
     * Same shape as getTotalCosts; an empty result can mean either a type other than 22 or an
     * empty attribute value.
     */
    public static String getMaterialCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String materialCosts = "";
        switch (typeNum) {
            case 22: {
                materialCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 58, lang);
                break;
            }
        }
        return materialCosts;
    }
    
    public static String getPersonnelCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String personnelCosts = "";
        switch (typeNum) {
            case 22: {
                personnelCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 59, lang);
                break;
            }
        }
        return personnelCosts;
    }
    
    public static String getOperatingSupplyCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String opSupplyCosts = "";
        switch (typeNum) {
            case 22: {
                opSupplyCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 60, lang);
                break;
            }
        }
        return opSupplyCosts;
    }
    
    public static String getEnergyCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String energyCosts = "";
        switch (typeNum) {
            case 22: {
                energyCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 61, lang);
                break;
            }
        }
        return energyCosts;
    }
    
    public static String getVariousOverheadCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String variousOverheadCosts = "";
        switch (typeNum) {
            case 22: {
                variousOverheadCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 64, lang);
                break;
            }
        }
        return variousOverheadCosts;
    }
    
    public static String getDeprecationRepairMantenanceCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String depRepMaintCosts = "";
        switch (typeNum) {
            case 22: {
                depRepMaintCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 62, lang);
                break;
            }
        }
        return depRepMaintCosts;
    }
    
    public static String getImputedInterestCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String imputedInterestCosts = "";
        switch (typeNum) {
            case 22: {
                imputedInterestCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 63, lang);
                break;
            }
        }
        return imputedInterestCosts;
    }
    
    /**
     * Last of the nine cost getters; it reads attribute 57, the lowest number in the 57–65 range.
     */
    public static String getOtherCosts(final IObjOcc simObjOcc, final int typeNum, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String otherCosts = "";
        switch (typeNum) {
            case 22: {
                otherCosts = ASimMetaModelHelperBPMN.getAttributeValueAsString(simObjOcc, 57, lang);
                break;
            }
        }
        return otherCosts;
    }
    
    /**
     * Only simulation object type 6, as mapped by getSimObjectType, has a minimum-capacity
     * attribute. Every other type gets -1, meaning no attribute. The maximum counterpart below
     * returns 1128.
     */
    public static int getResourceMinCapacityAttrib(final int ot) {
        int type = -1;
        switch (getSimObjectType(ot)) {
            case 6: {
                type = 1129;
                break;
            }
        }
        return type;
    }
    
    public static int getResourceMaxCapacityAttrib(final int ot) {
        int type = -1;
        switch (getSimObjectType(ot)) {
            case 6: {
                type = 1128;
                break;
            }
        }
        return type;
    }
    
    public static int getResouceAllocationAttrib() {
        return 1298;
    }
    
    public static int getCommitResourceAttrib() {
        return 1388;
    }
    
    /**
     * Returns the same attribute as getQuantityAttrib, but only for 443, the type that
     * getAllocationType labels "consumed"; getNumberProducedAttrib does the same for 442.
     */
    public static int getNumberConsumedAttrib(final int ot) {
        int type = -1;
        switch (ot) {
            case 443: {
                type = 1203;
                break;
            }
        }
        return type;
    }
    
    public static int getNumberProducedAttrib(final int ot) {
        int type = -1;
        switch (ot) {
            case 442: {
                type = 1203;
                break;
            }
        }
        return type;
    }
    
    public static int getAllocationTypeAttrib() {
        return 389;
    }
    
    /**
     * Nine connection types are labelled "used", 442 "produced" and 443 "consumed"; any other
     * value stays "none". For example, 277 gives "used" here and "isOperatingResourceOf" in
     * getAllocationGenre.
     */
    public static String getAllocationType(final int type) {
        String allocType = "none";
        switch (type) {
            case 277:
            case 278:
            case 327:
            case 441:
            case 233:
            case 218:
            case 65:
            case 305:
            case 247: {
                allocType = "used";
                break;
            }
            case 442: {
                allocType = "produced";
                break;
            }
            case 443: {
                allocType = "consumed";
                break;
            }
        }
        return allocType;
    }
    
    /**
     * Only five types get a genre. The other "used" types (327, 441, 305 and 247) and the produced
     * and consumed types return "none". 65 and 218 share the spelling "cariesOut" exactly as
     * written, so callers matching the string must use that spelling.
     */
    public static String getAllocationGenre(final int type) {
        String allocGenre = "none";
        switch (type) {
            case 233: {
                allocGenre = "contributesTo";
                break;
            }
            case 65:
            case 218: {
                allocGenre = "cariesOut";
                break;
            }
            case 277: {
                allocGenre = "isOperatingResourceOf";
                break;
            }
            case 278: {
                allocGenre = "isAlternativeOperatingResourceOf";
                break;
            }
        }
        return allocGenre;
    }
    
    public static int getQuantityAttrib() {
        return 1203;
    }
    
    public static boolean isModelRelevantAssignmentForStartEvent(final int modelTypeNum) {
        // Maps through getOrgModelTypeNum first; only mapped values 74 and 23 count.
        switch (getOrgModelTypeNum(modelTypeNum)) {
            case 74:
            case 23: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Simulation object types 4 and 5 share priority attribute 1119; all others get -1.
     */
    public static int getResourcePriorityAttrib(final int ot) {
        int type = -1;
        switch (getSimObjectType(ot)) {
            case 4:
            case 5: {
                type = 1119;
                break;
            }
        }
        return type;
    }
    
    /**
     * True only when getOrgModelTypeNum maps the type to 217.
     */
    public static boolean isBPMNAllocDgm(final int ot) {
        return getOrgModelTypeNum(ot) == 217;
    }
    
    /**
     * Returns an attribute value, not an attribute type, so callers compare it with a value
     * already read rather than passing it as an attribute number. The alternative counterpart
     * returns 473.
     */
    public static int getAdditiveResourceAllocationAttibValue() {
        return 472;
    }
    
    public static int getAlternativeResourceAllocationAttibValue() {
        return 473;
    }
    
    public static boolean isOrgUnit(final int typeNum) {
        return typeNum == 43;
    }
    
    public static boolean isGroup(final int typeNum) {
        return typeNum == 128;
    }
    
    public static boolean isOrgChart(final int modelTypeNum) {
        return getOrgModelTypeNum(modelTypeNum) == 1;
    }
    
    /**
     * The distribution attribute types run 390 to 396 in the order constant, equal, normal,
     * log-normal, exponential, Erlang and triangular; gamma alone sits outside that run at 541.
     */
    public static int getConstAttribType() {
        return 390;
    }
    
    public static int getEqualDistAttribType() {
        return 391;
    }
    
    public static int getGammaDistAttribType() {
        return 541;
    }
    
    public static int getNormDistAttribType() {
        return 392;
    }
    
    public static int getLogNormDistAttribType() {
        return 393;
    }
    
    public static int getExpDistAttribType() {
        return 394;
    }
    
    public static int getErlangDistAttribType() {
        return 395;
    }
    
    public static int getTriangDistAttribType() {
        return 396;
    }
    
    /**
     * Only symbol type 18 reads anything; it fetches attribute 497 as a long and narrows it to int
     * before mapping. Any other symbol, or a value the mapping does not know, gives an empty
     * string. The not-maintained exception is passed on to the caller.
     */
    public static String getComparitionOperator(final IObjOcc gateway, final int symbolType, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        String odsResultOperator = "";
        switch (symbolType) {
            case 18: {
                final int comparitionOperator = (int)ASimMetaModelHelperBPMN.getLongAttribute(gateway, 497, lang);
                odsResultOperator = mappingComparisionOperator(comparitionOperator);
                break;
            }
        }
        return odsResultOperator;
    }
    
    /**
     * Ten input values map to the digit strings 1, 2, 3 and 5 through 10; no input yields 4, and
     * both 359 and 194 yield 9. For example, 198 gives "5". Unknown values give an empty string,
     * so callers can't tell an unmapped operator from a symbol that getComparitionOperator
     * skipped.
     */
    public static String mappingComparisionOperator(final int povOntologyOperator) {
        String povODSOperator = "";
        switch (povOntologyOperator) {
            case 360: {
                povODSOperator = String.valueOf(3);
                break;
            }
            case 198: {
                povODSOperator = String.valueOf(5);
                break;
            }
            case 199: {
                povODSOperator = String.valueOf(6);
                break;
            }
            case 196: {
                povODSOperator = String.valueOf(7);
                break;
            }
            case 197: {
                povODSOperator = String.valueOf(8);
                break;
            }
            case 358: {
                povODSOperator = String.valueOf(1);
                break;
            }
            case 359:
            case 194: {
                povODSOperator = String.valueOf(9);
                break;
            }
            case 74: {
                povODSOperator = String.valueOf(2);
                break;
            }
            case 195: {
                povODSOperator = String.valueOf(10);
                break;
            }
        }
        return povODSOperator;
    }
    
    /**
     * The additive set (233, 324, 277) and the alternative set below (65, 218, 346, 278) share no
     * member, so a connection type is at most one of the two.
     */
    public static boolean isAdditiveResourceCxn(final int cxnType) {
        return cxnType == 233 || cxnType == 324 || cxnType == 277;
    }
    
    public static boolean isAlternativeResourceCxn(final int cxnType) {
        return cxnType == 65 || cxnType == 218 || cxnType == 346 || cxnType == 278;
    }
    
    /**
     * Unlike the other attribute readers, this one treats a missing attribute as an empty string
     * instead of throwing. The trim removes surrounding whitespace, so " 2 " comes back as "2".
     */
    public static String getPositionAttr(final ICxnOcc cxnOcc, final ILanguage lang) {
        String val = "";
        try {
            val = ASimMetaModelHelperBPMN.getAttributeValueAsString(cxnOcc, 517, lang).trim();
        }
        catch (ASimAttributeNotMaintainedException e) {}
        return val;
    }
    
    /**
     * Attribute values 1353 to 1357 map to the same codes as getSimRuleTypeBySymbol, in reverse
     * order: 1357 gives 1 and 1353 gives 11. Any other value gives -1.
     */
    public static int getRuleTypeByAttribute(final int ruleType) {
        switch (ruleType) {
            case 1357: {
                return 1;
            }
            case 1356: {
                return 2;
            }
            case 1354: {
                return 3;
            }
            case 1355: {
                return 10;
            }
            case 1353: {
                return 11;
            }
            default: {
                return -1;
            }
        }
    }
    
    /**
     * Maps by symbol; 841, which isStartEvent accepts, has no case and falls to "None", as does
     * any unlisted symbol.
     */
    public static String getStartEventType(final int OT) {
        switch (OT) {
            case 1226: {
                return "Timer";
            }
            case 1225: {
                return "Message";
            }
            case 1227: {
                return "Rule";
            }
            case 1228: {
                return "Link";
            }
            case 1229: {
                return "Multiple";
            }
            default: {
                return "None";
            }
        }
    }
    
    /**
     * Uses the attribute-value scale shared with the intermediate and end variants: 1344 is
     * "Message" and 1350 is "Link" in all three. Value 1349 means "Rule" only for start and
     * intermediate events.
     */
    public static String getStartEventTypeByAttribute(final int type) {
        switch (type) {
            case 1344: {
                return "Message";
            }
            case 1345: {
                return "Timer";
            }
            case 1349: {
                return "Rule";
            }
            case 1350: {
                return "Link";
            }
            default: {
                return "None";
            }
        }
    }
    
    /**
     * Three symbols map to "Link": 1228, also "Link" in getStartEventType, and 1242, also "Link"
     * in getEndEventType.
     */
    public static String getIntermediateEventType(final int OT) {
        switch (OT) {
            case 1230: {
                return "Message";
            }
            case 1231: {
                return "Timer";
            }
            case 1232: {
                return "Error";
            }
            case 1233: {
                return "Cancel";
            }
            case 1234: {
                return "Compensation";
            }
            case 1235: {
                return "Rule";
            }
            case 1228:
            case 1236:
            case 1242: {
                return "Link";
            }
            case 1237: {
                return "Multiple";
            }
            default: {
                return "None";
            }
        }
    }
    
    /**
     * Covers the whole run from 1344 to 1350, one distinct name each; 1351 and above give "None".
     */
    public static String getIntermediateEventTypeByAttribute(final int type) {
        switch (type) {
            case 1344: {
                return "Message";
            }
            case 1345: {
                return "Timer";
            }
            case 1346: {
                return "Error";
            }
            case 1347: {
                return "Cancel";
            }
            case 1348: {
                return "Compensation";
            }
            case 1349: {
                return "Rule";
            }
            case 1350: {
                return "Link";
            }
            default: {
                return "None";
            }
        }
    }
    
    /**
     * Unlisted symbols return "None", including 843 and 1243 from isEndEvent's set.
     */
    public static String getEndEventType(final int OT) {
        switch (OT) {
            case 1238: {
                return "Message";
            }
            case 1239: {
                return "Error";
            }
            case 1240: {
                return "Cancel";
            }
            case 1241: {
                return "Compensation";
            }
            case 1242: {
                return "Link";
            }
            case 1244: {
                return "Terminate";
            }
            default: {
                return "None";
            }
        }
    }
    
    /**
     * 1352 is the only value that yields "Terminate", and only this variant knows it; the start
     * and intermediate variants return "None" for it.
     */
    public static String getEndEventTypeByAttribute(final int type) {
        switch (type) {
            case 1344: {
                return "Message";
            }
            case 1346: {
                return "Error";
            }
            case 1347: {
                return "Cancel";
            }
            case 1348: {
                return "Compensation";
            }
            case 1350: {
                return "Link";
            }
            case 1352: {
                return "Terminate";
            }
            default: {
                return "None";
            }
        }
    }
    
    /**
     * 689 is allowed from sources 18 and 22 and may enter either 18 or 22, per the two validity
     * tables.
     */
    public static boolean isMessageFlow(final int cxnType) {
        return cxnType == 689;
    }
    
    public static boolean isCxnToMessageObject(final int type) {
        return type == 407;
    }
    
    /**
     * 408 appears in neither isValidOutboundCxn nor isValidTargetNodeForCxn, so both checks reject
     * it.
     */
    public static boolean isCxnFromMessageObject(final int type) {
        return type == 408;
    }
    
    /**
     * Boundary connection 697 is allowed only from source 22 and only into target 18.
     */
    public static boolean isBoundaryEventCxn(final int type) {
        return type == 697;
    }
    
    /**
     * Reads attribute 2170 as a long through the common helper and matches it against seven known
     * values. Value 1375 and any unknown value both give an empty string, so callers can't tell
     * them apart. A missing attribute throws instead of returning a default.
     */
    public static String getTaskType(final IObjOcc activity, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        final long attributeValue = ASimMetaModelHelperCommon.getLongAttribute(activity, 2170, lang);
        if (attributeValue == 1370L) {
            return "Service";
        }
        if (attributeValue == 1371L) {
            return "Receive";
        }
        if (attributeValue == 1372L) {
            return "Send";
        }
        if (attributeValue == 1373L) {
            return "User";
        }
        if (attributeValue == 1374L) {
            return "Script";
        }
        if (attributeValue == 1375L) {
            return "";
        }
        if (attributeValue == 1376L) {
            return "Manual";
        }
        return "";
    }
    
    /**
     * Takes the attribute value ID itself and compares it with 1378; it reads no attribute.
     */
    public static boolean isDefaultConnectionAttrValue(final long attrValueID) {
        return attrValueID == 1378L;
    }
    
    public static int getAttrInstanciate() {
        return 2171;
    }
    
    /**
     * Timer attributes sit next to each other: 2141 for the cycle and 2140 for the date.
     */
    public static int getAttrTimerTimeCycle() {
        return 2141;
    }
    
    public static int getAttrTimerTimeDate() {
        return 2140;
    }
    
    public static int getAttrCompensationActivity() {
        return 3403;
    }
    
    public static int getAttrErrorCode() {
        return 2145;
    }
    
    /**
     * Reads attribute 2154; only value 1361 gives true, and every other value gives false. A
     * missing attribute is passed on to the caller as ASimAttributeNotMaintainedException.
     */
    public static boolean isIndependentSubprocessType(final IObjOcc activity, final ILanguage lang) throws ASimAttributeNotMaintainedException {
        final long attibuteValue = ASimMetaModelHelperBPMN.getLongAttribute(activity, 2154, lang);
        return attibuteValue == 1361L;
    }
    
    /**
     * The six condition-carrier connection types share probability attribute 199; every other type
     * gets -1.
     */
    public static int getPropabilityAttribForCxn(final int cxnType) {
        switch (cxnType) {
            case 43:
            case 44:
            case 54:
            case 116:
            case 117:
            case 118: {
                return 199;
            }
            default: {
                return -1;
            }
        }
    }
    
    /**
     * Lists the same types minus 118, so 118 has a probability attribute but gets -1 here.
     */
    public static int getBPMNConditionAttrib(final int cxnType) {
        switch (cxnType) {
            case 43:
            case 44:
            case 54:
            case 116:
            case 117: {
                return 2174;
            }
            default: {
                return -1;
            }
        }
    }
    
    /**
     * The collapsed pair (1213, 1221) and the expanded pair below (1214, 1218) don't overlap. A
     * symbol outside all four is neither collapsed nor expanded.
     */
    public static boolean isSubprocessCollapsed(final int symbolType) {
        return symbolType == 1213 || symbolType == 1221;
    }
    
    public static boolean isSubprocessExpanded(final int symbolType) {
        return symbolType == 1214 || symbolType == 1218;
    }
}
