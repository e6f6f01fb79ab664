/*
 * Converts IAdminUserAdministrationHolder between its ejb-package form, which holds a StubHolder,
 * and its core-package form, in both directions, for single objects, arrays and two-level arrays.
 * The wrapped value is converted by IAdminUserAdministrationConvertor. Any convertor registered
 * with ARegistry for IAdminUserAdministration therefore also applies here.
 */
package com.quadetro.aris.cltech.common.ejb.adminuseradministration;

public class IAdminUserAdministrationHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder convert(IAdminUserAdministrationHolder pHolder) {
    	if (pHolder == null)
    	return null;
    	com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder result = new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder();
    	// A holder whose value is null yields a result holder with a null value, because
    	// IAdminUserAdministrationConvertor returns null for null input; only a null holder itself
    	// gives null.
    	result.value = IAdminUserAdministrationConvertor.convert(pHolder.value);
    	return result;
    }

	public static IAdminUserAdministrationHolder convert(com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder pHolder) {
    	if (pHolder == null)
    	return null;
    	IAdminUserAdministrationHolder result = new IAdminUserAdministrationHolder();
    	// In the reverse direction, with no registered convertor, the core holder's value must be
    	// an AAdapter for the cast in IAdminUserAdministrationConvertor to succeed.
    	result.value = IAdminUserAdministrationConvertor.convert(pHolder.value);
    	return result;
    }

	public static com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[] convert(IAdminUserAdministrationHolder pHolder[]) {
    	// A null array gives an empty array, never null, while null elements pass through as null
    	// because the single form returns null for them.
    	if (pHolder == null)
    	return new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[0];
    	com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder result[] = new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[pHolder.length];
    	for (int i=0;i<pHolder.length;i++)
    	result[i]= convert(pHolder[i]);
    	return result;
    }

	public static com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[][] convert(IAdminUserAdministrationHolder pHolder[][]) {
    	// Rows are converted by the one-level form, so a null row turns into an empty row: {null}
    	// becomes {{}}, not {null}.
    	if (pHolder == null)
    	return new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[0][];
    	com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder result[][] = new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[pHolder.length][];
    	for (int i=0;i<pHolder.length;i++)
    	result[i]= convert(pHolder[i]);
    	return result;
    }

	public static IAdminUserAdministrationHolder[] convert(com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder pHolder[]) {
    	if (pHolder == null)
    	return new IAdminUserAdministrationHolder[0];
    	IAdminUserAdministrationHolder result[] = new IAdminUserAdministrationHolder[pHolder.length];
    	for (int i=0;i<pHolder.length;i++)
    	result[i]= convert(pHolder[i]);
    	return result;
    }

	public static IAdminUserAdministrationHolder[][] convert(com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder pHolder[][]) {
    	if (pHolder == null)
    	return new IAdminUserAdministrationHolder[0][];
    	IAdminUserAdministrationHolder result[][] = new IAdminUserAdministrationHolder[pHolder.length][];
    	for (int i=0;i<pHolder.length;i++)
    	result[i]= convert(pHolder[i]);
    	return result;
    }
}
