/*
 * Supplies a display name for error messages, replacing a null or empty name with a fixed
 * placeholder.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms;

public class TechTermsUtils
{
	static String notNullQualifiedDisplayName(String name)
	{
		if (null == name || 0 == name.length())
		{
			return "<untitled>";
		}
		return name;
	}
}
