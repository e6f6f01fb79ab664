package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * The class implementing the <code>IGroupPresentationsOptions</code> interface
 * providing setting concerning the grouping-options as indicating a new
 * Z-Position to compute as well as providing the option to send a notification
 */
public class DefaultGroupPresentationsOptions implements
    IGroupPresentationsOptions
{
  /**
   * Both flags are final, so one options object gives the same answers for its whole lifetime.
   */
  private final boolean m_computeZOrder;
  private final boolean m_sendNotifications;

  /**
   * Creates a new DefaultGroupPresentationsOptions object.
   */
  public DefaultGroupPresentationsOptions()
  {
    // The no-argument form enables both options: a new Z-position is computed for the grouping and
    // notifications are sent.
    this(true, true);
  }

  /**
   * Creates a new DefaultGroupPresentationsOptions object.
   * 
   * @param computeZOrder
   *            the flag merking wether or not a new Z-Position shall be
   *            engaged
   * @param sendNotifications
   *            the flag merking wether a notification is to be send or not
   */
  public DefaultGroupPresentationsOptions(boolean computeZOrder,
      boolean sendNotifications)
  {
    this.m_computeZOrder = computeZOrder;
    this.m_sendNotifications = sendNotifications;
  }

  /**
   * {@inheritDoc}
   */
  public final boolean computeZOrder()
  {
    return this.m_computeZOrder;
  }

  /**
   * {@inheritDoc}
   */
  public final boolean sendNotifications()
  {
    return this.m_sendNotifications;
  }
}
