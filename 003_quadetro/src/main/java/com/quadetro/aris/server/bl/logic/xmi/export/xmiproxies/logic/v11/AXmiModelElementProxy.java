/*
 * Writes the XMI attributes shared by every UML model element, reading each value from the wrapped
 * UML item. The constructor calls addAttributes once, which handles name, namespace, visibility
 * and isSpecification and, unless the proxy is a dummy, the reference-valued properties. A
 * property can go into the open tag as an attribute, into an embedded child element, or both, as
 * isAllowedOpenTagAttribute and isAllowedEmbeddedAttribute decide for the model-element tag. A
 * reference-valued property is a string of IDs. Each ID becomes an IDREF child inside a wrapper
 * element, which a prepare method creates and the matching end method closes. prepareTaggedValues
 * and endTaggedValues bracket tagged-value output and share m_TaggedValue and the indent level.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiModelElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public abstract class AXmiModelElementProxy extends AXmiElementProxy implements IXmiModelElementProxy {

	/**
	 * Wrapper elements for the reference lists. Each one is replaced by its prepare method and
	 * read by its end method within the same add call, so its value only matters between those two
	 * calls.
	 */
	private XMLElement	m_Namespace		= null;
	private XMLElement	m_ClientDependency		= null;
	private XMLElement	m_Constraint		= null;
	private XMLElement	m_TargetFlow		= null;
	private XMLElement	m_SourceFlow		= null;
	private XMLElement	m_Comment		= null;
	private XMLElement	m_Stereotype		= null;
	/**
	 * Set by prepareTaggedValues and read by endTaggedValues. If endTaggedValues runs while it is
	 * still null, an error for the tagged-value subtag is reported instead of a close tag.
	 */
	private XMLElement	m_TaggedValue		= null;
	private XMLElement	m_Behavior		= null;


	/**
	 * addAttributes runs right after the base constructor, so the wrapped item must already answer
	 * its getters when the proxy is built.
	 */
	public AXmiModelElementProxy(IUmlElementWrapper umlItem, String decoratedClass, IInterfaceProvider iProvider, boolean bIsDummy) {
		super(umlItem, decoratedClass, iProvider, bIsDummy);
		addAttributes();
	}


	/**
	 * The indent is lowered before closing, so the close tag lines up with the open tag that
	 * prepareTaggedValues wrote before it raised the indent.
	 */
	public void endTaggedValues() {

		getIndentManager().decIndent();

		if (m_TaggedValue != null) {
			m_TaggedValue.writeCloseTag();
		} else {
			errorSubtag(getItemBase().UML_MODELELEMENT_TAGGEDVALUE);
		}
	}


	/**
	 * Must be paired with a later endTaggedValues call. The indent raised here for the child
	 * tagged values is lowered there.
	 */
	public void prepareTaggedValues() {
		m_TaggedValue = new XMLElement(getItemBase().UML_MODELELEMENT_TAGGEDVALUE, getIProvider());
		if (m_TaggedValue != null) {
			m_TaggedValue.writeOpenTag();
		} else {
			errorMessage(getItemBase().UML_MODELELEMENT_TAGGEDVALUE);
		}
		getIndentManager().incIndent();
	}


	/**
	 * Name, namespace, visibility and isSpecification are attempted even for dummy proxies, while
	 * the reference properties are skipped for them. The overridden isAttributeAllowedForDummyItem
	 * lets name, visibility and isSpecification through for dummies.
	 */
	private void addAttributes() {
		addName();
		addNamespace();
		addVisibility();
		addIsSpecification();
		if (!isDummy()) {
			addClientDependency();
			addConstraint();
			addTargetFlow();
			addSourceFlow();
			addComment();
			addStereotype();
			addBehavior();
		}
	}


	/**
	 * A null value means nothing is written. Otherwise the same string can land both in an
	 * open-tag attribute and in an embedded element that carries it under XMI_VALUE.
	 */
	private void addIsSpecification() {
		String sisSpecification = getIsSpecification();
		if (sisSpecification != null) {
			if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_IS_SPECIFICATION)) {
				addAttribute(getItemBase().UML_ATTR_IS_SPECIFICATION, sisSpecification);
			}

			if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_IS_SPECIFICATION)) {
				addEmbeddedAttribute(getItemBase().UML_MODELELEMENT_ISSPECIFICATION, getItemBase().XMI_VALUE,
						sisSpecification, getIndentForEmbeddedAttributes());
			}
		}
	}


	/**
	 * Same open-tag and embedded choice as addIsSpecification. A null visibility writes nothing.
	 */
	private void addVisibility() {
		String svisibility = getVisibility();
		if (svisibility != null) {
			if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_VISIBILITY)) {
				addAttribute(getItemBase().UML_ATTR_VISIBILITY, svisibility);
			}

			if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_VISIBILITY)) {
				addEmbeddedAttribute(getItemBase().UML_MODELELEMENT_VISIBILITY, getItemBase().XMI_VALUE, svisibility,
						getIndentForEmbeddedAttributes());
			}
		}
	}


	/**
	 * Both null and "" skip the name. getName returns "" when the wrapped item is not a model
	 * element, so that case ends here too.
	 */
	private void addName() {
		String sname = getName();
		if (sname != null) {
			// An empty name writes neither an attribute nor an embedded element.
			if (sname.compareTo("") == 0) {
				return;
			}

			if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_NAME)) {
				addAttribute(getItemBase().UML_ATTR_NAME, sname, true);
			}

			if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_NAME)) {
				addEmbeddedAttribute(getItemBase().UML_MODELELEMENT_NAME, null, sname, true,
						getIndentForEmbeddedAttributes());
			}
		}
	}


	/**
	 * In open-tag form the whole string goes through getIDRefString. In embedded form it is split
	 * into IDs. Example: "s1;s2" gives one stereotype wrapper holding two stereotype IDREF
	 * children, each indented two levels past m_nStartIndent.
	 */
	public void addStereotype() {

		String sStereotype = getStereotype();

		if ( sStereotype == null)
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_STEREOTYPE)) {
			addAttribute(getItemBase().UML_ATTR_STEREOTYPE, getIDRefString(sStereotype));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_STEREOTYPE)) {

			StringBuffer sbEmbedded = new StringBuffer();
			// Any run of spaces, semicolons or underscores separates IDs. For example, "a__b c"
			// yields the tokens a, b and c.
			StringTokenizer strTokenizer = new StringTokenizer(sStereotype, " ;_");

			// An empty or delimiter-only value yields no tokens. Returning here avoids an empty
			// wrapper element, though an open-tag attribute may already have been added above.
			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareStereotype());
			while (strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}
				// Each token becomes its own IDREF element, indented two levels below the proxy's
				// start indent.
				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_STEREOTYPE, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}
			sbEmbedded.append(endStereotype());
			// The wrapper and its children are passed on as one preformatted string.
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}
	}


	/**
	 * Same pattern as addStereotype, with the IDs written as comment references inside the comment
	 * wrapper.
	 */
	private void addComment() {

		String sComment = getComment();

		if ( sComment == null)
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_COMMENT)) {
			addAttribute(getItemBase().UML_ATTR_COMMENT, getIDRefString(sComment));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_COMMENT)) {

			StringBuffer sbEmbedded = new StringBuffer();
			StringTokenizer strTokenizer = new StringTokenizer(sComment, " ;_");

			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareComment());
			while ( strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}
				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_COMMENT, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}
			sbEmbedded.append(endComment());
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}
	}


	/**
	 * Source flow IDs are written as UML_FLOW children, like target flow. Only the wrapper element
	 * tells the two directions apart.
	 */
	private void addSourceFlow() {

		String sSourceFlow = getSourceFlow();

		if ( sSourceFlow == null)
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_SOURCE_FLOW)) {
			addAttribute(getItemBase().UML_ATTR_SOURCE_FLOW, getIDRefString(sSourceFlow));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_SOURCE_FLOW)) {

			StringBuffer sbEmbedded = new StringBuffer();
			StringTokenizer strTokenizer = new StringTokenizer(sSourceFlow, " ;_");

			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareSourceFlow());
			while ( strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}

				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_FLOW, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}

			sbEmbedded.append(endSourceFlow());
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}
	}

	/**
	 * Mirrors addSourceFlow with the target-flow wrapper. An all-delimiter value writes no
	 * embedded wrapper.
	 */
	private void addTargetFlow() {

		String sTargetFlow = getTargetFlow();

		if ( sTargetFlow == null)
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_TARGET_FLOW)) {
			addAttribute(getItemBase().UML_ATTR_TARGET_FLOW, getIDRefString(sTargetFlow));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_TARGET_FLOW)) {

			StringBuffer sbEmbedded = new StringBuffer();
			StringTokenizer strTokenizer = new StringTokenizer(sTargetFlow, " ;_");

			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareTargetFlow());
			while ( strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}
				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_FLOW, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}
			sbEmbedded.append(endTargetFlow());
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}
	}


	/**
	 * Constraint IDs follow the same split-and-wrap path, each written as a UML_CONSTRAINT
	 * reference.
	 */
	private void addConstraint() {

		String sConstraint = getConstraint();

		if ( sConstraint == null)
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_CONSTRAINT)) {
			addAttribute(getItemBase().UML_ATTR_CONSTRAINT, getIDRefString(sConstraint));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_CONSTRAINT)) {

			StringBuffer sbEmbedded = new StringBuffer();
			StringTokenizer strTokenizer = new StringTokenizer(sConstraint, " ;_");

			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareConstraint());
			while ( strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}
				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_CONSTRAINT, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}
			sbEmbedded.append(endConstraint());
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}

	}

		/**
		 * Client dependency IDs are written as UML_DEPENDENCY references inside the
		 * client-dependency wrapper.
		 */
		private void addClientDependency() {

			String sClientDependency = getClientDependency();

			if ( sClientDependency == null)
				return;

			// if allowed write it in the tag's attribute
			if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_CLIENT_DEPENDENCY)) {
				addAttribute(getItemBase().UML_ATTR_CLIENT_DEPENDENCY, getIDRefString(sClientDependency));
			}

			// if allowed write it in an embedded tag
			if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_CLIENT_DEPENDENCY)) {

				StringBuffer sbEmbedded = new StringBuffer();
				StringTokenizer strTokenizer = new StringTokenizer(sClientDependency, " ;_");

				if (!strTokenizer.hasMoreTokens()) {
					return ;
				}

				sbEmbedded.append(prepareClientDependency());
				while ( strTokenizer.hasMoreTokens()) {
					String sToken = strTokenizer.nextToken();
					if (sToken == null) {
						continue;
					}
					sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_DEPENDENCY, convertTokenIntoIdRef(sToken),
							m_nStartIndent + 2));
				}
				sbEmbedded.append(endClientDependency());
				addFormattedIdRefAttribute(sbEmbedded.toString());
			}

		}

	/**
	 * Namespace is handled before the dummy check in addAttributes, so dummy proxies can still get
	 * it if the allow checks pass.
	 */
	private void addNamespace() {

		String sNamespace = getNamespace();

		if ( sNamespace == null)
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_NAMESPACE)) {
			addAttribute(getItemBase().UML_ATTR_NAMESPACE, getIDRefString(sNamespace));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_NAMESPACE)) {

			StringBuffer sbEmbedded = new StringBuffer();
			StringTokenizer strTokenizer = new StringTokenizer(sNamespace, " ;_");

			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareNamespace());
			while ( strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}
				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_NAMESPACE, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}

			sbEmbedded.append(endNamespace());
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}
	}


	/**
	 * Public like addStereotype. Unlike the other reference writers, it also returns on an empty
	 * string. Each ID becomes a state-machine reference.
	 */
	public void addBehavior() {

		String sBehavior = getBehavior();

		if ( sBehavior == null || sBehavior.length() == 0 )
			return;

		// if allowed write it in the tag's attribute
		if (isAllowedOpenTagAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_BEHAVIOR)) {
			addAttribute(getItemBase().UML_ATTR_BEHAVIOR, getIDRefString(sBehavior));
		}

		// if allowed write it in an embedded tag
		if (isAllowedEmbeddedAttribute(getItemBase().UML_MODELELEMENT, getItemBase().UML_ATTR_BEHAVIOR)) {

			StringBuffer sbEmbedded = new StringBuffer();
			StringTokenizer strTokenizer = new StringTokenizer(sBehavior, " ;_");

			if (!strTokenizer.hasMoreTokens()) {
				return ;
			}

			sbEmbedded.append(prepareBehavior());
			while ( strTokenizer.hasMoreTokens()) {
				String sToken = strTokenizer.nextToken();
				if (sToken == null) {
					continue;
				}
				sbEmbedded.append(getEmbeddedIdRefAttribute(getItemBase().UML_STATEMACHINE, convertTokenIntoIdRef(sToken),
						m_nStartIndent + 2));
			}

			sbEmbedded.append(endBehavior());
			addFormattedIdRefAttribute(sbEmbedded.toString());
		}
	}


	/**
	 * Returns "" rather than null for a non-model-element item. addName treats both the same way.
	 */
	private String getName() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return "";
		} else {
			return umlItem.getName();
		}
	}


	/**
	 * This and the other property getters return null when the wrapped item is not a model
	 * element, and their add methods then write nothing.
	 */
	private String getVisibility() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getVisibility();
		}
	}


	private String getIsSpecification() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getIsSpecification();
		}
	}


	private String getNamespace() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getNamespace();
		}
	}


	private String getStereotype() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getStereotype();
		}
	}


	private String getComment() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getComment();
		}
	}


	private String getSourceFlow() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getSourceFlow();
		}
	}


	private String getTargetFlow() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getTargetFlow();
		}
	}


	private String getConstraint() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getConstraint();
		}
	}


	private String getClientDependency() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getClientDependency();
		}
	}


	/**
	 * Each prepare method builds a fresh element and returns its open tag as text. The matching
	 * end method reads the same field, so it must follow its prepare within one add call.
	 */
	private String prepareNamespace() {
		m_Namespace= new XMLElement(getItemBase().UML_MODELELEMENT_NAMESPACE, getIProvider());
		return  getOpenInterTag(m_Namespace);
	}


	private String endNamespace() {
		return  getCloseInterTag(m_Namespace);
	}


	private String prepareClientDependency() {
		m_ClientDependency= new XMLElement(getItemBase().UML_MODELELEMENT_CLIENTDEPENDENCY, getIProvider());
		return  getOpenInterTag(m_ClientDependency);
	}


	private String endClientDependency() {
		return  getCloseInterTag(m_ClientDependency);
	}


	private String prepareConstraint() {
		m_Constraint= new XMLElement(getItemBase().UML_MODELELEMENT_CONSTRAINT, getIProvider());
		return  getOpenInterTag(m_Constraint);
	}


	private String endConstraint() {
		return  getCloseInterTag(m_Constraint);
	}


	private String prepareTargetFlow() {
		m_TargetFlow= new XMLElement(getItemBase().UML_MODELELEMENT_TARGETFLOW, getIProvider());
		return  getOpenInterTag(m_TargetFlow);
	}


	private String endTargetFlow() {
		return  getCloseInterTag(m_TargetFlow);
	}


	private String prepareSourceFlow() {
		m_SourceFlow= new XMLElement(getItemBase().UML_MODELELEMENT_SOURCEFLOW, getIProvider());
		return  getOpenInterTag(m_SourceFlow);
	}


	private String endSourceFlow() {
		return  getCloseInterTag(m_SourceFlow);
	}


	private String prepareComment() {
		m_Comment= new XMLElement(getItemBase().UML_MODELELEMENT_COMMENT, getIProvider());
		return  getOpenInterTag(m_Comment);
	}


	private String endComment() {
		return  getCloseInterTag(m_Comment);
	}


	private String prepareStereotype() {
		m_Stereotype= new XMLElement(getItemBase().UML_MODELELEMENT_STEREOTYPE, getIProvider());
		return  getOpenInterTag(m_Stereotype);
	}


	private String endStereotype() {
		return  getCloseInterTag(m_Stereotype);
	}


	private String prepareBehavior() {
		m_Behavior = new XMLElement(getItemBase().UML_MODELELEMENT_BEHAVIOR, getIProvider());
		return  getOpenInterTag(m_Behavior);
	}


	private String endBehavior() {
		return  getCloseInterTag(m_Behavior);
	}


	private String getBehavior() {
		IUmlModelElementWrapper umlItem = getItem();
		if (umlItem == null) {
			return null;
		} else {
			return umlItem.getBehavior();
		}
	}


	/**
	 * If the wrapper is not an IUmlModelElementWrapper, the cast throws. Catching that turns it
	 * into null, which the property getters map to an empty result.
	 */
	private IUmlModelElementWrapper getItem()
	{
		IUmlModelElementWrapper umlItem = null;
		try {
			umlItem = (IUmlModelElementWrapper)getUmlWrapper();
		} catch (ClassCastException cce) {
			return null;
		}
		return umlItem;
	}

	/**
	 * Dummy items may also carry name, visibility and isSpecification, on top of what the base
	 * class allows. Names are matched exactly with compareTo.
	 */
	@Override
	protected boolean isAttributeAllowedForDummyItem(String attrName) {
		if (	attrName.compareTo(getItemBase().UML_ATTR_NAME) == 0
				|| attrName.compareTo(getItemBase().UML_ATTR_VISIBILITY) == 0
				|| attrName.compareTo(getItemBase().UML_ATTR_IS_SPECIFICATION) ==0 ) {
			return true;
		}
		return super.isAttributeAllowedForDummyItem(attrName);
	}

}
