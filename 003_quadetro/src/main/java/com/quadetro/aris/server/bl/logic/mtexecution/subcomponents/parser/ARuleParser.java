/*
 * Builds ordered rule groups from a configuration model, following a profile object to its rule
 * groups and then to the individual rules. parseRules finds the matching profile occurrence, walks
 * its connections to objects of type 232 (groups) and, through parseRuleGroup, to objects of type
 * 375 (rules), sorting each level by the long attribute 3520 on the connecting edge. parseRule
 * decides the rule kind from the number of outgoing connections and fills a per-call cache keyed
 * by definition GUID, so repeated occurrences of one rule share a single parsed instance. Simple
 * rules get their source pattern, target pattern and attribute mapping from linked models, parsed
 * by AModelParser and AAttributeMappingParser.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.AComplexRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ARuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ASimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IPatternMapping;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

public class ARuleParser {

	/**
	 * Supplies the logger and the GUI locale for localized error and warning messages.
	 */
	private ATransformationContext m_TransformationContext;

	/**
	 * Supplies the language for every attribute read and resolves model GUIDs to models.
	 */
	private AMTDbAccess m_ConfigDbAccess;

	/**
	 * Only handed on to AModelParser when pattern graphs are built.
	 */
	private TransformationProperties m_TransProperties;

	public ARuleParser(ATransformationContext transformationContext, AMTDbAccess configDbAccess, TransformationProperties transProperties) {
		m_TransformationContext = transformationContext;
		m_ConfigDbAccess = configDbAccess;
		m_TransProperties = transProperties;
	}

	public ArrayList<IRuleGroup> parseRules(IModel configModel, IGUID profileModelGuid) throws MarshalException, ValidationException,
			AAOMException, AMTParserException {
		// Keyed by the connection order value, so iterating keySet later yields groups in
		// ascending order; a later group with the same order value replaces an earlier one.
		TreeMap<Integer, IRuleGroup> ruleGroups = new TreeMap<Integer, IRuleGroup>();

		// Shared by all groups of this call, so a rule definition that appears in several groups
		// is parsed once.
		HashMap<IGUID, ISimpleRule> ruleParserCache = new HashMap<IGUID, ISimpleRule>();
		IObjOcc profileObjOcc = getCorrectProfileObjOcc(configModel, profileModelGuid);
		if (profileObjOcc != null) {
			for (ICxnOcc cxn : profileObjOcc.getOutgoingCxns()) {
				if (cxn.getTarget().getDefinition().getTypeNum() == 232) {
					IObjOcc subgroupOcc = cxn.getTarget();
					ICxnDef cxnDef = (ICxnDef) cxn.getDefinition();

					// Edges without attribute 3520 get order -1 and therefore sort before any
					// non-negative order value.
					IAttrDef cxnOrderAttr = cxnDef.getAttr(3520, m_ConfigDbAccess.getLanguage());
					int cxnOrder = -1;
					if (cxnOrderAttr != null) {
						cxnOrder = ((IAttrLongDef) cxnOrderAttr).getValue();
					}

					IRuleGroup group = parseRuleGroup(subgroupOcc, ruleParserCache);
					ruleGroups.put(cxnOrder, group);
				}
			}
		} else {
			// With no matching profile the method logs and falls through to return an empty list
			// instead of throwing.
			m_TransformationContext.getLogger().logError("could not find profile for guid " + profileModelGuid.toString());
		}

		// Flattens the TreeMap in key order, e.g. orders {5, -1, 2} produce groups -1, 2, 5.
		ArrayList<IRuleGroup> groupList = new ArrayList<IRuleGroup>();
		for (Integer cxnOrderIndex : ruleGroups.keySet()) {
			IRuleGroup group = ruleGroups.get(cxnOrderIndex);
			groupList.add(group);
		}
		return groupList;
	}

	/**
	 * find correct mtprofile object because each config model can contain various mtprofile objects
	 */
	private IObjOcc getCorrectProfileObjOcc(IModel configModel, IGUID mtprofileModelGuid) {
		// Matches the object definition GUID of each type-374 occurrence against the given GUID.
		// The matching definition must have exactly one assigned model. The first type-374
		// occurrence inside that model is returned. In every other case the search continues, and
		// null results when nothing qualifies.
		for (IObjOcc profileObj : configModel.getObjOccs()) {
			if (profileObj.getDefinition().getTypeNum() == 374) {
				IGUID profileObjDefGuid = profileObj.getDefinition().getGUID();
				if (profileObjDefGuid.equals(mtprofileModelGuid)) {
					IModel[] assignedMtprofileModels = ((IObjDef) profileObj.getDefinition()).getAssignedModels();
					if (assignedMtprofileModels.length == 1) {
						for (IObjOcc mtprofileModelObj : assignedMtprofileModels[0].getObjOccs()) {
							if (mtprofileModelObj.getDefinition().getTypeNum() == 374) {
								return mtprofileModelObj;
							}
						}
					}
				}
			}
		}

		return null;
	}

	private IRuleGroup parseRuleGroup(IObjOcc subgroupOcc, HashMap<IGUID, ISimpleRule> ruleParserCache) throws MarshalException, ValidationException,
			AAOMException, AMTParserException {
		ARuleGroup group = new ARuleGroup();
		// Same ordering scheme as parseRules: sorted by the edge attribute 3520, missing values
		// become -1, and duplicate order values keep only the last rule.
		TreeMap<Integer, IRule> ruleMap = new TreeMap<Integer, IRule>();

		for (ICxnOcc cxn : subgroupOcc.getOutgoingCxns()) {
			if (cxn.getTarget().getDefinition().getTypeNum() == 375) {
				IObjOcc fsrRuleOcc = cxn.getTarget();
				ICxnDef cxnDef = (ICxnDef) cxn.getDefinition();

				IAttrDef cxnOrderAttr = cxnDef.getAttr(3520, m_ConfigDbAccess.getLanguage());

				IRule rule = parseRule(fsrRuleOcc, ruleParserCache);
				// Unlike parseRules, this also checks the attribute type, so a non-long attribute
				// 3520 falls back to -1 instead of failing on the cast.
				int cxnOrderIndex = (cxnOrderAttr != null && cxnOrderAttr instanceof IAttrLongDef) ? ((IAttrLongDef) cxnOrderAttr).getValue()
						: -1;
				ruleMap.put(cxnOrderIndex, rule);
			}
		}

		ArrayList<IRule> ruleList = new ArrayList<IRule>();
		for (Integer cxnOrderIndex : ruleMap.keySet()) {
			IRule rule = ruleMap.get(cxnOrderIndex);
			ruleList.add(rule);
		}
		group.addAllRules(ruleList);

		return group;
	}

	public IRule parseRule(IObjOcc fsrRuleOcc, HashMap<IGUID, ISimpleRule> ruleParserCache) throws MarshalException, ValidationException, AAOMException,
			AMTParserException {

		// Every Throwable, including the declared checked exceptions, is caught, logged and turned
		// into a null result, so callers such as parseRuleGroup may receive null rules.
		try {
			if (isSimpleRule(fsrRuleOcc)) {
				// The cache key is the definition GUID, not the occurrence, so two occurrences of
				// one definition return the same rule object.
				if (ruleParserCache.containsKey(fsrRuleOcc.getDefinition().getGUID())) {
					// simple rule was already parsed -> use cached rule
					return ruleParserCache.get(fsrRuleOcc.getDefinition().getGUID());
				}

				// simple rule
				ISimpleRule rule = parseSimpleRule(fsrRuleOcc);
				// A rule produced by parseComplexRule for the same definition is reused here too,
				// since both paths write to the same cache.
				ruleParserCache.put(fsrRuleOcc.getDefinition().getGUID(), rule);
				return rule;
			} else if (isComplexRule(fsrRuleOcc)) {

				// complex rule
				ArrayList<IObjOcc> visitedObjOccs = new ArrayList<IObjOcc>();
				ArrayList<IRule> ruleList = new ArrayList<IRule>();
				parseComplexRule(fsrRuleOcc, visitedObjOccs, ruleParserCache, ruleList);

				// The operator comes only from the head occurrence's single outgoing connection;
				// the connections further along the chain are not read for operators.
				return new AComplexRule(ruleList, getRuleOperator(fsrRuleOcc.getOutgoingCxns()[0]));
			} else {
				m_TransformationContext.getLogger().logErrorConstant("SUBCOMPONENT_PARSER_UNKNOWN_RULE_TYPE.ERR");
				return null;
			}
		} catch (Throwable e) {
			m_TransformationContext.getLogger().logError(e.getLocalizedMessage(), e);
			return null;
		}
	}

	private void parseComplexRule(IObjOcc currentRuleOcc, ArrayList<IObjOcc> visitedObjOccs, HashMap<IGUID, ISimpleRule> ruleParserCache,
			ArrayList<IRule> ruleList) throws MarshalException, AMTParserException, AAOMException, ValidationException, AMethodException {
		// Recursively walks a chain in which each occurrence has exactly one outgoing connection,
		// appending one simple rule per visited occurrence to ruleList. For example, A→B→C where C
		// has no outgoing connection yields [A, B, C]. The visited list stops the recursion when a
		// connection leads back to an earlier occurrence, as in a cycle A→B→A. An occurrence with
		// two or more outgoing connections is still added, but the walk ends there.
		visitedObjOccs.add(currentRuleOcc);

		IGUID ruleDefinitionGuid = currentRuleOcc.getDefinition().getGUID();

		if (ruleParserCache.containsKey(ruleDefinitionGuid)) {
			ruleList.add(ruleParserCache.get(ruleDefinitionGuid));
		} else {
			ISimpleRule rule = parseSimpleRule(currentRuleOcc);
			ruleList.add(rule);
			ruleParserCache.put(ruleDefinitionGuid, rule);
		}

		if (currentRuleOcc.getOutgoingCxns().length == 1) {
			// there are further rules to merge
			IObjOcc nextRuleOccCandidate = currentRuleOcc.getOutgoingCxns()[0].getTarget();
			if (!visitedObjOccs.contains(nextRuleOccCandidate)) {
				parseComplexRule(nextRuleOccCandidate, visitedObjOccs, ruleParserCache, ruleList);
			}
		}
	}

	private boolean isSimpleRule(IObjOcc fsrRuleOcc) {
		// Exactly zero outgoing connections marks a simple rule and exactly one a complex chain;
		// two or more match neither, and parseRule logs an unknown rule type.
		return fsrRuleOcc.getOutgoingCxns().length == 0;
	}

	private boolean isComplexRule(IObjOcc fsrRuleOcc) {
		return fsrRuleOcc.getOutgoingCxns().length == 1;
	}

	private ISimpleRule parseSimpleRule(IObjOcc fsrRuleOcc) throws MarshalException, ValidationException, AAOMException, AMTParserException,
			AMethodException {
		// Timing is per parsed rule and logged at debug level when the rule is built.
		AMTTimerManager timerManager = new AMTTimerManager(m_TransformationContext.getLogger());
		int start = timerManager.start(AMTTimerManager.TIMER_PARSE_SINGLE_PATTERN);

		IObjDef ruleObjDef = (IObjDef) fsrRuleOcc.getDefinition();

		IGUID ruleGUID = ruleObjDef.getGUID();
		String ruleName = getPatternName(ruleObjDef);
		String ruleDescription = getPatternDescription(ruleObjDef);
		// Connections are read at definition level, so links drawn in any model where the rule
		// definition occurs are considered.
		ArrayList<ICxnDef> outgoingCxns = AParserHelper.getOutgoingConnections(ruleObjDef);
		IGraph sourcePattern = null;
		IGraph targetPattern = null;
		IPatternMapping attributeMapping = null;
		for (ICxnDef outgoingCxn : outgoingCxns) {
			// Only the first occurrence of each connected definition is inspected; its symbol
			// number chooses the role.
			IOcc[] targetOccs = outgoingCxn.getTarget().getOccs();
			if (targetOccs.length < 1)
				continue;
			if (!(targetOccs[0] instanceof IObjOcc)) {
				continue;
			}
			IObjOcc targetObjOcc = (IObjOcc) targetOccs[0];
			int targetObjDefType = targetObjOcc.getDefinition().getTypeNum();
			if (targetObjDefType != 376) {
				continue;
			}

			int targetObjSymbolNum = targetObjOcc.getSymbolNum();
			// Symbol 1278 yields the source pattern, 1279 the target pattern and 1284 the
			// attribute mapping; if two links carry the same symbol, the later one overwrites the
			// earlier, and missing roles stay null.
			if (targetObjSymbolNum == 1278) {
				sourcePattern = createPatternGraph(targetObjOcc, "SOURCE_PATTERN", ruleName);
			} else if (targetObjSymbolNum == 1279) {
				targetPattern = createPatternGraph(targetObjOcc, "TARGET_PATTERN", ruleName);
			} else if (targetObjSymbolNum == 1284) {
				attributeMapping = createAttributeMapping(targetObjOcc, ruleName);
			}
		}

		int ruleType = getRuleType(fsrRuleOcc, sourcePattern);

		ASimpleRule rule = new ASimpleRule(ruleType, sourcePattern, targetPattern, attributeMapping, ruleGUID, ruleName, ruleDescription);
		timerManager.stop(start, AMTTimerManager.LEVEL_DEBUG);
		return rule;
	}

	private IGraph createPatternGraph(IObjOcc patternObjOcc, String role, String ruleName) throws MarshalException, ValidationException,
			AAOMException, AMTParserException, AMethodException {
		// The pattern model is resolved by GUID through the configuration database; when it is not
		// found, the exception text is chosen by role, so source and target failures report
		// different messages.
		IGUID relevantModelGuid = AParserHelper.getRelevantModelGuid(patternObjOcc.getDefinition());
		IModel targetPatternModel = m_ConfigDbAccess.getModelForGuid(relevantModelGuid);

		if (targetPatternModel == null) {
			throw new AMTParserException(ATextHelper.FormatString(
					AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale()).getString(
							role.equals("SOURCE_PATTERN") ? "SUBCOMPONENT_PARSER_UNSUPPORTED_MODEL_TYPE_SOURCE_PATTERN.ERR"
									: "SUBCOMPONENT_PARSER_UNSUPPORTED_MODEL_TYPE_TARGET_PATTERN.ERR"), ruleName));
		}

		IGraph patternGraph = new AModelParser(m_TransformationContext, role, true, false,
				10, new ArrayList<String>(), m_TransProperties).parseModelToGraph(targetPatternModel);
		return patternGraph;
	}

	private IPatternMapping createAttributeMapping(IObjOcc attributeMappingObjOcc, String ruleName) throws AAOMException {
		IGUID relevantModelGuid = AParserHelper.getRelevantModelGuid(attributeMappingObjOcc.getDefinition());
		// The resolved model is passed to the mapping parser even when the lookup returned null;
		// no null check happens here.
		IModel attributeMappingModel = m_ConfigDbAccess.getModelForGuid(relevantModelGuid);

		AAttributeMappingParser attributeMappingParser = new AAttributeMappingParser(m_TransformationContext, ruleName);
		IPatternMapping attributeMapping = attributeMappingParser.parseModelToMapping(attributeMappingModel);

		return attributeMapping;
	}

	private String getPatternName(IObjDef objDef) throws AAOMException {
		// attribute type 1: name
		IAttrDef patternNameAttrDef = objDef.getAttr(1, m_ConfigDbAccess.getLanguage());
		if (patternNameAttrDef != null) {
			// The attribute is cast to a text attribute; a missing name gives an empty string.
			return ((IAttrTextDef) patternNameAttrDef).getText();
		}
		return "";
	}

	private String getPatternDescription(IObjDef objDef) throws AAOMException {
		// attribute type 9: description
		IAttrDef ruleDescriptionAttrDef = objDef.getAttr(9, m_ConfigDbAccess.getLanguage());
		if (ruleDescriptionAttrDef != null) {
			return ((IAttrTextDef) ruleDescriptionAttrDef).getText();
		}
		return "";
	}

	private int getRuleType(IObjOcc fsrRuleOcc, IGraph sourcePattern) {
		// Rule symbol 1277 gives type 4 when the source pattern is missing or has no nodes,
		// otherwise 1; symbol 1397 gives 3; any other symbol is logged as a warning and treated as
		// type 1.
		switch (fsrRuleOcc.getSymbolNum()) {
		case 1277:
			return (sourcePattern == null || sourcePattern.getAllGraphNodes().isEmpty()) ? 4
					: 1;
		case 1397:
			return 3;
		default:
			m_TransformationContext.getLogger().logWarning(
					ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale()).getString(
							"SUBCOMPONENT_PARSER_UNKNOWN_RULE_TYPE_NUMBER.ERR"), String.valueOf(fsrRuleOcc.getSymbolNum())));
			return 1;
		}
	}

	private String getRuleOperator(ICxnOcc fsrDataflowCxn) throws AAOMException {
		// Reads the long attribute 3738 of the connection definition; a missing or non-long
		// attribute silently yields "UNKNOWN", while an unmapped value also logs an error.
		IAttrDef cxnOperatorAttr = fsrDataflowCxn.getDefinition().getAttr(3738, m_ConfigDbAccess.getLanguage());

		if (cxnOperatorAttr != null && cxnOperatorAttr instanceof IAttrLongDef) {
			int relationshipType = ((IAttrLongDef) cxnOperatorAttr).getValue();
			switch (relationshipType) {
			case 5836:
				return "OR";
			case 5834:
				return "AND";
			case 5833:
				return "XOR";
			default:
				m_TransformationContext.getLogger().logErrorConstant("SUBCOMPONENT_PARSER_UNKNOWN_OPERATOR_TYPE.ERR");
				return "UNKNOWN";
			}
		}
		return "UNKNOWN";
	}
}
