/*
 * Start page of the filter wizard that tracks which page path the user picked. initListener builds
 * one item listener per path and hands them to the start panel. Each SELECTED event stores its
 * path as the current state and fires a state-change notification. getCurrentPath and getMode then
 * answer from that stored path. Subclasses must assign m_FilterStartPagePanel before getGuiPanel
 * or initListener is used, because this class never creates it.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.APagePath;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AFilterStartPagePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Die AFilterStartPage stellt die Seite des Filter-Assistenten dar, auf der die
 * Filterdatei-Grundquelle definiert wird, indem man ob, die Modelle bzw. die
 * Objekttypen der zum Export verwendenden Method definiert werden sollen.
 * 
 * @see com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput
 * @see AWizardPage
 * @see AFilterStartPagePanel
 * 
 */
public abstract class AFilterStartPage extends AFilterBasePage {

  // ----------------------------------------------------------------------
  // members
  // ----------------------------------------------------------------------
  protected AFilterStartPagePanel m_FilterStartPagePanel = null;

  /**
   * Constructor
   * 
   * @param input
   * @param bundleKey
   * @param selectednodes
   */
  public AFilterStartPage(AFilterInput input, String bundleKey, INodeId[] selectednodes) {
    super(input, bundleKey, selectednodes);
  }

  @Override
  public APanel getGuiPanel() {
    return m_FilterStartPagePanel;
  }
  
  // ----------------------------------------------------------------------
  // IWizardPage
  // ----------------------------------------------------------------------
  public IPage[] getCurrentPath() {
    // m_currentState is null until the first SELECTED event arrives, so this method and getMode
    // need a selection to have been made.
    return m_currentState.getPagePath();
  }
  
  public AFilterMode getMode() {
  	return m_currentState.getMode();
  }

  // ----------------------------------------------------------------------
  // implementation
  // ----------------------------------------------------------------------
  public void initListener(APagePath[] paths) {

    if (paths == null) {
      throw new IllegalArgumentException();
    }
    
    // The array is indexed by each path's mode value, not by its position. For example, a path
    // whose getModeAsInt is 2 lands in slot 2 even if it is paths[0]. Every mode value must be
    // below paths.length, and exactly the first three entries are read, so fewer than three paths
    // end in an index error.
    m_changeListener = new ItemListener[paths.length];
    m_changeListener[paths[0].getModeAsInt()] = new APathListener(paths[0]);
    m_changeListener[paths[1].getModeAsInt()] = new APathListener(paths[1]);
    m_changeListener[paths[2].getModeAsInt()] = new APathListener(paths[2]);
    
    // Requires m_FilterStartPagePanel to be set already, which AEditFilterStartPage does in its
    // constructor.
    m_FilterStartPagePanel.initListener(m_changeListener);
  }
  
  // ----------------------------------------------------------------------
  // members
  // ----------------------------------------------------------------------
  private ItemListener[] m_changeListener;

  // ----------------------------------------------------------------------
  // implementation
  // ----------------------------------------------------------------------
  private void handleStateChangeEvent(ItemEvent e, APagePath path) {
    // When the selection moves to another item, the item left behind fires DESELECTED. Ignoring
    // those events keeps the current state on the newly selected path, whatever the order in which
    // the two events arrive.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      m_currentState = path;
      fireStateHasChanged();
    }
  }

  // ----------------------------------------------------------------------
  // members
  // ----------------------------------------------------------------------
  private APagePath m_currentState;
  
  private class APathListener implements ItemListener {
    // ----------------------------------------------------------------------
    // members
    // ----------------------------------------------------------------------
    private APagePath m_path;

    // ----------------------------------------------------------------------
    // constructor
    // ----------------------------------------------------------------------
    APathListener(APagePath path) {
      // A null entry in the array given to initListener is rejected here.
      if (path == null) {
        throw new IllegalArgumentException();
      }
      m_path = path;
    }

    // ----------------------------------------------------------------------
    // implementation
    // ----------------------------------------------------------------------
    public void itemStateChanged(ItemEvent e) {
      handleStateChangeEvent(e, m_path);
    }
  }
}
