package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Hilfsklasse, mit der gemeinsam verwendete Ressourcen zusammengefasst werden.
 */
public class ATableControlManager {

    /**
     * Upper limit for a row height when adjustHeight is called with pbMaxHeight set.
     */
    public static final int MAX_HEIGHT = 207; // biggest size for tableHeight

    private static final Border SPACE_AROUND_ENTRIES = new EmptyBorder(0, 0, 0, 0);

    /**
     * Da statische Methoden und Felder, kein Konstruktor.
     */
    private ATableControlManager() {
    }

    /**
     * Veraendert die Hoehe der angezeigten Cell, so dass alle Komponenten angezeigt werden
     */
    public static void adjustHeight(JComponent pComponent, JTable pTable, int pnRow) {
        adjustHeight(pComponent, pTable, pnRow, false);
    }

    /**
     * Veraendert die Hoehe der angezeigten Cell, so dass alle Komponenten angezeigt werden
     */
    public static void adjustHeight(JComponent comp, JTable pTable, int pnRow,
                                    boolean pbMaxHeight) {

        // The border is cleared before measuring, because the minimum size includes the border
        // insets.
        comp.setBorder(SPACE_AROUND_ENTRIES);

        // entry needs at least as much height as its min height plus a bit space above
        // and below
        int desiredHeight = comp.getMinimumSize().height + 2;

        // maximale Tabellenzeilenhoehe bestimmen
        int maxHeight = pbMaxHeight ? MAX_HEIGHT : Integer.MAX_VALUE;

        int currentHeight = pTable.getRowHeight(pnRow);

        // Neue Hoehe auf minimal gewuenschte Hoehe und maximal moegliche Hoehe begrenzen
        int newHeight = currentHeight;
        if (newHeight < desiredHeight) {
            newHeight = desiredHeight;
        }
        if (newHeight > maxHeight) {
            newHeight = maxHeight;
        }

        // Calls setRowHeight only when the height actually changes.
        if (currentHeight != newHeight) {
            // Wir setzen die Zeilen-Hoehe, da sie zu klein/groß ist.
            pTable.setRowHeight(pnRow, newHeight);
        }
    }

    /**
     * Setzt den Rahmen der Komponente abhaengig davon, ob sie den Focus hat
     */
    public static void setBorder(JComponent pComponent, boolean bHasFocus) {
        if (bHasFocus) {
            pComponent.setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
        } else {
            pComponent.setBorder(ALookAndFeel.getNoFocusTableBorder());
        }
    }

    /**
     * Jede Componente einer Zelle wird mit einem FocusListener versehen, der anmeldet, wann die
     * Zelle den Focus verliert.
     */
    public static void registerFocusLostHandler(JComponent pComponent, final JTable pTable) {
        pComponent.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent pEvent) {
            }

            // pTable must be an ABaseTable; any other JTable fails here with a ClassCastException.
            public void focusLost(FocusEvent pEvent) {
                // der ATableControl muss dieses Ereignis bekannt gegeben werden
                ((ABaseTable) pTable).getControl().tableControlLostFocus(pEvent);
            }
        });
    }
}
