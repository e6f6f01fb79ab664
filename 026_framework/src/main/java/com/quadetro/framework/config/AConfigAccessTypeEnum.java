package com.quadetro.framework.config;

/**
 * The areas of the configuration that the framework reads and writes through IConfigAccess.
 */
public enum AConfigAccessTypeEnum {
	/** size and place of a dialog */
	DIALOG,
	/** the dialog factory that a dialog uses */
	DIALOGFACTORY,
	/** the page that an options dialog shows first */
	OPTIONSDIALOG,
	/** the layout of the JIDE docking framework */
	JIDE
}
