package com.quadetro.aris.client.components.umldesigner.dataaccess;

/**
 * <pre>
 * Effects to use with a paste Action
 *      for internal use only!
 * </pre>
 */
public final class PasteEffect {
    
    private final String effect;

    /**
     * The constructor is private, so COPY and MOVE are the only instances and compare by identity.
     */
    public static final PasteEffect COPY = new PasteEffect( "Copy" );
    public static final PasteEffect MOVE = new PasteEffect( "Move" );

    private PasteEffect( String e ) {
        effect = e;
    }
    
    public final String toString() {
        return effect;
    }
}
