/*
 * Pairs a source content with the target content it updates, plus whether only attributes or the
 * whole object should be handled. The two-argument constructor defaults to handling the complete
 * object, and isHandelAttributesOnly is true only for HANDLE_ATTRIBUTES_ONLY.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;

public final class AUpdateContent
{
	private AContent m_sourceContent;
	private AContent m_targetContent;
	private EAttrHandling m_attrHandling;
	
	public AUpdateContent(AContent sourceContent, AContent targetContent)
	{
		this(sourceContent, targetContent, EAttrHandling.HANDLE_COMPLETE);
	}
	
	public AUpdateContent(AContent sourceContent, AContent targetContent, EAttrHandling attrHandling)
	{
		m_sourceContent = sourceContent;
		m_targetContent = targetContent;
		m_attrHandling = attrHandling;
	}
	
	public AContent getSourceContent()
	{
		return m_sourceContent;
	}
	public AContent getTargetContent()
	{
		return m_targetContent;
	}
	public boolean isHandelAttributesOnly()
	{
		return m_attrHandling == EAttrHandling.HANDLE_ATTRIBUTES_ONLY;
	}
}
