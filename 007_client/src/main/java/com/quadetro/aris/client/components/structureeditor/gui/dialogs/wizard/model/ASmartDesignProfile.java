/*
 * Holds the editable settings from which a new structure-editor definition is built. It stores
 * per-locale names, descriptions and first-column names, and splits the handler's allowed object
 * types into structure-building symbols and satellite symbols. It also keeps the connections
 * allowed between those symbols. The constructor copies context from the handler and then builds
 * the symbols, the structure-building connections and the satellites, in that order, because each
 * later step reads what the earlier one produced. Callers then change check states and selections,
 * and buildResultStructure turns the current state into an ASEResultStructure.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model;

import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECombination;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECombinationInfo;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECreateStructureHandler;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEObjectType;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEResultStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEColumnShortInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableShortInfo;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

public class ASmartDesignProfile {
	private IMethod m_currentMethod;
	private ISEComponent m_component;
	private int m_modelTypeNumber;	
	private IDatabaseContext m_databaseContext;
	private Locale[] m_locales;
	private ASECreateStructureHandler m_handler;
	/**
	 * Locale-keyed text maps: a locale never set yields null from the matching getter, and setting
	 * it again replaces the earlier value.
	 */
	private Map<Locale, String> m_names = new HashMap<Locale, String>();
	private Map<Locale, String> m_descriptions = new HashMap<Locale, String>();
	private ASETreeTableMetaInfoType m_structureEditorType;
	private Map<Locale, String> m_firstColumnNames = new HashMap<Locale, String>();
	/**
	 * Keyed by symbol number and filled only in initAllSymbols, so it is null until the
	 * constructor has run that step.
	 */
	private Map<Integer, ASymbol> m_structureBuildingSymbols;	
	private Set<AConnection> m_selectedStructureBuildingCxns = new HashSet<AConnection>();	
	/**
	 * Keyed by ASECombination.hashCode(); initStructureBuildingCxns rebuilds it while reusing the
	 * AConnection already stored under an unchanged key.
	 */
	private Map<Integer, AConnection> m_allAllowedStructureBuildingCxns;
	/**
	 * Combinations that are not structure-building although both of their ends are
	 * structure-building symbols; getUnusedSatelliteCxns and
	 * getStructureBuildingConnectionsBySymbol read them as satellite candidates.
	 */
	private Map<Integer, AConnection> m_alllowedNonStructureBuildingCxnWithBothEdgeAsStructureBuilding = new HashMap<Integer, AConnection>();	
	private List<ASatellite> m_selectedSatellites = new ArrayList<ASatellite>();
	private Map<Integer, ASymbol> m_satelliteSymbols = new HashMap<Integer, ASymbol>();
	/**
	 * Each satellite symbol mapped to its connections with the checked structure-building symbols;
	 * the set below holds the same connections as one pool.
	 */
	private Map<ASymbol, List<AConnection>> m_allAllowedSatelliteCxnsMap = new HashMap<ASymbol, List<AConnection>>();
	private Set<AConnection> m_allAllowedSatelliteCxnsSet = new HashSet<AConnection>();
	
	public ASmartDesignProfile (ASECreateStructureHandler handler) {
		this.m_handler = handler;
		this.m_modelTypeNumber = m_handler.getModelType();
		this.m_component = m_handler.getComponent();
		this.m_currentMethod = m_handler.getCurrentMethod();
		this.m_databaseContext = m_handler.getDBContext();
		this.m_structureEditorType = m_handler.getStructureType();
		// initAllSymbols must come first, because both later steps read the symbol maps and the
		// checked state it sets.
		this.initAllSymbols();
		this.initStructureBuildingCxns();
		this.initSatellites();
	}

	public ASETreeTableMetaInfoType getStructureEditorType() {
		return this.m_structureEditorType;
	}

	public IMethod getCurrentMethod() {
		return m_currentMethod;
	}

	public ISEComponent getComponent() {
		return m_component;
	}

	public IDatabaseContext getDatabaseContext() {
		return m_databaseContext;
	}
	
	/**
	 * The cast throws ClassCastException if the context's login info does not implement
	 * IArisLoginInfo.
	 */
	public IArisLoginInfo getArisLoginInfo() {
		return (IArisLoginInfo) m_databaseContext.getLoginInfo();
	}	
	
	public void setName(Locale locale, String name) {
		m_names.put(locale, name);
	}
	
	public String getName(Locale locale) {
		return m_names.get(locale);
	}
	
	/**
	 * True as soon as one locale has a name with non-whitespace content; null, "" and "   " all
	 * count as missing.
	 */
	public boolean hasAName() {
		Collection<String> names = m_names.values();
		for(final String name : names) {
			if(name != null && !"".equals(name.trim()))
				return true;
		}
		return false;
	}
	
	public void setDescription(Locale locale, String description) {
		this.m_descriptions.put(locale, description);
	}
	
	public String getDescription(Locale locale) {
		return this.m_descriptions.get(locale);
	}
	
	
	public void setFirstColumnName(Locale locale, String name) {
		m_firstColumnNames.put(locale, name);
	}
	
	public String getFirstColumnName(Locale locale) {
		return m_firstColumnNames.get(locale);
	}
	
	public int getModelTypeNumber() {
		return m_modelTypeNumber;
	}
		
	public Collection<ASymbol> getStructureBuildingSymbols() {				
		return m_structureBuildingSymbols.values();		
	}
	
	/**
	 * Returns the checked structure-building symbols in HashMap iteration order, so callers must
	 * not rely on their order.
	 */
	public List<ASymbol> getSelectedFirstColumnSymbols() {
		List<ASymbol> retVal = new ArrayList<ASymbol>();
		Collection<ASymbol> candidates = m_structureBuildingSymbols.values();
		for(final ASymbol symbol  : candidates) {
			if(symbol.getObjectType().isStructureBuildingObject()) {
				if(symbol.isChecked())
					retVal.add(symbol);
			}
		}
		return retVal;
	}	
		
	
	private void initAllSymbols() {
		List<ASEObjectType> objectTypes = m_handler.getAllowedObjectTypes();		
		
		ASymbol symbolTmp;
		this.m_structureBuildingSymbols = new HashMap<Integer, ASymbol>();
		for(final ASEObjectType objectType : objectTypes) {
			SymbolTbl symbolType = objectType.getSymbolType();
			if(objectType.isStructureBuildingObject()) {	
				// Structure-building symbols start checked and satellite symbols start unchecked,
				// so at first every structure-building type counts as a selected first-column
				// symbol.
				symbolTmp = new ASymbol(objectType, getSymbolIcon(symbolType.SymbolNum), true);
				m_structureBuildingSymbols.put(objectType.getSymbolType().SymbolNum, symbolTmp);
			}
			else {
				symbolTmp = new ASymbol(objectType, getSymbolIcon(symbolType.SymbolNum), false);
				m_satelliteSymbols.put(objectType.getSymbolType().SymbolNum, symbolTmp);	
			}
		}		
	}

	public boolean hasAFirstColumnName() {
		Collection<String> firstColumnNames = m_firstColumnNames.values();
		for(final String columnName : firstColumnNames) {
			if(columnName != null && !"".equals(columnName.trim()))
				return true;
		}
		return false;
	}

	public Set<AConnection> getSelectedStructureBuildingCxns() {
		return m_selectedStructureBuildingCxns;
	}
		
	
	/**
	 * Keeps only connections whose source and target are both checked first-column symbols, then
	 * drops those already selected. With A and B checked and C unchecked, A→B stays and A→C is
	 * dropped; if A→B is already selected, the result is empty.
	 */
	public Collection<AConnection> getAllowedStructureBuildingCxns() {
		List<AConnection> retVal = new ArrayList<AConnection>();
		List<ASymbol> selectedfirstColumnSymbols = getSelectedFirstColumnSymbols();
		Collection<AConnection> allAllowedStructureBuildingCxns = m_allAllowedStructureBuildingCxns.values();
		for(final AConnection cxn : allAllowedStructureBuildingCxns) {
			if(selectedfirstColumnSymbols.contains(cxn.getSourceSymbol()) 
				&& selectedfirstColumnSymbols.contains(cxn.getTargetSymbol())) {
				retVal.add(cxn);
			}
		}		
		retVal.removeAll(m_selectedStructureBuildingCxns);

		return retVal;
	}	
	
	private void initStructureBuildingCxns() {
		List<ASymbol> selectedStructureBuildingSymbols = new ArrayList<ASymbol>();
		selectedStructureBuildingSymbols.addAll(this.getSelectedFirstColumnSymbols());
		
		// Created here on first use, so later calls can compare against the connections from the
		// previous run.
		if(this.m_allAllowedStructureBuildingCxns == null)
			this.m_allAllowedStructureBuildingCxns = new HashMap<Integer, AConnection>();		
		
		// The snapshot lets an unchanged combination keep its existing AConnection object after
		// the map is cleared.
		Map<Integer, AConnection> oldCopy = new HashMap<Integer, AConnection>();
		oldCopy.putAll(this.m_allAllowedStructureBuildingCxns);
		this.m_allAllowedStructureBuildingCxns.clear();
		
		
		List<ASECombination> allowedCombinations;
		
		List<ASymbol> imCopySymbol = new ArrayList<ASymbol>();
		imCopySymbol.addAll(selectedStructureBuildingSymbols);
		
		// Pairs every checked symbol with every checked symbol, itself included and in both
		// orders: with A and B, the pairs are AA, AB, BA and BB.
		for(final ASymbol curSymbol : selectedStructureBuildingSymbols) {
			for(final ASymbol currOtherFirstSymbol : imCopySymbol) {				
				allowedCombinations = m_handler.getSourceAndTargetCombinations(curSymbol.getObjectType(), currOtherFirstSymbol.getObjectType());
				for(final ASECombination combination : allowedCombinations) {
					if(combination.isStructureBuildingConnection()) {
						// Reusing the stored instance keeps references held elsewhere, such as in
						// the selected set, pointing at the live map entry.
						if(oldCopy.containsKey(combination.hashCode())) 
							m_allAllowedStructureBuildingCxns.put(combination.hashCode(), oldCopy.get(combination.hashCode()) );
						else
							m_allAllowedStructureBuildingCxns.put(combination.hashCode(), new AConnection(combination, this));
					}
					else { //Not structure building connection: might be between 2 structure building symbols
						if(combination.areSourceAndTargetStructureBuildingSymbols()) {
							m_alllowedNonStructureBuildingCxnWithBothEdgeAsStructureBuilding.put(combination.hashCode(), new AConnection(combination, this));
						}
					}
				}				
			}
		}		
		
		// The suggested selection is recomputed from scratch from the rebuilt candidate map.
		this.setSuggestedStructureBuildingCxns();
	}	
	
	
	/**
	 * Greedy choice over the unselected candidates. When a candidate conflicts with an already
	 * selected connection, the one with the lower CxnBaseTypeNum wins. For example, if the
	 * selected connection has 5 and the candidate has 3, they swap; if the candidate has 7, it is
	 * dropped. Only the first conflicting selected connection found is compared.
	 */
	public void setSuggestedStructureBuildingCxns() {
		m_selectedStructureBuildingCxns.clear();
		Collection<AConnection> sourceAndTargetCxns = this.getAllowedStructureBuildingCxns();
		AConnection previous;
		for(final AConnection cxn : sourceAndTargetCxns) {
			if((previous = this.checkConflictOnStructureBuildingCxn(cxn)) != null) {
				if(cxn.getCombination().getConnectionType().CxnBaseTypeNum < previous.getCombination().getConnectionType().CxnBaseTypeNum) {
					m_selectedStructureBuildingCxns.remove(previous);
					m_selectedStructureBuildingCxns.add(cxn);
				}
			}
			else {
				m_selectedStructureBuildingCxns.add(cxn);
			}
		}
	}

	/**
	 * Returns the first selected connection that cxn.isInConflict reports, or null. The order
	 * follows the HashSet, so with several conflicts the one returned is not fixed.
	 */
	private AConnection checkConflictOnStructureBuildingCxn(AConnection cxn) {		
		Iterator<AConnection> selectedCxnIterator = this.m_selectedStructureBuildingCxns.iterator();
		AConnection curSelected;
		while(selectedCxnIterator.hasNext()) {
			curSelected = selectedCxnIterator.next();
			if(cxn.isInConflict(curSelected, true))
				return curSelected;			
		}
		return null;
	}	
	
	private Icon getSymbolIcon(int typeNum) { 
		return m_component.getContainer().getResourceController().getIcon(m_currentMethod, typeNum, 12, false, false, null);
	}
	
	
	private void initSatellites() {
		initAllConnectionsForSatelliteSymbl();
		buildSatellites();
	}
	
	/**
	 * Creates one ASatellite per connection that touches a checked structure-building symbol. A
	 * satellite symbol with three such connections therefore yields three satellites, each
	 * starting with one selected connection.
	 */
	private void buildSatellites() {
		this.m_selectedSatellites.clear();
		Collection<ASymbol> satelliteSymbols = this.m_satelliteSymbols.values();
		List<AConnection> satelliteSymbolConnections;	
		ASatellite satelliteTmp;
		for(final ASymbol satelliteSymbol : satelliteSymbols) {		
			// Never null here, because initAllConnectionsForSatelliteSymbl stores a list, possibly
			// empty, for every satellite symbol.
			satelliteSymbolConnections = this.m_allAllowedSatelliteCxnsMap.get(satelliteSymbol);		
			for(final AConnection cxn : satelliteSymbolConnections) {
				//Pick up the ones who has one structure building symbol as target or source				
				if(cxn.containCheckedStructureBuildingSymbol()) {
					satelliteTmp = new ASatellite(satelliteSymbol, this);
					satelliteTmp.getSelectedCxns().add(cxn);
					this.m_selectedSatellites.add(satelliteTmp);
					// init runs only after the satellite is already in m_selectedSatellites and
					// has its first connection.
					satelliteTmp.init();
				}
			}
			
			
		}		
	}
	
	/**
	 * Collects combinations in both directions between each satellite symbol and each checked
	 * structure-building symbol. It uses the symbols checked at the time of the call, which is
	 * construction.
	 */
	private void initAllConnectionsForSatelliteSymbl() {
		List<ASymbol> selectedStructureBuildingSymbols = this.getSelectedFirstColumnSymbols();		
		List<ASECombination> allowedCombinations;
		List<AConnection> currentConnections;				
		for(final ASymbol symbol : m_satelliteSymbols.values()) {
			currentConnections = new ArrayList<AConnection>();			
			for(final ASymbol curSymbol : selectedStructureBuildingSymbols) {
				allowedCombinations = this.m_handler.getSourceAndTargetCombinations(curSymbol.getObjectType(), symbol.getObjectType());
				for(final ASECombination currCombination : allowedCombinations) {
					currentConnections.add(new AConnection(currCombination, this));
				}
				allowedCombinations = this.m_handler.getSourceAndTargetCombinations(symbol.getObjectType(), curSymbol.getObjectType());
				for(final ASECombination currCombination : allowedCombinations) {
					currentConnections.add(new AConnection(currCombination, this));
				}				
			}
			m_allAllowedSatelliteCxnsMap.put(symbol, currentConnections);
			m_allAllowedSatelliteCxnsSet.addAll(currentConnections);
		}
	}	
	
	public ASECreateStructureHandler getHandler() {
		return m_handler;
	}	
	
	public List<ASatellite> getSelectedSatellites() {
		return m_selectedSatellites;
	}
	
	/**
	 * Structure-building symbols are searched before satellite symbols; the result is null if
	 * neither map has the number.
	 */
	public ASymbol getSymbolByTypeNum(int typeNum) {
		ASymbol retVal = m_structureBuildingSymbols.get(typeNum);
		if(retVal == null) {
			retVal = m_satelliteSymbols.get(typeNum);
		}
		return retVal;
	}
	

	/**
	 * Adds one entry per unused connection, so a symbol can appear several times.
	 */
	public List<ASymbol> getUnusedAllowedSatelliteSymbols() {
		List<ASymbol> retVal = new ArrayList<ASymbol>();
		List<AConnection> unusedCxns = getUnusedSatelliteCxns();
		for(final AConnection cxn : unusedCxns) {
			retVal.add(cxn.getSatelliteSymbol());
		}
		return retVal;
	}


	/**
	 * Column 0 is the first column, and every selected structure-building connection maps from 0
	 * to 0. Satellite i gets column i+1. Its connection maps to (0, pos) when the source is a
	 * first-column symbol, otherwise to (pos, 0). For example, the second satellite (i=1) whose
	 * target is a first-column symbol gives (2, 0).
	 */
	public ASEResultStructure buildResultStructure() {
		List<ASECombinationInfo> combinationInfos = new ArrayList<ASECombinationInfo>();
		List<ASEColumnShortInfo> columns = new ArrayList<ASEColumnShortInfo>();
		ASEColumnShortInfo column = new ASEColumnShortInfo(0);
		column.getColumnNames().putAll(filterOutEmptyString(this.m_firstColumnNames));
		column.setPosition(0);
		columns.add(0, column);		
		for(final AConnection cxn : this.m_selectedStructureBuildingCxns) {
			combinationInfos.add(new ASECombinationInfo(cxn.getCombination(), 0, 0));
		}
		List<ASymbol> firstColumnSymbols = this.getSelectedFirstColumnSymbols();		
		ASatellite currSatellite;
		for(int i=0; i<m_selectedSatellites.size(); i++) {
			int pos = i + 1; //0 is the first column			
			currSatellite = this.m_selectedSatellites.get(i);			
			column = new ASEColumnShortInfo(pos);
			column.getColumnNames().putAll(filterOutEmptyString(currSatellite.getColumnNames()));
			column.setPosition(pos);
			columns.add(pos, column);			
			for(final AConnection cxn : currSatellite.getSelectedCxns()) {
				if(firstColumnSymbols.contains(cxn.getSourceSymbol()))
					combinationInfos.add(new ASECombinationInfo(cxn.getCombination(), 0, pos));
				else				
					combinationInfos.add(new ASECombinationInfo(cxn.getCombination(), pos, 0));				
			}
		}
		// The result is tied to exactly one model type, the handler's.
		int[] modelTypeNumbers = new int[]{getModelTypeNumber()};
		ASETreeTableShortInfo treeTableShortInfo = new ASETreeTableShortInfo(this.m_names, this.m_descriptions, columns, 
				this.getStructureEditorType(), modelTypeNumbers);
		ASEResultStructure retVal = new ASEResultStructure(treeTableShortInfo, 
				combinationInfos.toArray(new ASECombinationInfo[combinationInfos.size()]));
		// Each checked first-column symbol's object type is registered as a hierarchy-column
		// object.
		for(final ASymbol symbol : firstColumnSymbols) {
			retVal.addHierarchyColumnObject(symbol.getObjectType());
		}
		return retVal;		
	}
	
	/**
	 * Only values exactly equal to "" are dropped; whitespace-only names are kept.
	 */
	private static Map<Locale, String> filterOutEmptyString(Map<Locale, String> input) {
		Map<Locale, String> retVal = new HashMap<Locale, String>();
		Iterator<Locale> keySet = input.keySet().iterator();
		Locale curKey;
		while(keySet.hasNext()) {
			curKey = keySet.next();
			if(!input.get(curKey).equals("")) {
				retVal.put(curKey, input.get(curKey));
			}
		}
		
		return retVal;
	}

	/**
	 * Gathers three kinds of candidates: satellite connections touching a checked
	 * structure-building symbol, and structure-building or non-structure-building connections
	 * linking a checked and an unchecked structure-building symbol. It then removes every
	 * connection already used by a selected satellite.
	 */
	public List<AConnection> getUnusedSatelliteCxns() {
		List<AConnection> retVal = new ArrayList<AConnection>();
		
		Iterator<AConnection> cxnIterator = m_allAllowedSatelliteCxnsSet.iterator();
		AConnection currentSatellite;
		while(cxnIterator.hasNext()) {
			currentSatellite = cxnIterator.next();
			if(currentSatellite.containCheckedStructureBuildingSymbol())
				retVal.add(currentSatellite);
		}
		
		Collection<AConnection> structureBuildingCxns = this.m_allAllowedStructureBuildingCxns.values();
		for(final AConnection curr : structureBuildingCxns) {
			// An unchecked structure-building symbol can act as a satellite, so its connections to
			// checked symbols are offered too.
			if(curr.containCheckedStructureBuildingSymbol() && curr.containUncheckedStructureBuildingSymbol())
				retVal.add(curr);
		}
		
		Collection<AConnection> nonStructureBuildingCxns = this.m_alllowedNonStructureBuildingCxnWithBothEdgeAsStructureBuilding.values();
		for(final AConnection curr : nonStructureBuildingCxns) {
			if(curr.containCheckedStructureBuildingSymbol() && curr.containUncheckedStructureBuildingSymbol())
				retVal.add(curr);
		}
		
		// Under the equals contract, passing null excludes no satellite, so the connections of all
		// selected satellites are subtracted.
		retVal.removeAll(this.getSelectedSatelliteCxns(null));		
		
		return retVal;
	}
	
	
	/**
	 * Union of the selected connections of every satellite except the given one.
	 */
	private Set<AConnection> getSelectedSatelliteCxns(ASatellite satellite) {
		Set<AConnection> retVal = new HashSet<AConnection>();
		for(final ASatellite sat : m_selectedSatellites) {
			if(sat.equals(satellite))
				continue;
			retVal.addAll(sat.getSelectedCxns());
		}
		return retVal;
	}
	
	public Collection<AConnection> getSatelliteCxnsBySymbol(ASatellite satellite) {
		List<AConnection> retVal = new ArrayList<AConnection>();
		ASymbol satelliteSymbol = satellite.getSatelliteSymbol();
		if(m_allAllowedSatelliteCxnsMap.containsKey(satelliteSymbol)) {
			List<AConnection> relatedCxns = m_allAllowedSatelliteCxnsMap.get(satelliteSymbol);
			for(final AConnection cxn : relatedCxns) {
				if(cxn.containCheckedStructureBuildingSymbol())
					retVal.add(cxn);
			}
		}
		// When the satellite's symbol is an unchecked structure-building type, its connections
		// come from the structure-building maps instead of the satellite map.
		if(satelliteSymbol.isStructureBuildingSymbol()) {
			List<AConnection> relatedCxns = this.getStructureBuildingConnectionsBySymbol(satelliteSymbol);
			for(final AConnection cxn : relatedCxns) {
				if(cxn.containCheckedStructureBuildingSymbol())
					retVal.add(cxn);
			}
		}	
		
		// Only other satellites' connections are removed, so this satellite's own selections stay
		// in the list.
		retVal.removeAll(getSelectedSatelliteCxns(satellite));		
		
		return retVal;
	}
	
	private List<AConnection> getStructureBuildingConnectionsBySymbol(ASymbol symbol) {
		List<AConnection> retVal = new ArrayList<AConnection>();
		Collection<AConnection> all = this.m_allAllowedStructureBuildingCxns.values();
		for(final AConnection current : all) {
			if(current.getSourceSymbol().equals(symbol) || current.getTargetSymbol().equals(symbol))
				retVal.add(current);
		}
		Collection<AConnection> all_2 = this.m_alllowedNonStructureBuildingCxnWithBothEdgeAsStructureBuilding.values();
		for(final AConnection current : all_2) {
			if(current.getSourceSymbol().equals(symbol) || current.getTargetSymbol().equals(symbol))
				retVal.add(current);
		}
		
		return retVal;
	}
	
	/**
	 * Adding to a set ignores connections that are already selected.
	 */
	public void moveFromAllowedToSelected(Collection<AConnection> cxns) {
		m_selectedStructureBuildingCxns.addAll(cxns);
	}
	
	public void moveFromSelectedToAllowed(Collection<AConnection> cxns) {
		m_selectedStructureBuildingCxns.removeAll(cxns);
	}
	
	/**
	 * True while at least one unused satellite connection remains.
	 */
	public boolean canAddSatellite() {		
		List<AConnection> remainingSatelliteCxns = this.getUnusedSatelliteCxns();
		return !remainingSatelliteCxns.isEmpty();
	}


	/**
	 * Drops satellites whose symbol has become a checked structure-building symbol, and satellites
	 * left with no connection after updateSelectedCxns. Removal happens after the loop, because
	 * removing while iterating would throw ConcurrentModificationException.
	 */
	public void updateSatellites() {
		List<ASatellite> satelliteToBeRemoved = new ArrayList<ASatellite>();
		for(final ASatellite satellite : this.m_selectedSatellites) {
			if(satellite.getSatelliteSymbol().isACheckedStructureBuildingSymbol()) {
				satelliteToBeRemoved.add(satellite);							
			}
			else {
				satellite.updateSelectedCxns();
				if(satellite.getSelectedCxns().isEmpty())
					satelliteToBeRemoved.add(satellite);
			}
		}
		m_selectedSatellites.removeAll(satelliteToBeRemoved);		
	}

	public Locale getMethodLocale(){
		return this.m_component.getContainer().getLocaleController().getMethodLocale();
	}
}
