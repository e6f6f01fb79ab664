package com.quadetro.reportdesigner.common.settings;

/**
 * A link to a place in the report: the target is the key of a paragraph marked as link anchor;
 * the linked string is the text of that paragraph, by which the user chooses it.
 */
public class ADocumentLinkAnchor extends AAbstractLink
{
	public ADocumentLinkAnchor(String linkedString, String anchorKey)
	{
		super(linkedString, anchorKey);
	}

	@Override
	public String toString()
	{
		return getLinkedString();
	}
}
