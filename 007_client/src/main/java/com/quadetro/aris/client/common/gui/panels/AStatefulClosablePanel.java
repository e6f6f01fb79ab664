package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.framework.gui.layout.AClosablePanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * Extends AClosablePanel in way that its open state is stored in the registry.
 *
 */
public class AStatefulClosablePanel extends AClosablePanel
{
	private boolean isOpenPerDefault;
	/**
	 * A null or empty id disables persistence: the default is used and nothing is written.
	 */
	private String id = ""; //$NON-NLS-1$
	/**
	 * construct a new AStatefulClosablePanel.
	 * 
	 * @param panel_p the content-panel to wrap.
	 * @param title_p the title for the header.
	 * @param openable_p if true, a button for open/close this panel will be plotted.
	 * @param instancename registry key for the stored state
	 * @param isOpen_p the default open state
	 */
	public AStatefulClosablePanel(ALayoutablePanel panel_p, String title_p, boolean openable_p, String instancename, boolean isOpen_p)
	{
		// Fields are still unset while the super constructor runs; the id check means any open or
		// close triggered there writes nothing.
		super(panel_p, title_p, openable_p);
		isOpenPerDefault = isOpen_p; 
		id = instancename;
		// Opening or closing writes the state back, so construction re-stores the value just read
		// or the default.
		initFirstState();
	}
	
	/**
	 * loads the current status from the registry
	 * 
	 * @return current status
	 */
	public boolean getRegistryValue()
	{
		if (id != null && id.length() > 0)
		{
			ARegistry registry = ARegistry.getInstance();
			if (registry == null)
			{
				// No registry available: fall back to the default state.
				return isOpenPerDefault;
			}
			else
			{
				// Stored as "true" or "false"; parseBoolean turns anything other than "true",
				// ignoring case, into false.
				String retVal = registry.getStringProperty(AUserSectionType.CLOSABLE_PANELS, id, (new Boolean(isOpenPerDefault).toString()));
				return Boolean.parseBoolean(retVal);
			}
		}
		else return isOpenPerDefault;
	}

	/**
	 * saves the given status to the registry
	 * 
	 * @param status_p status to save
	 */
	public void setRegistryValue(boolean status_p)
	{
		if (id != null && id.length() > 0)
		{
			ARegistry registry = ARegistry.getInstance();
			if (registry == null)
			{
				return;
			}
			
			registry.setProperty(AUserSectionType.CLOSABLE_PANELS, id, (new Boolean(status_p).toString()));
		}
	}
	
	/**
	 * check the registry-value and close or open the panel respectively.
	 */
	public void initFirstState()
	{
		if (getRegistryValue())
		{
			openPanel();
		}
		else
		{
			closePanel();
		}
	}
	
	/**
	 * @see com.quadetro.framework.gui.layout.AClosablePanel#closePanel()
	 */
	public void closePanel()
	{
		super.closePanel();
		// Every close, including the one at construction, is persisted.
		setRegistryValue(false);
	}
	
	/**
	 * @see com.quadetro.framework.gui.layout.AClosablePanel#openPanel()
	 */
	public void openPanel()
	{
		super.openPanel();
		// Every open, including the one at construction, is persisted.
		setRegistryValue(true);
	}
}
