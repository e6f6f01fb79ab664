/*
 * Validates either parsed process structures or organigrams with rules sorted by rising priority
 * ordinal. BPMN validation runs when structures are present; organigrams are checked only when no
 * structures are given, and with neither the result is true. Errors collect in one list that no
 * method clears, so repeated calls add to it.
 */
package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.model.validation.AContext;
import com.quadetro.aris.server.bl.logic.age.model.validation.AOrganigramContext;
import com.quadetro.aris.server.bl.logic.age.model.validation.AValidationTask;
import com.quadetro.aris.server.bl.logic.age.model.validation.AValidationTaskPriority;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.model.validation.IValidationRule;
import com.quadetro.aris.server.bl.logic.age.model.validation.organigram.predicates.IOrganigramRule;
import com.quadetro.aris.umc.types.Organigram;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AProcessValidator {

    private Collection<IProcessStructure> m_structures;
    private Collection<Organigram> m_organigrams;
	/**
	 * Filled by both validation paths and read through getErrors.
	 */
	private List<IError> m_errors = ACollections.newList();
	
	/**
	 * Orders rules by ascending priority ordinal. The sort is stable, so rules of equal priority
	 * keep the order the context gave them.
	 */
	private static final Comparator<IValidationRule> priorityComparator = new Comparator<IValidationRule>() {
		@Override
		public int compare(IValidationRule o1, IValidationRule o2) {
			if (o1.getPriority().ordinal() > o2.getPriority().ordinal()) {
				return 1;
			} else if (o1.getPriority().ordinal() < o2.getPriority().ordinal()) {
				return -1;
			}
			return 0;
		}
	};

    private static final Comparator<IOrganigramRule> organigramComparator = new Comparator<IOrganigramRule>() {
        @Override
        public int compare(IOrganigramRule o1, IOrganigramRule o2) {
            if (o1.getPriority().ordinal() > o2.getPriority().ordinal()) {
                return 1;
            } else if (o1.getPriority().ordinal() < o2.getPriority().ordinal()) {
                return -1;
            }
            return 0;
        }
    };
    
	public AProcessValidator(Collection<IProcessStructure> structures, Collection<Organigram> organigrams) {
		m_structures = structures;
		m_organigrams = organigrams;
	}
	
	/**
	 * 
	 * @return False if validation failed, true otherwise. 
	 */
	public boolean validateModel() {
        // With both inputs present, only the structures are validated.
        if (m_structures != null && !m_structures.isEmpty()) {
        	return validateBPMN();
        }
        
        if (m_organigrams != null && !m_organigrams.isEmpty()) {
            return validateOrganigrams();
        }
        
        return true;
    }
	
	/**
	 * validateModel does not consult this, so callers must check it themselves.
	 */
	public boolean enabled() {
		// NOTE: hidden system property to turn off BPMN validation
		return !Boolean.getBoolean("bpmn.validation.skip");
	}
	
	public List<IError> getErrors() {
		return m_errors;
	}
	
    /**
     * Each rule is applied to every structure before the next rule runs. A failing FATAL rule
     * returns false at once. Otherwise the result is false whenever any error was gathered,
     * including errors from non-fatal rules, or from earlier calls.
     */
    private boolean validateBPMN() {
    	AContext context = new AContext();
    	List<IValidationRule> rules = context.getPredicates();
    	Collections.sort(rules, priorityComparator);
    	
    	for (IValidationRule rule : rules) {
            for (IProcessStructure structure : m_structures) {
                // A new task is created for each rule and structure pair, so errors from one pair
                // never mix with another.
                AValidationTask task = new AValidationTask(structure);
                boolean res = rule.apply(task);
                if (!res) {
                    m_errors.addAll(task.getErrors());
                    
                    if (rule.getPriority() == AValidationTaskPriority.FATAL) return false;
                }
            }
    	}
    	
        return m_errors.isEmpty() ? true : false;
    }

    /**
     * Stops with false at the first failing FATAL or ERROR rule. Failures from other priorities
     * are recorded but still return true, unlike the BPMN path.
     */
    private boolean validateOrganigrams() {
        AOrganigramContext context = new AOrganigramContext();
        List<IOrganigramRule> rules = context.getPredicates();
        Collections.sort(rules, organigramComparator);
        
        for (IOrganigramRule rule : rules) {
            Collection<IError> errors = rule.evaluate(m_organigrams);
            
            if (!errors.isEmpty()) {
                m_errors.addAll(errors);
                if (rule.getPriority() == AValidationTaskPriority.FATAL 
                        || rule.getPriority() == AValidationTaskPriority.ERROR) {
                    return false;
                }
            }
        }
        return true;
    }
    
}
