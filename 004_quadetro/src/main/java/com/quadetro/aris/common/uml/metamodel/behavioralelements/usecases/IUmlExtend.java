/*
 * Models an extend relationship between a base use case and an extending one, with an ordered list
 * of extension points and a condition expression. Mutators are paired with nested UpdateHint
 * types. The three extension-point hints carry the affected point, while ConditionChangedHint
 * carries nothing.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

import java.util.List;

public interface IUmlExtend extends IUmlRelationship {

    public IUmlUseCase getBase();

    public IUmlUseCase getExtension();

    public List<IUmlExtensionPoint> getExtensionPoints();

    public void addExtensionPoint(IUmlExtensionPoint extensionPoint);

    public void removeExtensionPoint(IUmlExtensionPoint extensionPoint);

    /**
     * Takes the extension point and its target position within the ordered list returned by
     * getExtensionPoints; ExtensionPointPositionChangedHint carries the point that moved.
     */
    public void setExtensionPointPosition(IUmlExtensionPoint extensionPoint, int position);

    public UmlExpression getCondition();

    public void setCondition(UmlExpression condition);

    /**
     * Base for hints that concern one extension point. Its constructor is package-private, so only
     * types in this package, such as the three below, can subclass it.
     */
    public abstract class ExtensionPointHint extends UpdateHint {

        ExtensionPointHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }

        /**
         * Casts back the object the constructor handed to UpdateHint. It is final, so subclasses
         * cannot change what is returned.
         */
        public final IUmlExtensionPoint getExtensionPoint() {
            return (IUmlExtensionPoint) getInformationObject();
        }
    }

    public class ExtensionPointAddedHint extends ExtensionPointHint {

        public ExtensionPointAddedHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }
    }

    public class ExtensionPointRemovedHint extends ExtensionPointHint {

        public ExtensionPointRemovedHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }
    }

    public class ExtensionPointPositionChangedHint extends ExtensionPointHint {

        public ExtensionPointPositionChangedHint(IUmlExtensionPoint extensionPoint) {
            super(extensionPoint);
        }
    }

    /**
     * Passes no object, because only the implicit no-argument UpdateHint constructor runs. A
     * receiver can tell that the condition changed only from the hint's type.
     */
    public class ConditionChangedHint extends UpdateHint {
    }

    public static final boolean IS_ABSTRACT = false;
}
