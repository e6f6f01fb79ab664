/*
 * Marker type that adds no members beyond those of IAttrDefObject.
 */
package com.quadetro.aris.server.ul.aris;

public interface IDatabase extends IAttrDefObject {

}
