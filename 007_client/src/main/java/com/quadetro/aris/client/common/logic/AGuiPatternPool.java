package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.framework.core.AGuiPatternType;

/**
 * Class containing constants for the matchpoint dependency of a plugin,
 * one for each gui pattern type.
 * 
 * @see AGuiPatternType
 *
 */
public class  AGuiPatternPool
{
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#ARCHITECT}.
	 */
	public static final   AGuiPatternType ARCHITECT = AGuiPatternType.ARCHITECT;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#ARCHITECTmySAP}.
	 */
	public static final   AGuiPatternType ARCHITECTmySAP = AGuiPatternType.ARCHITECTmySAP;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#DESIGNER}.
	 */
	public static final   AGuiPatternType DESIGNER = AGuiPatternType.DESIGNER;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#DESIGNERmySAP}.
	 */
	public static final   AGuiPatternType DESIGNERmySAP = AGuiPatternType.DESIGNERmySAP;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#UMLDESIGNER}.
	 */
	public static final   AGuiPatternType UMLDESIGNER = AGuiPatternType.UMLDESIGNER;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#SOADESIGNER}.
	 */
	public static final   AGuiPatternType SOADESIGNER = AGuiPatternType.SOADESIGNER;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#BO}.
	 */
	public static final   AGuiPatternType BO = AGuiPatternType.BO;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#SMARTINPUT}.
	 */
	public static final   AGuiPatternType SMARTINPUT = AGuiPatternType.SMARTINPUT;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#CHANGEMANAGEMENT}.
	 */
	public static final   AGuiPatternType CHANGEMANAGEMENT = AGuiPatternType.CHANGEMANAGEMENT;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#SYMBOLEDITOR}.
	 */
	public static final   AGuiPatternType SYMBOLEDITOR = AGuiPatternType.SYMBOLEDITOR;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#SITEADMIN}.
	 */
	public static final   AGuiPatternType SITEADMIN =  AGuiPatternType.SITEADMIN;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#CONVERTER}.
	 */
	public static final   AGuiPatternType CONVERTER =  AGuiPatternType.CONVERTER;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#XI_EXPLORER}.
	 */
	public static final   AGuiPatternType XI_EXPLORER = AGuiPatternType.XI_EXPLORER;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#XI_DESIGNER}.
	 */
	public static final   AGuiPatternType XI_DESIGNER = AGuiPatternType.XI_DESIGNER;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#XI_SCRIPTEDITOR}.
	 */
	public static final   AGuiPatternType XI_SCRIPTEDITOR = AGuiPatternType.XI_SCRIPTEDITOR;
	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#XI_SCRIPTEDITOR_COMMON}.
	 */
	public static final   AGuiPatternType XI_SCRIPTEDITOR_COMMON = AGuiPatternType.XI_SCRIPTEDITOR_COMMON;

	/**
	 * This matchpoint is equivalent to {@link AGuiPatternType#XI_EMPTY}.
	 */
	public static final   AGuiPatternType XI_OBJDEF_EDITOR_EMPTY = AGuiPatternType.XI_EMPTY;

}
