package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;

import java.util.HashMap;

/**
 * Is a system-factory object. The system is based on a SingletonFactory for
 * pooling objects by a little wrapped pool.
 *
 */
public final class ObjectPoolFactory
{

//
// -- STATICS [ INHERITED] --
//

    /** Defines the singleton object. */
    private static ObjectPoolFactory g_Instance = null;

//
// -- ATTRIBUTES --
//

    /** Defines an map for storing pools with types as keys. */
    private HashMap<Class, ObjectPool> m_poolMap;

//
// -- UTILITIES --
//

    /**
     * Initializes the factory, ...
     */
    private ObjectPoolFactory()
    {
        // This keeps one pool per exact Class. Every public method locks the factory, and pool
        // calls then lock the pool, always in that order.
        m_poolMap = new HashMap<Class, ObjectPool>();
    }

    /**
     * Gets the one-and-only instance of the factory class. Here the singleton-
     * pattern becomes concrete.
     *
     * @return An instance of the factory.
     */
    public static synchronized ObjectPoolFactory getInstance()
    {
        // The instance is created lazily under the class lock, so only one factory ever exists.
        if (null == g_Instance) {
            g_Instance = new ObjectPoolFactory();
        }
        return (g_Instance);
    }

    //
    // -- POOL-CREATE/REMOVE
    //

    /**
     * Gets a pool of the specified type. If no pool of this type exists, a new
     * pool will be created with initial size zero. The object-pool is reffer-
     * enced by the factory internal.
     *
     * @param type is the type for which we get the proper pool.
     *
     * @return the valid reffered pool of the specified type
     */
    public final synchronized ObjectPool getPool(Class type)
    {
        return (getPool(type, 0));
    }

    /**
     * Gets a pool of the specified type. If no pool of this type exists, a new
     * pool will be created with specified initial size. The object-pool is
     * refferenced by the factory internal.
     *
     * @param type is the type for which we get the proper pool.
     * @param initialSize is the requested initial size of the pool.
     *
     * @return the valid reffered pool of the specified type
     */
    public final synchronized ObjectPool getPool(Class type, int initialSize)
    {
        ADebug.Assert((null != type), "Parameter \"type\" mustn't be null!");

        // getPoolFromMap drops disposed pools, so a disposed pool is replaced by a fresh one here.
        // initialSize applies only to a newly created pool; an existing pool keeps its content.
        ObjectPool pool = getPoolFromMap(type);
        if (null == pool) {
            pool = new ObjectPool(type, initialSize);
            m_poolMap.put(type, pool);
        }
        return (pool);
    }

    /**
     * Gets a pool of the specified type. If no pool of this type exists, a new
     * pool will be created with initial size zero. The object-pool is reffer-
     * enced by the factory internal.
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName is the name of the type for which we get the proper pool.
     *
     * @return the valid reffered pool of the specified type
     * @see ClassNotFoundException
     */
    public final synchronized ObjectPool getPool(String typeName)
    throws ClassNotFoundException
    {
        return (getPool(typeName, 0));
    }

    /**
     * Gets a pool of the specified type. If no pool of this type exists, a new
     * pool will be created with specified initial size. The object-pool is
     * refferenced by the factory internal.
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName is the name of the type for which we get the proper pool.
     * @param initialSize is the requested initial size of the pool.
     *
     * @return the valid reffered pool of the specified type
     * @see ClassNotFoundException
     */
    public final synchronized ObjectPool getPool(String typeName, int initialSize)
    throws ClassNotFoundException
    {
        // Class.forName throws ClassNotFoundException before the map is touched.
        return (getPool(Class.forName(typeName), initialSize));
    }

    /**
     * Returns always true, if a pool of the specified type is stored in the
     * factory and the pool itself is valid. If the type is invalid, false will
     * be returned.
     *
     * @param type is the type for which we test the existence of pool.
     *
     * @return true, if the specified pool is stored in factory, otherwise false
     */
    public final synchronized boolean isPoolValid(Class type)
    {
        // This never creates a pool. It removes a stored pool that has been disposed, though.
        return (null != getPoolFromMap(type));
    }

    /**
     * Returns always true, if a pool of the specified type is stored in the
     * factory and the pool itself is valid.
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName is the name of the type for which we test the existence of pool.
     *
     * @return true, if the specified pool is stored in factory, otherwise false
     */
    public final synchronized boolean isPoolValid(String typeName)
    throws ClassNotFoundException
    {
        return (isPoolValid(Class.forName(typeName)));
    }

    /**
     * Returns always true, if the specified pool is valid. It does not matter,
     * wether the pool is stored or not!
     * If the pool is null, false will be returned.
     *
     * @param pool is the pool for which we test the validity.
     *
     * @return true, if the specified pool is valid, otherwise false
     */
    public final synchronized boolean isPoolValid(ObjectPool pool)
    {
        // This ignores the map; a valid pool counts even if it is not stored.
        return (null != pool && pool.isObjectValid());
    }

    //
    // -- GET/RELEASE
    //

    /**
     * Gets an object from a pool of specified type. If there is no pool of the
     * requested type, a new one is created.
     * If the pool is invalid, null is set to output.
     *
     * @param type of the pool from which we get the object
     *
     * @return An object of pooled type or null.
     */
    public final synchronized Object getObject(Class type)
    {
        // Unlike getObjectIfFree, this creates and registers a missing pool, so it returns null
        // only for a disposed pool.
        ObjectPool pool = getPoolFromMap(type);
        if (null == pool) {
            pool = getPool(type); // just do not forget to add the pool to the current map
        }
        return (getObject(pool));
    }

    /**
     * Gets an object from a pool of specified type. If there is no pool of the
     * requested type, a new one is created.
     * If the pool is invalid, null is set to output.
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName name of the type of the pool from which we get the object
     *
     * @return An object of pooled type or null.
     */
    public final synchronized Object getObject(String typeName)
    throws ClassNotFoundException
    {
        return (getObject(Class.forName(typeName)));
    }

    /**
     * Gets an object from the specified pool.
     * If the pool is null or invalid, null is set to output.
     *
     * @param pool from which we get the object
     *
     * @return An object of pooled type or null.
     */
    public final synchronized Object getObject(ObjectPool pool)
    {
        return ((null == pool) ? null:pool.getObject());
    }

    /**
     * Gets an object from a pool of specified type. If there is no pool of the
     * requested type, a new one is not created. If there is no object free, null
     * is returned. If the pool is invalid, null is set to output.
     *
     * @param type of the pool from which we get the object
     *
     * @return An object of pooled type or null.
     */
    public final synchronized Object getObjectIfFree(Class type)
    {
        // A missing pool is not created here. The result is then null.
        ObjectPool pool = getPoolFromMap(type);
        return ((null == pool)? null:getObjectIfFree(pool));
    }

    /**
     * Gets an object from a pool of specified type. If there is no pool of the
     * requested type, a new one is not created. If there is no object free, null
     * is returned. If the pool is invalid, null is set to output.
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName name of the type of the pool from which we get the object
     *
     * @return An object of pooled type or null.
     */
    public final synchronized Object getObjectIfFree(String typeName)
    throws ClassNotFoundException
    {
        return (getObjectIfFree(Class.forName(typeName)));
    }

    /**
     * Gets an object from the specified pool. If there is no object free, null
     * is returned. If the pool is null or invalid, null is set to output.
     *
     * @param pool from which we get the object
     *
     * @return An object of pooled type or null.
     */
    public final synchronized Object getObjectIfFree(ObjectPool pool)
    {
        return ((null == pool)? null:pool.getObjectIfFree());
    }

    /**
     * Marks the specified object as released, so it can be used any time. If
     * the object is if an incompatible type for this pool, false will be re-
     * turned and the method has simply no further effects.
     * If there is no pool of the requested type, a new one is created.
     * If the pool is invalid, false is set to output.
     *
     * @param type is the type of the pool from which we release the object.
     * @param object The released object, that is of the specified type.
     *
     * @return true if the object can be released successfully, otherwise false.
     */
    public final synchronized boolean releaseObject(Class type, Object object)
    {
        // A missing pool is created and registered even when the object is then rejected, for
        // example because its class is not exactly the given type.
        ObjectPool pool = getPoolFromMap(type);
        if (null == pool) {
            pool = getPool(type); // just do not forget to add the pool to the current map
        }
        return (releaseObject(pool, object));
    }

    /**
     * Marks the specified object as released, so it can be used any time. If
     * the object is if an incompatible type for this pool, false will be re-
     * turned and the method has simply no further effects.
     * If the pool is invalid, false is set to output.
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName is the name of the type of the pool from which we release the object.
     * @param object The released object, that is of the specified type.
     *
     * @return true if the object can be released successfully, otherwise false.
     */
    public final synchronized boolean releaseObject(String typeName, Object object)
    throws ClassNotFoundException
    {
        return (releaseObject(Class.forName(typeName), object));
    }

    /**
     * Marks the specified object of the pooled type as released, so it can be
     * used any time. If the object is if an incompatible type for this pool,
     * false will be returned and the method has simply no further effects.
     * If the pool is null or invalid, false is set to output.
     *
     * @param pool The released objects pool.
     * @param object The released object, that is of the pooled type.
     *
     * @return true if the object can be released successfully, otherwise false.
     */
    public final synchronized boolean releaseObject(ObjectPool pool, Object object)
    {
        // A null pool gives false.
        return (((null != pool)? pool.releaseObject(object) : false));
    }

    /**
     * Clears the pool of the specified type. If the internal objects shall disposed, set the parameter
     * to true, otherwise to false (pure clear()). After the pool is clear, there are no more objects available!
     * Only use this method, if you allocated objects from the same owner (e.g. allocated from a single
     * thread, client, ...)! If the objects should disposed, make sure, that the disposing operation will not
     * disturb running threads, that may need the objects!
     * If there is no valid pool of the specified type, nothing happens.
     *
     * @param type is the type of the pool to clear.
     * @param disposeObjects if true then each object of pool will be disposed
     */
    public final synchronized void clearPool(Class type, boolean disposeObjects)
    {
    	// A missing pool is not created. Nothing happens.
    	ObjectPool pool = getPoolFromMap(type);
        if (null != pool) {
        	clearPool(pool, disposeObjects);
        }
    }

    /**
     * Clears the pool of the specified type. If the internal objects shall disposed, set the parameter
     * to true, otherwise to false (pure clear()). After the pool is clear, there are no more objects available!
     * Only use this method, if you allocated objects from the same owner (e.g. allocated from a single
     * thread, client, ...)! If the objects should disposed, make sure, that the disposing operation will not
     * disturb running threads, that may need the objects!
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName is the name of the type of the pool to clear.
     * @param disposeObjects if true then each object of pool will be disposed
     */
    public final synchronized void clearPool(String typeName, boolean disposeObjects)
    throws ClassNotFoundException
    {
    	clearPool(Class.forName(typeName), disposeObjects);
    }

    /**
     * Clears the pool. If the internal objects shall disposed, set the parameter
     * to true, otherwise to false (pure clear()). After the pool is clear, there are no more objects available!
     * Only use this method, if you allocated objects from the same owner (e.g. allocated from a single
     * thread, client, ...)! If the objects should disposed, make sure, that the disposing operation will not
     * disturb running threads, that may need the objects!
     * If the pool is null or invalid, nothing happens.
     *
     * @param pool is the pool to clear.
     * @param disposeObjects if true then each object of pool will be disposed
     */
    public final synchronized void clearPool(ObjectPool pool, boolean disposeObjects)
    {
        // A disposed pool returns early inside clearPool, so nothing is cleared.
        if (null == pool) {
        	return;
        }
        pool.clearPool(disposeObjects);
    }

    /**
     * Disposes the pool of the specified type. After this call, an object of
     * the specified type cannot get from any pool at all!
     * If there is no valid pool of the type, the method returns false.
     *
     * @param type The type of the pool to dispose.
     *
     * @return true if the pool is disposed successfully, false otherwise
     */
    public final synchronized boolean disposePool(Class type)
    {
        // getPoolFromMap returns only a valid, stored pool. That pool is disposed first and then
        // removed from the map under the same lock.
        ObjectPool pool = getPoolFromMap(type);
        if (null != pool) {
            disposePool(pool);
            return (null != m_poolMap.remove(type)); // just to be on the save side
        }
        return (false);
    }

    /**
     * Disposes the pool of the specified type. After this call, an object of
     * the specified type cannot get from any pool at all!
     * If the type is invalid, a ClassNotFoundException is thrown.
     *
     * @param typeName The name of the type of the pool to dispose.
     *
     * @return true if the pool is disposed successfully, false otherwise
     * @see ClassNotFoundException
     */
    public final synchronized boolean disposePool(String typeName)
    throws ClassNotFoundException
    {
        return (disposePool(Class.forName(typeName)));
    }

    /**
     * Disposes the specified pool. After this call, an object of the disposed
     * pool cannot get from any pool at all!
     * If the pool is null, false is set to output.
     *
     * @param pool is the pool to dispose.
     *
     * @return true if the pool is disposed successfully, false otherwise
     */
    public final synchronized boolean disposePool(ObjectPool pool)
    {
        if (null == pool) {
            return (false);
        }
        // The clear must run before dispose. Once the pool is invalid, clearPool returns at once
        // and the free objects would not be disposed.
        clearPool(pool, true);
        // The map entry is left in place here. The next lookup of this type through getPoolFromMap
        // removes it.
        pool.dispose(); // do not forget to force the internal vector to dispose all elements
        return (true);
    }

    //
    // -- HELPERS
    //

    /**
     * Gets a pool of the specified type from internal map, if stored. If not a
     * null-reference will be delivered. If a pool of the specified type exists,
     * but the pool is invalid, the "wrong" pool will be removed from the map
     * before null is set to output.
     *
     * @param poolType is the type of the requested pool.
     *
     * @return an object-pool with specified type or null
     */
    private synchronized ObjectPool getPoolFromMap(Class poolType)
    {
        // Invalid pools are removed lazily on lookup, so callers only ever see valid pools or
        // null.
        ObjectPool pool = getPoolFromMapImpl(poolType);
        if (null != pool && !pool.isObjectValid()) { // expunge the object-pool if exists
            m_poolMap.remove(poolType);
            return (null);
        }
        return (pool);
    }

    /**
     * Gets a pool of the specified type from internal map, if stored. If not a
     * null-reference will be delivered.
     *
     * @param poolType is the type of the requested pool.
     *
     * @return an object-pool with specified type or null
     */
    private synchronized ObjectPool getPoolFromMapImpl(Class poolType)
    {
        return (m_poolMap.get(poolType));
    }
}
