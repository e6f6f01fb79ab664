/*
 * Collects symbol templates for a given path as AMetafile objects from AMetafileCache, in one of
 * two ways. With the flag set it requests a fixed list of symbol ids; otherwise it probes ids
 * upward from 1 until thirty ids in a row are missing. Ids for which the cache returns null are
 * skipped, so the result can be shorter than the number of ids tried, or empty.
 */
package com.quadetro.aris.client.components.symboleditor.templates;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for getting the default ARIS Symbols
 */
public class DefaultTemplateProvider implements ITemplateProvider
{
   /**
    * Returnes the ARIS default Symbols as a AMetafile array
    */
   public AMetafile[] getTemplates(final String predefinedPath, final boolean isARISDefault)
   {
      final List retList = new ArrayList();

      if (isARISDefault)
      {
         // Fixed list of symbol ids, requested in exactly this order, which is also the order of
         // the returned templates.
         final int[] idArray =
               {
                     634,
                     648,
                     643,
                     636,
                     637,
                     638,
                     639,
                     640,
                     686,
                     707,
                     687,
                     641,
                     642,
                     644,
                     645,
                     646,
                     647,
                     635,
                     649,
                     652,
                     653,
                     655,
                     656,
                     657,
                     658,
                     659,
                     660,
                     661,
                     662,
                     663,
                     665,
                     666,
                     667
               };
         for (int i = 0; i < idArray.length; i++)
         {
            final AMetafile metafile = AMetafileCache.getDelayedMetafile(predefinedPath, idArray[i]);
            if (metafile != null)
            {
               retList.add(metafile);
            }
         }
      }
      else
      {
         ADebug.println("[SymbolEditor] loading ARIS Symbols...");

         // Example: if ids 1 to 5 exist and 6 to 35 do not, the thirtieth miss happens at id 35
         // and the loop ends with currentID at 36. A gap of 29 missing ids followed by a found one
         // resets the counter, and scanning goes on.
         final int maxMissingEntrys = 30;
         int currentID = 1;
         int currentMissingEntrys = 0;
         int currentUsedEntrys = 0;

         // stop after the given number of consecutive missing symbol ids
         while (currentMissingEntrys < maxMissingEntrys)
         {
            final AMetafile metafile = AMetafileCache.getDelayedMetafile(predefinedPath, currentID);
            if (metafile != null)
            {
               currentMissingEntrys = 0;
               currentUsedEntrys++;
               retList.add(metafile);
            }
            else
            {
               currentMissingEntrys++;
            }
            currentID++;
         }

         // currentID here is one past the last id probed, not a count.
         ADebug.println("[SymbolEditor] loaded " + currentUsedEntrys + "ARIS Symbols" + currentID);
      }

      // The raw list is converted with a typed zero-length array, so the result is an AMetafile[]
      // rather than an Object[].
      return (AMetafile[]) retList.toArray(new AMetafile[0]);
   }
}
