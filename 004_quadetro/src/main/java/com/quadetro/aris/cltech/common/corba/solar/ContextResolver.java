/*
 * Plain data record of five strings: a product id, a version id, and Product, Version and LogComp
 * values. ContextResolverHelper marshals them in this declaration order.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ContextResolver implements org.omg.CORBA.portable.IDLEntity {

	private static final java.lang.String _ob_id = "IDL:solar/ContextResolver:1.0";

	public java.lang.String sProductId;
	public java.lang.String sVersionId;
	public java.lang.String Product;
	public java.lang.String Version;
	public java.lang.String LogComp;

	public ContextResolver() {

	}

	/**
	 * Stores the five strings as given, without checking for null.
	 */
	public ContextResolver(java.lang.String sProductId, java.lang.String sVersionId, java.lang.String Product,
	                       java.lang.String Version, java.lang.String LogComp) {
		this.sProductId = sProductId;
		this.sVersionId = sVersionId;
		this.Product = Product;
		this.Version = Version;
		this.LogComp = LogComp;
	}
}
