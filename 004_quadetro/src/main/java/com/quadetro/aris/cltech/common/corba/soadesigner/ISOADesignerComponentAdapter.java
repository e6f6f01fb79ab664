/*
 * Passes calls on the SOA designer business interface on to a CORBA stub and converts the results
 * and failures back into core types. Each interface method follows one pattern: it opens a trace
 * entry with _entering, converts any core argument types such as VNodeId or SOAObjectData into
 * their CORBA forms, calls the stub obtained through _stub, converts the CORBA return value back
 * into the core type, and closes the trace entry in a finally block. Remote failures are mapped
 * onto framework exception types. CORBA server and SOA exceptions go through their own convertors,
 * the listed CORBA system exceptions become framework exceptions of matching meaning, and any
 * other exception becomes UnknownException. The adapter keeps no fields of its own; the only state
 * it uses is the stub it hands to its base class.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adapter for interface with local access support of the SOADesignerComponent component. For description of implemented methods see also {@link com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI
 * ISOADesignerComponentBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI ISOADesignerComponentBI
 */
public class ISOADesignerComponentAdapter extends AAdapter implements ISOADesignerComponentBI {

    /**
     * Constructor, creates the component adapter for the given stub.
     *
     * @param stub the SOADesignerComponent stub instance
     */
    public ISOADesignerComponentAdapter(ISOADesignerComponent stub) {
        // Hands the stub to AAdapter, from which _stub later reads it back through _getStub. No
        // other state is set up, so the adapter is ready for calls as soon as it is constructed.
        super(stub);
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingServiceTypesForFunction(long sessionKey,
                                                              VNodeId functionID) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // The method name is passed to _entering, and the ILogInfo it returns is kept in a local
        // variable so the finally block can give that same object to _exiting, whether the call
        // returns or throws.
        ILogInfo logTrace = _entering("getMatchingServiceTypesForFunction");

        try {
            // The core VNodeId is converted into its CORBA form before the call, and the CORBA
            // SOAObjectData array that comes back is converted into the core SOAObjectData array
            // named in the signature. The session key is a primitive and goes to the stub
            // unchanged.
            return SOAObjectDataConvertor.convert(_stub().getMatchingServiceTypesForFunction(sessionKey,
                                                                                             VNodeIdConvertor.convert(functionID)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            // A server-side failure arrives as the CORBA ServerException class. It is converted
            // into the core ServerException that this method declares, so callers depend only on
            // core types and never on the CORBA class.
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            // The SOA-specific remote exception is converted in the same way, into the core
            // SOAIdlException named in the throws clause.
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            // OBJECT_NOT_EXIST and the five CORBA types caught after it are subclasses of
            // org.omg.CORBA.SystemException. They must be caught before the general
            // SystemException catch, because Java rejects a subclass catch placed after its
            // superclass. If the general catch came first, each of them would become a plain
            // RemoteException.
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            // TRANSIENT and the failures handled below are each thrown again as the framework
            // exception of matching meaning, built from the caught CORBA exception.
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            // Any other CORBA system exception, that is any subclass not listed above, reaches
            // this catch and is thrown as RemoteException.
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            // A CLException raised inside the try is thrown again as it is. Because this catch
            // comes first, the Exception catch below cannot turn it into an UnknownException.
            throw cle;
        }
        catch (Exception e) {
            // Anything left over becomes UnknownException. This includes any checked exception
            // from the stub other than the two converted above, so no other checked exception type
            // leaves this method.
            throw new UnknownException(e);
        }
        finally {
            // Runs both after the return value has been produced and after any of the throws
            // above, so the trace entry opened at the start is closed on both paths.
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingServiceTypesForCapabilites(long sessionKey,
                                                                 VNodeId[] capabilities) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Uses the same trace pairing as the function variant, under this method's own name. The
        // method name given here is spelled exactly as the stub operation it calls.
        ILogInfo logTrace = _entering("getMatchingServiceTypesForCapabilites");

        try {
            // The capabilities array is converted as a whole, with the array overload of
            // VNodeIdConvertor. The returned CORBA array is converted into the core SOAObjectData
            // array, just as in the single-id variant.
            return SOAObjectDataConvertor.convert(_stub().getMatchingServiceTypesForCapabilites(sessionKey,
                                                                                                VNodeIdConvertor.convert(capabilities)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            // This catch must stay after the six specific CORBA catches above. Moved earlier, it
            // would swallow their finer types and every system failure would look like a
            // RemoteException.
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // Closes the trace entry opened by the _entering call at the start of this method.
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingSoftwareServicesForFunction(long sessionKey,
                                                                  VNodeId functionID,
                                                                  boolean includeSubtypes,
                                                                  boolean includeChildren) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Each stub call in this class is wrapped the same way, so a new operation added here
        // needs the same entering call, catch chain and finally block to keep its tracing and
        // error mapping consistent.
        ILogInfo logTrace = _entering("getMatchingSoftwareServicesForFunction");

        try {
            // The two booleans are forwarded in the order the stub expects. The adapter never
            // reads includeSubtypes or includeChildren, so their effect is decided wholly by the
            // stub call they are passed to.
            return SOAObjectDataConvertor.convert(_stub().getMatchingSoftwareServicesForFunction(sessionKey,
                                                                                                 VNodeIdConvertor.convert(functionID),
                                                                                                 includeSubtypes,
                                                                                                 includeChildren));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            // Failures are converted in the same way as in the other lookups, so callers of the
            // function and capability variants can handle them identically.
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long sessionKey,
                                                                      VNodeId[] capabilities) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for the capability-based lookup of software services.
        ILogInfo logTrace = _entering("getMatchingSoftwareServicesForCapabilities");

        try {
            // Takes a list of capability ids and, unlike the function variant, no subtype or child
            // flags. The argument array and the result are converted the same way as in
            // getMatchingServiceTypesForCapabilites.
            return SOAObjectDataConvertor.convert(_stub().getMatchingSoftwareServicesForCapabilities(sessionKey,
                                                                                                     VNodeIdConvertor.convert(capabilities)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // The trace is closed even when one of the convertors fails, since a convertor call
            // sits inside the same try block as the stub call.
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getTopLevelServices(long sessionKey, int start, int limit,
                                               boolean includeAllModels) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for the paged listing of top-level services.
        ILogInfo logTrace = _entering("getTopLevelServices");

        try {
            // Nothing needs converting on the way in, because the session key, start, limit and
            // includeAllModels are all primitives. No local check is made on start or limit, so a
            // negative or oversized value reaches the stub exactly as given. Only the returned
            // array is converted.
            return SOAObjectDataConvertor.convert(_stub().getTopLevelServices(sessionKey, start, limit, includeAllModels));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            // As in every method here, a checked exception from the stub that is neither of the
            // two converted types ends up as UnknownException.
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] getTypeData(long sessionKey, VNodeId serviceId) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for reading the type data of one service.
        ILogInfo logTrace = _entering("getTypeData");

        try {
            // The stub returns a SoaTypeData array rather than SOAObjectData, so
            // SoaTypeDataConvertor converts it. The service id still goes through
            // VNodeIdConvertor, like every id in this class.
            return SoaTypeDataConvertor.convert(_stub().getTypeData(sessionKey, VNodeIdConvertor.convert(serviceId)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // Pairs with the _entering call above.
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.PortType[] getPortTypeData(long sessionKey, VNodeId portTypeId) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for the port type lookup.
        ILogInfo logTrace = _entering("getPortTypeData");

        try {
            // One port type id goes in and an array of PortType values comes back, converted by
            // PortTypeConvertor. This is the only method here that uses that convertor.
            return PortTypeConvertor.convert(_stub().getPortTypeData(sessionKey, VNodeIdConvertor.convert(portTypeId)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getAllObjects(long sessionKey, int dsIdOfCorrectDbType) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for the bulk object listing.
        ILogInfo logTrace = _entering("getAllObjects");

        try {
            // dsIdOfCorrectDbType is a plain int and is passed on without conversion. Only the
            // returned array goes through SOAObjectDataConvertor.
            return SOAObjectDataConvertor.convert(_stub().getAllObjects(sessionKey, dsIdOfCorrectDbType));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            // Wrapping the leftover exceptions here keeps the method within its declared throws
            // clause plus framework exceptions, like the lookups above.
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getAssociatedElements(long sessionKey,
                                                 com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData element,
                                                 int[] relatedToTypes, int sourceDbType, boolean includeAttr,
                                                 boolean includeDocuments) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for the association query. It is the widest call in this class, with six
        // arguments.
        ILogInfo logTrace = _entering("getAssociatedElements");

        try {
            // SOAObjectDataConvertor is used in both directions: the single core element is
            // converted into its CORBA form as an argument, and the CORBA array result is
            // converted back. The convertor therefore has to provide both a single-object overload
            // and an array overload. relatedToTypes is an int array and is handed to the stub
            // without conversion, as is sourceDbType. The two include flags are forwarded without
            // being read here.
            return SOAObjectDataConvertor.convert(_stub().getAssociatedElements(sessionKey,
                                                                                SOAObjectDataConvertor.convert(element),
                                                                                relatedToTypes,
                                                                                sourceDbType,
                                                                                includeAttr,
                                                                                includeDocuments));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            // The SOA exception is converted here just as in the lookups, although this call sends
            // a whole element rather than an id.
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData getSOAObjectData(long sessionKey, VNodeId elementId) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for fetching one element's data.
        ILogInfo logTrace = _entering("getSOAObjectData");

        try {
            // The stub returns a single object rather than an array, so the compiler picks the
            // single-value overload of SOAObjectDataConvertor from the stub's return type.
            return SOAObjectDataConvertor.convert(_stub().getSOAObjectData(sessionKey, VNodeIdConvertor.convert(elementId)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // Closes the trace for this single-element fetch.
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] getOccuringModels(long requestingDataConnectorId,
                                              VNodeId affectedOccurenceObjectId) throws ServerException,
            com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {

        // Trace entry for the occurrence lookup.
        ILogInfo logTrace = _entering("getOccuringModels");

        try {
            // requestingDataConnectorId fills the first long parameter, where the other methods
            // pass the session key, and goes to the stub in that position unchanged. The object id
            // is converted as usual, and the result is converted by occurrenceInfoConvertor into
            // the core occurrenceInfo array.
            return occurrenceInfoConvertor.convert(_stub().getOccuringModels(requestingDataConnectorId,
                                                                             VNodeIdConvertor.convert(affectedOccurenceObjectId)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (com.quadetro.aris.cltech.common.corba.soadesigner.SOAIdlException se) {
            throw SOAIdlExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // Runs whether or not the occurrence lookup succeeded.
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IDeleteServiceResultBI deleteServiceTypes(long sessionKey, VNodeId[] idsOfSegmentCaps,
                                                     boolean deleteAttributes, boolean withoutHierarchy,
                                                     boolean withoutReleasedServDesc,
                                                     boolean recursiveSwServices) throws ServerException {

        // Trace entry for deleting service types. The delete methods declare only ServerException,
        // so their catch chain is shorter by one.
        ILogInfo logTrace = _entering("deleteServiceTypes");

        try {
            // Six values are forwarded: the session key, the converted id array and four flags
            // that this adapter never reads. The single remote result is converted into
            // IDeleteServiceResultBI instead of an array.
            return IDeleteServiceResultConvertor.convert(_stub().deleteServiceTypes(sessionKey,
                                                                                    VNodeIdConvertor.convert(idsOfSegmentCaps),
                                                                                    deleteAttributes,
                                                                                    withoutHierarchy,
                                                                                    withoutReleasedServDesc,
                                                                                    recursiveSwServices));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            // Only ServerException is converted here. With no SOAIdlException catch in this
            // method, any other checked exception from the stub falls through to the Exception
            // catch and becomes UnknownException.
            throw ServerExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IDeleteServiceResultBI deleteSoftwareServiceTypes(long sessionKey, VNodeId[] idsOfSegmentCaps,
                                                             boolean deleteAttributes, boolean withoutHierarchy,
                                                             boolean withoutReleasedServDesc,
                                                             boolean recursiveSwServices) throws ServerException {

        // Trace entry for deleting software service types.
        ILogInfo logTrace = _entering("deleteSoftwareServiceTypes");

        try {
            // Takes the same argument list and conversions as deleteServiceTypes but calls the
            // stub's software variant. All four flags are booleans, so swapping two of them would
            // still compile; their order must match the stub signature exactly.
            return IDeleteServiceResultConvertor.convert(_stub().deleteSoftwareServiceTypes(sessionKey,
                                                                                            VNodeIdConvertor.convert(idsOfSegmentCaps),
                                                                                            deleteAttributes,
                                                                                            withoutHierarchy,
                                                                                            withoutReleasedServDesc,
                                                                                            recursiveSwServices));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            // Like the other delete calls, this converts only the server exception.
            throw ServerExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IDeleteServiceResultBI deleteComponents(long sessionKey, VNodeId[] idsOfComponent,
                                                   boolean deleteAttributes, boolean withoutHierarchy,
                                                   boolean withoutReleasedServDesc) throws ServerException {

        // Trace entry for deleting components.
        ILogInfo logTrace = _entering("deleteComponents");

        try {
            // Takes three flags, without recursiveSwServices, and forwards them in the stub's
            // order after the converted component ids. The result is converted through the same
            // delete-result convertor as the two service deletions.
            return IDeleteServiceResultConvertor.convert(_stub().deleteComponents(sessionKey,
                                                                                  VNodeIdConvertor.convert(idsOfComponent),
                                                                                  deleteAttributes,
                                                                                  withoutHierarchy,
                                                                                  withoutReleasedServDesc));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            throw ServerExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            // Everything not handled above becomes UnknownException, as in the other delete
            // methods.
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public IArisComponentBI getArisComponent(String componentInstanceName) throws ServerException {

        // Trace entry for resolving a component by instance name.
        ILogInfo logTrace = _entering("getArisComponent");

        try {
            // No session key is involved: the instance name string goes to the stub directly, and
            // the returned CORBA component is converted by IArisComponentConvertor into the core
            // IArisComponentBI type.
            return IArisComponentConvertor.convert(_stub().getArisComponent(componentInstanceName));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException se) {
            // This lookup declares only ServerException, so it has no SOA exception catch.
            throw ServerExceptionConvertor.convert(se);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(logTrace);
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getVersionNr() {

        // Declares no checked exceptions and has no ServerException catch, so every failure leaves
        // as one of the framework exceptions thrown below. Because they are thrown without a
        // throws clause, those framework exception types must be unchecked.
        ILogInfo logTrace = _entering("getVersionNr");

        try {
            // The int from the stub is returned as it is, with nothing to convert.
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST neObjectException) {
            throw new ObjectNotExistException(neObjectException);
        }
        catch (org.omg.CORBA.TRANSIENT ne) {
            throw new TransientException(ne);
        }
        catch (org.omg.CORBA.COMM_FAILURE ne) {
            throw new CommException(ne);
        }
        catch (org.omg.CORBA.NO_RESPONSE ne) {
            throw new NoResponseException(ne);
        }
        catch (org.omg.CORBA.BAD_OPERATION ne) {
            throw new BadOperationException(ne);
        }
        catch (org.omg.CORBA.BAD_PARAM ne) {
            throw new BadParamException(ne);
        }
        catch (org.omg.CORBA.SystemException se) {
            throw new RemoteException(se);
        }
        catch (CLException cle) {
            throw cle;
        }
        catch (Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // Even this trivial call is traced, so each stub call in the class is logged in the
            // same way.
            _exiting(logTrace);
        }
    }

    /**
     * Gets the stub reference of type {@link ISOADesignerComponent}.
     *
     * @return the stub reference
     */
    private ISOADesignerComponent _stub() {
        // Every interface method reaches the stub through this cast. It relies on the stub being
        // an ISOADesignerComponent, which is the only type the constructor accepts.
        return (ISOADesignerComponent) _getStub();
    }
}
