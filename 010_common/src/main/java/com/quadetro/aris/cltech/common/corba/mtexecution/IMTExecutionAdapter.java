/*
 * Wraps a remote model-transformation object so that callers work with core-layer types and
 * framework exceptions instead of CORBA ones. Every public method follows one pattern. It opens a
 * log scope with _entering, converts each argument with the matching Convertor and calls the
 * same-named operation on the stub from _stub(). It then converts the reply back and closes the
 * scope with _exiting in finally. Failures go through a fixed catch chain: specific CORBA system
 * exceptions map to framework exceptions, CLExceptions pass through, and anything else becomes
 * UnknownException. Methods declaring ServerException first translate the CORBA ServerException
 * into the core one.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/** 
 * adapter class.
 * transforms exceptions from implementation to the exceptions known by higher layers. 
 */
public class IMTExecutionAdapter extends AAdapter implements com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI
{
    /**
     * Passes the CORBA implementation to AAdapter. Every method below reaches the remote side
     * through _stub(), which casts what _getStub() returns to IMTExecution.
     */
    public IMTExecutionAdapter(com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution impl)
    {
        super(impl);
    }

    /**
     * Casts the base-class stub back to IMTExecution so the typed remote operations can be called.
     * Each method calls this inside its try block, so a failing cast is not one of the caught
     * CORBA types and surfaces as UnknownException.
     */
    private com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution _stub()
    {
        return (com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution) _getStub();
    }

    /**
     * Forwards executeTransformation. The two long model ids pass through unchanged, while
     * options, the language definition GUID array and the transformation definition GUID are each
     * converted to their CORBA form before the stub call. The returned IResultProgress is
     * converted to IResultProgressBI, so callers get the core progress handle rather than the
     * remote one.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI executeTransformation(long modelidSource, long modelidTarget, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions options, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] languageDefIDs, com.quadetro.aris.cltech.common.core.ariscommon.VGUID mtDefID)
    {
        // _entering opens a log scope named after this method. The returned ILogInfo must reach
        // _exiting, and the finally block makes sure it does on both return and throw.
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("executeTransformation");
        try
        {
            // The arguments are converted left to right before the remote call starts, so a
            // conversion failure throws before anything is sent. Such a failure is then mapped by
            // the same catch chain as a remote failure.
            return com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressConvertor.convert(_stub().executeTransformation(
               modelidSource,
               modelidTarget,
               com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsConvertor.convert(options),
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(languageDefIDs),
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(mtDefID)
            ));
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            // Each CORBA system exception subtype gets its own framework exception, and the
            // original exception is passed to its constructor.
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            // TRANSIENT, COMM_FAILURE and NO_RESPONSE each get a distinct framework type. This
            // lets a caller catch a connection-level failure separately from BAD_OPERATION or
            // BAD_PARAM. No retry happens in this adapter.
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            // The order among these sibling subtypes of SystemException does not matter; they only
            // have to come before the SystemException catch.
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            // This catch for the SystemException base class must stay after all its subtypes,
            // because Java rejects a subtype catch that follows its supertype. Any other system
            // exception, for example MARSHAL or NO_PERMISSION, ends up here as RemoteException.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            // Framework exceptions are rethrown unchanged so the final Exception catch does not
            // rewrap them. This method declares no throws clause, so CLException and the mapped
            // exception types must be unchecked.
            throw ex;
        } catch (Exception ex) {
            // Any remaining Exception, such as a runtime error from a Convertor or the stub cast,
            // becomes UnknownException. Errors are not Exceptions and propagate untouched.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            // Runs after the return value is computed or after the replacement exception is
            // created, and closes the log scope that _entering opened.
            _exiting(_li);
        }
    }

    /**
     * Sends the single long id unchanged. VMTInfoConvertor turns the CORBA VMTInfo array reply
     * into the core VMTInfo array. This operation declares no ServerException, so only the common
     * catch chain applies.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] getAvailableTransformations(long modelidSource)
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getAvailableTransformations");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoConvertor.convert(_stub().getAvailableTransformations(
               modelidSource
            ));
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Forwards rebuildTransformationRules. The definition GUID and the model GUID array are
     * converted, while option, a plain long, is passed through as is. The progress reply is
     * converted the same way as in executeTransformation.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI rebuildTransformationRules(com.quadetro.aris.cltech.common.core.ariscommon.VGUID mtDefID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] modelIDs, long option)
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("rebuildTransformationRules");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressConvertor.convert(_stub().rebuildTransformationRules(
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(mtDefID),
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(modelIDs),
               option
            ));
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Same argument layout as executeTransformation, but the options are VMTExecutionOptionsExt
     * with their own Convertor, and the method declares ServerException.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI executeTransformationV2(long modelidSource, long modelidTarget, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] languageDefIDs, com.quadetro.aris.cltech.common.core.ariscommon.VGUID mtDefID) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("executeTransformationV2");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressConvertor.convert(_stub().executeTransformationV2(
               modelidSource,
               modelidTarget,
               com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExtConvertor.convert(options),
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(languageDefIDs),
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(mtDefID)
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            // The CORBA ServerException is caught ahead of the generic Exception catch, which
            // would otherwise turn it into UnknownException. ServerExceptionConvertor produces the
            // core ServerException this method declares, so callers receive a checked exception
            // they can handle.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Identifies the transformation by a VMTTransformationID, converted by
     * VMTTransformationIDConvertor, instead of a target model id plus definition GUID. Unlike the
     * other execute methods, it takes no target model id.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI executeTransformationWithId(long modelidSource, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] languageDefIDs, com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID trafoID) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("executeTransformationWithId");
        try
        {
            // The stub receives four arguments in this order: source id, converted options,
            // converted language GUID array and converted transformation id.
            return com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressConvertor.convert(_stub().executeTransformationWithId(
               modelidSource,
               com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExtConvertor.convert(options),
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(languageDefIDs),
               com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor.convert(trafoID)
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Passes the locale string to the stub unchanged, with no conversion or check here.
     * VMTTransformationInfoConvertor converts the info array reply.
     */
    public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] getReleasedTransformations(String uiLocale) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getReleasedTransformations");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoConvertor.convert(_stub().getReleasedTransformations(
               uiLocale
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Returns a single VMTTransformationInfo for a model id and a converted GUID. It uses the same
     * Convertor class as the array-returning lookups.
     */
    public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo getTransformation(long modelID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getTransformation");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoConvertor.convert(_stub().getTransformation(
               modelID,
               com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(id)
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Obtains a file-transfer object for a source model. IFileTransferConvertor turns the remote
     * IFileTransfer into IFileTransferBI, the same type that executeTransformationWithSourceXML
     * accepts as ftSource.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareXMLFileTransfer(long modelIdSource) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("prepareXMLFileTransfer");
        try
        {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().prepareXMLFileTransfer(
               modelIdSource
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Takes an IFileTransferBI, such as the one prepareXMLFileTransfer returns, and converts it
     * back to the remote IFileTransfer with the same IFileTransferConvertor before forwarding. The
     * longs process and mt are passed unchanged.
     */
    public com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI executeTransformationWithSourceXML(long process, long mt, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI ftSource, com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID transformationID) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("executeTransformationWithSourceXML");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressConvertor.convert(_stub().executeTransformationWithSourceXML(
               process,
               mt,
               com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExtConvertor.convert(options),
               com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(ftSource),
               com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor.convert(transformationID)
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Like getReleasedTransformations, but also sends the source model id. The stub receives the
     * locale first and then the model id, matching the operation declaration.
     */
    public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(String localeID, long modelIDSource) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getReleasedTransformationsIncludingKeyCheck");
        try
        {
            return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoConvertor.convert(_stub().getReleasedTransformationsIncludingKeyCheck(
               localeID,
               modelIDSource
            ));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

    /**
     * Returns the stub's int directly, because a primitive needs no Convertor. There is no
     * ServerException branch, so only the common catch chain maps failures.
     */
    public int getVersionNr()
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getVersionNr");
        try
        {
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);      
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);      
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);      
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);      
        } catch (org.omg.CORBA.SystemException ex) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);      
        } catch (com.quadetro.aris.common.cl.framework.CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        } finally {
            _exiting(_li);
        }
    }

}
