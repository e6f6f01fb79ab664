package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

import com.quadetro.aris.client.common.gui.IChangeableRow;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.umlaris.designer.IInfoProvider;
import com.quadetro.aris.client.components.umlaris.designer.TypeInfoByObjType;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * A class which contains the informations about an IObjDef object shown
 * as a table row. It implements the {@link IChangeableRow} interface.
 */
public class UmlObjectInfoNew implements IChangeableRow {

  /**
   *  Default value for this entry
   */
  private static String m_strChooseSubType = null;

  /**
   *  UML type name 
   */
  private String m_strUmlTypeName = "";
  /**
   * True only when the constructor read a nonzero subtype from the object.
   */
  private boolean m_bSubtypeWasPersitent = false;
  /**
   *  TypeInfo for this object type 
   */
  private TypeInfoByObjType m_typeInfo = null;

  /**
   *  Info Provider 
   */
  private IInfoProvider m_infoProvider;

  private IResourceBundle m_umlRes  = null;
  private IResourceBundle m_umlArisRes  = null;

  /**
   *  the object represented by this class 
   */
  private IObjDef m_objDef = null;

  /**
   *  the name of this object in the database 
   */
  private String m_name = "";

  private String m_typeName;

  /**
   * Default String
   */
  private String m_strEmpty = null;

  private AMacroDesigner m_designer = null;
  private AMacroExplorer m_explorer = null;

  /**
   *  Returns the type name of the represented object as a string.
   */
  public final String getUmlTypeName() {
    return m_strUmlTypeName;
  }

  public boolean getSubtypeWasPersistent(){
  	return m_bSubtypeWasPersitent;
  }
  /**
   *  Returns the TypeInfoByObjType of the represented object.
   */
  public TypeInfoByObjType getTypeInfo() {
    return m_typeInfo;
  }

  /**
   * Creates an UmlObjectInfo representing the given model object. The InfoProvider is used
   * to get data about the represented model type.
   */
  public UmlObjectInfoNew(IObjDef objDef,  IInfoProvider infoProv, AMacroDesigner designer, AMacroExplorer explorer, IMethod method) {
  
    m_infoProvider = infoProv;
    m_objDef = objDef;
    m_designer = designer;
    m_explorer = explorer;
    m_umlRes = UmlDesignerResourceBundle.getBundle(m_infoProvider.getLocale());
    m_umlArisRes = UmlArisResourceBundle.getBundle(m_infoProvider.getLocale());
    // If reading the name attribute fails, m_name stays "".
    try{
	    // attribute type 1 is the name
	    IAttribute attrib = m_designer.getAttribute(m_objDef, 1, null);
	    
	    if(attrib == null){
	    	m_name = m_umlRes.getString("UNNAMED.STR"); 	
	    }else{
	    	m_name =  (String)attrib.getValue();
	    }
    }catch(AMacroException ale){
    	// name can be "" anyway
    }
    m_typeName = method.getObjTypeName(m_objDef.getType());
    m_strEmpty = m_umlArisRes.getString("SEARCHDIALOG.CHOOSE.LBI");
      
    // Null when the provider has no entry for this object type, and the UML type name then stays
    // "".
    m_typeInfo = (TypeInfoByObjType)m_infoProvider.getTypeInfoByObjTypeNum()
        .get(AIntegerFactory.create(m_objDef.getType()));

    if (m_infoProvider.getShowType()) {
      // get the type name;
      if (m_typeInfo != null) {
        // A nonzero m_nSubType means this type is told apart by subtype, so the shown name comes
        // from the subtype stored in the object.
        if (m_typeInfo.m_nSubType != 0) {
          try{
          	int nSubType=m_designer.getSubType(m_objDef);
  
	          if(nSubType == 0){
	            /*
               * No subtype was set yet in the object.
               */
              if (m_strChooseSubType == null) {  
                m_strChooseSubType = m_umlArisRes.getString("SEARCHDIALOG.CHOOSE.LBI"); 
              }
              m_strUmlTypeName = m_strChooseSubType ;   
	          }else{
	            m_strUmlTypeName = 
	            	ArisTypeInfo.getSubValueNameByTypeNum(nSubType,m_umlRes);
	          	m_bSubtypeWasPersitent = true;
	          }
          
          }catch(AMacroException ale){
          	// the name can be just empty ""
          }
        } else{
        	 m_strUmlTypeName = ArisTypeInfo.getUMLTypeNameByTypeNum(
        			m_typeInfo.m_nItemKindNum,m_typeInfo.m_nItemTypeNum, m_umlRes);
        }
      } 
    } 
  }

  
  /**
   * Sets the object's subtype from the displayed type name if the object
   * has no subtype yet.
   */
  public void setSubtype(){
  	// The placeholder text means no subtype was chosen, so there is nothing to write.
  	if (m_strUmlTypeName != null && !m_strUmlTypeName.equals(m_strEmpty)){
	  	try{	  		
		  	// An existing subtype is never overwritten.
		  	if(m_designer.getSubType(m_objDef) == 0){  
			  	int nSubType = ArisTypeInfo.getSubValueByTypeName(m_strUmlTypeName, m_umlRes) ;
			  	// A name with no matching subtype value gives zero or less and is skipped.
			  	if(nSubType > 0)  
						m_designer.setSubType(m_objDef, nSubType);
		  	}	  		
	  	}catch(AMacroException ale){
	  		// subtype will still be empty
	  	}
  	}	
  		
	}
  
  /**
   * 
   * @return objDef which is represented
   */
  public IObjDef getIObjDef(){
  	return m_objDef;
  }

  
  /**
   *  Returns the value shown in the given column.
   */
  public Object getElementAt(int column) {

    switch (column) {
      // A trailing "*" marks an object that is not permanent, and it is also added when the object
      // is null.
      case 0: return (m_objDef != null && 
          m_objDef.isPermanent())?( m_name):(m_name+"*");
      case 1: return(m_typeName);
      case 2:
        if (m_infoProvider.getShowType()) {
          return m_strUmlTypeName;
				} else {
					return "";
				}
      case 3: try {
    	  // Any macro failure while reading the group shows an empty cell.
    	  IGroup parentObj = m_designer.getParentGroup(m_objDef);
				return m_explorer.getGroupPath(parentObj); // path not name!
			} catch (AMacroException ale) {
				return "";
			}
    // Columns are 0 to 3, and any other index returns null.
    default:
      ADebug.println("Table has only 4 columns");
      break;
    }

    return null;
  }

  /**
   *  Sets the display type to the given string.
   */
  public void setElementAt(int column, Object value) {
    // The column is ignored and the value must be a String. The new type is not written to the
    // object until setSubtype runs.
    m_strUmlTypeName = (String) value;
  }

  /**
   * Returns the UML type tooltip text.
   */
  public String toString() {

    return m_umlArisRes.getString("TOOLTIP_UMLTYPE.STR") + " " + m_strUmlTypeName;
  }
  

}
