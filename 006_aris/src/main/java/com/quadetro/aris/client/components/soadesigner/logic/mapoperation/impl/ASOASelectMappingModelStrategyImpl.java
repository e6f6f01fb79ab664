package com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ASelectSOABaseElementUtil;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOASelectMappingModelStrategy;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

/**
 * Asks the user, through dialogs, whether to reuse a mapping model and which one.
 */
public class ASOASelectMappingModelStrategyImpl implements ASOASelectMappingModelStrategy {

	private IClientContainer clientContainer;
	private IResourceBundle bundle;

	/**
	 * Creates a new instance of strategy. The strategy is used to select a mapping models for a specific mapping and
	 * dialogs between the user and the aris client.
	 * 
	 * @param clientContainer
	 *            container the container of the client.
	 */
	public ASOASelectMappingModelStrategyImpl(IClientContainer clientContainer) {
		this.clientContainer = clientContainer;
		// The bundle is loaded once with the interface locale at construction.
		this.bundle = SoaDesignerResourceBundle.getBundle(getClientContainer().getLocaleController().getInterfaceLocale());
	}

	/*
	 * @see com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOASelectMappingModelStrategy#selectModel(java.util.List)
	 */
	@Override
	public SOAModel selectModel(List<SOAModel> mappingModels) {
		// A single candidate is returned without a dialog. runMapping calls this only with a
		// non-empty list.
		if (mappingModels.size() == 1) {
			return mappingModels.get(0);
		} else {
			// runMapping treats a null result as a cancel.
			return (SOAModel) ASelectSOABaseElementUtil.selectSOABaseElement(getClientContainer(),
					bundle.getString("SOA_MAP_OPERATION.SELECT_MAPPING_MODEL.NAME_COLUMN.DBI"),
					bundle.getString("SOA_MAP_OPERATION.SELECT_MAPPING_MODEL.GROUP_COLUMN.DBI"),
					bundle.getString("HID_SOA_MAP_OPERATION.SELECT_MAPPING_MODEL.HLP"),
					bundle.getString("SOA_MAP_OPERATION.SELECT_MAPPING_MODEL.DBT"),
					bundle.getString("SOA_MAP_OPERATION.SELECT_MAPPING_MODEL.DBI"), mappingModels);
		}
	}

	/*
	 * @see com.quadetro.aris.client.components.soadesigner.logic.mapoperation.ASOASelectMappingModelStrategy#createNewModel(java.util.List)
	 */
	@Override
	public CreateModelOption createNewModel(List<SOAModel> mappingModels) {
		// With no candidates there is nothing to reuse, so no dialog is shown.
		if (mappingModels.isEmpty()) {
			return CreateModelOption.CREATE_NEW_MODEL;
		}

		// option type 1 and message type 3; answer 0 creates a new model, answer 1 reuses one
		int choice = AOptionPane.showOptionDialog(getClientContainer().getParentFrame(),
				bundle.getString("SOA_MAP_OPERATION.CREATE_NEW_MAPPING.DBI"),
				bundle.getString("SOA_MAP_OPERATION.CREATE_NEW_MAPPING.DBT"), 1,
				3, null, null, null);

		// Any answer other than 0 or 1 cancels the whole mapping.
		if (choice == 0) {
			return CreateModelOption.CREATE_NEW_MODEL;
		} else if (choice == 1) {
			return CreateModelOption.REUSE_MODEL;
		} else {
			return CreateModelOption.CANCEL;
		}
	}


	/**
	 * @return the clientContainer
	 */
	private IClientContainer getClientContainer() {
		return clientContainer;
	}

	/**
	 * @return the bundle
	 */
	private IResourceBundle getBundle() {
		return bundle;
	}

}
