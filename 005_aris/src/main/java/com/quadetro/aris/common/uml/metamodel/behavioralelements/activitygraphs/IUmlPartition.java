/*
 * Describes a partition as a model element that holds a list of content model elements, changed
 * through addContent and removeContent. Content hints carry the affected element as their payload,
 * with separate classes for added and removed.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public interface IUmlPartition
extends IUmlModelElement {

	public static final boolean IS_ABSTRACT = false;

	public static abstract class ContentHint
	extends UpdateHint {
	
		public ContentHint(IUmlModelElement content) {
			super(content);
		}
		
		/**
		 * Final, so subclasses cannot change how the content is read back from the payload.
		 */
		public final IUmlModelElement getContent() {
			return (IUmlModelElement) getInformationObject();
		}
	}
	
	public static class ContentAddedHint
	extends ContentHint {
	
		public ContentAddedHint(IUmlModelElement content) {
			super(content);
		}
		
	}
	
	public static class ContentRemovedHint
	extends ContentHint {
	
		public ContentRemovedHint(IUmlModelElement content) {
			super(content);
		}
		
	}
	
	public List<IUmlModelElement> getContents();

	public void addContent(IUmlModelElement elem);

	/**
	 * @param elem the element to be removed.
	 */
	public void removeContent(IUmlModelElement elem);

}
