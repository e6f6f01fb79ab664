package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * The constraining facets of XML Schema simple types, named as in the schema language; a facet
 * constraint in the model carries one of these names.
 */
public enum XSDFacetTypes
{
	length("length"),
	minLength("minLength"),
	maxLength("maxLength"),
	pattern("pattern", true),
	enumeration("enumeration", true),
	whiteSpace("whiteSpace"),
	maxInclusive("maxInclusive"),
	maxExclusive("maxExclusive"),
	minExclusive("minExclusive"),
	minInclusive("minInclusive"),
	totalDigits("totalDigits"),
	fractionDigits("fractionDigits");

	private String value;

	private boolean multivalued;

	private XSDFacetTypes(String value)
	{
		this(value, false);
	}

	private XSDFacetTypes(String value, boolean multivalued)
	{
		this.value = value;
		this.multivalued = multivalued;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Pattern and enumeration facets may occur more than once on one type; the others once.
	 */
	public boolean isMultivalued() {
		return multivalued;
	}

	public static XSDFacetTypes parseValue(String value) {

		try {
			return XSDFacetTypes.valueOf(value);
		} catch (Exception e) {
			return null;
		}
	}
}
