package com.quadetro.simulationstepcache.logic;

import com.quadetro.simulationstepcache.ISimCacheController;
import com.quadetro.simulationstepcache.ISimPackage;
import com.quadetro.simulationstepcache.ISimPackageProducer;

import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ASimCacheController implements ISimCacheController
{
    private int m_cacheType = CACHE_TYPE_QUEUE;

    private int m_cacheSize = 1;

    private ISimPackageProducer m_producer;

    private LinkedBlockingQueue<ISimPackage> m_cache;

    private volatile boolean m_stopped;

    private Thread m_thread;

    public void setCacheType(int cacheType)
    {
        m_cacheType = cacheType;
    }

    public void setCacheSize(int cacheSize)
    {
        m_cacheSize = Math.max(1, cacheSize);
    }

    public void setProducer(ISimPackageProducer producer)
    {
        m_producer = producer;
    }

    public Queue<ISimPackage> getCache()
    {
        return m_cache;
    }

    public synchronized void start()
    {
        m_cache = new LinkedBlockingQueue<ISimPackage>(m_cacheSize);
        m_stopped = false;
        m_producer.setWorking(true);
        m_thread = new Thread(this::produceAll, "simulation step cache");
        m_thread.setDaemon(true);
        m_thread.start();
    }

    private void produceAll()
    {
        try
        {
            m_producer.initialize();
            while (!m_stopped)
            {
                ISimPackage simPackage = m_producer.produce();
                if (simPackage == null)
                {
                    break;
                }
                // waits while the cache is full
                while (!m_stopped && !m_cache.offer(simPackage, 100, TimeUnit.MILLISECONDS))
                {
                }
                if (m_producer.isFinish(simPackage))
                {
                    break;
                }
            }
        }
        catch (InterruptedException e)
        {
            // stopped
        }
        finally
        {
            m_producer.setWorking(false);
            m_producer.cleanup();
        }
    }

    public synchronized void stop()
    {
        m_stopped = true;
        if (m_thread != null && m_thread != Thread.currentThread())
        {
            m_thread.interrupt();
        }
    }

    public ISimPackage pop() throws InterruptedException
    {
        if (m_cacheType != CACHE_TYPE_BLOCKING_QUEUE)
        {
            ISimPackage simPackage = m_cache.poll();
            if (simPackage == null)
            {
                throw new NoSuchElementException("the step cache is empty");
            }
            return simPackage;
        }
        while (true)
        {
            ISimPackage simPackage = m_cache.poll(100, TimeUnit.MILLISECONDS);
            if (simPackage != null || (!m_producer.isWorking() && m_cache.isEmpty()))
            {
                return simPackage;
            }
        }
    }
}
