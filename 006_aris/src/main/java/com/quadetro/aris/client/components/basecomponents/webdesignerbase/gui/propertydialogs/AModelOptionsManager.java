/*
 * Adapts the designer's AModelOption to the option page interfaces, so pages read and write model
 * options without touching that class directly. Each getter and setter forwards to the single
 * AModelOption taken from the designer at construction. Most setters change only that in-memory
 * object, and persisting is left to a later save. setViewOptions is different: it resolves where a
 * chosen template applies, possibly asking the user, and saves at once. Template identifiers are
 * converted between the extended GUID form and the template/SWCV GUID pair through the container's
 * command controller.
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
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.HashMap;

/**
 * Manages the options of ARIS models.
 *
 */
public class AModelOptionsManager 
		implements ICommonObjOptions,
					ICommonPrintOptions,
					IEdgeOptions,
					IGridOptions,
					IPrintOptions,
                    IViewOptions
{
	/**
	 * Fetched once in the constructor; every accessor works on this object even if the designer
	 * later returns another one.
	 */
	private AModelOption m_theOptions;
	private IArisWebDesignerComponent m_designer;
	private IResourceBundle m_bundle;

	/**
	 * Constructor, reads AModelOption from desginer
	 * @param designer 
	 */
	public AModelOptionsManager(IArisWebDesignerComponent designer)
	{
		m_theOptions = designer.getOptions();
		m_designer = designer;
		m_bundle = m_designer.getBundle();
	}
	
	/**
	 * Returns model options managed by this instance 
	 * @return instance of AModelOption
	 */
	public AModelOption getOptions()
	{
		return m_theOptions;
	}

	public boolean getHideNonConfigured()
	{
		return getOptions().getHideNonConfigured();
	}

	public boolean getRenameUniqueness()
	{
		return getOptions().getCheckNameUniquenesOnRename();
	}

	public boolean getShowTooltips()
	{
		return getOptions().getShowTooltips();
	}
	
	public boolean getImplicitEdges()
	{
		return getOptions().getImplicitEdges();
	}
	
	public boolean getOuterShapeForLineBreaks()
	{
		return getOptions().getOuterShapeForLineBreaks();
	}

	public IDisplayFormat getTypeName()
	{
		return getOptions().getItemTypeDisplayOption();
	}
	
	public void setHideNonConfigured(boolean hideNonConfigured)
	{
		getOptions().setHideNonConfigured(hideNonConfigured);
	}

	public void setRenameUniqueness(boolean renameUniqueness)
	{
		getOptions().setCheckNameUniquenesOnRename(renameUniqueness);
	}
	
	public void setShowTooltips(boolean showTooltips)
	{
		getOptions().setShowTooltips(showTooltips);
	}
	
	public void setImplicitEdges(boolean implicitEdges)
	{
		getOptions().setImplicitEdges(implicitEdges);
	}
	
	public void setOuterShapeForLineBreaks(boolean outerShapeForLineBreaks)
	{
		getOptions().setOuterShapeForLineBreaks(outerShapeForLineBreaks);
	}

	public void setTypeName(IDisplayFormat typeName)
	{
		getOptions().setItemTypeDisplayOption(typeName);
	}

	public boolean getEmptyPages() 
	{
		return getOptions().getPrintEmptyPages();
	}

	public boolean getHF() 
	{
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

	public void setEmptyPages(boolean printEmptyPages) 
	{
		getOptions().setPrintEmptyPages(printEmptyPages);
	}

	public void setHF(boolean displayHeaderFooter) 
	{
		getOptions().setHeaderFooter(displayHeaderFooter);
	}

	public void setPreview(boolean showPrintPreview) 
	{
		getOptions().setPrintPreview(showPrintPreview);
	}

	public void setPrintBackground(boolean printBackground) 
	{
		getOptions().setPrintBackground(printBackground);
	}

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
	
	public boolean allowSpecialGridMode() 
	{
		// Constant true, so grid pages always offer the special grid mode.
		return true; // web designer supports special grid mode
	}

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

	public Color getBackGroundJavaColor() 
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

	/**
	 * Placed attribute handling is stored as the object text representation value.
	 */
	public int getPlacedAttrHandling() 
	{
		return getOptions().getObjTextRep();
	}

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
		return getOptions().getUserdefinedTemplatesForModels();
	}
	
	/**
	 * Null when no default template is set; otherwise the stored template GUID and SWCV GUID are
	 * combined into one extended GUID by the command controller.
	 */
	public IGUID getDefaultTemplate()
	{
		IInformation info = getOptions().getDefaultTemplate();
		if (info == null)
			return null;
		else
			return 
				m_designer.getClientSubComponent().getContainer().getCommandController().
					templateGUIDPairToGUIDExtended(
						new ICommandController.AGUIDPair(info.getGuid(), info.getGuidSWCV()));
	}

	/**
	 * Returns the stored information unconverted.
	 */
	public IInformation getDefaultTemplateExtended()
	{
		return  getOptions().getDefaultTemplate(); 
	}

	/**
	 * Sets the options related to the view of models. If the given
	 * template is for a special modeltype the user will asked if the
	 * choosen Template shall be applied for this modeltype or
	 * for all modeltypes.
	 */
	public void setViewOptions(
				Color backgroundColor, 
			    boolean hideAssignmentSymbol,
			    boolean textOpaque,
			    boolean bkImageVisible,
			    int placedAttrHandling,
			    short scale,
			    ATemplateChooser.AChoosenTemplate tmplate ,
			    HashMap userdefinedTemplateForModelNums,
				boolean askForModeltypeSpecificTemplate)
		    	throws AAbstractOptionsPage.ApplyNotPossibleException
	{ 
		// The user is asked only when asking is requested, no per-type map was passed in and a
		// template was chosen; otherwise the template, if any, becomes the global default.
		if (
				askForModeltypeSpecificTemplate && 
				(userdefinedTemplateForModelNums == null) && 
				(tmplate != null)
           )
		{
			String[] options = 
				new String[]{
						m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.FORMODELTYPE.LBI"),
						m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.GLOBAL.LBI")};
			
			String title = m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.TITLE.DBT");
			String messagMessage = m_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_TEMPLATEQUEST.INFO.STR");
			// The input dialog returns the chosen label, or null when it is cancelled.
			String answer = (String)AOptionPane.showInputDialog(m_designer.getParentFrame(),
										  messagMessage, 
										  title,
										  options,
										  options[0]);
			if (answer == null)
			{
				// Thrown before any option is changed, so a cancelled question leaves the options
				// untouched and unsaved.
				throw new AAbstractOptionsPage.ApplyNotPossibleException("user pressed cancel");
			}
			else
			{
				// The answer is matched against the first label, which stands for the model type
				// specific choice.
				if (answer.equals(options[0]))
				{
					// for modeltype specifig template 
					userdefinedTemplateForModelNums = getUserdefinedTemplateForModelNums();
					ICommandController.AGUIDPair info = m_designer.getClientSubComponent().getContainer().getCommandController().
													templateGUIDToGUIDPair(tmplate.getGUID());
					AModelOption.ATemplateLocation loc = 
						new AModelOption.ATemplateLocation(
								info.m_guidTemplate, info.m_guidSWCV, tmplate.getServerName());
					// Needs a selected model in the designer to obtain the type number.
					userdefinedTemplateForModelNums.put(new Integer(m_designer.getSelectedModel().getTypeNum()), loc);
				}
				else
				{
					// for all modeltypes
					setTemplateInOptions(tmplate);
					getOptions().setDefaultTemplateServer(tmplate.getServerName());
				}
			}
		}
		else
		{
			// A null template leaves the default template and server unchanged.
			if (tmplate != null)
			{
				setTemplateInOptions(tmplate);
				getOptions().setDefaultTemplateServer(tmplate.getServerName());
			}
		}
		
		// The view settings themselves are written in every path that did not throw.
		getOptions().setBackgroundColor(backgroundColor);
		getOptions().setHideAssignmentSymbol(hideAssignmentSymbol);
		getOptions().setTextOpaque(textOpaque);
		getOptions().setBackgroundImageVisible(bkImageVisible);
		getOptions().setObjTextRep(placedAttrHandling);
		getOptions().setScale(scale);
		
		getOptions().setUserdefinedTemplateForModels(userdefinedTemplateForModelNums);
		
		// Unlike the other setters, this method saves the options immediately.
		getOptions().save();
	}

	private void setTemplateInOptions(
					ATemplateChooser.AChoosenTemplate tmplate)
	{
		IInformation info = null;
		// A missing template or template info yields an AInformation with empty name and
		// description, null GUIDs and type 0, which clears the default template.
		if (tmplate == null || tmplate.m_templateInfo == null)
		{
			info = new AInformation("", "", null, null, 0);
		}
		else
		{
		    // Splits the chosen template's GUID into the template and SWCV GUID pair stored in the
		    // options.
		    ICommandController.AGUIDPair templateGUIDPair = m_designer.getClientSubComponent().getContainer().getCommandController().
			    templateGUIDToGUIDPair(tmplate.m_templateInfo.getGuid());

                info = new AInformation(
                        tmplate.m_templateInfo.getName(), tmplate.m_templateInfo.getDescription(), 
                        templateGUIDPair.m_guidTemplate, templateGUIDPair.m_guidSWCV, 
                        tmplate.m_templateInfo.getType());
		    
		} 
		getOptions().setDefaultTemplate(info);
	}

	/**
	 * The edge, grid and print setters change only the in-memory options; they are persisted by a
	 * later save such as AModelOptionDialog.saveOptions.
	 */
	public void setEdgeOptions(boolean rightAngles, int arcRadius, int curveRadius)
	{
		getOptions().setRightAngles(rightAngles);
		getOptions().setArcRadius(arcRadius);
		getOptions().setCurveRadius(curveRadius);
	}

	public void setGridOptions(boolean useGrid, short gridSize, short umlAndLaneGridSize, boolean specialGridMode)
	{
		getOptions().setUseGrid(useGrid);
		getOptions().setGridSize(gridSize);
		getOptions().setUmlAndLaneGridSize(umlAndLaneGridSize);
		getOptions().setSpecialGrid(specialGridMode);
	}

	public void setPrintOptions(boolean blackWhite, boolean landscape, short printScale)
	{
		getOptions().setBlackWhite(blackWhite);
		getOptions().setPrintOrientationLandscape(landscape);
		getOptions().setPrintScale(printScale);
	}

	/**
	 * setViewOptions leaves nothing that needs undoing here, so this is a no-op.
	 */
	public void undoSetViewOptions()
	{
		// nothing to do
	}
	
}
