package com.quadetro.aris.cscommon.ariscommon;

/**
 * Interface for OID extensions.
 */
public interface IOIDEnhancement {

}
