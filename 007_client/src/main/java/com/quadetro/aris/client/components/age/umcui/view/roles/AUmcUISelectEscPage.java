/*
 * Displays a page listing the given roles, each next to the readable name of one person found for
 * it, and lets the user pick one role. Table rows are added in the same order as m_escalateRoles,
 * so a selected row index is used directly as a list index. The page is valid when at least one
 * row is selected. A double-click confirms the dialog, and each selection change fires a state
 * change.
 */
package com.quadetro.aris.client.components.age.umcui.view.roles;

import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.util.List;

public class AUmcUISelectEscPage extends ADefaultPage
{
    private final AUmcUIComponent m_component;
    
    private final IResourceBundle m_bundle;
    
    /**
     * The list's order must match the table rows, because getSelectedRole looks up roles by row
     * index.
     */
    private final List<AUmcUIRole> m_escalateRoles;
    
    private ASelectionTable m_rolesTable;
    
    private ADefaultTableDefHandler m_rolesTableHandler;
    
    public AUmcUISelectEscPage(AUmcUIComponent component, List<AUmcUIRole> rolesToAssign)
    {
        m_escalateRoles = rolesToAssign;
        m_component = component;
        m_bundle = component.getBundle();
        // fillData depends on the table handler that initGUI creates, so the two calls must stay
        // in this order.
        initGUI();
        fillData();
    }
    
    private void initGUI()
    {
        m_Panel.add(createInfoRow());
        m_Panel.add(createTableRow());
    }
    
    private ARow createInfoRow()
    {
        ARow row = new ARow();
        ALabel label = new ALabel(m_bundle.getString("UMC_UI.DLG.SELECT_ESCROLE.INFO.DBI"));
        row.add(label, AResizing.HORIZONTAL);
        return row;
    }
    
    private ARow createTableRow()
    {
        ARow r = new ARow();
        // create empty roles table handler
        m_rolesTableHandler = new ADefaultTableDefHandler((ITableValue[][])null, createRolesTableHeader());
        // create the roles table
        m_rolesTable = new ASelectionTable("rolesTable",
            m_rolesTableHandler);
        r.add(m_rolesTable, AResizing.BOTH);
        
        // Double-clicking a row confirms the dialog with that row selected; selection changes fire
        // a state change so the page's validity is checked again.
        ADefaultTableSelectionHandler tableHandler = new ADefaultTableSelectionHandler()
        {
            public void doubleClick(MouseEvent e)
            {
                closeDialogByOk();
            }
            
            @Override
            public void selectionChanged(int[] selectedRows, int[] deselectedRows)
            {
                fireStateHasChanged();
            }
        };
        m_rolesTable.registerHandler(tableHandler);
        
        return r;
    }
    
    private ADefaultColumnHeader[] createRolesTableHeader()
    {
        // Both columns are 100 wide and alphabetically sortable; the second shows the person's
        // name under the persons-name label.
        return new ADefaultColumnHeader[]{
            new ADefaultColumnHeader("nameRole", m_bundle.getString("UMC_UI.EXPLORER.ROLE.DBI"), 100,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("escalationRole",
                m_bundle.getString("UMC_UI.VIEW.TABLE_HEADER.PERSONS_NAME.DBI"), 100,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)};
    }
    
    private ITableValue[] createTableRowForRole(final AUmcUIRole role, final String escalationUser)
    {
        ANonEditableStringValue strRoleName = new ANonEditableStringValue(role.getName());
        ANonEditableStringValue strEscalationUser = new ANonEditableStringValue(escalationUser);
        
        return new ITableValue[]{
            strRoleName, strEscalationUser};
    }
    
    private void fillData()
    {
        // Clearing first prevents rows being duplicated if the data is filled again.
        m_rolesTableHandler.clear();
        
        AUmcUIDataController dataController = m_component.getUmcDataController();
        for (final AUmcUIRole role : m_escalateRoles)
        {
            // A role with no persons gets an empty second cell. A role with persons [A, B] shows
            // only A's readable name.
            String username = "";
            final List<AUmcUIPerson> allPersonsForRole = dataController.getAllPersonsForRole(role);
            if (!allPersonsForRole.isEmpty())
            {
                username = allPersonsForRole.get(0).getReadableName();
            }
            m_rolesTableHandler.addRow(createTableRowForRole(role, username));
        }
        
        // The table is refreshed once, after every row has been added.
        m_rolesTable.updateData();
    }
    
    @Override
    public boolean isInValidState()
    {
        int[] selectedRows = m_rolesTable.getSelectedRows();
        return selectedRows != null && selectedRows.length > 0;
    }
    
    public AUmcUIRole getSelectedRole()
    {
        int[] selectedRows = m_rolesTable.getSelectedRows();
        if (selectedRows != null && selectedRows.length > 0)
        {
            // Only the first selected row is used; for example, rows {2, 4} return the third role
            // in m_escalateRoles.
            return m_escalateRoles.get(selectedRows[0]);
        }
        
        return null;
    }
    
    public String getHelpId()
    {
        // A fixed id is returned here, unlike the edit page, which reads its help id from the
        // bundle.
        return "HID.AGE.UMC_UI.SELECT_ESCALATION_ROLE.HLP";
    }
}
