/*
 * Declares the use case extend relationship between a base and an extension use case, with an
 * ordered list of extension points and a condition expression. Adding, removing and repositioning
 * extension points are reported through hints built on ExtensionPointHint, and a condition change
 * by a hint without payload.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

import java.util.List;

public interface IUmlExtend extends IUmlRelationship {
	public static final boolean IS_ABSTRACT = false;

	public IUmlUseCase getBase();
	public IUmlUseCase getExtension();

	public List<IUmlExtensionPoint> getExtensionPoints();
	public void addExtensionPoint(IUmlExtensionPoint extensionPoint);
	public void removeExtensionPoint(IUmlExtensionPoint extensionPoint);
	public void setExtensionPointPosition(IUmlExtensionPoint extensionPoint, int position);

	public UmlExpression getCondition();
	public void setCondition(UmlExpression condition);

	/**
	 * Without a modifier this nested class is still implicitly public and static, but its
	 * constructor is package-private, so only classes in this package can subclass it directly.
	 */
	abstract class ExtensionPointHint extends UpdateHint {

		ExtensionPointHint(IUmlExtensionPoint information) {
			super(information);
		}

		public final IUmlExtensionPoint getExtensionPoint() {
			return (IUmlExtensionPoint) getInformationObject();
		}
	}

	public static class ExtensionPointAddedHint extends ExtensionPointHint {

		public ExtensionPointAddedHint(IUmlExtensionPoint extensionPoint) {
			super(extensionPoint);
		}
	}

	public static class ExtensionPointRemovedHint extends ExtensionPointHint {

		public ExtensionPointRemovedHint(IUmlExtensionPoint extensionPoint) {
			super(extensionPoint);
		}
	}

	public static class ExtensionPointPositionChangedHint extends ExtensionPointHint {

		public ExtensionPointPositionChangedHint(IUmlExtensionPoint extensionPoint) {
			super(extensionPoint);
		}
	}

	public static class ConditionChangedHint extends UpdateHint {
	}
}
