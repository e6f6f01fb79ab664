package com.quadetro.aris.client.components.age.umcui.explorer;

/**
 * {@link AUmcUINodeType} represents the types of nodes displayed within the User Management Explorer tree in the Explorer
 * view.
 */
public enum AUmcUINodeType
{
	/**
	 * UMC_ROOT is the type of the per-server root node built in AUmcUINodeProviderHandler.
	 */
	UMC_ROOT, PERSONS, ROLES, ORG_UNITS;
}
