/*
 * Symbol-editor environment controller built on DefaultEnvironmentController that also hands out
 * its designer component. A popup event whose mouse source is a DesignerPane makes the main app
 * fill a fresh AWTPopupGenerator. The resulting Swing popup is then shown at the mouse position.
 * Selection-change events refresh the toolbar and menu.
 */
package com.quadetro.aris.client.components.symboleditor.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionHelper;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.menu.IPopupGenerator;
import com.quadetro.aris.common.ADebug;

import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JPopupMenu;

/**
 * Der eigene Environmentcontroller für den Symboleditor. Beinhaltet die Behandlung für das Popup-Menü.
 * 
 */
public class ASymbolEditorDefaultEnvironmentController extends DefaultEnvironmentController implements IDesignerComponentAccess {

    /**
     * Returned through IDesignerComponentAccess; its designer document is the one handed to the
     * superclass, so both refer to the same document.
     */
    private final DesignerComponent m_designerComponent;

    private SymbolEditor m_mainApp;
    
    /**
     * Ein Konstruktor.
     * 
     * @param mainApp {@link SymbolEditor} Hauptklasse des Symboleditors.
     * @param designerComponent {@link DesignerComponent} des Symboleditors.
     * @param locale {@link Locale} der Instanz.
     */
    public ASymbolEditorDefaultEnvironmentController(SymbolEditor mainApp, DesignerComponent designerComponent, Locale locale) {
        // The superclass is built from the designer component's document and the given locale
        // before the fields are set.
        super(designerComponent.getDesignerDocument(), locale);
        m_designerComponent = designerComponent;
        m_mainApp = mainApp;
    }

    @Override
    public void notifyEvent(INotifyEvent event) {
        ADebug.Assert(event != null, "Parameter \"notifyEvent\" darf nicht null sein!");
        if (event instanceof IPopupEvent) {
            onNotifyPopupEvent((IPopupEvent) event);
            // The early return means an event implementing both interfaces is handled only as a
            // popup and never refreshes the toolbar.
            return;
        }
        if (event instanceof IPresentationSelectionChangeEvent) {
            m_mainApp.notifyToolBarAndMenu();
        }
    }
    
    private void onNotifyPopupEvent(IPopupEvent event) {
	MouseEvent mouseEvent = event.getMouseEvent();
	// Popup requests from any other source are ignored without showing a menu.
	if (mouseEvent.getSource() instanceof DesignerPane) {
	    final AWTPopupGenerator awtPopupGenerator = new AWTPopupGenerator();
	    // The main app calls back into the generator's add methods; once it returns, the menu
	    // holds every item it added.
	    m_mainApp.generatePopupMenu(awtPopupGenerator, mouseEvent);
	    // Coordinates are relative to the event's own component, so the menu opens where the click
	    // happened.
	    awtPopupGenerator.getPopup().show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
	}
    }
        
    private void addAction(JPopupMenu menu, StandardActionBase action) {
	if (action.getIcon() == null) {
	    // The icon is set on the action object itself, so the change stays on that action for
	    // later menus as well.
	    action.setIcon("EMPTYICON.ICON");
	}
	menu.add(StandardActionHelper.getMenuItem(action, true));
    }
    
    /**
     * Each instance fills exactly one JPopupMenu, created in the constructor; radio items are
     * added the same way as plain items.
     */
    private class AWTPopupGenerator implements IPopupGenerator {
	
	JPopupMenu popup;

	public AWTPopupGenerator() {
	    popup = new JPopupMenu();
	}
	
	@Override
	public void addPopupRadioItem(final StandardActionBase action, final APopupActionConfig apc, final boolean isSelected, final String icon) {
	    addAction(popup, action);
	}

	@Override
	public void addPopupItem(final StandardActionBase action, final APopupActionConfig apc) {
	    addAction(popup, action);
	}

	@Override
	public void addPopupSeparator() {
	    popup.addSeparator();
	}
	
	public JPopupMenu getPopup() {
	    return popup;
	}
	
    }

    @Override
    public DesignerComponent getDesignerComponent() {
        return m_designerComponent;
    }

}
