/*
 * Converts model-transformation execution data between V-prefixed objects, which expose public
 * fields, and A-prefixed objects, which use getters and setters. It covers execution options,
 * transformation and rule-set descriptions, semantic-check results, user properties and execution
 * results. Each fromCO overload builds A objects from V objects and needs an IGUIDFactory, and
 * where OIDs occur an IOIDFactory, to create identifiers. Each toCO overload goes the other way
 * and needs no factory. Nested data passes through chained overloads: info to rule sets, and check
 * result to model info to item info. All methods are static and share no state.
 */
package com.quadetro.aris.cscommon.mt.execution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckModelInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty;
import com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel;
import com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTExecutionResult;
import com.quadetro.aris.common.mt.execution.AMTInfo;
import com.quadetro.aris.common.mt.execution.AMTRuleSetInfo;
import com.quadetro.aris.common.mt.execution.AMTSemCheckItemInfo;
import com.quadetro.aris.common.mt.execution.AMTSemCheckModelInfo;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The overloads of fromCO and toCO are chosen by parameter type, so a call's argument type decides
 * which conversion runs.
 */
public class AMTExecutionConvertor {
    /**
     * Copies each base option field one by one and converts GUIDs and the target group OID through
     * the given factories. The exclude-rule and user-property arrays are read through length, so
     * they must not be null.
     */
    public static AMTExecutionOptions fromCO(final VMTExecutionOptions option,
            IGUIDFactory guidFactory, IOIDFactory oidFactory) {
        AMTExecutionOptions ao = new AMTExecutionOptions();

        ao.setDoMerge(option.m_bDoMerge);
        ao.setMergeTargetPreserved(option.m_bMergeTargetPreserved);
        ao.setMergeAttributes(option.m_bMergeAttributes);
        ao.setMarkMergedItems(option.m_bMarkMergedItems);
        ao.setMergeCreatesNewVersion(option.m_bMergeCreatesNewVersion);
        ao.setMergeInteractiveMode(option.m_bMergeInteractiveMode);
        ao.setMergeModelGuids(AConvertor.toAGUIDArray(option.m_MergeModelGuids, guidFactory));
        ao.setConsiderAssignments(option.n_bConsiderAssignments);
        ao.setJoinAssignments(option.m_bJoinAssignments);
        ao.setAssignmentLevel(option.m_lAssignmentLevel);
        ao.setRuleSetGuid(AConvertor.toAGUID(option.n_RuleSetGuid, guidFactory));
        ao.setTargetGroupOid(AConvertor.toAOID(option.n_TargetGroupOid, oidFactory));
        ao.setWriteAsXmlFile(option.m_bWriteAsXmlFile);

        // Builds the excluded rule GUIDs index by index, so their order is kept; an empty input
        // array gives an empty result.
        IGUID[] ruleGuids = new IGUID[option.m_ExcludeRuleGuids.length];
        for (int i = 0; i < option.m_ExcludeRuleGuids.length; i++) {
            ruleGuids[i] = AConvertor.toAGUID(option.m_ExcludeRuleGuids[i], guidFactory);
        }
        ao.setExcludeRuleGuids(ruleGuids);

        // User properties become a name-to-value map, so a repeated name keeps only its last
        // value: [("a","1"),("a","2")] yields {a=2}.
        HashMap<String, String> props = new HashMap<String, String>();
        for (int i = 0; i < option.m_UserProperties.length; i++) {
            VMTUserProperty prop = option.m_UserProperties[i];
            props.put(prop.m_PropertyName, prop.m_Value);
        }
        ao.setUserProperties(props);

        // Template information is converted by the shared common convertor, not in this class.
        ao.setTemplateInformations(AMTCommonConvertor.fromCO(option.m_TemplateInfoList, guidFactory));

        ao.setDoSemanticChecks(option.m_bDoSemanticChecks);

        return ao;
    }

    /**
     * Reads the same base fields as the plain-options overload, but through
     * m_BaseExecutionOptions; a change to one mapping needs the same change in the other. It then
     * adds the two extended fields.
     */
    public static AMTExecutionOptions fromCO(final VMTExecutionOptionsExt option,
            IGUIDFactory guidFactory, IOIDFactory oidFactory) {
        AMTExecutionOptions ao = new AMTExecutionOptions();

        ao.setDoMerge(option.m_BaseExecutionOptions.m_bDoMerge);
        ao.setMergeTargetPreserved(option.m_BaseExecutionOptions.m_bMergeTargetPreserved);
        ao.setMergeAttributes(option.m_BaseExecutionOptions.m_bMergeAttributes);
        ao.setMarkMergedItems(option.m_BaseExecutionOptions.m_bMarkMergedItems);
        ao.setMergeCreatesNewVersion(option.m_BaseExecutionOptions.m_bMergeCreatesNewVersion);
        ao.setMergeInteractiveMode(option.m_BaseExecutionOptions.m_bMergeInteractiveMode);
        ao.setMergeModelGuids(AConvertor.toAGUIDArray(option.m_BaseExecutionOptions.m_MergeModelGuids,
                guidFactory));
        ao.setConsiderAssignments(option.m_BaseExecutionOptions.n_bConsiderAssignments);
        ao.setJoinAssignments(option.m_BaseExecutionOptions.m_bJoinAssignments);
        ao.setAssignmentLevel(option.m_BaseExecutionOptions.m_lAssignmentLevel);
        ao.setRuleSetGuid(AConvertor.toAGUID(option.m_BaseExecutionOptions.n_RuleSetGuid, guidFactory));
        ao.setTargetGroupOid(AConvertor.toAOID(option.m_BaseExecutionOptions.n_TargetGroupOid, oidFactory));
        ao.setWriteAsXmlFile(option.m_BaseExecutionOptions.m_bWriteAsXmlFile);

        IGUID[] ruleGuids = new IGUID[option.m_BaseExecutionOptions.m_ExcludeRuleGuids.length];
        for (int i = 0; i < option.m_BaseExecutionOptions.m_ExcludeRuleGuids.length; i++) {
            ruleGuids[i] = AConvertor.toAGUID(option.m_BaseExecutionOptions.m_ExcludeRuleGuids[i],
                    guidFactory);
        }
        ao.setExcludeRuleGuids(ruleGuids);

        HashMap<String, String> props = new HashMap<String, String>();
        for (int i = 0; i < option.m_BaseExecutionOptions.m_UserProperties.length; i++) {
            VMTUserProperty prop = option.m_BaseExecutionOptions.m_UserProperties[i];
            props.put(prop.m_PropertyName, prop.m_Value);
        }
        ao.setUserProperties(props);

        ao.setTemplateInformations(AMTCommonConvertor.fromCO(
                option.m_BaseExecutionOptions.m_TemplateInfoList, guidFactory));

        ao.setDoSemanticChecks(option.m_BaseExecutionOptions.m_bDoSemanticChecks);

        //        Extended
        ao.setShowDetailedResultMessages(option.m_bShowDetailMessages);

        // The optional execution parameters use the VMTUserProperty[] overload below, so repeated
        // names collapse to the last value here too.
        ao.setOptionalExecParams(fromCO(option.m_OptionalExecParams));

        return ao;
    }
    

	/**
	 * Reverse of the extended fromCO. It builds a fresh base options object inside the wrapper and
	 * stores m_InitialValues in the base options as given. The DTD path and XSD bytes get fixed
	 * empty values, because nothing in options feeds them.
	 */
	public static VMTExecutionOptionsExt toCOExt(AMTExecutionOptions options, ModelInitialValues m_InitialValues) {
		VMTExecutionOptionsExt mteo = new VMTExecutionOptionsExt();
		
		mteo.m_BaseExecutionOptions = new VMTExecutionOptions();

		mteo.m_BaseExecutionOptions.m_bDoMerge = options.mustMerge();	
		mteo.m_BaseExecutionOptions.m_bMergeTargetPreserved = options.isMergeTargetPreserved();	
		mteo.m_BaseExecutionOptions.m_bMergeAttributes = options.mustMergeAttributes();
		mteo.m_BaseExecutionOptions.m_bMarkMergedItems = options.mustMarkMergedItems();
		mteo.m_BaseExecutionOptions.m_bMergeCreatesNewVersion = options.mergeMustCreateNewVersion();	
		mteo.m_BaseExecutionOptions.m_bMergeInteractiveMode = options.isMergeInteractiveMode();		
		mteo.m_BaseExecutionOptions.m_MergeModelGuids	= AConvertor.toVGUIDArray(options.getMergeModelGuids());
		mteo.m_BaseExecutionOptions.n_bConsiderAssignments =  options.mustConsiderAssignments();		
		mteo.m_BaseExecutionOptions.m_bJoinAssignments = options.mustJoinAssignments();
		mteo.m_BaseExecutionOptions.m_lAssignmentLevel = options.getAssignmentLevel();		
		mteo.m_BaseExecutionOptions.n_RuleSetGuid = AConvertor.toVGUID(options.getRuleSetGuid());
		mteo.m_BaseExecutionOptions.n_TargetGroupOid = AConvertor.toVSOID(options.getTargetGroupOid());

		mteo.m_BaseExecutionOptions.m_bWriteAsXmlFile = options.mustWriteAsXmlFile();
		mteo.m_BaseExecutionOptions.m_sPathSelectedDtd = "";
		// Exclude-rule GUIDs are converted index by index, so the output has the same length and
		// order as the input.
		VGUID[] vguids = new VGUID[options.getExcludeRuleGuids().length];
		for(int i=0; i<options.getExcludeRuleGuids().length; i++){			
			vguids[i] = AConvertor.toVGUID(options.getExcludeRuleGuids()[i]);
		}		
		mteo.m_BaseExecutionOptions.m_ExcludeRuleGuids = vguids;		
		// The array is sized from the map and filled in key-iteration order. A HashMap has no
		// defined iteration order, so the array order is not fixed.
		VMTUserProperty[] vmtups = new VMTUserProperty[options.getUserProperties().size()];
		int counter = 0;
		for(String key : options.getUserProperties().keySet()){
			vmtups[counter] = new VMTUserProperty(key, options.getUserProperties().get(key));
			counter++;
		}
		mteo.m_BaseExecutionOptions.m_UserProperties = vmtups;
		// The template list uses toCO_2 from the common convertor, the reverse of the
		// AMTCommonConvertor.fromCO call in fromCO.
		mteo.m_BaseExecutionOptions.m_TemplateInfoList = AMTCommonConvertor.toCO_2(options.getTemplateInformations());
		mteo.m_BaseExecutionOptions.m_InitialValues = m_InitialValues;
		mteo.m_BaseExecutionOptions.m_bDoSemanticChecks = options.doSemanticChecks();
		mteo.m_bShowDetailMessages = options.mustShowDetailedResultMessages();
		mteo.m_aXsdByteArray = new byte[0];
		// Optional parameters go through this class's own toCO_2, the reverse of the
		// fromCO(VMTUserProperty[]) used when reading them.
		mteo.m_OptionalExecParams = toCO_2(options.getOptionalExecParams());
		return mteo;
	}

    /**
     * Builds only the base options, with the same field mapping as the base part of toCOExt; keep
     * the two in step. There is no wrapper here, so detail-message and optional-parameter settings
     * are not carried over.
     */
    public static VMTExecutionOptions toCO(AMTExecutionOptions options, ModelInitialValues m_InitialValues) {
        VMTExecutionOptions voptions = new VMTExecutionOptions();

        voptions.m_bDoMerge = options.mustMerge();
        voptions.m_bMergeTargetPreserved = options.isMergeTargetPreserved();
        voptions.m_bMergeAttributes = options.mustMergeAttributes();
        voptions.m_bMarkMergedItems = options.mustMarkMergedItems();
        voptions.m_bMergeCreatesNewVersion = options.mergeMustCreateNewVersion();
        voptions.m_bMergeInteractiveMode = options.isMergeInteractiveMode();
        voptions.m_MergeModelGuids = AConvertor.toVGUIDArray(options.getMergeModelGuids());
        voptions.n_bConsiderAssignments = options.mustConsiderAssignments();
        voptions.m_bJoinAssignments = options.mustJoinAssignments();
        voptions.m_lAssignmentLevel = options.getAssignmentLevel();
        voptions.n_RuleSetGuid = AConvertor.toVGUID(options.getRuleSetGuid());
        voptions.n_TargetGroupOid = AConvertor.toVSOID(options.getTargetGroupOid());
        voptions.m_bWriteAsXmlFile = options.mustWriteAsXmlFile();
        voptions.m_sPathSelectedDtd = "";

        VGUID[] vguids = new VGUID[options.getExcludeRuleGuids().length];
        for (int i = 0; i < options.getExcludeRuleGuids().length; i++) {
            vguids[i] = AConvertor.toVGUID(options.getExcludeRuleGuids()[i]);
        }
        voptions.m_ExcludeRuleGuids = vguids;

        // Same map-to-array copy as in toCOExt; the order follows the map's key iteration and is
        // not fixed.
        VMTUserProperty[] vmtups = new VMTUserProperty[options.getUserProperties().size()];
        int counter = 0;
        for (String key : options.getUserProperties().keySet()) {
            vmtups[counter] = new VMTUserProperty(key, options.getUserProperties().get(key));
            counter++;
        }
        voptions.m_UserProperties = vmtups;
        voptions.m_TemplateInfoList = AMTCommonConvertor.toCO_2(options.getTemplateInformations());
        voptions.m_InitialValues = m_InitialValues;

        voptions.m_bDoSemanticChecks = options.doSemanticChecks();
        return voptions;
    }

    /**
     * Converts each entry in array order into a new list; an empty array gives an empty list.
     */
    public static ArrayList<AMTInfo> fromCO(VMTInfo[] mtinfoCollect, IGUIDFactory guidFactory) {
        ArrayList<AMTInfo> ret_InfoCollect = new ArrayList<AMTInfo>();
        for (VMTInfo info : mtinfoCollect) {
            ret_InfoCollect.add(fromCO(info, guidFactory));
        }

        return ret_InfoCollect;
    }

    public static AMTInfo fromCO(VMTInfo info, IGUIDFactory guidFactory) {
        AMTInfo ret_Info = new AMTInfo();
        ret_Info.setGuid(AConvertor.toAGUID(info.m_Guid, guidFactory));
        ret_Info.setDescription(info.m_sDescription);

        // Target model types arrive as one comma-separated string. A null or empty string maps to
        // an empty array, because "".split(",") would give one empty element. "A,B" yields
        // ["A","B"], and split drops trailing empty parts, so "A,B," also yields ["A","B"].
        if (info.m_sTargetModelTypes != null && !"".equals(info.m_sTargetModelTypes)) {
            ret_Info.setTargetModelTypes(info.m_sTargetModelTypes.split(","));
        } else {
            ret_Info.setTargetModelTypes(new String[0]);
        }

        ret_Info.setName(info.m_sName);
        // Rule sets go through the array-to-map overload, so they are keyed by name.
        ret_Info.setRuleSets(fromCO(info.m_RuleSets, guidFactory));
        return ret_Info;
    }

    public static VMTInfo toCO(AMTInfo info) {

        final VMTInfo ret_VMTInfo = new VMTInfo();

        ret_VMTInfo.m_Guid = AConvertor.toVGUID(info.getGuid());
        ret_VMTInfo.m_sDescription = info.getDescription();
        // Joins the types with commas, the inverse of the split in fromCO: ["A","B"] gives "A,B".
        // The join tests for an empty accumulator rather than the first element, so leading empty
        // entries vanish: ["","B"] gives "B". A null or empty array gives "".
        String types = "";
        if (info.getTargetModelTypes() != null && info.getTargetModelTypes().length > 0) {
            for (String type : info.getTargetModelTypes()) {
                if ("".equals(types)) {
                    types = type;
                } else {
                    types = types + "," + type;
                }
            }
            ret_VMTInfo.m_sTargetModelTypes = types;
        } else {
            ret_VMTInfo.m_sTargetModelTypes = "";
        }

        ret_VMTInfo.m_sName = info.getName();
        // Rule sets go through the map-to-array overload, so their order follows the map's key
        // iteration.
        ret_VMTInfo.m_RuleSets = toCO(info.getRuleSets());
        return ret_VMTInfo;

    }

    /**
     * Keys each converted rule set by its name, so two rule sets with the same name keep only the
     * later one.
     */
    public static HashMap<String, AMTRuleSetInfo> fromCO(VMTRuleSetInfo[] out_RuleSets,
            IGUIDFactory guidFactory) {
        HashMap<String, AMTRuleSetInfo> ruleSets = new HashMap<String, AMTRuleSetInfo>();
        for (VMTRuleSetInfo ruleSet : out_RuleSets) {
            ruleSets.put(ruleSet.m_sName, fromCO(ruleSet, guidFactory));
        }
        return ruleSets;
    }

    /**
     * Copies the default flag, GUID, description and name; the GUID is created through
     * guidFactory.
     */
    public static AMTRuleSetInfo fromCO(VMTRuleSetInfo out_RuleSet, IGUIDFactory guidFactory) {
        AMTRuleSetInfo ruleSet = new AMTRuleSetInfo();
        ruleSet.setIsDefault(out_RuleSet.m_bIsDefault);
        ruleSet.setGuid(AConvertor.toAGUID(out_RuleSet.m_Guid, guidFactory));

        ruleSet.setDescription(out_RuleSet.m_sDescription);
        ruleSet.setName(out_RuleSet.m_sName);
        return ruleSet;
    }

    /**
     * Flattens the map into an array in key-set order. The keys themselves are dropped, because
     * each value carries its own name. An empty map gives an empty array.
     */
    public static VMTRuleSetInfo[] toCO(final HashMap<String, AMTRuleSetInfo> list) {
        final VMTRuleSetInfo[] coRules = new VMTRuleSetInfo[list.size()];
        // A key snapshot is taken first so that index i picks the matching value through list.get.
        final String[] props = list.keySet().toArray(new String[list.keySet().size()]);
        for (int i = 0; i < props.length; i++) {
            coRules[i] = toCO(list.get(props[i]));
        }
        return coRules;
    }

    public static VMTRuleSetInfo toCO(final AMTRuleSetInfo rule) {
        final VMTRuleSetInfo coRule = new VMTRuleSetInfo();
        coRule.m_bIsDefault = rule.isDefault();
        coRule.m_Guid = AConvertor.toVGUID(rule.getGuid());
        coRule.m_sDescription = rule.getDescription();
        coRule.m_sName = rule.getName();
        return coRule;
    }

    /**
     * Converts results one by one at the same index. Each result pulls in its model infos, and
     * each model info pulls in its item infos.
     */
    public static VMTSemCheckResult[] toCO(AMTSemCheckResult[] out_Results) {

        final VMTSemCheckResult[] coListResult = new VMTSemCheckResult[out_Results.length];
        for (int i = 0; i < out_Results.length; i++) {
            coListResult[i] = AMTExecutionConvertor.toCO(out_Results[i]);
        }
        return coListResult;
    }

    /**
     * Copies the check's GUID, failure flag, name and description. The detail infos go through the
     * model-info array overload, which must get a non-null array.
     */
    public static VMTSemCheckResult toCO(final AMTSemCheckResult out_Result) {

        VMTSemCheckResult voResult = new VMTSemCheckResult();
        voResult.m_SemCheckPatternGUID = AConvertor.toVGUID(out_Result.getSemCheckGuid());

        voResult.m_bFailed = out_Result.isSemCheckFailed();
        voResult.m_sSemCheckName = out_Result.getSemCheckName();
        voResult.m_sSemCheckDescription = out_Result.getSemCheckDescription();
        voResult.m_aDetailInfoList = toCO(out_Result.getDetailInfos());
        return voResult;
    }

    /**
     * Element-wise conversion of model infos, keeping their order; the input must not be null.
     */
    public static VMTSemCheckModelInfo[] toCO(AMTSemCheckModelInfo[] out_DetailInfos) {

        final VMTSemCheckModelInfo[] coModelResult = new VMTSemCheckModelInfo[out_DetailInfos.length];
        for (int i = 0; i < out_DetailInfos.length; i++) {
            coModelResult[i] = toCO(out_DetailInfos[i]);
        }
        return coModelResult;
    }

    /**
     * Copies the model name and OID, then converts the item infos through the item-info array
     * overload.
     */
    public static VMTSemCheckModelInfo toCO(AMTSemCheckModelInfo out_DetailInfo) {
        VMTSemCheckModelInfo res = new VMTSemCheckModelInfo();
        res.m_sModelName = out_DetailInfo.getModelName();
        res.m_ModelOid = AConvertor.toVSOID(out_DetailInfo.getModelOid());

        res.m_aItemInfos = toCO(out_DetailInfo.getItemInfos());

        return res;
    }

    /**
     * Element-wise conversion of item infos; an empty array gives an empty array.
     */
    public static VMTSemCheckItemInfo[] toCO(AMTSemCheckItemInfo[] out_ItemInfos) {
        VMTSemCheckItemInfo[] coItemResults = new VMTSemCheckItemInfo[out_ItemInfos.length];
        for (int i = 0; i < out_ItemInfos.length; i++) {
            coItemResults[i] = toCO(out_ItemInfos[i]);
        }
        return coItemResults;
    }

    /**
     * Copies only the item name and OID; the result has no further nesting.
     */
    public static VMTSemCheckItemInfo toCO(AMTSemCheckItemInfo out_ItemInfo) {
        VMTSemCheckItemInfo itemInfo = new VMTSemCheckItemInfo();
        itemInfo.m_sItemName = out_ItemInfo.getItemName();
        itemInfo.m_ItemOid = AConvertor.toVSOID(out_ItemInfo.getItemOid());

        return itemInfo;
    }

    /**
     * Turns a property map into an array of name/value pairs. The order follows the HashMap's key
     * iteration, which is undefined, so callers should not depend on position.
     */
    public static VMTUserProperty[] toCO_2(final HashMap<String, String> props) {
        VMTUserProperty[] coProps = new VMTUserProperty[props.size()];
        int i = 0;
        for (String key : props.keySet()) {
            coProps[i] = new VMTUserProperty(key, props.get(key));
            i++;
        }
        return coProps;
    }

    /**
     * Inverse of toCO_2. A repeated property name keeps its last value, and the input array must
     * not be null.
     */
    public static HashMap<String, String> fromCO(VMTUserProperty[] coProps) {
        HashMap<String, String> result = new HashMap<String, String>();
        for (VMTUserProperty prop : coProps) {
            result.put(prop.m_PropertyName, prop.m_Value);
        }
        return result;
    }

    /**
     * Sorts the result messages into error, warning and info lists, and copies the error code and
     * target model GUIDs. Each list comes from a full scan of all messages, so the array is read
     * three times. A message with any other level appears in none of the lists.
     */
    public static AMTExecutionResult fromCO(VMTExecutionReturn vmter, IGUIDFactory guidFactory) {
        AMTExecutionResult result;

        ArrayList<String> errorMessages = getStringMessagesFromResult(vmter, VMessageLevel.ERROR);
        ArrayList<String> warningMessages = getStringMessagesFromResult(vmter, VMessageLevel.WARNING);
        ArrayList<String> infoMessages = getStringMessagesFromResult(vmter, VMessageLevel.INFO);

        int errorCode = vmter.m_errorCode;
        // The cast relies on AConvertor.toAGUID returning an ArrayList for this argument; any
        // other list type would throw ClassCastException here.
        ArrayList<IGUID> targetModelGuids = (ArrayList<IGUID>) AConvertor.toAGUID(vmter.m_TargetModelGuids,
                guidFactory);

        result = new AMTExecutionResult(errorCode, errorMessages, warningMessages, infoMessages,
                targetModelGuids);

        return result;
    }

    /**
     * Returns the message texts whose level equals messageLevel, in their original order. If no
     * message matches, it returns an empty list, not null.
     */
    private static ArrayList<String> getStringMessagesFromResult(VMTExecutionReturn vmter,
            VMessageLevel messageLevel) {

        VResultMessage[] allMessages = vmter.messages;
        ArrayList<String> leveledMessages = new ArrayList<String>();
        for (VResultMessage message : allMessages) {
            // Levels are compared by value() rather than by reference, so distinct level objects
            // with the same value still match.
            if (messageLevel.value() == message.m_lMessageLevel.value()) {
                leveledMessages.add(message.m_sMessage);
            }
        }

        return leveledMessages;
    }
    
}
