package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents an ARIS font style sheet, i.e. the collection of language dependant fonts.
 */

public class AFontStyleSheet
	extends AAttrDefObject
	implements IDesignerFontStyleSheet, IArisFontStylesheet
{
	/**
	 * One node per language; adding a node for a language already present replaces the old one.
	 */
	private Map<IArisLanguage,AFontStyleNode> m_fontStyleNodes = new HashMap<IArisLanguage,AFontStyleNode>();

	AFontStyleSheet(VFontStyleSheetActionObject fsa, ADesignerContext context)
	{
		super(fsa, context);
	}

	public void addFontStyleNode(AFontStyleNode node)
	{
		m_fontStyleNodes.put(node.getLanguage(), node);
	}

	private VFontStyleSheetActionObject getFSA()
	{
		return (VFontStyleSheetActionObject)getActionObject();
	}

	public void updateIDs()
	{
	}

	/**
	 * Is this font style sheet the default font style sheet of the current context? 
	 * @return true if this font stylesheet is a default font stylesheet
	 */
	public boolean isDefaultStyleSheet()
	{
		return getFSA().m_bDefaultStyleSheet;
	}

	public VActionObjectId getOID()
	{
		return getID();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDisplayName(IArisLanguage lang)
	{
		// The language passed in must be an AArisLanguage, or the cast throws.
		return getNiceName((AArisLanguage) lang);
	}
	
	/**
	 * @return the framework AGraphicsFont for the given language
	 */
	public AGraphicsFont getGraphicsFont(IArisLanguage language)
	{
		AFontStyleNode fsn = getFontStyleNode(language);
		if (fsn == null)
		{
			// Falls back to the node of the context language when the requested language has none.
			fsn = getFontStyleNode(getContext().getIArisLanguage());
		}
		return fsn.getGraphicsFont();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collectReachableObjects(Collection objects)
	{
		super.collectReachableObjects(objects);
		// The nodes are reported as reachable so they are kept as long as this stylesheet is.
		ACollectionHelper.addAll(objects,getFontStyleNodes());
	}

	/**
	 * @return the font style nodes
	 */
	public AFontStyleNode[] getFontStyleNodes()
	{
		// Returns a new array whose order follows the map, not the order the nodes were added.
		AFontStyleNode[] arrayNodes = new AFontStyleNode[m_fontStyleNodes.size() ];
		m_fontStyleNodes.values().toArray(arrayNodes);
		return arrayNodes;		
	}
	
	/**
	 * @return the font style node for the given language
	 */
	public AFontStyleNode getFontStyleNode(IArisLanguage language)
	{
		return m_fontStyleNodes.get(language);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasWriteAccess()
	{
		// Write access also requires this function right in the current context.
		return super.hasWriteAccess() && getContext().hasFunctionRight(1004);
	}

	/**
	 * {@inheritDoc}
	 */
	public ALogfont getLogFont(IDesignerLanguage lang)
	{
		// Unlike getGraphicsFont, this has no fallback to the context language.
		return getFontStyleNode((IArisLanguage) lang).getLogFont();
	}

}
