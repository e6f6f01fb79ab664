package com.quadetro.contentrepository.core.util;

import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;

/**
 * A property name (first) with the type of its values (second).
 */
public interface ICRTypedProperty extends ICRPair {

	CRPropertyName getPropertyName();
}
