/*
 * Declares the server plugin contract that AScriptRightCheck.getInstance resolves for script
 * rights: a bit-mask right query, read and execute checks, and read-right checks over arrays of
 * categories and scripts that return an array. Each method takes archive sequence information.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.logic;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * The interface to check for script rights.
 */
public interface IScriptRightCheck extends IServerPlugin {

    /**
     * Callers pass one right bit, such as EXECUTE, and test the returned mask with AND against
     * that bit.
     */
    int getRights(int rightman_id, String right_role_id, int right, IArchiveSequenceInfo asnInfo);
    
    boolean isReadAllowed(int right_user_id, String id, boolean isReport, IArchiveSequenceInfo asnInfo);
    
    boolean isExecAllowed(CoScriptInfo info, ALicenseKey licenseKey, IArchiveSequenceInfo asnInfo);

    CoScriptCategory[] checkReadRight(CoScriptCategory[] dirs, IArchiveSequenceInfo asnInfo);

    CoScriptInfo[] checkReadRight(CoScriptInfo[] scripts, boolean isReport, IArchiveSequenceInfo asnInfo);

}
