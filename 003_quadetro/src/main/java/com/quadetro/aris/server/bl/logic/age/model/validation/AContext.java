package com.quadetro.aris.server.bl.logic.age.model.validation;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AIntermediateEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AStartEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules a process structure must meet before it is deployed:
 * <ul>
 * <li>it has connections at all (FATAL, 400/1),</li>
 * <li>a path starts at a start event or at an intermediate event nothing leads to (ERROR, 400/2).</li>
 * </ul>
 */
public class AContext
{
    public static final int CODE = 400;

    /**
     * A new list on each call, so callers may sort it.
     */
    public List<IValidationRule> getPredicates()
    {
        List<IValidationRule> rules = new ArrayList<IValidationRule>();
        rules.add(new AHasConnectionsRule());
        rules.add(new AHasStartRule());
        return rules;
    }

    private static IARISGUIDRef modelOf(AValidationTask task)
    {
        IBPMNProcess process = task.getStructure().getStructure();
        return process != null ? process.getDefGUID() : null;
    }

    private static String nameOf(AValidationTask task)
    {
        IBPMNProcess process = task.getStructure().getStructure();
        return process != null ? process.getName() : "";
    }

    private static class AHasConnectionsRule implements IValidationRule
    {
        public AValidationTaskPriority getPriority()
        {
            return AValidationTaskPriority.FATAL;
        }

        public boolean apply(AValidationTask task)
        {
            IBPMNProcess process = task.getStructure().getStructure();
            if (process == null || process.getConnections().isEmpty())
            {
                task.getErrors().add(AError.create(MessageSeverity.ERROR, CODE, 1, modelOf(task), nameOf(task)));
                return false;
            }
            return true;
        }
    }

    private static class AHasStartRule implements IValidationRule
    {
        public AValidationTaskPriority getPriority()
        {
            return AValidationTaskPriority.ERROR;
        }

        public boolean apply(AValidationTask task)
        {
            for (IBPMNConnection connection : task.getStructure().getStructure().getConnections())
            {
                IBPMNObject source = connection.getSource();
                if (source instanceof AStartEvent
                    || (source instanceof AIntermediateEvent && source.getIncomingConnections().isEmpty()))
                {
                    return true;
                }
            }
            task.getErrors().add(AError.create(MessageSeverity.ERROR, CODE, 2, modelOf(task), nameOf(task)));
            return false;
        }
    }
}
