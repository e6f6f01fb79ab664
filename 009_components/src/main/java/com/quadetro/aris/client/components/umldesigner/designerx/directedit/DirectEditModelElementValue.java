package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * <em>State-Element</em> zur Verwendung mit
 * {@link IDirectEditableItem#setValue(IDirectEditValue)}
 * und {@link IDirectEditableItem#getValue()}.
 * <p>
 * Die Klasse ist zwingend zu verwenden, wenn es sich bei dem Wert um ein
 * {@link IUmlModelElement} handelt.
 * </p>
 */
public final class DirectEditModelElementValue
        implements IDirectEditValue {
    /**
     * {@linkplain #getModelElement()}
     */
    private final IUmlModelElement m_modelElement;

    /**
     * Konstruktor.
     * 
     * @param a_modelElement die {@linkplain #getModelElement() m_modelElement}
     */
    public DirectEditModelElementValue(IUmlModelElement a_modelElement) {
        // equals and hashCode dereference m_modelElement, so it must not be null.
        ADebug.Assert(a_modelElement != null, "Parameter darf nicht null sein!");

        this.m_modelElement = a_modelElement;
    }

    /**
     * Gibt das vom {@link IDirectEditValue} verwaltete Modellelement zurück.
     * 
     * @return modelElement
     */
    public final IUmlModelElement getModelElement() {
        return m_modelElement;
    }

    /*
     * (non-javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hash and equality both delegate to the model element, so two values wrapping the same
        // element are interchangeable.
        return m_modelElement.hashCode();
    }

    /*
     * (non-javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object a_obj) {
        if (this == a_obj) {
            return true;
        }

        if (!(a_obj instanceof DirectEditModelElementValue)) {
            return false;
        }

        final DirectEditModelElementValue value = (DirectEditModelElementValue) a_obj;
        final IUmlModelElement modelElement = value.m_modelElement;

        return m_modelElement.equals(modelElement);
    }
}
