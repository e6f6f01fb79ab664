package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;

/**
 * Options dialog page base implementation for Service Type and Software Service.
 * Both require the delete of referenced services.
 */
public abstract class ADeleteServiceTypeSoftwareServiceOptionsBasePage extends ADeleteServiceOptionsPage
{
	/**
	 * Created without a label; each subclass sets its text and mnemonic.
	 */
	protected ACheckBox m_DeleteReferencedObjects;

	/**
	 * Constructor.
	 * 
	 * @param clientContainer {@link IClientContainer}.
	 * @param title Label
	 * @param pageData {@link ADeleteServiceOptions}
	 */
	public ADeleteServiceTypeSoftwareServiceOptionsBasePage(IClientContainer clientContainer, String title,
			ADeleteServiceOptions pageData)
	{
		// The super call has already added the two groups; initialize must precede addGUI, which
		// adds this box and fills the gap below it.
		super(clientContainer, title, pageData);
		initialize();
		addGUI();
	}

	/**
	 * The referenced-services box is set before the base page loads its own check boxes.
	 */
	@Override
	public void activate()
	{
		m_DeleteReferencedObjects.setSelected(getPageData().getDeleteReferencedServices());
		super.activate();
	}

	/**
	 * Stores the referenced-services choice before the base page writes its own options.
	 */
	@Override
	public void deactivate()
	{
		getPageData().setDeleteReferencedServices(m_DeleteReferencedObjects.isSelected());
		super.deactivate();
	}

	private void initialize()
	{
		m_DeleteReferencedObjects = new ACheckBox();
	}

	private void addGUI()
	{
		m_Panel.add(m_DeleteReferencedObjects, AResizing.HORIZONTAL);
		m_Panel.fillGap();
	}

}
