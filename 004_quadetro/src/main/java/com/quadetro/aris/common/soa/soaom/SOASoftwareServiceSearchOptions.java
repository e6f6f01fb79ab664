/*
 * Choices for a software service search: structural, semantical, both, nothing selected, or
 * canceled.
 */
package com.quadetro.aris.common.soa.soaom;

public enum SOASoftwareServiceSearchOptions
{
	CANCELED,
	STRUCTURAL_SEARCH,
	SEMANTICAL_SEARCH,
	STRUCTURAL_AND_SEMANTICAL_SEARCH,
	NOTHING_SELECTED;
}
