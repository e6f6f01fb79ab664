package com.quadetro.aris.client.components.configuration.gui.template;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;

/**
 * Input passed to the template wizards.
 */
public class ATemplateInput extends ADialogInputBase
{
	/** Information about the current template */
	private ITemplateMetaInformation m_templateInformation;

	/**
	 * Constructor.
	 * @param parent  The parent of the wizard.
	 * @param templateInformation Information about the current template.
	 */
	public ATemplateInput(IActionInput parent, ITemplateMetaInformation templateInformation)
	{
		// templateInformation must not be null: it is dereferenced here, before the field is set,
		// so a null argument throws in the constructor.
		super(parent, templateInformation.getMethod());
		m_templateInformation = templateInformation;
	}

	/**
	 * Get information about the current template.
	 * @return Information about the current template.
	 */
	public ITemplateMetaInformation getTemplateInformation()
	{
		return m_templateInformation;
	}
}
