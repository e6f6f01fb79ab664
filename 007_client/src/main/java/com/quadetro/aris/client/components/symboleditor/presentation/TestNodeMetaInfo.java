/*
 * Test double for node meta info that inherits the recording behaviour of TestPresentationMetaInfo
 * and adds the node queries. getLaneCellUsage sets needLaneCellCalled and returns whatever the
 * test stored in needLaneCellRet. The remaining methods give fixed answers: getScaledShape hands
 * back the given rectangle unchanged, usePreviewBoundsForPlacing returns true, and the other
 * getters return null.
 */
package com.quadetro.aris.client.components.symboleditor.presentation;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

public class TestNodeMetaInfo extends TestPresentationMetaInfo implements INodeMetaInfo
{
   public boolean needLaneCellCalled = false;
   public LaneCellUsage needLaneCellRet = null;
   
   public LaneCellUsage getLaneCellUsage()
   {
      needLaneCellCalled = true;
      return needLaneCellRet;
   }

   public ResizeOperation getResizeOperation()
   {
      return null;
   }

   public Shape getScaledShape(final Rectangle rect)
   {
      return rect;
   }

   public Dimension getInitialSize()
   {
      return null;
   }

   public IPasteObject getPasteObject()
   {
      return null;
   }

   public boolean usePreviewBoundsForPlacing(final DesignerComponent designerComponent, final Rectangle bounds)
   {
      return true;
   }
}
