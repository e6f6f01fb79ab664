/*
 * Holds one table row: a user or user group and its rights on one explorer group. The row keeps
 * the explicit, absolute and maximum rights taken from a holder, plus a pending right set through
 * setNewRights. The display getters show the pending right before it is saved. Each save method
 * writes the pending right to the server, makes it the explicit right, may raise the absolute
 * right, and clears the pending value. The type labels are read from the bundle once and cached in
 * static fields shared by all rows.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

public class AGroupPrivsTableItem
{
    IAccessRightAccessHandler
                        m_arah;
    IUserBase           m_userBase;
    IUser               loggedInUser;
    boolean             noGroupMember;
    INodeId             m_groupId;
    IResourceBundle     m_bundle;
    
    public static final int
                        TYPE_USER = 1,
                        TYPE_USERGROUP = 2;
    /**
     * Static caches filled by the first row that needs each label, using that row's bundle.
     */
    protected static String typeUser, typeSysUser, typeUserGroup;

    int                 m_type;
    String              m_name = "???",
                        m_fullName = "???";
    /**
     * m_newRights is null while there is no unsaved change. Every save method and getter checks
     * this.
     */
    AAccessRightsEnum   m_expRights,
                        m_absRights,
                        m_newRights,
                        m_maxRights;


    public AGroupPrivsTableItem(IUser loggedInUser, boolean noGroupMember, IUserBase userBase,
    IAccessRightAccessHandler arah, INodeId groupId, IResourceBundle bundle, AAccessRightsHolder holder)
    {
        this.loggedInUser = loggedInUser;
        this.noGroupMember = noGroupMember;
        m_userBase = userBase;
        m_arah = arah;
        m_groupId = groupId;
        m_bundle = bundle;
        
        m_name = m_userBase.getName();
        // Only an IUser gets TYPE_USER, which makes the IUser casts in getType, getIcon and
        // isSystemUser safe.
        if (m_userBase instanceof IUser)
        {
            m_fullName = ((IUser)m_userBase).getFullName();
            m_type = TYPE_USER;
        }
        else
        {
            m_fullName = "";
            m_type = TYPE_USERGROUP;
        }

        m_expRights = holder.m_expRights;
        m_absRights = holder.m_absRights;
        m_maxRights = holder.m_maxRights;
    }


    /**
     * Writes the pending right to this group only, not its subgroups. It does nothing when no
     * change is pending.
     */
    public void saveChange()
    throws AAdminException
    {
        if (m_newRights != null)
        {
            m_arah.setAccessRightsOnObjects(m_userBase, new INodeId[] { m_groupId },
                new AAccessRightsEnum[] { m_newRights }, false);
            m_expRights = m_newRights;
            m_newRights = null;

            // Without group membership, no group rights can add to the explicit right, so it
            // becomes the absolute right. Otherwise the absolute right changes only when
            // hasOtherLowerRights ranks the new explicit right above it.
            if (noGroupMember || m_expRights.hasOtherLowerRights(m_absRights))
                m_absRights = m_expRights;
        }
    }
    
    
    /**
     * Writes the pending right to the group and its subtree. When the flag is set, it first checks
     * that the logged-in user has at least that right on every subgroup. A failed check only opens
     * a dialog, and the recursive write below runs either way.
     */
    public void saveRecursively70(boolean recursiveButLeaveModelsAlone)
    throws AAdminException
    {
        if (m_newRights != null)
        {
            if (recursiveButLeaveModelsAlone)
                if (! hasRightOnTree(m_groupId, m_newRights))
                    AMessageDialog.showErrorDialog(null, ATextHelper
                                                    .FormatString(m_bundle.getString("ID_ADMIN_GROUPPRIVS_NORIGHTSTOINHERIT.ERR"),
                                                    m_newRights.toString() , ANodeIdHelper.getNodeName(m_groupId)));
            m_arah.setAccessRightsOnObjects(m_userBase, new INodeId[] { m_groupId },
                    new AAccessRightsEnum[] { m_newRights }, true);
            m_expRights = m_newRights;
            m_newRights = null;

            if (noGroupMember || m_expRights.hasOtherLowerRights(m_absRights))
                m_absRights = m_expRights;
        }
    }
    
    
    /**
     * The Ext setter reports through its result whether the recursive setting was allowed. A false
     * result opens a dialog, but the local rights are still updated below.
     */
    public void saveRecursively()
    throws AAdminException
    {
        if (m_newRights != null)
        {
            if (!m_arah.setAccessRightsOnObjectsExt(m_userBase, new INodeId[] { m_groupId },
                    new AAccessRightsEnum[] { m_newRights }, true))            
                    AMessageDialog.showErrorDialog(null, ATextHelper
                                                    .FormatString(m_bundle.getString("ID_ADMIN_GROUPPRIVS_NORIGHTSTOINHERIT.ERR"),
                                                    m_newRights.toString() , ANodeIdHelper.getNodeName(m_groupId)));
            m_expRights = m_newRights;
            m_newRights = null;

            if (noGroupMember || m_expRights.hasOtherLowerRights(m_absRights))
                m_absRights = m_expRights;
        }
    }
    
    /**
     * Walks the group tree depth first with one server request per group, and returns false as
     * soon as the logged-in user's absolute right on any group ranks below the given minimum.
     * Children that are not groups are skipped. Any AException counts as false.
     */
    public boolean hasRightOnTree(INodeId rootId, AAccessRightsEnum minimumRightToHave)
    {
        try
        {
            if (minimumRightToHave.hasOtherLowerRights(m_arah.getAllAccessRightsOnObjects(loggedInUser, new INodeId[] { rootId })[0].getAbsoluteRights()))
                return false;
            
            IExplorerProxy expProxy = AServerProxyFactory.getExplorerProxy(rootId.getServerContext());
            IGroup root = (IGroup)expProxy.getExplorerObject(rootId);
            root.ensureLoaded();
            IExplorerObject[] children = root.getChildren();
            for (int i = 0; i < children.length; i++)
            {
                if (children[i] instanceof IGroup)
                {
                    // Gives other threads a turn between subgroup checks, since this walk can be
                    // long on large trees.
                    Thread.yield();
                    if (! hasRightOnTree(children[i].getNodeId(), minimumRightToHave))
                        return false;
                }
            }
            return true;
        }
        catch (AException e)
        {
            ADebug.printStackTrace(e);
            return false;
        }
    }


    /**
     * Shows the absolute right as it would be after saving. For example, a user in no group with
     * pending READ_WRITE_DELETE shows READ_WRITE_DELETE, whatever the stored absolute right is.
     */
    public String getAbsRightsString()
    {
        if (m_newRights != null &&
        (noGroupMember || m_newRights.hasOtherLowerRights(m_absRights)))
            return m_newRights.getDisplayableName();
        return m_absRights.getDisplayableName();
    }


    public String getExpRightsString()
    {
        if (m_newRights != null)
            return m_newRights.getDisplayableName();
        return m_expRights.getDisplayableName();
    }


    /**
     * A pending change takes precedence over the saved explicit right.
     */
    public AAccessRightsEnum getExpRights()
    {
        if (m_newRights != null)
            return m_newRights;
        return m_expRights;
    }
    
    public AAccessRightsEnum getMaxRights()
    {
        return m_maxRights;
    }


    public String getFullName()
    {
        return m_fullName;
    }


    public String getName()
    {
        return m_name;
    }


    public String getType()
    {
        switch (m_type)
        {
            case TYPE_USER:
                // System users get their own label.
                if (((IUser)m_userBase).isSystemUser())
                    return getTypeSysUser();
                else
                    return getTypeUser();

            case TYPE_USERGROUP:
                return getTypeUserGroup();

            default:
                return "";
        }
    }


    public Icon getIcon()
    {
        switch (m_type)
        {
            case TYPE_USER:
                if (((IUser)m_userBase).isSystemUser())
                    return AIconType.SYSTEM_USER.getIcon();
                else
                    return AIconType.USER.getIcon();

            case TYPE_USERGROUP:
                return AIconType.USER_GROUP.getIcon();

            default:
                return null;
        }
    }
    
    /**
     * The first call reads the bundle; later calls on any row return the cached string.
     */
    protected String getTypeSysUser()
    { 
        if (typeSysUser != null)
            return typeSysUser;
        typeSysUser = m_bundle.getString("ID_ADMIN_GROUPPRIVS_TYPE_SYSUSER.LBI");
        return typeSysUser;
    }
    
    protected String getTypeUser()
    {
        if (typeUser != null)
            return typeUser;
        typeUser = m_bundle.getString("ID_ADMIN_GROUPPRIVS_TYPE_USER.LBI");
        return typeUser;
    }
    
    protected String getTypeUserGroup()
    {
        if (typeUserGroup != null)
            return typeUserGroup;
        typeUserGroup = m_bundle.getString("ID_ADMIN_GROUPPRIVS_TYPE_USERGROUP.LBI");
        return typeUserGroup;
    }


    public boolean isSystemUser()
    {
        return m_type == TYPE_USER && ((IUser)m_userBase).isSystemUser();
    }


    public AAccessRightsEnum getNewRights()
    {
        return m_newRights;
    }


    public void setNewRights(AAccessRightsEnum accessRightsEnum)
    {
        m_newRights = accessRightsEnum;
    }


    public String toString()
    {
        return getName();
    }


    /**
     * Asks whether the logged-in user has the user-management function privilege in that user's
     * database. A failed lookup counts as no privilege.
     */
    public boolean hasUserManagementRight()
    {
        try
        {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                    loggedInUser.getDbContext(), AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);
            return false;
        }
    }

    
    /**
     * Same check for the display-only user-management privilege.
     */
    public boolean hasDisplayUserManagementRight()
    {
        try
        {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                    loggedInUser.getDbContext(), AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT);
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);
            return false;
        }
    }
}
