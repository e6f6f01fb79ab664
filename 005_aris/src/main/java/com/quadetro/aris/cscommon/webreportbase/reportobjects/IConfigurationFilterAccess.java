package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Writable view of a filter; getName(int) and getDescription(int) take a language iteration index,
 * unlike the current-language getters inherited from IConfigurationFilterInfo. Keep null and empty
 * arrays apart: for model symbols, model connections and item attributes, null means no entry
 * exists and everything is allowed. A symbol array of length 0 means only the generic symbol is
 * allowed. Setters differ in how they treat bad input: invalid model IDs and invalid symbol IDs
 * are stored as -1, but object and connection definition IDs and added global assignments are
 * stored without checking each element. setFilterType(false) also clears every other flag.
 * saveFilterInfos writes the name, description and type, so it has to be called for those changes
 * to be kept.
 */
@Arishelp
public interface IConfigurationFilterAccess extends IConfigurationFilterInfo
{
    
    /**
    * 
    * Saves filter information (in particular name, description, and type (evaluation filter or not) of the filter).
    * 
    * 
    * @throws AArisReportObjectException Exception
    * 
    */
    public boolean saveFilterInfos() throws AArisReportObjectException;
      
    /**
    * 
    * Returns the name of the filter associated with the language of language iteration index.
    * 
    * @param index Index.
    * 
    * @return null if no name exists for the specified language; otherwise the name.
    * 
    */
    public String getName(int index);
    
    /**
    * 
    * Returns the description of the filter associated with the language of language iteration index.
    * 
    * @param index Index.
    * 
    * @return null if no description exists for the specified language; otherwise the description.
    * 
    */
    public String getDescription(int index);
            
    /**
    * 
    * Sets the name and descriptions for the filter associated with the language of language iteration index.
    * 
    * @param index Index.
    * 
    * @param name Name of the filter for the specific language.
    * 
    * @param description Description of the filter for the specific language.
    * 
    */
    public boolean setNameAndDescription( int index, String name, String description );

    /**
    * 
    * Sets the type of protection for the filter (evaluation filter or not).
    * If this flag is set to false, all other flags are automatically set to false. 
    * When a filter contained in the scenario is switched to an evaluation filter, 
    * the template and the categories are evaluated only in content management. 
    * All other flags can then be ignored.
    * 
    * @param isEvaluationFilter true: the filter is an evaluation filter , false: otherwise.
    * 
    */
    public boolean setFilterType(boolean isEvaluationFilter);
    
    /**
    * 
    * Returns array of allowed models IDs.
    * 
    * @return Array of integers with models IDs.
    * 
    * @throws AArisReportObjectException Exception
    * 
    */
    public int[] getAllowedModels() throws AArisReportObjectException;
    
    /**
    * 
    * Sets array of allowed models IDs. 
    * When a value is invalid, the value -1 is used.
    * 
    * @param idArray Array of models IDs.
    * 
    */
    public boolean setAllowedModels( int[] idArray ) throws AArisReportObjectException;
    
    /**
    * 
    * Returns array of allowed object definition IDs.
    * 
    * @return Array of integers with IDs.
    * 
    * @throws AArisReportObjectException Exception
    * 
    */
    public int[] getAllowedObjectDefs() throws AArisReportObjectException;
    
    /**
    * 
    * Sets array of allowed object definition IDs. 
    * No individual validation of the elements is performed.
    * 
    * @param idArray Array of object definition IDs.
    * 
    * @throws AArisReportObjectException Exception
    * 
    */
    public boolean setAllowedObjectDefs( int[] idArray ) throws AArisReportObjectException;
    
    
    /**
    * 
    * Returns array of allowed connection definition IDs.
    * 
    * @return Array of integers with connection definition IDs.
    * 
    * @throws AArisReportObjectException Exception
    * 
    */
    public int[] getAllowedCxnDefs() throws AArisReportObjectException;
    
    /**
    * 
    * Sets array of allowed connection definition IDs.
    * No individual validation of the elements is performed.
    * 
    * @param idArray Array of connection definition IDs.
    * 
    */    
    public boolean setAllowedCxnDefs( int[] idArray ) throws AArisReportObjectException;
    
    /**
    * 
    * Returns array of allowed global assignments.
    * 
    * @throws AArisReportObjectException Exception
    * 
    */
    public int[] getAllowedAssignments( int modelType , int objectDefType ) throws AArisReportObjectException;
    
    /**
    * 
    * Removes all global assignments.
    * 
    */
    public boolean clearAllowedAssignments();
    
    /**
    * 
    * Adds global assignment. 
    * No individual validation of the elements is performed.
    * 
    * @param modelType Model type.
    * 
    * @param objectDefType Object definition type.
    * 
    * @param cxnDefType Connection definition type.
    * 
    */
    public boolean addAllowedAssignment( int modelType, int objectDefType , int cxnDefType ) throws AArisReportObjectException ;
    
    
    /**
    * 
    * Returns the array of allowed symbol.
    * - If no entry for a model exists, null is returned. null means: all symbols are allowed.
    * - If an entry for a model exists, arrays of length 0 or more are returned. 
    * - The array with length 0 means: Only the generic symbol is allowed. 
    * - Empty string elements are expanded to -1.
    * 
    * @param modelType Model type.
    * 
    */
    public int[] getAllowedModelSymbols(int modelType) throws AArisReportObjectException;

    
    /**
    * 
    * Sets array of allowed symbol.
    * Replaces or removes existing entry.
    * If an entry is set to array of length 0, then the entry means: Only the generic symbol is allowed. 
    * If a valid array is transferred (null or array of length 0 or more), the value -1 is set for an invalid value. 
    * 
    * @param modelType Model type.
    * 
    * @param symbolIds Array of symbols IDs.
    * 
    */
    public boolean setAllowedModelSymbols( int modelType, int[] symbolIds ) throws AArisReportObjectException;
    
    
    /**
    * 
    * Returns the array of allowed connections.
    * If no connection is stored under the model, the return value is null. (null means: all connections are allowed)
    * 
    * @param modelType Model type.
    * 
    */
    public ICxnInfo[] getAllowedModelConnections(int modelType) throws AArisReportObjectException;

    
    /**
    * 
    * Creates a CxnInfo object and returns it.
    * 
    * @param cxnDefType Connection definition type.
    * 
    * @param sourceSymbolType, targetSymbolType Symbol type.
    * 
    */
    public ICxnInfo createCxnInfo(int cxnDefType, int sourceSymbolType, int targetSymbolType);
    
    /**
    * 
    * Sets allowed model connections.
    * 
    * @param modelType Model type.
    * 
    * @param cxnInfos Array of CxnInfo objects.
    * 
    */    
    public boolean setAllowedModelConnections(int modelType, ICxnInfo[] cxnInfos) throws AArisReportObjectException;
    
    /**
    * 
    * Returns array of allowed attribute type numbers (IDs)
    * 
    * @param modelType Model type.
    * 
    * @param objectDefType Object definition type.
    * 
    * @return If no entry for a model exists, null is returned. null means: all attributes are allowed.
    * 
    */
    public int[] getAllowedItemAttributes(int modelType, int objectDefType) throws AArisReportObjectException;

    /**
    * 
    * Sets array of allowed attribute type numbers (IDs), replacing existing entry.
    * 
    * @param modelType Model type.
    * 
    * @param objectDefType Object definition type.
    * 
    * @param idArray Array of attribute type numbers (IDs).
    * 
    */
    public boolean setAllowedItemAttributes( int modelType, int objectDefType, int[] idArray) throws AArisReportObjectException;
    
}
