/*
 * Converts DMSConnectionFailedException between this package's class and the core package's class
 * of the same name, singly and in one- and two-level arrays. Single conversions consult ARegistry
 * for a convertor registered under this package's exception class name and use it when found;
 * array overloads loop over the single-element methods.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class DMSConnectionFailedExceptionConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException convert(DMSConnectionFailedException s) {
        if(s == null) {
            return null;
        }
        // The lookup key is this package's class name in both directions, so one registered
        // convertor must handle both source types.
        IConvertor uc = ARegistry.getUserDefConvertor(DMSConnectionFailedException.class.getName());
        if (uc != null) {
            return (com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException)uc.convert(s);
        }  else {
            // Without a registered convertor a new exception is made with the no-argument
            // constructor; nothing is read from s, so its message and cause are not carried
            // across.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException();
        }
    }

    public static DMSConnectionFailedException convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException s) {
        if(s == null) {
            return null;
        }
        IConvertor uc = ARegistry.getUserDefConvertor(DMSConnectionFailedException.class.getName());
        if (uc != null) {
            return (DMSConnectionFailedException)uc.convert(s);
        }  else {
            // Same default as the other direction: a blank exception, not a copy of s.
            return new DMSConnectionFailedException();
        }
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[] convert(DMSConnectionFailedException[] s) {
        if (s == null) {
            // A null array gives an empty array; null elements remain null, e.g. {e, null} becomes
            // {E, null}.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[][] convert(DMSConnectionFailedException[][] s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[s.length][];
        for(int i = 0; i < s.length; i++) {
            // Rows convert through the one-level overload, so {null, {e}} becomes {{}, {E}}: the
            // null row turns into an empty array.
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static DMSConnectionFailedException[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[] s) {
        if (s == null) {
            return new DMSConnectionFailedException[0];
        }
        DMSConnectionFailedException[] result = new DMSConnectionFailedException[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static DMSConnectionFailedException[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[][] s) {
        if (s == null) {
            return new DMSConnectionFailedException[0][];
        }
        DMSConnectionFailedException[][] result = new DMSConnectionFailedException[s.length][];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

}
