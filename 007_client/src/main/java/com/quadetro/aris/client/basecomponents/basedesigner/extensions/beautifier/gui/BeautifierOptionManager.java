/*
 * Converts beautifier settings, which an IPropertyManager stores as strings, into typed values and
 * into the option and feature arrays a beautifier consumes. Each property is read under the key
 * given by a BeautifierOptionID constant's toString. The to* converters fall back to a default
 * when a string cannot be turned into the requested type. getOptionPairs and getDisabledFeatures
 * take a row flag that selects either the row keys and defaults or the column keys and defaults,
 * while the edge-gathering settings are read from the same keys in both cases. The class holds no
 * fields, so one instance can serve any number of calls.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.GatherEdges;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionPair;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueParametrized;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;

import java.util.ArrayList;
import java.util.List;

public final class BeautifierOptionManager
{
	/**
	 * Writes only when the stored string differs from newValue. A missing current value (null)
	 * always counts as different, so the first write for a key goes through. oldValue is handed to
	 * the property manager as is.
	 */
	public final void setProperty(IPropertyManager env, BeautifierOptionID key, String newValue, Object oldValue) {
		String currentValue = getProperty(env, key);
		boolean same = true;
		if (currentValue == null || !currentValue.equals(newValue)) same = false;
		if(same) return;

		env.setProperty(key.toString(), newValue, oldValue);
	}

	public final String getProperty(IPropertyManager env, BeautifierOptionID key) 
	{
		return env.getProperty(key.toString());
	}
	
	public final String toString(Integer value) {
		return value.toString();
	}

	public final String toString(Boolean value) {
		return value.toString();
	}

	/**
	 * Parses a decimal integer and otherwise keeps defaultValue: "12" gives 12, while "abc" gives
	 * the default. A null string also makes the Integer constructor throw NumberFormatException,
	 * so an unset property yields the default too.
	 */
	public final Integer toInteger(String value, Integer defaultValue) {
		Integer v = defaultValue;
		
		try {
			v = new Integer(value);
		} catch (NumberFormatException e) {}
		
		return v;
	}
	
	/**
	 * new Boolean(String) is true only for "true" in any letter case. Null or any other text gives
	 * false, so an unset flag reads as off.
	 */
	public final Boolean toBoolean(String value) {
		return new Boolean(value);
	}
	
	public final String fromBoolean(Boolean value) {
		return value.toString();
	}
	
	/**
	 * Each flag getter reads its key and converts it with toBoolean, so none of them returns null.
	 * A property that was never set means the option is disabled.
	 */
	public final Boolean recognizeRows(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_RECOGNIZE_ROWS.toString()));
	}
	
	public final Boolean rowUseAdjust(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_USE_ADJUST.toString()));
	}
	
	public final Boolean rowUseAlign(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_USE_ALIGN.toString()));
	}
	
	public final Boolean rowUseGap(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_USE_GAP.toString()));
	}
	
	public final Boolean colUseAdjust(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_USE_ADJUST.toString()));
	}
	
	public final Boolean colUseAlign(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_USE_ALIGN.toString()));
	}
	
	public final Boolean colUseGap(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_USE_GAP.toString()));
	}
	
	public final Boolean recognizeCols(IPropertyManager env) {
		return toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_RECOGNIZE_COLS.toString()));
	}
	
	/**
	 * The row flag only chooses the fallback: ROW_ALIGN for rows and COL_ALIGN for columns.
	 */
	public final Alignment toAlignment(String value, boolean row) {
		return toAlignment(value, row ? BeautifierDefaultOptionValues.ROW_ALIGN : BeautifierDefaultOptionValues.COL_ALIGN);
	}
	
	/**
	 * Resolves value through ReflectionHelper.getStaticValue on the Alignment class. Whenever that
	 * lookup gives null, defaultValue is returned instead.
	 */
	public final Alignment toAlignment(String value, Alignment defaultValue) 
	{
		Alignment align = (Alignment)ReflectionHelper.getStaticValue(Alignment.class, value);
		return align == null ? defaultValue : align;
	}
	
	public final String fromAlignment(Alignment value) 
	{
		return Alignment.class.getSimpleName() + "." + value.toString();
	}
	
	public final Arrange toArrange(String value, boolean row)
	{
		return toArrange(value, row ? BeautifierDefaultOptionValues.ROW_ADJUSTSIZE : BeautifierDefaultOptionValues.COL_ADJUSTSIZE);
	}
	
	public final Arrange toArrange(String value, Arrange defaultValue)
	{
		Arrange arrange = (Arrange)ReflectionHelper.getStaticValue(Arrange.class, value);
		return arrange == null ? defaultValue : arrange;
	}
		
	public final String fromArrange(Arrange value)
	{
		return Arrange.class.getSimpleName() + "." + value.toString();
	}
		
	public final GatherEdges toGatherEdges(String value)
	{
		return toGatherEdges(value, BeautifierDefaultOptionValues.EDGES_GATHER);
	}
	
	public final GatherEdges toGatherEdges(String value, GatherEdges defaultValue)
	{
		GatherEdges edges = (GatherEdges)ReflectionHelper.getStaticValue(GatherEdges.class, value);
		return edges == null ? defaultValue : edges;
	}
		
	public final String fromGatherEdges(GatherEdges value)
	{
		return GatherEdges.class.getSimpleName() + "." + value.toString();
	}

	/**
	 * Collects the features to switch off for one pass. Align, adjust-size and distribute each
	 * depend on their own row or column flag, and edge-overlap elimination depends on the shared
	 * edges-gather flag. If none of these flags is set, toBoolean yields false for every one of
	 * them and all four features are disabled.
	 */
	public final BeautifierFeatureID[] getDisabledFeatures(IPropertyManager env, boolean row) {
		List<BeautifierFeatureID> disabled = new ArrayList<BeautifierFeatureID>();
		if(row)
		{
			if(!rowUseAlign(env))
				disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_NODES);
			if(!rowUseAdjust(env))
				disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ADJUST_SIZE_OF_NODES);
			if(!rowUseGap(env))
				disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_DISTRIBUTE_ELEMENTS);
		}else{
			if(!colUseAlign(env))
				disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_NODES);
			if(!colUseAdjust(env))
				disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ADJUST_SIZE_OF_NODES);
			if(!colUseGap(env))
				disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_DISTRIBUTE_ELEMENTS);
		}
		
		
				
		if (! toBoolean(env.getProperty(BeautifierOptionID.BEAUTIFIER_USE_EDGES_GATHER.toString()))) {
			disabled.add(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_EDGES_OVERLAP);
		}
		
		return disabled.toArray(new BeautifierFeatureID[disabled.size()]);
	}
	
	/**
	 * Reads five options for either the row pass or the column pass. Integers fall back to the
	 * ROW_ or COL_ constants, and enumeration values fall back to the defaults of the matching to*
	 * method.
	 */
	public final BeautifierOptionPair[] getOptionPairs(IPropertyManager env, boolean row) {
		int i = 0; 
		BeautifierOptionPair[] pairs = new BeautifierOptionPair[6]; 
		Integer threshold = null;
		Integer spacegap = null;
		Arrange adjustsize = null;
		Alignment align = null;
		GatherEdges gatherEdges = null;
		
		if (row) {
			threshold = toInteger(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_THRESHOLD.toString()), BeautifierDefaultOptionValues.ROW_THRESHOLD);
			spacegap = toInteger(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_SPACEGAP.toString()), BeautifierDefaultOptionValues.ROW_SPACEGAP);
			// Rows keep their size arrangement under the adjust-height key and columns under the
			// adjust-width key. An unresolvable value becomes ROW_ADJUSTSIZE or COL_ADJUSTSIZE.
			adjustsize = toArrange(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_ADJUSTHEIGHT.toString()), true);
			align = toAlignment(env.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_ALIGN.toString()), true);
			gatherEdges = toGatherEdges(env.getProperty(BeautifierOptionID.BEAUTIFIER_EDGES_GATHER.toString()));
			
		} else {
			threshold = toInteger(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_THRESHOLD.toString()), BeautifierDefaultOptionValues.COL_THRESHOLD);
			spacegap = toInteger(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_SPACEGAP.toString()), BeautifierDefaultOptionValues.COL_SPACEGAP);
			adjustsize = toArrange(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_ADJUSTWIDTH.toString()), false);
			align = toAlignment(env.getProperty(BeautifierOptionID.BEAUTIFIER_COL_ALIGN.toString()), false);
			gatherEdges = toGatherEdges(env.getProperty(BeautifierOptionID.BEAUTIFIER_EDGES_GATHER.toString()));
		} 
			
		// i advances after each call, so the order of these calls fixes each option's index:
		// threshold at 0, space gap at 1, adjust size at 2, alignment at 3 and edge gathering at
		// 4.
		setIntegerOption(pairs, i++, BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_THRESHOLD, threshold);
		setIntegerOption(pairs, i++, BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_SPACEGAP, spacegap);
		setEnumOption(pairs, i++, BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_ADJUSTSIZE, adjustsize);
		setEnumOption(pairs, i++, BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_ALIGN, align);
		setEnumOption(pairs, i++, BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_GATHER, gatherEdges);
		
		return pairs;
	}
	
	/**
	 * Wraps an Integer in a parametrized value, while setEnumOption wraps an enumeration value.
	 * Both overwrite the slot at idx.
	 */
	private void setIntegerOption(BeautifierOptionPair[] pairs, int idx, BeautifierOptionType option, Integer value) {
		pairs[idx] = new BeautifierOptionPair(option, new BeautifierOptionValueParametrized(value));
	}
	
	private void setEnumOption(BeautifierOptionPair[] pairs, int idx, BeautifierOptionType option, IEnumeration value) {
		pairs[idx] = new BeautifierOptionPair(option, new BeautifierOptionValueEnum(value));
	}
}
