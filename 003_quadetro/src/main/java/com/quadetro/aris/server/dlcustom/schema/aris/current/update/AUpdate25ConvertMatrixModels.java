/*
 * Runs a matrix-model conversion implemented elsewhere by loading its class by name and calling
 * its static update method with this step's database and transaction through reflection. All
 * failures become DLException code 301 with a fixed message, and the step leaves committing to
 * others.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Converts all matrix models.
 */
class AUpdate25ConvertMatrixModels implements IUpdateStep {
    @Override
    public void update(IDLDatabase database, ITransaction transaction) throws DLException {
        try {
            // Convert matrix models
            Class<?> updateClass = Class.forName("com.quadetro.aris.server.bl.logic.webdesigner.AUpdateMatrixModels");
            // The method lookup needs the exact parameter types IDLDatabase and ITransaction. A
            // different signature raises NoSuchMethodException.
            Method updateMethod = updateClass.getMethod("update", new Class[] {IDLDatabase.class, ITransaction.class});
            // A null receiver means update must be static. The database and transaction are passed
            // through unchanged.
            updateMethod.invoke(null, new Object[] {database, transaction});
        } catch (ClassNotFoundException ex) {
            throw createDLException(ex);
        } catch (NoSuchMethodException ex) {
            throw createDLException(ex);
        } catch (IllegalAccessException ex) {
            throw createDLException(ex);
        } catch (InvocationTargetException ex) {
            // Unwraps the exception actually thrown by the invoked method, so the DLException's
            // cause is that error rather than the reflection wrapper.
            throw createDLException(ex.getTargetException());
        } catch (Exception ex) {
            throw createDLException(ex);
        }
    }
    
    /**
     * The message is fixed, so details are only found in the cause passed in.
     */
    private DLException createDLException(Throwable t) {
        return new  DLException(301, "Could not convert matrix models.", t);
    }
}
