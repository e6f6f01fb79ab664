package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Default-Implementierung der Schnittsstelle
 * <code>IAddPresentationOptions</code> (Ordnet das Praesentationsobjekt an
 * oberster Stelle an und sendet Benachrichtigungen).
 *  
 */
public class DefaultAddPresentationOptions implements IAddPresentationOptions
{
  /**
   * Both flags are final, so one options object gives the same answers for its whole lifetime.
   */
  private final boolean m_computeZOrder;
  private final boolean m_sendNotifications;

  /**
   * Konstruiert ein neues <code>DefaultAddPresentationOptions</code>-Objekt.
   */
  public DefaultAddPresentationOptions()
  {
    // The no-argument form enables both options: a Z-order is computed for the added presentation
    // and notifications are sent.
    this(true, true);
  }

  /**
   * Konstruiert ein neues <code>DefaultAddPresentationOptions</code>-Objekt.
   * 
   * @param computeZOrder
   *            the flag merking wether a new Z-Order is to be engaged or not
   * @param sendNotifications
   *            the flag merking wether or not a notification is to be send
   */
  public DefaultAddPresentationOptions(boolean computeZOrder,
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
