package com.quadetro.aris.common.mt.common;

/**
 * Interface which contains all item settings as constants.
 * An item setting is an additional definition setting
 * for a definition than can be set per item.
 *
 */
public interface IMTItemSettingConstants 
{
	/**
	 * Key for AMTItemSettings. The value equals the constant name.
	 */
	String IGNORE_FOR_PROFILE_EVALUATION = "IGNORE_FOR_PROFILE_EVALUATION";
}
