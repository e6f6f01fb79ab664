package com.quadetro.simulationstepcache;

/**
 * Fills the step cache: the controller calls {@link #produce()} in a thread of its own until a
 * package is the last one or production fails.
 */
public interface ISimPackageProducer
{
    void initialize();

    /** @return the next package, or null if none can be produced */
    ISimPackage produce();

    /** @return true if the package is the last one */
    boolean isFinish(ISimPackage simPackage);

    void cleanup();

    void setController(ISimCacheController controller);

    void setWorking(boolean working);

    boolean isWorking();
}
