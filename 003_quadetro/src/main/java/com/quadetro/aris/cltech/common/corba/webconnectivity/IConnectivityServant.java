/*
 * Serves the webconnectivity remote interface by forwarding each operation to a business-side
 * implementation reached through _delegate(). Most operations follow one pattern. _entering opens
 * a log record, and each CORBA-typed argument is turned into its core-package counterpart by the
 * matching Convertor. The same-named IConnectivityBI method is called, and its result is converted
 * back to the CORBA type. Core exceptions are caught and rethrown in their CORBA form, and
 * _exiting runs in a finally block so the exit is logged whether the call returns or throws.
 * Holder parameters carry values back: they are converted into core holders before the call, and
 * their contents are copied back in finally.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.BooleanHolderConvertor;
import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implements the CORBA-side IConnectivityOperations, so signatures use CORBA types such as org.omg
 * holders, while the delegate expects same-named types from the core webconnectivity and
 * ariscommon packages. That is why bodies spell out core types with fully qualified names: the
 * short names in this file refer to the CORBA-side classes of this package.
 */
public class IConnectivityServant extends AServant
    implements IConnectivityOperations
{

    /**
     * Hands the delegate to AServant. Every operation later reaches it through _delegate(), which
     * casts whatever _getDelegate returns to IConnectivityBI, so the object supplied here must
     * implement that interface or each call fails with a ClassCastException.
     */
    public IConnectivityServant(IDelegate delegate)
    {
        super(delegate);
    }

    /**
     * Converts the database info and object id to core types, but the String array is passed
     * through as is, because String[] is the same type on both sides. The boolean result is
     * returned exactly as the delegate produced it.
     */
    public boolean deleteTransaction(DatabaseInfo databaseinfo, VSOID vsoid, String as[])
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("deleteTransaction");
        boolean ok;
        try
        {
            ok = _delegate().deleteTransaction(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), as);
            return ok;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            // Only the core WebConnectivityException is translated into the CORBA exception
            // declared in the signature. Any other exception thrown by the delegate or a convertor
            // is not caught here and propagates unchanged, after finally has run.
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            // Kept in finally so the log record opened by _entering is closed on the return path
            // and on the exception path alike.
            _exiting(ilog);
        }
    }

    /**
     * The three strings are forwarded in their original order without conversion; only
     * DatabaseInfo and VSOID need convertors. The delegate's boolean is the result.
     */
    public boolean add(DatabaseInfo databaseinfo, VSOID vsoid, String s1, String s2, String s3)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("add");
        boolean ok;
        try
        {
            ok = _delegate().add(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), s1, s2, s3);
            return ok;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Same shape as add, with an int inserted before the three strings. Primitives and strings
     * cross unchanged, so only the two structured arguments go through convertors.
     */
    public boolean addTransaction(DatabaseInfo databaseinfo, VSOID vsoid, int i, String s1, String s2, String s3)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("addTransaction");
        boolean ok;
        try
        {
            ok = _delegate().addTransaction(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, s1, s2, s3);
            return ok;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Each TCodeInfo is converted separately and passed in the same position it arrived in.
     * Swapping the two convertor calls would swap the delegate's arguments.
     */
    public boolean changeTransaction(DatabaseInfo databaseinfo, VSOID vsoid, TCodeInfo tcodeinfo, TCodeInfo tcodeinfo1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("changeTransaction");
        boolean ok;
        try
        {
            ok = _delegate().changeTransaction(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), TCodeInfoConvertor.convert(tcodeinfo), TCodeInfoConvertor.convert(tcodeinfo1));
            return ok;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Takes no arguments and returns nothing. Success is signalled only by returning normally.
     * Failure arrives as the core ariscommon ServerException and is converted to the CORBA
     * ServerException, not to WebConnectivityException as in the other operations.
     */
    public void isAvailable()
        throws ServerException
    {
        ILogInfo ilog = _entering("isAvailable");
        try
        {
            // Called only for its side effect or its exception. There is no value to convert back.
            _delegate().isAvailable();
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * The String array from the delegate is returned as received. No result convertor is needed
     * because the element type is the same on both sides.
     */
    public String[] get(DatabaseInfo databaseinfo, VSOID vsoid)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("get");
        // Declared before the try so the value can be assigned inside it and returned from within
        // the try block.
        String as[];
        try
        {
            as = _delegate().get(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid));
            return as;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * The boolean flag is passed between the database info and the object id, matching the
     * delegate's parameter order. The core TCodeInfo array is converted back element type by
     * element type through TCodeInfoConvertor.
     */
    public TCodeInfo[] getTransactions(DatabaseInfo databaseinfo, boolean flag, VSOID vsoid)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getTransactions");
        TCodeInfo atcodeinfo[];
        try
        {
            atcodeinfo = TCodeInfoConvertor.convert(_delegate().getTransactions(DatabaseInfoConvertor.convert(databaseinfo), flag, VSOIDConvertor.convert(vsoid)));
            return atcodeinfo;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Converts one core SolarInfo result to its CORBA form. If the delegate throws, no result
     * conversion happens, and the core exception is mapped instead.
     */
    public SolarInfo getSolarInfo(DatabaseInfo databaseinfo, VSOID vsoid)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSolarInfo");
        SolarInfo solarinfo;
        try
        {
            solarinfo = SolarInfoConvertor.convert(_delegate().getSolarInfo(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid)));
            return solarinfo;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Uses an in/out holder. The caller's IMGParamsHolder is converted to a core holder, the
     * delegate fills that core holder, and the finally block converts the core value back into the
     * caller's holder.
     */
    public boolean getIMGParam(DatabaseInfo databaseinfo, VSOID vsoid, IMGParamsHolder imgparamsholder)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getIMGParam");
        // Conversions happen before the try so that imgparamsholder1 is declared in the method
        // scope. The finally block must be able to read it, and a variable declared inside the try
        // would not be visible there.
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1 = VSOIDConvertor.convert(vsoid);
        com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder imgparamsholder1 = IMGParamsHolderConvertor.convert(imgparamsholder);
        boolean flag1;
        try
        {
            flag1 = _delegate().getIMGParam(databaseinfo1, vsoid1, imgparamsholder1);
            return flag1;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            // Runs in finally, so the caller's holder is written back even when the delegate
            // throws. It also runs before _exiting, so the write-back is complete by the time the
            // exit is logged and the boolean or exception reaches the caller.
            imgparamsholder.value = IMGParamsConvertor.convert(imgparamsholder1.value);
            _exiting(ilog);
        }
    }

    /**
     * Follows the same holder round trip as getIMGParam, using the SolarDocViewParams convertors.
     * The core holder is created up front, the delegate fills it, and the finally block copies its
     * converted value back.
     */
    public boolean getSolarDocViewParam(DatabaseInfo databaseinfo, VSOID vsoid, SolarDocViewParamsHolder solardocviewparamsholder)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSolarDocViewParam");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1 = VSOIDConvertor.convert(vsoid);
        com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder solardocviewparamsholder1 = SolarDocViewParamsHolderConvertor.convert(solardocviewparamsholder);
        boolean flag1;
        try
        {
            flag1 = _delegate().getSolarDocViewParam(databaseinfo1, vsoid1, solardocviewparamsholder1);
            return flag1;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            // Converts the core holder's value, not the holder itself, and stores it in the
            // caller's holder. The result is that after the call the CORBA holder reflects what
            // the delegate left in the core one.
            solardocviewparamsholder.value = SolarDocViewParamsConvertor.convert(solardocviewparamsholder1.value);
            _exiting(ilog);
        }
    }

    /**
     * The id comes back as a plain String and is returned without conversion.
     */
    public String getSapId(DatabaseInfo databaseinfo, VSOID vsoid)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSapId");
        String s1;
        try
        {
            s1 = _delegate().getSapId(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid));
            return s1;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Takes no VSOID. The OnlineGuideOption is converted to its core form, and the delegate's
     * progress or file-transfer result is wrapped back into the CORBA IProgressResultsFileTransfer
     * type by its own convertor.
     */
    public IProgressResultsFileTransfer createOnlineGuide(DatabaseInfo databaseinfo, OnlineGuideOption onlineguideoption)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("createOnlineGuide");
        IProgressResultsFileTransfer iprogressresultsfiletransfer;
        try
        {
            iprogressresultsfiletransfer = IProgressResultsFileTransferConvertor.convert(_delegate().createOnlineGuide(DatabaseInfoConvertor.convert(databaseinfo), OnlineGuideOptionConvertor.convert(onlineguideoption)));
            return iprogressresultsfiletransfer;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * The int is forwarded unchanged. Its meaning is defined by the delegate, and this method
     * applies no range check.
     */
    public SAPFunction[] getSAPFunctions(DatabaseInfo databaseinfo, int i)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSAPFunctions");
        SAPFunction asapfunction[];
        try
        {
            asapfunction = SAPFunctionConvertor.convert(_delegate().getSAPFunctions(DatabaseInfoConvertor.convert(databaseinfo), i));
            return asapfunction;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * The name string is forwarded without conversion, and the core SAPFunction array is converted
     * back with SAPFunctionConvertor.
     */
    public SAPFunction[] getSAPFunctionsByName(DatabaseInfo databaseinfo, String s1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSAPFunctionsByName");
        SAPFunction asapfunction[];
        try
        {
            asapfunction = SAPFunctionConvertor.convert(_delegate().getSAPFunctionsByName(DatabaseInfoConvertor.convert(databaseinfo), s1));
            return asapfunction;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Both ints are passed in the order received, i before j. This servant does not interpret
     * them. Results come back as a core ProcessComponent array converted through
     * ProcessComponentConvertor.
     */
    public ProcessComponent[] getProcesses(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getProcesses");
        ProcessComponent aprocesscomponent[];
        try
        {
            aprocesscomponent = ProcessComponentConvertor.convert(_delegate().getProcesses(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return aprocesscomponent;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Like getProcesses but without an object id and with a single int.
     */
    public ProcessComponent[] getProcessComponents(DatabaseInfo databaseinfo, int i)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getProcessComponents");
        ProcessComponent aprocesscomponent[];
        try
        {
            aprocesscomponent = ProcessComponentConvertor.convert(_delegate().getProcessComponents(DatabaseInfoConvertor.convert(databaseinfo), i));
            return aprocesscomponent;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Uses the same argument layout as getProcesses (database, object id, two ints). Only the
     * result convertor differs, here DeploymentUnitConvertor.
     */
    public DeploymentUnit[] getDeploymentUnits(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getDeploymentUnits");
        DeploymentUnit adeploymentunit[];
        try
        {
            adeploymentunit = DeploymentUnitConvertor.convert(_delegate().getDeploymentUnits(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return adeploymentunit;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Uses the same layout as getDeploymentUnits. The result is converted with
     * ServiceInterfaceConvertor.
     */
    public ServiceInterface[] getServiceInterfaces(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getServiceInterfaces");
        ServiceInterface aserviceinterface[];
        try
        {
            aserviceinterface = ServiceInterfaceConvertor.convert(_delegate().getServiceInterfaces(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return aserviceinterface;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Uses the same layout again. SAPOperationConvertor maps the core array back to CORBA
     * SAPOperation objects.
     */
    public SAPOperation[] getSAPOperations(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSAPOperations");
        SAPOperation asapoperation[];
        try
        {
            asapoperation = SAPOperationConvertor.convert(_delegate().getSAPOperations(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return asapoperation;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * The search string and int are forwarded unchanged. The result type is ProcessComponent, so
     * it reuses ProcessComponentConvertor rather than a service-specific one.
     */
    public ProcessComponent[] searchServices(DatabaseInfo databaseinfo, String s1, int i)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("searchServices");
        ProcessComponent aprocesscomponent[];
        try
        {
            aprocesscomponent = ProcessComponentConvertor.convert(_delegate().searchServices(DatabaseInfoConvertor.convert(databaseinfo), s1, i));
            return aprocesscomponent;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * The extra string sits between the object id and the two ints. Its role in ordering results
     * is decided entirely by the delegate.
     */
    public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo databaseinfo, VSOID vsoid, String s1, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSortedServiceInterfaces");
        ServiceInterface aserviceinterface[];
        try
        {
            aserviceinterface = ServiceInterfaceConvertor.convert(_delegate().getSortedServiceInterfaces(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), s1, i, j));
            return aserviceinterface;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Mirrors getSortedServiceInterfaces, differing only in the result type and convertor.
     */
    public SAPOperation[] getSortedSAPOperations(DatabaseInfo databaseinfo, VSOID vsoid, String s1, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSortedSAPOperations");
        SAPOperation asapoperation[];
        try
        {
            asapoperation = SAPOperationConvertor.convert(_delegate().getSortedSAPOperations(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), s1, i, j));
            return asapoperation;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Takes only a database and a string, with no object id or ints. The ServiceInterface array is
     * converted back as in the other service-interface queries.
     */
    public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo databaseinfo, String s1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSortedServiceInterfacesByOperation");
        ServiceInterface aserviceinterface[];
        try
        {
            aserviceinterface = ServiceInterfaceConvertor.convert(_delegate().getSortedServiceInterfacesByOperation(DatabaseInfoConvertor.convert(databaseinfo), s1));
            return aserviceinterface;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Has the same signature shape as getSortedServiceInterfacesByModel. The two differ only in
     * which delegate method is called.
     */
    public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo databaseinfo, VSOID vsoid, String s1, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getServiceInterfacesByModel");
        ServiceInterface aserviceinterface[];
        try
        {
            aserviceinterface = ServiceInterfaceConvertor.convert(_delegate().getServiceInterfacesByModel(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), s1, i, j));
            return aserviceinterface;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Forwards to the delegate's sorted variant with identical arguments. Any difference in
     * ordering comes from the delegate, not from this servant.
     */
    public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo databaseinfo, VSOID vsoid, String s1, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSortedServiceInterfacesByModel");
        ServiceInterface aserviceinterface[];
        try
        {
            aserviceinterface = ServiceInterfaceConvertor.convert(_delegate().getSortedServiceInterfacesByModel(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), s1, i, j));
            return aserviceinterface;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Takes an object id plus two ints, as the other parent-scoped queries do, and converts
     * SAPFunction results back.
     */
    public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSAPFunctionsByProcess");
        SAPFunction asapfunction[];
        try
        {
            asapfunction = SAPFunctionConvertor.convert(_delegate().getSAPFunctionsByProcess(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return asapfunction;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Returns CORBA SAPBusinessObject values produced by SAPBusinessObjectConvertor from the
     * delegate's core array.
     */
    public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getBusinessObjectByParent");
        SAPBusinessObject asapbusinessobject[];
        try
        {
            asapbusinessobject = SAPBusinessObjectConvertor.convert(_delegate().getBusinessObjectByParent(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return asapbusinessobject;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Parent-scoped query whose core ProcessComponent results go back through
     * ProcessComponentConvertor.
     */
    public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getProcessComponentByBusinessObject");
        ProcessComponent aprocesscomponent[];
        try
        {
            aprocesscomponent = ProcessComponentConvertor.convert(_delegate().getProcessComponentByBusinessObject(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return aprocesscomponent;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Uses the same argument handling as getProcessComponentByBusinessObject, with
     * SAPOperationConvertor for the result.
     */
    public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSAPOperationByBusinessObject");
        SAPOperation asapoperation[];
        try
        {
            asapoperation = SAPOperationConvertor.convert(_delegate().getSAPOperationByBusinessObject(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return asapoperation;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * A name-based lookup. The string is forwarded untouched, and no object id is involved.
     */
    public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo databaseinfo, String s1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getBusinessObjectByName");
        SAPBusinessObject asapbusinessobject[];
        try
        {
            asapbusinessobject = SAPBusinessObjectConvertor.convert(_delegate().getBusinessObjectByName(DatabaseInfoConvertor.convert(databaseinfo), s1));
            return asapbusinessobject;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Name-based counterpart of getProcessComponentByBusinessObject. It takes just the database
     * and the name string.
     */
    public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo databaseinfo, String s1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getProcessComponentByBusinessObjectName");
        ProcessComponent aprocesscomponent[];
        try
        {
            aprocesscomponent = ProcessComponentConvertor.convert(_delegate().getProcessComponentByBusinessObjectName(DatabaseInfoConvertor.convert(databaseinfo), s1));
            return aprocesscomponent;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Name-based lookup returning SAP functions. It has the same wrapping as the other name
     * queries.
     */
    public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo databaseinfo, String s1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getSAPFunctionsByBusinessObjectName");
        SAPFunction asapfunction[];
        try
        {
            asapfunction = SAPFunctionConvertor.convert(_delegate().getSAPFunctionsByBusinessObjectName(DatabaseInfoConvertor.convert(databaseinfo), s1));
            return asapfunction;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Parent-scoped query converting core SAPServiceRequest results with
     * SAPServiceRequestConvertor.
     */
    public SAPServiceRequest[] getServiceRequest(DatabaseInfo databaseinfo, VSOID vsoid, int i, int j)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getServiceRequest");
        SAPServiceRequest asapservicerequest[];
        try
        {
            asapservicerequest = SAPServiceRequestConvertor.convert(_delegate().getServiceRequest(DatabaseInfoConvertor.convert(databaseinfo), VSOIDConvertor.convert(vsoid), i, j));
            return asapservicerequest;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Here the int comes before the string, unlike the sorted queries. Arguments are forwarded in
     * exactly the order received, so the delegate must use the same order.
     */
    public SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo databaseinfo, int i, String s1)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("getServiceRequestsByName");
        SAPServiceRequest asapservicerequest[];
        try
        {
            asapservicerequest = SAPServiceRequestConvertor.convert(_delegate().getServiceRequestsByName(DatabaseInfoConvertor.convert(databaseinfo), i, s1));
            return asapservicerequest;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Void operation on a whole database. The caller learns of failure only through the converted
     * WebConnectivityException.
     */
    public void cleanUpESRObjects(DatabaseInfo databaseinfo)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("cleanUpESRObjects");
        try
        {
            _delegate().cleanUpESRObjects(DatabaseInfoConvertor.convert(databaseinfo));
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            _exiting(ilog);
        }
    }

    /**
     * Combines a progress result with two out-holders. The VSOID list holder and the boolean
     * holder are each converted to core holders, filled by the delegate, and copied back in
     * finally. This happens even when the delegate throws.
     */
    public IProgressResultsFileTransfer cleanUpSROPObjects(DatabaseInfo databaseinfo, VSOIDList_tHolder vsoidlist_tholder, BooleanHolder booleanholder)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("cleanUpSROPObjects");
        // All three conversions precede the try so that vsoidlist_tholder1 and booleanholder1
        // remain in scope for the finally block's write-back.
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder vsoidlist_tholder1 = VSOIDList_tHolderConvertor.convert(vsoidlist_tholder);
        com.quadetro.aris.cltech.common.core.BooleanHolder booleanholder1 = BooleanHolderConvertor.convert(booleanholder);
        IProgressResultsFileTransfer iprogressresultsfiletransfer;
        try
        {
            iprogressresultsfiletransfer = IProgressResultsFileTransferConvertor.convert(_delegate().cleanUpSROPObjects(databaseinfo1, vsoidlist_tholder1, booleanholder1));
            return iprogressresultsfiletransfer;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            // The core holder's VSOID list is converted back with VSOIDConvertor and assigned to
            // the caller's holder. The caller therefore sees the list in CORBA VSOID form.
            vsoidlist_tholder.value = VSOIDConvertor.convert(vsoidlist_tholder1.value);
            // A boolean needs no convertor, so the value is copied straight from the core holder
            // to the CORBA one.
            booleanholder.value = booleanholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * The VSOID array is converted as a whole. The boolean and int are copied into locals
     * unchanged. Only the BooleanHolder is written back after the call, and the VSOID array itself
     * is not copied back to the caller.
     */
    public IProgressResultsFileTransfer replaceAndMoveImplServiceRequests(DatabaseInfo databaseinfo, VSOID avsoid[], boolean flag, int i, BooleanHolder booleanholder)
        throws WebConnectivityException
    {
        ILogInfo ilog = _entering("replaceAndMoveImplServiceRequests");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID avsoid1[] = VSOIDConvertor.convert(avsoid);
        // Primitive arguments are copied into locals purely to mirror the converted arguments.
        // Their values are identical to the parameters.
        boolean flag1 = flag;
        int i1 = i;
        com.quadetro.aris.cltech.common.core.BooleanHolder booleanholder1 = BooleanHolderConvertor.convert(booleanholder);
        IProgressResultsFileTransfer iprogressresultsfiletransfer;
        try
        {
            iprogressresultsfiletransfer = IProgressResultsFileTransferConvertor.convert(_delegate().replaceAndMoveImplServiceRequests(databaseinfo1, avsoid1, flag1, i1, booleanholder1));
            return iprogressresultsfiletransfer;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException webconnectivityexception)
        {
            throw WebConnectivityExceptionConvertor.convert(webconnectivityexception);
        }
        finally
        {
            // Copies the delegate's boolean output into the caller's holder before logging the
            // exit, whether the call returned a transfer object or threw.
            booleanholder.value = booleanholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * The first of the TCE operations. These catch the core TCEException instead of
     * WebConnectivityException, and each returns a message through a StringHolder. Converted
     * test-object arrays are the result.
     */
    public TCETestObject[] getTCETestObjectChildren(DatabaseInfo databaseinfo, TCETestObject tcetestobject, TCEOptions tceoptions, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("getTCETestObjectChildren");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        TCETestObject atcetestobject[];
        try
        {
            atcetestobject = TCETestObjectConvertor.convert(_delegate().getTCETestObjectChildren(databaseinfo1, tcetestobject1, tceoptions1, stringholder1));
            return atcetestobject;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            // TCE failures are mapped with TCEExceptionConvertor, matching the throws clause. A
            // WebConnectivityException from the delegate is not caught by this handler.
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            // Executes on success and on failure. A message the delegate stored before throwing
            // still reaches the caller's StringHolder.
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * Creates one test object. Unlike the array-returning TCE methods, the result is returned
     * after the try/finally, but the effect is the same: the holder write-back and _exiting happen
     * before the caller receives the value.
     */
    public TCETestObject createTCERoot(DatabaseInfo databaseinfo, TCETestObject tcetestobject, VSOID vsoid, TCEOptions tceoptions, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("createTCERoot");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject);
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID vsoid1 = VSOIDConvertor.convert(vsoid);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        // Created before the try so the finally block can read stringholder1 whichever path the
        // call takes.
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        TCETestObject tcetestobject2;
        try
        {
            tcetestobject2 = TCETestObjectConvertor.convert(_delegate().createTCERoot(databaseinfo1, tcetestobject1, vsoid1, tceoptions1, stringholder1));
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
        // Reached only when the try completed without an exception, so tcetestobject2 is
        // definitely assigned here.
        return tcetestobject2;
    }

    /**
     * Converts the VSOID array and the parent test object. The int, string and boolean are
     * forwarded as copies. The resulting array is returned after the finally block, which has
     * already copied the message into the caller's holder.
     */
    public TCETestObject[] createTCEChildren(DatabaseInfo databaseinfo, VSOID avsoid[], TCETestObject tcetestobject, int i, String s1, boolean flag, 
            TCEOptions tceoptions, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("createTCEChildren");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.ariscommon.VSOID avsoid1[] = VSOIDConvertor.convert(avsoid);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject);
        int i1 = i;
        String s2 = s1;
        boolean flag1 = flag;
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        TCETestObject atcetestobject[];
        try
        {
            // Argument order must match the core createTCEChildren exactly, because the ids, the
            // parent object and the primitives are passed positionally.
            atcetestobject = TCETestObjectConvertor.convert(_delegate().createTCEChildren(databaseinfo1, avsoid1, tcetestobject1, i1, s2, flag1, tceoptions1, stringholder1));
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
        // Only reached on success. Any TCEException has already been converted and thrown after
        // the finally block ran.
        return atcetestobject;
    }

    /**
     * Takes no parent object. Only the database info, options and message holder are converted,
     * and the roots come back as a converted array.
     */
    public TCETestObject[] getTCERoots(DatabaseInfo databaseinfo, TCEOptions tceoptions, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("getTCERoots");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        TCETestObject atcetestobject[];
        try
        {
            atcetestobject = TCETestObjectConvertor.convert(_delegate().getTCERoots(databaseinfo1, tceoptions1, stringholder1));
            return atcetestobject;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * The boolean is forwarded unchanged between the options and the message holder. The
     * synchronised objects come back as a converted array.
     */
    public TCETestObject[] syncTCEProject(DatabaseInfo databaseinfo, TCETestObject tcetestobject, TCEOptions tceoptions, boolean flag, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("syncTCEProject");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        boolean flag1 = flag;
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        TCETestObject atcetestobject[];
        try
        {
            atcetestobject = TCETestObjectConvertor.convert(_delegate().syncTCEProject(databaseinfo1, tcetestobject1, tceoptions1, flag1, stringholder1));
            return atcetestobject;
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * Converts the source and target test objects separately. tcetestobject2 is the first argument
     * and tcetestobject3 the second, so their positions match the caller's order. The int is
     * forwarded as is.
     */
    public TCETestObject moveTCETestObject(DatabaseInfo databaseinfo, TCETestObject tcetestobject, TCETestObject tcetestobject1, int i, TCEOptions tceoptions, 
            StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("moveTCETestObject");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject2 = TCETestObjectConvertor.convert(tcetestobject);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject3 = TCETestObjectConvertor.convert(tcetestobject1);
        int i1 = i;
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        TCETestObject tcetestobject4;
        try
        {
            tcetestobject4 = TCETestObjectConvertor.convert(_delegate().moveTCETestObject(databaseinfo1, tcetestobject2, tcetestobject3, i1, tceoptions1, stringholder1));
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
        // The moved object is returned only after the message write-back and the exit log have
        // both run in finally.
        return tcetestobject4;
    }

    /**
     * Void operation. Apart from a possible TCEException, the caller gets output only through the
     * StringHolder written back in finally.
     */
    public void deleteTCETestObject(DatabaseInfo databaseinfo, TCETestObject tcetestobject, TCEOptions tceoptions, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("deleteTCETestObject");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        try
        {
            _delegate().deleteTCETestObject(databaseinfo1, tcetestobject1, tceoptions1, stringholder1);
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * The new name is forwarded as a plain String copy. As with deleteTCETestObject, the only
     * output besides an exception is the message holder.
     */
    public void renameTCETestObject(DatabaseInfo databaseinfo, TCETestObject tcetestobject, String s1, TCEOptions tceoptions, StringHolder stringholder)
        throws TCEException
    {
        ILogInfo ilog = _entering("renameTCETestObject");
        com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo databaseinfo1 = DatabaseInfoConvertor.convert(databaseinfo);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject tcetestobject1 = TCETestObjectConvertor.convert(tcetestobject);
        String s2 = s1;
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions tceoptions1 = TCEOptionsConvertor.convert(tceoptions);
        com.quadetro.aris.cltech.common.core.StringHolder stringholder1 = StringHolderConvertor.convert(stringholder);
        try
        {
            _delegate().renameTCETestObject(databaseinfo1, tcetestobject1, s2, tceoptions1, stringholder1);
        }
        catch (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException tceexception)
        {
            throw TCEExceptionConvertor.convert(tceexception);
        }
        finally
        {
            stringholder.value = stringholder1.value;
            _exiting(ilog);
        }
    }

    /**
     * Has no catch clause, so any exception from the delegate propagates unchanged. The int result
     * needs no conversion and is returned after _exiting has run.
     */
    public int getVersionNr()
    {
        ILogInfo ilog = _entering("getVersionNr");
        int i;
        try
        {
            i = _delegate().getVersionNr();
        }
        finally
        {
            _exiting(ilog);
        }
        return i;
    }

    /**
     * Returns a fixed fully qualified interface name. It does not depend on the delegate or on any
     * call state.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivity";
    }

    /**
     * Every operation goes through this cast, so the delegate is re-read and re-cast on each call
     * instead of being cached in a field.
     */
    private IConnectivityBI _delegate()
    {
        return (IConnectivityBI)_getDelegate();
    }
}
