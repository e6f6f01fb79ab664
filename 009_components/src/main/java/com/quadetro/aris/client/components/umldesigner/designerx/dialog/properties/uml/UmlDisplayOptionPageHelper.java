/*
 * Gathers the display options of the elements selected in a properties dialog and tracks how they
 * change. The constructor merges the elements' supported options into a union and an intersection,
 * and records each element's current values. It then builds a dialog map holding the shared value
 * of each common option. A copy of that map is the baseline that edits are measured against.
 * Preview and closing flags are plain state held for callers, and getHelpID derives a help
 * identifier from the page, the diagram and the selection.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionNode;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDisplayOption;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UmlDisplayOptionPageHelper
{
	/**
	 * Options supported by every selected element, in the order of the first element's list; only
	 * these get values recorded.
	 */
	private List m_EnabledDialogOptions												= null;
	
	/**
	 * Options supported by at least one selected element; built from a HashSet, so its order is
	 * not fixed.
	 */
	private List m_AllDialogOptions													= null;
	
	/**
	 * Current dialog value for each common option, seeded with the elements' shared value, or null
	 * where they differ.
	 */
	private DisplayOptionsMap	m_DialogChangedOptionsMap							= new DisplayOptionsMap();
	
	/**
	 * Snapshot of the dialog map taken once the constructor has seeded it; isDisplayOptionChanged
	 * compares against it.
	 */
	private DisplayOptionsMap m_UnmodifiedDialogOptionsMap							= new DisplayOptionsMap();
	
	/**
	 * Original values of the common options, one map per element, index-aligned with the
	 * constructor's array.
	 */
	private DisplayOptionsMap[] m_UnmodifiedElementOptionsMaps;

	private boolean	m_canDoPreview;
	
	private boolean	m_optionsChanged;
	
	private boolean	m_isPreviewPressed;
	
	protected boolean	isDialogDataChanged()
	{
		return m_canDoPreview;
	}
	
	public void setPreviewPressed(boolean p_isPreviewPressed)
	{
		m_isPreviewPressed = p_isPreviewPressed;
	}
	
	public boolean isPreviewPressed()
	{
		return m_isPreviewPressed;
	}
	
	protected boolean isDisplayOptionChanged(UmlDisplayOptionKind p_DisplayOptionKind)
	{		
		// An option never placed in the dialog map counts as unchanged.
		if(m_DialogChangedOptionsMap.hasDisplayOption(p_DisplayOptionKind ))
		{
			return m_DialogChangedOptionsMap.getBooleanDisplayOption(p_DisplayOptionKind) != m_UnmodifiedDialogOptionsMap.getBooleanDisplayOption(p_DisplayOptionKind);
		}
		else
		{
			return false;
		}
	}

	protected void	setDialogDataChanged(boolean p_canDoPreview)
	{
		m_canDoPreview = p_canDoPreview;
	}
	
	public DisplayOptionsMap getDisplayOptionsToChange()
	{
		return m_DialogChangedOptionsMap;
	}

	protected List getEnabledDialogOptions()
	{
		return m_EnabledDialogOptions;
	}
	protected List getAllDialogOptions()
	{
		return m_AllDialogOptions;
	}
	protected DisplayOptionsMap[] getUnmodifiedElementDisplayOptions()
	{
		return m_UnmodifiedElementOptionsMaps;
	}
	protected DisplayOptionsMap getUnmodifiedDialogOptions()
	{
		return m_UnmodifiedDialogOptionsMap;
	}
	
	public UmlDisplayOptionPageHelper(IUmlDisplayOption[] p_Elements )
	{
		m_UnmodifiedElementOptionsMaps			= new DisplayOptionsMap[p_Elements.length];
		for(int i=0;i<m_UnmodifiedElementOptionsMaps.length;i++)
		{
			m_UnmodifiedElementOptionsMaps[i] = new DisplayOptionsMap();
		}		
		m_DialogChangedOptionsMap					= new DisplayOptionsMap();
		
		// With no elements, the lists are empty and the maps stay empty. Returning here also keeps
		// later code from reading element 0.
		if(p_Elements.length==0)
		{
			m_AllDialogOptions 		= new Vector();
			m_EnabledDialogOptions 	= new Vector();
			return;
		}
		
		// Both start from the first element's options. The loop widens the set to a union and
		// narrows the list to an intersection; for example, {A,B} and {B,C} give the union {A,B,C}
		// and the enabled list [B].
		HashSet allDialogOptions		= new HashSet(p_Elements[0].getSupportedDisplayOptions());
		List enabledDialogOptions	= new Vector(p_Elements[0].getSupportedDisplayOptions());				
		
		for(int i=1;i<p_Elements.length;i++)
		{
			IUmlDisplayOption element	= p_Elements[i];    			
			allDialogOptions.addAll(element.getSupportedDisplayOptions());
			enabledDialogOptions.retainAll(element.getSupportedDisplayOptions());
		}
		
		m_AllDialogOptions 		= new Vector(allDialogOptions);
		m_EnabledDialogOptions 	= enabledDialogOptions; 
		       
		for(Iterator it = m_EnabledDialogOptions.iterator();it.hasNext();)
		{
			UmlDisplayOptionKind id	= (UmlDisplayOptionKind) it.next();
			// Starts as element 0's value and becomes null at the first element that differs, then
			// stays null. For example, true, true, false gives null, while true, true gives true.
			Boolean common 			= new Boolean(p_Elements[0].getBooleanDisplayOption(id));
			for(int i=0;i<p_Elements.length;i++)
			{
				boolean elementState = p_Elements[i].getBooleanDisplayOption(id);
				m_UnmodifiedElementOptionsMaps[i].setBooleanDisplayOption(id, elementState);
				if (common != null && common.booleanValue() != elementState)
					common = null;
			}   	
			m_DialogChangedOptionsMap.setBooleanDisplayOption(id, common);
		}
		
		// Copied only after every common option is seeded, so the baseline matches the elements'
		// initial state.
		m_UnmodifiedDialogOptionsMap = m_DialogChangedOptionsMap.createCopy();
		
		// Runs after the snapshot, so the removed options stay in the maps but leave both option
		// lists.
		if (isLollipopSelected(p_Elements)) 
		{
			restrictOptionsForLollipop();
		}
	}
	
	private boolean isLollipopSelected(IUmlDisplayOption[] p_Elements) 
	{
		// A selection headed by a diagram is never restricted. Otherwise, one lollipop element is
		// enough to restrict the whole selection.
		if (p_Elements[0] instanceof IUmlDiagram)
			return false;

		for (int i = 0; i < p_Elements.length; i++) 
		{
			if (p_Elements[i].getBooleanDisplayOption(UmlDisplayOptionKind
					.DISPLAY_OPTION_SHOW_AS_LOLLIPOP)) 
			{
				return true;
			}
		}
		return false;
	}

	private void restrictOptionsForLollipop() 
	{
		List ignore = new ArrayList();
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
		ignore.add(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);

		m_AllDialogOptions.removeAll(ignore);
		m_EnabledDialogOptions.removeAll(ignore);
	}

	public boolean isDialogClosing()
	{
		return m_optionsChanged;
	}
	
	
	public void setDialogIsClosing(boolean p_isIt)
	{
		m_optionsChanged = p_isIt;
	}
	
	public String getHelpID(
		UmlDesignerComponent p_elementLabel,
		UmlDisplayOptionNode p_displayOptionsMap,
		IUmlDisplayOption[] p_elements
	) {
		String pageName = p_displayOptionsMap.getName();
		
		// A null component means global defaults, so neither a diagram part nor an element part
		// goes into the ID.
		if (p_elementLabel == null)
		{
			return "HID_UMLDES_TAB_UMLDISPLAYOPT_" + pageName + "_GOLBAL.HLP";
		}

		String diagName = "";
		// Drops the first four characters, uppercases the rest and turns spaces into underscores.
		// For example, "Xyz Class Diagram" gives "CLASS_DIAGRAM". A null name, or one of four
		// characters or fewer, leaves diagName empty.
		String typeName = p_elementLabel.getDiagram().getTypeName();
		if (typeName != null && typeName.length() > 4)
			diagName = typeName.substring(4).toUpperCase().replace(' ', '_');
		
		if (p_elements[0] instanceof IUmlDiagram)
			return "HID_UMLDES_TAB_UMLDISPLAYOPT_" + pageName + "_" + diagName + ".HLP";
		
		 
		// Past the diagram check, the first element must be a presentation element, or this cast
		// throws.
		String helpID = ((IUmlPresentationElement)p_elements[0]).getHelpId();
		if(p_elements.length > 1 && isMixedSelection(p_elements))
		{	
			return "HID_UMLDES_TAB_UMLDISPLAYOPT_" + pageName + "_" + diagName + "_MIX.HLP";
		}

		// replaceFirst takes a regular expression, so its dot matches any character. For
		// "HID_X.HLP" and the page "ATTR", the result is "HID_X_ATTR.HLP".
		return helpID.replaceFirst(".HLP", "_" + pageName + ".HLP");
	}
	
	private boolean isMixedSelection(IUmlDisplayOption[] p_elements) {
		for(int i=0;i<p_elements.length;i++)
		{
			// Elements that are not presentation elements are skipped. Index 0 compares with
			// itself and never counts as a difference.
			if(
				p_elements[0] instanceof IUmlPresentationElement
				&&
				p_elements[i] instanceof IUmlPresentationElement
			)
			{
				String firstHelpId = ((IUmlPresentationElement)p_elements[0]).getHelpId();
				String otherHelpId = ((IUmlPresentationElement)p_elements[i]).getHelpId();
				// Two null help IDs match, while a null set against a value counts as a
				// difference.
				if(
					firstHelpId == null ? otherHelpId != null : !firstHelpId.equals(otherHelpId)
				)
				{
					return true;	
				}
			};
		}

		return false;
	}
}
