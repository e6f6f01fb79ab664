/*
 * Looks up OEM enhancement strings for a profile by loading a class whose package is built from
 * the profile name. It calls two static methods on that class, filling the pair's first set from
 * one and its second set from the other.
 */
package com.quadetro.aris.cscommon.oem;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class AUpsellHelper {

	public static APair<Set<String>, Set<String>> getOEMEnhancementForOEMVersion(
			AOEMProfile profile) {
		APair<Set<String>, Set<String>> pair = new APair<Set<String>, Set<String>>(
				(Set<String>) new HashSet<String>(),
				(Set<String>) new HashSet<String>());

		// profile specific switch class, loaded by reflection; null if it cannot be used
		String className = "com.quadetro.aris.upsell."
				+ profile.getProfile() + ".AOEMUpsellSwitch";
		try {
			Class<?> cl = Class.forName(className, true,
					Thread.currentThread().getContextClassLoader());

			Method method1 = cl.getMethod("getMethodForOEMProfile");
			Method method2 = cl.getMethod("getAdditionalGUIPattern");
			String[] result;
			Object obj = method1.invoke(null);
			if (obj != null && obj instanceof String[]) {
				result = (String[]) obj;
				pair.getFirst().addAll(Arrays.asList(result));
			}

			obj = method2.invoke(null);
			if (obj != null && obj instanceof String[]) {
				result = (String[]) obj;
				pair.getSecond().addAll(Arrays.asList(result));
			}

		} catch (Exception e) {
			// Any failure, such as a missing class or method, drops partial results and returns
			// null instead of the pair, so callers must check for null.
			return null;
		}

		return pair;
	}
}
