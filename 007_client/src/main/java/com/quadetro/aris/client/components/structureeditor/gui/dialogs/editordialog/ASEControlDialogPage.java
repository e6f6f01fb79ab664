/*
 * Builds the page of the structure editor's control dialog: a toolbar row of actions above a
 * scroll pane that holds the control table. Each toolbar action goes into m_toolBarActions. The
 * constructor registers three listeners on the table, for row selection, column selection and
 * table changes, and each one calls updateState on every collected action, so the buttons follow
 * the table's state. Mouse releases on the content panel or on the scroll pane stop any active
 * cell edit. The owning dialog is not known at construction and is supplied later through
 * setDialog.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEAddToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEDecreaseIntendToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEDeleteToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEHelpToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEIncreaseIntendToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEMoveDownToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEMoveUpToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASERedoToolBarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEShowColumnsToolbarAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEUndoToolBarAction;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

/**
   * Page for ControlDialogs
   */
public class ASEControlDialogPage extends ADefaultPage {

    /**
     * The table shown on this page; it is passed to every toolbar action and is the source of
     * every event that refreshes their state.
     */
    ASEAbstractControlTable  m_treeTable;
    IResourceBundle         m_bundle;
    String                  m_helpID;
    /**
     * Initialised with the field, so it already exists when the constructor registers the
     * listeners; it stays empty until init fills it. An action that is not added here is never
     * refreshed by those listeners.
     */
    List<ASEBaseToolBarAction> m_toolBarActions             = new ArrayList<ASEBaseToolBarAction>();
    private ASEControlDialog m_dialog;

    /**
     * Default Konstruktor
     * 
     * @param bundle
     *        Das ResourceBundle
     * @param treeTable
     *        Der TreeTable
     * @param helpID
     *        Die helpID
     */
    public ASEControlDialogPage(IResourceBundle bundle, ASEAbstractControlTable treeTable, String helpID) {
        m_treeTable = treeTable;
        m_helpID = helpID;

        // Refreshes every toolbar action whenever the table's row selection changes.
        m_treeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                for (ASEBaseToolBarAction action : m_toolBarActions) {
                    action.updateState();
                }
            }
        });

        // Of these callbacks, only a column selection change refreshes the actions; added, moved
        // or removed columns and margin changes do nothing.
        m_treeTable.getColumnModel().addColumnModelListener(new TableColumnModelListener() {

            public void columnAdded(TableColumnModelEvent e) {

            }

            public void columnMarginChanged(ChangeEvent e) {

            }

            public void columnMoved(TableColumnModelEvent e) {

            }

            public void columnRemoved(TableColumnModelEvent e) {

            }

            public void columnSelectionChanged(ListSelectionEvent e) {
                for (ASEBaseToolBarAction action : m_toolBarActions) {
                    action.updateState();
                }
            }

        });
        // Refreshes the actions when the table reports a change through its own change listener
        // hook, not only on selection.
        m_treeTable.registerTableChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                for (ASEBaseToolBarAction action : m_toolBarActions) {
                    action.updateState();
                }
            }
        });

        // The bundle must be assigned before init runs, because init passes m_bundle to each
        // toolbar action's constructor; moving this line below init would hand them null.
        m_bundle = bundle;
        init();
    }

    /**
     * Erzeugt die Buttons
     */
    private void init() {
        // Both the toolbar and the table end up in the page's own content pane rather than in a
        // separate panel.
        ALayoutablePanel cPanel = getContentPane();

        ALayoutablePanel toolBarPanel = new ALayoutablePanel();
        initToolbarPanel(toolBarPanel);

        // The same kind of outside-click listener goes on the scroll pane and on the content pane,
        // so a release on either one ends editing.
        AScrollPane scrollPane = new AScrollPane(m_treeTable);
        scrollPane.addMouseListener(new ASEOutsideTableMouseListener(m_treeTable));
        // Sets the viewport background to the look and feel's white, so any area of the viewport
        // not covered by table rows is drawn in that colour.
        scrollPane.getViewport().setBackground(ALookAndFeel.getWhite());

        cPanel.add(toolBarPanel, 2, -5, -5, 0, -5);
        cPanel.add(scrollPane, 1, 0, -5, -5, -5);

        // Wenn außerhalb der Tabelle eine Panel geklicked wurde ist die Celle
        // noch im EditierModus
        cPanel.addMouseListener(new ASEOutsideTableMouseListener(m_treeTable));

    }

    /**
     * Initialisiert alle sichten relevanten Buttons
     */
    private void initToolbarPanel(ALayoutablePanel toolBarPanel) {
        // Alle Buttone in eine horizontale sichtbare Anordnung in Form eines
        // Rows
        ARow row = new ARow();

        // ADD

        ASEAddToolBarAction addAction = new ASEAddToolBarAction(m_bundle, m_treeTable);
        // Every action follows the same steps: create it with the bundle and table, register it
        // for state refreshes, wrap it in a toolbar button, then add the button to the row
        // anchored west without resizing.
        m_toolBarActions.add(addAction);
        AToolBarButton addButton = new AToolBarButton(addAction);
        row.add(addButton, AResizing.NONE, AAnchor.WEST);

        // DELETE

        ASEDeleteToolBarAction deleteAction = new ASEDeleteToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(deleteAction);
        AToolBarButton deleteButton = new AToolBarButton(deleteAction);
        row.add(deleteButton, AResizing.NONE, AAnchor.WEST);

        // Vertical separators divide the buttons into groups: add and delete, indent, move, undo
        // and redo, show columns, and help.
        JSeparator separator = new JSeparator(JSeparator.VERTICAL);
        row.add(separator, AResizing.VERTICAL);

        // Decrease Intend

        ASEDecreaseIntendToolBarAction pushLeftAction = new ASEDecreaseIntendToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(pushLeftAction);
        AToolBarButton pushLeftButton = new AToolBarButton(pushLeftAction);
        row.add(pushLeftButton, AResizing.NONE, AAnchor.WEST);

        // Increase intend

        ASEIncreaseIntendToolBarAction pushRightAction = new ASEIncreaseIntendToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(pushRightAction);
        AToolBarButton pushRightButton = new AToolBarButton(pushRightAction);
        row.add(pushRightButton, AResizing.NONE, AAnchor.WEST);

        separator = new JSeparator(JSeparator.VERTICAL);
        row.add(separator, AResizing.VERTICAL);

        // Move Up

        ASEMoveUpToolBarAction moveUpAction = new ASEMoveUpToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(moveUpAction);
        AToolBarButton moveUpButton = new AToolBarButton(moveUpAction);
        row.add(moveUpButton, AResizing.NONE, AAnchor.WEST);

        // Move down

        ASEMoveDownToolBarAction moveDownAction = new ASEMoveDownToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(moveDownAction);
        AToolBarButton moveDownButton = new AToolBarButton(moveDownAction);
        row.add(moveDownButton, AResizing.NONE, AAnchor.WEST);

        separator = new JSeparator(JSeparator.VERTICAL);
        row.add(separator, AResizing.VERTICAL);

        // UNDO BUTTON

        ASEBaseToolBarAction undoAction = new ASEUndoToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(undoAction);
        AToolBarButton undoButton = new AToolBarButton(undoAction);
        // The accelerator is bound with WHEN_IN_FOCUSED_WINDOW, so the undo shortcut fires
        // whenever the dialog window has focus, not only when the button does.
        undoButton.registerKeyboardAction(undoAction, undoAction.getAcceleratorKey(), JComponent.WHEN_IN_FOCUSED_WINDOW);
        row.add(undoButton, AResizing.NONE, AAnchor.WEST);

        // REDO BUTTON

        ASEBaseToolBarAction redoAction = new ASERedoToolBarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(redoAction);
        AToolBarButton redoButton = new AToolBarButton(redoAction);
        // Redo gets a window-wide shortcut in the same way as undo.
        redoButton.registerKeyboardAction(redoAction, redoAction.getAcceleratorKey(), JComponent.WHEN_IN_FOCUSED_WINDOW);
        row.add(redoButton, AResizing.NONE, AAnchor.WEST);

        separator = new JSeparator(JSeparator.VERTICAL);
        row.add(separator, AResizing.VERTICAL);

        // Show columns

        ASEShowColumnsToolbarAction showColumnsAction = new ASEShowColumnsToolbarAction(m_bundle, m_treeTable);
        m_toolBarActions.add(showColumnsAction);
        AToolBarButton showColumnsButton = new AToolBarButton(showColumnsAction);
        row.add(showColumnsButton, AResizing.NONE, AAnchor.WEST);

        separator = new JSeparator(JSeparator.VERTICAL);
        row.add(separator, AResizing.VERTICAL);

        // HELP BUTTON

        ASEBaseToolBarAction helpAction = new ASEHelpToolBarAction(m_bundle, m_treeTable, this);
        // The help action is the only action also given this page, and like undo and redo it gets
        // a window-wide accelerator.
        m_toolBarActions.add(helpAction);
        AToolBarButton helpButton = new AToolBarButton(helpAction);
        helpButton.registerKeyboardAction(helpAction, helpAction.getAcceleratorKey(), JComponent.WHEN_IN_FOCUSED_WINDOW);
        row.add(helpButton, AResizing.NONE, AAnchor.WEST);

        // Ergänzt den Zeilenpanel um ein dynamisches Panel, damit die Buttons
        // bei Änderungen immer am linken Rand liegen
        row.add(new ALayoutablePanel(), AResizing.HORIZONTAL);

        // Puts the finished row into the toolbar panel that init then places in the content pane.
        toolBarPanel.add(row, 0, 0, 5, 0);

    }

    /**
     * Das HelpId Pattern.
     * 
     * @return Die HelpId der Seite.
     */
    public String getHelpId() {
        // Returns the help ID exactly as it was passed to the constructor.
        return m_helpID;
    }

    /**
     * Returns null until setDialog has been called.
     */
    public ASEControlDialog getDialog() {
        return m_dialog;
    }

    /**
     * The dialog is created from a handler that already takes this page, so the page exists first
     * and receives its dialog here afterwards.
     */
    public void setDialog(ASEControlDialog dialog) {
        m_dialog = dialog;
    }

    /**
     * Allgemeiner Mouselistener, der innerhalb des Panels und außerhalb der
     * Tabelle erkennt, dass an einer beliebigen Stelle geklickt wurde. Trifft
     * dies zu, so wird der ggf. angezeigte Editor deaktiviert und der letzte
     * Inhalt in die Zelle geschrieben.
     */
    private class ASEOutsideTableMouseListener implements MouseListener {

        /**
         * In init both instances are created with m_treeTable, so this field and the outer table
         * are the same object.
         */
        ASEAbstractControlTable m_controlTable;

        /**
         * Default Konstruktor
         * 
         * @param controlTable
         *        Die Info Tabelle
         */
        private ASEOutsideTableMouseListener(ASEAbstractControlTable controlTable) {
            m_controlTable = controlTable;
        }

        /**
         * Only the release is handled; clicks, presses, enter and exit events are ignored.
         */
        public void mouseClicked(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        /**
         * Ending the edit on release covers clicks on the panel or scroll pane that never reach
         * the table. When no cell editor is active, nothing happens.
         */
        public void mouseReleased(MouseEvent e) {
            if (m_controlTable.getCellEditor() != null) {
                // Reads the editor from the outer m_treeTable, which in every listener created by
                // init is the same table that was checked above.
                m_treeTable.getCellEditor().stopCellEditing();
            }
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

    }
}
