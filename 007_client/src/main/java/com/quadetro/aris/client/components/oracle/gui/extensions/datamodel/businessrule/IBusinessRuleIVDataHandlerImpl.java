/*
 * Reads business rule data for the implementation view entirely from the rule's own object
 * definition, not from connected objects. readAttributesFromObjDef copies the description and the
 * repository, catalog and rule spec attributes as strings. It builds the input and output lists by
 * parsing the RULE_FACTS_ATN and RULE_WATCH_ATN attribute values with
 * AUIDataHelper.getObjDefInfos.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IImplementationViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * The implementation data handler for the Business Rule
 * 
 * Extends {@link IImplementationViewDataHandlerImpl}
 */

public class IBusinessRuleIVDataHandlerImpl extends IImplementationViewDataHandlerImpl implements IBusinessRuleIVMethodData {

	public IBusinessRuleIVDataHandlerImpl(IExtensionDialogInput input, IObjOcc objOcc) {
		super(input, objOcc);
	}

	protected IStandardDataModel createDataModel(IArisMetaModel metaModel) {
		// false marks the model as not the business view, the opposite of the business view
		// handler.
		return new IBusinessRuleDataModelImpl(metaModel, false);
	}

	protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef) {
		IBusinessRuleDataModel businessRuleDataModel = (IBusinessRuleDataModel) dataModel;
		
		// Attribute 9 is the same type the business view handler uses for the description.
		businessRuleDataModel.setDescription(getAttrValue(objDef, 9));
		businessRuleDataModel.setRepositoryData(getAttrValue(objDef, REPOSITORY_ATN));
		businessRuleDataModel.setCatalogData(getAttrValue(objDef, CATALOG_ATN));
		businessRuleDataModel.setRuleSpecsData(getAttrValue(objDef, RULES_ATN));
		
		// setInputs and setOutputs replace the lists, so each read overwrites earlier values
		// rather than appending as the business view handler does.
		businessRuleDataModel.setInputs(AUIDataHelper.getObjDefInfos(getAttrValue(objDef, RULE_FACTS_ATN)));
		businessRuleDataModel.setOutputs(AUIDataHelper.getObjDefInfos(getAttrValue(objDef, RULE_WATCH_ATN)));
	}
	
	
}
