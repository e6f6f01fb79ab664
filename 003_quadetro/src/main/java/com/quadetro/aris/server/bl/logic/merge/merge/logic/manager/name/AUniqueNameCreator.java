/*
 * Base class for creators that file an item's name attributes in an ANameParentMap; it holds the
 * OID manager and name manager that subclasses pass to the map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

public abstract class AUniqueNameCreator
{
    private IOIDManager m_OIDManager;
    private INameManager m_NameManager;

    public AUniqueNameCreator(IOIDManager oidManager, INameManager nameManager) {
        m_OIDManager = oidManager;
        m_NameManager = nameManager;
    }

    public abstract void createUniqueNames(AContent content, ANameParentMap nameParentMap);

    public IOIDManager getOIDManager()
    {
        return m_OIDManager;
    }

    public INameManager getNameManager()
    {
        return m_NameManager;
    }

    /**
     * Subclasses return the parent key for the content's names; a null result makes the group and
     * model creators skip the names.
     */
    protected abstract IOID getTargetGroupOID(AContent content);

    /**
     * A language is usable only when the OID manager has an entry for its source OID.
     */
    protected boolean hasValidLanguage(IAttrTextDefRec rec) {
        return m_OIDManager.contains(rec.getLanguageID());
    }
}
