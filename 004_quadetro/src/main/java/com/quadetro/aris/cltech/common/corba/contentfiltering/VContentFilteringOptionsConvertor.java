package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsConvertor;

/**
 * Maps VContentFilteringOptions between the CORBA and core forms field by field. Every struct
 * field must be listed in both single-object overloads, or it is silently left at its default in
 * the result.
 */
public class VContentFilteringOptionsConvertor
{

	/**
	 * Convert a corba object VContentFilteringOptions to a java object
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions convert(VContentFilteringOptions object) {
		// Allocated before the null check. A null input returns null rather than an empty options
		// object.
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions();

		if (object != null) {
			result.m_isDeleteAllowed = object.m_isDeleteAllowed;
			// Primitive fields are assigned as is. The VSOID arrays, the group id and the model
			// defaults go through their own convertors rather than plain assignment.
			result.m_FilterAlgorithm = object.m_FilterAlgorithm;
			result.m_Languages = VSOIDConvertor.convert(object.m_Languages);
			result.m_SelectedSourceItems = VSOIDConvertor.convert(object.m_SelectedSourceItems);
			result.m_SelectedTargetItems = VSOIDConvertor.convert(object.m_SelectedTargetItems);
			result.m_DBLocaleId = object.m_DBLocaleId;
			result.m_GUILocaleId = object.m_GUILocaleId;
			result.m_importGroupID = VSOIDConvertor.convert(object.m_importGroupID);
			result.m_oModelDefaults = VModelDefaultsConvertor.convert(object.m_oModelDefaults);
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert a java object VContentFilteringOptions to a corba object
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static VContentFilteringOptions convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions object) {
		VContentFilteringOptions result = new VContentFilteringOptions();

		if (object != null) {
			result.m_isDeleteAllowed = object.m_isDeleteAllowed;
			// Same field list as the opposite direction, and the two must be kept in step.
			result.m_FilterAlgorithm = object.m_FilterAlgorithm;
			result.m_Languages = VSOIDConvertor.convert(object.m_Languages);
			result.m_SelectedSourceItems = VSOIDConvertor.convert(object.m_SelectedSourceItems);
			result.m_SelectedTargetItems = VSOIDConvertor.convert(object.m_SelectedTargetItems);
			result.m_DBLocaleId = object.m_DBLocaleId;
			result.m_GUILocaleId = object.m_GUILocaleId;
			result.m_importGroupID = VSOIDConvertor.convert(object.m_importGroupID);
			result.m_oModelDefaults = VModelDefaultsConvertor.convert(object.m_oModelDefaults);
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert an array of corba objects VContentFilteringOptions to an array of java objects
	 * VContentFilteringOptions
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] convert(VContentFilteringOptions[] object) {
		// A null array yields an empty array, not null, while null elements map to null entries.
		// Example: {a, null} gives {a', null}.
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] result = null;
		if (object != null) {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[object.length];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of corba objects VContentFilteringOptions) to an array of (array of java objects
	 * VContentFilteringOptions)
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] convert(VContentFilteringOptions[][] object) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] result = null;
		if (object != null) {
			// Rows are converted one by one, so a null row turns into an empty row while the outer
			// length is kept.
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[object.length][];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[0][];
		}
		return result;
	}

	/**
	 * Convert an array of java objects VContentFilteringOptions to an array of corba objects
	 * VContentFilteringOptions
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static VContentFilteringOptions[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] object) {
		VContentFilteringOptions[] result = null;
		if (object != null) {
			result = new VContentFilteringOptions[object.length];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new VContentFilteringOptions[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of java objects VContentFilteringOptions) to an array of (array of corba objects
	 * VContentFilteringOptions)
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static VContentFilteringOptions[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] object) {
		VContentFilteringOptions[][] result = null;
		if (object != null) {
			result = new VContentFilteringOptions[object.length][];
			for (int i = 0; i < object.length; i++) {
				result[i] = convert(object[i]);
			}

		} else {
			result = new VContentFilteringOptions[0][];
		}
		return result;
	}
}
