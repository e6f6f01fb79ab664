/*
 * Mail service extension that creates mails for report users and creates mail collectors.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.aris.server.bl.common.message.IMail;
import com.quadetro.aris.server.bl.common.message.IMailService;

public interface IBOMailService extends IMailService {
    IMail createMail(IBOUser user, String subject, String body); 
    IBOMailCollector creatCollector();
}
