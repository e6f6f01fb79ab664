/*
 * Holds an integer rights mask and answers read (flag 1), write (flag 2) and delete (flag 4)
 * checks through AFlagHelper.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.utils.AFlagHelper;

public class AAccessRights
{
    private final int m_rights;


    public AAccessRights(final int rights)
    {
        m_rights = rights;
    }


    public boolean hasWriteAccess()
    {
        return AFlagHelper.getFlag(m_rights, 2);
    }


    public boolean hasReadAccess()
    {
        return AFlagHelper.getFlag(m_rights, 1);
    }


    public boolean hasDeleteAccess()
    {
        return AFlagHelper.getFlag(m_rights, 4);
    }
}
