package com.quadetro.dl.mapping.common.dbupdate;

import java.util.List;

/**
 * Source of database update commands.
 */
public interface IUpdateCommandFactory {

	/**
	 * Returns the update commands this source provides, as an ordered list.
	 */
	List<IUpdateCommand> getCommands();
	
}
