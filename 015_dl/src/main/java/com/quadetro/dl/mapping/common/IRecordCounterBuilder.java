package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecordCounter;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;

import java.sql.Connection;

/**
 * Visit first; getRecordCounter builds its counter from the results the visits collected.
 */
public interface IRecordCounterBuilder extends IVPVisitor {

	/**
	 * Retrieve the row counter created from the visitor results.
	 */
	IRecordCounter getRecordCounter(Connection conn) throws DLException;
}
