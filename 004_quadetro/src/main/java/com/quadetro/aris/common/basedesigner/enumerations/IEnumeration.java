package com.quadetro.aris.common.basedesigner.enumerations;

/**
 * Markierungsinterface für Enumerations.
 */
public interface IEnumeration {
}
