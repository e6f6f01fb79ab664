/*
 * Declares two string constants naming components and extends IArisComponentBI, so implementers
 * get both its methods and these names.
 */
package com.quadetro.aris.cltech.server.core.win;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;

public abstract interface IArisWinComponentBI extends IArisComponentBI {

	public static final String COMP_PERSISTENCE = "PERSISTENCE";
	public static final String COMP_CONVERTER = "CONVERTERCOMPONENT";

}
