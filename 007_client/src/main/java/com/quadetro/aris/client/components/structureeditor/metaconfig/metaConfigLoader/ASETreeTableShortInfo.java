/*
 * Holds the summary of a reference structure: version, guid, localized names and descriptions,
 * type, model type codes and a list of column summaries. The public constructor leaves guid null
 * and version 0 until the package-private setters fill them, while the full constructor is used by
 * clone. Column lookups scan the list by ID or by position, and the swap methods exchange the
 * position values of two columns in place, which getColumnPositions then reports as an
 * ID-to-position map. Maps, list and array are kept by reference, so getters and setters act on
 * the caller's objects.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Short information of a Reference Structure.
 * 
 */
public class ASETreeTableShortInfo implements ISETreeTableShortInfo, Cloneable{ 
    private float m_version;
    private String m_guid;
    /**
     * Both constructors replace this initial map with the passed one, and likewise for the
     * descriptions map below.
     */
    private Map<Locale,String> m_names = new HashMap<Locale,String>();
    private Map<Locale,String> m_descriptions = new HashMap<Locale,String>();
    private List<ASEColumnShortInfo> m_columns;
    private ASETreeTableMetaInfoType m_type;
    private int[] m_modelTypes;
    
    ASETreeTableShortInfo(float version, String guid, Map<Locale,String> names, Map<Locale,String> descriptions, List <ASEColumnShortInfo> columns, ASETreeTableMetaInfoType type, int[] modelTypes){
        m_version = version;
        m_guid = guid;
        m_names = names;
        m_descriptions = descriptions;
        m_type = type;
        m_modelTypes = modelTypes;
        m_columns = columns;    
    }
    public float getVersion() {
        return m_version;
    }

 /**
  * Leaves m_guid null and m_version 0 until setGuid and setVersion are called; clone needs a
  * non-null guid and model type array.
  */
 public ASETreeTableShortInfo(Map<Locale,String> names, Map<Locale,String> descriptions, List <ASEColumnShortInfo> columns, ASETreeTableMetaInfoType type, int[] modelTypes) {
        m_names = names;
        m_descriptions = descriptions;
        m_type = type;
        m_modelTypes = modelTypes;
        m_columns = columns;
    }
    void setGuid(String g) {
        m_guid = g;
    }
    void setVersion(float v) {
        m_version = v;
    }
    public String getGuid() {
        return m_guid;
    }

    public Map<Locale, String> getNames() {
       return m_names;
    }

    public Map<Locale, String> getDescriptions() {
       return m_descriptions;
    }
    public ASETreeTableMetaInfoType getType(){
        return m_type;
    }
    public  int[] getModelTypes(){
        return m_modelTypes;
    }
    public void setName(Locale locale, String name){
        m_names.put(locale, name);
    }
    public void setDescriptions(Locale locale, String descr){
        m_descriptions.put(locale, descr);
    }
    public void setType(ASETreeTableMetaInfoType type){
        m_type = type;
    }
    public void setModelTypes(int[] types){
        m_modelTypes = types;
    }
    /**
     * The array is new, but its elements are the live column objects, so changing them changes
     * this info.
     */
    public ASEColumnShortInfo[] getColumns() {
        return m_columns.toArray(new ASEColumnShortInfo[0]);
    }
    /**
     * Renames only the first column whose ID matches; an unknown ID changes nothing.
     */
    public void setColumnName(int columnID, Locale locale, String name) {
        for (ASEColumnShortInfo columnShortInfo : m_columns) {
            if(columnShortInfo.getColumnID() == columnID){
                columnShortInfo.setColumnName(locale, name);
                break;                
            }
        }
        
        
    }    
    
    private ASEColumnShortInfo getColumnByID(int columnID){
        for (ASEColumnShortInfo columnShortInfo : m_columns) {
            if(columnShortInfo.getColumnID() == columnID){
                return columnShortInfo;              
            }
        }
        return null;
    }
    
    /**
     * If several columns share a position, the first one in list order is returned.
     */
    private ASEColumnShortInfo getColumnByPosition(int position){
        for (ASEColumnShortInfo columnShortInfo : m_columns) {
            if(columnShortInfo.getPosition() == position){
                return columnShortInfo;              
            }
        }
        return null;
    }
    /**
     * Does not check that both columns belong to this table; a null argument leaves both
     * untouched.
     */
    public void swapPosition(ASEColumnShortInfo firstColumn, ASEColumnShortInfo secondColumn){
        
        if(firstColumn == null || secondColumn == null){
            return;
        }
        
        int tempPos = secondColumn.getPosition();
        secondColumn.setPosition(firstColumn.getPosition());
        firstColumn.setPosition(tempPos);
    }
    
    /**
     * If either ID is unknown nothing changes; passing the same ID twice leaves the position as it
     * was.
     */
    public void swapPositionByColumnIDs(int firstColumnID, int secondColumnID) {
        ASEColumnShortInfo firstColumn = getColumnByID(firstColumnID);
        ASEColumnShortInfo secondColumn = getColumnByID(secondColumnID);
        
        if(firstColumn == null || secondColumn == null){
            return;
        }
        
        int tempPos = secondColumn.getPosition();
        secondColumn.setPosition(firstColumn.getPosition());
        firstColumn.setPosition(tempPos);    
    }
    
    /**
     * Example: with columns at positions 0 and 2, the first ends at 2 and the second at 0; if
     * either position has no column, nothing changes.
     */
    public void swapPositions(int firstColumnPosition, int secondColumnPosition){
        ASEColumnShortInfo firstColumn = getColumnByPosition(firstColumnPosition);
        ASEColumnShortInfo secondColumn = getColumnByPosition(secondColumnPosition);
        
        if(firstColumn == null || secondColumn == null){
            return;
        }
        
        int tempPos = secondColumn.getPosition();
        secondColumn.setPosition(firstColumn.getPosition());
        firstColumn.setPosition(tempPos);
        
    }
    
    /**
     * A column whose position is already in the map is left out and logged, so ID 1 at position 0
     * and ID 2 at position 0 give {1=0}. Two columns with the same ID but different positions keep
     * only the later one's entry.
     */
    public Map<Integer,Integer> getColumnPositions(){
        Map<Integer,Integer> map = new HashMap<Integer,Integer>();
        for (ASEColumnShortInfo column : m_columns) {
            if(!map.containsValue(column.getPosition())){
                map.put(column.getColumnID(), column.getPosition());
            }
            else{//there are two columns with same position => log it and skip this column
                ASELoggerHelper.getLogger().severe("there are two columnId with same position "+ column.getPosition());
            }
        }
        return map; 
    }
    
    
  /**
   * Copies names, descriptions, model types and each column via its own clone, so the copy can be
   * edited independently; m_type is shared. Throws NullPointerException when guid or model types
   * are null.
   */
  @Override
  public ASETreeTableShortInfo clone() {
      String guid = m_guid.toString();
      
      Map<Locale, String> names = new HashMap<Locale,String>();
      for(Locale locale : m_names.keySet()){
          names.put(locale,m_names.get(locale));
      }
      
      Map<Locale, String> descriptions = new HashMap<Locale,String>();
      for(Locale locale : m_descriptions.keySet()){
          descriptions.put(locale,m_descriptions.get(locale));
      }
      List <ASEColumnShortInfo> columns =  new ArrayList <ASEColumnShortInfo>();
      for (ASEColumnShortInfo column : m_columns) {
          columns.add(column.clone());
      }
      
      int[] modelTypes = m_modelTypes.clone();
      
      ASETreeTableShortInfo clone = new ASETreeTableShortInfo(m_version,guid,names,descriptions,columns,m_type,modelTypes);
      return clone;
  }

}
