package com.quadetro.aris.common.xmlsoap.aris.profile;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * Describes tagged value definitions in SOA profiles. These definitons are
 *  common for attributes defined in different profiles, eg. <code>ID</code>.
 */
public class TagDefinitionBase {

	/** Internal name of the tagged value definition. */
	private final String tagDefinitionName;

	/** Value type of the tagged value definition. */
	private final UmlTagType umlTagType;

	/** Sole constructor: just sets the instance attributes. */
	protected TagDefinitionBase(String tagDefinitionName, UmlTagType umlTagType) {
		// Neither argument is checked, so a null name or type is stored as given.
		this.tagDefinitionName = tagDefinitionName;
		this.umlTagType = umlTagType;
	}

	/**
	 * Returns the internal name of this tagged value definition.
	 * 
	 * @return Name of this tagged value definition.
	 */
	public final String getName() {
		return tagDefinitionName;
	}

	/**
	 * Returns the value type of this tagged value defition.
	 * @return Value type of this tagged value defition.
	 */
	public final UmlTagType getTagType() {
		return umlTagType;
	}

	/**
	 * Final, so every subclass keeps the "name: type" format, e.g. the name ID gives "ID: "
	 * followed by the type's own text.
	 */
	@Override
	public final String toString() {
		// A null type throws NullPointerException here, while a null name prints as "null".
		return tagDefinitionName + ": " + umlTagType.toString();
	}

}
