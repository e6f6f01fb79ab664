/*
 * One runnable update action, reporting failures as DLException.
 */
package com.quadetro.dl.mapping.common.dbupdate;

import com.quadetro.dl.DLException;

public interface IUpdateCommand {

	public void run() throws DLException;
	
}
