/*
 * Gives process server access implementations a shared base holding the client container, plus
 * static helpers used around server calls. Subclasses pass their container to the constructor, and
 * wrapCallWithLog then routes each call through AGEServerAccessNotifier with that same container.
 * showAFormDialog and wrapInputMessage handle form XML on the client: the first renders a dialog,
 * and the second nests form data under a fixed root element. getDummyServerAccess hands out one
 * shared implementation whose methods contact no server.
 */
package com.quadetro.aris.client.components.agebase.common.process.server;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormularFactory;
import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.components.agebase.common.AGEServerAccessNotifier;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.AMethodResult;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartRecurrenceResult;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.formeditor.renderer.AFormRenderer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLDataFactory;
import com.quadetro.aris.server.bl.logic.age.common.xml.IXMLData;
import com.quadetro.framework.resource.ALocale;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;

/**
 * Common base for process server access implementations,
 * holds the client container specific properties
 */
public abstract class AbstractProcessServerAccess implements IProcessServerAccess {

    /**
     * Set once in the constructor; wrapCallWithLog and getContainer both use it.
     */
    protected final IClientContainer m_container;

    protected AbstractProcessServerAccess(IClientContainer p_container) {
        m_container = p_container;
    }

    /**
     * Delegates to AGEServerAccessNotifier with this object's container; any exception from the
     * callable may reach the caller, as the throws clause allows.
     */
    public <T> T wrapCallWithLog(Callable<T> npCall, String message) throws Exception {
        return AGEServerAccessNotifier.wrapCallWithLog(npCall, message, m_container);
    }

    public IClientContainer getContainer() {
        return m_container;
    }

    /**
     * Builds a form from formXML, renders it with the container's parent frame as parent, and
     * returns the renderer's result together with the form's data XML. If the XML is not a valid
     * form, the stack trace is printed and the result is CANCEL with an empty message, so callers
     * never see AFormNotValidException.
     */
    public static FormResult showAFormDialog(IClientContainer p_container, IServerContext p_serverContext, String formXML, String language){
        try {
            // Only the language of the interface locale is kept, so any country part is dropped; a
            // non-null language argument replaces it, e.g. "de" gives new Locale("de").
            Locale locale = new Locale(ALocale.getInterfaceLocale(null).getLanguage());
            if(language!=null) locale = new Locale(language);
            IFormular formular = AFormularFactory.createAForm(formXML, locale);
            AFormRenderer formRenderer = new AFormRenderer(p_container, p_serverContext, formular, p_container.getParentFrame(), false);
            // init must run before showForm, so the renderer is set up before the form is
            // displayed.
            formRenderer.init();
            AFormRenderer.FormResult formResult = formRenderer.showForm();
            // The data XML is read after showForm returns, so it reflects the form's state at that
            // point rather than the XML passed in.
            String formMessage = formular.getDataXML();
            return new FormResult(formResult, formMessage);
        } catch (AFormularFactory.AFormNotValidException e) {
            ADebug.printStackTrace(e);
            return new FormResult(AFormRenderer.FormResult.CANCEL, "");
        }
    }

	/**
	 * Returns "" for null, empty or whitespace-only input. Otherwise it parses the input and adds
	 * it as the only child of a new element named by AFORMDATA_ELEMENT_QNAME, then serialises that
	 * element; main prints this result for "<a></a>".
	 */
	public static String wrapInputMessage(String formular) {
		if(!StringUtils.isBlank(formular)){
			IXMLData orig = AXMLDataFactory.newXmlData(formular);
			IXMLData root = AXMLDataFactory.newXmlData(ADataflowCommonConstants.AFORMDATA_ELEMENT_QNAME);
			root.addChild(orig);
			return root.saveToString();
		}
		return "";
	}

	/**
	 * Every caller gets the same instance; it holds no state, so sharing it is harmless.
	 */
	public static IProcessServerAccess getDummyServerAccess() {
		return DUMMY_SERVER_ACCESS;
	}

	/**
	 * Prints the wrapped form of a fixed sample, which shows wrapInputMessage's output.
	 */
	public static void main(String[] args) {
		System.out.println(AbstractProcessServerAccess.wrapInputMessage("<a></a>"));
	}

	/**
	 * Implements every interface method without contacting a server. Query methods return
	 * collections built by ACollections with nothing added, actions return
	 * AMethodResult.failedResult() or AStartResult.failedResult(), getAForm returns "" and
	 * loadExecutedActivityInfoList does nothing.
	 */
	private static final IProcessServerAccess DUMMY_SERVER_ACCESS = new IProcessServerAccess() {
		@Override
		public String getAForm(IAGEGUID pInstanceId) {
			return "";
		}

		@Override
		public AStartResult<ASimulationRun> simulate(INodeId[] pContexts, AProcessVersion pVersion, List<ASimulationMessage> pStartMessages) {
			return AStartResult.failedResult();
		}

		@Override
		public Map<AProcess, List<AProcessVersion>> getProcessAndVersionMap() {
			return ACollections.newMap();
		}

		@Override
		public List<AProcess> getProcessList() {
			return ACollections.newList();
		}

		@Override
		public List<AProcessVersion> getProcessVersionList(AProcess pProcess) {
			return ACollections.newList();
		}

		@Override
		public List<AProcessInstance> getInstanceList(AProcessVersion pVersion) {
			return ACollections.newList();
		}

		@Override
		public List<AProcessInstance> getInstanceList(AInstanceSearchCriteria pCriteria) {
			return ACollections.newList();
		}

		@Override
		public List<AInstanceActivity> getInstanceActivityList(AProcessInstance pInstance) {
			return ACollections.newList();
		}

		@Override
		public List<AVersionActivity> getVersionActivityList(AProcessVersion pVersion) {
			return ACollections.newList();
		}

		@Override
		public List<AExecutedActivity> getExecutedActivityList(AProcessInstance pInstance) {
			return ACollections.newList();
		}

		@Override
		public List<ASimulationRun> getSimulationRunList(AProcessVersion pVersion) {
			return ACollections.newList();
		}

		@Override
		public List<IAGEMessage> getLogMessageList(Date pFrom) {
			return ACollections.newList();
		}

		@Override
		public List<IAGEMessage> getLogMessageInstanceList(Date pFrom, AProcessInstance pInstance) {
			return ACollections.newList();
		}

		@Override
		public AMethodResult delete(AProcessInstance pInstance) {
			return AMethodResult.failedResult();
		}

		@Override
		public AStartResult<AProcessInstance> start(INodeId[] pContexts, AProcessVersion pVersion, AStartProcessMode pStartMode) throws AServerAccessException, AGEException {
			return AStartResult.failedResult();
		}

		@Override
		public AStartRecurrenceResult setStartedRecurrence(AProcessVersion pVersion, boolean pStartedRecurrence) {
			// Both recurrence methods answer with a result built from false and null, ignoring
			// their arguments.
			return new AStartRecurrenceResult(false, null);
		}

		@Override
		public AStartRecurrenceResult setRecurrence(AProcessVersion pVersion, ARecurrence pRecurrence) {
			return new AStartRecurrenceResult(false, null);
		}

		@Override
		public AMethodResult undeploy(AProcessVersion pVersion) {
			return AMethodResult.failedResult();
		}

		@Override
		public AMethodResult resume(AProcessInstance pInstance) {
			return AMethodResult.failedResult();
		}

		@Override
		public AMethodResult suspend(AProcessInstance pInstance) {
			return AMethodResult.failedResult();
		}

		@Override
		public AMethodResult terminate(AProcessInstance pInstance) {
			return AMethodResult.failedResult();
		}

		@Override
		public AMethodResult restart(AExecutedActivity pActivity, Document pInput) {
			return AMethodResult.failedResult();
		}

		@Override
		public AMethodResult restart(AExecutedActivity pActivity, List<APair<AExecutedActivity,Document>> pInput, List<AVariable> pVariables) {
			return AMethodResult.failedResult();
		}

		@Override
		public AMethodResult skip(IAGEGUID pInstanceId, IAGEGUID pActivityId, Document pReason) {
			return AMethodResult.failedResult();
		}

		@Override
		public APair<AHistorySearchCriteria, List<AExecutedActivity>> getHistory(AHistorySearchCriteria pCriteria) {
			// Answers any criteria with type LAST, no activity and a list with nothing added,
			// whatever criteria were passed in.
			return AGEUtil.Common.newPair(new AHistorySearchCriteria(AHistorySearchCriteria.Type.LAST, null), ACollections.<AExecutedActivity>newList());
		}

		@Override
		public List<AExecutedActivity> getRestartedActivityList(AProcessInstance pInstance) {
			return ACollections.newList();
		}

		@Override
		public void loadExecutedActivityInfoList(List<AExecutedActivity> pActivityList) {
		}

		@Override
		public AMethodResult retry(AExecutedActivity pActivity) {
			return AMethodResult.failedResult();
		}
	};

}
