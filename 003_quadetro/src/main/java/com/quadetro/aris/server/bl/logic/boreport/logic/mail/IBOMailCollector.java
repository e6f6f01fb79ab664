/*
 * Groups mail per user and sends it through a spooler; ABOMailCollector needs setSpooler before
 * send.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.aris.server.bl.common.message.IMailSpooler;

public interface IBOMailCollector {
    public void append(IBOUser user, String subject, String body);
    public void setSpooler(IMailSpooler spooler);
    public void send();
}
