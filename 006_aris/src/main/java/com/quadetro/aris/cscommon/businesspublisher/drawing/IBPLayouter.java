package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.basedesigner.serialization.SerializableEnumeration;
import com.quadetro.aris.common.designerbase.layout.ILayGraph;

/**
 * Layout-Interface für die AdminComponente (AMain)
 *
 *
 */
public interface IBPLayouter {

    /**
     * Enum für die Steuerung der Layoutrichtung
     */
    public static class ABPLayoutKind extends SerializableEnumeration {
        /**
         * Text of the kind, set once in the constructor.
         */
        private final String m_kind;

        /**
         * Protected, so only subclasses or this package can create further kinds beside ALL and
         * EDGES.
         */
        protected ABPLayoutKind(String kind) {
            m_kind = kind;
        }

        /**
         * Final, so no subclass can change how a kind prints; ALL prints as "ALL" and EDGES as
         * "EDGES".
         */
        public final String toString() {
            return m_kind;
        }

        /**
         * Befehl für LayoutSteuerung: Layout alle Boxen/Textsymbole/Kanten
         */
        public static final ABPLayoutKind ALL = new ABPLayoutKind("ALL");

        /**
         * Befehl für LayoutSteuerung: Layout alle Kanten
         */
        public static final ABPLayoutKind EDGES = new ABPLayoutKind("EDGES");

    }


    /**
     * Liefert die ID für den
     * Abgleich mit den ParamSet-IDs (Die Zeichenalgorithmen
     * können mehrere Layouter haben)
     *
     * @return eindeutiger String
     */
    public String getLayouterID();


    /**
     * Listet die Elemente unsortiert auf und lässt sie so anlegen
     */
    public void doLayout(ILayGraph graph);

    /**
     * Erlischt Elemente, die erst nach dem Layout gezeichnet werden können
     * Wird zum Beispiel für Kanten benötigt
     *
     * @return true, wenn Elemente gelöscht wurden
     */
    public boolean dropUnlayoutedElements();

    /**
     * Merkt sich, ob die Layout-Algorithmen Prüfläufe machen sollen,
     * oder nur versuchen das Layout anzulegen
     *
     * @param b
     */
    public void setDropUnlayoutedElements(boolean b);

}
