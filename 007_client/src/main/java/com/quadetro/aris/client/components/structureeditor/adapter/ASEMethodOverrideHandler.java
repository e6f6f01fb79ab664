/*
 * Builds node and edge method overrides for structure-editor models from the column meta
 * information and serves them to the layout for object and connection occurrences. Node overrides
 * are keyed by symbol number. Edge overrides are keyed by connection type plus the source and
 * target type and symbol. Overrides from structure-building column items are created first and
 * marked primary. Overrides from the remaining column items are added only for keys not yet
 * present, and those whose method priority is 0 get a layout rule from the right-hand range not
 * used elsewhere. At lookup time the shared macro designer resolves a connection occurrence's
 * endpoints into the same key form.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IMethodOverrideHandler;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.aris.common.designerbase.layout.SmartDesignHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;
import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ASEMethodOverrideHandler implements IMethodOverrideHandler {
	/**
	 * Range from which free layout rules are handed out to connections without priority.
	 */
	private static ALayoutRuleRange RIGHT; 	
	static {
		RIGHT = new ALayoutRuleRange(1000, 1999);
	}
	
	/**
	 * Symbol number to node override; a symbol missing here gets no override.
	 */
	private HashMap<Integer, NodeMethodOverride> m_nodeMethodOverrideMap;
	/**
	 * Lookups depend on keys built from occurrences in getKey equalling keys built from column
	 * items.
	 */
	private HashMap<AEdgeMethodOverrideKey, EdgeMethodOverride> m_edgeMethodOverrideMap;
	private int m_modelType;
	private IClientContainer m_container;
	
	/**
	 * m_modelType must be set before initEdgeMethodOverrides, which passes it to the method
	 * queries. Node overrides are independent of edge overrides.
	 */
	public ASEMethodOverrideHandler(int modelType, 
			List<ISEColumnBaseItemMetaInfo> baseColumItems,
			List<ISEColumnItemMetaInfo> columnItemInfos, IMethod method, IClientContainer container) {
		m_modelType = modelType;
		m_container = container;
		initNodeMethodOverrides(baseColumItems, columnItemInfos);
		initEdgeMethodOverrides(baseColumItems, columnItemInfos, method);
	}
	
	private void initEdgeMethodOverrides(List<ISEColumnBaseItemMetaInfo> baseColumItems,
			List<ISEColumnItemMetaInfo> columnItemInfos, IMethod method) {
		m_edgeMethodOverrideMap = new HashMap<AEdgeMethodOverrideKey, EdgeMethodOverride>();
		// An AMethodException stops the edge setup where it occurs and is only logged, so the map
		// keeps whatever overrides were added up to that point.
		try {
			// Structure-building edges must be registered first so the containsKey check below
			// leaves them as primary.
			initStructureBuildingEdgeMethodOverrides(baseColumItems);
			initNonStructureBuildingEdgeMethodOverrides(columnItemInfos, method);
		} catch (AMethodException e) {
			ASELoggerHelper.getLogger().severe(e, null);
		}
	}

	private void initNonStructureBuildingEdgeMethodOverrides(List<ISEColumnItemMetaInfo> columnItemInfos, IMethod method) throws AMethodException {
		List<Integer> usedLayoutRules = new ArrayList<Integer>();
		for (ISEColumnItemMetaInfo cxnInfo : columnItemInfos) {
			AEdgeMethodOverrideKey key = new AEdgeMethodOverrideKey(cxnInfo);
			// Column items already covered, including structure-building ones, keep their existing
			// override.
			if(!m_edgeMethodOverrideMap.containsKey(key)) {
				EdgeMethodOverride methodOverride = new EdgeMethodOverride();
				methodOverride.setIsPrimary(false);
				
				ModelPrioCxnTypeSymbolTbl modelPrio= method.getModelPrioCxnTypeSymbolTblEntry(m_modelType, cxnInfo.getSourceObjMetaInfo().getSymbolNum(), cxnInfo.getTargetObjMetaInfo().getSymbolNum(), cxnInfo.getCxnMetaInfo().getType());
				
				// connections without priority get a layout rule not used so far in the right-hand range
				if (modelPrio.Priority == 0) {
					// Recomputes the rules already taken by all column items and adds those
					// assigned in this loop, so each zero-priority connection gets a different
					// rule. -1 means the range is full, and the override then keeps no explicit
					// rule.
					int uniqueLayoutRule = getUniqueLayoutRuleInRange(usedLayoutRules, columnItemInfos, method);
					if (uniqueLayoutRule != -1) {
						ADebug.Assert(!usedLayoutRules.contains(uniqueLayoutRule), "Layout rule is not unique!!!");
						methodOverride.setLayoutRule(uniqueLayoutRule);
						usedLayoutRules.add(uniqueLayoutRule);
					}
				}
				ADebug.Assert(m_edgeMethodOverrideMap.put(key, methodOverride) == null, "Map already contains method override for connection!!!");
			}
		}
	}
	
	private void initStructureBuildingEdgeMethodOverrides(List<ISEColumnBaseItemMetaInfo> baseColumItems) throws AMethodException {
		for(ISEColumnBaseItemMetaInfo info: baseColumItems) {
			 if(info instanceof ISEColumnItemMetaInfo) {
				 EdgeMethodOverride methodOverride = new EdgeMethodOverride();
				 methodOverride.setIsPrimary(true);
			
				 AEdgeMethodOverrideKey key = new AEdgeMethodOverrideKey((ISEColumnItemMetaInfo) info); 
				 
				 // Duplicate keys among structure-building items trip the assertion; the later
				 // item replaces the earlier override.
				 ADebug.Assert(m_edgeMethodOverrideMap.put(key, methodOverride) == null, "Map already contains method override for connection!!!");
			 } 
		}
	}

	private void initNodeMethodOverrides(List<ISEColumnBaseItemMetaInfo> baseColumItems,
			List<ISEColumnItemMetaInfo> columnItemInfos) {
		m_nodeMethodOverrideMap = new HashMap<Integer, NodeMethodOverride>();
		// Structure-building symbols are registered first, so a symbol that occurs in both kinds
		// stays primary.
		initStructureBuildingNodeMethodOverrides(baseColumItems);
		initNonStructureBuildingNodeMethodOverrides(columnItemInfos);
	}
	
	private void initNonStructureBuildingNodeMethodOverrides(List<ISEColumnItemMetaInfo> columnItemInfos) {
		for(ISEColumnItemMetaInfo info : columnItemInfos) {
			// Only the child object of each item is registered; its parent is not.
			addNonStructureBuildingNodeMethodOverride(info.getChildObjMetaInfo());
		}
	}
	private void addNonStructureBuildingNodeMethodOverride(ISEObjectMetaInfo info) {
		if(!m_nodeMethodOverrideMap.containsKey(info.getSymbolNum())){
			NodeMethodOverride methodOverride = new NodeMethodOverride();
			methodOverride.setIsPrimary(false); 
			m_nodeMethodOverrideMap.put(info.getSymbolNum(), methodOverride);
		}
	}

	private void initStructureBuildingNodeMethodOverrides(List<ISEColumnBaseItemMetaInfo> baseColumItems) {
		for(ISEColumnBaseItemMetaInfo info: baseColumItems) {
			 // Connection items register both endpoint symbols. Base items without a connection
			 // register only their child.
			 if(info instanceof ISEColumnItemMetaInfo) {
				 ISEColumnItemMetaInfo colItemInfo = (ISEColumnItemMetaInfo) info;
				 addStructureBuildingNodeMethodOverride(colItemInfo.getChildObjMetaInfo());
				 addStructureBuildingNodeMethodOverride(colItemInfo.getParentObjMetaInfo());
			 } else {
				 addStructureBuildingNodeMethodOverride(info.getChildObjMetaInfo());
			 }
		}
	}

	private void addStructureBuildingNodeMethodOverride(ISEObjectMetaInfo objMetaInfo) {
		if(!m_nodeMethodOverrideMap.containsKey(objMetaInfo.getSymbolNum())) {
			NodeMethodOverride methodOverride = new NodeMethodOverride();
			methodOverride.setIsPrimary(true); 
			m_nodeMethodOverrideMap.put(objMetaInfo.getSymbolNum(), methodOverride);
		}
	}
	
	private List<APair<CxnTypeSymbolTbl, ModelPrioCxnTypeSymbolTbl>> getNonStructureBuildingCxnInfos(
			List<APair<CxnTypeSymbolTbl, ModelPrioCxnTypeSymbolTbl>> cxnInfoForStructurBuild, 
			List<APair<CxnTypeSymbolTbl, ModelPrioCxnTypeSymbolTbl>> cxnInfosFromContent) {
		List<APair<CxnTypeSymbolTbl, ModelPrioCxnTypeSymbolTbl>> tmp = new ArrayList<APair<CxnTypeSymbolTbl,ModelPrioCxnTypeSymbolTbl>>(cxnInfosFromContent.size()-cxnInfoForStructurBuild.size());
		for(APair<CxnTypeSymbolTbl, ModelPrioCxnTypeSymbolTbl> pair: cxnInfosFromContent) {
			if(cxnInfoForStructurBuild.contains(pair)) {
				tmp.add(pair);
			}
		}
		return tmp;
	}

	private int getUniqueLayoutRuleInRange(List<Integer> usedLayoutRules, List<ISEColumnItemMetaInfo> cxnInfo, final IMethod method) throws AMethodException {
		List<Integer> usedLayoutRulesFromContent = getAllLayoutRulesInRange(cxnInfo, method);
		usedLayoutRulesFromContent.addAll(usedLayoutRules);

		return getUniqueLayoutRuleInRange(usedLayoutRulesFromContent);
	}
	
	/**
	 * Sorting lets one pass find the lowest free value. Starting from the range minimum m, used
	 * rules m, m+1, m+3 move next to m+1 and then m+2; m+3 does not match, so the result is m+2.
	 * Repeated values are harmless because next has already moved past them. If every value up to
	 * the range maximum is taken, next exceeds it and -1 is returned.
	 */
	private int getUniqueLayoutRuleInRange(List<Integer> usedLayoutRules) {
		sortIntegerList(usedLayoutRules);
		int next = RIGHT.getMin(); 
		for (Integer layoutRule : usedLayoutRules) {
			if(next == layoutRule) {
				++next;
			}
		}
		
		if(next > RIGHT.getMax()) {
			return -1; 
		} 
		return next;
	}
	
	private List<Integer> getAllLayoutRulesInRange(List<ISEColumnItemMetaInfo> cxnInfos, final IMethod method) throws AMethodException {
		List<Integer> rules = new ArrayList<Integer>(cxnInfos.size());
		for (ISEColumnItemMetaInfo cxnInfo : cxnInfos) {
			ModelPrioCxnTypeSymbolTbl modelPrio= method.getModelPrioCxnTypeSymbolTblEntry(m_modelType, cxnInfo.getSourceObjMetaInfo().getSymbolNum(), cxnInfo.getTargetObjMetaInfo().getSymbolNum(), cxnInfo.getCxnMetaInfo().getType());
			// Only rules inside the right-hand range matter for uniqueness; each is recorded once.
			if(RIGHT.isInRange(modelPrio.LayoutRule) && !rules.contains(modelPrio.LayoutRule)) { 
				 rules.add(modelPrio.LayoutRule);
			}
		}
		return rules;
	}
	
	private void sortIntegerList(List<Integer> list) {
		// The comparator gives ascending natural order, which the gap search relies on.
		Collections.sort(list, new Comparator<Integer>() {
			@Override
			public int compare(Integer first, Integer second) {
				return first.compareTo(second);
			}
		});
	}
	
	@Override
	public NodeMethodOverride getNodeMethodOverride(IObjOcc occ) {
		// Returns null for a null occurrence or a symbol with no registered override.
		if(occ == null || !isAllowedSymbol(occ.getSymbolNum())) {
			return null;
		}
		return m_nodeMethodOverrideMap.get(occ.getSymbolNum());
	}

	@Override
	public EdgeMethodOverride getEdgeMethodOverride(ICxnOcc occ) {
		if(occ == null) {
			return null;
		}
		try {
			// Designer calls can throw AMacroException; it is logged and null is returned.
			AEdgeMethodOverrideKey key = getKey(occ);

			if(!isAllowedConectionType(key)) {
				return null;
			}
			return m_edgeMethodOverrideMap.get(key);
		} catch (AMacroException e) {
			ASELoggerHelper.getLogger().severe(e, null);
		}
		return null;
	}
	
	private AEdgeMethodOverrideKey getKey(ICxnOcc occ) throws AMacroException {
		// Uses the shared designer, so this relies on it not having been terminated.
		IDesigner designer = ASEMacroDesignerHelper.getDesigner(m_container);
		// Source and target are cast to object occurrences, so a connection is expected to join
		// two objects.
		IModel model = designer.getModel(occ);
		IObjOcc src = (IObjOcc) designer.getSource(model, occ);
		int srcSymbolId = src.getSymbolNum();
		int sourceType = ((IObjDef) designer.getDefinition(src)).getType();
		
		IObjOcc trg = (IObjOcc) designer.getTarget(model, occ);
		int trgSymbolId = trg.getSymbolNum();
		int destinationType = ((IObjDef) designer.getDefinition(trg)).getType();
		
		int cxnType = ((ICxnDef) designer.getDefinition(occ)).getType();
		
		// The key combines the connection definition's type with each endpoint's definition type
		// and occurrence symbol, in the order that keys from column items are compared against.
		AEdgeMethodOverrideKey key = new AEdgeMethodOverrideKey(cxnType, sourceType, srcSymbolId, destinationType, trgSymbolId);
		return key;
	}

	public int getLayoutAlgoNumOverride(final IMethod method, int modelNum) {
		// Reads the model's layout algorithm number from the method, maps it to its algorithm
		// class, and lets SmartDesignHelper pick the algorithm for this model number.
		return SmartDesignHelper.determineAlgorithm(modelNum, LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass(AModelHelper.getLayAlgonum(method, modelNum))); 
	}
	
	private boolean isAllowedSymbol(int symbolNum) {
		return m_nodeMethodOverrideMap.containsKey(symbolNum);
	}

	private boolean isAllowedConectionType(AEdgeMethodOverrideKey key) {
		return m_edgeMethodOverrideMap.containsKey(key);
	}
}
