package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This intergace implements the annotation documentation 
 */
public interface XSDDocumentation extends XSDAnnotationItem {
}
