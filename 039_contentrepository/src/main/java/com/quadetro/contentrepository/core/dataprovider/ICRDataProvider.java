package com.quadetro.contentrepository.core.dataprovider;

import com.quadetro.contentrepository.core.util.implementation.CRPropertyName;

/**
 * One property value to set on an item.
 */
public interface ICRDataProvider {

	CRPropertyName getPropertyName();

	Object getValue();
}
