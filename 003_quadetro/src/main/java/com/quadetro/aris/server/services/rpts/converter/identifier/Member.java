/*
 * A symbol nested inside another identifier, which getParent returns.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

public interface Member extends Identifier{

    public Identifier getParent();
}
