/*
 * Holds one structure definition: columns sorted by position, allowed model types, structure type,
 * localized texts, init structure, and allowed connection and object lists supplied later through
 * setters. Lookups walk the items of the object columns and match parent object, child object,
 * connection and direction by equals, or a parent column ID derived from a column index. Column
 * indexes refer to the sorted order, which is set in the constructor and restored after
 * changeColumnsPosition.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEBaseColumnMetaInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ASETreeTableMetaInfo implements ISETreeTableMetaInfo, ISETreeTableMetaInfoParser{
	
	/**
	 * This is a fixed-size list view over the constructor's array, so sorting it also reorders the
	 * caller's array.
	 */
	private List<ISEColumnMetaInfo> m_columnMetaInfo;
	private int[] m_allowedModels;
	private ASETreeTableMetaInfoType m_type;
	private Map<Locale, String> m_names;
	private Map<Locale, String> m_descs;
	private String m_localizedName;
	private String m_localizedDesc;
	private ISETreeTableInitStructure m_initStructure;
	private String m_guid;
	private float m_version;
	
	/**
	 * Both caches stay null until setCachedAllowedCxn and setCachedAllowedObj are called, and the
	 * two isXAllowedInStructure queries need them set first.
	 */
	private List<Integer> m_cachedAllowedCxns;
	private List<ISEObjectMetaInfo> m_cachedAllowedObjs;
	
	public ASETreeTableMetaInfo(float version, String guid, Map<Locale, String> names, Map<Locale, String> descs, ASETreeTableMetaInfoType type,
			ISEColumnMetaInfo[] itemsMetaInfo, ISETreeTableInitStructure initStructure, int[] allowedModels){
		this.m_names = names;
		this.m_descs = descs;
		this.m_guid = guid;
		this.m_type = type;
		this.m_columnMetaInfo = Arrays.asList(itemsMetaInfo);
		// Sorting at once makes getColumn(index) follow position order; Collections.sort is
		// stable, so columns with equal positions keep their input order.
		sortColumnAcordingToPosition();
		this.m_allowedModels = allowedModels;
		this.m_initStructure = initStructure;
		this.m_version = version;
	}
	
	@Override
	public int getNumberOfColumns() {
		return m_columnMetaInfo.size();
	}
	
	@Override
	public float getVersion() {
		return this.m_version;
	}

	@Override
	public String getGuid() {
		return this.m_guid;
	}

	@Override
	public ISEColumnMetaInfo getColumn(int index) {
		// The index is a place in position order, not a column ID; an index outside 0 to size
		// minus 1 throws IndexOutOfBoundsException.
		return m_columnMetaInfo.get(index);
	}
	
	@Override
	public ISEColumnMetaInfo getColumnByID(int colID){
		for (ISEColumnMetaInfo columnMetaInfo : m_columnMetaInfo) {
			if (columnMetaInfo.getID() == colID){
				return columnMetaInfo;
			}
		}
		return null;
	}
	
	@Override
	public ISEColumnMetaInfo[] getColumns(){
		if(this.m_columnMetaInfo != null){
			return m_columnMetaInfo.toArray(new ISEColumnMetaInfo[0]);
		}
		return new ISEColumnMetaInfo[0];
	}
	
	private void sortColumnAcordingToPosition(){
		Collections.sort(m_columnMetaInfo, new Comparator<ISEColumnMetaInfo>() {
			public int compare(ISEColumnMetaInfo o1, ISEColumnMetaInfo o2) {
				if (o1.getPosition() < o2.getPosition()){
					return -1;
				}else if (o1.getPosition() == o2.getPosition()){
					return 0;
				}else{
					return 1;
				}
			}
		});
	}
	
	
	/**
	 * checks if there are no gaps in column positions
	 * @param columnPositionsMap
	 * @return if consitete true otherwise false
	 */
	private boolean positionsConsistence(Map<Integer, Integer> columnPositionsMap){
				
		// Takes every column's current position by column ID, overwrites them with the proposed
		// ones, then requires each value from 0 to column count minus 1 to appear. Example:
		// columns at 0, 1, 2 with the column at 2 moved to 0 give 0, 1, 0; 2 is missing, so the
		// result is false.
		Map<Integer, Integer> oldPositions = new HashMap<Integer, Integer>();
		for (ISEColumnMetaInfo column : this.getColumns()) {
			oldPositions.put(column.getID(), column.getPosition());
		}
		for (Integer columnID : columnPositionsMap.keySet()) {
			oldPositions.put(columnID, columnPositionsMap.get(columnID));
		}
		
		boolean res = true;
		for (int i = 0; i < getNumberOfColumns(); i++) {
			boolean found = false;
			for (Integer pos : oldPositions.values()) {
				if (pos == i){
					found = true;
				}
			}
			if (!found){
				res = false;
				break;
			}
		}
		return res;
		
	}
	
	void changeColumnsPosition(Map<Integer, Integer> columnPositionsMap){
		
		// An inconsistent map is rejected as a whole: nothing is moved and only a severe log entry
		// records it.
		if(!positionsConsistence(columnPositionsMap)){
			ASELoggerHelper.getLogger().severe("positions of columns cannot be applied, because of incosistence");
			return;
		}
		
		for (ISEColumnMetaInfo column : this.getColumns()) {
			// Only columns that are ASEBaseColumnMetaInfo and named in the map are moved; other
			// columns keep their position.
			if(column instanceof ASEBaseColumnMetaInfo && columnPositionsMap.containsKey(column.getID())){
				((ASEBaseColumnMetaInfo)column).setPosition(
						columnPositionsMap.get(column.getID()));
			}
		}
		sortColumnAcordingToPosition();
	}
	
	@Override
	public ISEColumnItemMetaInfo findItem(
			ISEObjectMetaInfo parentObj, 
			int parentColumnIndex, 
			ISEObjectMetaInfo docObj, 
			int childColIndex) {
		
		// Both objects must be non-null and both indexes inside the column range, otherwise null
		// is returned without throwing.
		if((parentObj!= null && parentColumnIndex>=0 && parentColumnIndex<getNumberOfColumns()) && 
				(docObj!= null && childColIndex>=0 && childColIndex<getNumberOfColumns())){
				ISEColumnMetaInfo columnMeta = getColumn(childColIndex);
			if (columnMeta instanceof ISEObjectColumnMetaInfo){
				ISEObjectColumnMetaInfo objColumnMetaI = ((ISEObjectColumnMetaInfo)columnMeta);
				for (ISEColumnBaseItemMetaInfo col_item_base: objColumnMetaI.getAllColumnItems()) {
					if (col_item_base instanceof ISEColumnItemMetaInfo){
						ISEColumnItemMetaInfo columnItemMeta = (ISEColumnItemMetaInfo)col_item_base;
						// The parent index is turned into a column ID. An item matches when its
						// parent and child objects are equal to the arguments and its parent
						// column ID is that ID; the first match among the child column's items
						// wins.
						if (columnItemMeta.getParentObjMetaInfo().equals(parentObj) &&
								columnItemMeta.getChildObjMetaInfo().equals(docObj) &&
								(columnItemMeta.getParentColumnID() == getColumn(parentColumnIndex).getID())){
							return columnItemMeta;
						}
					}
				}
			}
			return null;
		}
		return null;
	}
	
	@Override
	public ISEColumnItemMetaInfo findItem(ISEObjectMetaInfo parentObj,
			ISEConnectionMetaInfo cxnMeta, 
			ISEObjectMetaInfo docObj,
			ASEColumnItemMetaInfoDirectionType dirType) {
		
		// Scans the object columns in position order and returns the first item whose parent
		// object, connection, child object and direction all equal the arguments; the result is
		// null if any argument is null or nothing matches.
		if(parentObj!=null && cxnMeta!= null && docObj!= null){
			for (ISEColumnMetaInfo columnMeta : getColumns()) {
				if (columnMeta instanceof ISEObjectColumnMetaInfo){
					for (ISEColumnItemMetaInfo columnItemMeta : ((ISEObjectColumnMetaInfo)columnMeta).getColumnItems()) {
						if ((columnItemMeta.getParentObjMetaInfo().equals(parentObj))&&
							(columnItemMeta.getCxnMetaInfo().equals(cxnMeta))&&
							(columnItemMeta.getChildObjMetaInfo().equals(docObj))&&
							(columnItemMeta.getCxnDirection().equals(dirType))){
							return columnItemMeta;
						}
					}
				}
			}
			return null;
		}
		return null;
	}
	
	@Override
	public ISEColumnMetaInfo findColumn(ISEObjectMetaInfo parentObj,
			ISEConnectionMetaInfo cxnMeta, 
			ISEObjectMetaInfo docObj,
			ASEColumnItemMetaInfoDirectionType dirType) {
		
		if((parentObj!=null && cxnMeta!= null && docObj!= null)){
			// Uses the same matching as the connection-based findItem, but returns the column that
			// holds the first matching item.
			for (ISEColumnMetaInfo columnMeta : getColumns()) {
				if (columnMeta instanceof ISEObjectColumnMetaInfo){
					for (ISEColumnItemMetaInfo columnItemMeta : ((ISEObjectColumnMetaInfo)columnMeta).getColumnItems()) {
						if ((columnItemMeta.getParentObjMetaInfo().equals(parentObj))&&
							(columnItemMeta.getCxnMetaInfo().equals(cxnMeta))&&
							(columnItemMeta.getChildObjMetaInfo().equals(docObj))&&
							(columnItemMeta.getCxnDirection().equals(dirType))){
							return columnMeta;
						}
					}
				}
			}
		}
		return null;
	}
	
	@Override
	public ISEObjectMetaInfo[] findChilds(ISEObjectMetaInfo parentObj, int parentColumnIndex,
			int childColIndex) {
		// Both indexes go straight to getColumn, so out-of-range values throw. The parent index
		// only supplies the column ID for getAllowedChildren, and the result is null when the
		// child column is not an object column.
		ISEColumnMetaInfo column = getColumn(childColIndex);
		if (column instanceof ISEObjectColumnMetaInfo){
			ISEObjectMetaInfo[] allowedChilds = ((ISEObjectColumnMetaInfo)column).getAllowedChildren(parentObj, getColumn(parentColumnIndex).getID());
			return allowedChilds;
		}
		return null;
	}

	@Override
	public ISETreeTableInitStructure getInitStructure() {
		return this.m_initStructure;
	}

	@Override
	public int[] getAllowedModelTypes() {
		return m_allowedModels;
	}


	/**
	 * These package-private setters write into the maps passed to the constructor, which the
	 * caller may still hold.
	 */
	void setName(Locale lange, String name) {
		m_names.put(lange, name); 
	}


	void setDescription(Locale lange, String description) {
		m_descs.put(lange, description);
	}

	/**
	 * The single localized name and description are separate values set through setName(String)
	 * and setDescription(String), not looked up in the locale maps.
	 */
	public String getName(){
		return m_localizedName;
		
	}
	public void setName(String localizedName){
		m_localizedName = localizedName;
		
	}
	public Map<Locale, String> getNames(){
		return m_names;
		
	}
	public String getDescription(){
		return m_localizedDesc;
		
	}
	public void setDescription(String localizedDesc){
		m_localizedDesc = localizedDesc;
		
	}
	public Map<Locale, String> getDescriptions(){
		return m_descs;
		
	}
	
	protected String getName(Locale locale){
		return m_names.get(locale);
	}

	protected String getDescription(Locale locale){
		return m_descs.get(locale);
	}
	
	@Override
	public ASETreeTableMetaInfoType getType() {
		return m_type;
	}
	public void setCachedAllowedCxn(List<Integer> cxns) {
		m_cachedAllowedCxns = cxns;
	}
	@Override
	public boolean isConnectionTypeAllowedInStructure(int type) {
		return m_cachedAllowedCxns.contains(type);
	}
	public void setCachedAllowedObj(List<ISEObjectMetaInfo> allowedObjs) {
		m_cachedAllowedObjs = allowedObjs;
	}
	@Override
	public boolean isObjectTypeAllowedInStructure(
			ISEObjectMetaInfo cachedMetaInfo) {
		return m_cachedAllowedObjs.contains( cachedMetaInfo );
	}
	@Override
	public boolean isAllowed() {
		// The structure counts as allowed only if it has at least one column and the first column
		// in position order is allowed; with no columns the result is false.
		ISEColumnMetaInfo []cols = getColumns();
		if (cols.length > 0 && cols[0].isAllowed()){
			return true;
		}
		return false;
	}
}
