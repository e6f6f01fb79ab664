/*
 * Shows and edits a model's view options: background colour, scale, text opacity, placed-attribute
 * handling, assignment symbol, background image, default template and, optionally, templates per
 * model type. initializePage builds the AViewOptionsPanel and must run first, because reset,
 * reload, needsSave, apply and getGuiPanel all use that panel. reload copies the current options
 * into the m_saved_* snapshot and then calls reset, which pushes the snapshot into the panel.
 * needsSave compares the panel against that snapshot, and apply writes the panel's values back
 * through IViewOptions.setViewOptions. Panel edits reach the dialog through the "changedSomething"
 * property listener, which calls fireStateHasChanged.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionsManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AViewOptionsPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

public class AViewOptionsPage
  extends AAbstractOptionsPage
  implements AModelOptionDialog.APropertyPageForceResetEnabled, IDesignerGlobalOptionsPage
{
  /**
   * Source of the help id and tab title strings, and passed on to the panel.
   */
  private IResourceBundle m_bundle;
  private AViewOptionsPanel m_thePanel;
  private final ADesignerComponent m_designer;
  /**
   * Snapshot taken by reload; reset restores the panel from it, and needsSave compares the panel
   * against it.
   */
  private Color m_saved_backGroundJavaColor;
  private boolean m_saved_textOpaque;
  private short m_saved_scale;
  private int m_saved_placedAttrHandling;
  private boolean m_saved_hideAssignmentSymbol;
  private boolean m_saved_backgroundImageVisible;
  private String m_savedServer;
  /**
   * Saved default-template GUID. It can be null, which needsSave treats as "no template expected".
   */
  private IGUID m_savedDfaultTemplate;
  private boolean m_showTemplatesForModeltypes;
  /**
   * Null when templates per model type are not shown. Otherwise it holds a copy, possibly empty,
   * of the options' map, so a null map from the options never looks like a change.
   */
  private HashMap m_saved_templateForModelMap;
  /**
   * True only when a global options page was passed to the constructor; this decides the help-free
   * preview check and how the template is looked up.
   */
  private final boolean m_runsInPropertyDialog;
  /**
   * Filled only when the options object is an AModelOptionsManager. reset uses its GUID and name
   * to rebuild a template that the normal lookup cannot find.
   */
  private IInformation m_templateExtendedInfos;
  private boolean m_allowChangeServer;
  private IViewOptions m_options;
  private AModel m_model;
  private final boolean m_hasDatabaseProperties;
  
  public AViewOptionsPage(AModel model, IResourceBundle bundle, ADesignerComponent designer, boolean allowChangeServer, IViewOptions options, IViewOptions optionsPageGlobal, boolean readonly, boolean showTemplatesForModeltypes)
  {
    // Reads hasDatabaseProperties from the designer's command controller, so this form needs a
    // non-null designer.
    this(model, bundle, designer, allowChangeServer, options, optionsPageGlobal, readonly, showTemplatesForModeltypes, designer.getContainer().getCommandController().hasDatabaseProperties());
  }
  
  public AViewOptionsPage(AModel model, IResourceBundle bundle, ADesignerComponent designer, boolean allowChangeServer, IViewOptions options, IViewOptions optionsPageGlobal, boolean readonly, boolean showTemplatesForModeltypes, boolean hasDatabaseProperties)
  {
    super(options, optionsPageGlobal, readonly);
    this.m_model = model;
    this.m_hasDatabaseProperties = hasDatabaseProperties;
    
    // A non-null global page means the page is shown inside a property dialog rather than the
    // global options dialog.
    this.m_runsInPropertyDialog = (optionsPageGlobal != null);
    this.m_designer = designer;
    this.m_bundle = bundle;
    this.m_options = options;
    this.m_allowChangeServer = allowChangeServer;
    this.m_showTemplatesForModeltypes = showTemplatesForModeltypes;
  }
  
  public void initializePage()
  {
    // The panel gets the user-defined per-model-type map only when that section is shown;
    // otherwise it gets null.
    HashMap templatesForModels = this.m_showTemplatesForModeltypes ? this.m_options.getUserdefinedTemplateForModelNums() : null;
    this.m_thePanel = new AViewOptionsPanel(this.m_model, this.m_bundle, this.m_designer, this.m_allowChangeServer, this.m_runsInPropertyDialog, templatesForModels, this.m_hasDatabaseProperties);
    // Forwards every panel edit to the dialog so it can re-check state, for example whether saving
    // is needed.
    this.m_thePanel.addPropertyChangeListener("changedSomething", new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent event)
      {
        AViewOptionsPage.this.fireStateHasChanged();
      }
    });
    // reload fills the snapshot from the options and calls reset itself, so the panel shows the
    // stored values before the page is displayed.
    reload();
    reset();
  }
  
  public String getHelpId()
  {
    // Per-model-type template mode and plain model-properties mode use different help topics.
    if (this.m_showTemplatesForModeltypes) {
      return this.m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWMOD.HLP");
    }
    return this.m_bundle.getString("HID_APROPERTY_DIALOG_MODEL.HLP");
  }
  
  public ADialogPageSize getPreferredSize()
  {
    return ADialogPageSize.NORM;
  }
  
  public APanel getGuiPanel()
  {
    // In read-only mode, every control is disabled again each time the panel is fetched, so
    // controls added later are also covered.
    if (isReadOnly()) {
      AAbstractOptionsPage.disableAllControllsRecursive(this.m_thePanel);
    }
    return this.m_thePanel;
  }
  
  public String getTitle()
  {
    return this.m_bundle.getString("ID_AOPTION_DIALOG.NewModel.TAB");
  }
  
  public String getPageId()
  {
    return PageId.ViewOptionsPage.getId();
  }
  
  /**
   * Copies the saved snapshot into the panel and always returns true. The template is resolved
   * only when a designer is present.
   */
  public boolean reset()
  {
    this.m_thePanel.setBackgroundColor(this.m_saved_backGroundJavaColor);
    this.m_thePanel.setScale(this.m_saved_scale);
    this.m_thePanel.setTextOpaque(this.m_saved_textOpaque);
    this.m_thePanel.setObjTextRep(this.m_saved_placedAttrHandling);
    this.m_thePanel.setHideAssignment(this.m_saved_hideAssignmentSymbol);
    this.m_thePanel.setFillByLogo(this.m_saved_backgroundImageVisible);
    if (this.m_designer != null)
    {
      ATemplateChooser.AChoosenTemplate choosen = ATemplateChooser.findTemplate(this.m_model, this.m_designer, this.m_savedServer, this.m_savedDfaultTemplate, this.m_runsInPropertyDialog);
      // The lookup found no template, but a GUID was saved, it differs from the result, and the
      // extended infos have a name. A local template is then built from those infos so the saved
      // choice is still shown instead of "no template".
      if ((choosen.isNoTemplate()) && (this.m_savedDfaultTemplate != null) && (!this.m_savedDfaultTemplate.equals(choosen.getGUID())) && (this.m_templateExtendedInfos != null) && (this.m_templateExtendedInfos.getName() != null)) {
        choosen = ATemplateChooser.createLocalTemplateFromGUID(this.m_designer, this.m_savedServer, this.m_templateExtendedInfos.getGuid(), this.m_templateExtendedInfos.getName());
      }
      this.m_thePanel.setTemplate(choosen);
    }
    return true;
  }
  
  public boolean canDoPreview()
  {
    // Preview is offered only in the property dialog, and only when the base class also allows it.
    return (super.canDoPreview()) && (this.m_runsInPropertyDialog);
  }
  
  /**
   * Compares only the saved snapshot, not the live panel, the per-model-type map or the extended
   * template infos. Two pages loaded from equal options are therefore equal.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AViewOptionsPage)) {
      return false;
    }
    AViewOptionsPage acmp = (AViewOptionsPage)o;
    if (this.m_saved_backgroundImageVisible != acmp.m_saved_backgroundImageVisible) {
      return false;
    }
    if (this.m_saved_hideAssignmentSymbol != acmp.m_saved_hideAssignmentSymbol) {
      return false;
    }
    if (this.m_saved_placedAttrHandling != acmp.m_saved_placedAttrHandling) {
      return false;
    }
    if (this.m_saved_scale != acmp.m_saved_scale) {
      return false;
    }
    if (this.m_saved_textOpaque != acmp.m_saved_textOpaque) {
      return false;
    }
    if (this.m_savedDfaultTemplate != null ? !this.m_savedDfaultTemplate.equals(acmp.m_savedDfaultTemplate) : acmp.m_savedDfaultTemplate != null) {
      return false;
    }
    if (this.m_savedServer != null ? !this.m_savedServer.equals(acmp.m_savedServer) : acmp.m_savedServer != null) {
      return false;
    }
    if (this.m_saved_backGroundJavaColor != null ? !this.m_saved_backGroundJavaColor.equals(acmp.m_saved_backGroundJavaColor) : acmp.m_saved_backGroundJavaColor != null) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    // Uses the same fields as equals, with multiplier 29. For example, a null colour and
    // textOpaque true give 1; then scale 100 gives 29*1+100 = 129 before the remaining fields are
    // mixed in.
    int result = 29 * (this.m_saved_backGroundJavaColor != null ? this.m_saved_backGroundJavaColor.hashCode() : 0) + (this.m_saved_textOpaque ? 1 : 0);
    
    result = 29 * result + this.m_saved_scale;
    result = 29 * result + this.m_saved_placedAttrHandling;
    result = 29 * result + (this.m_saved_hideAssignmentSymbol ? 1 : 0);
    result = 29 * result + (this.m_saved_backgroundImageVisible ? 1 : 0);
    result = 29 * result + (this.m_savedServer != null ? this.m_savedServer.hashCode() : 0);
    result = 29 * result + (this.m_savedDfaultTemplate != null ? this.m_savedDfaultTemplate.hashCode() : 0);
    return result;
  }
  
  /**
   * Returns true at the first difference between the panel and the snapshot. Choosing "standard"
   * always counts as a change.
   */
  protected boolean needsSave()
  {
    if (this.m_thePanel.isStandardSelected()) {
      return true;
    }
    if (this.m_saved_backgroundImageVisible != this.m_thePanel.getFillByLogo()) {
      return true;
    }
    // The saved colour is never null after reload, because reload always builds a new Color.
    if (!this.m_saved_backGroundJavaColor.equals(this.m_thePanel.getBackgroundColor())) {
      return true;
    }
    if (this.m_saved_hideAssignmentSymbol != this.m_thePanel.getHideAssignment()) {
      return true;
    }
    if (this.m_saved_placedAttrHandling != this.m_thePanel.getObjTextRep()) {
      return true;
    }
    if (this.m_saved_scale != this.m_thePanel.getScale()) {
      return true;
    }
    if (this.m_saved_textOpaque != this.m_thePanel.getTextOpaque()) {
      return true;
    }
    ATemplateChooser.AChoosenTemplate chosenTemplate = this.m_thePanel.getTemplate();
    // A null panel template skips the server and GUID checks completely.
    if (chosenTemplate != null)
    {
      if ((this.m_savedServer == null) && (chosenTemplate.getServerName() != null)) {
        return true;
      }
      if ((this.m_savedServer != null) && (!this.m_savedServer.equals(chosenTemplate.getServerName()))) {
        return true;
      }
      // With no saved GUID, only a real template choice counts as a change; "no template" matches
      // the empty saved state.
      if (this.m_savedDfaultTemplate == null)
      {
        if (!chosenTemplate.isNoTemplate()) {
          return true;
        }
      }
      else if (!this.m_savedDfaultTemplate.equals(chosenTemplate.getGUID())) {
        return true;
      }
    }
    HashMap map = this.m_thePanel.getTemplatesForModelMap();
    // A null saved map means the section is hidden. A non-empty panel map still counts as a change
    // then, but an empty or null one does not.
    if (this.m_saved_templateForModelMap == null)
    {
      if ((map != null) && (map.size() > 0)) {
        return true;
      }
    }
    else
    {
      if (map == null) {
        return true;
      }
      if (!this.m_saved_templateForModelMap.equals(map)) {
        return true;
      }
    }
    return false;
  }
  
  protected boolean isStandardSelected()
  {
    return this.m_thePanel.isStandardSelected();
  }
  
  protected void apply(IBaseOptions options)
    throws AAbstractOptionsPage.ApplyNotPossibleException
  {
    // The cast fails with ClassCastException if the options object is not an IViewOptions.
    IViewOptions viewOptions = (IViewOptions)options;
    // The last argument tells the receiver to ignore the per-model-type map whenever this page
    // does not show that section.
    viewOptions.setViewOptions(this.m_thePanel.getBackgroundColor(), this.m_thePanel.getHideAssignment(), this.m_thePanel.getTextOpaque(), this.m_thePanel.getFillByLogo(), this.m_thePanel.getObjTextRep(), this.m_thePanel.getScale(), this.m_thePanel.getTemplate(), this.m_thePanel.getTemplatesForModelMap(), !this.m_showTemplatesForModeltypes);
  }
  
  public void reload()
  {
    IViewOptions options = (IViewOptions)getOptions();
    
    // Builds a new Color from the packed ARGB value, so alpha is kept. This throws if the options
    // return a null colour.
    this.m_saved_backGroundJavaColor = new Color(options.getBackGroundJavaColor().getRGB());
    this.m_saved_textOpaque = options.getTextOpaque();
    this.m_saved_scale = options.getScale();
    this.m_saved_placedAttrHandling = options.getPlacedAttrHandling();
    this.m_saved_hideAssignmentSymbol = options.getHideAssignmentSymbol();
    this.m_saved_backgroundImageVisible = options.isBackgroundImageVisible();
    
    this.m_savedServer = options.getDefaultTemplateServer();
    this.m_savedDfaultTemplate = options.getDefaultTemplate();
    // Only AModelOptionsManager supplies extended template infos; for any other options type they
    // are cleared, so reset skips its fallback.
    if ((options instanceof AModelOptionsManager)) {
      this.m_templateExtendedInfos = ((AModelOptionsManager)options).getDefaultTemplateExtended();
    } else {
      this.m_templateExtendedInfos = null;
    }
    if (this.m_showTemplatesForModeltypes)
    {
      HashMap map = options.getUserdefinedTemplateForModelNums();
      if (map != null) {
        // The snapshot is a shallow copy, so later changes to the options' own map do not shift
        // the baseline that needsSave compares against.
        this.m_saved_templateForModelMap = new HashMap(map);
      } else {
        this.m_saved_templateForModelMap = new HashMap();
      }
    }
    else
    {
      this.m_saved_templateForModelMap = null;
    }
    // Shows the freshly loaded values in the panel.
    reset();
  }
}
