/*
 * Fixed set of script component kinds, each bundling a numeric identifier, a resource key for its
 * display name and an icon. The identifiers 1, 2, 4, 8, 16 and 32 are distinct single bits, which
 * lets a set of kinds be stored as one integer mask, as the script page does. A separate lookup
 * turns a different component numbering into one of these kinds, and equality rests on the
 * identifier alone.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AEvaluationKind implements IEvaluationKind
{

    final private int m_ID;
    final private Icon m_icon;
    final private String m_strResourceID;

    // meta common file component type
    public static IEvaluationKind METACOMMON =
                                            new AEvaluationKind(1,
                                                                "SCRIPTPAGE.METAEVALUATIONCOMMON.TRI",
                                                                AIconType.COMMON_FILES );
    // meta client scripting component type
    public static IEvaluationKind METAMACRO  = 
                                            new AEvaluationKind(4,
                                                               "SCRIPTPAGE.METACLIENTSCRIPT.TRI",
                                                               AIconType.MACROS);
    // meta transformation component type
    public static IEvaluationKind METATRANSFORMATION =
                                            new AEvaluationKind(8,
                                                                "SCRIPTPAGE.METATRANSFORMATION.TRI",
                                                                AIconType.TRAFOCOMPS );
    // meta report component type
    public static IEvaluationKind METAREPORT        =
                                            new AEvaluationKind(2,
                                                                "SCRIPTPAGE.METAREPORT.TRI",
                                                                AIconType.REPORTS );
    // meta pca report component type
    public static IEvaluationKind METAPCAREPORT        =
                                            new AEvaluationKind(32,
                                                                "SCRIPTPAGE.METAPCAREPORT.TRI",
                                                                AIconType.REPORTS );
    // meta semantic check component type
    public static IEvaluationKind METASEMANTICCHECKS        =
                                            new AEvaluationKind(16,
                                                                "SCRIPTPAGE.METASEMANTICCHECK.TRI",
                                                                AIconType.SEMANTICCHECKS );

    /**
     * Translates a component number into a kind; this numbering differs from the bit identifiers,
     * for example 7 gives METAMACRO, whose identifier is 4. Any number not listed, such as 2, 4 or
     * 5, falls back to METAREPORT.
     */
    public static IEvaluationKind getEvaluationMetaKindFromComponentID( int componentID )
    {
        switch ( componentID )
        {
            case 0 :
                return METACOMMON;
            case 1 :
                return METAREPORT;
            case 3 :
                return METASEMANTICCHECKS;
            case 6 :
                return METAPCAREPORT;
            case 7 :
                return METAMACRO;
            case 8 :
                return METATRANSFORMATION;
        }
        return METAREPORT;
    }


    /**
     * Private, so the six constants above are the only instances; the icon is looked up once here
     * instead of on each getIcon call.
     */
    private AEvaluationKind( int ID, String strResourceID, AIconType iconType )
    {
        m_ID             = ID;
        m_strResourceID  = strResourceID;
        m_icon           = iconType.getIcon();
    }


    public int getComponentIdentifier()
    {
        return m_ID;
    }


    public Icon getIcon()
    {
        return m_icon;
    }


    /**
     * Resolves the display name through the given bundle; a null bundle yields an empty string
     * instead of failing.
     */
    public String getName( IResourceBundle bundle )
    {
        if ( null == bundle )
        {
            return "";
        }
        return bundle.getString( m_strResourceID );
    }


    /**
     * Derived from the identifier alone, in step with equals, so kinds with the same identifier
     * hash alike; METAREPORT hashes to 2 * 37 = 74.
     */
    public int hashCode()
    {
        return ( m_ID * 37 );
    }


    /**
     * Any IEvaluationKind with the same identifier counts as equal, not only instances of this
     * class.
     */
    public boolean equals( Object obj )
    {
        if ( ( obj instanceof IEvaluationKind ) )
        {
            return ( ( m_ID == ( ( IEvaluationKind ) obj ).getComponentIdentifier() ) );
        }
        return false;
    }

}
