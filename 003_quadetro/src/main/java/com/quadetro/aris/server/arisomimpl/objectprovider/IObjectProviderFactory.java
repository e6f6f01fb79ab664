/*
 * Builds an IObjectProvider from an implementation class name, optionally wrapping a base
 * provider.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

public interface IObjectProviderFactory {

	IObjectProvider createObjectProvider(String implClass);
	
	IObjectProvider createObjectProvider(String implClass, IObjectProvider baseProvider);
}
