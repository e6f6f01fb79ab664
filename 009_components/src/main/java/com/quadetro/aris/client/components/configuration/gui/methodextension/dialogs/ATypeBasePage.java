package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base for method extension property pages. The panel is built lazily, and its data is written
 * back to the model on deactivate.
 */
public abstract class ATypeBasePage extends ADefaultPropertyAndOptionPage implements IDocumentChanged {
	private AInformationPanelBase m_typePanel;
	private AMethodExtensionModelBase m_model;

	/**
	 * create the page
	 * @param model model object
	 * @param resKeyHeader resource key for title of page
	 */
	public ATypeBasePage(AMethodExtensionModelBase model, String resKeyHeader) {
		// Takes a resource key, not display text, and resolves the title once here.
		super(model.getResBundle().getString(resKeyHeader));
		m_model = model;
	}
	
	/**
	 * Method for updating the attribute value type panel in the method extension module object
	 */
	protected abstract void setDataToModel();
	
	/**
	 * abstract method to create a panel inherent to this property page
	 */
	abstract protected AInformationPanelBase createPanel();
	
	/**
	 * @return the method extension model
	 */
	public AMethodExtensionModelBase getModel() {
		return m_model;
	}	

	/**
	 * @return the panel belonigng to this page
	 */
	public AInformationPanelBase getPanel() {
	    // createPanel() runs at most once, on first access, never during construction. Subclass
	    // fields assigned after super() are therefore set by the time it runs, which
	    // AAttributeValueTypePage relies on.
	    if (null == m_typePanel) {
	        m_typePanel = createPanel();
	    }	    
	    return m_typePanel;
	}
	    
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
	 */	
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.BASE;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ACompositeDialogPageBase#getGuiPanel()
	 */
	@Override
	public APanel getGuiPanel() {
		return getPanel();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#activate()
	 */
	@Override
	public void activate() {
		super.activate();		
		// Runs after the framework's own activation.
		getPanel().checkSelectedLocale();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ACompositeDialogPageBase.ADialogPageAdapter#deactivate()
	 */
	@Override
	public void deactivate() {
		// The panel is copied into the model before the framework finishes leaving the page.
		// getPanel() creates the panel here if the page was never shown.
		setDataToModel();
		super.deactivate();
	}
		
	/**
	 * @see com.quadetro.aris.client.common.gui.IDocumentChanged#documentChanged()
	 */
	public void documentChanged() {
		// Any document edit is reported to the dialog as a page state change.
		fireStateHasChanged();
	}
	
	/**
	 * @return the bundle that is fit for this page
	 */
	protected IResourceBundle getBundle() {
		return getModel().getResBundle();
	}
}
