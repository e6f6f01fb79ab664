/*
 * Checked exception type with no fields, messages or constructors of its own.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

public class ASimAttributeNotMaintainedException extends Exception {
}
