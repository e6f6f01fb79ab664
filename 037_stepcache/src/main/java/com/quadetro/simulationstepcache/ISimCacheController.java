package com.quadetro.simulationstepcache;

import java.util.Queue;

/**
 * Runs a producer in a thread of its own and keeps what it produces in a bounded cache, from
 * which the consumer pops the packages in production order.
 */
public interface ISimCacheController
{
    /** Cache that {@link #pop()} removes from when it is empty: fails at once. */
    int CACHE_TYPE_QUEUE = 1;

    /** Cache that {@link #pop()} waits on while the producer is still working. */
    int CACHE_TYPE_BLOCKING_QUEUE = 2;

    void setCacheType(int cacheType);

    void setCacheSize(int cacheSize);

    void setProducer(ISimPackageProducer producer);

    Queue<ISimPackage> getCache();

    void start();

    void stop();

    /**
     * @return the oldest package; null if a blocking cache is empty and the producer has stopped
     * @throws java.util.NoSuchElementException if a non-blocking cache is empty
     */
    ISimPackage pop() throws InterruptedException;
}
