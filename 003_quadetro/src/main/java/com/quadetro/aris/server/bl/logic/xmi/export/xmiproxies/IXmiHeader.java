package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * Stands alone outside the IXmiProxy hierarchy and offers only open and close tag calls.
 */
public interface IXmiHeader {

	/**
	 * Exports the open tag.
	 */
	void exportOpenTag();

	/**
	 * Exports the closing tag.
	 */
	void exportCloseTag();

}
