package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * 
 * CORBA: Convertor Class für Schnittstellen Bean: <br>
 * - VExpressImportOptions
 * 
 * 
 *         <pre>
 * struct  VExpressImportOptions
 * {                                 
 * 	 VImportOptions	m_ImportOptions;    ///<! import options                   
 * 	 boolean             m_bStoreContentInMainModelGroup;  
 * };
 * </pre>
 */
public class VExpressImportOptionsConvertor
{
    /**
     * Convert eines VExpressImportOptions Objekts von der Schnittstellen Bean.
     * 
     * @param iObject VExpressImportOptions (wird nicht veraendert)
     * @return VExpressImportOptions
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions convert(VExpressImportOptions iObject)
    {
        // A null struct maps to null, so null elements inside the array overloads stay null after
        // conversion.
        if (iObject == null)
        {
            return null;
        }

        // A new object is built on every call; the argument is only read, never changed.
        com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions object = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions();
        // The nested options go through their own convertor, which decides how a null
        // m_ImportOptions is mapped.
        object.m_ImportOptions = VImportOptionsConvertor.convert(iObject.m_ImportOptions);
        object.m_bStoreContentInMainModelGroup = iObject.m_bStoreContentInMainModelGroup;

        return object;
    }

    /**
     * Convert eines VExpressImportOptions Objekts zur Schnittstellen Bean
     * 
     * @param object VExpressImportOptions (wird nicht veraendert)
     * @return VExpressImportOptions
     */
    public static VExpressImportOptions convert(com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions object)
    {
        if (object == null)
        {
            return null;
        }

        VExpressImportOptions iObject = new VExpressImportOptions();
        iObject.m_ImportOptions = VImportOptionsConvertor.convert(object.m_ImportOptions);
        iObject.m_bStoreContentInMainModelGroup = object.m_bStoreContentInMainModelGroup;

        return iObject;
    }

    /**
     * convert-Methode fuer VExpressImportOptions[] aus Bean
     * 
     * @param iObject VExpressImportOptions[] (wird nicht veraendert)
     * @return VExpressImportOptions[]
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[] convert(VExpressImportOptions[] iObject)
    {
        // A null array yields an empty array rather than null, unlike the single-struct overload,
        // so callers of the array forms never receive null.
        if (iObject == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[0];
        }

        // The result has the same length and index order as the input.
        com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[] object = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[iObject.length];
        for (int i = 0; i < iObject.length; i++)
        {
            // The overload is chosen by the static element type, so this calls the single-struct
            // form above.
            object[i] = VExpressImportOptionsConvertor.convert(iObject[i]);
        }

        return object;
    }

    /**
     * convert-Methode fuer VExpressImportOptions[][] aus Bean
     * 
     * @param iObject VExpressImportOptions[][] (wird nicht veraendert)
     * @return VExpressImportOptions[][]
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[][] convert(VExpressImportOptions[][] iObject)
    {
        if (iObject == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[0][];
        }

        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload.
        com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[][] object = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[iObject.length][];
        for (int i = 0; i < iObject.length; i++)
        {
            // A null row becomes an empty row, not null: {{a}, null} converts to {{a'}, {}}.
            object[i] = VExpressImportOptionsConvertor.convert(iObject[i]);
        }

        return object;
    }

    /**
     * convert-Methode fuer VExpressImportOptions[] zur Bean
     * 
     * @param object VExpressImportOptions[] (wird nicht veraendert)
     * @return VExpressImportOptions[]
     */
    public static VExpressImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[] object)
    {
        if (object == null)
        {
            // The same empty-array rule applies in the direction to the bean.
            return new VExpressImportOptions[0];
        }

        VExpressImportOptions[] iObject = new VExpressImportOptions[object.length];
        for (int i = 0; i < object.length; i++)
        {
            iObject[i] = VExpressImportOptionsConvertor.convert(object[i]);
        }

        return iObject;
    }

    /**
     * convert-Methode fuer VExpressImportOptions[][] zur Bean
     * 
     * @param object VExpressImportOptions[][] (wird nicht veraendert)
     * @return VExpressImportOptions[][]
     */
    public static VExpressImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[][] object)
    {
        if (object == null)
        {
            return new VExpressImportOptions[0][];
        }

        VExpressImportOptions[][] iObject = new VExpressImportOptions[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            iObject[i] = VExpressImportOptionsConvertor.convert(object[i]);
        }

        return iObject;
    }

}
