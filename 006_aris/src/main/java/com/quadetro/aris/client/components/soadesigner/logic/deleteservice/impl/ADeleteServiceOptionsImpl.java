package com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;

/**
 * Plain mutable holder of the four delete settings, with no validation and no synchronization.
 */
public class ADeleteServiceOptionsImpl implements ADeleteServiceOptions
{
    private ServiceDeleteOption m_ServiceDeleteOption;

    private boolean m_DeleteModels;

    private ServiceDeleteOption m_ModelDeleteOption;

    private boolean m_DeleteReferencedServices;

    public ADeleteServiceOptionsImpl()
    {
        // These are the most conservative defaults: safe delete for services and models, no model
        // deletion, and referenced services kept. Both engines build their own instances with
        // model deletion switched on or chosen by the caller.
        this(ServiceDeleteOption.SAFE_DELETE, false, ServiceDeleteOption.SAFE_DELETE, false);
    }

    /**
     * Creates a instance of a ADeleteServiceOptions implementation.
     * @param p_deleteOptions - safe or forced deletion of the services
     * @param p_deleteModels - if true the models will be deleted
     * @param p_deleteModelOption - safe or forced deletion of the models
     * @param p_deleteReferencedServices - if true referenced services are deleted as well
     */
    public ADeleteServiceOptionsImpl(ServiceDeleteOption p_deleteOptions, boolean p_deleteModels,
            ServiceDeleteOption p_deleteModelOption, boolean p_deleteReferencedServices)
    {
        // Values are stored as given, so a null option reaches the getters unchanged.
        this.m_ServiceDeleteOption = p_deleteOptions;
        this.m_DeleteModels = p_deleteModels;
        this.m_ModelDeleteOption = p_deleteModelOption;
        this.m_DeleteReferencedServices = p_deleteReferencedServices;
    }

    /**
     * 
     * @return ServiceDeleteOption
     */
    public ServiceDeleteOption getServiceDeleteSettings()
    {
        return m_ServiceDeleteOption;
    }

    public void setServiceDeleteSettings(ServiceDeleteOption p_deleteOptions)
    {
        this.m_ServiceDeleteOption = p_deleteOptions;
    }

    public void setDeleteModels(boolean p_deleteModels)
    {
        this.m_DeleteModels = p_deleteModels;
    }

    /**
     * 
     * @return boolean
     */
    public boolean getDeleteModels()
    {
        return m_DeleteModels;
    }

    public void setModelDeleteOption(ServiceDeleteOption p_modelDeleteOptions)
    {
        this.m_ModelDeleteOption = p_modelDeleteOptions;
    }

    /**
     * 
     * @return ServiceDeleteOption
     */
    public ServiceDeleteOption getModelDeleteOption()
    {
        return m_ModelDeleteOption;
    }

    public void setDeleteReferencedServices(boolean p_deleteReferencedServices)
    {
        this.m_DeleteReferencedServices = p_deleteReferencedServices;
    }

    /**
     * 
     * @return boolean
     */
    public boolean getDeleteReferencedServices()
    {
        return m_DeleteReferencedServices;
    }
}
