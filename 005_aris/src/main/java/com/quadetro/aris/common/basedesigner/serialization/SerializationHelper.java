package com.quadetro.aris.common.basedesigner.serialization;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;

import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * This class provides some methods to retrieve information for the Java serialization mechanism.
 * In particular it can be used to retrieve the "Serial Version UID" of a class.
 *
 */
public abstract class SerializationHelper {
	/** Constant for the "SerialVersionUID" of a Serializable implementation. */
	public static final String SUID_NAME = "serialVersionUID";

	/**
	 * Returns the serial version UID of the given class, or 0 if it cannot be determined.
	 */
	public static long getSerialVersionUID(final Class clazz) {
		// A null class, or one that ObjectStreamClass.lookup rejects because it is not
		// Serializable, yields 0. So 0 does not tell a missing UID apart from a computed one.
		if (clazz == null) return 0;
		ObjectStreamClass objStreamCls = getObjectStreamClass(clazz); 
		return objStreamCls == null ? 0 : objStreamCls.getSerialVersionUID();
	}

	/**
	 * Same null handling as getSerialVersionUID, but the empty string stands for "no information".
	 */
	public static String serializationInfoToString(final Class clazz) {
		if (clazz == null) return CommonDefaultValues.EMPTY_STRING;
		ObjectStreamClass objStreamCls = getObjectStreamClass(clazz); 
		return objStreamCls == null ? CommonDefaultValues.EMPTY_STRING : objStreamCls.toString();
	}

	private static ObjectStreamClass getObjectStreamClass(final Class clazz) {
		ObjectStreamClass objStreamCls = ObjectStreamClass.lookup(clazz);
		return objStreamCls;
	}
	
	/**
	 * Returns the serial version UID of the given class or <code>null</code>, if it is not declared.
	 */
	public static Long getDeclaredSerialVersionUID(Class clazz) {
		try {
			Field field = clazz.getDeclaredField(SUID_NAME);
			int modifier = field.getModifiers();
			// Both STATIC and FINAL must be set. A field of that name that lacks either one counts
			// as not declared.
			int mask = Modifier.STATIC | Modifier.FINAL;
			if ((modifier & mask) != mask) return null;
			// The field is normally private, so access must be granted before getLong can read it.
			field.setAccessible(true);
			return new Long(field.getLong(null));
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Returns <code>true</code> if the class has a declared "SerialVersionUID".
	 */
	public static boolean hasDeclaredSerialVersionUID(Class clazz) {
		return getDeclaredSerialVersionUID(clazz) != null;
	}
}
