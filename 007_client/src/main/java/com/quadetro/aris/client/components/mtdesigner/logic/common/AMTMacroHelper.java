package com.quadetro.aris.client.components.mtdesigner.logic.common;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroLane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.umlaris.UmlArisUtility;

import java.util.Iterator;
import java.util.Set;

/**
 * Static helpers around the macro designer; every method that obtains a designer destroys it in a
 * finally block, so no designer outlives a call.
 */
public class AMTMacroHelper {

	/**
	 * 
	 * @param actModelGUID
	 * @param mContainer
	 * @param mDatabaseContext
	 * @return INodeId
	 */
	public static INodeId getModelNodeId(
			IGUID actModelGUID, IClientContainer mContainer, IDatabaseContext mDatabaseContext) {
		
		INodeId retVal = null;
		IDesigner mDesigner = null;
		try {
			mDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
			
			IDatabase db = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, mDatabaseContext));
			IModel model = mDesigner.getModelByGUID(db, actModelGUID.toString());
			
			retVal = AObjectAccessor.getNodeId(model);
			
		} catch (AMacroException e) {
			// Macro failures are logged and not rethrown, so callers get null instead of an
			// exception.
			IClientLogger.Logger.severe(e, "");
		} finally{
			AMacroDesignerHelper.destroy(mDesigner);
		}
		return retVal;
	}
	/**
	 * 
	 * @param guidModel
	 * @param mClientContainer
	 * @param mDatabaseContext
	 * @return
	 */
	public static IModel getModel(IGUID guidModel, IClientContainer mClientContainer, IDatabaseContext mDatabaseContext){
		IModel model = null;
		IDesigner mDesigner = null;
		try{
			mDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
			IDatabase db = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, mDatabaseContext));
			model = mDesigner.getModelByGUID(db, guidModel.toString());
		}catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		} finally{
			AMacroDesignerHelper.destroy(mDesigner);
		}
		return model;
	}
	/**
	 * 
	 * @param mDatabaseContext
	 * @return IDatabase
	 */
	public static IDatabase getDatabase(IDatabaseContext mDatabaseContext){
		IDatabase db = null;
		db = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, mDatabaseContext));
		return db;
	}
	/**
	 * Setzt den FESTEN Readonly flag eines Models ueber die Verwendung eines Macros auf das Model.
	 * Ist der Parameter openTemporarily gesetzt und das Model nicht offen, wird das Model intern
	 * geoeffnet, geaendert und danach wieder geschlossen.
	 * 
	 * @param modelNodeId NodeId des Models
	 * @param readOnlyFlag true, wenn das Model readonly sein soll
	 * @param openTemporarily true, wenn das Model fuer das Setzen des Readonlyflags vorbereitend geoeffnet werden muss
	 * und nach dem Setzen des Flags in gleichem Status geschlossen werden soll
	 * @param mClientContainer
	 */
	public static void setReadonlyFlag(INodeId modelNodeId, boolean readOnlyFlag, 
			boolean openTemporarily, IClientContainer mClientContainer) {
		
		// Set to 1 only when this call opened the model, so only that model is closed again
		// afterwards and a model that was already open stays open.
		int delta = 0;
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		try {	
			IModel model = (IModel) AMacroObjectFactory.createObject(modelNodeId);
			if(openTemporarily && !macroDesigner.isOpen(model)){
				macroDesigner.openModel(model, false, false, true);
				delta = 1;
			}			
			try {
				macroDesigner.setReadonlyFlag(model, readOnlyFlag); // macro command
			} finally {
				if(openTemporarily && delta == 1){
					macroDesigner.closeModel(model);
				}
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());			
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}	
	}
	/**
	 * Ermittelt das Muster ueber den ersten superior Connectable des Models: Ist dieser vom Typ 376,
	 * wird die Source der ersten eingehenden CXN aufgeloest.
	 * Ein nicht offenes Model wird dafuer unsichtbar geoeffnet und danach wieder geschlossen.
	 * 
	 * @param connectableNodeId NodeId des Models
	 * @return GUID der Source der eingehenden CXN, sonst null
	 */
	public static String getSuperiorPatternGUID(INodeId connectableNodeId, IClientContainer mClientContainer){
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		
		try {	
			IModel connectableModel = (IModel) AMacroObjectFactory.createObject(connectableNodeId);
			// Nonzero only when this method opened the model invisibly; a model the user already
			// had open is never closed here.
			int sourceDeltaFlag = 0;
			if (!macroDesigner.isOpen(connectableModel)) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mClientContainer, macroDesigner, connectableModel, true, true);
				sourceDeltaFlag = 1;
			}
			
			// This inner finally runs before the outer one, so a model opened here is closed while
			// the designer still exists, on every exit including the early return.
			try {
				IConnectableDef[] superiorConnectables = macroDesigner.getSuperiorConnectables(connectableModel);
				// Nur der erste Superior-Treffer wird betrachtet, und nur wenn er vom Typ 376 ist
				if (superiorConnectables.length > 0 && superiorConnectables[0].getType() == 376
						&& macroDesigner.getIncomingCxns(superiorConnectables[0]).length > 0) {
					// Only the first incoming connection of the first superior connectable is
					// followed, and the GUID of its source is returned.
					String sourceDefinitionGUID = macroDesigner.getGUID(macroDesigner.getSource(macroDesigner.getIncomingCxns(superiorConnectables[0])[0]));
					return sourceDefinitionGUID;
				} 			
			} finally {
				if (sourceDeltaFlag != 0) {
					macroDesigner.closeModel(connectableModel);
				}
			}
		
			
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e,  e.getLocalizedMessage());
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
				
		// Reached when the first superior connectable is missing, has another type or has no
		// incoming connection, or when a macro call failed.
		return null;		
	}	
	/**
	 * @param modelGUID
	 * @param mClientContainer
	 * @param mDatabaseContext
	 * @return IGUID
	 */
	public static IGUID getTransformationGUIDForPatternGUID(IGUID modelGUID, IClientContainer mClientContainer, IDatabaseContext mDatabaseContext){
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		
		try{
			IDatabase db = getDatabase(mDatabaseContext);
			IObjDef objectDef = macroDesigner.getObjDefByGUID(db, modelGUID.toString());
			IConnectableOcc[] occs = macroDesigner.getOccs(objectDef);
			// Only the first occurrence whose model has type 223 counts; later matches are
			// ignored, and null means no occurrence matched.
			for(IConnectableOcc occ : occs){
				IModel derivedModel = macroDesigner.getModel(occ);
				if(macroDesigner.getModel(occ).getType() == 223){
					String guid = macroDesigner.getGUID( derivedModel);
					return AClientRuntime.theInstance().getGUIDFactory().createGUID(guid);
				}
				
			}
			return null;
		}catch(Exception e){
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());
			return null;
		}
		finally{
			AMacroDesignerHelper.destroy(macroDesigner);
		}
	}
	/**
	 * @param modelNodeId
	 * @param mClientContainer
	 * @return model
	 */
	public static IModel openModel(INodeId modelNodeId, IClientContainer mClientContainer) {
		
		IModel model = null;
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		try {
			model = (IModel) AMacroObjectFactory.createObject(modelNodeId);
			
			macroDesigner.openModel(model, false, true, true);
			// The module switch happens only after openModel returned without an exception.
			mClientContainer.getModuleController().setSelectedModule(AModuleType.DESIGNER);
			
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		// The model object is returned even when opening it failed; only the log shows the
		// failure.
		return model;
	}
	/**
	 * @param nodeIdTransformationModel
	 * @param mContainer
	 * @return boolean
	 */
	public static boolean isWritableModel(INodeId nodeIdTransformationModel,
			IClientContainer mContainer) {
		// Stays false when the readonly check throws, so a model whose state cannot be read counts
		// as not writable.
		boolean retVal = false;
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
		
		try {
			return !macroDesigner.isReadonly((IModel) AMacroObjectFactory.createObject(nodeIdTransformationModel));
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());
		}
		finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		
		return retVal;
	}
	
	
	/**
	 * Methode zum Schliessen mehrerer Modelle.
	 * @param models
	 * @param mClientContainer
	 */
	public static void closeModels(Set<INodeId> models, IClientContainer mClientContainer) {
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		
		try {
			// Each model is closed inside its own try, so a failure is logged and the rest of the
			// set is still closed; an empty set only creates and destroys a designer.
			for (Iterator iter = models.iterator(); iter.hasNext();) {
				INodeId modelNodeId = (INodeId) iter.next();
				IModel patternModelInstance = null;

				try {
					patternModelInstance = (IModel) AMacroObjectFactory.createObject(modelNodeId);
					
					macroDesigner.closeModel(patternModelInstance);
					
				} catch (AMacroException e) {
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
				}	
			}
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		
	}
	/**
	 * Prueft, ob eine der Lanes das Attribut 3516 (Mapping) gesetzt hat.
	 * 
	 * @param lanes
	 * @param mClientContainer
	 * @return boolean
	 */
	public static boolean containsRealMappingLane(AMacroLane[] lanes, IClientContainer mClientContainer) {
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		try {
			// The search stops at the first lane that has attribute 3516; a lane whose lookup
			// throws is logged and skipped without ending the search, and an empty array yields
			// false.
			for (AMacroLane lane : lanes) {
				try {
					if (macroDesigner.getAttribute(lane, 3516, null) != null) {
						return true;
					}
				} catch (AMacroException e) {
					IClientLogger.Logger.severe(e, e.getLocalizedMessage());
				}
			}
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return false;
	}
	/**
	 * Liefert INodeId von Model, das das Element enthaelt.
	 * @param occId
	 * @param mClientContainer
	 * @return INodeId
	 */
	public static INodeId getModelNodeIdForElementNodeId(INodeId occId, IClientContainer mClientContainer) {
		// The object is created before a designer is obtained, so a missing element returns null
		// without creating one.
		AMacroObject designerObject = AMacroObjectFactory.createObject(occId);
		if (designerObject == null) {
			// Element nicht vorhanden
			return null;
		}

		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mClientContainer);
		INodeId result = null;
		try {
			// Only connectable occurrences have their containing model resolved; any other object
			// kind yields null.
			if (designerObject instanceof IConnectableOcc) {
				IModel model = macroDesigner.getModel((IConnectableOcc) designerObject);
				result = AObjectAccessor.getNodeId(model);
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, e.getLocalizedMessage());
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return result;
	}
	/**
	 * @param connectableOcc
	 * @param mContainer
	 * @return INodeId[]
	 */
	public static INodeId[] getAllOccs(INodeId connectableOcc, IClientContainer mContainer){
		AMacroObject aMacroObject = AMacroObjectFactory.createObject(connectableOcc);
		// Only object occurrences are expanded; any other object, a null or empty occurrence list,
		// or a failed macro call all give an empty array, never null.
		if(aMacroObject instanceof IObjOcc){
			IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
			try {
				IObjOcc objOcc = (IObjOcc)aMacroObject;
				IConnectableOcc[] occs = macroDesigner.getOccs((IObjDef)macroDesigner.getDefinition(objOcc));
				if(occs != null && occs.length > 0){
					INodeId[] retVal = new INodeId[occs.length];
					
					for(int i = 0; i < occs.length; i++){
						retVal[i] = AObjectAccessor.getNodeId(occs[i]);
					}
						
					return retVal;
				}

			} catch (AMacroException aMacroException) {
				IClientLogger.Logger.severe(aMacroException, aMacroException.getLocalizedMessage());
			} finally {
				AMacroDesignerHelper.destroy(macroDesigner);
			}
		}
		return (new INodeId[0]);
	}
	/**
	 * @param superiorModelNodeId
	 * @param mContainer
	 * @return boolean
	 */
	public static boolean isUMLDesignerModel(INodeId superiorModelNodeId, IClientContainer mContainer) {
		
		AMacroObject designerObject = AMacroObjectFactory.createObject(superiorModelNodeId);
		// True when the UML designer wrote the model, or when the model type is a UML type and a
		// UML license module is active.
		if (designerObject instanceof IModel) {
			// zur Sicherheit wird noch geprueft, ob der UML-Key gesteckt ist!
			return AMacroDesignerHelper.getModelWrittenByUmlDesigner(mContainer, (IModel)designerObject) || 
			(UmlArisUtility.isUmlModel(((IModel)designerObject).getType()) && isUmlKeyActive(mContainer));
		}
		return false;
		
	}
	/**
	 * @param superiorModelNodeId
	 * @return IModel
	 */
	public static IModel getModelByModelNodeId(INodeId superiorModelNodeId) {
		AMacroObject designerObject = AMacroObjectFactory.createObject(superiorModelNodeId);
		// Returns null both for a missing node and for a node that is not a model.
		return (designerObject != null && designerObject instanceof IModel) ? (IModel)designerObject : null;
			
	}
	/**
	 * @param mContainer
	 * @return boolean
	 */
	public static boolean isUmlKeyActive(IClientContainer mContainer){
		ILicenseController licenseController = mContainer.getLicenseController();
		// Any one of the three license modules is enough.
		return licenseController.checkModule("um") || licenseController.checkModule("Pu") || licenseController.checkModule("sa") ;
	}
}
