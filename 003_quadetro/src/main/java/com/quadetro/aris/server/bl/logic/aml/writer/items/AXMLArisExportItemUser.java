/*
 * Writes one user as a User element. The opening tag carries the OID-based ID and the isSystem
 * flag, plus the encrypted password and LDAP attributes when they are present. The GUID, attribute
 * definitions, filter GUIDs and prefix text follow one indent level deeper. Then the tag is closed
 * and the users counter is raised. An AULException from the user object skips the rest of the
 * element and goes to handleException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUser;

import java.util.Iterator;

public class AXMLArisExportItemUser extends AXMLArisExportItemAttrDefObject
{
    public AXMLArisExportItemUser(IGlobals theGlobals, IArisObject theArisObject)
    {
        super(theGlobals, theArisObject);
    }

    public void doItem() throws AXMLExportException
    {
        try
        {
            IUser ic_User = (IUser)getArisObject();

            String as_IsSystem = ic_User.isSystem() ? "true" : "false";

            String as_PasswordCrypted = ic_User.getCryptedPassword();

            StringBuffer lsb_TagWithoutClose = new StringBuffer();
            lsb_TagWithoutClose.append("User").append(" ");
            lsb_TagWithoutClose.append(AXMLTagHelper.attributeOIDTag("User.ID", "User", ic_User.getOID())).append(" ");
            lsb_TagWithoutClose.append(AXMLTagHelper.attributeTag("isSystem", as_IsSystem));

            // Passwd is written only for a non-empty encrypted password, since comparing to the
            // empty string ignoring case gives zero only when the string is empty.
            if (as_PasswordCrypted.compareToIgnoreCase("") != 0)
            {
                lsb_TagWithoutClose.append(" ").append(AXMLTagHelper.attributeTag("Passwd", as_PasswordCrypted));
            }
            
            // A non-zero getFromLDAP value adds External with that number and ExternalID with the
            // escaped LDAP id; the trailing space after ExternalID stays inside the opening tag.
            if (ic_User.getFromLDAP() != 0)
            {
                lsb_TagWithoutClose.append(" ").append(AXMLTagHelper.attributeTag("External", ic_User.getFromLDAP())).append(" ");
                lsb_TagWithoutClose.append(AXMLTagHelper.attributeTag("ExternalID", AXMLTagHelper.replaceSpecialXMLChars(ic_User.getLDAPId()))).append(" ");
            }
            
            String as_Tag = AXMLTagHelper.openTag(getIndent(), lsb_TagWithoutClose.toString());

            write(as_Tag + "\r\n");

            // Children are indented one level below the User tag; decIndent must run before the
            // close tag so that tag lines up with the opening one.
            incIndent();

            write(AXMLTagHelper.getGUIDTag(getIndent(), ic_User.getGUID()) + "\r\n");

            //  attrdef
            doAttrDefs();

            //  Filter GUIDs
            doFilterGUIDs(ic_User);

            //  Prefix-Object
            String as_PrefixObject = AXMLTagHelper.getPrefixText(ic_User.getPrefixObject());
            if (as_PrefixObject.length() != 0)
            {
                write(AXMLTagHelper.getTabs(getIndent()) + as_PrefixObject + "\r\n");
            }

            decIndent();

            write(AXMLTagHelper.closeTag(getIndent(), "User") + "\r\n");

            //  Increment the number of users
            getItemCounter().incUsers();
        }
        catch (AULException le_Ex)
        {
            handleException(le_Ex);
        }
    }

    /**
     * Writes one filter GUID tag per entry of getFilters, in array order, at the indent already
     * raised by doItem.
     */
    private void doFilterGUIDs(IUser ic_User) throws AULException
    {
        Iterator lc_Itr = java.util.Arrays.asList(ic_User.getFilters()).iterator();
        IGUID lc_GUID = null;

        for (; lc_Itr.hasNext(); )
        {
            lc_GUID = (IGUID)lc_Itr.next();
            write(AXMLTagHelper.getFilterGUIDTag(getIndent(), lc_GUID) + "\r\n");
        }
    }
}
