/*
 * Shows, in two stacked tables, the sessions of one or more BL managers and the database sessions
 * of the session the user picks. A single shared panel is handed out by the getInstance methods,
 * which reload the session table and empty the database-session table on every call. Key and mouse
 * listeners on the session table keep the lower table in step with the selected row. A popup
 * trigger records the session under the cursor in m_currentSelectedSession, so killSession() can
 * then act on it after the user confirms.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.services.ABlManager;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASession;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/**
 * Panel mit den Sessions der BL-Manager und den Datenbank-Sessions der ausgewaehlten Session.
 */
public final class ASessionPanel extends APanel
{
    /**
     * Single shared panel, created on the first getInstance call and reused after that;
     * p_container only takes effect on that first creation.
     */
    private static ASessionPanel m_instance = null;

    /**
     * Liefert die Instance dieses Objektes
     * @param p_blManagerIterator der Iterator mit den BL-Managern, deren Sessions angezeigt werden sollen.
     * @param p_container der Container dieses ASessionPanel.
     * @return Die Instance
     */
    static ASessionPanel getInstance(Iterator p_blManagerIterator, ASiteAdminComponent p_container)
    {
        // The null check runs before the instance is created, so a bad call never leaves a
        // half-set-up singleton behind.
        if (p_blManagerIterator == null)
        {
            throw new IllegalArgumentException("The argument 'blManagerIterator' must not be null!");
        }

        if (m_instance == null)
        {
            m_instance = new ASessionPanel(p_container);
        }

        // Initialising with an iterator detaches the model from the managers it watched before and
        // attaches it to the new ones; it also switches the table to six columns, including the
        // service id, because rows may come from several managers.
        m_instance.m_sessionTableModel.init(p_blManagerIterator);
        // Empty the database-session table, since its rows belonged to a session of the previously
        // shown managers.
        m_instance.m_dbSessionTableModel.init(null);
        return m_instance;
    }

    /**
     * Liefert die Instance dieses Objektes
     * @param p_blManager der BL-Manager, dessen Sessions angezeigt werden sollen.
     * @param p_container der Container dieses ASessionPanel.
     * @return Die Instance
     */
    static ASessionPanel getInstance(ABlManager p_blManager, ASiteAdminComponent p_container)
    {
        if (p_blManager == null)
        {
            throw new IllegalArgumentException("The argument 'blManager' must not be null!");
        }

        if (m_instance == null)
        {
            m_instance = new ASessionPanel(p_container);
        }

        // With a single manager the model switches to five columns; the service id is left out
        // because every row shares it.
        m_instance.m_sessionTableModel.init(p_blManager);
        m_instance.m_dbSessionTableModel.init(null);
        return m_instance;
    }

    /**
     * @see com.quadetro.aris.client.components.siteadmin.gui.APanel#getHelpId(int)
     */
    public String getHelpId(int nRow)
    {
        // The same help id is returned for every row; nRow is not used.
        return AAdminToolBundle.getBundle().getString("HID_SESSION_PANEL.HLP");
    }

    private void registerHelp()
    {
        AHelp.getInstance().registerHelp(
                AHelpSetType.PRODUCT_SITEADMIN,
                this);
    }

    /**
     * Konstruktor
     * @param p_container der Container dieses ASessionPanel.
     */
    private ASessionPanel(ASiteAdminComponent p_container)
    {
        super();
        m_component = p_container;

        setName(AAdminToolBundle.getBundle().getString("SESSION_PANEL.NAME.STR"));

        setLayout(new BorderLayout());
        m_sessionTableModel = new ASessionTableModel();
        m_sessionTable = new ATable(m_sessionTableModel);
        m_sessionTable.addKeyListener(
            new KeyListener()
            {
                /**
                 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
                 */
                public void keyPressed(KeyEvent e)
                {
                }

                /**
                 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
                 */
                public void keyReleased(KeyEvent e)
                {
                    // Handled on key release rather than press, so the table has already moved its
                    // selection when the selected row is read.
                    switch(e.getKeyCode())
                    {
                        case KeyEvent.VK_DOWN :
                        case KeyEvent.VK_UP :
                        {
                            int nRow = m_sessionTable.getSelectedRow();
                            // getSelectedRow returns -1 when no row is selected; the lower table
                            // is then emptied instead of showing stale data.
                            if (nRow != -1)
                            {
                                m_dbSessionTableModel.init(m_sessionTableModel.getSessionAt(nRow));
                            }
                            else
                            {
                                m_sessionTable.getSelectionModel().clearSelection();
                                m_dbSessionTableModel.init(null);
                            }
                        }
                        break;
                    }
                }

                /**
                 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
                 */
                public void keyTyped(KeyEvent e)
                {
                }
            });

        m_sessionTable.addMouseListener(
            new MouseAdapter()
            {
                /**
                 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
                 */
                public void mousePressed(MouseEvent e)
                {
                    // rowAtPoint gives -1 for a click below the last row or in an empty table,
                    // which clears the selection and the lower table.
                    int nRow = m_sessionTable.rowAtPoint(e.getPoint());
                    if (nRow != -1)
                    {
                        m_dbSessionTableModel.init(m_sessionTableModel.getSessionAt(nRow));
                    }
                    else
                    {
                        m_sessionTable.getSelectionModel().clearSelection();
                        m_dbSessionTableModel.init(null);
                    }

                    // Popups are checked on both press and release, because isPopupTrigger is true
                    // on one or the other depending on the platform.
                    this.handlePopup(e);
                }

                /**
                 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
                 */
                public void mouseReleased(MouseEvent e)
                {
                    this.handlePopup(e);
                }

                private void handlePopup(MouseEvent e)
                {
                    if (e.isPopupTrigger())
                    {
                        int nRow = m_sessionTable.rowAtPoint(e.getPoint());
                        if (nRow != -1)
                        {
                            // Select the row under the cursor first, so the row the popup acts on
                            // is the one the user sees highlighted, even if it was not selected
                            // before.
                            m_sessionTable.setRowSelectionInterval(nRow, nRow);
                            m_currentSelectedSession =
                                m_sessionTableModel.getSessionAt(nRow);
                            // buildPopupMenuEntries refills the shared m_opHashIds set, which is
                            // then copied into an array for the component along with this panel.
                            buildPopupMenuEntries(m_currentSelectedSession);
                            Integer [] tmpIntegerArray =
                                new Integer [m_opHashIds.size()];
                            m_opHashIds.toArray(tmpIntegerArray);
                            m_component.handleTablePopup(tmpIntegerArray, e, ASessionPanel.this);
                        }
                        else
                        {
                            m_sessionTable.getSelectionModel().clearSelection();
                        }
                    }
                }
            });
        m_dbSessionTableModel = new ADatabaseSessionTableModel();
        m_dbSessionTable = new ATable(m_dbSessionTableModel);

        // The same font (20 point) and left indent (10 pixels) are used for both table titles.
        Font ft = new Font("SansSerif", Font.PLAIN, 20);
        EmptyBorder border = new EmptyBorder(new Insets(0, 10, 0, 0));

        //alle Tabellen
        JSplitPane pane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        JPanel p_requisitionPanel = new JPanel();
        p_requisitionPanel.setLayout(new BorderLayout());
        ALabel p_requisitionTableLabel = new ALabel(
                AAdminToolBundle.getBundle().getString("SESSION_TABLE.NAME.TBT"));
        p_requisitionTableLabel.setFont(ft);
        p_requisitionTableLabel.setBorder(border);
        p_requisitionPanel.add(p_requisitionTableLabel, BorderLayout.NORTH);
        p_requisitionPanel.add(new JScrollPane(m_sessionTable),
                BorderLayout.CENTER);

        JPanel p_requisitionPanel2 = new JPanel();
        p_requisitionPanel2.setLayout(new BorderLayout());
        ALabel p_requisitionTableLabel2 = new ALabel(
                AAdminToolBundle.getBundle().getString("DATABASE_SESSION_TABLE.NAME.TBT"));
        p_requisitionTableLabel2.setFont(ft);
        p_requisitionTableLabel2.setBorder(border);
        p_requisitionPanel2.add(p_requisitionTableLabel2, BorderLayout.NORTH);
        p_requisitionPanel2.add(new JScrollPane(m_dbSessionTable),
            BorderLayout.CENTER);

        // Nesting: pane1 has the session table on top and pane2 below it; pane2 has the
        // database-session table on top and no bottom component. Both dividers start 140 pixels
        // from their tops.
        pane1.setTopComponent(p_requisitionPanel);
        JSplitPane pane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        pane2.setTopComponent(p_requisitionPanel2);
        pane1.setBottomComponent(pane2);
        pane1.setDividerLocation(140);
        pane2.setDividerLocation(140);
        add(pane1);
        registerHelp();
    }

    /**
     * Erzeugt die Eintraege fuer das Popup-Menu
     * @param p_session die Session, auf der das Popup-Menu ausgefuehrt wurde.
     * @return ein Set mit den hashTags der Operationen die der Session entsprechen.
     */
    private Set buildPopupMenuEntries(ASession p_session)
    {
        if (p_session == null)
        {
            throw new IllegalArgumentException("The argument 'database' must not be null!");
        }

        // The set is cleared and refilled on each call, and the same set instance is returned
        // rather than a new one. The session argument is only checked for null and does not affect
        // which id is added.
        m_opHashIds.clear();
            m_opHashIds.add(new Integer(20));
        return m_opHashIds;
    }

    /**
     * Session abrechen.
     */
    public void killSession()
    {
        // Acts on the session recorded by the last popup; if no popup has opened yet, nothing
        // happens.
        if (m_currentSelectedSession != null)
        {
            killSession(m_currentSelectedSession);
        }
    }

    /**
     * Session p_session abrechen.
     * @param p_session die zu beendenden Session.
     */
    private void killSession(ASession p_session)
    {
        if (p_session == null)
        {
            throw new IllegalArgumentException("The argument 'session' must not be null!");
        }

        // The session id is formatted into the confirm question; answering no skips every step
        // below.
        if (AGuiHelper.getInstance().showConfirmDialog(
            this,
            AAdminToolBundle.getBundle().formatString(
                "SESSION_PANEL.CONFIRM_KILL_SESSION_DIALOG.QUESTION.STR",
                new String[]
                {
                    new Long(p_session.getSessionId()).toString()
                }),
                AAdminToolBundle.getBundle().getString(
                    "SESSION_PANEL.CONFIRM_KILL_SESSION_DIALOG.TITLE.DBT")))
        {
            try
            {
                // The wait cursor is reset in finally, so it is restored whether the kill succeeds
                // or throws.
                setCursor(AGuiHelper.getInstance().getWaitCursor());
                p_session.getBlManager().killSession(p_session.getSessionId());

                // The killed session's database sessions are no longer valid, so the lower table
                // is emptied. The session table is not reloaded here.
                m_dbSessionTableModel.init(null);

                AGuiHelper.getInstance().showMessageDialog(
                    this,
                    AAdminToolBundle.getBundle().formatString(
                        "SESSION_PANEL.KILL_SESSION_COMPLETE_DIALOG.MESSAGE.INF",
                        new String[]
                        {
                            new Long(p_session.getSessionId()).toString()
                        }),
                    AAdminToolBundle.getBundle().getString(
                        "SESSION_PANEL.KILL_SESSION_COMPLETE_DIALOG.TITLE.DBT"));
            }
            catch(AAdminToolException p_adminToolException)
            {
                // Only AAdminToolException is caught and shown; the completion message is skipped
                // in that case.
                AGuiHelper.getInstance().showErrorDialog(
                    this,
                    p_adminToolException);
            }
            finally
            {
                setCursor(AGuiHelper.getInstance().getDefaultCursor());
            }
        }
    }

    /**
     * Die Container dieses ASessionPanel.
     */
    private ASiteAdminComponent m_component;

    /**
     * Tabelle mit den Sessions des ausgewaehlten BL-Managers
     */
    private JTable m_sessionTable = null;

    /**
     * Model fuer m_sessionTable.
     */
    private ASessionTableModel m_sessionTableModel = null;

    /**
     * Tabelle mit den Sessions den Datenbank-Sessions des ausgewaehlten BL-Manager
     */
    private JTable m_dbSessionTable = null;

    /**
     * Model fuer m_dbSessionTable.
     */
    private ADatabaseSessionTableModel m_dbSessionTableModel = null;

    /**
     * Die aktuell selektierte Session.
     */
    private ASession m_currentSelectedSession = null;

    /**
     * Die aktuellen HashIds fuer das Popup.
     */
    private Set m_opHashIds = new HashSet();
}
