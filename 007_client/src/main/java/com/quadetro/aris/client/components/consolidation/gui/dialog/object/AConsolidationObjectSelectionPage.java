/*
 * Runs the object-selection step of the consolidation wizard: it builds the selection panel from
 * the wizard's object-selection data and reports every panel change back to the wizard as a state
 * change. The page is valid when the panel lists more than one object. On deactivation it writes
 * the listed node ids and master variant infos back into the page data, and it clears the master
 * node id if the master object is no longer listed. It also tracks which of two page paths
 * applies, index 1 when the list holds master variants and index 0 otherwise. initPathListener
 * must run before the panel can report path changes.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.object;

import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizardData;
import com.quadetro.aris.client.components.consolidation.gui.dialog.APagePath;
import com.quadetro.aris.client.components.consolidation.gui.dialog.IPagePathListener;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.framework.gui.APanel;

public class AConsolidationObjectSelectionPage
	extends AConsolidationBasePage
	implements ITableModelChanged, IPagePathListener
{
  /**
   * The panel of this page.
   */
  private AConsolidationObjectSelectionPanel m_ObjectSelectionPanel = null;

  /**
   * Always an element of m_paths: index 1 while the panel reports master variants in its list,
   * index 0 otherwise.
   */
  private APagePath m_CurrentPath;

  /**
   * Set by initPathListener, and it must hold at least two paths because indexes 0 and 1 are read
   * directly.
   */
  private APagePath[] m_paths;
	/**
   * Creates the page.
   */
  public AConsolidationObjectSelectionPage(AConsolidationWizardData wizardData)
  {
    super(wizardData,"ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.PAGE.DBT");
    // Builds the panel inside the constructor, so getGuiPanel, isInValidState and saveData can
    // rely on it existing.
    init();
  }

  /**
   * Init the page.
   */
  private void init()
  {
    m_ObjectSelectionPanel = new AConsolidationObjectSelectionPanel(m_WizardData.getObjectSelectionPageData(),getBundle());
    // Makes panel edits reach panelModelChanged, which makes the wizard ask isInValidState again.
    m_ObjectSelectionPanel.addPanelModelChangedListener(this);
  }

  public void panelModelChanged()
  {
    fireStateHasChanged();
  }

  @Override
  public boolean isInValidState()
  {
    // True only for two or more rows, so a list with one row keeps the wizard from going on.
    return m_ObjectSelectionPanel.canGotoNext();
  }

  @Override
  public APanel getGuiPanel()
  {
    return m_ObjectSelectionPanel;
  }
  
  @Override
  public void deactivate() {
    // saveData runs after the base deactivation, so any edits made on this page are stored as the
    // wizard leaves it.
    super.deactivate();
    
    // store all data to the wizrd data object
    saveData();
  }

  /**
   * Save all data to the wizard data object.
   * 
   * @return always true
   */
	@Override
  protected boolean saveData() {
	  // save data
	    
	  // is the master node already in the consolidation items?
    ANodeId masterNodeId =(ANodeId) m_WizardData.getMasterSelectionPageData().getMasterNodeId();
    
    // check if master is contained in master selection
    boolean bContained = false;
    // A null master is treated as contained, so only the items and master infos are stored and no
    // master is cleared.
    if (masterNodeId != null) {
	    INodeId [] consolidationItems = m_ObjectSelectionPanel.getConsolidationItems();
	    for (INodeId nodeId : consolidationItems) {
	      // Matches on getObjectId equality, not on the node id objects themselves.
	      if (nodeId.getObjectId().equals(masterNodeId.getObjectId())) {
	      	bContained = true;
	      	break;
	      }
	    }
    } else {
    	// no master object selected
    	bContained = true;
    }
	    
    // if not, simply delete this as master object 
    if (bContained) {
    	m_WizardData.getObjectSelectionPageData().setNodeIds(m_ObjectSelectionPanel.getConsolidationItems());
      m_WizardData.getObjectSelectionPageData().setMasterInfo(m_ObjectSelectionPanel.getMasterVariantInfos());    
    	return true;
    }
    
    m_WizardData.getObjectSelectionPageData().setNodeIds(m_ObjectSelectionPanel.getConsolidationItems());
    m_WizardData.getObjectSelectionPageData().setMasterInfo(m_ObjectSelectionPanel.getMasterVariantInfos());    
    // Reached only when a master exists but none of the listed items has its object id, so the
    // wizard keeps no master that has been removed.
    m_WizardData.getMasterSelectionPageData().setMasterNodeId(null);
    return true;
  }
	
	public String getHelpId(){
		return getBundle().getString("HID_CONSOLIDATION.WIZARD.OBJECT.SELECTION.PAGE.HLP");
	}

	public APagePath getCurrentPagePath() {
		return m_CurrentPath;
	}

	public void initPathListener(APagePath [] paths) {
		// Chooses the first path from the list as it is now, before the panel can send any change.
		m_CurrentPath = paths[getPagePathIndex()];
		m_paths = paths;
		m_ObjectSelectionPanel.setPagePathListener(this);
		// handlePath calls pagePathChanged on this page, which sets m_CurrentPath again and fires
		// a state change.
		m_ObjectSelectionPanel.handlePath(); // call once to get the "default" path.
	}
	
	private int getPagePathIndex() {
		if (areMasterVariantsInElements())
			return 1;
		else
			return 0;
	}
	
	public boolean areMasterVariantsInElements() {
		return m_ObjectSelectionPanel.areVariantsInList();
	}

	public void pagePathChanged(boolean variantsInList) {
		if (variantsInList) {
			m_CurrentPath = m_paths[1];
		} else {
			m_CurrentPath = m_paths[0];
		}
		// Fired even when the path stays the same, so listeners re-check the page after each add
		// or remove.
		fireStateHasChanged();
	}
}
