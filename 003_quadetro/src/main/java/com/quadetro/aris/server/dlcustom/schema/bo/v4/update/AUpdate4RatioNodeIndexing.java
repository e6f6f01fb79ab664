/*
 * Runs one database update step by loading a class by name and invoking its static
 * updateFromSchema3To4 method with the given database and transaction. Nothing here refers to that
 * class at compile time.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.update;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AUpdate4RatioNodeIndexing implements IUpdateStep {

	public void update(IDLDatabase ar_db, ITransaction ar_trans) throws DLException {
		try {
			Class cls = Class.forName("com.quadetro.aris.server.bl.logic.bo.update.ABOUpdate");
			Method m = cls.getMethod("updateFromSchema3To4", new Class[] {
				IDLDatabase.class, ITransaction.class });
			// The receiver is null, which works only for a static method. An instance method would
			// throw NullPointerException here.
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
			throw new DLException(301, e.getMessage(), e);
		}
		catch (Exception e) {
			// Every failure becomes DLException 301 with the original as cause, including any
			// exception thrown inside the invoked method.
			throw new DLException(301, e.getMessage(), e);
		}
	}
}
