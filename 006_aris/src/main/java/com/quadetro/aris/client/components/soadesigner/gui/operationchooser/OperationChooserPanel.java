/*
 * Builds the chooser's content: a scrolled tree of port types and operations, a parameter filter
 * checkbox, a short-name label and a read-only description pane. setPortTypes hands the data to
 * the OperationTree, rebuilds it and then sets the filter checkboxes from counts taken over every
 * operation, so it has to run before any filter click or properties action, which read the stored
 * port types. The panel observes the tree: each Integer code other than 2 copies the selected
 * node's short name and definition into the lower rows. A right click with a selection opens a
 * popup whose properties item, like Alt+Enter in the tree, opens a property dialog for the model
 * object behind the selected node.
 */
package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.Operation;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.PortType;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.PortTypes;
import com.quadetro.aris.client.components.soadesigner.utils.PropertyDialogUtils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;

/**
 * This class shows the operation tree, a filter option and a description of the currently selected node
 */
public class OperationChooserPanel extends ALayoutablePanel implements Observer, ActionListener, MouseListener, KeyListener {

   /**
    * Stored so the root node can be mapped to its partner link object; null until setPortTypes
    * runs.
    */
   private PortTypes portTypes;
   private OperationTree tree;
   private ACheckBox activityFilter, variableFilter;
   private JTextPane description;
   private ALabel shortName;
   private APopupMenu popupMenu;
   private JMenuItem propertiesMenuItem;
   private IClientComponent clientComponent;
   /**
    * Kept as a field because mouseClicked reads the viewport's scroll position to place the popup.
    */
   private AScrollPane treeScroller;

   public OperationChooserPanel( IClientComponent clientComponent ) {

      IResourceBundle bundle = SoaDesignerUtils.getBundle( clientComponent );
      this.clientComponent = clientComponent;
      
      // create tree
      tree = new OperationTree( bundle );
      tree.getTree().grabFocus();
      // The panel listens to the Swing tree for right clicks and Alt+Enter, while OperationTree
      // itself listens to the same component for double clicks and plain Enter.
      tree.getTree().addMouseListener( this );
      tree.getTree().addKeyListener( this );

      // add tree to panel
      treeScroller = new AScrollPane( tree.getTree() );
      treeScroller.setBorder( BorderFactory.createEtchedBorder() );

      ARow row = new ARow();
      row.add( treeScroller, AResizing.BOTH );

      // create properties popup menu
      
      Icon icon = AIconType.PROPERTIES.getIcon();
      propertiesMenuItem = new JMenuItem( bundle.getString( "SOA_DESIGNER.PROPERTIES_POPUP.MNI" ), icon );
      // keyPressed handles the same Alt+Enter combination on the tree, so both paths open the same
      // properties dialog.
      propertiesMenuItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, KeyEvent.ALT_MASK ) );
      propertiesMenuItem.addActionListener( this );
      popupMenu = new APopupMenu();
      popupMenu.add( propertiesMenuItem );
      
      // create filters; only the variable filter is shown
      activityFilter = new ACheckBox( bundle.getString( "OPERATION_CHOOSER.ACTIVITY_FILTER.BTN" ) );
      // The mnemonic is the first character of the trimmed bundle text; a blank text would make
      // charAt(0) throw StringIndexOutOfBoundsException.
      activityFilter.setMnemonic( bundle.getString( "OPERATION_CHOOSER.ACTIVITY_FILTER.BTN.MNE" ).trim().charAt( 0 ) );
      
      variableFilter = new ACheckBox( bundle.getString( "OPERATION_CHOOSER.VARIABLE_FILTER.BTN" ) );
      variableFilter.addActionListener( this );
      variableFilter.setMnemonic( bundle.getString( "OPERATION_CHOOSER.VARIABLE_FILTER.BTN.MNE" ).trim().charAt( 0 ) );

      Box box = Box.createHorizontalBox();
      box.add( variableFilter );
      box.add( Box.createHorizontalGlue() );

      Box subBox = Box.createVerticalBox();
      subBox.add( box );

      ARow rowFilter = new ARow();
      rowFilter.add( subBox, AResizing.NONE );

      // short name panel
      ALabel desc = new ALabel( bundle.getString( "OPERATION_CHOOSER.DESCRIPTION.DBE" ) );
      shortName = new ALabel();
      ARow rowShortName = new ARow();
      rowShortName.add( desc, AResizing.NONE );
      rowShortName.add( shortName, AResizing.NONE );

      // add description to panel
      description = new JTextPane();
      description.setEditable( false );
      AScrollPane descriptionScroller = new AScrollPane( description );
      descriptionScroller.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
      descriptionScroller.setBorder( BorderFactory.createEtchedBorder() );
      // Sets a lower bound of 400 by 48 pixels for the description area in layouts that honour
      // minimum sizes; horizontal scrolling is off, so long text must wrap.
      descriptionScroller.setMinimumSize( new Dimension( 400, 48 ) );

      ARow rowDescription = new ARow();
      rowDescription.add( descriptionScroller, AResizing.HORIZONTAL );

      // assemble
      add( row );
      add( rowFilter );
      add( rowShortName, ASpace.LINESPACE, ASpace.NONE );
      add( rowDescription );
      
      // From here on every selection notification from the tree reaches update, which keeps the
      // short name and description in step with the selection.
      tree.addObserver( this );
   }

   /**
    * buildTree may auto-select a lone operation and so notify observers, while this.portTypes is
    * still the old value; only initFilterButtons, which runs after the assignment, depends on it.
    */
   public void setPortTypes( PortTypes portTypes ) {
      tree.setPortTypes( portTypes );
      tree.buildTree();
      this.portTypes = portTypes; 
      initFilterButtons();
   }
   
   /**
    * Puts each operation in exactly one of activity or non-activity and in exactly one of
    * parameter match (getParameterMatch above 0) or none. A checkbox that could not change the
    * tree is fixed: unchecked and disabled when no operation matches, checked and disabled when
    * every one does. With matches 0, 1 and 2 the counts are 2 and 1, so the variable filter stays
    * enabled. With no operations at all both counts are 0, both blocks run and the second wins,
    * leaving the box checked and disabled.
    */
   private void initFilterButtons( ) {
      int activityMatchCount = 0;
      int nonActivityMatchCount = 0;
      int parameterMatchCount = 0;
      int noParameterMatchCount = 0;
      Iterator ttIt = portTypes.getPortTypes().iterator();
   
      // count activity and parameter matches of all operations
      while ( ttIt.hasNext() ) {
         PortType pt = (PortType)ttIt.next();
         ArrayList ops= pt.getOperations();
         Iterator opsIt = ops.iterator();
         while ( opsIt.hasNext() ) {
            Operation op = (Operation)opsIt.next();
            if ( op.isActivityMatch() ) {
               activityMatchCount++;
            } 
            else {
               nonActivityMatchCount++; 
            }
            if ( op.getParameterMatch() > 0 ) {
               parameterMatchCount++;
            }
            else {
               noParameterMatchCount++; 
            }
         }
      }
   
      // is there any parameter match? 
      if ( parameterMatchCount == 0 ) {
         variableFilter.setSelected( false );
         variableFilter.setEnabled( false );
      }   
      if ( noParameterMatchCount == 0 ) {
         variableFilter.setSelected( true );
         variableFilter.setEnabled( false );
      }   
   
      // is there any activity match?
      if ( activityMatchCount == 0 ) {
         activityFilter.setSelected( false );
         activityFilter.setEnabled( false );
      }
      if ( nonActivityMatchCount == 0 ) {
         activityFilter.setSelected( true );
         activityFilter.setEnabled( false );
      }
   }   

   /**
    * Lets the dialog receive the tree's codes directly, so it can enable OK or close without going
    * through this panel.
    */
   public void addTreeObserver( Observer observer ) {
      tree.addObserver( observer );
   }

   public OperationChooserTreeNode getSelectedNode() {
      return tree.getSelectedNode();
   }

   /**
    * The root stands for the partner link and port type nodes for their port type; any other
    * non-null node is cast to OperationTreeNode, so a new node subclass would need its own branch
    * here.
    */
   private IBaseObject getBaseObjectForNode( OperationChooserTreeNode node ) {
      if ( node == null ) {
         return null;
      }
      else if ( node.isRoot() ) {
         return portTypes.getPartnerLinkObject();
      }
      else if ( node instanceof PortTypeTreeNode ) { 
         return ((PortTypeTreeNode)node).getPortType().getPortTypeObject();
      }
      else { // must be an OperationNode
         return ((OperationTreeNode)node).getOperation().getOperationObject();
      }
   }
   
   /**
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
   public void actionPerformed( ActionEvent e ) {
      // A filter change only sets the flag on the tree; the rebuild clears all children and fills
      // them again under the new filter.
      if ( e.getSource() == activityFilter ) {
         tree.enableActivityFilter( activityFilter.isSelected() );      
         tree.buildTree();
         return;
      }
      if ( e.getSource() == variableFilter ) {
         tree.enableParameterFilter( variableFilter.isSelected() );      
         tree.buildTree();
         return;
      }
      // Opens the properties dialog only when there is a selected node and it maps to a model
      // object; otherwise the click does nothing.
      if ( e.getSource() == propertiesMenuItem ) {
         OperationChooserTreeNode node = tree.getSelectedNode();
         if ( node == null ) {
            return;
         }
         IBaseObject object = getBaseObjectForNode( node );
         if ( object != null ) {
            PropertyDialogUtils pd = new PropertyDialogUtils();
            pd.showPropertiesDialog( object, clientComponent );
         }
      }
   }

   /**
    * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
    */
   public void keyTyped( KeyEvent e ) {
      // do nothing
   }
 
   /**
    * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
    */
   public void keyPressed( KeyEvent e ) {
      // getKeyChar is compared with VK_ENTER, and the modifiers must be exactly ALT_MASK, so
      // Ctrl+Alt+Enter or Shift+Alt+Enter are ignored.
      if ( e.getKeyChar() != KeyEvent.VK_ENTER || e.getModifiers() != KeyEvent.ALT_MASK ) {
         return;
      }
      OperationChooserTreeNode node = tree.getSelectedNode();
      if ( node == null ) {
         return;
      }
      IBaseObject object = getBaseObjectForNode( node );
      if ( object != null ) {
         PropertyDialogUtils pd = new PropertyDialogUtils();
         pd.showPropertiesDialog( object, clientComponent );
      }
   }

   /**
    * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
    */
   public void keyReleased( KeyEvent e ) {
      // do nothing
   }

   /**
    * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
    */
   public void update( Observable o, Object arg ) {
      // Code 2 is skipped because the dialog is about to close; non-Integer arguments, such as the
      // node that buildTree sends, are ignored too. When the selection is cleared the node is null
      // and the previous texts stay visible.
      if ( arg instanceof Integer ) {
         // 2 means select and close
         if ( ( (Integer)arg ).intValue() != 2 ) {
            OperationChooserTreeNode node = tree.getSelectedNode();
            if ( node == null ) {
               return;
            }
            description.setText( node.getDefinition() );
            // Moves the caret back to the start so the scroll pane shows the beginning of a long
            // definition rather than where setText left it.
            description.setCaretPosition( 0 );
            shortName.setText( node.getShortName() );
         }
      }
   }

   /**
    * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
    */
   public void mouseClicked( MouseEvent e ) {
      // Only the right button opens the popup, and only while a node is already selected, because
      // the properties action works on the stored selection.
      if ( e.getButton() != MouseEvent.BUTTON3 ) {
         return;
      }
      if ( tree.getSelectedNode() == null ) {
         return;
      }
      Point point = treeScroller.getViewport().getViewPosition();
      // The event coordinates are in the tree's own space; subtracting the viewport's scroll
      // position places the menu where the click appeared on screen, e.g. a click at tree y 300
      // while scrolled by 200 shows the menu at y 100 of this panel.
      popupMenu.show( this, e.getX() - (int)point.getX(), e.getY() - (int)point.getY() );
   }

   /**
    * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
    */
   public void mouseEntered( MouseEvent e ) {
      // do nothing
   }

   /**
    * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
    */
   public void mouseExited( MouseEvent e ) {
      // do nothing
   }

   /**
    * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
    */
   public void mousePressed( MouseEvent e ) {
      // do nothing
   }

   /**
    * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
    */
   public void mouseReleased( MouseEvent e ) {
      // do nothing
   }
}
