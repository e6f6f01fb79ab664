/*
 * Server-side skeleton for the attribute-maintenance interface, mapping each incoming CORBA
 * request to one of seven abstract operations that a subclass supplies. _invoke finds the
 * operation's position in the sorted _ob_op_names table by binary search, retrying without a
 * leading underscore, and switches on that position to a private _OB_op_ handler. A handler
 * unmarshals the arguments in wire order and calls the operation. It then writes either a normal
 * reply with the result or, when the operation throws its declared exception, an exception reply
 * carrying that exception.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptionsHelper;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainException;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAttrMaintainPOA extends Servant implements InvokeHandler, IAttrMaintainOperations {

    /**
     * Returns the servant's object reference from the Servant base, narrowed to the typed
     * interface by the helper.
     */
    public IAttrMaintain _this() {
        return IAttrMaintainHelper.narrow(super._this_object());
    }

    public IAttrMaintain _this(ORB orb) {
        return IAttrMaintainHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    @Override
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
        // Half-open binary search over the sorted table: offset is the lowest candidate and right
        // is one past the highest. For "getPrefixInfos", index 3 "attrMaintainForModels" is
        // smaller so offset becomes 4, and then index 5 matches.
        int offset = 0;
        int right = _ob_op_names.length;
        int left = -1;
        while (true) {
            int index = (offset + right) / 2;
            int compare = _ob_op_names[index].compareTo(opName);
            if (compare == 0) {
                left = index;
                break;
            }
            if (compare > 0) {
                right = index;
            }
            else {
                offset = index + 1;
            }

            if (offset >= right) {
                break;
            }

        }

        // Retry without the underscore. For "_getVersionNr" the first search fails because '_'
        // sorts before every lowercase letter, so right shrinks to 0; the retry on "getVersionNr"
        // moves offset to 4, then to 6, and matches index 6.
        if (left == -1 && opName.charAt(0) == '_') {
            offset = 0;
            right = _ob_op_names.length;
            String opNameTmp = opName.substring(1);

            while (true) {
                int index = (offset + right) / 2;
                int compare = _ob_op_names[index].compareTo(opNameTmp);
                if (compare == 0) {
                    left = index;
                    break;
                }
                if (compare > 0) {
                    right = index;
                }
                else {
                    offset = index + 1;
                }

                if (offset >= right) {
                    break;
                }

            }

        }
        // Cases are positions in _ob_op_names and must be renumbered if that table changes; if
        // left is still -1, the operation is unknown and BAD_OPERATION is raised.
        switch (left) {
            case 0:
                return _OB_op_attrMaintainForDb(in, handler);
            case 1:
                return _OB_op_attrMaintainForElements(in, handler);
            case 2:
                return _OB_op_attrMaintainForGroups(in, handler);
            case 3:
                return _OB_op_attrMaintainForModels(in, handler);
            case 4:
                return _OB_op_attrMaintainForObjects(in, handler);
            case 5:
                return _OB_op_getPrefixInfos(in, handler);
            case 6:
                return _OB_op_getVersionNr(in, handler);
            default:
                throw new BAD_OPERATION();
        }
    }

    /**
     * No arguments and no declared exception: the int result goes out as a CORBA long, which is 32
     * bits like a Java int.
     */
    private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler _handler) {

        int _result = 0;
        OutputStream _output = null;
        _result = this.getVersionNr();
        _output = _handler.createReply();
        _output.write_long(_result);

        return _output;
    }

    private OutputStream _OB_op_getPrefixInfos(InputStream _input, ResponseHandler _handler) {

        long dbSessionId = DbSessionIdHelper.read(_input);
        // The out parameter starts as an empty holder; getPrefixInfos fills holder.value, which is
        // then written as the reply body.
        PrefixInfoList_tHolder prefixInfoList = new PrefixInfoList_tHolder();

        OutputStream _output;
        // createReply sits after the call inside the try, so when the operation throws, only the
        // exception reply is created, never both.
        try {

            this.getPrefixInfos(dbSessionId, prefixInfoList);
            _output = _handler.createReply();

            PrefixInfoList_tHelper.write(_output, prefixInfoList.value);

        } catch (ServerAttrMaintainException _exception) {
            // This operation declares ServerAttrMaintainException rather than the ServerException
            // that the attrMaintainFor operations catch; any other exception propagates out of
            // _invoke.
            _output = _handler.createExceptionReply();
            ServerAttrMaintainExceptionHelper.write(_output, _exception);

        }

        return _output;
    }

    private OutputStream _OB_op_attrMaintainForObjects(InputStream _input, ResponseHandler _handler) {

        // Arguments are read before the try, so an unmarshalling error is not caught here. The
        // read order is session id, aAttrDefPathList, object options and then attribute options,
        // matching the wire layout.
        long aDbSessionId = DbSessionIdHelper.read(_input);
        VSOID aAttrDefPathList[] = VSOIDList_tHelper.read(_input);
        SObjectOptions aObjectOptions = SObjectOptionsHelper.read(_input);
        SAttributeOptions aAttrOptions = SAttributeOptionsHelper.read(_input);

        IAttrMaintainProgressResult _result = null;

        OutputStream _output;
        try {

            _result = this.attrMaintainForObjects(aDbSessionId, aAttrDefPathList, aObjectOptions, aAttrOptions);
            _output = _handler.createReply();

            IAttrMaintainProgressResultHelper.write(_output, _result);

        } catch (ServerException _exception) {
            // A ServerException from the operation becomes an exception reply carrying that
            // exception in place of a result.
            _output = _handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _exception);

        }

        return _output;
    }

    private OutputStream _OB_op_attrMaintainForModels(InputStream _input, ResponseHandler _handler) {

        long aDbSessionId = DbSessionIdHelper.read(_input);
        VSOID aAttrDefPathList[] = VSOIDList_tHelper.read(_input);
        // Same layout as attrMaintainForObjects, except that model options take the place of
        // object options.
        SModelOptions aModelOptions = SModelOptionsHelper.read(_input);
        SAttributeOptions aAttrOptions = SAttributeOptionsHelper.read(_input);

        IAttrMaintainProgressResult _result = null;

        OutputStream _output;
        try {

            _result = this.attrMaintainForModels(aDbSessionId, aAttrDefPathList, aModelOptions, aAttrOptions);
            _output = _handler.createReply();

            IAttrMaintainProgressResultHelper.write(_output, _result);

        } catch (ServerException _exception) {
            _output = _handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _exception);

        }

        return _output;
    }

    private OutputStream _OB_op_attrMaintainForGroups(InputStream _input, ResponseHandler _handler) {

        long aDbSessionId = DbSessionIdHelper.read(_input);
        VSOID aAttrDefPathList[] = VSOIDList_tHelper.read(_input);
        // Group options come third, between the path list and the attribute options.
        SGroupOptions aAttrGroupOptions = SGroupOptionsHelper.read(_input);
        SAttributeOptions aAttrOptions = SAttributeOptionsHelper.read(_input);

        IAttrMaintainProgressResult _result = null;

        OutputStream _output;
        try {

            _result = this.attrMaintainForGroups(aDbSessionId, aAttrDefPathList, aAttrGroupOptions, aAttrOptions);
            _output = _handler.createReply();

            IAttrMaintainProgressResultHelper.write(_output, _result);

        } catch (ServerException _exception) {
            _output = _handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _exception);

        }

        return _output;
    }

    private OutputStream _OB_op_attrMaintainForElements(InputStream _input, ResponseHandler _handler) {

        long aDbSessionId = DbSessionIdHelper.read(_input);
        VSOID aAttrDefPathList[] = VSOIDList_tHelper.read(_input);
        // This call has no per-kind options struct, so the path list is followed directly by the
        // attribute options.
        SAttributeOptions aAttrOptions = SAttributeOptionsHelper.read(_input);

        IAttrMaintainProgressResult _result = null;

        OutputStream _output;
        try {

            _result = this.attrMaintainForElements(aDbSessionId, aAttrDefPathList, aAttrOptions);
            _output = _handler.createReply();

            IAttrMaintainProgressResultHelper.write(_output, _result);

        } catch (ServerException _exception) {
            _output = _handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _exception);

        }

        return _output;
    }

    private OutputStream _OB_op_attrMaintainForDb(InputStream _input, ResponseHandler _handler) {

        long aDbSessionId = DbSessionIdHelper.read(_input);
        // No VSOID path list is read for this call; the database options follow the session id.
        SAttrDatabaseOptions aAttrDbOptions = SAttrDatabaseOptionsHelper.read(_input);
        SAttributeOptions aAttrOptions = SAttributeOptionsHelper.read(_input);

        IAttrMaintainProgressResult _result = null;

        OutputStream _output;
        try {

            _result = this.attrMaintainForDb(aDbSessionId, aAttrDbOptions, aAttrOptions);
            _output = _handler.createReply();

            IAttrMaintainProgressResultHelper.write(_output, _result);

        } catch (ServerException _exception) {
            _output = _handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _exception);

        }

        return _output;
    }

    /**
     * Must stay sorted in case-sensitive String.compareTo order for the binary search, and each
     * position must match its case in the switch in _invoke.
     */
    private static final String[] _ob_op_names = {"attrMaintainForDb", "attrMaintainForElements", "attrMaintainForGroups", "attrMaintainForModels", "attrMaintainForObjects", "getPrefixInfos", "getVersionNr"};
    /**
     * Repository ids returned by _all_interfaces: the attribute-maintenance id first, then the
     * component id.
     */
    static final String[] _ob_ids_ = {"IDL:attrmaintain/IAttrMaintain:1.0", "IDL:aris/IArisComponent:1.0"};
}
