/*
 * Wraps an OEM-specific resource bundle, loaded once in the constructor, and builds IErrorCode
 * objects from its keys. The error code is taken from the key's prefix and the short message from
 * the bundle, unless the caller supplies a non-empty replacement message.
 */
package com.quadetro.aris.common.sap;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.IOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public abstract class AErrorCodeResourceBundle
{
    protected IResourceBundle m_bundle;

    public AErrorCodeResourceBundle(IOEMResourceBundleProvider bundleProvider, Locale loc)
    {
        // The bundle is resolved once here and reused by every getCode call on this instance.
        m_bundle = AOEMResourceBundleFactory.getBundle(loc, bundleProvider);
    }

    /**
     * Non-static inner class holding a code and short message pair; both values are fixed when it
     * is created.
     */
    private class ErrorCode implements IErrorCode {

        ErrorCode(String errorCode, String shortMsg)
        {
            m_sCode = errorCode;
            m_sShortMsg = shortMsg;
        }

        public String getCode() { return m_sCode; }
        public String getShortMsg() { return m_sShortMsg; }

        private final String m_sCode;
        private final String m_sShortMsg;
    };

    /**
     *  returns error code from resource key
     */
    public static String getErrorCode( String key )
    {
        String errCode = "";

        if (key == null)
            return errCode;

        // Only the first dot counts, so "E42.sub.text" yields "E42"; a key without a dot, like
        // null, yields the empty string.
        int idx = key.indexOf( "." );

        if (idx != -1)
            errCode = key.substring( 0, idx );

        return errCode;
    }

    public IResourceBundle getBundle() { return m_bundle; }

    public IErrorCode getCode(String key)
    {
        // The key is used twice: its prefix becomes the code, and the whole key is looked up in
        // the bundle for the message.
        return new ErrorCode(getErrorCode(key), m_bundle.getString(key));
    }

    public IErrorCode getCode(String key, String msgInsertion)
    {
        // A non-empty insertion replaces the bundle text entirely and the bundle is never read;
        // null or "" falls back to the plain lookup.
        if (msgInsertion != null && msgInsertion.length() > 0)
            return new ErrorCode(getErrorCode(key), msgInsertion);
        return getCode( key );
    }
}
