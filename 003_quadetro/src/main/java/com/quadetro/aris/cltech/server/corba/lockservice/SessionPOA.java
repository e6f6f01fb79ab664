/*
 * Server-side dispatch for the lockservice Session interface. `_invoke` turns an incoming
 * operation name into an index by binary search over a sorted name table, and a switch passes
 * control to a per-operation method. That method reads the arguments from the request stream,
 * calls the matching abstract `SessionOperations` method supplied by a subclass such as
 * `SessionPOATie`, and writes either the result or a declared user exception into a reply obtained
 * from the `ResponseHandler`. Names that match no operation end in `BAD_OPERATION`.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public abstract class SessionPOA
    extends org.omg.PortableServer.Servant
    implements SessionOperations, org.omg.CORBA.portable.InvokeHandler
{
    /**
     * Repository IDs reported by `_all_interfaces`; there is exactly one entry, the Session ID.
     */
    static final String[] _ob_ids_ = {
        "IDL:lockservice/Session:1.0",
    };

    // Get reference to 'this'
    public Session _this() 
    {
        // `narrow` turns the generic object reference for this servant into a typed `Session`
        // reference.
        return SessionHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but resolves the reference through the given ORB.
     */
    public Session _this(org.omg.CORBA.ORB orb) 
    {
        return SessionHelper.narrow(super._this_object(orb));
    }

    // Implement _all_interfaces()
    @Override
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
    {
        // Returns the shared static array itself, so a caller that writes into it changes the IDs
        // every later caller sees.
        return _ob_ids_;
    }

    // Implement _invoke()
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        // Stays -1 when no name matches, which routes the switch to its default branch.
        int method_hash = -1;
        // Must stay in ascending `String.compareTo` order for the search to work. Each position
        // must also equal its case number in the switch below, so a new operation has to be
        // inserted in sorted place and the cases renumbered.
        String [] names = new String[] {
            "createTransaction", 
            "destroy", 
            "disableCreateTransaction", 
            "enableCreateTransaction", 
            "heartBeat", 
            "lockSymbol", 
            "unlockSymbol"
        };
        // Binary search over the sorted operation names
        int low = 0;
        // Exclusive upper bound; the search window is `[low, high)`.
        int high = names.length;
        while (low < high)
        {
            // 'low' is always <= 'idx' < 'high'
            int idx = (low + high) / 2;
            // Trace for "heartBeat": idx 3 "enableCreateTransaction" compares below it, so low
            // becomes 4. Next, idx 5 "lockSymbol" compares above it, so high becomes 5. Then idx 4
            // matches, giving `method_hash` 4.
            int diff = names[idx].compareTo(method);
            if (diff == 0)
            {
                method_hash = idx;
                break;
            }
            else if (diff > 0)
            {
                high = idx;
            }
            else
            {
                low = idx + 1;
            }
        }
        // Try again ignoring a leading underscore
        if (method_hash == -1 && method.charAt(0) == '_')
        {
            // Runs only when the exact search failed. For example, "_destroy" is searched as
            // "destroy" and resolves to index 1.
            low = 0;
            high = names.length;
            String method_modified = method.substring(1);
            while (low < high)
            {
                // 'low' is always <= 'idx' < 'high'
                int idx = (low + high) / 2;
                int diff = names[idx].compareTo(method_modified);
                if (diff == 0)
                {
                    method_hash = idx;
                    break;
                }
                else if (diff > 0)
                {
                    high = idx;
                }
                else
                {
                    low = idx + 1;
                }
            }
        }
            
    
        // Each case number is the position of the name in `names`, so every branch handles exactly
        // the operation found.
        switch (method_hash) 
        {
            case 0:  // createTransaction
                return _OB_op_createTransaction(in, handler);
            case 1:  // destroy
                return _OB_op_destroy(in, handler);
            case 2:  // disableCreateTransaction
                return _OB_op_disableCreateTransaction(in, handler);
            case 3:  // enableCreateTransaction
                return _OB_op_enableCreateTransaction(in, handler);
            case 4:  // heartBeat
                return _OB_op_heartBeat(in, handler);
            case 5:  // lockSymbol
                return _OB_op_lockSymbol(in, handler);
            case 6:  // unlockSymbol
                return _OB_op_unlockSymbol(in, handler);
            default:
                // Reached for any name that matches neither as given nor with one leading
                // underscore removed.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_createTransaction(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        // Stays null only until a reply is created. Every path that returns normally assigns it.
        org.omg.CORBA.portable.OutputStream out = null;
        // Arguments are read in the order the caller wrote them, `databaseId` then properties.
        // They are read outside the try, so a failure while reading is not turned into one of the
        // user-exception replies below.
        int __databaseId = in.read_long();
        Property __properties[] = CreateTransactionPropertiesHelper.read(in);
        try
        {
            Transaction __result = createTransaction(__databaseId, __properties);
            // The normal reply is created only after the operation returns, so a thrown user
            // exception never follows a started normal reply.
            out = handler.createReply();
            TransactionHelper.write(out, __result);
        }
        catch (DatabaseNotFound ue)
        {
            // Each declared user exception is written with its own helper into an exception reply.
            // Exceptions not caught here propagate out of `_invoke`.
            out = handler.createExceptionReply();
            DatabaseNotFoundHelper.write(out, ue);
        }
        catch (CreateTransactionDisabled ue) 
        {
            out = handler.createExceptionReply();
            CreateTransactionDisabledHelper.write(out, ue);
        }
        catch (DatabaseConnectionIssue ue) 
        {
            out = handler.createExceptionReply();
            DatabaseConnectionIssueHelper.write(out, ue);
        }
        catch (DBExclusiveLockExist ue) 
        {
            out = handler.createExceptionReply();
            DBExclusiveLockExistHelper.write(out, ue);
        }
        catch (InternalError ue) 
        {
            out = handler.createExceptionReply();
            InternalErrorHelper.write(out, ue);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Takes no arguments and declares no user exceptions, so the reply is always an empty
        // normal reply.
        destroy();
        out = handler.createReply();
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_disableCreateTransaction(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Wire order is the int `databaseId` followed by the boolean `deleteTransactions`.
        int __databaseId = in.read_long();
        boolean __deleteTransactions = in.read_boolean();
        try
        {
            disableCreateTransaction(__databaseId, __deleteTransactions);
            out = handler.createReply();
        }
        catch (ActiveTransactionsExist ue) 
        {
            // This operation declares five user exceptions, one more than
            // `enableCreateTransaction`'s three plus the lock-exists case; each gets its own
            // exception reply.
            out = handler.createExceptionReply();
            ActiveTransactionsExistHelper.write(out, ue);
        }
        catch (DatabaseNotFound ue) 
        {
            out = handler.createExceptionReply();
            DatabaseNotFoundHelper.write(out, ue);
        }
        catch (InternalError ue) 
        {
            out = handler.createExceptionReply();
            InternalErrorHelper.write(out, ue);
        }
        catch (DatabaseConnectionIssue ue) 
        {
            out = handler.createExceptionReply();
            DatabaseConnectionIssueHelper.write(out, ue);
        }
        catch (DBExclusiveLockExist ue) 
        {
            out = handler.createExceptionReply();
            DBExclusiveLockExistHelper.write(out, ue);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_enableCreateTransaction(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Reads only the database id; three user exceptions are mapped below.
        int __databaseId = in.read_long();
        try
        {
            enableCreateTransaction(__databaseId);
            out = handler.createReply();
        }
        catch (DatabaseNotFound ue) 
        {
            out = handler.createExceptionReply();
            DatabaseNotFoundHelper.write(out, ue);
        }
        catch (InternalError ue) 
        {
            out = handler.createExceptionReply();
            InternalErrorHelper.write(out, ue);
        }
        catch (DatabaseConnectionIssue ue) 
        {
            out = handler.createExceptionReply();
            DatabaseConnectionIssueHelper.write(out, ue);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_heartBeat(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Like destroy: no arguments, no user exceptions, empty reply.
        heartBeat();
        out = handler.createReply();
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_lockSymbol(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // A single string argument is read. `unlockSymbol` below has the same shape and differs
        // only in the operation called.
        String __keyType = in.read_string();
        try
        {
            lockSymbol(__keyType);
            out = handler.createReply();
        }
        catch (LockException ue) 
        {
            out = handler.createExceptionReply();
            LockExceptionHelper.write(out, ue);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_unlockSymbol(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) 
    {
        org.omg.CORBA.portable.OutputStream out = null;
        String __keyType = in.read_string();
        try
        {
            unlockSymbol(__keyType);
            out = handler.createReply();
        }
        catch (LockException ue) 
        {
            out = handler.createExceptionReply();
            LockExceptionHelper.write(out, ue);
        }
        return out;
    }

}
