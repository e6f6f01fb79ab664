/*
 * Fills a process object definition from a FunctionCreate request and, when the request asks for
 * it, creates and links the models that describe the object, all inside one transaction.
 * createFunction loads the object by OID. updateDefinition then writes text and numeric
 * attributes, choosing updateTCode or updateFunction by the request's function type. createModels
 * finds or creates an FAD model and, for types other than 1267, a linked structure model in the
 * same group. The net is saved and the transaction committed only after every step returns without
 * throwing; failures are rethrown through the state's exception factory with a SolarError code.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.cscommon.solar.AModelOrientation;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneInformation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static helpers; createFunction is package-private and every other method is private,
 * so createFunction is the one entry point.
 */
public class ASolarFunctionCreator {

	/**
	 * Uses the transaction from state for the load and the commit. The net is loaded with load id
	 * 13217 and the process OID as its only parameter. Record-lock errors map to
	 * ERROR_RECORD_LOCKED, other AULExceptions to ERROR_INCOMPATIBLE_METHOD, and anything else is
	 * logged and mapped to ERROR_CANNOTBE.
	 */
	static void createFunction(AState state, IOID idProcess,
			FunctionCreate functionCreate) throws ASolarException {
		long lTransID = 0;
		try {
			lTransID = state.getTransaction();
			AUCParam[] aucParams = { new AUCParamOID(idProcess) };
			IUserObjectNet net = state.getUserObjectManager().loadArisObjects(
					13217, aucParams, lTransID);
			// The OID must resolve to an object definition in the loaded net; any other object
			// makes the cast throw, which ends in the generic catch below.
			IObjDef processObject = (IObjDef) net.getArisObject(idProcess);
			updateDefinition(processObject, functionCreate, state);
			createModels(processObject, functionCreate, state);
			// Saving before committing writes the changed attributes and new models into the
			// transaction that is then committed.
			net.save();
			state.getUserObjectManager().commitTransaction(lTransID);
		} catch (AULRecordLockedException e) {
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());
		} catch (AULException e) {
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_INCOMPATIBLE_METHOD, e, e.getMessage());
		} catch (Exception e) {
			ASolarDebug.printStackTrace(e);
			String message;
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
					Level.SEVERE, "Solar Error: createFunction failed.", e);
			// A null message adds nothing, so the text reads "Solar Error: createFunction
			// failed."; a message "x" gives "Solar Error: createFunction failed. x".
			if (e.getMessage() == null) {
				message = "";
			} else {
				message = " " + e.getMessage();
			}
			message = "Solar Error: createFunction failed." + message;
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_CANNOTBE, e, message);
		}
	}

	/**
	 * The nine types listed in isCreateTCode go to updateTCode; every other type, including 242,
	 * 293 and 1267 used by the model code, goes to updateFunction.
	 */
	private static void updateDefinition(IObjDef processObject,
			FunctionCreate functionCreate, AState state) throws AULException,
			ASolarException {
		if (isCreateTCode(functionCreate)) {
			updateTCode(processObject, functionCreate, state);
		} else {
			updateFunction(processObject, functionCreate, state);
		}
	}

	/**
	 * Stores the function type in long attribute 2689 before the switch, then fills text
	 * attributes per group of types. Each of the nine types accepted by isCreateTCode has a case
	 * here.
	 */
	private static void updateTCode(IObjDef processObject,
			FunctionCreate functionCreate, AState state) throws AULException,
			ASolarException {
		IAttrLongDef funcType = (IAttrLongDef) AARISHelper.getOrCreateAttrDef(
				processObject, 2689,
				state, processObject.getNet());
		funcType.setInt(functionCreate.lFunctionType);
		try {
			switch (functionCreate.lFunctionType) {
			case 3897:
			case 3898:
			case 3901:
			case 5840:
			case 5841:
			case 5842: {
				String strDescription;
				// Builds "name (description)" when the description has non-blank text, e.g. name
				// "A1" and description "Create" give "A1 (Create)"; a blank description gives just
				// "A1".
				if (functionCreate.sDescription.trim().length() > 0) {
					strDescription = functionCreate.sName + " ("
							+ functionCreate.sDescription + ")";
				} else {
					strDescription = functionCreate.sName;
				}
				updateAttrTextDef(strDescription, processObject,
						89, state);
				updateAttrTextDef(getTCodeName(functionCreate), processObject,
						1, state);
				updateAttrTextDef(functionCreate.sSystem, processObject,
						2104, state);
			}
				break;
			case 3899:
			case 5843: {
				String url = functionCreate.sURL;
				// the URL is cut to the maximum length of its attribute type
				int maxLength = state.getUserObjectManager()
						.getCurrentMethodInstance().getIAttributeMethod()
						.getAttrTypeTblEntry(152).AttrTypeLen;
				// Truncates only when the URL is longer than the limit: with a limit of 255, a
				// 300-character URL keeps its first 255 characters. A null URL passes through and
				// is then skipped by updateAttrTextDef.
				if (url != null && url.length() > maxLength) {
					url = url.substring(0, maxLength);
				}
				updateAttrTextDef(url, processObject,
						152, state);
				updateAttrTextDef(functionCreate.sDescription,
						processObject, 942, state);
				updateAttrTextDef(functionCreate.sDescription,
						processObject, 1, state);
			}
				break;
			case 3900: {
				updateAttrTextDef(functionCreate.sURL, processObject,
						89, state);
				updateAttrTextDef(functionCreate.sDescription,
						processObject, 1, state);
				break;
			}
			}
		} catch (AMethodException e) {
			String message;
			if (e.getMessage() == null) {
				message = "";
			} else {
				message = e.getMessage();
			}
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_CANNOTBE, e, message);
		}
	}

	/**
	 * Prefers a non-empty description and falls back to the name. A whitespace-only description
	 * counts as non-empty here, unlike the trimmed check in updateTCode.
	 */
	private static String getTCodeName(FunctionCreate createFunction) {
		String tCode;
		if (createFunction.sDescription != null
				&& createFunction.sDescription.length() > 0) {
			tCode = createFunction.sDescription;
		} else {
			tCode = createFunction.sName;
		}
		return tCode;
	}

	/**
	 * Must stay in step with the case labels in updateTCode; a type added here without a case
	 * there gets only attribute 2689 set.
	 */
	private static boolean isCreateTCode(FunctionCreate createFunction) {
		return createFunction.lFunctionType == 3897
				|| createFunction.lFunctionType == 3898
				|| createFunction.lFunctionType == 3900
				|| createFunction.lFunctionType == 3901
				|| createFunction.lFunctionType == 3899
				|| createFunction.lFunctionType == 5843
				|| createFunction.lFunctionType == 5841
				|| createFunction.lFunctionType == 5842
				|| createFunction.lFunctionType == 5840;
	}

	/**
	 * sName goes to attribute 1 and sSystem to attribute 2104, each skipped when null or empty.
	 * The function type is stored in long attribute 673 here, not in the 2689 used for T-codes.
	 */
	private static void updateFunction(IObjDef processObject,
			FunctionCreate functionCreate, AState state) throws AULException,
			ASolarException {
		updateAttrTextDef(functionCreate.sName, processObject,
				1, state);
		updateAttrTextDef(functionCreate.sSystem, processObject,
				2104, state);
		IAttrLongDef funcType = (IAttrLongDef) AARISHelper.getOrCreateAttrDef(
				processObject, 673, state,
				processObject.getNet());
		funcType.setInt(functionCreate.lFunctionType);
	}

	/**
	 * Does nothing unless bModelCreate is set. The FAD is tagged with getSapType's value, which is
	 * null for types other than 242, 293 and 1267. The structure model goes into the FAD's parent
	 * group, and type 1267 gets no structure model.
	 */
	private static void createModels(IObjDef processObject,
			FunctionCreate functionCreate, AState state) throws AULException,
			ASolarException {
		if (functionCreate.bModelCreate) {
			IModel fad = getOrCreateFzd(processObject, state, functionCreate);
			AARISRepository.createSAPModelType(fad, getSapType(functionCreate.lFunctionType), state, processObject.getNet());
			if (functionCreate.lFunctionType != 1267) {
				getOrCreateEPC(processObject, state, functionCreate,
						fad.getParentGroup());
			}
		}
	}

	private static IModel getOrCreateFzd(IObjDef processObject, AState state,
			FunctionCreate functionCreate) throws AULException, ASolarException {
		/**
		 * Do we already have a FZD?
		 */
		for (IModel fzd : processObject.getLinkedModels()) {
			// An already linked model that the method manager reports as FAD is returned as is, so
			// the naming, template, SAP ID and symbol steps below run only for a newly created
			// FAD.
			if (state.getMethodManager().isModelFAD(fzd.getTypeNum())) {
				return fzd;
			}
		}
		// Language 1 supplies the object's name; the SAP ID text is read from attribute 1018 in
		// its own language.
		ILanguage lang = AARISHelper.getLanguage(processObject.getNet(), state,
				1);
		IAttrTextDef text = (IAttrTextDef) processObject.getAttrDef(
				1018, AARISHelper.getLanguage(
						processObject.getNet(), state, 1018));

		// A new child group under the object's group holds the new FAD and gets the object's name.
		IGroup parentGroup = processObject.getParentGroup();
		IGroup temp = parentGroup.createChildGroup();

		AARISRepository.createName(temp, processObject.getName(lang), state,
				processObject.getNet());
		IModel fad = temp.createModel(state.getMethodManager()
				.getModelForFAD(), true);

		// A failure while creating the template attribute aborts with ERROR_CANNOTBE, whereas the
		// same step in getOrCreateEPC ignores failures.
		try {
			// create dummy template
			AARISRepository.createTemplateAttr(fad, AServerRuntime
					.theInstance().getGUIDFactory().createGUID(
							state.getOptions().getSpecialOption()
									.getTemplateGuid()), state,
					processObject.getNet());
		} catch (Exception e) {
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_CANNOTBE, e, e.getMessage());
		}
		AARISRepository.createName(fad, processObject.getName(lang), state,
				processObject.getNet());
		// When the object has no attribute 1018, the model gets no SAP ID.
		if (text != null) {
			AARISRepository.createSAP_ID(fad, text.getText(), state,
					processObject.getNet());
		}
		AARISHelper.setDefaultModelProperties(fad);
		// The FAD is linked before the occurrence lookup, which runs on the FAD and the process
		// object.
		processObject.linkModel(fad);

		IObjOcc occ = AARISHelper.getObcjOcc(fad, processObject, state);
		// Picks the occurrence symbol by function type: 242 scenario, 293 process, 1267 process
		// step; any other type leaves the symbol unchanged.
		if (functionCreate.lFunctionType == 242) {

			occ.setSymbolNum(state.getMethodManager().getSymbolForScenario(
					state.getMethodManager().getModelForFAD()));
		} else if (functionCreate.lFunctionType == 293) {
			occ
					.setSymbolNum(state.getMethodManager().getSymbolForProcess(
							state.getMethodManager().getModelForFAD()));
		} else if (functionCreate.lFunctionType == 1267) {
			occ.setSymbolNum(state.getMethodManager().getSymbolForProcessStep(
					state.getMethodManager().getModelForFAD()));
		}
		return fad;
	}

	/**
	 * Reuses a linked structure model whose long attribute 852 equals the function type. A
	 * structure model with another value, or with no such attribute, is passed over, and a new
	 * model is created.
	 */
	private static IModel getOrCreateEPC(IObjDef processObject, AState state,
			FunctionCreate functionCreate, IGroup parentGroup)
			throws AULException, ASolarException {
		for (IModel linkedModel : processObject.getLinkedModels()) {
			if (AMethodManager.isLinkedStructureModel(
					linkedModel.getTypeNum())) {
				IAttrLongDef attrDef = (IAttrLongDef) linkedModel
						.getAttrDef(852, AARISHelper
								.getLanguage(processObject.getNet(), state,
										852));
				if (attrDef != null
						&& attrDef.getInt() == functionCreate.lFunctionType) {
					return linkedModel;
				}
			}
		}
		IAttrTextDef text = (IAttrTextDef) processObject.getAttrDef(
				1018, AARISHelper.getLanguage(processObject
						.getNet(), state, 1018));

		// The orientation is horizontal when the linked model type for this function type reports
		// HORIZONTAL or VERTICAL, and vertical otherwise. The createModel flag below is true only
		// for vertical.
		AModelOrientation orientation = AModelOrientation.VERTICAL;
		if (AMethodManager.getModelOrientation(AHelper.getLinkedModelType(
				functionCreate.lFunctionType, state)) == AModelOrientation.HORIZONTAL
				|| AMethodManager
						.getModelOrientation(AHelper.getLinkedModelType(
								functionCreate.lFunctionType, state)) == AModelOrientation.VERTICAL) {
			orientation = AModelOrientation.HORIZONTAL;
		} else {
			orientation = AModelOrientation.VERTICAL;
		}
		IModel epc = parentGroup.createModel(AHelper.getLinkedModelType(
				functionCreate.lFunctionType, state), orientation == AModelOrientation.VERTICAL);
		ILanguage lang = AARISHelper.getLanguage(processObject.getNet(), state,
				1);

		try {
			// create dummy template
			AARISRepository.createTemplateAttr(epc, AServerRuntime
					.theInstance().getGUIDFactory().createGUID(
							state.getOptions().getSpecialOption()
									.getTemplateGuid()), state,
					processObject.getNet());
			// Lane models get minimal default lanes built from a dummy node for type 242 or 293;
			// for any other type, laneInfo is passed as null.
			if (state.getMethodManager().isModelLaneEPC(epc.getTypeNum())) {
				ILaneInformation laneInfo = null;
				switch (functionCreate.lFunctionType) {
				case 242:
					laneInfo = (ILaneInformation) ANodeFactory
							.createDummyARISNode(EnumSapType.PROJECT_SCENARIO,
									state);
					break;
				case 293:
					laneInfo = (ILaneInformation) ANodeFactory
							.createDummyARISNode(EnumSapType.PROJECT_PROCESS,
									state);
					break;
				}
				ALaneWrapper.createMinimumDefaultLanes(epc, lang, laneInfo);
			}
		} catch (Exception e) {
			// failures while creating the template or the lanes are ignored
		}
		// Naming, SAP type and SAP ID come after the try block, so they are set even when the
		// template or lane step failed.
		AARISRepository.createName(epc, processObject.getName(lang), state,
				processObject.getNet());
		AARISRepository.createSAPModelType(epc, getSapType(functionCreate.lFunctionType), state, processObject.getNet());
		if (text != null) {
			AARISRepository.createSAP_ID(epc, text.getText(), state,
					processObject.getNet());
		}
		AARISHelper.setDefaultModelProperties(epc);

		// The second argument is true only if the new model's type counts as FAD.
		processObject.linkModel(epc, state.getMethodManager().isModelFAD(
				epc.getTypeNum()));
		return epc;
	}

	/**
	 * Maps 242, 293 and 1267 to scenario, process and process step. Every other type yields null,
	 * and createModels and getOrCreateEPC pass that null on to createSAPModelType.
	 */
	private static EnumSapType getSapType(int lFunctionType) {
		switch(lFunctionType){
		case 242:{
			return EnumSapType.PROJECT_SCENARIO;
		}
		case 293:{
			return EnumSapType.PROJECT_PROCESS;
		}
		case 1267:{
			return EnumSapType.PROJECT_PROCESS_STEP;
		}
		}
		return null;
	}

	/**
	 * A null or empty value leaves the object untouched, so an existing attribute is neither
	 * cleared nor created. Any other value, including whitespace, fetches or creates the attribute
	 * and overwrites its text.
	 */
	private static void updateAttrTextDef(String value,
			IAttrDefObject processObject, int attrTypeNum, AState state)
			throws AULException, ASolarException {
		if (value != null && value.length() > 0) {
			IAttrTextDef attrTextDef = (IAttrTextDef) AARISHelper
					.getOrCreateAttrDef(processObject, attrTypeNum, state,
							processObject.getNet());
			attrTextDef.setText(value);
		}
	}
}
