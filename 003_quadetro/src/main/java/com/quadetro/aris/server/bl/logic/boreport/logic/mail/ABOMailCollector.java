/*
 * Collects one mail per user and later hands all of them to a spooler. The first append for a user
 * creates the mail from the user's address, subject and content, and later appends only add
 * content. setSpooler must be called before send.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.aris.server.bl.common.message.IMail;
import com.quadetro.aris.server.bl.common.message.IMailSpooler;
import com.quadetro.aris.server.bl.common.message.logic.AMail;

import java.util.HashMap;
import java.util.Iterator;

public class ABOMailCollector implements IBOMailCollector {

    private IMailSpooler m_Spooler;
    private HashMap m_Mails;
    
    public ABOMailCollector() {
        m_Mails = new HashMap();
    }
    
    public void append(IBOUser user, String subject, String content) {
        IMail mail = (IMail)m_Mails.get(user);
        if (mail == null) {
            // The user must be an ABOUser, because this cast is how the package-private getEmail
            // is reached.
            mail = new AMail(((ABOUser)user).getEmail(), subject, content);
            m_Mails.put(user, mail);
        }
        else {
            // The subject of later calls for the same user is dropped, and only the content is
            // added.
            mail.appendContent(content);
        }
    }

    public void setSpooler(IMailSpooler spooler) {
        m_Spooler = spooler;
    }
    
    public void send() {
        Iterator it = m_Mails.values().iterator();
        while (it.hasNext()) {
            IMail mail = (IMail)it.next();
            m_Spooler.pushMail(mail);
        }
    }
}
