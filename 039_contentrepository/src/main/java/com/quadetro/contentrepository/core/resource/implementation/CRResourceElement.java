package com.quadetro.contentrepository.core.resource.implementation;

/**
 * What a text is shown as.
 */
public enum CRResourceElement {
	LIST_ITEM, TOOLTIP
}
