/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: an element that the rule flow and rule test models keep in their resource. Only the
 * members the project calls.
 */
package com.corticon.eclipse.core;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * An element kept as an annotation: its values are the annotation's details, its parts the
 * annotation's contents. One element per annotation, kept as the annotation's adapter, so that the
 * designer finds the same object again.
 */
public abstract class PlainElement extends MinimalEObjectImpl.Container implements Adapter
{
    private EAnnotation m_data;

    /** The element kept on the annotation, null if none is. */
    public static PlainElement of(EObject data)
    {
        if (data != null)
        {
            for (Object adapter : data.eAdapters())
            {
                if (adapter instanceof PlainElement)
                {
                    return (PlainElement) adapter;
                }
            }
        }
        return null;
    }

    /** A new annotation of the source among the container's contents. */
    public static EAnnotation add(EAnnotation container, String source)
    {
        EAnnotation added = EcoreFactory.eINSTANCE.createEAnnotation();
        added.setSource(source);
        container.getContents().add(added);
        return added;
    }

    /** Keeps this element on the annotation. */
    public PlainElement keep(EAnnotation data)
    {
        data.eAdapters().add(this);
        return this;
    }

    public EAnnotation data()
    {
        return m_data;
    }

    public String get(String key)
    {
        return m_data.getDetails().get(key);
    }

    public int number(String key)
    {
        return get(key) == null ? 0 : Integer.parseInt(get(key));
    }

    public void set(String key, Object value)
    {
        m_data.getDetails().put(key, String.valueOf(value));
    }

    /** The resource of its annotation, where a rule test finds its test subject's file. */
    public Resource eResource()
    {
        return m_data.eResource();
    }

    public void notifyChanged(Notification notification)
    {
    }

    public Notifier getTarget()
    {
        return m_data;
    }

    public void setTarget(Notifier target)
    {
        m_data = (EAnnotation) target;
    }

    public boolean isAdapterForType(Object type)
    {
        return false;
    }
}
