/*
 * Turns a remote StubHolder into a core progress object and back, with one- and two-dimensional
 * array forms that apply the single-element conversion to each entry. Both single conversions
 * first ask ARegistry for a user-defined convertor registered under the remote interface's class
 * name, and use it when there is one. Otherwise a StubHolder becomes a new adapter, and an adapter
 * is unwrapped back into a StubHolder of its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBcmCmdbExportProgressConvertor {

	public static IBcmCmdbExportProgressBI convert(StubHolder p_from) {
		if (p_from == null) {
			return null;
		}
		else {
			IConvertor ucon = ARegistry.getUserDefConvertor(IBcmCmdbExportProgress.class.getName());
			if (ucon != null) {
				return (IBcmCmdbExportProgressBI) ucon.convert(p_from);
			}
			return new IBcmCmdbExportProgressAdapter(p_from.getKey(), (IBcmCmdbExportProgress) p_from.getStub());
		}
	}

	public static StubHolder convert(IBcmCmdbExportProgressBI p_from) {
		if (p_from == null) {
			return null;
		}
		else {
			IConvertor ucon = ARegistry.getUserDefConvertor(IBcmCmdbExportProgress.class.getName());
			if (ucon != null) {
				return (StubHolder) ucon.convert(p_from);
			}
			// Without a registered convertor, the core object must be an AAdapter, such as one
			// made by the method above, or this cast throws ClassCastException.
			AAdapter aadap = (AAdapter) p_from;
			return new StubHolder(aadap._getKey(), (IBcmCmdbExportProgress) aadap._getStub());
		}
	}

	public static StubHolder[] convert(IBcmCmdbExportProgressBI[] p_from) {
		if (p_from == null) {
			// A null array yields an empty array rather than null, while null elements stay null.
			return new StubHolder[0];
		}
		else {
			StubHolder[] to = new StubHolder[p_from.length];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}

	public static StubHolder[][] convert(IBcmCmdbExportProgressBI[][] p_from) {
		if (p_from == null) {
			return new StubHolder[0][];
		}
		else {
			StubHolder[][] to = new StubHolder[p_from.length][];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}


	public static IBcmCmdbExportProgressBI[] convert(StubHolder[] p_from) {
		if (p_from == null) {
			return new IBcmCmdbExportProgressBI[0];
		}
		else {
			IBcmCmdbExportProgressBI[] to = new IBcmCmdbExportProgressBI[p_from.length];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}

	public static IBcmCmdbExportProgressBI[][] convert(StubHolder[][] p_from) {
		if (p_from == null) {
			return new IBcmCmdbExportProgressBI[0][];
		}
		else {
			IBcmCmdbExportProgressBI[][] to = new IBcmCmdbExportProgressBI[p_from.length][];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}


}
