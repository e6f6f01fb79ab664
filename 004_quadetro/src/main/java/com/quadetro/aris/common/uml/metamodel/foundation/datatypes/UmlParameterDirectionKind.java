/*
 * Fixed set of five parameter directions, each identified by a resource key passed to
 * EnumerationBase, with wrapper lists cached per locale.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UmlParameterDirectionKind extends EnumerationBase {
	public final static UmlParameterDirectionKind UNDEFINED = new UmlParameterDirectionKind("UNDEFINED.STR");
	public final static UmlParameterDirectionKind IN = new UmlParameterDirectionKind("DIRECTION_IN.ZZZ");
	public final static UmlParameterDirectionKind OUT = new UmlParameterDirectionKind("DIRECTION_OUT.ZZZ");
	public final static UmlParameterDirectionKind IN_OUT = new UmlParameterDirectionKind("DIRECTION_IN_OUT.ZZZ");
	public final static UmlParameterDirectionKind RETURN = new UmlParameterDirectionKind("DIRECTION_RETURN.ZZZ");

	private static final List<UmlParameterDirectionKind> instances = new ArrayList<UmlParameterDirectionKind>(5);
	static {
		instances.add(UNDEFINED);
		instances.add(IN);
		instances.add(OUT);
		instances.add(IN_OUT);
		instances.add(RETURN);
	}

	private static Map<Locale, List<Wrapper>> wrappedInstances = new HashMap<Locale, List<Wrapper>>();

	private UmlParameterDirectionKind(String instanceId) {
		super(instanceId);
	}

	public static List<UmlParameterDirectionKind> getInstances() {
		return Collections.unmodifiableList(instances);
	}

	public static List<Wrapper> getWrappedInstances(Locale targetLocale) {
		Assertions.assertNotNull(targetLocale, "The argument 'locale' must not be null!");

		// Built once per locale; relies on createWrapperList storing the list under targetLocale
		// in the passed map, since the next line reads it from there.
		if (!wrappedInstances.containsKey(targetLocale)) {
			createWrapperList(getInstances(), targetLocale, wrappedInstances);
		}
		return Collections.unmodifiableList(wrappedInstances.get(targetLocale));
	}
}
