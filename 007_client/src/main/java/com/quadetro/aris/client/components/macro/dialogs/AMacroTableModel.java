package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.components.macro.properties.AMacroBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

/** TableModel für die Auswahl Script -> Werkzeugleiste bzw. Menu mit Auswahl des Icons
 */
class AMacroTableModel extends AbstractTableModel implements ISortableTableModel
{
    /**
     * AMacroTable hard-codes the symbol, toolbar and menu columns as 2, 3 and 4; keep these
     * indices in step.
     */
    private static final int COLUMN_COUNT = 5;
    private static final int COL_NAME = 0;
    private static final int COL_SRVNAME = 1;
    private static final int COL_SYMBOL = 2;
    private static final int COL_TOOLBAR = 3;
    private static final int COL_MENU = 4;

    private String m_sColumns[] = new String[COLUMN_COUNT];
    private AMacroIconFactory m_iconFactory = AMacroIconFactory.getInstance();
    private Locale m_guiLocale;
    private IClientContainer m_iClientContainer;

    /** Vergleicher für Client-Macros nach Name bzw. Server
     */
    private static class AClientMacroComparator implements Comparator<AClientMacro>
    {
        int m_nSortColumn;
        int m_nOrder;

        /** Konstruktor
         * @param iColumn
         * @param iOrder 0 = aufsteigend, sonst absteigend
         */
        public AClientMacroComparator(int iColumn, int iOrder)
        {
            m_nSortColumn = iColumn;
            // Sortierreihenfolge festhalten --> mit -1 multiplizieren
            m_nOrder = iOrder == 0 ? 1 : -1;
        }

        /** Und sortieren......
         * @param m1 Client Script 1
         * @param m2 Client Script 2
         * @return
         */
        public int compare(AClientMacro m1, AClientMacro m2)
        {
            int i;
            if (m_nSortColumn == COL_SRVNAME)
            {
                i = ATextHelper.getCollator().compare(m1.getServer(),m2.getServer());
                if (i != 0)
                {
                    i *= m_nOrder;
                }
                else
                {
                    i = ATextHelper.getCollator().compare(m1.m_sName,m2.m_sName) * m_nOrder;
                }
            }
            else
            {
                i = ATextHelper.getCollator().compare(m1.m_sName,m2.m_sName);
                if (i != 0)
                {
                    i *= m_nOrder;
                }
                else
                {
                    i = ATextHelper.getCollator().compare(m1.getServer(),m2.getServer()) * m_nOrder;
                }
            }
            return i;
        }
    }

    /** Array mit den zu verwaltenden Macros
     */
    private AClientMacro[] m_aClientMacros;

    /** Konstruktor mit Locale
     * @param lGui
     * @param iClientContainer
     */
    public AMacroTableModel(Locale lGui, IClientContainer iClientContainer)
    {
        super();

        m_guiLocale = lGui;
        m_iClientContainer = iClientContainer;

        IResourceBundle mrb = AMacroBundle.getBundle(lGui);
        m_sColumns[COL_NAME] =    mrb.getString("ID_MACROASSIGN_TBL_NAME.TBT");
        m_sColumns[COL_SRVNAME] = mrb.getString("ID_MACROASSIGN_TBL_SRVNAME.TBT");
        m_sColumns[COL_SYMBOL] =  mrb.getString("ID_MACROASSIGN_TBL_SYMBOL.TBT");
        m_sColumns[COL_TOOLBAR] = mrb.getString("ID_MACROASSIGN_TBL_TOOLBAR.TBT");
        m_sColumns[COL_MENU] =    mrb.getString("ID_MACROASSIGN_TBL_MENU.TBT");

        m_aClientMacros = getMacros(iClientContainer);
        // Initial order is by server ascending, then by name.
        Arrays.sort(m_aClientMacros,new AClientMacroComparator(COL_SRVNAME,0));
    }

// Interface ISortableTableModel: Anfang
    /** Kann nach Spalte, ja/nein
     * @param iCol Spalte
     * @return
     */
    public int columnSortable(int iCol)
    {
        // Returns 1 for sortable and 0 for not; only the name and server columns qualify.
        return iCol == COL_NAME || iCol == COL_SRVNAME ? 1 : 0;
    }

    /** Sortiert nach Spalte, wenn erlaubt
     * @param iCol Spalte
     * @param iOrder Reihenfolge
     */
    public void sortByColumn(int iCol, int iOrder)
    {
        // Other columns leave the array order unchanged.
        if (iCol == COL_NAME || iCol == COL_SRVNAME)
        {
            Arrays.sort(m_aClientMacros,new AClientMacroComparator(iCol,iOrder));
        }
    }
// Interface ISortableTableModel: Ende

    /** Sind Zelleneditierbar? => Icons wählbar
     * @param rowIndex Zeilenindex
     * @param columnIndex Spaltenindex
     * @return editierbar ja/nein?
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return columnIndex == COL_SYMBOL;
    }

    /** AMacroIconFactory
     * @return AMacroIconFactory
     */
    public AMacroIconFactory getIconFactory()
    {
        return m_iconFactory;
    }

    /** Neuen Eintrag setzen
     * @param aValue neuer Wert
     * @param rowIndex Zeile
     * @param columnIndex Spalte
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        if (columnIndex == COL_SYMBOL)
        {
            // der Editor liefert den gewählten Index
            AIconTableCellEditor comboBox = (AIconTableCellEditor)aValue;
            int iSelected = comboBox.getSelectedIndex();

            if (iSelected < m_iconFactory.getIconCount(""))  // Standardbild
            {
                m_aClientMacros[rowIndex].setStandardIconIndex(iSelected);
            }
            else
            {
                m_aClientMacros[rowIndex].setServerIconIndex(iSelected-m_iconFactory.getIconCount(""));
            }
            fireTableRowsUpdated(rowIndex,rowIndex);
        }
        else if (columnIndex == COL_TOOLBAR)
        {
            m_aClientMacros[rowIndex].m_bToolbar = ((Boolean)aValue).booleanValue();
            fireTableRowsUpdated(rowIndex,rowIndex);
        }
        else if (columnIndex == COL_MENU)
        {
            m_aClientMacros[rowIndex].m_bMenu = ((Boolean)aValue).booleanValue();
            fireTableRowsUpdated(rowIndex,rowIndex);
        }
    }

    /** Toolbar- bzw. Menüzustand per Maus umschalten
     * @param rowIndex Zeile
     * @param columnIndex Spalte
     */
    void flipState(int rowIndex, int columnIndex)
    {
        if (columnIndex == COL_TOOLBAR)
        {
            m_aClientMacros[rowIndex].m_bToolbar = !m_aClientMacros[rowIndex].m_bToolbar;
            fireTableRowsUpdated(rowIndex,rowIndex);
        }
        else if (columnIndex == COL_MENU)
        {
            m_aClientMacros[rowIndex].m_bMenu = !m_aClientMacros[rowIndex].m_bMenu;
            fireTableRowsUpdated(rowIndex,rowIndex);
        }
    }

    /** Zustände per Tastatur (space) verstellen
     * @param rowIndex Zeile
     */
    void flipState(int rowIndex)
    {
        if ((m_aClientMacros[rowIndex].m_bToolbar == false) && (m_aClientMacros[rowIndex].m_bMenu == false))
        {
            m_aClientMacros[rowIndex].m_bToolbar = true;
        }
        else if ((m_aClientMacros[rowIndex].m_bToolbar == true) && (m_aClientMacros[rowIndex].m_bMenu == false))
        {
            m_aClientMacros[rowIndex].m_bToolbar = false;
            m_aClientMacros[rowIndex].m_bMenu = true;
        }
        else if ((m_aClientMacros[rowIndex].m_bToolbar == false) && (m_aClientMacros[rowIndex].m_bMenu == true))
        {
            m_aClientMacros[rowIndex].m_bToolbar = true;
            m_aClientMacros[rowIndex].m_bMenu = true;
        }
        else if ((m_aClientMacros[rowIndex].m_bToolbar == true) && (m_aClientMacros[rowIndex].m_bMenu == true))
        {
            m_aClientMacros[rowIndex].m_bToolbar = false;
            m_aClientMacros[rowIndex].m_bMenu = false;
        }
        fireTableRowsUpdated(rowIndex,rowIndex);
    }

    /** Spaltenname holen
     * @param columnIndex Spaltenindex
     * @return Spaltenname
     */
    public String getColumnName(int columnIndex)
    {
        return m_sColumns[columnIndex];
    }

    /** Spaltenzahl
     * @return Spaltenzahl
     */
    public int getColumnCount()
    {
        return COLUMN_COUNT;
    }

    /** Zeilenzahl
     * @return Zeilenzahl
     */
    public int getRowCount()
    {
        return m_aClientMacros.length;
    }

    /** Daten für Zelle
     * @param rowIndex Zeile
     * @param columnIndex Spalte
     * @return Daten
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Object val = null;
        if (columnIndex == COL_NAME)
        {
            val = m_aClientMacros[rowIndex].m_sName;
        }
        else if (columnIndex == COL_SRVNAME)
        {
            val = m_aClientMacros[rowIndex].getServer();
        }
        else if (columnIndex == COL_SYMBOL)
        {
            // The symbol column yields the whole macro so renderer and editor can read its icon
            // indices.
            val = m_aClientMacros[rowIndex];
        }
        else if (columnIndex == COL_TOOLBAR)
        {
            // Toolbar and menu cells are Boolean for ABoolTableCellRenderer.
            val = m_aClientMacros[rowIndex].m_bToolbar ? Boolean.TRUE : Boolean.FALSE;
        }
        else if (columnIndex == COL_MENU)
        {
            val = m_aClientMacros[rowIndex].m_bMenu ? Boolean.TRUE : Boolean.FALSE;
        }
        return val;
    }

    /** Alle Macros, die im Client gespeichert sind lesen; wenn Server erreichbar, besorge neuste Definition vom Macro und füge die Definition hinzu
     * @param iClientContainer
     * @return Array mit allen bisher bekannten sowie die auf allen erreichbaren Servern refreshed
     */
    private AClientMacro[] getMacros(IClientContainer iClientContainer)
    {
        // Alle Macros, die man hat
        AClientMacro[] cmls = AClientMacro.getClientMacros();
        // den Inhalt in einer Hashmap speichern, Schlüssel ist Server:ScriptID
        HashMap<String, AClientMacro> dMacroMap = new HashMap<String, AClientMacro>();

        // Only stored macros cloned before a CloneNotSupportedException reach the map. The rest
        // are treated as uncached.
        try
        {
            for (int i=0;i<cmls.length;i++)
            {
                AClientMacro macro = cmls[i];
                AClientMacro myMacro = (AClientMacro)macro.clone();
                dMacroMap.put(macro.getServer()+":"+macro.m_sScriptID,myMacro);
            }
        }
        catch (CloneNotSupportedException ex)
        {
        }

        // die Server holen, auf denen man angemeldet ist
        IServerContext[] server = iClientContainer.getServerAccessController().getServerContexts();
        // Liste der zu verwaltenden Macros
        LinkedList<AClientMacro> macroList = new LinkedList<AClientMacro>();
        // Only connected servers contribute rows, so macros of offline servers never appear in the
        // table.
        for (int s=0;s<server.length;s++)
        {
            if (server[s].isConnected() == true )
            {
                // hole den ScriptadminProxy des Servers
                IScriptAdminProxy scriptAdminProxy = AScriptProxyHelper.getScriptAdminProxy(ANodeIdFactory.createNodeId(ANodeKind.SERVER,server[s]));
                try
                {
                    // hole nur die Infos über die Macros (Scriptart 7)
                    AMinimalScriptInfo[] minimalScriptInfos = scriptAdminProxy.getScriptInfos(7,m_guiLocale,null);
                    for (int m=0;m<minimalScriptInfos.length;m++)
                    {
                        // Gibt es zu diesem Macro schon einen Cacheeintrag?
                        AClientMacro cachedMacro = dMacroMap.get(minimalScriptInfos[m].getServer()+":"+minimalScriptInfos[m].getScriptID());
                        // The key is built from the script info's server, but the cached entry is
                        // reused only if its server also matches the connected server by name,
                        // ignoring case. Otherwise the macro starts with a fresh entry.
                        if (cachedMacro != null && cachedMacro.getServer().compareToIgnoreCase(server[s].getServerName()) == 0)
                        {
                            // Übernahme ins neue Array
                            macroList.add(cachedMacro);
                        }
                        else
                        {
                            // neu anlegen
                            macroList.add(new AClientMacro(server[s].getServerName(),minimalScriptInfos[m].getScriptID(),minimalScriptInfos[m].getName()));
                        }
                    }
                }
                catch (AReportProxyException ex)
                {
                    ADebug.printStackTrace(ex);
                }

            }
        }
        // Rows come in server order, then script-info order; the constructor re-sorts them.
        return macroList.toArray(new AClientMacro[macroList.size()]);
    }

    /** Macroliste in die Konfiguration schreiben
     * @return Array mit den Macros, die aktuell in die Config geschrieben werden.
     */
    AClientMacro[] writeMacros()
    {
        LinkedList<AClientMacro> lstMacros = new LinkedList<AClientMacro>();
        // muss das Macro in die Config geschrieben werden?
        for (AClientMacro macro : m_aClientMacros)
        {
            // Eintragen, wenn
            // 1. Menu oder Toolbar gesetzt ist
            if (macro.m_bMenu || macro.m_bToolbar)
            {
                lstMacros.add(macro);
            }
        }
        // Wenn ein Server gerade offline ist, so ist noch nicht alles verloren!
        AClientMacro[] macros = AClientMacro.getClientMacros();
        IServerContext[] server = m_iClientContainer.getServerAccessController().getServerContexts();

        for (IServerContext srv : server)
        {
            if (srv.isConnected() == false)
            {
                for (AClientMacro macro : macros)
                {
                    // Macros von Servern ohne Verbindung werden unverändert übernommen
                    if (macro.getServer().compareToIgnoreCase(srv.getServerName()) == 0)
                    {
                        lstMacros.add(macro);
                    }
                }
            }
        }
        // The returned array is exactly what was passed to writeClientMacros.
        AClientMacro[] aWriteBackMacros = lstMacros.toArray(new AClientMacro[lstMacros.size()]);
        AClientMacro.writeClientMacros(aWriteBackMacros);
        return aWriteBackMacros;
    }
}
