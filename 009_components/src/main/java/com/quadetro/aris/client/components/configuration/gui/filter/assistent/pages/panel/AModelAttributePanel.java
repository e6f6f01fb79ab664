/*
 * Edits which model types and model attributes a filter contains, as an AAttributePanel working on
 * the filter's model-attribute map. The left panel is a type list of the method's model types that
 * may not be fully deselected. The attribute types offered are derived from the selected model
 * types through getAllowedModelAttributes. The user-input panel starts with the attributes of
 * user-defined types already in the filter. On each update it makes its components read-only when
 * any selected model type is not allowed by the method, unless setReadOnly(true) has frozen that
 * state.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Editor Panel für die Auswahl von Modelltypen und den verfügbaren Attributen in der Modelltyp.
 *
 */
public class AModelAttributePanel extends AAttributePanel {

	/**
	 * Wenn gesetzt, wird der Schreibschutz der Eingabekomponenten beim Update nicht angepasst.
	 */
	private boolean m_readOnly;

	public AModelAttributePanel(AFilterInput input, String headerID) {
		super(input);
		// Set before createPanels, so this filter's model-attribute map is in place while the
		// panels are built.
		m_itemAttributesMap = input.getFilterInformation().getModelAttributesMap();
		createPanels(headerID);
	}

	@Override
	protected int getItemKind() {
		return 10005;
	}

	/**
	 * Ersetzt die Standardimplementierung durch ein {@link AMethodListBoxLeftPanel}, dass nicht vollständig
	 * deselektiert werden kann.
	 */
	@Override
	protected ADataSourcePanel createDataSourcePanel() {
		AMethodListBoxLeftPanel result = new AMethodListBoxLeftPanel(getBundle(), "ID_FILTER_WIZARD.ModelAttributePage.ModelTypes.DBI");
		result.setCanDeselectAll(false);
		return result;
	}

	@Override
	protected Collection getAttrTypeNumsForSelection(int[] selectedExtendTypNums) {
		return getFilterMetaInformation().getAllowedModelAttributes(selectedExtendTypNums, -1);
	}

	@Override
	protected AListBoxItemType[] getAllItems() {
		return getFactory().createModelListBoxItemTypes(getFilterMetaInformation().getModelTypes());
	}

	@Override
	protected ALabelPanel createPanelForUserInput() {
		IFilterMetaInformation filterMetaInfo = m_input.getFilterInformation();
		IMethod method = filterMetaInfo.getMethod();
		AItemAttributes modelAttributes = filterMetaInfo.getModelAttributes();
		int[] typeNums = modelAttributes.getTypeNums();
		Set selectedAttributes = new HashSet();
		// Walks every model type in the filter and keeps the attribute type number of each
		// attribute whose type number the method reports as user-defined; the walk order does not
		// matter for a set, which drops duplicates found under several model types.
		for (int i = typeNums.length - 1; i >= 0; --i) {
			for (Iterator itAttributeContent = modelAttributes.getItemAttributeMap().getAttributes(typeNums[i]).iterator(); itAttributeContent.hasNext();) {
				AAttributeContent attributeContent = (AAttributeContent) itAttributeContent.next();
				if (method.isUserDefinedAttrType(attributeContent.getTypeNum())) {
					selectedAttributes.add(attributeContent.getAttrTypeNum());
				}
			}
		}

		return new AUpdateableAttributePanel(m_input, selectedAttributes) {
			@Override
			public void update(int[] selectedExtendTypNums) {
				if (!AModelAttributePanel.this.m_readOnly) {
					boolean allowed = true;
					// The loop stops at the first disallowed model type. For example, with
					// selected types {A, B} and B disallowed, B is checked first, allowed becomes
					// false and the loop ends, so every component turns read-only. An empty
					// selection leaves allowed true.
					for (int i = selectedExtendTypNums.length - 1; i >= 0 && allowed; --i) {
						allowed = AModelAttributePanel.this.m_input.getMethod().isAllowedModel(selectedExtendTypNums[i]);
					}
					IHasReadOnlyState[] readOnlyComponents = AModelAttributePanel.this.getPanelForUserInput()
					        .getReadOnlyComponents();
					for (int i = 0; i < readOnlyComponents.length; ++i) {
						readOnlyComponents[i].setReadOnly(!allowed);
					}
				}
				// The superclass update runs after the read-only state is set, and it runs
				// whatever m_readOnly is.
				super.update(selectedExtendTypNums);
			}
		};
	}

	public void setReadOnly(boolean readOnly) {
		this.m_readOnly = readOnly;
	}
}
