/*
 * Serves remote calls to the locking interface by turning each incoming CORBA request into a call
 * on an abstract Java method and writing that call's outcome back. The ORB hands `_invoke` an
 * operation name, an argument stream and a response handler. `_invoke` finds the name in a sorted
 * table and picks one private `_OB_op_` method per operation. That method reads the arguments in
 * wire order, calls the matching `ILockingComponentOperations` method a subclass supplies, and
 * marshals either the result or a `ServerException` into the reply stream it returns.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because the lock operations themselves are left to a subclass; this class only supplies
 * dispatch, marshalling and interface identity.
 */
public abstract class ILockingComponentPOA extends Servant implements InvokeHandler, ILockingComponentOperations {

    /**
     * Gets the object reference for this servant from `_this_object()` and narrows it to the typed
     * interface through the helper.
     */
    public ILockingComponent _this() {
        return ILockingComponentHelper.narrow(_this_object());
    }

    /**
     * Same as the no-argument form, but resolves the reference against the given ORB.
     */
    public ILockingComponent _this(ORB orb) {
        return ILockingComponentHelper.narrow(_this_object(orb));
    }

    /**
     * Repository IDs reported for this servant, most-derived interface first, followed by the
     * inherited interface it also answers to.
     */
    static final String _ob_ids_[] = {
            "IDL:locking/ILockingComponent:1.0", "IDL:aris/IArisComponent:1.0"
    };

    /**
     * Returns the same static array whatever POA or object id is passed, so every object served by
     * this class reports the same interface set.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Throws BAD_OPERATION when the name matches no entry, with or without its leading underscore
     * stripped. Each reply stream comes from `handler`, created only once the operation has
     * returned or thrown a `ServerException`. Any other exception thrown by an operation passes
     * out of `_invoke` uncaught here.
     */
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        // The binary search below relies on these names staying in ascending `String.compareTo`
        // order, and each name's index is the case number in the switch. Adding an operation means
        // inserting it in sorted position and renumbering the cases after it.
        String[] methodNames = new String[]{
                "adminUnlockGroups", "adminUnlockModels", "adminUnlockObjDefs",
                "getGroups", "getLockedModelsByGroup", "getLockedModelsByUser",
                "getLockedModelsByUserAndGroup", "getLockedObjDefsByGroup",
                "getLockedObjDefsByUser", "getLockedObjDefsByUserAndGroup",
                "getModelLockInfo", "getObjDefLockInfo", "getUsers", "getVersionNr",
                "isLockedByModels", "lockGroups", "lockModels", "lockObjDefs",
                "unlockGroups", "unlockModels", "unlockObjDefs"
        };
        int low = 0;
        int high = methodNames.length;
        int sought = -1;
        // Example for "getUsers" over 21 names: i=10 "getModelLockInfo" is smaller so low=11; i=16
        // "lockModels" is larger so high=16; i=13 "getVersionNr" is larger ('V' after 'U') so
        // high=13; i=12 matches and sought=12.
        for (int i; low < high; ) {
            i = (low + high) / 2;
            int cmp = methodNames[i].compareTo(method);
            if (cmp == 0) {
                sought = i;
                break;
            }
            // A table name greater than the request means the match can only lie below i, so the
            // upper bound shrinks to i (exclusive).
            if (cmp > 0) {
                high = i;
            } else {
                low = i + 1;
            }
        }
        // A name not found as given gets a second search with its first character removed, but
        // only if that character is '_'. An empty operation name fails the first search and
        // reaches charAt(0), which throws StringIndexOutOfBoundsException instead of
        // BAD_OPERATION.
        if (sought == -1 && method.charAt(0) == '_') {
            low = 0;
            high = methodNames.length;
            method = method.substring(1);
            for (int i; low < high; ) {
                i = (low + high) / 2;
                int cmp = methodNames[i].compareTo(method);
                if (cmp == 0) {
                    sought = i;
                    break;
                }
                if (cmp > 0) {
                    high = i;
                } else {
                    low = i + 1;
                }
            }
        }

        // Indices here must match positions in methodNames. A sought value of -1, or any index
        // with no case, falls through to BAD_OPERATION.
        switch (sought) {
            case 0: // adminUnlockGroups
                return _OB_op_adminUnlockGroups(in, handler);
            case 1: // adminUnlockModels
                return _OB_op_adminUnlockModels(in, handler);
            case 2: // adminUnlockObjDefs
                return _OB_op_adminUnlockObjDefs(in, handler);
            case 3: // getGroups
                return _OB_op_getGroups(in, handler);
            case 4: // getLockedModelsByGroup
                return _OB_op_getLockedModelsByGroup(in, handler);
            case 5: // getLockedModelsByUser
                return _OB_op_getLockedModelsByUser(in, handler);
            case 6: // getLockedModelsByUserAndGroup
                return _OB_op_getLockedModelsByUserAndGroup(in, handler);
            case 7: // getLockedObjDefsByGroup
                return _OB_op_getLockedObjDefsByGroup(in, handler);
            case 8: // getLockedObjDefsByUser
                return _OB_op_getLockedObjDefsByUser(in, handler);
            case 9: // getLockedObjDefsByUserAndGroup
                return _OB_op_getLockedObjDefsByUserAndGroup(in, handler);
            case 10: // getModelLockInfo
                return _OB_op_getModelLockInfo(in, handler);
            case 11: // getObjDefLockInfo
                return _OB_op_getObjDefLockInfo(in, handler);
            case 12: // getUsers
                return _OB_op_getUsers(in, handler);
            case 13: // getVersionNr
                return _OB_op_getVersionNr(in, handler);
            case 14: // isLockedByModels
                return _OB_op_isLockedByModels(in, handler);
            case 15: // lockGroups
                return _OB_op_lockGroups(in, handler);
            case 16: // lockModels
                return _OB_op_lockModels(in, handler);
            case 17: // lockObjDefs
                return _OB_op_lockObjDefs(in, handler);
            case 18: // unlockGroups
                return _OB_op_unlockGroups(in, handler);
            case 19: // unlockModels
                return _OB_op_unlockModels(in, handler);
            case 20: // unlockObjDefs
                return _OB_op_unlockObjDefs(in, handler);
        }

        throw new BAD_OPERATION();
    }

    /**
     * The reply is created only after the operation returns. A thrown `ServerException` therefore
     * never leaves a partly written normal reply; it switches to an exception reply carrying the
     * encoded exception.
     */
    private OutputStream _OB_op_adminUnlockGroups(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            // Arguments must be read in exactly the order and types the caller wrote them; a
            // mismatch misreads every later value in the stream.
            VUnlockElements _OB_arg0 = VUnlockElementsHelper.read(in);

            ILockProgressResult _OB_result = adminUnlockGroups(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Same read, call and reply pattern as the group variant, calling `adminUnlockModels`.
     */
    private OutputStream _OB_op_adminUnlockModels(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VUnlockElements _OB_arg0 = VUnlockElementsHelper.read(in);

            ILockProgressResult _OB_result = adminUnlockModels(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Same pattern again, routed to `adminUnlockObjDefs` with a `VUnlockElements` argument.
     */
    private OutputStream _OB_op_adminUnlockObjDefs(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VUnlockElements _OB_arg0 = VUnlockElementsHelper.read(in);

            ILockProgressResult _OB_result = adminUnlockObjDefs(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    private OutputStream _OB_op_getGroups(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            // Two arguments arrive in sequence: the session id first, then the VSOID list.
            // Swapping these reads would decode the list bytes as the id.
            long _OB_arg0 = DbSessionIdHelper.read(in);
            VSOID[] _OB_arg1 = VSOIDList_tHelper.read(in);

            VGroup[] _OB_result = getGroups(_OB_arg0, _OB_arg1);

            out = handler.createReply();

            // Writes the group array through the list helper, so the length and elements are
            // encoded together in the reply.
            VGroupList_tHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * The three model queries and the three object-definition queries each take a single
     * `VQueryLock` and return an `ILockInfoIterator`. They differ only in which operation method
     * they call.
     */
    private OutputStream _OB_op_getLockedModelsByGroup(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VQueryLock _OB_arg0 = VQueryLockHelper.read(in);

            ILockInfoIterator _OB_result = getLockedModelsByGroup(_OB_arg0);

            out = handler.createReply();

            // The iterator is written as an object reference, so the client receives a handle to
            // query rather than the lock data itself.
            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    private OutputStream _OB_op_getLockedModelsByUser(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VQueryLock _OB_arg0 = VQueryLockHelper.read(in);

            ILockInfoIterator _OB_result = getLockedModelsByUser(_OB_arg0);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * The user-and-group model query, reading one `VQueryLock` and replying with an iterator
     * reference.
     */
    private OutputStream _OB_op_getLockedModelsByUserAndGroup(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VQueryLock _OB_arg0 = VQueryLockHelper.read(in);

            ILockInfoIterator _OB_result = getLockedModelsByUserAndGroup(_OB_arg0);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    private OutputStream _OB_op_getLockedObjDefsByGroup(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VQueryLock _OB_arg0 = VQueryLockHelper.read(in);

            ILockInfoIterator _OB_result = getLockedObjDefsByGroup(_OB_arg0);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Per-user object-definition query, marshalled exactly like its model counterpart.
     */
    private OutputStream _OB_op_getLockedObjDefsByUser(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VQueryLock _OB_arg0 = VQueryLockHelper.read(in);

            ILockInfoIterator _OB_result = getLockedObjDefsByUser(_OB_arg0);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    private OutputStream _OB_op_getLockedObjDefsByUserAndGroup(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VQueryLock _OB_arg0 = VQueryLockHelper.read(in);

            ILockInfoIterator _OB_result = getLockedObjDefsByUserAndGroup(_OB_arg0);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Reads a session id followed by a VSOID list, like `getGroups`, but replies with a lock-info
     * iterator.
     */
    private OutputStream _OB_op_getModelLockInfo(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            long _OB_arg0 = DbSessionIdHelper.read(in);
            VSOID[] _OB_arg1 = VSOIDList_tHelper.read(in);

            ILockInfoIterator _OB_result = getModelLockInfo(_OB_arg0, _OB_arg1);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Identical wire layout to `getModelLockInfo`, calling `getObjDefLockInfo` instead.
     */
    private OutputStream _OB_op_getObjDefLockInfo(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            long _OB_arg0 = DbSessionIdHelper.read(in);
            VSOID[] _OB_arg1 = VSOIDList_tHelper.read(in);

            ILockInfoIterator _OB_result = getObjDefLockInfo(_OB_arg0, _OB_arg1);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Reads only a session id; the reply is a user array encoded with its length.
     */
    private OutputStream _OB_op_getUsers(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            long _OB_arg0 = DbSessionIdHelper.read(in);

            VUser[] _OB_result = getUsers(_OB_arg0);

            out = handler.createReply();

            VUserList_tHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * No arguments are read, and there is no catch, because `getVersionNr` declares no user
     * exception. The int result goes out with `write_long`, the CORBA 32-bit integer.
     */
    private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        int _OB_result = getVersionNr();

        OutputStream out = handler.createReply();
        out.write_long(_OB_result);
        return out;
    }

    private OutputStream _OB_op_isLockedByModels(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            // Unlike the list-based lookups, this reads a single VSOID after the session id.
            long _OB_arg0 = DbSessionIdHelper.read(in);
            VSOID _OB_arg1 = VSOIDHelper.read(in);

            ILockInfoIterator _OB_result = isLockedByModels(_OB_arg0, _OB_arg1);

            out = handler.createReply();

            ILockInfoIteratorHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * The three lock operations read `VLockElements`, while the unlock and admin-unlock operations
     * read `VUnlockElements`. All six reply with an `ILockProgressResult` reference.
     */
    private OutputStream _OB_op_lockGroups(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VLockElements _OB_arg0 = VLockElementsHelper.read(in);

            ILockProgressResult _OB_result = lockGroups(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    private OutputStream _OB_op_lockModels(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VLockElements _OB_arg0 = VLockElementsHelper.read(in);

            ILockProgressResult _OB_result = lockModels(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    private OutputStream _OB_op_lockObjDefs(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VLockElements _OB_arg0 = VLockElementsHelper.read(in);

            ILockProgressResult _OB_result = lockObjDefs(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Non-admin unlock of groups, sharing the admin variant's argument and result types but
     * calling `unlockGroups`.
     */
    private OutputStream _OB_op_unlockGroups(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VUnlockElements _OB_arg0 = VUnlockElementsHelper.read(in);

            ILockProgressResult _OB_result = unlockGroups(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Model unlock, sharing the argument, result and exception handling of the other unlock
     * operations.
     */
    private OutputStream _OB_op_unlockModels(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VUnlockElements _OB_arg0 = VUnlockElementsHelper.read(in);

            ILockProgressResult _OB_result = unlockModels(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }

    /**
     * Last operation in the table; unmarshalled and replied to like the other unlock operations.
     */
    private OutputStream _OB_op_unlockObjDefs(InputStream in, ResponseHandler handler) {
        Object _OB_obj0 = null;
        OutputStream out;
        try {

            VUnlockElements _OB_arg0 = VUnlockElementsHelper.read(in);

            ILockProgressResult _OB_result = unlockObjDefs(_OB_arg0);

            out = handler.createReply();

            ILockProgressResultHelper.write(out, _OB_result);
        } catch (ServerException _OB_except0) {
            out = handler.createExceptionReply();

            ServerExceptionHelper.write(out, _OB_except0);
        }
        return out;
    }
}

/*

 class ILockingComponentPOA

 */
