package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Virtual content element after    
 * <get><complexContent | simpleContent></get>
 */
public interface XSDContentType extends XSDStructure {

}
