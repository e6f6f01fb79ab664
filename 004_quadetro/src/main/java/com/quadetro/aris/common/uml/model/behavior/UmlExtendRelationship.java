package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtendRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the UML extend relationship interface.
 */
public class UmlExtendRelationship extends UmlRelationship implements IUmlExtend {

    /**
     * The condition of the extension.
     * The loaded value must never be null.
     */
    private UmlExpression condition = UmlExpression.createEmpty();
    // the extension points
    private UmlModelElementContainer<IUmlExtensionPoint> extensionPoints =
            new UmlModelElementContainer<IUmlExtensionPoint>(this, ExtensionPointAddedHint.class,
            ExtensionPointRemovedHint.class, ExtensionPointPositionChangedHint.class);
    /**
     * Extension points are loaded lazily. This flag records whether the container reflects the
     * stored state.
     */
    private boolean extensionPointsAreLoaded = false;

    public UmlExtendRelationship(UmlElementDescriptor descriptor) {
        super(descriptor);
        // New elements have nothing stored and start as loaded. Existing elements load their
        // condition eagerly here, while extension points stay lazy.
        if (descriptor.isNewElement()) {
            extensionPointsAreLoaded = true;
        } else {
            refreshExtensionData();
        }
    }

    /**
     * Determines the metaclass of this element.
     *
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlExtend.class);
    }

    /**
     * Refreshes the element data.
     *
     * @return  true the data have changed
     *          false the data are unchanged
     */
    private boolean refreshExtensionData() {
        UmlExpression oldCondition = condition;
        condition = ((UmlExtendRelationshipBaseFactory) getBaseFactory()).loadCondition(getElementBase());
        // getCondition promises a non-null value and refresh compares with equals, so a null from
        // the base factory is rejected immediately.
        Assertions.assertNotNull(condition, "UmlExtendRelationshipBaseFactory.loadCondition() must not return null!");

        // Returns true only when the freshly loaded condition differs from the previous one.
        return !oldCondition.equals(condition);
    }

    /**
     * Returns the extension use case.
     * The extension use case is the source of this relationship.
     *
     * @return  the extension use case
     */
    public IUmlUseCase getExtension() {
        return (IUmlUseCase) getSource();
    }

    /**
     * Returns the basic use case.
     * The basic use case is the target of this relationship.
     *
     * @return  the basic use case
     */
    public IUmlUseCase getBase() {
        return (IUmlUseCase) getTarget();
    }

    /**
     * Appends the given extension point.
     *
     * @param extensionPoint the extension point
     */
    public void addExtensionPoint(final IUmlExtensionPoint extensionPoint) {
        // The execute step always reports a change to the command.
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                addExtensionPointImpl(extensionPoint);
                return true;
            }

            protected void undo() {
                removeExtensionPointImpl(extensionPoint);
            }
        });
    }

    /**
     * Implementation of addExtensionPoint().
     * @param extensionPoint the extension point
     */
    private void addExtensionPointImpl(IUmlExtensionPoint extensionPoint) {
        loadExtensionPointsIfNotYetLoaded();
        ((UmlExtendRelationshipBaseFactory) getBaseFactory()).addExtensionPoint(getElementBase(), extensionPoint.getElementBase());
        extensionPoints.insertElement(extensionPoint);
    }

    /**
     * Removes the given extension point.
     *
     * @param extensionPoint the extension point to be removed,
     * must be part of the relationship
     */
    public void removeExtensionPoint(final IUmlExtensionPoint extensionPoint) {
        // Captured before the command runs so undo can put the extension point back at its old
        // position.
        final int position = getExtensionPointPosition(extensionPoint);

        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return removeExtensionPointImpl(extensionPoint);
            }

            protected void undo() {
                // Re-add first, then restore the position, because repositioning works on a point
                // already in the container.
                addExtensionPointImpl(extensionPoint);
                setExtensionPointPositionImpl(extensionPoint, position);
            }
        });
    }

    /**
     * Implementation of removeExtensionPoint().
     * @param extensionPoint the extension point
     * @return false the extension point was not part of the relationship
     */
    private boolean removeExtensionPointImpl(IUmlExtensionPoint extensionPoint) {
        loadExtensionPointsIfNotYetLoaded();
        // Removing a point that is not part of this relationship writes nothing and reports no
        // change.
        if (!extensionPoints.containsElement(extensionPoint)) {
            return false; // nothing to do
        }
        ((UmlExtendRelationshipBaseFactory) getBaseFactory()).removeExtensionPoint(getElementBase(), extensionPoint.getElementBase());
        extensionPoints.removeElement(extensionPoint);
        return true;
    }

    /**
     * Returns all associated extension points.
     *
     * @return a read-only list with all extension points
     */
    public List<IUmlExtensionPoint> getExtensionPoints() {
        loadExtensionPointsIfNotYetLoaded();
        return extensionPoints.getElementList();
    }

    /**
     * Checks if the given extension point is connected to this end.
     * @param extensionPoint the extension point
     * @return true the extension point is part of the relationship,
     *         false the extension point is not part of the relationship
     */
    public boolean hasExtensionPoint(IUmlExtensionPoint extensionPoint) {
        loadExtensionPointsIfNotYetLoaded();
        return extensionPoints.containsElement(extensionPoint);
    }

    /**
     * Determines the extension point at the given position.
     * @param position the position of the extension point, must be >= 0
     * @return the extension point
     */
    public IUmlExtensionPoint getExtensionPointAt(int position) {
        loadExtensionPointsIfNotYetLoaded();
        return (UmlExtensionPoint) extensionPoints.getElementAt(position);
    }

    /**
     * Determines the position of the given extension point.
     * @param extensionPoint the extension point,
     * must not be null, the extension point must be part of the relationship
     * @return the position of the extension point
     */
    public int getExtensionPointPosition(IUmlExtensionPoint extensionPoint) {
        loadExtensionPointsIfNotYetLoaded();
        return extensionPoints.getPosition(extensionPoint);
    }

    /**
     * Sets the position of the given extension point.
     * @param extensionPoint the extension point
     * @param position the new position, must be >= 0
     */
    public void setExtensionPointPosition(final IUmlExtensionPoint extensionPoint, final int position) {
        // Old position recorded before execute so that undo can restore it.
        final int oldPosition = getExtensionPointPosition(extensionPoint);
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                setExtensionPointPositionImpl(extensionPoint, position);
                return true;
            }

            protected void undo() {
                setExtensionPointPositionImpl(extensionPoint, oldPosition);
            }
        });
    }

    /**
     * implementation of setExtensionPointPosition()
     * @param extensionPoint the extension point, must not be null
     * @param position the new position
     */
    private void setExtensionPointPositionImpl(IUmlExtensionPoint extensionPoint, int position) {
        // Load first so the reorder applies to the stored extension points and not to an unloaded
        // empty container.
        loadExtensionPointsIfNotYetLoaded();
        ((UmlExtendRelationshipBaseFactory) getBaseFactory()).storeExtensionPointPosition(getElementBase(),
                extensionPoint.getElementBase(), position);
        extensionPoints.setPosition(extensionPoint, position);
    }

    /**
     * Determines the class for the source of a relationship.
     * This allows the source to be checked already when the relationship is created.
     *
     * @return  the class for source of relationship
     */
    public Class getSourceClass() {
        // Both ends of an extend relationship must be use cases. The extension is the source, and
        // the base is the target.
        return UmlUseCase.class;
    }

    /**
     * Determines the class for the target of a relationship.
     * This allows the target to be checked already when the relationship is created.
     *
     * @return  the class for target of relationship
     */
    public Class getTargetClass() {
        return UmlUseCase.class;
    }

    /**
     * Adds the relationship to its source.
     */
    protected void addToSource() {
        ((UmlUseCase) getExtension()).addExtensionBase(this);
    }

    /**
     * Adds the relationship to the target.
     */
    protected void addToTarget() {
        ((UmlUseCase) getBase()).addExtension(this);
    }

    /**
     * Refreshes the content of this relationship.
     *
     * @return  false nothing has changed,
     *          true something did change
     */
    protected boolean refreshElement() {
        boolean refreshElement = super.refreshElement();
        // All three refreshes are evaluated into locals so short-circuit || cannot skip one of
        // them.
        boolean refreshExtensionPoints = refreshExtensionPoints();
        boolean refreshExtensionData = refreshExtensionData();
        return refreshElement || refreshExtensionPoints || refreshExtensionData;
    }

    /**
     * Loads the extension points as soon as they are needed the first time.
     */
    private void loadExtensionPointsIfNotYetLoaded() {
        if (extensionPointsAreLoaded) {
            return;
        }
        // The flag must be set before refreshing, since refreshExtensionPoints does nothing while
        // it is false.
        extensionPointsAreLoaded = true;
        refreshExtensionPoints();
    }

    /**
     * Refreshes the extension points.
     * @return true something has changed,
     *         false the extension points have not changed
     */
    private boolean refreshExtensionPoints() {
        // Before the first lazy load, nothing has been loaded to compare against.
        if (!extensionPointsAreLoaded) {
            return false;
        }
        Iterator extensionPointBaseList = ((UmlExtendRelationshipBaseFactory) getBaseFactory()).loadExtensionPoints(getElementBase());
        List newExtensionPoints = getElementFactory().loadElements(extensionPointBaseList);
        // The container is replaced only if the content or order differs.
        if (checkChangesWithOrder(extensionPoints.getElementList(), newExtensionPoints)) {
            extensionPoints.removeAll();
            extensionPoints.insertElements(newExtensionPoints);
            return true; // changed
        }
        return false; // unchanged
    }

    /**
     * Determines the condition.
     *
     * @return the condition, not null
     */
    public UmlExpression getCondition() {
        return condition;
    }

    /**
     * Sets the condition.
     *
     * @param condition the condition,
     * must not be null
     */
    public void setCondition(final UmlExpression condition) {
        // Old condition captured for undo before the new one is applied.
        final UmlExpression oldCondition = getCondition();
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return setConditionImpl(condition);
            }

            protected void undo() {
                setConditionImpl(oldCondition);
            }
        });
    }

    /**
     * Implementation of setCondition().
     * @param condition the new condition
     */
    private boolean setConditionImpl(UmlExpression condition) {
        // The condition must not be null, since equals is called on it. An equal condition causes
        // no store write, no hint, and no change reported to the command.
        if (condition.equals(this.condition)) {
            return false; // nothing to do
        }
        // The field is updated before the store write and notification, so observers read the new
        // condition.
        this.condition = condition;
        ((UmlExtendRelationshipBaseFactory) getBaseFactory()).storeCondition(getElementBase(), condition);
        notifyObservers(new IUmlExtend.ConditionChangedHint());
        return true;
    }


    /**
     * Determines the objects that are reachable from the current object.
     * Reachable objects are all objects that are affected when the user wants to copy the
     * current element into the clipboard.
     *
     * @param collector    an instance into which all reachable objects are placed
     */
    protected void addReachableObjects(UmlElementCollector collector) {
        super.addReachableObjects(collector);
        // The extension point container is added, so its points are copied with the relationship.
        collector.add(extensionPoints);
    }
}
