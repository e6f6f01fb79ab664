package com.quadetro.aris.client.components.siteadmin.logic.services;

import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.AServerSubject;
import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * The superclass for a business service. This can be a concrete service,
 * e.g. the private business server, or the name server.
 */
public abstract class AService extends AServerSubject implements Comparable
{
    private AServiceInfo m_ServiceInfo;

    /**
     * Sort key for services. It orders by the type's numeric value first, then by server id. Two
     * keys with equal type and server id compare as 0.
     */
    public static class ServiceKey implements Comparable
    {
        private eServiceType m_serviceType;
        private long m_nServiceId;
        private long m_nServerId;
        
        public ServiceKey(eServiceType p_serviceType, long p_nServerId, long p_nServiceId)
        {
            m_serviceType = p_serviceType;
            m_nServerId = p_nServerId;
            m_nServiceId = p_nServiceId;
        }
        
        public eServiceType getServiceType()
        {
            return m_serviceType;
        }
        
        public long getServerId()
        {
            return m_nServerId;
        }
        
        public long getServiceId()
        {
            return m_nServiceId;
        }
        
        public int compareTo(Object p_object)
        {
            if (p_object == null)
            {
                throw new IllegalArgumentException("The argument 'object' must not be null!");
            }
            
            int ls_iResult = -1;
            
            // Any argument that is not a ServiceKey sorts as smaller (-1); null is rejected.
            if (p_object instanceof ServiceKey)
            {
                ls_iResult = compareTo((ServiceKey) p_object);
            }
            
            return ls_iResult;
        }
        
        public int compareTo(ServiceKey p_serviceKey)
        {
            if (p_serviceKey == null)
            {
                throw new IllegalArgumentException("The argument 'serviceKey' must not be null!");
            }
            
            int ls_iResult = -1;
            
            // For example, keys with the same type and server ids 3 and 5 give -1 from the first
            // and 1 from the second.
            if (getServiceType().value() == p_serviceKey.getServiceType().value())
            {
                if (getServerId() == p_serviceKey.getServerId())
                {
                    ls_iResult = 0;
                }
                else if (getServerId() > p_serviceKey.getServerId())
                {
                    ls_iResult = 1;
                }
            }
            else if (getServiceType().value() > p_serviceKey.getServiceType().value())
            {
                ls_iResult = 1;
            }
            
            return ls_iResult;
        }
    }
    
    /**
     * Factory method for creating any type of concrete service instances.
     * @param p_parent The parent of the service. Must not be <code>null</code>.
     * @param p_serviceInfo The service information about the service, it
     * MUST NOT be <code>null</code>.
     * @return A service instance, or <code>null</code> for an unknown type.
     */
    public static AService createService(AServerSubject p_parent, AServiceInfo p_serviceInfo)
    {
        if (p_parent == null)
            throw new IllegalArgumentException("The argument 'parent' must not be null!");
        
        if (p_serviceInfo == null)
            throw new IllegalArgumentException("The argument 'serviceInfo' must not be null!");
        
        AService ls_Service = null;

        // Dispatches on the type's numeric value. Values 3 and 4 both yield an ABlManager, and any
        // other value returns null, so callers must check the result.
        switch (p_serviceInfo.getType().value())
        {
            case 0 :
                ls_Service = new APublicNameService(p_parent, p_serviceInfo);
                break;

            case 1 :
                ls_Service = new APrivateNameService(p_parent, p_serviceInfo);
                break;

            case 2 :
                ls_Service = new AArisDispatcher(p_parent, p_serviceInfo);
                break;

            case 3 :
                ls_Service = new ABlManager(p_parent, p_serviceInfo);
                break;

			case 4 :
				ls_Service = new ABlManager(p_parent, p_serviceInfo);
				break;

            case 5 :
                ls_Service = new AReportAdapter(p_parent, p_serviceInfo);
                break;

            case 6:
                ls_Service = new AEventService(p_parent, p_serviceInfo);
                break;

            case 7:
                ls_Service = new ALicenseService(p_parent, p_serviceInfo);
                break;

            case 8:
                ls_Service = new AScriptService(p_parent, p_serviceInfo);
                break;

            case 9:
                ls_Service = new AConfigService(p_parent, p_serviceInfo);
                break;
                
           default:
               break;
        }

        return ls_Service;
    }

    /**
     * Creates an abstract service. The is the ctor of every service.
     * @param p_parent The parent of the service. Must not be <code>null</code>.
     * @param p_serviceInfo The service info. Must not be <code>null</code>.
     */
    AService(AServerSubject p_parent, AServiceInfo p_serviceInfo)
    {
        // The superclass constructor receives the parent before this null check runs.
        super(p_parent);

        if (p_parent == null)
            throw new IllegalArgumentException("The argument 'parent' must not be null!");

        m_ServiceInfo = p_serviceInfo;
    }
    
    /**
     * Built anew on every call from the current type, server id and service id.
     */
    public ServiceKey getServiceKey()
    {
        return new ServiceKey(getServiceType(), getServerId(), getServiceId());
    }
    
    /**
     * Returns the name of the service, which may depends on the current GUI
     * locale.
     * @return The name of the service.
     */
    public abstract String getName();
    

    /**
     * Returns the service info that contains the service type as enum, the id
     * of the service and the state of the service, the services is currently in.
     * @return The service info about this service.
     */
    public AServiceInfo getServiceInfo()
    {
        return m_ServiceInfo;
    }

    /**
     * Returns the id of the service.
     * @return The service id.
     */
    public long getServiceId()
    {
        return getServiceInfo().getID();
    }

    /**
     * Returns the id of the server on which this service is running.
     * @return The server id.
     */
    public long getServerId()
    {
        return getServiceInfo().getHost().getID();
    }

    /**
     * Returns the service type.
     * @return The service type of this service.
     */
    public abstract eServiceType getServiceType();

    /**
     * Returns whether the service is alive or not. A service is alive if its
     * state has the value 2.
     * @return <code>true</code> if the service is alive, <code>false</code>
     * otherwise. 
     */
    public boolean isAlive()
    {
        return (getServiceInfo().getState().value() == 2);
    }

    /**
     * Sets the state of this service, refreshes the additional data and
     * notifies the observers.
     * @param p_state The new state of this server.
     * @throws AAdminToolException If something bad happens during refresh.
     */
    public void refresh(eServiceState p_state)
        throws AAdminToolException
    {
        try {
            // The given state is stored before additionalRefresh, because subclasses decide from
            // isAlive what to reload.
            getServiceInfo().setState(p_state);

            additionalRefresh();

            notifyObservers();
        }
        catch (Exception p_Exc) {
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString(
               "SERVICE.MESSAGES.PING_FAILED.ERR", new String[] {Long.toString(getServiceId())}),
               p_Exc);
        }
    }
    /**
     * Refreshes the service, checks the state and gets all data of the service.
     * At the end all observers are notified about the changes.
     */
    public void refresh()
		throws AAdminToolException
    {
        try {
            // Asks the site admin for the current state of this service on its own server.
            getServiceInfo().setState(
                getSiteAdmin().getServiceState(
                    new VServiceInfo(getServerId(), getServiceId())));
            
            additionalRefresh();
            
            notifyObservers();
        }
        catch (Exception p_Exc) {
            // On failure the service is marked UNKNOWN and observers are notified before the ping
            // error is thrown. If this fallback refresh fails too, its exception is the one that
            // propagates.
            refresh(eServiceState.UNKNOWN);
            
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString(
                "SERVICE.MESSAGES.PING_FAILED.ERR", new String[] {Long.toString(getServiceId())}),
                p_Exc);
        }
    }
    
    /**
     * Fills additional service specific data.
     */
    void additionalRefresh() 
		throws AAdminToolException
	{
		// The default implementation is empty - if a service has additional
		// data that can be refreshed, it must override this method.
	}
    
    /**
     * Returns the file infos of this service's server, keeping their original order. The result is
     * an empty array if none match.
     */
    public VFileInfo[] getFileInfos()
    {
        List ls_vFileInfo = new ArrayList();

        VFileInfo[] ls_vFileInfoAll = getSiteAdmin().getFileInfos();

        for (int i=0; i < ls_vFileInfoAll.length; i++)
        {
            // The site admin lists files of all servers, so every service on the same server gets
            // the same entries.
            if (getServerId() == ls_vFileInfoAll[i].ServerID) {
                ls_vFileInfo.add(ls_vFileInfoAll[i]);
            }
        }

        return (VFileInfo[]) ls_vFileInfo.toArray(new VFileInfo[ls_vFileInfo.size()]);
    }

    public int compareTo(Object p_object)
    {
        if (p_object == null)
        {
            throw new IllegalArgumentException("The argument 'object' must not be null!");
        }
        
        int ls_iResult = -1;
        
        // Any argument that is not an AService sorts as smaller (-1); null is rejected.
        if (p_object instanceof AService)
        {
            ls_iResult = compareTo((AService)p_object);
        }
        
        return ls_iResult;
    }
    
    public int compareTo(AService p_service)
    {
        if (p_service == null)
        {
            throw new IllegalArgumentException("The argument 'service' must not be null!");
        }
        
        // Services therefore sort by type, then by server.
        return getServiceKey().compareTo(p_service.getServiceKey());
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Uses getName and isAlive, so the text follows the GUI locale bundle and the last stored
        // state without querying the server.
        return getName() + " (type = '" + getServiceType() + "', id = '" +
        getServiceId() + "', is alive: " + (isAlive() ? "yes" : "no") + ")";
    }
}
