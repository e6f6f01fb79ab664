package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.common.basedesigner.core.IListener;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Schnittstelle für einen Beobachter zum Beobachten von Veränderungen am Präsentationsmodell.
 */
public interface IPresentationListener extends IListener {
    /**
     * Diese Klasse beschreibt den Änderungstyp (Art der Benachrichtigung).
     */
    public class PresentationNotifyKind implements IEnumeration {
        /**
         * Type-safe enumeration. The constructor is private, so only these instances exist and
         * they can be compared by identity.
         */
        public static final PresentationNotifyKind ADDED = new PresentationNotifyKind("ADDED"); //$NON-NLS-1$
        public static final PresentationNotifyKind DELETED = new PresentationNotifyKind("DELETED"); //$NON-NLS-1$
        /**
         * UNDELETED reports a presentation that was deleted earlier and added again. It is
         * distinct from ADDED.
         */
        public static final PresentationNotifyKind UNDELETED = new PresentationNotifyKind("UNDELETED"); //$NON-NLS-1$
        /**
         * For the edge kinds, the notify data's getPresentation and getEdge refer to the edge
         * presentation. The matching listener methods are edgeAdded and edgeRemoved.
         */
        public static final PresentationNotifyKind EDGE_ADDED = new PresentationNotifyKind("EDGE_ADDED"); //$NON-NLS-1$
        public static final PresentationNotifyKind EDGE_REMOVED = new PresentationNotifyKind("EDGE_REMOVED"); //$NON-NLS-1$
        /**
         * The embedding kinds carry the parent through the notify data's getParent, matching
         * presentationEmbedded and presentationUnembedded.
         */
        public static final PresentationNotifyKind EMBEDDED = new PresentationNotifyKind("EMBEDDED"); //$NON-NLS-1$
        public static final PresentationNotifyKind UNEMBEDDED = new PresentationNotifyKind("UNEMBEDDED"); //$NON-NLS-1$
        /**
         * Only this kind fills the old and new lane cell of the notify data, for nodes belonging
         * to a single lane.
         */
        public static final PresentationNotifyKind LANECELL_CHANGED = new PresentationNotifyKind("LANECELL_CHANGED"); //$NON-NLS-1$
        /**
         * These match directEditStarted and directEditFinished, which apply to node and edge
         * presentations alike.
         */
        public static final PresentationNotifyKind DIRECT_EDIT_STARTED = new PresentationNotifyKind("DIRECT_EDIT_STARTED"); //$NON-NLS-1$
        public static final PresentationNotifyKind DIRECT_EDIT_FINISHED = new PresentationNotifyKind("DIRECT_EDIT_FINISHED"); //$NON-NLS-1$
        private final String m_notifyKind;

        /**
         * Private, so no kinds can be added outside this class.
         */
        private PresentationNotifyKind(String p_notifyKind) {
            m_notifyKind = p_notifyKind;
        }

        /**
         * Returns the name given at construction, so ADDED prints as "ADDED".
         */
        public final String toString() {
            return m_notifyKind;
        }
    }

    /**
     * Diese Methode wird aufgerufen, wenn eine Presentation hinzugefügt wurde.
     * @param p_presentation ist die Presentation, die registriert wurde
     */
    public void presentationAdded(Presentation p_presentation);

    /**
     * Diese Methode wird aufgerufen, wenn eine Presentation gelöscht wurde.
     * @param p_presentation ist die Presentation, die gelöscht wurde
     */
    public void presentationDeleted(Presentation p_presentation);

    /**
     * Diese Methode wird aufgerufen, wenn eine zuvor gelöschte Präsentation wieder hinzugefügt wurde.
     * @param p_presentation die zuvor gelöschte Präsentation.
     */
    public void presentationUndeleted(Presentation p_presentation);

    /**
     * Diese Methode wird aufgerufen, wenn eine Kante an einer Presentation hinzugefügt wurde.
     * <p>
     * This method is called when a new connection has been added to a presentation.
     * </p>
     * @param p_source    is the source-presentation
     * @param p_edge      is the connection
     */
    public void edgeAdded(Presentation p_source, EdgePresentation p_edge);

    /**
     * Diese Methode wird aufgerufen, wenn eine Kante an einer Presentation entfernt wurde.
     * <p>
     * This method is called when a connection has been removed from a presentation.
     * </p>
     * @param p_source    is the source-presentation
     * @param p_edge      is the connection
     */
    public void edgeRemoved(Presentation p_source, EdgePresentation p_edge);

    /**
     * Diese Methode wird aufgerufen, wenn eine Embedding-Beziehung zwischen zwei Presentationen entstanden ist.
     * <p>
     * This method is called when an embedding relation between two presentations has been established.
     * </p>
     * @param p_parent is the presentation that contains the child presentation.
     * @param p_child  is the child-presentation.
     */
    public void presentationEmbedded(Presentation p_parent, Presentation p_child);

    /**
     * Diese Methode wird aufgerufen, wenn eine Embedding-Beziehung zwischen zwei Presentationen gelöscht wurde.
     * @param p_parent ist das Parent-Element der Presentation.
     * @param p_child  ist die Child-Presentation.
     */
    public void presentationUnembedded(Presentation p_parent, Presentation p_child);

    /**
     * Diese Methode wird aufgerufen, wenn sich die LaneCell einer Presentation geändert hat.
     * <p>
     * This method is called when the LaneCell of a presentation has changed.
     * </p>
     * @param p_presentation  is the node presentation affected
     * @param p_oldLaneCell   is the old LaneCell-instance.
     * @param p_newLaneCell   is the new LaneCell-instance.
     */
    public void laneCellChanged(Presentation p_presentation, ILaneCell p_oldLaneCell, ILaneCell p_newLaneCell);

    /**
     * Diese Methode benachrichtigt, dass "DirectEdit" für eine Node- oder Edge-Presentation gestartet wurde.
     * <p>
     * This method is called when a "DirectEdit" for a node- or edge-presentation has started.
     * </p>
     * @param p_presentation  is the presentation affected
     */
    public void directEditStarted(Presentation p_presentation);

    /**
     * Diese Methode benachrichtigt, dass "DirectEdit" für eine Node- oder Edge-Presentation beendet wurde.
     * <p>
     * This method is called when a "DirectEdit" for a node- or edge-presentation has finished.
     * </p>
     * @param p_presentation  is the presentation affected
     */
    public void directEditFinished(Presentation p_presentation);
}
