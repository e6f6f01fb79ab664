package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;

import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.Icon;

/**
 * Factory für Tabellenspalten der Konfigurations-Explorer-Tabelle
 * 
 * 
 * @component configuration
 */
public class ATableCellFactory implements IConfigurationTableConstants
{
    /**
     * Erzeugt die Default-Zellen
     * 
     * @param sName
     *            der Name des Explorer-Baumknotens
     * @param bEditable
     *            true, wenn der Eintrag editierbar ist
     * @param icon
     *            das Icon des Explorer-Baumknotens
     * @param taxonomyNameComparator
     *            der Vergleicher für die Zelle
     * @return die Liste der Tabellen-Zellen
     */
    public static ArrayList<ATableCellInfo> createDefaultTableCells(String sName, boolean bEditable, Icon icon, final Comparator taxonomyNameComparator)
    {
        // A new list is created on every call, so callers may add their own cells to it.
        ArrayList<ATableCellInfo> table = new ArrayList<ATableCellInfo>();

        // The default table has exactly one cell, in column 0, holding the node name.
        ATableCellFactory.addTableCell(0, sName, icon, bEditable, taxonomyNameComparator, table);

        return table;
    }

    /**
     * Hilfsfunktion zum Hinzufügen von Einträgen in der Tabelle
     * 
     * @param field
     * @param vseElementText
     * @param icon
     * @param bEditable
     * @param textComparator
     * @param table
     */
    public static void addTableCell(int field, Comparable vseElementText, Icon icon, boolean bEditable, final Comparator textComparator, ArrayList<ATableCellInfo> table)
    {
        // field is stored in the cell as its column. The cell's position in the list does not have
        // to match it.
        ATableCellFactory.addTableCell(new ATableCellInfo(field, vseElementText, icon, bEditable, textComparator), table);
    }

    /**
     * Hilfsfunktion zum Hinzufügen von Einträgen in der Tabelle
     * 
     * @param tableCellInfo
     * @param table
     */
    public static void addTableCell(ATableCellInfo tableCellInfo, ArrayList<ATableCellInfo> table)
    {
        // Cells are appended without checking for an existing cell in the same column, so
        // duplicates are kept.
        table.add(tableCellInfo);
    }
}
