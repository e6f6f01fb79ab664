/*
 * Runs pattern matching of rule groups against a source graph through two entry points. Each entry
 * point builds a fresh searcher from the logger, context and options held since construction.
 * matchRules drives an AMTTransformationRuleSearcher and returns its matches. checkSemanticRules
 * drives an AMTSemcheckRuleSearcher and turns an invalid result into an exception. Both time the
 * search with an AMTTimerManager, which is started before the search and stopped at debug level
 * afterwards.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTSemanticCheckException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTMatcherSubComponent implements IMTSubComponent {

    private AMTResultLogger mLogger;

    private ATransformationContext m_TransformContext;

    private AMTExecutionOptions mExecOptions;

    public AMTMatcherSubComponent(AMTResultLogger l, ATransformationContext tc,
        AMTExecutionOptions opt) {
        super();
        mLogger = l;
        m_TransformContext = tc;
        mExecOptions = opt;
    }

    /**
     * match source rules on the source graph
     * 
     * @param sourceGraph
     * @throws AMTMatcherException
     */
    public ArrayList<IMatch> matchRules(
        IGraph sourceGraph, ArrayList<IRuleGroup> rules, HashMap<String, String> PO,
        TransformationProperties transformationProperties) throws AMTMatcherException {

        // Every exception thrown inside, including an AMTMatcherException, is logged and then
        // wrapped in a new AMTMatcherException, so callers always see that one type.
        try {
            AMTTimerManager atm = new AMTTimerManager(mLogger);
            int reference = atm.start(AMTTimerManager.TIMER_MATCHING_PATTERNS);
            IGraph srcGraphModel = sourceGraph;
            // A null graph returns null rather than an empty list, and this early return happens
            // before the timer is stopped.
            if (srcGraphModel == null)
                return null;
            // Each call creates its own searcher with an empty model-to-graph map, so that map
            // starts empty on every call.
            AMTTransformationRuleSearcher searcher =
                new AMTTransformationRuleSearcher(rules, mLogger, m_TransformContext,
                    mExecOptions, srcGraphModel, new HashMap<IModel, IGraph>(), transformationProperties);

            searcher.processSourceGraph();
            atm.stop(reference, AMTTimerManager.LEVEL_DEBUG);
            return searcher.getMatches();
        } catch (Exception e) {
            mLogger.logException("", e);
            throw new AMTMatcherException(e);
        }

    }

    /**
     * match semantic check pattern
     * 
     * @param sourceGraph
     * @param semRules
     * @return
     * @throws AMTMatcherException
     * @throws AMTSemanticCheckException
     */
    public boolean checkSemanticRules(
        IGraph sourceGraph, ArrayList<IRuleGroup> semRules,
        TransformationProperties transformationProperties) throws AMTMatcherException,
        AMTSemanticCheckException {

        AMTTimerManager atm = new AMTTimerManager(mLogger);
        int refrence = atm.start(AMTTimerManager.TIMER_CHECK_SEMCHECK_PATTERN);
        AMTSemcheckRuleSearcher searcher =
            new AMTSemcheckRuleSearcher(semRules, mLogger, m_TransformContext, mExecOptions,
                sourceGraph, new HashMap<IModel, IGraph>(), transformationProperties);
        searcher.processSourceGraph();
        // The timer is stopped on both paths before leaving. An invalid result becomes an
        // AMTSemanticCheckException that carries the searcher's check results and error messages,
        // converted to arrays.
        if (!searcher.isValid()) {

            atm.stop(refrence, AMTTimerManager.LEVEL_DEBUG);
            throw new AMTSemanticCheckException(searcher.getSemCheckInfos().toArray(
                new AMTSemCheckResult[searcher.getSemCheckInfos().size()]),
                searcher.getErrorMessages().toArray(
                    new String[searcher.getErrorMessages().size()]));

        }
        atm.stop(refrence, AMTTimerManager.LEVEL_DEBUG);
        // This method only ever returns true; an invalid graph is reported solely through the
        // exception.
        return true;
    }

    @Override
    public int getSubComponentID() {
        return 2;
    }
}
