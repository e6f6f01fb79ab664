package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModelElement;

/**
 * Base of all parsed XMI items: it holds the XMI ID, parser, item counter and type, plus the UML
 * element created from them.
 */
public abstract class AUmlItem {

	private IUmlElement m_UmlElement = null;

	private String m_sID = null;
	private Boolean m_bDirectCreateable = null;

	private IXMIParser m_Parser = null;
	private String m_sType = null;

	private IXmiItemCounter m_ItemCounter = null;

	/**
	 * Shared by every item. The first constructor whose parser lookup succeeds fills it, and later
	 * items keep that value.
	 */
	protected static AXmiItemBase m_XmiBase = null;

	public boolean m_isSeperateTaggedValue = false;

	AUmlItem(String i_sID, IXMIParser i_Parser, IXmiItemCounter i_ItemCounter,
			String i_sType) {
		m_sID = i_sID;
		m_Parser = i_Parser;
		m_ItemCounter = i_ItemCounter;
		m_sType = i_sType;

		// If the lookup throws, the field stays null and the next item built tries again.
		if (m_XmiBase == null) {
			try {
				m_XmiBase = getParser().getXmiItemBase();
			} catch (AXMIParserException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * creates the entries and ensures relations to UML Domain
	 */
	public abstract boolean createUmlElement(AImportStrategy i_Strategy, String i_sType) throws AXMIParserException;

	protected void setUmlElement(IUmlElement i_UmlElement) {
		m_UmlElement = i_UmlElement;
	}

	protected void setDirectCreateable(boolean i_bValue) {
		m_bDirectCreateable = Boolean.valueOf(i_bValue);
	}

	/**
	 * Call only after setDirectCreateable; until then the field is null and cannot be unboxed.
	 */
	public boolean isDirectCreateable() {
		return m_bDirectCreateable.booleanValue();
	}

	public String getID() {
		return m_sID;
	}

	public IUmlElement getUmlElement() {
		return m_UmlElement;
	}

	/**
	 * check IDs to get the comparison right
	 */
	@Override
	public boolean equals(Object i_Item) {
		// Two items are equal only when their IDs match ignoring case and their UML elements are
		// equal.
		if (!(i_Item instanceof AUmlItem)) {
			return false;
		}
		IUmlElement otherElement = ((AUmlItem) i_Item).getUmlElement();
		return ((AUmlItem) i_Item).getID().compareToIgnoreCase(m_sID) == 0
				&& (otherElement == null ? m_UmlElement == null : otherElement.equals(m_UmlElement));
	}

	/**
	 * true if all important members are set
	 */
	public boolean isInitialized() {
		// The type, parser and counter are not part of this check.
		return m_UmlElement != null && m_sID != null
				&& m_bDirectCreateable != null;
	}

	/**
	 * (re-)fill all members of this item, the type was set at the construction
	 * time
	 */
	protected abstract void fillMembers() throws AXMIParserException;

	/**
	 * (re-)parse all pre relations of this item along with related items.
	 */
	public abstract void fillPreRelations(AImportStrategy i_Strategy);

	/**
	 * 
	 * (re-)parse all direct relations of this item along with related items.
	 * 
	 * @throws AXMIParserException
	 */
	public abstract void fillRelations(AImportStrategy i_Strategy) throws AXMIParserException;

	protected IXMIParser getParser() {
		return m_Parser;
	}

	/**
	 * get boolean attribut
	 * 
	 * @param i_sAttribute
	 *            string attribut name
	 * 
	 * @return boolean attribut
	 * 
	 * @throws AAttributeNotFoundException
	 */
	private boolean getBooleanAttribute(String i_sAttribute) throws AAttributeNotFoundException {
		// A null name, a parser exception or a NullPointerException all end in
		// AAttributeNotFoundException.
		try {
			if (i_sAttribute != null) {
				String sValue = getParser().getAttribute(getID(), i_sAttribute);
				// This yields true only for "true" in any case. Any other value, including null,
				// gives false without an exception.
				return Boolean.valueOf(sValue).booleanValue();
			}
		} catch (AXMIParserException e) {
		} catch (NullPointerException e) {
		}
		throw new AAttributeNotFoundException(getID(), i_sAttribute);
	}

	/**
	 * get boolean by name
	 * 
	 * @param i_sAttribute
	 *            string attribut name
	 * 
	 * @param i_bDefaultValue
	 *            default value if attribut not found
	 * 
	 * @return boolean attribut
	 */
	protected boolean getBooleanValue(String i_sAttribute,
			boolean i_bDefaultValue) {
		try {
			// The default applies only when the lookup fails, not when the stored text is
			// something other than "true".
			return getBooleanAttribute(i_sAttribute);
		} catch (AAttributeNotFoundException e) {
			return i_bDefaultValue;
		}
	}

	/**
	 * get string attribut
	 * 
	 * @param i_sAttribute
	 *            string attribut name
	 * 
	 * @return string attribut
	 * 
	 * @throws AAttributeNotFoundException
	 */
	private String getStringAttribute(String i_sAttribute)
			throws AAttributeNotFoundException {
		try {
			if (i_sAttribute != null) {
				// This may return null if the parser does; getStringValue maps that to "".
				return getParser().getAttribute(getID(), i_sAttribute);
			}
		} catch (AXMIParserException e) {
		} catch (NullPointerException e) {
		}
		throw new AAttributeNotFoundException(getID(), i_sAttribute);
	}

	/**
	 * 
	 * get string by name
	 * 
	 * @param i_sAttribute
	 *            string attribut name
	 * 
	 * @return String attribut
	 */
	protected String getStringValue(String i_sAttribute) {
		// Never returns null. A missing attribute and a null value both give "", so callers cannot
		// tell them apart.
		try {
			String sValue = getStringAttribute(i_sAttribute);
			return sValue == null ? "" : sValue;
		} catch (AAttributeNotFoundException e) {
			return "";
		}
	}

	/**
	 * get referenced relation
	 * 
	 * @param i_sRelation
	 *            string relation name
	 * 
	 * @return string relation
	 * 
	 * @throws AAttributeNotFoundException
	 */
	private String getElementRelation(String i_sRelation)
			throws AAttributeNotFoundException {
		try {
			if (i_sRelation != null) {
				return getParser().getElementRelation(getID(), i_sRelation);
			}
		} catch (AXMIParserException e) {
		} catch (NullPointerException e) {
		}
		throw new AAttributeNotFoundException(getID(), i_sRelation);
	}

	/**
	 * 
	 * get referenced relation
	 * 
	 * @param i_sRelation
	 *            string relation name
	 * 
	 * @return String relation
	 */
	protected String getRelationValue(String i_sRelation) {
		// Same rule as getStringValue: a missing relation and a null relation both give "".
		try {
			String sValue = getElementRelation(i_sRelation);
			return sValue == null ? "" : sValue;
		} catch (AAttributeNotFoundException e) {
			return "";
		}
	}

	protected IXmiItemCounter getItemCounter() {
		return m_ItemCounter;
	}

	protected String getType() {
		return m_sType;
	}

	/**
	 * Returns the Element which is associated with this ID or null if the
	 * element hasn't been found or could not be created until now.
	 * 
	 * @param i_Strategy
	 *            , the current import strategy.
	 * @param i_sID
	 *            , id to the given element.
	 */
	protected static AUmlModelElement getModelElementItemByID(AImportStrategy i_Strategy, String i_sID) {

		// Returns null both when the pool has no item for the ID and when the item is not an
		// AUmlModelElement.
		AUmlItem m_UmlItem = i_Strategy.getUmlItemPool().getItem(i_sID);

		if (m_UmlItem instanceof AUmlModelElement) {
			return (AUmlModelElement) m_UmlItem;
		}

		return null;
	}

	/**
	 * Returns true if this item's ID is a temporary one => true if the parser didn't find an ID.
	 * @return true if this item was assigned a temporary ID, else returns false
	 */
	public final boolean hasTemporaryId() {
		// The prefix must start the ID; the same text later in the ID does not count.
		return getID().indexOf("XMI_IMPORT_TMP_ID_") == 0;
	}
}
