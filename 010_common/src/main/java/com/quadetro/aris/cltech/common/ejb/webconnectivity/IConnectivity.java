/*
 * Declares the operations a client calls through a remote stub: transaction-code edits, object
 * lookups that return typed arrays, clean-up runs, and a group of TCE test-object operations.
 * Every operation takes a session key as its first argument and declares java.rmi.RemoteException.
 * Most declare WebConnectivityException as well, while isAvailable declares ServerException and
 * the TCE operations declare TCEException. Results are plain values, arrays of this package's ejb
 * types, or RetvalHolder objects, and several methods also take holder parameters.
 * IConnectivityConvertor wraps a stub of this interface in IConnectivityAdapter so core code can
 * call it through IConnectivityBI.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

/**
 * Extends IArisComponent, so an implementation also has to provide whatever that interface
 * declares. The parameter and result types are this package's ejb-side classes, and the convertors
 * in this package map them to the core ones.
 */
public interface IConnectivity extends com.quadetro.aris.cltech.common.ejb.aris.IArisComponent {

    /**
     * Takes many codes at once as a String array, whereas addTransaction takes one tcode with its
     * type, name and intro. The boolean result reports the outcome when no exception is thrown.
     */
    boolean deleteTransaction(                                  java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, java.lang.String[] tcodes) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * tcode_type is a plain int, so the signature does not restrict it to particular values, and
     * the caller must pass a value the implementation accepts.
     */
    boolean addTransaction(                                     java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int tcode_type, java.lang.String tcode, java.lang.String chk_name, java.lang.String chk_intro) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Takes both the old and the new TCodeInfo rather than an index or key, so the caller supplies
     * the existing entry as it holds it, for example one read through getTransactions.
     */
    boolean changeTransaction(                                  java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, com.quadetro.aris.cltech.common.ejb.webconnectivity.TCodeInfo old_tcodeInfo, com.quadetro.aris.cltech.common.ejb.webconnectivity.TCodeInfo new_tcodeInfo) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * obj_name, preName and helpUrl are untyped strings tied to the object oid. The signature does
     * not check null or empty values.
     */
    boolean add(                                                java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, java.lang.String obj_name, java.lang.String preName, java.lang.String helpUrl) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

            /**
             * Returns nothing and takes only the session key, with no DatabaseInfo. A normal
             * return is the positive answer, and failure shows only as ServerException or
             * RemoteException.
             */
            void isAvailable(                                     java.lang.String sessionKey) throws ServerException, java.rmi.RemoteException;

    /**
     * Returns a plain String array for one object. The interface states neither its length nor its
     * order.
     */
    java.lang.String[] get(                                     java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * updateDB sits between databaseInfo and oid, unlike the neighbouring methods, so positional
     * callers must keep that order. The result is the same TCodeInfo type that changeTransaction
     * takes.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.TCodeInfo[] getTransactions(                  java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, boolean updateDB, VSOID oid                    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns a single SolarInfo rather than an array for the object oid.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SolarInfo getSolarInfo(                   java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid                    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns a RetvalHolder and also takes an IMGParamsHolder, the same pairing that
     * getSolarDocViewParam uses with its own holder type.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder getIMGParam(                               java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, com.quadetro.aris.cltech.common.ejb.webconnectivity.IMGParamsHolder imgParamsHolder) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Same shape as getIMGParam, with a SolarDocViewParamsHolder in place of the IMGParamsHolder.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder getSolarDocViewParam(                      java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, com.quadetro.aris.cltech.common.ejb.webconnectivity.SolarDocViewParamsHolder solarParamsHolder) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns a single String for the object oid, while most oid lookups here return arrays.
     */
    java.lang.String getSapId(                                  java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns a StubHolder, the key-and-stub wrapper type that IConnectivityConvertor turns into
     * an adapter. The call is selected by OnlineGuideOption rather than by an oid.
     */
    com.quadetro.aris.cltech.common.ejb.StubHolder createOnlineGuide(                     java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.ejb.webconnectivity.OnlineGuideOption onlineGuideOption) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Selects by an int oidType instead of a VSOID, so the call is not bound to one object, and no
     * row window is taken.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPFunction[] getSAPFunctions(                  java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, int oidType) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns the same SAPFunction array type as getSAPFunctions but selects by a name string,
     * also without a row window.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPFunction[] getSAPFunctionsByName(             java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, java.lang.String name) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * startRow and rowCount are plain ints with no stated range, so the interface leaves the
     * counting base and out-of-range handling to the implementation. Many later methods repeat
     * this oid-plus-window shape.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ProcessComponent[] getProcesses(                 java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Takes startRow but neither rowCount nor oid, unlike getProcesses, so the caller has no
     * parameter to cap the number of rows returned.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ProcessComponent[] getProcessComponents(             java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, int startRow             ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns ejb-side DeploymentUnit objects. DeploymentUnitConvertor maps them to the core type
     * and turns a null array into an empty one.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.DeploymentUnit[] getDeploymentUnits(                     java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Uses the oid-plus-window shape of getProcesses. getSortedServiceInterfaces takes the same
     * arguments with a sortCode inserted before the window.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ServiceInterface[] getServiceInterfaces(               java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Same parameters as getServiceInterfaces but returns SAPOperation objects.
     * getSortedSAPOperations is the variant that takes a sortCode.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPOperation[] getSAPOperations(                    java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Selects by namePrefix and limits the result with maxHits instead of a startRow/rowCount
     * window. The elements are ProcessComponent.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ProcessComponent[] searchServices(                java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, java.lang.String namePrefix, int maxHits   ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * sortCode is an untyped string, so the accepted values are set by the implementation, not by
     * this signature.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ServiceInterface[] getSortedServiceInterfaces(         java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, java.lang.String sortCode, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Same parameter order as getSortedServiceInterfaces, with sortCode before startRow and
     * rowCount.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPOperation[] getSortedSAPOperations(              java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, java.lang.String sortCode, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Selects by an operation name alone, with no oid and no row window, so the caller cannot
     * bound the result size.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ServiceInterface[] getSortedServiceInterfacesByOperation(  java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, java.lang.String opName                                       ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Takes a sortCode although its name lacks Sorted. Its parameter list matches
     * getSortedServiceInterfacesByModel exactly, so callers choose between the two by name alone.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ServiceInterface[] getServiceInterfacesByModel(            java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID modelOid, java.lang.String sortCode, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Same parameters, order and result type as getServiceInterfacesByModel.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ServiceInterface[] getSortedServiceInterfacesByModel(      java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID modelOid, java.lang.String sortCode, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Uses the oid-plus-window shape and returns SAPFunction objects linked to the object oid.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPFunction[] getSAPFunctionsByProcess(               java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Returns SAPBusinessObject elements for the parent oid, with the usual startRow and rowCount
     * window.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPBusinessObject[] getBusinessObjectByParent(           java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Keyed by busObjectOid with a row window. getSAPOperationByBusinessObject takes the same
     * parameters and returns SAPOperation instead.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ProcessComponent[] getProcessComponentByBusinessObject(    java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID busObjectOid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Same parameters as getProcessComponentByBusinessObject; only the element type of the result
     * differs.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPOperation[] getSAPOperationByBusinessObject(          java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID busObjectOid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Selects by a name string with no oid and no row window. The two ...ByBusinessObjectName
     * methods below share this name-only shape.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPBusinessObject[] getBusinessObjectByName(             java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, java.lang.String name) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Name-only counterpart of getProcessComponentByBusinessObject, without a row window.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.ProcessComponent[] getProcessComponentByBusinessObjectName(       java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, java.lang.String name) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Name-only lookup that returns SAPFunction elements, again without a row window.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPFunction[] getSAPFunctionsByBusinessObjectName(           java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, java.lang.String name) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * The name is singular, but the method returns a SAPServiceRequest array and uses the
     * oid-plus-window shape.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPServiceRequest[] getServiceRequest(                    java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID oid, int startRow, int rowCount) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * The int mode comes before name and is not constrained by the signature. This lookup takes
     * neither an oid nor a row window.
     */
    com.quadetro.aris.cltech.common.ejb.webconnectivity.SAPServiceRequest[] getServiceRequestsByName(            java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, int mode, java.lang.String name) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

            /**
             * Returns nothing, so the caller learns of failure only through
             * WebConnectivityException or RemoteException.
             */
            void cleanUpESRObjects(                               java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Besides its RetvalHolder result it takes a VSOIDList_tHolder and a BooleanHolder, the
     * holder-parameter shape that replaceAndMoveImplServiceRequests also uses.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder cleanUpSROPObjects(                        java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDList_tHolder oidsHolder, com.quadetro.aris.cltech.common.ejb.BooleanHolder successHolder) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * After the session and database arguments it takes, in order, a plain VSOID array, the
     * deleteSROP2External flag, an int searchMode and a BooleanHolder.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder replaceAndMoveImplServiceRequests(                 java.lang.String sessionKey, com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo, VSOID[] srOids ,boolean deleteSROP2External, int searchMode, com.quadetro.aris.cltech.common.ejb.BooleanHolder replacementSuccessHolder) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.WebConnectivityException, java.rmi.RemoteException;

    /**
     * Reads the children of a TCE test object.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder getTCETestObjectChildren(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject parent,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Creates a TCE root object.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder createTCERoot(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject child,
        VSOID referenceId,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Creates child objects.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder createTCEChildren(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        VSOID[] targetOids,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject parent,
        int childType,
        java.lang.String mode,
        boolean createAsNewVersion,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Gets the TCE root objects.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder getTCERoots(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Synchronizes a TCE project.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder syncTCEProject(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject child,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        boolean sync,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Moves a TCE test object.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder moveTCETestObject(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject child,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject parent,
        int index,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Deletes a TCE test object.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder deleteTCETestObject(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject child,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

    /**
     * Renames a TCE test object.
     */
    com.quadetro.aris.cltech.common.ejb.RetvalHolder renameTCETestObject(
        java.lang.String sessionKey,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.DatabaseInfo databaseInfo,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCETestObject child,
        java.lang.String name,
        com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEOptions options,
        com.quadetro.aris.cltech.common.ejb.StringHolder statusMessageHolder
    ) throws com.quadetro.aris.cltech.common.ejb.webconnectivity.TCEException, java.rmi.RemoteException;

}
