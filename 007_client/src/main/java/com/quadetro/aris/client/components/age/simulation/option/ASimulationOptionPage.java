/*
 * Option page with two checkboxes for simulation settings. The constructor loads
 * ASimulationUserCfg once to set both boxes. apply loads a fresh instance, overwrites both values
 * from the boxes and stores them. Registry changes made after construction are not shown until the
 * page is rebuilt.
 */
package com.quadetro.aris.client.components.age.simulation.option;

import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This option page allows the user to configure general options for the simulation.
 */
public class ASimulationOptionPage extends ADefaultPropertyAndOptionPage
{
  private final IResourceBundle m_bundle;
  private final ACheckBox m_simulateAllAutomatedTasks = new ACheckBox();
  private final ACheckBox m_sentNotifications = new ACheckBox();

  public ASimulationOptionPage(ASimulationComponent component)
  {
    m_bundle = component.getSimulationBundle();
    // Title and both checkbox texts come from the simulation bundle, so they follow its locale.
    setTitle(m_bundle.getString("ID.SIMULATION.OptionPage.DBT"));
    
    AGEUtil.UI.initAction(m_simulateAllAutomatedTasks, m_bundle, "SIMULATION.OptionPage.SimulateAllAutomatedTasks", ".OBTN");
    AGEUtil.UI.initAction(m_sentNotifications, m_bundle, "SIMULATION.OptionPage.SentNotifications", ".OBTN");

    // A snapshot read from the registry; only its two values are used here.
    final ASimulationUserCfg userConfig = ASimulationUserCfg.getInstance();

    m_simulateAllAutomatedTasks.setSelected(userConfig.isSimulateAutomatedTasks());
    m_sentNotifications.setSelected(userConfig.isSentNotifications());

    // The checkboxes are added in this order, so notifications comes before automated tasks.
    m_Panel.add(m_sentNotifications, AResizing.NONE);
    m_Panel.add(m_simulateAllAutomatedTasks, AResizing.NONE);

    m_Panel.fillGap();
  }

  public String getHelpId()
  {
    return m_bundle.getString("HID.SIMULATION.OptionPage.HLP");
  }

  @Override
  public boolean apply()
  {
    // Both loaded values are replaced immediately, so what the registry held does not matter here.
    final ASimulationUserCfg userConfig = ASimulationUserCfg.getInstance();
    userConfig.setSentNotifications(m_sentNotifications.isSelected());
    userConfig.setSimulateAutomatedTasks(m_simulateAllAutomatedTasks.isSelected());

    userConfig.store();
    // Always reports success; nothing is validated.
    return true;
  }

}
