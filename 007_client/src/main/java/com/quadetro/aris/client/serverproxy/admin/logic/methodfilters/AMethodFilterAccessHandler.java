/*
 * Gives the client access to the server's method filters. Each public method gets a database
 * session ID from a context, calls the web admin interface, and wraps any ServerException in
 * AAdminException. Filter lists from the server are wrapped as AMethodFilterInfo objects. If none
 * of them is flagged as default, one is chosen here and sent back to the server: first the GUID
 * from getEASYFILTERGUID, then any other key. Per-user lookups return filter GUIDs, which are
 * matched by GUID against a filter array the caller supplies.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.methodfilters;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.HashMap;
import java.util.Map;

public class AMethodFilterAccessHandler
        extends AAdminAccessHandlerBaseArchitect
        implements IMethodFilterAccessHandler
{
    
    public AMethodFilterAccessHandler(AAdminProxyArchitect proxy)
    {
        super (proxy);
    }
    
    /**
     * Builds one AMethodFilterInfo per server entry, in server order. The default-filter step
     * below can make a second server call and changes the isDefaultFilter flag of the returned
     * objects in place.
     */
    public IMethodFilterInfo[] getAllFilters(IDatabaseContext db) throws AAdminException
    {
        VFilterInfo[] vFilters;
        try
        {
            vFilters = getWebAdmin().getAllFilters(getDbSessionID(db));
        }
        catch (ServerException e)
        {
            throw new AAdminException(e);
        }
        
        IMethodFilterInfo[] filters = new IMethodFilterInfo[vFilters.length];
        for(int i=0; i<vFilters.length; i++)
        {
            filters[i] = new AMethodFilterInfo(vFilters[i]);
        }

        // Runs only when no entry is flagged. For an empty array, setDefaultFilter returns at
        // once, so an empty result comes back unchanged.
        if(! existDefaultFilter(filters) ) {
            setDefaultFilter(db,filters);
        }
        
        return filters;
    }

    /**
     * Linear scan that stops at the first filter whose flag is set.
     */
    private boolean existDefaultFilter(IMethodFilterInfo[] filters) {
        for(int i=0;i<filters.length;i++) {
            if(filters[i].isDefaultFilter()) return true;
        }
        
        return false;
    }

    private void setDefaultFilter(IDatabaseContext db,IMethodFilterInfo[] filters) {
        if(null == filters || 0 == filters.length) return;
        // Indexes the filters by GUID so that a preferred GUID can be looked up. If two filters
        // share a GUID, the later one wins.
        Map map = new HashMap(filters.length);
        for(int i=0;i<filters.length;i++) {
            IMethodFilterInfo filter = filters[i];
            map.put(filter.getGUID(), filter);
        }
        
        if(0==map.size()) return;
        
        if( !setDefaultFilter(map,db,AClientRuntime.theInstance().getGUIDFactory().getEASYFILTERGUID()) ) {
            // Fallback when the preferred GUID is absent or its server call failed. It takes the
            // first key in HashMap iteration order, which is not tied to array order. If this call
            // fails too, no filter ends up flagged.
            setDefaultFilter(map,db,(IGUID) map.keySet().iterator().next());
        }
    }

    /**
     * Returns false when the GUID is not in the map or the server call fails. Failures are
     * printed, not rethrown. The local flag is set before the server call and is reset when the
     * call fails.
     */
    private boolean setDefaultFilter(Map map,IDatabaseContext db, IGUID filterGuid) {
        if(!map.containsKey(filterGuid)) return false;
        
        // The cast works only for filters created as AMethodFilterInfo, as getAllFilters does. Any
        // other IMethodFilterInfo implementation would throw ClassCastException here.
        AMethodFilterInfo easyFilter = (AMethodFilterInfo) map.get(filterGuid);
        // The flag is set before the server call so the returned array already shows the choice if
        // the call succeeds.
        easyFilter.setDefaultFilter(true);
        try {
            setDefaultFilter(db,easyFilter);
            return true;
        }
        catch (AAdminException e) {
            e.printStackTrace();
            easyFilter.setDefaultFilter(false);
        }
        return false;
    }
    
    /**
     * Sends only the filter's GUID. It leaves the local isDefaultFilter flag alone; the private
     * overload handles that flag.
     */
    public void setDefaultFilter(IDatabaseContext db, IMethodFilterInfo filter) throws AAdminException
    {
        try
        {
            VGUID vGuid = AConvertor.toVGUID(filter.getGUID());
            getWebAdmin().setDefaultFilter(getDbSessionID(db), vGuid);
        }
        catch (ServerException e)
        {
            throw new AAdminException(e);
        }
    }
    
    /**
     * Batch form of getUserMethodFilters. It makes one server call for all users and uses the
     * session of the first user's database context.
     */
    public IMethodFilterInfo[] getUserMethodFiltersExt(IUserBase[] users,
            IMethodFilterInfo[] allFilters) throws AAdminException {
        
        IMethodFilterInfo[] result = new IMethodFilterInfo[0];
        // A null users array gives an empty array without contacting the server.
        if(users==null) {
            return result;
        }
        IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
        
        VNodeId[] vNodeIds =  new VNodeId[users.length];
        for(int i=0;i<users.length;i++) {
            IUserBase userBase = users[i];
            VNodeId userNodeId = ANodeIdFactory.createVNodeId(userBase.getId());
            vNodeIds[i] = userNodeId;
        }
        
        VGUID[] vGUIDs = null;
        try
        {
            vGUIDs = getWebAdmin().getFiltersForUserBaseExt(getDbSessionID(users[0].getDbContext()), vNodeIds);
        }
        catch (ServerException e)
        {
            throw new AAdminException(e);
        }
        catch (BadOperationException e)
        {
            // The BadOperationException is reported only as a fixed message, without its cause.
            throw new AAdminException("BAD OP");
        }
        
        Map h_map_guid_afilterinfo = new HashMap();
        // Lookup table from GUID to filter. Only filters in allFilters can appear in the result.
        for (IMethodFilterInfo filterInfo : allFilters)
        {
            h_map_guid_afilterinfo.put(filterInfo.getGUID(), filterInfo);
        }
        
        // Result length and order follow the server's GUID list. Example: server GUIDs [g1, g2],
        // with allFilters holding only g2, give [null, filter(g2)].
        result = new IMethodFilterInfo[vGUIDs.length];
        for (int i = 0; i < vGUIDs.length; i++)
        {
            IGUID filterGUID_i = AConvertor.toAGUID(vGUIDs[i], guidFactory);
            result[i] = (IMethodFilterInfo) h_map_guid_afilterinfo.get(filterGUID_i);
        }
        
        return result;
    }
    
    /**
     * Same GUID-to-filter mapping as getUserMethodFiltersExt, but for a single user. A null user
     * returns an empty array before any server call.
     */
    public IMethodFilterInfo[] getUserMethodFilters(IUserBase user,
            IMethodFilterInfo[] allFilters) throws AAdminException
    {
        IMethodFilterInfo[] result = new IMethodFilterInfo[0];
        IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
        
        if(user==null) {
            return result;
        }
        
        VGUID[] vGUIDs;
        
        try
        {
            vGUIDs = getWebAdmin().getFiltersForUserBase(
                            getDbSessionID(user.getDbContext()),
                            ANodeIdFactory.createVNodeId(user.getId()));
        }
        catch (ServerException e)
        {
            throw new AAdminException(e);
        }

        Map h_map_guid_afilterinfo = new HashMap();
        for (IMethodFilterInfo filterInfo : allFilters)
        {
            h_map_guid_afilterinfo.put(filterInfo.getGUID(), filterInfo);
        }
        
        result = new IMethodFilterInfo[vGUIDs.length];
        for (int i = 0; i < vGUIDs.length; i++)
        {
            IGUID filterGUID_i = AConvertor.toAGUID(vGUIDs[i], guidFactory);
            result[i] = (IMethodFilterInfo) h_map_guid_afilterinfo.get(filterGUID_i);
        }
        
        return result;
    }
    
    /**
     * Sends the GUIDs of the given filters for this user in one call. A null or empty array sends
     * an empty GUID array.
     */
    public void setUserMethodFilter(IUserBase user, IMethodFilterInfo[] methodFilter)
            throws AAdminException
    {
        try
        {
            getWebAdmin().setFiltersForUserBase(getDbSessionID(user.getDbContext()),
                    ANodeIdFactory.createVNodeId(user.getId()), toVGuid(methodFilter));
        }
        catch (ServerException e)
        {
            throw new AAdminException(e);
        }
    }

    /**
     * Converts in array order. A null or empty input gives a zero-length array, never null.
     */
    private VGUID[] toVGuid(IMethodFilterInfo[] methodFilter)
    {
        VGUID[] vGuids = new VGUID[0];
        if(methodFilter == null || methodFilter.length == 0)
        {
            return vGuids;
        }
        
        vGuids = new VGUID[methodFilter.length];
        for(int i=0; i<vGuids.length; i++)
        {
            vGuids[i] = AConvertor.toVGUID(methodFilter[i].getGUID());
        }
        return vGuids;
    }
}
