/*
 * Wraps a server-side VFilterInfo and reads name, description and default flag straight from it,
 * so setDefaultFilter writes into the wrapped object. The GUID is built lazily from the filter's
 * GUID string by the runtime GUID factory and then cached. Equality and hashing use only that
 * GUID, so wrappers from separate server fetches of the same filter compare equal.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.methodfilters;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.common.datatypes.IGUID;

public class AMethodFilterInfo implements IMethodFilterInfo
{
    private VFilterInfo m_filterInfo = null;
    private IGUID m_guid = null;
    
    /**
     * Package-private, so only classes in this package, such as the access handler, create
     * instances.
     */
    AMethodFilterInfo(VFilterInfo filterInfo)
    {
        m_filterInfo = filterInfo;
    }
    
    public String getDescription()
    {
        return m_filterInfo.m_sDescription;
    }
    
    public IGUID getGUID()
    {
        // Built on first use and reused afterwards, so a later change to the wrapped GUID string
        // would not be seen.
        if(m_guid == null)
        {
            m_guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_filterInfo.m_sFilterGUID);
        }
        return m_guid;
    }
    
    public String getName()
    {
        return m_filterInfo.m_sName;
    }
    
    public boolean isDefaultFilter()
    {
        return m_filterInfo.m_bDefaultFilter;
    }
    
    public void setDefaultFilter(boolean isDefaultFilter) {
        m_filterInfo.m_bDefaultFilter = isDefaultFilter;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return getName();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof AMethodFilterInfo))
        {
            return false;
        }
        AMethodFilterInfo otherFilterInfo = (AMethodFilterInfo) obj;
        // Compares GUIDs only; name, description and default flag play no part.
        if(!getGUID().equals(otherFilterInfo.getGUID()))
        {
            return false;
        }
        return true;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return getGUID().hashCode();
    }
}
