/*
 * Adapts the CORBA-facing IMTExecutionOperations interface to a core business interface,
 * IMTExecutionBI, taken from the delegate held by AServant. Each operation opens a log record with
 * _entering and converts each CORBA-typed argument to its core form through the matching
 * Convertor. It then calls the delegate, converts the result back, and closes the record with
 * _exiting in a finally block, so that step runs whether the call succeeds or throws. Operations
 * that declare ServerException translate the core package's ServerException into the CORBA one.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoConvertor;
import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IMTExecutionServant extends AServant implements IMTExecutionOperations 
{

	/**
	 * The delegate has to be an IMTExecutionBI, because _delegate() casts to that type on every
	 * call.
	 */
	public IMTExecutionServant(IDelegate delegate)
        {
		super(delegate);
	}

        /**
         * The primitive session ids pass through unchanged; only the options, the selection list
         * and the identifier need converting to core types.
         */
        public IResultProgress executeTransformation(long dbSessionId, long sessionId,
                VMTExecutionOptions options, VGUID[] selection, VGUID identifier)
        {
                ILogInfo info = _entering("executeTransformation");
                try
                {
                        return IResultProgressConvertor.convert(_delegate().executeTransformation(
                                dbSessionId,
                                sessionId,
                                VMTExecutionOptionsConvertor.convert(options),
                                VGUIDConvertor.convert(selection),
                                VGUIDConvertor.convert(identifier)));
                }
                finally
                {
                        // Runs even if a conversion or the delegate throws, so every _entering is
                        // paired with exactly one _exiting.
                        _exiting(info);
                }
        }

        public VMTInfo[] getAvailableTransformations(long dbSessionId)
        {
                ILogInfo info = _entering("getAvailableTransformations");
                try
                {
                        // The returned core list is converted element by element into the CORBA
                        // VMTInfo array that the dispatcher marshals.
                        return VMTInfoConvertor.convert(_delegate().getAvailableTransformations(
                                dbSessionId));
                }
                finally
                {
                        _exiting(info);
                }
        }

        /**
         * Takes the database session id last, matching the argument order of the core call.
         */
        public IResultProgress rebuildTransformationRules(VGUID identifier, VGUID[] selection,
                long dbSessionId)
        {
                ILogInfo info = _entering("rebuildTransformationRules");
                try
                {
                        return IResultProgressConvertor.convert(_delegate().rebuildTransformationRules(
                                VGUIDConvertor.convert(identifier),
                                VGUIDConvertor.convert(selection),
                                dbSessionId));
                }
                finally
                {
                        _exiting(info);
                }
        }

        /**
         * Only the core ServerException is caught. Any other exception reaches the caller
         * unconverted, after _exiting has run.
         */
        public IResultProgress executeTransformationV2(long dbSessionId, long sessionId,
                VMTExecutionOptionsExt options, VGUID[] selection, VGUID identifier)
                throws ServerException
        {
                ILogInfo info = _entering("executeTransformationV2");
                try
                {
                        return IResultProgressConvertor.convert(_delegate().executeTransformationV2(
                                dbSessionId,
                                sessionId,
                                VMTExecutionOptionsExtConvertor.convert(options),
                                VGUIDConvertor.convert(selection),
                                VGUIDConvertor.convert(identifier)));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        // The core exception must be converted because IMTExecutionPOA catches
                        // only the CORBA ServerException type when building an exception reply.
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        public IResultProgress executeTransformationWithId(long dbSessionId,
                VMTExecutionOptionsExt options, VGUID[] relevantModels, VMTTransformationID mtID)
                throws ServerException
        {
                ILogInfo info = _entering("executeTransformationWithId");
                try
                {
                        // There is no session id beyond the database one; the relevant models and
                        // the transformation id are converted before the call.
                        return IResultProgressConvertor.convert(_delegate().executeTransformationWithId(
                                dbSessionId,
                                VMTExecutionOptionsExtConvertor.convert(options),
                                VGUIDConvertor.convert(relevantModels),
                                VMTTransformationIDConvertor.convert(mtID)));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        /**
         * applicationName is a plain String, so it is passed through without conversion.
         */
        public VMTTransformationInfo[] getReleasedTransformations(String applicationName)
                throws ServerException
        {
                ILogInfo info = _entering("getReleasedTransformations");
                try
                {
                        return VMTTransformationInfoConvertor.convert(_delegate().getReleasedTransformations(
                                applicationName));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        public VMTTransformationInfo getTransformation(long dbSessionId, VGUID identifier)
                throws ServerException
        {
                ILogInfo info = _entering("getTransformation");
                try
                {
                        // The single info record is converted with the same Convertor that the
                        // list-returning operations use.
                        return VMTTransformationInfoConvertor.convert(_delegate().getTransformation(
                                dbSessionId,
                                VGUIDConvertor.convert(identifier)));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        public IFileTransfer prepareXMLFileTransfer(long sessionId) throws ServerException
        {
                ILogInfo info = _entering("prepareXMLFileTransfer");
                try
                {
                        // The core file-transfer result is converted into a CORBA IFileTransfer
                        // reference for the client.
                        return IFileTransferConvertor.convert(_delegate().prepareXMLFileTransfer(
                                sessionId));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        public IResultProgress executeTransformationWithSourceXML(long dbSessionId, long sessionId,
                VMTExecutionOptionsExt options, IFileTransfer xmlFileTransfer,
                VMTTransformationID mtID) throws ServerException
        {
                ILogInfo info = _entering("executeTransformationWithSourceXML");
                try
                {
                        // Even the IFileTransfer reference received from the client is converted
                        // before it reaches the delegate.
                        return IResultProgressConvertor.convert(_delegate().executeTransformationWithSourceXML(
                                dbSessionId,
                                sessionId,
                                VMTExecutionOptionsExtConvertor.convert(options),
                                IFileTransferConvertor.convert(xmlFileTransfer),
                                VMTTransformationIDConvertor.convert(mtID)));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        public VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(
                String applicationName, long sessionId) throws ServerException
        {
                ILogInfo info = _entering("getReleasedTransformationsIncludingKeyCheck");
                try
                {
                        // Passes both arguments through unchanged and converts the returned list.
                        return VMTTransformationInfoConvertor.convert(
					_delegate().getReleasedTransformationsIncludingKeyCheck(applicationName, sessionId));
                }
                catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
                {
                        throw ServerExceptionConvertor.convert(e);
                }
                finally
                {
                        _exiting(info);
                }
        }

        public int getVersionNr()
        {
                ILogInfo info = _entering("getVersionNr");
                try
                {
                        // No conversion is needed; the int result is returned as it is.
                        return _delegate().getVersionNr();
                }
                finally
                {
                        _exiting(info);
                }
        }

        public String _getInterface()
        {
                // Returns the fully qualified name of the CORBA interface this servant implements.
                return "com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution";
        }

        private IMTExecutionBI _delegate()
        {
                // Casts the AServant delegate on every call. A delegate of another type fails here
                // with ClassCastException on the first request, not at construction.
                return (IMTExecutionBI) _getDelegate();
        }

}
