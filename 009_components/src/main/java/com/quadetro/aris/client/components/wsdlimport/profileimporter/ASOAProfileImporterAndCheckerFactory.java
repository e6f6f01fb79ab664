/*
 * Both methods build a new ASOAProfileImportImpl for the component, so one class serves as both
 * checker and importer and no instance is shared between calls.
 */
package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import com.quadetro.aris.client.framework.components.IClientComponent;

public class ASOAProfileImporterAndCheckerFactory
{
	public static ASOAProfileChecker getProfileChecker(IClientComponent component)
	{
		return new ASOAProfileImportImpl(component);
	}
	
	public static ASOAProfileImporter getProfileImporter(IClientComponent component)
	{
		return new ASOAProfileImportImpl(component);
	}
}
