package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.services.sysconfigservice.logic.writer.IFileWriter;

import java.io.IOException;
import java.io.Serializable;

/**
 * IWriter provides a interface to write any kind of data
 * into an output file. The behaviour of the IWriter depends
 * the concrete implementation and the kind of IFileWriter used
 * in print().
 * <br>
 * IWriters are always limited to a single process. <b>Important:</b> If
 * IWriters are used to change an archive for a connected db. The locking must
 * be handled outside this interface. All this does is just to change all
 * related files, according to the concrete implementation. <br>
 * When more than one IWriter are used to change e.g. various instances of the
 * same kind of storage file in a single round trip of process communication, then
 * you have to make sure, that the IWriter sequence and also the print order of the files modified
 * is the same sequence as at initial login: <br>
 * Language, Filter+Template, Symbol.
 * Please check the SchemaChecker- or MigrationUtility implemenations as an example
 * for correct usage of IWriters.
 *
 */
public interface IWriter extends Serializable {
	/**
	 * Requests this writer to print all known metadata
	 * to the given output writer
	 * @param output
	 * @param data
	 */
	public void print(IFileWriter output, Object data) throws IOException ;

	/**
	 * Requests the writer to clear all stored data (if a data instance
	 * was provided in constructor, the data may remain unchanged - but
	 * all other data e.g. calculated in the two-step write process must be
	 * cleared)
	 */
	public void clearData();
}
