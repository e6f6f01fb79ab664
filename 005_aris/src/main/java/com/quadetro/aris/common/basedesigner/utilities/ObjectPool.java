package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.core.IResetable;
import com.quadetro.aris.common.basedesigner.core.IRevisable;
import com.quadetro.aris.common.basedesigner.core.ObjectDisposer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Is an internal object-pool, that works with a vector-store-mechanism to store
 * the objects. The type of the class is stored during constuction.
 */
final class ObjectPool
implements IRevisable
{

//
// -- GLOBALS --
//

    static boolean DEBUG = true;

//
// -- ATTRIBUTES --
//

    /** Defines the store whith unused objects available. */
    private Vector<Object> m_free;

    /**
     * Defines the type of the pooled objects. It is set at construction of
     * this pool.
     */
    private Class<?> m_type;

    /** Defines the default constructor of an object of this pool. */
    private Constructor m_defConstructor;

    /** Defines the valid-state of this pool-object. */
    private boolean m_isValid;

//
// -- UTILITIES --
//

    /**
     * Initializes the object, ... Needs a parameter, that defines the type of
     * the pooling-object.
     *
     * @param type of the object
     */
    ObjectPool(Class<?> type)
    {
        // The pool starts with no free objects. Objects are created on demand by getObject.
        this(type, 0);
    }

    /**
     * Initializes the object, ...
     *
     * @param type of the object
     * @param initialSize is the requested initial size of the pool.
     */
    ObjectPool(Class<?> type, int initialSize)
    {
        createPool(type, initialSize);
    }

    /**
     * Initializes the object, ... Needs a parameter, that defines the type of
     * the pooling-object.
     *
     * @param typeName name of the type of the object
     */
    ObjectPool(String typeName)
    throws ClassNotFoundException
    {
        this(typeName, 0);
    }

    /**
     * Initializes the object, ...
     *
     * @param typeName name of the type of the object
     * @param initialSize is the requested initial size of the pool.
     */
    ObjectPool(String typeName, int initialSize)
    throws ClassNotFoundException
    {
        // Class.forName throws ClassNotFoundException before any pool state exists.
        this(Class.forName(typeName), initialSize);
    }

    //
    // -- PRIVATE
    //

    /**
     * Creates a pool.
     */
    private synchronized void createPool(Class<?> type, int initialSize)
    {
        // The default constructor is looked up once here and reused by every createObject call.
        m_defConstructor = testType(type);

        // A zero or negative size falls back to the default capacity, because Vector(int) rejects
        // negative capacities. The fill loop below then runs zero times.
        m_free = (0 < initialSize) ? (new Vector<Object>(initialSize)) : (new Vector<Object>());

        // m_type and m_isValid must be set before the fill loop. A failing createObject builds its
        // message from m_type.
        m_type = type;
        m_isValid = true;

        for (int obIx=0; obIx < initialSize; ++obIx) {
            m_free.addElement(createObject());
        }
    }

    //
    // -- DISPOSE utilities
    //

    /**
     * Tests, if the specified type defines a default accessible constructor.
     */
    private Constructor testType(Class<?> type)
    {
        // test if the input-parameter is set
        ADebug.Assert((null != type), "Parameter type mustn't be null!");

        // test, if the default constructor exists
        Constructor defConstructor = ReflectionHelper.getConstructor(type, CommonDefaultValues.NO_CLASSES);
        // A null type is tolerated here so the assertion message can still be built.
        String typeName = ((null != type)? type.getName() : CommonDefaultValues.EMPTY_STRING);
        ADebug.Assert(null != defConstructor, "Parameter type = "+typeName+" doesn't define an accessible default constructor!");

        return(defConstructor);
    }

    /**
     * Destroys the created object. The object can't used any longer.
     */
    final synchronized void dispose()
    {
        if (!isObjectValid()) {
            // Dispose runs only once. A second call returns at once.
            return; // avoid performing dispose again!
        }

        // The flag is cleared first, so getObject, getObjectIfFree, releaseObject and clearPool
        // reject this pool from now on.
        m_isValid = false;
        m_free = ObjectDisposer.INSTANCE.dispose(m_free);
        // After dispose, getObjectType returns null.
        m_type = null; // finally make it null
    }

    //
    // -- VALID, LENGTH, TYPE
    //

    /**
     * Gets true, if this object is valid.
     *
     * @return true if this object is valid
     */
    public final boolean isObjectValid()
    {
        return (m_isValid);
    }

    /**
     * Gets the class of all objects in this pool.
     *
     * @return the stored object-type
     */
    public final Class<?> getObjectType()
    {
        return (m_type);
    }

    /**
     * Gets the name of all objects in this pool. The name is a string- and
     * printable representation of the object-type
     *
     * @return a string representation of this type
     */
    private String getTypeName()
    {
        return (m_type.getName());
    }

//
// -- ACCESOR --
//

    /**
     * Gets an object from the pool. If there is no object free, this pool-
     * method creates a new object and returns it to client. If no object
     * shall be created, use method getObjectIfFree() instead.
     *
     * @return An object of pooled type or null if invalid.
     */
    final synchronized Object getObject()
    {
        if (!isObjectValid()) {
            return (null); // return null immediately
        }
        // A newly created object is not kept by the pool. Only objects handed back through
        // releaseObject become free, so the pool grows to the number of released objects.
        return ((m_free.isEmpty()) ? createObject() : getObjectIfFree());
    }

    /**
     * If a pooled object is free, it will be got. If no more object is free,
     * null will be returned.
     *
     * @return An object of pooled type or null.
     */
    final synchronized Object getObjectIfFree()
    {
        if (isObjectValid() && !m_free.isEmpty()) {
            // Free objects are handed out last-in, first-out. Shrinking the size by one drops the
            // last slot without shifting the other elements.
            Object object = m_free.lastElement();
            m_free.setSize(m_free.size() - 1);
            return (object);
        }
        return (null);
    }

    /**
     * Creates a object with the pooltype's default constructor and returns it.
     * Thrown exceptions are wrapped into a RuntimeException.
     *
     * @return An object of pooled type.
     */
    private synchronized Object createObject()
    {
        try {
            // Every failure is wrapped into one RuntimeException. An exception thrown by the
            // constructor itself arrives as InvocationTargetException.
            return (m_defConstructor.newInstance(CommonDefaultValues.NO_OBJECTS));
        } catch (InstantiationException e) {
            // throwException returns the exception rather than throwing it, so "throw" here ends
            // the method without a return value.
            throw throwException(e);
        } catch (IllegalAccessException e) {
            throw throwException(e);
        } catch (IllegalArgumentException e) {
            throw throwException(e);
        } catch (InvocationTargetException e) {
            throw throwException(e);
        }
    }

    /**
     * Is able to display debug-info of an exception durng creation of object,
     * if the global DEBUG-switch is set to true.
     *
     * @param exception A thrown exception.
     */
    private RuntimeException throwException(Exception exception)
    {
        String message = "Can't create object of type "+getTypeName();
        if (DEBUG) {
            ADebug.println(message);
            ADebug.printStackTrace(exception);
        }
        return (new RuntimeException(message, exception));
    }

    /**
     * Marks the specified object as released, so it can be used any time. If
     * the object is of an incompatible type for this pool, false will be re-
     * turned and the method has simply no further effects.
     *
     * @param object The released object.
     *
     * @return true if the object can be released successfully, otherwise false.
     */
    final synchronized boolean releaseObject(Object object)
    {
        // The class must match exactly, so subclass instances are rejected, and so is null.
        if (!isObjectValid() || null == object || object.getClass() != m_type) {
            return (false);
        }
        // Vector.contains uses equals(), so an object equal to one already free is rejected as
        // well. The check scans the whole free list.
        if (m_free.contains(object)) {
            return (false);
        }
        // The object is reset before it joins the free list, so the next getObject hands out a
        // reset object.
        if (object instanceof IResetable) {
             ((IResetable) object).reset();
        }
        // Vector.add always returns true.
        return (m_free.add(object));
    }

    /**
     * Clears the pool. If the internal objects shall disposed, set the para-
     * meter to true, otherwise to false (pure clear()). After the pool is
     * cleare, there are no more objects available! Only use this method, if
     * you allocated objects from the same owner (e.g. allocated from a single
     * thread, client, ...)! If the objects should disposed, make sure, that
     * the disposing operation will not disturb running threads, that may need
     * the objects!
     *
     */
    final synchronized void clearPool(boolean disposeObjects)
    {
        if (!isObjectValid()) {
            return; // prevent from clearing
        }

        // dispose all use-objects
        if (disposeObjects) {
            // Only free objects are disposed. Objects currently handed out are not touched.
            Iterator iterator = m_free.iterator();
            while (iterator.hasNext()) {
                ObjectDisposer.INSTANCE.dispose(iterator.next());
            }
        }

        // clears pool
        m_free.clear();
    }
}
