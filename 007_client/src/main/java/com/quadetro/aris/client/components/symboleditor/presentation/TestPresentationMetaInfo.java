/*
 * Configurable test double for presentation meta info. A test presets the public ...Ret fields,
 * runs code that uses this meta info, and then reads the ...Called flags and the ...Par fields,
 * which record whether each method ran and the last argument it received. The flags are only ever
 * set to true, so one instance reports calls for its whole lifetime.
 */
package com.quadetro.aris.client.components.symboleditor.presentation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;

import java.awt.Dimension;

import javax.swing.Icon;

public class TestPresentationMetaInfo implements IPresentationMetaInfo
{
   public String getTextRet = null;
   public String getTooltipTextRet = null;
   public Icon getIconRet = null;
   public boolean needParentPresentationRet = false;
   public boolean equalsRet = false;
   public boolean getTextCalled = false;
   public boolean getTooltipTextCalled = false;
   public boolean getIconCalled = false;
   public boolean getDisabledIconCalled = false;
   public boolean needParentPresentationCalled = false;
   public boolean equalsCalled = false;
   public Dimension getIconPar = null;
   public IPresentationMetaInfo equalsPar = null;
   
   public String getText()
   {
      getTextCalled = true;
      return getTextRet;
   }

   public String getTooltipText()
   {
      getTooltipTextCalled = true;
      return getTooltipTextRet;
   }

   public Icon getIcon(final Dimension size)
   {
      getIconCalled = true;
      getIconPar = size;
      return getIconRet;
   }
   
   /**
    * Delegates to getIcon, so a call marks both getDisabledIconCalled and getIconCalled, stores
    * the size in getIconPar and returns getIconRet.
    */
   public Icon getDisabledIcon(final Dimension size)
   {
      getDisabledIconCalled = true;
      return getIcon(size);
   }

   public boolean needParentPresentation()
   {
      needParentPresentationCalled = true;
      return needParentPresentationRet;
   }

   /**
    * The parameter type is IPresentationMetaInfo, so this overloads Object.equals rather than
    * overriding it; the result is computed by MetaInfoHelper.areEqual.
    */
   public boolean equals(final IPresentationMetaInfo info)
   {
      equalsCalled = true;
      equalsPar = info;
      return MetaInfoHelper.areEqual(this, info);
   }

}
