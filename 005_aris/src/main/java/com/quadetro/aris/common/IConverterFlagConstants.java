/*
 * Bit flags that are ORed into one int to choose which configuration items a converter handles.
 * Each flag is its own single bit, from 0x01 up to 0x100000. Most items come as a pair: one flag
 * takes the item, and the next bit up overwrites it.
 */
package com.quadetro.aris.common;

public interface IConverterFlagConstants {

	/**
	 * Das Templatemodell im Converter anlegen.
	 */
	public static final int CONFIG_TEMPLATE	= 0x01;
	
	/**
	 * Das Templatemodell im Converter überschreiben.
	 */
	public static final int CONFIG_TEMPLATE_OVERWRITE = 0x02;
	
	/**
	 * Die CharttypDefinitions im Converter anlegen.
	 */
	public static final int CONFIG_CHARTDEF = 0x04;

	/**
	 * Die CharttypDefinitions im Converter überschreiben.
	 */
	public static final int CONFIG_CHARTDEF_OVERWRITE = 0x08;

	/**
	 * Example: CONFIG_FONT | CONFIG_FONT_OVERWRITE gives 0x30, and (flags & CONFIG_FONT_OVERWRITE)
	 * != 0 tests the overwrite bit alone.
	 */
	public static final int CONFIG_FONT = 0x10;
	public static final int CONFIG_FONT_OVERWRITE = 0x20;
	
	public static final int CONFIG_FILTER = 0x40;
	public static final int CONFIG_FILTER_OVERWRITE = 0x80;
	
	public static final int CONFIG_METHEXT = 0x100;
	public static final int CONFIG_METHEXT_NAME = 0x200;
	public static final int CONFIG_METHEXT_NAME_OVERWRITE = 0x400;
	public static final int CONFIG_METHEXT_ATTR = 0x800;
	public static final int CONFIG_METHEXT_ATTR_OVERWRITE = 0x1000;
	public static final int CONFIG_METHEXT_SYMBOL = 0x2000;
	public static final int CONFIG_METHEXT_SYMBOL_OVERWRITE = 0x4000;
	
	public static final int CONFIG_QUERY = 0x8000;
	public static final int CONFIG_QUERY_OVERWRITE = 0x10000;
	
	public static final int CONFIG_METHEXT_USER_ATTR = 0x20000;
	public static final int CONFIG_METHEXT_USER_ATTR_OVERWRITE = 0x40000;

	/**
	 * 0x100000 is bit 20, so every flag fits inside a signed int.
	 */
	public static final int CONFIG_METHEXT_ICON_ATTR_ASSIGN = 0x80000;
	public static final int CONFIG_METHEXT_ICON_ATTR_ASSIGN_OVERWRITE = 0x100000;

}
