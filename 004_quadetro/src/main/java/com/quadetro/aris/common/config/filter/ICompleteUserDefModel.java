/*
 * Extends a user-defined model type with its names, each tied to a locale id.
 */
package com.quadetro.aris.common.config.filter;

public interface ICompleteUserDefModel extends IUserDefModel { 
	
	public IUserName[] getNames(); 

}
