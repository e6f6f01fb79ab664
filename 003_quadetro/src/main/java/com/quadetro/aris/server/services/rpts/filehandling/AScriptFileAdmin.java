/*
 * Defines the base for per-language script file administrators. Each instance is bound at
 * construction to one script service, one component directory and one component ID. Subclasses
 * translate between directory paths and category names, and read script metadata and content,
 * optionally against an archive sequence and a lock.
 */
package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.rpts.AScriptService;

public abstract class AScriptFileAdmin {
    protected AScriptService m_scriptService;
    /**
     * Base directory that script IDs are resolved against. A subclass constructor may extend it,
     * for example with a locale subdirectory.
     */
    protected String m_sComponentPath;
    protected int m_nComponentID;

    protected AScriptFileAdmin(AScriptService scriptService, String sComponentPath, int nComponentID) {
        m_scriptService = scriptService;
        m_sComponentPath = sComponentPath;
        m_nComponentID = nComponentID;
    }

    public abstract String[] transformPathToCategory(String path, String locale, IArchiveSequenceInfo aSI);
    public abstract String appendCategoryPath(String CategoryPath, String LastCategory, IArchiveSequenceInfo aSI);
    public abstract CoScriptInfoS getScriptInfo(String locale, String scriptID, IArchiveSequenceInfo aSI, CoLockInfo lockInfo);
    public abstract byte[] getScriptData(String scriptID, IArchiveSequenceInfo aSI, CoLockInfo lockInfo) throws ScriptServiceException;
    protected abstract String[] getCategory(String locale, String scriptID, IArchiveSequenceInfo aSI);
}
