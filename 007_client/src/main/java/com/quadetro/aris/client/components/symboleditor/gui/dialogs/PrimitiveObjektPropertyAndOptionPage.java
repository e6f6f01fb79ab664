/*
 * Abstract base for symbol-editor option pages that keeps the page size, resource bundle and
 * dialog handler given at construction, and forwards preview requests to that handler.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class PrimitiveObjektPropertyAndOptionPage extends ADefaultPropertyAndOptionPage  {

	
	
	
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
	protected IResourceBundle m_bundle;

	protected AMFElementOptionDialogHandler m_handler;

	/**
	 * Only reachable through the public constructor, which then sets the remaining fields.
	 */
	private PrimitiveObjektPropertyAndOptionPage(String caption) {
		super(caption);
	}


	public PrimitiveObjektPropertyAndOptionPage(String caption, ADialogPageSize pageSize, IResourceBundle bundle, AMFElementOptionDialogHandler handler) {
		this(caption);
		m_PageSize = pageSize;
		m_bundle = bundle;
		m_handler = handler;
	}


	/**
	 * Delegates the preview to the shared handler and always reports success.
	 */
	@Override
	public boolean preview(){
		m_handler.preview();
		return true;
	}
	
	public boolean canDoPreview () {
		return true;
	}
	
	public ADialogPageSize getPreferredSize() {
		return m_PageSize;
	}

	public String getResourceString(String key) {
		return m_bundle.getString(key);
	}




}
