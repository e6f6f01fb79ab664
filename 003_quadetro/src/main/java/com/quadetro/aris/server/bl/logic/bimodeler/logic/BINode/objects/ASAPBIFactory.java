/*
 * Turns SAP BW metadata read over JCo into BI models and BI objects, and fills each object's
 * attribute map. createBIObject is the main path. It checks the technical name and returns an
 * object already registered in the state's BIState under the same key. Otherwise it builds an
 * object for the numeric type, runs the matching fillAttributeFor... routine, registers the object
 * and logs progress. Each routine walks a flat table whose rows carry a source table name in VAR,
 * a field name in FLD and values in a VALS sub-table, and passes each matching row to a small
 * filler that maps VAL onto one attribute key. Text fillers depend on getLanguageMap running
 * first, because it records which VALS row holds which language and sets the state's current
 * language index.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AModelKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ABIMethodManager;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models.ASAPBIDataFlowModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models.ASAPBIMultiProviderMappingModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models.ASAPBIStructureModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models.ASAPBITransformationModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIAggregateObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIApplicationObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataSource35Object;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataSource7xObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataTransferProcess;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoCubeObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoObjectObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSetObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceFor35Object;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceFor7xObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIMultiProviderObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIODSObjectObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIQueryObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBITransformationObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIUpdateRulesObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.structureObjects.ASAPBIDimensionObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.structureObjects.ASAPBIFactTableObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBICommunicationsStructureObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBITransferRuleObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBITransferStructureObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.sap.mw.jco.JCO;
import java.util.HashMap;
import com.sap.mw.jco.JCO.Table;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * The fillAttributeFor... helpers walk SAP BI metadata tables row by row and hand each
 * matching field to a fill method.
 */
// Private static helpers that read rows of SAP BW metadata tables and fill the attributes
// of a BI object for each kind of object.
/**
 * Static helpers that copy the VAL column of a status table's VALS sub-table into attributes of an
 * IBIObject, keyed by attribute number and language.
 */
// Private static helpers that read the VALS rows of a JCO table and store the mapped
// attribute values on a business information object.

/**
 * Factory that builds BI models and BI objects from SAP table data and sets
 * attributes on the created objects.
 */
public class ASAPBIFactory{
    
	/**
	 * The private constructor keeps the class from being instantiated, because every member is
	 * static and is called through the class name.
	 */
	private ASAPBIFactory() {}

    /** 
     * Always returns null; no model is created for any type.
     * @param type The type of the object.
     * @param key The key of the ASAPBIModel.
     * @param table An JCO Table with attributes and assignments related to the model.
     * @return null.
     */
	public static IBIModel createBIModel(int type, ABIKey key, JCO.Table table){
		IBIModel retValue = null;
		
		return retValue;
	}
	/**
	 * Creates the DataFlow Model of an ASAP Repository
	 * @param key The ABIKey of the DataFlow Model.
	 * @param table The JCO Table with attributes related to the DataModel.
	 * @param title The visible title of the repository or an empty String if there is no title.
	 * @param state The AState passed to the created model.
	 * @param repository The AsapBIRepository-object passed to the created model.
	 * @return The newly created DataFlow Model of the ASAP Repository.
	 */
	public static IBIModel createBIDataFlowModel(ABIKey key, JCO.Table table, String title, AState state, ASAPBIRepository repository) throws ABIException{
		IBIModel bimodel;
		// The model key copies object id, version and system id from the given key, takes type
		// code 185 and a null last component. Unlike the structure, transformation and mapping
		// factories below, no already-synchronized check is made here, so every call yields a new
		// ASAPBIDataFlowModel.
		ABIKey modelKey = new ABIKey(185,
									 key.getObjectId(),
									 key.getVersion(),
									 key.getSystemmId(),
									 null);
		bimodel = new ASAPBIDataFlowModel(state, modelKey, repository);
		return bimodel;
	}
	
	/**
	 * Creates the Structure Model of an Object in ASAP.
	 * @param bimodel The IBIObject the Structure Model shall be created for.
	 * @param state The AState used to check whether the model was already synchronized.
	 * @param repository The AsapBIRepository-object containing the information of its related SAP system,
	 * that must be assigned to the created IBIModel.
	 * @return The ASAP Structure Model as IBIModel, or null if the object has no such model or it was already synchronized.
	 */
	public static IBIModel createBIStructureModel(IBIObject bimodel, AState state, ASAPBIRepository repository)
																												throws ABIException{
		IBIModel retValue = null;
		
		// Only these five object classes get a structure model. Any other IBIObject skips the
		// block and the method returns null without consulting the state at all.
		if(bimodel instanceof ASAPBIInfoCubeObject ||
		   bimodel instanceof ASAPBIMultiProviderObject ||
		   bimodel instanceof ASAPBIDimensionObject ||
		   bimodel instanceof ASAPBIFactTableObject ||
		   bimodel instanceof ASAPBIQueryObject){
			boolean alreadyDone = false;			

			// The model key takes id, version and system from the object's own key and uses type
			// code 191. So a cube and its structure model share an object id and differ only in
			// type.
			ABIKey modelKey = new ABIKey(191,
											bimodel.getKey().getObjectId(),
											bimodel.getKey().getVersion(),
											bimodel.getKey().getSystemmId(),
											null);
			
			// The synchronization check is keyed on the pair of model key and object key, so the
			// same object reached through several paths yields a model only while the pair is not
			// yet reported as done. Here the pair is only queried.
			AModelKey modobjKey = new AModelKey(modelKey, bimodel.getKey());
			
			alreadyDone = state.isAlreadySynchedModel(modobjKey);
			
			// The early return means callers must treat null both as "no such model for this
			// class" and as "already handled"; the two cases are indistinguishable from the
			// result.
			if(alreadyDone){return null;}
			 			
			retValue = new ASAPBIStructureModel(bimodel, state, modelKey, repository);												
		}
		
		return retValue;
	}
	
	/**
	 * Creates the Transformation Model of an Object in ASAP.
	 * @param bimodel The IBIObject the model shall be created for.
	 * @param state The AState used to check whether the model was already synchronized.
	 * @param repository The AsapBIRepository-object containing the information of its related SAP system,
	 * that must be assigned to the created IBIModel.
	 * @return The ASAP Transformation Model as IBIModel, or null if the object has no such model or it was already synchronized.
	 */
	public static IBIModel createBITransformationModel(IBIObject bimodel, AState state, ASAPBIRepository repository)
																												throws ABIException{
		IBIModel retValue = null;
		
		// These nine classes are the ones with a transformation model. A class appearing in both
		// this list and the structure list would get both models, but no class is in both lists as
		// written.
		if(bimodel instanceof ASAPBIODSObjectObject ||
		   bimodel instanceof ASAPBIInfoObjectObject ||			
		   bimodel instanceof ASAPBIInfoSourceObject ||
		   bimodel instanceof ASAPBITransformationObject ||	
		   bimodel instanceof ASAPBIUpdateRulesObject ||
		   bimodel instanceof ASAPBITransferRuleObject || 
		   bimodel instanceof ASAPBIInfoSetObject ||
		   bimodel instanceof ASAPBIDataSource7xObject ||
		   bimodel instanceof ASAPBIDataSource35Object){
			boolean alreadyDone = false;			

			// Same key derivation as for structure models, with type code 190. A structure model
			// and a transformation model of one object therefore never collide in the state's
			// synchronized set.
			ABIKey modelKey = new ABIKey(190,
											bimodel.getKey().getObjectId(),
											bimodel.getKey().getVersion(),
											bimodel.getKey().getSystemmId(),
											null);
			
			AModelKey modobjKey = new AModelKey(modelKey, bimodel.getKey());
			
			// This is the same pair-based check as in createBIStructureModel, so a second request
			// for the same object and model type returns null.
			alreadyDone = state.isAlreadySynchedModel(modobjKey);
			
			if(alreadyDone){return null;}
			 			
			retValue = new ASAPBITransformationModel(bimodel, state, modelKey, repository);												
		}
		
		return retValue;
	}
	
	/**
	 * Creates the Multi Provider Mapping Model of a MultiProvider in ASAP.
	 * @param bimodel The IBIObject the model shall be created for.
	 * @param state The AState used to check whether the model was already synchronized.
	 * @param repository The AsapBIRepository-object containing the information of its related SAP system,
	 * that must be assigned to the created IBIModel.
	 * @return The ASAP Multi Provider Mapping Model as IBIModel, or null if the object is no MultiProvider or it was already synchronized.
	 */	
	public static IBIModel createBIMultiProviderMappingModel(IBIObject bimodel, AState state, ASAPBIRepository repository)
																												throws ABIException{
		IBIModel retValue = null;		
			
		// Only multiproviders qualify. A multiprovider can therefore be offered a structure model
		// (type 191) and, through this method, a mapping model (type 207) as separate models.
		if(bimodel instanceof ASAPBIMultiProviderObject){
			boolean alreadyDone = false;
			
			// The mapping model key uses type code 207 with the multiprovider's own id, version
			// and system id.
			ABIKey modelKey = new ABIKey(207,
											bimodel.getKey().getObjectId(),
											bimodel.getKey().getVersion(),
											bimodel.getKey().getSystemmId(),
											null);
			
			AModelKey modobjKey = new AModelKey(modelKey, bimodel.getKey());
			
			alreadyDone = state.isAlreadySynchedModel(modobjKey);
			
			if(alreadyDone){return null;}

			retValue = new ASAPBIMultiProviderMappingModel(bimodel, state, modelKey, repository);				
		}
		
		return retValue;
	}
	
	/**
	 * Creates the specified ASAP Object based on its already prepared ABIKey and JCO Table.
	 * @param type The specified typeident of the IBIObject to be created.
	 * @param key The initialized ABIKey containing at least objectId, version, type and systemId.
	 * @param table The initialized JCO Table containing the attributes of the requested object.
	 * @param title The visible title of the object or an empty String if there is no title.
	 * @param state The AState to log the creation process.
	 * @param repository The AsapBIRepository-object passed on when filling the attributes of characteristics.
	 * @return The newly created or already registered ASAP Object, or null if the technical name is invalid or the type is unknown.
	 * @throws ABIException
	 */
	public static IBIObject createBIObject(int type, ABIKey key, JCO.Table table, String title, AState state, ASAPBIRepository repository) throws ABIException{
		IBIObject bimodelObject = null;
		
		// This moves the JCo cursor to row 0 before anything reads the table. Every filler resets
		// it again with firstRow, because each one walks the whole table and leaves the cursor
		// past the end.
		table.firstRow();
		
		// An invalid technical name short-circuits everything: no cache lookup, no object, no log
		// entry, and the method returns null.
		if (isValidTechName(key.getObjectId())) { // check if technical name is valid
			// BIState works as a cache keyed by ABIKey. A key seen before returns the stored
			// instance from the else branch without filling or logging again, so the table of a
			// repeated key is never read.
			if(state.getBIState().getCreatedObject(key) == null){
				// The outer switch uses the type argument, not key.getType(). A type value missing
				// from these cases leaves bimodelObject null, so nothing is registered or logged
				// and null is returned.
				switch(type){
					case 0 : bimodelObject = new ASAPBITransferStructureObject(state, key);fillAttributeForTransferStructure(bimodelObject, table);break;
					case 1 : bimodelObject = new ASAPBIUpdateRulesObject(state, key);fillAttributeForUpdateRules(bimodelObject, table);break;
					case 5 : bimodelObject = new ASAPBIQueryObject(state, key);fillAttributeForQuery(bimodelObject, table, state);break;
					case 6 : bimodelObject = new ASAPBIDimensionObject(state, key);fillAttributeForDimension(bimodelObject, table, state);break;				
					// Info objects get the general attributes first. key.getType() then picks the
					// extra fillers: 968 gets characteristic, shared and characteristic-and-time
					// fillers; 961 gets unit and shared; 974 gets time, shared and
					// characteristic-and-time; 967 gets only the KPI filler. Any other key type
					// keeps just the general attributes.
					case 8 : bimodelObject = new ASAPBIInfoObjectObject(state, key);fillGenerellAttributeForInfoObject(bimodelObject, table, state);
															 switch(key.getType()){
															 	case 968 : fillAttributeForCharacteristic(bimodelObject, table);
															 												 	 // The shared filler takes the repository because it
															 												 	 // may fetch a second attribute table for the base
															 												 	 // info object to work out the SID table name.
															 												 	 fillAttributeForCharacteristicAndTimeAndUnit(bimodelObject, table, repository);
															 												 	 fillAttributeForCharacteristicAndTime(bimodelObject, table);
																													 break;
															 	case 961 : fillAttributeForCharacteristicUnit(bimodelObject, table);
															 												   fillAttributeForCharacteristicAndTimeAndUnit(bimodelObject, table, repository);
															 												   break;															 	
															 	case 974 : fillAttributeForCharacteristicTime(bimodelObject, table);
															 									fillAttributeForCharacteristicAndTimeAndUnit(bimodelObject, table, repository);
															 									fillAttributeForCharacteristicAndTime(bimodelObject, table);
															 									break;				
															 	case 967 : fillAttributeForKPI(bimodelObject, table, state);
															 									 break;						
															 }	
															 break;
															 
					// Cases 9 and 25 create different classes but fill them with the same routine,
					// because both read their fields from the RSDCUBE and RSDCUBET rows.
					case 9 : bimodelObject = new ASAPBIInfoCubeObject(state, key);fillAttributeForInfoCube(bimodelObject, table, state);break;
					case 25 : bimodelObject = new ASAPBIMultiProviderObject(state, key);fillAttributeForInfoCube(bimodelObject, table, state);break; 
					case 10 : bimodelObject = new ASAPBIAggregateObject(state, key);fillAttributeForAggregat(bimodelObject, table, state);break; 																	
					case 11 : bimodelObject = new ASAPBIODSObjectObject(state, key);fillAttributeForODS(bimodelObject, table, state);break;
					case 26 : bimodelObject = new ASAPBIInfoSetObject(state, key);fillAttributeForInfoSet(bimodelObject, table, state);break;
					case 27 : bimodelObject = new ASAPBIDataSource35Object(state, key); fillAttributeForDataSource35(bimodelObject,table, state); break;
					case 13 : bimodelObject = new ASAPBIDataSource7xObject(state, key);fillAttributeForDataSource(bimodelObject, table, state);break;
					case 14 : bimodelObject = new ASAPBIInfoSourceFor35Object(state, key);fillAttributeForInfoSource3x(bimodelObject, table, state);break;
					case 20 : bimodelObject = new ASAPBIInfoSourceFor7xObject(state, key);fillAttributeForInfoSource7x(bimodelObject, table, state);break;
					case 21 : bimodelObject = new ASAPBIApplicationObject(state, key);fillAttributeForApplication(bimodelObject, table, state);break;
					case 24 : bimodelObject = new ASAPBITransformationObject(state, key);fillAttributeForTransformation(bimodelObject, table, state);break;
					case 15 : bimodelObject = new ASAPBICommunicationsStructureObject(state, key);fillAttributeForCommunicationsStructure(bimodelObject, table);break;		
					case 22 : bimodelObject = new ASAPBIDataTransferProcess(state, key);fillAttributeForDataTransferProcess(bimodelObject, table, state);break;						
				}
				
				// Registration happens only after filling, so any later lookup of this key sees a
				// fully filled object. It runs before logging, so a failure inside logging still
				// leaves the object cached.
				if(bimodelObject != null){
					state.getBIState().addCreatedIBIObject(key, bimodelObject);
				
					// The name may be null. The log then shows the object id in brackets, for
					// example "[ZSALES] (InfoCube)" where the type name comes from
					// ABIMethodManager.
					String objectName = (String) bimodelObject.getAttributes().get(1);				
					String objectType = ABIMethodManager.getSymbolTypeName(state, key.getType());
					
					// ABIMethodManager returns this fixed text when it has no name for the type
					// code. In that case a localized invalid-or-unknown-type text replaces the
					// type name in the log line, but the object is still registered and returned.
					if(!objectType.equalsIgnoreCase("Should never be visible: name for unknown symbol type requested")){
						ABIHelper.doProgressAndLog(2, 
								ASAPBIBundle.getBundle(state.getLocaleGUI()).formatString("ID_LOG_SAP_OBJECT.INF",
						new String[] { (objectName == null ? "[" + bimodelObject.getKey().getObjectId() + "]" : objectName) + " (" + objectType + ")"}),state);
					}else{
						String invalidTypeText = ASAPBIBundle.getBundle(state.getLocaleGUI()).formatString("ID_LOG.INVALID_TECH_NAME_UNKOWN_TYPE_INF", new String[] {});
						
						ABIHelper.doProgressAndLog(2, 							
								ASAPBIBundle.getBundle(state.getLocaleGUI()).formatString("ID_LOG_SAP_OBJECT.INF",
								new String[] { (objectName == null ? "[" + bimodelObject.getKey().getObjectId() + "]" : objectName) + " (" + invalidTypeText + ")"}),state);
					}					
				}
			}else{
				// The cached instance comes back unchanged. The new table and title are ignored
				// for a key that already exists.
				bimodelObject = state.getBIState().getCreatedObject(key);
			}
		}
		
		return bimodelObject;
	}	

	/**
	 * Checks a technical name: it must not be null or empty and must match
	 * the pattern for valid starting characters.
	 * 
	 * @param techName the technical name to check
	 * 
	 * @return indicates whether the given technical name is valid or not
	 */
	public static boolean isValidTechName(String techName) {
		boolean result = false;
		
		// A null or empty name fails before the regular expression runs, so matches is never
		// called on null.
		if (techName != null && !techName.equals("")) {
			boolean validName = false;
			
			// optional leading character followed by a word character
			String regExTechName = "^[^\\\\p&&[/]]?\\w.*";
			
			// String.matches must cover the whole input, so the trailing .* accepts any remainder
			// once a word character has been seen. "ZSALES" passes, while "-" fails because it
			// holds no word character.
			validName = techName.matches(regExTechName);
			
			// This branch just copies validName into result. The method's answer is the regex
			// outcome for any non-empty name.
			if (!validName) {
				result = false;
			} else {
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Creates a fact table with the according fact table attributes
	 * @param bimodelObject The BIObject for which the fact table shall be created
	 * @param state The AState passed to the created fact table.
	 * @return the factTable corresponding to the given bimodelObject, or null if its type has no fact table
	 */
	public static IBIObject createFactTable(IBIObject bimodelObject, AState state) {
		ASAPBIFactTableObject factTable = null;
		
		// new fact table object
		if ((bimodelObject.getKey().getType() == 956 || 
				bimodelObject.getKey().getType() == 958 || 
				bimodelObject.getKey().getType() == 957 || 
				bimodelObject.getKey().getType() == 963)) {
			
			// fact table key
			ABIKey key = new ABIKey(962, "F" + bimodelObject.getKey().getObjectId(), 
					bimodelObject.getKey().getVersion(), bimodelObject.getKey().getSystemmId(), null);
			
			// The new fact table is not added to BIState here, so every call creates a fresh
			// instance, unlike createBIObject.
			factTable = new ASAPBIFactTableObject(state, key);
			
			// fill the object's attributes
			fillAttributeForFactTable(bimodelObject, factTable);
		}
		
		return factTable;
	}
	
	/**
	 * Creates a transfer rule according to an update rule for an InfoCube/DataStore Object.
	 * @param state The AState holding the already created objects.
	 * @param key The key of the new transfer rule.
	 * @param transferRuleAction String giving the aggregation of the transfer rule (ADD or MOV), may be null
	 * @return The newly created or already registered transfer rule.
	 */
	public static IBIObject createTransferRuleForUpdateRule(AState state, ABIKey key, String transferRuleAction){
	    IBIObject transferRuleObject = null;
		// This follows the same cache-by-key pattern as createBIObject. The first call for a key
		// creates and registers the rule, and later calls return that instance without touching
		// its attributes.
		if(state.getBIState().getCreatedObject(key) == null){
          // The third constructor argument is true here and false in
          // createTransferRuleForTransformation; the value depends only on which of the two
          // creation paths built the rule.
          transferRuleObject = new ASAPBITransferRuleObject(state,key,true);
          // A null action leaves the aggregation attribute unset. The object is still registered,
          // so a later call with a non-null action for the same key will not add it.
          if (transferRuleAction != null) {
            setAttrForTransferRuleOfUpdateRule(transferRuleObject,transferRuleAction);
          }
            state.getBIState().addCreatedIBIObject(key,transferRuleObject);
		} else {
            transferRuleObject= state.getBIState().getCreatedObject(key);
		}		
		return transferRuleObject;
	}
	
	/**
	 * Sets the aggregation attribute of a transfer rule within an update rule.
	 * @param transferRuleObject The transfer rule whose aggregation attribute shall be set.
	 * @param atribAggregation String giving the aggregation (ADD or MOV); other values leave the attribute unset
	 */
	private static void setAttrForTransferRuleOfUpdateRule(IBIObject transferRuleObject, String atribAggregation) {

			// ADD stores 1452 and MOV stores 1453, both compared case-insensitively. Any other
			// text, "SUM" included, leaves key 2269 absent. The null checks repeat the caller's
			// guard, so direct calls with null are harmless.
			AAttrLanguageKey aggregationKey = new AAttrLanguageKey(2269, BILanguage.INDEPENDENT);
			if((atribAggregation != null) && atribAggregation.equalsIgnoreCase("ADD")){
				transferRuleObject.getAttributes().put(aggregationKey, 1452);
			}else if((atribAggregation != null) && atribAggregation.equalsIgnoreCase("MOV")){
				transferRuleObject.getAttributes().put(aggregationKey, 1453);
			}
	}
	
	/**
	 * Creates a transfer rule within a (start routine) transformation.
	 * @param state The AState holding the already created objects.
	 * @param key The key of the new transfer rule.
	 * @param rule The name of the function for the transfer rule, e.g. "MOV"
	 * @param groupNumber The group number stored as rank, or null.
	 * @return The newly created or already registered transfer rule.
	 */
	public static IBIObject createTransferRuleForTransformation(AState state, ABIKey key, String rule, String groupNumber){
	    IBIObject transferRuleObject = null;
		// If the key is already registered, the existing rule is returned and the rule and group
		// number passed in this call are not applied.
		if(state.getBIState().getCreatedObject(key) == null){
			transferRuleObject = new ASAPBITransferRuleObject(state,key, false);
			// Attributes are set before registration, so an exception from parsing the group
			// number leaves nothing registered under the key.
			setAttrForTransferRuleOfTransformation(transferRuleObject, rule, groupNumber);
			state.getBIState().addCreatedIBIObject(key,transferRuleObject);
		} else {
            transferRuleObject= state.getBIState().getCreatedObject(key);
		}		
		return transferRuleObject;
	}
	
	/**
	 * Sets the rule functionality attribute of a transfer rule within a (start routine) transformation.
	 * @param transferRuleObject The transfer rule whose aggregation attribute shall be set.
	 * @param rule The name of the function for the transfer rule, e.g. "MOV"
	 * @param groupNumber The group number stored as rank, or null.
	 */
    private static void setAttrForTransferRuleOfTransformation(IBIObject transferRuleObject, String rule, String groupNumber) {
        // MOV and SUM map to the same numbers that MOV and ADD get in
        // setAttrForTransferRuleOfUpdateRule, so both paths agree on key 2269. MIN gives 5849, MAX
        // 5848 and NOP 1454. A null or unlisted rule writes nothing.
        AAttrLanguageKey aggregationKey = new AAttrLanguageKey(2269, BILanguage.INDEPENDENT);
        if(rule != null && rule.equalsIgnoreCase("MOV")) {
            transferRuleObject.getAttributes().put(aggregationKey, 1453);
        } else if(rule != null && rule.equalsIgnoreCase("SUM")) {
            transferRuleObject.getAttributes().put(aggregationKey, 1452);
        } else if(rule != null && rule.equalsIgnoreCase("MIN")) {
            transferRuleObject.getAttributes().put(aggregationKey, 5849);
        } else if(rule != null && rule.equalsIgnoreCase("MAX")) {
            transferRuleObject.getAttributes().put(aggregationKey, 5848);
        } else if(rule != null && rule.equalsIgnoreCase("NOP")) {
            transferRuleObject.getAttributes().put(aggregationKey, 1454);
        }
        
        if(groupNumber != null) {
            AAttrLanguageKey rankKey = new AAttrLanguageKey(3818, BILanguage.INDEPENDENT);
            // Integer.parseInt takes plain decimal digits, so "3" gives rank 3 and "03" also gives
            // 3. Text such as "" or " 3" throws NumberFormatException, which escapes to the
            // caller.
            int rank = Integer.parseInt(groupNumber);
            transferRuleObject.getAttributes().put(rankKey, new Integer(rank));
        }
    }

	/**
	 * Fills the object's attributes
	 * @param bimodelObject The BIObject 
	 * @param factTable The corresponding fact table
	 */
	private static void fillAttributeForFactTable(IBIObject bimodelObject, IBIObject factTable) {
		AAttrLanguageKey key = null;	
		Object value = null;
		
		// technical name of the fact table without its leading "F"
		String factTableTechName = factTable.getKey().getObjectId();	
		
		// The language-dependent keys are copied for these four languages only. Values stored
		// under other BILanguage constants on the parent are not carried over.
		BILanguage[] languages = new BILanguage[] {	
				BILanguage.CURRENT,
				BILanguage.GERMAN,
				BILanguage.ENGLISH,
				BILanguage.FRENCH };
		
		if (factTableTechName != null) {
			key = new AAttrLanguageKey(2731, BILanguage.INDEPENDENT);					
			
			// substring(1) removes the prefix, so "FZSALES" stores "ZSALES" under key 2731, the
			// parent's plain id.
			factTableTechName = factTableTechName.substring(1, factTableTechName.length());
			
			factTable.getAttributes().put(key, factTableTechName);
		}
		
		value = null;
		
		// copy the language dependent attributes
		for (int i = 0; i < languages.length; i++) {
			// Keys 1, 28, 2237 and 1235 are the ones that fillName, fillFullName, the description
			// fillers and fillSAPLastUser write. The fact table thus inherits name, full name,
			// description and last user per language. Each value is put as read, null included.
			key = new AAttrLanguageKey(1, languages[i]);
			// The String cast fails with ClassCastException if the parent holds a non-String under
			// a key, so these keys must only ever receive text.
			value = (String) bimodelObject.getAttributes().get(key);
			key = new AAttrLanguageKey(1, languages[i]);
			factTable.getAttributes().put(key, value);
			
			key = new AAttrLanguageKey(28, languages[i]);
			value = (String) bimodelObject.getAttributes().get(key);			
			key = new AAttrLanguageKey(28, languages[i]);
			factTable.getAttributes().put(key, value);
			
			key = new AAttrLanguageKey(1235, languages[i]);
			value = (String) bimodelObject.getAttributes().get(key);			
			key = new AAttrLanguageKey(1235, languages[i]);
			factTable.getAttributes().put(key, value);
			
			key = new AAttrLanguageKey(2237, languages[i]);
			value = (String) bimodelObject.getAttributes().get(key);			
			key = new AAttrLanguageKey(2237, languages[i]);
			factTable.getAttributes().put(key, value);
			
			key = new AAttrLanguageKey(2237, languages[i]);
			value = (String) bimodelObject.getAttributes().get(key);			
			key = new AAttrLanguageKey(2237, languages[i]);
			factTable.getAttributes().put(key, value);			
			
			key = new AAttrLanguageKey(2240, languages[i]);
			value = (String) bimodelObject.getAttributes().get(key);			
			key = new AAttrLanguageKey(2240, languages[i]);
			factTable.getAttributes().put(key, value);			
		}
		
		// copy the language independent attributes
		key = new AAttrLanguageKey(2240, BILanguage.INDEPENDENT);
		value = (String) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
		// Key 2238 is read under INDEPENDENT here, while fillSAPBWResponsable writes 2238 under
		// the four language keys. The value copied is whatever the parent holds under INDEPENDENT.
		key = new AAttrLanguageKey(2238, BILanguage.INDEPENDENT);
		value = (String) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
		// Key 2239 is the content release that fillSAPBWContRelease stores as a String.
		key = new AAttrLanguageKey(2239, BILanguage.INDEPENDENT);
		value = (String) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
		key = new AAttrLanguageKey(2235, BILanguage.INDEPENDENT);
		// Status key 2235 is cast to Integer because fillSAPBWStatus stores numbers 1413 to 1416
		// there. A String under this key would throw here.
		value = (Integer) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
		// Version key 2234 comes from fillSAPBWVersion as the raw VAL string.
		key = new AAttrLanguageKey(2234, BILanguage.INDEPENDENT);
		value = (String) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);		
	}

	/**
	 * Reads out all requested languages and returns them back as a HashMap containing their row indexes 
	 * in the VALS table as key and their BILanguage as value. Also sets the current language index of the state.
	 * @param table The JCO Table containing the LANGU field entries with their VALS tables.
	 * @param fieldname The variable name whose languages shall be read.
	 * @param state The AState providing the connection language and receiving the current language index.
	 * @return The HashMap with all requested languages. 
	 */
	private static HashMap<Integer, BILanguage> getLanguageMap(JCO.Table table, String fieldname, AState state){
		// The map links a VALS row index to a language. It only works because the text rows
		// (TXTSH, TXTLG, STEXT) list their values in the same row order as the LANGU row, so index
		// j means the same language in both.
		HashMap<Integer, BILanguage> languageMap = new HashMap<Integer, BILanguage>();
		
		int indexEnglish = -1;
		int indexFrench = -1;
		int indexGerman = -1;
		
		table.firstRow();
		// Every row is visited, but only the LANGU row of the requested text table counts. With
		// several such rows, later ones overwrite earlier map entries and indexes.
		for(int i = 0 ; i < table.getNumRows() ; i++){
			String field = table.getString("VAR");
			if((table.getString("FLD")).equalsIgnoreCase("LANGU") && field.equalsIgnoreCase(fieldname)){
				JCO.Table values = table.getTable("VALS");
				for(int j = 0 ; j < values.getNumRows() ; j++){
					// Only the first letter is tested, so "DE" and "D" both count as German. A row
					// starting with another letter gets no map entry, and its texts are skipped by
					// every langMap-based filler.
					if(values.getString("VAL").startsWith("D")){
						languageMap.put(new Integer(j), BILanguage.GERMAN);
						indexGerman = j;
					}else if(values.getString("VAL").startsWith("E")){
						languageMap.put(new Integer(j), BILanguage.ENGLISH);
						indexEnglish = j;
					}else if(values.getString("VAL").startsWith("F")){
						languageMap.put(new Integer(j), BILanguage.FRENCH);
						indexFrench = j;
					}
					values.nextRow();
				}
				
				// use the connection's language if it was exported,
				// otherwise fall back to English, then German, then French
				if(state.getConnection().m_sLanguage.startsWith("D") && indexGerman != -1){
					state.setCurrentLangIndex(indexGerman);
				} else if(state.getConnection().m_sLanguage.startsWith("F") && indexFrench != -1){
					state.setCurrentLangIndex(indexFrench);
				} else if(state.getConnection().m_sLanguage.startsWith("E") && indexEnglish != -1){
					state.setCurrentLangIndex(indexEnglish);
				}
				// The fallback runs only while the index is still -1. The index lives in the
				// AState, so a value set for an earlier object survives when the connection
				// language is not in this table. In the "F" example above, the earlier index
				// stays, or English index 0 is chosen if none was set.
				if(state.getCurrentLangIndex() == -1){
					if(indexEnglish != -1){
						state.setCurrentLangIndex(indexEnglish);
					} else if(indexGerman != -1){
						state.setCurrentLangIndex(indexGerman); 
					} else if(indexFrench != -1){
						state.setCurrentLangIndex(indexFrench); 
					}
				}
			}
			// The cursor ends past the last row, which is why every caller calls table.firstRow()
			// before its own loop.
			table.nextRow();
		}
		return languageMap;
	}
	
	/**
	 * Dispatches RSDCHA rows of a characteristic to their fillers; rows from other tables are
	 * ignored. Each filler overwrites its key, so repeated rows let the last one win.
	 */
	private static void fillAttributeForCharacteristic(IBIObject object, JCO.Table table) throws ABIException {
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TXTDEF") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // BEx-Beschreibung
				fillSAPBWBexDesc(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CHAPRSNT") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // BEx-Darstellung / Text-Typ
				// The CHAPRSNT value feeds two attributes: representation 2465 and text type 2601,
				// each with its own code table.
				fillSAPBWBexRepresentation(object, table);
				fillSAPBWTextType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("MASTAUTHFL") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // BW/MD-Autorisierung
				fillBWMDAuthorization(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTHRELFL") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // Autorisierung Relevant
				fillSAPBWAuthorizationRelevant(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CHASEL") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // Selections-Par.
				fillSAPBWSelect(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CHABASNM") && nameOfTable.equalsIgnoreCase("RSDCHA")) {
				fillSAPBWRefObj(object, table);
			}
			
			table.nextRow();
		}
	}
	
	/**
	 * Handles key figures. Most RSDKYF fields go straight to a filler, while the two RSDIOBJCMP
	 * fields are only collected, because they belong together and arrive on separate rows.
	 */
	private static void fillAttributeForKPI(IBIObject object, JCO.Table table, AState aService) {
		table.firstRow();
		// This map holds at most two entries, the VALS sub-tables of IOBJCMP and CMPTP, keyed by
		// field name. A repeated field replaces the earlier sub-table.
		HashMap iobjcmpFieldData = new HashMap();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("NCUMFL") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillNCumflForKPI(object, table);
			}
			else if (fieldname.equalsIgnoreCase("PACKFL") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // Max Genauigkeit
				fillMaxAccuracy(object, table);
			}
			else if (nameOfTable.equalsIgnoreCase("RSDIOBJCMP")) { // for Relation
				if (fieldname.equalsIgnoreCase("IOBJCMP")) {
					iobjcmpFieldData.put("IOBJCMP", table.getTable("VALS"));
				}
				else if (fieldname.equalsIgnoreCase("CMPTP")) {
					iobjcmpFieldData.put("CMPTP", table.getTable("VALS"));
				}
			}
			else if (fieldname.equalsIgnoreCase("AGGRCHA") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // Ref. Merkmal
				fillReferenceChar(object, table);
			}
			else if (fieldname.equalsIgnoreCase("KYFDECIM") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWBexDecimalPlaces(object, table);
			}
			else if (fieldname.equalsIgnoreCase("FIXCUKY") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWCurr(object, table);
			}
			else if (fieldname.equalsIgnoreCase("UNINM") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWCurrUnit(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AGGRGEN") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWKPIAggrgation(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AGGREXC") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWKPIExceptAggregation(object, table);	
			}
			else if (fieldname.equalsIgnoreCase("KYFTP") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // KPI-Type
				fillSAPBWKPIType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("DATATP") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWKPIDataType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("KYFPRSNT") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // KPI Entityausrichtung = Darstellungsart der KPI
				fillSAPBWRepresScaling(object, table);
			}
			else if (fieldname.equalsIgnoreCase("FIXUNIT") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWUnit(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTDEF") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // BEx-Beschreibung
				fillSAPBWBexDesc(object, table);
			}
			
			table.nextRow();
		}
		
		// The collected sub-tables are combined only after the full walk, since either field may
		// come first in the table. handleRsdIobjCmpList reads both entries.
		if (iobjcmpFieldData.size() > 0) {
			handleRsdIobjCmpList(object, iobjcmpFieldData);
		}
		
	}
	
	
	/**
	 * Fills cubes and multiproviders. getLanguageMap must run before the loop, because the text
	 * fillers read both the returned map and the current language index it sets in the state.
	 */
	private static void fillAttributeForInfoCube(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDCUBET", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("PARTMODE") && nameOfTable.equalsIgnoreCase("RSDCUBE")) { // Partitionierung
				fillPartitioning(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDCUBE")) { // Zuletzt ausgefuehrt von
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INFOCUBE") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INFOAREA") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillDWInfoAreaID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSDCUBET")) {
				// The short text gives both the name (key 1) and a description cut to 20
				// characters, and the long text below gives the full name (key 28).
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDCUBET")) {
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
		
		
	}
	
	/**
	 * ODS objects store their technical name through fillSAPBWTechName_8 under key 2620, not under
	 * 2236 as cubes do. The flag fields each write 5 for "X" and 4 otherwise.
	 */
	private static void fillAttributeForODS(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDODSOT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("AUTOPROCESSFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Automatisches Arbeiten
				fillSAPBWODSAuto(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTOACTIVATEFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Aktivierung
				fillSAPBWODSAutoActivated(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTOQUALOKFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Pruefung Dateninhalt
				fillSAPBWODSAutoOK(object, table);
			}
			else if (fieldname.equalsIgnoreCase("BEXFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Bex Reporting
				fillSAPBWODSBEXReporting(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Zuletzt ausgefuehrt von
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ODSOBJECT") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWTechName_8(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ODSOTYPE") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWODSType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("KEY_NOT_UNIQUE") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWKeyNotUnique(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTOCOMPRFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWAutoCompRFL(object, table);
			}
			else if (fieldname.equalsIgnoreCase("DELTACHECK") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWDeltaCheck(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INSERTONLY") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWInsertOnly(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INFOAREA") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWInfoAreaID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSDODSOT")) {
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDODSOT")) {
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
		
	}
	
	/**
	 * Update rules carry no text rows, so no language map is built and name fields stay unset.
	 */
	private static void fillAttributeForUpdateRules(IBIObject object, JCO.Table table) throws ABIException {
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("UPDID") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWStatus(object, table);
			}
			
			table.nextRow();
		}
	}
	
	/**
	 * Transformations map texts differently from cubes: the short text gives only the description,
	 * and the long text gives both name and full name.
	 */
	private static void fillAttributeForTransformation(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSTRANT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TRANID") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ENDROUTINE") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWEndRoutineGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("EXPERT") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWExpertGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("GLBCODE") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWGlbCodeGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("STARTROUTINE") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWStartRoutineGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSTRANT")) {
				fillDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSTRANT")) {
				fillName(object, table, languageMap, aService);
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}		
	}
	
	/**
	 * 3.x InfoSources read RSIS fields and store the technical name under key 2618 through
	 * fillSAPBWTechName_20.
	 */
	private static void fillAttributeForInfoSource3x(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSIST", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ISOURCE") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWTechName_20(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSIST")) {
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSIST")) {
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}
	
	/**
	 * 7.x InfoSources take content release from the CONTENT field, not CONTREL, and derive name,
	 * full name and description from the long text alone.
	 */
	private static void fillAttributeForInfoSource7x(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSKSNEWT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ISOURCE") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWTechName_20(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTENT") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSKSNEWT")) {
				// A single long text sets all three text attributes; the description copy is cut
				// to 20 characters while name and full name keep it whole.
				fillNameFullNameAndDescription(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}

	/**
	 * Aggregates store the AGGRUID value under key 2619 and take all three text attributes from
	 * the long text.
	 */
	private static void fillAttributeForAggregat(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDDAGGRT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AGGRUID") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWTechName_30(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDDAGGRT")) {
				fillNameFullNameAndDescription(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}
	
	/**
	 * Queries store two ids: COMPUID under 2619 and COMPID under 3765. The short text gives the
	 * description, and the long text gives name and full name.
	 */
	private static void fillAttributeForQuery(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSZELTTXT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("COMPUID") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWTechName_30(object, table);
			}
			else if (fieldname.equalsIgnoreCase("COMPID") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWTechName_2(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSZELTTXT")) {
				fillDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSZELTTXT")) {
				fillNameAndFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}
	
	/**
	 * These are the attributes common to every info object type. createBIObject runs it before the
	 * type-specific fillers, which may overwrite the same keys from their own rows.
	 */
	private static void fillGenerellAttributeForInfoObject(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDIOBJT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("IOBJNM") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ATRONLYFL") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillAttrExclusive(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSDIOBJT")) {
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDIOBJT")) {
				fillFullName(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("FIELDNM") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				// FIELDNM of RSDIOBJ is stored raw under 2255 here. For key types 968, 961 and 974
				// the same row is read again by fillSAPBWSidTable, which writes 2373 instead.
				fillDataElement(object, table);
			}
			
			table.nextRow();
		}
	}

    //Used to read atributes from SAP BW
    //create an attribute according to the MethodName
    private static void fillAttributeForCharacteristicTime(IBIObject object, JCO.Table table) throws ABIException {
        // This mirrors fillAttributeForCharacteristic but reads RSDTIM rows, so the same attribute
        // keys get values from the time characteristic's own table.
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TXTDEF") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWBexDesc(object, table);
            else if(FLD.equalsIgnoreCase("CHAPRSNT") && VAR.equalsIgnoreCase("RSDTIM")) {
                fillSAPBWBexRepresentation(object, table);
                fillSAPBWTextType(object, table);
            }
            else if(FLD.equalsIgnoreCase("MASTAUTHFL") && VAR.equalsIgnoreCase("RSDTIM"))
                fillBWMDAuthorization(object, table);
            else if(FLD.equalsIgnoreCase("AUTHRELFL") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWAuthorizationRelevant(object, table);
            else if(FLD.equalsIgnoreCase("CHASEL") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWSelect(object, table);
            else if(FLD.equalsIgnoreCase("CHABASNM") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWRefObj(object, table);
            table.nextRow();
        }
    }

    /**
     * Units use a subset of the characteristic fields, read from RSDUNI rows: BEx description,
     * representation with text type, and reference object.
     */
    private static void fillAttributeForCharacteristicUnit
            (IBIObject object, JCO.Table table) throws ABIException {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TXTDEF") && VAR.equalsIgnoreCase("RSDUNI"))
                fillSAPBWBexDesc(object, table);
            else if(FLD.equalsIgnoreCase("CHAPRSNT") && VAR.equalsIgnoreCase("RSDUNI")) {
                fillSAPBWBexRepresentation(object, table);
                fillSAPBWTextType(object, table);
            }
            else if(FLD.equalsIgnoreCase("CHABASNM") && VAR.equalsIgnoreCase("RSDUNI"))
                fillSAPBWRefObj(object, table);
            table.nextRow();
        }

    }

    /**
     * Shared by key types 968, 961 and 974. It reads RSDCHABAS type and length data plus the SID
     * table name, which needs the base info object found first.
     */
    private static void fillAttributeForCharacteristicAndTimeAndUnit
            (IBIObject object, JCO.Table table, ASAPBIRepository repository) throws ABIException {
        table.firstRow();
        // findBaseInfoObject walks the whole table and leaves the cursor past the end, so the
        // second firstRow is required before the main loop.
        String baseInfo = findBaseInfoObject(table);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("DATATP") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWDataType(object, table);
            else if(FLD.equalsIgnoreCase("INTLEN") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWLength(object, table);
            else if(FLD.equalsIgnoreCase("OUTPUTLEN") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWOutputLengh(object, table);
            else if(FLD.equalsIgnoreCase("FIELDNM") && VAR.equalsIgnoreCase("RSDIOBJ"))
                fillSAPBWSidTable(object, table, baseInfo, repository);
            else if(FLD.equalsIgnoreCase("IOBJROUT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWTransferRoutine(object, table);
            else if(FLD.equalsIgnoreCase("CONVEXIT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWConversionRoutine(object, table);

            table.nextRow();
        }
    }

    /**
     * The caller must have placed the cursor on row 0, because this method advances without
     * resetting. It returns the last VAL of the last RSDCHA/CHABASNM row, or null when no such row
     * or value exists.
     */
    private static String findBaseInfoObject(JCO.Table table) {
        String baseInfo = null;
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("CHABASNM") && VAR.equalsIgnoreCase("RSDCHA")) {
                JCO.Table VALS = table.getTable("VALS");
                for(int j=0;j<VALS.getNumRows();j++) {
                    baseInfo = VALS.getString("VAL");
                    VALS.nextRow();
                }
            }
            table.nextRow();
        }
        return baseInfo;
    }

    /**
     * Runs for key types 968 and 974. CONVEXIT appears here and in
     * fillAttributeForCharacteristicAndTimeAndUnit, and both write the same value under 2371, so
     * running both keeps the attribute consistent.
     */
    private static void fillAttributeForCharacteristicAndTime
            (IBIObject object, JCO.Table table) throws ABIException {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            // TIMDEPFL appears under both RSDCHABAS and RSDCHA and goes to different fillers, so
            // every condition must test VAR as well as FLD. TXTTIMFL is sent to the same filler as
            // TIMDEPFL of RSDCHABAS.
            if(FLD.equalsIgnoreCase("EXPDSOURCEFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWExportDataSRC(object, table);
            else if(FLD.equalsIgnoreCase("HIEINTFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWHierarchiesIntervalsAllowed(object, table);
            else if(FLD.equalsIgnoreCase("HIEVERFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWHierarchiesVersDependent(object, table);
            else if(FLD.equalsIgnoreCase("TXTMDFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWMLengthTxtExists(object, table);
            else if(FLD.equalsIgnoreCase("HIESIGNCH") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWReverseSign(object, table);
            else if(FLD.equalsIgnoreCase("TXTSHFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWShortTxtExists(object, table);
            else if(FLD.equalsIgnoreCase("TIMDEPFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWTxtTimeDependent(object, table);
            else if(FLD.equalsIgnoreCase("NOLANGU") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWTxtLangDependent(object, table);
            else if(FLD.equalsIgnoreCase("TXTTIMFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWTxtTimeDependent(object, table);
            else if(FLD.equalsIgnoreCase("HIETABFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWWithHier(object, table);
            else if(FLD.equalsIgnoreCase("INFOAREA") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillDWInfoAreaID(object, table);
            else if(FLD.equalsIgnoreCase("BDSFL") && VAR.equalsIgnoreCase("RSDIOBJ"))
                fillSAPBWCharacteristicDocAttr(object, table);
            else if(FLD.equalsIgnoreCase("CHACONST") && VAR.equalsIgnoreCase("RSDCHA"))
                fillSAPBWConstant(object, table);
            else if(FLD.equalsIgnoreCase("CONVEXIT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWConversionRoutine(object, table);
            else if(FLD.equalsIgnoreCase("UNINM") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWCurrencyAttribute(object, table);
            else if(FLD.equalsIgnoreCase("F4DEFAULT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWFilterSelectQueryDefi(object, table);
            else if(FLD.equalsIgnoreCase("F4QUERYEXEC") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWFilterSelectQueryExecution(object, table);
            else if(FLD.equalsIgnoreCase("GISATTRINM") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWGeoAttribute(object, table);
            else if(FLD.equalsIgnoreCase("GISTP") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWGeoType(object, table);
            else if(FLD.equalsIgnoreCase("LOWERCASE") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWLowercaseLetters(object, table);
            else if(FLD.equalsIgnoreCase("ATTRIBFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPWithMasterData(object, table);
            else if(FLD.equalsIgnoreCase("TXTTABFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPWithTexts(object, table);
            else if(FLD.equalsIgnoreCase("TXTLGFL") && VAR.equalsIgnoreCase("RSDCHA"))
                fillBWLongTxtExists(object, table);
            else if(FLD.equalsIgnoreCase("TIMDEPFL") && VAR.equalsIgnoreCase("RSDCHA"))
                fillSAPBWTimeDependency(object, table);
            table.nextRow();
        }
    }

    /**
     * 7.x DataSources add the logical system under 3804 and store the technical name under 2619;
     * there is no OWNER row, so key 2238 stays unset.
     */
    private static void fillAttributeForDataSource
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSDST", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("LOGSYS") && VAR.equalsIgnoreCase("RSDS"))
                fillLogicalSystem(object, table);
            else if(FLD.equalsIgnoreCase("DATASOURCE") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWTechName_30(object, table);
            else if(FLD.equalsIgnoreCase("CONTREL") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSDST"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSDST"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * Data transfer processes map update mode, process mode and type to fixed codes, and keep
     * AUTORESTART as raw text under 3633.
     */
    private static void fillAttributeForDataTransferProcess
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSBKDTPT", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("DTP") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWTechName(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("AUTORESTART") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillDWAutoRestart(object, table);
            else if(FLD.equalsIgnoreCase("UPDMODE") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillBWDTPUpdateType(object, table);
            else if(FLD.equalsIgnoreCase("PROCESSMODE") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillBWPRCSMode(object, table);
            else if(FLD.equalsIgnoreCase("DTPTYPE") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillBWDTPType(object, table);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSBKDTPT"))
                fillNameFullNameAndDescription(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * Applications read the technical name from RSBASIDOC SLOGSYS (stored under 2785) and the name
     * and description from TBDLST STEXT, using the language map built for TBDLST.
     */
    private static void fillAttributeForApplication
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "TBDLST", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("SLOGSYS") && VAR.equalsIgnoreCase("RSBASIDOC"))
                fillSAPBWTechName2_10(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSBASIDOC"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("STEXT") && VAR.equalsIgnoreCase("TBDLST"))
                fillNameAndDescription(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * Dimensions keep technical name, version, last user and texts; there are no status, owner or
     * content release rows.
     */
    private static void fillAttributeForDimension
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSDDIMET", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSDDIME"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("DIMENSION") && VAR.equalsIgnoreCase("RSDDIME"))
                fillSAPBWTechName_30(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSDDIME"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSDDIMET"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSDDIMET"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * Transfer structures have no text rows, so no language map is needed. Content release comes
     * from CONTENT and the technical name is stored under 2618.
     */
    private static void fillAttributeForTransferStructure
            (IBIObject object, JCO.Table table) {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TRANSTRU") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWTechName_20(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("CONTENT") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPLastUser(object, table);
            table.nextRow();
        }
    }

    /**
     * Communication structures follow the transfer structure pattern but read RSKS rows; the
     * COMSTRU value is stored under 2618.
     */
    private static void fillAttributeForCommunicationsStructure
            (IBIObject object, JCO.Table table) {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("COMSTRU") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWTechName_20(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("CONTENT") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPLastUser(object, table);
            table.nextRow();
        }
    }

    /**
     * InfoSets store their technical name under 2620, as ODS objects do, and carry an InfoArea id
     * under 3637.
     */
    private static void fillAttributeForInfoSet
            (IBIObject object, JCO.Table table, AState state) {
        HashMap languageMap = getLanguageMap(table, "RSQISETT", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("INFOSET") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWTechName_8(object, table);
            else if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("CONTREL") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("INFOAREA") && VAR.equalsIgnoreCase("RSQISET"))
                fillDWInfoAreaID(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSQISETT"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSQISETT"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * 3.x DataSources read RSOLTPSOURCE rows. The technical name goes under 2619, as for 7.x
     * DataSources, and texts come from RSOLTPSOURCET.
     */
    private static void fillAttributeForDataSource35
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSOLTPSOURCET", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("LOGSYS") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillLogicalSystem(object, table);
            else if(FLD.equalsIgnoreCase("OLTPSOURCE") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPBWTechName_30(object, table);
            else if(FLD.equalsIgnoreCase("CONTREL") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSOLTPSOURCET"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSOLTPSOURCET"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    // Partitioned ("X", "M" or "I") is stored as 5, anything else as 4.
    private static void fillPartitioning(IBIObject object, JCO.Table table) {
        JCO.Table VALS = table.getTable("VALS");
        // Each VALS row writes the same key, so the last row decides. An empty VALS table leaves
        // key 2612 unset rather than writing 4.
        for(int j=0;j<VALS.getNumRows();j++) {
            String val = VALS.getString("VAL");
            if(val != null) {
                if(val.equalsIgnoreCase("X") || val.equalsIgnoreCase("M") || val.equalsIgnoreCase("I")) {
                    AAttrLanguageKey AAttrID = new AAttrLanguageKey(2612,BILanguage.INDEPENDENT);
                    object.getAttributes().put(AAttrID, 5);
                }
                else {
                    AAttrLanguageKey AAttrID = new AAttrLanguageKey(2612,BILanguage.INDEPENDENT);
                    object.getAttributes().put(AAttrID, 4);
                }
            }
            else {
                AAttrLanguageKey AAttrID = new AAttrLanguageKey(2612,BILanguage.INDEPENDENT);
                object.getAttributes().put(AAttrID, 4);
            }
            VALS.nextRow();
        }
    }
	

	/**
	 * The last user is written only under CURRENT and ENGLISH, so German and French lookups of
	 * 1235 stay empty. With several rows the last wins; with none, nothing is written.
	 */
	private static void fillSAPLastUser(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
		
			AAttrLanguageKey key = new AAttrLanguageKey(1235, BILanguage.CURRENT);
			o.getAttributes().put(key, values.getString("VAL"));
			
			key = new AAttrLanguageKey(1235, BILanguage.ENGLISH);
			o.getAttributes().put(key, values.getString("VAL"));
			
			row++;
			values.nextRow();
		}

	}


	/**
	 * Key 2236 holds the technical name for cubes, update rules, transformations, info objects and
	 * data transfer processes. A null VAL is stored as null.
	 */
	private static void fillSAPBWTechName(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2236, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	/**
	 * Key 3765 is used only by queries, for the COMPID value; COMPUID goes to 2619.
	 */
	private static void fillSAPBWTechName_2(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(3765, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	/**
	 * This writes key 2731, the same key fillAttributeForFactTable uses for the parent's id.
	 */
	private static void fillSAPBWTechName_10(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2731, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	/**
	 * Key 2620 holds the technical name for ODS objects and InfoSets.
	 */
	private static void fillSAPBWTechName_8(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2620, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}			
	}
	
	/**
	 * Key 2618 holds the technical name for InfoSources and transfer and communication structures.
	 */
	private static void fillSAPBWTechName_20(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2618, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}			
	}
	
	/**
	 * Key 2619 holds the technical name for aggregates, queries, dimensions and both DataSource
	 * kinds.
	 */
	private static void fillSAPBWTechName_30(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2619, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	/**
	 * Key 2785 is written only for applications, from the source logical system field.
	 */
	private static void fillSAPBWTechName2_10(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2785, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWResponsable(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");

		// the last row's value wins
		String responsable = "";
		int row = 0;
		while ( row<values.getNumRows() ) {
			responsable = values.getString("VAL");
			row++;
			values.nextRow();
		}
		
		if (responsable != null) {
			BILanguage[] lang = {BILanguage.CURRENT,
				BILanguage.GERMAN,
				BILanguage.ENGLISH,
				BILanguage.FRENCH};
			// The same text goes under CURRENT, GERMAN, ENGLISH and FRENCH, so any of these
			// lookups finds the owner regardless of the language map.
			for (int i=0; i<lang.length; i++) {
				AAttrLanguageKey key = new AAttrLanguageKey(2238, lang[i]);
				o.getAttributes().put(key, responsable);
			}
		}
		
	}
	
	private static void fillDataElement(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			// Key 2255 keeps the raw FIELDNM value; fillSAPBWSidTable reads the same field but
			// stores a reduced form under 2373.
			AAttrLanguageKey key = new AAttrLanguageKey(2255, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWContRelease(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			// Key 2239 is the content release, which fillAttributeForFactTable copies to fact
			// tables.
			AAttrLanguageKey key = new AAttrLanguageKey(2239, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillDWInfoAreaID(IBIObject o, JCO.Table statusTable) {
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			// Key 3637 holds the InfoArea id for cubes, ODS objects, InfoSets and characteristics
			// alike.
			AAttrLanguageKey key = new AAttrLanguageKey(3637, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}			
	}
	
	private static void fillSAPBWVersion(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
		
			// Key 2234 is the version string, also copied to fact tables.
			AAttrLanguageKey key = new AAttrLanguageKey(2234, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}
	}
	
	
	
	private static void fillName(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		// setCurrentLang first writes the CURRENT variant from the row at the state's language
		// index; the loop then writes one variant per mapped row.
		setCurrentLang(statusTable, 1, o, state);

		// firstRow restarts the VALS cursor so it agrees with the row counter, since
		// setCurrentLang walked the VALS of this same row just before. For example, with map {0:
		// ENGLISH, 1: GERMAN}, values "Sales" and "Umsatz" and index 1, key 1 gets CURRENT
		// "Umsatz", ENGLISH "Sales" and GERMAN "Umsatz".
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			// Rows without a map entry, such as a language starting with another letter, are
			// skipped, so their texts are not stored at all.
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillFullName(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		// This is the full-name variant of fillName, with the same flow under key 28.
		setCurrentLang(statusTable, 28, o, state);

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(28, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}	
	}
	
	private static void fillDescription(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		// The CURRENT description is written first, then one per mapped language; both go through
		// the 20-character cut.
		setCurrentLangDesc(statusTable, o, state);
		
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(langMap.containsKey(new Integer(row))) {
				fillDescription(o, values.getString("VAL"), langMap.get(new Integer(row)));
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillDescription(IBIObject o, String desc, BILanguage language) {
		
		if(desc != null) {
			// A value longer than 20 characters is cut to its first 20, so a 25-character text
			// keeps 20 and one of exactly 20 is kept whole. Null descriptions write nothing.
			if(desc.length()>20 ) {
				desc = desc.substring(0,20);
			}
			// Key 2237 is written for the given language, so a later call for the same language
			// replaces it.
			AAttrLanguageKey key = new AAttrLanguageKey(2237, language);
			o.getAttributes().put(key, desc);		
		}
	}
	
	private static void setCurrentLang(JCO.Table statusTable, int attr, IBIObject o, AState state) {

		// Only the row whose index equals the state's current language index is written. When the
		// index is -1 or beyond the row count, nothing is written for CURRENT.
		JCO.Table values = statusTable.getTable("VALS");

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(row == state.getCurrentLangIndex()) {
				AAttrLanguageKey key = new AAttrLanguageKey(attr, BILanguage.CURRENT);
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void setCurrentLangDesc(JCO.Table statusTable, IBIObject o, AState state) {
		
		String desc;
		JCO.Table values = statusTable.getTable("VALS");

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			// The current row's value is read up to three times. A null value writes nothing, so
			// an existing CURRENT description is kept.
			if(row == state.getCurrentLangIndex()) {
				if(values.getString("VAL") != null) {
					// Same cut as fillDescription: over 20 characters keeps the first 20, e.g. 30
					// becomes 20, while 20 stays 20.
					if(values.getString("VAL").length()>20 ) {
						desc = values.getString("VAL").substring(0,20);
					}
					else {
						desc = values.getString("VAL");
					}
										
					AAttrLanguageKey key = new AAttrLanguageKey(2237, BILanguage.CURRENT);
					o.getAttributes().put(key, desc);
				}
			}
			row++;
			values.nextRow();
		}
	}
		
	
	private static void fillNameAndDescription(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		// The name and description both come from one text. For a 25-character value the name
		// keeps all 25 characters while the description keeps the first 20.
		setCurrentLang(statusTable, 1, o, state);
		setCurrentLangDesc(statusTable, o, state);
		
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) 	{
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				fillDescription(o, values.getString("VAL"), langMap.get(new Integer(row)));
			}
			row++;
			values.nextRow();
		}
	}
	
	
	
	private static void fillNameAndFullName(IBIObject o, JCO.Table  statusTable, HashMap<Integer, BILanguage>langMap, AState state) {
	
		JCO.Table values = statusTable.getTable("VALS");
		
		// Name and full name get the same CURRENT text; the description is left to a separate
		// filler, such as fillDescription for the query short text.
		setCurrentLang(statusTable, 1, o, state);
		setCurrentLang(statusTable, 28, o, state);
		
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows())	{	
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				key = new AAttrLanguageKey(28, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}
		
	}
	
	private static void fillNameFullNameAndDescription(IBIObject o, JCO.Table  statusTable, HashMap<Integer, BILanguage>langMap, AState state) {

		// These three calls fill the CURRENT variants before the per-language loop. Texts of
		// unmapped rows are still ignored in the loop.
		setCurrentLang(statusTable, 1, o, state);
		setCurrentLang(statusTable, 28, o, state);
		setCurrentLangDesc(statusTable, o, state);
		
		JCO.Table values = statusTable.getTable("VALS");

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				key = new AAttrLanguageKey(28, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				fillDescription(o, values.getString("VAL"), langMap.get(new Integer(row)));
			}
			row++;
			values.nextRow();
		}
		
	}
	
		
	/**
	 * A case-insensitive "X" stores 5 and anything else stores 4, including null and "". The last
	 * VALS row decides.
	 */
	private static void fillBWMDAuthorization(IBIObject o, JCO.Table statusTable) {	
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2437, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2437, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}
	}
	
	/**
	 * This is the same X-to-5, otherwise-4 rule as the master data authorization, written under
	 * key 2471.
	 */
	private static void fillSAPBWAuthorizationRelevant(IBIObject o, JCO.Table statusTable) {	
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2471, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2471, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}
	}
	
	/**
	 * Any non-null value, "" included, is stored as the reference object under 2732; a null row
	 * leaves the previous value.
	 */
	private static void fillSAPBWRefObj(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2732, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, val);
			}
			row++;
			values.nextRow();
		}		
	}
	
	/**
	 * Several codes share a result: 3, B, C and D give 3489; 0, E, F and G give 3473. Codes not
	 * listed, such as "4" or "A", write nothing, so an earlier value stays.
	 */
	private static void fillSAPBWBexRepresentation(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		values.firstRow();
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2465, BILanguage.INDEPENDENT);
				if(val.equalsIgnoreCase("0")) {
					o.getAttributes().put(key, 3473);
				} else if(val.equalsIgnoreCase("1")) {o.getAttributes().put(key, 3474);
				} else if(val.equalsIgnoreCase("2")) {o.getAttributes().put(key, 3475);
				} else if(val.equalsIgnoreCase("3")) {o.getAttributes().put(key, 3489);

				} else if(val.equalsIgnoreCase("6")) {o.getAttributes().put(key, 3472);
				} else if(val.equalsIgnoreCase("B")) {o.getAttributes().put(key, 3489);
				} else if(val.equalsIgnoreCase("C")) {o.getAttributes().put(key, 3489);
				} else if(val.equalsIgnoreCase("D")) {o.getAttributes().put(key, 3489);
				} else if(val.equalsIgnoreCase("E")) {o.getAttributes().put(key, 3473);
				} else if(val.equalsIgnoreCase("F")) {o.getAttributes().put(key, 3473);
				} else if(val.equalsIgnoreCase("G")) {o.getAttributes().put(key, 3473);

				}
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWBexDesc(IBIObject o, JCO.Table statusTable) {
		
	
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			AAttrLanguageKey key = new AAttrLanguageKey(2466, BILanguage.INDEPENDENT);
			// A non-empty value other than "1" writes nothing. An empty or null value stores 3478,
			// and "1" stores 3479.
			if (val!=null && !val.equals("")){
				if(val.equals("1")) {
					o.getAttributes().put(key, 3479);
				}
			}
			else {
				o.getAttributes().put(key, 3478);
			}
			row++;
			values.nextRow();
		}		
	}

	private static void fillSAPBWSelect(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2467, BILanguage.INDEPENDENT);
				// Codes 0, 1, 2 and 4 are mapped; "3" or any other value leaves key 2467
				// untouched.
				if(val.equalsIgnoreCase("0")) {
					o.getAttributes().put(key, 3480);
				} else if(val.equalsIgnoreCase("1")) {o.getAttributes().put(key, 5891);
				} else if(val.equalsIgnoreCase("2")) {o.getAttributes().put(key, 3481);
				} else if(val.equalsIgnoreCase("4")) {o.getAttributes().put(key, 5892);
				}
			}
			row++;
			values.nextRow();
		}	
	}
	
	private static void fillSAPBWTextType(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		values.firstRow();
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2601, BILanguage.INDEPENDENT);
				// Codes 0 to 3 all give 3512; B and E give 3513; C and F give 3477; D and G give
				// 3476. This uses the same CHAPRSNT value as fillSAPBWBexRepresentation.
				if(val.equalsIgnoreCase("0")) {
					o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("1")) {o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("2")) {o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("3")) {o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("B")) {o.getAttributes().put(key, 3513);
				} else if(val.equalsIgnoreCase("C")) {o.getAttributes().put(key, 3477);
				} else if(val.equalsIgnoreCase("D")) {o.getAttributes().put(key, 3476);
				} else if(val.equalsIgnoreCase("E")) {o.getAttributes().put(key, 3513);
				} else if(val.equalsIgnoreCase("F")) {o.getAttributes().put(key, 3477);
				} else if(val.equalsIgnoreCase("G")) {o.getAttributes().put(key, 3476);
				}
			}
			row++;
			values.nextRow();
		}
	}
	
	/**
	 * Stores 5 for "X" and 4 otherwise under 2611; the three fillers that follow use the same rule
	 * under 2610, 2609 and 2607.
	 */
	private static void fillSAPBWODSAuto(IBIObject o, JCO.Table statusTable) {
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2611, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2611, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}

	private static void fillSAPBWODSAutoActivated(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2610, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2610, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWODSAutoOK(IBIObject o, JCO.Table statusTable) {
			
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2609, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2609, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWODSBEXReporting(IBIObject o, JCO.Table statusTable) {
				
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2607, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2607, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWODSType(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			
			// A single "W" gives 5733 and "T" gives 5732. Any other single character writes
			// nothing, while null or a value of another length, "" included, gives 3514.
			if(val!=null && val.length()==1) {
				if ((val.equalsIgnoreCase("W") )) {
					AAttrLanguageKey key = new AAttrLanguageKey(2608, BILanguage.INDEPENDENT);
					o.getAttributes().put(key, 5733);
				}
				else if (val.equalsIgnoreCase("T")) {
					AAttrLanguageKey key = new AAttrLanguageKey(2608, BILanguage.INDEPENDENT);
					o.getAttributes().put(key, 5732);
				}
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2608, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 3514);
			}
		
			row++;
			values.nextRow();
		}		
	}

  /**
   * This loop counts rows with i and moves the sub-table cursor separately. "X" stores 5 and
   * anything else 4 under 3628, the same rule as the next three methods.
   */
  private static void fillDWKeyNotUnique(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3628,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3628,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  /**
   * Key 3625 is written with the same X-to-5, otherwise-4 rule.
   */
  private static void fillDWAutoCompRFL(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3625,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3625,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  /**
   * Key 3626 is written with the same X-to-5, otherwise-4 rule.
   */
  private static void fillDWDeltaCheck(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3626,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3626,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();

    }
  }

  /**
   * Key 3627 is written with the same X-to-5, otherwise-4 rule.
   */
  private static void fillDWInsertOnly(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3627,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            3627,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  /**
   * The VAL is copied unchanged, null included, under 3630; the next three fillers do the same for
   * the other routine ids under 3631, 3632 and 3629.
   */
  private static void fillDWEndRoutineGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3630,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWExpertGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3631,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWGlbCodeGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3632,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillDWStartRoutineGUID(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3629,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  /**
   * The restart flag is kept as raw text under 3633 rather than mapped to 5 or 4 like the other
   * flags.
   */
  private static void fillDWAutoRestart(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          3633,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, valTable.getString("VAL"));
      valTable.nextRow();
    }
  }

  private static void fillBWDTPUpdateType(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null) {
        // Case-insensitive "d", "f" and "i" give 5739, 5740 and 5741; other values write nothing.
        if (val.equalsIgnoreCase("d")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3638,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5739);
        } else if (val.equalsIgnoreCase("f")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3638,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5740);
        } else if (val.equalsIgnoreCase("i")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3638,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5741);
        }
      }
      valTable.nextRow();
    }
  }

  private static void fillBWPRCSMode(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null) {

        // These are exact digit comparisons: digit n gives 5722 + n, so "0" stores 5722 and "9"
        // stores 5731. Anything else, such as "10" or " 1", writes nothing.
        if (val.equals("0")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5722);
        } else if (val.equals("1")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5723);
        } else if (val.equals("2")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5724);
        } else if (val.equals("3")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5725);
        } else if (val.equals("4")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5726);
        } else if (val.equals("5")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5727);
        } else if (val.equals("6")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5728);
        } else if (val.equals("7")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5729);
        } else if (val.equals("8")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5730);
        } else if (val.equals("9")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3624,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5731);
        }
      }
      valTable.nextRow();
    }
  }

  private static void fillBWDTPType(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null) {
        // REAL, REMT and EDTP give 5736, 5737 and 5738, compared case-insensitively; other types
        // leave key 3634 unset.
        if (val.equalsIgnoreCase("REAL")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3634,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5736);
        } else if (val.equalsIgnoreCase("REMT")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3634,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5737);
        } else if (val.equalsIgnoreCase("EDTP")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              3634,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 5738);
        }
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWStatus(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      if (val != null) {
        // ACT gives 1413, PRO 1414, INA 1415, and SHU or OFF 1416. Only Integer values reach key
        // 2235, which fillAttributeForFactTable depends on when it casts that key.
        if (val.equalsIgnoreCase("INA")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1415);
        } else if (val.equalsIgnoreCase("ACT")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1413);
        } else if (val.equalsIgnoreCase("PRO")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1414);
        } else if (val.equalsIgnoreCase("SHU") || val.equalsIgnoreCase("OFF")) {
          final AAttrLanguageKey key =
            new AAttrLanguageKey(
              2235,
              BILanguage.INDEPENDENT);
          object.getAttributes().put(key, 1416);
        }
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWSidTable(IBIObject object, Table table, String tableSP, ASAPBIRepository rep) throws ABIException {

    String sid = null;

    // Without a base info object name the repository is not queried, and the SID name comes from
    // this object's own row.
    if (tableSP != null) {
      // The base object's attribute table is fetched with this object's version. The last
      // non-empty FIELDNM value of RSDIOBJ there becomes the candidate.
      Table sp = rep.createAttrTable(tableSP, "", object.getKey().getVersion(), 8, false);
      for (int i = 0; i < sp.getNumRows(); i++) {
        String varName = sp.getString("VAR");
        String fldName = sp.getString("FLD");
        if (fldName.equalsIgnoreCase("FIELDNM") && varName.equalsIgnoreCase("RSDIOBJ")) {
          Table valTable = sp.getTable("VALS");
          for (int j = 0; j < valTable.getNumRows(); j++) {
            final String val = valTable.getString("VAL");
            if (val != null && !val.equals("")) {
              sid = val;
            }
            valTable.nextRow();
          }
        }
        sp.nextRow();
      }
    }
    // In the fallback the first non-null VAL of the current row is taken unchanged; the prefix
    // stripping below applies only to values from the base object.
    if (sid == null) {
      Table valTable = table.getTable("VALS");
      valTable.firstRow();
      for (int i = 0; i < valTable.getNumRows(); i++) {
        final String val = valTable.getString("VAL");
        if (val != null) {
          sid = val;
          break;
        }
        valTable.nextRow();
      }
    } else {
      // String.matches must cover the whole string, so the pattern ends in .* to take any name
      // that follows the /S.
      if (sid.matches("^/[^/]*/S.*")) {
        // For "/BIC/SZSALES" the pattern matches, indexOf("/S") is 4 and the result is "ZSALES".
        // For "/BIC/ZX" it does not match, so the /BIC/ branch keeps "ZX"; a value with neither
        // form stays whole.
        sid = sid.substring(sid.indexOf("/S") + 2, sid.length());
      } else {
        if (sid.indexOf("/BIC/") != -1) {
          sid = sid.substring(sid.indexOf("/BIC/") + 5, sid.length());
        }
      }
    }
    final AAttrLanguageKey key =
      new AAttrLanguageKey(2373, BILanguage.INDEPENDENT);
    // Key 2373 is always written, even as null when no value was found anywhere.
    object.getAttributes().put(key, sid);
  }

  private static void fillAttrExclusive(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // Any single character counts as set, whether "X" or " ", and stores 5. Null, "" and longer
      // values store 4. The same length test is used by the flag fillers below.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2254,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2254,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWCharacteristicDocAttr(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the document attribute flag under 2378.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2378,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2378,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWLongTxtExists(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the long text flag under 2443.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2443,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2443,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWTxtLangDependent(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This mapping is reversed: "X" stores 4 and anything else stores 5. It inverts the NOLANGU
      // flag into language dependence under 2444.
      if (val != null && val.equalsIgnoreCase("X")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2444,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2444,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWShortTxtExists(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the short text flag under 2441.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2441,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2441,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWMLengthTxtExists(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the medium text flag under 2442.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2442,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2442,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPWithTexts(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      // The value is read as an int rather than a String: 0 stores 4 and 1 stores 5 under 2587,
      // and any other number writes nothing.
      final int val = valTable.getInt("VAL");
      if (val == 0) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2587,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      } else if (val == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2587,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWTxtTimeDependent(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // "0" stores 4 and "1" stores 5 under 2445, and other values write nothing. TIMDEPFL and
      // TXTTIMFL of RSDCHABAS both reach here, so whichever row comes later in the table wins.
      if (val != null && val.equals("0")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2445,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      } else if (val != null && val.equals("1")) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2445,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWHierarchiesIntervalsAllowed(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for hierarchy intervals under 2435.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2435,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2435,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWLowercaseLetters(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for lowercase letters under 2370.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2370,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2370,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWExportDataSRC(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the export DataSource flag under 2440.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2440,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2440,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWReverseSign(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the sign reversal flag under 2436.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2436,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2436,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWHierarchiesVersDependent(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for version-dependent hierarchies under 2433.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2433,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2433,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillBWWithHier(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      final String val = valTable.getString("VAL");
      // This is the same one-character rule for the hierarchy flag under 2447.
      if (val != null && val.length() == 1) {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2447,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 5);
      } else {
        final AAttrLanguageKey key =
          new AAttrLanguageKey(
            2447,
            BILanguage.INDEPENDENT);
        object.getAttributes().put(key, 4);
      }
      valTable.nextRow();
    }
  }

  private static void fillSAPBWLength(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      // The length is read as an int and stored boxed under 2233; the last row wins.
      final int val = valTable.getInt("VAL");
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          2233,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, val);
      valTable.nextRow();
    }
  }

  private static void fillSAPBWOutputLengh(IBIObject object, Table table) {
    Table valTable = table.getTable("VALS");
    for (int i = 0; i < valTable.getNumRows(); i++) {
      // The output length is stored under 2372 the same way as the internal length.
      final int val = valTable.getInt("VAL");
      final AAttrLanguageKey key =
        new AAttrLanguageKey(
          2372,
          BILanguage.INDEPENDENT);
      object.getAttributes().put(key, val);
      valTable.nextRow();
    }
  }
	private static void fillSAPBWTransferRoutine(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdrouVals = relatedAttrs.getTable("VALS");
		int i = 0;
		// This flag records whether any row had a value, so 2374 ends as 5 if at least one
		// non-null routine name was seen, else 4. The name under 2375 is the last non-null one.
		boolean activeRoutine = false;		
		while (i < rsdrouVals.getNumRows()) {
			String value = rsdrouVals.getString("VAL");
			
			//if routine active
			if (value!=null){
				key = new AAttrLanguageKey(2375,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
				key = new AAttrLanguageKey(2374,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);		
				activeRoutine = true;
			}
			i++;
			rsdrouVals.nextRow();
		}
		if (activeRoutine == false){
			key = new AAttrLanguageKey(2374,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, 4);		
		}
		
	}

	private static void fillSAPBWGeoAttribute(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;
		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()) {
			
			String value = rsdiobjVals.getString("VAL");
			// The last non-null VAL becomes the geo attribute under 2473, and null rows leave it
			// unchanged.
			if (value!=null){
				key = new AAttrLanguageKey(2473,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
            i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillSAPBWConversionRoutine(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdrouVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdrouVals.getNumRows()) {
			
			String value = rsdrouVals.getString("VAL");
			
			//if routine active
			if (value!=null){
				key = new AAttrLanguageKey(2371,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
            i++;
			rsdrouVals.nextRow();
		}
	}
	
	private static void fillSAPBWCurrencyAttribute(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()) {
			
			String value = rsdiobjVals.getString("VAL");
			// The currency or unit attribute name is copied under 2470, skipping null rows.
			if (value!=null){
				key = new AAttrLanguageKey(2470,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
            i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillSAPBWConstant(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdxConstVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdxConstVals.getNumRows()) {
			
			String value = rsdxConstVals.getString("VAL");
			
			// The constant value is copied under 2377, skipping null rows.
			if (value!=null){
				key = new AAttrLanguageKey(2377,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
			i++;
			rsdxConstVals.nextRow();
		}
	}
	
	private static void fillSAPBWFilterSelectQueryDefi(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdBicselVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdBicselVals.getNumRows()) {
			
			String value = rsdBicselVals.getString("VAL");
			
			// These are exact case comparisons: "D" stores 3483 and "M" stores 3482, while "d" or
			// other values write nothing.
			if (value!=null&&value.equals("D")){
				key = new AAttrLanguageKey(2468,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3483);
			}
			else if (value!=null&&value.equals("M")){
				key = new AAttrLanguageKey(2468,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3482);
			}
			i++;
			rsdBicselVals.nextRow();
		}
	}
	
	private static void fillSAPBWTimeDependency(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdChavlVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdChavlVals.getNumRows()) {
			
			String value = rsdChavlVals.getString("VAL");
			
			// "X" (any case) stores 1471, "" stores 1469 and null stores 1470. Other non-null
			// values write nothing, so this is a three-state result rather than the usual 5 or 4.
			if (value!=null&&value.equalsIgnoreCase("X")){
				key = new AAttrLanguageKey(2434,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1471);
			}
			else if (value!=null&&value.equalsIgnoreCase("")){
				key = new AAttrLanguageKey(2434,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1469);
			}
            else if (value==null){
				key = new AAttrLanguageKey(2434,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1470);
            }
			i++;
			rsdChavlVals.nextRow();
		}
	}
	
	private static void fillSAPBWGeoType(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdGeoidVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdGeoidVals.getNumRows()) {
			
			String value = rsdGeoidVals.getString("VAL");
			
			// Codes "0" to "4" give 3485, 3486, 3487, 3488 and 3490; other values leave key 2472
			// unset.
			if (value!=null&&value.equals("0")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3485);
			}
            else if (value!=null&&value.equals("1")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3486);
			}
            else if (value!=null&&value.equals("2")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3487);
			}
            else if (value!=null&&value.equals("3")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3488);
			}
			else if (value!=null&&value.equals("4")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3490);
			}
			i++;
			rsdGeoidVals.nextRow();
		}
	}
	
	private static void fillSAPBWFilterSelectQueryExecution(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdBicselVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdBicselVals.getNumRows()) {
			
			String value = rsdBicselVals.getString("VAL");
			//if query-wise
			if (value!=null&&value.equals("Q")){
				key = new AAttrLanguageKey(2469,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3484);
			}
			//if default value
			else if (value!=null&&value.equals("D")){
				key = new AAttrLanguageKey(2469,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3483);
			}
			//if manually
			else if (value!=null&&value.equals("M")){
				key = new AAttrLanguageKey(2469,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3482);
			}
			i++;
			rsdBicselVals.nextRow();
		}
		
	}
	
	private static void fillSAPBWDataType(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()) {
			
			String value = rsdiobjVals.getString("VAL");
			
			// CHAR gives 1406, NUMC 1407, DATS 1408 and TIMS 1409. fillSAPBWKPIDataType reuses
			// 1408 and 1409 for DAT and TIM.
			if (value!=null&&value.equalsIgnoreCase("CHAR")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1406);
			}
			//if date
			else if (value!=null&&value.equalsIgnoreCase("DATS")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1408);
			}
            else if (value!=null&&value.equalsIgnoreCase("TIMS")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1409);
			}
			else if (value!=null&&value.equalsIgnoreCase("NUMC")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1407);
			}
			i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillSAPWithMasterData(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdattrChavlVals = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdattrChavlVals.getNumRows()){
			
			String value = rsdattrChavlVals.getString("VAL");
			//if active
			if (value!=null&&value.equalsIgnoreCase("X")){
				key = new AAttrLanguageKey(2588,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);
			}
			//if not active or is null
			else if (value!=null&&value.equalsIgnoreCase("")){
				key = new AAttrLanguageKey(2588,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
			}
            else if (value==null){
				key = new AAttrLanguageKey(2588,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
            }
			i++;
			rsdattrChavlVals.nextRow();
		}
	}
	
	private static void fillMaxAccuracy(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdiobjVals.getNumRows()){
			
			String value = rsdiobjVals.getString("VAL");
			//if active
			if (value!=null&&value.length()==1){
				key = new AAttrLanguageKey(2253,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);
			}
			//if not active
			else {
				key = new AAttrLanguageKey(2253,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
			}
			i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillNCumflForKPI(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()){
			
			String value = rsdiobjVals.getString("VAL");
			if (value!=null){
				// The three keys are set as a group so exactly one holds 5: "1" marks 2259, "2"
				// marks 2258, and "" or null marks 2261. Other values write nothing, leaving any
				// earlier group in place.
				if (value.equals("1")){
					key = new AAttrLanguageKey(2259,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 5);
					key = new AAttrLanguageKey(2261,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);					
					key = new AAttrLanguageKey(2258,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);				
				}
				else if (value.equals("2")){
					key = new AAttrLanguageKey(2258,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 5);
					key = new AAttrLanguageKey(2259,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);					
					key = new AAttrLanguageKey(2261,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);	
				}
				else if (value.equals("")){
					key = new AAttrLanguageKey(2261,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 5);
					key = new AAttrLanguageKey(2259,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);
					key = new AAttrLanguageKey(2258,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);		
				}
			}
			//no value is treated like an empty one
			else {
				key = new AAttrLanguageKey(2261,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);
				key = new AAttrLanguageKey(2259,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
				key = new AAttrLanguageKey(2258,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);		
			}
			i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void handleRsdIobjCmpList(IBIObject object,
			HashMap<String, JCO.Table> relatedAttrs) {
		AAttrLanguageKey key;

		String attr1Name = "";
		String attr2Name = "";
		
		// Both entries are read without a null check, so fillAttributeForKPI must have collected
		// both IOBJCMP and CMPTP.
		JCO.Table rsdIobjCmp = relatedAttrs.get("IOBJCMP");
		JCO.Table rsdAttrType = relatedAttrs.get("CMPTP");
		
		int i = 0;
		// The loop runs for the IOBJCMP row count and advances both sub-tables together, so row i
		// of CMPTP is taken as the type of row i of IOBJCMP. Type "1" or "2" keeps the last name
		// of that type.
		while (i < rsdIobjCmp.getNumRows()){
			
			String attrName = rsdIobjCmp.getString("VAL");
			if (attrName!=null){
				String attrType = rsdAttrType.getString("VAL");
				if (attrType!=null){
					if (attrType.equals("1")){
						attr1Name = attrName;
					}
					else if (attrType.equals("2")){
						attr2Name = attrName;
					}
				}
			}
			i++;
			rsdIobjCmp.nextRow();
			rsdAttrType.nextRow();
		}
		
		// With no type-2 name, attr1 goes to 2260 and 2262 and 2263 are set to "". Otherwise 2260
		// is "" and the pair goes to 2262 and 2263. For example, A with type 1 and B with type 2
		// give 2262 "A" and 2263 "B".
		if (attr2Name.equals("")){
			key = new AAttrLanguageKey(2260,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, attr1Name);
			
			key = new AAttrLanguageKey(2262,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, "");
			
			key = new AAttrLanguageKey(2263,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, "");
			
		}
		else {
			key = new AAttrLanguageKey(2260,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, "");
	
			key = new AAttrLanguageKey(2262,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, attr1Name);
	
			key = new AAttrLanguageKey(2263,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, attr2Name);

		}
	}
	
	private static void fillReferenceChar(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdAttribute = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdAttribute.getNumRows()){
			
			String attribute = rsdAttribute.getString("VAL");
			// The referenced characteristic name is copied under 2256, skipping null rows.
			if (attribute!=null){
				key = new AAttrLanguageKey(2256,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, attribute);
			}
			i++;
			rsdAttribute.nextRow();
		}
	}
	
	private static void fillSAPBWKPIExceptAggregation(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdKpiAggr = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdKpiAggr.getNumRows()){
			
			String value = rsdKpiAggr.getString("VAL");
			//if average excerpt
			if (value!=null&&value.equalsIgnoreCase("AV0")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4719);
			}
			else if (value!=null&&value.equalsIgnoreCase("AV1")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4720);
			}
			else if (value!=null&&value.equalsIgnoreCase("AV2")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4721);
			}
			else if (value!=null&&value.equalsIgnoreCase("AVG")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4722);
			}
			else if (value!=null&&value.equalsIgnoreCase("CN0")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4723);
			}
			else if (value!=null&&value.equalsIgnoreCase("CNT")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4724);
			}
			else if (value!=null&&value.equalsIgnoreCase("FIR")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1430);
			}
			else if (value!=null&&value.equalsIgnoreCase("LAS")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1431);
			}
			else if (value!=null&&value.equalsIgnoreCase("MAX")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1429);
			}
			else if (value!=null&&value.equalsIgnoreCase("MIN")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1428);
			}
			else if (value!=null&&value.equalsIgnoreCase("NO1")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1432);
			}
			else if (value!=null&&value.equalsIgnoreCase("NO2")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1433);
			}
			else if (value!=null&&value.equalsIgnoreCase("NOP")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1434);
			}
			else if (value!=null&&value.equalsIgnoreCase("STD")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1435);
			}
			else if (value!=null&&value.equalsIgnoreCase("SUM")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1436);
			}
			else if (value!=null&&value.equalsIgnoreCase("VAR")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1437);
			}
			i++;
			rsdKpiAggr.nextRow();
		}
	}
	
	private static void fillSAPBWCurrUnit(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdCurrUnit = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdCurrUnit.getNumRows()){
			
			String value = rsdCurrUnit.getString("VAL");
			//if unit
			if (value!=null&&value.equalsIgnoreCase("0UNIT")){
				key = new AAttrLanguageKey(2250,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1439);
			}
			//if currency
			else if (value!=null&&value.equalsIgnoreCase("0CURRENCY")){
				key = new AAttrLanguageKey(2250,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1438);
			}
			
			i++;
			rsdCurrUnit.nextRow();
		}
	}
	
	private static void fillSAPBWRepresScaling(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdReprscale = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdReprscale.getNumRows()){
			
			String value = rsdReprscale.getString("VAL");
			//if no size
			if (value!=null&&value.equalsIgnoreCase("")||value==null){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3491);
			}
			//if RSK zehn hoch 0
			else if (value!=null&&value.equalsIgnoreCase("0")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3502);
			}
		//if RSK zehn hoch 1
			else if (value!=null&&value.equalsIgnoreCase("1")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3503);
			}
			else if (value!=null&&value.equalsIgnoreCase("2")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3504);
			}
			else if (value!=null&&value.equalsIgnoreCase("3")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3505);
			}
			else if (value!=null&&value.equalsIgnoreCase("4")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3506);
			}
			else if (value!=null&&value.equalsIgnoreCase("5")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3507);
			}
			else if (value!=null&&value.equalsIgnoreCase("6")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3508);
			}
			else if (value!=null&&value.equalsIgnoreCase("7")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3509);
			}
			else if (value!=null&&value.equalsIgnoreCase("8")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3510);
			}
			else if (value!=null&&value.equalsIgnoreCase("9")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3511);
			}
			i++;
			rsdReprscale.nextRow();
		}
	}

  /**
   * Reads meta data about the number of decimal places.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWBexDecimalPlaces(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // As in fillSAPBWRepresScaling, "" and null store 3491, which both methods share. Digit n
      // gives 3492 + n, so "2" stores 3494.
      if (val != null && val.equalsIgnoreCase("") || val == null) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3491);
      } else if (val != null && val.equalsIgnoreCase("0")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3492);
      } else if (val != null && val.equalsIgnoreCase("1")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3493);
      } else if (val != null && val.equalsIgnoreCase("2")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3494);
      } else if (val != null && val.equalsIgnoreCase("3")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3495);
      } else if (val != null && val.equalsIgnoreCase("4")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3496);
      } else if (val != null && val.equalsIgnoreCase("5")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3497);
      } else if (val != null && val.equalsIgnoreCase("6")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3498);
      } else if (val != null && val.equalsIgnoreCase("7")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3499);
      } else if (val != null && val.equalsIgnoreCase("8")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3500);
      } else if (val != null && val.equalsIgnoreCase("9")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2602, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3501);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about the aggregation rules of a key performance indicator.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWKPIAggrgation(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // MAX, MIN and SUM give 1429, 1428 and 1427; other aggregations leave key 2245 unset.
      if (val != null && val.equalsIgnoreCase("MAX")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2245, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1429);
      } else if (val != null && val.equalsIgnoreCase("MIN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2245, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1428);
      } else if (val != null && val.equalsIgnoreCase("SUM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2245, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1427);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about currencies.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWCurr(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // Codes are compared with equals, so case matters and "eur" writes nothing. Each listed code
      // gives its own number, for example "EUR" stores 331 and "USD" stores 28. Unlisted
      // currencies leave 2248 unset.
      if (val != null && val.equals("AED")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 5735);
      } else if (val != null && val.equals("ATS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 31);
      } else if (val != null && val.equals("AUD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1338);
      } else if (val != null && val.equals("BGN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 469);
      } else if (val != null && val.equals("BND")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 585);
      } else if (val != null && val.equals("CAD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 39);
      } else if (val != null && val.equals("CHF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 40);
      } else if (val != null && val.equals("CZK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1064);
      } else if (val != null && val.equals("DEM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 25);
      } else if (val != null && val.equals("DKK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 34);
      } else if (val != null && val.equals("DZD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 37);
      } else if (val != null && val.equals("ESP")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 33);
      } else if (val != null && val.equals("EUR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 331);
      } else if (val != null && val.equals("FIM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 330);
      } else if (val != null && val.equals("FRF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 29);
      } else if (val != null && val.equals("GBP")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 38);
      } else if (val != null && val.equals("GRD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 455);
      } else if (val != null && val.equals("HKD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 589);
      } else if (val != null && val.equals("HRK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 466);
      } else if (val != null && val.equals("HUF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 467);
      } else if (val != null && val.equals("IDR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 584);
      } else if (val != null && val.equals("ILS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 458);
      } else if (val != null && val.equals("INR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 457);
      } else if (val != null && val.equals("ITL")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 30);
      } else if (val != null && val.equals("JOD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3902);
      } else if (val != null && val.equals("KPW")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 42);
      } else if (val != null && val.equals("LUF")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 35);
      } else if (val != null && val.equals("MAD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 461);
      } else if (val != null && val.equals("MYR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 460);
      } else if (val != null && val.equals("NLG")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 41);
      } else if (val != null && val.equals("NOK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 470);
      } else if (val != null && val.equals("PHP")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 586);
      } else if (val != null && val.equals("PLZ")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 465);
      } else if (val != null && val.equals("PTE")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 462);
      } else if (val != null && val.equals("QAR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 459);
      } else if (val != null && val.equals("R$")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 582);
      } else if (val != null && val.equals("RMB")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 587);
      } else if (val != null && val.equals("RUB")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 468);
      } else if (val != null && val.equals("SEK")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 32);
      } else if (val != null && val.equals("SGD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 583);
      } else if (val != null && val.equals("SIT")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 471);
      } else if (val != null && val.equals("THB")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 463);
      } else if (val != null && val.equals("TRY")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 5734);
      } else if (val != null && val.equals("TWD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 588);
      } else if (val != null && val.equals("USD")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 28);
      } else if (val != null && val.equals("YEN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 36);
      } else if (val != null && val.equals("ZAR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2248, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 456);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about key perfomance indicator types.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWKPIType(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // TIMS, INT4, QUAN, DEC, DATS and INT1 each map to a number. AMO shares 1417 with DEC, and
      // unlisted types write nothing.
      if (val != null && val.equalsIgnoreCase("TIMS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1420);
      } else if (val != null && val.equalsIgnoreCase("INT4")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1421);
      } else if (val != null && val.equalsIgnoreCase("QUAN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1418);
      } else if (val != null && val.equalsIgnoreCase("DEC")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1417);
      } else if (val != null && val.equalsIgnoreCase("DATS")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1419);
      } else if (val != null && val.equalsIgnoreCase("INT1")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 3905);
      } else if (val != null && val.equalsIgnoreCase("AMO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2242, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1417);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about the data type of a key performance indicator.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWKPIDataType(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // AMO and CURR both give 1422. DAT and TIM give 1408 and 1409, the same numbers
      // fillSAPBWDataType uses for DATS and TIMS.
      if (val != null && val.equalsIgnoreCase("AMO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1422);
      } else if (val != null && val.equalsIgnoreCase("QUA")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1425);
      } else if (val != null && val.equalsIgnoreCase("NUM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1426);
      } else if (val != null && val.equalsIgnoreCase("INT")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1424);
      } else if (val != null && val.equalsIgnoreCase("FLO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1423);
      } else if (val != null && val.equalsIgnoreCase("DAT")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1408);
      } else if (val != null && val.equalsIgnoreCase("TIM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1409);
      } else if (val != null && val.equalsIgnoreCase("CURR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2243, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1422);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about things like measurement units.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillSAPBWUnit(IBIObject biObject, JCO.Table table) {

    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      String val = valsTable.getString("VAL");
      // The checks run in order and equalsIgnoreCase compares whole strings, so "T" and "TO" stay
      // distinct and "to" matches "TO". Unlisted units leave 2249 unset.
      if (val != null && val.equalsIgnoreCase("TO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1445);
      } else if (val != null && val.equalsIgnoreCase("T")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1449);
      } else if (val != null && val.equalsIgnoreCase("H")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1448);
      } else if (val != null && val.equalsIgnoreCase("MIN")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1447);
      } else if (val != null && val.equalsIgnoreCase("S")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1446);
      } else if (val != null && val.equalsIgnoreCase("CM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1440);
      } else if (val != null && val.equalsIgnoreCase("JHR")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1451);
      } else if (val != null && val.equalsIgnoreCase("M")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1441);
      } else if (val != null && val.equalsIgnoreCase("KM")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1442);
      } else if (val != null && val.equalsIgnoreCase("G")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1443);
      } else if (val != null && val.equalsIgnoreCase("KG")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1444);
      } else if (val != null && val.equalsIgnoreCase("TO")) {
        AAttrLanguageKey key = new AAttrLanguageKey(2249, BILanguage.INDEPENDENT);
        biObject.getAttributes().put(key, 1445);
      }
      valsTable.nextRow();
    }
  }

  /**
   * Reads meta data about the logical systems in a SAP BW system.
   * 
   * @param biObject - the object to add meta data to.
   * @param table - the result table containing the meta data.
   * 
   */
  private static void fillLogicalSystem(IBIObject biObject, JCO.Table table) {
    JCO.Table valsTable = table.getTable("VALS");
    for (int i = 0; i < valsTable.getNumRows(); i++) {
      // The logical system name is copied raw under 3804, null included; the last row wins.
      AAttrLanguageKey key = new AAttrLanguageKey(3804, BILanguage.INDEPENDENT);
      biObject.getAttributes().put(key, valsTable.getString("VAL"));
      valsTable.nextRow();
    }
  }

  /**
   * Creates a new guid for a given value. It converts the value into bytes, calculates the MD5 hash of the bytes and
   * builds the guid from that hash.
   * 
   * @param value - the value to generate the guid for.
   * @return the new guid, or null if MD5 is not available.
   */
  public static IGUID createGUID(String value) {
    MessageDigest md;
    try {
      // The MD5 digest of the value's bytes, in the platform default charset, goes to the GUID
      // factory. Equal strings under the same charset give equal digests and so the same input to
      // createGUID. A null value throws NullPointerException at getBytes.
      md = MessageDigest.getInstance("MD5");
      byte[] digest = md.digest(value.getBytes());
      return AServerRuntime.theInstance().getGUIDFactory().createGUID(digest);
    }
    catch (NoSuchAlgorithmException e) {
      // If MD5 is unavailable, the stack trace is printed and null is returned, so callers must
      // handle a null GUID.
      e.printStackTrace();
    }
    return null;
  }
}
