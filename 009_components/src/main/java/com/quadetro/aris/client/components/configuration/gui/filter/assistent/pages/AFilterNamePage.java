/*
 * Wizard page for the filter's descriptive data. The panel is filled from the filter information
 * map on activation and written back on deactivation. Each edit the panel reports through
 * documentChanged fires a state-change notification, after which isInValidState answers from the
 * panel's name check. destroy detaches this page from the panel again.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AFilterInformationPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

/**
 * Die Klasse AFilterNamePage.java besitzt die Funknioalitaet zur
 * Eingabeanfoderung folgender Filter-Informationen: - Name - Beschreibung - ID
 * - lokal oder global (falls Admin)
 * 
 * @see AWizardPage
 * 
 */
public class AFilterNamePage extends AFilterBasePage implements IDocumentChanged {

  private String m_label;
	private AFilterInformationPanel m_FilterNamePagePanel = null;

	/**
	 * Constructor
	 */
	public AFilterNamePage(AFilterInput filterInput, String label, INodeId[] selectedNodes) {
		super(filterInput, "ID_FILTER_WIZARD.FilterNamePage.InfoPane.DBI", selectedNodes);
    m_label = label;
	}

	@Override
	public APanel getGuiPanel() {
    if (m_FilterNamePagePanel == null) {
      // Built once, so the read-only flag and the label are taken only when the panel is created.
      // Registering this page as listener links panel edits to documentChanged.
      m_FilterNamePagePanel = new AFilterInformationPanel(getFilterInput(),isReadOnly(),m_label);
      m_FilterNamePagePanel.addDocumentNameListener(this);
    }
    return m_FilterNamePagePanel;
	}

	@Override
	public void doActivate() {
    m_FilterNamePagePanel.activate(getFilterMetaInformation().getFilterInformationMap());
    setInitialFocusOwner(m_FilterNamePagePanel.getInitialFocusOwner());
	}

	@Override
	public void doDeactivate() {
    getFilterMetaInformation().setFilterInformationMap(m_FilterNamePagePanel.getFilterInformationMap());
    
    // Filtertyp aus dem Kontext uebernehmen
    getFilterMetaInformation().setFilterType(getFilterInput().getFilterInformation().getFilterType());    
	}

  public boolean isInValidState() {
    // Dereferences the panel without a null check, so it relies on getGuiPanel having been called
    // first.
    return m_FilterNamePagePanel.hasValidName();
  }
  
  public void destroy() {
    // The panel is only created by getGuiPanel, so it can still be null if the page was never
    // shown; the check covers that case.
    if (m_FilterNamePagePanel != null) {
      m_FilterNamePagePanel.removeAllDocumentNameListener();
    }
  }
  
  public void documentChanged() {
    fireStateHasChanged();
  }

	public String getHelpId() {
		return getBundle().getString("HID_FILTER_WIZARD.FilterNamePage.HLP");
	}	
}
