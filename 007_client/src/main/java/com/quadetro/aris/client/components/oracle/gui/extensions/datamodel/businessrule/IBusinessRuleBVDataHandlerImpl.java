/*
 * Loads and saves the business view of a business rule symbol. readAttributesFromObjDef and
 * updateAttributes handle the symbol's own description. readRelationDataInModel fills the data
 * model from objects connected to the symbol in a model. updateRelationData lays out and writes
 * those connected objects back. m_businessRuleObject carries the first rule found from one read to
 * the next, until resetDataMember clears it. deleteObjectsInBusinessModel removes every occurrence
 * linked through the three connection descriptors and returns how many it deleted.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjectInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjectInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Point;

public class IBusinessRuleBVDataHandlerImpl extends IBusinessViewDataHandlerImpl implements IBusinessRuleBVMethodData {
	/**
	 * Rule object found while reading relations. A non-null ObjDef means a rule was already read,
	 * so later reads warn and keep it rather than replace it. updateRelationData hands it to
	 * getOrCreateObject.
	 */
	private final IObjectInfo m_businessRuleObject;
	
	public IBusinessRuleBVDataHandlerImpl(IExtensionDialogInput input, IObjOcc objOcc) {
		super(input, objOcc);
		
		// Starts with a null definition and an empty name, the same state resetDataMember
		// restores.
		m_businessRuleObject = new IObjectInfoImpl(null, "", null);
	}
	
	/**
	 * BR_SYMBOL_NUM is also the source symbol number in all three connection descriptors.
	 */
	protected int getSymbolNum() {
		return BR_SYMBOL_NUM;
	}
	
	protected IStandardDataModel createDataModel(IArisMetaModel metaModel) {
		// true selects the business view; the implementation-view handler passes false.
		return new IBusinessRuleDataModelImpl(metaModel, true);
	}
	
	protected void resetDataMember()
	{
		// Base state is reset first, then the stored rule is cleared so the next read starts
		// without a found rule.
		super.resetDataMember();
		
		m_businessRuleObject.setObjDef(null);
		m_businessRuleObject.setName("");
	}

	/**
	 * Only attribute 9 is read from the symbol itself; repository, catalog and rule specs come
	 * from the connected rule's definition in readRelationDataInModel.
	 */
	protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef) {
		IBusinessRuleDataModel businessRuleDataModel = (IBusinessRuleDataModel) dataModel;
		
		businessRuleDataModel.setDescription(getAttrValue(objDef, 9));
	}

	protected void readRelationDataInModel(IStandardDataModel dataModel, IModel model, IObjDef objDef, IObjOcc objOcc) {
		// All four arguments are required; any null raises IllegalArgumentException with no
		// message.
		if (null == dataModel || null == model || null == objDef || null == objOcc) {
			throw new IllegalArgumentException();
		}

		IBusinessRuleDataModel businessRuleDataModel = (IBusinessRuleDataModel) dataModel;

		try {
			// The incoming connections are fetched once and shared by the rule and input lookups.
			// Outputs are found from objOcc directly instead.
			IBaseCxnOcc[] connections = getDesigner().getIncomingCxns(model, objOcc);

			//read business rules
			IConnectableOcc[] businessRulesSymbols = AUIDataHelper.getAllConnectedObjOccsFromCxns(getDesigner(), 
					model, connections, BR_TO_BR_FUNC_CXN);

			// A null or empty result skips the rule step, and inputs and outputs are still read.
			if (null != businessRulesSymbols && 0 != businessRulesSymbols.length) {
				// Show a warning if there are more than one business rules
				if (1 < businessRulesSymbols.length || null != m_businessRuleObject.getObjDef()) {
					// Example: one rule in this model while a rule is already stored from an
					// earlier read gives a warning, and the stored rule is kept.
					showMultipleBusinessRuleWarning();
				}
				
				// Only the first occurrence is taken; any further rules produce the warning and
				// are otherwise ignored.
				if (null == m_businessRuleObject.getObjDef()) {
					// Add the first found business rule object to the data handler
					m_businessRuleObject.setObjOcc((IObjOcc) businessRulesSymbols[0]);
					m_businessRuleObject.setObjDef((IObjDef) getDesigner().getDefinition(m_businessRuleObject.getObjOcc()));
					m_businessRuleObject.setName(getAttrValue(m_businessRuleObject.getObjDef(), 1));
	
					// These three values come from the connected rule's definition, not from
					// objDef.
					businessRuleDataModel.setRepositoryData(getAttrValue(m_businessRuleObject.getObjDef(), REPOSITORY_ATN));
					businessRuleDataModel.setCatalogData(getAttrValue(m_businessRuleObject.getObjDef(), CATALOG_ATN));
					businessRuleDataModel.setRuleSpecsData(getAttrValue(m_businessRuleObject.getObjDef(), RULES_ATN));
				}
			}
			
			//read inputs
			IConnectableOcc[] inputSymbols = AUIDataHelper.getAllConnectedObjOccsFromCxns(getDesigner(),
					model, connections, BR_TO_INPUT_CXN);
			IObjDefInfo[] inputObjects = AUIDataHelper.getObjDefInfos(getDesigner(), inputSymbols);
			// addInputs appends, so each call adds to earlier results and duplicates are kept.
			businessRuleDataModel.addInputs(inputObjects);
			
			//read outputs
			IConnectableOcc[] outputSymbols = AUIDataHelper.getAllConnectedOccsToObjOcc(getDesigner(), 
					model, objOcc, BR_TO_OUTPUT_CXN);
			IObjDefInfo[] outputObjects = AUIDataHelper.getObjDefInfos(getDesigner(), outputSymbols);
			// Appended like the inputs, with the same accumulation across calls.
			businessRuleDataModel.addOutputs(outputObjects);
		} catch (AMacroException e) {
			// TODO Implement error handling
			e.printStackTrace();
		}
	}


	/**
	 * Writes changed business rule attributes to database
	 */
	protected void updateAttributes(IStandardDataModel dataModel) {
		// dataModel must be an IBusinessRuleDataModel, such as the one createDataModel builds;
		// otherwise the cast throws ClassCastException.
		IBusinessRuleDataModel businessRuleDataModel = (IBusinessRuleDataModel) dataModel;
		
		// Writes only the description, to attribute 9 of the handler's own definition; rule
		// attributes are written in updateRelationData.
		setAttrValue(getObjDef(), 9, businessRuleDataModel.getDescription());
	}

	
	protected void updateRelationData(IStandardDataModel dataModel, IModel model, IObjOcc objOcc) throws AMacroException {
		if (null == dataModel || null == model || null == objOcc) {
			throw new IllegalArgumentException("updateRelationData: Parameter invalid!");
		}

		
		IBusinessRuleDataModel bizRuleDataModel = (IBusinessRuleDataModel) dataModel; 

		// The returned Point is changed in place below to derive the positions of the related
		// objects.
		Point position = getDesigner().getPosition(model, objOcc);
		
		// A symbol with x below 500 or y below 130 is first moved to (500, 700), so the rule
		// placed 500 to its left never gets a negative x.
		if (position.x < 500 || position.y < 130) {
			position = new Point(500, 700);
			// The new position is stored in the model so the symbol itself moves, not just the
			// local value.
			getDesigner().setPosition(model, objOcc, position);
		}

		// Example: a symbol at (800, 300) puts the rule at (300, 300).
		position.x -= 500;
		IObjDefInfo bizRulesObjDef = getOrCreateObject(m_businessRuleObject, model, objOcc, BR_TO_BR_FUNC_CXN, position);
		// Writes the rule's name and attributes to the definition returned by getOrCreateObject.
		updateBusinessRuleAttributes(bizRuleDataModel, bizRulesObjDef);
		
		// Example: x goes from 300 to 1300, which is 500 to the right of the symbol; inputs and
		// outputs both get this same point.
		position.x += 1000;
		createObjects(bizRuleDataModel.getInputs(), model, objOcc, BR_TO_INPUT_CXN, position);
			
		createObjects(bizRuleDataModel.getOutputs(), model, objOcc, BR_TO_OUTPUT_CXN, position);
	}
	

	private void updateBusinessRuleAttributes(IBusinessRuleDataModel bizRuleDataModel, IObjDefInfo objectInfo) {
		// Mirrors the reads in readRelationDataInModel: the name goes to attribute 1 and the three
		// rule values to their attribute types.
		setAttrValue(objectInfo.getObjDef(), 1, objectInfo.getName());
		setAttrValue(objectInfo.getObjDef(), REPOSITORY_ATN, bizRuleDataModel.getRepositoryData());
		setAttrValue(objectInfo.getObjDef(), CATALOG_ATN, bizRuleDataModel.getCatalogData());
		setAttrValue(objectInfo.getObjDef(), RULES_ATN, bizRuleDataModel.getRuleSpecsData());
	}
	
	/**
	 * Deletes all the symbols with all its connections connected to the business rules method object symbol
	 * 
	 * @return number of deleted symbols
	 * @throws AMacroException
	 */
	public int deleteObjectsInBusinessModel() throws AMacroException {
		IObjOcc objOcc = getObjOcc();
		int count = 0;
		
		// The result is the sum of deletions over the rule, input and output connection types.
		count += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), objOcc, BR_TO_BR_FUNC_CXN);
		count += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), objOcc, BR_TO_INPUT_CXN);
		count += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), objOcc, BR_TO_OUTPUT_CXN);
		
		return count;
	}

	private void showMultipleBusinessRuleWarning() {
		// The warning text and the business rule label both come from the input's string lookup,
		// joined by a newline and a dash.
		String message = getInput().getString("MORE_OBJECTS_FOUND.WRG") //$NON-NLS-1$
				+ "\n- " //$NON-NLS-1$
				+ getInput().getString("BUSINESS_RULE.DBT"); //$NON-NLS-1$

		// Shown over the input's parent frame.
		AOptionPane.showMessageDialog(getInput().getParentFrame(), message);
	}
}
