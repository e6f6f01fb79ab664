/*
 * Routes mouse, key and focus events from the panes of registered explorer controls to a set of
 * interactions. While one interaction is marked active, it alone receives dispatched events;
 * otherwise every registered interaction gets each event and the results are combined. A pressed
 * Escape key is handled before any dispatch and cancels the active interaction. Popup triggers go
 * to every interaction, and losing focus cancels the active one. Interactions are accepted only
 * when the document's profile handler allows them.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation.DefaultContextMenuInteraction;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation.DefaultOpenNodeInteraction;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation.DefaultRefreshInteraction;
import com.quadetro.aris.common.ADebug;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashSet;

import javax.swing.JComponent;

/**
 * Diese Klasse stellt die Dispatchmechanismen für Interaction-Objekte bereit. 
 * Ist ein Interaction-Objekt aktiv, bekommt nur dieses die Events zugestellt.
 * Einzig die ESC-Taste wird immer <b>vor</b> dem Dispatching verarbeitet um in
 * jedem Falle nebenläufige Interaction-Objekte abbrechen zu können.<br/><br/>
 */
public class DefaultInteractionController implements IInteractionController {
	/**
	 * A set, so adding an equal interaction twice has no effect. Its iteration order, and so the
	 * dispatch order, is not defined.
	 */
	private HashSet _interactions = new HashSet();
  /**
   * At most one interaction is active; finish, cancel, Escape and focus loss clear it.
   */
  private IInteraction _activeInteraction = null;
  private final AExplorerDocument m_document;

  /**
   * Der Konstruktor erschafft einen InteractionController für den 
   * angegebenen AExlorerDocument.<br/><br/>
   * 
   * @param document das AExlorerDocument, für das der InteractionController erfolgen soll
   * @see DefaultInteractionController#registerDefaultInteractions()
   */ 
  public DefaultInteractionController(final AExplorerDocument document) {
    super();
    m_document = document;
    // Runs after m_document is set, because registerInteraction asks the document's profile
    // handler.
    registerDefaultInteractions();
  }
  
  public void registerDefaultInteractions() {
    this.registerInteraction(new DefaultContextMenuInteraction());
    this.registerInteraction(new DefaultRefreshInteraction());
    this.registerInteraction(new DefaultOpenNodeInteraction());
  }

  public void registerControl(final IExplorerControl control) {
  	// Removing the listeners first keeps a repeated registration from attaching them twice.
  	this.unregisterControl(control);
  	
  	final JComponent pane = control.getPane();
  	pane.addMouseListener(this);
  	pane.addMouseMotionListener(this);
  	pane.addKeyListener(this);
  	pane.addFocusListener(this);
  }

  public void unregisterControl(final IExplorerControl control) {
  	final JComponent pane = control.getPane();
  	pane.removeMouseListener(this);
  	pane.removeMouseMotionListener(this);
  	pane.removeKeyListener(this);
  	pane.removeFocusListener(this);
  }

  public AExplorerDocument getExplorerDocument() {
  	return m_document;
  }

  public void registerInteraction(final IInteraction interaction) {
    ADebug.Assert(interaction != null, "Parameter \"interaction\" darf nicht null sein!");  	
    // An interaction the profile does not allow is dropped without notice.
    if (m_document.getProfileHandler().isAllowed(interaction) == true) {
    	// add returns false for one already present, so setInteractionController runs only once
    	// per interaction.
    	if (_interactions.add(interaction) == true) {
        interaction.setInteractionController(this);  	  // übergibt den Controller
    	}    	
    }
  }
  
  public void unregisterInteraction(final IInteraction interaction) {
    if (interaction != null) {      
      // Cancelling first lets the active interaction get its cancelled callback before it leaves
      // the set.
      if(this.getActiveInteraction() == interaction) {
        this.cancelActiveInteraction();
      }
      _interactions.remove(interaction);
    }
  }

  public void dispose() {
  	this.cancelActiveInteraction();
    IInteraction[] interactions = this.getInteractions();
    for(int i = 0; i < interactions.length; ++i) {
    	interactions[i].dispose();
    }
    _interactions.clear();
    // After dispose the set is null, so the controller must not be used again.
    _interactions = null;
  }

  public IInteraction[] getInteractions() {
    // Returns a copy, so dispatch loops keep working when an interaction registers or unregisters
    // others while handling an event.
    return (IInteraction[])_interactions.toArray(new IInteraction[_interactions.size()]);
  }
  
  public void setActiveInteraction(final IInteraction interaction) {
    // Any previously active interaction, even the same object, is cancelled before the new one
    // takes over.
    this.cancelActiveInteraction();
    _activeInteraction = interaction;
  }
  
  public IInteraction getActiveInteraction() {
    return _activeInteraction;
  }
  
  public void finishActiveInteraction() {
    if(_activeInteraction != null) {
      // finish and cancel differ only in which callback the interaction receives.
      _activeInteraction.finished();
      _activeInteraction = null;
    }
  }

  public void cancelActiveInteraction() {
    if(_activeInteraction != null) {
      _activeInteraction.cancelled();
      _activeInteraction = null;
    }
  }
  
  /*
   * IExplorerControlListener
   */

  public final void mouseClicked(MouseEvent event) {
  }
  
  public void mousePressed(final MouseEvent event) {
    this.handleMouseEvent(event);    
  }

  public void mouseReleased(MouseEvent event) {
    this.handleMouseEvent(event);
  }

  public void mouseEntered(MouseEvent event) {
    handleMouseEvent(event);
  }

  public void mouseExited(MouseEvent event) {
    this.handleMouseEvent(event);
  }

  public void mouseDragged(MouseEvent event) {
    handleMouseEvent(event);
  }

  public void mouseMoved(MouseEvent event) {
    this.handleMouseEvent(event);
  }

  public void keyTyped(KeyEvent event) {
    // keyTyped-Events werden nicht verteilt.
  }

  public void keyPressed(KeyEvent event) {
    // Escape never reaches the interactions on key press. It is consumed, and processing ends
    // after the active interaction is cancelled.
    if(this.cancelOnEscape(event) == true) {return;}
    if(this.handleEvent(event) == true) {return;}    

    if(this.getActiveInteraction() != null) {
    }
  }

  public void keyReleased(KeyEvent event) {
    // A release is consumed when some interaction handled it or an interaction is active, so later
    // processing sees it as consumed.
    if (this.handleEvent(event) == true || this.getActiveInteraction() != null) {
      event.consume(); // falls das EIA dieses Event nicht sowieso schon verbraucht hat!
    }
  }

  public void focusGained(FocusEvent event) {
  	handleEvent(event);
  }

  public void focusLost(FocusEvent event) {
    // Ends the active interaction so it does not stay active without further input.
    this.cancelActiveInteraction();
  }
  
  private boolean handleEvent(EventObject event) {
  	IInteraction iia = this.getActiveInteraction();
  	boolean alreadyConsumed = false;
  	if(iia != null) {
  		return _dispatchEvent(iia, event);
  	}
    else {
    	// Without an active interaction, every interaction sees the event, because |= does not
    	// short-circuit. Example: results false, true, false give true, and the third still
    	// receives the event.
    	IInteraction[] all = this.getInteractions();
    	for(int i = 0; i < all.length; ++i) {
    		alreadyConsumed |= _dispatchEvent(all[i], event);
    	}
    	return alreadyConsumed;
    }  	
  }
  
  private boolean _dispatchEvent(IInteraction iia, EventObject event) {
  	if(event instanceof MouseEvent) {
      return this._dispatchMouseEvent(iia, (MouseEvent)event);      
    }
    else if(event instanceof KeyEvent) {
      return this._dispatchKeyEvent(iia, (KeyEvent)event);
    }    
    // Events other than mouse and key events, such as focus events, are reported as not handled.
    return false;  	
  }
  
  private void handleIsPopupTrigger(MouseEvent event) {
  	// Popup triggers go to every registered interaction, whether or not one is active and whatever
  	// handleEvent returned.
  	if(event.isPopupTrigger()) {
      IInteraction[] iias = this.getInteractions();
      for(int i = 0; i < iias.length; ++i) {
        iias[i].popupTriggered(event);
      }
    }
  }
  
  private boolean _dispatchKeyEvent(final IInteraction interaction, final KeyEvent event) {
    switch(event.getID()) {
      case KeyEvent.KEY_PRESSED:
        return interaction.keyPressed(event);
      case KeyEvent.KEY_RELEASED:
        return interaction.keyReleased(event);
      default:
        ADebug.Assert(false, "Nicht verarbeitetes KeyEvent: " + event.toString());
    }
    return false;
  }
  
  private boolean _dispatchMouseEvent(final IInteraction interaction, final MouseEvent event) {
    switch(event.getID()) {
      case MouseEvent.MOUSE_PRESSED:
        return interaction.mousePressed(event);					
      case MouseEvent.MOUSE_RELEASED:
        return interaction.mouseReleased(event);
      case MouseEvent.MOUSE_MOVED:
        return interaction.mouseMoved(event);
      case MouseEvent.MOUSE_ENTERED:
        return interaction.mouseEntered(event);
      case MouseEvent.MOUSE_EXITED:
        return interaction.mouseExited(event);
      case MouseEvent.MOUSE_DRAGGED:
        // Drag events are not forwarded to the interaction and count as not handled.
        break;
      default:
    	  ADebug.Assert(false, "Nicht verarbeitetes MouseEvent: " + event.toString());
    }
    return false;
  }

  private void handleMouseEvent(MouseEvent event) {
    this.handleEvent(event);
    // Checked for every kind of mouse event, because the platform may flag either the press or the
    // release as the popup trigger.
    this.handleIsPopupTrigger(event);    
  }
  
  private boolean cancelOnEscape(KeyEvent event) {
    if(event.getKeyCode() == KeyEvent.VK_ESCAPE) {
      this.cancelActiveInteraction();
      event.consume();
      return true;
    }
    return false;
  }
 
}
