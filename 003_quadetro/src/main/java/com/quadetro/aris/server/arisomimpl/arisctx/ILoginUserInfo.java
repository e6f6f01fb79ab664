/*
 * Exposes the logged-in user's name, ID, ID and default prefixes, system status and a set of
 * permission flags, plus a refresh call.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IOID;

public interface ILoginUserInfo
{
    String getLoginUserName();

    IOID getLoginUserID();

    String getIdPrefix();
    
    String getDefaultPrefix();
    
    boolean isSystemUser();

    boolean canAdminPrefixes();

    boolean canAdminUser();

    boolean canViewUser();

    boolean canAdminFonts();
    
    boolean canLockPermanent();
    
    boolean canFormatAttributes();

    void refresh();
}
