/*
 * Performs one update step through reflection. It loads a class by its full name and calls that
 * class's static updateFromSchema3To4 method on the supplied database and transaction.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AUpdate4SheetSetInstances implements IUpdateStep {
	public void update(IDLDatabase ar_db, ITransaction ar_trans) throws DLException {
		try {
			Class cls = Class.forName("com.quadetro.aris.server.bl.logic.bo.update.ABOUpdateSheetSetInstances");
			Method m = cls.getMethod("updateFromSchema3To4", new Class[] {
				IDLDatabase.class, ITransaction.class });
			// Passing null as the receiver requires the looked-up method to be static.
			m.invoke(null, new Object[] {
				ar_db, ar_trans });
		}
		catch (ClassNotFoundException e) {
			throw new DLException(301, e.getMessage(), e);
		}
		catch (NoSuchMethodException e) {
			throw new DLException(301, e.getMessage(), e);
		}
		catch (IllegalAccessException e) {
			throw new DLException(301, e.getMessage(), e);
		}
		catch (InvocationTargetException e) {
			// Wraps exceptions thrown by the called method itself. The same code, 301, is used for
			// lookup and access failures, so callers cannot tell them apart by code.
			throw new DLException(301, e.getMessage(), e);
		}
		catch (Exception e) {
			throw new DLException(301, e.getMessage(), e);
		}
	}
}
