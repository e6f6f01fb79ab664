/*
 * Contract for checking whether a key string fits the data it is given with.
 */
package com.quadetro.lipo.skprot;

public interface IKeyValidator {
    public boolean isValid(String data, String key);
}
