package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingData;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

/**
 * Diese Klasse übernimmt Funktionalitäten rund um Drag&Drop-Handling.
 */
public class UmlDesignerDragDropAccess implements IUmlDesignerDragDropAccess {
    /** Der Zugriff auf den Designer. */
    private final UmlDesignerComponent m_designerComponent;
    /** Aktuelle Position der Einfügemarke für eine DnD-Aktion. */
    private Rectangle m_currentInsertMarkLocation;
    /** Presentation, die aktuell DnD-Operationen enthält. */
    private Presentation m_currentDndTarget;

    /**
     * Constructor.
     * 
     * @param designerComponent Der UmlDesigner.
     */
    public UmlDesignerDragDropAccess(UmlDesignerComponent designerComponent) {
        // Every coordinate conversion, hit test and repaint below goes through the designer, so it
        // is required.
        ADebug.Assert(designerComponent != null);
        m_designerComponent = designerComponent;
        // Both start empty, so the first change of mark or target during a drag always triggers a
        // repaint.
        m_currentInsertMarkLocation = null;
        m_currentDndTarget = null;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.dnd.IUmlDesignerDragDropAccess#dragEnter() */
    public void dragEnter() { resetAll(); }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.dnd.IUmlDesignerDragDropAccess#dragExit() */
    public void dragExit() { resetAll(); }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.dnd.IUmlDesignerDragDropAccess#dragOver(java.awt.Point,
     * java.util.List) */
    public boolean dragOver(Point location, List designerItems) {
        // Presentation holen
        Point logLocation = m_designerComponent.getDesignerComponent().getDesignerPane().convertPixelsToLogUnits(location);
        // The hit test works in logical units, so the pixel position is converted first; the same
        // logical point is later used for the insert mark.
        Presentation dropPresentation =
            m_designerComponent.getDesignerComponent().getDesignerDocument().getEditController().getEditablePresentationAt(
                logLocation,
                HitTestCause.DROP_PRESENTATIONS);
        // With nothing droppable under the cursor, the mark and target are cleared, and the drag
        // is still answered with true.
        if (dropPresentation == null) {
            resetAll();
            return true;
        }
        // Aktuelles Drop-Target ermitteln
        if (canLinkDiagrams(dropPresentation, designerItems)
            || canInsertItems(dropPresentation, designerItems)
            || canEmbedItems(dropPresentation, designerItems)) {
            // The checks short-circuit in this order, so paste objects are only built by
            // canEmbedItems when neither linking nor inserting applies.
            setCurrentDndTarget(dropPresentation);
        } else {
            // The target is cleared, but the insert mark below is still computed on its own and
            // may remain visible.
            resetDndTarget();
        }
        // Einfügemarke setzen (oder Zurücksetzen)
        return setInsertMarkLocation(dropPresentation, logLocation, designerItems);
    }

    /** Prüft, ob ein Diagramm mit dem <code>dropPresentation</code> verlinkt werden kann. Das ist der Fall, wenn in
     * <code>designerItems</code> ausschließlich Diagramme sind. Ist eine Liste mit Diagrammelementen vorhanden, wird
     * erwartet, dass der Cursor über einem (neuen) Diagrammsymbol schwebt.
     * 
     * @param dropPresentation Presentation, die angedroppte Presentations enthält.
     * @param designerItems Designerobjekte, die gedropped werden sollen.
     * 
     * @return true, wenn die Diagrammelemente mit dropPresentation verlinkt werden können. */
    private boolean canLinkDiagrams(Presentation dropPresentation, List designerItems) {
        // An empty list must not count as a diagram link; without this check the loop below would
        // return true.
        if (designerItems.isEmpty()) { return false; }
        // Items durchsuchen
        for (Iterator itemIterator = designerItems.iterator(); itemIterator.hasNext();) {
            // Every element is cast to IUmlDesignerItem; any other type throws ClassCastException.
            IUmlDesignerItem item = (IUmlDesignerItem) itemIterator.next();
            // One non-diagram item rules out linking for the whole list; dropPresentation itself
            // is not examined.
            if (!(item instanceof IUmlDesignerDiagramItem)) { return false; }
        }
        return true;
    }

    /** Prüft, ob <code>designerItems</code> eingebettet werden kann.
     * 
     * @param dropPresentation Presentation, die angedroppte Presentations enthält.
     * @param designerItems Designerobjekte, die gedropped werden.
     * 
     * @return true, wenn designerItems eingebettet werden kann. */
    private boolean canEmbedItems(Presentation dropPresentation, List designerItems) {
        // Only a symbol that accepts nested elements can take embedded items; a presentation
        // without a symbol never can.
        UmlSymbol parentSymbol = UmlDesignerUtilities.getSymbol(dropPresentation);
        if ((parentSymbol != null) && (NestingData.isNestingElements(parentSymbol))) {
            // Enthält das dropItem die ParentPresentation selbst, ist das Einbetten nicht erlaubt.
            for (Iterator itemIterator = designerItems.iterator(); itemIterator.hasNext();) {
                // An item whose presentation is the drop target would be nested into itself, so
                // the whole drop is refused.
                IUmlDesignerItem item = (IUmlDesignerItem) itemIterator.next();
                if (item instanceof IUmlDesignerPresentationItem) {
                    if (dropPresentation == ((IUmlDesignerPresentationItem) item).getPresentation()) { return false; }
                }
            }
            // Prüfen, ob das Anhängen dieser Objekte erlaubt ist
            BasePasteObject[] pasteObjects = PasteObjectFactory.createPasteObjects(m_designerComponent, designerItems);
            // One paste object that may nest in the parent is enough; the remaining objects are
            // not checked here.
            for (int i = 0; i < pasteObjects.length; ++i) {
                UmlSymbol pasteItemSymbol = pasteObjects[i].getSymbol();
                if ((pasteItemSymbol != null) && (NestingData.isNestingPossible(parentSymbol, pasteItemSymbol))) { return true; }
            }
        }
        return false;
    }

    /** Ermittelt, ob die Einfügemarke <code>dropPresentation</code> gesetzt werden soll. Sie wird gesetzt, wenn
     * <code>designerItems</code> eingefügt werden können. Wenn die Einfügemarke geändert wird, wird der Designer neu
     * gezeichnet. Ob wirklich eingefügt werden darf, entscheidet letzten Endes die Presentation from<code>dropPresentation</code>.
     * 
     * @param designerItems Designerelemente, die eingefügt werden sollen.
     * @param dropLocation Pixelposition, an der die Items fallen gelassen werden sollen.
     * 
     * @return <code>true</code>, wenn die <code>dropPresentation</code> gesetzt werden kann. */
    private boolean setInsertMarkLocation(Presentation dropPresentation, Point dropLocation, List designerItems) {
        Rectangle currentInsertMarkLocation = null;
        currentInsertMarkLocation = getInsertLocationMark(dropPresentation, dropLocation, designerItems);
        // No sub-item editor, or the items cannot be inserted: a visible mark is removed, yet the
        // method still returns true.
        if (currentInsertMarkLocation == null) {
            resetInsertMarkLocation();
            return true;
        }
        // Rectangle.equals compares position and size, so the pane is repainted only when the mark
        // really moves and not on every drag event.
        if (!currentInsertMarkLocation.equals(m_currentInsertMarkLocation)) {
            // A copy is stored so that later changes to the rectangle returned by the editor do
            // not move the stored mark.
            m_currentInsertMarkLocation = new Rectangle(currentInsertMarkLocation);
            // Designer neu zeichnen
            m_designerComponent.getDesignerComponent().getDesignerPane().repaint();
        }
        return true;
    }

    /** Liefert die Logische Einfügemarke. Ob wirklich eingefügt werden darf, entscheidet letzten Endes die Presentation
     * from<code>dropPresentation</code>.
     * <p>
     * Alle Presentations, die in einer Subitem-Liste umlegen, können ein angedroppte Elemente anhängen.
     * </p>
     * 
     * @param dropPresentation Presentation, in der angehängt werden soll.
     * @param dropLocation Pixelposition, an der gedropped wird.
     * @param designerItems Designerelemente, die angehängt werden sollen.
     * 
     * @return LogischeEinfügemarke oder <code>null</code>, wenn nicht eingefügt werden kann. */
    private static Rectangle getInsertLocationMark(Presentation dropPresentation, Point dropLocation, List designerItems) {
        // Runs the same chain of checks as canInsertItems; any missing link means no insert mark.
        IUmlSubItemHandler parentItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(dropPresentation);
        if (parentItemHandler == null) { return null; }
        IUmlInlineEditor inlineEditor = parentItemHandler.getUmlInlineEditor();
        if (inlineEditor == null) { return null; }
        // Prüfen, ob dropItem Subitems sind
        if (!inlineEditor.canInsertItems(designerItems)) { return null; }
        // dropLocation arrives here in logical units, because dragOver has already converted it.
        return inlineEditor.getInsertMarkLocation(dropLocation);
    }

    /** Prüft, ob <code>dropPresentation</code> die <code>designerItems</code> anhängen kann.
     * <p>
     * Alle Presentations, die in einer Subitem-Liste umlegen, können ein angedroppte Elemente anhängen.
     * </p>
     * 
     * @param designerItems Designerobjekte, die angehängt werden sollen.
     * @param dropPresentation Presentation, in der die designerItem angehängt werden sollen.
     * 
     * @return <code>true</code>, wenn <code>designerItems</code> von <code>dropPresentation</code> angehängt werden können. */
    private boolean canInsertItems(Presentation dropPresentation, List designerItems) {
        // A missing sub-item handler or inline editor means the presentation cannot take the
        // items.
        IUmlSubItemHandler parentSubItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(dropPresentation);
        if (parentSubItemHandler == null) { return false; }
        IUmlInlineEditor inlineEditor = parentSubItemHandler.getUmlInlineEditor();
        if (inlineEditor == null) { return false; }
        if (!inlineEditor.canInsertItems(designerItems)) { return false; }
        return true;
    }

    /** Setzt <code>dropPresentation</code> als neue aktive Presentation für DnD und repaintet bei Bedarf die Presentation.
     * 
     * @param dropPresentation Presentation, die das aktuelle Drop-Target enthält. */
    private void setCurrentDndTarget(Presentation dropPresentation) {
        // Compared by reference; the pane is repainted only when the target really changes.
        if (m_currentDndTarget != dropPresentation) {
            m_currentDndTarget = dropPresentation;
            // Designer neu zeichnen
            m_designerComponent.getDesignerComponent().getDesignerPane().repaint();
        }
    }

    /** Einfügen der Daten in den Designer.
     * 
     * @param location Position, wo eingefügt werden soll.
     * @param designerItems Einzufügende Daten.
     * @param showDropDialog Ein Kennzeichen, ob der Dialog mit den Einfügeoptionen zu zeigen ist.
     * 
     * @return <code>true</code> bei Erfolg. */
    public final boolean drop(Point location, List designerItems, boolean showDropDialog) {
        // Feedback is cleared before inserting, so it is gone even when insertion fails or throws.
        resetAll();
        try {
            boolean bSuccess = DndHelper.insertItems(m_designerComponent, location, designerItems, NewPresentationCause.DROP, showDropDialog);
            if (bSuccess) {
                // Focus moves to the designer pane only after a successful insertion.
                m_designerComponent.getContainer().setFocus(
                    m_designerComponent.getDesignerComponent().getDesignerPane(),
                    m_designerComponent);
            }
            return bSuccess;
        } catch (UmlDesignerException e) {
            m_designerComponent.getDesignerComponent().getDesignerDocument().getMessageHandler().displayException(e);
            return false;
        }
    }

    /** Setzt Einfügemarke und DnD-Target zurück. */
    private void resetAll() {
        // Each reset repaints on its own, so clearing both may repaint twice.
        resetInsertMarkLocation();
        resetDndTarget();
    }

    /** Setzt die Einfügemarke zurück. */
    private void resetInsertMarkLocation() {
        if (m_currentInsertMarkLocation != null) {
            m_currentInsertMarkLocation = null;
            // Designer neu zeichnen
            m_designerComponent.getDesignerComponent().getDesignerPane().repaint();
        }
    }

    /** Setzt den DnD-Drop-Target zurück, wenn dieser auf <code>null</code> gesetzt wird repaintet. */
    private void resetDndTarget() {
        if (m_currentDndTarget != null) {
            m_currentDndTarget = null;
            // Designer neu zeichnen
            m_designerComponent.getDesignerComponent().getDesignerPane().repaint();
        }
    }

    /** Liefert die aktuelle Einfügemarkenposition.
     * 
     * @return Einfügemarkenposition. Kann null sein, wenn keine Einfügemarke existiert. */
    final Rectangle getCurrentInsertMarkLocation() {
        // Callers must handle null when no mark is set.
        if (m_currentInsertMarkLocation == null) { return null; }
        // The stored mark is copied so that grow does not enlarge it. Growth is vertical only: if
        // 2 pixels are 20 logical units, y drops by 20 and the height rises by 40.
        Rectangle currentLocation = new Rectangle(m_currentInsertMarkLocation);
        // Current Bounds wachsen lassen um 2 Pixel
        currentLocation.grow(0, m_designerComponent.getDesignerComponent().getDesignerPane().convertPixelsToLogUnitsY(2));
        return currentLocation;
    }

    /** Liefert die aktuelle Dnd-Drop-Presentation.
     * 
     * @return Aktuelle Dnd-Drop-Presentation. */
    final Presentation getCurrentDndTarget() { return m_currentDndTarget; }

}
