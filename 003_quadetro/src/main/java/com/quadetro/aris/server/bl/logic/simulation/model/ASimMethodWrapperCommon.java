/*
 * Translates the numeric object, connection, symbol, model and attribute type numbers of the
 * modelling method into the simulation's own type codes and into the attribute numbers the
 * simulation reads. Most members are static lookups. Each is a switch or comparison over fixed
 * numbers that returns SIM_TYPE_NONE, -1, false or "none" for anything it does not list, so
 * callers must check for those results. The model-type checks first pass a user-defined model type
 * through getOrgModelTypeNum, so their answers depend on the model method ASimulation returns. A
 * few helpers read attribute values from occurrences through the meta-model helper classes and
 * turn a missing attribute into an empty string or null.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;

// Object, connection, symbol, model and attribute type numbers of the method are used as plain values.
public class ASimMethodWrapperCommon {
	
	// *** Symbol types simulation objects
	public static final int SIM_TYPE_EVENT 					= 1;
	public static final int SIM_TYPE_TASK    			 	= 2;
	public static final int SIM_TYPE_RULE 					= 3;
	public static final int SIM_TYPE_HUMAN_RESOURCE			= 4;
	public static final int SIM_TYPE_TECHNICAL_RESOURCE	 	= 5;
	public static final int SIM_TYPE_CAPACITY_RESOURCE		= 6;
	public static final int SIM_TYPE_ERM					= 7;
	/**
	 * getSimObjectType never produces the codes from START_EVENT onward. It only returns EVENT,
	 * TASK, RULE, the three resource codes, ERM, SCHEDULE, CALENDAR_EVENT or SIM_TYPE_NONE.
	 */
	public static final int SIM_TYPE_START_EVENT			= 8;
	public static final int SIM_TYPE_INTERMEDIATE_EVENT		= 9;				
	public static final int SIM_TYPE_END_EVENT				= 10;
	public static final int SIM_TYPE_SPLIT_AND_RULE			= 11;
	public static final int SIM_TYPE_SPLIT_OR_RULE			= 12;
	public static final int SIM_TYPE_SPLIT_XOR_RULE			= 13;
	public static final int SIM_TYPE_JOIN_AND_RULE			= 14;
	public static final int SIM_TYPE_JOIN_OR_RULE	  		= 15;
	public static final int SIM_TYPE_JOIN_XOR_RULE			= 16;
	public static final int SIM_TYPE_BOUNDARY_EVENT			= 17;
	public static final int SIM_TYPE_SPLIT_XOR_EVT_RULE		= 18;
	public static final int SIM_TYPE_NOT_EVENT				= 20;
	public static final int SIM_TYPE_SCHEDULE				= 21;	
	public static final int SIM_TYPE_CALENDAR_EVENT			= 22;	
	
	// *** Rule types
	public static final int SIM_RULE_TYPE_NONE 			= -1;
	/**
	 * getSimRuleTypeBySymbol and getRuleTypeByAttribute in ASimMethodWrapperEPC return
	 * SIM_RULE_TYPE_NONE when nothing matches, and neither of them produces XOR_EVT or COMPLEX.
	 */
	public static final int SIM_RULE_TYPE_AND    		= 1;
	public static final int SIM_RULE_TYPE_OR    		= 2;
	public static final int SIM_RULE_TYPE_XOR   		= 3;
	public static final int SIM_RULE_TYPE_XOR_OR 		= 4;
	public static final int SIM_RULE_TYPE_XOR_AND		= 5;
	public static final int SIM_RULE_TYPE_OR_XOR  		= 6;
	public static final int SIM_RULE_TYPE_OR_AND   		= 7;
	public static final int SIM_RULE_TYPE_AND_OR 		= 8;
	public static final int SIM_RULE_TYPE_AND_XOR 		= 9;
	public static final int SIM_RULE_TYPE_XOR_EVT 		= 10;
	public static final int SIM_RULE_TYPE_COMPLEX 		= 11;
	
	// Node types
	public static final int NODE_TYPE_START_EVENT 		= 1;
	/**
	 * Node types are numbered on their own, so one integer means different things in different
	 * sets: 3 is both NODE_TYPE_XOR_SPLIT and SIM_TYPE_RULE, and the two must not be mixed.
	 */
	public static final int NODE_TYPE_END_EVENT 		= 2;
	
	public static final int NODE_TYPE_XOR_SPLIT 		= 3;
	public static final int NODE_TYPE_XOR_JOIN 			= 4;
	public static final int NODE_TYPE_OR_SPLIT 			= 5;
	public static final int NODE_TYPE_OR_JOIN 			= 6;
	public static final int NODE_TYPE_AND_SPLIT 		= 7;
	public static final int NODE_TYPE_AND_JOIN 			= 8;
	
	public static final boolean ADDITIVE_ALLOCATION_DEFAULT		 	= true;					// default if "Additive allocation" is not set for a resource allocation
	public static final boolean COMMIT_RESOURCE_DEFAULT		 		= false;				// default if "Commit" is not set for a resource allocation
	public static final long HUMAN_RESOURCE_CAPACITY_DEFAULT_VALUE = 1;						// 	default capacity for human resource is 1
	public static final long TECHNICAL_RESOURCE_CAPACITY_DEFAULT_VALUE = 1;				// 	default capacity for technical resource is 1
	/**
	 * Among these defaults, capacity resources are the only kind whose default capacity and
	 * default number used are 0 rather than 1.
	 */
	public static final long CAPACITY_RESOURCE_CAPACITY_DEFAULT_VALUE = 0;				// 	default capacity for capacity resource is 0
	public static final long RESOURCE_CONTAINER_CAPACITY_DEFAULT_VALUE = 1;				// 	default capacity for a resource container like organizational unit/unit type etc is 1
	public static final long RESOURCE_ALLOC_NUM_USED_DEFAULT_VALUE = 1;					//	default number of resources used by an activity is 1
	public static final long RESOURCE_ALLOC_NUM_USED_DEFAULT_VALUE_CAPACITY_RESOURCE = 0;	//	default number of capacity resources used by an activity is 0
	public static final long RESOURCE_ALLOC_NUM_CONSUMED_DEFAULT_VALUE = 1;				//	default number of resources consumed by an activity is 1
	public static final long RESOURCE_ALLOC_NUM_PRODUCED_DEFAULT_VALUE = 1;				//	default number of resources produced by an activity is 1
	
	
		// *** Constants ***
		public static final int SIM_TYPE_NONE = -1;	

		// *** static object types
		public static final int SIM_TYPE_RESOURCE_GROUP			= 50;
		/**
		 * Codes 50 and 51 lie above every symbol type code defined here (at most 22), so a value
		 * from getReousrceHierarchyObjectType cannot collide with one from getSimObjectType.
		 */
		public static final int SIM_TYPE_RESOURCE_PERSON_TYPE	= 51;
		
		public static int DUMMY_OBJ_COUNTER = 1;
		
		// *** General ***			
		public static int getSimObjectType(int oType) {	
			// Several object types share one simulation code: five map to SIM_TYPE_HUMAN_RESOURCE,
			// five to SIM_TYPE_TECHNICAL_RESOURCE and two to SIM_TYPE_CAPACITY_RESOURCE.
			// getResourceCapacityAttrib, the min/max capacity getters, getResourcePriorityAttrib
			// and isRuleType build on this table, so changing it changes them. Example: 121 gives
			// SIM_TYPE_TECHNICAL_RESOURCE, while 17 falls through to SIM_TYPE_NONE.
			switch (oType) {	
				case 18:					return SIM_TYPE_EVENT;
				case 19:					return SIM_TYPE_ERM;
				case 22:					return SIM_TYPE_TASK;
				case 43:
				case 45:
				case 46:
				case 78:
				case 128:					return SIM_TYPE_HUMAN_RESOURCE;
				case 50:					return SIM_TYPE_RULE;
				case 116:
				case 120:
				case 121:
				case 122:
				case 123:					return SIM_TYPE_TECHNICAL_RESOURCE;
				case 145:
				case 153:					return SIM_TYPE_CAPACITY_RESOURCE;
				case 383:					return SIM_TYPE_CALENDAR_EVENT;	
				case 384:					return SIM_TYPE_SCHEDULE;				
			}
			return SIM_TYPE_NONE;
		}
		

		public static int getReousrceHierarchyObjectType(int relevantSimObjectType) {	
			// Only 78 and 128 have a hierarchy code, and both are human-resource object types in
			// getSimObjectType. Every other number yields SIM_TYPE_NONE.
			switch (relevantSimObjectType) {	
				case 78:			return SIM_TYPE_RESOURCE_PERSON_TYPE;
				case 128:			return SIM_TYPE_RESOURCE_GROUP;	
			}
			return SIM_TYPE_NONE;
		}
		
		
		public static int getPropabilityAttribForObject(int oType) {
			// Only object type 18, the one isEvent accepts, has a probability attribute. It is
			// 199, the same number getProbability returns, and every other type gets -1.
			switch (oType) { 
				case 18:
					return 199;
			}
			return -1;
		}
		
		public static int getPropabilityAttribForCxn(int cxnSymbolType) {
			// The four connection symbols with a probability attribute are the same four that
			// isCxnConditionCarrier in ASimMethodWrapperEPC accepts, and all of them use 199.
			switch (cxnSymbolType) {
				case 43:
				case 54:
				case 116:
				case 117:
					return 199;
			}
			return -1;	
		}
		

		public static boolean isCxnTaskToResource(int cxnSymbolType, int targetObjTypeNum) {
			// A connection counts as task-to-resource only when the target object type is 22, the
			// one isFunction accepts, and its symbol is one of the fifteen listed. Any other
			// target returns false whatever the symbol.
			switch (targetObjTypeNum) {   	
				case 22:
					return (  		
						cxnSymbolType == 65
			        	|| cxnSymbolType == 218
			        	|| cxnSymbolType == 346
			        	|| cxnSymbolType == 233
			        	|| cxnSymbolType == 324
			        	|| cxnSymbolType == 277
			        	|| cxnSymbolType == 362
			        	|| cxnSymbolType == 441
			        	|| cxnSymbolType == 442
			        	|| cxnSymbolType == 443
			        	|| cxnSymbolType == 279
			        	|| cxnSymbolType == 280
			        	|| cxnSymbolType == 281
			        	|| cxnSymbolType == 282
			        	|| cxnSymbolType == 278
			        	);		
			}
			
			return false;
			
		}

		public static boolean isCxnResourceToResource(int cxnSymbolType) {
			// A plain membership test over 29 connection symbols that ignores the objects at
			// either end; getSuperiorResource recognises a subset of them.
			switch (cxnSymbolType) {   	
				case 195: 
				case 197:
				case 196:
				case 209:
				case 296:
				case 84:
				case 480:
				case 479:
				case 328:
				case 293:	
				case 101:
				case 42:
				case 17:
				case 7:		
				case 9:
				case 178:
				case 12:
				case 51:
				case 4:	
				case 61:
				case 395:
				case 211:
				case 3:
				case 8:
				case 292:
				case 210:
				case 150:
				case 318:
				case 6:
					return true;		
			}
						
			return false;
			
		}		
		
		// *** Specific		
		public static boolean isEvent(int oType) {
			return (oType == 18);
		}
		
		public static boolean isFunction(int oType) {
			return (oType == 22);
		}
		
		
		// *** Name attribute
		public static int getNameAttrib() {
			return 1;
		}		
	
		public static int getResourceCapacityAttrib(int objType) {			
			// Human-resource object types are matched directly and get 3, the number
			// getNumberOfEmployeesAttrib returns. Only the remaining types go through
			// getSimObjectType: 116 yields 1304 (technical), 145 yields 1130 (capacity), and a
			// type such as 22 yields -1.
			switch (objType) {
				case 43:
				case 45:			
				case 46:
				case 78:
				case 128:
					return 3;
			}
			switch(getSimObjectType(objType)){
				case SIM_TYPE_TECHNICAL_RESOURCE:
					return 1304;
				case SIM_TYPE_CAPACITY_RESOURCE:
					return 1130;
			}
			return -1;	
		}
		
		public static int getResourceMinCapacityAttrib(int objType) {
			// Here and in getResourceMaxCapacityAttrib, only capacity resources have an attribute;
			// any other type, unknown ones included, gives -1.
			switch(getSimObjectType(objType)){
				case SIM_TYPE_CAPACITY_RESOURCE:
					return 1129;
			}
			return -1;	
		}
		
		public static int getResourceMaxCapacityAttrib(int objType) {
			switch(getSimObjectType(objType)){
				case SIM_TYPE_CAPACITY_RESOURCE:
					return 1128;
			}
			return -1;	
		}
		
		public static int getResouceAllocationAttrib() {
			return 1298;
		}
		
		public static int getNumberConsumedAttrib(int objType) {
			// The parameter is matched against 443, the connection type getAllocationType calls
			// consumed, just as getNumberProducedAttrib matches 442, the produced one. Both return
			// quantity attribute 1203, the value of getQuantityAttrib.
			switch(objType){
				case 443:
					return 1203;
			}
			return -1;
		}
		
		public static int getNumberProducedAttrib(int objType) {
			switch(objType){
				case 442:
					return 1203;
			}
			return -1;
		}
		
		
		
		public static int getAllocationTypeAttrib() {
			return 389;
		}
		
		public static String getAllocationType(int cxnType) {
			// Starts from "none", which is what every connection type outside the three groups
			// gets. Example: 441 gives "used", 443 gives "consumed" and 100 gives "none".
			String allocationType = "none";
			
			switch (cxnType) {
				case 65:		
				case 218:
				case 233:
				case 247:
				case 277:
				case 278:
				case 305:
				case 327:
				case 441:
					allocationType = "used";
					break;
				case 443:
					allocationType = "consumed";
					break;
				case 442:
					allocationType = "produced";
					break;
			}			
		
			return allocationType;		
		}
		
		public static String getAllocationGenre(int cxnType) {
			// Only five connection types get a genre, and each of them also gets "used" from
			// getAllocationType. Anything else, including the consumed and produced types, stays
			// "none".
			String allocationGenre = "none";
			
			switch (cxnType) {
				case 65:
				case 218:
					allocationGenre = "cariesOut";
					break;
				case 233:
					allocationGenre = "contributesTo";
					break;
				case 277:
					allocationGenre = "isOperatingResourceOf";
					break;
				case 278:
					allocationGenre = "isAlternativeOperatingResourceOf";
					break;
			}			
		
			return allocationGenre;		
		}
		
		// **** resources
		
		// *** Human resources
		public static int getNumberOfEmployeesAttrib() {
			return 3;
		}

		public static int getTechnicalCapacity() {
			// This and getInitialCapacityResource repeat the numbers getResourceCapacityAttrib
			// gives technical and capacity resources.
			return 1304;
		}
		
		public static int getInitialCapacityResource() {
			return 1130;
		}

		// ***** general attributes
		public static int getQuantityAttrib() {
			return 1203;
		}
		
		
		public static int getResourcePriorityAttrib(int objType) {
			switch(getSimObjectType(objType)){
				case SIM_TYPE_HUMAN_RESOURCE:
				case SIM_TYPE_TECHNICAL_RESOURCE:
					return 1119;
			}			
			return -1;
		}
		
		public static int getAdditiveResourceAllocationAttibValue() {			
			return 472;
		}
		
		public static int getAlternativeResourceAllocationAttibValue() {
			return 473;
		}

		public static boolean isOrgUnit(int objectType) {
			return objectType == 43;
		}
		
		public static boolean isGroup(int objectType) {
			return objectType == 128;
		}

		
		// **** diagram types
		
		public static boolean isOrgChart(int modelTypeNum) {
			// Compares the mapped base type, so a user-defined model type based on 1 counts as
			// well.
			return (getOrgModelTypeNum(modelTypeNum) == 1);
		}
		
		// **** distribution types
		public static int getConstAttribType() {
			return 390;
		}
		
		public static int getEqualDistAttribType() {
			return 391;
		}
		public static int getGammaDistAttribType() {
			return 541;
		}
		public static int getNormDistAttribType() {
			return 392;
		}
		public static int getLogNormDistAttribType() {
			return 393;
		}
		public static int getExpDistAttribType() {
			return 394;
		}		
		public static int getErlangDistAttribType() {
			return 395;
		}
		public static int getTriangDistAttribType() {
			return 396;
		}
		
		
		// **** special attributes of allocation-connections
		public static boolean isAdditiveResourceCxn(int cxnTypeNum) {
			// The additive and alternative sets share no connection type, so a connection is at
			// most one of the two. A type in neither set, such as 362, gets false from both.
			boolean bAdditive = false;
			
			switch(cxnTypeNum){
				case 233:	
				case 324:
				case 277:
				case 441:
				case 443:
					bAdditive = true;
					break;
			}
			
			return bAdditive;
		}
		
		public static boolean isAlternativeResourceCxn(int cxnTypeNum) {
			boolean bAlternative = false;
			
			switch(cxnTypeNum){
				case 65:
				case 218:
				case 346:
				case 282:
				case 278:
				case 280:
					bAlternative = true;
					break;
			}
			
			return bAlternative;
		}
		
		
		public static String getPositionAttr(ICxnOcc cxnOcc, ILanguage language) {
			String returnval = "";
			
			// A missing attribute raises ASimAttributeNotMaintainedException, which is caught so
			// the caller gets the initial empty string. A maintained value comes back with
			// surrounding whitespace trimmed.
			try {
				returnval = ASimMetaModelHelperCommon.getAttributeValueAsString(cxnOcc, 517, language).trim();
			} catch (ASimAttributeNotMaintainedException de) {
				// do nothing, just return ""
			}
						
			return returnval;
		}
		
		public static boolean isObjConditionCarrier(int objTypeNum) {
			// Accepts the same single object type, 18, that getPropabilityAttribForObject gives a
			// probability attribute.
			switch (objTypeNum) {			
				case 18: 
				return true;}			
			return false;
		}
		
		public static boolean isBooleanValueTrue(int attrValue) {
			// Four distinct attribute values count as true; every other value, 0 included, counts
			// as false.
			if (1059 == attrValue
				|| 5 == attrValue
				|| 5610 == attrValue
				|| 1 == attrValue) { 
					return true;
			}

			return false;
		}
		
		public static boolean isAllocationDiagram(int modelTypeNum) {
			// After mapping, both 14 and 217 count as allocation diagrams, while
			// isFunctionAllocationDiagram accepts only 14.
			int orgModelType = getOrgModelTypeNum(modelTypeNum);
			
			return ( orgModelType == 14 || orgModelType == 217 ) ;	
		}
			
		public static boolean isFunctionAllocationDiagram(int modelTypeNum) {
			return ( getOrgModelTypeNum(modelTypeNum) == 14 );
		}
		
		
		/**
		 * If this is a user-defined type, then return the org-model type num!
		 */
		protected static int getOrgModelTypeNum(int modelTypeNum) {
			// Starts from the given number and replaces it only for user-defined types, so
			// built-in types pass through unchanged. The lookup uses whatever model method
			// ASimulation returns at call time, so every model-type check built on this reflects
			// that shared state.
			int result = modelTypeNum;
										
			if ( ASimulation.getModelMethod().isUserDefinedModel(modelTypeNum) ) {
				result = ASimulation.getModelMethod().getOrgModelTypeNum(modelTypeNum);
			}			
			
			return result;
		}
		
		
		
		public static boolean isScheduleDiagram(int modelTypeNum) {
			// This and isCompositeScheduleDiagram compare the raw number without
			// getOrgModelTypeNum, so a user-defined type based on 227 or 228 does not match.
			return (modelTypeNum == 227);
		}
		
		public static boolean isCompositeScheduleDiagram(int modelTypeNum) {
			return (modelTypeNum == 228);
		}
		
		
		
		/**
		 *	Checks if the passed object type is a simulation rule.
		 */
		public static boolean isRuleType(int objTypeNum) {
			return (getSimObjectType(objTypeNum) == SIM_TYPE_RULE);
		}
		
		public static String convertIOIDtoString(IOID ioid) {
			// Builds "low#high#table" from the three parts of the id. For example, LVal 5, HVal 7
			// and table 2 give "5#7#2". The 18 is only a starting capacity, and the builder grows
			// for longer values.
			StringBuilder sb = new StringBuilder(18);
			sb.append(ioid.getLVal()).append("#").append(ioid.getHVal()).append("#").append(ioid.getTableID());
			
			return sb.toString();
		}
		
		
		public static int getFlexiTimeAttibs(){
			// Returns the same number as getDistributionStartDate, so both getters name one
			// attribute.
			return 3573;
		}
		
		public static int getCalendarEventRecurrence(){
			return 3558;
		}
		
		public static int getCalendarEventStartDate(){
			return 3563;
		}
		
		public static int getCalendarEventEndDate(){
			return 3564;
		}
		
		public static int getCalendarEventDuration(){
			return 3565;
		}
		
		public static int getCalendarRecurrenceFrequency(){
			return 3566;
		}
		
		public static int getCalendarRecurrenceInterval(){
			return 3567;
		}
		
		public static int getCalendarRecurrenceMonth(){
			return 3568;
		}
		
		public static int getCalendarRecurrenceDayOfMonth(){
			return 3569;
		}
		
		public static int getCalendarRecurrenceDayOfWeek(){
			return 3570;
		}
		
		public static int getCalendarRecurrenceCount(){
			return 3571;
		}
		
		public static int getCalendarRecurrenceEndDate(){
			return 3572;
		}
		
		public static int getDistributionStartDate(){
			return 3573;
		}
		
		public static int getUnscheduledTime(){
			return 3574;
		}
		
		public static int getCalendarEventPriotity(){
			return 3431;
		}
		
		public static int getInstantiationQuantity(){
			return 1142;
		}
		
		
		/**
		 * Returns all attributes to extract static wait time
		 */
		public static int[] getStaticWaitTimeAttibs() {
			// Each call returns a new two-element array, so a caller may change it without
			// affecting others. The same holds for the orientation and processing time lists
			// below.
			return new int[]{1110,
							 66};		  
		}
		
		
		/**
		 * Returns all attributes to extract orientation time
		 */
		public static int[] getOrientationTimeAttibs() {
			return new int[]{ 1111,
							  67
			};
		}
		
		/**
		 * Returns all attributes to extract processing time
		 */
		public static int[] getProcessingTimeAttibs(){
			return new int[]{ 1112,
					 		  68
			};
		}
		
		public static String getOrientationNecessaryValue(IObjOcc objOcc, ILanguage language) {
			// Reads a long attribute through ASimMetaModelHelperBPMN. A missing definition and a
			// value outside the four mapped ones both give null, so callers must handle null
			// rather than expect a default string.
			IAttrLongDef attrLongDef = ASimMetaModelHelperBPMN.getLongAttributeAsLongDef(objOcc, 3375, language);
			
			if (attrLongDef != null) {
				switch (attrLongDef.getValue()) {
					case 5573:			return "Always";
					case 5574:			return "OncePerProcessInstance";
					case 5575:			return "OncePerSimulationRun";
					case 5605:			return "OncePerBatch";
				}
			}
			
			return null;
		}

		public enum ESuperiorResource {
			SOURCE, TARGET, NONE;
		}

		public static ESuperiorResource getSuperiorResource(int cxnType) {
			// Is the source or the target of the connection related to it's superior resource? 
			switch (cxnType) {
				// All eight connection types recognised here are also in isCxnResourceToResource.
				// Any other type, resource-to-resource or not, gives NONE.
				case 3:				return ESuperiorResource.SOURCE;
				case 7:				return ESuperiorResource.SOURCE;
				case 293:			return ESuperiorResource.SOURCE;
				
				case 6:				return ESuperiorResource.TARGET;
				case 17:			return ESuperiorResource.TARGET;
				case 61:			return ESuperiorResource.TARGET;
				case 178:			return ESuperiorResource.TARGET;
				case 210:			return ESuperiorResource.TARGET;						
			}		
			return ESuperiorResource.NONE;
		}
		
		public static int getCapacityResourceFunctionIsConsumedByQuantity(){
			// The three capacity-resource quantity getters all return 1203, the value of
			// getQuantityAttrib, so used, consumed and produced quantities read one attribute.
			return 1203;
		}
		
		public static int getCapacityResourceFunctionProducesQuantity(){
			return 1203;
		}
		
		public static int getCapacityResourceFunctionIsUsedByQuantity(){
			return 1203;
		}
		
		public static int getConnectionHumanResourceFunctionContributesToNumberOfRequiredEmployees(){
			return 55;
		}

		public static int getConnectionHumanResourceFunctionCarriesOutNumberOfRequiredEmployees(){
			// Also what getNumberUsedAttrib in ASimMethodWrapperEPC returns for connection types
			// 65, 218, 233, 324 and 346.
			return 580;
		}
		
		// simulator attributes
		public static int getEventCommitResource(){
			// Same number as getCommitResourceAttrib in ASimMethodWrapperEPC.
			return 1388;
		}
		
		public static int getEventComparisionOperator(){
			return 497;
		}
		
		public static int getEventComparisionValue(){
			return 498;
		}

		public static int getEventComparisionValueLogical() {
			return 1125;
		}

		public static int getEventComparisionValueNumeric() {
			return 1126;
		}
		
		public static int getPriority(){
			// Same number getResourcePriorityAttrib returns for human and technical resources.
			return 1119;
		}
		
		public static int getProbability() {
			return 199;
		}

		public static int getEventDailyFrequency() {
			// The four frequency getters together cover 19 to 22, each number once, though not in
			// the order of their names.
			return 20;
		}

		public static int getEventWeeklyFrequency() {
			return 22;
		}

		public static int getEventMonthlyFrequency() {
			return 19;
		}

		public static int getEventAnnuallyFrequency() {
			return 21;
		}
		
		public static int getFunctionOrientationNeecssary() {
			return 578;
		}
		
		public static int getFunctionProcessToBeProcessed(){
			return 1299;
		}
		
		public static int getFunctionResourseAllocation(){
			return 1298;
		}
		
		public static int getFunctionInterruptable(){
			return 1297;
		}
		
		// simulator attributes - costs
		public static int getFunctionAvgTotalCosts(){
			// The nine cost getters together cover every number from 57 to 65, each returned by
			// exactly one getter.
			return 65;
		}
		
		public static int getFunctionAvgMaterialCosts(){
			return 58;
		}
		
		public static int getFunctionAvgPersonnelCosts(){
			return 59;
		}
		
		public static int getFunctionAvgOperatingSuppliesCosts(){
			return 60;
		}
		
		public static int getFunctionAvgEnergyCosts(){
			return 61;
		}
		
		public static int getFunctionAvgVariousOverheadCosts(){
			return 64;
		}
		
		public static int getFunctionAvgCostsForDepreciationRepairMaintenance(){
			return 62;
		}
		
		public static int getFunctionAvgImputedInterest(){
			return 63;
		}
		
		public static int getFunctionAvgOtherCosts(){
			return 57;
		}
		
}
