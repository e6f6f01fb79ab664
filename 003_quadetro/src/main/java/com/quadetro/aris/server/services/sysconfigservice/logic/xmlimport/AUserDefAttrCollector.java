/*
 * Builds one complete user-defined attribute from a UserAttr element and its nested values. The
 * constructor creates the nested object graph once. The setters parse XML attributes into it,
 * while setGuid and setInfo fill in identity and names, and addValue queues values as they close.
 * getAttr copies the queued values into an array and returns the same object each time. Missing
 * mandatory attributes are reported through throwException; MaxValueIndex may be absent.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Reads a user-defined attribute of the import file
 * 
 */
class AUserDefAttrCollector extends AAbstractCollector implements IImExportTags
{   
	/**
	 * Created once per collector, and getAttr returns this same instance rather than a copy.
	 */
	private final ACompleteUserDefAttr m_CompleteAttr;
	
    /**
     * Holds AUserDefAttrValue objects in arrival order until getAttr turns them into an array.
     */
    private ArrayList m_LstValues = null;
    
    /**
     * Constructor
     * 
     * @param contentHandler
     */
    AUserDefAttrCollector(ContentHandler contentHandler)
    {
        super(contentHandler);
        m_LstValues  = new ArrayList(); 
        m_CompleteAttr = new ACompleteUserDefAttr();
        m_CompleteAttr.m_Attr = new AUserDefAttr();
        m_CompleteAttr.m_Attr.m_UserAttr = new AUserAttr();
    }
    
    /**
     * Collects the new attribute type number of the user-defined attribute.
     */
    void setNewAttrTypeNum(Attributes attrs) throws ASysConfigXMLImportException
    {
        String sNewAttrTypeNum = attrs.getValue("NewAttrTypeNum");
        
        // A missing attribute is reported with its name; a present one is parsed by
        // AHelper.parseInt into the inner attribute's type number.
        if(sNewAttrTypeNum == null)
        {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "NewAttrTypeNum");
        }
    
        m_CompleteAttr.m_Attr.m_UserAttr.m_nAttrTypeNum = AHelper.parseInt(sNewAttrTypeNum);
    } 
    
    /**
     * Collects the referenced attribute type number of the user-defined attribute.
     */
    void setRefAttrTypeNum(Attributes attrs) throws ASysConfigXMLImportException
    {
        String sRefAttrTypeNum = attrs.getValue("RefAttrTypeNum");
        
        // Same rule as the new type number, but the result goes into the reference type number on
        // the outer attribute.
        if(sRefAttrTypeNum == null)
        {
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "RefAttrTypeNum");
        }
        
        m_CompleteAttr.m_Attr.m_nRefAttrTypeNum = AHelper.parseInt(sRefAttrTypeNum);
    }    
    
    
    void setAttrGroupTypeNum(Attributes attrs) throws ASysConfigXMLImportException
    {
        String sAttrGroupTypeNum = attrs.getValue("GroupTypeNum");
        
        // This is the only mandatory attribute that also accepts a compound form, handled below.
        if(sAttrGroupTypeNum == null)
            throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "GroupTypeNum");

        // format "GUID;relative type number" is resolved via the type number manager
        if(sAttrGroupTypeNum.indexOf(";") > 0)
        {
            StringTokenizer token = new StringTokenizer(sAttrGroupTypeNum,";");
            IGUID guidModelType   = this.createGUID(token.nextToken());
            // A non-numeric second token makes the Integer constructor throw
            // NumberFormatException.
            int nRelativeTypeNum  = new Integer(token.nextToken()).intValue();
            
            try
            {
                m_CompleteAttr.m_Attr.m_UserAttr.m_nAttrGroupTypeNum = 
                                AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(
                                                  2, nRelativeTypeNum, guidModelType);
            }
            catch (AMethodException e)
            {
                // A manager failure is rethrown as an import exception that carries the localized
                // message and the cause.
                throw new ASysConfigXMLImportException("ID_IMPORT_UNKNOWN_IMPORTTYP.ERR", e.getLocalizedMessage(), e);
            }
        }
        else
        {
            m_CompleteAttr.m_Attr.m_UserAttr.m_nAttrGroupTypeNum = AHelper.parseInt(sAttrGroupTypeNum);
        }
    }    
    
    /**
     * The GUID comes from the server runtime's factory and is passed through the inherited
     * checkGuid before it is returned.
     */
    private IGUID createGUID(String sGUID)
    {
        // the created GUID is passed through checkGuid
        return checkGuid(AServerRuntime.theInstance().getGUIDFactory()
                .createGUID(sGUID));
    }

    /**
     * Sets the GUID of the user-defined attribute.
     * 
     * @param guid
     */
    void setGuid(IGUID guid)
    {
        m_CompleteAttr.m_Attr.m_GUID = guid;
    }   
    
    /**
     * Collects the names of the user-defined attribute.
     * 
     * @param info
     */
    void setInfo(ABaseInfo[] info)
    {
        // One array is shared by the complete attribute and the inner attribute, so a change to an
        // element shows in both.
        ANameStruct[] LstNames = convert(info);
        m_CompleteAttr.m_lstNames = LstNames;
        m_CompleteAttr.m_Attr.m_lstNames = LstNames;
    }
    
    private ANameStruct[] convert(ABaseInfo[] info)
    {
        // Every name is stamped with category 2 and the current new type number. setNewAttrTypeNum
        // must therefore run first; otherwise the names carry the field's default of 0.
        ANameStruct[] LstNames = new ANameStruct[info.length];
        for(int i = 0; i < info.length; i++)
            LstNames[i] = new ANameStruct(2, 
            		m_CompleteAttr.m_Attr.m_UserAttr.m_nAttrTypeNum, 
            		info[i].m_nLocaleId, info[i].m_sName);
        return LstNames;
    }
    
    /**
     * Collects the attribute UserAttrValue. (For multiple calls)
     * 
     * @param value
     */  
    void addValue(AUserDefAttrValue value)
    {
        // Values are appended in the order their elements close; duplicates are not filtered.
        m_LstValues.add(value);
    }    
    
    /**
     * @return the collected user-defined attribute.
     */
    public ACompleteUserDefAttr getAttr()
    {
    	// Each call rebuilds the array from the list. For example, three values added before the
    	// call give a three-element array, and values added afterwards appear only after another
    	// call.
    	m_CompleteAttr.m_Attr.m_lstValues = (AUserDefAttrValue[])m_LstValues.toArray(new AUserDefAttrValue[m_LstValues.size()]);
        return m_CompleteAttr;
    }
    
    public void setMaxValueIndex(Attributes attrs) throws ASysConfigXMLImportException
    {
    	String sMaxValueIndex = attrs.getValue("MaxValueIndex");
        
        // An absent attribute leaves the field at its default and raises no error.
        if(sMaxValueIndex == null)
            return;
    
        m_CompleteAttr.m_Attr.m_nMaxValueIndex = AHelper.parseInt(sMaxValueIndex);
    } 

}
