package com.quadetro.aris.server.arisom.aris;

/**
 * Interface fuer ARIS-Objekte vom Typ TextDef.
 *
 */
public interface ITextDef extends IDefinition
{
}
