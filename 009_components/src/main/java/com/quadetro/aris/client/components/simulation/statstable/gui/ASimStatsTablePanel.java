/*
 * Builds a panel holding a tabbed pane of simulation statistics tables and refreshes the table
 * shown when the selected tab changes. The tab listener reads the simulation state and options
 * objects fetched from ASimulationState when the panel is created. closeActiveTabWithFocus closes
 * the selected tab only when this panel's component is the module controller's selected component.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ASimStatsTablePanel extends APanel
{
  private ASimStatsTabbedPane tabbedPane;
  /**
   * Fetched once, before either constructor body runs, so the tab listener reads these same
   * objects for the panel's lifetime.
   */
  private ISimulationState state = ASimulationState.getSimState();
  private ISimulationOptionsInfo optionsInfo = ASimulationState.getSimOptionsInfo();
  private ISimStatsTableComponent component;

  public ASimStatsTablePanel(ISimStatsTableComponent component)
  {
    this.component = component;
    init();
  }

  public ASimStatsTablePanel(LayoutManager layoutmanager, Locale locale)
  {
    super(layoutmanager);
    init();
  }

  /**
   * Sets BorderLayout, replacing any layout given to the second constructor, then creates the pane
   * and adds it with no constraint, which BorderLayout places at the centre.
   */
  public void init()
  {
    setLayout(new BorderLayout());
    setTabbedPane(new ASimStatsTabbedPane());
    tabbedPane.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        // An index of -1 is skipped, so getTabComponentAt_2 is only asked for a real tab position.
        if (tabbedPane.getSelectedIndex() != -1)
        {
          ASimStatsTable comp = tabbedPane.getTabComponentAt_2(tabbedPane.getSelectedIndex());
          if (comp == null)
          {
            return;
          }

          // With the animation option off and a state value of 2, switching tabs leaves the table
          // unrefreshed; every other combination refreshes it.
          if (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) || state.getState() != 2)
          {
            comp.refresh();
          }
        }


      }
    });


    this.add(getTabbedPane());
  }

  public ASimStatsTabbedPane getTabbedPane()
  {
    return tabbedPane;
  }

  public void setTabbedPane(ASimStatsTabbedPane tabbedPane)
  {
    this.tabbedPane = tabbedPane;
  }

  public void closeActiveTabWithFocus()
  {
    int activeTabIndex = tabbedPane.getSelectedIndex();
    IClientComponent activeComp = component.getContainer().getModuleController().getSelectedComponent();
    // Nothing happens unless a tab is selected and component equals the selected component;
    // component is set only by the one-argument constructor.
    if (activeTabIndex >= 0 && component.equals(activeComp))
    {
      tabbedPane.closeTab();
    }
  }
}
