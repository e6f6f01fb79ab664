/*
 * Stand-in for JIDE's commercial swing.LayoutPersistence, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.swing;

/**
 * Something whose layout can be written to bytes and read back.
 */
public interface LayoutPersistence {

	byte[] getLayoutRawData();

	void setLayoutRawData(byte[] data);

	/**
	 * Goes back to the layout that the program set up initially.
	 */
	void resetToDefault();
}
