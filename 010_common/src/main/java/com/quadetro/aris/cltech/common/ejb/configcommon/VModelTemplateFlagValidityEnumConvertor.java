package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts between StubHolder and VModelTemplateFlagValidityEnumBI in both directions. A user-def
 * convertor registered in ARegistry under the stub class name takes precedence over the default
 * adapter path.
 */
public class VModelTemplateFlagValidityEnumConvertor {

	/**
	 * Converts a StubHolder, holding a VModelTemplateFlagValidityEnum stub to a VModelTemplateFlagValidityEnumBI
	 */
	public static VModelTemplateFlagValidityEnumBI convert (StubHolder stubHolder) {

		// A null holder gives null, whereas the array overloads turn a null array into an empty
		// one.
		if (stubHolder == null) {
			return null;
		}

		// search for a user-def convertor ...
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VModelTemplateFlagValidityEnum.class.getName());
		// The registry is queried on every call, so a convertor registered later applies to later
		// calls. Its result is cast, so it must return a VModelTemplateFlagValidityEnumBI.
		if (userDefConvertor != null) {
			return (VModelTemplateFlagValidityEnumBI) userDefConvertor.convert(stubHolder);
		}

		// no userdef convertor registered: use default convertor
		return new VModelTemplateFlagValidityEnumAdapter(stubHolder.getKey(), (VModelTemplateFlagValidityEnum) stubHolder.getStub());
	}

	/**
	 * Converts a VModelTemplateFlagValidityEnumBI to a StubHolder holding the corresponding VModelTemplateFlagValidityEnum stub
	 */
	public static StubHolder convert (VModelTemplateFlagValidityEnumBI aris_object) {

		if (aris_object == null) {
			return null;
		}

		// search for a user-def convertor ...
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VModelTemplateFlagValidityEnum.class.getName());
		if (userDefConvertor != null) {
			return (StubHolder) userDefConvertor.convert(aris_object);
		}

		// no userdef convertor registered: use default convertor
		AAdapter adapter = (AAdapter) aris_object;
		// The default path requires the BI object to be an AAdapter; any other implementation
		// fails this cast.
		return new StubHolder(adapter._getKey(), (VModelTemplateFlagValidityEnum) adapter._getStub());
	}

	/**
	 * Converts a VModelTemplateFlagValidityEnumBI-array to a StubHolder-array
	 */
	public static StubHolder[] convert (VModelTemplateFlagValidityEnumBI[] aris_objects) {
		// A null array gives an empty array, while null elements stay null in the result.
		if (aris_objects == null) return new StubHolder[0];
		StubHolder[] stubs = new StubHolder[aris_objects.length];
		for (int i=0; i<aris_objects.length; i++) {
			stubs[i] = convert(aris_objects[i]);
		}
		return stubs;
	}

	/**
	 * Converts a two-dimensional VModelTemplateFlagValidityEnumBI-array to a two-dimensional StubHolder-array
	 */
	public static StubHolder[][] convert (VModelTemplateFlagValidityEnumBI[][] aris_objects) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		if (aris_objects == null) return new StubHolder[0][];
		StubHolder[][] stubs = new StubHolder[aris_objects.length][];
		for (int i=0; i<aris_objects.length; i++) {
			stubs[i] = convert(aris_objects[i]);
		}
		return stubs;
	}

	/**
	 * Converts a StubHolder-array to a VModelTemplateFlagValidityEnumBI-array
	 */
	public static VModelTemplateFlagValidityEnumBI[] convert
		(StubHolder[] stubs) {

		if (stubs == null) {
			return new VModelTemplateFlagValidityEnumBI[0];
		}

		VModelTemplateFlagValidityEnumBI[] aris_objects = new VModelTemplateFlagValidityEnumBI[stubs.length];
		for (int i=0; i<stubs.length; i++) {
			aris_objects[i] = convert(stubs[i]);
		}

		return aris_objects;
	}

	/**
	 * Converts a two-dimensional StubHolder-array to a two-dimensional VModelTemplateFlagValidityEnumBI-array
	 */
	public static VModelTemplateFlagValidityEnumBI[][] convert
		(StubHolder[][] stubs) {

		if (stubs == null) {
			return new VModelTemplateFlagValidityEnumBI[0][];
		}

		VModelTemplateFlagValidityEnumBI[][] aris_objects = new VModelTemplateFlagValidityEnumBI[stubs.length][];
		for (int i=0; i<stubs.length; i++) {
			aris_objects[i] = convert(stubs[i]);
		}

		return aris_objects;
	}

}
