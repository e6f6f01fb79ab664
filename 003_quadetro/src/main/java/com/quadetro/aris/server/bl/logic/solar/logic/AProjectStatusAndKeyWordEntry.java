/*
 * Holds a project status key and description together with a list of key words. Static helpers
 * compare two key word lists and convert a list to and from a single semicolon-separated string.
 * The constructor replaces null input with empty values, so the getters never return null.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class AProjectStatusAndKeyWordEntry {

    private String m_sKey;
    private String m_sDesc;
    private List<String>  m_lKeyWordList;

    /**
     * Shared empty entry whose key word list is the immutable empty list, so adding to it throws
     * UnsupportedOperationException.
     */
    public static final AProjectStatusAndKeyWordEntry DUMMY = new AProjectStatusAndKeyWordEntry("", "", Collections.emptyList());

    public AProjectStatusAndKeyWordEntry(String key, String desc, List<String> keyWordList)
    {
        m_sKey = key == null ? "" : key;
        m_sDesc = desc == null ? "" : desc;
        if(keyWordList == null)
        {
            m_lKeyWordList = Collections.emptyList();
        }
        else
            m_lKeyWordList = keyWordList;
    }

    public String getProjectStatusDesc()
    {
        return m_sDesc;
    }

    public String getProjectStatusKey()
    {
        return m_sKey;
    }

   public List<String> getKeyWords()
   {
       return m_lKeyWordList;
   }

   public static boolean equalKeyword(List<String> list1, List<String> list2)
   {
       // Equal sizes plus containsAll make the comparison ignore order. With duplicates, [a, a, b]
       // and [a, b, b] also count as equal.
       if(list2.size() != list1.size())
               return false;
       return list1.containsAll(list2);
   }

   public static String createStringFromCollection(List<String> list)
   {
       final String delim = "; ";
       Iterator it =list.iterator();
       StringBuffer buf = new StringBuffer();
       // isFirst starts false and becomes true after the first element is written, so the
       // delimiter goes before each later element: [a, b] gives "a; b", and an empty list gives
       // "".
       boolean isFirst = false;

       while (it.hasNext())
       {
           if(!isFirst)
           {
               isFirst = true;
           }
           else
           {
               buf.append(delim);
           }
           buf.append(it.next());
       }
       return buf.toString();

   }
   
   public static  List<String> createCollectionFromString(String keys)
   {
        List<String> ret = new ArrayList<String>();
        // Splits on semicolons and trims each piece, so "a; b" yields [a, b], which undoes
        // createStringFromCollection. StringTokenizer skips empty pieces, so "a;;b" also yields
        // [a, b].
        StringTokenizer tok = new StringTokenizer(keys, ";");
        while(tok.hasMoreTokens())
        {
            ret.add(tok.nextToken().trim());
        }
        return ret;
    }
}
