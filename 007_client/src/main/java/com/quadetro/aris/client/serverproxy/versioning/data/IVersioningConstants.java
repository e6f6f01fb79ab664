package com.quadetro.aris.client.serverproxy.versioning.data;

/**
 * Default fetch sizes for changelist and revision queries.
 */
public interface IVersioningConstants {
	/**
	 * The number of changelists which should be fetched on default
	 */
	public static final int DEFAULT_NUMBER_OF_CHANGELISTS = 1000;

	/**
	 * The number of revisions which should be fetched on default
	 */
	public static final int DEFAULT_NUMBER_OF_REVISIONS = 50;
}
