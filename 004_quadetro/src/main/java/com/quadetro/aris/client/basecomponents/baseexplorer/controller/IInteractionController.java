package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.IInteraction;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * This controller contains all registered interactions for an explorer control.
 */
public interface IInteractionController extends IExplorerController, MouseListener, MouseMotionListener, KeyListener, FocusListener
{
  /**
   * Registers this control to this controller.
   * Already registered controls won't be registered to the control.
   * @param pControl the control or <code>null</code>. Nothing happens if this parameter is <code>null</code>.
   */
  void registerControl(IExplorerControl pControl);
  
  /**
   * Unregisters this control from this controller.
   * <CODE>null</CODE> and controls that were not registered before won't be unregistered from the controller.
   * @param pControl the control or <code>null</code>. Nothing happens if this parameter is <code>null</code>.
   */
  void unregisterControl(IExplorerControl pControl);
  
  /**
   * Registers an interaction to this controller.
   * If the interaction was registered before, nothing happens.
   * @param pInteraction the interaction that shall be registered
   */
  void registerInteraction(IInteraction pInteraction);

  
  /**
   * Gets the current explorer document.
   * 
   * @return The document or null.
   */
  AExplorerDocument getExplorerDocument();
  
  /**
   * All registered interactions.
   * @return Hold on. It will return an empty array if the registered array is <code>null</code>! 
   */
  IInteraction[] getInteractions();

  /**
   * Declared without a stated contract. The controller is itself the mouse, motion, key and focus
   * listener for its controls, and unregisterControl is the documented way to detach a single
   * control.
   */
  void dispose();

}
