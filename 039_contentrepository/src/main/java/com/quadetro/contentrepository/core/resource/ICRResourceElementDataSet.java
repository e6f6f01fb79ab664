package com.quadetro.contentrepository.core.resource;

import java.util.Iterator;

/**
 * The texts of one property.
 */
public interface ICRResourceElementDataSet extends Iterable<ICRResourceElementData> {

	@Override
	Iterator<ICRResourceElementData> iterator();
}
