/*
 * Wraps a definition object and forwards name, type and attribute queries to it, while keeping its
 * own OID, which is virtual when none is given. merge lets one occurrence take over another's
 * definition ID and GUID and swap attributes with it. getAttrDef then prefers the swapped
 * attributes over the definition's own.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public abstract class ABOOcc implements IBOAttrDefObject
{
   private IOID m_oid;
   private IBOAttrDefObject m_def;
   private IOID   m_defOID = null;
   private String m_defFID = null;
   private HashMap m_mergedAttrs = new HashMap();

   public ABOOcc (IOID oid, IBOAttrDefObject def)
   {
      m_oid = oid;
      m_def = def;
   }

   public ABOOcc (IBOAttrDefObject def)
   {
      this(ABOIDFactory.createVirtualOID(), def);
   }

   protected IBOAttrDefObject getDef()
   {
      return m_def;
   }
   
   protected void setDef(IBOAttrDefObject def)
   {
      this.m_def = def;
   }
   
   void merge(ABOOcc occ)
   {
      m_defOID = occ.getDefID();
      m_defFID = occ.getGUID();
      mergeAttrs(occ, true);
   }
   
   /**
    * The primary pass copies every attribute of occ over this map, then occ takes this side's
    * attributes only for keys it lacks; with this defining types 1 and 2, occ defining 2 and 3 and
    * both maps empty, this ends with 2 and 3 from occ, and occ with 1 and 2 from this.
    */
   private void mergeAttrs(ABOOcc occ, boolean primary)
   {
      for (Iterator it = occ.getAttrDefs().iterator(); it.hasNext(); )
      {
         IBOAttrDef attr = (IBOAttrDef)it.next();
         Integer key = AIntegerFactory.create(attr.getAttrTypeNum());

         if (primary || !m_mergedAttrs.containsKey(key))
            m_mergedAttrs.put(key, attr);
      }
      if (primary)
         occ.mergeAttrs(this, false);
   }
   
   
   
   
   public IOID getOID()
   {
      return m_oid;
   }

   public IOID getDefID()
   {
      return m_defOID != null ? m_defOID : getDef().getOID();
   }
   
   public String getGUID()
   {
      return m_defFID != null ? m_defFID : getDef().getGUID();
   }

   public IBOAttrDef getAttrDef(int iAttrTypeNum)
   {
      IBOAttrDef attrDef = (IBOAttrDef)m_mergedAttrs.get(AIntegerFactory.create(iAttrTypeNum));

      if (attrDef != null)
         return attrDef;
      else
         return getDef().getAttrDef(iAttrTypeNum);
   }
   
   /**
    * Returns only the definition's attributes; merged ones are reachable only through getAttrDef.
    */
   public Collection getAttrDefs()
   {
      return getDef().getAttrDefs();
   }

   public String getName()
   {
      return getDef().getName();
   }

   public String getTypeName()
   {
      return getDef().getTypeName();
   }

   public void setTypeName(String sTypeName)
   {
      getDef().setTypeName(sTypeName);
   }
   
   public int getTypeNum()
   {
      return getDef().getTypeNum();
   }
   
}
