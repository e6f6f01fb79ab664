/*
 * Builds the settings page for one element of a transformation pattern: an object occurrence, a
 * connection occurrence or a model in the designer. The page edits option checkboxes, a factor and
 * count, a hierarchy level and a list of alternative symbols, object types or connection types.
 * The constructor reads the element's own symbol and type through a macro designer and lays out
 * only the controls that apply to the element. It then loads the stored values from the element
 * properties. In an info component every edit is saved at once and flagged as an own update;
 * otherwise apply() writes all settings and then sends an event naming the node. When the code
 * builds the alternative-types array it puts the element's own type or symbol at index 0; that
 * slot is listed but never stored.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTSelectTypesActionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Fields that are used here but not declared, such as m_elementProperties, m_node, m_method,
 * m_Panel, m_container, mBundle and mIsChanged, are inherited from the base page.
 */
public class AMTElementSettingsPropertyAndOptionPage
   extends AMTDefaultPropertyAndOptionPage
   implements ChangeListener
{


   /**
    * Numbers of the symbols, object types or connection types shown in the alternative list. It is
    * null until setAlternativeTypesValue or setDefaultAlternativeTypes assigns it. The listeners
    * and save methods read it and replace it as a whole, never element by element.
    */
   private int[] m_alternativeTypes = null;
   /**
    * Each of these checkboxes is loaded from one stored property in setElementsValue and written
    * back by its own save method.
    */
   private ACheckBox m_checkBoxStructurallyRelevantElement,
   m_checkBoxConsiderAtDefinitionLevel,
   m_checkBoxPlaceholder,
   m_checkBoxOptionalObject,
   m_checkBoxIgnoreForProfileEvaluation;
   /**
    * These two radios share a ButtonGroup and decide whether the alternative list of an object
    * holds symbols or object types.
    */
   private ARadioButton m_radioButtonConsiderSymbol, m_radioButtonConsiderObjectTypes;
   private ACheckBox m_checkBoxReletionshipBuildingElement,
   m_checkBoxFactorOfObject,
   m_checkBoxHierarchyLevel,
   m_checkBoxConsiderSymbolOnTargetSide;
   private AButton m_buttonAdd, m_buttonRemove;
   /**
    * These two radios are not in a ButtonGroup, so their action listeners keep them mutually
    * exclusive by hand.
    */
   private ARadioButton m_radioButtonConsiderAnyObjectFromThisType, m_radioButtonConsiderParticularNumber;
   private ALabel m_labelNumberOfObjects;
   private AIntField m_intFieldNumberOfObject;
   private ALabel m_labelNumberOfLevel;

   private AIntField m_intFieldNumberOfLevel;

   private ASelectListBox m_listBoxAlternativeTypes;
   /**
    * The model mirrors m_alternativeTypes and is rebuilt by updateListOfAlternativeTypes. An entry
    * whose table lookup returns null gets no row, so a row index equals an array index only while
    * every lookup succeeds.
    */
   private DefaultListModel m_AlternativeTypesListModel;

   /**
    * Result of ATransformationHelper.isNodeInModelingPattern for the node. It gates most of the
    * layout and enabling rules, and saveAlternativeTypes stores nothing when it is false.
    */
   private boolean m_isSourcePattern;

   /**
    * Controls whose stored property was set when the page loaded. The save methods compare each
    * control's current state with its membership here to decide whether to create an attribute
    * occurrence.
    */
   private ArrayList<JComponent> mSetProperties;
   /**
    * Type number of the element's definition, or of the model itself. It stays 0 when no
    * definition is found or the lookup throws.
    */
   private int mObjectTypeNum;
   /**
    * Symbol number of an object occurrence; fillNodeInfo sets it to -1 for connections and models.
    */
   private int mSymbolNum;
   /**
    * mAlternativeSymbols and mAlternativeObjectTypes keep the last list for each radio choice, so
    * switching back restores it. mTemporaryAlternativeTypes keeps the list that was in place
    * before the placeholder option reset it.
    */
   private int[] mAlternativeSymbols, mAlternativeObjectTypes, mTemporaryAlternativeTypes;
   /**
    * True while m_alternativeTypes holds object or connection types, false while it holds symbols.
    */
   private boolean mIsObjTypeSelected = false;
   /**
    * In an info component each listener saves its setting immediately and the page is wrapped in a
    * vertical scroller.
    */
   private boolean mIsInInfoComponent = false;
   /**
    * Set to true by the listeners just before an immediate save, and reset only in the constructor
    * and initGUI. It therefore stays true after the first edit in an info component.
    */
   private boolean mIsOwnUpdate = false;
   /**
    * When the flag is set and the new number is not -1, setAlternativeTypesValue and
    * setDefaultAlternativeTypes replace mSymbolNum with m_newSymbolNum before they place it at
    * index 0.
    */
   private boolean m_bSymbolChanged = false;
   private int m_newSymbolNum = -1;
   
   /**
    * Prefix that marks an entry of the stored alternative-types string as a symbol API name. In
    * setAlternativeTypesValue, other object entries are read as a GUID or as an object-type API
    * name.
    */
   private final String mSympbolPrefix = "ST_";


   /**
    * The steps run in a fixed order. The fields are assigned first because fillNodeInfo needs
    * m_node and m_component. initGUI then needs the symbol and type numbers, m_isSourcePattern and
    * the empty mTemporaryAlternativeTypes. The read-only state is applied last so that it covers
    * the controls already built.
    */
   public AMTElementSettingsPropertyAndOptionPage(String title, AMTDesignerComponent designerComponent, 
                                                  INodeId objectOccurrence, AMTElementProperties elementProperties, 
                                                  boolean readOnlyState, boolean isInInfoComponent, 
                                                  boolean pSymbolChanged, int pNewSymbolNum)
   {
      super(title, designerComponent);

      m_component = designerComponent;

      mIsOwnUpdate = false;
      // Must run before initGUI, because nearly every enabling and layout decision there depends
      // on this flag.
      m_isSourcePattern = ATransformationHelper.isNodeInModelingPattern(designerComponent, objectOccurrence, true, false);

      m_elementProperties = elementProperties;
      m_node = objectOccurrence;
      // Every symbol, object-type and connection-type lookup on this page goes through this method
      // object.
      m_method = m_node.getDatabaseContext().getLoginInfo().getCurrentMethod();
      m_readOnlyState = readOnlyState;
      
      mSetProperties = new ArrayList<JComponent>();
      mIsInInfoComponent = isInInfoComponent;
      
      m_bSymbolChanged = pSymbolChanged;
      m_newSymbolNum = pNewSymbolNum;     
      
      // Starts as an empty array, so that processPlaceHolderValue never sees null when it runs
      // during the first load.
      mTemporaryAlternativeTypes = new int[0];

      fillNodeInfo();

      initGUI();

      setReadOnlyState();
   }


   public String getHelpId()
   {
      return mBundle.getString("HID_AMT_ELEMENT_SETTINGS_PROPERTY_AND_OPTION_PAGE.HLP");
   }


   /**
    * Always reports a change; the page keeps its own mIsChanged flag, which the listeners set.
    */
   public boolean isDataChangedByUser()
   {
      return true;
   }


   @Override
   public boolean reset()
   {
      return true;
   }


   /**
    * Lets the caller tell whether the latest property change in an info component came from this
    * page's own immediate save.
    */
   public boolean isOwnUpdate()
   {
      return mIsOwnUpdate;
   }


   @Override
   public boolean canDoPreview()
   {
      return false;
   }


   @Override
   public boolean preview()
   {
      return false;
   }


   @Override
   public String getPageId()
   {
      return "";
   }


   @Override
   public boolean isInitialised()
   {

      return true;
   }


   @Override
   public void setInitialised()
   {

   }


   @Override
   public boolean canDoReset()
   {
      return false;
   }

   public boolean isInValidState()
   {
      return true;
   }

   /**
    * Applies the read-only flag passed to the constructor through the base class's setReadOnly.
    */
   private void setReadOnlyState()
   {
      setReadOnly(m_readOnlyState);
   }


   /**
    * The page registers itself on both number fields but does nothing here; the anonymous
    * listeners added in setListeners are the ones that mark the page changed.
    */
   public void stateChanged(ChangeEvent inEvent)
   {

   }


   /**
    * Wraps the node in a macro object and reads the values the alternative list needs as its first
    * entry: the symbol number for an object occurrence and the definition or model type. The macro
    * designer created here is destroyed on every branch. A null definition or an AMacroException
    * leaves the type number unchanged, and the exception is logged.
    */
   private void fillNodeInfo()
   {
      IDesigner tempDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
      AMacroObject tempObject = AMacroObjectFactory.createObject(m_node);
      ICxnOcc connection;
      IObjDef objDef;
      ICxnDef cxnDef;
      IModel model;
      if (tempObject instanceof IObjOcc)
      {
         mSymbolNum = ((IObjOcc) tempObject).getSymbolNum();
         try
         {
            objDef = (IObjDef) tempDesigner.getDefinition((IObjOcc) tempObject);
            if (objDef != null)
               mObjectTypeNum = objDef.getType();
         }
         catch (AMacroException e)
         {
            IClientLogger.Logger.severe(e, "");
         }
         finally
         {
            // In a finally block, so the designer is released even when getDefinition throws.
            AMacroDesignerHelper.destroy(tempDesigner);
         }
      }
      else if (tempObject instanceof ICxnOcc)
      {
         connection = (ICxnOcc) tempObject;
         // Connections have no symbol; -1 keeps every comparison against symbol numbers from
         // matching.
         mSymbolNum = -1;
         try
         {
            cxnDef = (ICxnDef) tempDesigner.getDefinition(connection);
            if (cxnDef != null)
               mObjectTypeNum = cxnDef.getType();
         }
         catch (AMacroException e)
         {
            IClientLogger.Logger.severe(e, "");
         }
         finally
         {
            AMacroDesignerHelper.destroy(tempDesigner);
         }
      }
      else if (tempObject instanceof IModel)
      {
         mSymbolNum = -1;
         model = (IModel) tempObject;
         // A model carries its type directly, so no definition lookup is needed and the designer
         // is destroyed at once.
         mObjectTypeNum = model.getType();
         AMacroDesignerHelper.destroy(tempDesigner);
      }
      else
      {
         AMacroDesignerHelper.destroy(tempDesigner);
      }

   }


   public INodeId getNode()
   {
      return m_node;
   }


   /**
    * Creates every control first and works out its enabled state; a row is added to a panel only
    * for a control that is enabled at that moment. Listeners are attached and stored values are
    * loaded at the very end, because setElementsValue and processPlaceHolderValue touch every
    * control created here.
    */
   private void initGUI()
   {
      mIsOwnUpdate = false;
      ALayoutablePanel panel_options = new ALayoutablePanel();
      ALayoutablePanel panel_alternativtypes_right_down = new ALayoutablePanel();

      m_checkBoxConsiderAtDefinitionLevel = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL.OBTN.MNE");
      // Definition level, optional object, profile exclusion and relationship building apply only
      // to non-connection elements of a source pattern; the same rule is repeated below for each
      // of them.
      m_checkBoxConsiderAtDefinitionLevel.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));

      m_checkBoxFactorOfObject = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_FACTOR_OF_OBJECT.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_FACTOR_OF_OBJECT.OBTN.MNE");
      // The factor option applies to any element that is not a connection, whether or not it is in
      // a source pattern.
      m_checkBoxFactorOfObject.setEnabled(!ATransformationHelper.isConnection(m_node));

      m_checkBoxHierarchyLevel = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_HIERARCHY_LEVEL.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_HIERARCHY_LEVEL.OBTN.MNE");

      m_checkBoxOptionalObject = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OPTIONAL_OBJECT.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OPTIONAL_OBJECT.OBTN.MNE");
      m_checkBoxOptionalObject.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));

      // No enabling rule is set here, so the placeholder row is always laid out; later rules in
      // setElementsValue and the listeners switch it on and off.
      m_checkBoxPlaceholder = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_PLACEHOLDER.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_PLACEHOLDER.OBTN.MNE");

      m_checkBoxIgnoreForProfileEvaluation = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_EXCLUDE_FROM_PROFILE.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_EXCLUDE_FROM_PROFILE.OBTN.MNE");
      m_checkBoxIgnoreForProfileEvaluation.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));

      m_checkBoxReletionshipBuildingElement = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_RELATIONSHIP_BUILDING_ELEMENT.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_RELATIONSHIP_BUILDING_ELEMENT.OBTN.MNE");
      m_checkBoxReletionshipBuildingElement.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));

      m_checkBoxStructurallyRelevantElement = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_STRUCTURALLY_RELEVANT_ELEMENT.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_STRUCTURALLY_RELEVANT_ELEMENT.OBTN.MNE");
      m_checkBoxStructurallyRelevantElement.setEnabled(!ATransformationHelper.isConnection(m_node));

      m_radioButtonConsiderAnyObjectFromThisType = createRadioButton(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_ANY_OBJECT_FROM_THIS_TYPE.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_ANY_OBJECT_FROM_THIS_TYPE.OBTN.MNE");

      m_radioButtonConsiderParticularNumber = createRadioButton(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_PARTICULAR_NUMBER.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_PARTICULAR_NUMBER.OBTN.MNE");


      m_labelNumberOfObjects = new ALabel(mBundle.getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_NUMBER_OF_OBJECTS.DBI"));
      // Accepts counts from 0 upward; the bundle message passed as the third argument is the
      // out-of-limit text. setElementsValue writes 1 when no count is stored.
      m_intFieldNumberOfObject = new AIntField(0, Integer.MAX_VALUE,
         mBundle.getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OUT_OF_LIMIT.ERR"));
      m_intFieldNumberOfObject.setLabel(m_labelNumberOfObjects);
      m_intFieldNumberOfObject.addChangeListener(this);

      m_labelNumberOfLevel = new ALabel(mBundle.getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_NUMBER_OF_LEVEL.DBI"));
      // The hierarchy level starts at 1; setElementsValue writes 1 into it when no level greater
      // than 0 is stored.
      m_intFieldNumberOfLevel = new AIntField(1, Integer.MAX_VALUE,
         mBundle.getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_OUT_OF_LIMIT.ERR"));
      m_intFieldNumberOfLevel.setLabel(m_labelNumberOfLevel);
      m_intFieldNumberOfLevel.addChangeListener(this);

      m_checkBoxConsiderSymbolOnTargetSide = createCheckBox(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_SYMBOL.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_AT_DEFINITION_LEVEL.OBTN.MNE");


      // The target-side symbol checkbox is laid out only for non-connection elements outside a
      // source pattern, where the symbol radio is not shown.
      if (!m_isSourcePattern && !ATransformationHelper.isConnection(m_node))
         panel_options.add(new ARow(m_checkBoxConsiderSymbolOnTargetSide, AResizing.HORIZONTAL),
            ASpace.NONE, ASpace.LINESPACE);

      // Rows are added only for controls that are enabled now. A control disabled here is never
      // laid out, even if a listener enables it later.
      if (m_checkBoxStructurallyRelevantElement.isEnabled())
         panel_options.add(new ARow(m_checkBoxStructurallyRelevantElement, AResizing.HORIZONTAL),
            ASpace.NONE, ASpace.LINESPACE);
      if (m_checkBoxConsiderAtDefinitionLevel.isEnabled())
         panel_options.add(new ARow(m_checkBoxConsiderAtDefinitionLevel, AResizing.HORIZONTAL),
            ASpace.NONE, ASpace.LINESPACE);
      if (m_checkBoxPlaceholder.isEnabled())
         panel_options.add(new ARow(m_checkBoxPlaceholder, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.LINESPACE);
      if (m_checkBoxOptionalObject.isEnabled())
         panel_options.add(new ARow(m_checkBoxOptionalObject, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.LINESPACE);
      if (m_checkBoxReletionshipBuildingElement.isEnabled())
         panel_options.add(new ARow(m_checkBoxReletionshipBuildingElement, AResizing.HORIZONTAL),
            ASpace.NONE, ASpace.LINESPACE);
      if (m_checkBoxFactorOfObject.isEnabled())
         panel_options.add(new ARow(m_checkBoxFactorOfObject, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.LINESPACE);

      ALabel tab = new ALabel("\t");
      
      // The factor radios and the count field are laid out only for non-connection elements of a
      // source pattern. A single tab label serves as the indent of each of these rows.
      if (!ATransformationHelper.isConnection(m_node) && m_isSourcePattern)
      {
         ARow row1 = new ARow();
         row1.add(tab, AResizing.NONE);
         row1.add(m_radioButtonConsiderAnyObjectFromThisType, AResizing.NONE);
         panel_options.add(row1, ASpace.NONE, ASpace.LINESPACE);

         ARow row2 = new ARow();
         row2.add(tab, AResizing.NONE);
         row2.add(m_radioButtonConsiderParticularNumber, AResizing.NONE);
         panel_options.add(row2, ASpace.NONE, ASpace.LINESPACE);

         ARow row3 = new ARow();
         row3.add(tab, AResizing.NONE);
         row3.add(m_labelNumberOfObjects, AResizing.NONE);
         row3.add(m_intFieldNumberOfObject, AResizing.NONE);
         panel_options.add(row3, ASpace.NONE, ASpace.LINESPACE);
         
         if (m_checkBoxFactorOfObject.isEnabled() && !m_isSourcePattern)
         {
            m_radioButtonConsiderAnyObjectFromThisType.setEnabled(false);
            m_radioButtonConsiderParticularNumber.setEnabled(false);
            m_intFieldNumberOfObject.setEnabled(false);
         }
      }

      // The hierarchy checkbox and its level field are laid out for every kind of element.
      panel_options.add(new ARow(m_checkBoxHierarchyLevel, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);

      ARow row4 = new ARow();
      row4.add(tab, AResizing.NONE);
      row4.add(m_labelNumberOfLevel, AResizing.NONE);
      row4.add(m_intFieldNumberOfLevel, AResizing.NONE);
      panel_options.add(row4, ASpace.NONE, ASpace.NONE);

      if (m_checkBoxIgnoreForProfileEvaluation.isEnabled())
         panel_options.add(new ARow(m_checkBoxIgnoreForProfileEvaluation, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.LINESPACE);

      // In dialog mode fillGap pushes the rows to the top; in an info component the wrapping panel
      // built further down calls fillGap instead.
      if (!mIsInInfoComponent)
         panel_options.fillGap();

      // Putting both consider radios in one group makes setSelected on one of them deselect the
      // other, which setElementsValue and the listeners rely on.
      ButtonGroup bgr = new ButtonGroup();
      ALabelPanel p1 = new ALabelPanel(mBundle);
      ALabelPanel panel_alternativtypes = new ALabelPanel(mBundle);
      ALabelPanel panel_buttons = new ALabelPanel(mBundle);
      ARow hp = new ARow();

      m_radioButtonConsiderSymbol = createRadioButton(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_SYMBOL.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_SYMBOL.OBTN.MNE");

      // Connections have no symbol, so the symbol radio stays disabled for them.
      m_radioButtonConsiderSymbol.setEnabled(!ATransformationHelper.isConnection(m_node));
      if (!ATransformationHelper.isConnection(m_node) && m_isSourcePattern)
         p1.add(new ARow(m_radioButtonConsiderSymbol, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.NONE);

      m_radioButtonConsiderObjectTypes = createRadioButton(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_OBJECT_TYPES.OBTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_CONSIDER_OBJECT_TYPES.OBTN.MNE");

      // The object-types radio is laid out only for a source pattern. It is still created and
      // grouped, and the other methods read its selection for every element.
      if (m_isSourcePattern)
         p1.add(new ARow(m_radioButtonConsiderObjectTypes, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.NONE);

      bgr.add(m_radioButtonConsiderSymbol);
      bgr.add(m_radioButtonConsiderObjectTypes);

      ALabel tempLabel = new ALabel(
         mBundle.getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ALTERNATIVE_TYPES.DBI"));
      tempLabel.setEnabled(m_isSourcePattern);
      panel_alternativtypes.setEnabled(m_isSourcePattern);
      if (tempLabel.isEnabled())
         panel_alternativtypes.add(new ARow(tempLabel, AResizing.HORIZONTAL), ASpace.NONE,
            ASpace.NONE);

      m_listBoxAlternativeTypes = new ASelectListBox(mBundle.getLocale());
      m_AlternativeTypesListModel = new DefaultListModel();
      m_listBoxAlternativeTypes.setModel(m_AlternativeTypesListModel);
      // Multiple selection lets the remove button drop several entries in one step.
      m_listBoxAlternativeTypes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      m_listBoxAlternativeTypes.setName("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ALTERNATIVE_TYPES.DBI");
      m_listBoxAlternativeTypes.setEnabled(m_isSourcePattern);
      if (m_listBoxAlternativeTypes.isEnabled())
      {
         AScrollPane scrollPnane = new AScrollPane(m_listBoxAlternativeTypes,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
         // The list gets a fixed minimum and preferred size of 200 by 100 pixels; the scroll bars
         // show up as soon as the entries do not fit.
         scrollPnane.setMinimumSize(new Dimension(200, 100));
         scrollPnane.setPreferredSize(new Dimension(200, 100));
         panel_alternativtypes.add(scrollPnane);
      }

      m_buttonAdd = createButton(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN.MNE");
      m_buttonAdd.setEnabled(m_isSourcePattern);
      m_buttonRemove = createButton(
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN",
         "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN.MNE");
      // Remove starts disabled; the list's selection and mouse listeners enable it once a row
      // other than the first is selected.
      m_buttonRemove.setEnabled(false);
      if (m_buttonAdd.isEnabled())
      {
         // In an info component the add and remove buttons sit in a row below the list; in dialog
         // mode they form a column to the right of it.
         if (mIsInInfoComponent)
         {
            ARow buttons = new ARow();
            buttons.add(m_buttonAdd, AResizing.NONE);
            buttons.add(m_buttonRemove, AResizing.NONE);
            panel_alternativtypes_right_down.add(new ARow(panel_alternativtypes, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
            panel_alternativtypes_right_down.add(buttons, ASpace.NONE, ASpace.NONE);
         }
         else
         {
            panel_buttons.add(new ARow(new ALabel("\t"), AResizing.HORIZONTAL), ASpace.LINESPACE,
               ASpace.NONE);
            panel_buttons.add(new ARow(m_buttonAdd, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
            panel_buttons.add(new ARow(m_buttonRemove, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
            panel_buttons.fillGap();
            panel_alternativtypes.fillGap();
            hp.add(panel_alternativtypes, AResizing.BOTH, AAnchor.NORTHWEST);
            hp.add(panel_buttons, AResizing.NONE, AAnchor.NORTHEAST);
            panel_alternativtypes_right_down.add(hp, ASpace.LINESPACE, ASpace.NONE);
         }
      }

      
      // The alternative-types block is added below the consider radios in the same labelled panel.
      p1.add(panel_alternativtypes_right_down); 
      p1.fillGap();

      hp = new ARow();

      // An info component stacks the options and the type list inside a vertical scroller that
      // moves 16 pixels per step. The dialog places the options on the left and the type list on
      // the right.
      if (mIsInInfoComponent)
      {
         ALayoutablePanel tempPanel = new ALayoutablePanel();
         tempPanel.add(new ARow(panel_options));
         tempPanel.add(new ARow(p1));
         tempPanel.fillGap();
         AScrollPane scroller = new AScrollPane(tempPanel);
         scroller.getVerticalScrollBar().setUnitIncrement(16);
         hp.add(scroller, AResizing.BOTH);
         m_Panel.add(hp, 0, 0, 0, 0);
      }
      else
      {
         hp.add(panel_options, AResizing.NONE, AAnchor.NORTHWEST);
         hp.add(p1, AResizing.BOTH, AAnchor.NORTHEAST);
         m_Panel.add(hp, ASpace.LINESPACE, ASpace.NONE);
         m_Panel.fillGap();
      }

      // Listeners are attached before the values are loaded, so that every control already exists
      // when setElementsValue runs.
      setListeners();

      setElementsValue();
   }


   /**
    * Copies each stored property into its control and adds the control to mSetProperties when the
    * value was set. Placeholder and optional object exclude each other. For example, with both
    * stored as set, both end up disabled and selected at first. The final call to
    * processPlaceHolderValue then finds the placeholder selected and deselects and disables the
    * optional checkbox.
    */
   private void setElementsValue()
   {
      boolean currentValue;
      currentValue = getSelected(3518);
      m_checkBoxStructurallyRelevantElement.setSelected(currentValue);
      if (currentValue)
         mSetProperties.add(m_checkBoxStructurallyRelevantElement);

      currentValue = getSelected(3517);
      m_checkBoxConsiderAtDefinitionLevel.setSelected(currentValue);
      if (currentValue)
         mSetProperties.add(m_checkBoxConsiderAtDefinitionLevel);

      currentValue = getSelected(3510);
      m_checkBoxPlaceholder.setSelected(currentValue);
      if (currentValue)
      {
         mSetProperties.add(m_checkBoxPlaceholder);
         m_checkBoxOptionalObject.setEnabled(false);
      }

      currentValue = getSelected(3711);
      m_checkBoxOptionalObject.setSelected(currentValue);
      if (currentValue)
      {
         mSetProperties.add(m_checkBoxOptionalObject);
         m_checkBoxPlaceholder.setEnabled(false);
      }

      currentValue = getSelected("IGNORE_FOR_PROFILE_EVALUATION");
      m_checkBoxIgnoreForProfileEvaluation.setSelected(currentValue);
      if (currentValue)
      {
         mSetProperties.add(m_checkBoxIgnoreForProfileEvaluation);
         // A stored profile exclusion also disables the placeholder, just as the profile
         // checkbox's listener does later.
         m_checkBoxPlaceholder.setEnabled(false);
      }


      // For an object or model, a set value selects the symbol radio in a source pattern and the
      // target-side checkbox otherwise; an unset value selects the object-types radio. In either
      // set case the radio is the control recorded in mSetProperties. Connections always use
      // object types.
      currentValue = getSelected(3554);
      if (!ATransformationHelper.isConnection(m_node))
      {
         if (currentValue)
         {
            if (m_isSourcePattern)
               m_radioButtonConsiderSymbol.setSelected(currentValue);
            else
               m_checkBoxConsiderSymbolOnTargetSide.setSelected(currentValue);
            mIsObjTypeSelected = false;
            mSetProperties.add(m_radioButtonConsiderSymbol);
         }
         else
         {
            m_radioButtonConsiderObjectTypes.setSelected(!currentValue);
            mIsObjTypeSelected = true;
         }

      }
      else
      {
         m_radioButtonConsiderSymbol.setSelected(false);
         m_radioButtonConsiderObjectTypes.setSelected(true);
         mIsObjTypeSelected = true;
      }


      currentValue = getSelected(3602);
      m_checkBoxReletionshipBuildingElement.setSelected(currentValue);
      if (currentValue)
         mSetProperties.add(m_checkBoxReletionshipBuildingElement);


      // An empty factor means the option is off. "*" means the option is on with any number of
      // objects. Any other value is read as a particular count; a value that is not a decimal
      // integer makes parseInt throw NumberFormatException, which is not caught here.
      String value = getFactorValue();
      if ("".equals(value))
      {
         m_checkBoxFactorOfObject.setSelected(false);
         m_radioButtonConsiderAnyObjectFromThisType.setSelected(true);
         m_radioButtonConsiderParticularNumber.setSelected(false);
         m_intFieldNumberOfObject.setValue(1);
      }
      else if ("*".equals(value))
      {
         m_checkBoxFactorOfObject.setSelected(true);
         m_radioButtonConsiderAnyObjectFromThisType.setSelected(true);
         m_radioButtonConsiderParticularNumber.setSelected(false);
         m_intFieldNumberOfObject.setValue(1);
      }
      else
      {
         m_checkBoxFactorOfObject.setSelected(true);
         m_radioButtonConsiderAnyObjectFromThisType.setSelected(false);
         m_radioButtonConsiderParticularNumber.setSelected(true);
         m_intFieldNumberOfObject.setValue(Integer.parseInt(value));
      }


      // Only a level greater than 0 turns the option on; otherwise the field shows 1 and the
      // checkbox stays clear.
      int level = getHierarchyLevelValue();
      if (level > 0)
      {
         m_checkBoxHierarchyLevel.setSelected(true);
         mSetProperties.add(m_checkBoxHierarchyLevel);
         m_intFieldNumberOfLevel.setValue(level);
      }
      else
      {
         m_checkBoxHierarchyLevel.setSelected(false);
         m_intFieldNumberOfLevel.setValue(1);
      }


      // A stored definition-level setting disables the symbol radio, which matches what the
      // definition-level listener does when that box is checked.
      boolean tempBoolean = getSelected(3517);


      if (tempBoolean)
         m_radioButtonConsiderSymbol.setEnabled(false);

      // The factor radios follow the factor checkbox, and the count label and field follow the
      // particular-number radio. All four are enabled only in a source pattern.
      m_radioButtonConsiderAnyObjectFromThisType
         .setEnabled(m_checkBoxFactorOfObject.isSelected() && m_isSourcePattern);
      m_radioButtonConsiderParticularNumber.setEnabled(m_checkBoxFactorOfObject.isSelected() && m_isSourcePattern);
      m_labelNumberOfObjects.setEnabled(m_radioButtonConsiderParticularNumber.isSelected() && m_isSourcePattern);
      m_intFieldNumberOfObject.setEnabled(m_radioButtonConsiderParticularNumber.isSelected() && m_isSourcePattern);

      m_labelNumberOfLevel.setEnabled(m_checkBoxHierarchyLevel.isSelected());
      m_intFieldNumberOfLevel.setEnabled(m_checkBoxHierarchyLevel.isSelected());

      // The list is cleared before the alternative types are loaded. processPlaceHolderValue runs
      // last, because a selected placeholder replaces the loaded list and overrides the enabling
      // done above.
      m_AlternativeTypesListModel.clear();
      setAlternativeTypesValue();
      processPlaceHolderValue();

   }


   /**
    * Parses the comma-separated value of property 3739 into type or symbol numbers. For objects,
    * an ST_-prefixed entry is a symbol API name, a GUID is a user-defined symbol and anything else
    * is an object-type API name; for connections each entry is a connection-type API name. Each
    * resolved entry also selects the matching radio, so the last entry decides it. The element's
    * own symbol or type is then put at index 0.
    */
   private void setAlternativeTypesValue()
   {
      AMTElementProperty atp = m_elementProperties.getElementProperty(3739);
      if (atp == null)
      {
         setDefaultAlternativeTypes();
         // Without the property the list falls back to the element's own type or symbol, and that
         // default also becomes the snapshot restored after the placeholder is cleared.
         mTemporaryAlternativeTypes = m_alternativeTypes;
         return;
      }

      if (atp.getCurrentValue() != null && !"".equals(atp.getCurrentValue().toString()))
      {
         String alternativeType = m_elementProperties.getElementProperty(3739).getCurrentValue().toString();

         try
         {
            if (alternativeType != null && !"".equals(alternativeType))
            {
               String[] split = alternativeType.split(",");
               String[] appender = null;
               // a leading separator yields an empty first entry, which is skipped
               if (split != null && split.length > 0 && "".equals(split[0]))
               {
                  appender = new String[split.length - 1];
                  System.arraycopy(split, 1, appender, 0, split.length - 1);
               }
               else
               {
                  appender = split;
               }

               // Slots whose lookup returns null keep the int default 0 and add no row to the
               // list.
               m_alternativeTypes = new int[appender.length];
               // Records the kind of the last entry that resolved: 1 for symbols, 2 for object
               // types, 3 for connection types. It stays -1 when nothing resolves, and then
               // nothing is inserted at index 0.
               int type = -1;

               for (int i = 0; i < appender.length; i++)
                  if (ATransformationHelper.isObject(m_node))
                  {
                     if (appender[i] != null)
                     {
                        if (appender[i].startsWith(mSympbolPrefix))
                        {
                           SymbolTbl symbolTbl = ATransformationHelper.getSymbolTypeTblByAPIName(
                              appender[i], m_method);
                           m_radioButtonConsiderSymbol.setSelected(true);
                           mIsObjTypeSelected = false;
                           if (symbolTbl != null)
                           {
                              m_alternativeTypes[i] = symbolTbl.SymbolNum;
                              // Rows added during parsing are temporary;
                              // updateListOfAlternativeTypes clears the model and rebuilds it from
                              // the final array.
                              m_AlternativeTypesListModel.addElement(new AListBoxItem(symbolTbl.SymbolName));
                              type = 1;
                           }
                        }
                        else
                        {
                           if (ATransformationHelper.isGUID(appender[i]))
                           {
                              Integer symbolNum = m_method.getUserDefinedSymbolNum(AClientRuntime
                                 .theInstance().getGUIDFactory().createGUID(appender[i]));
                              SymbolTbl symbolTbl = m_method.getSymbolTblEntry(symbolNum);
                              m_radioButtonConsiderSymbol.setSelected(true);
                              mIsObjTypeSelected = false;
                              if (symbolTbl != null)
                              {
                                 m_alternativeTypes[i] = symbolTbl.SymbolNum;
                                 m_AlternativeTypesListModel
                                    .addElement(new AListBoxItem(symbolTbl.SymbolName));
                                 type = 1;
                              }
                           }
                           else
                           {
                              ObjTypeTbl objTypeTbl = ATransformationHelper.getObjTypeTblByAPIName(
                                 appender[i], m_method);
                              m_radioButtonConsiderObjectTypes.setSelected(true);
                              mIsObjTypeSelected = true;
                              if (objTypeTbl != null)
                              {
                                 m_alternativeTypes[i] = objTypeTbl.ObjTypeNum;
                                 m_AlternativeTypesListModel.addElement(new AListBoxItem(objTypeTbl.ObjTypeName));
                                 type = 2;
                              }
                           }
                        }
                     }
                  }
                  else if (ATransformationHelper.isConnection(m_node))
                  {
                     CxnBaseTypeTbl cxnTypeTbl = ATransformationHelper.getCxnTypeTblByAPIName(
                        appender[i], m_method);
                     m_radioButtonConsiderObjectTypes.setSelected(true);
                     mIsObjTypeSelected = true;
                     if (cxnTypeTbl != null)
                     {
                        m_alternativeTypes[i] = cxnTypeTbl.CxnBaseTypeNum;
                        m_AlternativeTypesListModel.addElement(new AListBoxItem(cxnTypeTbl.CxnBaseTypeActiveName));
                        type = 3;
                     }
                  }

               // Puts the element's own symbol at index 0. For example, with own symbol 10 and
               // resolved [20, 10, 30], the symbol is found at index 1, so sortAlternativeTypes
               // returns [10, 20, 30]. With [20, 30] and no change flag, 10 is prepended to give
               // [10, 20, 30].
               if (type == 1)
               {
                  boolean bool = false;

                  if (m_bSymbolChanged && m_newSymbolNum != -1)
                     mSymbolNum = m_newSymbolNum;

                  // Runs after the possible symbol replacement, so the search looks for the new
                  // symbol number.
                  for (int element : m_alternativeTypes)
                     if (element == mSymbolNum)
                     {
                        bool = true;
                        break;
                     }

                  if (bool && m_alternativeTypes[0] != mSymbolNum)
                  {
                     m_alternativeTypes = sortAlternativeTypes();
                  }

                  // When the symbol was changed, index 0 is overwritten with the current symbol,
                  // whatever it held. The prepend below runs only when the symbol was not changed.
                  if (m_bSymbolChanged)
                     m_alternativeTypes[0] = mSymbolNum;
                  else if (!bool)
                  {
                     int[] temp = new int[m_alternativeTypes.length + 1];

                     temp[0] = mSymbolNum;
                     System.arraycopy(m_alternativeTypes, 0, temp, 1, m_alternativeTypes.length);
                     m_alternativeTypes = temp;
                  }

               }
               else if (type == 2 || type == 3)
               {

                  // For object and connection types the element's own type is prepended only when
                  // it is missing. Unlike the symbol case, an existing entry elsewhere is not
                  // moved to the front.
                  boolean bool = false;

                  for (int element : m_alternativeTypes)
                     if (element == mObjectTypeNum)
                     {
                        bool = true;
                        break;
                     }

                  if (!bool)
                  {
                     int[] temp = new int[m_alternativeTypes.length + 1];

                     temp[0] = mObjectTypeNum;
                     System.arraycopy(m_alternativeTypes, 0, temp, 1, m_alternativeTypes.length);
                     m_alternativeTypes = temp;
                  }
               }

               // Rebuilds the list from the final array, replacing the rows added while parsing.
               updateListOfAlternativeTypes();
            }
            else
            {
               setDefaultAlternativeTypes();
            }
         }
         catch (Exception inException)
         {
            IClientLogger.Logger.severe(inException, "");
         }

      }
      else
      {
         setDefaultAlternativeTypes();
      }
      
      // This snapshot is what setTemoraryAlternativeTypes restores once the placeholder option is
      // cleared again.
      mTemporaryAlternativeTypes = m_alternativeTypes;
   }


   public ALayoutablePanel getPanel()
   {
      return m_Panel;
   }


   /**
    * Moves the element's symbol to index 0 by swapping it with the first entry. For example, [20,
    * 10, 30] gives 20 at k=0; at k=1, temp[0] becomes 10 and temp[1] becomes 20; at k=2, temp[2]
    * becomes 30, so the result is [10, 20, 30]. It is called only when the symbol is present and
    * not yet first.
    */
   private int[] sortAlternativeTypes()
   {
      int[] temp = new int[m_alternativeTypes.length];

      for (int k = 0; k < m_alternativeTypes.length; k++)
      {
         if (m_alternativeTypes[k] == mSymbolNum)
         {
            temp[0] = mSymbolNum;
            temp[k] = m_alternativeTypes[0];
         }
         else
            temp[k] = m_alternativeTypes[k];
      }
      return temp;
   }


   /**
    * Resets the list to the element's own symbol or own type, following the selected radio. When
    * neither radio is selected the array is left as it is. In an info component the result is
    * saved at once.
    */
   private void setDefaultAlternativeTypes()
   {
      if (m_radioButtonConsiderSymbol.isSelected())
      {
         if (m_bSymbolChanged && m_newSymbolNum != -1)
            mSymbolNum = m_newSymbolNum;
         
         m_alternativeTypes = new int[] { mSymbolNum };
         mIsObjTypeSelected = false;
      }
      else if (m_radioButtonConsiderObjectTypes.isSelected())
      {
         m_alternativeTypes = new int[] { mObjectTypeNum };
         mIsObjTypeSelected = true;
      }

      updateListOfAlternativeTypes();
      if (mIsInInfoComponent)
         saveAlternativeTypes();
   }


   /**
    * Puts back the list saved before the placeholder reset it. mIsObjTypeSelected is set from the
    * current radio rather than from the snapshot.
    */
   private void setTemoraryAlternativeTypes()
   {
      m_alternativeTypes = mTemporaryAlternativeTypes;
      if (m_radioButtonConsiderSymbol.isSelected())
         mIsObjTypeSelected = false;
      else if (m_radioButtonConsiderObjectTypes.isSelected())
         mIsObjTypeSelected = true;

      updateListOfAlternativeTypes();
      if (mIsInInfoComponent)
         saveAlternativeTypes();
   }


   /**
    * Wraps the stored form of the list in ObjectConditions and returns its marshalled text. An
    * empty list, or a marshalling error that gets logged, yields an empty string.
    */
   public String createAlternativeTypesValue()
   {
      String value = getAlternativeTypesValue();
      if (value == null || "".equals(value))
      {
         return "";
      }
      try
      {
         ObjectConditions conditins = new ObjectConditions();
         conditins.setAlternativeTypes(value);
         StringWriter sw = new StringWriter();
         conditins.marshal(sw);
         return sw.toString();
      }
      catch (Exception inEx)
      {
         IClientLogger.Logger.severe(inEx, "");
      }
      return "";
   }


   /**
    * Writes every setting, then sends event 8207 naming this node. For a source pattern,
    * saveAlternativeTypes calls saveConsiderSymbolOption once more after storing the list, so the
    * radio's state is the last value written to property 3554. The method always returns true.
    */
   @Override
   public boolean apply()
   {

      saveStructuralyRelevantOption();
      saveDefinitionLevelOption();
      savePlaceholderOption();
      saveOptionalObjectOption();
      saveIgnoreForProfileEvaluationOption();
      saveConsiderSymbolOption();
      saveConsiderSymbolOptionCheckBox();
      saveRelBuildingOption();
      saveTextFieldValues();
      saveAlternativeTypes();

      m_component.getContainer().getEventController().sendEvent(
         AClientEventFactory.createEvent(8207, m_component, new INodeId[] { m_node }));
      return true;
   }


   /**
    * Shows the pattern shared by the checkbox save methods. An enabled control creates the
    * property if needed and writes 5 or 4; a disabled control only updates a property that already
    * exists. An attribute occurrence is created when the state differs from the one at load time,
    * or when an enabled box is selected but no occurrence exists. For example, a box that loaded
    * set and is now clear creates one; a box clear at both times creates none.
    */
   private void saveStructuralyRelevantOption()
   {
      boolean value = m_checkBoxStructurallyRelevantElement.isSelected();


      if (m_checkBoxStructurallyRelevantElement.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3518);
         saveProperty(property, getAttributeValueByCheckBoxState(value));

         if (value && !property.existsAttributeOcc(m_container, m_node, 9, 0, 1)
            || !value && mSetProperties.contains(m_checkBoxStructurallyRelevantElement)
            || value && !mSetProperties.contains(m_checkBoxStructurallyRelevantElement))
            property.createAttributeOcc(m_container, m_node, 9, 0, 1);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3518);

         if (property != null)
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));

            if (!value && mSetProperties.contains(m_checkBoxStructurallyRelevantElement)
               || value && !mSetProperties.contains(m_checkBoxStructurallyRelevantElement))
               property.createAttributeOcc(m_container, m_node, 9, 0, 1);
         }
      }
   }


   /**
    * Same pattern as the structurally relevant option, on property 3517, with its own arguments
    * for the attribute occurrence.
    */
   private void saveDefinitionLevelOption()
   {
      boolean value = m_checkBoxConsiderAtDefinitionLevel.isSelected();

      if (m_checkBoxConsiderAtDefinitionLevel.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3517);
         saveProperty(property, getAttributeValueByCheckBoxState(value));

         if (value
            && !property.existsAttributeOcc(m_container, m_node, 4, 0, 1) || !value
               && mSetProperties.contains(m_checkBoxConsiderAtDefinitionLevel) || value
               && !mSetProperties.contains(m_checkBoxConsiderAtDefinitionLevel))
            property.createAttributeOcc(m_container, m_node, 4, 0, 1);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3517);
         if (property != null)
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));
            if (!value && mSetProperties.contains(m_checkBoxConsiderAtDefinitionLevel)
               || value && !mSetProperties.contains(m_checkBoxConsiderAtDefinitionLevel))
               property.createAttributeOcc(m_container, m_node, 4, 0, 1);
         }
      }
   }


   /**
    * Same pattern on property 3510; the placeholder listener calls it directly in an info
    * component.
    */
   private void savePlaceholderOption()
   {
      boolean value = m_checkBoxPlaceholder.isSelected();

      if (m_checkBoxPlaceholder.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3510);
         saveProperty(property, getAttributeValueByCheckBoxState(value));

         if (value
            && !property.existsAttributeOcc(m_container, m_node, 7, 0, 1) || !value
               && mSetProperties.contains(m_checkBoxPlaceholder) || value
               && !mSetProperties.contains(m_checkBoxPlaceholder))
            property.createAttributeOcc(m_container, m_node, 7, 0, 1);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3510);
         if (property != null)
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));
            if (!value && mSetProperties.contains(m_checkBoxPlaceholder)
               || value && !mSetProperties.contains(m_checkBoxPlaceholder))
               property.createAttributeOcc(m_container, m_node, 7, 0, 1);
         }
      }

   }


   /**
    * Same pattern on property 3711. The disabled branch also skips connections, for which this
    * option is never laid out.
    */
   private void saveOptionalObjectOption()
   {
      boolean value = m_checkBoxOptionalObject.isSelected();

      if (m_checkBoxOptionalObject.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3711);
         saveProperty(property, getAttributeValueByCheckBoxState(value));

         if (value
            && !property.existsAttributeOcc(m_container, m_node, 3, 0, 2) || !value
               && mSetProperties.contains(m_checkBoxOptionalObject) || value
               && !mSetProperties.contains(m_checkBoxOptionalObject))
            property.createAttributeOcc(m_container, m_node, 3, 0, 2);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3711);
         if (property != null && !ATransformationHelper.isConnection(m_node))
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));
            if (!value && mSetProperties.contains(m_checkBoxOptionalObject)
               || value && !mSetProperties.contains(m_checkBoxOptionalObject))
               property.createAttributeOcc(m_container, m_node, 3, 0, 2);
         }
      }

   }


   /**
    * Unlike the other options, this one is always written as an additional string setting,
    * whatever the enabled state of its checkbox.
    */
   private void saveIgnoreForProfileEvaluationOption()
   {
      boolean value = m_checkBoxIgnoreForProfileEvaluation.isSelected();
      m_elementProperties.saveAdditionalPropertiesString("IGNORE_FOR_PROFILE_EVALUATION", value);
   }


   /**
    * Writes the symbol radio's state to property 3554. The && operators bind before ||, so the
    * single-entry and null checks limit only the first case, an existing occurrence being missing.
    * A changed state still creates the occurrence when the list has several entries.
    */
   private void saveConsiderSymbolOption()
   {
      boolean value = m_radioButtonConsiderSymbol.isSelected();

      if (m_radioButtonConsiderSymbol.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3554);
         saveProperty(property, getAttributeValueByCheckBoxState(value));


         if (m_alternativeTypes != null && m_alternativeTypes.length == 1
            && value
            && !property.existsAttributeOcc(m_container, m_node, 1, 0, 1) || !value
               && mSetProperties.contains(m_radioButtonConsiderSymbol) || value
               && !mSetProperties.contains(m_radioButtonConsiderSymbol))
            property.createAttributeOcc(m_container, m_node, 1, 0, 1);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3554);
         if (property != null && !ATransformationHelper.isConnection(m_node))
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));
            if (!value && mSetProperties.contains(m_radioButtonConsiderSymbol)
               || value && !mSetProperties.contains(m_radioButtonConsiderSymbol))
               property.createAttributeOcc(m_container, m_node, 1, 0, 1);
         }
      }

   }


   /**
    * Writes the target-side checkbox to the same property 3554 as the symbol radio. In a source
    * pattern processPlaceHolderValue keeps this checkbox disabled and unselected, so the else
    * branch here writes its cleared state. The later call inside saveAlternativeTypes then writes
    * the radio's state again.
    */
   private void saveConsiderSymbolOptionCheckBox()
   {
      boolean value = m_checkBoxConsiderSymbolOnTargetSide.isSelected();

      if (m_checkBoxConsiderSymbolOnTargetSide.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3554);
         saveProperty(property, getAttributeValueByCheckBoxState(value));

         if (value
            && !property.existsAttributeOcc(m_container, m_node, 1, 0, 1) || !value
               && mSetProperties.contains(m_checkBoxConsiderSymbolOnTargetSide) || value
               && !mSetProperties.contains(m_checkBoxConsiderSymbolOnTargetSide))
            property.createAttributeOcc(m_container, m_node, 1, 0, 1);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3554);
         if (property != null && !ATransformationHelper.isConnection(m_node))
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));

            if (!value && mSetProperties.contains(m_checkBoxConsiderSymbolOnTargetSide)
               || value
               && !mSetProperties.contains(m_checkBoxConsiderSymbolOnTargetSide))
               property.createAttributeOcc(m_container, m_node, 1, 0, 1);
         }
      }
   }


   /**
    * Has no existence check: an attribute occurrence is created only when the state differs from
    * the one at load time.
    */
   private void saveRelBuildingOption()
   {
      boolean value = m_checkBoxReletionshipBuildingElement.isSelected();

      if (m_checkBoxReletionshipBuildingElement.isEnabled())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3602);
         saveProperty(property, getAttributeValueByCheckBoxState(value));

         if (!value && mSetProperties.contains(m_checkBoxReletionshipBuildingElement)
            || value && !mSetProperties.contains(m_checkBoxReletionshipBuildingElement))
            property.createAttributeOcc(m_container, m_node, 6, 0, 2);
      }
      else
      {
         AMTElementProperty property = m_elementProperties.getElementProperty(3602);
         if (property != null && !ATransformationHelper.isConnection(m_node))
         {
            saveProperty(property, getAttributeValueByCheckBoxState(value));

            if (!value
               && mSetProperties.contains(m_checkBoxReletionshipBuildingElement)
               || value
               && !mSetProperties.contains(m_checkBoxReletionshipBuildingElement))
               property.createAttributeOcc(m_container, m_node, 6, 0, 2);
         }
      }
   }


   /**
    * Only a source pattern stores alternative types. An empty or null array leaves property 3739
    * as it is. The consider-symbol property is saved next because the kind of list and the radio
    * go together.
    */
   private void saveAlternativeTypes()
   {
      if (!m_isSourcePattern)
         return;

      if (m_alternativeTypes != null && m_alternativeTypes.length > 0)
      {
         saveProperty(m_elementProperties.getOrCreateElementProperty(3739), getAlternativeTypesValue());
      }
      saveConsiderSymbolOption();
   }


   // 5 stands for a selected option, 4 for an unselected one
   private Object getAttributeValueByCheckBoxState(boolean isSelected)
   {
      return isSelected ? 5 : 4;
   }


   /**
    * A checked hierarchy option stores the level, and an unchecked one removes property 3599. A
    * checked factor stores "*" for any object or the count as a string. The factor property is
    * removed when the box is cleared or disabled; it is created but not written when neither radio
    * is selected.
    */
   @Override
   public void saveTextFieldValues()
   {
      if (m_checkBoxHierarchyLevel.isSelected())
      {
         AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3599);
         saveProperty(property, m_intFieldNumberOfLevel.getValue());
      }
      else
      {
         if (m_elementProperties.getElementProperty(3599) != null)
            m_elementProperties.removeElementProperty(3599);
      }

      if (m_checkBoxFactorOfObject.isEnabled())
      {
         if (m_checkBoxFactorOfObject.isSelected())
         {
            AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3511);
            if (m_radioButtonConsiderAnyObjectFromThisType.isSelected())
               saveProperty(property, "*");
            else if (m_radioButtonConsiderParticularNumber.isSelected())
               saveProperty(property, String.valueOf(m_intFieldNumberOfObject.getValue()));
         }
         else if (m_elementProperties.getElementProperty(3511) != null)
            m_elementProperties.removeElementProperty(3511);
      }
      else if (m_elementProperties.getElementProperty(3511) != null)
         m_elementProperties.removeElementProperty(3511);
   }


   /**
    * Turns each entry after index 0 into its stored name. A user-defined symbol becomes its GUID's
    * extended string, a built-in symbol or object type its API name, and a connection type its API
    * name; unresolved entries are left out. If entry 1 does not resolve but entry 2 does, the
    * result starts with a comma, such as ",B", and setAlternativeTypesValue drops the empty first
    * field when reading it back.
    */
   private String getAlternativeTypesValue()
   {
      String delemiter = ",";

      String javaPrinter = "";

      if (m_alternativeTypes == null)
         return javaPrinter;

      // index 0 holds the element's own type and is not part of the stored value
      for (int i = 1; i < m_alternativeTypes.length; i++)
      {
         String println = "";

         // An element that is neither an object nor a connection, such as a model, yields an empty
         // string.
         if (ATransformationHelper.isObject(m_node))
         {
            if (m_radioButtonConsiderSymbol.isSelected())
            {
               if (m_method.isUserDefinedSymbol(m_alternativeTypes[i]))
               {
                  IGUID guid;
                  try
                  {
                     guid = m_method.getUserDefinedSymbolGUID(m_alternativeTypes[i]);
                     if (guid != null)
                     {
                        println = guid.toExtendedString();
                     }
                  }
                  catch (AMethodException inException)
                  {
                     IClientLogger.Logger.severe(inException, inException.getMessage());
                  }
               }
               else
               {
                  SymbolTbl tbl = ATransformationHelper.getSymbolTblByNum(m_alternativeTypes[i], m_method);
                  if (tbl != null)
                  {
                     println = tbl.a_APIName;
                  }
               }
            }
            else
            {
               ObjTypeTbl tbl = ATransformationHelper.getObjTypeTblByNum(m_alternativeTypes[i], m_method);
               if (tbl != null)
               {
                  println = tbl.a_APIName;
               }
            }
         }
         else if (ATransformationHelper.isConnection(m_node))
         {
            CxnBaseTypeTbl tbl = ATransformationHelper.getCxnTypeTblByNum(m_alternativeTypes[i], m_method);
            if (tbl != null)
            {
               println = tbl.a_APIName;
            }
         }

         if (!"".equals(println))
         {
            if (i == 1)
               javaPrinter = println;
            else
            {
               javaPrinter += delemiter + println;
            }
         }
      }

      return javaPrinter;
   }


   /**
    * Rebuilds the visible list from m_alternativeTypes. For objects the selected radio decides
    * whether numbers are looked up as object types or as symbols. Unresolved numbers, and every
    * entry of an element that is neither object nor connection, produce no row.
    */
   private void updateListOfAlternativeTypes()
   {

      m_AlternativeTypesListModel.clear();
      if (m_alternativeTypes == null)
         return;
      for (int element : m_alternativeTypes)
         if (ATransformationHelper.isObject(m_node))
         {
            if (m_radioButtonConsiderObjectTypes.isSelected())
            {
               ObjTypeTbl objTypeTbl = ATransformationHelper.getObjTypeTblByNum(element, m_method);
               if (objTypeTbl != null)
                  m_AlternativeTypesListModel.addElement(new AListBoxItem(objTypeTbl.ObjTypeName));
            }
            else
            {
               SymbolTbl symTbl = ATransformationHelper.getSymbolTblByNum(element, m_method);
               if (symTbl != null)
                  m_AlternativeTypesListModel.addElement(new AListBoxItem(symTbl.SymbolName));
            }
         }
         else if (ATransformationHelper.isConnection(m_node))
         {
            CxnBaseTypeTbl cxnTypeTbl = ATransformationHelper.getCxnTypeTblByNum(element, m_method);
            if (cxnTypeTbl != null)
               m_AlternativeTypesListModel.addElement(new AListBoxItem(cxnTypeTbl.CxnBaseTypeActiveName));

         }
   }


   /**
    * Each listener updates the controls that depend on its own and sets mIsChanged. In an info
    * component it also marks an own update and saves just the setting it touched.
    */
   private void setListeners()
   {
      m_checkBoxPlaceholder.addActionListener(new ActionListener()
      {

         public void actionPerformed(ActionEvent e)
         {
            processPlaceHolderValue();
            mIsChanged = true;

            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               savePlaceholderOption();
            }
         }
      });

      // Checking or clearing the factor always falls back to "any object" and refreshes the count
      // field's enabling.
      m_checkBoxFactorOfObject.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {

            m_radioButtonConsiderAnyObjectFromThisType.setEnabled(m_checkBoxFactorOfObject.isSelected()
               && m_isSourcePattern);
            m_radioButtonConsiderParticularNumber.setEnabled(m_checkBoxFactorOfObject.isSelected()
               && m_isSourcePattern);
            m_radioButtonConsiderAnyObjectFromThisType.setSelected(true);
            m_radioButtonConsiderParticularNumber.setSelected(false);
            setEnabledNumberOfObjects();

            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveTextFieldValues();
            }
         }
      });

      m_checkBoxConsiderSymbolOnTargetSide.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveConsiderSymbolOptionCheckBox();
            }
         }
      });

      m_checkBoxHierarchyLevel.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            m_labelNumberOfLevel.setEnabled(m_checkBoxHierarchyLevel.isSelected());
            m_intFieldNumberOfLevel.setEnabled(m_checkBoxHierarchyLevel.isSelected());
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveTextFieldValues();
            }
         }
      });

      m_radioButtonConsiderAnyObjectFromThisType.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // Both radios could end up selected or both cleared, because they share no group. When
            // they match, the other one is set to the opposite of the clicked one. For example,
            // clicking "particular number" while "any" is selected leaves both true, so "any" is
            // cleared.
            if (m_radioButtonConsiderAnyObjectFromThisType.isSelected() == m_radioButtonConsiderParticularNumber
               .isSelected())
               m_radioButtonConsiderParticularNumber.setSelected(!m_radioButtonConsiderAnyObjectFromThisType
                  .isSelected());
            setEnabledNumberOfObjects();
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveTextFieldValues();
            }
         }
      });

      m_radioButtonConsiderParticularNumber.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (m_radioButtonConsiderParticularNumber.isSelected() == m_radioButtonConsiderAnyObjectFromThisType
               .isSelected())
               m_radioButtonConsiderAnyObjectFromThisType
                  .setSelected(!m_radioButtonConsiderParticularNumber.isSelected());
            setEnabledNumberOfObjects();
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveTextFieldValues();
            }
         }
      });

      // An optional object cannot also be a placeholder. Clearing the option re-enables the
      // placeholder only while definition level is not checked, since that option also blocks it.
      m_checkBoxOptionalObject.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (m_checkBoxOptionalObject.isSelected())
            {
               m_checkBoxPlaceholder.setEnabled(false);
               m_checkBoxPlaceholder.setSelected(false);
            }
            else
            {
               if (!m_checkBoxConsiderAtDefinitionLevel.isSelected())
                  m_checkBoxPlaceholder.setEnabled(true);
            }
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveOptionalObjectOption();
            }
         }
      });

      m_checkBoxIgnoreForProfileEvaluation.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (m_checkBoxIgnoreForProfileEvaluation.isSelected())
            {
               m_checkBoxPlaceholder.setEnabled(false);
               m_checkBoxPlaceholder.setSelected(false);
            }
            else
            {
               m_checkBoxPlaceholder.setEnabled(true);
            }
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveIgnoreForProfileEvaluationOption();
            }
         }
      });

      // Checking definition level caches the current list under its present kind and forces object
      // types. setDefaultAlternativeTypes then resets the list to the element's own type, and the
      // placeholder is cleared and disabled. Unchecking re-enables the symbol radio for
      // non-connections but leaves the list as it is.
      m_checkBoxConsiderAtDefinitionLevel.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (m_checkBoxConsiderAtDefinitionLevel.isSelected())
            {
               if (mIsObjTypeSelected)
                  mAlternativeObjectTypes = m_alternativeTypes;
               else
                  mAlternativeSymbols = m_alternativeTypes;
               mIsObjTypeSelected = true;

               m_radioButtonConsiderSymbol.setEnabled(false);
               m_radioButtonConsiderObjectTypes.setSelected(true);
               setDefaultAlternativeTypes();
               m_checkBoxPlaceholder.setEnabled(false);
               m_checkBoxPlaceholder.setSelected(false);
            }
            else
            {
               m_radioButtonConsiderSymbol.setEnabled(!ATransformationHelper.isConnection(m_node));
               if (!m_checkBoxOptionalObject.isSelected())
                  m_checkBoxPlaceholder.setEnabled(true);

            }
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveDefinitionLevelOption();
            }

         }
      });

      m_checkBoxReletionshipBuildingElement.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (m_checkBoxReletionshipBuildingElement.isSelected())
            {
               m_checkBoxPlaceholder.setEnabled(false);
               m_checkBoxPlaceholder.setSelected(false);
            }
            else
            {
               m_checkBoxPlaceholder.setEnabled(true);
            }
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveRelBuildingOption();
            }
         }
      });

      // Caches the current list under the kind it holds, then restores the cached symbol list or
      // falls back to the element's own symbol. For example, object types [5, 6] become the cached
      // object list; with no cached symbols the list becomes [mSymbolNum], and clicking object
      // types again restores [5, 6].
      m_radioButtonConsiderSymbol.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (mIsObjTypeSelected)
               mAlternativeObjectTypes = m_alternativeTypes;
            else
               mAlternativeSymbols = m_alternativeTypes;
            mIsObjTypeSelected = false;

            if (mAlternativeSymbols != null && mAlternativeSymbols.length > 0)
               m_alternativeTypes = mAlternativeSymbols;
            else
               m_alternativeTypes = new int[] { mSymbolNum };

            updateListOfAlternativeTypes();
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveConsiderSymbolOption();
               saveAlternativeTypes();
            }

         }

      });

      m_radioButtonConsiderObjectTypes.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (mIsObjTypeSelected)
               mAlternativeObjectTypes = m_alternativeTypes;
            else
               mAlternativeSymbols = m_alternativeTypes;
            mIsObjTypeSelected = true;

            if (mAlternativeObjectTypes != null && mAlternativeObjectTypes.length > 0)
               m_alternativeTypes = mAlternativeObjectTypes;
            else
               m_alternativeTypes = new int[] { mObjectTypeNum };

            updateListOfAlternativeTypes();
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveConsiderSymbolOption();
               saveAlternativeTypes();
            }
         }
      });

      // Removal is allowed only with more than one row and when the lowest selected index is not
      // 0. The first row holds the element's own type, which getAlternativeTypesValue never
      // stores.
      m_listBoxAlternativeTypes.addListSelectionListener(new ListSelectionListener()
      {
         public void valueChanged(ListSelectionEvent e)
         {
            ASelectListBox source = (ASelectListBox) e.getSource();

            if (source == null || source.isSelectionEmpty())
               m_buttonRemove.setEnabled(false);
            else
            {
               if ((m_AlternativeTypesListModel.getSize() > 1) && source.getSelectedIndex() != 0)
                  m_buttonRemove.setEnabled(true);
               else
                  m_buttonRemove.setEnabled(false);
            }
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveAlternativeTypes();
            }
         }
      });

      // Repeats the remove-button check on a single click, so the button state also follows clicks
      // that leave the selection unchanged.
      m_listBoxAlternativeTypes.addMouseListener(new MouseAdapter()
      {
         @Override
         public void mouseClicked(MouseEvent e)
         {
            if (e.getClickCount() == 1)
            {

               ASelectListBox source = (ASelectListBox) e.getSource();
               if (source == null || source.isSelectionEmpty())
                  m_buttonRemove.setEnabled(false);
               else
               {
                  if ((m_AlternativeTypesListModel.getSize() > 0) && source.getSelectedIndex() != 0)
                  {
                     m_buttonRemove.setEnabled(true);
                  }
                  else
                  {
                     m_buttonRemove.setEnabled(false);
                  }
               }
            }
            mIsChanged = true;
            if (mIsInInfoComponent)
               mIsOwnUpdate = true;
         }
      });

      // Opens the type dialog with the current entries preselected, for symbols unless the
      // object-types radio is selected. The types picked there are appended after the current
      // entries, and a null result leaves the list unchanged.
      m_buttonAdd.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            Set preSelectedTypes = getSetFromArray(m_alternativeTypes);
            
            AMTSelectTypesActionDialog dialog = new AMTSelectTypesActionDialog(
               mBundle.getString("MTADMIN_PROPERTIES_ALTERNATIVE_TYPES_ACTION_DIALOG_ALTERNATIVE_TYPES.DBI"), 
               mBundle, m_component.getContainer(), m_node.getDatabaseContext().getLoginInfo().getCurrentMethod(), m_node.getKind(),
               new int[0], preSelectedTypes, !m_radioButtonConsiderObjectTypes.isSelected(), mObjectTypeNum);
            dialog.show();

            m_alternativeTypes = addNewAlternativeTypes(dialog.getSelectedAlternativeTypes());
            updateListOfAlternativeTypes();
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveAlternativeTypes();
            }
         }

      });

      // Keeps every array slot whose index is not among the selected row indices. For example,
      // [10, 20, 30] with row 1 selected becomes [10, 30]. This depends on the rows lining up with
      // the array slots.
      m_buttonRemove.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            if (m_listBoxAlternativeTypes.isSelectionEmpty())
            {
               m_buttonRemove.setEnabled(false);
               return;
            }

            int[] selectedIndices = m_listBoxAlternativeTypes.getSelectedIndices();
            int[] replacement = new int[m_alternativeTypes.length - selectedIndices.length];
            int k = 0;

            for (int j = 0; j < m_alternativeTypes.length; j++)
            {
               boolean bool = false;

               for (int selectedIndice : selectedIndices)
                  if (j == selectedIndice)
                  {
                     bool = true;
                     break;
                  }

               if (!bool)
               {
                  replacement[k] = m_alternativeTypes[j];
                  k++;
               }
            }
            
            m_alternativeTypes = replacement;

            updateListOfAlternativeTypes();
            mIsChanged = true;

            if (mIsInInfoComponent)
            {
               mIsOwnUpdate = true;
               saveAlternativeTypes();
            }

         }
      });

      m_checkBoxStructurallyRelevantElement.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            mIsChanged = true;
            if (mIsInInfoComponent)
            {
               saveStructuralyRelevantOption();
               mIsOwnUpdate = true;
            }
         }
      });

      m_intFieldNumberOfLevel.addChangeListener(new ChangeListener()
      {
         public void stateChanged(ChangeEvent e)
         {
            mIsChanged = true;
         }
      });

      m_intFieldNumberOfObject.addChangeListener(new ChangeListener()
      {
         public void stateChanged(ChangeEvent e)
         {
            mIsChanged = true;
         }
      });

   }


   /**
    * A null array gives an empty set, so the dialog starts with nothing preselected.
    */
   private Set<Integer> getSetFromArray(int[] array)
   {
      Set<Integer> result = new HashSet<Integer>();
      if (array == null)
         return result;
      
      for (int num : array)
         result.add(num);
      return result;
   }


   /**
    * Copies the current entries and appends the selected ones without removing duplicates; a null
    * array on either side counts as length 0. For example, [10] with [20, 30] gives [10, 20, 30].
    */
   private int[] addNewAlternativeTypes(int[] selectedTypes)
   {
      int nr = selectedTypes == null ? 0 : selectedTypes.length;
      int symbols = m_alternativeTypes == null ? 0 : m_alternativeTypes.length;
      int[] alternativs = new int[symbols + nr];

      for (int i = 0; i < symbols + nr; i++)
         if ((i < symbols) && (m_alternativeTypes != null))
            alternativs[i] = m_alternativeTypes[i];
         else if (selectedTypes != null)
            alternativs[i] = selectedTypes[i - symbols];
      return alternativs;
   }


   /**
    * A selected placeholder clears and disables the optional object and disables the profile,
    * list, radio, target-side symbol, definition-level and relationship options. It saves the
    * current list as the snapshot and resets the list to the element's own type or symbol. A
    * cleared placeholder re-enables these by the source-pattern and connection rules and restores
    * the snapshot when the list has at most one entry.
    */
   private void processPlaceHolderValue()
   {

      if (m_checkBoxPlaceholder.isSelected())
      {
         m_checkBoxOptionalObject.setEnabled(false);
         m_checkBoxOptionalObject.setSelected(false);
         
         m_checkBoxIgnoreForProfileEvaluation.setEnabled(false);
         m_buttonAdd.setEnabled(false);
         m_buttonRemove.setEnabled(false);
         m_listBoxAlternativeTypes.setEnabled(false);
         m_radioButtonConsiderObjectTypes.setEnabled(false);
         m_radioButtonConsiderSymbol.setEnabled(false);
         m_checkBoxConsiderSymbolOnTargetSide.setEnabled(false);

         mTemporaryAlternativeTypes = m_alternativeTypes;
         m_AlternativeTypesListModel.clear();
         // The array is emptied before the default is applied, so if neither radio is selected it
         // stays empty instead of keeping the old entries.
         m_alternativeTypes = new int[0];
         setDefaultAlternativeTypes();
        
         m_checkBoxConsiderAtDefinitionLevel.setEnabled(false);
         m_checkBoxReletionshipBuildingElement.setEnabled(false);
      }
      else
      {
         
         m_checkBoxOptionalObject.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));

         m_checkBoxIgnoreForProfileEvaluation.setEnabled(m_isSourcePattern&& !ATransformationHelper.isConnection(m_node));
         m_buttonAdd.setEnabled(m_isSourcePattern);
         m_buttonRemove.setEnabled(false);
         m_listBoxAlternativeTypes.setEnabled(m_isSourcePattern);
         if (m_alternativeTypes !=null && (m_alternativeTypes.length <= 1) &&
             mTemporaryAlternativeTypes != null && (mTemporaryAlternativeTypes.length >= 0))
         {
            setTemoraryAlternativeTypes();
         }
         
         // The target-side checkbox is enabled only outside a source pattern; there the symbol
         // radio is not shown.
         m_checkBoxConsiderSymbolOnTargetSide.setEnabled(!m_isSourcePattern && !ATransformationHelper.isConnection(m_node));
         m_radioButtonConsiderObjectTypes.setEnabled(true);
         m_radioButtonConsiderSymbol.setEnabled(!ATransformationHelper.isConnection(m_node));
         m_checkBoxConsiderAtDefinitionLevel.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));
         m_checkBoxReletionshipBuildingElement.setEnabled(m_isSourcePattern && !ATransformationHelper.isConnection(m_node));
      }

   }


   /**
    * A missing property or a null value counts as not set. A value of 5 means set and 4 means not
    * set; any other value is cast to Boolean.
    */
   private boolean getSelected(int PragmaID)
   {
      boolean isElementEnabled = false;

      if (PragmaID == 3599)
      {
         isElementEnabled = getHierarchyLevelValue() != 0;
      }

      else if (PragmaID == 3511)
      {
         String value = m_elementProperties.getElementProperty(PragmaID).getCurrentValue().toString();
         isElementEnabled = !"".equals(value);
      }
      else
      {
         if (m_elementProperties.getElementProperty(PragmaID) == null)
            return false;
         else if (m_elementProperties.getElementProperty(PragmaID).getCurrentValue() == null)
            return false;

         Object obj = m_elementProperties.getElementProperty(PragmaID).getCurrentValue();

         if (obj.equals(5))
            return true;
         else if (obj.equals(4))
            return false;
         else
            isElementEnabled = (Boolean) obj;
      }

      return isElementEnabled;
   }
   
   /**
    * Returns false when there are no element properties; otherwise the additional setting decides.
    */
   private boolean getSelected(String pAdditionalProperty)
   {
      if (m_elementProperties == null)
         return false;
         
      return m_elementProperties.getAdditionalBooleanSettingValue(pAdditionalProperty);
   }


   /**
    * Returns 0 when the level property is missing or does not hold an Integer; setElementsValue
    * treats 0 as the option being off.
    */
   private int getHierarchyLevelValue()
   {
      AMTElementProperty elementProperty = m_elementProperties.getElementProperty(3599);
      if (elementProperty == null)
         return 0;

      Object obj = elementProperty.getCurrentValue();
      if (obj != null && obj instanceof Integer)
         return (Integer) obj;

      return 0;
   }


   /**
    * Returns an empty string when the factor property is missing or not a String;
    * saveTextFieldValues stores "*" or the count as a string, which reads back here.
    */
   private String getFactorValue()
   {
      AMTElementProperty elementProperty = m_elementProperties.getElementProperty(3511);
      if (elementProperty == null)
         return "";

      Object obj = elementProperty.getCurrentValue();
      if (obj != null && obj instanceof String)
         return (String) obj;

      return "";
   }


   /**
    * The count label and field follow the particular-number radio only; the initial enabling in
    * setElementsValue also requires a source pattern.
    */
   private void setEnabledNumberOfObjects()
   {
      m_labelNumberOfObjects.setEnabled(m_radioButtonConsiderParticularNumber.isSelected());
      m_intFieldNumberOfObject.setEnabled(m_radioButtonConsiderParticularNumber.isSelected());
   }


   /**
    * The button, checkbox and radio factories take both the text and the mnemonic from the page's
    * bundle by key.
    */
   private AButton createButton(String textPragmaId, String mnemonicPragmaId)
   {
      AButton button = new AButton(mBundle.getString(textPragmaId));
      button.setMnemonic(mBundle.getMnemonic(mnemonicPragmaId));
      return button;
   }


   private ACheckBox createCheckBox(String textPragmaId, String mnemonicPragmaId)
   {
      ACheckBox checkBox = new ACheckBox(mBundle.getString(textPragmaId));
      checkBox.setMnemonic(mBundle.getMnemonic(mnemonicPragmaId));
      return checkBox;
   }


   private ARadioButton createRadioButton(String textPragmaId, String mnemonicPragmaId)
   {
      ARadioButton radioButton = new ARadioButton(mBundle.getString(textPragmaId));
      radioButton.setMnemonic(mBundle.getMnemonic(mnemonicPragmaId));
      return radioButton;
   }

}
