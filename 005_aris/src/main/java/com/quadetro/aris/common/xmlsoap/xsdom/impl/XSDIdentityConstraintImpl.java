/*
 * Reads the selector and fields of an XSD identity constraint from the text body of a UML
 * constraint. Both getters match a pattern of the form name xpath="..." with an optional id="..."
 * against that body. Each match becomes an immutable selector or field item. The class is
 * abstract, so subclasses supply the rest of the identity constraint behaviour.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityConstraint;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityField;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentitySelector;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class XSDIdentityConstraintImpl extends XSDIsTopLevelImpl
		implements XSDIdentityConstraint {
	
	protected XSDIdentityConstraintImpl(IUmlModelElement umlModelElement,
			SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}
	
	@Override
	public IUmlConstraint getUmlModelElement() {
		return (IUmlConstraint) super.getUmlModelElement();
	}

	@Override
	public List<XSDIdentityField> getFields() throws XSDOMException {
		List<XSDIdentityField> resultSet = new ArrayList<XSDIdentityField>();
		UmlExpression expression = getUmlModelElement().getBody();
		Pattern pattern = getContentMatchingPattern("field");
		Matcher matcher = pattern.matcher(expression.getBody());
		// Every match becomes a field, in body order. A body with no field entry is treated as an
		// invalid constraint and raises a localized XSDOMException naming it.
		while (matcher.find()) {
			resultSet.add(new XSDIdentityFieldImpl(matcher.group(1), matcher.group(2)));
		}
		if (resultSet.isEmpty()) {
			throw new XSDOMException(XmlSoapResourceBundle
					.getBundle(getEnvironment().getInterfaceLocale())
					.formatString("XSDOM_INVALID_IDENTITY_CONSTRAINT",
							new String[] { getName() }));
		}
		return Collections.unmodifiableList(resultSet);
	}

	@Override
	public XSDIdentitySelector getSelector() throws XSDOMException {
		UmlExpression expression = getUmlModelElement().getBody();
		Pattern pattern = getContentMatchingPattern("selector");
		Matcher matcher = pattern.matcher(expression.getBody());
		// Only the first selector match is used, and a body with no selector is likewise treated
		// as an invalid constraint.
		if (matcher.find()) {
			return new XSDIdentitySelectorImpl(matcher.group(1), matcher.group(2));
		}
		throw new XSDOMException(XmlSoapResourceBundle
				.getBundle(getEnvironment().getInterfaceLocale())
				.formatString("XSDOM_INVALID_IDENTITY_CONSTRAINT",
						new String[] { getName() }));
	}

	private Pattern getContentMatchingPattern(String elementName) {
		// For field the pattern is field xpath="([^"]*)"(?: id="([^"]*)")?, so the text field
		// xpath="@code" id="k1" gives group 1 "@code" and group 2 "k1". A field without an id
		// gives a null group 2. The two attributes must appear in this order, separated by single
		// spaces.
		StringBuilder builder = new StringBuilder();
		builder.append(elementName);
		builder.append(" ");
		builder.append("xpath");
		builder.append("=\"([^\"]*)\"");
		builder.append("(?: ");
		builder.append("id");
		builder.append("=\"([^\"]*)\")?");
		return Pattern.compile(builder.toString());
	}
}
