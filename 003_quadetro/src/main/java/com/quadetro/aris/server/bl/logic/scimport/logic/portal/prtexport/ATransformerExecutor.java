/*
 * Runs a portal export for the group named in the state's options. It first resolves the group's
 * path and a portal locale code. It then builds a context and a root group transformer, and a
 * consumer processes the queue that starts with that root. The root tree result is written to a
 * file, and that file must pass validation and the consumer must report a successful
 * transformation. If the file fails validation, no transformation succeeded, or the user cancels,
 * the run ends in AExportException. Call doTransform before getResultFile, which stays null until
 * a run fully succeeds.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalOptions;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions.ACanceledByUserException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AExportException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AValidationException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer.ATransformerFactory;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer.IGroupTransformer;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer.ITransformerConsumer;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AARISRepository;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AGroupPath;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.APortalContentValidator;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.ATreeResult;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.io.File;
import java.io.IOException;

public class ATransformerExecutor {
	private APortalState m_portalState;
	private String m_sPortalLocaleId;
	private File m_resultFile;
	
	
	public ATransformerExecutor(APortalState portalState) {
		this.m_portalState = portalState;
	}
	
	
	public void doTransform() throws AExportException, IOException {
		// Must run first: it sets m_sPortalLocaleId, which the context below needs, and stores the
		// group path in the state.
		determineGroupInfo();
		
		APortalOptions options = m_portalState.getOptions();
		String dir = options.getDirectory();
		
		AContext context = new AContext(m_sPortalLocaleId, new File(dir));
		AARISRepository arisRep = new AARISRepository(m_portalState);
		IGroupTransformer rootTransformer = ATransformerFactory.getInstance().createRootGroupTransformer(context, m_portalState, arisRep, options.getOid());
		// Now the consumer that processes the queued transformers
		ITransformerConsumer consumer = ATransformerFactory.getInstance().createTransformerConsumer(context, m_portalState);
		context.setTransfomerConsumer(consumer);
		consumer.addToConsumerQueue(rootTransformer);
		// Taken before the try so the finally block can log the run's duration even when an
		// exception ends it.
		long lStartTime = System.currentTimeMillis();
		try {
			APortalLogFileHelper.logStartParams(m_portalState);
			consumer.doProcess();
			// Now extract the results
			
			ATreeResult rootTreeResult = context.getRootTreeResult();
			
			
			// Build text representation
			File resultTempFile = context.getTreeResultHelper().buildTreeResult(rootTreeResult);
			// The log helper returns the message text it logged, and the export exception reuses
			// that text.
			try {
				APortalLogFileHelper.log(m_portalState, "ID_LOG_ACTION_VALIDATING_RESULT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, resultTempFile.getAbsolutePath());
				// Now validate result file
				APortalContentValidator.getInstance().validate(resultTempFile);
				APortalLogFileHelper.log(m_portalState, "ID_LOG_EXPORT_OK.INF", APortalLogFileHelper.LOG_LEVEL.INFO);
			} catch (AValidationException e) {
				String sMessage = APortalLogFileHelper.log(m_portalState, "ID_LOG_RESULT_FILE_IS_NOT_VALID.ERR", APortalLogFileHelper.LOG_LEVEL.ERROR, resultTempFile.getAbsolutePath());
				throw new AExportException(3L, sMessage);
			}
			
			// A result file that validates is still rejected when the consumer reports no
			// successful transformation.
			if (!consumer.hasSuccessfulTransformationDone()) {
				String sMessage = APortalLogFileHelper.log(m_portalState, "ID_LOG_NO_TRANSFORMATIONS_DONE.ERR", APortalLogFileHelper.LOG_LEVEL.ERROR);
				throw new AExportException(3L, sMessage);
			}
			// Assigned only after both checks pass, so any failure leaves the previous value, null
			// on a first run.
			m_resultFile = resultTempFile;
		} 
		catch (ACanceledByUserException e) {
			// Cancellation by the user is signalled by a runtime exception.
			String sMessage = m_portalState.getBundle().getString("ID.PORTAL.ERROR_WAS_ACTION_CANCELED_BY_USER.ERR");
			// Cancellation uses ID -1 rather than the 3 used for validation and empty-result
			// failures, so callers can tell the two apart.
			APortalLogFileHelper.logMessage(m_portalState, sMessage, APortalLogFileHelper.LOG_LEVEL.ERROR, false);
			throw new AExportException(-1L, sMessage);
		}
		finally {
			// End parameters are logged on every exit path, including exceptions that are not
			// caught here, with the start and end times.
			APortalLogFileHelper.logEndParams(m_portalState, lStartTime, System.currentTimeMillis());
		}
	}
	
	public File getResultFile() {
		return this.m_resultFile;
	}
	
	private void determineGroupInfo() {
		try {
			// Loads the objects for the options' OID inside the state's transaction.
			// getTransaction creates that transaction on first use and reuses it afterwards.
			IUserObjectNet net = m_portalState.getUserObjectManager().loadArisObjects(13401, new AUCParam[] {new AUCParamOID(m_portalState.getOptions().getOid())}, m_portalState.getTransaction());
			IArisObject[] groups = net.getArisItemKind(10003);
			ILanguage predefined = (ILanguage) net.getArisObject(m_portalState.getUserObjectManager().getLanguage());
			IGroup group = null;
			// Takes the first returned IGroup whose OID equals the requested one and ignores any
			// other objects in the result.
			for (IArisObject groupTry : groups) {
				if (groupTry instanceof IGroup && groupTry.getOID().equals(m_portalState.getOptions().getOid())) {
					group = (IGroup) groupTry;
					break;
				}
			}
			// No matching group throws an unchecked IllegalStateException. This passes through
			// doTransform outside the cancellation handler, but the finally block still logs the
			// end parameters.
			if (group == null) {
				throw new IllegalStateException();
			}
			m_portalState.setGroupPath(AGroupPath.getArisGroupPath(group, predefined));
			// Map the language's locale id to the portal locale id
			switch(predefined.getLocaleIdInt()) {
			case 1031:
				m_sPortalLocaleId = "de";
				break;
			case 1033:
				m_sPortalLocaleId = "en";
				break;
			case 1034:
				m_sPortalLocaleId = "es";
				break;
			case 1036:
				m_sPortalLocaleId = "fr";
				break;
			case 1041:
				m_sPortalLocaleId = "ja";
				break;
				default: m_sPortalLocaleId = "en"; break;
			}			
		} catch (AULException e) {
			// The AULException is wrapped unchecked, so doTransform does not declare it and
			// callers get an IllegalStateException holding it as the cause.
			throw new IllegalStateException(e);
		}
	}
		
}
