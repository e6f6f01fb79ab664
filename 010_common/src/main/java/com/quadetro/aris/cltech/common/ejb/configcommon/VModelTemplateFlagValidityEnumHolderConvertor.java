/*
 * Copies VModelTemplateFlagValidityEnumHolder objects between this package's form, whose value is
 * a StubHolder, and the core configcommon form, handing the value itself to
 * VModelTemplateFlagValidityEnumConvertor. Each direction builds a fresh holder instead of reusing
 * the input, so assigning a new value on the result leaves the source holder untouched. The array
 * overloads apply the single-holder conversion element by element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VModelTemplateFlagValidityEnumHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder convert
		(VModelTemplateFlagValidityEnumHolder corba_object) {
			
		// A null holder maps to null, not to a holder with a null value.
		if (corba_object == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder impl_object = new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder();
		// corba_object.value is a StubHolder, so this picks convert(StubHolder), which returns
		// null for null and otherwise tries a user-defined convertor before wrapping key and stub
		// in an adapter.
		impl_object.value =	VModelTemplateFlagValidityEnumConvertor.convert(corba_object.value);
		return impl_object;
	}
	
	public static VModelTemplateFlagValidityEnumHolder convert
		(com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder impl_object) {
		
		if (impl_object == null) {
			return null;
		}
		
		VModelTemplateFlagValidityEnumHolder corba_object = new VModelTemplateFlagValidityEnumHolder();
		// The result is stored as a StubHolder, so this is
		// convert(VModelTemplateFlagValidityEnumBI), which unwraps the adapter's key and stub into
		// a new StubHolder; a null value stays null.
		corba_object.value = VModelTemplateFlagValidityEnumConvertor.convert(impl_object.value);
		return corba_object;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[] convert
		(VModelTemplateFlagValidityEnumHolder[] corba_objects) {

		// A null array yields an empty array rather than null, while null entries inside an array
		// stay null because the single convert returns null for them.
		if (corba_objects == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[] impl_objects = new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[corba_objects.length];
		for (int i=0; i<corba_objects.length; i++) {
			impl_objects[i] = convert(corba_objects[i]);
		}

		return impl_objects;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[][] convert
		(VModelTemplateFlagValidityEnumHolder[][] corba_objects) {

		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
		// {h}} turns into {{}, {h'}}.
		if (corba_objects == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[][] impl_objects = new com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[corba_objects.length][];
		for (int i=0; i<corba_objects.length; i++) {
			impl_objects[i] = convert(corba_objects[i]);
		}

		return impl_objects;
	}

	public static VModelTemplateFlagValidityEnumHolder[] convert
		(com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[] impl_objects) {

		if (impl_objects == null) {
			return new VModelTemplateFlagValidityEnumHolder[0];
		}

		VModelTemplateFlagValidityEnumHolder[] corba_objects = new VModelTemplateFlagValidityEnumHolder[impl_objects.length];
		for (int i=0; i<impl_objects.length; i++) {
			corba_objects[i] = convert(impl_objects[i]);
		}

		return corba_objects;
	}

	public static VModelTemplateFlagValidityEnumHolder[][] convert
		(com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumHolder[][] impl_objects) {

		if (impl_objects == null) {
			return new VModelTemplateFlagValidityEnumHolder[0][];
		}

		VModelTemplateFlagValidityEnumHolder[][] corba_objects = new VModelTemplateFlagValidityEnumHolder[impl_objects.length][];
		for (int i=0; i<impl_objects.length; i++) {
			corba_objects[i] = convert(impl_objects[i]);
		}

		return corba_objects;
	}

}
