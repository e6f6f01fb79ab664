/*
 * Collects names in four separate lists: attributes, properties, miscs and context info. Each add
 * method appends a name only when its list doesn't already hold it, so each list stays free of
 * duplicates and keeps first-insertion order. The getters return the field lists themselves, so
 * callers that change them bypass that duplicate check.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import java.util.ArrayList;

public class AMappingTreeMappedObject
{
   private ArrayList<String> mAddedAttributes;
   private ArrayList<String> mAddedProperties;
   private ArrayList<String> mAddedMiscs;
   private ArrayList<String> mAddedContextInfo;

   public AMappingTreeMappedObject()
   {
      mAddedAttributes = new ArrayList<String>();
      mAddedProperties = new ArrayList<String>();
      mAddedMiscs = new ArrayList<String>();
      mAddedContextInfo = new ArrayList<String>();
   }

   public ArrayList<String> getAddedAttributes()
   {
      return mAddedAttributes;
   }

   public ArrayList<String> getAddedProperties()
   {
      return mAddedProperties;
   }

   public ArrayList<String> getAddedMiscs()
   {
      return mAddedMiscs;
   }

   public ArrayList<String> getAddedContextInfo()
   {
      return mAddedContextInfo;
   }

   public void addAttribute(String name)
   {
      // contains scans the list linearly, so adding n names costs about n squared comparisons; a
      // null name is stored at most once.
      if (!mAddedAttributes.contains(name))
      {
         mAddedAttributes.add(name);
      }
   }

   public void addProperty(String name)
   {
      if (!mAddedProperties.contains(name))
      {
         mAddedProperties.add(name);
      }
   }

   public void addMiscs(String name)
   {
      if (!mAddedMiscs.contains(name))
      {
         mAddedMiscs.add(name);
      }
   }

   public void addContextInfo(String name)
   {
      if (!mAddedContextInfo.contains(name))
      {
         mAddedContextInfo.add(name);
      }
   }
}
