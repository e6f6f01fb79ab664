/*
 * Update step that runs the business-object part of the schema 4 to 5 update. It loads ABOUpdate
 * by class name at run time and calls its updateFromSchema4To5 method, so no compile-time
 * reference to that class is needed. Every failure is rethrown as a DLException with code 301 that
 * wraps the original exception.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AUpdate5TCHSZ1 implements IUpdateStep
{
    public void update(IDLDatabase database, ITransaction transaction) throws DLException
    {
        try
        {
            Class<?> classABOUpdate = Class.forName("com.quadetro.aris.server.bl.logic.bo.update2.ABOUpdate");
            Method methUpdate = classABOUpdate.getMethod("updateFromSchema4To5", IDLDatabase.class, ITransaction.class);

            // The null target works only because updateFromSchema4To5 is static; for an instance
            // method, invoke would throw a NullPointerException.
            methUpdate.invoke(null, database, transaction);
        }

        catch(ClassNotFoundException e) {
            throw new DLException(301, e.getMessage(), e);
        }

        catch(NoSuchMethodException e) {
            throw new DLException(301, e.getMessage(), e);
        }

        catch(IllegalAccessException e) {
            throw new DLException(301, e.getMessage(), e);
        }

        catch(InvocationTargetException e) {
            // The exception thrown inside updateFromSchema4To5 is the cause of e, so it remains
            // reachable through the wrapped DLException.
            throw new DLException(301, e.getMessage(), e);
        }

        catch(Exception e) {
            throw new DLException(301, e.getMessage(), e);
        }
    }
}
