/*
 * Maps simulation objects to the attribute type numbers whose statistic values are shown or
 * refreshed during animation, and converts statistic values into attribute values. There are two
 * ways to look up an attribute list. One uses an object type plus a notation, which is split into
 * EPC and BPMN helpers. The other uses a statistic id: 1–7 for EPC and 201–206 for BPMN. Each
 * lookup returns one of the shared static arrays, or a new empty array when the key is unknown.
 * createAttrValue reshapes a statistic value to the attribute's base type, read from the method's
 * attribute type table, and createInitialAttrValue builds a default for a base type.
 * getAttributePosition and getNonAttributeAnimationValuePosition find where a value sits in a
 * statistic's columns, returning -1 when nothing matches.
 */
package com.quadetro.aris.client.components.simulation.model.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.awt.Color;
import java.util.Date;
import java.util.Set;

public class ASimAnimationUtilities {
	
	public static final Color OBJECT_FILL_COLOR = Color.WHITE;
	public static final Color LINE_COLOR = new Color(192, 192, 192);
	public static final int MAX_UNDO_STACK_COUNTER = 1000;
	/**
	 * getSpecialAnimValuePosition compares its activeState argument with these three values;
	 * matches give positions 11, 9 and 2.
	 */
	public static final int HUMAN_RESOURCE_IS_ACTIVE = 11;
	public static final int TECHNICAL_RESOURCE_IS_ACTIVE = 21;
	public static final int CAPACITY_RESOURCE_WAS_ACTIVE = 31;
	// the arrays below hold attribute type numbers per statistic; the *_POSITIONS arrays hold column positions
	//statistic_id 7
	public static final int[] CAPACITY_RESOUTCE_RESULTS_ATTRS = new int[]{1127, 1131};
	//	statistic_id 6
	public static final int[] TECHNICAL_RESOURCE_RESULT_ATTRS = new int[]{
		1135, 1115, 1116, 591, 3561, 3562, 3560, 1300, 1301};
	//	statistic_id 5
	public static final int[] HUMAN_RESOURCE_RESULT_ATTRS = new int[]{
		1135, 1115, 1116, 591, 3561, 3562, 3560, 1300, 1301};
	//	statistic_id 3
	public static final int[] RULE_RESULT_ATTRS = new int[]{1121, 3376, 3377, 1122, 1123, 590};
	// statistic_id 2
	public static final int[] FUNCTION_RESULT_ATTRS = new int[]{1121, 1117, 1113, 1114, 1115, 1116, 624, 625, 626, 623, 1302,
		1303, 1300, 1301};
	/**
	 * Returned for statistic id 1 and for EPC object type 18.
	 */
	public static final int[] EVENT_RESULT_ATTRS = new int[]{1121, 3376, 1122, 1123};
	/**
	 * The BPMN human and technical resource arrays hold the same numbers in the same order as
	 * their EPC counterparts, but they are separate array objects.
	 */
	public static final int[] HUMAN_RESOURCE_RESULT_ATTRS_BPMN = new int[]{
		1135, 1115, 1116, 591, 3561, 3562, 3560, 1300, 1301};
	public static final int[] TECHNICAL_RESOURCE_RESULT_ATTRS_BPMN = new int[]{
		1135, 1115, 1116, 591, 3561, 3562, 3560, 1300, 1301};
	public static final int[] RULE_RESULT_ATTRS_BPMN = new int[]{1121, 3376, 1122, 1123, 590};
	public static final int[] FUNCTION_RESULT_ATTRS_BPMN = new int[]{1121, 3531, 3376, 3532, 1117, 3533, 3534, 625, 624, 626,
		623, 1114, 1113, 1115, 1116, 1302, 1303, 1300, 1301};
	public static final int[] SUBPROCESS_RESULT_ATTRS_BPMN = new int[]{1117, 625, 624, 626, 623, 1114, 1113, 1115, 1116};
	public static final int[] EVENT_RESULT_ATTRS_BPMN = new int[]{1121, 3531, 3376, 3532, 1122, 1123};
	public static final int[] EVENT_ANIM_ATTRIBUTES = new int[]{1122};
	/**
	 * Each *_ANIM_ATTR_POSITIONS array has the same length as the *_ANIM_ATTRIBUTES array above
	 * it. When adding or removing an attribute, change both arrays together.
	 */
	public static final int[] EVENT_ANIM_ATTR_POSITIONS = new int[]{3};
	/**
	 * Each *_FOR_ANIMATION_CONTROL array contains every attribute of its matching
	 * *_ANIM_ATTRIBUTES array. All of them except the capacity pair add further attributes, and
	 * getSimAnimAttrNumForUpdateAccordingToStatID returns these larger sets.
	 */
	public static final int[] EVENT_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL = new int[]{
		1122, 1121, 1123
	};
	public static final int[] FUNCTION_ANIM_ATTRIBUTES = new int[]{
		624, 625, 1117, 626, 623
	};
	public static final int[] FUNCTION_ANIM_ATTR_POSITIONS = new int[]{
		7, 1, 3, 8, 9};
	public static final int[] FUNCTION_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL = new int[]{
		624, 625, 1117, 626, 623, 1121, 1113, 1114, 1115, 1116, 1302, 1303, 1300, 1301};
	public static final int[] RULE_ANIM_ATTRIBUTES = new int[]{
		1122, 1123, 3376, 3377
	};
	public static final int[] RULE_ANIM_ATTR_POSITIONS = new int[]{
		3, 9, 1, 7};
	public static final int[] RULE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL = new int[]{
		1122, 1123, 3376, 3377, 1121, 590};
	public static final int[] HUMAN_RESOURCE_ANIM_ATTRIBUTES = new int[]{
		1135, 591
	};
	public static final int[] HUMAN_RESOURCE_ANIM_ATTR_POSITIONS = new int[]{
		3, 9};
	public static final int[] HUMAN_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL = new int[]{
		1135, 591, 1115, 1116, 1300, 1301, 3562, 3561, 3560};
	public static final int[] TECHNICAL_RESOURCE_ANIM_ATTRIBUTES = new int[]{
		1135, 591
	};
	public static final int[] TECHNICAL_RESOURCE_ANIM_ATTR_POSITIONS = new int[]{
		3, 9};
	public static final int[] TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL = new int[]{
		1135, 1115, 1116, 591, 1300, 1301, 3562, 3561, 3560};
	public static final int[] CAPACITY_RESOURCE_ANIM_ATTRIBUTES = new int[]{
		1127, 1131
	};
	public static final int[] CAPACITY_RESOURCE_ANIM_ATTR_POSITIONS = new int[]{
		3, 9};
	public static final int[] CAPACITY_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL = new int[]{
		1127, 1131};
	public static final int[] EVENT_ANIM_ATTRIBUTES_BPMN = new int[]{
		1122, 3532, 3376
	};
	public static final int[] EVENT_ANIM_ATTR_POSITIONS_BPMN = new int[]{
		9, 7, 7
	};
	public static final int[] EVENT_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN = new int[]{
		1121, 3531, 3376, 3532, 1122
	};
	public static final int[] FUNCTION_ANIM_ATTRIBUTES_BPMN = new int[]{
		624, 625, 1117, 626, 623
	};
	public static final int[] FUNCTION_ANIM_ATTR_POSITIONS_BPMN = new int[]{
		7, 1, 3, 8, 9};
	public static final int[] FUNCTION_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN = new int[]{
		1121, 3531, 3376, 3532, 1117, 3533, 3534, 625, 624, 626, 623, 1114, 1113, 1115, 1116, 1302, 1303, 1300, 1301};
	public static final int[] RULE_ANIM_ATTRIBUTES_BPMN = new int[]{
		1122, 1123, 3376
	};
	public static final int[] RULE_ANIM_ATTR_POSITIONS_BPMN = new int[]{
		3, 9, 1
	};
	public static final int[] RULE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN = new int[]{
		1121, 3376, 1122, 1123, 590};
	public static final int[] HUMAN_RESOURCE_ANIM_ATTRIBUTES_BPMN = new int[]{
		1135, 591
	};
	public static final int[] HUMAN_RESOURCE_ANIM_ATTR_POSITIONS_BPMN = new int[]{
		3, 9};
	public static final int[] HUMAN_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN = new int[]{
		1135, 1115, 1116, 591, 3561, 3562, 3560, 1300, 1301};
	public static final int[] TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_BPMN = new int[]{
		1135, 591
	};
	public static final int[] TECHNICAL_RESOURCE_ANIM_ATTR_POSITIONS_BPMN = new int[]{
		3, 9};
	public static final int[] TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN = new int[]{
		1135, 1115, 1116, 591, 3561, 3562, 3560, 1300, 1301};
	
	public static final int[] SUBPROCESS_ANIM_ATTRIBUTES_BPMN = new int[]{
		624, 625, 1117, 626, 623
	};
	public static final int[] SUBPROCESS_ANIM_ATTR_POSITIONS_BPMN = new int[]{
		7, 1, 3, 8, 9};
	
	public static final int[] SUBPROCESS_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN = new int[]{
		1117, 625, 624, 626, 623, 1114, 1113, 1115, 1116};
	
	// notation 0 is EPC, notation 1 is BPMN
	public static int[] getSimResultAttributesNum(int objectType, int notation) {
		// Any notation other than 0 or 1 yields an empty array rather than null, so callers can
		// loop over the result without a null check. The results are the shared static arrays, so
		// a caller that writes into one changes it for every later lookup.
		switch (notation) {
			case 0: {
				return getSimResultAttributesNumEPC(objectType);
			}
			case 1: {
				return getSimResultAttributesNumBPMN(objectType);
			}
		}
		return new int[0];
	}
	
	/**
	 * Object types 43, 45, 46, 78 and 128 share the human resource list, and types 120–123 share
	 * the technical one. Type 19 and any unlisted type get an empty array.
	 */
	private static int[] getSimResultAttributesNumEPC(int objectType) {
		switch (objectType) {
			case 22: {
				return FUNCTION_RESULT_ATTRS;
			}
			case 18: {
				return EVENT_RESULT_ATTRS;
			}
			case 50: {
				return RULE_RESULT_ATTRS;
			}
			case 43:
			case 45:
			case 46:
			case 78:
			case 128:
				return HUMAN_RESOURCE_RESULT_ATTRS;
			case 120:
			case 121:
			case 122:
			case 123:
				return TECHNICAL_RESOURCE_RESULT_ATTRS;
			case 19:
				return new int[0];
			// Only the EPC tables have cases for 145 and 153. getSimResultAttributesNumBPMN has no
			// case for them and returns an empty array.
			case 145:
			case 153:
				return CAPACITY_RESOUTCE_RESULTS_ATTRS;
		}
		return new int[0];
	}
	
	public static int[] getSimResultAttrNumAccordingToStatID(int statId) {
		// Ids 1–7 select the EPC arrays and 201–206 the BPMN ones. Id 4 and any other value
		// outside these ranges return an empty array.
		switch (statId) {
			case 1:
				return EVENT_RESULT_ATTRS;
			case 2:
				return FUNCTION_RESULT_ATTRS;
			case 3:
				return RULE_RESULT_ATTRS;
			case 5:
				return HUMAN_RESOURCE_RESULT_ATTRS;
			case 6:
				return TECHNICAL_RESOURCE_RESULT_ATTRS;
			case 7:
				return CAPACITY_RESOUTCE_RESULTS_ATTRS;
			//bpmn property
			case 201:
				return EVENT_RESULT_ATTRS_BPMN;
			case 202:
				return FUNCTION_RESULT_ATTRS_BPMN;
			case 203:
				return RULE_RESULT_ATTRS_BPMN;
			case 204:
				return SUBPROCESS_RESULT_ATTRS_BPMN;
			case 205:
				return HUMAN_RESOURCE_RESULT_ATTRS_BPMN;
			case 206:
				return TECHNICAL_RESOURCE_RESULT_ATTRS_BPMN;
		}
		return new int[0];
	}
	
	private static int[] getSimResultAttributesNumBPMN(int objectType) {
		// Uses the same object-type keys as the EPC lookup except 19, 145 and 153, which fall to
		// the empty default here.
		switch (objectType) {
			case 22: {
				return FUNCTION_RESULT_ATTRS_BPMN;
			}
			case 18: {
				return EVENT_RESULT_ATTRS_BPMN;
			}
			case 50: {
				return RULE_RESULT_ATTRS_BPMN;
			}
			case 43:
			case 45:
			case 46:
			case 78:
			case 128:
				return HUMAN_RESOURCE_RESULT_ATTRS_BPMN;
			case 120:
			case 121:
			case 122:
			case 123:
				return TECHNICAL_RESOURCE_RESULT_ATTRS_BPMN;
		}
		return new int[0];
	}
	
	public static int[] getSimAttributesNum(int objectType, int notation) {
		// Returns the smaller animation attribute sets, not the result sets. An unknown notation
		// gives an empty array.
		switch (notation) {
			case 0: {
				return getSimAttributesNumEPC(objectType);
			}
			case 1: {
				return getSimAttributesNumBPMN(objectType);
			}
			
		}
		return new int[0];
	}
	
	private static int[] getSimAttributesNumBPMN(int objectType) {
		switch (objectType) {
			case 22: {
				return FUNCTION_ANIM_ATTRIBUTES_BPMN;
			}
			case 18: {
				return EVENT_ANIM_ATTRIBUTES_BPMN;
			}
			case 50: {
				return RULE_ANIM_ATTRIBUTES_BPMN;
			}
			case 43:
			case 45:
			case 46:
			case 78:
			case 128:
				return HUMAN_RESOURCE_ANIM_ATTRIBUTES_BPMN;
			case 120:
			case 121:
			case 122:
			case 123:
				return TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_BPMN;
		}
		return new int[0];
	}
	
	public static int[] getSimAnimAttrNumAccordingToStatID(int statId) {
		// Uses the same statistic-id keys as getSimResultAttrNumAccordingToStatID but returns the
		// animation sets. For id 7 it returns CAPACITY_RESOUTCE_RESULTS_ATTRS, whose values equal
		// those of CAPACITY_RESOURCE_ANIM_ATTRIBUTES.
		switch (statId) {
			case 1:
				return EVENT_ANIM_ATTRIBUTES;
			case 2:
				return FUNCTION_ANIM_ATTRIBUTES;
			case 3:
				return RULE_ANIM_ATTRIBUTES;
			case 5:
				return HUMAN_RESOURCE_ANIM_ATTRIBUTES;
			case 6:
				return TECHNICAL_RESOURCE_ANIM_ATTRIBUTES;
			case 7:
				return CAPACITY_RESOUTCE_RESULTS_ATTRS;
			//bpmn property
			case 201:
				return EVENT_ANIM_ATTRIBUTES_BPMN;
			case 202:
				return FUNCTION_ANIM_ATTRIBUTES_BPMN;
			case 203:
				return RULE_ANIM_ATTRIBUTES_BPMN;
			case 204:
				return SUBPROCESS_ANIM_ATTRIBUTES_BPMN;
			case 205:
				return HUMAN_RESOURCE_ANIM_ATTRIBUTES_BPMN;
			case 206:
				return TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_BPMN;
		}
		return new int[0];
	}
	
	public static int[] getSimAnimAttrNumForUpdateAccordingToStatID(int statId) {
		// Uses the same statistic-id keys again and returns the *_FOR_ANIMATION_CONTROL sets. An
		// unlisted id gives an empty array.
		switch (statId) {
			case 1:
				return EVENT_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL;
			case 2:
				return FUNCTION_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL;
			case 3:
				return RULE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL;
			case 5:
				return HUMAN_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL;
			case 6:
				return TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL;
			case 7:
				return CAPACITY_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL;
			case 201:
				return EVENT_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN;
			case 202:
				return FUNCTION_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN;
			case 203:
				return RULE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN;
			case 204:
				return SUBPROCESS_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN;
			case 205:
				return HUMAN_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN;
			case 206:
				return TECHNICAL_RESOURCE_ANIM_ATTRIBUTES_FOR_ANIMATION_CONTROL_BPMN;
			
		}
		return new int[0];
	}
	
	private static int[] getSimAttributesNumEPC(int objectType) {
		// Uses the same object-type keys as getSimResultAttributesNumEPC, including the capacity
		// types 145 and 153 that the BPMN table lacks.
		switch (objectType) {
			case 22: {
				return FUNCTION_ANIM_ATTRIBUTES;
			}
			case 18: {
				return EVENT_ANIM_ATTRIBUTES;
			}
			case 19:
				return new int[0];
			case 50: {
				return RULE_ANIM_ATTRIBUTES;
			}
			case 43:
			case 45:
			case 46:
			case 78:
			case 128:
				
				return HUMAN_RESOURCE_ANIM_ATTRIBUTES;
			case 120:
			case 121:
			case 122:
			case 123:
				
				return TECHNICAL_RESOURCE_ANIM_ATTRIBUTES;
			case 145:
			case 153:
				return CAPACITY_RESOURCE_ANIM_ATTRIBUTES;
		}
		return new int[0];
	}
	
	public static Object createAttrValue(ASimStatValue value, int attrNum, IMethod method) throws AMethodException {
		// For base types 5, 6 and 7 the value must be a Number, or the cast throws
		// ClassCastException; a null value there throws NullPointerException.
		Object newAttrValue = value.getValue();
		AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry(attrNum);
		// The conversion is chosen by the attribute's base type from the method's type table. Any
		// other base type is returned unchanged, and so are types 12 and 15 when the value is not
		// an ASimTime.
		switch (attrTypeTblEntry.AttrBaseTypeNum) {
			case 5 :
				// The value is truncated toward zero before widening, so 3.7 becomes 3.0 and -2.9
				// becomes -2.0.
				newAttrValue = (double) ((Number) newAttrValue).intValue();
				break;
			case 6 :
				newAttrValue = ((Number) newAttrValue).intValue();
				break;
			case 7 :
				// Narrowing to float first keeps only float precision, so 0.1 comes back as about
				// 0.10000000149.
				newAttrValue = (double) ((Number) newAttrValue).floatValue();
				break;
			case 12 :
				if (newAttrValue instanceof ASimTime) {
					// The millisecond duration is split by the convertor into whole days and a
					// remaining time. The result is a two-element array of the day count and that
					// time as a Date.
					final APeriod aPeriod = new APeriod(((ASimTime) newAttrValue).getTimeInMillis());
					VPeriod vPeriod = AConvertor.toVPeriod(aPeriod);
					newAttrValue = new Object[] {
						vPeriod.m_lDays,
						AConvertor.getCalendar(vPeriod.m_Time).getTime()
					};
				}
				break;
			case 15 :
				if (newAttrValue instanceof ASimTime) {
					// Builds a pair: the millisecond count and the type's default value number as
					// a Double. The count is narrowed by an int cast, so only values up to
					// Integer.MAX_VALUE (about 24.8 days) keep their size.
					newAttrValue = new Object[] {
						(int) ((ASimTime) newAttrValue).getTimeInMillis(),
						new Double(attrTypeTblEntry.DefAttrTypeValueNum)
					};
				}
				break;
		}
		return newAttrValue;
	}
	
	public static Object createInitialAttrValue(AttrTypeTbl attrTypeTbl, IMethod method) throws AMethodException {
		// The result is null only for an unknown base type, after a soft assertion. Every listed
		// base type gets a newly built non-null default.
		Object value = null;
		
		switch (attrTypeTbl.AttrBaseTypeNum) {
			case 1 :
			case 4 :
			case 13 :
				value = "";
				break;
			case 2 :
				value = Boolean.FALSE;
				break;
			case 3 :
				// The default is the first value the set's iterator yields, so which value that is
				// depends on the set's own order. When there are no allowed values, the default is
				// 0.
				Set allowedAttrValueTypeNums = 	method.getAllowedAttrValueTypeNums(attrTypeTbl.AttrTypeNum);
				int enumValue = 0;
				if (!allowedAttrValueTypeNums.isEmpty()) {
					enumValue = ((Integer) allowedAttrValueTypeNums.iterator().next()).intValue();
				}
				value = Integer.valueOf(enumValue);
				break;
			case 5 :
				value = new Double(0.0);
				break;
			case 6 :
				// Base types 6, 8, 9 and 10 take their start value from the range table's Initial
				// field; types 9 and 10 read it as milliseconds since the epoch.
				value = new Integer(method.getAttrRangeTblEntry(attrTypeTbl.AttrTypeNum).Initial);
				break;
			case 7 :
				value = new Double(0.0);
				break;
			case 8 :
				final int minVal = method.getAttrRangeTblEntry(attrTypeTbl.AttrTypeNum).Initial;
				value = new AAEAttrDoubleValue(minVal);
				break;
			case 9 :
				Date minDate = new Date(method.getAttrRangeTblEntry(attrTypeTbl.AttrTypeNum).Initial);
				value = minDate;
				break;
			case 10 :
				minDate = new Date(method.getAttrRangeTblEntry(attrTypeTbl.AttrTypeNum).Initial);
				value = minDate;
				break;
			case 11 :
				// Type 11 uses the clock at the moment of the call, so two calls give different
				// values.
				minDate = new Date();
				value = minDate;
				break;
			case 12 :
				// Has the same shape, a day count followed by a Date, that createAttrValue
				// produces for base type 12.
				value = new Object[] {
					Integer.valueOf(0),
					new Date()
				};
				break;
			case 14 :
				value = new Object[] {
					null,
					Integer.valueOf(0)
				};
				break;
			case 15 :
			case 16 :
				value = new Object[] {
					new Double(attrTypeTbl.DefAttrTypeValueNum),
					Integer.valueOf(0)
				};
				break;
			case 17 :
				value = new Object[] {
					"",
					Integer.valueOf(0)
				};
				break;
			case 18 :
			case 19 :
				value = new byte[0];
				break;
			default :
				ADebug.SoftAssert(false, "Unknown attribute base type: " + attrTypeTbl.AttrBaseTypeNum);
				break;
		}
		return value;
	}
	
	public static Object createObjectValue(ASimStatValue value) {
		// Passes the statistic value through without any type conversion, unlike createAttrValue.
		Object newAttrValue = value.getValue();
		
		return newAttrValue;
	}
	
	public static int getNonAttributeAnimationValuePosition(int statId, int activeState) {
		// Delegates entirely; a result of -1 means no special position applies.
		return getSpecialAnimValuePosition(statId, activeState);
	}
	
	
	//for specialAttr animation
	private static int getSpecialAnimValuePosition(int statId, int activeState) {
		// The cases have no break, so an id of 5 whose state does not match falls on to the checks
		// for 6 and 7, and an id of 6 falls on to 7. For example, statId 5 with activeState 31
		// returns 2. Any id outside 5–7, or a state that matches none of the checks reached, gives
		// -1.
		switch (statId) {
			case 5:
				if (activeState == HUMAN_RESOURCE_IS_ACTIVE) {
					return 11;
				}
			case 6:
				if (activeState == TECHNICAL_RESOURCE_IS_ACTIVE) {
					return 9;
				}
			case 7:
				if (activeState == CAPACITY_RESOURCE_WAS_ACTIVE) {
					return 2;
				}
		}
		return -1;
	}
	
	//search Position for attributeNum
	//depending on statID
	public static int getAttributePosition(int attributeNum, int statId) {
		// Does a linear search of the statistic's column map and returns the index of the first
		// entry equal to attributeNum, so duplicates resolve to the lowest index. An unknown
		// attribute gives -1, as does any stat id other than 1, 2, 3, 5, 6 or 7, including the
		// BPMN ids 201–206.
		switch (statId) {
			case 1:
				for (int i = 0; i < ASimStatsDefinition.CUMUL_EVENT_STAT_COLUMNS_MAP.length; i++) {
					if (ASimStatsDefinition.CUMUL_EVENT_STAT_COLUMNS_MAP[i] == attributeNum) {
						return i;
					}
				}
				break;
			case 2:
				for (int i = 0; i < ASimStatsDefinition.CUMUL_FUNCTION_STAT_COLUMNS_MAP.length; i++) {
					if (ASimStatsDefinition.CUMUL_FUNCTION_STAT_COLUMNS_MAP[i] == attributeNum) {
						return i;
					}
				}
				break;
			case 5:
				for (int i = 0; i < ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_COLUMNS_MAP.length; i++) {
					if (ASimStatsDefinition.CUMUL_HUMAN_RESOURCE_STAT_COLUMNS_MAP[i] == attributeNum) {
						return i;
					}
				}
				break;
			case 6:
				for (int i = 0; i < ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_COLUMNS_MAP.length; i++) {
					if (ASimStatsDefinition.CUMUL_TECHNICAL_RESOURCE_STAT_COLUMNS_MAP[i] == attributeNum) {
						return i;
					}
				}
				break;
			
			case 7:
				for (int i = 0; i < ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_COLUMNS_MAP.length; i++) {
					if (ASimStatsDefinition.CUMUL_CAPACITY_RESOURCE_STAT_COLUMNS_MAP[i] == attributeNum) {
						return i;
					}
				}
				break;
			case 3:
				for (int i = 0; i < ASimStatsDefinition.CUMUL_RULE_STAT_COLUMNS_MAP.length; i++) {
					if (ASimStatsDefinition.CUMUL_RULE_STAT_COLUMNS_MAP[i] == attributeNum) {
						return i;
					}
				}
				break;
			
		}
		
		return -1;
	}
}
