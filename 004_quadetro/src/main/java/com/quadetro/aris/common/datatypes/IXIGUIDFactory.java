package com.quadetro.aris.common.datatypes;

/**
 * Factory for creating instances of {@link IXIGUID}.
 * 
 * 
 */
public interface IXIGUIDFactory extends IGUIDFactory {

    /**
     * Creates a GUID by given GUID and SWCV.
     * 
     * @param strGUID
     * @param swcv
     */
    IXIGUID createGUID(String strGUID, short swcv);

    /**
     * Creates a GUID by given GUID (as byte array) and SWCV.
     * 
     * @param bytGUID
     * @param swcv
     */
    IXIGUID createGUID(byte[] bytGUID, short swcv);

}
