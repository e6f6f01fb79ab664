package com.quadetro.aris.cltech.common.corba.webactionobject;

/**  Class used for mapping {@link VDatabaseActionObject} over Corba  (Java implementation).
 * @see com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject
*/
public class VDatabaseActionObjectImpl extends VDatabaseActionObject implements com.quadetro.aris.common.cl.framework.ITLObject {
    /**
     * Copying is not supported; always returns null.
     */
    @Override
    public VActionObject createCopy() {
        // Callers must expect null here, because this class never produces a copy.
        return null;
    }
}
