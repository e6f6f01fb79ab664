package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;

/**
 * This interface must be implemented if `direct result set to record
 * transformation' is used instead of the default mechanism.
 */
public interface IResultSetConsumer {

	/**
	 * Turns the current row of rs into one record. vCache is passed through for value caching.
	 */
	public IRecord consume(final ResultSet rs, final IValueCache vCache) throws DLException;
}
