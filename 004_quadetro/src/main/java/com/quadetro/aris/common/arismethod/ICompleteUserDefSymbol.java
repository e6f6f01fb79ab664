/*
 * Adds an array of user names to the symbol contract.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.config.filter.IUserName;

public interface ICompleteUserDefSymbol extends IUserDefSymbol {

	public IUserName[] getNames();
}
