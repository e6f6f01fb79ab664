package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.lang.reflect.InvocationTargetException;

/**
 * Implementation of the {@link IBPMNSemanticChecks} interface containing everything needed to perform the actual checks.
 */
public class ABPMNSemanticCheckRunner implements IBPMNSemanticChecks, IReportExtension{

	/**
	 * The map between report objects and designer objects of currently known items  
	 */
	private final AReportToDesignerObjectMap m_reportToDesignerObjectMap;
	
	/**
	 * Creates a new runner instance with an empty map.
	 */
	public ABPMNSemanticCheckRunner() {
		super();
		// One map serves the whole lifetime of the runner. It is shared by every check and diagram
		// the runner handles, so it keeps growing.
		m_reportToDesignerObjectMap = new AReportToDesignerObjectMap();
	}

	/**
	 * Calls the method named <code>p_sCheck</code> on a new {@link ABPMN1SemanticCheck} that 
	 * works with the given model.
	 * @param p_sCheck The name of the check to run
	 * @param p_oDiagram The model to perform the check on
	 * @return The result of the given method.
	 * @throws NoSuchMethodException
	 */
	public IRuleResult runCheck(String p_sCheck, IModel p_oDiagram) throws NoSuchMethodException{
		try{
			// The map is filled before the check is built and run, so the check sees this
			// diagram's objects.
			m_reportToDesignerObjectMap.addWholeGraph(p_oDiagram);
			ABPMNSemanticCheck thecheck = ABPMNSemanticCheck.createABPMN1SemanticCheck(m_reportToDesignerObjectMap, p_oDiagram);
			// getMethod finds only public methods without parameters, inherited ones included. An
			// unknown name throws NoSuchMethodException directly. The return value is ignored; the
			// findings come from getResult.
			thecheck.getClass().getMethod(p_sCheck).invoke(thecheck);
			return thecheck.getResult();
		}catch (InvocationTargetException ex){
			// An exception thrown inside the check also reaches the caller as
			// NoSuchMethodException, carrying only the check name.
			throw new NoSuchMethodException(p_sCheck);
		}catch (IllegalAccessException ex){
			throw new NoSuchMethodException(p_sCheck);
		}
	}
}
