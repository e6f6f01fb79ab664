/*
 * Exceptions share every accessor of UmlSignalBaseFactory and declare none of their own.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

public interface UmlExceptionBaseFactory extends UmlSignalBaseFactory {
}
