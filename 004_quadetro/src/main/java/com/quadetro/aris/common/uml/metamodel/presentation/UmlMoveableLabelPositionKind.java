package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * This class provides objects for the position kind of UML moveable labels. This kinds are needed by calling functions of
 * the presentation element.
 * 
 *
 */
public class UmlMoveableLabelPositionKind {
	
	/**
	 * Label representing the title of the presentation element.
	 */
	public static final UmlMoveableLabelPositionKind TitleLabel = new UmlMoveableLabelPositionKind("TitleLabel");

	/**
	 * Label representing the stereotype icon of the presentation element.
	 */
	public static final UmlMoveableLabelPositionKind StereotypeIconLabel = new UmlMoveableLabelPositionKind("StereotypeIconLabel");

	/**
	 * Label representing the starting point of the presentation element.
	 */
	public static final UmlMoveableLabelPositionKind SourceLabel = new UmlMoveableLabelPositionKind("SourceLabel");

	/**
	 * Label representing the ending point of the presentation element.
	 */
	public static final UmlMoveableLabelPositionKind TargetLabel = new UmlMoveableLabelPositionKind("TargetLabel");

	/**
	 * Label representing the source - target assignment symbol for creating binding, transfers or assignment
	 * of items.
	 */
	public static final UmlMoveableLabelPositionKind AssignmentSymbolLabel = new UmlMoveableLabelPositionKind("AssignmentSymbol");
	
	/** The internal name of the enumeration type. */
	private final String internalName;
	
	/**
	 * Creates a new position kind
	 * 
	 * @param internalName
	 *            the internal name
	 */
	private UmlMoveableLabelPositionKind(String internalName) {
		// The constructor is private and equals is not overridden, so the five constants are the
		// only instances and kinds compare by identity.
		this.internalName = internalName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the internal name, which for AssignmentSymbolLabel is "AssignmentSymbol" rather
		// than the field name, so any matching on the string must use that value.
		return internalName;
	}
}
