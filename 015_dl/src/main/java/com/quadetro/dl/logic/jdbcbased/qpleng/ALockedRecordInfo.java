/*
 * Pairs a record with the lock type held on it; two infos are equal when both their records and
 * their lock types are equal, compared against any ILockedRecordInfo.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.ILockedRecordInfo;
import com.quadetro.dl.IRecord;

public class ALockedRecordInfo implements ILockedRecordInfo
{
    private IRecord m_record;
    private ALockType m_lockType;
    
    public ALockedRecordInfo(IRecord rRecord, ALockType rLockType)
    {
        m_record = rRecord;
        m_lockType = rLockType;
    }
    
    public IRecord getRecord()
    {
        return m_record;
    }

    public ALockType getLockType()
    {
        return m_lockType;
    }

    public int hashCode() 
    {
        // Hashing on the record alone stays consistent with equals; infos for the same record with
        // different lock types share a hash but are not equal.
        return m_record.hashCode();
    }

    public boolean equals(Object o)
    {
        if(o==null)
        {
            return false;
        }
        if(!(o instanceof ILockedRecordInfo))
        {
            return false;
        }
        ILockedRecordInfo other = (ILockedRecordInfo)o;
        return m_record.equals(other.getRecord()) &&
               m_lockType.equals(other.getLockType());
    }
}
