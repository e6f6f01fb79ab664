/*
 * Declares distinct lowercase string constants that name client event arguments; the interface has
 * no methods and holds only these keys.
 */
package com.quadetro.aris.client.framework.events.implementation;

/**
 * Fields of an interface are implicitly public, static and final, so the written modifiers change
 * nothing, and implementing classes can use the keys unqualified.
 */
public interface IEventArgumentPool
{
	public static final String EVENT_ARGUMENT_POSITION = "position";
	public static final String EVENT_ARGUMENT_BOUNDS = "bounds";
	public static final String EVENT_ARGUMENT_PASTE_TYPE = "paste_type";
	/**
	 * The value keeps the spelling occurence, so code that writes the key as a literal must match
	 * it letter for letter.
	 */
	public static final String EVENT_ARGUMENT_PASTE_OCCURENCE_COPY = "paste_occurence_copy";
	public static final String EVENT_ARGUMENT_PASTE_MASTER_COPY = "paste_master_copy";
	public static final String EVENT_ARGUMENT_PASTE_VARIANT_COPY = "paste_variant_copy";
	public static final String EVENT_ARGUMENT_PASTE_DEFINITION_COPY = "paste_definition_copy";
	public static final String EVENT_ARGUMENT_PASTE_MERGE_COPY = "paste_merge_copy";
	public static final String EVENT_ARGUMENT_PASTE_TEXT_COPY = "paste_text_copy";
	public static final String EVENT_ARGUMENT_PASTE_TEXT_TO_OCC_COPY = "paste_text_to_occ_copy";
	public static final String EVENT_ARGUMENT_SELECTED_PROPERTY_PAGE = "selected_property_page";
	public static final String EVENT_ARGUMENT_CREATE_CXN_DEF = "create_cxn_def";
	public static final String EVENT_ARGUMENT_CREATE_CXN_OCC_POINTLIST = "create_cxn_occ_pointlist";
	/**
	 * Both connection-direction keys contain occ in their values, although their constant names do
	 * not.
	 */
	public static final String EVENT_ARGUMENT_CREATE_CXN_FROM_SOURCE_TO_TARGET = "create_cxn_occ_from_source_to_target";
	public static final String EVENT_ARGUMENT_CREATE_CXN_FROM_TARGET_TO_SOURCE = "create_cxn_occ_from_target_to_source";
	public static final String EVENT_ARGUMENT_PASTE_NESTED_OBJECTS = "paste_nested_objects";
	public static final String EVENT_ARGUMENT_SYMBOL = "symbol";
	/**
	 * The stored key is lane_macro_object, without the delete part of the constant's name.
	 */
	public static final String EVENT_ARGUMENT_DELETE_LANE_MACRO_OBJECT = "lane_macro_object";
	public static final String EVENT_ARGUMENT_MODEL = "model";
	public static final String EVENT_ARGUMENT_TARGETMODEL = "targetmodel";
	public static final String EVENT_ARGUMENT_TARGETGROUP = "targetgroup";
	public static final String EVENT_ARGUMENT_REASON = "reason";
	public static final String EVENT_ARGUMENT_DIRECTEDIT = "direct_edit";
	public static final String EVENT_ARGUMENT_PLACENEW = "place_new";
	public static final String EVENT_ARGUMENT_COPYTOSOURCE = "copy_to_source";
	public static final String EVENT_ARGUMENT_SOURCE = "source";
	public static final String EVENT_ARGUMENT_TARGET = "target";
	public static final String EVENT_ARGUMENT_PATH = "path";
	public static final String EVENT_ARGUMENT_MODEL_NAME = "model_name";
	/**
	 * The constant name ends in NUM but the value is model_type, whereas the attribute key below
	 * keeps num in its value.
	 */
	public static final String EVENT_ARGUMENT_MODEL_TYPE_NUM = "model_type";
	public static final String EVENT_ARGUMENT_ATTRIBUTE_TYPE_NUM = "attribute_type_num";
	public static final String EVENT_ARGUMENT_IS_DELETE = "is_delete";
	public static final String EVENT_ARGUMENT_CURRENT_MODEL = "current_model";
}
