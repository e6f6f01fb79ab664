/*
 * Translates between StubHolder, the key-and-stub pair used on the EJB side, and the client-facing
 * IAdminUserAdministrationBI. Both single-object methods first ask ARegistry for a convertor
 * registered under IAdminUserAdministration's class name. Otherwise they build the default pairing
 * with IAdminUserAdministrationAdapter. The array forms apply this per element.
 */
package com.quadetro.aris.cltech.common.ejb.adminuseradministration;

import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IAdminUserAdministrationConvertor {

	public static IAdminUserAdministrationBI convert(StubHolder pHolder) {
		if (pHolder == null) {
			return null;
		}
		/* user defined convertor takes precedence over default */
		IConvertor cnv = ARegistry.getUserDefConvertor(IAdminUserAdministration.class.getName());
		if (cnv != null) {
			return (IAdminUserAdministrationBI) cnv.convert(pHolder);
		}
		// On the default path the holder's key becomes the adapter's key, and its stub must
		// implement IAdminUserAdministration or the cast throws ClassCastException.
		return new IAdminUserAdministrationAdapter(pHolder.getKey(), (IAdminUserAdministration) pHolder.getStub());
	}

	public static StubHolder convert(IAdminUserAdministrationBI pBi) {
		if (pBi == null) {
			return null;
		}
		/* user defined convertor takes precedence over default */
		IConvertor cnv = ARegistry.getUserDefConvertor(IAdminUserAdministration.class.getName());
		if (cnv != null) {
			return (StubHolder) cnv.convert(pBi);
		}
		// With no registered convertor, pBi must be an AAdapter, such as one built by the method
		// above, so that its key and stub can be read back out.
		return new StubHolder(((AAdapter) pBi)._getKey(), (IAdminUserAdministration) ((AAdapter) pBi)._getStub());
	}

	public static StubHolder[] convert(IAdminUserAdministrationBI pBi[]) {
		if (pBi == null) {
			return new StubHolder[0];
		}
		StubHolder result[] = new StubHolder[pBi.length];
		for (int i = 0; i < pBi.length; i++) {
			result[i] = convert(pBi[i]);
		}
		return result;
	}

	/**
	 * A null row becomes an empty row in the result, since the one-level form returns length 0 for
	 * null.
	 */
	public static StubHolder[][] convert(IAdminUserAdministrationBI pBi[][]) {
		if (pBi == null) {
			return new StubHolder[0][];
		}
		StubHolder result[][] = new StubHolder[pBi.length][];
		for (int i = 0; i < pBi.length; i++) {
			result[i] = convert(pBi[i]);
		}
		return result;
	}

	public static IAdminUserAdministrationBI[] convert(StubHolder pHolder[]) {
		if (pHolder == null) {
			return new IAdminUserAdministrationBI[0];
		}
		IAdminUserAdministrationBI result[] = new IAdminUserAdministrationBI[pHolder.length];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}

	public static IAdminUserAdministrationBI[][] convert(StubHolder pHolder[][]) {
		if (pHolder == null) {
			return new IAdminUserAdministrationBI[0][];
		}
		IAdminUserAdministrationBI result[][] = new IAdminUserAdministrationBI[pHolder.length][];
		for (int i = 0; i < pHolder.length; i++) {
			result[i] = convert(pHolder[i]);
		}
		return result;
	}
}
