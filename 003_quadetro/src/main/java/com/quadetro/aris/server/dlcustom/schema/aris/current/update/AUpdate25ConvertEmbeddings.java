/*
 * Runs an embedding conversion implemented elsewhere, loading its class by name through reflection
 * and calling its static update method with this step's database and transaction. Every failure,
 * whether in loading, lookup or the call itself, is rethrown as a DLException with code 301. The
 * step does not commit itself.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Converts embeddings by calling the web designer update class AUpdateEmbeddings.
 */
class AUpdate25ConvertEmbeddings implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws  DLException {
        // Convert embeddings
        try {
            // Looking the class up by name avoids a compile-time dependency on it. If it is absent
            // at runtime, the ClassNotFoundException is rethrown as a DLException.
            Class<?> updateClass = Class.forName("com.quadetro.aris.server.bl.logic.webdesigner.AUpdateEmbeddings");
            Method updateMethod = updateClass.getMethod("update", new Class[] {IDLDatabase.class, ITransaction.class});
            // A null receiver only works for a static method. If update is an instance method,
            // invoke throws NullPointerException, which the catch for Exception wraps.
            updateMethod.invoke(null, new Object[] {database, transaction});
        } catch (ClassNotFoundException ex) {
            throw createDLException(ex);
        } catch (NoSuchMethodException ex) {
            throw createDLException(ex);
        } catch (IllegalAccessException ex) {
            throw createDLException(ex);
        } catch (InvocationTargetException ex) {
            throw createDLException(ex);
        } catch (Exception ex) {
            throw createDLException(ex);
        }
    }
    
    /**
     * Uses the caught exception's own message and keeps it as the cause. For an
     * InvocationTargetException, that message is the wrapper's, and the real error sits one level
     * further down the cause chain.
     */
    private DLException createDLException(Exception e) {
        return new  DLException(301, e.getMessage(), e);
    }
}
