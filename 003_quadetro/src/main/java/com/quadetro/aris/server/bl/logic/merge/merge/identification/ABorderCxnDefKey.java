/*
 * Identifies a connection definition by GUID keys of its source and target object definitions,
 * their object type numbers, the connection type and the connection GUID. The uniqueness style
 * chooses which parts count: STD compares type and both ends, SRC type plus source end and its
 * object type, TGT type plus target end and its object type, and any other style adds the GUID to
 * the STD checks. hashCode draws on the same parts per style, and compareTo orders by hash, then
 * by toString, then by identity hash.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;

public class ABorderCxnDefKey  extends AKey  implements ICxnDefKey{
    private AGUIDKey m_fromObjDefKey;
    private AGUIDKey m_toObjDefKey;
    private int  m_fromObjTypeNum;
    private int  m_toObjTypeNum;
    private int m_nCxnTypeNum;

    private EnumCxnBaseUniqueStyle m_CxnUniqueStyle;
    private IGUID m_guidCxn ;



    public ABorderCxnDefKey(AGUIDKey from, int fromObjTypeNum, AGUIDKey to, int toObjTypeNum, int cxnTypeNum, EnumCxnBaseUniqueStyle cxnUniqueStyle , IGUID guidCxn){
         m_fromObjDefKey =from;
         m_toObjDefKey  =to;
         m_nCxnTypeNum = cxnTypeNum;
         m_CxnUniqueStyle=cxnUniqueStyle;
         m_guidCxn=guidCxn;
        m_fromObjTypeNum=fromObjTypeNum;
        m_toObjTypeNum=toObjTypeNum;
     }
    @Override
    public String toString() {
         // compareTo falls back to this string, so changing its format changes the order of keys
         // whose hashes match.
         return "from: " +m_fromObjDefKey+", to: "+m_toObjDefKey+", typenum: "+m_nCxnTypeNum+", GUID: "+m_guidCxn+", m_unique: "+m_CxnUniqueStyle ;
    }

    public int getCxnTypeNum() {
        return m_nCxnTypeNum;
    }

    public AGUIDKey getFromObjDefKey() {
        return m_fromObjDefKey;
    }

    public int getFromObjTypeNum() {
        return m_fromObjTypeNum;
    }

    public int getToObjTypeNum() {
        return m_toObjTypeNum;
    }

    public AGUIDKey getToObjDefKey() {
        return m_toObjDefKey;
    }

    public EnumCxnBaseUniqueStyle getCxnUniqueStyle() {
        return m_CxnUniqueStyle;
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
         // Identity hashes break the last tie; equal identity hashes give 1, so unequal keys never
         // compare as 0.
         return System.identityHashCode(this)<System.identityHashCode(object2)?-1:1;
     }

    @Override
     public boolean equals(Object obj) {
        // Objects of other classes, ACxnDefKey included, are never equal to this key.
        if (!(obj instanceof ABorderCxnDefKey)) return false;
        ABorderCxnDefKey othderKey = (ABorderCxnDefKey) obj;
        // The style of this key, not of the argument, selects which parts are compared.
        switch(m_CxnUniqueStyle) {
               case STD: {
                   return checkUniqueKey(othderKey);
               }
               case SRC: {
                    //weitere Prüfung:
                   return ((m_nCxnTypeNum == othderKey.getCxnTypeNum()) &&
                           (m_fromObjDefKey.equals(othderKey.getFromObjDefKey())) &&
                           (m_fromObjTypeNum == othderKey.getFromObjTypeNum())
                   );
               }
               case TGT: {
                //weitere Prüfung:
                   return ((m_nCxnTypeNum == othderKey.getCxnTypeNum()) &&
                           (m_toObjDefKey.equals(othderKey.getToObjDefKey())) &&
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
         switch(m_CxnUniqueStyle) {
               case SRC:
                   // SRC leaves out the target end so keys equal under SRC still share a hash;
                   // example: source key hash 10 and type 2 give 10 + 31*2 = 72.
                   return m_fromObjDefKey.hashCode() + 31*m_nCxnTypeNum ;
               case TGT:
                   return 29*m_toObjDefKey.hashCode() + 31*m_nCxnTypeNum ;
               default:
                   break;
         }
         // STD and every other style hash both ends and the type, parts that keys equal under
         // those styles always share.
         return m_fromObjDefKey.hashCode() + 29*m_toObjDefKey.hashCode() + 31*m_nCxnTypeNum ;
    }
     protected boolean checkUniqueKey(ABorderCxnDefKey othderKey) {
          return ((m_nCxnTypeNum ==othderKey.getCxnTypeNum()) &&
                (m_fromObjDefKey.equals(othderKey.getFromObjDefKey())) &&
                     (m_toObjDefKey.equals(othderKey.getToObjDefKey()))
                 );
       }
}
