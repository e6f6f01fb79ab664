/*
 * Checks that the current user's method instance supports everything the solar logic needs: model
 * types, the symbols each model type must accept, model and object attributes, object types, and
 * object-to-model assignments. Both public entry points run three groups (models, object
 * definitions, links) joined by &&. Each failed single check appends one localized line ending in
 * '\n' to a shared StringBuffer. After the groups finish, any text in the buffer is trimmed by
 * shrinkMessage and thrown as an ASolarException with SolarError.ERROR_INCOMPATIBLE_METHOD. check
 * covers the full set, and checkCreateFunction covers a smaller subset of the same checks.
 */
package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;

/**
 * Holds only static checks and no state of its own; every helper fetches the method instance again
 * from the state's user object manager, so the results follow whichever instance is current at
 * call time.
 */
public class AMethodCheck {
	
	/**
	 * Runs the full compatibility check. It throws when any check wrote a message line; otherwise
	 * it returns the combined result. That result can be false without a throw only when an object
	 * type is disallowed, because isAllowedObj failures add no line of their own.
	 */
	public static boolean check(AState state) throws ASolarException {
		StringBuffer aMessage = new StringBuffer();
		// The order matters because of short-circuiting. checkModels always yields true, so the
		// object definitions are always checked, but checkLinks runs only if every object type
		// tested in checkObjDefs was allowed.
		boolean bReturnValue = checkModels(state, aMessage) && checkObjDefs(state, aMessage) && checkLinks(state, aMessage);
		// Lines from every group that ran end up here even when the boolean is true, so a single
		// disallowed attribute or symbol is enough to throw.
		if (aMessage.length() > 0) {
			shrinkMessage(aMessage);
			// The trimmed buffer becomes the exception text, so a caller gets either a boolean
			// with an empty buffer or this exception, never a partial message.
			throw state.getExceptionFactory().createExceptionWithMessage(SolarError.ERROR_INCOMPATIBLE_METHOD, null, aMessage.toString());
		}
		// Reached only with an empty buffer; false here means some object type was not allowed
		// while no attribute, model or link line was produced.
		return bReturnValue;
	}	
	
	/**
	 * Follows the same flow as check with reduced sets: four model types, three object types, and
	 * links of the activity object type only.
	 */
	public static boolean checkCreateFunction(AState state) throws ASolarException {
		StringBuffer aMessage = new StringBuffer();
		// The same short-circuit applies: the activity links are checked only if the TCode,
		// activity and system object types are all allowed.
		boolean bReturnValue = checkModelsCreateFunction(state, aMessage) && checkObjDefsCreateFunction(state, aMessage) && checkLinksCreateFunction(state, aMessage);
		if (aMessage.length() > 0) {
			shrinkMessage(aMessage);
			throw state.getExceptionFactory().createExceptionWithMessage(SolarError.ERROR_INCOMPATIBLE_METHOD, null, aMessage.toString());
		}
		return bReturnValue;
	}	

	/**
	 * Checks that object types may be assigned to model types. Because && stops at the first false
	 * checkLink, each call adds at most one link line, and the pairs after a failure go unchecked.
	 * Pairs whose model type is 0 pass.
	 */
	private static boolean checkLinks(AState state, StringBuffer aMessage){
		AMethodManager mm = state.getMethodManager();
		return (   checkLink(state, mm.getObjTypeForActivity(), mm.getModelForFAD(), aMessage)
				&& checkLink(state, mm.getObjTypeForActivity(), mm.getModelForScenario(), aMessage)
				&& checkLink(state, mm.getObjTypeForActivity(), mm.getModelForProcess(), aMessage)
				&& checkLink(state, mm.getObjTypeForActivity(), mm.getModelForProject(), aMessage)
				&& checkLink(state, mm.getObjTypeForMasterData(), mm.getModelForSAD(), aMessage)
				&& checkLink(state, mm.getObjTypeForOrgUnit(), mm.getModelForSAD(), aMessage)
				&& checkLink(state, mm.getObjTypeForActivity(), mm.getModelForPoolRole(), aMessage)
				&& checkLink(state, mm.getObjTypeForSystem(), mm.getModelForSystemLandscape(), aMessage));
	}
	
	/**
	 * Create-function subset, which checks only the activity object type against the FAD,
	 * scenario, process and project model types.
	 */
	private static boolean checkLinksCreateFunction(AState state, StringBuffer aMessage){
		AMethodManager mm = state.getMethodManager();
		return (  checkLink(state, mm.getObjTypeForActivity(), mm.getModelForFAD(), aMessage)
				  && checkLink(state, mm.getObjTypeForActivity(), mm.getModelForScenario(), aMessage)
				  && checkLink(state, mm.getObjTypeForActivity(), mm.getModelForProcess(), aMessage)
				  && checkLink(state, mm.getObjTypeForActivity(), mm.getModelForProject(), aMessage));
	}

	/**
	 * Verifies that eleven object types are allowed and that each has a fixed list of attribute
	 * types. Only the allowed-object result is returned; the attribute checks report through the
	 * buffer alone, and their booleans are ignored.
	 */
	private static boolean checkObjDefs(AState state, StringBuffer aMessage){
		AMethodManager mm = state.getMethodManager();	
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		
		// This && chain stops at the first object type that isn't allowed and writes no message
		// for it, so such a failure shows only in the returned false and in checkLinks being
		// skipped.
		boolean bObjTypesAllowed = methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForTCode()) 
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForActivity())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForSystem())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForSystemInstance())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForDocumentation())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForOrgUnit())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForOrgUnitRole())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForPositionRole())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForJobRole())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForUserRole())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForMasterData());
		
		// Every attribute check runs whatever the outcome above, so all disallowed attributes are
		// reported, one line each, before the caller throws. Attribute ids are passed as literal
		// numbers, and the message names them through getAttrTypeName.
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 740, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2109, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2110, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2105, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 389, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 740, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2109, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2110, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2105, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 389, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 3119, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 3416, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 3415, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 3414, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 3502, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 3500, aMessage);

		checkObjDefAttr(state, mm.getObjTypeForTCode(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 389, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 89, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2106, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2689, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2727, aMessage);
		
		checkObjDefAttr(state, mm.getObjTypeForSystem(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForSystem(), 2112, aMessage);
		// Each of the four role object types is checked against the same five attribute ids.
		checkObjDefAttr(state, mm.getObjTypeForOrgUnitRole(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnitRole(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnitRole(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnitRole(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnitRole(), 3433, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForPositionRole(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForPositionRole(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForPositionRole(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForPositionRole(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForPositionRole(), 3433, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForJobRole(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForJobRole(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForJobRole(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForJobRole(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForJobRole(), 3433, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForUserRole(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForUserRole(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForUserRole(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForUserRole(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForUserRole(), 3433, aMessage);

		// The documentation object type has the longest list; each id that is not allowed adds its
		// own line toward the 20-line cut in shrinkMessage.
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1233, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1235, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1237, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2182, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2180, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2178, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2179, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2181, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2185, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2184, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2183, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1234, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 1236, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 2177, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 740, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 942, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForDocumentation(), 152, aMessage);

		// The org unit and master data object types are checked against the same eleven attribute
		// ids.
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 389, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 3119, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 3416, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 3414, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForOrgUnit(), 3502, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 2108, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 2112, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 389, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 3119, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 3416, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 3414, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForMasterData(), 3502, aMessage);
		// Returns only the object-type result; attribute failures surface later in the caller
		// through the non-empty buffer.
		return bObjTypesAllowed;				
	}
	
	/**
	 * Create-function subset covering three object types and their attribute lists. As in
	 * checkObjDefs, the attribute results are ignored and only the object-type result is returned.
	 */
	private static boolean checkObjDefsCreateFunction(AState state, StringBuffer aMessage){
		AMethodManager mm = state.getMethodManager();	
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		
		// Stops at the first disallowed object type without writing a message, just as in
		// checkObjDefs.
		boolean bObjTypesAllowed = methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForTCode()) 
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForActivity())
				&& methodInstance.getIObjectMethod().isAllowedObj(mm.getObjTypeForSystem());
	
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 1018, aMessage);			
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForActivity(), 673, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2793, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2104, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 1018, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 89, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2106, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2689, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForTCode(), 2727, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForSystem(), 1, aMessage);
		checkObjDefAttr(state, mm.getObjTypeForSystem(), 2112, aMessage);
		return bObjTypesAllowed;						
	}
	
	/**
	 * Checks seven model types, then the symbols each model type must accept, an attribute of the
	 * pool role model, and the checkSyncProcModels attribute set for four model types. Every call
	 * runs, and all results are ignored, so the method always returns true and reports failures
	 * only through the buffer.
	 */
	private static boolean checkModels(AState state, StringBuffer aMessage){
		AMethodManager mm = state.getMethodManager();
		checkModel(state, mm.getModelForFAD(), aMessage);
		checkModel(state, mm.getModelForPoolRole(), aMessage);
		checkModel(state, mm.getModelForScenario(), aMessage);
		checkModel(state, mm.getModelForProcess(), aMessage);
		checkModel(state, mm.getModelForProject(), aMessage);
		checkModel(state, mm.getModelForSystemLandscape(), aMessage);
		checkModel(state, mm.getModelForSAD(), aMessage);
		
		// Scenario, process, process step and shortcut symbol ids are looked up with the model
		// type passed in, because the method manager resolves them per model type.
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForTCode(), aMessage);
		checkModelSymbols(state, mm.getModelForProject(), mm.getSymbolForScenario(mm.getModelForProject()), aMessage);
		checkModelSymbols(state, mm.getModelForScenario(), mm.getSymbolForProcess(mm.getModelForScenario()), aMessage);
		checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForProcessStep(mm.getModelForProcess()), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getDefaultSymbolForFADFunction(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForGeneralDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForProjectDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForTrainingDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForTestDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForSystem(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForMasterData(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForOrgUnit(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForOrgUnitRole(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForPositionRole(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForJobRole(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForUserRole(), aMessage);
		
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForOrgUnit(), aMessage);
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForGeneralDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForProjectDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForTestDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForTrainingDocumentation(), aMessage);
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForTCode(), aMessage);
		checkModelSymbols(state, mm.getModelForSAD(), mm.getSymbolForMasterData(), aMessage);
		checkModelSymbols(state, mm.getModelForScenario(), mm.getSymbolForProcess(mm.getModelForScenario()), aMessage);
		checkModelSymbols(state, mm.getModelForProject(), mm.getSymbolForScenario(mm.getModelForProject()), aMessage);
		checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForProcessStep(mm.getModelForProcess()), aMessage);
		checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForShortcut(mm.getModelForProcess()), aMessage);
		checkModelSymbols(state, mm.getModelForProject(), mm.getSymbolForShortcut(mm.getModelForProject()), aMessage);
		checkModelSymbols(state, mm.getModelForScenario(), mm.getSymbolForShortcut(mm.getModelForScenario()), aMessage);
		
		// System symbols are required in process models only when the method manager reports
		// isProcessModelLaneEPC as true.
		if(mm.isProcessModelLaneEPC()){
			checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForSystem(), aMessage);
		}
		checkModelSymbols(state, mm.getModelForSystemLandscape(), mm.getSymbolForSystemInstance(), aMessage);	
		
		if(mm.isProcessModelLaneEPC()){
			checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForSystem(), aMessage);
		}
		checkModelSymbols(state, mm.getModelForSystemLandscape(), mm.getSymbolForSystemInstance(), aMessage);

		// The pool role model must accept all four role symbols and allow attribute 1018.
		checkModelSymbols(state, mm.getModelForPoolRole(), mm.getSymbolForOrgUnitRole(), aMessage);
		checkModelSymbols(state, mm.getModelForPoolRole(), mm.getSymbolForPositionRole(), aMessage);
		checkModelSymbols(state, mm.getModelForPoolRole(), mm.getSymbolForJobRole(), aMessage);
		checkModelSymbols(state, mm.getModelForPoolRole(), mm.getSymbolForUserRole(), aMessage);
		checkModelAttr(state, mm.getModelForPoolRole(), 1018, aMessage);
		
		checkModelSymbols(state, mm.getModelForSystemLandscape(), mm.getSymbolForSystemInstance(), aMessage);
		
		// The FAD, process, scenario and project model types must each allow the same four model
		// attributes.
		checkSyncProcModels(state, mm.getModelForFAD(), aMessage);
		checkSyncProcModels(state, mm.getModelForProcess(), aMessage);
		checkSyncProcModels(state, mm.getModelForScenario(), aMessage);
		checkSyncProcModels(state, mm.getModelForProject(), aMessage);
		
		// The constant true keeps check's && chain going to checkObjDefs even when model lines
		// were written.
		return true;
	}
	
	/**
	 * Create-function subset of checkModels, covering four model types and their symbols; like
	 * checkModels, it always returns true.
	 */
	private static boolean checkModelsCreateFunction(AState state, StringBuffer aMessage){
		AMethodManager mm = state.getMethodManager();
		checkModel(state, mm.getModelForFAD(), aMessage);
		checkModel(state, mm.getModelForScenario(), aMessage);
		checkModel(state, mm.getModelForProcess(), aMessage);
		checkModel(state, mm.getModelForProject(), aMessage);
		checkModelSymbols(state, mm.getModelForProject(), mm.getSymbolForScenario(mm.getModelForProject()), aMessage);
		checkModelSymbols(state, mm.getModelForProject(), mm.getSymbolForShortcut(mm.getModelForProject()), aMessage);
		checkModelSymbols(state, mm.getModelForScenario(), mm.getSymbolForProcess(mm.getModelForScenario()), aMessage);
		checkModelSymbols(state, mm.getModelForScenario(), mm.getSymbolForShortcut(mm.getModelForScenario()), aMessage);
		checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForProcessStep(mm.getModelForProcess()), aMessage);
		checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForShortcut(mm.getModelForProcess()), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForTCode(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getDefaultSymbolForFADFunction(), aMessage);
		checkModelSymbols(state, mm.getModelForFAD(), mm.getSymbolForSystem(), aMessage);
		
		// As in checkModels, system symbols in process models are required only for the lane EPC
		// setting.
		if(mm.isProcessModelLaneEPC()){
			checkModelSymbols(state, mm.getModelForProcess(), mm.getSymbolForSystem(), aMessage);
		}
		
		// Applies the same four model attributes as the full check to the four model types used
		// here.
		checkSyncProcModels(state, mm.getModelForFAD(), aMessage);
		checkSyncProcModels(state, mm.getModelForProcess(), aMessage);
		checkSyncProcModels(state, mm.getModelForScenario(), aMessage);
		checkSyncProcModels(state, mm.getModelForProject(), aMessage);
		
		return true;
	}
	
	/**
	 * Checks one model type against four fixed attribute ids; with model type 0 each check passes
	 * without a query, as checkModelAttr shows.
	 */
	private static void checkSyncProcModels(AState state, int modelType, StringBuffer aMessage) {
		checkModelAttr(state, modelType, 1, aMessage);
		checkModelAttr(state, modelType, 1018, aMessage);
		checkModelAttr(state, modelType, 389, aMessage);
		checkModelAttr(state, modelType, 852, aMessage);
	}

	/**
	 * Asks the object part of the method whether objType may be assigned to modelType, passing
	 * 10009 as the first argument.
	 */
	private static boolean checkLink(AState state, int objType, int modelType, StringBuffer aMessage) {
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		// A model type of 0 passes without querying the method, so a 0 from the method manager
		// never produces a link line.
		if(modelType == 0 || methodInstance.getIObjectMethod().isAllowedAssign(10009, objType, modelType)) return true;
		// On failure, appends one line that names both types; the boolean result drives the &&
		// chain in checkLinks.
		aMessage.append(buildLinkModelFailedMessage(methodInstance, objType, modelType));
		return false;
	}

	/**
	 * Loads the error pattern for the instance's locale and fills in the object type name and then
	 * the model type name. The trailing '\n' makes each failure exactly one line, which
	 * shrinkMessage counts.
	 */
	private static String buildLinkModelFailedMessage(IMethodInstance methodInstance, int objType, int modelType) {
		String aPatternString = AHelper.getResourceString("ID_ERROR_METH_LINK_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(aPatternString, methodInstance.getIObjectMethod().getObjTypeName(objType), methodInstance.getIModelMethod().getModelTypeName(modelType)) + '\n';
	}				
	
	/**
	 * Used for its side effect on the buffer; both callers ignore the boolean.
	 */
	private static boolean checkModel(AState state, int modelType, StringBuffer aMessage) {
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		// A model type of 0 passes; any other value is decided by isAllowedModel.
		if(modelType == 0 || methodInstance.getIModelMethod().isAllowedModel(modelType)) return true;
		aMessage.append(buildModelFailedMessage(methodInstance, modelType));
		return false;
	}

	// Cuts the message after more than 20 lines and marks the cut with "..."
	private static void shrinkMessage(StringBuffer aMessage){
	    // The length is captured once, which is consistent because the loop breaks right after the
	    // first edit to the buffer.
	    int aLenght = aMessage.length();
	    int aMessageCount = 0;
	    for(int i = 0; i < aLenght; i++){
	        char c = aMessage.charAt(i);
	        if(c == '\n'){
	            aMessageCount++;
	            // Fires at the 21st newline. For example, with 25 lines the delete starts at that
	            // newline and stops before the final character, which is the last line's '\n',
	            // since every builder ends with one. The result is the text of the first 21 lines,
	            // that '\n', and then "...".
	            if(aMessageCount > 20) {
	                aMessage.delete(i, aMessage.length() - 1);
	                // The marker follows the kept final newline, so it stands on its own last
	                // line.
	                aMessage.append("...");
	                break;
	            }
	        }    
	    }
	}

	/**
	 * The pattern receives only the model type name, in the instance's locale, followed by one
	 * '\n' to keep the one-line-per-failure rule.
	 */
	private static String buildModelFailedMessage(IMethodInstance methodInstance, int modelType) {
		String aPatternString = AHelper.getResourceString("ID_ERROR_METH_MODELTYPE_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(aPatternString, methodInstance.getIModelMethod().getModelTypeName(modelType)) + '\n';
	}				

	/**
	 * Checks a model attribute, passing 10005 as the first argument to isAllowedAttr. A model type
	 * of 0 passes without a query; the callers ignore the boolean.
	 */
	private static boolean checkModelAttr(AState state, int modelType, int attrType, StringBuffer aMessage) {
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if (modelType == 0 || methodInstance.getIAttributeMethod().isAllowedAttr(10005, modelType, attrType)) return true;
		aMessage.append(buildModelAttrFailedMessage(methodInstance, modelType, attrType));
		return false;
	}

	/**
	 * Fills the pattern with the attribute name first and then the model type name, ending with
	 * '\n'.
	 */
	private static String buildModelAttrFailedMessage(IMethodInstance methodInstance, int modelType, int attrType) {
		String aPatternString = AHelper.getResourceString("ID_ERROR_METH_MODELATTR_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(aPatternString, methodInstance.getIAttributeMethod().getAttrTypeName(attrType), methodInstance.getIModelMethod().getModelTypeName(modelType)) + '\n';
	}				

	/**
	 * Passes when symbolType appears in the list of symbols allowed for modelType.
	 */
	private static boolean checkModelSymbols(AState state, int modelType, int symbolType, StringBuffer aMessage) {
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		// The list is fetched before the zero test, so getAllowedSymbolsToModel is called even for
		// model type 0.
		List symbolList = methodInstance.getIModelMethod().getAllowedSymbolsToModel(modelType, true);
		// List.contains compares with equals, so the boxed id from AIntegerFactory matches list
		// entries by value, not by identity.
		if(modelType == 0 || symbolList.contains(AIntegerFactory.create(symbolType))) return true;
		aMessage.append(buildModelSymbolFailedMessage(methodInstance, modelType, symbolType));
		return false;
	}

	/**
	 * Names the symbol first and then the model type, in the instance's locale, ending with '\n'.
	 */
	private static String buildModelSymbolFailedMessage(IMethodInstance methodInstance, int modelType, int symbolType) {
		String aPatternString = AHelper.getResourceString("ID_ERROR_METH_MODELSYMBOL_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(aPatternString, methodInstance.getISymbolMethod().getSymbolName(symbolType), methodInstance.getIModelMethod().getModelTypeName(modelType)) + '\n';
	}	

	/**
	 * Checks an object attribute, passing 10009 as the first argument to isAllowedAttr. Unlike the
	 * model checks there is no zero shortcut, so every call queries the method.
	 */
	private static boolean checkObjDefAttr(AState state, int objType, int attrType, StringBuffer aMessage) {
		IMethodInstance methodInstance = state.getUserObjectManager().getCurrentMethodInstance();
		if(methodInstance.getIAttributeMethod().isAllowedAttr(10009, objType, attrType)) return true;
		aMessage.append(buildObjDefAttrFailedMessage(methodInstance, objType, attrType));
		return false;
	}

	/**
	 * Fills the pattern with the attribute name and then the object type name, ending with '\n'
	 * like every other builder.
	 */
	private static String buildObjDefAttrFailedMessage(IMethodInstance methodInstance, int objType, int attrType) {
		String aPatternString = AHelper.getResourceString("ID_ERROR_METH_OBJDEFATTR_NOT_ALLOWED.ERR", methodInstance.getLocale());
		return ATextHelper.FormatString(aPatternString, methodInstance.getIAttributeMethod().getAttrTypeName(attrType), methodInstance.getIObjectMethod().getObjTypeName(objType)) + '\n';
	}	
}
