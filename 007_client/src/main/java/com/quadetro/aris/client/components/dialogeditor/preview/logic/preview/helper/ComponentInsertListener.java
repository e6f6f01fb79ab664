package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.preview.common.AEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.IPreviewDialogInterpreter;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateButton;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * Mouse listener for the preview panel and its components. It tracks the highlighted container,
 * places the insert help line in insert mode, and on left release inserts into the container under
 * the cursor.
 */
public class ComponentInsertListener implements MouseMotionListener , MouseListener
{
  private PIdialogPanel m_rootpanel;
  private IPreviewDialogInterpreter m_DialogInterpreter;
  private AEditorStatusManager m_editorStatusManager;
  private JPopupMenu m_pageMenu;
  private JComponent m_completeComponent;
  
  public ComponentInsertListener(PIdialogPanel rootpanel , IPreviewDialogInterpreter dialogInterpreter , JComponent completeComponent)
  {
    m_rootpanel = rootpanel; 
    m_rootpanel.setName(ADialogEditorComponentID.PREVIEW_PANEL.toString());
    m_DialogInterpreter =  dialogInterpreter;
    m_editorStatusManager = AEditorStatusManager.getInstance();
    m_pageMenu = m_rootpanel.getPagePopUp();
    m_completeComponent = completeComponent;
    // Date buttons are named by the interface, so the name is the same whichever class implements
    // it.
    if (m_completeComponent instanceof IDateButton)
    {
      m_completeComponent.setName(IDateButton.class.getName());
    } else
    {
      m_completeComponent.setName(m_completeComponent.getClass().getName());
    }
  }

  /* Methoden aus InterfaceMouseListener */

  public final void mouseMoved(MouseEvent e)
  {
    // Read before the update below so a repaint happens only when the highlighted container
    // changes. The id must not be null, since equals is called on it.
    String containerID_lastStep = m_rootpanel.getHighlightedContainerID();
    //calc container (row, labeledComponent) at mouse position
    Container_Location currentContainer = evaluateHighlightedContainer(e);
    //get id of this container for painting in paint()
    String newhighlightedContainerID = "";
    // With no container under the cursor the highlight becomes the empty string.
    if (currentContainer != null)
    {
      newhighlightedContainerID = currentContainer.containerID;
    }
    m_rootpanel.setHighlightedContainerID(newhighlightedContainerID);
    
    if (m_editorStatusManager.isInInsertModus())
    {
        //calculate insertionHelpLine (orientation, location)
        calcInsertHelpLine(newhighlightedContainerID, e);
    }
    
    //only Repaint, if Container has changed
    if (!containerID_lastStep.equals(m_rootpanel.getHighlightedContainerID()))
    {
      m_rootpanel.repaint();
    }
  }

public void mouseClicked(MouseEvent e)
{
    // Only double clicks start editing; single presses are handled in mousePressed.
    if (e.getClickCount() != 2)
    {
      return;
    }
    
    //editiere das Element
    AEditHandler.getInstance().execute();
}
  
  public final void mousePressed(MouseEvent e)
  {
    //if mouse was pressed during insert modus (click on text component)
    if (m_editorStatusManager.isInInsertModus())
    {
      // In insert mode a press does nothing; the insertion happens on release.
      return;
    //if no active insert, then mouse press is for set the focus on the component under the cursor.
    } else
    {
      //evaluate highlightedContainer
      Container_Location currentContainer = evaluateHighlightedContainer(e);

      //if left Button
      if (e.getButton() == MouseEvent.BUTTON1 && currentContainer != null)
      {
        
      // A press on a layoutable panel itself focuses the container under the cursor, not a
      // component.
      if (e.getSource() instanceof ALayoutablePanel)
      {
          m_rootpanel.setHighlightedContainerID(currentContainer.containerID);
          m_editorStatusManager.setFocusPreviewComponent(currentContainer.containerID);
      } else
      //focus highlighted container
      {
        m_rootpanel.setHighlightedContainerID(currentContainer.containerID);
        String actualActivePageID = m_editorStatusManager.getCurrentPreviewPageId();
        String componentID = m_DialogInterpreter.getComponentId(actualActivePageID , m_completeComponent);
        IComponentNode component = EditorDataManager.getInstance().getMyElementById(actualActivePageID, componentID);
        
        // For a dummy panel the focus goes to the surrounding container instead of the panel. The
        // isDummyPanel value is cast to String before parsing.
        if (component != null && component.getType() ==  ComponentTypes.panel)
        {
          IAttributeNode myAttribute = component.getAttribute(AttributeTypes.isDummyPanel); 
          if (myAttribute != null && Boolean.parseBoolean((String)myAttribute.getValue()))
          {
              m_editorStatusManager.setFocusPreviewComponent(currentContainer.containerID);
          } else
          {
              m_editorStatusManager.setFocusPreviewComponent(componentID);
          }
        } else
        {
          m_editorStatusManager.setFocusPreviewComponent(componentID);
        }
        
        
      }
      }
    }
  }

  public final void mouseReleased(MouseEvent e)
  // insert modus ?
  {
    if (e.getButton() == MouseEvent.BUTTON1 && m_editorStatusManager.isInInsertModus())
    {
      // Uses the same smallest-container rule as the highlight, so the insert goes where the help
      // line was drawn.
      Container_Location actualContainer = evaluateHighlightedContainer(e);
      if (actualContainer == null)
      {
        return;
      }
      String actualHighlightedContainerID = actualContainer.containerID;
      //calculate position in container 
      int positionInContainer = getPosInContainer(actualHighlightedContainerID , evaluateMousePosition(e));
      
      String actualActivePageID = m_editorStatusManager.getCurrentPreviewPageId();
      
      INodeType componentToInsert = m_editorStatusManager.getSelectedComponentBarComponent();
      EditorDataManager editorDataManager = EditorDataManager.getInstance();
      
      //set Nodes to Editor
      if (m_editorStatusManager.getUseClipBoardComponent())
      {
          IComponentNode clipboardComponent = m_editorStatusManager.getClipboardComponent();
          // A clipboard component that already has a parent is copied, so the original stays where
          // it is.
          if (clipboardComponent.getParent() != null)
          {
              //Componente is drawn out of a page and is inserted in a different page
              clipboardComponent = clipboardComponent.createCopy();
          }
          editorDataManager.insertComponent(clipboardComponent, actualActivePageID, actualHighlightedContainerID, positionInContainer);
          // The clipboard flag is cleared after one insert, so the next insert uses the component
          // bar selection again.
          m_editorStatusManager.setUseClipBoardComponent(false);
      } else
      {
          editorDataManager.insertComponent(componentToInsert, actualActivePageID, actualHighlightedContainerID, positionInContainer);
      }
        
      //reset insert modus
      m_editorStatusManager.setInsertModus(false);
      //reset insertHelpLine.type
      m_rootpanel.getInsertHelpLine().type = -1;
    } else if (e.getButton() == MouseEvent.BUTTON3)
    {
        //show page sepecific PopUp
        m_pageMenu.show(e.getComponent(), e.getX(), e.getY());
    }
}
  
  public final void mouseEntered(MouseEvent e)
  {
  }

  public final void mouseExited(MouseEvent e)
  {
    //reset Highlighted Container is mouse has left the panel
    m_rootpanel.setHighlightedContainerID("");
    m_rootpanel.repaint();
  }

  /* Methoden aus InterfaceMouseMotionListener */
  //not supported for moment
  public final void mouseDragged(MouseEvent e)
  {
  }

  /* private Methoden zu the Program */
  private void calcInsertHelpLine(String actualHighlightedContainerID , MouseEvent e)
  {
    //get node 
    IContainerNode actualHighlightedContainer = m_DialogInterpreter.getContainerNodeByID(actualHighlightedContainerID);
    //get children of the respective container
    List childrenOfHighlightedContainer = actualHighlightedContainer.getChildren();
    
    // An empty container gets no help line, so the line keeps its previous values.
    if (childrenOfHighlightedContainer.isEmpty())
    {
      return;
    }
    
    
      
    //check for dummyPanel with attribut "dummyPanel
    if (((IComponentNode)childrenOfHighlightedContainer.get(0)).getAttribute(AttributeTypes.isDummyPanel) != null 
       &&
       ((IComponentNode)childrenOfHighlightedContainer.get(0)).getAttribute(AttributeTypes.isDummyPanel).getValue().toString().equals("true"))
    {
      return;     
    }
    
    setInsertHelpLine(actualHighlightedContainer , e);
  }

  /**
   * Walks the children in order and stops at the first child whose first half holds the mouse,
   * putting the line before it. Past the last child's midpoint, the line moves to that child's far
   * edge. Each step overwrites the line, so with no match it keeps what the last visited child
   * wrote. Coordinates are relative to the root panel: screen location minus panel screen
   * location. Example: panel at screen x 100, child at 300, width 80 gives line x 200; a mouse x
   * below 240 keeps it there.
   */
  private void setInsertHelpLine(IContainerNode actualHighlightedContainer , MouseEvent e)
  {
    //get children of the respective container
    List childrenOfHighlightedContainer = actualHighlightedContainer.getChildren();
    
    String currentPageID = m_editorStatusManager.getCurrentPreviewPageId();
    String componentID;
    
    //get Component for each child
    for (int i = 0; i < childrenOfHighlightedContainer.size(); i++)
    {
      IComponentNode child = (IComponentNode)childrenOfHighlightedContainer.get(i);
      
      // Pages are skipped, so no help line is calculated for them.
      if (child instanceof IPageNode)     // pages are skipped, no help line is calculated for them
      {
        continue;
      }
      
      componentID = child.getId();
      
      JComponent childComponent = m_DialogInterpreter.getComponentByID(componentID, currentPageID);
      //set mouse Position
      Point actualMousePosition = evaluateMousePosition(e);
      
      //set highlighted Containers Location
      Container_Location actualHighlightedContainerLocation = m_rootpanel.getContainerLocationByID(actualHighlightedContainer.getId());
      //set PreviewPanel location
      Point previewPanelLocation = m_rootpanel.getLocationOnScreen();
      //set childComponent last
      IComponentNode childComponentLast = (IComponentNode)childrenOfHighlightedContainer.get(childrenOfHighlightedContainer.size() -1);      
      
      //if the current component is displayed in the lst-page
      if (childComponent != null)
      {

        //evaluate container of row
        if (!actualHighlightedContainer.getId().equals(currentPageID) && actualHighlightedContainer.getType() != ContainerTypes.layoutablePanel)
        {
          //set orientation (row-orientation)
          if (actualHighlightedContainer.getType() == ContainerTypes.row)
          {
            //set Line start x.-pos. = start x.-pos. component
            m_rootpanel.getInsertHelpLine().startX = childComponent.getLocationOnScreen().x - previewPanelLocation.x;
            //set Line start y.-pos. = start y.-pos. row
            m_rootpanel.getInsertHelpLine().startY = actualHighlightedContainerLocation.y;
            //set Line end x.-pos. = start x.-pos. component
            m_rootpanel.getInsertHelpLine().endX = m_rootpanel.getInsertHelpLine().startX;
            //set Line end y.-pos. = end y.-pos. row
            m_rootpanel.getInsertHelpLine().endY = actualHighlightedContainerLocation.y + actualHighlightedContainerLocation.height;
            //set type
            m_rootpanel.getInsertHelpLine().type = InsertHelpline.ROW_TYPE;
            //check orientation modus (1st half of component or 2nd half of component)
            //check 1st half (helpline.start.x) = component.start.x + component.width / 2)
            if (actualMousePosition.x < childComponent.getLocationOnScreen().x - previewPanelLocation.x + (childComponent.getWidth() / 2))
            {
              m_rootpanel.repaint();
              break;
            //check 2nd half (helpline.start.x) = component.start.x + width)
            } else if (child.equals(childComponentLast) && (actualMousePosition.x > childComponent.getLocationOnScreen().x - previewPanelLocation.x - (childComponent.getWidth() / 2)))
            {
              //if component is the last component set Line x.-pos. = start x.-pos. component + component.width
              m_rootpanel.getInsertHelpLine().startX = m_rootpanel.getInsertHelpLine().startX + childComponent.getWidth();
              m_rootpanel.getInsertHelpLine().endX = m_rootpanel.getInsertHelpLine().startX;
              m_rootpanel.repaint();
              break;
            }
          }

        } else
        {
          //set orientation (column-orientation) 
          //set Line start x.-pos. = start x.-pos. row
          m_rootpanel.getInsertHelpLine().startX = actualHighlightedContainerLocation.x;
          //set Line start y.-pos. = start y.-pos. component
          m_rootpanel.getInsertHelpLine().startY = childComponent.getLocationOnScreen().y - previewPanelLocation.y;
          //set Line end x.-pos. = end x.-pos. row
          m_rootpanel.getInsertHelpLine().endX = actualHighlightedContainerLocation.x + actualHighlightedContainerLocation.width;
          //set Line end y.-pos. = start y.-pos. component
          m_rootpanel.getInsertHelpLine().endY = m_rootpanel.getInsertHelpLine().startY;
          //set type
          m_rootpanel.getInsertHelpLine().type = InsertHelpline.LAYOUTABLEPANEL_TYPE;
          //check orientation modus (1st half of component or 2nd half of component)
          //check orientation modus ((helpline.start.y) = component.start.y + component.height / 2)
          if (actualMousePosition.y < childComponent.getLocationOnScreen().y - previewPanelLocation.y + (childComponent.getHeight() / 2))
          {
            m_rootpanel.repaint();
            break;
          } else if (child.equals(childComponentLast) && actualMousePosition.y > childComponent.getLocationOnScreen().y - previewPanelLocation.y - (childComponent.getHeight() / 2))
          {
            //if component is the last component set Line start y.-pos. = start y.-pos. + component.heigth
            m_rootpanel.getInsertHelpLine().startY = m_rootpanel.getInsertHelpLine().startY + childComponent.getHeight();
            m_rootpanel.getInsertHelpLine().endY = m_rootpanel.getInsertHelpLine().startY;
            m_rootpanel.repaint();
            break;  
          }
        }
      } else if (child.getType() == ContainerTypes.row || child.getType() ==ContainerTypes.labelComponentContainer)
      
      //the child is a container without own component, so its stored container location is used
      {
        //get container location
        Container_Location childContainerLocation = m_rootpanel.getContainerLocationByID(child.getId());
        
        // Pages and layoutable panels stack children vertically, so the line is horizontal across
        // the container.
        if (actualHighlightedContainer.getType() == ContainerTypes.page || actualHighlightedContainer.getType() == ContainerTypes.layoutablePanel)
        {
            //set InsertHelpLine to (container x,child y)->(container x + container width,child y)
            m_rootpanel.getInsertHelpLine().startX = actualHighlightedContainerLocation.x;
            // This is the same value as childContainerLocation.y.
            m_rootpanel.getInsertHelpLine().startY = m_rootpanel.getContainerLocationByID(child.getId()).y;
            m_rootpanel.getInsertHelpLine().endX = actualHighlightedContainerLocation.x + actualHighlightedContainerLocation.width;
            
            m_rootpanel.getInsertHelpLine().endY = m_rootpanel.getInsertHelpLine().startY;
            
            //set type
            m_rootpanel.getInsertHelpLine().type = InsertHelpline.LAYOUTABLEPANEL_TYPE;
            
            //set orientation
            if (actualMousePosition.y < childContainerLocation.y + childContainerLocation.height / 2)
            {
              m_rootpanel.repaint();
              break;
            } else if (((IComponentNode)childrenOfHighlightedContainer.get(i)).equals(childComponentLast) && actualMousePosition.y > childContainerLocation.y + childContainerLocation.height / 2)
            {
            //only last element is correct
            m_rootpanel.getInsertHelpLine().startY = childContainerLocation.y + childContainerLocation.height;
            m_rootpanel.getInsertHelpLine().endY = m_rootpanel.getInsertHelpLine().startY;
            m_rootpanel.repaint();
            break;
              }
            } else if (actualHighlightedContainer.getType() == ContainerTypes.row)
            {
            //set InsertHelpLine to (child x position,row y)->(child x position,row y + row height)
            //get child location
            Container_Location containerLocation = childContainerLocation;
            m_rootpanel.getInsertHelpLine().startX = containerLocation.x;
            m_rootpanel.getInsertHelpLine().startY = actualHighlightedContainerLocation.y;
            m_rootpanel.getInsertHelpLine().endX = m_rootpanel.getInsertHelpLine().startX;
            m_rootpanel.getInsertHelpLine().endY = actualHighlightedContainerLocation.y + actualHighlightedContainerLocation.height;
            //set type
            m_rootpanel.getInsertHelpLine().type = InsertHelpline.ROW_TYPE;
            //check orientation, if position is at the first half of the container
            if (actualMousePosition.x < containerLocation.x + containerLocation.width / 2)
            {
              m_rootpanel.repaint();
              break;
            } else if (((IComponentNode)childrenOfHighlightedContainer.get(i)).equals(childComponentLast) && actualMousePosition.x > containerLocation.x + containerLocation.width / 2)
            {
              //if child is last element of row, x.-pos. Row = x.-pos. of child + width of child
              m_rootpanel.getInsertHelpLine().startX = containerLocation.x + containerLocation.width;
              m_rootpanel.getInsertHelpLine().endX = containerLocation.x + containerLocation.width;
              m_rootpanel.repaint();
              break;
            }
          }
      }
    }
  }
  
  /**
   * Return the rolled up next container, which includes the point (from mouseevent), where the mouse is located
   * @param e - mouse Event
   * @return the rolled up next container, which includes the point (from mouseevent), where the mouse is located
   */
  private Container_Location evaluateHighlightedContainer(MouseEvent e)
  {
    // Starting values only work if every container is smaller than 100000 in each direction.
    int minimalsizeX = 100000;
    int minimalsizeY = 100000;
    //for all containers to get the rolled up next container, which includes the point (from mouseevent)
    Container_Location currenContainerLocation = null; 
    for (Container_Location current : m_rootpanel.getContainerLocations())
    {
      // Same value each pass; it depends only on the event.
      Point position = evaluateMousePosition(e);
      //if container contains the mouse position
      //evaluate the smallest container - containerPoint point to the cursor.
      //because in same cases more than one container point to the cursor (e.g. row to labeledComponent)
      if (position.x >= current.x
          &&
          position.x <= current.x + current.width
          &&
          position.y >= current.y 
          &&
          position.y <= current.y + current.height)
      {
        // A container wins if it is narrower or shorter than the best so far, with the two minima
        // tracked separately. Example: 400x50 is taken first (min 400,50), then 100x200 (min
        // 100,50), then 300x40, since its height 40 is below 50. The result can depend on
        // iteration order.
        if (current.width < minimalsizeX || current.height < minimalsizeY)
        {
          currenContainerLocation = current;
          if (current.width < minimalsizeX)
          {
            minimalsizeX = current.width; 
          }
          if (current.height < minimalsizeY)
          {
            minimalsizeY = current.height; 
          }   
        }
      }
    }
    
    return currenContainerLocation;
  }

  /**
   * Returns the mouse position relative to the root panel. Example: source at screen (150,80),
   * event at (10,5), root at (100,50) gives (60,35). The source and root must be showing on
   * screen, as getLocationOnScreen throws otherwise.
   */
  private Point evaluateMousePosition(MouseEvent e)
  {    
    Point e_pos = new Point();
    
    if (e.getSource() instanceof PIdialogPanel)
    {
        // Events from a PIdialogPanel are taken as already relative to the root.
        e_pos = e.getPoint();
    } else if (!(e.getSource() instanceof PIdialogPanel))
    {
      //set position of mouse position relative to the root panel
        e_pos.x = ((Component)e.getSource()).getLocationOnScreen().x + e.getX() - m_rootpanel.getLocationOnScreen().x;
        e_pos.y = ((Component)e.getSource()).getLocationOnScreen().y + e.getY() - m_rootpanel.getLocationOnScreen().y;
    }
    
    return e_pos;
  }
  
  /**
   * Returns the index where a new child goes: the number of children whose centre lies before the
   * mouse. Rows compare x; pages and layoutable panels compare y; other containers never return
   * early and give the child count, which is an append. Example: row centres at x 50, 150, 250 and
   * mouse x 160 give 2.
   */
  private int getPosInContainer(String actualHighlightedContainerID , Point mousePosition)
  {
    //get highlighted Container
    IContainerNode actualHighlightedContainer = m_DialogInterpreter.getContainerNodeByID(actualHighlightedContainerID);
    //get Containers children components
    List containerList = actualHighlightedContainer.getChildren();
    String currentPageID = m_editorStatusManager.getCurrentPreviewPageId();
    
    // A null list or a lone dummy panel both give position 0.
    if (containerList == null)
    {
      return 0;
    }
    //check for dummyPanel with attribut "dummyPanel
    if (containerList.size() == 1 &&
       (((IComponentNode)containerList.get(0)).getAttribute(AttributeTypes.isDummyPanel) != null 
       &&
       ((IComponentNode)containerList.get(0)).getAttribute(AttributeTypes.isDummyPanel).getValue().toString().equals("true")))
    {
      return 0;     
    }
    
    String componentID;
    //counter for container number in highlightedContainer
    int postioncounter = 0;
    //set actual centerposition (x.- and y-axis)
    Point actualCenterPosition = new Point();
    
    //for each contained Component of the highlightedContainer
    Iterator containerList_Iterator = containerList.iterator();
    while (containerList_Iterator.hasNext())
    {
      IComponentNode container = (IComponentNode)containerList_Iterator.next();
      
      componentID = container.getId();
      JComponent component = m_DialogInterpreter.getComponentByID(componentID , currentPageID);
      // Reset on every pass so a child without a component or stored location is not given the
      // previous child's centre; it is treated as centred at (0,0).
      actualCenterPosition.setLocation(0,0);
      
      //if component not referenced, maybe because the container contains as a FIRST component a container (and not a Component)
      if (component != null)
      {
        //calculate center X of component
        actualCenterPosition.x = component.getLocationOnScreen().x - m_rootpanel.getLocationOnScreen().x + component.getWidth() / 2;
        //calculate center Y of component
        actualCenterPosition.y = component.getLocationOnScreen().y - m_rootpanel.getLocationOnScreen().y + component.getHeight() / 2;
      } else if (container.getType() == ContainerTypes.row)
      {
        //get containerLocation
        Container_Location containerLocation = m_rootpanel.getContainerLocationByID(componentID);

        //calculate center X of component
        actualCenterPosition.x = containerLocation.x + containerLocation.width / 2;
        //calculate center Y of component
        actualCenterPosition.y = containerLocation.y + containerLocation.height / 2;
      }  else if (container.getType() == ContainerTypes.labelComponentContainer)
      {
        //get containerLocation
        Container_Location containerLocation = m_rootpanel.getContainerLocationByID(componentID);

        //calculate center X of component
        actualCenterPosition.x = containerLocation.x + containerLocation.width / 2;
        //calculate center Y of component
        actualCenterPosition.y = containerLocation.y + containerLocation.height / 2;
      }
      
      if (actualHighlightedContainer.getType() != ContainerTypes.page && actualHighlightedContainer.getType() != ContainerTypes.layoutablePanel)
      {
        //if a row is the actual highlighted, then look for orientation
        if (actualHighlightedContainer.getType() == ContainerTypes.row)
        {
          //if mouse is in the left side of the current child, than insert before this child
          if (mousePosition.x <= actualCenterPosition.x)
            
          {
            return postioncounter;
          }
        }
      } else
      {
        //if mouse is in the upper side of the current child, than insert before this child
        if (mousePosition.y <= actualCenterPosition.y)
        {
          return postioncounter;
        }
      }
      
      postioncounter++;
    }
    
    return postioncounter;
  }
}
