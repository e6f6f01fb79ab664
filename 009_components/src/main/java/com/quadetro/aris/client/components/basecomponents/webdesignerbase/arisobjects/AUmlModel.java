/*
 * Model variant for the UML designer. It drops template handling, leaves embedding and connection
 * adaptation empty, and allows non-placeable symbols. Each successful command forces a save. After
 * a checkpoint it loads the UML object net of each new connectable occurrence. Attribute refresh
 * also pulls in dependents of connectable definitions, resets every collected object, and reloads
 * attributes in the database language.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisobjects.IArisGroupModel;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class AUmlModel extends AModel implements IArisGroupModel
{
	public AUmlModel(VModelActionObject mdActObj, ADesignerContext context)
    {
		super(mdActObj, context);
	}

	@Override
  	protected void adaptCxnsForUmlModels() {};

	@Override
    protected void fixEmbeddingStuff() {
	}

    @Override
    public ATemplate getTemplate() {
		//templates are not used in uml models
    	return null;
    }

    @Override
    public void setTemplate(ATemplate templ)
    {
	   //templates are not used in uml models 
    }
    
    @Override
    public void loadDesignerTemplate() {
       //templates are not used in uml models 
    }
    
    @Override
    public boolean getAllowOnlyPlaceableSymbols() {
        return false;
    }    

	public boolean isUmlModel()
    {
		return true;
	}

    @Override
	public boolean executeCommand(IDesignerCommand cmd) {
        // A command that succeeds marks the model for saving, even when the base class would not.
        boolean result = super.executeCommand(cmd);
        if (result)
            setForceSave();
        return result;
    }

    public void handleCheckpointWasApplied() {
        super.handleCheckpointWasApplied();        

        // load the UML object net of new connectable occurrences
        for (AHasUnion occ : getAllOccs()) {
            // Only occurrences that are new and connectable get their object net loaded; the two
            // false arguments are passed through as they stand.
            if (occ.isNew() && occ instanceof AConnectableOcc) {
            	AConnectableOcc aConnOcc = (AConnectableOcc)occ;
                getContext().getUMLObjectNet(aConnOcc.getIArisConnectableDef(), false, false);
            }
        }

    }
    
	  public void ungroupUnionForUmlDesigner(IArisUnion aru)
	    {
	    	AAbstractUnion aUnion = (AAbstractUnion)aru;
			// Members are read before ungroup so each former member can be re-added through
			// addOccForUmlDesigner.
			ArrayList occs = aUnion.getOccsAsList();         	

	    	aUnion.ungroup();
			
			for (int i=0; i<occs.size(); i++)
	        {
			    AHasUnion occ = (AHasUnion) occs.get(i);
			    addOccForUmlDesigner(occ);
	    	}    	   	
	    }
	    
	    public void addUnionForUmlDesigner(IArisUnion selectedGroup,
		        IArisItem[] selectedObject)
	    {
	    	// The items are first added to the union, then each one is removed from the model's
	    	// own UML designer handling.
	    	selectedGroup.addOccsToUnion(ACollectionHelper.fromArray(selectedObject));
	    	for (int i=0; i<selectedObject.length; i++)
		{
			AHasUnion itm = (AHasUnion)selectedObject[i];
			removeOccForUmlDesigner(itm);	
		}	    
	    }
	    
	    @Override
	    protected void attrDefObjectsNeedRefresh(Collection<AAttrDefObject> p_attrdefObjectsToResolve) {
	    	super.attrDefObjectsNeedRefresh(p_attrdefObjectsToResolve);
	        // Attributes are reloaded only in the database language, after the base refresh.
	        AAttrDefObject.loadAttributes(p_attrdefObjectsToResolve.toArray(new AAttrDefObject[p_attrdefObjectsToResolve.size()]), new AArisLanguage[]{getContext().getDbLanguage()});        
	    }
	    
	    @Override
	    protected void addDependentObjectsToRefresh(Set<AAttrDefObject> attrdefObjectsToResolve) {
	    	super.addDependentObjectsToRefresh(attrdefObjectsToResolve);
	    
	    	//collect the attrdefobjects (all Defs) of the model network 
	    	AAttrDefObject[] itemAttrDefs = attrdefObjectsToResolve.toArray(new AAttrDefObject[attrdefObjectsToResolve.size()]);

	    	// Iterates over an array snapshot because the inner calls add to the same set.
	    	// Iterating the set while it grows would risk a ConcurrentModificationException.
	    	// Objects added during this pass are not expanded further.
	    	for (int i = 0; i< itemAttrDefs.length; i++)
	    	{
		    	AAttrDefObject itemAttrObject = itemAttrDefs[i];
			  	if (itemAttrObject instanceof AConnectableDef)
			  	{
			  		AConnectableDef connectableObject = (AConnectableDef)itemAttrObject;
			  		//collect the dependent attrdefobjects of this object too
			  		connectableObject.addDependentObjectsToRefresh(attrdefObjectsToResolve);	
			  		
			  	}
	    	}
	    	
	     	//reset all attributes
	    	for (AAttrDefObject ado : attrdefObjectsToResolve)
	    	{
	    		// Every object in the grown set is reset, including those added by connectable
	    		// definitions.
	    		ado.resetAttributes();
	    	}

	    }
}
