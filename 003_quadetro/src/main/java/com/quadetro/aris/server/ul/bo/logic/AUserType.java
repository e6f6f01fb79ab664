/*
 * User type business object holding a type number (int column 3), a type name and a second name
 * (string columns 4 and 5), and an optional symbol reference (OID column 2). KPI definitions are
 * attached through separate reference objects kept in relation 73. Each reference's OID column 2
 * points at a KPI definition, and its short column 4 holds an order number. Reading follows column
 * 2 to the definition, while removal and order lookup scan relation 73 for a matching OID.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISymbol;
import com.quadetro.aris.server.ul.bo.IUserType;

public class AUserType extends ABOObject implements IUserType
{
   public AUserType(IDBObject dbObject, ABOObjectNet net)
   {
      super(dbObject, net);
   }

   public int getTypeNum() throws AULException
   {
      try
      {
         return getDbObject().getInt(3);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public void setTypeNum(int typeNum) throws AULException
   {
      try
      {
         getDbObject().setInt(3, typeNum);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public String getTypeName() throws AULException
   {
      try
      {
         return getDbObject().getString(4);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public void setTypeName(String typeName) throws AULException
   {
      try
      {
         getDbObject().setString(4, typeName);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public String getLTypeName() throws AULException
   {
      try
      {
         return getDbObject().getString(5);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public void setLTypeName(String typeName) throws AULException
   {
      try
      {
         getDbObject().setString(5, typeName);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public ISymbol getSymbol() throws AULException
   {
      try
      {
         IOID refHandle;
         refHandle = getDbObject().getOID(2);
         // An unset symbol column yields null rather than an exception, consistent with setSymbol
         // writing null to clear it.
         if (refHandle == null)
            return null;
         return (ISymbol) getNet().getBOObject(refHandle);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public void setSymbol(ISymbol symbol) throws AULException
   {
      try
      {
         if (symbol != null)
            getDbObject().setOID(2, symbol.getOID());
         else
            getDbObject().setOID(2, null);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public IKPIDef[] getKPIDefs() throws AULException
   {
      try
      {
         // relation 73 holds KPI reference objects; column 2 points at the KPI definition
         IDBObject[] kpiDefs = getRelation(73);
         IKPIDef[] defs = new IKPIDef[kpiDefs.length];
         ABOObjectNet net = (ABOObjectNet) getNet();
         for (int i = 0; i < kpiDefs.length; ++i)
            defs[i] =
               (IKPIDef) ABOObjectFactory.createBOObject(net.getObjectNet().getDBObject(
                  kpiDefs[i].getOID(2)),
                  net);
         return defs;
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public void addKPIDef(IKPIDef kpiDef) throws AULException
   {
      try
      {
         // Creates a reference object with ID 56 and links it from both sides: relation 72 on the
         // KPI definition and relation 73 on this type. The cast requires kpiDef to be an AKPIDef,
         // otherwise it throws ClassCastException.
         IDBObject kpiRef =
            getObjectNet().createDBObject(56, null, (short) 0);
         ((AKPIDef) kpiDef).getDbObject().addToRelation(
            72,
            kpiRef.getOID());
         getDbObject().addToRelation(73,
            kpiRef.getOID());
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public void removeKPIDef(IKPIDef kpiDef) throws AULException
   {
      try
      {
         IDBObject[] kpiRefs = getRelation(73);
         for (int i = 0; i < kpiRefs.length; ++i)
         {
            // Every matching reference is unlinked from relation 73 and then deleted, so if two
            // references point at the same definition, both go. A definition that is not linked
            // leaves the type unchanged.
            if (kpiRefs[i].getOID(2).equals(kpiDef.getOID()))
            {
               getDbObject().removeFromRelation(
                  73,
                  kpiRefs[i].getOID());
               kpiRefs[i].delete();
            }
         }
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   public short getOrderNum(IKPIDef kpiDef) throws AULException
   {
      try
      {
         // The order number is read from the link object rather than the definition, so one
         // definition can carry a different order under each user type.
         IDBObject relObject =
            findRelationObject(73,
               ((ABOObject) kpiDef).getDbObject(),
               2);

         return relObject.getShort(4);
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
   }

   /**
    * Returns the first object in the given relation whose OID column objectOIDID equals dbObject's
    * OID. With no match, the loop falls through to AULObjectNotInNetException, which is thrown
    * outside the try and so is not rewrapped.
    */
   private IDBObject findRelationObject(int relationID, IDBObject dbObject, int objectOIDID)
         throws AULException
   {
      try
      {
         IDBObject[] relations = getRelation(relationID);
         for (int i = 0; i < relations.length; ++i)
         {
            if (relations[i].getOID(objectOIDID).equals(dbObject.getOID()))
            {
               return relations[i];
            }
         }
      }
      catch (OLException x)
      {
         throw new AULException(0L, x);
      }
      throw new AULObjectNotInNetException(0L, null);
   }
   
}
