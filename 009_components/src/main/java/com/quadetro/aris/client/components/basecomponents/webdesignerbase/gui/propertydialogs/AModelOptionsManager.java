/*
 * Adapts the designer's model options to the six common option interfaces used by the property
 * dialog pages, so each page reads and writes settings through one object. Every getter and setter
 * goes through getOptions(), which asks the designer again on each call, so all values come from
 * whatever options object the designer currently returns. Only setViewOptions calls save(); the
 * edge, print and grid setters do not call it themselves. Template settings move between the
 * template/SWCV GUID pair kept in the options and the single GUID used by the chooser, with the
 * command controller converting in both directions.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonObjOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.HashMap;

public class AModelOptionsManager implements ICommonObjOptions, ICommonPrintOptions, IEdgeOptions, IGridOptions, IPrintOptions, IViewOptions
{
  /**
   * Source of the options object, the parent frame, the selected model and the command controller;
   * every lookup in this class goes through it.
   */
  private IArisWebDesignerComponent m_designer;
  /**
   * Taken once from the designer in the constructor; used only for the texts of the template
   * question in setViewOptions.
   */
  private IResourceBundle           m_bundle;

  public AModelOptionsManager(IArisWebDesignerComponent designer)
  {
    m_designer = designer;
    m_bundle = m_designer.getBundle();
  }

  public AModelOption getOptions()
  {
    // Not cached: each call asks the designer again, so every getter and setter below works on the
    // options object the designer holds at that moment.
    return m_designer.getOptions();
  }

  public boolean getHideNonConfigured()
  {
    return getOptions().getHideNonConfigured();
  }

  public boolean getRenameUniqueness()
  {
    // The rename uniqueness flag is stored in the options as the name uniqueness check on rename.
    return getOptions().getCheckNameUniquenesOnRename();
  }

  public boolean getShowTooltipsObjects()
  {
    // Object tooltips are stored in the options under the node tooltip flag.
    return getOptions().getShowTooltipsNodes();
  }

  public boolean getShowTooltipsCxns()
  {
    return getOptions().getShowTooltipsCxns();
  }

  public boolean getShowTooltipsLanes()
  {
    return getOptions().getShowTooltipsLanes();
  }

  public boolean getImplicitEdges()
  {
    return getOptions().getImplicitEdges();
  }

  /**
   * Returns whether a special shape single or double outer border for line breaks has to be used
   * 
   * @return
   *          true => use a special shape with double border for line breaks in all diagrams
   */
  public boolean getOuterShapeForLineBreaks()
  {
    return getOptions().getOuterShapeForLineBreaks();
  }

  /**
   * Returns how objects have to be displayed
   * 
   * @return
   *          an instance of IDisplayFormat
   */
  public IDisplayFormat getTypeName()
  {
    return getOptions().getItemTypeDisplayOption();
  }

  public void setHideNonConfigured(boolean value)
  {
    getOptions().setHideNonConfigured(value);
  }

  public void setRenameUniqueness(boolean value)
  {
    getOptions().setCheckNameUniquenesOnRename(value);
  }

  public void setShowTooltipsObjects(boolean value)
  {
    getOptions().setShowTooltipsNodes(value);
  }

  public void setShowTooltipsLanes(boolean value)
  {
    getOptions().setShowTooltipsLanes(value);
  }

  public void setShowTooltipsCxns(boolean value)
  {
    getOptions().setShowTooltipsCxns(value);
  }

  public void setImplicitEdges(boolean implicitEdges)
  {
    getOptions().setImplicitEdges(implicitEdges);
  }

  /**
   * Sets whether a special shape single or double outer border for line breaks has to be used
   * 
   * @param outerShapeForLineBreaks
   *         true => use a special shape with double border for line breaks
   */
  public void setOuterShapeForLineBreaks(boolean outerShapeForLineBreaks)
  {
    getOptions().setOuterShapeForLineBreaks(outerShapeForLineBreaks);
  }

  public void setTypeName(IDisplayFormat typeName)
  {
    getOptions().setItemTypeDisplayOption(typeName);
  }

  // ICommonPrintOptions
  public boolean getEmptyPages()
  {
    return getOptions().getPrintEmptyPages();
  }

  public boolean getHF()
  {
    // Backed by the options' header/footer flag.
    return getOptions().getHeaderFooter();
  }

  public boolean getPreview()
  {
    return getOptions().getPrintPreview();
  }

  public boolean getPrintBackground()
  {
    return getOptions().getPrintBackground();
  }

  public void setEmptyPages(boolean emptyPages)
  {
    getOptions().setPrintEmptyPages(emptyPages);
  }

  public void setHF(boolean hf)
  {
    getOptions().setHeaderFooter(hf);
  }

  public void setPreview(boolean preview)
  {
    getOptions().setPrintPreview(preview);
  }

  public void setPrintBackground(boolean printBackground)
  {
    getOptions().setPrintBackground(printBackground);
  }

  // IEdgeOptions
  public int getArcRadius()
  {
    return getOptions().getArcRadius();
  }

  public int getCurveRadius()
  {
    return getOptions().getCurveRadius();
  }

  public boolean getRightAngles()
  {
    return getOptions().getRightAngles();
  }
  
  // IGridOptions
  public short getGridSize()
  {
    return getOptions().getGridSize();
  }

  public short getUMLAndLaneGridSize()
  {
    return getOptions().getUmlAndLaneGridSize();
  }

  public boolean getUseGrid()
  {
    return getOptions().getUseGrid();
  }

  public boolean getSpecialGridMode()
  {
    return getOptions().getSpecialGrid();
  }

  /**
   * Unconditionally true; special grid mode is not restricted for this designer.
   */
  public boolean allowSpecialGridMode()
  {
    return true;
  }

  // IPrintOptions
  public boolean getPrintOrientationLandscape()
  {
    return getOptions().getPrintOrientationLandscape();
  }

  public boolean getBlackWhitePrinting()
  {
    return getOptions().getBlackWhite();
  }

  public short getPrintScale()
  {
    return getOptions().getPrintScale();
  }
  
  // IViewOptions
  public java.awt.Color getBackGroundJavaColor()
  {
    return getOptions().getBackgroundColor();
  }

  public boolean isBackgroundImageVisible()
  {
    return getOptions().getBackgroundImageVisible();
  }

  public boolean getHideAssignmentSymbol()
  {
    return getOptions().getHideAssignmentSymbol();
  }

  public int getPlacedAttrHandling()
  {
    // Placed attribute handling is stored in the options as the object text representation value.
    return getOptions().getObjTextRep();
  }

  /**
   * Returns the current scale adjustment of the model
   * 
   * @return
   *          the current scale adjustment
   */
  public short getScale()
  {
    return getOptions().getScale();
  }

  public boolean getTextOpaque()
  {
    return getOptions().getTextOpaque();
  }

  public String getDefaultTemplateServer()
  {
    return getOptions().getDefaultTemplateServer();
  }

  public HashMap getUserdefinedTemplateForModelNums()
  {
    // setViewOptions puts a per-type entry into the map returned here and then hands the same map
    // back to the options.
    return getOptions().getUserdefinedTemplatesForModels();
  }

  public IGUID getDefaultTemplate()
  {
    // Null when no default template is stored; otherwise the stored GUID and SWCV GUID are turned
    // by the command controller into the single GUID form that setTemplateInOptions takes from the
    // chooser.
    IInformation info = getOptions().getDefaultTemplate();
    if (info == null)
      return null;

    return m_designer.getClientSubComponent().getContainer().getCommandController()
        .templateGUIDPairToGUIDExtended(new ICommandController.AGUIDPair(info.getGuid(), info.getGuidSWCV()));
  }

  /**
   * Applies the view options and saves them.
   * 
   * @param userdefinedTemplates
   *          the userdefined templates per model type
   * @param scale
   *          the new scale
   * @throws AAbstractOptionsPage.ApplyNotPossibleException
   *          if the user cancels the template question
   */
  public void setViewOptions(Color backgroundColor,
                             boolean hideAttributeText,
                             boolean textOpaque,
                             boolean backgroundImageVisible,
                             int placedAttrRepresentation,
                             short scale,
                             ATemplateChooser.AChoosenTemplate defaultTemplate,
                             HashMap userdefinedTemplates,
                             boolean askTemplateQuestion)
      throws AAbstractOptionsPage.ApplyNotPossibleException
  {
    // set template only if this functionality is available
    if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_TEMPLATES))
    {
      // we are requested to ask the question because the user has chosen a new default template
      if (askTemplateQuestion && userdefinedTemplates == null && defaultTemplate != null)
      {
        String[] options;
        String title;
        String info;
        String template;

        // The first entry stores the template for the selected model's type, the second makes it
        // the global default; the answer is later compared with options[0], so this order decides
        // the branch.
        options = new String[] { m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.FORMODELTYPE.LBI"),
            m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.GLOBAL.LBI") };

        title = m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.TITLE.DBT");
        info = m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.INFO.STR");

        // Returns the chosen entry, or null when the dialog is cancelled; a cancel throws before
        // any option has been changed, so nothing is saved.
        template = (String) AOptionPane.showInputDialog(m_designer.getParentFrame(), info, title, options, options[0]);

        // apply: cancel
        if (template == null)
          throw new AAbstractOptionsPage.ApplyNotPossibleException("user pressed cancel");

        // Only an answer equal to options[0] takes the per-type branch; any other answer is
        // treated as the global choice.
        if (template.equals(options[0]))
        {
          // template for current model number
          userdefinedTemplates = getUserdefinedTemplateForModelNums();
          // The chooser's single GUID is split back into template and SWCV GUIDs, which
          // ATemplateLocation keeps together with the server name.
          ICommandController.AGUIDPair pairTemplate = m_designer.getClientSubComponent().getContainer().getCommandController()
              .templateGUIDToGUIDPair(defaultTemplate.getGUID());

          AModelOption.ATemplateLocation info1 = new AModelOption.ATemplateLocation(pairTemplate.m_guidTemplate,
              pairTemplate.m_guidSWCV, defaultTemplate.getServerName());

          // Keyed by the selected model's type number, so a second choice for the same type
          // replaces the first; the map reaches the options only at the
          // setUserdefinedTemplateForModels call below.
          userdefinedTemplates.put(new Integer(m_designer.getSelectedModel().getTypeNum()), info1);
        }
        else
        // global template
        {
          // In the global branch userdefinedTemplates is still null here, and that null is what
          // gets passed to the options below.
          setTemplateInOptions(defaultTemplate);
          getOptions().setDefaultTemplateServer(defaultTemplate.getServerName());
        }
      }
      // no, change the settings
      else if (defaultTemplate != null)
      {
        // Without the question a chosen template always becomes the global default; a null
        // template leaves the stored default and server unchanged.
        setTemplateInOptions(defaultTemplate);
        getOptions().setDefaultTemplateServer(defaultTemplate.getServerName());
      }
    }

    // These view settings are applied whether or not the templates functionality is enabled.
    getOptions().setBackgroundColor(backgroundColor);
    getOptions().setHideAssignmentSymbol(hideAttributeText);
    getOptions().setTextOpaque(textOpaque);
    getOptions().setBackgroundImageVisible(backgroundImageVisible);
    getOptions().setObjTextRep(placedAttrRepresentation);
    getOptions().setScale(scale);

    // Stores whatever the parameter now holds: the caller's map, the map extended by the per-type
    // branch, or null.
    getOptions().setUserdefinedTemplateForModels(userdefinedTemplates);

    // Runs only after every view and template setting is in place; a cancelled question never
    // reaches it.
    getOptions().save();
  }

  /**
   * @param defaultTemplate
   *          the new default template, may be null (no default template)
   */
  private void setTemplateInOptions(ATemplateChooser.AChoosenTemplate defaultTemplate)
  {
    // When there is no chooser result or it carries no template info, the else branch stores an
    // AInformation with empty name and description, null GUIDs and type 0, so setDefaultTemplate
    // never receives null from this method.
    AInformation info = null;

    // server is allowed to be null
    if (defaultTemplate != null && defaultTemplate.m_templateInfo != null)
    {
      // The chooser's GUID is converted to the template/SWCV pair that AInformation keeps, next to
      // the template's name, description and type.
      ICommandController.AGUIDPair pair = m_designer.getClientSubComponent().getContainer().getCommandController()
          .templateGUIDToGUIDPair(defaultTemplate.m_templateInfo.getGuid());
      info = new AInformation(defaultTemplate.m_templateInfo.getName(), defaultTemplate.m_templateInfo.getDescription(),
          pair.m_guidTemplate, pair.m_guidSWCV, defaultTemplate.m_templateInfo.getType());
    }
    else
      info = new AInformation("", "", null, null, 0);

    getOptions().setDefaultTemplate(info);
  }

  /**
   * Writes the three edge settings in sequence; nothing is saved here.
   */
  public void setEdgeOptions(boolean rightAngles, int arcRadius, int curveRadius)
  {
    getOptions().setRightAngles(rightAngles);
    getOptions().setArcRadius(arcRadius);
    getOptions().setCurveRadius(curveRadius);
  }

  /**
   * Writes the three print settings; nothing is saved here.
   */
  public void setPrintOptions(boolean blackWhite, boolean printOrientLandscape, short scale)
  {
    getOptions().setBlackWhite(blackWhite);
    getOptions().setPrintOrientationLandscape(printOrientLandscape);
    getOptions().setPrintScale(scale);
  }

  /**
   * Writes the four grid settings, the UML and lane grid size separately from the normal grid
   * size; nothing is saved here.
   */
  public void setGridOptions(boolean useGrid, short gridSize, short umlAndLaneGridSize, boolean specialGridMode)
  {
    getOptions().setUseGrid(useGrid);
    getOptions().setGridSize(gridSize);
    getOptions().setUmlAndLaneGridSize(umlAndLaneGridSize);
    getOptions().setSpecialGrid(specialGridMode);
  }

  public void undoSetViewOptions()
  {
  }

  public IInformation getDefaultTemplateExtended()
  {
    // Unlike getDefaultTemplate, returns the stored information as it is, GUID pair included, with
    // no conversion, and null when none is stored.
    return getOptions().getDefaultTemplate();
  }
}
