package com.quadetro.aris.server.arisom.aris;

/**
 * Interface fuer ein Objekt, das den Zugriff auf einen Namen erlaubt.
 * 
 */
public interface INameProvider
{
    /**
     * Liefert den Namen in der gewuenschten Sprache bzw. Variante.
     */
    public abstract String getName( ILanguage language, String variantName );
}
