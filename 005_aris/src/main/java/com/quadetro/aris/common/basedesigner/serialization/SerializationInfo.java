package com.quadetro.aris.common.basedesigner.serialization;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.Triple;

import java.io.Serializable;
import java.util.Collection;

/**
 * This class contains relevant information for the serialization of a particular class.
 *
 */
public final class SerializationInfo extends Triple<Class, Long, Long> {
	/** Reusable empty collection array. */
	public static final SerializationInfo[] NO_SERINFOS = new SerializationInfo[0];

	/**
	 * Constructor for type {@link SerializationInfo}.<br/><br/>
	 * The parameter "cls" is mandatory and must be serializable. 
	 */
	public SerializationInfo(Class cls, Long declaredSuid) {
		// The third slot holds the computed actual UID. It starts as null and is filled on first
		// use by getActualSerialVersionUID.
		super(cls, declaredSuid, null);
		// cls must not be null, because isAssignableFrom would throw a NullPointerException before
		// the assertion runs.
		ADebug.Assert(Serializable.class.isAssignableFrom(cls), "Parameter \"cls\" must have type \"Serializable\"!");
	}

	/**
	 * Retrieves the "Serial Version UID" of the specified class.<br/><br/>
	 * This method returns at least "0L".
	 */
	public final Long getActualSerialVersionUID() {
		Long actualSuid = getThird();
		// Computed once and then cached, including a result of 0.
		if (actualSuid == null) {
			setThird(new Long(SerializationHelper.getSerialVersionUID(getFirst())));	
			actualSuid = getThird();
		}
		return actualSuid;
	}

	/**
	 * Checks whether the declared "Serial Version UID" matches the actual one.
	 */
	public final boolean serialVersionUIDsMatch() {
		Long declaredSuid = getSecond();
		// A class without a declared UID never matches, whatever its computed UID is.
		return (declaredSuid != null && declaredSuid.equals(getActualSerialVersionUID()));
	}

	/**
	 * Generates an array from the specified collection.<br/><br/>
	 * If the collection is <code>null</code> or empty, the reusable empty
	 * array {@link SerializationInfo#NO_SERINFOS} is returned.
	 */
	public static SerializationInfo[] toArray(Collection serializationInfos) {
		return !CollectionHelper.isValid(serializationInfos) ? NO_SERINFOS :
				(SerializationInfo[]) serializationInfos.toArray(new SerializationInfo[serializationInfos.size()]);
	}
}
