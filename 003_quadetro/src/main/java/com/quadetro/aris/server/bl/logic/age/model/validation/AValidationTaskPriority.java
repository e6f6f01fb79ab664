package com.quadetro.aris.server.bl.logic.age.model.validation;

/**
 * Weight of a validation rule, most severe first. A failing FATAL rule stops the validation; the
 * findings of ERROR rules make it fail, those of WARNING rules do not.
 */
public enum AValidationTaskPriority
{
    FATAL,
    ERROR,
    WARNING
}
