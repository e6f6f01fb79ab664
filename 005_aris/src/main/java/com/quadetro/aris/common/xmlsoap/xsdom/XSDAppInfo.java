package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This interface implements Appinfo like
 * <get><xsd:appinfo><structure in any namespace/></xsd:appinfo></get>
 */
public interface XSDAppInfo extends XSDAnnotationItem {
}
