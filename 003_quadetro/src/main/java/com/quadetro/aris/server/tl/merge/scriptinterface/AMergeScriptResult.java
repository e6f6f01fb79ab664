/*
 * Collects the outcome of one copy or merge: a success flag, an optional mapping of source to
 * target objects and the log file lines. It starts unsuccessful with no mapping and no log, and
 * the script interface fills it through the setters.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

class AMergeScriptResult implements IMergeScriptResult
{
   private boolean m_bSuccessFul = false;
   private ALazyMergeResultMapping m_resultMapping;
   private String[] m_lfContent = new String[] {};
   
   public AMergeScriptResult()
   {
   }

   @Override
   public IMergeScriptResultPair[] getMapping()
   {
      // With no mapping set, an empty array is returned instead of null.
      return m_resultMapping != null ? m_resultMapping.getMapping() : new IMergeScriptResultPair[] {};
   }

   @Override
   public boolean isSuccessful()
   {
      return m_bSuccessFul;
   }

   @Override
   public String[] getLogfileContent()
   {
      return m_lfContent;
   }

   public void setResultMapping(final ALazyMergeResultMapping p_resultMapping)
   {
      m_resultMapping = p_resultMapping;
   }

   public void setSuccessful(boolean p_bSuccessFul)
   {
      m_bSuccessFul = p_bSuccessFul;
   }

   public void setLogfileContent(String[] p_lfContent)
   {
      m_lfContent = p_lfContent;
   }
   
   @Override
   public String toString()
   {
      // The first line gives the success flag, then one line per mapped pair.
      final StringBuilder result = new StringBuilder("Successful: " + isSuccessful() + "\n");
      
      final IMergeScriptResultPair[] mapping = getMapping();
      
      for (IMergeScriptResultPair pair : mapping)
      {
         result.append(pair.toString()).append("\n");
      }
      
      return result.toString();
   }
}
