/*
 * Pushes one shared instance onto the AWT system event queue so that it sees events before normal
 * dispatch. theInstance creates the instance only once but stores the given container on every
 * call. initManager pushes the queue only once, and stopManager pops it and clears the singleton
 * so a later theInstance and initManager can start again. While a progress dialog is flagged
 * active, input on frames is dropped. Mouse presses may move the selection and focus, and key
 * events go to a focus target when one is set.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.framework.gui.AClientGlassPane;
import com.quadetro.kernel.interfaces.modules.framework.abilities.IFocussable;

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

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AFocusManager extends EventQueue implements IHasDebugId
{
	private static AFocusManager g_focusManager = null;
	/**
	 * The component that receives redirected key events; while it is null, key events pass through
	 * unchanged.
	 */
	private static Component m_focusTarget = null;

	/**
	 * Stops initManager from pushing the same queue twice; stopManager resets it.
	 */
	private static boolean bARISEventEqueueActive = false;
	
	/**
	 * Overwritten by every theInstance call, so selection updates use the container passed most
	 * recently, and the static focus methods depend on theInstance having run.
	 */
	private static IClientContainer m_container;

	private static boolean m_progressDialogActive = false;
	
	public static AFocusManager theInstance(IClientContainer container)
	{
		if( g_focusManager == null )
		{
			g_focusManager = new AFocusManager();
		}
		m_container = container;
		return g_focusManager;
	}
	
	// private c-tor
	private AFocusManager()
	{
	}

	public void initManager()
	{
		if(!bARISEventEqueueActive)
		{
			AClientDebug.println(this, "starting manager...");
			bARISEventEqueueActive = true;
	        Toolkit.getDefaultToolkit().getSystemEventQueue().push(this);
		}
	}
	/**
	 * Popping hands dispatch back to the previous queue. A failure is only logged, and the flag
	 * and singleton are cleared either way, so a new instance can be pushed later.
	 */
	public static void stopManager()
	{
		if(g_focusManager != null)
		{
			AClientDebug.println(g_focusManager, "stopping manager ...");
			AClientDebug.println(g_focusManager, (new Date()).toString());
			try
			{
				g_focusManager.pop();
			} catch (Exception e)
			{
				Logger.getLogger(AFocusManager.class.getName()).log(Level.SEVERE, e.getMessage());
			}

			bARISEventEqueueActive = false;
			g_focusManager = null;
		}
	}

	public static void setProgressDialogActive(boolean progressDialogActive)
	{
		AFocusManager.m_progressDialogActive = progressDialogActive;
	}

	public static boolean isProgressDialogActive()
	{
		return AFocusManager.m_progressDialogActive;
	}

	private static boolean isInputEvent(AWTEvent event)
	{
		return event instanceof InputEvent;
	}
	
	/**
	 * dispatchEvent
	 * @see java.awt.EventQueue#dispatchEvent(java.awt.AWTEvent event)
	 */
	protected void dispatchEvent(AWTEvent event)
	{
		Object source = event.getSource();
		if ( m_progressDialogActive )
		{
			if ( AFocusManager.isInputEvent(event) )

			{
				// input on frames is blocked while a progress dialog is active
				if ( source instanceof JFrame )
					return;
			}
		}

		// Only mouse presses are handled, and only when the source is an applet, a frame whose
		// glass pane is an AClientGlassPane, or the client runs in test mode. The event is still
		// dispatched normally afterwards.
		if((source instanceof JApplet
				|| isMainFrame(source)
				|| ARuntimeMode.isInTestMode()
			)
			&& 
			isMouseInput(event))
		{
			// anyone has to set the changed focus
			processMouseInput(event);
		}

		// The key event gets the focus target as its new source and is handed to that target
		// directly; it then also passes through the normal dispatch below with the new source.
		if(isKeyInput(event))
		{
			processKeyInput(event);
		}

		super.dispatchEvent(event);
	}
	
	/**
	 * A frame counts as main only when its glass pane is an AClientGlassPane.
	 */
	private boolean isMainFrame(Object parent)
	{
		boolean ret = false;
		if (parent instanceof JFrame)
		{
			if (((JFrame)parent).getGlassPane() instanceof AClientGlassPane)
			{
				ret = true;
			}
		}
		return ret;
	}

	private boolean isMouseInput(AWTEvent event)
	{
		return event instanceof MouseEvent && event.getID() == MouseEvent.MOUSE_PRESSED;
	}

	/**
	 * Finds the deepest component under the press. When it differs from the window's current focus
	 * owner, selects the client component that contains it, which is null when no panel contains
	 * it, and requests focus when isFocusAllowed permits.
	 */
	private void processMouseInput(AWTEvent event)
	{
		MouseEvent mouseEvent = (MouseEvent) event;
		
		Component compa = mouseEvent.getComponent();
		Point p = mouseEvent.getPoint();
		Component old = getWindow(compa).getFocusOwner();
		Component now = SwingUtilities.getDeepestComponentAt(compa, p.x, p.y);
		if(now != null && now != old)
		{
			IClientComponent component = getClientComponentWithFocus(now);
			m_container.getModuleController().setSelectedComponent(component, false, false);
			if(isFocusAllowed( now ) )
			{
				now.requestFocusInWindow();
			}
		}		
	}
	
	/**
	 * Focus is requested only for IFocussable components that do not already hold it.
	 */
	private boolean isFocusAllowed( Component focusOwner )
	{
		return !focusOwner.hasFocus() && (Object) focusOwner instanceof IFocussable;
	}

	private boolean isKeyInput(AWTEvent event)
	{
		return event instanceof KeyEvent && m_focusTarget != null;
	}

	private void processKeyInput(AWTEvent event)
	{
		KeyEvent keyEvent = (KeyEvent) event;
		keyEvent.setSource(m_focusTarget);
		m_focusTarget.dispatchEvent(keyEvent);
	}

	/**
	 * Unlike processMouseInput, passes true as the second argument to setSelectedComponent; a null
	 * component is ignored.
	 */
	public static void requestFocus(Component compa )
	{
		if(compa != null)
		{
			compa.requestFocus();
			dispatchFocusChanges(compa);
		}
	}
	
	private static void dispatchFocusChanges( Component componentToFocus )
	{
		m_container.getModuleController().setSelectedComponent( getClientComponentWithFocus( componentToFocus ), true, false );
	}

	/**
	 * Searches the components of the selected module in order and returns the first match, or null
	 * when none matches.
	 */
	private static IClientComponent getClientComponentWithFocus(Component focussedComponent)
	{
		for ( IClientComponent clientComponent : m_container.getModuleController().getComponentsOfSelectedModule() )
		{
			IClientComponent selectedComponent = getClientComponentWithFocus( clientComponent, focussedComponent );
			if ( selectedComponent != null ) return selectedComponent;
		}
		return null;
	}

	/**
	 * Searches depth-first, trying sub-components before the component itself, so the innermost
	 * component whose panel is an ancestor of the focused component wins.
	 */
	private static IClientComponent getClientComponentWithFocus(IClientComponent clientComponent, Component focussedComponent)
	{
		ISubComponentHandler subCompo = clientComponent.getSubComponentHandler();
		if ( subCompo != null )
		{
			IClientSubComponent[] subClientComponents = subCompo.getSubComponents();
			for (int i=0; i< subClientComponents.length; i++)
			{
				IClientSubComponent subClientComponent = subClientComponents[i];
				IClientComponent selectedComponent = getClientComponentWithFocus( subClientComponent, focussedComponent );
				if ( selectedComponent != null ) return selectedComponent;
			}
		}

		IComponentPaneHandler compoPaneHandler = clientComponent.getComponentPaneHandler();
		if ( compoPaneHandler != null && compoPaneHandler.getPanel() != null && compoPaneHandler.getPanel().isAncestorOf( focussedComponent ) )
		{
			return clientComponent;
		}
		
		return null;
	}
	
	/**
	 * Walks up the parent chain to the first Window and returns null when the component is not
	 * inside one.
	 */
	private static Window getWindow(Component component)
	{
		if(component instanceof Window)
		{
			return (Window)component;
		}
		Container parent = component.getParent();
		for(;parent != null;parent = parent.getParent())
		{
			if(parent instanceof Window)
			{
				return (Window)parent;
			}
		}
		return null;		
	}
	
	public static Component getFocusTarget()
	{
		return m_focusTarget;
	}
	
	/**
	 * Setting a target also requests focus on it; setting null just stops key redirection.
	 */
	public static void setFocusTarget( Component compa )
	{
		m_focusTarget = compa;
		if(AFocusManager.m_focusTarget != null)
		{
			AFocusManager.m_focusTarget.requestFocus();
		}
	}		

	/**
	 * Stops key redirection and passes focus to the given component when it is not null.
	 */
	public static void clearFocusTarget(Component compo)
	{
		m_focusTarget = null;
		if(compo != null) compo.requestFocus();
	}
	
	// brings the parent frame of the container to front whenever the dialog gets activated
	public static void disableRequestFocus(JDialog dialog, final IClientContainer container)
	{
		// The listener captures the container given here, so each activation uses it rather than
		// the static field.
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowActivated(WindowEvent e)
			{
				windowToFront( container );
			}
		});
	}
	
	public static void windowToFront( IClientContainer container )
	{
		Window parentFrame = container.getParentFrame();
		if ( parentFrame != null )
		{
			parentFrame.toFront();
		}
	}
	
	public String getDebugId()
	{
		return "focus";
	}
	
}
