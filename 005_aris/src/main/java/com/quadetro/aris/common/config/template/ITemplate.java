/*
 * Declares only the shared int constant ATTRPORT_INVISIBLE, whose value is 13.
 */
package com.quadetro.aris.common.config.template;

/**
 * Interface für Logigramm-Vorlagendaten
 *
 *
 */
public interface ITemplate {

    int ATTRPORT_INVISIBLE = 13;
}
