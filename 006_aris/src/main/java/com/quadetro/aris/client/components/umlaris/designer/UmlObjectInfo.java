package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.common.gui.IChangeableRow;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefs;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class appends to the AObjectInfo a UML type (as String) if
 * showUmlTypseInSearchAndBrowser is set to true.
 */
public class UmlObjectInfo extends ASearchObjDefs.AObjectInfo implements
        IChangeableRow
{
    /** name of the current umls type for the object */
    private String m_strUmlTypeName = "";

    /** flag if there is a persistent sub type */
    private boolean m_bSubtypeWasPersitent = false;

    // informaions defined for the users by the programmer
    private TypeInfoByObjType m_typeInfo = null;

    // The InfoPorvider provided by the search Dialog extended for our use
    private IInfoProvider m_infoProvider;

    // Ressource bundle with the texts for the types
    private IResourceBundle m_umlRes = null;

    // Ressource bundle with ui specific texts
    private IResourceBundle m_umlArisRes = null;

    /**
     * @return Returns the m_strUmlTypeName.
     */
    public final String getUmlTypeName()
    {
        return m_strUmlTypeName;
    }

    /**
     * @return Returns the m_bSubtypeWasPersitent.
     */
    public boolean getSubtypeWasPersistent()
    {
        return m_bSubtypeWasPersitent;
    }

    /**
     * @return Returns the m_typeInfo.
     */
    public TypeInfoByObjType getTypeInfo()
    {
        return m_typeInfo;
    }

    /**
     * The text is static, so it is loaded from the first locale's bundle and every later instance
     * reuses it.
     */
    private static String m_strChooseSubType = null;

    /**
     * @param objDef
     *            a ObjectDefinition
     * @param language
     *            the currently used Language
     * @param infoProvider
     *            a class to get the UML-Type inside name and other informations
     * @param groupPath
     *            the path in ARIS
     */
    public UmlObjectInfo(AObjDef objDef, AArisLanguage language, IInfoProvider infoProvider,
            int[] groupPath)
    {
        super(objDef, language, groupPath);
        m_infoProvider = infoProvider;
        m_umlRes = UmlDesignerResourceBundle.getBundle(
                m_infoProvider.getLocale());
        m_umlArisRes = UmlArisResourceBundle.getBundle(
                m_infoProvider.getLocale());
        // The key is the item type number boxed as an Integer. If no entry exists, m_typeInfo
        // stays null and the UML type name stays "".
        m_typeInfo = (TypeInfoByObjType)m_infoProvider.getTypeInfoByObjTypeNum().get(
                AIntegerFactory.create(objDef.getItemTypeNum()));
        // The UML type name is filled in only when showing types is switched on.
        if (m_infoProvider.getShowType() && m_typeInfo != null)
        {
            // A nonzero m_nSubType means this type is told apart by a sub type number rather than
            // by kind and type.
            if (m_typeInfo.m_nSubType != 0)
            {
                // there is a sub type
                int iSubType = objDef.getSubTypeNum();
                // A sub type of 0 means none is stored. The "choose" text is shown and the
                // persistent flag stays false.
                if (iSubType == 0)
                {
                    // there is no sub type defined. Write the "Please Choose" text
                    if (m_strChooseSubType == null)
                        m_strChooseSubType = m_umlArisRes.getString(
                                "SEARCHDIALOG.CHOOSE.LBI");
                    m_strUmlTypeName = m_strChooseSubType;
                }
                else
                {
                    // get the sub type name
                    m_strUmlTypeName = ArisTypeInfo.getSubValueNameByTypeNum(
                            iSubType, m_umlRes);
                    // The flag separates a stored sub type from a name that was only set later
                    // through setElementAt.
                    m_bSubtypeWasPersitent = true;
                }
            }
            else
                m_strUmlTypeName = ArisTypeInfo.getUMLTypeNameByTypeNum(
                        m_typeInfo.m_nItemKindNum, m_typeInfo.m_nItemTypeNum,
                        m_umlRes);
        }
    }

    /**
     * @param ctx
     *            to resolve the database alias
     * @param objDefSearchInfo
     *            a VObjDefSearchInfo from the server
     * @param infoProvider
     *            informations defined by the programmer
     * @param groupPath
     *            the path in ARIS
     */
    public UmlObjectInfo(ADesignerContext ctx,
            VObjDefSearchInfo objDefSearchInfo, IInfoProvider infoProvider,
            int[] groupPath)
    {
        super(ctx, objDefSearchInfo, groupPath);
        m_umlRes = UmlDesignerResourceBundle.getBundle(
                infoProvider.getLocale());
        m_umlArisRes = UmlArisResourceBundle.getBundle(
                infoProvider.getLocale());
        m_infoProvider = infoProvider;
        if (m_strChooseSubType == null)
            m_strChooseSubType = m_umlArisRes.getString("SEARCHDIALOG.CHOOSE.LBI");
        m_typeInfo = (TypeInfoByObjType)m_infoProvider.getTypeInfoByObjTypeNum().get(
                AIntegerFactory.create(objDefSearchInfo.m_iObjDefTypeNum));
        if (m_infoProvider.getShowType() && m_typeInfo != null)
        {
            if (m_typeInfo.m_nSubType != 0)
            {
                // there is a sub type
                int iSubType = objDefSearchInfo.m_iObjDefSubTypeNum;
                if (iSubType == 0)
                {
                    // there is no sub type defined. Write the "Please Choose" text
                    if (m_strChooseSubType == null)
                        m_strChooseSubType = m_umlArisRes.getString(
                                "SEARCHDIALOG.CHOOSE.LBI");
                    m_strUmlTypeName = m_strChooseSubType;
                }
                else
                {
                    // get the sub type name
                    m_strUmlTypeName = ArisTypeInfo.getSubValueNameByTypeNum(
                            iSubType, m_umlRes);
                    m_bSubtypeWasPersitent = true;
                }
            }
            else
                m_strUmlTypeName = ArisTypeInfo.getUMLTypeNameByTypeNum(
                        m_typeInfo.m_nItemKindNum, m_typeInfo.m_nItemTypeNum,
                        m_umlRes);
        }
    }

    /**
     * Returns false only if no sub type was stored and the name still equals the "choose" text.
     * Any other name, including one set through setElementAt, counts as set.
     */
    public boolean subTypIsSet()
    {
        // this should only return something if choose was set
        if (!m_bSubtypeWasPersitent
                && m_strUmlTypeName.equals(m_strChooseSubType))
            return false;
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefs.AObjectInfo#getElementAt(int)
     */
    // override to give label for UML Type in Table
    public Object getElementAt(int iCol)
    {
        // The column order is name, ARIS type, UML type, group path. The table's columns have to
        // use the same indexes.
        switch (iCol)
        {
            case 0:
                return getName();
            case 1:
                return getTypeName();
            case 2:
                return getUmlShowTypeName();
            case 3:
                return getGroupPath();
            default:
                // Any other index is logged and yields null.
                ADebug.println("Table has only 4 columns");
                return null;
        }
    }

    /**
     * Returns the text for the column "UML Type". It can be that m_strUmlTypeName is not set if
     * the ShowUmlTypesInSearch flag was not set at the beginning of the search
     * 
     * @return the text for the UML Type
     */
    protected String getUmlShowTypeName()
    {
        // When showing types is off, m_strUmlTypeName was never filled in, so the name is taken
        // from the type mapping instead.
        if (m_infoProvider.getShowType() || m_typeInfo == null)
            return m_strUmlTypeName;
        return getTypeNameByTypeNum();
    }

    /**
     * Returns the text from the UMLArisMapping for the class
     * 
     * @return the text for the menu entry
     */
    private String getTypeNameByTypeNum()
    {
        // Needs m_typeInfo. With no entry for the object type, this throws NullPointerException.
        return (UmlArisTypeMapping.getTypeMapping().getUmlTypeInfo(
                m_typeInfo.m_nItemKindNum, m_typeInfo.m_nItemTypeNum).getUmlModelElementClass()).
            getSimpleMetaclassName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.common.gui.IChangeableRow#setElementAt(int, java.lang.Object)
     */
    public void setElementAt(int iCol, Object value)
    {
        // The column index is ignored: any column sets the UML type name. The value must be a
        // String or the cast throws.
        m_strUmlTypeName = (String)value;
    }

    /**
     * only for the Tooltip
     */
    @Override
    public String toString()
    {
        // The tooltip is the UML type label followed by the current UML type name.
        return m_umlArisRes.getString("TOOLTIP_UMLTYPE.STR") + " "
                + m_strUmlTypeName;
    }

}
