/*
 * Converts between StubHolder values and IDestroyableBI objects, singly and in one- and two-level
 * arrays. When ARegistry holds a convertor registered under IDestroyable's class name,
 * single-element conversion is handed to it; otherwise the IDestroyableAdapter route is used. The
 * array overloads delegate element by element to the single-element methods.
 */
package com.quadetro.aris.cltech.common.ejb.destroyable;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IDestroyableConvertor {
    public static IDestroyableBI convert(StubHolder s) {
        if(s == null) {
            return null;
        }
        IConvertor uc = ARegistry.getUserDefConvertor(IDestroyable.class.getName());
        if (uc != null) {
            return (IDestroyableBI)uc.convert(s);
        }  else {
            // Default path: the holder's key and stub become a new IDestroyableAdapter; a stub
            // that does not implement IDestroyable fails the cast with ClassCastException.
            return new IDestroyableAdapter(s.getKey(), (IDestroyable)s.getStub());
        }
    }

    public static StubHolder convert(IDestroyableBI s) {
        if(s == null) {
            return null;
        }
        IConvertor uc = ARegistry.getUserDefConvertor(IDestroyable.class.getName());
        if (uc != null) {
            return (StubHolder)uc.convert(s);
        }  else {
            // Default path requires s to be an AAdapter, otherwise ClassCastException; its key and
            // stub are copied into a new StubHolder.
            AAdapter adapter = (AAdapter)s;
            return new StubHolder(adapter._getKey(), (IDestroyable)adapter._getStub());
        }
    }

    public static StubHolder[] convert(IDestroyableBI[] s) {
        if (s == null) {
            // A null array gives an empty array, while null elements stay null, e.g. {a, null}
            // becomes {A, null}.
            return new StubHolder[0];
        }
        StubHolder[] result = new StubHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static StubHolder[][] convert(IDestroyableBI[][] s) {
        if (s == null) {
            return new StubHolder[0][];
        }
        StubHolder[][] result = new StubHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            // Null rows turn into empty rows, e.g. {null, {x}} becomes {{}, {X}}.
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static IDestroyableBI[] convert(StubHolder[] s) {
        if (s == null) {
            return new IDestroyableBI[0];
        }
        IDestroyableBI[] result = new IDestroyableBI[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static IDestroyableBI[][] convert(StubHolder[][] s) {
        if (s == null) {
            return new IDestroyableBI[0][];
        }
        IDestroyableBI[][] result = new IDestroyableBI[s.length][];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

}
