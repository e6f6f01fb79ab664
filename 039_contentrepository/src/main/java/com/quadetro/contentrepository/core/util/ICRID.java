package com.quadetro.contentrepository.core.util;

/**
 * Names an item of a repository, by its path or by its identifier.
 */
public interface ICRID {

	String getRepositoryID();

	String getIdentifier();

	/**
	 * @return whether the identifier is the item's path
	 */
	boolean isPath();
}
