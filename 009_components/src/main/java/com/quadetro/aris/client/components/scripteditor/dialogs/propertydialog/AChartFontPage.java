package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AChartFontChooser;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Font page that puts the chooser's panel directly into the content pane. It does not hand a GUI
 * panel to the base class.
 */
public class AChartFontPage extends APropertyAndWizardPage implements IPageNotify 
{
	private IResourceBundle			m_resBundle	= null;

	private AChartFontChooser		m_chooser;
    private String 					m_sPageIdPostfix = "";
    
	/**
	 * Creates the font page with a font chooser initialised with the given font.
	 * 
	 * @param title the page title
	 * @param actionHandler the action handler providing bundle, frame and locale
	 * @param initialData the initially selected font
	 * @param sIdPostfix postfix appended to the page id
	 */
	public AChartFontPage(String title, IScriptActionHandler actionHandler, ACharacterAttributes initialData,
			String sIdPostfix)
	{
		super(title);
		m_resBundle	= actionHandler.getBundle();
		m_chooser = new AChartFontChooser ( actionHandler.getParentFrame(), actionHandler.getInterfaceLocale(), 
								   true, false, initialData);
		getContentPane().add(m_chooser.getPanel());
		// The postfix is appended to "PGID_CHARTFONT_", so "Title" gives "PGID_CHARTFONT_Title".
		// This lets several font pages carry distinct ids.
		m_sPageIdPostfix = sIdPostfix;

	}	

	/**
	 * returns help id information ....
	 */
	public String getHelpId()
	{
		return m_resBundle.getString ("HID_CHART_FONT_SETTINGS.HLP");
	}

	/**
	 * returns property name information
	 */
	public String getPageId()
	{
		return "PGID_CHARTFONT_" + m_sPageIdPostfix;
	}
	
	/** 
	 * Method is called if state has been changed 
	 */
	public void notifyStateChanged()
	{
		fireStateHasChanged();
	}
	
    /**
     * Releases the chooser and drops the reference. After this, getFont must not be called,
     * because m_chooser is null.
     */
    public void deInit()
    {
		m_chooser.deInitPanel();
		m_chooser = null;
    }
    
    public ACharacterAttributes getFont()
    {
    	return m_chooser.getSelectedFont();        
    }
}
