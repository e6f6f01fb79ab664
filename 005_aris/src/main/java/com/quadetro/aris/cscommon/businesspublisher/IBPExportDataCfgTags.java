/*
 * Names the string keys for export configuration entries: the export's name and description, a
 * profile element with its scale, colour, sorting, link and file options, and generic value and
 * boolean literals.
 */
package com.quadetro.aris.cscommon.businesspublisher;

public interface IBPExportDataCfgTags
{
	// the export info object
	public final static String EXPORTDATA_NAME = "name";
	public final static String EXPORTDATA_DESCRIPTION = "description";
	/**
	 * The profile keys below all share the EXPORTDATA_PROFILE prefix, which groups them apart from
	 * the export-level name and description keys.
	 */
	public final static String EXPORTDATA_PROFILE = "bpprofile";
	public final static String EXPORTDATA_PROFILE_REPRESENTATION = "representation";
	public final static String EXPORTDATA_PROFILE_PRINTSCALE = "useprintscale";
	public final static String EXPORTDATA_PROFILE_INITIALSCALE = "initialscale";
	public final static String EXPORTDATA_PROFILE_BLACKWHITE = "blackwhite";
	public final static String EXPORTDATA_PROFILE_TRANSPARENT = "transparent";
	public final static String EXPORTDATA_PROFILE_SORTING = "sorting";
	public final static String EXPORTDATA_PROFILE_MODELSORT = "modelsort";
	public final static String EXPORTDATA_PROFILE_OBJECTSORT = "objectsort";
	public final static String EXPORTDATA_PROFILE_ATTRSORT = "attributesort";
	public final static String EXPORTDATA_PROFILE_LINKS = "links";
	/**
	 * linkAttrTypes is the only mixed-case key here, so a case-sensitive lookup must use it
	 * exactly as written.
	 */
	public final static String EXPORTDATA_PROFILE_LINKATTRTYPES = "linkAttrTypes";
	public final static String EXPORTDATA_PROFILE_COPYDOC = "copydoc";
	public final static String EXPORTDATA_PROFILE_TEMPFN = "tempfn";
	public final static String EXPORTDATA_PROFILE_SCALES = "scales";
	/**
	 * TRUE and FALSE are lower-case literals, so an exact string comparison against them will not
	 * match other spellings such as upper-case TRUE.
	 */
	public final static String VALUE = "value";
	public final static String TRUE = "true";
	public final static String FALSE = "false";
}
