/*
 * Runs a side-by-side comparison of two models that are open in the designer, and drives the
 * navigation, detail output and export for it. The constructor opens both models and fetches their
 * designer counterparts. compareModels then builds an AModelComparator, which reads client state
 * through the inner info provider. It also rebuilds the helper's element mappings and creates the
 * status panel. Navigation and selection handlers ask the comparator for the next element to show
 * and mirror each selection into the other model. Every method that takes a designer handle from
 * the component releases it in a finally block, even when it returns early or throws.
 */
package com.quadetro.aris.client.components.modelcomparison.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.IReportMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.gui.AModelCompOutputWindow;
import com.quadetro.aris.client.components.modelcomparison.gui.AModelComparisonExportFileChooser;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelComparator;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelComparatorHelper;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifference;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelDifferenceCreator;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.IModelComparatorInfoProvider;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.properties.AComparisonBundle;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Holds one comparison session. Its comparator and status panel are rebuilt on each compareModels
 * call, while the node IDs, macro models and shared output pane stay fixed for the object's
 * lifetime.
 */
public class AModelComparison
{
   /**
    * Null until compareModels runs for the first time. After that it supplies the difference
    * count, the navigation queries and the left/right element mappings used for the detail view.
    */
   public AModelComparator m_modelComparator;

   /**
    * Created with a back-reference to this object. It maps macro and designer elements between the
    * two sides, and its mappings are rebuilt after every comparison.
    */
   private AModelComparisonHelper m_helper;

   public IMethod m_methode;
   public AModelComparisonComponent m_component;
   /**
    * Macro handles for the two compared models, built from the node IDs in the constructor.
    * Equality against the designer's selected model decides which side is active.
    */
   public IModel m_macroModelLeft;
   public IModel m_macroModelRight;
   /**
    * Stay null if the constructor could not open both models. The info provider hands them to the
    * comparator as is.
    */
   public IDesignerModel m_designerModelLeft;
   public IDesignerModel m_designerModelRight;
   /**
    * Model display names including their changelist numbers. Each new output window receives them
    * as its left and right headings.
    */
   private String m_ModelNameWithChangelistLeft;
   private String m_ModelNameWithChangelistRight;
   
   /**
    * One scroll pane shared across all detail views. Only its viewport content is replaced, so
    * attaching or detaching it never needs a new pane.
    */
   private AScrollPane  m_outputWindow = new AScrollPane();
   private boolean      m_bShowOutputWindow = true;
   /**
    * Selects the horizontal or vertical family of comparator navigation queries. It is kept in
    * step with the designer arrangement by setHorizontal.
    */
   private boolean      m_bHorizontal = true;
   
   public final INodeId m_nodeIdLeft;
   public final INodeId m_nodeIdRight;
   /**
    * Stays null until updateStatusPanel runs, so any method that touches it relies on
    * compareModels having run first.
    */
   private ACheckBox m_checkShowDetails;

   private boolean m_isDestroyed = false;

   /**
    * Static, so the last export path chosen in any comparison becomes the starting suggestion for
    * the next file chooser.
    */
   private static String m_sExportFileName = System.getProperty( "java.io.tmpdir" ) + "export.xls";

   /**
    * The designer handle is released in the finally block on every exit path. This includes the
    * early return when a model cannot be opened, which leaves the designer models and name fields
    * null.
    */
   public AModelComparison( INodeId nodeId1, INodeId nodeId2, AModelComparisonComponent component, IMethod methode )
   {
      m_helper = new AModelComparisonHelper(this, methode);
      m_methode = methode;
      m_component = component;
      m_nodeIdLeft = nodeId1;
      m_nodeIdRight = nodeId2;

      m_macroModelLeft = (IModel)AMacroObjectFactory.createObject( m_nodeIdLeft );
      m_macroModelRight = (IModel)AMacroObjectFactory.createObject( m_nodeIdRight );

      IDesigner designer = m_component.getMacroDesigner();
      try
      {
         // Each model is opened only if it is not already open, so a model the user already has
         // open is reused rather than opened twice.
         if ( ! designer.isOpen( m_macroModelLeft ))
         {
            designer.openModel( m_macroModelLeft, false, false, false );
         }

         if ( ! designer.isOpen( m_macroModelRight ) )
         {
            designer.openModel( m_macroModelRight, false, false, false );
         }
         
         // The open state is checked again because openModel may not succeed. Without both models
         // open, the preparation steps below have nothing to pair.
         if ( !designer.isOpen( m_macroModelLeft ) || !designer.isOpen( m_macroModelRight ) )
         {
            ADebug.SoftAssert( false, "could not open model" );
            return;
         }

         m_designerModelLeft = AMacroDesignerHelper.getDesignerModel( m_component.getContainer(), m_macroModelLeft );
         m_designerModelRight = AMacroDesignerHelper.getDesignerModel( m_component.getContainer(), m_macroModelRight );

         // Preparing the pair and placing both models on one tab uses the container. Both steps
         // need the models already open in the designer.
         AMacroDesignerHelper.prepareForModelComparision( m_macroModelLeft, m_macroModelRight, m_component.getContainer() );
         AMacroDesignerHelper.add2ModelsOnTabItemForCompare( m_nodeIdLeft, m_nodeIdRight, m_component.getContainer() );

         m_ModelNameWithChangelistLeft = AModelComparisonHelper.getModelNameWithChangelistNum( m_nodeIdLeft, m_macroModelLeft, designer );
         m_ModelNameWithChangelistRight = AModelComparisonHelper.getModelNameWithChangelistNum( m_nodeIdRight, m_macroModelRight, designer );

      }
      catch ( Exception e )
      {
         IClientLogger.Logger.severe( e, null );
      }
      finally
      {
         AMacroDesignerHelper.destroy( designer );
      }
   }

   /**
    * Does nothing after dispose, and this is the only method that checks that flag. The steps run
    * in a fixed order. The comparison runs first, then the helper mappings are rebuilt.
    * updateStatusPanel then creates the checkbox that the detail view below needs. Finally the
    * event is sent with both node IDs.
    */
   public void compareModels()
   {
      if ( m_isDestroyed )
         return;
         
      // A new comparator is built each time, so results from a previous comparison are not reused.
      m_modelComparator = new AModelComparator( new AModelComparatorInfoProvider() );
      m_modelComparator.compareModels();

      m_helper.initializeAllMappings();

      updateStatusPanel();

      selectElementWithDetailsAndOutputWindow();

      // selectionChanged reacts to event ID 3023 by scheduling a comparison.
      this.m_component.getContainer().getEventController().sendEvent( AClientEventFactory.createEvent( 3023, this.m_component, new INodeId[] { this.m_nodeIdLeft, this.m_nodeIdRight } ) );
   }

   public void gotoFirstDifference()
   {
      gotoFirstOrLastDifference( true );
   }

   public void gotoLastDifference()
   {
      gotoFirstOrLastDifference( false );
   }

   /**
    * Picks one of eight comparator queries from three flags: which model is active, first or last,
    * and the arrangement. It then selects the returned element in the model it belongs to and
    * highlights its counterpart in the other model.
    */
   private void gotoFirstOrLastDifference( boolean first )
   {
      IDesigner designer = m_component.getMacroDesigner();
      try
      {
         // Navigation only applies while one of the two compared models is the designer's selected
         // model.
         if ( ! isCorrectModelSelected( designer ) )
            return;
         
         //  model left is active
         boolean modelLeftActive = designer.getSelectedModel().equals( m_macroModelLeft );
         
         // The comparator returns a designer element paired with a flag that is true when the
         // element lies in the right model. It returns null when there is nothing to go to, in
         // which case the selection is left unchanged.
         Pair<IDesignerHasOID, Boolean> firstSelection;

         if ( modelLeftActive )
         {
            if (first)
               firstSelection = m_bHorizontal? m_modelComparator.getFirstElementSelectionIfModelLeftIsActiveAndHorizontal():m_modelComparator.getFirstElementSelectionIfModelLeftIsActiveAndVertical();
            else 
               firstSelection = m_bHorizontal? m_modelComparator.getLastElementSelectionIfModelLeftIsActiveAndHorizontal():m_modelComparator.getLastElementSelectionIfModelLeftIsActiveAndVertical();
         }
         else
         {
            if (first)
               firstSelection = m_bHorizontal? m_modelComparator.getFirstElementSelectionIfModelRightIsActiveAndHorizontal():m_modelComparator.getFirstElementSelectionIfModelRightIsActiveAndVertical();
            else
               firstSelection = m_bHorizontal? m_modelComparator.getLastElementSelectionIfModelRightIsActiveAndHorizontal():m_modelComparator.getLastElementSelectionIfModelRightIsActiveAndVertical();
         }
         
         IOcc[] selections = new IOcc[1];
         
         if ( firstSelection != null )
         {
            // first is occ; second is isElementOfRightModel
            selections[0] = (IOcc) AMacroDesignerHelper.getMacroObject( firstSelection.getFirst() , designer );
            
            // The counterpart is selected and both elements are scrolled into view before the
            // element's own model gets its selection.
            selectMacroElementInTheOtherModel( firstSelection.getSecond(), selections[0], designer, true );
            if ( firstSelection.getSecond() )
               designer.setSelection( m_macroModelRight, selections );
            else
               designer.setSelection( m_macroModelLeft, selections );
         }
      }
      catch ( Exception e )
      {
         IClientLogger.Logger.severe( e, null );
      }
      finally
      {
         AMacroDesignerHelper.destroy( designer );
      }
   }

   public void gotoNextSelection()
   {
      gotoNextOrPreviousSelection( true );
   }

   public void gotoPreviousSelection()
   {
      gotoNextOrPreviousSelection( false );
   }

   /**
    * Navigates relative to the current selection's position rather than to an index. The position
    * of the first selected element is passed to the comparator, which returns the next or previous
    * element in the active arrangement.
    */
   private void gotoNextOrPreviousSelection( boolean next )
   {
      IDesigner designer = m_component.getMacroDesigner();
      try
      {
         if ( ! isCorrectModelSelected( designer ) )
            return;
         
         //  model left is active
         boolean modelLeftActive = designer.getSelectedModel().equals( m_macroModelLeft );

         // The active model's selection is used first. If it is null or empty, the other model's
         // selection serves as the anchor instead.
         IOcc[] currentSelection = modelLeftActive? designer.getSelection( m_macroModelLeft ): designer.getSelection( m_macroModelRight );
         if (currentSelection == null  || currentSelection.length == 0)
            currentSelection = modelLeftActive? designer.getSelection( m_macroModelRight ): designer.getSelection( m_macroModelLeft );
         
         // With no selection in either model, navigation starts from position (0, 0).
         AModelComparator.APoint currentPos = new AModelComparator.APoint( 0, 0 );
         if ( currentSelection != null && currentSelection.length > 0)
         {
            IDesignerHasOID current = AMacroDesignerHelper.getDesignerObject( currentSelection[0] , designer );
            currentPos = AModelComparatorHelper.getDesignerElementPosition( current );
         }

         Pair<IDesignerHasOID, Boolean> nextSelection;
         if (modelLeftActive)
         {
            if (next)
               nextSelection = m_bHorizontal? m_modelComparator.getNextElementSelectionIfModelLeftIsActiveAndHorizontal( currentPos ):m_modelComparator.getNextElementSelectionIfModelLeftIsActiveAndVertical( currentPos );
            else
               nextSelection = m_bHorizontal? m_modelComparator.getPreviousElementSelectionIfModelLeftIsActiveAndHorizontal( currentPos ):m_modelComparator.getPreviousElementSelectionIfModelLeftIsActiveAndVertical( currentPos );
         }
         else
         {
            if ( next )
               nextSelection = m_bHorizontal? m_modelComparator.getNextElementSelectionIfModelRightIsActiveAndHorizontal( currentPos ):m_modelComparator.getNextElementSelectionIfModelRightIsActiveAndVertical( currentPos );
            else
               nextSelection = m_bHorizontal? m_modelComparator.getPreviousElementSelectionIfModelRightIsActiveAndHorizontal( currentPos ):m_modelComparator.getPreviousElementSelectionIfModelRightIsActiveAndVertical( currentPos );
         }
         
         IOcc[] selections= new IOcc[1];
         
         // A null result means there is no further element in that direction, and the current
         // selections stay as they are.
         if ( nextSelection != null )
         {
            // first is occ; second is isElementOfRightModel
            selections[0] = (IOcc) AMacroDesignerHelper.getMacroObject( nextSelection.getFirst() , designer );

            selectMacroElementInTheOtherModel( nextSelection.getSecond(), selections[0], designer, true );
            if ( nextSelection.getSecond() )
               designer.setSelection(m_macroModelRight, selections );
            else
               designer.setSelection(m_macroModelLeft, selections );
         }
      }
      catch ( Exception e )
      {
         IClientLogger.Logger.severe( e, null );
      }
      finally
      {
         AMacroDesignerHelper.destroy( designer );
      }
   }

   /**
    * Keeps the flag, the checkbox and the attached pane consistent. Passing null to
    * setOutputWindow detaches the pane. The checkbox must already exist, so this requires a prior
    * compareModels call.
    */
   public void showOutputWindow( boolean show )
   {
      m_bShowOutputWindow = show;
      m_checkShowDetails.setSelected( show );
      if ( show )
         setOutputWindow( m_outputWindow );
      else
         setOutputWindow( null );
   }

   public boolean showOutputWindow()
   {
      return m_bShowOutputWindow;
   }

   /**
    * The arrangement is applied through the left model only. The flag then switches every later
    * navigation call to the matching query family.
    */
   public void setHorizontal( boolean bHorizontal )
   {
      
      AMacroDesignerHelper.setHorizontalArrangement( m_macroModelLeft, bHorizontal, m_component.getContainer() );
      m_bHorizontal = bHorizontal;
   }

   /**
    * Loops the file chooser until the user cancels, picks a new path, or confirms overwriting a
    * file that can be deleted. A null file from the chooser means cancel and ends the export
    * without saving.
    */
   public void exportAllDifferences() throws AMacroException
   {
      boolean bShowAgain;
      String savePath;
      do
      {
         bShowAgain = false;
         File file = AModelComparisonExportFileChooser.chooseOutputFile(getBundle().getString("ID_MODEL_COMP.DIALOG.SAVEEXPORT.DBT"), 1, m_component.getContainer().getParentFrame(), m_sExportFileName,getBundle());

         if ( file == null )
            return;
         
         savePath = file.getPath();
         // The chosen path is remembered before the overwrite check. A rejected choice is
         // therefore still offered as the default when the chooser reopens.
         m_sExportFileName = savePath;
         
         // The overwrite prompt is shown only for files that exist and are writable.
         if (file.exists() && file.canWrite())
         {
            int overwrite = AOptionPane.showConfirmDialog(m_component.getContainer().getParentFrame(), getBundle().getString("ID_MODEL_COMP.OVERWRITEDIALOG.INF"), getBundle().getString("ID_MODEL_COMP.OVERWRITEDIALOG.DBT"), 0, 2);
       
            // Answer 0 (the dialog's first option) deletes the old file. If the delete fails, an
            // error is shown and the chooser reopens. Any other answer reopens the chooser
            // directly.
            if (overwrite == 0)
            {
              boolean delete = file.delete();
              if (!delete)
              {
                bShowAgain = true;
                AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(), getBundle().getString("ID_MODEL_COMP.OVERWRITE_ERROR.INF"), getBundle().getString("ID_MODEL_COMP.OVERWRITE_ERROR.DBT"), 0);
              }
            }
            else 
            {
              bShowAgain = true;
            }              
         }
      } while (bShowAgain);

      // Splits the path at the last backslash. For example, C:\tmp\diff.xls gives the directory
      // C:\tmp\ and the name diff.xls. With no backslash, lastIndexOf returns -1, so the directory
      // is empty and the name is the whole path.
      String lastSlash = savePath.substring(0, savePath.lastIndexOf("\\")+1);
      String fileName = savePath.substring(lastSlash.length(), savePath.length());
      
      save(lastSlash, fileName);  
   }

   /**
    * Runs the report macro that writes the export. It returns silently if the report handler is
    * missing or fails to initialise.
    */
   private void save(String savePath, String fileName )
       throws AMacroException
   {     
      IReportMacroInterface ireport = getIReport(getIReportHandler(m_component.getContainer()));
      if ( ireport == null )
         return;

      IModel[] models;
      
      // When the left model's database context is not connected, an archive-state session is
      // created for it before the export.
      if (m_nodeIdLeft.getDatabaseContext().isConnected() )
      {
          models = new IModel[] { m_macroModelRight };         
      }
      else
      {
          AModelComparisonComponent.createArchiveStateSession(m_nodeIdLeft.getDatabaseContext());
          models = new IModel[] { m_macroModelRight };
      }

      //catching UC of different ArchiveStates
      IDatabaseContext databaseContextForTheOtherModel = m_nodeIdLeft.getDatabaseContext().getSubDatabaseContext(-1);
      IBaseObject[] modelsForExport;
      if (databaseContextForTheOtherModel.isConnected())
      {
         INodeId nodeIdModel = ANodeIdFactory.createNodeId(this.m_nodeIdLeft.getObjectId(),ANodeKind.MODEL,databaseContextForTheOtherModel);
         modelsForExport = new IBaseObject[] { AMacroObjectFactory.createObject(nodeIdModel) };
      }
      else
      {        
         AModelComparisonComponent.createArchiveStateSession(databaseContextForTheOtherModel);
         INodeId m_nodeIdLeftForExport = AModelComparisonComponent.createModelNodeId(m_nodeIdLeft);
         modelsForExport = new IBaseObject[] { AMacroObjectFactory.createObject(m_nodeIdLeftForExport) };
      }

      // The exported object is the left model resolved in that context. The locale comes from the
      // left designer model's language, and the output goes to the split directory and file name.
      IExecProperties props = ireport.createExecInfo( "Analyse/ee8ac520-db0a-11dc-67a2-cb7f14bb6f5f", modelsForExport, this.m_designerModelLeft.getDesignerLanguage().getLocale(), 5, savePath, fileName );
      // Changelist numbers below zero are clamped to zero, so for example -1 is passed as "0".
      props.setProperty("firstRevision", Integer.toString(Math.max( 0, m_nodeIdLeft.getDatabaseContext().getVersionContext().getChangelistNumber())));
      props.setProperty("secondRevision", Integer.toString(Math.max( 0, m_nodeIdRight.getDatabaseContext().getVersionContext().getChangelistNumber())));
      
      //export OPTIONS
      props.setProperty("setModelProperties",Boolean.toString(this.m_component.getComparisonOptions().isModelProperty()));
      props.setProperty("setItemExistingOnlyInFirstModel",Boolean.toString(this.m_component.getComparisonOptions().isItemExistingOnlyInFirstModel()));
      props.setProperty("setItemExistingOnlyInSecondModel",Boolean.toString(this.m_component.getComparisonOptions().isItemExistingOnlyInSecondModel()));
      props.setProperty("setModifiedItemsExistingInBothModel",Boolean.toString(this.m_component.getComparisonOptions().isModifiedItemsExistingInBothModel()));
      props.setProperty("setObjectDefinition",Boolean.toString(this.m_component.getComparisonOptions().isObjectDefinition()));
      props.setProperty("setObjectOccurrences",Boolean.toString(this.m_component.getComparisonOptions().isObjectOccurrences()));
      props.setProperty("setObjectAppearence",Boolean.toString(this.m_component.getComparisonOptions().isObjectAppearence()));
      props.setProperty("setObjectPositionSize",Boolean.toString(this.m_component.getComparisonOptions().isObjectPositionSize()));
      props.setProperty("setObjectAttributePlacements",Boolean.toString(this.m_component.getComparisonOptions().isObjectAttributePlacements()));
      props.setProperty("setConnectionDefinition",Boolean.toString(this.m_component.getComparisonOptions().isConnectionDefinition()));
      props.setProperty("setConnectionOccurrences",Boolean.toString(this.m_component.getComparisonOptions().isConnectionOccurrences()));
      props.setProperty(" setConnectionAppearences",Boolean.toString(this.m_component.getComparisonOptions().isConnectionAppearences())); //do not change!
      props.setProperty("setConnectionPoints",Boolean.toString(this.m_component.getComparisonOptions().isConnectionPoints()));
      props.setProperty("setConnectionAttributePlacements",Boolean.toString(this.m_component.getComparisonOptions().isConnectionAttributePlacements()));
      props.setProperty("setGfxObjects",Boolean.toString(this.m_component.getComparisonOptions().isGfxObjects()));
      props.setProperty("setOleObjects",Boolean.toString(this.m_component.getComparisonOptions().isOleObject()));
      props.setProperty("setFreeformtTexts",Boolean.toString(this.m_component.getComparisonOptions().isFreeformtTexts()));

      // The wait cursor is cleared in finally, so it is reset even when the report execution
      // throws.
      AGuiHelper.setWaitCursor( this.m_component.getContainer().getParentFrame(), true );
      try
      {
         ireport.execute( props, true );
      }
      finally
      {
         AGuiHelper.setWaitCursor( this.m_component.getContainer().getParentFrame(), false );
      }
   }

   private IMacroHandler getIReportHandler( IClientContainer container )
   {
     return AMacroBase.getMacroComponent( container.getComponentController(), AMacroInterfaceId.REPORT );
   }

   private IReportMacroInterface getIReport(IMacroHandler reportHandler )
   {
     // Returns null both when no report handler is registered and when its init call fails. save
     // treats either case as a reason to skip the export.
     if ((reportHandler != null) && (reportHandler.init()))
     {
       return (IReportMacroInterface)reportHandler.getInterface();
     }
     return null;
   }

   /**
    * Reacts only when the designer's selected model is one of the two compared models. Event 3007
    * is ignored, and event 3023 schedules a new comparison. Event 3000 with exactly one matching
    * element selected refreshes the detail view.
    */
   public void selectionChanged( IClientEvent event )
   {
      IDesigner designer = m_component.getMacroDesigner();
      try
      {
         IModel selectedModel = designer.getSelectedModel();
         
         // a model must be selected
         if (selectedModel == null)
            return;
         
         // comparison: the selected model must be left or right model
         if ((selectedModel.equals( this.m_macroModelLeft )) || (selectedModel.equals( this.m_macroModelRight )))
         {
            if ( event.getID() == 3007 )
               return;
            
            // After scheduling, a 3023 event still falls through to the check below. It returns
            // there because its ID is not 3000.
            if (event.getID() == 3023)
               scheduleCompare();
            
            // an item must be selected
            if (event.getID() != 3000 || !isCorrectElementSelected(event, designer) )
               return;
            
            // A selection of exactly one node is required before the detail view is rebuilt.
            INodeId[] nodes = event.getSelectedNodes();
            if ((nodes == null) || (nodes.length != 1))
               return;
            
            selectElementWithDetailsAndOutputWindow();
            
            return;
         }
      }
      catch ( Exception e )
      {
         IClientLogger.Logger.severe( e, null );
      }
      finally
      {
         AMacroDesignerHelper.destroy( designer );
      }
   }

   private boolean m_compareScheduled = false;

   /**
    * Defers the comparison to the Swing event thread. While one run is pending, further requests
    * are dropped, so a burst of events triggers one comparison.
    */
   private void scheduleCompare()
   {
      if (m_compareScheduled) return;
      m_compareScheduled = true;
      SwingUtilities.invokeLater( new Runnable()
      {
         public void run()
         {
            try
            {
               compareModels();
            }
            finally
            {
               // The flag is reset in finally, so an exception during the comparison does not
               // block all later scheduled comparisons.
               m_compareScheduled = false;
            }
         }
      } );
   }

   /**
    * Builds the detail view for the current selection. It pairs the selected element with its
    * counterpart through the helper and computes their differences with the comparator's mappings.
    * Each difference becomes one output row. The counterpart is then selected in the other model.
    */
   public void selectElementWithDetailsAndOutputWindow()
   {
      IDesigner designer = m_component.getMacroDesigner();
      try
      {
         // a model has been selected or it has been selected an element
         IModel selectedModel = designer.getSelectedModel();
         boolean isRightModel;

         // get the macro element which is currently selected 
         IBaseObject macroObject;
         // With no model selected, the right model itself becomes the object whose details are
         // shown.
         if (selectedModel == null)
         {
            macroObject = m_macroModelRight;
            isRightModel = true;
         }
         else 
         {
            isRightModel = selectedModel.equals(m_macroModelRight);
            IOcc[] selectedObjects = designer.getSelection(selectedModel);
            // An empty selection falls back to the selected model, so the model's own differences
            // are listed.
            macroObject = selectedObjects.length==0?selectedModel:selectedObjects[0];
         }


         ArrayList<AModelCompOutputWindow.ACompareInfo> outputLines = new ArrayList<AModelCompOutputWindow.ACompareInfo>();

         IBaseObject baseObj1;
         IBaseObject baseObj2;
         
         // The selected object always goes on its own side, and the helper supplies the object for
         // the other side.
         if (!isRightModel)
         {
            baseObj1 = macroObject;
            baseObj2 = m_helper.getMacroElementRight( macroObject );
         }
         else
         {
            baseObj2 = macroObject;
            baseObj1 = m_helper.getMacroElementLeft( macroObject );
         }
         

         IDesignerHasOID desObj1 = m_helper.getDesignerElementLeft(baseObj1);
         IDesignerHasOID desObj2 = m_helper.getDesignerElementRight(baseObj2);   
         
         // calc difference list for selected element
         Collection<AModelDifference> diffs = AModelDifferenceCreator.createDiffsForBothElements( desObj1, desObj2,
               m_modelComparator.getDesignerDefGUIDsToDesignerElementsLeftMapping(), m_modelComparator.getDesignerDefGUIDsToDesignerElementsRightMapping(), 
               m_modelComparator.getDesignerElementLeftToDesignerElementRightMapping(), m_modelComparator.getDesignerElementRightToDesignerElementLeftMapping(), 
               m_modelComparator.isModelComparationForDifferentVersions(), m_component.getComparisonOptions(), m_methode, m_modelComparator.m_infoProvider.getLocale());

         // create the output lines for display in the GUI
         if (diffs != null && diffs.size()>0)
         {
            for (AModelDifference diff : diffs)
            {
               // The element description depends on which side the selected object came from. The
               // sub-element, difference and both values are copied as they are.
               outputLines.add(getCompareInfo(diff.getElementDescription(isRightModel), diff.getSubElementDescription(), diff.getDifferenceDescription(), diff.getValueDescriptionLeft(), diff.getValueDescriptionRight()));
            }
         }

         m_nodeIdLeft.getDatabaseContext().getVersionContext().getChangelistNumber();
         
         // create and set output window
         AModelCompOutputWindow outputWindow = new AModelCompOutputWindow(outputLines.toArray(new AModelCompOutputWindow.ACompareInfo[outputLines.size()]), m_ModelNameWithChangelistLeft, m_ModelNameWithChangelistRight, getBundle());
         m_outputWindow.setViewportView(outputWindow);
         // The pane content is always refreshed, but it is attached only when details are switched
         // on.
         if (m_bShowOutputWindow)
         {
            setOutputWindow( m_outputWindow );
         }
         
         // keep the details checkbox in sync
         this.m_checkShowDetails.setSelected( m_bShowOutputWindow );
         
         // Mirroring applies to elements only. When a whole model is shown, no counterpart
         // selection is made, and nothing is scrolled into view because the last argument is
         // false.
         if (!(macroObject instanceof IModel))
            selectMacroElementInTheOtherModel( isRightModel, macroObject, designer, false);

      }
      catch ( Exception e )
      {
         IClientLogger.Logger.severe( e, null );
      }
      finally
      {
         AMacroDesignerHelper.destroy( designer );
      }
   }

   /**
    * Matches by node ID, so a model counts as contained if it is either the left or the right
    * side.
    */
   public boolean containsModel( INodeId nodeId )
   {
      return m_nodeIdLeft.equals( nodeId ) || m_nodeIdRight.equals( nodeId );
   }

   /**
    * Rebuilds the header on every comparison. For example, a count of 7 is formatted into the
    * bundle's difference-count text. The checkbox is recreated here, and that replaces any earlier
    * instance.
    */
   private void updateStatusPanel()
   {
      int numOfDifferences = m_modelComparator.getNumOfDifferentElements();

      String differencesText = getBundle().formatString("ID_MODEL_COMP_PANEL_HEADER_TEXT.NumberOfDifferences.STR", new String[] { Integer.toString( numOfDifferences ) });

      ALabel labelStatus = new ALabel( differencesText );
      m_checkShowDetails = new ACheckBox( getBundle().getString("ID_MODEL_COMP.ShowDetails.DBI") );
      // The checkbox starts checked. selectElementWithDetailsAndOutputWindow then sets it to the
      // stored flag.
      m_checkShowDetails.setSelected( true );
      m_checkShowDetails.addActionListener( new ActionListener()
      {
         // Toggling attaches or detaches the shared pane and stores the new state. It also updates
         // the component's menu action so the menu checkbox matches.
         public void actionPerformed( ActionEvent e )
         {
            setOutputWindow( m_checkShowDetails.isSelected() ? m_outputWindow : null );
            AModelComparison.this.m_bShowOutputWindow = m_checkShowDetails.isSelected();
            AModelComparison.this.m_component.m_showDetailsMenuAction.updateCheckbox();
         }
      } );

      // create panel in output window
      ALayoutablePanel headerPanel = new ALayoutablePanel();
      ARow row = new ARow();
      row.add( labelStatus, 0 );
      row.add( new ALabel(""), 2 );
      row.add( m_checkShowDetails, 0 );
      headerPanel.add( row, ASpace.NONE.getValue(), ASpace.LINESPACE.getValue(), ASpace.NONE.getValue(), ASpace.LINESPACE.getValue() );

      // The header is installed through the left model, the same model used for the output window
      // and the arrangement.
      AMacroDesignerHelper.setStatusPanel( this.m_macroModelLeft, headerPanel, this.m_component.getContainer() );
   }

   /**
    * The output window is attached through the left model. Passing null removes it.
    */
   private void setOutputWindow( AScrollPane wind )
   {
      AMacroDesignerHelper.setOutputWindow( this.m_macroModelLeft, wind, this.m_component.getContainer() );
   }

   /**
    * Finds the counterpart of the element through the helper and selects it in the other model.
    * Only occurrence counterparts are selected, so when there is none the other model's selection
    * is set to an empty array. When selectInLeftModelAlso is true, both the counterpart and the
    * element itself are scrolled into view.
    */
   private void selectMacroElementInTheOtherModel( boolean isElementFromRightModel, IBaseObject macroElement, IDesigner designer, boolean selectInLeftModelAlso ) throws AMacroException
   {
      // now select the element in the other model
      
      IModel activeModel;
      IModel otherModel;
      Set<IOcc> occsToSelect = new HashSet<IOcc>();
      
      IBaseObject corresponding;
      
      if ( isElementFromRightModel )
      {
         activeModel = m_macroModelRight;
         otherModel = m_macroModelLeft;
         corresponding = m_helper.getMacroElementLeft( macroElement );
         if (corresponding != null && corresponding instanceof IOcc)
            occsToSelect.add( (IOcc)corresponding );
      
      }
      else
      {
         otherModel = m_macroModelRight;
         activeModel = m_macroModelLeft;
         corresponding = m_helper.getMacroElementRight( macroElement );
         if (corresponding != null && corresponding instanceof IOcc)
            occsToSelect.add( (IOcc)corresponding );
      
      }
      
      
      
      // Nothing is selected when the other model is not open in the designer.
      if ( designer.isOpen( otherModel ) )
      {
         // select the corresponding element in the other model
         designer.setSelection( otherModel, occsToSelect.toArray( new IOcc[occsToSelect.size()] ) );
   
         // make the corresponding element and the given element visible
         if (selectInLeftModelAlso)
         {
            designer.makeVisible( otherModel, occsToSelect.toArray( new IOcc[occsToSelect.size()] ), false );
         
            Set<IOcc> occsToSelectAlso = new HashSet<IOcc>();
            // This cast requires the element to be an occurrence. The navigation callers pass
            // occurrences built from comparator results.
            occsToSelectAlso.add( (IOcc) macroElement );
            designer.makeVisible( activeModel, occsToSelectAlso.toArray( new IOcc[occsToSelectAlso.size()] ), false );
         }
      }
   }

   private AModelCompOutputWindow.ACompareInfo getCompareInfo( String elementTyp, String elemName, String diffTyp, String leftValue, String rightValue ) throws AMacroException
   {
      return new AModelCompOutputWindow.ACompareInfo( elementTyp, elemName, diffTyp, leftValue, rightValue );
   }

   /**
    * True only when the designer's selected model equals the left or right model of this
    * comparison.
    */
   private boolean isCorrectModelSelected( IDesigner designer ) throws AMacroException
   {
      //a model has to be selected
      IModel selectedModel = designer.getSelectedModel();            
      if (selectedModel == null
            || ! (selectedModel.equals( this.m_macroModelLeft ) || selectedModel.equals( this.m_macroModelRight )) )
         return false;
      
      return true;
   }
   
   /**
    * True only when exactly one node is selected and that node resolves to the designer's selected
    * model. Occurrence kinds resolve through their containing model, and a model node resolves to
    * itself.
    */
   private boolean isCorrectElementSelected( IClientEvent event, IDesigner designer )
   throws AMacroException
   {
      // no multi selection
      if (1 != event.getSelectedNodes().length)
         return false;
      
      //a model has to be selected
      IModel selectedModel = designer.getSelectedModel();            
      if (selectedModel == null)
         return false;
      
      INodeId selectedNodeId = event.getSelectedNodes()[0];
      
      IModel currentModel = null;
      
      //only occs are compared
      if ( selectedNodeId.getKind().equals( ANodeKind.OBJOCC ) || selectedNodeId.getKind().equals( ANodeKind.CXNOCC ) 
            || selectedNodeId.getKind().equals( ANodeKind.GFXOBJ ) || selectedNodeId.getKind().equals( ANodeKind.TEXTOCC ) 
            || selectedNodeId.getKind().equals( ANodeKind.COMOBJOCC ) || selectedNodeId.getKind().equals( ANodeKind.UNION ) )
      {
         IOcc selectedOcc = (IOcc) AMacroObjectFactory.createObject(selectedNodeId);
         currentModel = designer.getModel( selectedOcc );  
      }
      
      // Any other node kind leaves currentModel null, and the check below then rejects it.
      if (selectedNodeId.getKind().equals( ANodeKind.MODEL ))
      {
         currentModel = (IModel) AMacroObjectFactory.createObject(selectedNodeId);  
      }
      
      //  selected model must match current model
      if ( currentModel == null || ! currentModel.equals( selectedModel ))
         return false;
      
      
      // everything is correct
      return true;
   }

   public Locale getLocale()
   {
      return m_component.getContainer().getLocaleController().getInterfaceLocale();
   }

   /**
    * The bundle is looked up from the current interface locale on each call, so a locale change
    * applies to later texts.
    */
   public IResourceBundle getBundle()
   {
      Locale loc = getLocale();
      return AComparisonBundle.getBundle( loc );
   }

   /**
    * Only marks the comparison as disposed. compareModels is the one method that stops working
    * afterwards.
    */
   public void dispose()
   {
      this.m_isDestroyed = true;
   }

   /**
    * A helper class implementing an interface that can be passed to the model comparator so that it can access additional
    * information from the client.
    */
   private class AModelComparatorInfoProvider implements IModelComparatorInfoProvider
   {
      public IMethod getMethod()
      {
         return m_methode;
      }
      
      public Map<IGUID, IDesignerConnectableDef> loadConnectableDefs( Set<IGUID> ids, IDesignerModel model )
      {
         return AMacroDesignerHelper.loadConnectableDefs( ids, model );
      }
      
      public AModelCompOptions getOptions()
      {
         return m_component.getComparisonOptions();
      }
      
      /**
       * Returns the field's current value, which is null if the constructor could not open both
       * models.
       */
      public IDesignerModel getModelLeft()
      {
         return m_designerModelLeft;
      }
      
      public IDesignerModel getModelRight()
      {
         return m_designerModelRight;
      }

      public Locale getLocale()
      {
         return m_component.getContainer().getLocaleController().getInterfaceLocale();
      }
   }
}
