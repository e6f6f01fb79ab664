/*
 * Answers structure-editor queries from one tree-table meta configuration. The constructor walks
 * every object column once and keeps deduplicated lists of child object meta infos and column
 * items, which the structure-wide queries scan instead of revisiting the columns. First-column
 * queries go through the column with ID 0. Queries about connections compare object type, symbol
 * number and connection type, and account for the direction stored in each column item. Flow-type
 * configurations additionally limit repeated children and mark connectors for identification.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEColumnItemMetaInfoDirectionType;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

public class ASEMetaConfigAdapter implements ISEMetaConfigAdapter {

	/**
	 * Configuration all queries read; set once in the constructor.
	 */
	ISETreeTableMetaInfo m_metaInfo;
	/**
	 * Distinct child object meta infos from all object columns, in first-seen order; filled by
	 * initInternalStructures.
	 */
	List<ISEObjectMetaInfo> m_objMetaInfos;
	/**
	 * Distinct column items (with and without connections) from all object columns; scanned by
	 * both combination checks and the direction query.
	 */
	List<ISEColumnBaseItemMetaInfo> m_baseColumnItems;
	
	public ASEMetaConfigAdapter(ISETreeTableMetaInfo metaInfo) {
		m_metaInfo = metaInfo;
		initInternalStructures();
	}
	
	/**
	 * Must run before any structure-wide query, because those read only the two lists built here.
	 * Non-object columns such as attribute columns contribute nothing, and contains() keeps each
	 * entry once even when several columns share it.
	 */
	void initInternalStructures() {
		m_objMetaInfos = new ArrayList<>();
		m_baseColumnItems = new ArrayList<>();
		for (ISEColumnMetaInfo columnMetaInfo : m_metaInfo.getColumns()) {
			if (columnMetaInfo instanceof ISEObjectColumnMetaInfo) {
				for (ISEColumnBaseItemMetaInfo columnItems : 
						((ISEObjectColumnMetaInfo) columnMetaInfo).getAllColumnItems()) {
					ISEObjectMetaInfo objMetaInfo = columnItems.getChildObjMetaInfo();
					if (!m_objMetaInfos.contains(objMetaInfo)) {
						m_objMetaInfos.add(objMetaInfo);
					}
					if (!m_baseColumnItems.contains(columnItems)) {
						m_baseColumnItems.add(columnItems);
					}
				}
			}
		}
	}
	

	@Override
	public ISEColumnMetaInfo getParentColumnMetaInfo(
			ISEObjectMetaInfo parentObjMetaInfo,
			ISEConnectionMetaInfo cxnMetaInfo, 
			ISEObjectMetaInfo childObjMetaInfo, 
			int direction) {
		// direction 0 selects PARENT_TO_CHILD and any other value selects CHILD_TO_PARENT. A
		// matching item is assumed to exist, since its parent column ID is read directly.
		ISEColumnItemMetaInfo baseColumnItem = m_metaInfo.findItem(parentObjMetaInfo, cxnMetaInfo, childObjMetaInfo,
				direction == 0 ? ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD : ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT);

		// The item found holds only the parent column's ID, so the column is resolved by ID.
		return m_metaInfo.getColumnByID(baseColumnItem.getParentColumnID());

	}

	

	@Override
	public ISEColumnMetaInfo getChildColumnMetaInfo(
			ISEObjectMetaInfo parentObjMetaInfo,
			ISEConnectionMetaInfo cxnMetaInfo, 
			ISEObjectMetaInfo childObjMetaInfo, 
			int direction) {
		return m_metaInfo.findColumn(parentObjMetaInfo, cxnMetaInfo, childObjMetaInfo,
				direction == 0 ? ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD : ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT);
	}

	
	@Override
	public ISEColumnMetaInfo getFirstColumnMetaInfo() {
		// The first column is looked up by ID 0, not by position.
		return m_metaInfo.getColumnByID(0);
	}

	

	@Override
	public int[] getAllowedSymbolsForFirstColumn() {
		ISEColumnMetaInfo rootColumnMetaInfo = getFirstColumnMetaInfo();
		// Assumes the first column is an object column; the cast fails for any other column kind.
		ISEObjectMetaInfo[] rootColObjectMetaInfos = ((ISEObjectColumnMetaInfo) rootColumnMetaInfo).getAllowedTypes();
		int[] result = new int[rootColObjectMetaInfos.length];
		for (int i = 0; i < rootColObjectMetaInfos.length; i++) {
			// Result holds one symbol number per allowed type in the same order, duplicates
			// included.
			result[i] = rootColObjectMetaInfos[i].getSymbolNum();
		}
		return result;
	}

	

	@Override
	public boolean isAllowedSymbolForFirstColumn(int symbolNum) {
		// Compares symbol numbers only; the object type of the allowed entries is not checked.
		ISEColumnMetaInfo rootColumnMetaInfo = getFirstColumnMetaInfo();
		ISEObjectMetaInfo[] rootColObjectMetaInfos = ((ISEObjectColumnMetaInfo) rootColumnMetaInfo).getAllowedTypes();
		for (int i = 0; i < rootColObjectMetaInfos.length; i++) {
			if (rootColObjectMetaInfos[i].getSymbolNum() == symbolNum) {
				return true;
			}
		}
		return false;
	}

	
	@Override
	public List<ISEColumnBaseItemMetaInfo> getColumnItemMetaInfosForFirstColumn() {
		ISEColumnMetaInfo rootColumnMetaInfo = getFirstColumnMetaInfo();
		
		
		// Uses getAllColumnItems, so items without a connection are included as well as connection
		// items.
		ISEColumnBaseItemMetaInfo[] baseColItems = 
				((ISEObjectColumnMetaInfo) rootColumnMetaInfo).getAllColumnItems();
		
		List<ISEColumnBaseItemMetaInfo> result = new ArrayList<ISEColumnBaseItemMetaInfo>();
		for (ISEColumnBaseItemMetaInfo columnBaseItem : baseColItems) {
			if (!result.contains(columnBaseItem)) {
				result.add(columnBaseItem);
			}
		}
		return result;
	}

	
	@Override
	public boolean isAllowedConnectionTypeInStructure(int cxnType) {
		return m_metaInfo.isConnectionTypeAllowedInStructure(cxnType);
	}

	
	@Override
	public boolean isAllowedCombinationInStructure(int objectType, int symbolNum) {
		// Checks against child object meta infos of all object columns, so a type/symbol pair is
		// allowed if it occurs as a child anywhere in the structure.
		for (ISEObjectMetaInfo objMetaInfo : m_objMetaInfos) {
			if (objMetaInfo.getType() == objectType && objMetaInfo.getSymbolNum() == symbolNum) {
				return true;
			}
		}
		return false;
	}

	
	@Override
	public boolean isAllowedCombinationInStructure(int sourceType, int sourceSymbol, int targetType, int targetSymbol, int cxnType) {
		for (ISEColumnBaseItemMetaInfo baseColumnItem : m_baseColumnItems) {
			// Only items that carry a connection can match; plain base items are skipped.
			if (baseColumnItem instanceof ISEColumnItemMetaInfo) {
				ISEColumnItemMetaInfo columnItem = (ISEColumnItemMetaInfo)baseColumnItem;
				
				
				if (columnItem.getCxnMetaInfo().getType() != cxnType) {
					
					continue;
				}
							
				// A true direction means the connection runs from child to parent, so the source
				// is matched against the child object and the target against the parent. Otherwise
				// the source must be the parent. Example: with a true direction, source (type 5,
				// symbol 7) and target (type 3, symbol 2) match an item whose child is 5/7 and
				// whose parent is 3/2.
				if (columnItem.getCxnDirection().getBool()) {
					if (columnItem.getChildObjMetaInfo().getType() == sourceType && 
							columnItem.getChildObjMetaInfo().getSymbolNum() == sourceSymbol && 
							columnItem.getParentObjMetaInfo().getType() == targetType && 
							columnItem.getParentObjMetaInfo().getSymbolNum() == targetSymbol) {
						return true;
					}
				} else {
					if (columnItem.getChildObjMetaInfo().getType() == targetType && 
							columnItem.getChildObjMetaInfo().getSymbolNum() == targetSymbol && 
							columnItem.getParentObjMetaInfo().getType() == sourceType && 
							columnItem.getParentObjMetaInfo().getSymbolNum() == sourceSymbol) {
						return true;
					}
				}
			}
		}
		
		return false;
	}

	

	@Override
	public List<ISEColumnItemMetaInfo> getAllSatelliteColumnItemMetaInfos() {
		List<ISEColumnItemMetaInfo> result = new ArrayList<ISEColumnItemMetaInfo>();
		for (ISEColumnMetaInfo column : m_metaInfo.getColumns()) {
			// Skips the column with ID 0 and non-object columns. Only connection items
			// (getColumnItems) are collected, deduplicated across columns.
			if (column.getID() != 0 && column instanceof ISEObjectColumnMetaInfo) {
				for (ISEColumnItemMetaInfo itemMetaInfo : ((ISEObjectColumnMetaInfo) column).getColumnItems()) {
					if (!result.contains(itemMetaInfo)) {
						result.add(itemMetaInfo);
					}
				}
			}
		}
		return result;
	}

	
	@Override
	public int[] getAllowedSymbolsInStructure() {
		List<Integer> symbols = new ArrayList<Integer>(); 
		for (ISEObjectMetaInfo objMetaInfo : m_objMetaInfos) {
			// contains() compares Integer values by equals, so each symbol number appears once
			// even when several object types use it.
			if (!symbols.contains(objMetaInfo.getSymbolNum())) {
				symbols.add(objMetaInfo.getSymbolNum());
			}
		}
		
		
		int[] result = new int[symbols.size()];
		for (int i = 0; i < symbols.size(); i++) {
			result[i] = symbols.get(i);
		}
		return result;
	}

	
	@Override
	public int isConnectionFromChildToParent(int sourceType, int sourceSymbol, int targetType, int targetSymbol, int cxnType) {
		// Uses the same matching as the five-argument isAllowedCombinationInStructure. The first
		// matching item in list order decides: 1 when the connection runs child to parent, 0 when
		// it runs parent to child, and -1 when no item matches.
		for (ISEColumnBaseItemMetaInfo baseColumnItem : m_baseColumnItems) {
			if (baseColumnItem instanceof ISEColumnItemMetaInfo) {
				ISEColumnItemMetaInfo columnItem = (ISEColumnItemMetaInfo)baseColumnItem;
				
				
				if (columnItem.getCxnMetaInfo().getType() != cxnType) {
					
					continue;
				}
							
				if (columnItem.getCxnDirection().getBool()) {
					if (columnItem.getChildObjMetaInfo().getType() == sourceType && 
							columnItem.getChildObjMetaInfo().getSymbolNum() == sourceSymbol && 
							columnItem.getParentObjMetaInfo().getType() == targetType && 
							columnItem.getParentObjMetaInfo().getSymbolNum() == targetSymbol) {
						return 1;
					}
				} else {
					if (columnItem.getChildObjMetaInfo().getType() == targetType && 
							columnItem.getChildObjMetaInfo().getSymbolNum() == targetSymbol && 
							columnItem.getParentObjMetaInfo().getType() == sourceType && 
							columnItem.getParentObjMetaInfo().getSymbolNum() == sourceSymbol) {
						return 0;
					}
				}
			}
		}
		return -1;
	}

	
	@Override
	public List<Integer> getAllowedAttributes(int objectType) {
		List<Integer> result = new ArrayList<Integer>();
		for (ISEColumnMetaInfo columnMetaInfo : m_metaInfo.getColumns()) {
			if (columnMetaInfo instanceof ISEAttributeColumnMetaInfo) {
				// Each attribute-column target with this object type adds the type itself, so an
				// empty list means no attribute column targets the type.
				for (ISEObjectMetaInfo targetObj : ((ISEAttributeColumnMetaInfo) columnMetaInfo).getTargetObjects()) {
					if (targetObj.getType() == objectType) {
						result.add(targetObj.getType());
					}
				}
			}
		}
		return result;
	}

	
	@Override
	public boolean canBeRoot(int objectType) {
		// Unlike getFirstColumnMetaInfo, this looks up the first column by index, and the soft
		// assertion checks that it sits at position 0. Only the object type is compared, not the
		// symbol.
		ISEObjectColumnMetaInfo firstColumn = (ISEObjectColumnMetaInfo) m_metaInfo.getColumn(0);
		ADebug.SoftAssert(firstColumn.getPosition()==0, "Conflict in meta information! \n");
		
		ISEObjectMetaInfo[] allowedObjMetaInfos = firstColumn.getAllowedTypes();
		
		for (ISEObjectMetaInfo allowedObjMetaInfo : allowedObjMetaInfos) {
			if (allowedObjMetaInfo.getType() == objectType) {
				return true;
			}
		}
		
		return false;
	}

	
	@Override
	public boolean canAddAnotherChildOfSameType(ISEObjectMetaInfo parentObjMetaInfo,
			ISEObjectMetaInfo childObjMetaInfo, ISEConnectionMetaInfo cxnMetaInfo) {
		// Only flow structures restrict repeated children; every other type returns true.
		if (m_metaInfo.getType().equals(ASETreeTableMetaInfoType.FLOW)) {
			for (int i = 0; i < m_metaInfo.getNumberOfColumns(); i++) {
				ISEColumnMetaInfo column = m_metaInfo.getColumn(i);
				if (column instanceof ISEObjectColumnMetaInfo) {
					for (ISEColumnItemMetaInfo columnItem : ((ISEObjectColumnMetaInfo) column).getColumnItems()) {
						
						// A child is refused when some item in any object column matches the
						// connection type and the child and parent type and symbol, and that
						// item's parent column ID equals the ID of the column that holds it.
						if ( columnItem.getCxnMetaInfo().getType() == cxnMetaInfo.getType() &&
								columnItem.getChildObjMetaInfo().getType() == childObjMetaInfo.getType()&&
								columnItem.getChildObjMetaInfo().getSymbolNum() == childObjMetaInfo.getSymbolNum() &&
								columnItem.getParentObjMetaInfo().getType() == parentObjMetaInfo.getType()&&
								columnItem.getParentObjMetaInfo().getSymbolNum() == parentObjMetaInfo.getSymbolNum() && 
								column.getID() == columnItem.getParentColumnID()) {
							return false;
						}
					}
				}
			}
		}
		return true;
	}

	
	@Override
	public boolean canBeEndPoint(ISEObjectMetaInfo parentObjMetaInfo,
			ISEObjectMetaInfo childObjMetaInfo, ISEConnectionMetaInfo cxnMetaInfo) {
		// Exactly the inverse of canAddAnotherChildOfSameType, so outside flow structures this is
		// always false.
		return !canAddAnotherChildOfSameType(parentObjMetaInfo, childObjMetaInfo, cxnMetaInfo);
	}

	
	@Override
	public boolean needToIdentifyConnectors() {
		// Same flow test as canAddAnotherChildOfSameType.
		return m_metaInfo.getType().equals(ASETreeTableMetaInfoType.FLOW);
	}

}
