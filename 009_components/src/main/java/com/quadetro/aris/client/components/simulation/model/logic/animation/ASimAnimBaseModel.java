package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.components.simulation.model.ASimObjectInputData;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAttrAnimControl;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimObjectAnimControl;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AArisOIDFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base animation model providing the functionality
 * to animate an ARIS model.
 */
public abstract class ASimAnimBaseModel implements ISimAnimModel, ISimModelAnimControl, IHasDebugId {
 
	protected ASimModel[] model;
	protected IClientComponent component;
	
	/**
	 * Five maps, one per object type id: 1 events, 2 functions, 3 rules, 4 human resources, 5
	 * technical resources. Each map has a cached object value, a cached attribute value and a
	 * changed flag. isAnimationNecessary reads these caches.
	 */
	protected Map events;
	private int iEventsObjectAnimation;
	private int iEventsAttrAnimation;
	private boolean bAreEventsInternalOptionsChanged;
	protected Map functions;
	private int iFunctionsObjectAnimation;
	private int iFunctionsAttrAnimation;
	private boolean bAreFunctionsInternalOptionsChanged;
	protected Map rules;
	private int iRulesObjectAnimation;
	private int iRulesAttrAnimation;
	private boolean bAreRulesInternalOptionsChanged;
	protected Map humanResources;
	private int iHumanResourcesObjectAnimation;
	private int iHumanResourcesAttrAnimation;
	private boolean bAreHumanResourcesInternalOptionsChanged;
	protected Map technicalResources;
	private int iTechnicalResourcesObjectAnimation;
	private int iTechnicalResourcesAttrAnimation;
	private boolean bAreTechnicalResourcesInternalOptionsChanged;
	
		
	protected IMethod method;
	private AArisOIDFactory OIDfactory = new AArisOIDFactory();
	
	public ASimAnimBaseModel(ASimModel[] model, IClientComponent component) {
		// The array is stored as given, not copied, so later changes by the caller to its entries
		// are seen here.
		this.model = model;
		this.component = component;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.model.logic.animation.ISimAnimModel#initAnimModel()
	 */
	public abstract void initAnimModel() throws AMacroException;
	
	/** 
	 * Adds the animation objects to the map.
	 * 
	 * @param aObjectMap
	 * @throws AMacroException
	 */
	protected abstract void initAnimObjects(Map aObjectMap) throws AMacroException;	
		
	/**
	 * Sorts animation objects to maps
	 * @param aObjectMap
	 */
	protected abstract void sortAnimObjectsToMaps(Map aObjectMap); 
	
	/**
	 * Merges the diffrent map together to a map of all animObject.
	 * 
	 * @param eventOIDs
	 * @param functionOIDs
	 * @param ruleOIDs
	 * @param aResourceOIDs
	 * @return
	 */
	protected abstract Map preapareMapOfAnimObjects(List eventOIDs, List functionOIDs, List ruleOIDs, List aResourceOIDs);

	/**
	 * Adds to a sim obj. the animOcc. object.  
	 * 
	 * @param simObjMap
	 * @param simModel
	 * @param animObjOID
	 * @param occ
	 * @return
	 */
	protected ISimAnimObject addSimAnimOcc( Map simObjMap, ASimModel simModel,  String animObjOID, ISimAnimOcc occ) {
		// animObjOID must already be a key of simObjMap, because the result is dereferenced
		// without a null check.
		ISimAnimObject animObj = (ISimAnimObject)simObjMap.get(animObjOID); 		
		if(simModel.isAnimationAllowed()) {
			animObj.addAnimOcc( simModel, occ);
		}
		// Important for diagrams by animated input data.
		// only add connected occurrence if the object is unique,
		// two or more occurrences will trigger the integrity rule.
		// And if it is animatable from another view as well. 
		else if( animObj.numberOfOccs() < 1  && animObj.numberOfOccs() != -1) {
			// Reached only when the model does not allow animation. The occ is added only while
			// the object reports fewer than one occurrence and the count is not -1. For example, a
			// count of 0 adds it, while 1 or -1 skips it.
			animObj.addAnimOcc( simModel, occ);
		}
		// The object from the map is returned whether or not the occ was added.
		return animObj;
	}
	
	
	/**
	 * Returns the model model-macro handler.
	 * 
	 * @return
	 */
	IDesigner getDesignerMacroHandler() {
		// The designer is looked up again from the component container on every call rather than
		// cached.
		return ASimMacroDesignerHelper.getDesigner( component.getContainer());
	}
	
	/**
	 * Sets all animation options for the given occ/def given by the oids on the diagram.
	 * 
	 * @param sOid
	 * @param animObj
	 * @throws AMacroException
	 */
	public void animateObject( String sOid, ASimAnimationObjectInputData animObj, int iObjTypeID) throws AMacroException, AMethodException {

		// An unknown OID or type does nothing.
		ISimAnimObject resource = getObject( sOid, iObjTypeID);
		if( resource != null) {
			resource.animateObject( getDesignerMacroHandler(), animObj, iObjTypeID);
		}
	}
	
	/**
	 * Saves all results and creates new attribures on occ.
	 * @param resultSet
	 * @param bSaveAutomatically
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	public void saveResults( ASimObjectInputData resultSet, int iObjTypeID, boolean bSaveAutomatically) throws AMacroException, AMethodException {

		// A null result set, or an OID that matches no object, does nothing.
		if( resultSet != null) {
			ISimAnimObject resource = getObject( resultSet.getOID(), iObjTypeID);
			if( resource != null) {
				resource.saveResult( getDesignerMacroHandler(), resultSet, iObjTypeID, bSaveAutomatically);
			}
		}
	}


	 /**
     * Selects the occurrence belonging to the given simulation-OID.
     * 
     * @param sSimOID
     * @throws AMacroException
     */
	public void selectOcc(String sSimOID ) throws AMacroException {
		
		// A sim OID that does not convert to an OID selects nothing.
		IOID occOID = ASimUtils.convertSimFormOIDtoNormalOID( sSimOID);
		if( occOID != null) {
			for( int i=0; i<model.length; i++) {
				// Each open, animation-allowed model that contains the occ gets it selected. The
				// last matching model in array order ends up in front.
				if(model[i] != null && model[i].getModel()!= null && getDesignerMacroHandler().isOpen( model[i].getModel()) && model[i].isAnimationAllowed()) {
					IOcc occ = getDesignerMacroHandler().getOcc( model[i].getModel(), occOID.toString());
					if( occ != null) {
						getDesignerMacroHandler().setSelection( model[i].getModel(), new IOcc[]{ occ});
						getDesignerMacroHandler().setToFront( model[i].getModel());
						getDesignerMacroHandler().makeVisible( model[i].getModel(), new IOcc[]{ occ}, false);
					}
				}
			}
		}
	}
	
	/**
	 * Returns all currently selcected object of the active model as sim-oid.
	 * 
	 * @return
	 */
	public String[] getSelectedObject() throws AMacroException {
		
		IDesigner designer = getDesignerMacroHandler();
		List sList = new ArrayList();
		IModel diagram = designer.getSelectedModel();
		IOcc selObjects[] = designer.getSelection( diagram);
		// Selections that are not AMacroObjOcc are skipped. The result keeps selection order,
		// without duplicates.
		for( int i=0; i<selObjects.length; i++) {
			if( selObjects[ i] instanceof AMacroObjOcc) {
				String simObjOID = ASimUtils.convertOIDtoSimForm( designer.getOID( selObjects[ i]));
				// Check if animatable and not yet in the list
				if( getObject(simObjOID) != null && !sList.contains(simObjOID)) {
					sList.add( simObjOID);
				}
				else {
					// Try to get the definition.
					simObjOID = ASimUtils.convertOIDtoSimForm( designer.getOID((IObjDef)designer.getDefinition( selObjects[ i])));
					// Also reached when the occurrence OID is already listed. In that case the
					// definition OID can be added as well.
					if( getObject(simObjOID) != null) {
						// Prevent double selected omc of the same object
						if( !sList.contains(simObjOID)) {
							sList.add( simObjOID);
						}	
					}
				}
			}
		}
		// With nothing selected, or nothing animatable, an empty array is returned.
		String[] sSel = new String[sList.size()];
		for(int i =0; i<sSel.length; i++)
			sSel[i] = (String)sList.get(i);
		return sSel;
	}
	
	/**
	 * Clears all undo redo stack every 1000 steps.
	 */
	public void clearUndoStack() {
		// Individual entries are not null-checked here, unlike in selectOcc. Each model's counter
		// is reset to 0 only after its undo stack has been cleared.
		if( model != null) {
			for( int i=0; i<model.length; i++) {
				// For example, a counter at 999 keeps its stack, while 1000 or more clears it.
				if( model[i].getModel() != null && model[i].getUndoCounter() >= 1000) {
					AMacroDesignerHelper.clearUndoStack( component.getContainer(), AObjectAccessor.getNodeId( model[i].getModel()));
					model[i].setUndoCounter( 0);
				}
			}
		}
	}
	
	/**
	 * Prepares all Attributes of all objects for later changing.
	 */
	public void prepareAllAttributes() throws AMacroException, AMethodException {
		
		// Null maps are skipped. The order of the five types is the same as in uncolorModel.
		prepareAttributesForObjectsInMap( events);
		prepareAttributesForObjectsInMap( functions);
		prepareAttributesForObjectsInMap( rules);
		prepareAttributesForObjectsInMap( humanResources);
		prepareAttributesForObjectsInMap( technicalResources);
	}

	/**
	 * Remove all colors for the current model.
	 * 
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	public void uncolorModel() throws AMacroException, AMethodException {
	
		uncolorObjectsInMap( events);
		uncolorObjectsInMap( functions);
		uncolorObjectsInMap( rules);
		uncolorObjectsInMap( humanResources);
		uncolorObjectsInMap( technicalResources);
	}
	
	/**
	 * Removes all coloring for the objects in the maps
	 * @param objMap
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	protected void uncolorObjectsInMap( Map objMap) throws AMacroException, AMethodException {
    	
		// A null map is a no-op. Values that are not ISimAnimObject are skipped.
		if( objMap != null) {
   			Iterator keyIter = objMap.keySet().iterator();	
	   		while( keyIter.hasNext()) {
				Object objKey = keyIter.next();
				Object objValue = objMap.get( objKey);
				if( objValue instanceof ISimAnimObject) {
					((ISimAnimObject)objValue).uncolorObject( getDesignerMacroHandler());
				}
			}
		}
	}
 
	
	/**
	 * Prepares all attributes of all objects in the map for later changing.
	 * @param objMap
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	void prepareAttributesForObjectsInMap( Map objMap) throws AMacroException, AMethodException {
  	
		// A null map is a no-op. Values that are not ISimAnimObject are skipped.
		if( objMap != null) {
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimAnimObject) {
            		 ((ISimAnimObject)objValue).prepareAttributes( getDesignerMacroHandler());
	            }    
	        }
		}	
	}

	/**
	 * Close the designer if an model was opened as editor.
	 */
	public static void terminateDesigner() {
		ASimMacroDesignerHelper.terminateDesigner();
	}

	/**
	 * Terminates the model.
	 */
	public void terminateModel() {
		// The maps are emptied, not set to null. Later map scans therefore see empty maps and
		// return 0 or false.
		if( events != null) events.clear();
		if( functions != null) functions.clear();
		if( rules != null) rules.clear();
		if( humanResources != null) humanResources.clear();
		if( technicalResources != null) technicalResources.clear();

		// Static call, so it acts on the shared designer and not only on this model.
		terminateDesigner();
		// clearUndoStack tolerates the null array. selectOcc reads model.length without a check,
		// so it must not run after this.
		model = null;
	}
	
	/** 
	 * Returns the object with the given oid.
	 * 
	 * @param sObjOID
	 * @return
	 */
	public abstract ISimAnimObject getObject( String sObjOID, int iObjTypeID);
	
	/** 
	 * Returns the object with the given oid.
	 * 
	 * @param sSimObjOID
	 * @return
	 */
	public abstract ISimAnimObject getObject( String sSimObjOID);
	
	/**
	 * Returns the fill color of the given occ in the given model.
	 * 
	 * @param model
	 * @param occ
	 * @return
	 * @throws AMacroException
	 */
	protected Color getFillColor( IModel model, IOcc occ) throws AMacroException {
		// A white fill is reported as ISimAnimOcc.DEFAULT_COLOR, so callers never receive
		// Color.WHITE from here. The designer must return a non-null color.
		Color ret = getDesignerMacroHandler().getFillColor( model, occ);
		if(ret.equals( Color.WHITE)) {
			ret = ISimAnimOcc.DEFAULT_COLOR;
		}
		return ret;
	}
	
	/////////////////////////////////////////////////
	/////////////////////////////////////////////////
	//General animation handling and provisioning  //
	/////////////////////////////////////////////////
	/////////////////////////////////////////////////
	/**
	 * Sets the attribute animation option for all objects in the map.
	 * 
	 * @param objMap
	 * @param iAnimType
	 */
	void setAttrAnimationType( Map objMap, int iAnimType) {
    	
		// A null map is a no-op. Only ISimAttrAnimControl values are changed.
		if( objMap != null) {
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimAttrAnimControl) {
	            	((ISimAttrAnimControl)objValue).setLocalAttrAnimOptionValue( iAnimType);
	            }    
	        }
		}	
		
	}
	
	/**
	 * Sets the animation option for all placement of attributes of all objects in the map.
	 * 
	 * @param objMap
	 * @param iAnimType
	 */
	void setAttrPlacementAnimationType( Map objMap, int iAnimType) {
    	
		if( objMap != null) {
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimAttrAnimControl) {
	            	((ISimAttrAnimControl)objValue).setLocalAttrPlacementAnimOptionValue( iAnimType);
	            }    
	        }
		}	
		
	}

	/**
	 * Sets the object animation option for the object ins the map.
	 * 
	 * @param objMap
	 * @param iAnimType
	 */
	void setObjectAnimationType( Map objMap, int iAnimType) {
    	 	
		// A null map is a no-op. Only ISimObjectAnimControl values are changed.
		if( objMap != null) {
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimObjectAnimControl) {
	            	((ISimObjectAnimControl)objValue).setLocalObjectAnimOptionValue( iAnimType);
	            }    
	        }
		}
	}
	
	
	/**
	 * Getting of all animation type.
	 * 
	 * @param objMap
	 * @return
	 */
	int getObjectAnimationType( Map objMap)  {

		// Yields the value shared by all ISimObjectAnimControl entries, or 0 if they differ. For
		// example, 2, 2, 2 gives 2 and 2, 2, 5 gives 0. A null or empty map also gives 0, so a
		// uniform value of 0 cannot be told apart from a mixed one.
		int returnType = 0;
		
		if( objMap != null) {
			boolean bFirstObject = true;
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimObjectAnimControl) {
	            	// If first object then return the object animation value
	            	if( bFirstObject == true) {
	            		returnType = ((ISimObjectAnimControl)objValue).getLocalObjectAnimOptionValue();
	            		bFirstObject = false;
	            		continue;
	            	}
	            	else {
	            		if( returnType != ((ISimObjectAnimControl)objValue).getLocalObjectAnimOptionValue()) {
	            			returnType = 0;
	            			break;		// ...dismiss, no homogenius animation type possible.
	            		}
	            	}
	            }    
	        }
		}
		return returnType;
	}

	
	/**
	 * Getting of attr animation type.
	 * 
	 * @param objMap
	 * @return
	 */
	protected int getAttrAnimationType( Map objMap)  {

		// Works like getObjectAnimationType(Map), but compares the attribute animation values. 0
		// means mixed values, an empty map or a null map.
		int returnType = 0;
		
		if( objMap != null) {
			boolean bFirstObject = true;
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimObjectAnimControl) {
	            	// If first object then return the object animation value
	            	if( bFirstObject == true) {
	            		returnType = ((ISimAttrAnimControl)objValue).getLocalAttrAnimOptionValue();
	            		bFirstObject = false;
	            		continue;
	            	}
	            	else {
	            		if( returnType != ((ISimAttrAnimControl)objValue).getLocalAttrAnimOptionValue()) {
	            			returnType = 0;
	            			break;		// ...dismiss, no homogenius animation type possible.
	            		}
	            	}
	            }    
	        }
		}
		return returnType;
	}
	
	/**
	 * Getting of homogenius attr placement animation.
	 * 
	 * @param objMap
	 * @return
	 */
	protected int getAttrPlacementAnimationType( Map objMap)  {
		
		// Works like getObjectAnimationType(Map), but compares the placement values. 0 means mixed
		// values, an empty map or a null map.
		int returnType = 0;
		
		if( objMap != null) {
			boolean bFirstObject = true;
	    	Iterator keyIter = objMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = objMap.get( objKey);
	            if( objValue instanceof ISimObjectAnimControl) {
	            	// If first object then return the placement animation value
	            	if( bFirstObject == true) {
	            		returnType = ((ISimAttrAnimControl)objValue).getLocalAttrPlacementAnimOptionValue();
	            		bFirstObject = false;
	            		continue;
	            	}
	            	else {
	            		if( returnType != ((ISimAttrAnimControl)objValue).getLocalAttrPlacementAnimOptionValue()) {
	            			returnType = 0;
	            			break;		// ...dismiss, no homogenius animation type possible.
	            		}
	            	}
	            }    
	        }
		}
		return returnType;
		
	}
	

	//////////////////////////////////
	//////////////////////////////////
	//  Interface implementation	//
	//////////////////////////////////
	//////////////////////////////////
	
	public void refreschInternalAnimOptions( int iObjTypeID) {
		
		// Rebuilds only the object and attribute caches for one type from its map and marks them
		// changed. Placement values are not cached. Unknown ids are ignored.
		switch( iObjTypeID) {
		case 1:
			iEventsObjectAnimation = getObjectAnimationType( events);
			iEventsAttrAnimation = getAttrAnimationType( events);
			bAreEventsInternalOptionsChanged = true;
			break;
		case 2:
			iFunctionsObjectAnimation = getObjectAnimationType( functions);
			iFunctionsAttrAnimation = getAttrAnimationType( functions);
			bAreFunctionsInternalOptionsChanged  = true;
			break;
		case 3:
			iRulesObjectAnimation = getObjectAnimationType( rules);
			iRulesAttrAnimation = getAttrAnimationType( rules);
			bAreRulesInternalOptionsChanged = true;
			break;
		case 4:
			iHumanResourcesObjectAnimation = getObjectAnimationType( humanResources);
			iHumanResourcesAttrAnimation = getAttrAnimationType( humanResources);
			bAreHumanResourcesInternalOptionsChanged = true;
			break;
		case 5:
			iTechnicalResourcesObjectAnimation = getObjectAnimationType( technicalResources);
			iTechnicalResourcesAttrAnimation = getAttrAnimationType( technicalResources);
			bAreTechnicalResourcesInternalOptionsChanged = true;
			break;
		}
	}
	
	/**
	 * Sets the attribute animation type: Automatic, single...
	 */
	public void setAttrAnimationType( int iObjTypeID, int iAnimationMode) {

		switch( iObjTypeID) {
		case 1:
			setAttrAnimationType( events, iAnimationMode);
			iEventsAttrAnimation = iAnimationMode;
			bAreEventsInternalOptionsChanged = true;
			break;
		case 2:
			setAttrAnimationType( functions, iAnimationMode);
			iFunctionsAttrAnimation = iAnimationMode;
			bAreFunctionsInternalOptionsChanged  = true;
			break;
		case 3:
			setAttrAnimationType( rules, iAnimationMode);
			iRulesAttrAnimation = iAnimationMode;
			bAreRulesInternalOptionsChanged = true;
			break;
		case 4:
			setAttrAnimationType( humanResources, iAnimationMode);
			iHumanResourcesAttrAnimation = iAnimationMode;
			bAreHumanResourcesInternalOptionsChanged = true;
			break;
		case 5:
			setAttrAnimationType( technicalResources, iAnimationMode);
			iTechnicalResourcesAttrAnimation = iAnimationMode;
			bAreTechnicalResourcesInternalOptionsChanged = true;
			break;
		}
	}

	/**
	 * Gets the attribute animation type: Automatic, single...
	 * 
	 * Returns -1 for an unknown object type.
	 */
	public int getAttrAnimationType( int iObjTypeID) {

		// -1 marks an unknown type id. 0 means the objects of that type have mixed values or there
		// are none.
		switch( iObjTypeID) {
		case 1:
			return getAttrAnimationType( events);

		case 2:
			return getAttrAnimationType( functions);

		case 3:
			return getAttrAnimationType( rules);

		case 4:
			return getAttrAnimationType( humanResources);

		case 5:
			return getAttrAnimationType( technicalResources);
		}
		return -1;
	}
	
	
	/**
	 * Sets the attribute placement animation type.
	 */
	public void setAttrPlacementAnimationType( int iObjTypeID, int iAnimationMode) {

		// Only the objects are updated. No cached value or changed flag is touched.
		switch( iObjTypeID) {
		case 1:
			setAttrPlacementAnimationType( events, iAnimationMode);
			break;
		case 2:
			setAttrPlacementAnimationType( functions, iAnimationMode);
			break;
		case 3:
			setAttrPlacementAnimationType( rules, iAnimationMode);
			break;
		case 4:
			setAttrPlacementAnimationType( humanResources, iAnimationMode);
			break;
		case 5:
			setAttrPlacementAnimationType( technicalResources, iAnimationMode);
			break;
		}
	}

	/**
	 * Gets the attribute placement animation type.
	 */
	public int getAttrPlacementAnimationType( int iObjTypeID) {

		switch( iObjTypeID) {
		case 1:
			return getAttrPlacementAnimationType( events);

		case 2:
			return getAttrPlacementAnimationType( functions);

		case 3:
			return getAttrPlacementAnimationType( rules);

		case 4:
			return getAttrPlacementAnimationType( humanResources);

		case 5:
			return getAttrPlacementAnimationType( technicalResources);
		}
		return -1;
	}
	

	/**
	 * Sets the object animation type.
	 */
	public void setObjectAnimationType( int iObjTypeID, int iAnimationType) {
		
		// Pushes the value to every object of the type and caches it. Setting the flag to true
		// makes the next isAnimationNecessary call scan the map again.
		switch( iObjTypeID) {
		case 1:
			setObjectAnimationType( events, iAnimationType);
			iEventsObjectAnimation = iAnimationType;
			bAreEventsInternalOptionsChanged = true;
			break;
		case 2:
			setObjectAnimationType( functions, iAnimationType);
			iFunctionsObjectAnimation = iAnimationType;
			bAreFunctionsInternalOptionsChanged  = true;
			break;
		case 3:
			setObjectAnimationType( rules, iAnimationType);
			iRulesObjectAnimation = iAnimationType;
			bAreRulesInternalOptionsChanged = true;
			break;
		case 4:
			setObjectAnimationType( humanResources, iAnimationType);
			iHumanResourcesObjectAnimation = iAnimationType;
			bAreHumanResourcesInternalOptionsChanged = true;
			break;
		case 5:
			setObjectAnimationType( technicalResources, iAnimationType);
			iTechnicalResourcesObjectAnimation = iAnimationType;
			bAreTechnicalResourcesInternalOptionsChanged = true;
			break;
		}
	}
	
	
	/**
	 * Gets the object animation type.
	 */
	public int getObjectAnimationType( int iObjTypeID) {
		
		switch( iObjTypeID) {
		case 1:
			return getObjectAnimationType( events);

		case 2:
			return getObjectAnimationType( functions);

		case 3:
			return getObjectAnimationType( rules);

		case 4:
			return getObjectAnimationType( humanResources);

		case 5:
			return getObjectAnimationType( technicalResources);
		}
		return -1;
		
	}
	
	
	/**
	 * Reads and returns the object animation options for a given list of sim object oids.
	 * 
	 * The returned field represents the animation options for the given list of sim oids.
	 * -> String of simOids [ 0..n]
	 * -> is converted into a list of animation options [ 0..n].
	 * 	  If the object is not animatable the animation options are null at the certain position. 
	 * 
	 * @param simOids
	 * @return
	 */
	public ASimAnimOption[] getObjectAnimOptionsForObjects(String[] simOids) {
		
		if( simOids != null) {
			// The result is index-aligned with simOids. A slot is null when the OID is unknown or
			// the object has no object animation control.
			ASimAnimOption[] ret = new ASimAnimOption[ simOids.length];
			for( int i=0; i<simOids.length; i++) {
				 ISimAnimObject animObj = getObject( simOids[i]);
				 if( animObj instanceof ISimObjectAnimControl) {
					 ret[i] = ((ISimObjectAnimControl)animObj).getLocalObjectAnimOption();
				 }
				 else {
					 ret[i] = null;
				 }
			}
			return ret;
		}
		else {
			// A null input gives an empty array rather than null.
			return new ASimAnimOption[0]; 
		}
	}
	
	
	/**
	 * Sets the object animation options for a given list of sim object oids.
	 *  
	 * @param simOIDs
	 * @param iAnimationTypes
	 * @param iObjTypeIDs
	 */
	public void setObjectAnimOptionsForObjects( String[] simOIDs, int[] iAnimationTypes, int[] iObjTypeIDs) {
		
		if( simOIDs != null) {
			for( int i=0; i<simOIDs.length; i++) {
				 ISimAnimObject animObj = getObject( simOIDs[i]);
				 if( animObj instanceof ISimAttrAnimControl) {
					// iObjTypeIDs and iAnimationTypes are parallel arrays. The j-th animation type
					// goes to every object whose getAnimObjType() equals the j-th id, so
					// iAnimationTypes needs at least as many entries as iObjTypeIDs. If an id is
					// listed twice, the later entry wins.
					for( int j=0; j<iObjTypeIDs.length; j++) {
						if( animObj.getAnimObjType() == iObjTypeIDs[j]) {
							((ISimObjectAnimControl)animObj).setLocalObjectAnimOptionValue( iAnimationTypes[j]);
						}
					}
				 }
			}
			// Runs after all objects are updated, so the cached per-type values and changed flags
			// are rebuilt from the final state.
			for( int j=0; j<iObjTypeIDs.length; j++) {
				refreschInternalAnimOptions( iObjTypeIDs[j]);
			}
		}
	
	}

	
	/**
	 * Reads and returns the attribute animation options for a given list of sim object simOIDs.
	 * 
	 * The returned field represents the animation options for the given list of sim simOIDs.
	 * -> String of simOIDs [ 0..n]
	 * -> is converted into a list of animation options [ 0..n]
	 * 	  If the object is not attribute-animatable the animation options are null
	 *    at the certain position. 
	 *       
	 * @param simOIDs
	 * @return
	 */
	public ASimAnimOption[] getAttrAnimOptionsForObjects(String[] simOIDs){
		
		if( simOIDs != null) {
			// The result is index-aligned with simOIDs. A slot is null when the object is unknown
			// or not attribute-animatable.
			ASimAnimOption[] ret = new ASimAnimOption[ simOIDs.length];
			for( int i=0; i<simOIDs.length; i++) {
				 ISimAnimObject animObj = getObject(simOIDs[i]);
				 if( animObj instanceof ISimAttrAnimControl) {
					 ret[i] = ((ISimAttrAnimControl)animObj).getLocalAttrAnimOption();
				 }
				 else {
					 ret[i] = null;
				 }
			}
			return ret;
		}
		else {
			return new ASimAnimOption[ 0]; 
		}
	}
	
	
	/**
	 * Sets the attribute animation options for a given list of sim object simOIDs.
	 *  
	 * @param simOIDs
	 * @param iAnimationTypes
	 * @param iObjTypeIDs
	 */
	public void setAttrAnimOptionsForObjects(String[] simOIDs, int[] iAnimationTypes, int[] iObjTypeIDs) {
		
		if( simOIDs != null) {
			for( int i=0; i<simOIDs.length; i++) {
				 ISimAnimObject animObj = getObject(simOIDs[i]);
				 if( animObj instanceof ISimAttrAnimControl) {
					// Same parallel-array rule as setObjectAnimOptionsForObjects. This method does
					// not refresh the cached per-type values afterwards.
					for( int j=0; j<iObjTypeIDs.length; j++) {
						if( animObj.getAnimObjType() == iObjTypeIDs[j]) {
							((ISimAttrAnimControl)animObj).setLocalAttrAnimOptionValue( iAnimationTypes[j]);
						}
					}
				 }
			}
		}
	
	}
	
	/**
	 * Reads and returns the placement animation options for a given list of sim object simOIDs.
	 * 
	 * The returned field represents the animation options for the given list of sim simOIDs.
	 * -> String of simOIDs [ 0..n]
	 * -> is converted into a list of animation options [ 0..n]
	 * 	  If the object is not attribute-animatable the animation options are null
	 *    at the certain position. 
	 *       
	 * @param simOIDs
	 * @return
	 */
	public ASimAnimOption[] getAttrPlacementAnimOptionsForObjects(String[] simOIDs){
		
		if( simOIDs != null) {
			// The result is index-aligned with simOIDs. A slot is null when the object is unknown
			// or not attribute-animatable.
			ASimAnimOption[] ret = new ASimAnimOption[ simOIDs.length];
			for( int i=0; i<simOIDs.length; i++) {
				 ISimAnimObject animObj = getObject(simOIDs[i]);
				 if( animObj instanceof ISimAttrAnimControl) {
					 ret[i] = ((ISimAttrAnimControl)animObj).getLocalAttrPlacementAnimOption();
				 }
				 else {
					 ret[i] = null;
				 }
			}
			return ret;
		}
		else {
			return new ASimAnimOption[ 0]; 
		}
	}
	
	
	/**
	 * Sets the first given placement animation option for all attribute-animatable
	 * objects of the given list of sim object simOIDs.
	 *  
	 * @param simOIDs
	 * @param iAnimationTypes
	 * @param iObjTypeIDs
	 */
	public void setAttrPlacementAnimOptionsForObjects(String[] simOIDs, int[] iAnimationTypes, int[] iObjTypeIDs) {
		
		if( simOIDs != null) {
			for( int i=0; i<simOIDs.length; i++) {
				 ISimAnimObject animObj = getObject(simOIDs[i]);
				 // Only iAnimationTypes[0] is used and iObjTypeIDs is ignored. The array must be
				 // non-empty as soon as one object is attribute-animatable.
				 if( animObj instanceof ISimAttrAnimControl) {
					((ISimAttrAnimControl)animObj).setLocalAttrPlacementAnimOptionValue( iAnimationTypes[0]);
				 }
			}
		}
	}
	
	
	/**
	 * Returns a boolean value whether an animation of the given object type is necessary or not!!!
	 * 
	 * @param iObjType
	 * @return
	 */
	public boolean isAnimationNecessary(int iObjType) {

		// Returns true, if animation for the given object type is necessary. Necessary means:
		// Animation for object and attrs have not been applied up to now -> The last before applied animation options and the new
		// ones are not equal !
		// exception: If animation has been set to automatic an animation invalidation is not taken into account.
		switch( iObjType) {
		// Returns false only when the cached object value is 3, the cached attribute value is 102
		// or 103, and the objects of that map all report unchanged options. Every other
		// combination, and any type id without a case here, returns true. The ids here are the
		// cumulative statistic ids 1, 2, 3, 5 and 6, while the setters use 1 to 5 for the same maps.
		case 1:
			if( iEventsObjectAnimation == 3 && 
				( iEventsAttrAnimation == 103 || iEventsAttrAnimation == 102)) {
				// The flag is overwritten with the scan result. Once a scan finds the options
				// unchanged, later calls return false without scanning again. This lasts until a
				// setter or refreschInternalAnimOptions sets the flag back to true.
				if( bAreEventsInternalOptionsChanged) {
					bAreEventsInternalOptionsChanged = areObjectsOptionsChanged( events);
					return bAreEventsInternalOptionsChanged;
				}
				else {
					return false;
				}
			}
			break;

		case 2:
			if( iFunctionsObjectAnimation == 3 && 
				( iFunctionsAttrAnimation == 103 || iFunctionsAttrAnimation == 102)) {
				if( bAreFunctionsInternalOptionsChanged) {
					bAreFunctionsInternalOptionsChanged = areObjectsOptionsChanged( functions);
					return bAreFunctionsInternalOptionsChanged;
				}
				else {
					return false;
				}
			}
			break;

		case 3:
			if( iRulesObjectAnimation == 3 && 
				( iRulesAttrAnimation == 103 || iRulesAttrAnimation == 102)) {
				if( bAreRulesInternalOptionsChanged) {
					bAreRulesInternalOptionsChanged = areObjectsOptionsChanged( rules);
					return bAreRulesInternalOptionsChanged;
				}
				else {
					return false;
				}
			}
			break;

		case 5:
			if( iHumanResourcesObjectAnimation == 3 && 
				( iHumanResourcesAttrAnimation == 103 || iHumanResourcesAttrAnimation == 102)) {
				if( bAreHumanResourcesInternalOptionsChanged) {
					bAreHumanResourcesInternalOptionsChanged = areObjectsOptionsChanged( humanResources);
					return bAreHumanResourcesInternalOptionsChanged;
				}
				else {
					return false;
				}
			}
			break;

		case 6:
			if( iTechnicalResourcesObjectAnimation == 3 && 
				( iTechnicalResourcesAttrAnimation == 103 || iTechnicalResourcesAttrAnimation == 102)) {
				if( bAreTechnicalResourcesInternalOptionsChanged) {
					bAreTechnicalResourcesInternalOptionsChanged = areObjectsOptionsChanged( technicalResources);
					return bAreTechnicalResourcesInternalOptionsChanged;
				}
				else {
					return false;
				}
			}
			break;
		}
		return true;
	}
	
	
	/**
	 * Checks the animation option state of the objects in the map.
	 * Returns false as soon as one object reports changed options.
	 * 
	 * @param aObjectMap
	 * @return
	 */
	protected boolean areObjectsOptionsChanged( Map aObjectMap) {
  	
		// A null map, an empty map, or a map without any ISimObjectAnimControl values yields
		// false. True needs at least one such object, and every one of them must report unchanged
		// options.
		boolean bRet = false;
		if( aObjectMap!= null) {
	    	Iterator keyIter = aObjectMap.keySet().iterator();	
	        while( keyIter.hasNext()) {
	        	Object objKey = keyIter.next();
	        	Object objValue = aObjectMap.get( objKey);
	            if( objValue instanceof ISimObjectAnimControl) {
	            	if(((ISimAnimObject)objValue).areObjectAnimOptionsChanged() == false) {
		            	bRet = true;
	            	}
	            	else {
	            		bRet = false;
	            		break;
	            	}
	            }    
	        }
		}
        return bRet; 
	}
	
	/**
	 * Fills all occ. of all models for the given object def.
	 * 
	 * @param bFill
	 * @param itemDef
	 * @throws AMacroException
	 */
	public void setFillAllAttrsForObject( boolean bFill, IObjDef itemDef) throws AMacroException {
		
		// The definition's own sim OID is tried first. Otherwise the first occurrence whose sim
		// OID is known wins. If neither is found, nothing changes.
		String simOID = ASimUtils.convertOIDtoSimForm( getDesignerMacroHandler().getOID( itemDef));
		ISimAnimObject obj = getObject( simOID);
		if( obj == null) {
			for( IConnectableOcc connectedOcc : getDesignerMacroHandler().getOccs( itemDef)) {
				simOID = ASimUtils.convertOIDtoSimForm( getDesignerMacroHandler().getOID( connectedOcc));
				obj = getObject( simOID);
				if( obj != null) {
					break;
				}
			}
		}
		if( obj != null) {
			obj.setFillAllAttributes( bFill);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		return "(Business Simulator) Animation Model";
	}
}
