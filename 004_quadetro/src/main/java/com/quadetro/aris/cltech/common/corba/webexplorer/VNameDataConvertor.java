/*
 * Converts VNameData values between the core Java type and the CORBA value type through a shared
 * instance, _CNV, which implements IConvertor. Each direction first asks ARegistry for a
 * user-defined convertor keyed by the object's type id. If there is none, it copies the fields
 * directly when the object is exactly the base VNameData type; otherwise it passes the object to
 * the registry's value-type convertor, so subtypes use their own conversion. The two node ids go
 * through VNodeIdConvertor, while the name string is copied by reference. Reflection failures
 * inside either direction are rethrown wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VNameDataConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData _JAVA_TYPE;
    public static VNameData _CORBA_TYPE;

    static VNameDataConvertor _CNV = new VNameDataConvertor();

    public static VNameData convert(
            com.quadetro.aris.cltech.common.core.webexplorer.VNameData jObj) {
        // The cast to ICLObject binds this call to the instance overload. Without it, the most
        // specific match would be this static method, and it would call itself.
        return (VNameData) _CNV.convert((ICLObject) jObj);
    }

    public ITLObject convert(ICLObject v) {
        com.quadetro.aris.cltech.common.core.webexplorer.VNameData jObj = (com.quadetro.aris.cltech.common.core.webexplorer.VNameData) v;
        try {
            if (jObj == null)
                return null;

            // A user-defined convertor registered for the Java object's CLID takes precedence over
            // the built-in copy below.
            IConvertor cnv = ARegistry.getUserDefConvertor(jObj
                    ._getCLID());
            if (cnv != null)
                return cnv.convert(jObj);

            // Only the base type's own id is copied field by field here. Any other CLID, such as a
            // subtype's, goes to the registry's value-type convertor at the end.
            if ("IDL:webexplorer/VNameData:1.0".equals(jObj._getCLID())) {
                VNameDataImpl o = new VNameDataImpl();
                o.m_nameId = VNodeIdConvertor.convert(jObj.m_nameId);
                o.m_sName = jObj.m_sName;
                o.m_languageId = VNodeIdConvertor
                        .convert(jObj.m_languageId);
                return o;
            }

            return ARegistry.getValueTypeConvertor(jObj._getCLID())
                    .convert(jObj);
        } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData convert(
            VNameData tObj) {
        return (com.quadetro.aris.cltech.common.core.webexplorer.VNameData) _CNV
                .convert((ITLObject) tObj);
    }

    public ICLObject convert(ITLObject v) {
        VNameData tObj = (VNameData) v;
        try {
            if (tObj == null)
                return null;

            // The key is the first truncatable id, which is VNameData's repository id unless a
            // subclass returns a different list.
            IConvertor cnv = ARegistry.getUserDefConvertor(tObj
                    ._truncatable_ids()[0]);
            if (cnv != null)
                return cnv.convert(v);

            // This is an exact class match rather than instanceof, so subclasses of VNameDataImpl
            // fall through to the registry convertor.
            if (tObj.getClass() == VNameDataImpl.class) {
                // The Java class name comes from the registry and the instance is created
                // reflectively. This is where ClassNotFoundException, InstantiationException and
                // IllegalAccessException can arise.
                com.quadetro.aris.cltech.common.core.webexplorer.VNameData jObj = (com.quadetro.aris.cltech.common.core.webexplorer.VNameData)
                        (Class.forName(
                                ARegistry
                                        .getValueTypeImplementor(tObj._truncatable_ids()[0]))
                                .newInstance());
                jObj.m_nameId = VNodeIdConvertor.convert(tObj.m_nameId);
                jObj.m_sName = tObj.m_sName;
                jObj.m_languageId = VNodeIdConvertor
                        .convert(tObj.m_languageId);
                return jObj;
            }

            return ARegistry.getValueTypeConvertor(
                    tObj._truncatable_ids()[0]).convert(v);

        } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static VNameData[] convert(
            com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] jObjs) {
        if (jObjs == null)
            return new VNameData[0];
        VNameData[] tObjs = new VNameData[jObjs.length];
        for (int i = 0; i < jObjs.length; i++) {
            tObjs[i] = VNameDataConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static VNameData[][] convert(
            com.quadetro.aris.cltech.common.core.webexplorer.VNameData[][] jObjs) {
        if (jObjs == null)
            return new VNameData[0][];
        VNameData[][] tObjs = new VNameData[jObjs.length][];
        for (int i = 0; i < jObjs.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // array rather than null.
            tObjs[i] = VNameDataConvertor.convert(jObjs[i]);
        }
        return tObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] convert(
            VNameData[] tObjs) {
        if (tObjs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[0];
        com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[tObjs.length];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VNameDataConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.VNameData[][] convert(
            VNameData[][] tObjs) {
        if (tObjs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.VNameData[][] jObjs = new com.quadetro.aris.cltech.common.core.webexplorer.VNameData[tObjs.length][];
        for (int i = 0; i < tObjs.length; i++) {
            jObjs[i] = VNameDataConvertor.convert(tObjs[i]);
        }
        return jObjs;
    }

}
