/*
 * Extends the model element contract with a template flag, a list of template parameters and an
 * explicit setPosition call. Parameter hints share one abstract base whose typed getter returns
 * the IUmlTemplateParameter payload, and BindingChangedHint carries no payload.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlModelElementFeaturingTemplateParameters extends IUmlModelElement {

    public boolean isTemplate();

    public List<IUmlTemplateParameter> getTemplateParameters();

    public abstract class TemplateParameterHint extends UpdateHint {

        public TemplateParameterHint(IUmlTemplateParameter iutp) {
            super(iutp);
        }

        public final IUmlTemplateParameter getTemplateParameter() {
            return (IUmlTemplateParameter)this.getInformationObject();
        }
    }

    public class TemplateParameterAddedHint extends TemplateParameterHint {

        public TemplateParameterAddedHint(IUmlTemplateParameter iutp) {
            super(iutp);
        }
    }

    public class TemplateParameterRemovedHint extends TemplateParameterHint {

        public TemplateParameterRemovedHint(IUmlTemplateParameter iutp) {
            super(iutp);
        }
    }

    /**
     * Shares its payload type with the added and removed hints. The new position is not part of
     * the payload, so a handler must read it back from the element.
     */
    public class TemplateParameterPositionChangedHint extends TemplateParameterHint {

        public TemplateParameterPositionChangedHint(IUmlTemplateParameter iutp) {
            super(iutp);
        }
    }

    /**
     * Carries no payload; it uses UpdateHint's no-argument constructor.
     */
    public class BindingChangedHint extends UpdateHint {
    }

    /**
     * Takes the parameter object and an int position. Nothing in the signature fixes the valid
     * range or the base of the index.
     */
    public void setPosition(IUmlTemplateParameter templateParameter, int usiiPosition);

}
