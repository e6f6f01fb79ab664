package com.quadetro.aris.client.common.mysap;

/**
 * Takes no arguments and returns nothing, so implementers work only through side effects.
 */
public interface ISAPModelOptionInitializer {
	/**
	 * setzt die Modellmerkmale
	 */
	void setModelOptions();
}
