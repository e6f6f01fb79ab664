/*
 * Mail service that builds mails for report users by resolving their address, and hands out new
 * collectors that have no spooler set.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.aris.server.bl.common.message.IMail;
import com.quadetro.aris.server.bl.common.message.logic.AMailService;
import com.quadetro.report.execution.extensions.IReportExtension;

public class ABOMailService extends AMailService implements IReportExtension, IBOMailService {

    public IMail createMail(IBOUser user, String subject, String body) {
        // The cast requires an ABOUser, and the call delegates to the address-based createMail
        // overload.
        return createMail(((ABOUser)user).getEmail(), subject, body);
    }

    public IBOMailCollector creatCollector() {
        return new ABOMailCollector();
    }
}
