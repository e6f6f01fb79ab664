package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.logic.services.ABlManager;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASession;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASessionClientTextComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASessionLicenseKeyComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASessionLocaleComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASessionServiceIdComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASessionSessionIdComparator;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASessionTypeComparator;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;

/**
 * TableModel fuer die BL-Manager-Sessions.
 */
final class ASessionTableModel extends ABaseTableModel implements IObserver
{
    /**
     * Anzahl der Spalten mit wenn der Service-Id angezeigt werden soll.
     */
    private static final int COLUMN_COUNT_WITH_SERVICE_ID = 6;

    /**
     * Anzahl der Spalten mit wenn der Service-Id nicht angezeigt werden soll.
     */
    private static final int COLUMN_COUNT_WITHOUT_SERVICE_ID = 5;

    /**
     * Die BL-Manager, deren Sessions dargestellt werden sollen.
     */
    private ArrayList m_blManagerList;

    /**
     * Die Einzelsessions.
     */
    private ArrayList m_sessionList = new ArrayList();

    /**
     * Flag das angibt ob die Service-Id dargestellt wird.
     */
    private boolean m_bShowServiceId;

    /**
     * Optionaler Comparator fuer die sort-Methode.<br>
     * Wird verwendet, wenn die Liste mittels sort sortiert wird.
     */
    private Comparator m_comparator;


    /**
     * Konstruktor
     */
    ASessionTableModel()
    {
        super();
        m_blManagerList = new ArrayList();
        m_bShowServiceId = false;
        m_comparator = null;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount()
    {
        // The sixth column, the service id, is shown only after init(Iterator). init(ABlManager)
        // hides it, since all rows then share one manager.
        return m_bShowServiceId ? COLUMN_COUNT_WITH_SERVICE_ID : COLUMN_COUNT_WITHOUT_SERVICE_ID;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int column)
    {
        String nameColumn = "";
        switch (column)
        {
            case 0:
            {
                nameColumn =
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_TABLE.COLUMN_TITLE.SESSION_ID.TBT");
                break;
            }
            case 1:
            {
                nameColumn =
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_TABLE.COLUMN_TITLE.SESSION_TYPE.TBT");
                break;
            }
            case 2:
            {
                nameColumn =
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_TABLE.COLUMN_TITLE.LICENSE_KEY.TBT");
                break;
            }
            case 3:
            {
                nameColumn =
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_TABLE.COLUMN_TITLE.CLIENT_TEXT.TBT");
                break;
            }
            case 4:
            {
                nameColumn =
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_TABLE.COLUMN_TITLE.LOCALE.TBT");
                break;
            }
            case 5:
            {
                nameColumn =
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_TABLE.COLUMN_TITLE.SERVICE_ID.TBT");
                break;
            }
            default:
            {
                nameColumn = "";
            }
        }
        return nameColumn;
    }

    /**
     * Return the value requested for the specified row and column.<br>
     * Hinweis: Hier ist die Zeile und Spaltennummer Anzeigebezogen nicht logikbezogen.
     * @param nRow row to return
     * @param nColumn column to return
     * @return the requested value
     */
    public Object getValueAt(int nRow, int nColumn)
    {
        // The range check always allows six columns, so column 5 can be read even while
        // getColumnCount() reports five.
        if (nRow >= 0 && nRow < m_sessionList.size() && nColumn >= 0
                && nColumn < COLUMN_COUNT_WITH_SERVICE_ID)
        {
            ASession session = (ASession) m_sessionList.get(nRow);
            String retVal = "";
            switch (nColumn)
            {
                case 0:
                {
                    Long longSessionId = new Long(session.getSessionId());
                    retVal = longSessionId.toString();
                    break;
                }
                case 1:
                {
                    retVal = session.getSessionTypeName();
                    break;
                }
                case 2:
                {
                    retVal = session.getLicenseKey();
                    break;
                }
                case 3:
                {
                    retVal = session.getClientText();
                    break;
                }
                case 4:
                {
                    // Shown as "language,country", e.g. "de,DE". A locale without a country gives
                    // "en,".
                    retVal = session.getLocale().getLanguage() + ","
                            + session.getLocale().getCountry();
                    break;
                }
                case 5:
                {
                    Long longServiceId = new Long(session
                            .getBlManager().getServiceId());
                    retVal = longServiceId.toString();
                    break;
                }
                default:
                {
                    // Not reachable, because the range check above already limits nColumn to 0 to
                    // 5.
                    throw new IllegalStateException();
                }
            }

            return retVal;
        }

        throw new IllegalArgumentException("Bad cell (" + nRow + "," + nColumn
                + ")!");
    }

    /**
     * Returns the number of rows in the model.
     * @return the number of rows in the model
     */
    public int getRowCount()
    {
        return m_sessionList.size();
    }

    /**
     * Wird von den beobachteten BL-Managern bei Aenderungen gerufen und laedt die Sessions neu.
     */
    public void update()
    {
        fillList();
        // The whole list is rebuilt and re-sorted with the current comparator, so the chosen sort
        // order survives every reload.
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * Liefer die Session an der Stelle nRow.
     * @param nRow der Index der zurueckzugebenden Session.
     * @return die Session an der Stelle nRow
     */
    public ASession getSessionAt(int nRow)
    {
        // Throws instead of returning null; callers have to pass a valid row, not -1.
        if (nRow < 0 || nRow >= getRowCount())
        {
            throw new IndexOutOfBoundsException("There is no row for the specified index 'nRow'!");
        }

        return (ASession) m_sessionList.get(nRow);
    }

    /**
     * @see com.quadetro.aris.client.components.siteadmin.gui.ABaseTableModel#sort(int)
     */
    void sort(int p_nColumn)
    {
        switch (p_nColumn)
        {
            // -1 restores natural ordering. The sessions must then be mutually Comparable,
            // otherwise Collections.sort throws ClassCastException.
            case -1 :
            {
                m_comparator = null;
                break;
            }
            case 0 :
            {
                m_comparator = ASessionSessionIdComparator.getInstance();
                break;
            }
            case 1 :
            {
                m_comparator = ASessionTypeComparator.getInstance();
                break;
            }
            case 2 :
            {
                m_comparator = ASessionLicenseKeyComparator.getInstance();
                break;
            }
            case 3 :
            {
                m_comparator = ASessionClientTextComparator.getInstance();
                break;
            }
            case 4 :
            {
                m_comparator = ASessionLocaleComparator.getInstance();
                break;
            }
            case 5 :
            {
                m_comparator = ASessionServiceIdComparator.getInstance();
                break;
            }
            default :
                throw new IllegalArgumentException("Invalid Column '" + p_nColumn + "'");
        }
        // A full table change is fired because every row may have moved.
        sort();
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * Initialisiert die Liste mit den BL-Managern, deren Sessions angezeigt werden sollen.
     * @param p_blManagerIterator der Iterator mit den zu ueberwachenden BL-Managern.
     */
    void init(Iterator p_blManagerIterator)
    {
        if (p_blManagerIterator == null)
        {
            throw new IllegalArgumentException("The argument 'blManagerIterator' must not be null!");
        }

        // Detaching from the previous managers first stops them from calling update() on this
        // model once it shows other managers.
        Iterator iter = m_blManagerList.iterator();
        while(iter.hasNext())
        {
            ABlManager blManager = (ABlManager)iter.next();
            blManager.detach(this);
        }

        m_blManagerList.clear();
        m_sessionList.clear();

        // An empty iterator leaves the table without rows but still in service id mode.
        while(p_blManagerIterator.hasNext())
        {
            ABlManager blManager = (ABlManager)p_blManagerIterator.next();
            m_blManagerList.add(blManager);
            blManager.attach(this);
        }

        // JTable rebuilds its columns on a structure change. The event is fired only when the
        // column count actually changes, so columns are not reset needlessly.
        boolean bTmp = m_bShowServiceId;
        m_bShowServiceId = true;
        if (bTmp != m_bShowServiceId)
        {
            fireTableStructureChanged();
        }

        // Rows are loaded only after the column layout is settled.
        update();
    }

    /**
     * Initialisiert die Liste mit dem BL-Manager, dessen Sessions angezeigt werden sollen.
     * @param p_blManager der zu ueberwachende BL-Manager.
     */
    void init(ABlManager p_blManager)
    {
        if (p_blManager == null)
        {
            throw new IllegalArgumentException("The argument 'blManager' must not be null!");
        }

        // Detaching from the previous managers first stops them from calling update() on this
        // model once it shows other managers.
        Iterator iter = m_blManagerList.iterator();
        while(iter.hasNext())
        {
            ABlManager blManager = (ABlManager)iter.next();
            blManager.detach(this);
        }

        m_blManagerList.clear();
        m_sessionList.clear();

        m_blManagerList.add(p_blManager);
        p_blManager.attach(this);

        // Switching to one manager drops the service id column. The structure event is fired only
        // when the count changes from six to five.
        boolean bTmp = m_bShowServiceId;
        m_bShowServiceId = false;
        if (bTmp != m_bShowServiceId)
        {
            fireTableStructureChanged();
        }

        update();
    }

    /**
     * Sortiert die Sessions mit m_comparator.<br>
     * If the m_comparator is null the stored objects will implement the hole sort logik.
     */
    private void sort()
    {
        if (m_comparator != null)
        {
            Collections.sort(m_sessionList, m_comparator);
        }
        else
        {
            Collections.sort(m_sessionList);
        }
    }

    /**
     * Fuellt die Liste mit den Sessions aller BL-Manager in m_blManagerList.
     */
    private void fillList()
    {
        // Cleared first so that every reload starts from an empty list and holds only the current
        // sessions of the current managers.
        m_sessionList.clear();

        Iterator iter = m_blManagerList.iterator();
        while(iter.hasNext())
        {
            ABlManager blManager = (ABlManager)iter.next();

            Iterator iterSessions = blManager.getSessions();
            while(iterSessions.hasNext())
            {
                m_sessionList.add(iterSessions.next());
            }
        }

        // Sorted after filling, so the rows follow the comparator last chosen in sort(int), or
        // natural order when none is set.
        sort();
    }
}
