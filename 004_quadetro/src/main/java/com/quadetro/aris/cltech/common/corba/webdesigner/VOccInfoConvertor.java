/*
 * Converts VOccInfo values between the core Java type and the CORBA value type, singly and as one-
 * and two-dimensional arrays. Static methods forward to the shared instance _CNV. Each conversion
 * tries a user-defined convertor from ARegistry first. If there is none, it copies the two fields
 * itself for the exact base type, and otherwise uses the registry convertor for the subtype's id.
 * Reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VOccInfoConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _JAVA_TYPE = null;

    public static VOccInfo _CORBA_TYPE = null;

    /**
     * Casting to ICLObject makes the call reach the instance method; without it, the more specific
     * static overload would be chosen and would call itself.
     */
    public static VOccInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _JT) {
        return (VOccInfo)_CNV.convert((ICLObject)_JT);
    }

    public ITLObject convert(ICLObject _CLS) {
        com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _JT = (com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo)_CLS;
        try {
            if (_JT == null) return null;
            // A user convertor registered under the class id overrides the built-in conversion.
            IConvertor _user = ARegistry.getUserDefConvertor(_JT._getCLID());
            if (_user != null) return _user.convert(_JT);
            // Only the exact VOccInfo class id is handled by copying the fields; ids of derived
            // types fall through to the registry.
            if (com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoHelper.id().equals(_JT._getCLID())) {
             VOccInfoImpl _impl = new VOccInfoImpl();
             _impl.m_itemKind = _JT.m_itemKind;
             _impl.m_itemType = _JT.m_itemType;
             return _impl;
            }
            // Any other id is converted by whatever value-type convertor the registry holds for
            // it.
            return ARegistry.getValueTypeConvertor(_JT._getCLID()).convert(_JT);
        } catch (IllegalAccessException _ie) {
            throw new UnknownException(_ie);
        } catch (InstantiationException _ie) {
            throw new UnknownException(_ie);
        } catch (ClassNotFoundException _ie) {
            throw new UnknownException(_ie);
        }
    }

    /**
     * The ITLObject cast makes the call reach the instance method rather than this static method.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo convert(VOccInfo _CT) {
        return (com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo)_CNV.convert((ITLObject)_CT);
    }

    public ICLObject convert(ITLObject _TLS) {
        VOccInfo _CT = (VOccInfo)_TLS;
        try {
            if (_CT == null) return null;
            // The first truncatable id identifies the CORBA value in the registry.
            IConvertor _user = ARegistry.getUserDefConvertor(_CT._truncatable_ids()[0]);
            if (_user != null) return _user.convert(_TLS);
            // The comparison is on the exact class, so subclasses of VOccInfoImpl are left to the
            // registry convertor.
            if (_CT.getClass() == VOccInfoImpl.class) {
             // The core class is looked up by name from the registry and created reflectively,
             // which is why reflection exceptions are caught below.
             com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo _impl =
                (com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo)Class.forName(ARegistry.getValueTypeImplementor(_CT._truncatable_ids()[0])).newInstance();
             _impl.m_itemKind = _CT.m_itemKind;
             _impl.m_itemType = _CT.m_itemType;
                return _impl;
            }
            return ARegistry.getValueTypeConvertor(_CT._truncatable_ids()[0]).convert(_TLS);
        } catch (IllegalAccessException _ie) {
            throw new UnknownException(_ie);
        } catch (InstantiationException _ie) {
            throw new UnknownException(_ie);
        } catch (ClassNotFoundException _ie) {
            throw new UnknownException(_ie);
        }
    }

    /**
     * Null gives an empty array, and each element is converted singly, so [x, null] becomes an
     * array of length 2 ending in null.
     */
    public static VOccInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[] _JT) {
        if (_JT == null) return new VOccInfo[0];
        VOccInfo[] _CT = new VOccInfo[_JT.length];
        for (int i = 0; i < _JT.length; i++) {
            _CT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoConvertor.convert(_JT[i]);
        }
        return _CT;
    }

    /**
     * Rows go through the one-dimensional overload, turning a null row into an empty array.
     */
    public static VOccInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[][] _JT) {
        if (_JT == null) return new VOccInfo[0][];
        VOccInfo[][] _CT = new VOccInfo[_JT.length][];
        for (int i = 0; i < _JT.length; i++) {
            _CT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoConvertor.convert(_JT[i]);
        }
        return _CT;
    }

    /**
     * Null input gives an empty array; null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[] convert(VOccInfo[] _CT) {
        if (_CT == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[] _JT = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[_CT.length];
        for (int i = 0; i < _CT.length; i++) {
            _JT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoConvertor.convert(_CT[i]);
        }
        return _JT;
    }

    /**
     * Each row is converted by the one-dimensional overload, so null rows become empty arrays.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[][] convert(VOccInfo[][] _CT) {
        if (_CT == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[][] _JT = new com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo[_CT.length][];
        for (int i = 0; i < _CT.length; i++) {
            _JT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VOccInfoConvertor.convert(_CT[i]);
        }
        return _JT;
    }

    /**
     * Holds no state and is shared by all the static convert methods.
     */
    static VOccInfoConvertor _CNV = new  VOccInfoConvertor();
}
