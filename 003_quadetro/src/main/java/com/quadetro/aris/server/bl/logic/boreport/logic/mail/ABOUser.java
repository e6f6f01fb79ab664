/*
 * Report object for a user: its name and OID come from the IUser, and its mail address is resolved
 * once, at construction, from the given DOM.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boreport.logic.ABOReportObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;

public class ABOUser extends ABOReportObject implements IBOUser {
    private IUser m_User;
    private String m_eMail;

    public ABOUser(IUser user, ABODom ulDom) throws AULException {
        super(user.getOID(), user.getName());
        m_eMail = ABOHelper.getEmail(ulDom, user);
        m_User = user;
    }

    /**
     * Package-private; the mail collector and the mail service read it after casting an IBOUser.
     */
    String getEmail() {
        return m_eMail;
    }
    public IUserBase getUser() {
        return m_User;
    }
}
