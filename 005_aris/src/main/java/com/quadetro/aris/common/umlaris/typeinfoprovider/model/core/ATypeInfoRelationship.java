/*
 * Abstract base for relationship types; it keeps every inherited hook and set unchanged.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

public abstract class ATypeInfoRelationship extends ATypeInfoModelElement {

}
