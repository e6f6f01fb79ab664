package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Diese Klasse dient dazu, Elemente, die ihre Gruppe wechseln sollen (z.B. Modelle von einem Ordner in einen
 * anderen Ordner), zusammen mit der neuen Gruppe zu speichern.
 */
public final class MoveElementInfo {
    /**
     * Die neue Gruppe, in die die Elemente verschoben werden sollen.
     */
    private final AGroup targetGroup;

    /**
     * Die List von Elementen, die ihre Gruppe wechseln sollen. Alle diese Elemente haben die gleiche neue Gruppe.
     */
    private final HashSet<AAttrDefObject> elementsToMove;

    /**
     * Konstruktor mit Angabe der neuen Gruppe. Hiernach können Elemente abgespeichert werden, die in diese Gruppe
     * verschoben werden sollen.
     *
     * @param targetGroup der neue Elternordner der Elemente.
     */
    public MoveElementInfo(AGroup targetGroup) {
        this.targetGroup = targetGroup;

        // A set, so adding the same element twice keeps one entry, as decided by the elements'
        // equals and hashCode.
        this.elementsToMove = new HashSet<AAttrDefObject>();
    }

    /**
     * Liefert die neue Gruppe der Elemente.
     *
     * @return die neue Gruppe der Elemente.
     */
    public final AGroup getTargetGroup() {
        return this.targetGroup;
    }

    /**
     * Fügt einen weiteren Ordner zu den zu verschiebenden Elementen hinzu.
     *
     * @param folder der neue Ordner.
     */
    public final void add(AGroup folder) {
        // Folders, models and object definitions all go into one set. The overloads only limit
        // which types may be added.
        this.elementsToMove.add(folder);
    }
    
    /**
     * Fügt ein weiteres Modell zu den zu verschiebenden Elementen hinzu.
     *
     * @param model das neue Modell.
     */
    public final void add(AModel model) {
       elementsToMove.add(model);
    }

    /**
     * Fügt ein weiteres Objekt zu den zu verschiebenden Elementen hinzu.
     *
     * @param objectDef das neue Objekt.
     */
    public final void add(AObjDef objectDef) {
       elementsToMove.add(objectDef);
    }

    /**
     * Liefert alle Elemente, die in {@link #getTargetGroup() die Gruppe} verschoben werden sollen.
     *
     * @return alle Elemente, die in die neue Gruppe verschoben werden, ist niemals <tt>null</tt>.
     */
    public final List<AAttrDefObject> getElementsToMove() {
        // Returns a new list on every call, so callers may change it without touching the set.
        // Order follows set iteration, not the order of adding. The list is empty if nothing was
        // added.
        return new ArrayList<AAttrDefObject>(this.elementsToMove);
    }

}
