/*
 * Holds two boolean simulation user settings stored in the registry's AGE section. getInstance is
 * not a singleton: each call reads both properties anew and returns a new object. Setters change
 * only that object until store writes both values back, so callers must call store for a change to
 * persist.
 */
package com.quadetro.aris.client.components.age.simulation.option;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

public class ASimulationUserCfg
{
  /**
   * One registry instance shared by every object of this class.
   */
  private static final ARegistry g_registry = ARegistry.getInstance();
  private static final AUserSectionType SECTION = AUserSectionType.AGE;
  private static final AUserPropertyType SIMULATE_AUTOMATED_TASKS = AUserPropertyType.AGE_PA_SIMULATION_SIMULATE_ALL_AUTOMATED_TASKS;
  private static final AUserPropertyType SENT_NOTIFICATIONS = AUserPropertyType.AGE_PA_SIMULATION_SENT_NOTIFICATIONS;

  private boolean m_simulateAutomatedTasks;
  private boolean m_sentNotifications;

  /**
   * Private, so objects exist only through getInstance.
   */
  private ASimulationUserCfg(boolean simulateAutomatedTasks, boolean sentNotifications)
  {
    m_simulateAutomatedTasks = simulateAutomatedTasks;
    m_sentNotifications = sentNotifications;
  }

  public static ASimulationUserCfg getInstance()
  {
    // Both settings default to false when the property is absent.
    boolean simulateAutomatedTasks = g_registry.getBooleanProperty(SECTION, SIMULATE_AUTOMATED_TASKS, false);
    boolean sentNotifications = g_registry.getBooleanProperty(SECTION, SENT_NOTIFICATIONS, false);

    return new ASimulationUserCfg(simulateAutomatedTasks, sentNotifications);
  }

  /**
   * Writes both properties, including any value that was not changed.
   */
  public void store()
  {
    g_registry.setBooleanProperty(SECTION, SIMULATE_AUTOMATED_TASKS, m_simulateAutomatedTasks);
    g_registry.setBooleanProperty(SECTION, SENT_NOTIFICATIONS, m_sentNotifications);
  }

  public boolean isSentNotifications()
  {
    return m_sentNotifications;
  }

  public void setSentNotifications(boolean sentNotifications)
  {
    m_sentNotifications = sentNotifications;
  }

  public boolean isSimulateAutomatedTasks()
  {
    return m_simulateAutomatedTasks;
  }

  public void setSimulateAutomatedTasks(boolean simulateAutomatedTasks)
  {
    m_simulateAutomatedTasks = simulateAutomatedTasks;
  }

}
