package com.quadetro.aris.common.soa.soaom;

/**
 * 
 * 
 * Represents an aris object but also the connection relationship.
 *
 */
public interface SOAObject extends SOAElement, IHasOccurence {

}
