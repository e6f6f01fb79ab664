package com.quadetro.spellchecker.dictionaries;

/**
 * this enum serves as a validation of all possible configurations for creating
 * DiictionariesManagement it can grow along with new configurations
 *
 */
public enum ADictionariesConfiguration
{
	/**
	 * The manager tests only ALL; every other value gives the eight base dictionaries.
	 */
	ALL, LIMITED
}
