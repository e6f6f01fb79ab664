package com.quadetro.contentrepository.core.dao;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Lists the item types of a content service.
 */
public interface ICRItemTypeController {

	/**
	 * @param filter the types to list, null for all
	 * @param bReload read the types again rather than from a cache; the services keep none
	 */
	Collection<ICRItemType> getItemTypes(Predicate<? super ICRItemType> filter, boolean bReload);
}
