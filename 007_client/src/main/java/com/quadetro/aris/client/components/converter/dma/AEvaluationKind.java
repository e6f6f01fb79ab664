package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * This class contains the internal representation of a meta evaluation kind.
 */
public class AEvaluationKind
	implements IEvaluationKind
{
	
	/**
	 * Component IDs in use are 0, 1, 2, 3, 6, 7, 8 and 11. Each one needs a case in
	 * getEvaluationMetaKindFromComponentID. The icons are resolved when the class is loaded.
	 */
	public static IEvaluationKind METACOMMON = new AEvaluationKind(
			0,
			"SCRIPTPAGE.METAEVALUATIONCOMMON.OBTN",
			AIconType.COMMON_FILES,
			AIconType.COMMON_FILES_OPEN,
			AIconType.COMMON_FILES,
			AIconType.FILE);
	
	public static IEvaluationKind METAMACRO = new AEvaluationKind(
			7,
			"SCRIPTPAGE.METACLIENTSCRIPT.OBTN",
			AIconType.MACROS,
			AIconType.MACROS_OPEN,
			AIconType.MACROS,
			AIconType.MACROCOMP);
	
	public static IEvaluationKind METATRANSFORMATION = new AEvaluationKind(
			8,
			"SCRIPTPAGE.METATRANSFORMATION.OBTN",
			AIconType.TRAFOCOMPS,
			AIconType.TRAFOCOMPS_OPEN,
			AIconType.TRAFOCOMPS,
			AIconType.TRAFOCOMP);
	
	public static IEvaluationKind METAREPORT = new AEvaluationKind(
			1,
			"SCRIPTPAGE.METAREPORT.OBTN",
			AIconType.REPORTS,
			AIconType.REPORTS_OPEN,
			AIconType.REPORTS,
			AIconType.REPORT);

	/**
	 * Shares its icons with METAREPORT and METAPCAREPORT. These kinds are told apart only by their
	 * ID.
	 */
	public static IEvaluationKind METAVBREPORT = new AEvaluationKind(
			2,
			"SCRIPTPAGE.METAVBREPORT.OBTN",
			AIconType.REPORTS,
			AIconType.REPORTS_OPEN,
			AIconType.REPORTS,
			AIconType.REPORT);

	public static IEvaluationKind METAPCAREPORT = new AEvaluationKind(
			6,
			"SCRIPTPAGE.METAPCAREPORT.OBTN",
			AIconType.REPORTS,
			AIconType.REPORTS_OPEN,
			AIconType.REPORTS,
			AIconType.REPORT);

	public static IEvaluationKind METASEMANTICCHECKS = new AEvaluationKind(
			3,
			"SCRIPTPAGE.METASEMANTICCHECK.OBTN",
			AIconType.SEMANTICCHECKS,
			AIconType.SEMANTICCHECKS_OPEN,
			AIconType.SEMANTICCHECKS,
			AIconType.PROFILE);
	
	public static IEvaluationKind METAREPORTTEMPLATES = new AEvaluationKind(
			11,
			"SCRIPTPAGE.METAREPORTTEMPLATES.OBTN",
			AIconType.REPORTTEMPLATES,
			AIconType.REPORTTEMPLATES_OPEN,
			AIconType.REPORTTEMPLATES,
			AIconType.REPORTTEMPLATE);

	/**
	 * Maps a component ID to its constant. Any other ID, such as 4 or 5, throws
	 * IllegalArgumentException, so a new kind must also be added here.
	 */
	public static IEvaluationKind getEvaluationMetaKindFromComponentID(
			int componentID) {
		switch (componentID) {
		case 0:
			return AEvaluationKind.METACOMMON;
		case 1:
			return AEvaluationKind.METAREPORT;
		case 2:
			return AEvaluationKind.METAVBREPORT;
		case 3:
			return AEvaluationKind.METASEMANTICCHECKS;
		case 6:
			return AEvaluationKind.METAPCAREPORT;
		case 7:
			return AEvaluationKind.METAMACRO;
		case 8:
			return AEvaluationKind.METATRANSFORMATION;
		case 11:
			return AEvaluationKind.METAREPORTTEMPLATES;
		}
		throw new IllegalArgumentException();
	}

	private final int	m_ID;
	private	final Icon	m_metaIcon;
	private final Icon m_metaIconExpanded;
	private final Icon	m_categoryIcon;
	private final Icon	m_scriptIcon;
	private final String m_strResourceID;
	
	/**
	 * Constructor for creating a meta evaluation kind with the given parameters.
	 * @param ID The unique ID of the meta evaluation.
	 * @param resourceID The resource ID for getting the human readable name.
	 * @param metaIcon The icon for the meta node of the evaluation.
	 * @param metaIconExpanded The icon for the expanded meta node of the
	 * evaluation.
	 * @param categoryIcon The icon for the category nodes.
	 * @param scriptIcon The icon for the script nodes.
	 */
	private AEvaluationKind(int ID,
			String resourceID,
			AIconType metaIcon,
			AIconType metaIconExpanded,
			AIconType categoryIcon,
			AIconType scriptIcon)
	{
		m_ID = ID;
		m_strResourceID = resourceID;
		// Icons are resolved once, in the constructor, so getIcon() runs for every constant during
		// class initialization.
		m_metaIcon = metaIcon.getIcon();
		m_metaIconExpanded = metaIconExpanded.getIcon();
		m_categoryIcon = categoryIcon.getIcon();
		m_scriptIcon = scriptIcon.getIcon();
	}
		
	/**
	 * @see IEvaluationKind#getComponentIdentifier()
	 */
	@Override
	public int getComponentIdentifier()
	{
		return m_ID;
	}
	
	/**
	 * @see IEvaluationKind#getIcon()
	 */
	@Override
	public Icon getIcon()
	{
		return m_metaIcon;
	}
	
	public Icon getIconExpanded() {
		return m_metaIconExpanded;
	}

	/**
	 * @see IEvaluationKind#getCategoryIcon()
	 */
	@Override
	public Icon getCategoryIcon()
	{
		return m_categoryIcon;
	}
	
	/**
	 * @see IEvaluationKind#getScriptIcon()
	 */
	@Override
	public Icon getScriptIcon()
	{
		return m_scriptIcon;
	}
	
	/**
	 * @see IEvaluationKind#getName(IResourceBundle)
	 */
	@Override
	public String getName(IResourceBundle resourceBundle)
	{
		// A null bundle yields an empty name instead of an exception.
		if(resourceBundle == null)
		{
			return "";
		}
		return resourceBundle.getString(m_strResourceID);
	}
	
	/**
	 * Implementation of the fuction <code>hashCode</code> in <code>Object</code>
	 */
	@Override
	public int hashCode()
	{
		// Derived from the ID only, to match equals. For example, ID 7 hashes to 259.
		return m_ID * 37;
	}
	
	/**
	 * Compares the given object to this.
	 * @param compareWith Compare this object with the given Object
	 */
	@Override
	public boolean equals(Object compareWith)
	{
		// Equal to any IEvaluationKind with the same component identifier. Resource ID and icons
		// are ignored.
		return compareWith instanceof IEvaluationKind &&
			m_ID == ((IEvaluationKind)compareWith).getComponentIdentifier();
	}
}
