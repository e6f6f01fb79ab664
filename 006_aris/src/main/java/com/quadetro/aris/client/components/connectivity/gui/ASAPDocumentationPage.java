/*
 * An option page handler for SAP model documentation that passes saving and reverting on to its
 * documentation panel. setPanel must receive an ASAPDocumentationPanel before apply or cancel
 * runs, because both call m_Panel; any other panel type fails the cast in setPanel.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.common.mysap.ASAPModelOptionPageHandler;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class ASAPDocumentationPage
	extends ASAPModelOptionPageHandler {

	private ASAPDocumentationPanel m_Panel;
	private IResourceBundle m_Res;
  
	/**
	 * ASAPDocumentationPage constructor
	 * 
	 * @param res
	 * @param initializer
	 */
	public ASAPDocumentationPage(IResourceBundle res, ISAPModelOptionInitializer initializer) {
		super(initializer);
		m_Res = res;
	}

  /**
   * setPanel
   *
   * @param panel
   */
  @Override
  public void setPanel(ALayoutablePanel panel)
  {
    super.setPanel(panel);
    // Keeps a typed reference alongside the one given to the superclass, so saveData and
    // cancelData can be called on it.
    m_Panel = (ASAPDocumentationPanel) panel;
  }
  
	public String getHelpId() {
		return m_Res.getString("HID_WDESR3_TAB_DOKU.HLP");
	}

	/** 
	 * @return die Id der Seite
	 */
	public String getPageId() {
		return "ASAPDocumentationPage";
	}
	
	@Override
	public boolean apply() {
		// The superclass result is not checked; the page reports success once the panel has saved.
		super.apply();
		m_Panel.saveData();//speichere die Eingaben

		return(true); 
	}

	@Override
	public boolean cancel() {
		// Unlike apply, cancel does not call the superclass before the panel reverts its changes.
		m_Panel.cancelData();//AenderungenRueckgaengig
    
		return(true); 
	}

}
