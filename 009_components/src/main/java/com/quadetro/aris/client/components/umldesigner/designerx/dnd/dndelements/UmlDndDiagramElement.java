package com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.List;

/**
 * Basisklasse für alle UML-Elementtypen (Edge/Node/Connector/Gruppe).
 * 
 */
public abstract class UmlDndDiagramElement implements IUmlDiagramElement {
    /** DiagramElement, von dem dieses Element eine Repräsentation darstellt. */
    private final IUmlDiagramElement m_sourceElement;
    /** Darstellungsreihenfolge. */
    private final int m_nZOrder;
    /** Anzeigebereich. */
    private final Rectangle m_boundingRect;
    /** Anzeigebereich mitsamt allen eigenen embedded Elementen. */
    private final Rectangle m_fullBoundingRect;
    /** ParentDiagramElement, wenn vorhanden. */
    private UmlDndDiagramElement m_parentDiagramElement;
    /** Metaklasse. */
    private final UmlMetaclass m_metaclass;
    /** Umgebung. */
    private final UmlRuntimeEnvironment m_environment;
    /** UmlElementBase. */
    private final UmlElementBase m_elementBase;

    /** Constructor.
     * 
     * @param sourceElement DiagramElement, von dem eine Repräsentation in einem DnD-Element dargestellt wird. */
    protected UmlDndDiagramElement(IUmlDiagramElement sourceElement) {
        // Every DnD element is a read-only snapshot of its source: setters, deletion and observer
        // methods do nothing and the queries return fixed values. The source is dereferenced right
        // away, so it must not be null.
        ADebug.Assert(sourceElement != null, "Parameter darf nicht null sein!");

        // The source is kept so that UmlDndElementContainer.findDndElement can map a diagram
        // element to its existing DnD element by equals.
        m_sourceElement = sourceElement;
        // Metaclass, environment, element base and z-order are read once here; later changes to
        // the source are not reflected.
        m_elementBase = m_sourceElement.getElementBase();
        m_metaclass = sourceElement.getMetaclass();
        m_environment = sourceElement.getRuntimeEnvironment();
        // setZOrder ignores its argument, so this value stays fixed for the element's lifetime.
        m_nZOrder = sourceElement.getZOrder();
        // The bounds are copied so that changes to the source's rectangles after the drag starts
        // cannot move this element; the getters also return copies, so callers cannot change them
        // either.
        m_boundingRect = new Rectangle(sourceElement.getBoundingRect());
        // The full bounds include the source's embedded elements as they were at construction;
        // adding embedded DnD elements later does not recompute them. The parent element is the
        // only field set after construction, and isEmbedded depends on it.
        m_fullBoundingRect = new Rectangle(sourceElement.getFullBoundingRect());
    }

    /** {@inheritDoc} */
    public boolean isNewElement() { return false; }

    /** DiagramElement, von dem diese Instanz ein Abbild ist.
     * 
     * @return DiagramElement, von dem eine Repräsentation in einem DnD-Element dargestellt wird. */
    final IUmlDiagramElement getSourceElement() { return m_sourceElement; }

    /** Setzt das DNDElement, in dem dieses Element embedded ist.
     * 
     * @param parentElement Container des Elementes bzw null. */
    final void setParentDiagramElement(UmlDndDiagramElement parentElement) { m_parentDiagramElement = parentElement; }

    /** Fügt ein Element als embedded Element zu diesem Element hinzu.
     * 
     * @param embeddedElement embedded Element. */
    protected void addEmbeddedElement(UmlDndDiagramElement embeddedElement) {
    // Nop
    }

    /** Prüft, ob <code>diagramClass</code> displayed ist.
     * 
     * @param diagramClass Diagrammklasse, die zu untersuchen ist.
     * 
     * @return Immer <code>false</code>. */
    public final boolean isDisplayedInDiagram(Class diagramClass) { return false; }

    /** Gibt die Instanz der ersten Diagrammklasse zurück, die im Diagramm <code>diagram</code> wiedergefunden wurde.
     * 
     * @param diagrams Liste von Klassen, die zu untersuchen sind.
     * 
     * @return Null. */
    public final Class isDisplayedInAnyDiagram(List diagrams) { return null; }

    /** Diese Methode ist dazu da, umlSymbol Daten importieren zu können. DND-Elemente können weder als Quelle, noch als
     * Ziel dienen. */
    public final void inheritProperties(IUmlDiagramElement sourceElement) { // nop
    }

    /** Liefert die Metaklasse dieser DiagramElement-Instanz.
     * 
     * @return Metaklasse. */
    public final UmlMetaclass getMetaclass() { return m_metaclass; }

    /** Liefert diese Objektumgebung der UML-Runtime.
     * 
     * @return Liefert diese Objektumgebun. */
    public final UmlRuntimeEnvironment getRuntimeEnvironment() { return m_environment; }

    /** Liefert die UmlElementBase dieser DiagramElement-Instanz.
     * 
     * @return UmlElementBase. */
    public final UmlElementBase getElementBase() { return m_elementBase; }

    /** Liefert den Schlüssel dieses Objektes für die GC.
     * 
     * @return Schlüssel für die GC: Objektreferenz. */
    public final Object getKeyForGCPool() { return this; }

    /** Prüft, ob das Objekt gelöscht werden kann.
     * 
     * @return Immer <code>false</code>. */
    public final boolean canBeDeleted() { return false; }

    /** Markiert das Objekt als "gelöscht", d.h. es wird im DesignerPan nicht mehr angezeigt.
     * 
     * @return Wird mit <code>false</code> quittiert. */
    public final boolean delete() { return false; }

    /** Gibt true zurück, wenn das Element in einem Undo.delete gelöscht wurde.
     * 
     * @return Immer <code>false</code>. */
    public final boolean isDeleted() { return false; }

    /** Prüft, ob das Objekt undeleted werden kann.
     * 
     * @return <code>false</code>. */
    public final boolean canUndelete() { return false; }

    /** Die Methode löscht die Object-Schlüsselinformation aus dem Modell, sofern dies möglich ist.
     * 
     * @return Immer <code>false</code>. */
    public final boolean deleteElement() { return false; }

    /** Holt das Object aus dem gelöscht-Status zurück. */
    public final void undeleteElement() { // nop
    }

    /** Aktualisiert das Element; hier ohne Wirkung. */
    public final void refresh() { // nop
    }

    /** Aktualisiert das Element; hier ohne Wirkung.
     * 
     * @param emptyDatabaseRef Ein Kennzeichen, ob die Beziehung der Komponente zur Datenbank aufgelöst werden soll. */
    public final void refresh(boolean emptyDatabaseRef) { // nop
    }

    /** Unterdrückt die Benachrichtigung der Observer, wenn Änderungen am Objekt vorgenommen werden. */
    public final void disableObserverNotification() { // nop
    }

    /** Veranlasst ein "update" jedes Mal dann, wenn eine Änderung am Objekt vorgenommen wird. */
    public final void enableObserverNotification() { // nop
    }

    /** Fügt einen neuen Observer hinzu.
     * 
     * @param observer Observer. */
    public final void attachObserver(Observing observer) { // nop
    }

    /** Enfernt diesen Observer.
     * 
     * @param observer Observer, der entfernt werden soll. */
    public final void detachObserver(Observing observer) { // nop
    }

    /** Benachrichtigt alle Observer.
     * 
     * @param hint Hinweis, welcher Wert genaueres darüber aussagt, was geändert wurde. */
    public final void update(UpdateHint hint) { // nop
    }

    /** Prüft, ob das Objekt als erreichbar markiert ist.
     * 
     * @return Immer <code>false</code>. */
    public final boolean isMarkedReachable() { return false; }

    /** Markiert das Objekt als reachable.
     * 
     * @param reachable Neuer Status dieses Objektes. */
    public final void setMarkedReachable(boolean reachable) { // nop
    }

    /** Sucht alle referenzierten Objekte zu diesem Objekt.
     * 
     * @param collection Collection, die alle referenzierten Container beinhatet. */
    public final void collectReachableObjects(Collection collection) { // nop
    }

    /** Sucht rekursiv alle referenzierten Objekte zu diesem Objekt.
     * 
     * @param reachableObjects Collection, die alle referenzierten Objekte aufnimmt. */
    public void collectReachableObjectsRecursively(Collection<IUmlElement> reachableObjects) { // nop
    }

    /** Wird ausgeführt, nachdem ein Element gc wurde. */
    public final void garbageCollected() { // nop
    }

    /** Zeichnet das Symbol.
     * <p>
     * Generell: {@inheritDoc}
     * </p>
     */
    public final void draw(AGraphics graphics) { // nop
    }

    /** {@inheritDoc} */
    public final Rectangle getBoundingRect() { return new Rectangle(m_boundingRect); }

    /** {@inheritDoc} */
    public final Rectangle getFullBoundingRect() { return new Rectangle(m_fullBoundingRect); }

    /** {@inheritDoc} */
    public final boolean isEmbedded() { return m_parentDiagramElement != null; }

    /** {@inheritDoc} */
    public final IUmlDiagramElement getParentDiagramElement() { return m_parentDiagramElement; }

    /** {@inheritDoc} */
    public final IUmlDiagram getDiagram() { return null; }

    /** {@inheritDoc} */
    public final int getZOrder() { return m_nZOrder; }

    /** {@inheritDoc} */
    public final void setZOrder(int zOrder) {}

}
