package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationEndProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * AssociationEnd Proxy class
 *
 */
public class AXmiAssociationEndProxy extends AXmiModelElementProxy
                                     implements IXmiAssociationEndProxy
	{
	/**
	 * Pointer to the middle sub tag of the class
	 */
	private XMLElement m_Multiplicity = null;
	private XMLElement m_Association = null;
	private XMLElement m_Participant = null;
	private XMLElement m_Specification = null;
	private XMLElement m_Qualifier = null;

	public AXmiAssociationEndProxy(IUmlElementWrapper   inObjectWrapper,
		                           String               inXmiCleanedID,
		                           IInterfaceProvider   inInterfaceProvider,
		                           boolean              inbDummy)
	    {
	    super(inObjectWrapper, inXmiCleanedID, inInterfaceProvider, inbDummy);
	    addAttributes();
	    }


	/**
	 * Creates all attributes.
	 */
	private void addAttributes()
		{
		// The call order here sets the order in which the attributes appear on the output tag.
		addIsNavigable();
		addOrdering();
		addAggregation();
		addTargetScope();
		addChangeability();
		addAssociation();
		addParticipant();

		// Specification needs a real item and is never written for dummy items.
		if(!isDummy())
			{
			addSpecification();
			}

		return;
		}

	/**
	 * Creates the IsNavigable attribute.
	 */
	private void addIsNavigable()
		{
		String tmpIsNavigable = getIsNavigable();

		if(tmpIsNavigable != null)
			{
			// The two checks are independent: the value can go on the open tag, into an embedded
			// element, both, or neither. The same holds for the other scalar attributes below.
			if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
							             getItemBase().UML_ATTR_IS_NAVIGABLE))
				{
				addAttribute(getItemBase().UML_ATTR_IS_NAVIGABLE, tmpIsNavigable);
				}

			if(isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
							              getItemBase().UML_ATTR_IS_NAVIGABLE))
				{
				addEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND_ISNAVIGABLE,
				                     getItemBase().XMI_VALUE,
				                     tmpIsNavigable,
				                     getIndentForEmbeddedAttributes());
				}
			}

		return;
		}

	/**
	 * Creates the Ordering attribute.
	 */
	private void addOrdering()
		{
		String tmpOrdering = getOrdering();

		if(tmpOrdering != null)
			{
			if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
							             getItemBase().UML_ATTR_ORDERING))
				{
				addAttribute(getItemBase().UML_ATTR_ORDERING, tmpOrdering);
				}

			if(isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
							              getItemBase().UML_ATTR_ORDERING))
				{
				addEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND_ORDERING,
				                     getItemBase().XMI_VALUE,
				                     tmpOrdering,
				                     getIndentForEmbeddedAttributes());
				}
			}

		return;
		}

	/**
	 * Creates the Aggregation attribute.
	 */
	private void addAggregation()
		{
		String tmpAggregation = getAggregation();

		if(tmpAggregation != null)
			{
			if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
							             getItemBase().UML_ATTR_AGGREGATION))
				{
				addAttribute(getItemBase().UML_ATTR_AGGREGATION, tmpAggregation);
				}

			if(isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
							              getItemBase().UML_ATTR_AGGREGATION))
				{
				addEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND_AGGREGATION,
				                     getItemBase().XMI_VALUE,
				                     tmpAggregation,
				                     getIndentForEmbeddedAttributes());
				}
			}

		return;
		}

	/**
	 * Creates the TargetScope attribute.
	 */
	private void addTargetScope()
		{
		String tmpTargetScope = getTargetScope();

		if(tmpTargetScope != null)
			{
			if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
							             getItemBase().UML_ATTR_TARGET_SCOPE))
				{
				addAttribute(getItemBase().UML_ATTR_TARGET_SCOPE, tmpTargetScope);
				}

			if(isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
							              getItemBase().UML_ATTR_TARGET_SCOPE))
				{
				addEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND_TARGETSCOPE,
				                     getItemBase().XMI_VALUE,
				                     tmpTargetScope,
				                     getIndentForEmbeddedAttributes());
				}
			}

		return;
		}

	/**
	 * Creates the Changeability attribute.
	 */
	private void addChangeability()
		{
		String tmpChangeability = getChangeability();

		if(tmpChangeability != null)
			{
			if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
							             getItemBase().UML_ATTR_CHANGEABILITY))
				{
				addAttribute(getItemBase().UML_ATTR_CHANGEABILITY, tmpChangeability);
				}

			if(isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
							              getItemBase().UML_ATTR_CHANGEABILITY))
				{
				addEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND_CHANGEABILITY,
				                     getItemBase().XMI_VALUE,
				                     tmpChangeability,
				                     getIndentForEmbeddedAttributes());
				}
			}

		return;
		}

	/**
	 * Creates the Association attribute.
	 */
	private void addAssociation()
		{
		String              tmpAssociation = getAssociation();
		StringBuffer        tmpBuf;
		StringTokenizer     tok;
		String              tmpToken;


		if(tmpAssociation == null)
			{
			return;  // no association
			}

		if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
									getItemBase().UML_ATTR_ASSOCIATION))
			{
			// The open-tag form takes the whole unsplit string as a single IDREF value.
			addAttribute(getItemBase().UML_ATTR_ASSOCIATION, getIDRefString(tmpAssociation));
			}


		if(!isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
									getItemBase().UML_ATTR_ASSOCIATION))
			{
			return;
			}


		//
		// We have an embedded local Association attribute
		// and also a list of embedded Associations.
		//
		tok = new StringTokenizer(tmpAssociation, " ;_");

		if(!tok.hasMoreTokens())
			{
			return;
			}

		tmpBuf = new StringBuffer();

		// open association tag
		tmpBuf.append(prepareAssociation());


		// append all Associations
		while(tok.hasMoreTokens())
			{
			/*
			 * convert the clean token into an IDREF
			 */
			tmpToken = tok.nextToken();
			if(tmpToken == null)
				{
				continue;
				}

			tmpBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_ASSOCIATION,
			                                    convertTokenIntoIdRef(tmpToken),
			                                    (m_nStartIndent+2)));
			} // while stringtokenizer


		// close association tag
		tmpBuf.append(endAssociation());

		addFormattedIdRefAttribute(tmpBuf.toString());

		return;
		}

	/**
	 * Creates the Participant attribute.
	 */
	private void addParticipant()
		{
		String              tmpParticipant = getParticipant();
		StringBuffer        tmpBuf;
		StringTokenizer     tok;
		String              tmpToken;


		if(tmpParticipant == null)
			{
			return;  // no participant
			}

		if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
									getItemBase().UML_ATTR_PARTICIPANT))
			{
			addAttribute(getItemBase().UML_ATTR_PARTICIPANT, getIDRefString(tmpParticipant));
			}


		if(!isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
									getItemBase().UML_ATTR_PARTICIPANT))
			{
			return;
			}

		//
		// We have an embedded local participant attribute
		// and also a list of embedded participants.
		//
		tok = new StringTokenizer(tmpParticipant, " ;_");

		if(!tok.hasMoreTokens())
			{
			return;
			}

		tmpBuf = new StringBuffer();

		// open participant tag
		tmpBuf.append(prepareParticipant());


		// append all participants
		while(tok.hasMoreTokens())
			{
			/*
			 * convert the clean token into an IDREF
			 */
			tmpToken = tok.nextToken();
			if(tmpToken == null)
				{
				continue;
				}

			tmpBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER,
			                                    convertTokenIntoIdRef(tmpToken),
			                                    (m_nStartIndent+2)));
			} // while stringtokenizer


		// close participant tag
		tmpBuf.append(endParticipant());

		addFormattedIdRefAttribute(tmpBuf.toString());

		return;
		}

	/**
	 * Creates the Specification attribute.
	 */
	private void addSpecification()
		{
		String              tmpSpecification = getSpecification();
		StringBuffer        tmpBuf;
		StringTokenizer     tok;
		String              tmpToken;


		if(tmpSpecification == null)
			{
			return;  // no Specification
			}

		if(isAllowedOpenTagAttribute(getItemBase().UML_ASSOCIATIONEND,
									getItemBase().UML_ATTR_SPECIFICATION))
			{
			addAttribute(getItemBase().UML_ATTR_SPECIFICATION, getIDRefString(tmpSpecification));
			}


		if(!isAllowedEmbeddedAttribute(getItemBase().UML_ASSOCIATIONEND,
									getItemBase().UML_ATTR_SPECIFICATION))
			{
			return;
			}

		//
		// We have an embedded local Specification attribute
		// and also a list of embedded Specifications.
		//
		tok = new StringTokenizer(tmpSpecification, " ;_");

		if(!tok.hasMoreTokens())
			{
			return;
			}

		tmpBuf = new StringBuffer();

		// open Specification tag
		tmpBuf.append(prepareSpecification());


		// append all Specifications
		while(tok.hasMoreTokens())
			{
			/*
			 * convert the clean token into an IDREF
			 */
			tmpToken = tok.nextToken();
			if(tmpToken == null)
				{
				continue;
				}

			tmpBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_CLASSIFIER,
			                                    convertTokenIntoIdRef(tmpToken),
			                                    (m_nStartIndent+2)));
			} // while stringtokenizer


		// close specification tag
		tmpBuf.append(endSpecification());

		addFormattedIdRefAttribute(tmpBuf.toString());

		return;
		}

	/**
	 * Returns the opening tag of the "Association" sub tag.
	 */
	private String prepareAssociation()
		{
		// endAssociation closes the element created here, so prepare must come first.
		m_Association = new XMLElement(getItemBase().UML_ASSOCIATIONEND_ASSOCIATION, getIProvider());

		return getOpenInterTag(m_Association);
		}

	/**
	 * Returns the closing tag of the "Association" sub tag.
	 */
	private String endAssociation()
		{
		return getCloseInterTag(m_Association);
		}

	/**
	 * Returns the opening tag of the "Participant" sub tag.
	 */
	private String prepareParticipant()
		{
		// endParticipant closes this element, so prepare must come first.
		m_Participant = new XMLElement(getItemBase().UML_ASSOCIATIONEND_PARTICIPANT, getIProvider());

		return getOpenInterTag(m_Participant);
		}

	/**
	 * Returns the closing tag of the "Participant" sub tag.
	 */
	private String endParticipant()
		{
		return getCloseInterTag(m_Participant);
		}

	/**
	 * Returns the opening tag of the "Specification" sub tag.
	 */
	private String prepareSpecification()
		{
		// endSpecification closes this element, so prepare must come first.
		m_Specification = new XMLElement(getItemBase().UML_ASSOCIATIONEND_SPECIFICATION, getIProvider());

		return getOpenInterTag(m_Specification);
		}

	/**
	 * Returns the closing tag of the "Specification" sub tag.
	 */
	private String endSpecification()
		{
		return getCloseInterTag(m_Specification);
		}


	/**
	 * Writes the opening tag of the "Multiplicity" sub tag.
	 */
	public void prepareMultiplicity()
		{
		// The element gets an explicit indent of the current level plus one, taken before the
		// incIndent below.
		m_Multiplicity = new XMLElement(getItemBase().UML_ASSOCIATIONEND_MULTIPLICITY, getIProvider(), getIndentManager().getIndent() + 1);

		if(m_Multiplicity != null)
			{
			m_Multiplicity.writeOpenTag();
			}
		else
			{
			errorMessage(getItemBase().UML_ASSOCIATIONEND_MULTIPLICITY);
			}

		getIndentManager().incIndent();

		return;
		}

	/**
	 * Writes the contents of the "Multiplicity" sub tag.
	 */
	public void writeMultiplicity(IUmlMultiplicityWrapper inMultiplicity)
		{
		// The indent is raised here on top of the level already raised by prepareMultiplicity. For
		// example, starting at n, the level is n+1 after prepare, n+2 while the proxy writes, n+1
		// after this method, and back to n after endMultiplicity. The inc/dec pairs must stay
		// balanced.
		getIndentManager().incIndent();
		AXmiMultiplicityProxy  tmpMultiplicity = null;

		// The multiplicity proxy inherits this end's dummy flag, so it follows the same dummy
		// rules.
		tmpMultiplicity = new AXmiMultiplicityProxy(inMultiplicity,
		                                            getItemBase().UML_MULTIPLICITY,
		                                            getIProvider(),
		                                            this.isDummy());
		// delegate to the proxy object...only the list of proxies inside
		// handles this
		tmpMultiplicity.beginWriting();
		tmpMultiplicity.endWriting();

		getIndentManager().decIndent();

		return;
		}

	/**
	 * Writes the closing tag of the "Multiplicity" sub tag.
	 */
	public void endMultiplicity()
		{
		// The indent is lowered before the close tag so it aligns with the open tag. It is lowered
		// even if prepareMultiplicity never ran.
		getIndentManager().decIndent();

		if(m_Multiplicity != null)
			{
			m_Multiplicity.writeCloseTag();
			}
		else
			{
			errorSubtag(getItemBase().UML_ASSOCIATIONEND_MULTIPLICITY);
			}

		return;
		}


	/**
	 * Writes the opening tag of the "AssociationEnd.qualifier" sub tag.
	 */
	public void prepareQualifier()
		{
		m_Qualifier = new XMLElement(getItemBase().UML_ASSOCIATIONEND_QUALIFIER, getIProvider());

		if(m_Qualifier != null)
			{
			m_Qualifier.writeOpenTag();
			}
		else
			{
			errorMessage(getItemBase().UML_ASSOCIATIONEND_QUALIFIER);
			}

		getIndentManager().incIndent();

		return;
		}

	/**
	 * Writes the closing tag of the "AssociationEnd.qualifier" sub tag.
	 */
	public void endQualifier()
		{
		// The indent is lowered before the close tag, and an unmatched call still changes it. Pair
		// each call with prepareQualifier.
		getIndentManager().decIndent();

		if(m_Qualifier != null)
			{
			m_Qualifier.writeCloseTag();
			}
		else
			{
			errorSubtag(getItemBase().UML_ASSOCIATIONEND_QUALIFIER);
			}

		return;
		}


	/**
	 * Returns the IsNavigable string.
	 *
	 * @return the IsNavigable string
	 */
	private String getIsNavigable()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getIsNavigable();
		}


	/**
	 * Returns the Ordering string.
	 *
	 * @return the Ordering string
	 */
	private String getOrdering()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getOrdering();
		}


	/**
	 * Returns the Aggregation string.
	 *
	 * @return the Aggregation string
	 */
	private String getAggregation()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getAggregation();
		}


	/**
	 * Returns the TargetScope string.
	 *
	 * @return the TargetScope string
	 */
	private String getTargetScope()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getTargetScope();
		}

	/**
	 * Returns the Changeability string.
	 *
	 * @return the Changeability string
	 */
	private String getChangeability()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getChangeability();
		}


	/**
	 * Returns the Association string.
	 *
	 * @return the Association string
	 */
	private String getAssociation()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getAssociation();
		}


	/**
	 * Returns the Participant string.
	 *
	 * @return the Participant string
	 */
	private String getParticipant()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getParticipant();
		}


	/**
	 * Returns the Specification string.
	 *
	 * @return the Specification string
	 */
	private String getSpecification()
		{
		IUmlAssociationEndWrapper   umlAssoEnd  = getItem();

		if(umlAssoEnd == null)
			{
			return null;
			}

		return umlAssoEnd.getSpecification();
		}


	/**
	 * Check if an attribute is allowed for dummy items.
	 *
	 * @param  inTag the tag name to be checked
	 * @return Returns if the TAG is allowed
	 */
	@Override
	protected boolean isAttributeAllowedForDummyItem(String inTag)
		{
		// This does not fall back to the superclass, so for dummy items only these seven
		// attributes pass. Specification is left out, which matches addAttributes adding it only
		// for non-dummy items.
		if((inTag.compareTo(getItemBase().UML_ATTR_IS_NAVIGABLE) == 0) ||
		   (inTag.compareTo(getItemBase().UML_ATTR_ORDERING) == 0) ||
		   (inTag.compareTo(getItemBase().UML_ATTR_AGGREGATION) == 0) ||
		   (inTag.compareTo(getItemBase().UML_ATTR_TARGET_SCOPE) == 0) ||
		   (inTag.compareTo(getItemBase().UML_ATTR_CHANGEABILITY) == 0) ||
		   (inTag.compareTo(getItemBase().UML_ATTR_ASSOCIATION) == 0) ||
		   (inTag.compareTo(getItemBase().UML_ATTR_PARTICIPANT) == 0))
			{
			return true;
			}

		return false;
		}


	/**
	 * Returns null when the wrapper is not an association end. Every getter then returns null and
	 * its attribute is skipped.
	 */
	private IUmlAssociationEndWrapper getItem()
		{
		IUmlAssociationEndWrapper   assoEnd = null;

		try
			{
			assoEnd = (IUmlAssociationEndWrapper) getUmlWrapper();
			}
		// wrong type of wrapper: return null
		catch(ClassCastException ex)
			{
			;
			}

		return assoEnd;
		}
	}
