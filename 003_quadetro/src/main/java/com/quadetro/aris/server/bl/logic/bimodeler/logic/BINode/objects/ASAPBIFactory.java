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

/**
 * Factory that builds BI models and BI objects from SAP table data and sets
 * attributes on the created objects.
 */
public class ASAPBIFactory{
    
	/**
	 * Only static methods; the private constructor prevents instances.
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
		// The model key takes id, version and system from the given key but always uses type 185.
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
		
		// A MultiProvider qualifies here and also for the mapping model, so it can get both.
		if(bimodel instanceof ASAPBIInfoCubeObject ||
		   bimodel instanceof ASAPBIMultiProviderObject ||
		   bimodel instanceof ASAPBIDimensionObject ||
		   bimodel instanceof ASAPBIFactTableObject ||
		   bimodel instanceof ASAPBIQueryObject){
			boolean alreadyDone = false;			

			// The model key reuses the object's id, version and system with type 191. Pairing it
			// with the object key in AModelKey makes the synch check specific to this model kind
			// and this object.
			ABIKey modelKey = new ABIKey(191,
											bimodel.getKey().getObjectId(),
											bimodel.getKey().getVersion(),
											bimodel.getKey().getSystemmId(),
											null);
			
			AModelKey modobjKey = new AModelKey(modelKey, bimodel.getKey());
			
			// This only reads the synch state and does not record the pair, so calling again
			// before the pair is recorded elsewhere creates another model.
			alreadyDone = state.isAlreadySynchedModel(modobjKey);
			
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

			// Same scheme as the structure model, but with type 190, so the two model kinds for
			// one object have different keys.
			ABIKey modelKey = new ABIKey(190,
											bimodel.getKey().getObjectId(),
											bimodel.getKey().getVersion(),
											bimodel.getKey().getSystemmId(),
											null);
			
			AModelKey modobjKey = new AModelKey(modelKey, bimodel.getKey());
			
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
			
		if(bimodel instanceof ASAPBIMultiProviderObject){
			boolean alreadyDone = false;
			
			// Same scheme with type 207.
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
		
		// Puts the table cursor on the first row before any fill method gets the table, so a
		// cursor left elsewhere by an earlier reader does not shift the values read.
		table.firstRow();
		
		// Null, empty or non-matching ids return null without creating, registering or logging
		// anything.
		if (isValidTechName(key.getObjectId())) { // check if technical name is valid
			// There is one object per key and state. The first call builds and fills it; later
			// calls with the same key return the registered instance without rereading the table
			// or looking at type.
			if(state.getBIState().getCreatedObject(key) == null){
				// A type not listed here leaves bimodelObject null, so nothing is registered or
				// logged and null is returned.
				switch(type){
					case 0 : bimodelObject = new ASAPBITransferStructureObject(state, key);fillAttributeForTransferStructure(bimodelObject, table);break;
					case 1 : bimodelObject = new ASAPBIUpdateRulesObject(state, key);fillAttributeForUpdateRules(bimodelObject, table);break;
					case 5 : bimodelObject = new ASAPBIQueryObject(state, key);fillAttributeForQuery(bimodelObject, table, state);break;
					case 6 : bimodelObject = new ASAPBIDimensionObject(state, key);fillAttributeForDimension(bimodelObject, table, state);break;				
					case 8 : bimodelObject = new ASAPBIInfoObjectObject(state, key);fillGenerellAttributeForInfoObject(bimodelObject, table, state);
															 // For type 8 the attributes depend on the key's own
															 // type. 968, 961 and 974 share the AndTimeAndUnit
															 // fill, and 968 and 974 also share the AndTime fill.
															 // 967 gets only the KPI fill, and any other key type
															 // keeps just the general attributes.
															 switch(key.getType()){
															 	case 968 : fillAttributeForCharacteristic(bimodelObject, table);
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
				
				if(bimodelObject != null){
					// Registration happens before the log message is built, so the object stays
					// registered even if building the message throws.
					state.getBIState().addCreatedIBIObject(key, bimodelObject);
				
					// A missing name falls back to the id in brackets, so id X is logged as "[X]
					// (type name)".
					String objectName = (String) bimodelObject.getAttributes().get(1);				
					String objectType = ABIMethodManager.getSymbolTypeName(state, key.getType());
					
					// This exact text marks an unknown symbol type, so the comparison has to stay
					// in step with the text the lookup returns. For such a type the localized
					// "unknown type" text is logged instead of a type name.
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
		
		// Null and empty names are rejected before the regular expression is applied.
		if (techName != null && !techName.equals("")) {
			boolean validName = false;
			
			// optional leading character followed by a word character
			String regExTechName = "^[^\\\\p&&[/]]?\\w.*";
			
			// matches() must cover the whole string, but the trailing .* accepts anything after
			// the first word character, so only the first one or two characters are checked. Since
			// . does not match line terminators, an id containing a line break fails.
			validName = techName.matches(regExTechName);
			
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
		// Only the four key types listed below get a fact table; any other type returns null. The
		// key is dereferenced, so bimodelObject must not be null.
		ASAPBIFactTableObject factTable = null;
		
		// new fact table object
		if ((bimodelObject.getKey().getType() == 956 || 
				bimodelObject.getKey().getType() == 958 || 
				bimodelObject.getKey().getType() == 957 || 
				bimodelObject.getKey().getType() == 963)) {
			
			// fact table key
			ABIKey key = new ABIKey(962, "F" + bimodelObject.getKey().getObjectId(), 
					bimodelObject.getKey().getVersion(), bimodelObject.getKey().getSystemmId(), null);
			
			// The fact table is not registered in the BI state, so every call creates a new object
			// with key type 962 and an id of "F" plus the base id.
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
		// An existing rule with this key is returned as is; the given action is not applied to it.
		if(state.getBIState().getCreatedObject(key) == null){
          transferRuleObject = new ASAPBITransferRuleObject(state,key,true);
          // Without an action the aggregation attribute stays unset.
          if (transferRuleAction != null) {
            setAttrForTransferRuleOfUpdateRule(transferRuleObject,transferRuleAction);
          }
            // The rule is registered only after its attribute has been set.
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

			AAttrLanguageKey aggregationKey = new AAttrLanguageKey(2269, BILanguage.INDEPENDENT);
			// Matching is case-insensitive. ADD here and SUM in the transformation setter both
			// give 1452, and MOV gives 1453 in both. Any other text leaves the attribute unset.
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
		// Same reuse rule as for update rules: an existing rule keeps its attributes, and rule and
		// groupNumber are ignored.
		if(state.getBIState().getCreatedObject(key) == null){
			transferRuleObject = new ASAPBITransferRuleObject(state,key, false);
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
        AAttrLanguageKey aggregationKey = new AAttrLanguageKey(2269, BILanguage.INDEPENDENT);
        // An unknown or null rule leaves the aggregation unset, but the rank is still set when a
        // group number is given.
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
            // groupNumber must be a decimal integer string. Anything else, an empty string
            // included, makes parseInt throw NumberFormatException out of
            // createTransferRuleForTransformation. That happens after the aggregation attribute
            // was set but before the rule is registered.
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
		
		// Languages whose language-dependent attributes are copied; the INDEPENDENT attributes are
		// handled after the loop.
		BILanguage[] languages = new BILanguage[] {	
				BILanguage.CURRENT,
				BILanguage.GERMAN,
				BILanguage.ENGLISH,
				BILanguage.FRENCH };
		
		if (factTableTechName != null) {
			key = new AAttrLanguageKey(2731, BILanguage.INDEPENDENT);					
			
			// Strips the "F" that createFactTable puts in front of the base object's id, so an id
			// "F0SALES" is stored as "0SALES". An empty id would make substring throw, so this
			// relies on that prefix always being present.
			factTableTechName = factTableTechName.substring(1, factTableTechName.length());
			
			factTable.getAttributes().put(key, factTableTechName);
		}
		
		value = null;
		
		// copy the language dependent attributes
		for (int i = 0; i < languages.length; i++) {
			key = new AAttrLanguageKey(1, languages[i]);
			// Every source value here must be a String or absent, as any other stored type makes
			// the cast throw ClassCastException. A missing attribute is put into the fact table as
			// null.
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
		
		key = new AAttrLanguageKey(2238, BILanguage.INDEPENDENT);
		value = (String) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
		key = new AAttrLanguageKey(2239, BILanguage.INDEPENDENT);
		value = (String) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
		key = new AAttrLanguageKey(2235, BILanguage.INDEPENDENT);
		// This attribute must hold an Integer, unlike the others, which are cast to String.
		value = (Integer) bimodelObject.getAttributes().get(key);			
		factTable.getAttributes().put(key, value);
		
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
		HashMap<Integer, BILanguage> languageMap = new HashMap<Integer, BILanguage>();
		
		int indexEnglish = -1;
		int indexFrench = -1;
		int indexGerman = -1;
		
		// Resets the cursor. After the loop it sits past the last row, so callers reading the
		// table again must reset it.
		table.firstRow();
		for(int i = 0 ; i < table.getNumRows() ; i++){
			String field = table.getString("VAR");
			// Only LANGU rows of the requested variable are used. The map keys are positions
			// within each VALS table, so when several rows match, a later one overwrites entries
			// with the same position.
			if((table.getString("FLD")).equalsIgnoreCase("LANGU") && field.equalsIgnoreCase(fieldname)){
				JCO.Table values = table.getTable("VALS");
				for(int j = 0 ; j < values.getNumRows() ; j++){
					// Only the first letter is checked. VALS rows starting with any other letter
					// are skipped and their positions are missing from the map. If two rows start
					// with the same letter, the later one becomes that language's index.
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
				// The fallback applies only while no index is set, so an index already in the
				// state is kept when the connection language is not among the exported ones.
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
			table.nextRow();
		}
		return languageMap;
	}
}
