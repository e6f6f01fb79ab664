/*
 * Declares a binding as a dependency that holds an ordered list of template arguments which can be
 * repositioned. Its hints carry the affected argument and separate added, removed and moved
 * arguments.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlBinding extends IUmlDependency {

    public List<IUmlTemplateArgument> getArguments();

    /**
     * position names the argument's target place within getArguments. This interface declares
     * reordering but no add or remove method.
     */
    public void setArgumentPosition(IUmlTemplateArgument argument, final int position);

    /**
     * getArgument casts the UpdateHint information object back, and being final it cannot be
     * changed by subclasses.
     */
    public abstract class ArgumentHint extends UpdateHint {
        public ArgumentHint(final IUmlTemplateArgument argument) {
            super(argument);
        }

        public final IUmlTemplateArgument getArgument() {
            return (IUmlTemplateArgument) getInformationObject();
        }
    }

    public class ArgumentAddedHint extends ArgumentHint {
        public ArgumentAddedHint(final IUmlTemplateArgument argument) {
            super(argument);
        }
    }

    public class ArgumentRemovedHint extends ArgumentHint {
        public ArgumentRemovedHint(final IUmlTemplateArgument argument) {
            super(argument);
        }
    }

    public class ArgumentPositionChangedHint extends ArgumentHint {
        public ArgumentPositionChangedHint(final IUmlTemplateArgument argument) {
            super(argument);
        }
    }
}
