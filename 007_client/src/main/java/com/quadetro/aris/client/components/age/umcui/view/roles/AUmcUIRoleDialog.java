/*
 * Runs the modal dialogs that create or edit a role with AUmcUIEditRolePage and, when the user
 * confirms, writes the result through the data controller. Creating a role first adds it by name,
 * then sets its LDAP DN with a separate update. Editing updates the name and then the DN in two
 * separate update calls. Only after the role is saved is the page asked to replay its org-unit
 * shuffle-box changes through a listener bound to that role.
 */
package com.quadetro.aris.client.components.age.umcui.view.roles;

import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.gui.AUmcUIShuffleBox;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIBaseEditDialog;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AUmcUIRoleDialog extends AUmcUIBaseEditDialog
{
    public AUmcUIRoleDialog(AUmcUIComponent component)
    {
        super(component);
    }
    
    public AUmcUIRole showNewDialog()
    {
        // The page receives all existing roles, so a new name must differ from every one of them,
        // ignoring case.
        AUmcUIEditRolePage panel =
            new AUmcUIEditRolePage(m_component, m_component.getUmcDataController().getAllRoles());
        
        // create a dialog handler
        ADefaultActionDialogHandler handler =
            new ADefaultActionDialogHandler(m_bundle.getString("UMC_UI.DLG.ROLE.NEW.DBT"),
                "UMC_UI.DLG.ROLE.NEW.DBT", panel)
            {
                // This anonymous override only enlarges the dialog page; the rest of the handler
                // keeps its default behaviour.
                public ADialogPageSize getPreferredPageSize()
                {
                    return ADialogPageSize.LARGE;
                }
            };
        
        // start dialog
        if (new AActionDialog(m_component.getParentFrame(), handler).startDialog())
        {
            AUmcUIDataController dataController = m_component.getUmcDataController();
            // Without a controller nothing is stored and null is returned, even though the user
            // confirmed.
            if (dataController == null)
                return null;
            
            // If addRole returns null, the DN and the org-unit assignments are not applied either.
            AUmcUIRole umcRole = dataController.addRole(panel.getRoleName());
            if (umcRole != null)
            {
                umcRole.setLdapDN(panel.getLDAPDN());
                // If the DN update fails, an error is shown and the local DN is cleared, but the
                // created role is still returned and its assignments are still applied.
                if (!dataController.updateRole(umcRole))
                {
                    showLdapDnChangeError();
                    umcRole.setLdapDN("");
                }
                panel.handleModifications(createModifyListener(umcRole));
                return umcRole;
            }
        }
        
        return null;
    }
    
    public boolean showEditDialog(AUmcUIRole umcRole)
    {
        AUmcUIEditRolePage panel = new AUmcUIEditRolePage(m_component, umcRole);
        
        // create a dialog handler
        ADefaultActionDialogHandler handler =
            new ADefaultActionDialogHandler(m_bundle.getString("UMC_UI.DLG.ROLE.EDIT.DBT"),
                "UMC_UI.DLG.ROLE.EDIT.DBT", panel)
            {
                public ADialogPageSize getPreferredPageSize()
                {
                    return ADialogPageSize.LARGE;
                }
            };
        
        // start dialog
        if (new AActionDialog(m_component.getParentFrame(), handler).startDialog())
        {
            // The result reflects only the name update; a failed DN update shows an error but does
            // not change the return value.
            boolean result = false;
            AUmcUIDataController dataController = m_component.getUmcDataController();
            if (dataController != null)
            {
                umcRole.setName(panel.getRoleName());
                
                result = dataController.updateRole(umcRole);
                umcRole.setLdapDN(panel.getLDAPDN());
                if (!dataController.updateRole(umcRole))
                {
                    showLdapDnChangeError();
                    umcRole.setLdapDN("");
                }
                
                // Org-unit changes are applied only if the name update succeeded.
                if (result)
                {
                    panel.handleModifications(createModifyListener(umcRole));
                }
            }
            
            return result;
        }
        
        return false;
    }
    
    /**
     * Targets other than AUmcUIOrgUnit are ignored; the controller is fetched on each call rather
     * than captured.
     */
    private AUmcUIShuffleBox.AAssignModificationListener createModifyListener(final AUmcUIRole umcRole)
    {
        AUmcUIShuffleBox.AAssignModificationListener listener = new AUmcUIShuffleBox.AAssignModificationListener()
        {
            public void handleAssignment(Object target)
            {
                if (target instanceof AUmcUIOrgUnit)
                {
                    m_component.getUmcDataController().assignRoleToOrgUnit((AUmcUIOrgUnit)target, umcRole);
                }
            }
            
            public void handleUnassignment(Object target)
            {
                if (target instanceof AUmcUIOrgUnit)
                {
                    m_component.getUmcDataController().unassignRoleFromOrgUnit((AUmcUIOrgUnit)target, umcRole);
                }
            }
        };
        return listener;
    }
}
