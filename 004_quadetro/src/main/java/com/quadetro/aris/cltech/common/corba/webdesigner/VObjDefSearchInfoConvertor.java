/*
 * Converts VObjDefSearchInfo values between the core Java type and the CORBA value type, one at a
 * time or as one- and two-dimensional arrays. The static convert methods all pass through the
 * shared instance _CNV. Its two instance methods first ask ARegistry for a user-defined convertor
 * keyed by the type id. Otherwise they copy the fields themselves when the object is exactly the
 * base type, and hand any subtype to the value-type convertor registered for its id. Reflection
 * failures are rethrown as the unchecked UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VObjDefSearchInfoConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _JAVA_TYPE = null;

    public static VObjDefSearchInfo _CORBA_TYPE = null;

    /**
     * The cast to ICLObject makes Java resolve the call to the instance method convert(ICLObject)
     * rather than to this static overload, which would otherwise call itself forever.
     */
    public static VObjDefSearchInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _JT) {
        return (VObjDefSearchInfo)_CNV.convert((ICLObject)_JT);
    }

    public ITLObject convert(ICLObject _CLS) {
        com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _JT = (com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo)_CLS;
        try {
            if (_JT == null) return null;
            // A user-defined convertor registered for this class id takes priority over the
            // built-in field copy and the registry fallback.
            IConvertor _user = ARegistry.getUserDefConvertor(_JT._getCLID());
            if (_user != null) return _user.convert(_JT);
            // Fields are copied here only when the class id equals this type's IDL id; an object
            // of a derived type carries another id and goes to the registry lookup below.
            if (com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoHelper.id().equals(_JT._getCLID())) {
             VObjDefSearchInfoImpl _impl = new VObjDefSearchInfoImpl();
             _impl.m_iObjDefTypeNum = _JT.m_iObjDefTypeNum;
             _impl.m_iObjDefSubTypeNum = _JT.m_iObjDefSubTypeNum;
             _impl.m_iObjDefDefaultSymbol = _JT.m_iObjDefDefaultSymbol;
             _impl.m_sIdentifier = _JT.m_sIdentifier;
             // The attribute and node id fields are not assigned directly but go through their own
             // convertors, so nested values are converted too.
             _impl.m_attributes = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor.convert(_JT.m_attributes);
             _impl.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_JT.m_ID);
             _impl.m_sName = _JT.m_sName;
             _impl.m_GroupID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_JT.m_GroupID);
             _impl.m_isFakeObject = _JT.m_isFakeObject;
             return _impl;
            }
            // Any other class id is handed to whatever convertor the registry holds for that id.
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
     * As in the other direction, the ITLObject cast sends the call to the instance method instead
     * of back into this static method.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo convert(VObjDefSearchInfo _CT) {
        return (com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo)_CNV.convert((ITLObject)_CT);
    }

    public ICLObject convert(ITLObject _TLS) {
        VObjDefSearchInfo _CT = (VObjDefSearchInfo)_TLS;
        try {
            if (_CT == null) return null;
            // The first entry of the value's truncatable ids serves as the registry key on the
            // CORBA side, where _getCLID is not available.
            IConvertor _user = ARegistry.getUserDefConvertor(_CT._truncatable_ids()[0]);
            if (_user != null) return _user.convert(_TLS);
            // An exact class comparison is used, so a subclass of VObjDefSearchInfoImpl falls
            // through to the registry convertor rather than being copied here.
            if (_CT.getClass() == VObjDefSearchInfoImpl.class) {
             // The Java class is named by the registry for this type id and created reflectively;
             // this step is the source of the ClassNotFoundException, InstantiationException and
             // IllegalAccessException caught below.
             com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo _impl =
                (com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo)Class.forName(ARegistry.getValueTypeImplementor(_CT._truncatable_ids()[0])).newInstance();
             _impl.m_iObjDefTypeNum = _CT.m_iObjDefTypeNum;
             _impl.m_iObjDefSubTypeNum = _CT.m_iObjDefSubTypeNum;
             _impl.m_iObjDefDefaultSymbol = _CT.m_iObjDefDefaultSymbol;
             _impl.m_sIdentifier = _CT.m_sIdentifier;
             _impl.m_attributes = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor.convert(_CT.m_attributes);
             _impl.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_CT.m_ID);
             _impl.m_sName = _CT.m_sName;
             _impl.m_GroupID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(_CT.m_GroupID);
             _impl.m_isFakeObject = _CT.m_isFakeObject;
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
     * A null array gives an empty array rather than null, while null elements stay null because
     * the single-value convert maps null to null; for example [a, null, b] becomes an array of
     * length 3 with null in the middle.
     */
    public static VObjDefSearchInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] _JT) {
        if (_JT == null) return new VObjDefSearchInfo[0];
        VObjDefSearchInfo[] _CT = new VObjDefSearchInfo[_JT.length];
        for (int i = 0; i < _JT.length; i++) {
            _CT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor.convert(_JT[i]);
        }
        return _CT;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty
     * array, not as null.
     */
    public static VObjDefSearchInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[][] _JT) {
        if (_JT == null) return new VObjDefSearchInfo[0][];
        VObjDefSearchInfo[][] _CT = new VObjDefSearchInfo[_JT.length][];
        for (int i = 0; i < _JT.length; i++) {
            _CT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor.convert(_JT[i]);
        }
        return _CT;
    }

    /**
     * Mirrors the Java-to-CORBA array overload: a null input gives an empty array and null
     * elements are kept.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] convert(VObjDefSearchInfo[] _CT) {
        if (_CT == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[] _JT = new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[_CT.length];
        for (int i = 0; i < _CT.length; i++) {
            _JT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor.convert(_CT[i]);
        }
        return _JT;
    }

    /**
     * Null rows become empty arrays here as well, because each row is converted by the
     * one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[][] convert(VObjDefSearchInfo[][] _CT) {
        if (_CT == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[][] _JT = new com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo[_CT.length][];
        for (int i = 0; i < _CT.length; i++) {
            _JT[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VObjDefSearchInfoConvertor.convert(_CT[i]);
        }
        return _JT;
    }

    /**
     * The instance methods keep no state, so this single instance serves every static convert
     * call.
     */
    static VObjDefSearchInfoConvertor _CNV = new  VObjDefSearchInfoConvertor();
}
