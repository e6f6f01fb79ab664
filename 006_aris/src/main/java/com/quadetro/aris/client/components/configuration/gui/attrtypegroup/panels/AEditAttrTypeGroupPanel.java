/*
 * Reuses the new-group panel to edit an existing attribute type group. init first fills the name
 * field from the model's information entry for the current locale, then runs the inherited init,
 * which builds the rows. The GUID shown comes from the input's user type info. The panel has no
 * label, and its read-only components are the name field and the browse button.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.IHasReadOnlyState;

/**
 * This panel holds all GUI components to edit an Attribute Type Group.
 * 
 */
public class AEditAttrTypeGroupPanel extends ANewAttrTypeGroupPanel
{
	private AUserTypeInput m_attrTypeGroupInput;

	/**
	 * Constructor
	 */
	public AEditAttrTypeGroupPanel(AUserTypeInput attrTypeGroupInput, IConfigMethod adaptedMethod)
	{
		super(attrTypeGroupInput, adaptedMethod);
		// Kept here as well because the parent's copy of the input is private.
		m_attrTypeGroupInput = attrTypeGroupInput;
	}

	/**
	 * Inits components
	 */
	public void init()
	{
		// The cast requires the input to be an AAttrTypeInput; the map lookup uses the info
		// model's current locale.
		AInformation information = ((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel()
				.getUserTypeInformationMap().get(getInfoModel().getCurrentLocale());
		// When no entry exists for that locale, the name field starts empty.
		this.getTextNameField().setText(information != null ? information.getName() : "");
		super.init();
	}

	protected String getGUIDString()
	{
		if (m_attrTypeGroupInput == null)
			return null;
		else
			return m_attrTypeGroupInput.getUserTypeInfo().getGUID().toString();
	}

	public String getPanelLabel()
	{
		return null;
	}
	
	/**
	 * m_browseButton is only created in the inherited init, so call this after init.
	 */
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		return new IHasReadOnlyState[] { getTextNameField(), m_browseButton };
	}
}
