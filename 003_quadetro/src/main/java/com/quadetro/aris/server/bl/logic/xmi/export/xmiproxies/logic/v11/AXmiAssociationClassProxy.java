package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationClassProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

/**
 * AssociationClass Proxy class
 * 
 */
public class AXmiAssociationClassProxy extends AXmiAssociationProxy
	implements IXmiAssociationClassProxy
	{
	/**
	 * Pointer to the middle sub tag of the class
	 */
	private XMLElement m_ClassifierFeature = null;
	private XMLElement m_NamespaceOwnedElement = null;
	private XMLElement m_PowertypeRange = null;

	/**
	 * Attributes are built during construction. This runs after super() returns and after this
	 * class's field initializers, so the sub-tag elements that the add methods store are not reset
	 * to null afterwards.
	 */
	public AXmiAssociationClassProxy(IUmlElementWrapper   inObjectWrapper,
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
		addIsActive();

		// Dummy items get only IsActive. This matches isAttributeAllowedForDummyItem, which admits
		// IS_ACTIVE for dummies.
		if(!isDummy())
			{
			addPowertypeRange();
			}

		return;
		}

	/**
	 * Creates the IsActive attribute.
	 */
	private void addIsActive()
		{
		String tmpIsActive = getIsActive();

		if(tmpIsActive != null)
			{
			// The two checks are independent, so the value may be written as an open-tag
			// attribute, as an embedded element, both, or neither.
			if(isAllowedOpenTagAttribute(getItemBase().UML_CLASS,
							             getItemBase().UML_ATTR_IS_ACTIVE))
				{
				addAttribute(getItemBase().UML_ATTR_IS_ACTIVE, tmpIsActive);
				}

			if(isAllowedEmbeddedAttribute(getItemBase().UML_CLASS,
							              getItemBase().UML_ATTR_IS_ACTIVE))
				{
				addEmbeddedAttribute(getItemBase().UML_CLASS_ISACTIVE,
				                     getItemBase().XMI_VALUE,
				                     tmpIsActive,
				                     getIndentForEmbeddedAttributes());
				}
			}

		return;
		}

	/**
	 * Creates the PowertypeRange attribute.
	 */
	private void addPowertypeRange()
		{
		String              tmpPowertypeRange = getPowertypeRange();
		StringBuffer        tmpBuf;
		StringTokenizer     tok;
		String              tmpToken;


		if(tmpPowertypeRange == null)
			{
			return;  // no powertyperange
			}

		if(isAllowedOpenTagAttribute(getItemBase().UML_CLASSIFIER,
									getItemBase().UML_ATTR_POWERTYPE_RANGE))
			{
			// The open-tag form takes the whole unsplit string as a single IDREF value.
			addAttribute(getItemBase().UML_ATTR_POWERTYPE_RANGE, getIDRefString(tmpPowertypeRange));
			}


		if(!isAllowedEmbeddedAttribute(getItemBase().UML_CLASSIFIER,
									getItemBase().UML_ATTR_POWERTYPE_RANGE))
			{
			return;
			}


		//
		// We have an embedded local PowertypeRange attribute
		// and also a list of embedded PowertypeRanges.
		//
		tok = new StringTokenizer(tmpPowertypeRange, " ;_");

		// The embedded form splits the value on space, semicolon and underscore, so an ID
		// containing "_" becomes two tokens. For example, "g1;g2" yields two Generalization IDREFs
		// indented at m_nStartIndent+2. An empty or delimiter-only value gives no tokens, and then
		// no powertypeRange wrapper is written at all.
		if(!tok.hasMoreTokens())
			{
			return;
			}

		tmpBuf = new StringBuffer();

		// open type range tag
		tmpBuf.append(preparePowertypeRange());


		// append all Generalizations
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

			tmpBuf.append(getEmbeddedIdRefAttribute(getItemBase().UML_GENERALIZATION,
			                                    convertTokenIntoIdRef(tmpToken),
			                                    (m_nStartIndent+2)));
			} // while stringtokenizer


		// close type range tag
		tmpBuf.append(endPowertypeRange());

		addFormattedIdRefAttribute(tmpBuf.toString());

		return;
		}


	/**
	 * Returns the opening tag of the "Classifier.powertypeRange" sub tag.
	 */
	private String preparePowertypeRange()
		{
		// endPowertypeRange closes the element created here, so this must run before it within the
		// same call.
		m_PowertypeRange = new XMLElement(getItemBase().UML_CLASSIFIER_POWERTYPERANGE, getIProvider());

		return getOpenInterTag(m_PowertypeRange);
		}


	/**
	 * Returns the closing tag of the "Classifier.powertypeRange" sub tag.
	 */
	private String endPowertypeRange()
		{
		return getCloseInterTag(m_PowertypeRange);
		}


	/**
	 * Writes the opening tag of the "Namespace.ownedelement" sub tag.
	 */
	public void prepareNamespaceOwnedElement()
		{
		m_NamespaceOwnedElement = new XMLElement(getItemBase().UML_NAMESPACE_OWNED_ELEMENT, getIProvider());

		m_NamespaceOwnedElement.writeOpenTag();
		getIndentManager().incIndent();

		return;
		}


	/**
	 * Writes the closing tag of the "Namespace.ownedelement" sub tag.
	 */
	public void endNamespaceOwnedElement()
		{
		// The indent is lowered before the close tag so it lines up with the open tag. It is
		// lowered even when no matching prepare ran, so every end call must be paired with exactly
		// one prepare call.
		getIndentManager().decIndent();

		if(m_NamespaceOwnedElement != null)
			{
			m_NamespaceOwnedElement.writeCloseTag();
			}
		else
			{
			errorSubtag(getItemBase().UML_NAMESPACE_OWNED_ELEMENT);
			}

		return;
		}

	/**
	 * Writes the opening tag of the "Classifier.feature" sub tag.
	 */
	public void prepareFeatures()
		{
		m_ClassifierFeature = new XMLElement(getItemBase().UML_CLASSIFIER_FEATURE, getIProvider());

		m_ClassifierFeature.writeOpenTag();
		getIndentManager().incIndent();

		return;
		}

	/**
	 * Writes the closing tag of the "Classifier.feature" sub tag.
	 */
	public void endFeatures()
		{
		// Same pairing rule as endNamespaceOwnedElement: the indent drops first, and an unmatched
		// call still changes it.
		getIndentManager().decIndent();

		if(m_ClassifierFeature != null)
			{
			m_ClassifierFeature.writeCloseTag();
			}
		else
			{
			errorSubtag(getItemBase().UML_CLASSIFIER_FEATURE);
			}

		return;
		}

	/**
	 * Returns the IsActive string.
	 *
	 * @return the IsActive string
	 */
	private String getIsActive()
		{
		IUmlAssociationClassWrapper   umlAssoClass  = getItem();

		if(umlAssoClass == null)
			{
			return null;
			}

		return umlAssoClass.getIsActive();
		}


	/**
	 * Returns the PowertypeRange string.
	 *
	 * @return the PowertypeRange string
	 */
	private String getPowertypeRange()
		{
		IUmlAssociationClassWrapper   umlAssoClass  = getItem();

		if(umlAssoClass == null)
			{
			return null;
			}

		return umlAssoClass.getPowertypeRange();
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
		// Matches only on exact string equality; inTag must not be null.
		if(inTag.compareTo(getItemBase().UML_ATTR_IS_ACTIVE) == 0)
			{
			return true;
			}

		return super.isAttributeAllowedForDummyItem(inTag);
		}


	/**
	 * Returns null when the wrapper is not an association class. The getters then return null and
	 * the related attributes are skipped.
	 */
	private IUmlAssociationClassWrapper getItem()
		{
		IUmlAssociationClassWrapper   cls = null;

		try
			{
			cls = (IUmlAssociationClassWrapper) getUmlWrapper();
			}
		// wrong type of wrapper: return null
		catch(ClassCastException ex)
			{
			;
			}

		return cls;
		}
	}
