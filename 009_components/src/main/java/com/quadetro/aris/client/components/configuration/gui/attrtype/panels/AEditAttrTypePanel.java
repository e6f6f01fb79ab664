/*
 * Panel for editing an existing user-defined attribute type, based on the panel for new types. It
 * shows the base type name in a field that cannot be edited and fills the name field from the
 * type's information for the current locale. Its own fields are set before the inherited init
 * runs, and variable controls are refreshed afterwards. Read-only handling merges the components
 * of the values panel and of whichever mini-symbol panels exist with the name field.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;

import javax.swing.JComponent;

public class AEditAttrTypePanel extends ANewAttrTypePanel
{
    private ATextField m_baseAttrTypeField;

	public AEditAttrTypePanel(AUserTypeInput userTypeInput, IConfigMethod method)
	{
		super(userTypeInput, method);
	}

	@Override
	public void init()
	{
	    // Shows the name of the user type being edited and is returned as the base element
	    // control.
	    m_baseAttrTypeField = new ATextField(m_attrTypeInput.getUserTypeName());
	    m_baseAttrTypeField.setName(AConfigurationDialogElementID.TEXTFIELD_NEW_ATTRIBUTE_TYPE.toString());
	    m_baseAttrTypeField.setEditable(false);
	    // The current locale may have no information entry; the name field is then left empty.
	    AInformation info = ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().getUserTypeInformationMap().get(getInfoModel().getCurrentLocale());
        getTextNameField().setText(info != null ? info.getName() : "");
		// Inherited setup runs only after the name field has its text and the base field exists.
		super.init();
		updateVariableControls();
	}
	
	@Override
	protected boolean isLinkAttribute()
	{
		// 2782: type number of the link attribute
		return (2782 == m_attrTypeInput.getUserTypeInfo().getRefTypeNum());
	}

	@Override
	public JComponent getBaseElementControl()
	{
		return m_baseAttrTypeField;
	}

	@Override
	public String getPanelLabel()
	{
		// Returns null as the panel label.
		return null;
	}               

	@Override
	protected String getGUIDString()
	{
	    // With no input there is no GUID to show, so null is returned.
	    if (m_attrTypeInput == null) return null;
	    return m_attrTypeInput.getUserTypeInfo().getGUID().toString();
	}

    @Override
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // Order of the result: values panel, maintained symbol panel, non-maintained symbol panel
        // (each empty when it is null), then the name field. The base type field is not included
        // because it is never editable.
        IHasReadOnlyState[] valuesPanelComponents = m_valuesPanel.getReadOnlyComponents();
        IHasReadOnlyState[] maintainedSymbolPanelComponents = m_MaintainedMiniSymbolPanel != null ? m_MaintainedMiniSymbolPanel.getReadOnlyComponents() : new IHasReadOnlyState[0];
        IHasReadOnlyState[] nonMaintainedSymbolPanelComponents = m_NotMaintainedMiniSymbolPanel != null ? m_NotMaintainedMiniSymbolPanel.getReadOnlyComponents() : new IHasReadOnlyState[0];
        IHasReadOnlyState[] selfAndBaseControls = new IHasReadOnlyState[] { getTextNameField() };
        // valuesPanelComponents + maintainedSymbolPanelComponents
        IHasReadOnlyState[] topGroup = (IHasReadOnlyState[]) AArrayHelper.concat(valuesPanelComponents, maintainedSymbolPanelComponents, new IHasReadOnlyState[valuesPanelComponents.length + maintainedSymbolPanelComponents.length]);
        // nonMaintainedSymbolPanelComponents + selfAndBaseControls
        IHasReadOnlyState[] bottomGroup = (IHasReadOnlyState[]) AArrayHelper.concat(nonMaintainedSymbolPanelComponents, selfAndBaseControls, new IHasReadOnlyState[nonMaintainedSymbolPanelComponents.length + selfAndBaseControls.length]);

        // Example: 6 values-panel components, no maintained panel and 2 non-maintained components
        // give 6 + 0 + 2 + 1 = 9 entries, with the name field last.
        return (IHasReadOnlyState[]) AArrayHelper.concat(topGroup, bottomGroup, new IHasReadOnlyState[topGroup.length + bottomGroup.length]);
    }

    /**
     * Gives callers direct access to the values table panel of this editor.
     */
    public AAttrTypeValuesPanel getValuesPanel ()
    {
        return m_valuesPanel; 
    }
}
