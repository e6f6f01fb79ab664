/*
 * Adapts the generic report designer panel to a script: the model and the action manager are built
 * from the script info, and the interface locale comes from the script action handler. When model
 * synchronization is on and a dialog is requested, new sections and groups are first filled in by
 * wizard dialogs. The base component is built only when the wizard is not cancelled. One shared
 * structure listener is attached to every group and section, so nested group creation always goes
 * through the same wizard path. Clicks on the split pane clear the active editor and group, then
 * open the script properties on a double click or show the popup menu.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.scripteditor.actions.APropertiesAction;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.ANewGroupWizard;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.ANewSectionWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.client.gui.structure.ICreateGroupListener;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class AARISReportDesignerPanel extends AReportDesignerPanel
{

   private AScriptActionHandler       m_scriptActionHandler;
   /**
    * Created once in the constructor with ID 1 and attached to every group from the model and to
    * every section created here.
    */
   private AStructureListener         m_groupCreationListener;
   /**
    * Supplies the server name, the model and the wizards with the script they work on.
    */
   private AClientScriptInfoAndCode          m_ScriptInfo;

   public AARISReportDesignerPanel( AClientScriptInfoAndCode scriptInfo, AScriptActionHandler scriptActionHandler )
   {
      super( scriptActionHandler.getInterfaceLocale() );
      m_ScriptInfo = scriptInfo;
      m_scriptActionHandler = scriptActionHandler;
      m_groupCreationListener = new AStructureListener( 1 );
      // Every click on the empty split pane area first deselects the editor pane and group, so the
      // properties action or popup menu that follows runs with nothing selected.
      m_SplitPane.addMouseListener( new MouseAdapter()
      {
         @Override
         public void mouseClicked( MouseEvent e )
         {
            m_scriptActionHandler.getReportDesignerActionHandler().registerActivEditorPane( null );
            m_scriptActionHandler.getReportDesignerActionHandler().setActiveGroup( null );
            if( e.getClickCount() == 2 )
            {
               APropertiesAction propAC = new APropertiesAction( m_scriptActionHandler );
               // The event carries a single script node ID for this script, resolved against its
               // own server context; getState is called before invoke.
               propAC.getState( AClientEventFactory.createEvent( e, 7400, m_scriptActionHandler.getIComponent().getComponentId(), new INodeId[] { new AScriptNodeId( m_ScriptInfo, m_scriptActionHandler.getServerContext( m_ScriptInfo.getServer() ) ) } ) );
               propAC.invoke( m_scriptActionHandler );
            }
            else
            {
               // Popup triggers are checked on click, press and release because Swing platforms
               // differ in which mouse event reports isPopupTrigger.
               checkPopupTrigger( e );
            }
         }

         @Override
         public void mousePressed( MouseEvent e )
         {
            checkPopupTrigger( e );
         }

         @Override
         public void mouseReleased( MouseEvent e )
         {
            checkPopupTrigger( e );
         }

         private void checkPopupTrigger( MouseEvent e )
         {
            if( e.isPopupTrigger() )
            {
               m_scriptActionHandler.getReportDesignerActionHandler().showPopupMenu( e, null, null );
            }
         }
      } );
   }

   @Override
   public void setModel( AReportDefinitionModel model )
   {
      // The base class fills m_GroupList from the new model; only after that can the shared
      // listener be attached to each group.
      super.setModel( model );
      for( AGroup group : m_GroupList )
      {
         group.addGroupCreationListener( m_groupCreationListener );
      }
      // Pushes the model's data to all groups at once, in list order.
      m_ActionHandler.propagateDataChanges( m_GroupList.toArray( new AGroup[m_GroupList.size()] ) );
   }

   public AScriptInfo getScriptInfo()
   {
      return m_ScriptInfo;
   }

   @Override
   protected IActionHandler createActionManager()
   {
      // Bound to the script's server so actions can reach its object model.
      AARISActionManager actionManager = new AARISActionManager( m_ScriptInfo.getServer(), this, m_scriptActionHandler, m_locale );
      actionManager.setStructureWidth( 200 );
      return actionManager;
   }

   @Override
   protected AReportDefinitionModel createModel()
   {
      AArisReportDefinitionModel model = new AArisReportDefinitionModel( m_locale, m_ScriptInfo );
      // The model must be initialized before the base class uses it.
      model.initModel();
      return model;
   }

   @Override
   public ASection createSection( int type, Color color, ASectionModel sectModel, ASection origin, boolean showDialog )
   {
      // On the synchronized dialog path the caller's sectModel is discarded and replaced by the
      // wizard's result, which is seeded from the origin section's model when there is one.
      if( m_SynchronizeModel && showDialog )
      {// lese Modell
         ASectionModel sectionModel = null;
         boolean inIteration = false;
         if( origin != null )
         {
            sectionModel = origin.getModel();
            // Whether the origin counts as iterating is judged against the editor panel that owns
            // the active text pane.
            inIteration = origin.isInIteration( m_ActionHandler.getActivTextPane().getParentEditorPanel() );
         }
         sectModel = createSectionModel( origin, sectionModel, inIteration );
      }
      // Null here means either the wizard was cancelled or the caller passed no model; in both
      // cases no section is built.
      if( sectModel == null )
      {
         return null;
      }
      ASection section = super.createSection( type, color, sectModel, origin, showDialog );
      if( section != null )
      {
         if( m_SynchronizeModel && showDialog )
         {
            // Only wizard-created sections take their type as model name; sections passed in with
            // a model keep their name.
            sectModel.setName( section.getType() );
         }
         // Sections get the same shared listener so groups created inside them also go through the
         // group wizard.
         section.addGroupCreationListener( m_groupCreationListener );
      }
      return section;
   }

   public ASection createTOCSection()
   {
      String system = m_ScriptInfo.getServer();
      IClientContainer container = m_scriptActionHandler.getIContainer();
      // Resolves the admin proxy for the script's server, which is needed to load the object model
      // definition.
      IScriptAdminProxy proxy = AScriptProxyHelper.getScriptAdminProxy( container.getServerAccessController().getServerContext( system ) );
      // The cast relies on m_Model having been built by createModel above.
      AArisReportDefinitionModel arisModel = (AArisReportDefinitionModel) m_Model;
      AObjectModelDefinition om = arisModel.getObjectModelDefinition( proxy, container );
      // Only the first context root returned for the given filter is used.
      AFieldAndParameters contextRoot = AAssignedData.createContextRoot( om, new int[]
      { 10001 }, false )[0];
      AAssignedData definition = (AAssignedData) arisModel.createAssignedDataModel();
      AVirtualMethodDefinition virtualMethod = new AVirtualMethodDefinition(
                                             om.getInterface( om.getEntryPoint().getEntireName() ),
                                             contextRoot, contextRoot.getName(), null );
      // The TOC data is bound once, not iterated.
      virtualMethod.setIteration( false );
      definition.setVirtualMethods( new AVirtualMethodDefinition[]
      { virtualMethod } );
      ASectionModel sectModel = new ASectionModel( getPageAttributes(), m_ActionHandler.getReportComponentModelFactory() );
      sectModel.setName( AScriptEditorBundle.getBundle( m_locale ).getString( "ID_TOC_SECTION_NAME.DBI" ) );
      sectModel.setAssignedData( definition );
      // showDialog is false, so no wizard runs and the prepared model is used unchanged, with type
      // 0, no color and no origin.
      return createSection( 0, null, sectModel, null, false );
   }

   /**
    * Page attributes come from the target group when there is one, otherwise from the panel;
    * returns null when the wizard dialog is cancelled.
    */
   private ASectionModel createSectionModel( AGroup group, ASectionModel origin, boolean iterate )
   {
      APageAttributes pageAttributes = null;
      if( group != null )
      {
         pageAttributes = group.getPageAttributes();
      }
      else
      {
         pageAttributes = getPageAttributes();
      }
      ASectionModel newSectionModel = new ASectionModel( origin, pageAttributes, m_ActionHandler.getReportComponentModelFactory() );
      ANewSectionWizard wizard = new ANewSectionWizard( getModel(), m_ScriptInfo, m_scriptActionHandler, group, newSectionModel, iterate );
      if( wizard.showDialog() == null )
      {
         return null;
      }
      return newSectionModel;
   }

   /**
    * Routes group creation through the new-group wizard and passes sections through; equality is
    * by ID.
    */
   private class AStructureListener implements ICreateGroupListener
   {
      private int m_nID;

      AStructureListener( int id )
      {
         m_nID = id;
      }

      @Override
      public AGroup groupCreated( AGroup origin, AGroup group, boolean showDialog )
      {
         // Without synchronization the group is accepted as is and no wizard opens.
         if( !m_SynchronizeModel )
         {
            return group;
         }
         // The parent is taken from the active text pane, not from origin; at top level the new
         // group model has no parent model and uses the panel's page attributes.
         AGroup parent = AComponentHierarchyHelper.getGroupAncestor( m_ActionHandler.getActivTextPane() );
         AGroupModel model = null;
         APageAttributes pageAttributes = null;
         if( parent != null )
         {
            model = parent.getModel();
            pageAttributes = model.getPageAttributes();
         }
         else
         {
            pageAttributes = getPageAttributes();
         }
         AGroupModel groupModel = new AGroupModel( model, m_ActionHandler.getReportComponentModelFactory(), pageAttributes );

         ANewGroupWizard wizard = new ANewGroupWizard( m_ScriptInfo, m_scriptActionHandler, origin, groupModel, showDialog );
         AGroup opResult = wizard.showDialog();
         if( opResult != null )
         {
            opResult.getModel().setName( opResult.getType() );
            // Attaching this listener to the new group lets groups nested inside it use the same
            // wizard.
            opResult.addGroupCreationListener( this );
         }
         return opResult;
      }

      @Override
      public ASection sectionCreated( AGroup origin, ASection section, ASectionModel sectModel, boolean showDialog )
      {
         // Sections pass through unchanged because createSection already runs the section wizard.
         return section;
      }

      @Override
      public boolean equals( Object obj )
      {
         if( obj == null )
         {
            return false;
         }
         if( !(obj instanceof AStructureListener) )
         {
            return false;
         }
         // Two listeners with the same ID compare equal, matching hashCode.
         return ((AStructureListener) obj).m_nID == m_nID;
      }

      @Override
      public int hashCode()
      {
         return m_nID;
      }
   }
}
