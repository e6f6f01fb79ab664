/*
 * Base panel for the user-management views, built from layout rows. It supplies a lazily created
 * toolbar, info and labeled rows, table headers with matching row cells for persons, roles and org
 * units, toolbar buttons and popup menus. Buttons and menu items call overridable hooks (new,
 * edit, remove, LDAP synchronize), which by default only print or do nothing. The synchronize
 * button runs its hook in a modal progress dialog and then schedules updateData on the event
 * thread. The navigation helpers take the first selected table row, switch the component to
 * another view and select the matching entry there.
 */
package com.quadetro.aris.client.components.age.umcui.view;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class AUmcUIBasePanel extends ALayoutablePanel
{
    protected final AUmcUIComponent m_umcComponent;
    protected final IClientContainer m_container;
    protected final IResourceBundle m_bundle;
    /**
     * Localized display name, looked up in the bundle with the key passed to the constructor, and
     * returned by getName.
     */
    protected final String m_name;

    /**
     * Created on the first getToolBar call and reused afterwards, so every caller gets the same
     * toolbar instance.
     */
    private AToolBar m_toolbar;

    public AUmcUIBasePanel(IClientContainer container, AUmcUIComponent component, String strName)
    {
        super();
        m_umcComponent = component;
        m_container = container;
        m_bundle = m_umcComponent.getBundle();
        m_name = m_bundle.getString(strName);

        // The negative insets pull the content 5 pixels past the top, left and right edges and 4
        // pixels past the bottom edge.
        setBorder(BorderFactory.createEmptyBorder(-5, -5, -4, -5));
    }

    protected ARow createToolbarRow()
    {
        ARow row = new ARow();
        // The toolbar stretches over the row's full width.
        row.add(getToolBar(), AResizing.HORIZONTAL);
        return row;
    }

    protected AToolBar getToolBar()
    {
        if (m_toolbar == null)
        {
            m_toolbar = new AToolBar();
            // A one-pixel line along the top only, in the look-and-feel shadow colour, separates
            // the toolbar from the content above it.
            m_toolbar.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, ALookAndFeel.getControlShadow()));
        }

        return m_toolbar;
    }

    protected ARow createInfoRow(String infoText)
    {
        return createInfoRow(infoText, false);
    }

    /**
     * Underlining derives a new font that adds the UNDERLINE attribute to the label's current
     * font, so size and style are kept. Without the flag the label keeps its default font.
     */
    protected ARow createInfoRow(String infoText, boolean bShowUnderlined)
    {
        ARow row = new ARow();
        ALabel label = new ALabel(infoText);
        if (bShowUnderlined)
        {
            Map<TextAttribute, Object> map = new HashMap<TextAttribute, Object>();
            map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);

            Font font = label.getFont();
            font = font.deriveFont(map);
            label.setFont(font);
        }
        row.add(label, AResizing.NONE);
        return row;
    }

    /**
     * The label keeps its natural size, and the component takes the remaining horizontal space.
     */
    protected ARow createLabeledComponentRow(String label, JComponent component)
    {
        ARow row = new ARow();
        row.add(new ALabel(label), AResizing.NONE);
        row.add(component, AResizing.HORIZONTAL);
        return row;
    }

    /**
     * Builds two cells in the same order as createPersonsTableHeader: the login name with the
     * person's icon and tooltip, then the readable name as plain text. The cell order must stay in
     * step with the header columns.
     */
    protected ITableValue[] createTableRowForPerson(AUmcUIPerson person)
    {
        AStringValue loginCell = new AStringValue(person.getName());
        loginCell.setIcon(person.getIcon());
        loginCell.setTooltipText(person.getToolTipText(m_bundle));

        AStringValue descCell = new AStringValue(person.getReadableName());
        return new ITableValue[] { loginCell, descCell };
    }

    /**
     * Builds one cell, matching the single column of createRolesTableHeader.
     */
    protected ITableValue[] createTableRowForRole(AUmcUIRole role)
    {
        AStringValue nameCell = new AStringValue(role.getName());
        nameCell.setIcon(role.getIcon());
        nameCell.setTooltipText(role.getToolTipText(m_bundle));
        return new ITableValue[] { nameCell };
    }

    /**
     * Builds one cell, matching the single column of createOrgTableHeader.
     */
    protected ITableValue[] createTableRowForOrgUnit(AUmcUIOrgUnit unit) {
        AStringValue nameCell = new AStringValue(unit.getName());
        nameCell.setIcon(unit.getIcon());
        nameCell.setTooltipText(unit.getToolTipText(m_bundle));
        return new ITableValue[] { nameCell };
    }

    /**
     * The single name column has width value 100 and can be sorted alphabetically.
     */
    protected ADefaultColumnHeader[] createOrgTableHeader()
    {
        ADefaultColumnHeader nameLabel = new ADefaultColumnHeader(
                "nameOrgUnit",
                m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.ORG_UNITS_NAME.DBI"),
                100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        return new ADefaultColumnHeader[]{nameLabel};
    }
    protected ADefaultColumnHeader[] createRolesTableHeader()
    {
        ADefaultColumnHeader nameLabel = new ADefaultColumnHeader(
                "nameRole",
                m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.ROLES_NAME.DBI"),
                100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        return new ADefaultColumnHeader[]{nameLabel};
    }

    /**
     * Defines two columns in the cell order of createTableRowForPerson, the login with width value
     * 70 and the readable name with 200, and both can be sorted alphabetically.
     */
    protected ADefaultColumnHeader[] createPersonsTableHeader()
    {
        ADefaultColumnHeader loginLabel = new ADefaultColumnHeader(
                "loginPerson",
                m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_LOGIN.DBI"),
                70, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        ADefaultColumnHeader readableNameLabel = new ADefaultColumnHeader(
                "namePerson",
                m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_NAME.DBI"),
                200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

        return new ADefaultColumnHeader[]{loginLabel, readableNameLabel};
    }

    /**
     * Builds a field that looks like plain text: not editable, with no border and with the panel's
     * background colour.
     */
    protected ATextField createROTextField()
    {
        ATextField textField = new ATextField();
        textField.setEditable(false);
        textField.setBorder(BorderFactory.createEmptyBorder());
        textField.setBackground(getBackground());
        return textField;
    }

    /**
     * The default hooks only write a trace line to standard output. Subclasses override them to
     * give the toolbar buttons and popup entries created below their real behaviour.
     */
    protected void handleNewAction()
    {
        System.out.println("AUmcUIBasePanel::New");
    }

    protected void handleEditAction()
    {
        System.out.println("AUmcUIBasePanel::Edit");
    }

    protected void handleRemoveAction()
    {
        System.out.println("AUmcUIBasePanel::Remove");
    }

    /**
     * The listener calls handleNewAction at click time, so a subclass override takes effect
     * without creating the button again. The edit and remove buttons below work the same way.
     */
    protected AbstractButton createNewButton(String text, String toolTip)
    {
        AToolBarButton btn = new AToolBarButton(text, AIconType.NEW.getIcon());
        btn.setToolTipText(toolTip);
        btn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                handleNewAction();
            }
        });

        return btn;
    }

    protected AbstractButton createEditButton(String text, String toolTip)
    {
        AToolBarButton btn = new AToolBarButton(text, AIconType.EDIT.getIcon());
        btn.setToolTipText(toolTip);
        btn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                handleEditAction();
            }
        });

        return btn;
    }

    protected AbstractButton createRemoveButton(String text, String toolTip)
    {
        AToolBarButton btn = new AToolBarButton(text, AIconType.DELETE.getIcon());
        btn.setToolTipText(toolTip);
        btn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                handleRemoveAction();
            }
        });

        return btn;
    }

    /**
     * When clicked, the button blocks in a modal progress dialog with no cancel button while
     * handleSynchronizeLDAPAction runs. It then queues updateData with the component's data
     * controller, so the view reloads after the task.
     */
    protected AbstractButton createSynchronizeLDAPButton()
    {
        AToolBarButton btnSync = new AToolBarButton(m_bundle.getString("UMC_UI.SYNCHRONIZE.BTN"), AIconType.REFRESH.getIcon());
        btnSync.setToolTipText(m_bundle.getString("UMC_UI.SYNCHRONIZE.TTP"));
        btnSync.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                String title = m_bundle.getString("UMC_UI.SYNCHRONIZE.PROGRESS.DBT");

                Frame mainFrame = m_container.getParentFrame();
                AProgressDialog dialog = new AProgressDialog(mainFrame, title, m_bundle.getString("UMC_UI.SYNCHRONIZE.PROGRESS.PGR"), 100);
                dialog.setModal(true);
                dialog.showCancelButton(false);

                Runnable r = new Runnable() {
                    public void run() {
                        handleSynchronizeLDAPAction();
                    }
                };
                // An exception from the task is printed and the dialog is closed. The refresh
                // below is still scheduled in that case.
                try {
                    dialog.startTaskAndWait(r);
                } catch (Exception ex) {
                    ADebug.printStackTrace(ex);
                    dialog.close();
                }

       // invokeLater runs the reload on the event thread after the events already queued.
       SwingUtilities.invokeLater(new Runnable() {
      public void run() {
       updateData(m_umcComponent.getUmcDataController());
      }
     });
            }
        });

        return btnSync;
    }

    /**
     * With this empty default the synchronize button only shows the progress dialog and reloads
     * the view.
     */
    protected void handleSynchronizeLDAPAction() {
        // no-op by default
    }

    /**
     * Returns the first entry of the selected rows, or -1 when the table returns null or an empty
     * selection.
     */
    private int getSelectedIndex(ASelectionTable master) {
        int[] selectedRows = master.getSelectedRows();
        if (selectedRows == null || selectedRows.length < 1) {
            return -1;
        }

        return selectedRows[0];
    }

    /**
     * Opens the roles view on the role behind the selected row. The index is used directly into
     * parents, so the list must follow the table's row order. With no selection or an index
     * outside the list, nothing happens. Example: row 2 selected with 3 parents selects
     * parents.get(2) in the roles view.
     */
    protected void handleChangeToRole(ASelectionTable master, List<AUmcUIRole> parents)
    {
        int index = getSelectedIndex(master);
        if (index >= 0 && index < parents.size())
        {
            AUmcUIBasePanel view = m_umcComponent.switchToView(AUmcUIComponent.ViewType.ROLES);
            // The cast is guarded because switchToView returns the base panel type. After the
            // selection the parent container is repainted.
            if (view instanceof AUmcUIRolesView)
            {
                ((AUmcUIRolesView)view).selectRole(parents.get(index));
                view.getParent().repaint();
            }
        }
    }

    /**
     * Same steps as handleChangeToRole, but switches to the persons view and selects the person at
     * the selected index.
     */
    protected void handleChangeToPerson(ASelectionTable master, List<AUmcUIPerson> parents)
    {
        int index = getSelectedIndex(master);
        if (index >= 0 && index < parents.size())
        {
            AUmcUIBasePanel view = m_umcComponent.switchToView(AUmcUIComponent.ViewType.PERSONS);
            if (view instanceof AUmcUIPersonsView)
            {
                ((AUmcUIPersonsView)view).selectPerson(parents.get(index));
                view.getParent().repaint();
            }
        }
    }

    /**
     * Same steps as handleChangeToRole, but switches to the org units view and selects the unit at
     * the selected index.
     */
    protected void handleChangeToOrgUnit(ASelectionTable master, List<AUmcUIOrgUnit> parents)
    {
        int index = getSelectedIndex(master);
        if (index >= 0 && index < parents.size())
        {
            AUmcUIBasePanel view = m_umcComponent.switchToView(AUmcUIComponent.ViewType.ORG_UNITS);
            if (view instanceof AUmcUIOrgUnitsView)
            {
                ((AUmcUIOrgUnitsView)view).selectUnit(parents.get(index));
                view.getParent().repaint();
            }
        }
    }

    /**
     * Empty by default. The synchronize button also calls it after the LDAP task finishes.
     */
    public void updateData(AUmcUIDataController controller)
    {
    }

    public void updateState()
    {
    }

    public void createPopupForExplorer(IPopupAccess access)
    {
    }

    /**
     * Shows a popup at the mouse position with Edit and/or Remove entries, followed by any extra
     * items in the order given. When both flags are false it returns at once, and extra items are
     * not shown even if passed.
     */
    protected void createPopupForMasterTable(MouseEvent evt, boolean showEdit, boolean showRemove, AMenuItem[] extra)
    {
        if (!showEdit && !showRemove)
            return;

        APopupMenu popUp = new APopupMenu();
        if (showEdit)
        {
            String editText    = m_bundle.getString("UMC_UI.VIEW.EDIT.MNI");
            popUp.add(editText).addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    handleEditAction();
                }
            });
        }
        if (showRemove)
        {
            String removeText    = m_bundle.getString("UMC_UI.VIEW.REMOVE.MNI");
            popUp.add(removeText).addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    handleRemoveAction();
                }
            });
        }

        if (extra != null)
        {
            for (AMenuItem item : extra)
                popUp.add(item);
        }

        popUp.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * Same popup with no extra items.
     */
    protected void createPopupForMasterTable(MouseEvent evt, boolean showEdit, boolean showRemove)
    {
        createPopupForMasterTable(evt, showEdit, showRemove, null);
    }

    /**
     * Single-entry popup whose go-to-details item runs goToAction when chosen, so goToAction must
     * not be null.
     */
    protected void createPopupForDetailsTable(MouseEvent evt, final Runnable goToAction)
    {
        APopupMenu popUp = new APopupMenu();
        String goText    = m_bundle.getString("UMC_UI.VIEW.GOTO_DETAILS.MNI");
        popUp.add(goText).addActionListener(new ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent actionEvent)
            {
                goToAction.run();
            }
        });
        popUp.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * Adds a New entry to the explorer popup through an inline handler. Like
     * AUmcUIBaseOperationHandler, it reacts to no update events and is always active, and
     * executing it calls handleNewAction.
     */
    protected void createNewActionPopup(IPopupAccess access, String text, String toolTip)
    {
        IOperationHandler handler = new IOperationHandler()
        {
            public void execute()
            {
                handleNewAction();
            }

            public int[] getEventsForUpdate()
            {
                return new int[0];
            }

            public AGuiActionState getState(IClientEvent event)
            {
                return AGuiActionState.ACTIVE;
            }
        };

        AGuiAction newAction = new AGuiAction(text, AIconType.NEW.getIcon(), toolTip);
        newAction.setHandler(handler);
        access.addPopupAction(null, newAction);
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * Returns an empty help id for every model id unless a subclass overrides it.
     */
    public String getHelpId(int modelId)
    {
        return "";
    }
}
