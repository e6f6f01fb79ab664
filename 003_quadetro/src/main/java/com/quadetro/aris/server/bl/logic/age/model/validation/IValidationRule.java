package com.quadetro.aris.server.bl.logic.age.model.validation;

/**
 * A check of a process structure.
 */
public interface IValidationRule
{
    AValidationTaskPriority getPriority();

    /**
     * @return false when the structure breaks the rule; the findings are then in the task
     */
    boolean apply(AValidationTask task);
}
