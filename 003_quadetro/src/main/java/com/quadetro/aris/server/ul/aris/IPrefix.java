/*
 * Declares a prefix string object with a flag that marks the default prefix.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

/**
 * Prefix
 */
public interface IPrefix extends IArisObject {

    void setPrefixString(String prefix) throws AULException;

    String getPrefixString() throws AULException;

    boolean isDefaultPrefix() throws AULException;

    /**
     * The isDefaultPrefix name is overloaded here as the setter for that flag.
     */
    void isDefaultPrefix(boolean isDefault) throws AULException;

}
