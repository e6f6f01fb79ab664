package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Kennzeichnet eine Tastenoperation innerhalb einer Interaktion.
 * Sie hat selbst keine Methode, da sie nur als kennzeichnendes Interface benutzt wird.
 */
public interface IInteractionKeyOperation {
}
