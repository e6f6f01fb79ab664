/*
 * Identifies a connection definition by the OIDs of its source and target object definitions,
 * their object type numbers, the connection type number and the connection GUID. The uniqueness
 * style decides what equality checks: STD the type and both ends, SRC the type, source OID and
 * source object type, TGT the type, target OID and target object type, and any other style the STD
 * checks plus the GUID. hashCode follows those choices, and compareTo orders by hash, then
 * toString, then identity hash.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;

public class ACxnDefKey extends AKey implements ICxnDefKey {
    public enum UNIQUE_STYLE {NONE, STD, SRC, TGT};
    private EnumCxnBaseUniqueStyle m_UniqueStyle;
    private int m_fromObjTypeNum;
    private int m_toObjTypeNum;

    private IOID m_fromObjDefOID;
    private IOID m_toObjDefOID;
    private int m_nCxnTypeNum;
    private IGUID m_guidCxn;

    public ACxnDefKey(IOID from, int fromObjTypeNum, IOID to, int toObjTypeNum, int nCXNTypeNum, EnumCxnBaseUniqueStyle unique, IGUID guidCXN){
         m_fromObjDefOID =from;
        m_fromObjTypeNum=fromObjTypeNum;
        m_toObjDefOID  =to;
        m_toObjTypeNum=toObjTypeNum;
         m_nCxnTypeNum=nCXNTypeNum;
         m_UniqueStyle=unique;
         m_guidCxn=guidCXN;
     }

    public EnumCxnBaseUniqueStyle getCxnUniqueStyle() {
        return m_UniqueStyle;
    }

    @Override
    public String toString() {
         // compareTo falls back to this string, so its format decides the order of keys with equal
         // hashes.
         return "from: " +m_fromObjDefOID+", to: "+m_toObjDefOID+", typenum: "+m_nCxnTypeNum+", GUID: "+m_guidCxn+", m_unique: "+m_UniqueStyle ;
    }

    public int getCxnTypeNum() {
        return m_nCxnTypeNum;
    }

    public IOID getFromObjDefOID() {
        return m_fromObjDefOID;
    }

    public int getFromObjTypeNum() {
        return m_fromObjTypeNum;
    }

    public IOID getToObjDefOID() {
        return m_toObjDefOID;
    }

    public int getToObjTypeNum() {
        return m_toObjTypeNum;
    }

    public IGUID getGUID() {
        return m_guidCxn;
    }


    public int compareTo(Object object2) {
         if (equals(object2)) return 0;
         int h1 = hashCode(), h2 = object2.hashCode();
         if (h1 != h2) return h1<h2?-1:1;
         int c = toString().compareTo(object2.toString());
         if (c != 0) return c;
         // Reached only for unequal keys with matching hash and string, and never returns 0.
         return System.identityHashCode(this)<System.identityHashCode(object2)?-1:1;
     }

    @Override
     public boolean equals(Object obj) {
        // Objects of other classes, ABorderCxnDefKey included, are never equal to this key.
        if (!(obj instanceof ACxnDefKey)) return false;
        ACxnDefKey othderKey = (ACxnDefKey)obj;
        switch(getCxnUniqueStyle()) {
               case STD: {
                   return checkUniqueKey(othderKey);
               }
               case SRC: {
                    //weitere Prüfung:
                   return ((m_nCxnTypeNum == othderKey.getCxnTypeNum()) &&
                           isEqualOids(m_fromObjDefOID,othderKey.getFromObjDefOID()) &&
                           (m_fromObjTypeNum==othderKey.getFromObjTypeNum())
                   );
               }
               case TGT: {
                //weitere Prüfung:
                   return ((m_nCxnTypeNum == othderKey.getCxnTypeNum()) &&
                           isEqualOids(m_toObjDefOID,othderKey.getToObjDefOID()) &&
                             (m_toObjTypeNum == othderKey.getToObjTypeNum())
                   );
               }
            default:{
                return (checkUniqueKey(othderKey) &&
                           m_guidCxn.equals(othderKey.getGUID())
                );
            }
         }
     }
     @Override
     public int hashCode() {
         switch(getCxnUniqueStyle()) {
          	// Example: type 2 and source OID hash 40 give 42; the target end is left out, as in
          	// SRC equality.
          	case SRC: return m_nCxnTypeNum +
                              m_fromObjDefOID.hashCode();
          	case TGT: return m_nCxnTypeNum +
                            m_toObjDefOID.hashCode();

         }
          // For STD and other styles, source high value times target low value plus type, e.g. 3*4
          // + 5 = 17; a zero factor leaves just the type.
          return m_fromObjDefOID.getHVal() *
                           m_toObjDefOID.getLVal() +
                           m_nCxnTypeNum;
    }
     private boolean checkUniqueKey(ACxnDefKey othderKey) {
          return ((m_nCxnTypeNum ==othderKey.getCxnTypeNum()) &&
                 isEqualOids(m_fromObjDefOID,othderKey.getFromObjDefOID()) &&
                     isEqualOids(m_toObjDefOID,othderKey.getToObjDefOID())
                 );
       }
     /**
      * Every OID comparison goes through this protected method, so a subclass can change how ends
      * match.
      */
     protected boolean isEqualOids(IOID oid1, IOID oid2)  {
         return oid1.equals(oid2) ;
     }
 }
