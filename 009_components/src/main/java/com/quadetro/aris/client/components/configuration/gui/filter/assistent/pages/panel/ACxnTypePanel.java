/*
 * Builds the relation type page of the filter wizard on top of the shared base panel. This class
 * supplies the information button text. It also handles each of the filter's model types that
 * ABPMN20FilterMethod reports as a BPMN 2.0 model: the relation types allowed between that model's
 * object definitions, plus type 761, are shown checked and cannot be changed.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnTypePanelBase;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Set;

/**
 *
 * List of relation types for definition to take part in the filter
 *
 */
public class ACxnTypePanel extends ACxnTypePanelBase
{
	public ACxnTypePanel(AFilterInput input, String headline )
	{
		super( input, input.getFilterInformation(), headline, "ID_FILTER_WIZARD.CxnTypePage.CxnTypes.DBI" );
		
		m_label.setText( headline );
	}


	protected void createInformationButton()
	{
		createInformationButton( "ID_FILTER_WIZARD.CxnTypePage.Information.BTN" );
	}

	
	@Override
	protected void disableAndCheckBPMNObjects(ACheckableItemType[] allItems)
	{
		int[] allModelTypes = getFilterInput().getFilterInformation().getModelTypes();
		// Each BPMN model is handled on its own with a one-element array, so the allowed sets are
		// computed per model and not for all models together.
		for(int nextModelType : allModelTypes)
		{
			if(ABPMN20FilterMethod.isBPMN20Model(getFilterInput().getMethod(), nextModelType))
			{
				disableAndCheckBPMNObjects(allItems, new int[]{nextModelType});
			}
		}
	}
	
	private void disableAndCheckBPMNObjects(ACheckableItemType[] allItems, int[] modelTypes)
	{
		Set<Integer> allowedObjDefs = getBPMNObjDefs(modelTypes);
		Set<Integer> allowedCxnDefs = getBPMNCxnDefs(modelTypes, allowedObjDefs);

		for(ACheckableItemType nextItem : allItems) 
		{
			// Matching items are disabled and checked; other items are left as they are. An item
			// locked for one BPMN model therefore stays locked through later models.
			if (allowedCxnDefs.contains(nextItem.getTypeNum())
					|| nextItem.getTypeNum() == 761) 
			{
				nextItem.setEnabled(false);
				nextItem.setChecked(true);
			} 
		}
	}
	
	private Set<Integer> getBPMNObjDefs(int[] modelTypes)
	{
		Set<Integer> allowedObjTypes = getFilterInput().getFilterInformation().getAllowedObjDefs(modelTypes);
		return allowedObjTypes;
	}
	
	private Set<Integer> getBPMNCxnDefs(int[] modelTypes, Set<Integer> allowedObjTypes)
	{
		// The same set of allowed object definitions is passed for both ends of the relation.
		return getFilterInput().getMethod().getAllowedCxns(AArrayConverter.getSet(modelTypes), 10009, allowedObjTypes, 10009, allowedObjTypes, false);
	}
	
	private AFilterInput getFilterInput()
	{
		return (AFilterInput)m_input;
	}
	

}
