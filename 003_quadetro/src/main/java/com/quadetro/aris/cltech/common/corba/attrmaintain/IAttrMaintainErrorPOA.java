/*
 * Skeleton for an interface that declares no operations of its own: it reports two repository ids
 * and hands out a typed reference, but it rejects every request.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAttrMaintainErrorPOA extends Servant implements InvokeHandler, IAttrMaintainErrorOperations {

    public IAttrMaintainError _this() {
        return IAttrMaintainErrorHelper.narrow(super._this_object());
    }

    public IAttrMaintainError _this(ORB orb) {
        return IAttrMaintainErrorHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    @Override
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
        // There is no operation table, so any name, including one with a leading underscore,
        // raises BAD_OPERATION.
        throw new BAD_OPERATION();
    }

    static final String[] _ob_ids_ = {"IDL:attrmaintain/IAttrMaintainError:1.0", "IDL:errorcommon/IErrorCommon:1.0"};
}
