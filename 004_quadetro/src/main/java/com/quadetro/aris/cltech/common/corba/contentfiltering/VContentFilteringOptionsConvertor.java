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
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions();

		if (object != null) {
			localObject.m_isDeleteAllowed = object.m_isDeleteAllowed;
			// Primitive fields are assigned as is. The VSOID arrays, the group id and the model
			// defaults go through their own convertors rather than plain assignment.
			localObject.m_FilterAlgorithm = object.m_FilterAlgorithm;
			localObject.m_Languages = VSOIDConvertor.convert(object.m_Languages);
			localObject.m_SelectedSourceItems = VSOIDConvertor.convert(object.m_SelectedSourceItems);
			localObject.m_SelectedTargetItems = VSOIDConvertor.convert(object.m_SelectedTargetItems);
			localObject.m_DBLocaleId = object.m_DBLocaleId;
			localObject.m_GUILocaleId = object.m_GUILocaleId;
			localObject.m_importGroupID = VSOIDConvertor.convert(object.m_importGroupID);
			localObject.m_oModelDefaults = VModelDefaultsConvertor.convert(object.m_oModelDefaults);
		} else {
			return null;
		}

		return localObject;
	}

	/**
	 * Convert a java object VContentFilteringOptions to a corba object
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static VContentFilteringOptions convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions object) {
		VContentFilteringOptions localObject = new VContentFilteringOptions();

		if (object != null) {
			localObject.m_isDeleteAllowed = object.m_isDeleteAllowed;
			// Same field list as the opposite direction, and the two must be kept in step.
			localObject.m_FilterAlgorithm = object.m_FilterAlgorithm;
			localObject.m_Languages = VSOIDConvertor.convert(object.m_Languages);
			localObject.m_SelectedSourceItems = VSOIDConvertor.convert(object.m_SelectedSourceItems);
			localObject.m_SelectedTargetItems = VSOIDConvertor.convert(object.m_SelectedTargetItems);
			localObject.m_DBLocaleId = object.m_DBLocaleId;
			localObject.m_GUILocaleId = object.m_GUILocaleId;
			localObject.m_importGroupID = VSOIDConvertor.convert(object.m_importGroupID);
			localObject.m_oModelDefaults = VModelDefaultsConvertor.convert(object.m_oModelDefaults);
		} else {
			return null;
		}

		return localObject;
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
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] localObject = null;
		if (object != null) {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[object.length];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[0];
		}
		return localObject;
	}

	/**
	 * Convert an array of (array of corba objects VContentFilteringOptions) to an array of (array of java objects
	 * VContentFilteringOptions)
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] convert(VContentFilteringOptions[][] object) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] localObject = null;
		if (object != null) {
			// Rows are converted one by one, so a null row turns into an empty row while the outer
			// length is kept.
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[object.length][];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[0][];
		}
		return localObject;
	}

	/**
	 * Convert an array of java objects VContentFilteringOptions to an array of corba objects
	 * VContentFilteringOptions
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static VContentFilteringOptions[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[] object) {
		VContentFilteringOptions[] localObject = null;
		if (object != null) {
			localObject = new VContentFilteringOptions[object.length];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new VContentFilteringOptions[0];
		}
		return localObject;
	}

	/**
	 * Convert an array of (array of java objects VContentFilteringOptions) to an array of (array of corba objects
	 * VContentFilteringOptions)
	 * 
	 * @see	VContentFilteringOptions
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions
	 */
	public static VContentFilteringOptions[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions[][] object) {
		VContentFilteringOptions[][] localObject = null;
		if (object != null) {
			localObject = new VContentFilteringOptions[object.length][];
			for (int i = 0; i < object.length; i++) {
				localObject[i] = convert(object[i]);
			}

		} else {
			localObject = new VContentFilteringOptions[0][];
		}
		return localObject;
	}
}
