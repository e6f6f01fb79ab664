/*
 * Writes one user group as a UserGroup element, in the same shape as users. The opening tag holds
 * the OID-based ID, the member reference list if the group has users, and the escaped LDAP group
 * IDs if they are non-empty. The GUID, attribute definitions, filter GUIDs and prefix text are
 * nested one level deeper, then the tag is closed and the group counter raised. An AULException,
 * including one from reading the members, goes to handleException and output stops at the failing
 * step.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;

import java.util.Iterator;

public class AXMLArisExportItemUsergroup extends AXMLArisExportItemAttrDefObject
{
    public AXMLArisExportItemUsergroup(IGlobals theGlobals, IArisObject theArisObject)
    {
        super(theGlobals, theArisObject);
    }

    public void doItem() throws AXMLExportException
    {
        IUserGroup ic_UserGroup = (IUserGroup)getArisObject();

        StringBuffer lsb_TagWithoutClose = new StringBuffer();

        try
        {
            // Members are read before anything is written, so a failure here leaves no partial
            // opening tag.
            String as_AssignedUsers = getAssignedUsersTagAttribute();

            lsb_TagWithoutClose.append("UserGroup").append(" ");
            lsb_TagWithoutClose.append(AXMLTagHelper.attributeOIDTag("UserGroup.ID", "UserGroup", ic_UserGroup.getOID()));
            // Null means the group has no users; the IdRefs attribute is then left out rather than
            // written empty.
            if (as_AssignedUsers != null)
            {
                lsb_TagWithoutClose.append(" ").append(as_AssignedUsers);
            }
            String externalIds = ic_UserGroup.getLDAPUserGroupIDs();
            if (externalIds != null && 0 < externalIds.length())
                lsb_TagWithoutClose.append(" ").append(AXMLTagHelper.attributeTag("ExternalIDs", AXMLTagHelper.replaceSpecialXMLChars(externalIds)));

            String as_Tag = AXMLTagHelper.openTag(getIndent(), lsb_TagWithoutClose.toString());

            //  Open tag
            write(as_Tag + "\r\n");

            incIndent();

            //  GUID
            write(AXMLTagHelper.getGUIDTag(getIndent(), ic_UserGroup.getGUID()) + "\r\n");

            //  attrdef
            doAttrDefs();

            //  Filter GUIDs
            doFilterGUIDs(ic_UserGroup);

            //  Prefix-Object
            String as_PrefixObject = AXMLTagHelper.getPrefixText(ic_UserGroup.getPrefixObject());
            if (as_PrefixObject.length() != 0)
            {
                write(AXMLTagHelper.getTabs(getIndent()) + as_PrefixObject + "\r\n");
            }

            decIndent();

            //  Close tag
            write(AXMLTagHelper.closeTag(getIndent(), "UserGroup") + "\r\n");

            //  Increment the number of usergroups
            getItemCounter().incUsergroups();
        }
        catch (AULException le_Ex)
        {
            handleException(le_Ex);
        }
    }

    /**
     * Works like the user variant: one filter GUID tag per filter, at the raised indent.
     */
    private void doFilterGUIDs(IUserGroup ic_UserGroup) throws AULException
    {
        Iterator lc_Itr = java.util.Arrays.asList(ic_UserGroup.getFilters()).iterator();
        IGUID lc_GUID = null;

        for (; lc_Itr.hasNext(); )
        {
            lc_GUID = (IGUID)lc_Itr.next();
            write(AXMLTagHelper.getFilterGUIDTag(getIndent(), lc_GUID) + "\r\n");
        }
    }

    /**
     * Builds User.IdRefs as space-separated references, so members with OID texts a and b give
     * User.IdRefs="User.a User.b". The i < length - 1 check puts the separator only between
     * entries. The string is built even when there are no members, but null is returned in that
     * case.
     */
    private String getAssignedUsersTagAttribute() throws AULException
    {
        StringBuffer lsb_TagAttribute = new StringBuffer("User.IdRefs").append("=\"");

        IUserGroup lic_UserGroup = (IUserGroup)getArisObject();

        //  users assigned to this group
        IUser[] lc_mUsers = lic_UserGroup.getDbUsers();

        for (int i = 0; i < lc_mUsers.length; i++)
        {
            IUser lic_User = lc_mUsers[i];

            lsb_TagAttribute.append("User.").append(AXMLTagHelper.getOIDText(lic_User.getOID()));

            if (i < lc_mUsers.length - 1)
            {
                lsb_TagAttribute.append(" ");
            }
        }

        lsb_TagAttribute.append("\"");

        if (lc_mUsers.length == 0)
        {
            return null;
        }
        else
        {
            return lsb_TagAttribute.toString();
        }
    }
}
