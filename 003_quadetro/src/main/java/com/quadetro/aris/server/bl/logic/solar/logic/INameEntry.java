/*
 * Pairs a language code with a name, both exposed through getters.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

public interface INameEntry {
	public abstract String getLang();
	public abstract String getName();
}
