package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Schnittstelle fuer Optionen (z.B. Anordnung in Z-Index oder Senden von
 * Benachrichtigungen) die beim Hinzufuegen von Praesentationsobjekten zu
 * beachten sind.
 * 
 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationLayerController
 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultAddPresentationOptions
 *  
 */
public interface IAddPresentationOptions 
{
  /**
   * Gibt an ob das Praesentationsobjekt in Z-Index angeordnet werden muss.
   * 
   * @return Ob das Praesentationsobjekt in Z-Index angeordnet werden muss.
   */
  public abstract boolean computeZOrder();

  /**
   * Gibt an ob Benachrichtigungen ueber das Hinzufuegen des Praesentationsobjekt gesendet
   * werden sollen.
   * 
   * @return Ob Benachrichtigungen ueber das Hinzufuegen des Praesentationsobjekt gesendet
   *         werden sollen.
   */
  public abstract boolean sendNotifications();
}
