package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This interface implementats the <anyType> element from xml 
 */
public interface XSDAnyType extends XSDXMLType {

}
