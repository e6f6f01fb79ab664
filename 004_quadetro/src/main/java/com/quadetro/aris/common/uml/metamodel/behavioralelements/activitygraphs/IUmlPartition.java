package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

/**
 * 
 * Represents a partition.
 *
 */
public interface IUmlPartition extends IUmlModelElement
{

    /** Indicates, whether a class can be instantiated. */
    final boolean IS_ABSTRACT = false;
    
    /**
     * Base class for a {@link UpdateHint} related to the contents list.
     */
    public static abstract class ContentHint extends UpdateHint
    {
        public ContentHint(IUmlModelElement obj)
        {
            super(obj);
        }

        /**
         * This is final, so every content hint reads its payload the same way. The cast holds
         * because the constructor takes only an IUmlModelElement.
         */
        public final IUmlModelElement getContent()
        {
            return (IUmlModelElement) getInformationObject();
        }
    }

    /**
     * Indicates that a content has been added.
     */
    public static class ContentAddedHint extends ContentHint
    {
        /**
         * Added and removed hints carry the same element and differ only in class.
         */
        public ContentAddedHint(IUmlModelElement obj)
        {
            super(obj);
        }
    }

    /**
     * Indicates that a content has been removed.
     */
    public static class ContentRemovedHint extends ContentHint
    {
        public ContentRemovedHint(IUmlModelElement obj)
        {
            super(obj);
        }
    }

    
    /**
     * Represents the elements that are in this partition.
     */
    public List<IUmlModelElement> getContents();
    /**
     * Content is any IUmlModelElement, so a partition can group elements of any kind. These two
     * methods are the only mutators declared for getContents.
     */
    public void addContent(IUmlModelElement content);
    public void removeContent(IUmlModelElement content);
    
}
