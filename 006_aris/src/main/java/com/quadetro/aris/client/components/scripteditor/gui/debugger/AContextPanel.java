/*
 * Shows the debugger's context pane: a combo box of stack frames above tabs with tree tables for
 * the this-context and local variables, plus watch and evaluate tabs that exist only during a
 * debug session. startDebugMode stores the debug proxy and session, then on the AWT thread
 * attaches the control panel and builds the watch table and eval area. endDebugMode saves the
 * non-empty watch expressions back into the session, drops those two tabs and clears the
 * references. updatePanel refills the combo from the frame items and refreshes the tables. Picking
 * a combo entry asks the proxy for a context switch and moves the editor to that frame's file and
 * line.
 */
package com.quadetro.aris.client.components.scripteditor.gui.debugger;

import com.quadetro.aris.client.components.scripteditor.gui.debugger.evalwindow.EvalTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AEmptyTreeTableModel;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AWatchTableModel;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.VariableModel;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.treetable.MyTreeTable;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AThreadManager;
import com.quadetro.aris.client.components.scripteditor.logic.ADebugSession;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.AFrameItem;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumnModel;

/**
 * The public methods run on the caller's thread and set fields there, but all Swing changes go
 * through AThreadManager runnables, so fields may change before the matching GUI work runs.
 */
public class AContextPanel extends ALayoutablePanel implements ActionListener {

    private AComboBox m_cmbContext; // combo box displaying context information
    /**
     * Both vectors hold one entry per combo item, at the same index as the item; updatePanel
     * clears and refills them together, and getSelectedFile and actionPerformed index them with
     * the combo's selected index.
     */
    private Vector m_vToolTips = new Vector(); // tooltips for combo box items
    private Vector m_vFileNames = new Vector(); // file names for combo box items
    IResourceBundle m_resource;
    ATabbedPane tabs;
    MyTreeTable thisTable;
    MyTreeTable localsTable;
    VariableModel model;
    private AWatchTableModel m_watchTableModel;
    private AWatchTable m_watchTable;
    EvalTextArea m_evalTextArea;
    ADebugProxy m_iDebugger;
    ADebugSession m_scriptWindowDebugSession;
    /**
     * Gate for combo events: while false, actionPerformed ignores selections, so programmatic
     * changes to the combo in updatePanel do not send context switches to the server.
     */
    boolean enabled;
    /**
     * Holds the combo row and the tabs; it is added to this panel only in startDebugMode and
     * removed again in endDebugMode, and it is hidden while m_bRunning is true.
     */
    ALayoutablePanel m_controlPanel;

    /**
     * constructor creates combo box with paths
     */
    public AContextPanel(IResourceBundle resource) {
        m_resource = resource;
        // Starts false, so combo events are ignored until updatePanel has filled the combo for the
        // first time.
        enabled = false;
        ALabelPanel panel = new ALabelPanel(m_resource);
        m_cmbContext = new AComboBox();
        // A heavyweight popup can show above heavyweight components, which a lightweight popup
        // cannot.
        m_cmbContext.setLightWeightPopupEnabled(false);
        m_cmbContext.addActionListener(this);
        // actionPerformed only reacts to this command string.
        m_cmbContext.setActionCommand("ContextSwitch");
        panel
                .add("ID_CONTEXTSWITCH_LABEL.DBI", ALabelPosition.LEFT,
                        m_cmbContext);
        m_controlPanel = new ALayoutablePanel();
        m_controlPanel.add(panel, AResizing.HORIZONTAL);
        tabs = new ATabbedPane(SwingConstants.TOP);
        // Starts with an empty tree model; updateTables later swaps in a VariableModel through
        // resetTree.
        thisTable = new MyTreeTable(new AEmptyTreeTableModel());
        TableColumnModel cm = thisTable.getColumnModel();
        thisTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        JScrollPane scrollPane = new JScrollPane(thisTable);
        // The this-context table is tab 0 and the locals table is tab 1; startDebugMode and
        // endDebugMode rely on the watch and evaluate tabs being 2 and 3.
        tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_GLOBAL.DBI"), scrollPane);
        tabs.setToolTipTextAt(0, m_resource
                .getString("ID_CONTEXT_VARTABLE_GLOBAL.DBI.TTP"));
        thisTable.getColumnModel().addColumnModelListener(new TableColumnModelListener() {

            public void columnAdded(TableColumnModelEvent e) {
            }

            public void columnMarginChanged(ChangeEvent e) {
                TableColumnModel tcm = (TableColumnModel) e.getSource();
                double percent = ((double) tcm.getColumn(0).getWidth())
                        / ((double) tcm.getTotalColumnWidth());
            }

            public void columnMoved(TableColumnModelEvent e) {
            }

            public void columnRemoved(TableColumnModelEvent e) {
            }

            public void columnSelectionChanged(ListSelectionEvent e) {
            }
        });
        localsTable = new MyTreeTable(new AEmptyTreeTableModel());
        localsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        JScrollPane scrollPane2 = new JScrollPane(localsTable);
        tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_LOCAL.DBI"), scrollPane2);
        tabs.setToolTipTextAt(1, m_resource
                .getString("ID_CONTEXT_VARTABLE_LOCAL.DBI.TTP"));
        m_controlPanel.add(tabs, AResizing.BOTH);
    }

    /**
     * called when debug mode starts
     * @param iDebugger Debugger connector
     * @param serverVersion Server version
     * @param session Debug session
     */
    public synchronized void startDebugMode(ADebugProxy iDebugger,
            final short serverVersion, ADebugSession session) {
        m_iDebugger = iDebugger;
        m_scriptWindowDebugSession = session;
        // The session is read again inside the runnable, because endDebugMode may have nulled it
        // before this runnable gets its turn on the AWT thread.
        AThreadManager.runInAWTThread(new Runnable() {

            public void run() {
                // add ALayoutablePanel object to GUI
                add(m_controlPanel);
                if (m_scriptWindowDebugSession == null) {
                    // session may have already ended
                    return;
                }
                m_watchTable = new AWatchTable(m_iDebugger, serverVersion,
                        m_scriptWindowDebugSession.getReportID(), m_resource);
                m_watchTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                // The cast holds because the AWatchTable constructor always builds an
                // AWatchTableModel.
                m_watchTableModel = (AWatchTableModel) m_watchTable.tableModel;
                // initialize watch table part with remembered watch values
                String[] acWatches = m_scriptWindowDebugSession
                        .getWatches();
                // Restores the expressions that endDebugMode stored in the session, so watches
                // survive from one debug run to the next.
                for (String watch : acWatches) {
                    m_watchTableModel.addWatch(watch);
                }
                m_evalTextArea = new EvalTextArea(m_iDebugger, serverVersion,
                        m_scriptWindowDebugSession.getReportID(), m_resource);
                // Fewer than four tabs means the watch and evaluate tabs are absent, on the first
                // run or after endDebugMode removed them. Otherwise only their contents are
                // replaced, so the titles and tooltips stay.
                if (tabs.getTabCount() < 4) {
                    JScrollPane scrollPane3 = new JScrollPane(m_watchTable);
                    tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_WATCH.DBI"),
                            scrollPane3);
                    tabs.setToolTipTextAt(2, m_resource
                            .getString("ID_CONTEXT_VARTABLE_WATCH.DBI.TTP"));
                    tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_EVALUATE.DBI"),
                            new JScrollPane(m_evalTextArea));
                    tabs.setToolTipTextAt(3, m_resource
                            .getString("ID_CONTEXT_VARTABLE_EVALUATE.DBI.TTP"));
                    repaint();
                } else {
                    tabs.setComponentAt(2, new JScrollPane(m_watchTable));
                    tabs.setComponentAt(3, new JScrollPane(m_evalTextArea));
                }
            }
        });
    }

    /**
     * Wird aufgerufen beim Beenden der debug-mde
     */
    public synchronized void endDebugMode() {
        // Watches are read from the model before the references below are cleared; once
        // m_watchTableModel is null, nothing is left to save.
        AThreadManager.runInAWTThread(new Runnable() {

            public void run() {
                try {
                    if (m_watchTableModel != null) {
                        // remember watch expressions in the session
                        List lstWatches = new LinkedList();
                        int count = m_watchTableModel.getRowCount();
                        for (int i = 0; i < count; ++i) {
                            String watchExpr = m_watchTableModel.getValueAt(i, 0)
                                    .toString();
                            // Empty expressions are not saved into the session.
                            if (watchExpr.length() > 0) {
                                lstWatches.add(watchExpr);
                            }
                        }
                        if (m_scriptWindowDebugSession != null) {
                            m_scriptWindowDebugSession
                                    .setWatchesPersistent((String[]) lstWatches
                                            .toArray(new String[lstWatches.size()]));
                        }
                    }
                    // Index 3 goes first; removing 2 first would shift the evaluate tab down to 2
                    // and make remove(3) throw.
                    tabs.remove(3);
                    tabs.remove(2);
                } catch (IndexOutOfBoundsException e) {
                //when the debugger is stopped before it could start
                }
                m_watchTable = null; // do not keep reference to debugger-connector
                m_evalTextArea = null;
                m_iDebugger = null;
                m_scriptWindowDebugSession = null;
                // With m_iDebugger now null, paintComponent fills the panel with the viewport
                // background instead of the running message.
                m_bRunning = false;
                m_controlPanel.setVisible(!m_bRunning);
                remove(m_controlPanel);
                repaint();
            }
        });
    }
    /**
     * True from setRunning until the next updatePanel or endDebugMode. It hides the control panel,
     * blocks combo events and makes paintComponent draw the running message.
     */
    private boolean m_bRunning = false;

    public void setRunning() {
        // The flag is set on the caller's thread before the GUI update is posted, so
        // actionPerformed ignores combo events at once.
        m_bRunning = true;
        AThreadManager.runInAWTimmediately(new Runnable() {

            public void run() {
                m_controlPanel.setVisible(!m_bRunning);
                repaint();
            }
        });
    }

    /**
     *paint "Debugger running" message
     *@param g the graphics context the paint is done in
     **/
    @Override
    protected void paintComponent(Graphics g) {
        // Three cases: no debugger gives a plain viewport-coloured fill, a running script gives
        // the message on the panel background, and otherwise the children paint normally.
        if (m_iDebugger == null) {
            //fill background 
            Graphics2D g2d = (java.awt.Graphics2D) g;
            Rectangle clip = g2d.getClipBounds();
            g2d.setColor(UIManager.getColor("Viewport.background")); // NOI18N
            g2d.fillRect(clip.x, clip.y, clip.width, clip.height);
        } else {
            if (m_bRunning) {
                //fill background 
                Graphics2D g2d = (java.awt.Graphics2D) g;
                Rectangle clip = g2d.getClipBounds();
                g2d.setColor(getBackground());
                g2d.fillRect(clip.x, clip.y, clip.width, clip.height);
                g2d.setColor(getForeground());
                // The font size comes from the UIManager key A_DEFAULT_FONT_SIZE, and the message
                // is drawn at x 10, y 20.
                g2d.setFont(g2d.getFont().deriveFont(
                        (float) UIManager.getInt("A_DEFAULT_FONT_SIZE")));
                g2d.drawString(
                        m_resource.getString("ID_DEBUGGER_RUNNING.STR"),
                        10, 20);
            } else {
                //paint all registered components
                super.paintComponent(g);
            }
        }
    }

    /**
     * @return selected file
     */
    public String getSelectedFile() {
        // The combo gives -1 when nothing is selected or it is empty, and that case returns an
        // empty string instead of indexing the vector.
        int idx = m_cmbContext.getSelectedIndex();
        if (idx >= 0) {
            return m_vFileNames.elementAt(idx).toString();
        } else {
            return ""; // $NON-NLS-1$
        }
    }

    /**
     * add a watch expression to the watch pane
     */
    public void addWatch(String watchExp) {
        // Only works after startDebugMode's runnable has created the watch model; before that, or
        // after endDebugMode, the model field may be null.
        m_watchTableModel.addWatch(watchExp);
    }

    /**
     * Listener for events from context combo box
     */
    public void actionPerformed(ActionEvent e) {
        // Ignores events when updates are off, when there is no session proxy, or while the script
        // runs, since a context switch then has nothing valid to read.
        if (enabled == false || m_iDebugger == null || m_bRunning) {
            // updates disabled, no debugger or script running: ignore events
            return;
        }
        if (e.getActionCommand().equals("ContextSwitch")) {
            // context switch from pane
            int idx = m_cmbContext.getSelectedIndex();
            // set appropriate tool tip for combo box
            m_cmbContext.setToolTipText(m_vToolTips.elementAt(idx).toString());
            // The selected combo index is passed straight through as the frame index; a null
            // result leaves the tables and editor unchanged.
            AContextData contextData = m_iDebugger.contextSwitch(
                    m_scriptWindowDebugSession.getReportID(), idx);
            if (contextData != null) {
                updateTables(contextData);
            }
            if (contextData != null && contextData.sourceAndPosition != null) {
                // notify script editor of context switch
                m_scriptWindowDebugSession.setCurrentFileTo(contextData.sourceAndPosition
                        .getSourceInfo(), contextData.sourceAndPosition
                        .getLineNumber());
            }
        }
    }

    private void updateTables(AContextData contextData) {
        // The model field is overwritten twice and keeps the locals model at the end; each table
        // keeps its own model through resetTree.
        model = new VariableModel(contextData.dataThisContext, m_resource);
        thisTable.resetTree(model);
        model = new VariableModel(contextData.dataLocalContext, m_resource);
        localsTable.resetTree(model);
        // The watch model is updated along with the variable tables, so a context switch refreshes
        // all three views.
        m_watchTableModel.updateModel();
    }

    /**
     * The watch table and eval area exist only between startDebugMode and endDebugMode, hence the
     * null checks here and in enable.
     */
    public void disable() {
        m_cmbContext.setEnabled(false);
        thisTable.setEnabled(false);
        localsTable.setEnabled(false);
        if (m_watchTable != null) {
            m_watchTable.setEnabled(false);
        }
        if (m_evalTextArea != null) {
            m_evalTextArea.setEnabled(false);
        }
    }

    public void enable() {
        m_cmbContext.setEnabled(true);
        thisTable.setEnabled(true);
        localsTable.setEnabled(true);
        if (m_watchTable != null) {
            m_watchTable.setEnabled(true);
        }
        if (m_evalTextArea != null) {
            m_evalTextArea.setEnabled(true);
        }
    }

    /**
     * Affects only whether combo selections are acted on; the widgets stay enabled.
     */
    public void disableUpdate() {
        enabled = false;
    }

    public void enableUpdate() {
        enabled = true;
    }

    /**
     * refresh context combo box and variable tables with new context data
     * @param p_contextData Context data
     */
    public synchronized void updatePanel(final AContextData p_contextData) {
        // Null data returns before any GUI work is posted, so the panel keeps its previous
        // contents.
        if (p_contextData == null) {
            return;
        }
        AThreadManager.runInAWTThread(new Runnable() {

            public void run() {
                // initialize context combo box with current context data
                enable();
                // removeAllItems, insertItemAt and setSelectedIndex all fire action events, and
                // this keeps them from calling contextSwitch.
                disableUpdate(); // ignore events from combo box while changing
                // contents
                m_bRunning = false;
                m_controlPanel.setVisible(!m_bRunning);
                m_cmbContext.removeAllItems();
                // set proper tooltip for no context
                m_cmbContext.setSelectedItem(null);
                // add context data to combo box
                int nAllCount = p_contextData.frameItems.length;
                m_vToolTips.removeAllElements();
                m_vFileNames.removeAllElements();
                for (int i = 0; i < nAllCount; i++) {
                    AFrameItem item = p_contextData.frameItems[i];
                    String fileName = item.url;
                    // Long URLs are cut to their last 17 characters behind "...", so a
                    // 30-character URL becomes a 20-character display string.
                    if (fileName.length() > 20) {
                        fileName = "..." + fileName.substring(fileName
                                .length()
                                - 17);
                    }
                    String sLine = String.valueOf(item.lineNumber);

                    // format text for combo box display item
                    String sText = ATextHelper.FormatString(
                            m_resource.getString("ID_CONTEXTSWITCH_LOCATION.DBI"),
                            fileName, sLine);
                    m_cmbContext.insertItemAt(sText, i);
                    // The tooltip uses the same location format, but with the full URL.
                    String sFullFileName = ATextHelper
                            .FormatString(m_resource
                                    .getString("ID_CONTEXTSWITCH_LOCATION.DBI"),
                                    item.url, sLine);
                    m_vToolTips.addElement(ATooltipHelper
                            .createTooltip(sFullFileName));
                    m_vFileNames.addElement(item.url);
                }
                // select the first context
                if (nAllCount != 0) {
                    m_cmbContext.setSelectedIndex(0);
                    m_cmbContext.setToolTipText(m_vToolTips
                            .elementAt(0).toString());
                }
                // Updates are turned back on before updateTables, which does not touch the combo.
                enableUpdate();
                // refresh variable tables and watch expressions for the new context
                updateTables(p_contextData);
            }
        });
    }
}
