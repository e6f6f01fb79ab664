package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * Interface for all model elements that need to manage their template parameters.
 */
public interface IUmlModelElementFeaturingTemplateParameters extends IUmlModelElement {

    /**
     * Returns whether this model element is a template or not. Only if this model element(or any of its directly or transitively
     * owned elements) is referenced by some template binding, then this model element is regarded as template.
     *
     * @return True if this model element is a template. Only if this model element is directly or transitively
     * contained in some template package, then this model element is regarded as template.
     */
    public boolean isTemplate();

    /**
     * Returns the contained template parameters.
     * 
     * <p>For objects of any class replacing this class all template parameters are ordered (sparse positions), duplicates do not occur,
     * and all associated token models elements are return--thus possible resulting in constraint violations of the class'
     * multiplicity constraint.
     * </p>
     * @return The template parameter relationships in which this model element is a related element. If the relevant class
     * has not been replaced, this list is not ordered. If on the other hand this class has already been replaced,
     * this list is ordered.
     */
    public List<IUmlTemplateParameter> getTemplateParameters();
    
    /**
     * Sets the template parameter position of the given template parameter in the ordering list that is created by the given parameter.
     * If the relevant class has not been replaced, this operation does nothing.
     * 
     * <p>For objects of any class replacing this class all template parameters are ordered (sparse positions), duplicates do not occur,
     * and all associated token models elements are return--thus possible resulting in constraint violations of the class'
     * multiplicity constraint. The positions of the template parameters are enforced as follows:
     * </p>
     * <ul>
     * <li>If parameters are already sorted by their positions (possibly with sparse positions), then further parameters can be added by specifying any desired position.</li>
     * <li>If at least one parameter uses a sparse position assignment (= its position is not +1 of the previous parameter), then all further parameters are considered to also use sparse position assignment.</li>
     * <li>A new parameter added with a position number that is already used by an existing parameter, the whole list is automatically reordered.
     * The specified parameter gets that position, the unchanged positions are unchanged, and all positions that need to be changed are incremented by 1.</li>
     * <li>A new parameter added with a position number of 1, the whole list of existing parameters is automatically reordered.
     * That is, all positions are incremented by the number of parameters (in order to free the low position numbers).</li>
     * <li>A new parameter added with a position number of N+1, where N is the maximum position number of all existing template parameters, then all positions remain unchanged.</li>
     * <li>Removing a parameter does not change the positions of any remaining parameters, thus possibly resulting in sparse positions.</li>
     * </ul>
     * 
     * @param templateParameter The template parameter to change the position for.
     * @param position Specifies the new position of the template parameter in the ordering list that is created by the given parameter.
     *      It is disregarded if the relevant class has not been replaced.
     */
    public void setPosition(IUmlTemplateParameter templateParameter, int position);
    
	/**
	 * Implicitly public and static as an interface member. It carries no payload, so the binding
	 * must be re-read from the element.
	 */
	public class BindingChangedHint extends UpdateHint {}

	/**
	 * Forward reference to TemplateParameterHint, declared below, which Java permits between
	 * nested members of the same interface.
	 */
	public class TemplateParameterAddedHint extends TemplateParameterHint {
		public TemplateParameterAddedHint(IUmlTemplateParameter templateParameter) {
			super(templateParameter);
		}
	}

	/**
	 * The <code>TemplateParameterHint</code> informs about model changes with regard to <code>IUmlTemplateParameter</code>.
	 */
	public static abstract class TemplateParameterHint extends UpdateHint {
		/**
		 * The template parameter relationship becomes the information object. All three template
		 * parameter hints pass exactly this type.
		 */
		public TemplateParameterHint(IUmlTemplateParameter templateParameter) {
			super(templateParameter);
		}

		/**
		 * Final typed getter. The cast holds as long as the stored object is the one given to this
		 * constructor.
		 */
		public final IUmlTemplateParameter getTemplateParameter() {
			return (IUmlTemplateParameter) getInformationObject();
		}
	}

	/**
	 * Carries only the parameter, neither the old nor the new position. Under the reordering rules
	 * documented on setPosition, other parameters' positions may also shift, so listeners should
	 * re-read the whole ordering.
	 */
	public class TemplateParameterPositionChangedHint extends TemplateParameterHint {
		public TemplateParameterPositionChangedHint(IUmlTemplateParameter templateParameter) {
			super(templateParameter);
		}
	}

	/**
	 * Removed variant. Per setPosition's rules, removal leaves the remaining positions as they
	 * were, so gaps can appear.
	 */
	public class TemplateParameterRemovedHint extends TemplateParameterHint {
		public TemplateParameterRemovedHint(IUmlTemplateParameter templateParameter) {
			super(templateParameter);
		}
	}
}
