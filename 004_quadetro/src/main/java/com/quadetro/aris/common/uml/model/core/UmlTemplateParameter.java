/*
 * Models a template parameter as a relationship from a template element (source) to the parameter
 * element (target), plus an optional default element. Creating it adds the parameter to the
 * template's list and sets this relationship on the parameter element. The default element loads
 * lazily from storage through the base factory on first read. It is changed through an undoable
 * command.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlTemplateParameter extends UmlRelationship implements IUmlTemplateParameter {

    /**
     * Optional default element. The flag records whether it has been read from storage.
     */
    private UmlModelElementLink<IUmlModelElement> defaultElement;
    private boolean defaultElementIsLoaded;

    public UmlTemplateParameter(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);
        defaultElement = new UmlModelElementLink<IUmlModelElement>(this,
                IUmlTemplateParameter.DefaultElementChangedHint.class);
        defaultElementIsLoaded = false;

        // A new element has no stored default, so no load is needed.
        if (elementDescriptor.isNewElement()) {
            defaultElementIsLoaded = true;
        }
    }

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlTemplateParameter.class);
    }

    /**
     * Registers this relationship in the template's parameter list.
     */
    protected void addToSource() {
        ((UmlModelElement) getTemplate()).addTemplateParameter(this);
    }

    /**
     * Lets the parameter element point back to this relationship.
     */
    protected void addToTarget() {
        ((UmlModelElement) getTemplateParameter()).setTemplateRelationship(this);
    }

    public final IUmlModelElement getTemplate() {
        return getSource();
    }

    public final IUmlModelElement getTemplateParameter() {
        return getTarget();
    }

    public final IUmlModelElement getDefaultElement() {
        loadDefaultElementIfNotYetLoaded();
        return defaultElement.getRelatedElement();
    }

    /**
     * Reading the old value first also forces the lazy load, so undo restores the stored default
     * rather than an unloaded null.
     */
    public final void setDefaultElement(final IUmlModelElement value) {
        final IUmlModelElement oldValue = getDefaultElement();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setDefaultElementImpl(value);
            }

            protected void undo() {
                setDefaultElementImpl(oldValue);
            }
        });
    }

    /**
     * Compares by instance: the same element gives false and no storage write. Otherwise storage
     * is written before the link.
     */
    private boolean setDefaultElementImpl(IUmlModelElement value) {
        loadDefaultElementIfNotYetLoaded();
        if (defaultElement.getRelatedElement() != value) {
            ((UmlTemplateParameterBaseFactory) getBaseFactory())
                    .storeDefaultElement(getElementBase(), getSafeElementBase(value));
            defaultElement.setRelatedElement(value, true);
            return true;
        }
        return false;
    }

    /**
     * The flag is set first because refreshDefaultElement returns at once while it is false.
     */
    private void loadDefaultElementIfNotYetLoaded() {
        if (defaultElementIsLoaded) {
            return;
        }
        defaultElementIsLoaded = true;
        refreshDefaultElement();
    }

    /**
     * Clears the link and then loads whatever default storage holds, leaving the link null when
     * there is none.
     */
    private void refreshDefaultElement() {
        if (!defaultElementIsLoaded) {
            return;
        }

        if (defaultElement.getRelatedElement() != null) {
            defaultElement.setRelatedElement(null, false);
        }

        UmlElementBase newValueBase = ((UmlTemplateParameterBaseFactory) getBaseFactory())
                .loadDefaultElement(getElementBase());
        if (newValueBase != null) {
            defaultElement.setRelatedElement((IUmlModelElement) getElementFactory().loadElement(newValueBase), false);
        }
    }

    /**
     * Builds "name: classifier = default", for example "p: C = d". The classifier part appears
     * only for an instance parameter with a classifier, and the default part only when a default
     * is set. Without a target the result is empty.
     */
    protected String getModelElementString(boolean fullName) {
        IUmlModelElement parameter = getTemplateParameter();
        if (parameter == null) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(parameter.getDisplayName());
        if (parameter instanceof IUmlInstance) {
            IUmlInstance parameterInstance = (IUmlInstance) parameter;
            if (parameterInstance.getClassifier() != null) {
                buffer.append(": ");
                buffer.append(parameterInstance.getRelationshipToClassifier().getClassifier().getDisplayName());
            }
        }

        if (getDefaultElement() != null) {
            buffer.append(" = ");
            buffer.append(getDefaultElement().toString(false));
        }
        return buffer.toString();
    }

    /**
     * Adds the default-element link on top of the superclass's reachable objects.
     */
    protected void addReachableObjects(UmlElementCollector collector) {
        super.addReachableObjects(collector);
        collector.add(defaultElement);
    }
}
