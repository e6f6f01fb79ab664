package com.quadetro.aris.common.method;

/**
 * Listener to be notified when method gets invalid (e.g. because one of it's components was updated)
 */
public interface IMethodListener
{
    /**
     * Method has become invalid, probably because one of it's components has been updated.
     * Only the cached method is destroyed, but it is still available as functionality 
     * might be called as long as underlying components (e.g. the database) is still available.
     * This does NOT mean, that changes will have an effect!
     * 
     * After notifying all listeners, the cached method is still valid so all
     * needed methods can be copied (in case they for example can be changed in listeners).
     * 
     * If the calling code does not have a reference to the method instance any more,
     * the whole method instance is not usable any more. 
     * This can be used to indicate the (now invalid) method instance may be thrown away now
     * by the client code. 
     * 
     * If the calling code does have a reference to the method instance, this
     * can continue to be used (at least until the next inner destroy
     * call happens for the cached method), but probably some links, like the ModelTypeNums,
     * won't resolve any more in case the underlying method components (like the Ldi directory) 
     * changed & the cache is not destroyed/refreshed again.
     * 
     * The client code can ask for a new method instance via {@link IMethodFactory#createMethod(Locale)} 
     * or {@link IMethodFactory#getMethod(Locale)}.
     */
    public void destroy();
}
