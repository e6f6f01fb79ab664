/*
 * Adds lookups specific to event-driven process chains on top of ASimMethodWrapperCommon, whose
 * constants and static helpers it inherits. It checks which connection symbols may leave and enter
 * which object types, and converts rule symbols and rule-type attribute values into SIM_RULE_TYPE
 * codes. It also recognises process and EPC model types through the inherited getOrgModelTypeNum
 * mapping. A second group reads event and ERM attributes through ASimMetaModelHelperEPC and turns
 * their enum values into short numeric strings. Those methods pass on
 * ASimAttributeNotMaintainedException for missing attributes and throw it themselves for some
 * rejected values.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;

public class ASimMethodWrapperEPC extends ASimMethodWrapperCommon {

	
	/**
	 * The private constructor stops outside code from creating instances; every member is static
	 * and is called on the class.
	 */
	private ASimMethodWrapperEPC() {
	
	}
	
		
		public static boolean isValidTargetNodeForCxn(int cxnSymbolType, int trgtObjectType) {
					
			// Pairs with isValidOutboundCxn: this checks the object type at the end of a
			// connection and that one checks the start, so a connection is valid only when both
			// pass. Example: symbol 43 from type 18 to type 22 passes both, while symbol 44
			// leaving type 18 fails the outbound check.
			switch (cxnSymbolType) {
				case 43:
				case 118:
					return (trgtObjectType == 22);					

				case 44:
				case 46:
				case 47:
				case 117:
					return (trgtObjectType == 18);				

				case 48:
				case 54:
				case 116:
					return (trgtObjectType == 50);				

			}
			return false;					
		}
		
		public static boolean isValidOutboundCxn(int cxnSymbolType, int sourceObjectType) {
			
			switch (sourceObjectType) {
				case 18:
					return (cxnSymbolType == 43 || cxnSymbolType == 48 || cxnSymbolType == 47 || cxnSymbolType == 46); 
								
				case 22:
					return (cxnSymbolType == 116 || cxnSymbolType == 44 || cxnSymbolType == 118);		
				
				case 50:
					return (cxnSymbolType == 43 || cxnSymbolType == 117 || cxnSymbolType == 54); 
			}
			
			return false;					
		}

		public static boolean isRelevantForERM(int sourceObjectType, int cardinalType) {
			switch(sourceObjectType) {
				// True only for source type 50, which getSimObjectType maps to SIM_TYPE_RULE,
				// paired with 19, which it maps to SIM_TYPE_ERM.
				case 50:
					return (cardinalType == 19);
			}
			
			return false;
		}
	
	public static boolean isDecisionRuleSymbol(int symbolType) {
		// Goes through getSimRuleTypeBySymbol, so 527 gives SIM_RULE_TYPE_OR and counts. By
		// contrast, 42 (AND) and a combined symbol such as 131 (OR_AND) do not.
		return (isDecisionRule(getSimRuleTypeBySymbol(symbolType)));		
	}
	
	public static boolean isDecisionRule(int ruleType) {
		return ((ruleType == SIM_RULE_TYPE_OR) || (ruleType == SIM_RULE_TYPE_XOR));
	}
	
	public static int getRuleTypeAttrib() {
		return 47;
	}
	
	public static int getSimRuleTypeBySymbol(int symbolType) {
		// Pairs of symbols, such as 42 and 526, give one rule type, and any unlisted symbol leaves
		// SIM_RULE_TYPE_NONE.
		int rcValue = SIM_RULE_TYPE_NONE;
		switch(symbolType) {
			case 42: rcValue = SIM_RULE_TYPE_AND; break;
			case 526: rcValue = SIM_RULE_TYPE_AND; break;
			case 43: rcValue = SIM_RULE_TYPE_OR; break;
			case 527: rcValue = SIM_RULE_TYPE_OR; break;
			case 44: rcValue = SIM_RULE_TYPE_XOR; break;
			case 528: rcValue = SIM_RULE_TYPE_XOR; break;
			case 131: rcValue = SIM_RULE_TYPE_OR_AND; break;
			case 132: rcValue = SIM_RULE_TYPE_XOR_AND; break;
			case 133: rcValue = SIM_RULE_TYPE_AND_OR; break;
			case 135: rcValue = SIM_RULE_TYPE_XOR_OR; break;
			case 136: rcValue = SIM_RULE_TYPE_AND_XOR; break;
			case 137: rcValue = SIM_RULE_TYPE_OR_XOR; break;
		}
		
		return rcValue;
	}
	
	public static boolean isCxnConditionCarrier(int cxnSymbolType) {
		return (   cxnSymbolType == 117
			|| cxnSymbolType == 116
			|| cxnSymbolType == 54
			|| cxnSymbolType == 43
		);		
	}
	
	
	public static boolean isProcessModel(int typeNum) {
		// Maps a user-defined type to its base first, so a custom model based on 13 is a process
		// model too; 13 is also the only type isEPCModel accepts.
		int orgModelTypeNum  = getOrgModelTypeNum(typeNum);
		switch (orgModelTypeNum) {
			case 13:
			case 18:
			case 23:
			case 50:
			case 51:
			case 65:
			case 100:
			case 103:
			case 134:
			case 140:
			case 154:
			case 173:
				return true;
		}
		
		return false;
	}
	
	public static boolean isEPCModel(int modelTypeNum) {
		return ( getOrgModelTypeNum(modelTypeNum) == 13 );
	}

	
	public static boolean isProcInterface(int oType) {
		return (oType == 94);
	}
	
	public static boolean isRelevantCxnForEventDiagrams(int cxnSymbType, int targetOType) {
		switch(cxnSymbType) {
			case 46:
			case 47:
				return (targetOType == 18);
		}
		return false;
	}

	public static int getCommitResourceAttrib(){
		return 1388;
	}

	/**
	 * The parameter is compared with connection types, and the result depends on the group: 580
	 * for the first five, 1307 for the next four, 1203 (getQuantityAttrib) for the last three, and
	 * -1 for anything else.
	 */
	public static int getNumberUsedAttrib(int objectType){
		switch(objectType){
			case 65:
			case 218:
			case 233:
			case 324:
			case 346:
				return 580;
			case 277:
			case 278:
			case 279:
			case 281:
				return 1307;
			case 280:
			case 362:
			case 441:
				return 1203;

		}
		return -1;
	}
	
	public static boolean isModelRelevantAssignmentForStartEvent(int modelTypeNum) {
		// Uses the mapped base type like isProcessModel; 23 appears in both lists.
		int orgModelTypeNum  = getOrgModelTypeNum(modelTypeNum);
		switch (orgModelTypeNum) {	
			case 23:   
			case 74:
				return true;			
		}
		return false;		
	}


	public static String getComparitionOperator(IObjOcc event, int oID, ILanguage language) throws ASimAttributeNotMaintainedException{
		String returnval= "";
		// Only object type 18 is read; for any other type the result is "" and no attribute is
		// touched. The long value is cast to int before mapping, and a missing attribute passes
		// the helper's exception to the caller.
		switch (oID){
			case 18:
				returnval = mappingComparisionOperator((int) ASimMetaModelHelperEPC.getLongAttribute(event, getEventComparisionOperator(), language));
				break;
		}
		return returnval;
	}


	public static String getComparitionValue(IObjOcc event, int oID, ILanguage language, int valueType) throws ASimAttributeNotMaintainedException{
		String returnval="";
		switch (oID){
			case 18:
				// valueType picks the attribute: 2 reads 498 (getEventComparisionValue), 1 the
				// numeric one and 0 the logical one, and any other value throws. This happens only
				// when oID is 18; other types skip the switch and return "".
				if (valueType == 2){
					returnval = ASimMetaModelHelperEPC.getAttributeValueAsString(event, getEventComparisionValue(), language);

				}else if(valueType == 1){
					returnval = ASimMetaModelHelperEPC.getAttributeValueAsString(event, getEventComparisionValueNumeric(), language);

				}else if (valueType == 0){
					returnval = ASimMetaModelHelperEPC.getAttributeValueAsString(event, getEventComparisionValueLogical(), language);
				}else{
					throw new ASimAttributeNotMaintainedException();
				}
				break;
		}
		return returnval;
	}


	public static String mappingComparisionOperator(int op){
		String returnval= "";
		// Unknown operator values give "", and 194 and 359 both map to "9".
		switch (op){
			case 358: returnval = String.valueOf(1);
			break;
			case 74:	returnval = String.valueOf(2);
			break;
			case 360:	returnval = String.valueOf(3);
			break;
			case 198: returnval = String.valueOf(5);
			break;
			case 199: returnval = String.valueOf(6);
			break;
			case 196:	returnval = String.valueOf(7);
			break;
			case 197:	returnval = String.valueOf(8);
			break;
			case 194:	returnval = String.valueOf(9);
			break;
			case 359:	returnval = String.valueOf(9);
			break;
			case 195:	returnval = String.valueOf(10);
			break;

		}

		return returnval;

	}

	public static String getERMType(IObjOcc cluster, int oID, ILanguage language) throws ASimAttributeNotMaintainedException{
		String returnval= "";
		switch (oID){
			case 19:
				// Reads long attribute 494 and passes it, cast to int, to mappingERMDataType, so
				// that method's exception for rejected values also reaches the caller. Types other
				// than 19 return "".
				returnval = mappingERMDataType((int) ASimMetaModelHelperEPC.getLongAttribute(cluster, 494, language));
				break;
		}
		return returnval;
	}

	public static String mappingERMDataType(int type) throws ASimAttributeNotMaintainedException{
		String returnval= "";
		// Produces the codes 0, 1 and 2 that getAttributeMappedForERMDataType takes. Values 191 to
		// 193 are rejected with an exception, while any other unlisted value gives "". Example:
		// 188 gives "2", which maps to 1160, the attribute getTextErmOperandAttrib reads.
		switch (type){
			case 77: returnval = String.valueOf(0);
			break;
			case 188:	returnval = String.valueOf(2);
			break;
			case 189:
			case 190:	returnval = String.valueOf(1);
			break;
			case 191:
			case 192:
			case 193:
				throw new ASimAttributeNotMaintainedException();
		}

		return returnval;
	}

	public static int getAttributeMappedForERMDataType(int erm) {
		int returnval = -1;
		// 0 gives 1161 (read by getLogicalErmOperandAttrib), 1 gives 1162 from
		// getNumericErmOperandAttribNum, and 2 gives 1160 (read by getTextErmOperandAttrib);
		// anything else gives -1.
		switch(erm) {
		case 0: returnval = 1161;
		break;
		case 1: returnval = getNumericErmOperandAttribNum();
		break;
		case 2: returnval = 1160;
		break;
		}
		return returnval;
	}
	
	public static int getErmOperatorAttrib(int cxnType) {
		// Only connection type 50 has an operator attribute; other types get -1.
		switch(cxnType) {
			case 50:
				return 1159;
		}
		return -1;
	}
	
	public static int getNumericErmOperandAttribNum() {
		return 1162;
	}

	public static String getTextErmOperandAttrib(ICxnOcc cxnOcc, ILanguage language) throws ASimAttributeNotMaintainedException {
		return ASimMetaModelHelperEPC.getAttributeValueAsString(cxnOcc, 1160, language);
	}

	public static String getLogicalErmOperandAttrib(ICxnOcc cxnOcc, ILanguage language) throws ASimAttributeNotMaintainedException {
		return ASimMetaModelHelperEPC.getAttributeValueAsString(cxnOcc, 1161, language);
	}
	
	public static int getRuleTypeByAttribute(int rtEnumValue) {			
		// Attribute values 16 to 24 each map to one rule type, in an order unrelated to the symbol
		// table (18 is AND here). Other values give SIM_RULE_TYPE_NONE.
		switch (rtEnumValue) {				
			case 16:			return SIM_RULE_TYPE_OR;
			case 17:			return SIM_RULE_TYPE_XOR;
			case 18:        	return SIM_RULE_TYPE_AND;
			case 19:			return SIM_RULE_TYPE_OR_XOR;
			case 20:			return SIM_RULE_TYPE_OR_AND;
			case 21:			return SIM_RULE_TYPE_XOR_OR;
			case 22:			return SIM_RULE_TYPE_XOR_AND;
			case 23:			return SIM_RULE_TYPE_AND_OR;	
			case 24:			return SIM_RULE_TYPE_AND_XOR;
		}
		return SIM_RULE_TYPE_NONE;				
	}
	
}
