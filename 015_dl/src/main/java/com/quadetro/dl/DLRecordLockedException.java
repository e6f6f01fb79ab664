/*
 * Signals that a record lock could not be obtained. It carries the lock holder's client and
 * application server names, the record's OID and a list of parent table IDs for callers to
 * inspect. Both constructors end in the same one, so the error code is always
 * EX_RECORD_LOCK_NOT_OBTAINED.
 */
package com.quadetro.dl;

import java.util.List;

/**
 * Thrown when a lock on a record cannot be obtained because it is already locked.
 *
 */
public class DLRecordLockedException extends DLException {
    /**
     * Serial-Version-ID.
     */
    private static final long serialVersionUID = 2413019608440296247L;

    private final String clientName;
    private final String appServerName;
    private final IDLOID oid;
    private final List<Integer> parentTableIds;

    public DLRecordLockedException(String clientName, String appServerName, IDLOID oid, List<Integer> parentTableIds) {
        this(clientName, appServerName, oid, parentTableIds, null);
    }

    public DLRecordLockedException(String clientName, String appServerName, IDLOID oid, List<Integer> parentTableIds, Exception e) {
        // The message is built from the two names, so a null name shows up as the text null.
        super(EX_RECORD_LOCK_NOT_OBTAINED, "record already locked by " + clientName + " on appserver " + appServerName, e);
        this.clientName = clientName;
        this.appServerName = appServerName;
        this.oid = oid;
        // Stored by reference, not copied, and getParentTableIds returns this same list.
        this.parentTableIds = parentTableIds; 
    }

    public String getClientName() {
        return clientName;
    }

    public String getAppServerName() {
        return appServerName;
    }

    public IDLOID getOID() {
        return oid;
    }
    
    public List<Integer> getParentTableIds() {
        return parentTableIds;
    }
}
