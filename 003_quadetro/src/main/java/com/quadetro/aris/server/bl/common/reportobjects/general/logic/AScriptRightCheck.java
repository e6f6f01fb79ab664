/*
 * Implements script rights as a server plugin that grants every right and all read access, so
 * execution is decided only by script protection and the license key. getInstance looks up the
 * active IScriptRightCheck from the plugin manager and caches it. The static insertRights and
 * setReadOnly then write the right and lock results as bit flags into a script's component ID.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.server.common.AServerRuntime;

public class AScriptRightCheck implements IScriptRightCheck {
    

    /**
     * Bit values combined with OR in getRights results and tested with AND by callers.
     */
    public static final int EXECUTE = 0x01;
    public static final int WRITE = 0x02;
    public static final int DELETE = 0x04;
    public static final int EDIT = 0x08;

    private static IScriptRightCheck m_instance = null;

    /**
     * Caches the first non-null plugin; while the lookup returns null, every call asks the plugin
     * manager again.
     */
    public static IScriptRightCheck getInstance() {
        if (m_instance == null) {
            m_instance = AServerRuntime.theInstance().getPluginManager().getPlugin(IScriptRightCheck.class);          
        }
        return m_instance;
    }

    /**
     * return always Groups Execute Write Delete Edit
     */
    @Override
    public int getRights(int rightman_id, String right_role_id, int right, IArchiveSequenceInfo asnInfo) {
        return EXECUTE | DELETE | WRITE | EDIT;
    }

    /**
     * return always true
     */
    @Override
    public boolean isReadAllowed(int right_user_id, String id, boolean isReport, IArchiveSequenceInfo asnInfo) {
        return true;
    }
    
    /**
     * Calls this class's own getRights, which always includes EXECUTE, rather than the plugin from
     * getInstance. Protection kinds 0, 2 and 4 are allowed without a key. For any other kind the
     * script's CD key is parsed, and execution is allowed if the license key accepts at least one
     * method tag or one module tag. It is refused if none matches or the key yields no tags.
     */
    @Override
    public boolean isExecAllowed(CoScriptInfo info, ALicenseKey licenseKey, IArchiveSequenceInfo asnInfo) {
        // check execute right
        if ((getRights(info.m_contextInfo.m_nComponentID, info.m_contextInfo.m_sScriptID, AScriptRightCheck.EXECUTE, asnInfo) & AScriptRightCheck.EXECUTE) == AScriptRightCheck.EXECUTE) {
            // check crypt key if so check against given license
            if (info.m_contextInfo.m_protection.m_nProtectionKind == 0 ||
                    info.m_contextInfo.m_protection.m_nProtectionKind == 2 ||
                    info.m_contextInfo.m_protection.m_nProtectionKind == 4) {
                return true;
            }
            AScriptCdKey protectedScript = new AScriptCdKey(info.m_contextInfo.m_protection.m_sCDKey);
            for (String tag : protectedScript.getMethodTags()) {
                if (licenseKey.checkMethod(tag)) {
                    return true;
                }
            }
            for (String tag : protectedScript.getModuleTags()) {
                if (licenseKey.checkModule(tag)) {
                    return true;
                }
            }
        } else {
            // no right at all
            return false;
        }
        return false;
    }


    @Override
    public CoScriptCategory[] checkReadRight(CoScriptCategory[] dirs, IArchiveSequenceInfo asnInfo) {
        return dirs;
    }

    @Override
    public CoScriptInfo[] checkReadRight(CoScriptInfo[] scripts, boolean isReport, IArchiveSequenceInfo asnInfo) {
        return scripts;
    }

    /**
     * Mutates and returns the same CoScriptInfo, querying the plugin instance once per right. The
     * 0x800 bit is set when the execute bit is missing and cleared when it is present; subtracting
     * only after testing the bit leaves the other bits untouched. A missing EDIT sets both 0x100
     * and 0x200, and a missing WRITE sets 0x200. Neither of these flags is cleared here, so bits
     * set by earlier calls remain.
     */
    public static CoScriptInfo insertRights(int userId, CoScriptInfo res, VASNInfo asn) {
        
        // the read right is ignored here
        if ((getInstance().getRights(userId, res.m_contextInfo.m_sScriptID, AScriptRightCheck.EXECUTE, AASNConvertor.toASN(asn)) & AScriptRightCheck.EXECUTE) == 0) {            
            res.m_contextInfo.m_nComponentID |= 0x800;
        } else {
            // remove execution right
            if ((res.m_contextInfo.m_nComponentID & 0x800) == 0x800) {
                res.m_contextInfo.m_nComponentID -= 0x800;
            }
        }
        // check for edit and write
        if ((getInstance().getRights(userId, res.m_contextInfo.m_sScriptID, AScriptRightCheck.EDIT, AASNConvertor.toASN(asn)) & AScriptRightCheck.EDIT) == 0) {
            res.m_contextInfo.m_nComponentID |= 0x100;
            res.m_contextInfo.m_nComponentID |= 0x200;
        }
        if ((getInstance().getRights(userId, res.m_contextInfo.m_sScriptID, AScriptRightCheck.WRITE, AASNConvertor.toASN(asn)) & AScriptRightCheck.WRITE) == 0) {
            res.m_contextInfo.m_nComponentID |= 0x200;
        }
        return res;
    }

    /**
     * A lock user name that is null or empty sets 0x200, while a named lock holder clears it,
     * again testing before subtracting so the other bits are not changed.
     */
    public static CoScriptInfo setReadOnly(CoScriptInfo res, CoLockInfo lockInfo) {
        boolean isSet = lockInfo.m_sUserName != null && !lockInfo.m_sUserName.isEmpty();
        if (!isSet) {
            res.m_contextInfo.m_nComponentID |= 0x200;
        } else {
            // remove read-only flag
            if ((res.m_contextInfo.m_nComponentID & 0x200) == 0x200) {
                res.m_contextInfo.m_nComponentID -= 0x200;
            }
        }
        return res;
    }

}
