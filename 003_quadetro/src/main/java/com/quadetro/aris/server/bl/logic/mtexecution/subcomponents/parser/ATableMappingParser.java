/*
 * Turns table-mapping models linked from an edit model into one-to-one simple rules, each mapping
 * a single source node to a single target node. parseToRules first collects the models assigned to
 * unconnected symbol-1284 occurrences, then turns every connected type-381 mapping object in them
 * into a rule, with the target taken from an outgoing type-718 connection. Each side's name is
 * resolved by generatePatternGraphNode as a model type, object type, symbol or symbol GUID, and
 * becomes a one-node pattern graph. Every rule gets the same default attribute mapping, which
 * copies AT_NAME to AT_NAME with CONCATENATE.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.APatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ASimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.AAttributeElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.APatternMapping;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute.AAttributeMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ATableMappingParser {

	private ATransformationContext m_TransformationContext;

	private AMTDbAccess m_DbAccess;

	public ATableMappingParser(ATransformationContext transformationContext, AMTDbAccess dbAccess) {
		m_TransformationContext = transformationContext;
		m_DbAccess = dbAccess;
	}

	public ArrayList<IRule> parseToRules(IModel editPicturesModel, TransformationProperties transProperties) throws NoAPINameException,
			AMethodException, AAOMException {

		ArrayList<IRule> rules = new ArrayList<IRule>();

		// Only the first entry of each comma-separated type list is used, e.g. "MT_A,MT_B" gives
		// "MT_A"; a null list gives an empty string.
		String contextModelApiname = getFirstApiNameFromString(transProperties.getContextModelTypes());
		String targetModelApiname = getFirstApiNameFromString(transProperties.getTargetModelTypes());

		ArrayList<IModel> tableMappingModels = new ArrayList<IModel>();
		for (IObjOcc modelObjOcc : editPicturesModel.getObjOccs()) {
			// Only symbol-1284 occurrences with no connections at all qualify, which separates
			// table-mapping symbols from occurrences of the same symbol that are connected.
			if (modelObjOcc.getSymbolNum() == 1284 && modelObjOcc.getIncomingCxns().length == 0
					&& modelObjOcc.getOutgoingCxns().length == 0) {
				String execmode = AParserHelper.getItemID((IObjDef) modelObjOcc.getDefinition(), m_TransformationContext.getDbAccess().getLanguage(),
						55);
				// An occurrence without an item ID (attribute 55) is also treated as a table
				// mapping.
				if (execmode == null || execmode.equals("TABLEMAPPING")) {
					// this is an attribute mapping symbol
					IModel[] allModels = ((IObjDef) modelObjOcc.getDefinition()).getAssignedModels();
					if (allModels.length == 1) {
						IGUID tableMappingModelGuid = allModels[0].getGUID();
						// The lookup result is added without a check; null models are skipped in
						// the second loop.
						tableMappingModels.add(m_DbAccess.getModelForGuid(tableMappingModelGuid));
					}
				}
			}
		}

		for (IModel tableMappingModel : tableMappingModels) {
			if (tableMappingModel != null) {
				for (IObjOcc mappingOcc : tableMappingModel.getObjOccs()) {
					if (mappingOcc.getDefinition().getTypeNum() == 381) {
						// Mapping objects connected on only one side are ignored.
						if (mappingOcc.getIncomingCxns().length > 0 && mappingOcc.getOutgoingCxns().length > 0) {

							AMTTimerManager timerManager = new AMTTimerManager(m_TransformationContext.getLogger());
							int start = timerManager.start(AMTTimerManager.TIMER_PARSE_1TO1MAPPING);

							// the table mapping has incoming and outgoing cxns -> valid table mapping
							String contextTableName = getMappingApiName(mappingOcc.getDefinition());
							ObjectConditions contextObjectConditions = AParserHelper.getConditions(mappingOcc, m_TransformationContext);
							String targetTableName = "";
							// get the target table mapping connected by this mapping (the last one found is used)
							for (ICxnOcc outgoingCxn : mappingOcc.getOutgoingCxns()) {
								if (outgoingCxn.getDefinition().getTypeNum() == 718) {
									if (outgoingCxn.getTarget().getDefinition().getTypeNum() == 381) {
										targetTableName = getMappingApiName(outgoingCxn.getTarget().getDefinition());
									}
								}
							}
							if (contextTableName == null || targetTableName == null || contextTableName.length() <= 0
									|| targetTableName.length() <= 0) {
								m_TransformationContext.getLogger().logError("bad 1on1 mapping");
								continue;
							}

							IGraph sourcePattern = createPatternGraph(contextModelApiname, contextTableName, "SOURCE_PATTERN",
									contextObjectConditions);
							IGraph targetPattern = createPatternGraph(targetModelApiname, targetTableName, "TARGET_PATTERN",
									null);
							// A null pattern means the name could not be resolved;
							// generatePatternGraphNode has already logged it, so the mapping is
							// skipped here.
							if (sourcePattern == null || targetPattern == null) {
								continue;
							}
							APatternMapping attributeMapping = createDefaultAttributeMapping();
							String ruleName = "1on1 " + contextTableName + " -> " + targetTableName;
							// Table-mapping rules are type 2 and have the null GUID instead of a
							// definition GUID, so their names such as "1on1 Person -> Employee"
							// are the only per-rule identity.
							ASimpleRule ruleEntry = new ASimpleRule(2, sourcePattern, targetPattern,
									attributeMapping, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), ruleName, "");

							timerManager.stop(start, AMTTimerManager.LEVEL_DEBUG);
							rules.add(ruleEntry);
						}
					}
				}
			}
		}

		return rules;
	}

	private String getMappingApiName(IDefinition tableMappingDef) throws AAOMException {
		// The explicit item ID (attribute 55) takes precedence; an empty or missing ID falls back
		// to the localized item name.
		String execassmtApiName = AParserHelper.getItemID(tableMappingDef, m_TransformationContext.getDbAccess().getLanguage(),
				55);
		if (execassmtApiName != null && execassmtApiName.length() >= 1) {
			// explicit api name is set -> use it
			return execassmtApiName;
		}

		// fall back to the item name as default api name
		String execassmtName = AParserHelper.getItemName(tableMappingDef, m_TransformationContext.getDbAccess().getLanguage());
		return execassmtName;
	}

	private String getFirstApiNameFromString(String listString) {
		if (listString != null) {
			// A string holding only commas splits into an empty array, so the empty-string
			// fallback also covers inputs such as ",".
			String[] elements = listString.split(",");
			if (elements.length > 0) {
				return elements[0];
			}
		}
		return "";
	}

	private IGraph createPatternGraph(String modelTypeApiName, String itemApiName, String patternType, ObjectConditions objectConditions)
			throws NoAPINameException, AMethodException {
		// create pattern node
		APatternGraphNode patternGraphNode = generatePatternGraphNode(itemApiName, objectConditions);
		if (patternGraphNode == null) {
			return null;
		}

		// put the pattern node into a list of pattern graph edges (no edges available at the moment)
		// make it a map for query purposes
		HashMap<IGUID, ArrayList<IGraphNode>> patternGraphEdges = new HashMap<IGUID, ArrayList<IGraphNode>>();
		ArrayList<IGraphNode> patternList = new ArrayList<IGraphNode>();
		patternList.add(patternGraphNode);
		patternGraphEdges.put(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), patternList);

		// The node is both the only entry and the graph's start node; model API name and model
		// name are filled afterwards because the constructor does not take them.
		AGraph patternGraph = new AGraph(patternGraphEdges, patternGraphNode, patternType);
		patternGraph.setModelApiName(modelTypeApiName);
		// the model name field holds the item api name
		patternGraph.setModelName(itemApiName);
		return patternGraph;
	}

	private APatternMapping createDefaultAttributeMapping() {
		ArrayList attributeMapping = new ArrayList();

		ArrayList<IMappingElement> inputElements = new ArrayList<IMappingElement>();
		// Input and output both name AT_NAME, so only the name attribute is carried across.
		AAttributeElement input = new AAttributeElement("AT_NAME", null);
		inputElements.add(input);

		ArrayList<IMappingElement> outputElements = new ArrayList<IMappingElement>();
		AAttributeElement output = new AAttributeElement("AT_NAME", null);
		outputElements.add(output);

		AAttributeMappingEntry attributeEntry = new AAttributeMappingEntry(inputElements, outputElements, "CONCATENATE");
		attributeMapping.add(attributeEntry);

		return new APatternMapping(attributeMapping);
	}

	private APatternGraphNode generatePatternGraphNode(String tableName, ObjectConditions objectConditions) throws AMethodException {
		// Names are tried in a fixed order: model type, object type, symbol type, then GUID of a
		// user-defined symbol. A name valid in several categories is resolved by the first one
		// that matches. Model types produce kind 2 nodes and the others kind 1. For symbol and
		// GUID names, the node stores the object type of the symbol as its item name, turns symbol
		// mode on and keeps the given name as its symbol. A name matching none of these is logged
		// and yields null.
		if (AAPIName.getCT_ItemTypeNum(tableName) != null) {
			// Apiname -> Model Type Apiname
			return createPatternGraphNode(2, tableName, false, objectConditions);
		} else if (AAPIName.getOT_ItemTypeNum(tableName) != null) {
			// Apiname -> ObjDef Type Api-Name
			Integer objtypenum = AAPIName.getOT_ItemTypeNum(tableName);
			APatternGraphNode result = createPatternGraphNode(1, tableName, false, objectConditions);
			// For plain object types the default symbol doubles as the node's symbol.
			result.setDefaultSymbolApiName(getDefaultSymbolApiName(objtypenum));
			result.setSymbolApiName(getDefaultSymbolApiName(objtypenum));
			return result;
		} else if (AAPIName.getST_ItemTypeNum(tableName) != null) {
			// Apiname -> symbol type
			Integer symtypenum = AAPIName.getST_ItemTypeNum(tableName);
			Integer objtypenum = m_TransformationContext.getEntireMethod().getISymbolMethod().getSymbolTblEntry(symtypenum).ObjTypeNum;

			String objtypeapiname = m_TransformationContext.getEntireMethod().getIObjectMethod().getObjTypeTblEntry(objtypenum).a_APIName;
			APatternGraphNode result = createPatternGraphNode(1, objtypeapiname, true, objectConditions);
			result.setDefaultSymbolApiName(getDefaultSymbolApiName(objtypenum));
			result.setSymbolApiName(tableName);
			return result;
		} else if (AMethodHelper.isGUID(tableName)) {
			// Apiname -> guid
			IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(tableName);
			Integer symtypenum = m_TransformationContext.getEntireMethod().getIMethod().getUserDefinedSymbolNum(guid);
			Integer objtypenum = m_TransformationContext.getEntireMethod().getISymbolMethod().getSymbolTblEntry(symtypenum).ObjTypeNum;

			String objtypeapiname = m_TransformationContext.getEntireMethod().getIObjectMethod().getObjTypeTblEntry(objtypenum).a_APIName;
			APatternGraphNode result = createPatternGraphNode(1, objtypeapiname, true, objectConditions);
			result.setDefaultSymbolApiName(getDefaultSymbolApiName(objtypenum));
			result.setSymbolApiName(tableName);
			return result;
		}
		m_TransformationContext.getLogger().logError(
				ATextHelper
						.FormatString(
								AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale()).getString(
										"SUBCOMPONENT_PARSER_INVALID_MAPPING_ELEMENT_WITH_APINAME.ERR"), tableName));
		return null;
	}

	private String getDefaultSymbolApiName(Integer objtypenum) throws AMethodException {
		// Maps the object type number to its default symbol number and returns that symbol's API
		// name from the method tables.
		IMethod method = m_TransformationContext.getEntireMethod().getIMethod();
		Integer defaultsymbolnum = method.getDefaultSymbolNumToObject(objtypenum);
		String result = method.getSymbolTblEntry(defaultsymbolnum).a_APIName;
		return result;
	}

	private APatternGraphNode createPatternGraphNode(int modelOrObjDef, String typeName, boolean symbolMode, ObjectConditions conditions) {
		// Object conditions are optional; null conditions are passed on as null instead of an
		// empty condition set.
		APatternGraphNode patternGraphNode = new APatternGraphNode(modelOrObjDef, null, 1, conditions != null ? conditions.getConditions() : null,
				false, false, false, symbolMode, -2, false);
		patternGraphNode.setItemApiName(typeName);
		patternGraphNode.setFlags(0);
		return patternGraphNode;
	}
}
