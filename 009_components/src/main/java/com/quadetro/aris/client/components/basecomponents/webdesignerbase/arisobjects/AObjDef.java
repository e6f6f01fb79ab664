/*
 * Object definition that stores its state in a VObjDefActionObject: getters read its fields, and
 * setters call prepareChange before they write. There are three ways to build one: from an
 * existing action object, as a new definition in a group, or as a copy of another definition
 * placed in a new group. Read and write access come from flags in the stored access right.
 * getArisModels merges the models the server reports for this definition with open models that
 * contain an occurrence of it.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VObjDefActionObjectImpl;
import com.quadetro.utils.AFlagHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AObjDef extends AConnectableDef implements IHasGroup, IArisObjDef, IDesignerObjDef {

    public AObjDef(VObjDefActionObject actionObject, ADesignerContext context) {
        super(actionObject, context);
    }
    
    /**
     * A new definition has no ID yet, takes its parent group's ID, gets access right 7 and default
     * symbol 0.
     */
    public AObjDef(int typeNum, IArisGroup parent) {
        super(new VObjDefActionObjectImpl(null, typeNum, 0, null), (AGroup) parent);
        setGroupID(((AGroup)parent).getGroupID());
        getVObjDefAO().m_iAccessRight = 7;
        setDefaultSymbolNum(0);
    }

    /**
     * The type, default symbol and subtype come from the source, and the access right is set to 7.
     * The group ID is taken from the new parent group, not from the source.
     */
    public AObjDef(AObjDef defToCopy, IArisGroup parentGroup) {
         super(defToCopy, new VObjDefActionObjectImpl(null, 
                                                   defToCopy.getTypeNum(), 
                                                   7, 
                                                   null), 
             defToCopy);
        setGroupID( ((AGroup) parentGroup).getGroupID() );
        setDefaultSymbolNum( defToCopy.getDefaultSymbolNum() );
        setSubTypeNum( defToCopy.getSubTypeNum() );
     }  
     
    /**
     * Builds the copy from the given original, not from this instance.
     */
    public IArisObjDef createCopy(IArisObjDef original, IArisGroup newParent) {
        return new AObjDef((AObjDef)original, newParent);
    }

    public VNodeId getParentGroup() {
        return (VNodeId) getVObjDefAO().m_ParentGroupID;
    }
    
    private VObjDefActionObject getVObjDefAO() {
        return (VObjDefActionObject)getActionObject();
    }
    

    public void setGroupID(VNodeId parentID) {
        getVObjDefAO().m_ParentGroupID = parentID;
    }
    
    public void updateIDs() {
    }
    
    /**
     * The path string is resolved by the designer component's object pool for this definition in
     * its context.
     */
    public String getGroupPath() {
        
        final ADesignerComponent dc = getDesignerComponent();
        final String path = dc.getArisObjectPool().getGroupPath( getContext(), this );
        
        return path;
    }
    
    public int getTypeNum() {
        return getVObjDefAO().m_iTypeNum;
    }
    
    private int getAccessRight() {
        return getVObjDefAO().m_iAccessRight;
    }
    
    public boolean hasWriteAccess() {
        // Write access needs both the inherited check and flag 2, while read access tests flag 1
        // alone.
        return super.hasWriteAccess() && AFlagHelper.getFlag(getAccessRight(), 2);
    }
    
    public boolean hasReadAccess() {
        return AFlagHelper.getFlag(getAccessRight(), 1);
    }

    //Only for IArisObjDef implementation!!!!!
    public IArisCxnDef[] getIArisCxnDefs() {
        return getCxnDefs();
    }   
      
    public IArisGroup getIArisGroup() {
        // The parent group ID is looked up in the context to get the group object.
        return getContext().getGroup(getParentGroup());
    }
    
    public IArisCxnDef[] getInIArisCxnDefs() {
        return getInCxnDefs();
    }
      
    public IArisCxnDef[] getOutIArisCxnDefs() {
        return getOutCxnDefs();
    }
    

    public void setSubTypeNum(int subTypeNum) {
        // prepareChange runs before the field is written, as in every setter of this class.
        prepareChange();
        getVObjDefAO().m_iSubTypeNum = subTypeNum;
    }

    public int getSubTypeNum() {
        return getVObjDefAO().m_iSubTypeNum;
    }

    public int getDefaultSymbolNum() {
        return getVObjDefAO().m_iDefaultSymbolNum;
    }
    
    public void setDefaultSymbolNum(int symbolNum) {
        prepareChange();
        getVObjDefAO().m_iDefaultSymbolNum = symbolNum;
    }
    
    public int getSymbolNum() {
        // A definition's symbol is its default symbol.
        return getDefaultSymbolNum();
    }

    public IArisModelInfo[] getArisModels() {
        
        final ADesignerComponent dc = getDesignerComponent();
        VModelInfoEx[] models = null;
        
        try {
            // A new definition is not sent to the server, so only open models can list it.
            if(!isNew()) {
                models = getContext().getModelOccInfosForObjDefs(new VNodeId[] {(VNodeId)getID()});
            }
        } catch(ServerException e) {
            ADebug.println( "ServerException in AObjDef.getArisModels: " + e.m_sErrorMessage );
            ADebug.printStackTrace( e );
        }
        
        // The map is keyed by model ID, so each model appears once.
        Map map = new HashMap();
        
        if(models != null) {
            for(int i = 0; i < models.length; i++) {
                final AArisModelInfo info = new AArisModelInfo(models[i].m_ID, 
                                                               models[i].m_iModelTypeNum, 
                                                               models[i].m_sName,
                                                               getContext());
                map.put(models[i].m_ID, info);
            }
        }
        
        final AModel[] models2 = dc.getOpenModels();
        for(int i = 0; i < models2.length; i++) {

            // Models the server already reported are skipped, so the server's name and type are
            // kept for them.
            if(map.containsKey((VNodeId)models2[i].getID())) continue;
            
            for(Iterator occIt = models2[i].getAllOccs().iterator(); occIt.hasNext();) {
                AHasUnion occ = (AHasUnion) occIt.next();
                // The first occurrence of this definition is enough to list the model, so the loop
                // stops there.
                if(occ instanceof AObjOcc && ((AObjOcc)occ).getDef().equals(this)) {

                 final AArisModelInfo info = new AArisModelInfo((VNodeId)models2[i].getID(), 
                                                                models2[i].getTypeNum(), 
                                                                models2[i].getName(), 
                                                                getContext());
                 map.put((VNodeId)models2[i].getID(), info);
                    break;
                }
            }
            
        }
          
        // The order of the result follows HashMap iteration and is not sorted.
        final IArisModelInfo[] result = new IArisModelInfo[map.size()];
        map.values().toArray(result);
        
        return result;
    }

    @Override
    public String getGuidAsString() {
        return getGUID().toExtendedString();
    }

    public IOID getLockOwnerID() {
        return toIOID(getVObjDefAO().m_lockOwner);
    }

    /**
     * The lock owner is copied on its own after the inherited refresh.
     */
    public void refreshFromActionObject(VActionObject actionObject) {
        super.refreshFromActionObject(actionObject);
        getVObjDefAO().m_lockOwner = ((VObjDefActionObject)actionObject).m_lockOwner;
    }
    
    /**
     * Adds the default symbol and the subtype to the copied formatting; applyCopyFormattings reads
     * the same two values back.
     */
    protected void fillFormattings(AArisCopyFormatProperties properties) {
        super.fillFormattings(properties);        
        properties.setDefaultSymbol(getDefaultSymbolNum());
        properties.setSubTypeNum(getSubTypeNum());
    }

    public void applyCopyFormattings(ACopyFormatProperties copyProps, boolean allProps) {
        super.applyCopyFormattings(copyProps, allProps);
        // The properties must be an AArisCopyFormatProperties, otherwise the cast throws
        // ClassCastException.
        final AArisCopyFormatProperties props = (AArisCopyFormatProperties) copyProps;
                
        setDefaultSymbolNum(props.getDefaultSymbol());
        setSubTypeNum(props.getSubTypeNum());
    }
    
    /**
     * Macrosupport
     */
    
	public IObjDef getMacroObject() {
		// Narrows the inherited macro object to IObjDef.
		return (IObjDef)super.getMacroObject();
	}

}
