/*
 * Font table entry pairing a font name with its index and a family keyword chosen from that name;
 * entries sort by name.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

class AFontInfo implements Comparable {
   
   private String m_strName;
   private int m_nIndex;
   /**
    * Rows are tested in order and the first fragment found in the name wins, so a name containing
    * both Courier and Arial gets fmodern.
    */
   private static String[][] m_tabSpec={
         //font name fragment, family keyword
         {"Old","fdecor"},
         {"Courier","fmodern"},
         {"Roman","froman"},
         {"Script","fscript"},
         {"Arial","fswiss"},
         {"Tech","ftech"}};
   private int m_nFamily;

   public void Set(String p_strName, int p_iIndex) {
      m_strName = p_strName;
      m_nIndex = p_iIndex;
      m_nFamily = -1;
      int iLoop=0;
      while (iLoop < m_tabSpec.length && m_nFamily == -1) {
         if(p_strName.indexOf(m_tabSpec[iLoop][0])!=-1){
            m_nFamily=iLoop;
         }
         iLoop++;
      }

      // No fragment matched: row 2 supplies froman, so a name such as Verdana gets froman.
      if(m_nFamily == -1)
         m_nFamily = 2;
   }

   public String GetName() {
      return m_strName;
   }

   public int GetIndex() {
      return m_nIndex;
   }

   public String GetFamily() {
      return m_tabSpec[m_nFamily][1];
   }

   public String toString() {
      return GetName();
   }

   /**
    * Objects that are not AFontInfo are compared by their toString text.
    */
   public int compareTo(Object oCompare) {
      if (oCompare == null)
         return -1;
      
      
      if(oCompare instanceof AFontInfo)
         return GetName().compareTo(((AFontInfo)oCompare).GetName());
      else {
         String strCompare = oCompare != null ? oCompare.toString() : null;
         return GetName().compareTo(strCompare) ;
      }
   }
}
