package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

/**
 * Assistent page for Platform ouput and form settings
 *
 */
public class AScriptPropertyPageOutput extends APropertyAndWizardPage implements
		IModifyScriptInfoData, IPageNotify, IOutputFormatInfo {

	private AScriptInfo m_scriptInfoBuffered;
	private IClientContainer m_container;
	private IOutputFormatInfo m_outFormatInfoProvider;
	
	public AScriptPropertyPageOutput(String pageName, IClientContainer container, AScriptInfo scriptInfo, IOutputFormatInfo outFormatInfoProvider) {
		super(pageName, new AScriptPropertiesPanelOutput(container, false, scriptInfo.getServer()));
		m_container = container;
		m_scriptInfoBuffered = scriptInfo;
		m_outFormatInfoProvider = outFormatInfoProvider;
		getPanel().setPageNotify(this);
		getPanel().setOutputInfoNotify(this);
		getPanel().addOutputFormatPanel();
		getPanel().fillGap();
	}
	
	private AScriptPropertiesPanelOutput getPanel() {
	       return (AScriptPropertiesPanelOutput) getGuiPanel();
	}

	/**
	 * @see com.quadetro.aris.client.components.scriptadmin.dialogs.IOutputFormatInfo#setAvailableOutputFormats(int[])
	 */
	@Override
	public void setAvailableOutputFormats(int[] iaNewAvailableFormats){
		m_outFormatInfoProvider.setAvailableOutputFormats(iaNewAvailableFormats);
	}

	/**
	 * @see com.quadetro.aris.client.components.scriptadmin.dialogs.IOutputFormatInfo#getAvailableOutputFormats()
	 */
	@Override
	public int[] getAvailableOutputFormats(){
		return m_outFormatInfoProvider.getAvailableOutputFormats();
	}

	/**
	 * returns the help id of the page
	 */
	@Override
	public String getHelpId() {
		return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale())
				.getString("HID_REPORT_PROPERTIES_OUTPUT.HLP"); //$NON-NLS-1$
	}

	/**
	 * was the data of the panel changed by the user ?
	 */
	@Override
	public boolean isDataChangedByUser() {
		return getPanel().isDataChangedByUser();
	}

	/**
	 * returns the id of the page
	 */
	@Override
	public String getPageId() {
		return "ID_REPORT_PROPERTIES_OUTPUT"; //$NON-NLS-1$
	}

	/**
	 * shows the buffered script properties in the panel when the page is activated
	 */	
	public void activate() 
	{
		super.activate();
		getPanel().activate(m_scriptInfoBuffered);
		
		fireStateHasChanged();
	}
	
	/**
	 * when selecting another page then first transfer the contents of the panel
	 * into the buffered script properties
	 */
	public void deactivate()
	{
		if (!isReadOnly())
		{
			getPanel().transferData(m_scriptInfoBuffered);
		}
		super.deactivate();
	}
	
	/**
	 * call this method to get the data, from the pages to the script properties
	 */
	public void getModifiedData(AScriptInfo si)
	{
		if (!isReadOnly())
		{
			getPanel().transferData(si);
		}
	}
	
	/**
	 * Page is in a valid state ?
	 */
	@Override
	public boolean isInValidState() {
		return getPanel().isInValidState();
	}

	/** 
	 * Method from the IPageNotify interface. Is called by the Panel
	 * when the properties have changed, and notifies the WizardPage
	 */
	public void notifyStateChanged()
	{
		fireStateHasChanged();
	}
	
	/**
	 * Sets the read-only attribute of the page and its panel
	 * @param isReadOnly 	the attribute
	 */
	public void setReadOnly(boolean isReadOnly) {
	        super.setReadOnly(isReadOnly);
	        getPanel().setReadOnly(isReadOnly);
	 }
}
