package com.quadetro.aris.server.bl.logic.age.model.validation.organigram.predicates;

import com.quadetro.aris.server.bl.logic.age.model.validation.AValidationTaskPriority;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.umc.types.Organigram;

import java.util.Collection;

/**
 * A check of the organigrams deployed together.
 */
public interface IOrganigramRule
{
    AValidationTaskPriority getPriority();

    /**
     * @return the findings; empty when the organigrams meet the rule
     */
    Collection<IError> evaluate(Collection<Organigram> organigrams);
}
