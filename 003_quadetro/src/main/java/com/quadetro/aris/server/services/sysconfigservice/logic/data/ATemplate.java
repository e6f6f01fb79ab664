/*
 * Holds a template made of a GUID, an info list and arrays of template models, symbols and
 * connections. It can also hold lists of icon attribute assignments and icon symbols. Three
 * constructors fill these public fields, and none of them copies the arrays or lists it receives.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;
import java.util.ArrayList;

//-------------------------------------------------------------------------------------------------
public final class ATemplate implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public ATemplate()
   {
   }

   /**
    * Leaves m_lstIconAttrAssign and m_LstIconList null, so code that reads them must handle a
    * template built this way.
    */
   public ATemplate(IGUID guid,
                    ABaseInfo[] lstInfo,
                    ATemplateModel[] lstModel,
                    ATemplateSymbol[] lstSymbol,
                    ATemplateCxn[] lstCxn)
   {

      m_Guid = guid;
      m_lstInfo = lstInfo;
      m_lstModel = lstModel;
      m_lstSymbol = lstSymbol;
      m_lstCxn = lstCxn;
   }

   public ATemplate(IGUID guid,
	         ABaseInfo[] lstInfo,
	         ATemplateModel[] lstModel,
	         ATemplateSymbol[] lstSymbol,
	         ATemplateCxn[] lstCxn,
	         ArrayList<AIconAttrAssignment> lstIconAttrAssign,
	         ArrayList<AUserDefSymbol> lstIconList)
	{
	
	m_Guid = guid;
	m_lstInfo = lstInfo;
	m_lstModel = lstModel;
	m_lstSymbol = lstSymbol;
	m_lstCxn = lstCxn;
	m_lstIconAttrAssign = lstIconAttrAssign;
	m_LstIconList = lstIconList;
	}
  
  /**
   * Shares every array and list with the source template, so adding to either ArrayList changes
   * both templates.
   */
  public ATemplate(ATemplate template) {
      m_Guid = template.m_Guid;
      m_lstInfo = template.m_lstInfo;
      m_lstModel = template.m_lstModel;
      m_lstSymbol = template.m_lstSymbol;
      m_lstCxn = template.m_lstCxn;;
      m_LstIconList = template.m_LstIconList;
      m_lstIconAttrAssign = template.m_lstIconAttrAssign;
  }

   public IGUID m_Guid;
   public ABaseInfo[] m_lstInfo;
   public ATemplateModel[] m_lstModel;
   public ATemplateSymbol[] m_lstSymbol;
   public ATemplateCxn[] m_lstCxn;
   /**
    * Null unless the seven-argument constructor, the copy constructor or a direct assignment sets
    * it.
    */
   public ArrayList<AIconAttrAssignment> m_lstIconAttrAssign;
   public ArrayList<AUserDefSymbol> m_LstIconList;
}//struct ATemplate
