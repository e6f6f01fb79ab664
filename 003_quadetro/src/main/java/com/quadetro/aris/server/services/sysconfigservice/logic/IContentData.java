package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * The interface for content data storage
 * 
 *
 */
public interface IContentData extends IPassword, IStorageFile {
    /**
     * content serialization
     */
    public static final String CONTENT = "content";

    /**
     * Serialized field name for password.
     */
    public static final String PASSWORD = "m_strPasswd";

    /**
     * Collection of updates.
     *
     * @return all updates to be written to disk.
     */
    Collection values();

    /**
     * Clean all updates. This operation is a utility method to clean up the
     * updates after done with writing to disk
     */
    void refreshContent();

    /**
     * An inner interface defining the content of this content data storage.
     *
     *
     */
    public interface IContent extends Serializable {
        /**
         * get, put and containsKey take an Object key, but remove and checkKey take an IGUID.
         */
        Object get(Object key);

        /**
         * IContent is Serializable, so values put here must also be serializable, or serializing
         * the content fails.
         */
        void put(Object key, Object value);

        Object remove(IGUID guid);

        boolean containsKey(Object key);

        IGUID checkKey(IGUID guid);

        /**
         * Get the underlying map of the content data storage. The map provides
         * serializable content data.
         */
        Map getMap();
    }
}
