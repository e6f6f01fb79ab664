package com.quadetro.aris.common.soa.soaom;

/**
 * 
 * 
 * Represents an aris model.
 *
 */
public interface SOAModel extends SOAElement {

}
