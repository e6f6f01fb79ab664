/*
 * Wraps an activity partition that groups model elements and caches its contents from a store
 * reached through UmlPartitionBaseFactory. Contents are loaded on first access, and a new
 * partition starts with an empty, already-loaded list. addContent and removeContent each wrap the
 * matching Impl method in an undoable command whose undo calls the opposite Impl. refreshElement
 * re-reads the contents only once they have been loaded.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPartitionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlPartition extends UmlModelElement implements IUmlPartition {

	/**
	 * Container of grouped elements; the two hint classes are the added and removed notifications.
	 */
	private UmlModelElementContainer contents;
	private boolean isContentsLoaded;

	public UmlPartition(UmlElementDescriptor descriptor) {
		super(descriptor);

		this.contents = new UmlModelElementContainer(this,
				IUmlPartition.ContentAddedHint.class,
				IUmlPartition.ContentRemovedHint.class);
		this.isContentsLoaded = false;

		// Existing partitions read nothing in the constructor; their contents load when
		// getContents or a mutator first needs them.
		if (descriptor.isNewElement()) {
			// Neue Partitionen enthalen noch keine Elemente
			isContentsLoaded = true;
		}
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlPartition.class);
	}

	//
	// IUmlPartition
	//

	public List<IUmlModelElement> getContents() {
		loadContentsIfNotYetLoaded();
		return contents.getElementList();
	}

	public void addContent(final IUmlModelElement content) {
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return addContentImpl(content);
			}

			protected void undo() {
				removeContentImpl(content);
			}
		});
	}

	public void removeContent(final IUmlModelElement content) {
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return removeContentImpl(content);
			}

			protected void undo() {
				addContentImpl(content);
			}
		});
	}

	/**
	 * Null is rejected with IllegalArgumentException, and content already present returns false
	 * without a store write. Otherwise the store is updated before the container.
	 */
	private boolean addContentImpl(IUmlModelElement content) {
		if (content == null) {
			throw new IllegalArgumentException(
					"Parameter 'content' darf nicht null sein!");
		}

		// Loading first makes the membership check see the stored contents.
		loadContentsIfNotYetLoaded();

		if (contents.containsElement(content)) {
			return false;
		}

		((UmlPartitionBaseFactory) getBaseFactory()).addContent(
				getElementBase(), content.getElementBase());
		contents.insertElement(content);

		return true;
	}

	/**
	 * Mirror of addContentImpl: content that is absent returns false.
	 */
	private boolean removeContentImpl(IUmlModelElement content) {
		if (content == null) {
			throw new IllegalArgumentException(
					"Parameter 'content' darf nicht null sein!");
		}

		loadContentsIfNotYetLoaded();

		if (!contents.containsElement(content)) {
			return false;
		}

		((UmlPartitionBaseFactory) getBaseFactory()).removeContent(
				getElementBase(), content.getElementBase());
		contents.removeElement(content);

		return true;
	}

	private void loadContentsIfNotYetLoaded() {
		if (!isContentsLoaded) {
			// The flag is set first because refreshContents returns false at once while it is
			// false.
			isContentsLoaded = true;
			refreshContents();
		}
	}

	/**
	 * Skips a partition that was never loaded, so refreshElement never forces the first load.
	 * Otherwise it rebuilds the container from the store only when checkChanges reports a
	 * difference.
	 */
	private boolean refreshContents() {
		if (!isContentsLoaded) {
			return false;
		}

		List newModelElements = getElementFactory().loadElements(
				((UmlPartitionBaseFactory) getBaseFactory())
						.getContents(getElementBase()));

		if (checkChanges(contents.getElementList(), newModelElements)) {
			contents.removeAll();
			contents.insertElements(newModelElements);
			return true;
		}
		return false;
	}

	@Override
	protected boolean refreshElement() {
		boolean wasChanged = false;
		// The non-short-circuit |= keeps both steps running, whatever the first one returns.
		wasChanged |= super.refreshElement();
		wasChanged |= refreshContents();
		return wasChanged;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector localRoot) {
		super.addReachableObjects(localRoot);
		localRoot.add(contents);
	}
}
