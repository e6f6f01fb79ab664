/*
 * Makes the package tree's component a drag source and also installs the drop listener on it, so
 * the same tree both starts and receives drags. When a drag gesture is recognized, the tree's
 * drag-drop access decides which elements are dragged. The elements are wrapped in a
 * DesignerItemsTransferable, and the drag is started with a platform-specific drag image. The
 * DragSourceListener callbacks are all empty, so the outcome of a drag is handled on the drop
 * side.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DesignerItemsTransferable;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.image.BufferedImage;
import java.util.List;

/**
 * DragSourceAdapter für den UmlPackageTree
 */
public class UmlPackageTreeDragSourceAdapter
   implements
      DragGestureListener,
      DragSourceListener
{
   /** Der DragSource */
   private final DragSource                 m_dragSource;
   /**
    * Every access to the drag-drop interface goes through this tree, so the component and the
    * callbacks always come from the current tree object.
    */
   private final UmlPackageTree      m_packageTree;

   /**
    * Konstruktor
    * @param packageTree
    */
   public UmlPackageTreeDragSourceAdapter(UmlPackageTree packageTree)
   {
      m_packageTree = packageTree;

      // The tree must already provide its drag-drop access here, because the constructor asks it
      // for the component right away.
      final Component componentForDragDrop = getDragDropAccess().getComponentForDragDrop();
      m_dragSource = new DragSource();
      m_dragSource.createDefaultDragGestureRecognizer(componentForDragDrop, 3, this);

      // The drop adapter uses the same tree, so drops onto this component go back through the same
      // drag-drop access.
      UmlPackageTreeDropAdapter dropTargetListener = new UmlPackageTreeDropAdapter(m_packageTree);
      componentForDragDrop.setDropTarget(new DropTarget(componentForDragDrop, 3, dropTargetListener));
   }

   /**
    * interface DragGestureListener
    * 
    * @see java.awt.dnd.DragGestureListener#dragGestureRecognized(java.awt.dnd.DragGestureEvent)
    */
   public void dragGestureRecognized(DragGestureEvent event)
   {
      // The tree decides at the drag origin which elements may be dragged; null or an empty list
      // cancels the gesture with no drag started.
      final List dragElements = getDragDropAccess().dragStarting(event.getDragOrigin());

      // Aktion nicht möglich, falls nicht editierbar oder ungültige Selektion.
      if(dragElements == null || dragElements.size() == 0)
         return;

      // unter MacOS wird ein Dummy-Icon (1 Pixel) übergeben
      if (OperatingSystemHelper.isMacOS())
      {
         // On macOS a 1x1 grey image with offset (0,0) is passed as the drag image.
         m_dragSource.startDrag(
            event,
            null,
            new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY),
            new Point(0, 0),
            new DesignerItemsTransferable(dragElements),
            this);
      }
      else
      {
         // On other platforms no drag image is given, so the default drag cursor is used.
         m_dragSource.startDrag(event, null, new DesignerItemsTransferable(dragElements), this);
      }
   }

   /**
    * Nothing to do...
    * 
    * @see java.awt.dnd.DragSourceListener#dragEnter(java.awt.dnd.DragSourceDragEvent)
    */
   public void dragEnter(DragSourceDragEvent event)
   {
   }

   /**
    * Nothing to do...
    * 
    * @see java.awt.dnd.DragSourceListener#dragOver(java.awt.dnd.DragSourceDragEvent)
    */
   public void dragOver(DragSourceDragEvent event)
   {
   }

   /**
    * Nothing to do...
    * 
    * @see java.awt.dnd.DragSourceListener#dropActionChanged(java.awt.dnd.DragSourceDragEvent)
    */
   public void dropActionChanged(DragSourceDragEvent event)
   {
   }

   /**
    * Nothing to do...
    * 
    * @see java.awt.dnd.DragSourceListener#dragExit(java.awt.dnd.DragSourceEvent)
    */
   public void dragExit(DragSourceEvent event)
   {
   }

   /**
    * @see java.awt.dnd.DragSourceListener#dragDropEnd(java.awt.dnd.DragSourceDropEvent)
    */
   public void dragDropEnd(DragSourceDropEvent event)
   {
   }

   /**
    * Method getDragDropAccess
    * @return UmlPackageTreeDragDropAccess
    */
   private final UmlPackageTreeDragDropAccess getDragDropAccess()
   {
      // Looked up on every call rather than stored.
      return m_packageTree.getDragDropAccess();
   }
}
