package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * 
 * CORBA: Convertor Class für Schnittstellen Bean: <br>
 * - VExpressImportOptionsHolder
 * 
 * 
 *         <pre>
struct  VExpressImportOptions
{                                 
	 VImportOptions	m_ImportOptions;    ///<! import options                   
	 boolean             m_bStoreContentInMainModelGroup;  
};
* </pre>
 */
public class VExpressImportOptionsHolderConvertor
{
    /**
     * Convert eines VExpressImportOptionsHolder Objekts von der Schnittstellen Bean.
     * 
     * @param iObject VExpressImportOptionsHolder (wird nicht veraendert)
     * @return VExpressImportOptionsHolder
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder convert(VExpressImportOptionsHolder iObject)
    {
        // A null holder maps to null; a holder whose value is null maps to a new holder with a
        // null value.
        if (iObject == null)
        {
            return null;
        }

        // The holder itself is always new; only the contained struct is converted, by
        // VExpressImportOptionsConvertor.
        com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder object = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder();
        object.value = VExpressImportOptionsConvertor.convert(iObject.value);

        return object;
    }

    /**
     * Convert eines VExpressImportOptionsHolder Objekts zur Schnittstellen Bean
     * 
     * @param object VExpressImportOptionsHolder (wird nicht veraendert)
     * @return VExpressImportOptionsHolder
     */
    public static VExpressImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder object)
    {
        if (object == null)
        {
            return null;
        }

        VExpressImportOptionsHolder iObject = new VExpressImportOptionsHolder();
        iObject.value = VExpressImportOptionsConvertor.convert(object.value);

        return iObject;
    }

    /**
     * convert-Methode fuer VExpressImportOptionsHolder[] aus Bean
     * 
     * @param iObject VExpressImportOptionsHolder[] (wird nicht veraendert)
     * @return VExpressImportOptionsHolder[]
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[] convert(VExpressImportOptionsHolder[] iObject)
    {
        // A null array becomes an empty array, never null, so loops over the result need no null
        // check.
        if (iObject == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[0];
        }

        // Same length and order as the input; null entries stay null through the single-holder
        // overload.
        com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[] object = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[iObject.length];
        for (int i = 0; i < iObject.length; i++)
        {
            object[i] = VExpressImportOptionsHolderConvertor.convert(iObject[i]);
        }

        return object;
    }

    /**
     * convert-Methode fuer VExpressImportOptionsHolder[][] aus Bean
     * 
     * @param iObject VExpressImportOptionsHolder[][] (wird nicht veraendert)
     * @return VExpressImportOptionsHolder[][]
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[][] convert(VExpressImportOptionsHolder[][] iObject)
    {
        if (iObject == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[0][];
        }

        // Only the outer dimension is allocated here; each row is built by the one-dimensional
        // overload.
        com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[][] object = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[iObject.length][];
        for (int i = 0; i < iObject.length; i++)
        {
            // A null row becomes an empty row rather than null: {{h}, null} converts to {{h'},
            // {}}.
            object[i] = VExpressImportOptionsHolderConvertor.convert(iObject[i]);
        }

        return object;
    }

    /**
     * convert-Methode fuer VExpressImportOptionsHolder[] zur Bean
     * 
     * @param object VExpressImportOptionsHolder[] (wird nicht veraendert)
     * @return VExpressImportOptionsHolder[]
     */
    public static VExpressImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[] object)
    {
        if (object == null)
        {
            // The same empty-array rule applies in the direction to the bean.
            return new VExpressImportOptionsHolder[0];
        }

        VExpressImportOptionsHolder[] iObject = new VExpressImportOptionsHolder[object.length];
        for (int i = 0; i < object.length; i++)
        {
            iObject[i] = VExpressImportOptionsHolderConvertor.convert(object[i]);
        }

        return iObject;
    }

    /**
     * convert-Methode fuer VExpressImportOptionsHolder[][] zur Bean
     * 
     * @param object VExpressImportOptionsHolder[][] (wird nicht veraendert)
     * @return VExpressImportOptionsHolder[][]
     */
    public static VExpressImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[][] object)
    {
        if (object == null)
        {
            return new VExpressImportOptionsHolder[0][];
        }

        VExpressImportOptionsHolder[][] iObject = new VExpressImportOptionsHolder[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            iObject[i] = VExpressImportOptionsHolderConvertor.convert(object[i]);
        }

        return iObject;
    }

}
