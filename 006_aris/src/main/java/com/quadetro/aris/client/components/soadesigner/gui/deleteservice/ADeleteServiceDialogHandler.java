package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Shared base for the delete dialog handlers: each subclass supplies its own title, dialog ID and
 * options page, all tied to one pageData instance.
 */
public class ADeleteServiceDialogHandler extends ADefaultActionDialogHandler
{
	private IClientComponent m_clientComponent;
	private ADeleteServiceOptions m_pageData;

	/**
	 * Constructor
	 * 
	 * @param clientComponent {@link IClientComponent}.
	 * @param pageData {@link ADeleteServiceOptions}.
	 * @param title Dialog label.
	 * @param ID dialog ID.
	 * @param page {@link IPage}.
	 */
	public ADeleteServiceDialogHandler(IClientComponent clientComponent, ADeleteServiceOptions pageData,
			String title, String ID, IPage page)
	{
		// The dialog ID is a literal string, while the title comes from the bundle.
		super(title, ID, page);
		m_clientComponent = clientComponent;
		m_pageData = pageData;
	}
}
