package com.quadetro.dl.testrec;

import java.lang.reflect.Field;

/** The public fields m_NAME of a record class, in field-id order. */
final class ARecFields {
	static Field[] of(Class<?> recordClass, String... names) {
		try {
			Field[] fields = new Field[names.length];
			for (int i = 0; i < names.length; i++)
				fields[i] = recordClass.getField("m_" + names[i]);
			return fields;
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}
}
