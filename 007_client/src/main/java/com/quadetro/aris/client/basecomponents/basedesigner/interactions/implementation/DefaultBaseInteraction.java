package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.SpecialKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.EventObject;

/**
 * Basisimplementierung für eine Interaktion. <br>
 * Ermöglicht die Objekte:
 * <li> {@link com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane}, {@link com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame}, 
 *      {@link com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument} zu holen
 * <li> den aktuellen {@link com.quadetro.framework.graphics.implementation.AGraphics}
 * <li> Setzen einer Interaktion auf aktiv
 * 
 */
public abstract class DefaultBaseInteraction
    implements IInteraction {

    /**
     * Gekapselter InteractionController, der die Koordinaten beschaffen kann, wo die Maus ist/war.
     */
    private IInteractionController m_interactionController = null;
    
    /**
     * Constructor.
     */
    protected DefaultBaseInteraction() {
        super();
    }
    
    /**
     * Setzt den InteractionController.
     *
     * @param aInteractionController  Übergebenen InteractionController dem gekapselten zuordnen.
     */
    public final void setInteractionController(IInteractionController aInteractionController) {
        // Until this is called, and again after dispose, the controller is null. getDesignerPane
        // and getDesignerDocument then return null, while helpers that dereference the controller
        // or pane directly throw NullPointerException.
        ADebug.Assert(aInteractionController != null,
                      "Parameter \"interactionController\" darf nicht null sein!");
        m_interactionController = aInteractionController;
    }
    
    /**
     * Defaults to true; subclasses override it to report otherwise.
     */
    public boolean isChangingInteraction() {
        return true;
    }
    
    public void dispose() {
        // After this only getDesignerPane and getDesignerDocument tolerate the missing controller;
        // setActive, isActive, finish and cancel throw NullPointerException.
        m_interactionController = null;
    }
    
    public void finished() {
    }
    
    public void cancelling(EventObject anEvent) {
    }
    
    public void cancelled(EventObject anEvent) {
    }
    
    public void activeInteractionFinished(IInteraction aInteraction) {
    }

    // Methoden zum Zeichnen (in den AGraphics)

    public void drawActive(AGraphics aGraphics) {
    }

    public void drawInactive(AGraphics aGraphics) {
    }

    // Verschiedene Methoden (Cursor, Tastaturereignis, Maus-, ...)
  
    public Cursor getCursor(Point aPoint, int aDragOperation) {
        return null;
        //null = erzwingt den Default-Cursor
    }

    /**
     * Every event handler from here on does nothing and returns false, so a subclass overrides
     * only the events it consumes.
     */
    public boolean keyPressed(KeyEvent aKeyEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean keyReleased(KeyEvent aKeyEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mousePressed(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mouseReleased(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mouseEntered(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mouseExited(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mouseMoved(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mouseDragged(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean mouseWheelMoved(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }
    
    public boolean popupTriggered(DesignerMouseEvent aDesignerMouseEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean itemSelected(ToolBarSelectEvent anEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean itemUnselected(ToolBarUnselectEvent anEvent) {
        return false; //false = kein Aufruf der Methode
    }
    
    public boolean dragGestureRecognized(AbstractDragGestureEvent anAbstractDragGestureEvent) {
        return false; //false = kein Aufruf der Methode
    }

    public boolean lanesSelectionChanged(LaneSelectionChangeEvent aEvent) {
        return false; //false = kein Aufruf der Methode
    }
    
    /**
     * Liefert den InteractionController, der diese Interaction verwaltet.
     * 
     * @return Der InteractionController
     */
    protected final IInteractionController getInteractionController() {
        return m_interactionController;
    }

    /**
     * Setzt die Interaktion auf aktiv.
     */
    protected final void setActive() {
        // Registers this very object. isActive compares by identity, so it becomes true only for
        // this instance.
        getInteractionController().setActiveInteraction(this);
    }

    /**
     * Prueft, ob die Interaktion aktiv ist.
     * 
     * @return Boolean-Wert, ob die Interaktion aktiv ist.
     */
    protected final boolean isActive() {
        // Identity comparison with the controller's active interaction, not equals().
        return getInteractionController().getActiveInteraction() == this;
    }
    
    /**
     * Beendet die aktive Interaktion.
     * Ruft in der Klasse, die die Interaktion verwaltet, die Methode finishActiveInteraction() auf.
     */
    protected final void finish() {
        // Ends whatever interaction the controller holds as active; isActive is not checked first.
        getInteractionController().finishActiveInteraction();
    }
    
    /**
     * Bricht die aktive Interaction ab.
     * 
     * @param anEvent	Abbruch-Event
     */
    protected final void cancel(EventObject anEvent) {
    	// The event is passed on unchanged, and isActive is not checked first.
    	getInteractionController().cancelActiveInteraction(anEvent);
    }

    /**
     * Scrollt in Richtung des Punktes des übergebenen Events.
     * 
     * @param aDesignerMouseEvent	Gibt an, wohin gescrollt werden soll.
     */
    protected final void scrollTowardsPoint(DesignerMouseEvent aDesignerMouseEvent) {
        getDesignerPane().scrollTowardsPoint(aDesignerMouseEvent.getPoint());
    }

    /**
     * Setzt den Modus zum Zeichnen auf preview (Vorschau).
     *
     * @param  aGraphics  Der AGraphics, auf dem der Modus gesetzt wird.
     * 
     */
    protected final void setPreviewMode(AGraphics aGraphics) {
        getDesignerPane().setPreviewMode(aGraphics, 1);
    }
    
    /**
     * Triggert die Vorschau darzustellen. Falls das DesignerPane den XOR-Modus fuer
     * Vorschauen verwendet, wird drawActive() aufgerufen, sonst wird der Bereich
     * der Vorschau (bzw. das ganze Pane) per repaint() neu gezeichnet.
     * 
     */
    protected final void drawPreview() {
        final DesignerPane lDesignerPane = getDesignerPane();

        // In XOR mode drawActive paints straight onto the pane's graphics, and drawing the same
        // preview a second time restores the earlier pixels. If the pane has no graphics, nothing
        // is drawn.
        if (lDesignerPane.useXORModeForPreviews()) {
            final AGraphics lAGraphics = lDesignerPane.getAGraphics();
            if (lAGraphics != null) {
                drawActive(lAGraphics);
            }
        } else {
            // Otherwise only the affected region is repainted. The preview rectangle is in logical
            // units, so it has to be converted to pixels first.
            final Rectangle lRect = getPreviewRectangle();
            if (lRect != null) {
                final Rectangle lPixelRect = lDesignerPane.convertLogUnitsToPixel(lRect);
                lPixelRect.grow(5, 5); //Zur Sicherheit um 5 Pixel erweitern fuer border
                // Example: a pixel rectangle (10,10,100,40) grows 5 on each side to (5,5,110,50).
                lDesignerPane.repaint(lPixelRect);
            } else {
                // With no preview rectangle the whole pane is repainted.
                lDesignerPane.repaint();
            }
        }
    }
    
    /**
     * Liefert das Rechteck innerhalb dessen sich die Vorschau abspielt.
     * Rueckgabewert in Logischen Einheiten.
     * 
     * @return Liefert das jeweilige Vorschaurechteck.
     */
    protected Rectangle getPreviewRectangle() {
        // The default null makes drawPreview repaint the whole pane in non-XOR mode. Subclasses
        // return bounds in logical units to limit the repaint.
        return null;
    }
    
    /**
     * Prüft, ob die übergebene KeyEvent-Konfiguration dem übergebenen KeyEvent
     * entspricht und setzt ggf. die übergebene Operation in das Ergebnis-Collection.
     * @param aSetKeyEvent	Das Konfigurations-KeyEvent
     * @param aTestKeyEvent	Das Test-KeyEvent
     * @param aOperation	Die evtl. hinzuzufügende Operation
     * @param aResult		Das Ergebnis-Collection
     */
    protected final void matchesKeyEvent(KeyEvent aSetKeyEvent, KeyEvent aTestKeyEvent,
            							 IInteractionKeyOperation aOperation,
            							 Collection aResult) {

        // The operation is added once per match. Calling again with the same arguments adds it
        // again if the collection allows duplicates.
        if (matchesKeyEvent(aSetKeyEvent, aTestKeyEvent)) {
            aResult.add(aOperation);
        }
    }
    
    /**
     * Prüft, ob die Operation der zu matchenden Operation entspricht. Ist dies nicht der Fall
     * oder entspricht die Konfiguration dem übergebenen Event, so wird das übergebene Event verwendet,
     * ansonsten wird die Konfiguration verwendet, speziell {@link SpecialKeyEvent#NONE} und 
     * {@link SpecialKeyEvent#DEFAULT} werden behandelt.
     * 
     * @param aOperation		Die aktuelle Operation, die gematcht werden soll
     * @param aMatchOperation	Die Operation, die gematcht werden soll
     * @param aEvent			Das Event, das gematcht werden soll
     * @param aConfiguredEvent	Das konfigurierte Event
     * @param aDefaultEvent		Das Default-Event
     * @return Das jeweils verwendete KeyEvent.
     */
    protected final KeyEvent replaceKeyEvent(IInteractionKeyOperation aOperation,
    										IInteractionKeyOperation aMatchOperation,
										 	KeyEvent aEvent,
    										KeyEvent aConfiguredEvent,
    										KeyEvent aDefaultEvent) {
    	// The operations and the special events NONE and DEFAULT are compared by identity. A
    	// different operation, or a configured event equal to aEvent, returns aEvent unchanged.
    	// NONE returns NONE, DEFAULT returns aDefaultEvent, and any other configured event is
    	// returned through KeyboardHelper.copyKeyEvent.
    	if (aOperation == aMatchOperation) {
    		if (aConfiguredEvent == SpecialKeyEvent.NONE) {
    			return SpecialKeyEvent.NONE;
    		}
    		if (aConfiguredEvent == SpecialKeyEvent.DEFAULT) {
    			return aDefaultEvent;
    		}
    		if (KeyboardHelper.areEqual(aEvent, aConfiguredEvent) == false) {
    			return KeyboardHelper.copyKeyEvent(aConfiguredEvent);
    		}
    	}
    	return aEvent;
    }
    
    /**
     * Prüft, ob die KeyEvent-Konfiguration dem übergebenen KeyEvent
     * entspricht.
     * 
     * @param aSetKeyEvent	Das Konfigurations-KeyEvent
     * @param aTestKeyEvent	Das Test-KeyEvent
     * @return Ob die Konfiguration dem Test-KeyEvent entspricht.
     */
    protected final boolean matchesKeyEvent(KeyEvent aSetKeyEvent,
   			                                KeyEvent aTestKeyEvent) {
    	return InteractionHelper.matchesKeyEvent(aSetKeyEvent, aTestKeyEvent);
    }
    
    /**
     * Holt den zu dem InteractionController gehörenden DesignerPane.
     * Verfügt über die Methoden (z.B.: scrollTowardsPoint, ...)
     * 
     * @return Zum Interactioncontroller gehörige DesignerPane, oder null ohne InteractionController.
     */
    protected final DesignerPane getDesignerPane() {
    	// This and getDesignerDocument are the only null-tolerant accessors. They return null when
    	// the controller or the pane is missing.
    	IInteractionController lInteractionController = getInteractionController();
    	return (lInteractionController != null) ? lInteractionController.getDesignerPane() : null;
    }
  
    /**
     * Holt das zu dem DesignerPane gehörenden DesignerDocument.
     * Ermöglicht den Zugriff auf weitere strukturelle / informelle Daten.
     * 
     * @return Das zum DesignerPane gehörenden DesignerDocument.
     */
    protected final DesignerDocument getDesignerDocument() {
    	DesignerPane lDesignerPane = getDesignerPane();
    	return (lDesignerPane != null) ? lDesignerPane.getDesignerDocument() : null;
    }

    /**
     * Holt den zu dem DesignerPane gehörigen DesignerFrame.
     * 
     * @return DesignerFrame zum DesignerPane.
     */
    protected final DesignerFrame getDesignerFrame() {
        // No null check here: this needs a controller and a pane, as do isDocumentReadOnly,
        // getToolBar and both getSelectedPresentations variants.
        return getDesignerPane().getDesignerFrame();
    }

    /**
     * Liefert, ob das Dokument nur lesend ist.
     * 
     * @return Liefert, ob sich das Dokument im vollen oder im nur lesenden Modus befindet.
     */
    protected final boolean isDocumentReadOnly() {
        return getDesignerDocument().isReadOnly();
    }

    
    /**
     * Holt aktuelle, vorhandene SymbolToolBar zum DesignerPane.
     * 
     * @return vorhandene SymbolToolBar.
     */
    protected final SymbolToolBar  getToolBar() {
    	return getDesignerPane().getDesignerFrame().getCurrentToolBar();
    }
    
    /**
     * Liefert alle selektierten Presentations, ohne Ueberpruefung ob diese unveraendert verschoben werden duerfen.
     * @return Array mit den selektierten <Code>Presentation</Code>s des aktuellen Dokuments.
     */
    protected final Presentation[] getSelectedPresentations() {
    	return getDesignerDocument().getSelectionController().getSelectedPresentations();
    }

    /**
     * Liefert alle selektierten Presentations gefiltert nach ihrer Verschiebbarkeit.
     * @param aCheckUnmodifableMoving (true = <Code>Presentation</Code>s herausfiltern, die nicht unveraendert verschoben werden duerfen)  
     * @return Array mit den selektierten <Code>Presentation</Code>s des aktuellen Dokuments.
     */
    protected final Presentation[] getSelectedPresentations(boolean aCheckUnmodifableMoving) {
     	return getDesignerDocument().getSelectionController().getSelectedPresentations(aCheckUnmodifableMoving);
    }

    /**
     * Liefert, ob das Grid benutzt werden soll (main toggle).
     *
     * @param    aDesignerMouseEvent	Das DesignerMouseEvent
     * @return    Liefert, ob das Grid benutzt werden soll (main toggle).
     */
    protected final boolean useGrid(DesignerMouseEvent aDesignerMouseEvent) {
        // The three useGrid overloads all delegate to GridLayerHelper and differ only in where the
        // modifier state comes from.
        return GridLayerHelper.useGrid(aDesignerMouseEvent);
    }

    /**
     * Liefert, ob das Grid benutzt werden soll (main toggle).
     *
     * @param    anInputEvent	Das tatsaechliche InputEvent
     * @return    Liefert, ob das Grid benutzt werden soll (main toggle).
     */
    protected final boolean useGrid(InputEvent anInputEvent) {
        return GridLayerHelper.useGrid(anInputEvent);
    }

    /**
     * Liefert, ob das Grid benutzt werden soll (main toggle).
     *
     * @param    aModifiers  Modifiers-Bitmaske
     * @return    Liefert, ob das Grid benutzt werden soll (main toggle).
     */
    protected final boolean useGrid(int aModifiers) {
        return GridLayerHelper.useGrid(aModifiers);
    }
}
