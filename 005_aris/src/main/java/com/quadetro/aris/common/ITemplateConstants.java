package com.quadetro.aris.common;

/**
 * Constants used by templates, mainly graphic editor related
 * constants.
 */
public interface ITemplateConstants
{
	//  CE: connection
	// SE: shapes
	
	// bit flags describing which config values for connection elements exist
	int CONF_CE						= 0x000F;
	/**
	 * Connection flags must stay inside the CONF_CE mask 0x000F; for example, COLOR | WIDTH |
	 * STYLE = 0x0007, and (flags & CONF_CE) != 0 tests for any of them.
	 */
	int CONF_CE_COLOR				= 0x0001;
	int CONF_CE_WIDTH				= 0x0002;
	int CONF_CE_STYLE				= 0x0004;
	
	// bit flags describing which config values for shape elements exist
	int CONF_SE						= 0x0FF0;
	/**
	 * Shape flags must stay inside the CONF_SE mask 0x0FF0 so that they never collide with
	 * connection flags; these seven use 0x0010 to 0x0400.
	 */
	int CONF_SE_COLOR				= 0x0010;
	int CONF_SE_SHADE				= 0x0020;
	int CONF_SE_SIZEX				= 0x0040;
	int CONF_SE_SIZEY				= 0x0080;
	int CONF_SE_BORDERCOLOR			= 0x0100;
	int CONF_SE_BORDERWIDTH			= 0x0200;
	int CONF_SE_BORDERSTYLE			= 0x0400;
	
	/**
	 * Show attribute with symbol.
	 */
	int CONF_ATTR_AS_SYMBOL			= 0x8000;
	/**
	 * Show attribute with name.
	 */
	int CONF_ATTR_WITH_NAME			= 0x4000;
	/**
	 * Adjust return value for left, center, or right.
	 */
	int CONF_ATTR_ADJUSTMENT_MASK	= 0x3000;
	/**
	 * Adjust left.
	 * @see #CONF_ATTR_ADJUSTMENT_MASK
	 */
	int CONF_ATTR_LEFT				= 0x1000;
	/**
	 * Adjust center.
	 * @see #CONF_ATTR_ADJUSTMENT_MASK
	 */
	int CONF_ATTR_CENTER			= 0x2000;
	/**
	 * Adjust right.
	 * @see #CONF_ATTR_ADJUSTMENT_MASK
	 */
	int CONF_ATTR_RIGHT				= 0x3000;
	/**
	 * Port for return values.
	 */
	int CONF_ATTR_PORT_MASK			= 0x0FFF;
	
	
	/**
	 * Effect if current symbol is selected.
	 */
	int CONF_SE_SYMBOL_EFFECT					= 0x00010000;

	/**
	 * Effect if current symbol is not selected
	 * or effect if symbol is contained in a
	 * selected symbol.
	 */
	int CONF_SE_SYMBOL_EFFECT_IS_DEFINED		= 0x00020000;

}
