/*
 * Builds the create/edit page for a role: a name field, an LDAP DN field and a shuffle box that
 * splits all org units into unassigned and assigned. The two constructors differ in their starting
 * state: a new role starts with no assigned units and checks its name against the caller's list,
 * while an edited role loads its current units and checks against every other role. Releasing a
 * key in the name field fires a state change, so validity is re-evaluated as the user types.
 * LDAP-backed roles are shown read-only.
 */
package com.quadetro.aris.client.components.age.umcui.view.roles;

import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIOrgUnit;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.gui.AUmcUIShuffleBox;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIEditBasePage;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class AUmcUIEditRolePage extends AUmcUIEditBasePage
{
    private final ATextField m_nameField = new ATextField();
    
    private final ATextField m_ldapField = new ATextField();
    
    // roles whose names the entered role name must not match
    private final List<AUmcUIRole> m_uniqueList;
    
    /**
     * Not final because it is assigned in createShuffleBoxRow during initGUI; it is null until
     * initGUI has run.
     */
    private AUmcUIShuffleBox m_shuffleBox;
    
    /**
     * Initial content of the shuffle box's assigned side: empty for a new role, or the role's
     * current org units when editing.
     */
    private final List<AUmcUIOrgUnit> m_assignedOrgUnits;
    
    private final AUmcUIComponent m_component;
    
    private final IResourceBundle m_bundle;
    
    /**
     * True only for the editing constructor; getHelpId uses it to choose between the edit and
     * create help ids.
     */
    private boolean m_editMode = false;
    
    /**
     * Constructor for new role creation
     */
    public AUmcUIEditRolePage(AUmcUIComponent component, List<AUmcUIRole> uniqueList)
    {
        m_component = component;
        m_bundle = m_component.getBundle();
        
        m_assignedOrgUnits = new ArrayList<>();
        // The caller's list is kept as given, so in creation mode the check covers every role in
        // it.
        m_uniqueList = uniqueList;
        m_nameField.setDocument(createLimitedLengthDocument());
        initGUI();
    }
    
    /**
     * Constructor for role editing
     */
    public AUmcUIEditRolePage(AUmcUIComponent component, AUmcUIRole role)
    {
        m_component = component;
        m_bundle = m_component.getBundle();
        // The document is replaced before setText, because swapping a Swing document afterwards
        // would discard the text already entered.
        m_nameField.setDocument(createLimitedLengthDocument());
        m_nameField.setText(role.getName());
        m_ldapField.setText(role.getLdapDN());
        AUmcUIDataController dataController = component.getUmcDataController();
        m_assignedOrgUnits = dataController.getAllOrgUnitsForRole(role);
        // A separate list is built so that removing the edited role does not alter the
        // controller's list. Removing it lets an unchanged name pass: editing "Admin" and keeping
        // "Admin" stays valid.
        m_uniqueList = new ArrayList<AUmcUIRole>(dataController.getAllRoles());
        m_uniqueList.remove(role);
        m_editMode = true;
        initGUI();
        
        // This runs after initGUI, because m_shuffleBox is only created there; all three inputs
        // are locked for LDAP roles.
        if (role.isLDAP())
        {
            m_nameField.setEditable(false);
            m_ldapField.setEditable(false);
            m_shuffleBox.setEditable(false);
        }
    }
    
    /**
     * Performs all ui initialization.
     */
    private void initGUI()
    {
        m_Panel.add(createNameRow());
        m_Panel.add(createLdapRow());
        m_Panel.add(createShuffleBoxRow());
        
        // keyReleased is used because by then the typed character is already in the field, so the
        // check sees the current text.
        m_nameField.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(final KeyEvent e)
            {
                super.keyReleased(e);
                fireStateHasChanged();
            }
        });
    }
    
    private ARow createNameRow()
    {
        ARow row = new ARow();
        row.add(new ALabel(m_bundle.getString("UMC_UI.DLG.ROLE.NAME.DBI")), AResizing.NONE);
        row.add(m_nameField, AResizing.HORIZONTAL);
        return row;
    }
    
    private ARow createLdapRow()
    {
        ARow row = new ARow();
        row.add(new ALabel(m_bundle.getString("UMC_UI.VIEW.PERSONS.LDAPDN.DBI")), AResizing.NONE);
        row.add(m_ldapField, AResizing.HORIZONTAL);
        return row;
    }
    
    private ARow createShuffleBoxRow()
    {
        ARow row = new ARow();
        
        AUmcUIDataController dataController = m_component.getUmcDataController();
        m_shuffleBox =
            new AUmcUIShuffleBox(m_component, dataController.getAllOrgUnits(), m_assignedOrgUnits, m_bundle
                .getString("UMC_UI.DLG.ROLE.SHUFFLE.ALL_UNITS.DBI"), m_bundle
                .getString("UMC_UI.DLG.ROLE.SHUFFLE.ASSIGNED_UNITS.DBI"));
        
        row.add(new ALabel(m_bundle.getString("UMC_UI.DLG.ROLE.ASSIGNED_UNITS.DBI")), AResizing.NONE);
        
        row.add(m_shuffleBox, AResizing.BOTH);
        
        return row;
    }
    
    /**
     * The shuffle box reports its assignment changes to the given listener; the role dialog calls
     * this only after the role has been saved.
     */
    public void handleModifications(AUmcUIShuffleBox.AAssignModificationListener listener)
    {
        m_shuffleBox.handleModifications(listener);
    }
    
    public String getRoleName()
    {
        return m_nameField.getText().trim();
    }
    
    public String getLDAPDN()
    {
        return m_ldapField.getText().trim();
    }
    
    /**
     * Checks if role name is new, e. g unique
     */
    @Override
    public boolean isInValidState()
    {
        // The trimmed name is checked, so input made only of spaces, such as "   ", becomes "" and
        // the page is invalid.
        String name = getRoleName();
        if (name.length() < 1)
            return false;
        
        // check if name is unique
        for (AUmcUIRole euRole : m_uniqueList)
        {
            // The comparison ignores case, so "admin" clashes with an existing "Admin".
            if (euRole.getName().equalsIgnoreCase(name))
            {
                return false;
            }
        }
        return true;
    }
    
    public String getHelpId()
    {
        return m_editMode ? m_bundle.getString("HID.AGE.UMC_UI.ROLES.EDIT.HLP") : m_bundle
            .getString("HID.AGE.UMC_UI.ROLES.CREATE.HLP");
    }
}
