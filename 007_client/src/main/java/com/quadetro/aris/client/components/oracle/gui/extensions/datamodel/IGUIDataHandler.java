package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefNotifySetting;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefPara;

import java.util.Map;

public interface IGUIDataHandler
{
    /** 
     * Returns the default name of passed object type.
     *
     * @param objTypeNum
     *          Type number of object
     * 
     * @return  default type name
     */
    public String getObjectTypeName (int objTypeNum);
    
    /** 
     * Searches object definitions of the specified type.
     *
     * @param objTypeNumber
     *          Type number of object type to search for
     * @param excludedObjDef
     *          object definitions to exclude
     *          
     * @return  an array of the found object definitions
     */
    public IObjDef[] searchForObjects(int objTypeNumber, IObjDef[] excludedObjDef);      
    
    /** 
     * @param   searchString        search string
     * @param   objTypeNum          Object type number to search for
     * 
     * @return  array of object definitions filtered by the specified type
     */    
    public IObjDefInfo[] getExistingObjDefs(String searchString, int objTypeNum, 
                                            IObjDefInfo[] forbiddenObjDefs);
        
    /**
     * Same as the three-argument search, plus a flag that limits it to a subset of the main model.
     */
    public IObjDefInfo[] getExistingObjDefs(String searchString, int objTypeNumber, 
                                            IObjDefInfo[] objDefInfos, boolean bOnSubsetOfMainModel);
    
    
    public IObjDefInfo[] getExistingAssignees (String searchString, IObjDefInfo[] objDefInfos);
    
    /**
     * Both methods take the same assurancePoint argument.
     */
    public Map getAttrValueTypeToValueMapping (int assurancePoint);    
    public String getAttrValueTypeValue(int assurancePoint, int number);
    
    public IObjDefInfo editService (String currentName, IObjDefInfo service);            
    public IObjDefInfo getService (String searchString, IObjDefInfo[] infos);
    
    public IObjDefInfo getDataType (String searchString, IObjDefInfo[] infos);
    
    public IObjDefPara editParameter (String searchString, IObjDefPara parameter);
    public IObjDefPara getParameter (String searchString, IObjDefPara[] parameters);
    
    public IObjDefNotifySetting editNotifySetting (String searchString, IObjDefNotifySetting notifySetting);
    public IObjDefNotifySetting getNotifySetting (String searchString, IObjDefNotifySetting[] notifySettings);
    
    /**
     * The definition this handler edits: IBusinessViewDataHandlerImpl writes its attributes,
     * last-modified date and default symbol.
     */
    public IObjDef getObjDef ();
}
