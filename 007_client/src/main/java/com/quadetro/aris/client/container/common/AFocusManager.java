/*
 * Installs one shared event queue on top of the AWT system queue, so it can inspect every event
 * before passing it on to normal dispatch. initManager pushes the queue at most once; stopManager
 * pops it and drops the singleton, so the next theInstance call builds a fresh one. While a
 * progress dialog is flagged active, input events aimed at a JFrame are dropped. A mouse press on
 * the main frame selects the owning client component and may move focus to it, and key events are
 * redirected to a set focus target before normal dispatch. The static helpers use the container
 * stored by the latest theInstance call.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.arisloader.IApplication;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.framework.gui.AClientGlassPane;
import com.quadetro.kernel.interfaces.modules.framework.abilities.IFocussable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class AFocusManager extends EventQueue implements IHasDebugId
{
	// Singleton
	private static AFocusManager g_focusManager = null;
	/**
	 * While this is non-null, every key event from any source is first re-sourced to this
	 * component.
	 */
	private static java.awt.Component m_focusTarget = null;
	/**
	 * Prevents initManager from pushing the same queue twice; it is cleared again by stopManager.
	 */
	private static boolean bARISEventEqueueActive = false;
	/**
	 * Replaced on every theInstance call; requestFocus and the mouse path dereference it, so
	 * theInstance must have run before them.
	 */
	private static IClientContainer m_container;
	private static boolean m_progressDialogActive = false;
	/**
	 * This flag belongs to the instance, so after stopManager and a new theInstance the WebStart
	 * warning can appear again.
	 */
	private boolean securityExceptionMessageWasAlreadyShown;

	public static AFocusManager theInstance(IClientContainer container)
	{
		// Created on the first call only; later calls return the same object but still replace the
		// stored container.
		if (g_focusManager == null)
			g_focusManager = new AFocusManager();

		m_container = container;
		
		return g_focusManager;
	}

	private AFocusManager()
	{
		
	}

	public void initManager()
	{
    if( bARISEventEqueueActive == false ) {
      AClientDebug.println( this, "starting manager..." );
      bARISEventEqueueActive = true;
      // After the push, this queue's dispatchEvent handles every subsequent event.
      Toolkit.getDefaultToolkit().getSystemEventQueue().push( this );
    }
  }

	public static void stopManager()
	{
	  if( g_focusManager != null ) {
	    AClientDebug.println( g_focusManager, "stopping manager ..." );
  	  AClientDebug.println( g_focusManager, new Date().toString() );
  
    	try {
        // The pop restores the previous queue; any exception is logged at SEVERE, and the flags
        // are reset regardless.
        g_focusManager.pop();
      } catch (Exception e) {
      	Logger.getLogger(AFocusManager.class.getName()).log(Level.SEVERE, e.getMessage());
      }
      
      bARISEventEqueueActive = false;
      g_focusManager         = null;
	  }
	}
	
	public static void setProgressDialogActive(boolean status)
	{
	  m_progressDialogActive = status; 
	}
	
	private static boolean isInputEvent(AWTEvent event)
	{
	  return (event instanceof InputEvent);
	}
	
	protected void dispatchEvent( AWTEvent event)
	{
		try
		{
      Object eventSource = event.getSource();
      if (m_progressDialogActive)
      {
        
        // While the progress flag is set, such input events return before any further handling, so
        // they are neither redirected nor dispatched; events on dialogs still pass.
        if (isInputEvent(event) && (eventSource instanceof JFrame))
        {
          return;
        }
      }
      // The mouse focus handling applies only to the main frame (identified by its
      // AClientGlassPane) or an IApplication source, except in test mode, where every source
      // qualifies.
      if ((eventSource instanceof IApplication || isMainFrame(eventSource))
          || ARuntimeMode.isInTestMode())
      {
        if (isMouseInput(event))
        {
          processMouseInput(event);
        }
      }
      if (isKeyInput(event))
      {
        processKeyInput(event);
      }
      // Still runs after a key redirect, so a redirected key event also reaches normal dispatch
      // with its source changed.
      super.dispatchEvent(event);
    }
    catch (SecurityException e)
    {
      handelWebStartUpdateError();
      // The warning is shown first, and the exception is then rethrown, so the event still fails.
      throw e;
    }
	}

  private void handelWebStartUpdateError()
  {
    if (!securityExceptionMessageWasAlreadyShown)
    {
      if (m_container != null && m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.WEBSTART)
      {
        final IResourceBundle myResourceBundle = AContainerBundle.getBundle(m_container
            .getLocaleController().getInterfaceLocale());
        final String msg = myResourceBundle.getString("WEBSTART_SECURITY_EXCEPTION.WRG");
        final String title = myResourceBundle.getString("WEBSTART_SECURITY_EXCEPTION.DBT");
        int result = JOptionPane.showConfirmDialog(m_container.getParentFrame(), msg, title,
            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        // Answering Yes ends the JVM with status 1; any other answer marks the message as shown so
        // it is not asked again.
        if (result == JOptionPane.YES_OPTION)
        {
          System.exit(1);
        }
        securityExceptionMessageWasAlreadyShown = true;
      }
    }
  }

  private boolean isMainFrame(Object eventSource)
  {
    return eventSource instanceof JFrame
        && ((JFrame) eventSource).getGlassPane() instanceof AClientGlassPane;
  }

  private boolean isMouseInput(AWTEvent event)
	{
	  // Only presses qualify; releases, clicks and moves leave the selection and focus unchanged.
	  return (event instanceof MouseEvent
	      && event.getID() == MouseEvent.MOUSE_PRESSED); 
	}
	
	private void processMouseInput(AWTEvent event)
	{
		MouseEvent mouseEvent = (MouseEvent)event;
		java.awt.Component comp = mouseEvent.getComponent();
		Point point = mouseEvent.getPoint();
		// The focus owner is read from the press's window before comp is replaced by the deepest
		// child at the press point.
		Component focusComp = getWindow(comp).getFocusOwner();
		comp = SwingUtilities.getDeepestComponentAt(comp, point.x, point.y);

		// A press on the component that already has focus changes nothing.
		if( (comp != null) && (comp != focusComp) )
		{
			IClientComponent clientComp = getClientComponentWithFocus(comp);
		  // The selection is updated even when the focus request is refused, and clientComp is
		  // null when no panel of the selected module contains comp.
		  m_container.getModuleController().setSelectedComponent(clientComp, false, false);
			if (isFocusAllowed(comp))
			{
			  comp.requestFocusInWindow();
			}
		}
	}

  private boolean isFocusAllowed(java.awt.Component comp)
  {
    // Only IFocussable components that do not already hold focus receive a focus request.
    return !comp.hasFocus() && ( comp instanceof IFocussable);
  }
	
	private boolean isKeyInput(AWTEvent event)
	{
	  return (event instanceof KeyEvent && m_focusTarget != null);
	}
	
	private void processKeyInput(AWTEvent event)
	{
		((KeyEvent)event).setSource(m_focusTarget);
		// The target component dispatches the event itself, and dispatchEvent then passes it on to
		// normal dispatch as well.
		m_focusTarget.dispatchEvent(event);
	}

	public static void requestFocus(Component comp)
	{
		if (comp != null)
		{
			comp.requestFocus();
			dispatchFocusChanges(comp);
		}
	}
	
	// selects the client component the given component belongs to
	private static void dispatchFocusChanges(Component comp)
	{
	  // Unlike the mouse path, which passes false, this call passes true as the second flag.
	  m_container.getModuleController().setSelectedComponent( getClientComponentWithFocus(comp), true, false);
	}

	// returns the IClientComponent the Java-Component belongs to
	private static IClientComponent getClientComponentWithFocus(Component comp)
	{
	  // Only components of the currently selected module are searched, and the first match in
	  // array order wins.
	  IClientComponent[] clientComponents = m_container.getModuleController().getComponentsOfSelectedModule();
	  for (IClientComponent compToCheck : clientComponents)
	  {
	    IClientComponent clientComponent = getClientComponentWithFocus(compToCheck, comp);
	    if (clientComponent != null)
	    {
	      return clientComponent;
	    }
	  }
	  return null;
	}
	
	private static IClientComponent getClientComponentWithFocus(IClientComponent clientComptoCheck, Component comp)
	{
	  ISubComponentHandler subComponentHandler = clientComptoCheck.getSubComponentHandler();
	  // Sub-components are searched before the component's own panel, so the innermost component
	  // whose panel contains comp is returned.
	  if (subComponentHandler != null)
	  {
	    IClientSubComponent[] subComponents = subComponentHandler.getSubComponents();
	    for (IClientSubComponent subComponent : subComponents)
	    {
	      IClientComponent clientComponent = getClientComponentWithFocus(subComponent, comp);
	      if (clientComponent != null)
	      {
	        return clientComponent;
	      }
	    }
	  }
	  IComponentPaneHandler componentPaneHandler = clientComptoCheck.getComponentPaneHandler();
	  if (componentPaneHandler != null && componentPaneHandler.getPanel() != null)
	  {
	    // isAncestorOf is false when comp is the panel itself, so only its descendants match.
	    if (componentPaneHandler.getPanel().isAncestorOf(comp))
  	  {
  	    return clientComptoCheck;
  	  }
	  }
	  
	  return null;
	}
	
  public static void windowToFront(IClientContainer container)
  {
	  Window window = container.getParentFrame();
	  if (window != null)
	    window.toFront();
  }
	
	private static Window getWindow(Component comp)
	{
		if(comp instanceof Window)
		{
			return (Window)comp;
		}
		else
		{
			Container parent = comp.getParent();
			// Walks up the parent chain and returns null when comp has no Window ancestor.
			while(parent != null && !(parent instanceof Window) )
				parent = parent.getParent();
			return (Window)parent;
		}
	}

	public static Component getFocusTarget()
  {
    return m_focusTarget;
  }

	public static void setFocusTarget(Component focusTarget)
  {
    m_focusTarget = focusTarget;
    // Passing null clears key redirection and skips the focus request.
    if (m_focusTarget != null)
    {
      m_focusTarget.requestFocus();
    }
  }
	
	/**
	 * Brings the container's parent frame to front whenever the dialog is activated
	 * @param dialog	the dialog to watch
	 * @param container	the container whose parent frame is brought to front
	 */
	public static void disableRequestFocus(JDialog dialog,final IClientContainer container)
	{
	  // Each call adds another listener, so every activation of the dialog brings the container's
	  // parent frame to front.
	  dialog.addWindowListener(new WindowAdapter()
	  {
	    @Override
      public void windowActivated(WindowEvent window)
	    {
	      AFocusManager.windowToFront(container);
	    }
    });
	}

  /*
   * interface method of IHasDebugId
   * 
   * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
   */
  public String getDebugId()
  {
    return "focus";
  }
}
