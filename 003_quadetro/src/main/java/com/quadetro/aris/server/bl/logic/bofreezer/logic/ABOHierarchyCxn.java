/*
 * Models an in-memory connection between a model and an object, or between two objects. Each
 * instance draws a fresh virtual OID and derives its GUID from its endpoints. The three
 * constructors fix the direction and a distinct type number, and init records the source and
 * target OIDs. It carries no attributes or name, reports itself virtual and not implicit, and
 * keeps a null type name until setTypeName is called.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;

import java.util.ArrayList;
import java.util.Collection;

public class ABOHierarchyCxn implements IBOCxn
{
   private String m_GUID;
   /**
    * Drawn from the shared counter when the instance is built, so two connections between the same
    * endpoints still get different OIDs; getDefID returns this same value.
    */
   private IOID   m_OID = ABOIDFactory.createVirtualOID();
   
   private int    m_iTypeNum;
   private String m_sTypeName;
   
   private IOID m_source;
   private IOID m_target;
   
   public ABOHierarchyCxn(IBOModel model, IBOObj obj)
   {
      init(566, model, obj);
   }
   
   public ABOHierarchyCxn(IBOObj obj, IBOModel model)
   {
      init(567, obj, model);
   }
   
   public ABOHierarchyCxn(IBOObj a, IBOObj b)
   {
      init(568, a, b);
   }
   
   private void init(int typenum, IBOAttrDefObject source, IBOAttrDefObject target)
   {
      m_GUID = createVirtualGUID(source, target);
      m_iTypeNum = typenum;
      m_source   = source.getOID();
      m_target   = target.getOID();
   }
   
   /**
    * Joins source and target OID strings with no separator, so the GUID depends on direction and
    * repeats for the same ordered pair.
    */
   private static String createVirtualGUID(IBOAttrDefObject a, IBOAttrDefObject b)
   {
      return getOIDString(a) + getOIDString(b);
   }

   private static String getOIDString(IBOAttrDefObject obj)
   {
      return obj.getOID().toString();
   }
   
   public IOID getOID()
   {
      return m_OID;
   }

   public IOID getDefID()
   {
      return getOID();
   }

   public String getGUID()
   {
      return m_GUID;
   }

   public IBOAttrDef getAttrDef(int iAttributeTypeNum)
   {
      return null;
   }
   
   public Collection getAttrDefs()
   {
      return new ArrayList();
   }

   public String getName()
   {
      return null;
   }

   public int getTypeNum()
   {
      return m_iTypeNum;
   }

   public String getTypeName()
   {
      return m_sTypeName;
   }
   
   public void setTypeName(String sTypeName)
   {
      m_sTypeName = sTypeName;
   }

   public IOID getSource()
   {
      return m_source;
   }

   public IOID getTarget()
   {
      return m_target;
   }
   
   public boolean isVirtual()
   {
      return true;
   }

   public boolean isImplicit()
   {
      return false;
   }
}
