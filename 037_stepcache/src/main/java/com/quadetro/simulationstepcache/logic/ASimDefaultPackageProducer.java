package com.quadetro.simulationstepcache.logic;

import com.quadetro.simulationstepcache.ISimCacheController;
import com.quadetro.simulationstepcache.ISimPackageProducer;

/**
 * Base of the producers: keeps the controller and whether the producer is working.
 */
public abstract class ASimDefaultPackageProducer implements ISimPackageProducer
{
    private ISimCacheController m_controller;

    private volatile boolean m_working;

    public void setController(ISimCacheController controller)
    {
        m_controller = controller;
    }

    public ISimCacheController getController()
    {
        return m_controller;
    }

    public void setWorking(boolean working)
    {
        m_working = working;
    }

    public boolean isWorking()
    {
        return m_working;
    }

    public void initialize()
    {
    }

    public void cleanup()
    {
    }
}
