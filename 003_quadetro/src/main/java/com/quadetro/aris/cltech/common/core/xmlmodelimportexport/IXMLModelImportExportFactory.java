/*
 * Builds import/export adapters: it wraps the target in an IXMLModelImportExportDelegate with its
 * key and remote flag, hands that to the ACLManager singleton, and casts the result to the
 * interface. The two-argument form uses remote set to false.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IXMLModelImportExportFactory {
	public static IXMLModelImportExportBI createAdapter(String key, IXMLModelImportExportBI delegate) {
		return createAdapter(key, delegate, false);
	}

	public static IXMLModelImportExportBI createAdapter(String key, IXMLModelImportExportBI delegate, boolean remote) {
		IXMLModelImportExportDelegate l_delegate = new IXMLModelImportExportDelegate(key, delegate, remote);
		return (IXMLModelImportExportBI)ACLManager.theInstance().createAdapter(l_delegate);
	}
}
