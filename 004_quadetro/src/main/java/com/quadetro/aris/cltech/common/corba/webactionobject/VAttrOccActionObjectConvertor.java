/*
 * Translates between the Java-side VAttrOccActionObject in the core package and the CORBA value
 * type here, in both directions, for single objects and for one- and two-dimensional arrays.
 * Static overloads forward to a shared instance, whose convert methods first ask ARegistry for a
 * user-defined convertor, then copy fields by hand when the object is exactly this type, and
 * otherwise hand off to the registry's value-type convertor so subtypes are converted by their own
 * convertors. Nested ids and the size go through VActionObjectIdConvertor and VPositionConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;

public class VAttrOccActionObjectConvertor implements IConvertor
{
    /**
     * Shared instance behind the static overloads; the casts to ICLObject or ITLObject make them
     * call the instance methods below rather than themselves.
     */
    static VAttrOccActionObjectConvertor _CNV = new VAttrOccActionObjectConvertor();
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject _JAVA_TYPE;
    public static VAttrOccActionObject _CORBA_TYPE;

    public static VAttrOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject java) {
        return (VAttrOccActionObject)_CNV.convert((ICLObject)java);
    }

    public ITLObject convert(ICLObject java) {
        // The cast fails with ClassCastException if the ICLObject is not the core
        // VAttrOccActionObject; null passes the cast and is returned as null below.
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject java_ = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject)java;
        try {
            if(java_ == null) {
                return null;
            }
            // A user-defined convertor registered for the object's CLID wins over the built-in
            // field copy.
            IConvertor converter = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(java_._getCLID());
            if(converter != null) {
                return converter.convert(java_);
            }
            // Only an exact match of the CLID to this type's repository id is copied here; any
            // other id falls through to the value-type convertor.
            if("IDL:webactionobject/VAttrOccActionObject:1.0".equals(java_._getCLID())) {
                VAttrOccActionObjectImpl corba_ = new VAttrOccActionObjectImpl();
                corba_.m_iAttrTypeNum = java_.m_iAttrTypeNum;
                corba_.m_shAlignment = java_.m_shAlignment;
                corba_.m_Font = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(java_.m_Font);
                corba_.m_shPort = java_.m_shPort;
                corba_.m_shOrderNum = java_.m_shOrderNum;
                corba_.m_iFlags = java_.m_iFlags;
                corba_.m_OccId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(java_.m_OccId);
                corba_.m_XOffset = java_.m_XOffset;
                corba_.m_YOffset = java_.m_YOffset;
                corba_.m_size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(java_.m_size);
                corba_.m_rotation = java_.m_rotation;
                // The last three assignments fill the inherited VActionObject fields, which the
                // per-field copy above does not cover.
                corba_.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(java_.m_ID);
                corba_.m_shActionType = java_.m_shActionType;
                corba_.m_iItemKind = java_.m_iItemKind;
                return corba_;
            }
            converter = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(java_._getCLID());
            return converter.convert(java_);
        } catch(IllegalAccessException e) {
            throw new UnknownException(e);
        } catch(InstantiationException e) {
            throw new UnknownException(e);
        } catch(ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject convert(VAttrOccActionObject corba) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject)_CNV.convert((ITLObject)corba);
    }

    public ICLObject convert(ITLObject corba) {
        VAttrOccActionObject corba_ = (VAttrOccActionObject)corba;
        try {
            if(corba_ == null) {
                return null;
            }
            // The CORBA side has no CLID, so the first truncatable id serves as the registry key.
            IConvertor converter = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(corba_._truncatable_ids()[0]);
            if(converter != null) {
                return converter.convert(corba);
            }
            // Compared by class, not instanceof, so a subclass of VAttrOccActionObjectImpl is left
            // to the value-type convertor.
            if(corba_.getClass() == VAttrOccActionObjectImpl.class) {
                // The Java class is not fixed here: ARegistry names the implementor for the
                // repository id and it is created reflectively, which is where the three caught
                // exceptions can arise.
                com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject java_ = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(corba_._truncatable_ids()[0])).newInstance();
                java_.m_iAttrTypeNum = corba_.m_iAttrTypeNum;
                java_.m_shAlignment = corba_.m_shAlignment;
                java_.m_Font = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(corba_.m_Font);
                java_.m_shPort = corba_.m_shPort;
                java_.m_shOrderNum = corba_.m_shOrderNum;
                java_.m_iFlags = corba_.m_iFlags;
                java_.m_OccId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(corba_.m_OccId);
                java_.m_XOffset = corba_.m_XOffset;
                java_.m_YOffset = corba_.m_YOffset;
                java_.m_size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(corba_.m_size);
                java_.m_rotation = corba_.m_rotation;
                java_.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(corba_.m_ID);
                java_.m_shActionType = corba_.m_shActionType;
                java_.m_iItemKind = corba_.m_iItemKind;
                return java_;
            }
            converter = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(corba_._truncatable_ids()[0]);
            return converter.convert(corba);
        } catch(IllegalAccessException e) {
            throw new UnknownException(e);
        } catch(InstantiationException e) {
            throw new UnknownException(e);
        } catch(ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static VAttrOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[] java) {
        // A null array becomes an empty one, never null; null elements stay null because the
        // element convert returns null for them.
        if(java == null) {
            return (new VAttrOccActionObject[0]);
        }
        VAttrOccActionObject[] corba = new VAttrOccActionObject[java.length];
        for(int i = 0; i < java.length; i++ ) {
            corba[i] = convert(java[i]);
        }
        return corba;
    }

    public static VAttrOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[][] java) {
        // Each row goes through the one-dimensional overload, so a null row turns into an empty
        // row: {{a}, null} becomes {{a'}, {}}.
        if(java == null) {
            return (new VAttrOccActionObject[0][]);
        }
        VAttrOccActionObject[][] corba = new VAttrOccActionObject[java.length][];
        for(int i = 0; i < java.length; i++ ) {
            corba[i] = convert(java[i]);
        }
        return corba;
    }

    /**
     * Mirror of the Java-to-CORBA array overload, with the same empty-array result for null input.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[] convert(VAttrOccActionObject[] corba) {
        if(corba == null) {
            return (new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[0]);
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[] java = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[corba.length];
        for(int i = 0; i < corba.length; i++ ) {
            java[i] = convert(corba[i]);
        }
        return java;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[][] convert(VAttrOccActionObject[][] corba) {
        // Same row handling as the other two-dimensional overload: null rows come back as empty
        // arrays.
        if(corba == null) {
            return (new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[0][]);
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[][] java = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject[corba.length][];
        for(int i = 0; i < corba.length; i++ ) {
            java[i] = convert(corba[i]);
        }
        return java;
    }
}
